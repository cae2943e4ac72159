/*
 * Single-choice company picker with the same flow as the class dialog. A radio adapter starts at
 * the given position, and each tap records the company and its index. The submit button dismisses
 * and reports both to onCompanySelected. The cancel button closes without a callback. It reuses
 * the class-selection layout and only swaps in a company title.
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
import com.ss.schoolapp.adapters.CompanyRadioAdapter;
import com.ss.schoolapp.adapters.OnItemClickListener;
import com.ss.schoolapp.binding.ButtonRowBaseBinding;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class CompanySelectDialog extends Dialog implements View.OnClickListener, OnItemClickListener {
    public Activity activity;
    private ButtonRowBaseBinding binding;
    CompanyRadioAdapter adapter;
    ArrayList<CompanyData> companies;
    int selectedPosition;
    /**
     * Null until the user taps a row, so a submit without a tap reports null alongside the
     * starting position.
     */
    CompanyData selectedCompany;
    SelectCallback listener;

    public CompanySelectDialog(Activity activity, ArrayList<CompanyData> companies, int selectedPosition, SelectCallback listener) {
        super(activity);
        this.activity = activity;
        this.companies = companies;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both fields change together on each tap. The last tap wins.
        selectedCompany = companies.get(position);
        this.selectedPosition = position;
    }

    public void setUpList() {
        binding.recyclerInclude.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The starting position is passed to the adapter, which owns the radio state shown on
        // screen.
        adapter = new CompanyRadioAdapter(activity, this, companies, selectedPosition);
        binding.recyclerInclude.recyclerView.setAdapter(adapter);
        binding.cancelButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel button closes without a callback.
        if (v == binding.cancelButton) {
            dismiss();
        } else if (v == binding.submitButton) {
            dismiss();
            // The listener runs after dismiss and gets the values from the last tap, or null and
            // the starting index if there was none.
            listener.onCompanySelected(selectedCompany, selectedPosition);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The class dialog layout is inflated here as well. Only the title string below differs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_class, null, false);
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.dialog_title_select_company);
        binding.toolbarTitle.setGravity(Gravity.CENTER);
        binding.toolbarTitle.setTypeface(FontUtils.robotoLightFont(activity));
        setUpList();
    }
}
