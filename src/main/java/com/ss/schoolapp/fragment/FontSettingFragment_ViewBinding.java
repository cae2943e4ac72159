package com.ss.schoolapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.blog.eduglobal.R;

/**
 * Binds the font settings screen's views onto a FontSettingFragment; only rvContainer is bound,
 * from the supplied root view.
 */
public class FontSettingFragment_ViewBinding implements Unbinder {
  public FontSettingFragment_ViewBinding(FontSettingFragment target, View source) {
    target.rvContainer = c_2.c(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }
}
