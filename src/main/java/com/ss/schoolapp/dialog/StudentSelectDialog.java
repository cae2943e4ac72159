/*
 * Student picker with no buttons: tapping a row reports that student and its index to
 * onStudentSelected and closes the dialog at once. It uses its own layout and binding type, with
 * the list under recyclerViewLayout. The adapter gets the starting position. onCreate inflates the
 * binding before setUpList uses it.
 */
package com.ss.schoolapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.OnItemClickListener;
import com.ss.schoolapp.adapters.StudentSelectAdapter;
import com.ss.schoolapp.binding.BaseTitledRecyclerBinding;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class StudentSelectDialog extends Dialog implements OnItemClickListener {
    public Activity activity;
    private BaseTitledRecyclerBinding binding;
    StudentSelectAdapter adapter;
    ArrayList<StudentListOWData> students;
    int selectedPosition;
    /**
     * Set only inside onItemClick, right before it is reported, so it is never sent as null.
     */
    StudentListOWData selectedStudent;
    SelectCallback listener;

    public StudentSelectDialog(Activity activity, ArrayList<StudentListOWData> students, int selectedPosition, SelectCallback listener) {
        super(activity);
        this.activity = activity;
        this.students = students;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        selectedStudent = students.get(position);
        this.selectedPosition = position;
        // The callback runs before dismiss, which is the reverse of the order used by the
        // button-based dialogs.
        listener.onStudentSelected(selectedStudent, selectedPosition);
        dismiss();
    }

    public void setUpList() {
        binding.recyclerViewLayout.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // No button listeners are set up here because a tap alone completes the selection.
        adapter = new StudentSelectAdapter(activity, this, students, selectedPosition);
        binding.recyclerViewLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The student layout and binding differ from those of the class and company dialogs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_student, null, false);
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.dialog_title_select_student);
        binding.toolbarTitle.setGravity(Gravity.CENTER);
        binding.toolbarTitle.setTypeface(FontUtils.robotoLightFont(activity));
        setUpList();
    }

}
