/*
 * Shows a student's timeline as a RecyclerView list of TimelineData items, each drawn by a row
 * layout chosen from its type string. getItemViewType turns that string into a view type number,
 * and onCreateViewHolder inflates the matching layout into one of the inner holder classes.
 * onBindViewHolder casts the holder back, sets visibility, colours and images, writes display
 * values such as icon and status into the item, then hands the item to the row's data binding.
 * Media rows also drive the system DownloadManager: a thumbnail tap enqueues a download and
 * records its id by adapter position in downloadIds, and later binds look that id up through
 * getDownloadStatus to choose a progress, finished or download-button state. The download folder
 * path is built in both the bind code and the click code, and the two must agree; downloadManager
 * is set only by that tap, so status lookups depend on a download having been started first.
 */
package com.ss.schoolapp.adapters;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.FullScreenMultipleImageActivity;
import com.ss.schoolapp.activities.StudentSubmitOnlineHomeworkActivity;
import com.ss.schoolapp.activities.VideoPlayerActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.AbstractTimelineHeadingBinding;
import com.ss.schoolapp.binding.AbstractTimelineRowBinding;
import com.ss.schoolapp.binding.BaseTimelineItemBinding;
import com.ss.schoolapp.binding.HeaderTextBinding;
import com.ss.schoolapp.binding.TimelineBaseBinding;
import com.ss.schoolapp.binding.TimelineBinding;
import com.ss.schoolapp.binding.TimelineItemBaseBinding;
import com.ss.schoolapp.binding.TimelinePostBaseBinding;
import com.ss.schoolapp.binding.TimelineItemBinding;
import com.ss.schoolapp.binding.LayoutStudentTimelineCalenderRowBinding;
import com.ss.schoolapp.binding.LayoutStudentTimelineGalleryRowBinding;
import com.ss.schoolapp.binding.TimelineNoticeBaseBinding;
import com.ss.schoolapp.model.timeline.TimelineData;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.DrawableUtils;
import com.ss.schoolapp.utils.FileTypeUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.ImageViewTarget;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter for the student timeline, with one view type per item kind. Each item's "type" string
 * picks its row layout in getItemViewType, and onBindViewHolder casts the holder to the class for
 * that type.
 */
