package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridView that shows all its rows (no own scrolling), used inside list items; the same as
 * GridViewForScrollView.
 */
public class MyGridView extends GridViewForScrollView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
