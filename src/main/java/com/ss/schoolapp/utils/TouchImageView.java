/*
 * Turns touches into an image matrix. On the first touch onTouchEvent switches the view to MATRIX
 * scale type and seeds the matrix from the fitted layout. It then feeds each event to a
 * ScaleGestureDetector, whose listener multiplies the matrix by the pinch factor, and one-finger
 * moves translate the same matrix. The field scale holds the total zoom, and it decides both
 * whether panning is allowed and whether the parent may intercept.
 */
package com.ss.schoolapp.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with two fingers (up to MAX_SCALE) and pans with one finger while zoomed.
 * The picture starts fitted; at scale 1 it goes back to the fitted layout. While zoomed, a parent
 * (such as a ViewPager) is kept from taking the drag.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    /**
     * Total zoom relative to the fitted picture, kept between 1 and MAX_SCALE by onScale; a value
     * above 1 enables panning and blocks parent interception.
     */
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new total is clamped first and the applied factor is derived from it, so the
                // matrix never passes the limits: at scale 3.5 a pinch factor of 2 gives newScale
                // 4 and factor 4/3.5, about 1.14.
                float newScale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                float factor = newScale / scale;
                scale = newScale;
                // Back at 1 the view is refitted instead of scaled, which also drops any pan; the
                // next touch then reseeds the matrix from that fitted layout.
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScaleType() != ScaleType.MATRIX) {
            // Zooming starts from the fitted picture.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);

        // A pan needs a single pointer, no pinch in progress and a zoom above 1; the delta is
        // measured from last, which holds the previous event's position.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress() && scale > 1f) {
            matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
            setImageMatrix(matrix);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, last moves to the finger that stays, so the next
            // one-finger move does not jump by the distance between them.
            int keep = event.getActionIndex() == 0 ? 1 : 0;
            last.set(event.getX(keep), event.getY(keep));
        } else {
            last.set(event.getX(), event.getY());
        }

        if (getParent() != null) {
            // This is sent again on every event, so a parent such as a ViewPager gets the swipe
            // back as soon as the zoom returns to 1.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
