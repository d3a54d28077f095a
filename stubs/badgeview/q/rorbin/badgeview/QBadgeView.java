// Stand-in for BadgeView (q.rorbin.badgeview), not served by any registry here: only the members the app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** Draws a red count (or dot) over the top-right corner of the view it is bound to, in that view's overlay. */
public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int number;
    private View target;
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (number == 0 || target == null) return;
            float radius = (number < 0 ? 4 : 8) * density;
            float cx = target.getWidth() - radius, cy = radius;
            paint.setColor(0xFFE84E40);
            canvas.drawCircle(cx, cy, radius, paint);
            if (number > 0) {
                String text = number > 99 ? "99+" : String.valueOf(number);
                paint.setColor(0xFFFFFFFF);
                paint.setTextSize((number > 99 ? 8 : 10) * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener sizeWatcher = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
            badge.setBounds(0, 0, r - l, b - t);
        }
    };

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Unlike the library's QBadgeView, which moves the target into a new container in its parent,
     * this stub leaves the view tree alone and draws in the target's overlay.
     */
    @Override
    public Badge bindTarget(View view) {
        if (view == target) return this;
        if (target != null) {
            target.getOverlay().remove(badge);
            target.removeOnLayoutChangeListener(sizeWatcher);
        }
        target = view;
        badge.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(badge);
        view.addOnLayoutChangeListener(sizeWatcher);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        badge.invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }
}
