/*
 * Clips each drawn frame to a rounded rectangle that covers the whole view.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that draws its picture clipped to a rectangle with rounded corners (6dp).
 */
public class CustomRoundImageView extends AppCompatImageView {

    /**
     * The path and rect are reused and reset on every onDraw, so drawing allocates no new objects.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed in pixels at construction: 6dp is 18 px at density 3. The same value
        // on both axes gives circular corners.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save and restore calls keep the clip to this view's image drawing only.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
