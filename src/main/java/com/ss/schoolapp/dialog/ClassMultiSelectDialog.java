/*
 * Shows a list of classes in a dialog where several can be picked, then hands the chosen list back
 * through SelectCallback. The adapter reports each change through onClassSelected, which replaces
 * the stored list. The submit button dismisses the dialog and passes the most recently reported
 * list to onClassesSelected. The cancel button only dismisses. onCreate must inflate the binding
 * before setUpList runs, because setUpList wires the RecyclerView and both buttons through that
 * binding.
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
import com.ss.schoolapp.adapters.ClassMultiSelectAdapter;
import com.ss.schoolapp.adapters.ClassSelectionListener;
import com.ss.schoolapp.binding.ButtonRowBaseBinding;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class ClassMultiSelectDialog extends Dialog implements View.OnClickListener, ClassSelectionListener {
    public Activity activity;
    private ButtonRowBaseBinding binding;
    SelectCallback listener;
    ClassMultiSelectAdapter adapter;
    /**
     * Starts as the list given to the constructor and is replaced on each adapter update, so
     * submit sends the last list the adapter reported.
     */
    ArrayList<ClassData> classes;

    public ClassMultiSelectDialog(Activity activity, SelectCallback listener, ArrayList<ClassData> classes) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.classes = classes;
    }

    @Override
    public void onClassSelected(View item, ArrayList<ClassData> updatedClasses) {
        this.classes = updatedClasses;
    }

    public void setUpList() {
        // Uses the binding created in onCreate, so calling this before the dialog is created would
        // fail on a null binding.
        binding.recyclerInclude.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ClassMultiSelectAdapter(activity, this, classes);
        binding.recyclerInclude.recyclerView.setAdapter(adapter);
        binding.cancelButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cancelButton) {
            dismiss();
        } else if (v == binding.submitButton) {
            // The dialog is closed before the callback runs, so the listener sees a dismissed
            // dialog.
            dismiss();
            listener.onClassesSelected(classes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and then set as the content view, after the title bar was
        // removed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_class, null, false);
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.dialog_title_select_class);
        binding.toolbarTitle.setGravity(Gravity.CENTER);
        binding.toolbarTitle.setTypeface(FontUtils.robotoLightFont(activity));
        setUpList();
    }

}
