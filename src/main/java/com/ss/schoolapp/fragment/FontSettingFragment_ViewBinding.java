/*
 * Butter Knife binder that, when constructed, finds the view with id rv_container in the source
 * view and assigns it to the target's rvContainer; unbind does nothing.
 */
package com.ss.schoolapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blog.eduglobal.R;

public class FontSettingFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public FontSettingFragment_ViewBinding(FontSettingFragment target, View source) {
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }
}
