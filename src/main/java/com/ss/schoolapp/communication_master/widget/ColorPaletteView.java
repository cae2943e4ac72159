/*
 * Shows the circles of view_color_palette as a single-choice colour picker. Tapping a circle marks
 * it and sends its colour string to the listener. setSelectedColor instead takes a colour reported
 * from elsewhere, converts it with toHex and marks the matching circle without calling the
 * listener. Matching compares strings ignoring case, so a circle matches only when its colour
 * string has the same six-digit "#RRGGBB" form.
 */
package com.ss.schoolapp.communication_master.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blog.eduglobal.R;

/**
 * A row of ColorCircleViews (view_color_palette); a tapped circle becomes the selected one and its
 * colour ("#RRGGBB") goes to the listener.
 */
public class ColorPaletteView extends FrameLayout {

    public interface OnColorChangeListener {
        void onColorChange(String color);
    }

    /**
     * Bound by ButterKnife in the constructor; every child must be a ColorCircleView, since both
     * the click handler and selectColor cast to it.
     */
    LinearLayout llColorContainer;
    private OnColorChangeListener onColorChangeListener;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_color_palette, this);
        ButterKnife.bind(this);
        // Click listeners are attached once here, so only the circles present after inflation
        // respond to taps.
        for (int i = 0; i < llColorContainer.getChildCount(); i++) {
            llColorContainer.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColorCircleView circle = (ColorCircleView) v;
                    selectColor(circle.getBackgroundColor());
                    if (onColorChangeListener != null) {
                        onColorChangeListener.onColorChange(circle.getBackgroundColor());
                    }
                }
            });
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    /** Marks the circle of the given colour ("#RRGGBB" or the page's "rgb(r, g, b)"); none if no circle has it. */
    public void setSelectedColor(String color) {
        selectColor(toHex(color));
    }

    private void selectColor(String hex) {
        for (int i = 0; i < llColorContainer.getChildCount(); i++) {
            ColorCircleView circle = (ColorCircleView) llColorContainer.getChildAt(i);
            // Every circle is set explicitly, which clears any earlier selection; a colour with no
            // match leaves none selected.
            circle.setSelected(circle.getBackgroundColor().equalsIgnoreCase(hex));
        }
    }

    private static String toHex(String color) {
        if (color == null) {
            return "";
        }
        color = color.trim();
        if (color.startsWith("rgb(")) {
            // Drops "rgb(" and the closing bracket, then splits on commas: "rgb(255, 0, 16)" gives
            // "255", " 0" and " 16", formatted as "#FF0010".
            String[] parts = color.substring(4, color.length() - 1).split(",");
            return String.format("#%02X%02X%02X", Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        }
        if (color.startsWith("#")) {
            // The mask keeps only the red, green and blue bits, so "#80FF0000" becomes "#FF0000";
            // %06X pads the result to six digits.
            return String.format("#%06X", 0xFFFFFF & Color.parseColor(color));
        }
        return "";
    }
}