public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's list, not a copy, so later changes the caller makes to it are what
     * getItemCount, getItemViewType, onBindViewHolder and every click handler read. The adapter
     * also writes display fields into its elements while binding.
     */
    private ArrayList<TimelineData> timelineItems;
    /**
     * Holds only the most recent query; getDownloadStatus builds a new one on every call, and
     * nothing else reads it.
     */
    private DownloadManager.Query downloadQuery = null;
    /**
     * Fetched from the system service when a media thumbnail is tapped, then reused by status
     * lookups and cancel taps.
     */
    private DownloadManager downloadManager = null;
    // Download ids of running downloads, keyed by adapter position
    private SparseArray<String> downloadIds = new SparseArray<String>();
    /**
     * Context for resources, colours, fonts, image loading and starting screens. The inner holder
     * classes are non-static, so they reach this field and the item list through the enclosing
     * adapter.
     */
    private Activity activity;


    /**
     * Only stores the two references. A null list is tolerated by getItemCount, which then reports
     * zero rows.
     */
    public TimelineAdapter(Activity activity, ArrayList<TimelineData> timelineItems) {
        this.timelineItems = timelineItems;
        this.activity = activity;
    }


    /**
     * Each view type number maps to one layout and one holder class, and these numbers must stay
     * in step with getItemViewType and the casts in onBindViewHolder; a mismatch shows up as a
     * ClassCastException at bind time. Inflating with the parent but attachToRoot false lets the
     * row take the RecyclerView's layout params while RecyclerView attaches the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView;

        switch (viewType) {
            // Type 1 also serves every unrecognised type string, since getItemViewType falls back
            // to it, so this row has to cope with items such as "achiever" posts.
            case 1:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_image_row, parent, false);
                return new ImageViewHolder(rowView);

            case 2:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_attendance_row, parent, false);
                return new AttendanceViewHolder(rowView);

            case 3:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_cw_row, parent, false);
                return new ClassworkViewHolder(rowView);

            case 4:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_cw_hw_row, parent, false);
                return new HomeworkViewHolder(rowView);

            case 5:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_media_row, parent, false);
                return new MediaViewHolder(rowView);

            case 6:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_test_scheduled_row, parent, false);
                return new TestScheduledViewHolder(rowView);

            case 7:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_remarks_row, parent, false);
                return new RemarksViewHolder(rowView);

            case 8:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_calender_row, parent, false);
                return new CalendarViewHolder(rowView);

            case 9:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_notice_row, parent, false);
                return new NoticeViewHolder(rowView);

            case 10:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_gallery_row, parent, false);
                return new GalleryViewHolder(rowView);

            // getItemViewType never produces 11, so the numbering jumps from the gallery row to
            // the date separator.
            case 12:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_timeline_date_separate_row, parent, false);
                return new DateSeparatorViewHolder(rowView);

            case 13:
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timeline_day_school_work, parent, false);
                return new DaySchoolWorkViewHolder(rowView);

        }

        // Every value getItemViewType can return has a case above, so this null is only reached
        // for view type 11 or other unmapped numbers. RecyclerView rejects a null holder.
        return null;
    }


    /**
     * RecyclerView passes a holder that was created for getItemViewType(position). Recomputing the
     * view type here therefore picks the same case and the cast succeeds, as long as the item's
     * type string has not changed since the holder was made for it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Fetched by index from the shared list; RecyclerView supplies a position within 0 to
        // getItemCount() minus one.
        TimelineData timelineItem = timelineItems.get(position);
        // Several branches below write display values back into the shared TimelineData (status,
        // icon, dates, title). Rebinding the same item therefore sees the values already
        // rewritten.
        String timeLineType = timelineItem.getType();

        // Every case ends in break, and a view type with no case leaves the holder untouched.
        switch (getItemViewType(position)) {
            case 1:
                // Bind Image
                ImageViewHolder imgHolder = (ImageViewHolder) holder;

                int imageIconColor;
                int imageIconShadow;


                // The image row serves any type string getItemViewType does not list. "achiever"
                // gets the achievement icon and colours, and every other such type gets the photo
                // icon with the gallery colours.
                if (timeLineType.equals("achiever")) {

                    // The icon string is written into the item itself, so the item, not the
                    // holder, carries it to the layout's binding in imgHolder.bind.
                    timelineItem.setIcon(activity.getString(R.string.icon_achieve));
                    imageIconColor = ContextCompat.getColor(activity, R.color.background_acheiver_icon);
                    imageIconShadow = ContextCompat.getColor(activity, R.color.background_acheiver_icon_shadow);

                } else {

                    timelineItem.setIcon(activity.getString(R.string.icon_photo));
                    imageIconColor = ContextCompat.getColor(activity, R.color.background_gallery_icon);
                    imageIconShadow = ContextCompat.getColor(activity, R.color.background_gallery_icon_shadow);
                }

                // The parameter order is shadow first, then fill.
                setOvalShadowBackground(imgHolder.binding.moreButton, imageIconShadow, imageIconColor);

                // An empty image string is folded into null, so both cases take the same branch
                // and hide the picture instead of asking the loader for an empty path.
                String imagePath;
                if (timelineItem.getImage() != null && !timelineItem.getImage().equals(""))
                    imagePath = timelineItem.getImage();
                else
                    imagePath = null;

                if (imagePath != null) {
                    // Made visible again here because a recycled holder may have hidden this view
                    // for an earlier item that had no image.
                    imgHolder.binding.galleryImage.setVisibility(VISIBLE);

                    // Picasso shows the placeholder while the request runs and the error drawable
                    // if loading fails. The ImageViewTarget transformation is built around the
                    // same view the result goes into.
                    com.squareup.picasso.RequestCreator builder = com.squareup.picasso.Picasso.with(activity).load(imagePath);
                    builder.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                    builder.error(R.drawable.ic_photo_24dp);// Failure phase
                    builder.transform(new ImageViewTarget(imgHolder.binding.galleryImage));
                    builder.into(imgHolder.binding.galleryImage);

                } else
                    imgHolder.binding.galleryImage.setVisibility(GONE);


                // Title case is applied only to the displayed text; unlike the media row, the
                // item's stored title is left as it came.
                imgHolder.binding.captionView.setText(AppUtils.toTitleCase(timelineItem.getTitle()));

                // In this row headingView shows the formatted date, while dateView below shows the
                // caption, so edits to either must follow the content rather than the view names.
                if (timelineItem.getDate() != null) {
                    imgHolder.binding.headingView.setVisibility(VISIBLE);
                    imgHolder.binding.headingView.setText(DateUtils.formatDateToDisplay(timelineItem.getDate()));
                } else
                    imgHolder.binding.headingView.setVisibility(GONE);

                // A null caption and an empty one both hide the caption view, so only non-empty
                // text is ever shown.
                if (timelineItem.getCaption() != null) {
                    if (!timelineItem.getCaption().equals("")) {
                        imgHolder.binding.dateView.setVisibility(VISIBLE);
                        imgHolder.binding.dateView.setText(timelineItem.getCaption());
                    } else
                        imgHolder.binding.dateView.setVisibility(GONE);
                } else
                    imgHolder.binding.dateView.setVisibility(GONE);


                // Called last, after the icon has been written into the item, so the binding
                // receives the final icon together with the other fields.
                imgHolder.bind(timelineItem);
                break;

            case 2:
                // Bind Attendance
                AttendanceViewHolder attendanceHolder = (AttendanceViewHolder) holder;

                // Attendance rows always use the same colour pair, whatever the status.
                int attendanceIconColor = ContextCompat.getColor(activity, R.color.background_attendance_icon);
                int attendanceIconShadow = ContextCompat.getColor(activity, R.color.background_attendance_icon_shadow);


                // The oval shadow drawable set here replaces the plain circle that
                // AttendanceViewHolder's constructor put on the same view.
                setOvalShadowBackground(attendanceHolder.binding.timelineIcon, attendanceIconShadow, attendanceIconColor);

                // The raw status is replaced with a display word on the first bind, so a later
                // bind of the same item also accepts "Leave". Any other status is shown as Absent.
                if (timelineItem.getStatus().equals("L") || timelineItem.getStatus().equals("Leave")) {
                    // getStatus must not be null, since equals is called on it directly.
                    timelineItem.setStatus("Leave");
                    timelineItem.setIcon("L");
                    // The status picture is set on the view directly rather than through the
                    // binding, and it is reset on every bind, so a recycled row never keeps the
                    // other picture.
                    attendanceHolder.binding.timelineImage.setImageResource(R.drawable.leave);

                } else {
                    timelineItem.setStatus("Absent");
                    timelineItem.setIcon("A");
                    attendanceHolder.binding.timelineImage.setImageResource(R.drawable.absent);

                }

                attendanceHolder.bind(timelineItem);
                break;

            case 3:
                // Bind Classwork
                ClassworkViewHolder classworkHolder = (ClassworkViewHolder) holder;
                // Classwork rows have one fixed colour pair. ClassworkViewHolder sets no initial
                // background, so this call is what gives the button its circle.
                int classworkIconColor = ContextCompat.getColor(activity, R.color.background_classwork_icon);
                int classworkIconShadow = ContextCompat.getColor(activity, R.color.background_classwork_icon_shadow);


                setOvalShadowBackground(classworkHolder.binding.button, classworkIconShadow, classworkIconColor);
                // A literal two-letter label is used here in place of an icon-font string
                // resource.
                timelineItem.setIcon("CW");

                // Only the title view's visibility depends on the classwork text; its contents
                // come from the binding.
                if (timelineItem.getClasswork() != null)
                    if (!timelineItem.getClasswork().equals("")) {
                        classworkHolder.binding.titleText.setVisibility(VISIBLE);
                    } else
                        classworkHolder.binding.titleText.setVisibility(GONE);
                else
                    classworkHolder.binding.titleText.setVisibility(GONE);


                classworkHolder.bind(timelineItem);
                break;

            case 4:
                // Bind Homework
                HomeworkViewHolder homeworkHolder = (HomeworkViewHolder) holder;
                // Both colours are assigned in each branch of the online check and applied after
                // it, so the icon background follows whichever branch was taken.
                int homeworkIconColor;
                int homeworkIconShadow;

                // Only the exact value "yes" marks online homework. Online items require non-null
                // getIsSubmitted, getIsWorkVerify and getIsWorkRedo, since equals is called on
                // each.
                if (!TextUtils.isEmpty(timelineItem.getIsOnline()) && timelineItem.getIsOnline().equals("yes")) {
                    // Online homework gets its own colour pair and the "OW" label. Anything else
                    // takes the offline branch, including a null or empty flag or a value such as
                    // "Yes" with a capital.
                    homeworkIconColor = ContextCompat.getColor(activity, R.color.background_online_homework_icon);
                    homeworkIconShadow = ContextCompat.getColor(activity, R.color.background_online_homework_icon_shadow);
                    timelineItem.setIcon("OW");

                    // For online work the subtitle gives way to the title and to the footer with
                    // its submission and verification marks.
                    homeworkHolder.binding.subtitleText.setVisibility(GONE);
                    homeworkHolder.binding.titleText.setVisibility(VISIBLE);

                    homeworkHolder.binding.footerLayout.setVisibility(VISIBLE);

                    // A flag of exactly "1" gives a filled circle and any other value a hollow
                    // one; for example "0" shows "Submitted ○". Verification just below follows
                    // the same rule.
                    if (timelineItem.getIsSubmitted().equals("1")) {
                        homeworkHolder.binding.labelText.setText("Submitted ●");
                    } else {
                        homeworkHolder.binding.labelText.setText("Submitted ○");
                    }

                    if (timelineItem.getIsWorkVerify().equals("1")) {
                        homeworkHolder.binding.footerText.setText("Verified ●");
                    } else {
                        homeworkHolder.binding.footerText.setText("Verified ○");
                    }

                    // The redo notice is shown only when getIsWorkRedo is exactly "1".
                    if (timelineItem.getIsWorkRedo().equals("1"))
                        homeworkHolder.binding.statusText.setVisibility(VISIBLE);
                    else
                        homeworkHolder.binding.statusText.setVisibility(GONE);

                    // The remark view is shown only when the item has a remark.
                    if (!TextUtils.isEmpty(timelineItem.getWorkVerifierRemark()))
                        homeworkHolder.binding.valueText.setVisibility(VISIBLE);
                    else
                        homeworkHolder.binding.valueText.setVisibility(GONE);
                } else {
                    // Offline homework shows the subtitle and hides both the footer and the
                    // remark, so a holder recycled from an online row loses those.
                    homeworkIconColor = ContextCompat.getColor(activity, R.color.background_homework_icon);
                    homeworkIconShadow = ContextCompat.getColor(activity, R.color.background_homework_icon_shadow);
                    timelineItem.setIcon("HW");
                    homeworkHolder.binding.subtitleText.setVisibility(VISIBLE);
                    homeworkHolder.binding.footerLayout.setVisibility(GONE);
                    homeworkHolder.binding.valueText.setVisibility(GONE);
                }

                // Applied after the branch so the shadow and fill chosen above reach the icon.
                // HomeworkViewHolder's constructor sets no background of its own for this view.
                setOvalShadowBackground(homeworkHolder.binding.retryButton, homeworkIconShadow, homeworkIconColor);

                // The date view is shown only when the homework text is non-empty; a null or empty
                // homework string hides it.
                if (timelineItem.getHomework() != null)
                    if (!timelineItem.getHomework().equals("")) {
                        homeworkHolder.binding.dateText.setVisibility(VISIBLE);
                    } else
                        homeworkHolder.binding.dateText.setVisibility(GONE);
                else
                    homeworkHolder.binding.dateText.setVisibility(GONE);


                homeworkHolder.bind(timelineItem);
                break;

            case 5:
                // Bind Media
                MediaViewHolder mediaHolder = (MediaViewHolder) holder;
                // The media row reuses the scheduled icon string.
                timelineItem.setIcon(activity.getString(R.string.icon_scheduled));
                int mediaIconColor = ContextCompat.getColor(activity, R.color.background_media_icon);
                int mediaIconShadow = ContextCompat.getColor(activity, R.color.background_media_icon_shadow);

                setOvalShadowBackground(mediaHolder.binding.actionButton, mediaIconShadow, mediaIconColor);
                // Media rows require non-null title, date and caption. INVISIBLE keeps the empty
                // field's space so the row height stays steady.
                if (!timelineItem.getTitle().equals("")) {
                    mediaHolder.binding.titleText.setVisibility(VISIBLE);
                    // Unlike the image row, the media row stores the title-cased title back into
                    // the item, so the binding and any later bind see the converted text.
                    timelineItem.setTitle(AppUtils.toTitleCase(timelineItem.getTitle()));
                } else
                    mediaHolder.binding.titleText.setVisibility(INVISIBLE);

                if (!timelineItem.getDate().equals(""))
                    mediaHolder.binding.dateText.setVisibility(VISIBLE);
                else
                    mediaHolder.binding.dateText.setVisibility(INVISIBLE);

                if (!timelineItem.getCaption().equals(""))
                    mediaHolder.binding.captionText.setVisibility(VISIBLE);
                else
                    mediaHolder.binding.captionText.setVisibility(INVISIBLE);

                // The bottom frame holds the whole download and preview area, so a null media path
                // hides it and skips all file handling. An empty path still enters this branch.
                if (timelineItem.getMediaPath() != null) {
                    mediaHolder.binding.bottomFrame.setVisibility(VISIBLE);
                    // The extension decides both the storage category folder and the preview icon,
                    // so the same value must be used here and in MediaViewHolder.onClick.
                    String extension = FileTypeUtils.getExtension(timelineItem.getMediaPath());
                    // Downloads land in a per-category folder under the public Downloads
                    // directory. This path has to match the destination built in
                    // MediaViewHolder.onClick, or a finished download is never found.
                    // File.separator followed by "/Eduglobal" yields a doubled separator, e.g.
                    // ".../Download//Eduglobal/Media/Image/a.jpg"; java.io.File collapses it when
                    // it normalises the path.
                    File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator +
                            "/Eduglobal" + File.separator + "Media" + File.separator + FileTypeUtils.getFileCategory(extension) + File.separator + FileTypeUtils.getFileName(timelineItem.getMediaPath()));
                    // One Picasso instance, held in glide, serves every request made in this case.
                    com.squareup.picasso.Picasso glide = com.squareup.picasso.Picasso.with(activity);

                    // A download id recorded for this position means a download was started from
                    // this row. Its current status decides whether the row shows progress, the
                    // finished file or the download button.
                    if (downloadIds.get(position) != null) {


                        // The id is stored as a decimal string, so it is parsed back to long here.
                        // getDownloadStatus returns -1 when the query finds no row, and -1 falls
                        // through to the default branch.
                        int DOWNLOAD_STATUS = getDownloadStatus(Long.parseLong(downloadIds.get(position)));
                        switch (DOWNLOAD_STATUS) {
                            case DownloadManager.STATUS_PENDING:
                            case DownloadManager.STATUS_PAUSED:
                            case DownloadManager.STATUS_RUNNING:
                                // Progress state: the download button is hidden, and the cancel
                                // icon and progress bar are shown, matching what
                                // MediaViewHolder.onClick shows right after it enqueues.
                                mediaHolder.binding.thumbnailView.setVisibility(GONE);
                                mediaHolder.binding.iconView.setVisibility(VISIBLE);
                                mediaHolder.binding.progressBar.setVisibility(VISIBLE);
                                mediaHolder.binding.imageFrame.setVisibility(VISIBLE);
                                // While downloading, no local path is set, so a row click does not
                                // try to open a partial file.
                                timelineItem.setLocalPath(null);


                                int drawableRunning;
                                // Stays null when the category matches none of the cases below. No
                                // request is then made, and the image view keeps whatever it
                                // showed before.
                                com.squareup.picasso.RequestCreator requestBuilderRunning = null;

                                switch (FileTypeUtils.getFileCategory(extension)) {
                                    // While a download runs, images preview from the remote path
                                    // at 50 by 50 pixels and videos show a fixed player icon at
                                    // 100 by 100, because the local file is not complete yet.
                                    case "Image":
                                        requestBuilderRunning = glide.load(timelineItem.getMediaPath());
                                        requestBuilderRunning.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                                        requestBuilderRunning.error(R.drawable.ic_photo_24dp);// Failure phase
                                        requestBuilderRunning.resize(50, 50);
                                        break;
                                    case "Video":
                                        requestBuilderRunning = glide.load(R.drawable.ic_video_player);
                                        requestBuilderRunning.placeholder(R.drawable.ic_video_player);// Placeholder phase
                                        requestBuilderRunning.error(R.drawable.ic_video_player);// Failure phase
                                        requestBuilderRunning.resize(100, 100);
                                        break;
                                    case "Audio":
                                        // Audio, document and other files load the local file,
                                        // which may be partial or absent mid-download, so in
                                        // practice their placeholder or error icon appears.
                                        requestBuilderRunning = glide.load(newFile);
                                        requestBuilderRunning.placeholder(R.drawable.ic_music_file);// Placeholder phase
                                        requestBuilderRunning.error(R.drawable.ic_music_file);// Failure phase
                                        break;
                                    case "Document":


                                        // The icon is picked by exact, case-sensitive extension.
                                        // "docx" gives the Word icon and "pptx" the slides icon,
                                        // while "PDF" in capitals or an unlisted one such as "odt"
                                        // falls to the generic file icon.
                                        switch (extension) {
                                            case "doc":
                                            case "docx":
                                                drawableRunning = R.drawable.ic_docx;
                                                break;
                                            case "pdf":
                                                drawableRunning = R.drawable.ic_pdf_file;
                                                break;
                                            case "ppt":
                                            case "pptx":
                                                drawableRunning = R.drawable.ic_ppt;
                                                break;
                                            case "xls":
                                            case "xlsx":
                                                drawableRunning = R.drawable.ic_xlsx;
                                                break;
                                            case "txt":
                                                drawableRunning = R.drawable.ic_txt_file;
                                                break;
                                            default:
                                                drawableRunning = R.drawable.ic_file;
                                        }
                                        requestBuilderRunning = glide.load(newFile);
                                        requestBuilderRunning.placeholder(drawableRunning);// Placeholder phase
                                        requestBuilderRunning.error(drawableRunning);// Failure phase
                                        break;
                                    case "Other":
                                        requestBuilderRunning = glide.load(newFile);
                                        requestBuilderRunning.placeholder(R.drawable.ic_file);// Placeholder phase
                                        requestBuilderRunning.error(R.drawable.ic_file);// Failure phase
                                        break;
                                }

                                if (requestBuilderRunning != null) {
                                    requestBuilderRunning.into(mediaHolder.binding.imageView);
                                }

                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // A finished download no longer needs tracking. Later binds go
                                // through the newFile.exists() path in the else branch below.
                                downloadIds.remove(position);


                                // A successful status with no file at the expected path leaves the
                                // row's views exactly as they were before this bind.
                                if (newFile.exists()) {
                                    // The download controls are hidden once the file is on disk,
                                    // because the row click now opens the local copy.
                                    mediaHolder.binding.imageFrame.setVisibility(GONE);
                                    // The local path set here is what MediaViewHolder.onClick uses
                                    // to choose between opening the downloaded file and streaming
                                    // the video.
                                    timelineItem.setLocalPath(newFile.getAbsolutePath());

                                    int drawableNew;
                                    Bitmap bitmapSucc = null;
                                    com.squareup.picasso.RequestCreator requestBuilderNew = null;

                                    // After success, every category except video loads the
                                    // finished local file rather than the remote path.
                                    switch (FileTypeUtils.getFileCategory(extension)) {
                                        case "Image":
                                            requestBuilderNew = glide.load(newFile);
                                            requestBuilderNew.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                                            requestBuilderNew.error(R.drawable.ic_photo_24dp);// Failure phase
                                            // Unlike the in-progress preview, a finished image
                                            // loads the full local file with no resize, passed
                                            // through the ImageViewTarget transformation.
                                            requestBuilderNew.transform(new ImageViewTarget(mediaHolder.binding.imageView));
                                            break;
                                        case "Video":
                                            // The video thumbnail is decoded synchronously on the
                                            // bind thread from the local file, using kind 1. If it
                                            // cannot be decoded, the bitmap may be null and the
                                            // image view is cleared.
                                            bitmapSucc = ThumbnailUtils.createVideoThumbnail(newFile.toString(), 1);
                                            mediaHolder.binding.imageView.setImageBitmap(bitmapSucc);
                                            break;
                                        case "Audio":
                                            requestBuilderNew = glide.load(newFile);
                                            requestBuilderNew.placeholder(R.drawable.ic_music_file);// Placeholder phase
                                            requestBuilderNew.error(R.drawable.ic_music_file);// Failure phase
                                            break;
                                        case "Document":


                                            // Same extension-to-icon table as the in-progress
                                            // branch. The three copies of it in this method have
                                            // to be edited together.
                                            switch (extension) {
                                                case "doc":
                                                case "docx":
                                                    drawableNew = R.drawable.ic_docx;
                                                    break;
                                                case "pdf":
                                                    drawableNew = R.drawable.ic_pdf_file;
                                                    break;
                                                case "ppt":
                                                case "pptx":
                                                    drawableNew = R.drawable.ic_ppt;
                                                    break;
                                                case "xls":
                                                case "xlsx":
                                                    drawableNew = R.drawable.ic_xlsx;
                                                    break;
                                                case "txt":
                                                    drawableNew = R.drawable.ic_txt_file;
                                                    break;
                                                default:
                                                    drawableNew = R.drawable.ic_file;
                                            }
                                            requestBuilderNew = glide.load(newFile);
                                            requestBuilderNew.placeholder(drawableNew);// Placeholder phase
                                            requestBuilderNew.error(drawableNew);// Failure phase
                                            break;
                                        case "Other":
                                            requestBuilderNew = glide.load(newFile);
                                            requestBuilderNew.placeholder(R.drawable.ic_file);// Placeholder phase
                                            requestBuilderNew.error(R.drawable.ic_file);// Failure phase
                                            break;
                                    }

                                    // The video case sets its bitmap directly and leaves
                                    // requestBuilderNew null, so this check skips the Picasso call
                                    // for it.
                                    if (requestBuilderNew != null) {

                                        requestBuilderNew.into(mediaHolder.binding.imageView);
                                    }

                                }

                                break;
                            // Failed or unknown: the tracking entry is dropped and the row goes
                            // back to its download button.
                            default:
                                downloadIds.remove(position);
                                // The row goes back to the download button, so the user can start
                                // the download again from here.
                                mediaHolder.binding.imageFrame.setVisibility(VISIBLE);
                                mediaHolder.binding.thumbnailView.setVisibility(VISIBLE);
                                mediaHolder.binding.iconView.setVisibility(GONE);
                                mediaHolder.binding.progressBar.setVisibility(GONE);
                        }

                    } else {

                        // Shared by the document and other-file cases in both the on-disk branch
                        // and the not-downloaded branch below.
                        Drawable drawable = null;

                        // With no tracked id, a file already at the expected path counts as
                        // downloaded. A file fetched earlier, even in an earlier run of the app,
                        // is therefore found by its path alone.
                        if (newFile.exists()) {
                            mediaHolder.binding.imageFrame.setVisibility(GONE);
                            // The local path is recorded on every bind that finds the file,
                            // because the tracking entry was dropped when the download finished.
                            timelineItem.setLocalPath(newFile.getAbsolutePath());


                            Bitmap bitmap = null;
                            com.squareup.picasso.RequestCreator requestBuilder = null;
                            int drawableRes;

                            // Same per-category previews as the successful-download branch,
                            // repeated here for files found on disk without a tracked id.
                            switch (FileTypeUtils.getFileCategory(extension)) {
                                case "Image":
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                                    requestBuilder.error(R.drawable.ic_photo_24dp);// Failure phase
                                    requestBuilder.transform(new ImageViewTarget(mediaHolder.binding.imageView));
                                    break;
                                case "Video":
                                    bitmap = ThumbnailUtils.createVideoThumbnail(newFile.toString(), 1);
                                    mediaHolder.binding.imageView.setImageBitmap(bitmap);
                                    break;
                                case "Audio":
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(R.drawable.ic_music_file);// Placeholder phase
                                    requestBuilder.error(R.drawable.ic_music_file);// Failure phase
                                    break;
                                case "Document":


                                    switch (extension) {
                                        case "doc":
                                        case "docx":
                                            drawableRes = R.drawable.ic_docx;
                                            break;
                                        case "pdf":
                                            drawableRes = R.drawable.ic_pdf_file;
                                            break;
                                        case "ppt":
                                        case "pptx":
                                            drawableRes = R.drawable.ic_ppt;
                                            break;
                                        case "xls":
                                        case "xlsx":
                                            drawableRes = R.drawable.ic_xlsx;
                                            break;
                                        case "txt":
                                            drawableRes = R.drawable.ic_txt_file;
                                            break;
                                        default:
                                            drawableRes = R.drawable.ic_file;
                                    }
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(drawableRes);// Placeholder phase
                                    requestBuilder.error(drawableRes);// Failure phase
                                    break;
                                case "Other":
                                    // The other-file case passes a Drawable object from
                                    // DrawableUtils as placeholder and error, while the cases
                                    // above pass resource ids; RequestCreator accepts both forms.
                                    drawable = DrawableUtils.getDrawable(activity, R.drawable.ic_file);
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(drawable);// Placeholder phase
                                    requestBuilder.error(drawable);// Failure phase
                                    break;
                            }


                            if (requestBuilder != null) {

                                requestBuilder.into(mediaHolder.binding.imageView);
                            }

                        } else {
                            // The not-downloaded state shows the download button with the cancel
                            // icon and progress bar hidden, the same reset as after a failed
                            // download.
                            mediaHolder.binding.imageFrame.setVisibility(VISIBLE);
                            mediaHolder.binding.thumbnailView.setVisibility(VISIBLE);
                            mediaHolder.binding.iconView.setVisibility(GONE);
                            mediaHolder.binding.progressBar.setVisibility(GONE);
                            // Clearing the local path keeps a recycled row from carrying over an
                            // earlier item's local file.
                            timelineItem.setLocalPath(null);

                            com.squareup.picasso.RequestCreator requestBuilder = null;
                            int drawableRes;

                            // Same preview choices as the in-progress branch, with Drawable
                            // objects passed in place of resource ids.
                            switch (FileTypeUtils.getFileCategory(extension)) {
                                case "Image":
                                    // Before download, images are fetched from the remote path at
                                    // 50x50, and videos get a fixed 100x100 icon. Audio, documents
                                    // and other files load the not-yet-existing local file, so
                                    // only their placeholder or failure icon shows.
                                    requestBuilder = glide.load(timelineItem.getMediaPath());
                                    requestBuilder.placeholder(DrawableUtils.getDrawable(activity, R.drawable.ic_photo_24dp));// Placeholder phase
                                    requestBuilder.error(DrawableUtils.getDrawable(activity, R.drawable.ic_photo_24dp));// Failure phase
                                    requestBuilder.resize(50, 50);
                                    break;
                                case "Video":
                                    requestBuilder = glide.load(R.drawable.ic_video_player);
                                    requestBuilder.placeholder(DrawableUtils.getDrawable(activity, R.drawable.ic_video_player));// Placeholder phase
                                    requestBuilder.error(DrawableUtils.getDrawable(activity, R.drawable.ic_video_player));// Failure phase
                                    requestBuilder.resize(100, 100);
                                    break;
                                case "Audio":
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(DrawableUtils.getDrawable(activity, R.drawable.ic_music_file));// Placeholder phase
                                    requestBuilder.error(DrawableUtils.getDrawable(activity, R.drawable.ic_music_file));// Failure phase
                                    break;
                                case "Document":


                                    switch (extension) {
                                        case "doc":
                                        case "docx":
                                            drawableRes = R.drawable.ic_docx;
                                            break;
                                        case "pdf":
                                            drawableRes = R.drawable.ic_pdf_file;
                                            break;
                                        case "ppt":
                                        case "pptx":
                                            drawableRes = R.drawable.ic_ppt;
                                            break;
                                        case "xls":
                                        case "xlsx":
                                            drawableRes = R.drawable.ic_xlsx;
                                            break;
                                        case "txt":
                                            drawableRes = R.drawable.ic_txt_file;
                                            break;
                                        default:
                                            drawableRes = R.drawable.ic_file;
                                    }

                                    // Looked up once and used for both the placeholder and the
                                    // error image.
                                    drawable = DrawableUtils.getDrawable(activity, drawableRes);
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(drawable);// Placeholder phase
                                    requestBuilder.error(drawable);// Failure phase
                                    break;
                                case "Other":
                                    drawable = DrawableUtils.getDrawable(activity, R.drawable.ic_file);
                                    requestBuilder = glide.load(newFile);
                                    requestBuilder.placeholder(drawable);// Placeholder phase
                                    requestBuilder.error(drawable);// Failure phase
                                    break;
                            }


                            if (requestBuilder != null) {

                                requestBuilder.into(mediaHolder.binding.imageView);
                            }

                        }

                    }

                } else
                    mediaHolder.binding.bottomFrame.setVisibility(GONE);

                // Called whether or not the row has media, so title, date and caption reach the
                // layout in every case.
                mediaHolder.bind(timelineItem);
                break;

            case 6:
                // Bind Test Scheduled
                TestScheduledViewHolder testHolder = ((TestScheduledViewHolder) holder);
                // Test rows take the marks icon string and their own colour pair.
                timelineItem.setIcon(activity.getString(R.string.icon_marks));
                int testIconColor = ContextCompat.getColor(activity, R.color.background_test_scheduled_icon);
                int testIconShadow = ContextCompat.getColor(activity, R.color.background_test_scheduled_icon_shadow);


                setOvalShadowBackground(testHolder.binding.actionButton, testIconShadow, testIconColor);

                // The marks block is hidden unless marks are present. The date view, which here
                // depends on the highest score, follows the same null-or-empty rule.
                if (timelineItem.getMarks() != null && !timelineItem.getMarks().equals(""))
                    testHolder.binding.rootLayout.setVisibility(VISIBLE);
                else
                    testHolder.binding.rootLayout.setVisibility(GONE);
                if (timelineItem.getHighest() != null && !timelineItem.getHighest().equals(""))
                    testHolder.binding.dateText.setVisibility(VISIBLE);
                else
                    testHolder.binding.dateText.setVisibility(GONE);

                testHolder.bind(timelineItem);
                break;


            case 7:
                // Bind Positive / Negative Remarks

                RemarksViewHolder remarksHolder = (RemarksViewHolder) holder;

                int remarksIconColor;
                int remarksIconShadow;

                // Only an exact "P" counts as positive. Any other value gets the negative icon and
                // colours, and a null remark type throws, since equals is called on it.
                if (timelineItem.getRemarkType().equals("P")) {

                    timelineItem.setIcon(activity.getString(R.string.icon_positive));
                    remarksIconColor = ContextCompat.getColor(activity, R.color.background_positive_remarks_icon);
                    remarksIconShadow = ContextCompat.getColor(activity, R.color.background_positive_remarks_icon_shadow);

                } else {

                    timelineItem.setIcon(activity.getString(R.string.icon_negative));
                    remarksIconColor = ContextCompat.getColor(activity, R.color.background_nagative_remarks_icon);
                    remarksIconShadow = ContextCompat.getColor(activity, R.color.background_nagative_remarks_icon_shadow);
                }

                setOvalShadowBackground(remarksHolder.binding.actionButton, remarksIconShadow, remarksIconColor);

                String remarkImage;
                // As in the image row, an empty image string is treated as missing and hides the
                // picture.
                if (timelineItem.getImage() != null && !timelineItem.getImage().equals(""))
                    remarkImage = timelineItem.getImage();
                else
                    remarkImage = null;


                if (remarkImage != null) {
                    remarksHolder.binding.iconImage.setVisibility(VISIBLE);
                    com.squareup.picasso.RequestCreator builder = com.squareup.picasso.Picasso.with(activity).load(remarkImage);
                    builder.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                    builder.error(R.drawable.ic_photo_24dp);// Failure phase
                    builder.transform(new ImageViewTarget(remarksHolder.binding.iconImage));
                    builder.into(remarksHolder.binding.iconImage);

                } else
                    remarksHolder.binding.iconImage.setVisibility(GONE);

                // The title is also set directly on the view, and the view is hidden when the
                // title is null or empty.
                if (timelineItem.getTitle() != null) {
                    remarksHolder.binding.titleText.setVisibility(VISIBLE);
                    if (!timelineItem.getTitle().equals(""))
                        remarksHolder.binding.titleText.setText(timelineItem.getTitle());
                    else
                        remarksHolder.binding.titleText.setVisibility(GONE);
                } else
                    remarksHolder.binding.titleText.setVisibility(GONE);

                // Caption visibility follows the usual null-or-empty rule; the text itself comes
                // from the binding.
                if (timelineItem.getCaption() != null && !timelineItem.getCaption().equals(""))
                    remarksHolder.binding.captionText.setVisibility(VISIBLE);
                else
                    remarksHolder.binding.captionText.setVisibility(GONE);
                remarksHolder.bind(timelineItem);

                break;

            case 8:
                // Bind Calendar View ( Start_Date - End_Date + Captions )
                CalendarViewHolder calendarHolder = (CalendarViewHolder) holder;
                // Calendar rows use the calendar icon string and colour pair.
                timelineItem.setIcon(activity.getString(R.string.icon_calender));
                int calendarIconColor = ContextCompat.getColor(activity, R.color.background_calender_icon);
                int calendarIconShadow = ContextCompat.getColor(activity, R.color.background_calender_icon_shadow);


                setOvalShadowBackground(calendarHolder.binding.actionButton, calendarIconShadow, calendarIconColor);

                // The prefixes are written into the item itself, only once, so a rebind of the
                // same item keeps them as they are.
                if (!String.valueOf(timelineItem.getFromDate()).startsWith("From : "))
                    timelineItem.setFromDate("From : " + timelineItem.getFromDate());
                // String.valueOf keeps this check from throwing on a null date. The leading space
                // in " To : " separates the two values, so "From : A" followed by " To : B" reads
                // "From : A To : B".
                if (!String.valueOf(timelineItem.getToDate()).startsWith(" To : "))
                    timelineItem.setToDate(" To : " + timelineItem.getToDate());

                // In this row the date view's visibility is tied to the caption, not to the dates.
                if (timelineItem.getCaption() != null && !timelineItem.getCaption().equals(""))
                    calendarHolder.binding.dateText.setVisibility(VISIBLE);
                else
                    calendarHolder.binding.dateText.setVisibility(GONE);

                calendarHolder.bind(timelineItem);
                break;

            case 9:
                // Bind Notice
                NoticeViewHolder noticeHolder = (NoticeViewHolder) holder;
                // Notice rows use the notice icon string and colour pair.
                timelineItem.setIcon(activity.getString(R.string.icon_notice));
                int noticeIconColor = ContextCompat.getColor(activity, R.color.background_notice_icon);
                int noticeIconShadow = ContextCompat.getColor(activity, R.color.background_notice_icon_shadow);


                setOvalShadowBackground(noticeHolder.binding.actionButton, noticeIconShadow, noticeIconColor);

                String noticeImage;
                // An empty image string hides the picture. A GONE view receives no taps, so
                // NoticeViewHolder.onClick is reached only through a visible image.
                if (timelineItem.getImage() != null && !timelineItem.getImage().equals(""))
                    noticeImage = timelineItem.getImage();
                else
                    noticeImage = null;

                if (noticeImage != null) {
                    noticeHolder.binding.iconImage.setVisibility(VISIBLE);

                    com.squareup.picasso.RequestCreator builder = com.squareup.picasso.Picasso.with(activity).load(noticeImage);
                    builder.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                    builder.error(R.drawable.ic_photo_24dp);// Failure phase
                    builder.transform(new ImageViewTarget(noticeHolder.binding.iconImage));
                    builder.into(noticeHolder.binding.iconImage);

                } else
                    noticeHolder.binding.iconImage.setVisibility(GONE);

                // The title view's visibility depends on the caption rather than the title.
                if (timelineItem.getCaption() != null && !timelineItem.getCaption().equals(""))
                    noticeHolder.binding.titleText.setVisibility(VISIBLE);
                else
                    noticeHolder.binding.titleText.setVisibility(GONE);

                noticeHolder.bind(timelineItem);
                break;


            case 10:
                GalleryViewHolder galleryHolder = ((GalleryViewHolder) holder);
                // Gallery rows use the gallery icon string and the same colours as the plain photo
                // row.
                timelineItem.setIcon(activity.getString(R.string.icon_gallery));
                int galleryIconColor = ContextCompat.getColor(activity, R.color.background_gallery_icon);
                int galleryIconShadow = ContextCompat.getColor(activity, R.color.background_gallery_icon_shadow);


                setOvalShadowBackground(galleryHolder.binding.actionButton, galleryIconShadow, galleryIconColor);

                // The preview container shows only when the list exists and holds at least one
                // entry; a null or empty list hides it.
                if (timelineItem.getGalleryImage() != null) {
                    int imgCount = timelineItem.getGalleryImage().size();


                    if (imgCount > 0) {
                        galleryHolder.binding.container.setVisibility(VISIBLE);
                        String imageUrl;

                        // An empty first URL is passed to the loader as null, so the loader shows
                        // its placeholder or failure drawable instead of a picture.
                        if (timelineItem.getGalleryImage().get(0) != null && !timelineItem.getGalleryImage().get(0).equals(""))
                            imageUrl = timelineItem.getGalleryImage().get(0);
                        else
                            imageUrl = null;


                        com.squareup.picasso.RequestCreator builder = com.squareup.picasso.Picasso.with(activity).load(imageUrl);
                        builder.placeholder(R.drawable.ic_photo_24dp);// Placeholder phase
                        builder.error(R.drawable.ic_photo_24dp);// Failure phase
                        // Only the first image is loaded as the preview. The rest are reached
                        // through GalleryViewHolder's click, which passes the whole list.
                        builder.transform(new ImageViewTarget(galleryHolder.binding.avatarImage));
                        builder.into(galleryHolder.binding.avatarImage);


                        if (imgCount > 1) {
                            galleryHolder.binding.timeText.setVisibility(VISIBLE);
                            // The badge counts the images beyond the first one shown, e.g. 4
                            // images gives "+3".
                            galleryHolder.binding.timeText.setText("+" + Integer.toString(imgCount - 1));
                        } else
                            galleryHolder.binding.timeText.setVisibility(GONE);

                    } else
                        galleryHolder.binding.container.setVisibility(GONE);
                } else
                    galleryHolder.binding.container.setVisibility(GONE);

                // Body text visibility follows the caption's null-or-empty check.
                if (timelineItem.getCaption() != null && !timelineItem.getCaption().equals(""))
                    galleryHolder.binding.bodyText.setVisibility(VISIBLE);
                else
                    galleryHolder.binding.bodyText.setVisibility(GONE);

                galleryHolder.bind(timelineItem);
                break;


            case 12:
                // The separator has no bind method. Only its text is set here, and no icon or
                // background is touched on bind.
                DateSeparatorViewHolder dateSeparator = (DateSeparatorViewHolder) holder;
                // Separator dates are parsed as HTML, so markup in the date string is rendered
                // rather than shown as text.
                dateSeparator.binding.titleText.setText(Html.fromHtml(timelineItem.getDate()));

                break;

            case 13:
                // Bind Day School Work
                DaySchoolWorkViewHolder daySchoolViewHolder = (DaySchoolWorkViewHolder) holder;
                // Day school work reuses the attendance colours. The shadow colour is passed
                // first, matching setOvalShadowBackground's parameter order.
                int corner = ContextCompat.getColor(activity, R.color.background_attendance_icon_shadow);
                int backColor = ContextCompat.getColor(activity, R.color.background_attendance_icon);

                // Day school work uses the attendance colours here, although its holder's
                // constructor first painted a circle with the test colour; this call replaces that
                // circle.
                setOvalShadowBackground(daySchoolViewHolder.binding.actionButton, corner, backColor);
                // A literal label, like "CW" and "HW", rather than an icon-font string.
                timelineItem.setIcon("DS");

                daySchoolViewHolder.bind(timelineItem);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty instead of throwing.
        return timelineItems != null ? timelineItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Kept local to this method. These values are the contract with onCreateViewHolder and
        // onBindViewHolder, which use the bare numbers, so changing one here means changing both
        // switches.
        int MEDIA_VIEW_TYPE = 5;
        int ATTENDANCE_VIEW_TYPE = 2;
        int IMAGE_VIEW_TYPE = 1;
        int CLASSWORK_VIEW_TYPE = 3;
        int HOMEWORK_VIEW_TYPE = 4;
        int TEST_SCHEDULED_VIEW_TYPE = 6;
        int REMARKS_VIEW_TYPE = 7;
        int CALENDAR_VIEW_TYPE = 8;
        int NOTICE_VIEW_TYPE = 9;
        int GALLERY_VIEW_TYPE = 10;
        int DATE_SEPARATE_VIEW_TYPE = 12;
        int DAY_SCHOOL_WORK_VIEW_TYPE = 13;


        // The type strings must match the server values exactly, including the spelling
        // "calender". Any unknown type, such as "achiever", falls back to the image row. A null
        // type throws, because switch on a null String throws NullPointerException.
        switch (timelineItems.get(position).getType()) {
            case "attendance":
                return ATTENDANCE_VIEW_TYPE;
            case "gallery":
                return GALLERY_VIEW_TYPE;
            case "notice":
                return NOTICE_VIEW_TYPE;
            case "calender":
                return CALENDAR_VIEW_TYPE;
            case "remark":
                return REMARKS_VIEW_TYPE;
            case "test_schedule":
                return TEST_SCHEDULED_VIEW_TYPE;
            case "homework":
                return HOMEWORK_VIEW_TYPE;
            case "classwork":
                return CLASSWORK_VIEW_TYPE;
            // The "timeline" type is the media row with downloadable files, not a generic timeline
            // entry.
            case "timeline":
                return MEDIA_VIEW_TYPE;
            // "date_change" items become separator rows, and onBindViewHolder reads only their
            // date.
            case "date_change":
                return DATE_SEPARATE_VIEW_TYPE;
            case "dayschool_work":
                return DAY_SCHOOL_WORK_VIEW_TYPE;
            default:
                return IMAGE_VIEW_TYPE;
        }
    }

    /**
     * Fills a view with a rounded rectangle or a circle of the given colour. The stroke and corner
     * values apply only to the rectangle. size is used only for the circle.
     */
    public static void setShapeBackground(View view, int backgroundColor, int strokeColor, int strokeWidth, int corner, int size, boolean isCircle) {
        // A new drawable is built on every call, so views never share one, and changing one
        // background leaves the others alone.
        GradientDrawable gd = new GradientDrawable();

        if (!isCircle) {
            gd.setShape(GradientDrawable.RECTANGLE);
            // GradientDrawable takes eight radii, an x and y pair for each corner, so all four
            // corners get the same radius.
            gd.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
            // The stroke is set only for the rectangle; the circle gets a fill and no stroke.
            gd.setStroke(strokeWidth, strokeColor);
        } else {
            gd.setShape(GradientDrawable.OVAL);
            // For the oval, size sets the drawable's intrinsic width and height in pixels; the
            // view's own bounds still decide how it is drawn.
            gd.setSize(size, size);
        }

        // The fill is set last and applies to both shapes.
        gd.setColor(backgroundColor);

        view.setBackgroundDrawable(gd);
    }

    /**
     * Same as setShapeBackground, except that a circle is always 80x80 pixels.
     */
    public static void setIconBackground(View view, int backgroundColor, int strokeColor, int strokeWidth, int cornerSize, boolean isCircle) {
        // Built the same way as in setShapeBackground. The holder constructors call it to give
        // their icons an initial circle.
        GradientDrawable gd = new GradientDrawable();

        if (!isCircle) {
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadii(new float[]{cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize});
            gd.setStroke(strokeWidth, strokeColor);
        } else {
            gd.setShape(GradientDrawable.OVAL);
            // A fixed intrinsic size of 80 pixels, not scaled for screen density.
            int iconSize = 80;
            gd.setSize(iconSize, iconSize);
        }

        gd.setColor(backgroundColor);
        view.setBackgroundDrawable(gd);
    }

    /**
     * Every call loads the oval_shadow layer list and recolours its two layers. That drawable must
     * contain GradientDrawable layers with ids gradient_shadow and gradient_oval, or the casts
     * fail.
     */
    public void setOvalShadowBackground(View mView, int shadowColor, int ovalColor) {
        // mutate gives this copy its own state, so recolouring its layers does not change
        // oval_shadow drawables already set on other rows.
        LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(activity, R.drawable.oval_shadow).mutate();
        GradientDrawable shadow = (GradientDrawable) ld.findDrawableByLayerId(R.id.gradient_shadow);
        shadow.setColor(shadowColor);
        GradientDrawable oval = (GradientDrawable) ld.findDrawableByLayerId(R.id.gradient_oval);
        oval.setColor(ovalColor);
        // setBackground exists from API 16; older versions use the earlier setter, with the same
        // visible result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mView.setBackground(ld);
        else
            mView.setBackgroundDrawable(ld);
    }

    /**
     * Returns the DownloadManager status for the id, or -1 when there is no row for it. Depends on
     * downloadManager having been set by a download click first.
     */
    public int getDownloadStatus(long downloadId) {
        // A new query is built for every call and stored in the field.
        downloadQuery = new DownloadManager.Query();
        downloadQuery.setFilterById(downloadId);
        // The status filter covers every DownloadManager state, so in effect only the id filters
        // the query.
        downloadQuery.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED |
                DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING);

        // Needs downloadManager to be non-null. The cursor holds the row for this id while the
        // system still knows the download.
        Cursor cursor = downloadManager.query(downloadQuery);

        // moveToFirst is false for an empty cursor, for example when the system no longer has a
        // row for that id, and that leads to the -1 return below.
        if (cursor.moveToFirst()) {
            // getColumnIndex looks up the status column by name on every call.
            int DOWNLOAD_STATUS = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

            cursor.close();

            // The status is passed through only when it is one of the five known states. Any other
            // value also becomes -1, which onBindViewHolder handles in its default branch, like a
            // failure.
            return (DOWNLOAD_STATUS == DownloadManager.STATUS_SUCCESSFUL || DOWNLOAD_STATUS == DownloadManager.STATUS_PAUSED || DOWNLOAD_STATUS == DownloadManager.STATUS_FAILED || DOWNLOAD_STATUS == DownloadManager.STATUS_PENDING || DOWNLOAD_STATUS == DownloadManager.STATUS_RUNNING) ? DOWNLOAD_STATUS : -1;
        }

        // The cursor is closed on both paths before returning.
        cursor.close();

        return -1;
    }

    /**
     * Row for a media file that can be downloaded. The thumbnail view starts a download, the icon
     * view cancels it, and a row click opens the local file or streams the video.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View rowView;
        private BaseTimelineItemBinding binding;

        public MediaViewHolder(View view) {
            super(view);
            // The binding is tied to the inflated row, and all later view access in this holder
            // goes through it.
            binding = DataBindingUtil.bind(view);

            rowView = view;
            rowView = view;

            // The action button uses the icon font; the texts use three Roboto weights.
            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.captionText.setTypeface(FontUtils.robotoLightFont(activity));

            // Painted once here, because the bottom frame's white rounded background does not
            // change between items.
            AppUtils.setRoundedBackground(binding.bottomFrame, 0, Color.WHITE, 0, 5, false);

            Drawable downloadIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.ic_file_download_24dp);
            Drawable closeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.ic_close);

            int color = Color.WHITE;
            // SRC_ATOP tints the download and close icons white while keeping their shape's alpha.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            // One filter object is shared by both icons. The tint is applied once here, and binds
            // never change these icons.
            downloadIcon.setColorFilter(filter);
            binding.thumbnailView.setImageDrawable(downloadIcon);
            closeIcon.setColorFilter(filter);
            binding.iconView.setImageDrawable(closeIcon);

            int iconColor = ContextCompat.getColor(activity, R.color.background_media_icon);


            // Gives the action button a plain circle until onBindViewHolder replaces it with the
            // oval shadow drawable.
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);

            // All three listeners are this holder, and onClick tells them apart by comparing the
            // view it receives with each one.
            binding.thumbnailView.setOnClickListener(this);
            binding.iconView.setOnClickListener(this);

            rowView.setOnClickListener(this);

        }

        /**
         * Hands the item to the layout's data binding. onBindViewHolder calls it after setting the
         * item's display fields.
         */
        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }

        @Override
        public void onClick(View v) {

            // The position is read at tap time rather than captured at bind time, so it matches
            // the current list even after the row has moved.
            int position = getAdapterPosition();
            // getAdapterPosition can be NO_POSITION (-1) during layout changes, and then the tap
            // is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // All three branches act on this item. Its local path is whatever the last bind
            // stored.
            TimelineData selectedTimelineItem = timelineItems.get(position);

            if (v == binding.thumbnailView) {
                // The extension is taken from the remote path, the same way onBindViewHolder takes
                // it, so the category folder matches.
                String extension = FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath());

                // Unsupported extensions get a toast and no download, and the row stays in its
                // download state.
                if (FileTypeUtils.isSupported(extension)) {
                    // The progress state is shown at once, before enqueue, so the tap gives
                    // feedback even though the download only starts in the background.
                    binding.thumbnailView.setVisibility(GONE);
                    binding.iconView.setVisibility(VISIBLE);
                    binding.progressBar.setVisibility(VISIBLE);


                    String category = FileTypeUtils.getFileCategory(extension);

                    // downloadManager is only assigned here, when a download is first started.
                    // getDownloadStatus and the cancel branch both dereference it, so they can
                    // only run after some thumbnail click has set it.
                    downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    // The remote media path is used as the download URI as it stands.
                    Uri downloadUri = Uri.parse(selectedTimelineItem.getMediaPath());
                    DownloadManager.Request request = new DownloadManager.Request(downloadUri);

                    // Only the category folder is built here; the file name is added in the
                    // request's destination below.
                    File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/Eduglobal" + File.separator + "Media" + File.separator + category);

                    // mkdir creates only the last folder. If the Eduglobal or Media parent does
                    // not exist yet, it does not create the category folder.
                    if (!newFile.exists())
                        newFile.mkdir();

                    // On HONEYCOMB and newer, the completion notification is also shown. The older
                    // branch uses the folder string as the "directory type" argument.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Eduglobal" + File.separator + "Media" + File.separator + category + File.separator + FileTypeUtils.getFileName(selectedTimelineItem.getMediaPath())).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    else
                        request.setDestinationInExternalPublicDir("/Eduglobal" + File.separator + "Media" + File.separator + category, FileTypeUtils.getFileName(selectedTimelineItem.getMediaPath()));

                    // enqueue returns at once, and the download runs in the background. The row
                    // only shows its progress state again when it is rebound, which is when
                    // onBindViewHolder looks the id up.
                    long downloadId = downloadManager.enqueue(request);

                    // Logs the id returned by enqueue, the value that later cancel taps and status
                    // lookups rely on.
                    AppLog.logInfo("DOWNLOAD ID : ==>> " + downloadId);

                    // Download ids are keyed by adapter position, not by item. If items are
                    // inserted or removed after enqueue, the id stays with the old position and
                    // gets attached to whatever row now sits there.
                    downloadIds.put(position, "" + downloadId);

                } else
                    AppUtils.showCenteredToast(activity, "Invalid File");

            } else if (v == binding.iconView) {
                // Cancelling only affects a download that is still tracked for this position.
                // Either way, the row goes back to its download button.
                if (downloadIds.get(position) != null) {
                    // DownloadManager.remove cancels the download and deletes its file. The id
                    // string is parsed back to long, as in onBindViewHolder.
                    downloadManager.remove(Long.parseLong(downloadIds.get(position)));
                    // With the entry gone, later binds treat the row as not yet downloaded unless
                    // the file is found on disk.
                    downloadIds.remove(position);
                }

                // The row is put back into its download-button state right away, without waiting
                // for a rebind.
                binding.thumbnailView.setVisibility(VISIBLE);
                binding.iconView.setVisibility(GONE);
                binding.progressBar.setVisibility(GONE);
            } else if (v == rowView) {

                Intent intent;

                // The local path is set only by onBindViewHolder when it finds the file on disk,
                // and it is cleared there while downloading or before any download.
                if (selectedTimelineItem.getLocalPath() != null) {
                    AppLog.logInfo(FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()));
                    // jpeg, jpg and png files open in the in-app image viewer. Other extensions go
                    // to an external viewer through FileProvider.
                    if (FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()).equals("jpeg") || FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()).equals("jpg") || FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()).equals("png")) {

                        // The viewer takes a list of paths even for one image, the same way the
                        // gallery row passes several.
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.add(selectedTimelineItem.getLocalPath());

                        // The list goes under the "photo_list" key, the same key every row uses
                        // for the full-screen viewer.
                        intent = new Intent(activity, FullScreenMultipleImageActivity.class).putExtra("photo_list", imageList);
                        activity.startActivity(intent);
                    } else {
                        // MimeTypeMap is consulted with the same extension taken from the remote
                        // path.
                        MimeTypeMap myMime = MimeTypeMap.getSingleton();
                        Intent newIntent = new Intent(Intent.ACTION_VIEW);
                        // The looked-up MIME type is never set on the intent, so resolution relies
                        // on the content URI alone.
                        String mimeType = myMime.getMimeTypeFromExtension(FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()));
                        // The authority must match the FileProvider declared for the app, or
                        // getUriForFile throws. The read grant lets the receiving app open the
                        // URI.
                        newIntent.setData(FileProvider.getUriForFile(activity, "com.blog.eduglobal.provider", new File(selectedTimelineItem.getLocalPath())));
                        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A device with no app for this content gets a toast instead of a crash.
                        try {
                            activity.startActivity(newIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, "No Application for this type of file.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Before download, only 3gp and mp4 open, streamed from the remote path.
                    // Clicks on any other type do nothing.
                    if (FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()).equals("3gp") || FileTypeUtils.getExtension(selectedTimelineItem.getMediaPath()).equals("mp4")) {


                        // The video player receives the remote path as a string under "video_uri".
                        intent = new Intent(activity, VideoPlayerActivity.class);
                        intent.putExtra("video_uri", selectedTimelineItem.getMediaPath());
                        activity.startActivity(intent);
                    }
                }
            }

        }
    }

    /**
     * Row for a gallery post. A tap anywhere on the row opens all of its images in the full-screen
     * viewer.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LayoutStudentTimelineGalleryRowBinding binding;
        private View rowView;

        public GalleryViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            rowView = view;

            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.nameText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.bodyText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.timeText.setTypeface(FontUtils.robotoLightFont(activity));

            // Initial circle for the action button, replaced with the oval shadow drawable on
            // bind.
            int iconColor = ContextCompat.getColor(activity, R.color.background_gallery_icon);
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);

            int BOTTOM_ITEM_BACK = Color.parseColor("#84000000");
            // A semi-transparent black circle behind the "+n" count. The alpha byte 0x84 gives
            // about 52% opacity.
            setShapeBackground(binding.timeText, BOTTOM_ITEM_BACK, BOTTOM_ITEM_BACK, 0, 0, 100, true);

            // The whole row is the only click target, so taps on the preview image and on the
            // count badge both open the viewer.
            rowView.setOnClickListener(this);

        }

        public void bind(TimelineData timelineItem) {
            binding.setTimeline(timelineItem);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Taps during a layout change, when the holder has no adapter position, are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // A null or empty image list does nothing, in line with onBindViewHolder, which hides
            // the preview in those cases.
            if (timelineItems.get(position).getGalleryImage() != null && timelineItems.get(position).getGalleryImage().size() > 0) {
                Intent intent = new Intent(activity, FullScreenMultipleImageActivity.class).putExtra("photo_list", timelineItems.get(position).getGalleryImage());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Row for a notice. Only its image opens the full-screen viewer, which is given a one-item
     * list.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TimelineBinding binding;

        public NoticeViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.captionText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoLightFont(activity));

            int iconColor = ContextCompat.getColor(activity, R.color.background_notice_icon);
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);

            // Only the image opens the full-screen viewer. The listener is attached even when the
            // image is hidden.
            binding.iconImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The path is read from the item at tap time, so it is the current item's image, the
            // same one onBindViewHolder loaded.
            String photo_path = timelineItems.get(position).getImage();

            ArrayList<String> photo_list = new ArrayList<>();
            photo_list.add(photo_path);

            Intent intent = new Intent(activity, FullScreenMultipleImageActivity.class).putExtra("photo_list", photo_list);
            activity.startActivity(intent);
        }

        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }
    }

    /**
     * Row for a calendar event. It has no click handling and shows what the binding and
     * onBindViewHolder set.
     */
    public class CalendarViewHolder extends RecyclerView.ViewHolder {

        private LayoutStudentTimelineCalenderRowBinding binding;

        public CalendarViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.timeText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.descriptionText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));

            // A circle in the calendar colour until the bind swaps in the oval shadow drawable.
            int iconColor = ContextCompat.getColor(activity, R.color.background_calender_icon);
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);

        }

        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }
    }

    /**
     * Row for a positive or negative remark. It has no click handling.
     */
    public class RemarksViewHolder extends RecyclerView.ViewHolder {

        private TimelineNoticeBaseBinding binding;

        public RemarksViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.captionText.setTypeface(FontUtils.robotoLightFont(activity));


            // This default colour is replaced on bind by setOvalShadowBackground with the positive
            // or negative colours.
            int iconColor = ContextCompat.getColor(activity, R.color.background_nagative_remarks_icon);
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);

        }

        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }
    }

    /**
     * Row for a scheduled test with marks. It has no click handling.
     */
    public class TestScheduledViewHolder extends RecyclerView.ViewHolder {

        private TimelineBaseBinding binding;

        public TestScheduledViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.textViewCount.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.captionText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.remarksText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));

            // Initial circle in the test colour; the bind replaces it with the oval shadow in the
            // same colour pair.
            int iconColor = ContextCompat.getColor(activity, R.color.background_test_scheduled_icon);
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);

        }

        public void bind(TimelineData timelineItem) {
            binding.setTimeline(timelineItem);
        }
    }

    /**
     * Row for classwork. Unlike the other holders, its constructor sets no icon background, so the
     * button gets its circle only from onBindViewHolder.
     */
    public class ClassworkViewHolder extends RecyclerView.ViewHolder {

        private TimelineItemBaseBinding binding;

        public ClassworkViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.button.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.timeText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.subjectText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoLightFont(activity));

        }

        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }
    }

    /**
     * Row for homework. Taps on its container can open the online submission screen.
     */
    public class HomeworkViewHolder extends RecyclerView.ViewHolder {

        private AbstractTimelineHeadingBinding binding;

        public HomeworkViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.retryButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.detailText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.subtitleText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));


            // The listener is attached once per holder and reads the position when tapped, so it
            // keeps working as the holder is recycled for other items.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    TimelineData selectedTimelineItem = timelineItems.get(position);

                    // Only online homework opens the submission screen. NEW_TASK is added even
                    // though the activity context does not need it.
                    if (selectedTimelineItem.getType().equals("homework") && "yes".equals(selectedTimelineItem.getIsOnline())) {
                        // The whole TimelineData item is passed under "homework", so TimelineData
                        // must be Serializable or Parcelable for this putExtra call to compile.
                        Intent intent = new Intent(activity, StudentSubmitOnlineHomeworkActivity.class);
                        intent.putExtra("homework", selectedTimelineItem);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            });
        }

        public void bind(TimelineData timelineItem) {
            binding.setTimeline(timelineItem);
        }
    }

    /**
     * Row for an absence or leave entry. It has no click handling.
     */
    public class AttendanceViewHolder extends RecyclerView.ViewHolder {

        private TimelineItemBinding binding;

        public AttendanceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.timelineIcon.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.timelineStatus.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.timelineDate.setTypeface(FontUtils.robotoLightFont(activity));

            // Initial circle, replaced on bind with the attendance oval shadow.
            int iconColor = ContextCompat.getColor(activity, R.color.background_attendance_icon);
            setIconBackground(binding.timelineIcon, iconColor, iconColor, 0, 0, true);
        }

        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }
    }

    /**
     * Row for a single image or achievement post. Tapping the image opens it full screen.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TimelinePostBaseBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);


            binding.moreButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.captionView.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.headingView.setTypeface(FontUtils.robotoLightFont(activity));
            binding.dateView.setTypeface(FontUtils.robotoLightFont(activity));

            // A hidden image cannot be clicked. If getImage() were null, a null path would be
            // passed in the list.
            binding.galleryImage.setOnClickListener(this);
        }

        public void bind(TimelineData timelineItem) {
            binding.setTimelineData(timelineItem);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // As in NoticeViewHolder, the single path is wrapped in a list because the viewer
            // takes a list.
            String photo_path = timelineItems.get(position).getImage();

            ArrayList<String> photo_list = new ArrayList<>();
            photo_list.add(photo_path);

            Intent intent = new Intent(activity, FullScreenMultipleImageActivity.class).putExtra("photo_list", photo_list);
            activity.startActivity(intent);
        }
    }


    /**
     * Row for a date separator. It has no bind method, so onBindViewHolder sets its text directly.
     */
    public class DateSeparatorViewHolder extends RecyclerView.ViewHolder {

        private HeaderTextBinding binding;

        public DateSeparatorViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.titleText.setTypeface(FontUtils.robotoLightFont(activity));
            // A fixed grey parsed from a hex string, used as both the fill and the stroke colour.
            int backgroundColor = Color.parseColor("#c7ced4");
            // A 10-pixel radius rounded box behind the date separator text, with no stroke.
            int RADIUS = 10;
            // The false flag selects a rectangle, so the 10-pixel radius is used and the 80-pixel
            // circle size is not.
            setIconBackground(binding.titleText, backgroundColor, backgroundColor, 0, RADIUS, false);
        }


    }

    /**
     * Row for a day's school work. It has no click handling.
     */
    public class DaySchoolWorkViewHolder extends RecyclerView.ViewHolder {

        private AbstractTimelineRowBinding binding;

        public DaySchoolWorkViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.actionButton.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.captionText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.valueText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoLightFont(activity));

            // The constructor paints the circle with the test colour, and onBindViewHolder then
            // replaces it with the attendance colours.
            int iconColor = ContextCompat.getColor(activity, R.color.background_test_scheduled_icon);
            setIconBackground(binding.actionButton, iconColor, iconColor, 0, 0, true);
        }

        public void bind(TimelineData timeline) {
            binding.setTimeline(timeline);
        }
    }


}
