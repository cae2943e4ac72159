/*
 * Binds ColorPaletteView's llColorContainer to the LinearLayout with id ll_color_container inside
 * the given view, and throws if that view is absent; unbind clears nothing.
 */
package com.ss.schoolapp.communication_master.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blog.eduglobal.R;

public class ColorPaletteView_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public ColorPaletteView_ViewBinding(ColorPaletteView target, View source) {
        target.llColorContainer = Utils.findRequiredViewAsType(source, R.id.ll_color_container, "field 'llColorContainer'", LinearLayout.class);
    }
}
