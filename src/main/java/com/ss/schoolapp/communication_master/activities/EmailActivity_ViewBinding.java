/*
 * Connects EmailActivity's three @BindView fields and nine toolbar click handlers to the views of
 * the given source layout. Each lookup is a required one, so a missing view id fails when the
 * binding is built. Each click goes through a DebouncingOnClickListener, which ignores repeated
 * clicks that arrive in quick succession, and then calls the matching package-private method on
 * the target. unbind has no body, so the fields and listeners stay in place after it is called.
 */
package com.ss.schoolapp.communication_master.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.blog.eduglobal.R;

public class EmailActivity_ViewBinding implements Unbinder {
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    // These three assignments give initRichEditor and the action panel code in EmailActivity their
    // WebView, panel frame and button bar.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'mWebView'", WebView.class);
    target.flAction = Utils.findRequiredViewAsType(source, R.id.fl_action, "field 'flAction'", FrameLayout.class);
    target.llActionBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_bar_container, "field 'llActionBarContainer'", LinearLayout.class);
    // The same variable is reused for each toolbar view, since each one only needs its listener
    // attached.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_action, "method 'onClickAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    // The get-HTML view requests the editor's HTML, which htmlCallback stores.
    view = Utils.findRequiredView(source, R.id.iv_get_html, "method 'onClickGetHtml'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetHtml();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_undo, "method 'onClickUndo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_redo, "method 'onClickRedo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedo();
      }
    });
    // The colour, highlight and line-height views apply the fixed values set in EmailActivity's
    // handlers.
    view = Utils.findRequiredView(source, R.id.iv_action_txt_color, "method 'onClickTextColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_txt_bg_color, "method 'onClickHighlight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHighlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_line_height, "method 'onClickLineHeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickInsertLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickInsertTable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertTable();
      }
    });
  }

  /**
   * Clears nothing, so the target's fields keep pointing at the views.
   */
  @Override
  public void unbind() {
  }
}
