/*
 * A Dialog whose three constructors all pass R.style.dialog_bottom_full to the superclass,
 * whatever theme or cancel arguments they receive. It records the vertical touch position on press
 * and the vertical offset while the finger moves.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.sollalia.clevermonkeyplatform.R;

public class BaseDialog extends Dialog {

    /**
     * Y of the most recent ACTION_DOWN, in the dialog's coordinates.
     */
    float startY;
    float moveY = 0;

    public BaseDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, R.style.dialog_bottom_full);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.dialog_bottom_full);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset measured from the last press: pressing at 100 and moving to 160 gives 60,
                // and moving upward gives a negative value.
                moveY = event.getY() - startY;
                break;
        }
        // Tracking never consumes the event; the superclass alone decides the return value.
        return super.onTouchEvent(event);
    }
}
