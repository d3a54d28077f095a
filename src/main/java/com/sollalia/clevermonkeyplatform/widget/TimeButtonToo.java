package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "send code" countdown button of the change-account screens; it behaves as TimeButton.
 */
public class TimeButtonToo extends TimeButton {

    public TimeButtonToo(Context context) {
        super(context);
    }

    public TimeButtonToo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
