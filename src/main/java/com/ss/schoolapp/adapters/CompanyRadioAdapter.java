/*
 * Presents companies as a single-choice list of radio buttons and forwards each tap to an
 * OnItemClickListener. The selection lives in selectedPosition, seeded by the caller (-1 for
 * none), and binding checks only the row at that position. A tap rebinds the old row with no
 * selection and then notifies the listener. It then stores the new position and rebinds the tapped
 * row, so that row shows checked.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.CompanyItemBaseBinding;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class CompanyRadioAdapter extends RecyclerView.Adapter<CompanyRadioAdapter.CompanyRadioViewHolder> {

    private Activity activity;
    private OnItemClickListener listener;
    /**
     * The last inflated row view; it is replaced on each onCreateViewHolder call.
     */
    View rowView;
    private ArrayList<CompanyData> companies;
    private int selectedPosition = -1;
    private RadioButton selectedRadio;

    public CompanyRadioAdapter(Activity activity, OnItemClickListener listener, ArrayList<CompanyData> companies,int selectedPosition) {
        this.companies = companies;
        this.activity = activity;
        this.listener = listener;
        this.selectedPosition=selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyRadioAdapter.CompanyRadioViewHolder holder, int position) {

        CompanyData companyData = companies.get(position);
        AppLog.logInfo("Binding");
        holder.bind(companyData);

        // Both branches set the state, because a recycled holder may still show the previous row's
        // check.
        if (selectedPosition != position) {
            holder.binding.radioButton.setChecked(false);
        } else {
            holder.binding.radioButton.setChecked(true);

            // Updated only when a button is already recorded and differs; it stays null until the
            // first tap.
            if (selectedRadio != null && holder.binding.radioButton != selectedRadio) {
                selectedRadio = holder.binding.radioButton;
            }
        }

    }

    @NonNull
    @Override
    public CompanyRadioAdapter.CompanyRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_radio_row, parent, false);
        return new CompanyRadioViewHolder(rowView);
    }


    @Override
    public int getItemCount() {
        return companies != null ? companies.size() : 0;
    }

    public class CompanyRadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CompanyItemBaseBinding binding;

        public CompanyRadioViewHolder(@NonNull View itemView) {
            super(itemView);

             binding= DataBindingUtil.bind(itemView);
            binding.radioButton.setTypeface(FontUtils.robotoLightFont((activity)));
            binding.radioButton.setOnClickListener(this);
        }

        public void bind(CompanyData companyData){
            binding.setCompanyData(companyData);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The old position is kept so that row can be rebound while selectedPosition is -1,
            // which draws it unchecked.
            int copyOfLastCheckedPosition = selectedPosition;
            // redraw the previously selected row unchecked
            selectedPosition = -1;
            notifyItemChanged(copyOfLastCheckedPosition);


            // The listener is notified before the new selection is stored.
            listener.onItemClick(view, adapterPosition);


            selectedPosition = adapterPosition;
            selectedRadio = (RadioButton)view;
            // Rebinding the tapped row makes its checked state come from selectedPosition rather
            // than from the tap alone.
            notifyItemChanged(adapterPosition);
        }
    }
}
