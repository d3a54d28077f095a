/*
 * Resets a forgotten password in three server round trips. The send button asks SendCodePresenter
 * for a verification code for the entered account and starts a 60-second countdown on success.
 * Three text watchers keep phoneCheck, pwdCheck and codeCheck current and enable confirm only when
 * all three hold. Confirm first fetches a salt for the account through SaltPresenter. showSalt
 * then hashes the password with it and passes account, hash and code to ForgetPwdPresenter, whose
 * success callback closes this screen and opens login.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.mvp.forgetpwd.ForgetPwdContract;
import com.sollalia.clevermonkeyplatform.mvp.forgetpwd.ForgetPwdPresenter;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltContract;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltPresenter;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodeContract;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodePresenter;
import com.sollalia.clevermonkeyplatform.utils.CountTimerUtil;
import com.sollalia.clevermonkeyplatform.utils.MD5Utils;
import com.lanlador.base.utils.LanguageUtils;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements SendCodeContract.ISendCodeView, ForgetPwdContract.IForgetPwdView, SaltContract.ISaltView {

    @Bind(R.id.et_phone_email)
    EditText etPhoneEmail;
    @Bind(R.id.et_checkcode)
    EditText etCheckcode;
    @Bind(R.id.btn_send)
    TextView btnSend;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.open_pwd)
    ToggleButton openPwd;
    @Bind(R.id.to_regist)
    TextView toRegist;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Counts down 60 s in 1 s steps on btnSend after a code is sent; onDestroy cancels it.
     */
    private CountTimerUtil mCountTimerUtil;
    /**
     * Validity flags written only by the text watchers. Each watcher updates its own flag and then
     * enables btnConfirm only if all three are true.
     */
    private boolean phoneCheck;
    private boolean pwdCheck;
    private boolean codeCheck;
    private ForgetPwdPresenter fPresenter;
    private SendCodePresenter sPresenter;
    private SaltPresenter stPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is inflated into a
        // window without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        fPresenter = new ForgetPwdPresenter(this);
        sPresenter = new SendCodePresenter(this);
        stPresenter = new SaltPresenter(this);

        mCountTimerUtil = new CountTimerUtil(60000, 1000, btnSend);


        //判断语言环境
        if (LanguageUtils.isChinese()) {
            // In a Chinese locale the first five characters of the register link get the disabled
            // color. SPAN_EXCLUSIVE_INCLUSIVE extends that color to text inserted at the span end.
            // The link text needs at least five characters, or setSpan throws.
            String str = toRegist.getText().toString();
            SpannableString colorSpan = new SpannableString(str);
            colorSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                    .color_disable)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            toRegist.setText(colorSpan);
        }

        openPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text. Resetting the typeface in both
                // branches keeps the default font instead of the one a password input type may
                // switch to.
                if (isChecked) {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPwd.setTypeface(Typeface.DEFAULT);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwd.setTypeface(Typeface.DEFAULT);
                }
                // Changing the input type moves the caret, so it is put back at the end of the
                // text. An EditText's text is Editable, which is why the Spannable cast holds.
                CharSequence charSequence = etPwd.getText();
                Spannable spanText = (Spannable) charSequence;
                Selection.setSelection(spanText, charSequence.length());
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye toggle is visible only while there is input. A password is valid at 6 to
                // 16 characters inclusive: 5 fails, 6 and 16 pass, 17 fails.
                int length = s.length();
                if (length != 0) {
                    openPwd.setVisibility(View.VISIBLE);
                    if (length >= 6 && length <= 16) {
                        pwdCheck = true;
                    } else {
                        pwdCheck = false;
                    }
                    if (phoneCheck && pwdCheck && codeCheck) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    openPwd.setVisibility(View.GONE);
                    pwdCheck = false;
                    btnConfirm.setEnabled(false);
                }
            }
        });


        etCheckcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code is valid only at exactly six characters; an empty field clears the flag
                // and disables confirm.
                int length = s.length();
                if (length != 0) {
                    if (length == 6) {
                        codeCheck = true;
                    } else {
                        codeCheck = false;
                    }
                    if (phoneCheck && pwdCheck && codeCheck) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    codeCheck = false;
                    btnConfirm.setEnabled(false);
                }
            }
        });

        etPhoneEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty account counts as valid and enables sending a code. Clearing it
                // disables both send and confirm.
                int length = s.length();
                if (length != 0) {
                    if (length >= 1) {
                        phoneCheck = true;
                        btnSend.setEnabled(true);
                    } else {
                        phoneCheck = false;
                        btnSend.setEnabled(false);
                    }

                    if (phoneCheck && pwdCheck && codeCheck) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    phoneCheck = false;
                    btnSend.setEnabled(false);
                    btnConfirm.setEnabled(false);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.btn_send, R.id.to_regist, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send:
                // The account text is sent as typed, together with the RESET_PWD purpose string.
                sPresenter.sendCode(etPhoneEmail.getText().toString(), "RESET_PWD");
                break;
            case R.id.to_regist:
                openActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.btn_confirm:
                // Confirm does not reset directly: it requests the salt for the account, and the
                // reset continues in showSalt.
                stPresenter.getSalt(etPhoneEmail.getText().toString(), 3);
                break;
        }
    }

    @Override
    public void sendSuc() {
        // The countdown starts only after the server confirms the code was sent, so a failed send
        // does not start it.
        mCountTimerUtil.start();
        showToast(getString(R.string.code_has_sent));
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
    }

    @Override
    public void findSuc() {
        // finish only schedules the close, so the toast and the switch to login still run.
        finish();
        showToast(getString(R.string.reset_pwd_suc));
        toLoginActivity();
    }

    @Override
    public void sendFail() {
        showToast(getString(R.string.send_code_fail));
    }

    @Override
    public void showSalt(String salt, String tip) {
        String account=etPhoneEmail.getText().toString();
        // The password is hashed with the server salt by MD5Utils.Md5Pwd before it is sent;
        // account and code go as typed.
        String password=MD5Utils.Md5Pwd(etPwd.getText().toString(),salt);
        String code=etCheckcode.getText().toString();

        fPresenter.findPwd(account,password,code);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops it from ticking on btnSend after the activity is gone.
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
        }
        super.onDestroy();
    }
}
