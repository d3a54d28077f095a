package com.sollalia.clevermonkeyplatform.tic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Dialog without title or frame, for side panels in the classroom: the caller sets the content,
 * and the window's gravity, size and background.
 */
public class FullDialog extends Dialog {

    public FullDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
