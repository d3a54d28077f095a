package com.sollalia.clevermonkeyplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;

/**
 * Consent dialog (layout dialog_common): title, a message the caller may fill with links through
 * getMessageTv(), a "read and agree" check box, and a negative and positive button. Both buttons
 * report to the OnClickBottomListener. setSingle(true) makes the dialog answerable only by its
 * buttons (a touch outside does not close it).
 */
public class CommonNewDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final CheckBox checkBox;
    private final Button btnNegative;
    private final Button btnPositive;
    private OnClickBottomListener onClickBottomListener;

    public CommonNewDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.common_title);
        tvMessage = findViewById(R.id.common_message);
        checkBox = findViewById(R.id.common_check);
        btnNegative = findViewById(R.id.common_negative);
        btnPositive = findViewById(R.id.common_positive);
        checkBox.setVisibility(View.VISIBLE);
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

    public CommonNewDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonNewDialog setNegtive(String negtive) {
        btnNegative.setText(negtive);
        return this;
    }

    public CommonNewDialog setPositive(String positive) {
        btnPositive.setText(positive);
        return this;
    }

    public CommonNewDialog setSingle(boolean single) {
        setCanceledOnTouchOutside(!single);
        return this;
    }

    public CommonNewDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public TextView getMessageTv() {
        return tvMessage;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
