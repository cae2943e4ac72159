/*
 * Shows a single-choice list of classes in a dialog, starting from a given position, and reports
 * the pick through SelectCallback. Each tap from the radio adapter stores the tapped class and its
 * index. The submit button dismisses and sends both values to onClassSelected. The cancel button
 * only closes. onCreate builds the binding, sets the title, and then calls setUpList.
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
import com.ss.schoolapp.adapters.ClassRadioAdapter;
import com.ss.schoolapp.adapters.OnItemClickListener;
import com.ss.schoolapp.binding.ButtonRowBaseBinding;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class ClassSelectDialog extends Dialog implements View.OnClickListener, OnItemClickListener {
    SelectCallback listener;
    public Activity activity;
    private ButtonRowBaseBinding binding;
    ClassRadioAdapter adapter;
    ArrayList<ClassData> classes;
    /**
     * Stays null until a row is tapped, even when a starting position was passed in.
     */
    ClassData selectedClass;
    /**
     * Starts as the constructor's value, which is handed to the adapter, and is then overwritten
     * by each tap.
     */
    int selectedPosition;

    public ClassSelectDialog(Activity activity, SelectCallback selectCallback, ArrayList<ClassData> classes, int selectedPosition) {
        super(activity);
        this.activity = activity;
        this.listener = selectCallback;
        this.classes = classes;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The class and its index are stored together so that submit reports a matching pair.
        selectedClass = classes.get(position);
        this.selectedPosition = position;
    }

    public void setUpList() {
        binding.recyclerInclude.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ClassRadioAdapter(activity, this, classes, selectedPosition);
        binding.recyclerInclude.recyclerView.setAdapter(adapter);
        binding.cancelButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The cancel button only closes the dialog and sends nothing to the listener.
        if (v == binding.cancelButton) {
            dismiss();
        } else if (v == binding.submitButton) {
            dismiss();
            // If nothing was tapped, this sends a null class with the starting position, for
            // example null with position 2 when the dialog opened at 2.
            listener.onClassSelected(selectedClass, selectedPosition);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the same layout and binding type as the other class and company dialogs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_class, null, false);
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.dialog_title_select_class);
        binding.toolbarTitle.setGravity(Gravity.CENTER);
        binding.toolbarTitle.setTypeface(FontUtils.robotoLightFont(activity));
        setUpList();
    }
}
