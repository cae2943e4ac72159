/*
 * Wires an EditTableFragment to its inflated layout. The row and column inputs are stored in the
 * fragment's fields, and the back and OK controls get debounced listeners that call onClickBack
 * and onClickOK. unbind is empty and clears nothing.
 */
package com.ss.schoolapp.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.blog.eduglobal.R;

public class EditTableFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  /**
   * A missing id, or a row or column view that is not an EditText, makes the lookup throw, so
   * construction fails at once instead of leaving a field null.
   */
  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    target.etRows = Utils.findRequiredViewAsType(source, R.id.et_rows, "field 'etRows'", EditText.class);
    target.etCols = Utils.findRequiredViewAsType(source, R.id.et_cols, "field 'etCols'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOK();
      }
    });
  }
}
