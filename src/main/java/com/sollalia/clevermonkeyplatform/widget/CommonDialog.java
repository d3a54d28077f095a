/*
 * Builds a message dialog from dialog_common. The setters return the dialog, so calls can be
 * chained before show(). Each button reads the stored listener at click time, so the listener may
 * be set or replaced after the other setters. With no listener a tap does nothing and the dialog
 * stays open.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;

/**
 * Message dialog with a title, a message and a positive and negative button (layout
 * dialog_common). With setSingle(true) only the positive button shows. Both buttons report to the
 * OnClickBottomListener; the listener decides whether to dismiss.
 */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final Button btnNegative;
    private final Button btnPositive;
    private final View columnLine;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
        // Must come before setContentView; Android throws when a window feature is requested after
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        // The views are looked up once. The layout must contain both button ids, or setting up the
        // click listeners below throws a NullPointerException.
        tvTitle = findViewById(R.id.common_title);
        tvMessage = findViewById(R.id.common_message);
        btnNegative = findViewById(R.id.common_negative);
        btnPositive = findViewById(R.id.common_positive);
        columnLine = findViewById(R.id.common_column_line);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegativeClick();
                }
            }
        });
    }

    public CommonDialog setTitle(String title) {
        tvTitle.setText(title);
        // A null or empty title hides the title view; any other title makes it visible again, so
        // the dialog can be reused.
        tvTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public CommonDialog setPositive(String positive) {
        btnPositive.setText(positive);
        return this;
    }

    /**
     * Hides the negative button and the column line view together, so the positive button stands
     * alone; false shows both again.
     */
    public CommonDialog setSingle(boolean single) {
        btnNegative.setVisibility(single ? View.GONE : View.VISIBLE);
        columnLine.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Both callbacks must be implemented. To close the dialog, a caller calls dismiss() from them.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
