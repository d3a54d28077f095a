package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * "Send code" button: a tap runs the click listener and starts a 60 second countdown, during which
 * the button shows the seconds left and cannot be tapped. resetTimeButton() stops the countdown
 * (for example when sending failed) and restores the text.
 */
public class TimeButton extends AppCompatButton {

    private static final long LENGTH = 60 * 1000;
    private CharSequence normalText;
    private CountDownTimer timer;
    private OnClickListener clickListener;
    private boolean resetInClick;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetInClick = false;
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // A reset from inside the click listener (input refused) starts no countdown.
                if (!resetInClick) {
                    startCountDown();
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    private void startCountDown() {
        if (timer != null) {
            return;
        }
        normalText = getText();
        setClickable(false);
        timer = new CountDownTimer(LENGTH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                resetTimeButton();
            }
        };
        timer.start();
    }

    public void resetTimeButton() {
        resetInClick = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
        }
        setClickable(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetTimeButton();
    }
}
