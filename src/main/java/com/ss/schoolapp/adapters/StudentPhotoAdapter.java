/*
 * Binds a list of StudentData to avatar rows for a multi-choice RecyclerView: each row loads the
 * student's photo as a circle through Picasso and hands the student to a data-binding layout.
 * Selection state lives in the MultiChoiceAdapter base class, which calls back into setActive to
 * shrink the avatar and show a tick, or to grow it back and hide the tick. The holder restyles the
 * row when the context is an AddCaptionActivity, so one adapter serves two screens. The list
 * passed in is held by reference, not copied, so the caller must notify after changing it.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.blog.eduglobal.R;
import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter;
import com.ss.schoolapp.activities.AddCaptionActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.StudentItemBinding;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.ScreenUtils;
import com.ss.schoolapp.utils.transform.CircleCropTransform;

import java.util.ArrayList;

/**
 * Grid of student avatars that supports multi-selection; setActive animates each row as its selection
 * changes.
 */
public class StudentPhotoAdapter extends MultiChoiceAdapter<StudentPhotoAdapter.TaggedStudentViewHolder> {
    /**
     * Used for Picasso, resources and fonts, and checked in the holder to choose the
     * AddCaptionActivity styling.
     */
    private final Context context;
    private ArrayList<StudentData> students;

    public StudentPhotoAdapter(Context context, ArrayList<StudentData> students) {
        this.context = context;
        this.students = students;
    }

    @Override
    public void onBindViewHolder(TaggedStudentViewHolder holder, int position) {

        // The base class handles the row first; setActive is never called from this adapter, only
        // by the multi-choice library.
        super.onBindViewHolder(holder, position);
        StudentData student = students.get(position);

        // Empty image paths become null so Picasso shows the default-user placeholder instead of
        // being asked to load an empty path.
        String url = null;
        if (student.getImage() != null && !student.getImage().equals("")) {
            url = student.getImage();
        }


        AppLog.logInfo("IMG URL : " + url);

        RequestCreator request = Picasso.with(context).load(url);
        request.placeholder(R.drawable.ic_default_user);
        request.error(R.drawable.ic_default_user);
        // Placeholder and error share the same default drawable, so a missing photo and a failed
        // download look the same; only a loaded photo gets the circle crop.
        request.transform(new CircleCropTransform());
        request.into(holder.binding.avatarImage);
        // The name label gets a translucent grey rounded background on every bind.
        AppUtils.setRoundedBackground(holder.binding.nameText, Color.parseColor("#998b8b8b"), 0, 0, 10, false);
        holder.bindStudent(student);

    }

    @Override
    public TaggedStudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_photo_tagging_row, parent, false);
        return new TaggedStudentViewHolder(rowView);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return students != null ? students.size() : 0;
    }

    @Override
    protected void setActive(View itemView, boolean isSelected) {
        ImageView avatarImageView = (ImageView) itemView.findViewById(R.id.image_view);
        final ImageView tickImageView = (ImageView) itemView.findViewById(R.id.tick_image);
        // The pivot is in pixels relative to the view, at half its current size, so the avatar
        // shrinks about its centre; for example, a 120x120 view pivots at (60, 60). Integer
        // division drops half pixels, and a view not yet laid out pivots at its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, avatarImageView.getWidth() / 2, avatarImageView.getHeight() / 2);
        // Fill-after keeps the avatar at 80% once the 100 ms run ends, so a selected row stays
        // shrunk until the reverse animation scales it from 0.8 back to 1.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setDuration(100);

        ScaleAnimation scaleAnimationReverse = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, avatarImageView.getWidth() / 2, avatarImageView.getHeight() / 2);
        scaleAnimationReverse.setFillAfter(true);
        scaleAnimationReverse.setFillEnabled(true);
        scaleAnimationReverse.setDuration(100);

        if (isSelected) {
            avatarImageView.startAnimation(scaleAnimation);

            // Attaching the listener after startAnimation still works because the animation only
            // begins on the next draw; the tick appears once the shrink has finished.
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tickImageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // Deselecting hides the tick at once while the avatar grows back.
            avatarImageView.startAnimation(scaleAnimationReverse);
            tickImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An inner class, so the constructor can read the adapter's context.
     */
    class TaggedStudentViewHolder extends RecyclerView.ViewHolder {

        StudentItemBinding binding;

        TaggedStudentViewHolder(View taggedStudentView) {
            super(taggedStudentView);
            binding = DataBindingUtil.bind(taggedStudentView);
            // Only in AddCaptionActivity does the avatar get a fixed square size from
            // tagged_image_size, centred horizontally, with the name in black text on a
            // transparent background.
            if (context instanceof AddCaptionActivity) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ScreenUtils.getDimension(context, R.dimen.tagged_image_size),
                        (int) ScreenUtils.getDimension(context, R.dimen.tagged_image_size));
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                binding.avatarImage.setLayoutParams(layoutParams);
                binding.nameText.setBackgroundColor(Color.TRANSPARENT);
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            }
            // The font is applied for every host screen.
            binding.nameText.setTypeface(FontUtils.robotoRegularFont(context));
        }



        /**
         * Layout expressions in the binding fill the row from this student.
         */
        public void bindStudent(StudentData student) {
            binding.setStudentData(student);
        }

    }
}
