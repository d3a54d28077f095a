package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;

/**
 * Consent dialog: the CommonDialog with a "read and agree" check box, a message the caller may fill with links
 * through getMessageTv(), and both buttons always shown. setSingle(true) makes the dialog answerable only by its
 * buttons (a touch outside does not close it).
 */
public class CommonNewDialog extends CommonDialog {

    private final CheckBox checkBox;

    public CommonNewDialog(Context context) {
        super(context);
        checkBox = findViewById(R.id.common_check);
        checkBox.setVisibility(View.VISIBLE);
    }

    @Override
    public CommonNewDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public CommonNewDialog setNegtive(String negtive) {
        ((Button) findViewById(R.id.common_negative)).setText(negtive);
        return this;
    }

    @Override
    public CommonNewDialog setPositive(String positive) {
        super.setPositive(positive);
        return this;
    }

    @Override
    public CommonNewDialog setSingle(boolean single) {
        setCanceledOnTouchOutside(!single);
        return this;
    }

    public CommonNewDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        super.setOnClickBottomListener(onClickBottomListener);
        return this;
    }

    public TextView getMessageTv() {
        return findViewById(R.id.common_message);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public interface OnClickBottomListener extends CommonDialog.OnClickBottomListener {
    }
}
