/*
 * newInstance stores the choices in the fragment's arguments, where they survive re-creation, and
 * onCreateView reads them back to build the adapter. The host sets the listener with a separate
 * call. It is a plain field, so a fragment the system re-creates has no listener until one is set
 * again. A tap first reports the item at that position and then removes this fragment in its own
 * transaction.
 */
package com.ss.schoolapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blog.eduglobal.R;
import com.ss.schoolapp.makecall.FontSettingAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the choices of one font setting (size, family or line height) with FontSettingAdapter;
 * the tapped choice goes to the listener and the list closes.
 */
public class FontSettingFragment extends Fragment {

    public interface OnFontSettingListener {
        void onFontSetting(String value);
    }

    /**
     * Key shared by newInstance, which writes the array, and onCreateView, which reads it.
     */
    private static final String ARG_ITEMS = "items";

    RecyclerView rvContainer;
    private OnFontSettingListener onFontSettingListener;

    public static FontSettingFragment newInstance(String[] items) {
        FontSettingFragment fragment = new FontSettingFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, items);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFontSettingListener(OnFontSettingListener onFontSettingListener) {
        this.onFontSettingListener = onFontSettingListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_setting, container, false);
        ButterKnife.bind(this, view);
        final FontSettingAdapter adapter = new FontSettingAdapter(
                new ArrayList<>(Arrays.asList(requireArguments().getStringArray(ARG_ITEMS))));
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // When no listener was set the choice is dropped, but the list still closes.
            if (onFontSettingListener != null) {
                onFontSettingListener.onFontSetting(adapter.getItem(position));
            }
            // Removal comes after the callback, so the listener sees the value before the fragment
            // goes. commit only schedules the removal.
            requireFragmentManager().beginTransaction().remove(this).commit();
        });
        // A vertical LinearLayoutManager, so one choice per row.
        rvContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContainer.setAdapter(adapter);
        return view;
    }
}
