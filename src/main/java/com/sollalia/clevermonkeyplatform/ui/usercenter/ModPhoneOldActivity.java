/*
 * First step of changing the account: shows the current account from the intent and asks for a
 * code to be sent to it. Once the user has typed a 6-character code, Next opens
 * ModPhoneNewActivity with the account and that code. SendCodePresenter reports back through
 * sendSuc, sendFail and showNetError. sendSuc and the code watcher share the sendCode and
 * codeCheck flags that gate Next. The code is not checked on this screen; it is carried into the
 * next screen's submission.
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
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodeContract;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodePresenter;
import com.sollalia.clevermonkeyplatform.widget.TimeButtonToo;

import java.util.HashMap;
import java.util.Map;

public class ModPhoneOldActivity extends BaseActivity implements SendCodeContract.ISendCodeView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_account_title)
    TextView tvAccountTitle;
    @Bind(R.id.tv_old_account)
    TextView tvOldAccount;
    @Bind(R.id.et_new_account)
    EditText etNewAccount;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.btn_send)
    TimeButtonToo btnSend;

    /**
     * Current account from the "account" extra; shown in tvOldAccount and forwarded unchanged to
     * the next screen.
     */
    private String phone;
    /**
     * Set by sendSuc and not cleared in this class.
     */
    private boolean sendCode;
    private boolean codeCheck;

    private SendCodePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_phone_old);
        ButterKnife.bind(this);
        // init runs after bind because it writes to the bound title and account views.
        init();
    }

    private void init() {
        mPresenter = new SendCodePresenter(this);
        tvTitle.setText(getString(R.string.modify_account));
        phone = getIntent().getStringExtra("account");
        tvOldAccount.setText(phone);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length != 0) {
                    // Exactly 6 characters sets codeCheck: "12345" leaves Next disabled, and
                    // "123456" enables it once sendSuc has run. Clearing the field resets
                    // codeCheck to false.
                    codeCheck = length == 6;
                    if (sendCode && codeCheck) {
                        btnNext.setEnabled(true);
                        btnNext.setTextColor(ContextCompat.getColor(ModPhoneOldActivity
                                .this, R.color.color_white));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setTextColor(ContextCompat.getColor(ModPhoneOldActivity
                                .this, R.color.color_nine));
                    }
                } else {
                    codeCheck = false;
                    btnNext.setEnabled(false);
                    btnNext.setTextColor(ContextCompat.getColor(ModPhoneOldActivity
                            .this, R.color.color_nine));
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
                // The keys "account" and "oldCode" match the names ModPhoneNewActivity.init reads
                // with getStringExtra.
                Map params = new HashMap<>();
                params.put("account",phone);
                params.put("oldCode",etCode.getText().toString());
                openActivityWithData(ModPhoneNewActivity.class,params);
                break;
            case R.id.btn_send:
                // The code is requested for the text in tvOldAccount, which init filled from
                // phone, with the same "UPDATE_ACCOUNT" tag the next screen uses.
                mPresenter.sendCode(tvOldAccount.getText().toString(), "UPDATE_ACCOUNT");
                break;
        }
    }

    @Override
    public void sendSuc() {
        // Only sets the flag; Next changes on the following edit of the code field.
        sendCode = true;
    }

    @Override
    public void sendFail() {
        // On failure only the send button is reset; sendCode keeps its value.
        btnSend.resetTimeButton();
    }

    @Override
    public void showNetError(String err) {
        showToast(err);
    }

    @Override
    public void autoLogin() {

    }
}
