/*
 * Shows a vertical list of MarksData rows through MarksEntryAdapter, built locally with no network
 * step. onCreateView inflates the binding and keeps the host activity as context. onViewCreated
 * then attaches the RecyclerView to an adapter over the shared items list. Only after that does
 * populateItems append rows and notify the adapter, so the adapter must exist before populating.
 */
package com.ss.schoolapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.MarksEntryAdapter;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.FrameBaseBinding;
import com.ss.schoolapp.model.marks_entry.MarksData;

import java.util.ArrayList;

public class ItemListFragment extends Fragment {

    private FrameBaseBinding binding;
    private Context context;
    private MarksEntryAdapter adapter;
    /**
     * The adapter is given this same list instance, so rows appended later appear after
     * notifyDataSetChanged without replacing the adapter.
     */
    private ArrayList<MarksData> items = new ArrayList<>();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ItemListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        AppLog.logInfo("onCreate...View");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_list, container, false);
        // Kept for the LinearLayoutManager built in onViewCreated, which runs after this method
        // returns.
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppLog.logInfo("onAttach...");
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logInfo("onCreate...");
        if (getArguments() != null) {
            getArguments().getInt("column-count");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerViewBinding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Hidden at once because the rows are built synchronously, with no loading phase to
        // indicate.
        binding.progressBarBinding.progressBar.setVisibility(View.GONE);
        adapter = new MarksEntryAdapter(getActivity(), items);
        binding.recyclerViewBinding.recyclerView.setAdapter(adapter);

        // Must run after setAdapter, because populateItems calls adapter.notifyDataSetChanged and
        // would throw a NullPointerException while adapter is still null.
        populateItems();
    }

    // Fills the list with 100 placeholder entries
    private void populateItems() {
        getString(R.string.string_something_went_wrong);

        for (int a = 0; a < 100; a++) {
            MarksData data = new MarksData();
            // Class ids run from 1 to 100: a = 0 gives 1 and a = 99 gives 100.
            data.setClassId(a + 1);
            data.setCompanyName("Jordan Reed");
            items.add(data);
        }
        // Nothing clears items first, so each call adds 100 more rows to whatever the list already
        // holds.
        adapter.notifyDataSetChanged();
    }
}
