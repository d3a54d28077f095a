package com.sollalia.clevermonkeyplatform.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 关键字标红
 */
public class StringInterceptionUtil {

    private StringInterceptionUtil() {
    }

    /**
     * Shows text in the TextView with every occurrence of the keyword in red. The match ignores
     * case; an empty keyword leaves the text plain.
     */
    public static void StringInterceptionChangeRed(TextView textView, String text, String keyWords) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(keyWords)) {
            String lower = text.toLowerCase();
            String key = keyWords.toLowerCase();
            int start = lower.indexOf(key);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(Color.RED), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = lower.indexOf(key, start + key.length());
            }
        }
        textView.setText(span);
    }
}
