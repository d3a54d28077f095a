/*
 * Runs a countdown on a send button. While the timer runs, each tick shows the remaining whole
 * seconds and keeps the button unclickable. When it finishes, the button gets back its pressable
 * background, its label and its clickability. The caller passes the total duration, the tick
 * interval and the button, then starts it as a CountDownTimer.
 */
package com.sollalia.clevermonkeyplatform.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.MyApplication;

/**
 * @Description:点击发送验证码的时候开始倒计时
 */
public class CountTimerUtil extends CountDownTimer{

    private TextView mSend;//发送按钮

    public CountTimerUtil(long millisInFuture, long countDownInterval, TextView mSend) {
        super(millisInFuture, countDownInterval);
        this.mSend=mSend;
    }


    /**
     *   onFinish：计时完成时触发
     */
    @Override
    public void onFinish() {
        this.mSend.setBackgroundResource(R.drawable.loginbutton_press);
        this.mSend.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        mSend.setText(mSend.getResources().getText(R.string.get_check_code));
        this.mSend.setClickable(true);
    }

    /**
     * onTick：计时过程显示
     * @param millisUntilFinished
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mSend.setBackgroundResource(R.drawable.loginbutton_disable);
        mSend.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        // Integer division drops the fraction, so 59400 ms remaining shows as "59S".
        mSend.setText(millisUntilFinished/1000+"S");
        mSend.setClickable(false);
    }


}
