package com.sollalia.clevermonkeyplatform.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span without underline that hands the click to a View.OnClickListener. The
 * first argument is the linked text; the span's range in the text is set by the caller.
 */
public class MyClickableSpan extends ClickableSpan {

    private final View.OnClickListener onClickListener;

    public MyClickableSpan(String content, View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }
}
