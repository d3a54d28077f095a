/*
 * Second step of changing the account: the user types a new 11-character account, requests a code
 * for it, types the 6-character code, and submits it with the old account and old code taken from
 * the launching intent. SendCodePresenter answers through sendSuc or sendFail, and
 * ModPhonePresenter answers through modSuc. Both presenters report errors through showNetError.
 * The two text watchers and sendSuc share the sendCode and codeCheck flags, and the watchers
 * enable Next only while both are true.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.ModPhoneBean;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshUserInfoEvent;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodeContract;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodePresenter;
import com.sollalia.clevermonkeyplatform.mvp.user.modphone.ModPhoneContract;
import com.sollalia.clevermonkeyplatform.mvp.user.modphone.ModPhonePresenter;
import com.sollalia.clevermonkeyplatform.widget.TimeButtonToo;

import org.greenrobot.eventbus.EventBus;

public class ModPhoneNewActivity extends BaseActivity implements SendCodeContract.ISendCodeView,
        ModPhoneContract.IUserInfoView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_new_account)
    EditText etNewAccount;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.btn_send)
    TimeButtonToo btnSend;


    /**
     * Becomes true in sendSuc; nothing in this class sets it back to false.
     */
    private boolean sendCode;
    /**
     * True only while the code field holds exactly 6 characters; the code watcher keeps it
     * current.
     */
    private boolean codeCheck;

    private SendCodePresenter sPresenter;
    private ModPhonePresenter mPresenter;

    /**
     * Read from the extras under the keys that ModPhoneOldActivity puts in its map; getStringExtra
     * gives null if an extra is absent.
     */
    private String oldPhone;
    private String oldCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and init
        // must follow bind because it uses the bound fields.
        setContentView(R.layout.activity_mod_phone_new);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        sPresenter = new SendCodePresenter(this);
        mPresenter = new ModPhonePresenter(this);
        tvTitle.setText(R.string.modify_account);
        oldPhone = getIntent().getStringExtra("account");
        oldCode = getIntent().getStringExtra("oldCode");
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with 5 digits codeCheck is false and Next stays disabled; the sixth
                // digit makes codeCheck true, and Next turns on only if sendSuc has already run; a
                // seventh digit turns it off again.
                int length = s.length();
                if (length != 0) {
                    codeCheck = length == 6;
                    if (sendCode && codeCheck) {
                        btnNext.setEnabled(true);
                        btnNext.setTextColor(ContextCompat.getColor(ModPhoneNewActivity
                                .this, R.color.color_white));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setTextColor(ContextCompat.getColor(ModPhoneNewActivity
                                .this, R.color.color_nine));
                    }
                } else {
                    codeCheck = false;
                    btnNext.setEnabled(false);
                    btnNext.setTextColor(ContextCompat.getColor(ModPhoneNewActivity
                            .this, R.color.color_nine));
                }
            }
        });

        etNewAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Send is enabled only at exactly 11 characters; 10 or 12 characters leave it
                // disabled with the color_nine color.
                if (length == 0) {
                    btnSend.setEnabled(false);
                    btnSend.setTextColor(ContextCompat.getColor(ModPhoneNewActivity.this,
                            R.color.color_nine));
                } else {
                    if (length == 11) {
                        btnSend.setEnabled(true);
                        btnSend.setTextColor(ContextCompat.getColor(ModPhoneNewActivity.this,
                                R.color.color_white));
                    } else {
                        btnSend.setEnabled(false);
                        btnSend.setTextColor(ContextCompat.getColor(ModPhoneNewActivity.this,
                                R.color.color_nine));
                    }
                    // Next is recomputed from the two flags alone; the account length plays no
                    // part in it.
                    if (sendCode && codeCheck) {
                        btnNext.setEnabled(true);
                        btnNext.setTextColor(ContextCompat.getColor(ModPhoneNewActivity
                                .this, R.color.color_white));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setTextColor(ContextCompat.getColor(ModPhoneNewActivity.this,
                                R.color.color_nine));
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // The bean combines both intent values with the current text of both fields and
                // goes to the presenter with the token from BaseActivity.
                ModPhoneBean bean = new ModPhoneBean();
                bean.setOldAccount(oldPhone);
                bean.setAuthCodeOld(oldCode);
                bean.setNewAccount(etNewAccount.getText().toString());
                bean.setAuthCodeNew(etCode.getText().toString());
                mPresenter.modPhone(getToken(), bean);
                break;
            case R.id.btn_send:
                // Requests a code for whatever the account field holds, with the fixed
                // "UPDATE_ACCOUNT" tag; the outcome arrives in sendSuc or sendFail.
                sPresenter.sendCode(etNewAccount.getText().toString(), "UPDATE_ACCOUNT");
                break;
        }
    }

    @Override
    public void sendSuc() {
        sendCode = true;
    }

    @Override
    public void showNetError(String err) {
        showToast(err);
    }

    @Override
    public void sendFail() {
        // A failed send leaves sendCode unchanged and only calls resetTimeButton on the send
        // button.
        btnSend.resetTimeButton();
    }

    @Override
    public void modSuc() {
        showToast(getString(R.string.modify_success));
        // Posting RefreshUserInfoEvent lets any EventBus subscriber react to the change before
        // this screen closes.
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        finish();
    }

    @Override
    public void autoLogin() {

    }

}
