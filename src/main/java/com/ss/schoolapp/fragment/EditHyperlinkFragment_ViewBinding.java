/*
 * Wires an EditHyperlinkFragment to its inflated layout. The constructor stores the address and
 * display text inputs in the fragment's fields, then attaches debounced click listeners so the
 * back and OK controls call onClickBack and onClickOK. unbind is empty, so the fields and
 * listeners stay in place.
 */
package com.ss.schoolapp.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.blog.eduglobal.R;

public class EditHyperlinkFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  /**
   * Each lookup throws if its id is absent from source, so source must be a layout that contains
   * all four ids.
   */
  public EditHyperlinkFragment_ViewBinding(final EditHyperlinkFragment target, View source) {
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etDisplayText = Utils.findRequiredViewAsType(source, R.id.et_display_text, "field 'etDisplayText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The same view variable is reused for the OK button; the back button's listener is already
    // attached, so reassigning view does not detach it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOK();
      }
    });
  }
}
