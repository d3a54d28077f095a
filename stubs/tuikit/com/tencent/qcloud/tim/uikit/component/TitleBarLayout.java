// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: a title bar with a back button and a title.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText("<");
        left.setContentDescription("back");
        left.setPadding(32, 24, 32, 24);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public TextView getMiddleTitle() {
        return title;
    }
}
