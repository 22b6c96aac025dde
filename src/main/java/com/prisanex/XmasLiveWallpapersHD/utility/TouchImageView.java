package com.prisanex.XmasLiveWallpapersHD.utility;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Fits its picture to the view; two fingers zoom it from that size up to the max zoom, and one
 * finger pans it while it is zoomed.
 */
public class TouchImageView extends ImageView {
    private Matrix matrix = new Matrix();
    private float zoom = 1f;
    private float maxZoom = 3f;
    private PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float newZoom = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                        float factor = newZoom / zoom;
                        zoom = newZoom;
                        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        fixTranslation();
                        return true;
                    }
                });
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    // the whole picture, centred, as large as the view allows
    private void fitImage() {
        Drawable drawable = getDrawable();
        // setImageDrawable runs from ImageView's constructor, before the matrix is made
        if (matrix == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        zoom = 1f;
        fixTranslation();
    }

    // centres the picture where it is smaller than the view, else keeps its edges at the view's
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        matrix.postTranslate(fix(rect.left, rect.right, getWidth()), fix(rect.top, rect.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float fix(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() != null) {
            scaleDetector.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()
                    && event.getPointerCount() == 1 && zoom > 1f) {
                matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                fixTranslation();
            }
            last.set(event.getX(), event.getY());
        }
        // keeps the click and long-click handling of View
        super.onTouchEvent(event);
        return true;
    }
}
