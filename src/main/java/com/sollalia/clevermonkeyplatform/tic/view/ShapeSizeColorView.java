/*
 * Draws one small marker centred in the view: either the integer size as text, or a dot, square or
 * circle, in the current color. Each setter stores its value and calls invalidate, so onDraw
 * repaints from the fields alone. onDraw sets the color on the paint on every pass, so a setColor
 * call after construction still takes effect. The size field is only ever drawn as text and never
 * scales the shapes. The shapes get their size from DEFAULT_ICON_SIZE.
 */
package com.sollalia.clevermonkeyplatform.tic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.lanlador.base.utils.AllUtils;

public class ShapeSizeColorView extends View {
    private int size = 320;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white. init also copies this value into
     * paint.
     */
    private int color = -1;
    private int shape = SHAPE_NONE;
    private boolean isText = false;
    private Paint paint;
    private TextPaint textPaint;

    /**
     * onDraw compares shape against these values one by one. A shape value that matches none of
     * them draws nothing in shape mode.
     */
    public static int SHAPE_NONE = 1;

    public static int SHAPE_REACT = 6;
    public static int SHAPE_CIRCLE = 5;

    public static int SHAPE_REACT_FILL = 8;
    public static int SHAPE_CIRCLE_FILL = 7;

    /**
     * Half-extent in dp around the centre. It gives a 12dp square and a circle of radius 6dp.
     */
    private static final int DEFAULT_ICON_SIZE = 6;

    public ShapeSizeColorView(Context context) {
        super(context);
        init();
    }

    public ShapeSizeColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShapeSizeColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setSize(int size) {
        this.size = size;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public void setText(boolean text) {
        isText = text;
        invalidate();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // This stroke width only shows for the STROKE shapes. FILL shapes ignore it.
        paint.setStrokeWidth(AllUtils.dp2px(getContext(), 2));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AllUtils.dp2px(getContext(), 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text mode ignores shape completely and draws size as a decimal string.
        if (isText) {
            textPaint.setColor(color);
            String text = "";
            text = text + size;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // offset from the vertical center to the text baseline
            float offsetY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            // getHeight() / 2 is integer division. For example, with top = -11 and bottom = 3,
            // offsetY = 14/2 - 3 = 4. In a 40px-high view the baseline is then 24, which puts the
            // glyph box's middle on the centre line.
            float baseline = getHeight() / 2 + offsetY;
            canvas.drawText(text, getWidth() / 2, baseline, textPaint);
        } else {
            paint.setColor(color);
            // SHAPE_NONE still paints something: a filled 3dp-radius dot. It does not leave the
            // view blank.
            if (shape == SHAPE_NONE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, AllUtils.dp2px(getContext(), 3), paint);
            } else if (shape == SHAPE_REACT) {
                paint.setStyle(Paint.Style.STROKE);
                // The square spans centre ± DEFAULT_ICON_SIZE dp on both axes. dp2px is called
                // four times for the same value.
                canvas.drawRect(getWidth() / 2 - AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                        getHeight() / 2 - AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                        getWidth() / 2 + AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                        getHeight() / 2 + AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                         paint);
            } else if (shape == SHAPE_CIRCLE) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE), paint);
            } else if (shape == SHAPE_REACT_FILL) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(getWidth() / 2 - AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                        getHeight() / 2 - AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                        getWidth() / 2 + AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                        getHeight() / 2 + AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE),
                         paint);
            } else if (shape == SHAPE_CIRCLE_FILL) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, AllUtils.dp2px(getContext(), DEFAULT_ICON_SIZE), paint);
            }
        }
    }
}
