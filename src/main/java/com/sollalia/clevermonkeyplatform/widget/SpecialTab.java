/*
 * Builds its own view tree in the constructor: a vertical box holding a 24dp icon above a 12sp
 * title. Every change of look goes through refresh, which picks the icon and the title colour from
 * checked. Each setter calls refresh, so initialize, the colour setters and setChecked may run in
 * any order.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom-bar tab: an icon over a title. The icon and the title colour switch between the default
 * and the checked look when the tab is selected.
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    /**
     * Drawable resource ids, 0 until initialize sets them.
     */
    private int defaultDrawable;
    private int checkedDrawable;
    /**
     * Gray title colour unless setTextDefaultColor replaces it; the checked colour is black unless
     * setTextCheckedColor replaces it.
     */
    private int defaultTextColor = 0xFF888888;
    private int checkedTextColor = 0xFF000000;
    private boolean checked;

    public SpecialTab(Context context) {
        this(context, null);
    }

    public SpecialTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        box.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        // A single-argument setTextSize uses sp units.
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        box.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    private void refresh() {
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
