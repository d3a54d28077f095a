// Stand-in for the LiteAV live-room demo module (com.tencent.liteav.liveroom), not served by any registry here: a dialog with a text field that hands the typed text on.
package com.tencent.liteav.liveroom.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputTextMsgDialog extends Dialog {
    private OnTextSendListener listener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        final EditText input = new EditText(context);
        input.setHint("Message");
        Button send = new Button(context);
        send.setText("Send");
        // Ids for driving the dialog by name, where the app's resources declare them.
        input.setId(idNamed(context, "chat_input"));
        send.setId(idNamed(context, "chat_send"));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (listener != null) listener.onTextSend(text, false);
                if (!text.isEmpty()) {
                    input.setText("");
                    dismiss();
                }
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(send);
        setContentView(bar);
    }

    private static int idNamed(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }
}
