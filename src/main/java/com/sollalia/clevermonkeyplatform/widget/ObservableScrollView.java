/*
 * Plain ScrollView subclass with no added behaviour; both constructors only pass their arguments
 * on to ScrollView.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView used by the teacher-intro and packet layouts.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
