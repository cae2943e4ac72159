/*
 * Draws a filled circle in a color read from the circle_color attribute and, when selected, a
 * white check mark over it. Changing the color or the selection stores the value and calls
 * invalidate so that onDraw repaints.
 */
package com.ss.schoolapp.communication_master.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blog.eduglobal.R;

public class ColorCircleView extends View {

    private int color;
    private boolean isSelected;
    private Paint paint;

    public ColorCircleView(Context context) {
        this(context, null);
    }

    public ColorCircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ColorCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ColorCircleView);
        // White is used when circle_color is not set.
        color = typedArray.getColor(R.styleable.ColorCircleView_circle_color, Color.WHITE);
        typedArray.recycle();
        // Anti-aliasing smooths the circle edge. The width of 4 affects only the check-mark lines,
        // because drawLine always strokes.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(4.0f);
    }

    public String getBackgroundColor() {
        // Drops the alpha byte and prints six hex digits, so 0xFF2196F3 gives #2196F3.
        return String.format("#%06X", (0xFFFFFF & color));
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The radius is half the width, so the circle touches the left and right edges; a view
        // shorter than it is wide clips the top and bottom.
        canvas.drawCircle(width / 2,
                height / 2,
                width / 2,
                paint);

        if (isSelected()) {
            // White check mark over the circle
            paint.setColor(Color.WHITE);

            // Two strokes form the check. In a 64-pixel square they run from (20,32) to (28,40)
            // and then on to (44,24).
            canvas.drawLine(width * 5 / 16,
                    height / 2,
                    width * 7 / 16,
                    height * 5 / 8,
                    paint);

            canvas.drawLine(width * 7 / 16,
                    height * 5 / 8,
                    width * 11 / 16,
                    height * 3 / 8,
                    paint);
        }
    }

    /**
     * Takes the place of View's background setter: the color only feeds the drawn circle and sets
     * no background drawable.
     */
    public void setBackgroundColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        invalidate();
    }
}
