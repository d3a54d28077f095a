/*
 * Registration screen that takes a phone number or email, a verification code, a password and a
 * terms checkbox, and enables the confirm button only when all four pass their checks. Text
 * watchers and checkbox listeners update four boolean flags, and each change re-evaluates the
 * button. Sending a code goes through SendCodePresenter and, on success, starts a 60-second
 * countdown on the send button. Confirming first fetches a salt from SaltPresenter. The showSalt
 * callback hashes the password with that salt and hands phone, hash and code to RegisterPresenter,
 * whose registerSuc callback caches the returned account data and closes the screen.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.mvp.regist.RegisterContract;
import com.sollalia.clevermonkeyplatform.mvp.regist.RegisterPresenter;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltContract;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltPresenter;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodeContract;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodePresenter;
import com.sollalia.clevermonkeyplatform.utils.CountTimerUtil;
import com.sollalia.clevermonkeyplatform.utils.MD5Utils;
import com.sollalia.clevermonkeyplatform.utils.MacUtil;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;

public class RegisterActivity extends BaseActivity implements RegisterContract.IRegisterView, SendCodeContract.ISendCodeView, SaltContract.ISaltView {

    @Bind(R.id.et_phone_email)
    EditText etPhoneEmail;
    @Bind(R.id.et_checkcode)
    EditText etCheckcode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.open_pwd)
    ToggleButton openPwd;
    @Bind(R.id.cb_agree_xiyi)
    CheckBox cbAgree;
    @Bind(R.id.to_login)
    TextView toLogin;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.btn_send)
    TextView btnSend;

    private RegisterPresenter rPresenter;

    private SendCodePresenter sPresenter;

    private SaltPresenter stPresenter;

    /**
     * Validation flags fed by the text watchers and the agree checkbox; confirm is enabled only
     * when all four are true. The first three start false by Java default.
     */
    private boolean phoneCheck;
    private boolean pwdCheck;
    private boolean codeCheck;
    private boolean agree = false;
    /**
     * Created in init and drives btnSend; it is started by sendSuc and cancelled in onDestroy.
     */
    private CountTimerUtil mCountTimerUtil;

    /**
     * Request type codes; the only one passed in this class is TYPE_REGISTER, which goes to the
     * salt lookup on confirm.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_FINDPWD = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView. ButterKnife.bind must run after the
        // layout is inflated and before init, because init reads the bound views.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        rPresenter = new RegisterPresenter(this);
        sPresenter = new SendCodePresenter(this);
        stPresenter = new SaltPresenter(this);
        // A total of 60000 ms with 1000 ms ticks gives the send button sixty one-second steps once
        // started.
        mCountTimerUtil = new CountTimerUtil(60000, 1000, btnSend);

        // In Chinese only, the first five characters of the login link text are recolored with
        // color_disable, and the rest keep their normal color.
        if (LanguageUtils.isChinese()) {
            String allTxt = toLogin.getText().toString();
            final SpannableString styledText = new SpannableString(allTxt);
            styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_disable)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            toLogin.setText(styledText);
        }
        // Switching the input type toggles between plain and masked password display. The typeface
        // is reset each time so both modes use the default font, and the cursor is moved back to
        // the end of the text.
        openPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPwd.setTypeface(Typeface.DEFAULT);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwd.setTypeface(Typeface.DEFAULT);
                }
                Editable etable = etPwd.getText();
                Selection.setSelection(etable, etable.length());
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
                // An empty password hides the visibility toggle and disables confirm. Otherwise
                // the length must be 6 to 16, so 5 characters fail and 16 pass.
                int len = s.length();
                if (len == 0) {
                    openPwd.setVisibility(View.GONE);
                    pwdCheck = false;
                    btnConfirm.setEnabled(false);
                } else {
                    openPwd.setVisibility(View.VISIBLE);
                    pwdCheck = (len >= 6 && len <= 16);
                    if (phoneCheck && pwdCheck && codeCheck && agree) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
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
                // The code counts as valid only at exactly six characters.
                int len = s.length();
                if (len == 0) {
                    codeCheck = false;
                    btnConfirm.setEnabled(false);
                } else {
                    codeCheck = (len == 6);
                    if (phoneCheck && pwdCheck && codeCheck && agree) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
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
                // Any non-empty text marks the account valid and enables the send button. The
                // actual phone or email format is checked only when send is clicked.
                int len = s.length();
                if (len == 0) {
                    phoneCheck = false;
                    btnSend.setEnabled(false);
                    btnConfirm.setEnabled(false);
                } else {
                    if (len >= 1) {
                        phoneCheck = true;
                        btnSend.setEnabled(true);
                    } else {
                        phoneCheck = false;
                        btnSend.setEnabled(false);
                    }
                    if (phoneCheck && pwdCheck && codeCheck && agree) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                }
            }
        });

        // Checking the box can enable confirm only when the other three flags already hold;
        // unchecking always disables it.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    RegisterActivity.this.agree = true;
                    if (phoneCheck && pwdCheck && codeCheck) {
                        btnConfirm.setEnabled(true);
                    }
                } else {
                    RegisterActivity.this.agree = false;
                    btnConfirm.setEnabled(false);
                }
            }
        });

    }

    /**
     * One handler serves every bound click and dispatches by view id.
     */
    @OnClick({R.id.btn_confirm, R.id.iv_back, R.id.btn_send, R.id.to_login, R.id.service, R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send:
                // Empty input and input that is neither an email nor a phone number both show the
                // same prompt. A valid account requests a code for the REGISTER purpose.
                String accont = etPhoneEmail.getText().toString();
                if (accont.isEmpty()) {
                    showToast(getString(R.string.enter_phone_email));
                } else if (AllUtils.isEmail(accont) || AllUtils.isPhone(accont)) {
                    sPresenter.sendCode(accont, "REGISTER");
                } else {
                    showToast(getString(R.string.enter_phone_email));
                }
                break;
            case R.id.btn_confirm:
                // Confirm starts a two-step request: the salt for this account comes back through
                // showSalt, which then performs the registration.
                stPresenter.getSalt(etPhoneEmail.getText().toString(), TYPE_REGISTER);
                break;
            case R.id.to_login:
                // Finishing after opening login keeps this screen from staying in the back stack.
                openActivity(LoginActivity.class);
                finish();
                break;
            case R.id.privacy:
                AgreementActivity.start(this, false);
                break;
            case R.id.service:
                AgreementActivity.start(this, true);
                break;
        }
    }

    @Override
    public void showNetError(String message) {
        showToast(message);
    }

    /**
     * The countdown begins only after the send succeeds, so a failed send starts no countdown.
     */
    @Override
    public void sendSuc() {
        mCountTimerUtil.start();
        showToast(getString(R.string.code_has_sent));
    }

    @Override
    public void sendFail() {
        showToast(getString(R.string.send_code_fail));
    }

    /**
     * Reads the fields again at callback time, salts and hashes the password with MD5Utils.Md5Pwd,
     * and sends that hash, the account and the code to RegisterPresenter.
     */
    @Override
    public void showSalt(String salt, String goods) {
        String phone = etPhoneEmail.getText().toString();
        String pwd = MD5Utils.Md5Pwd(etPwd.getText().toString(), salt);
        String code = etCheckcode.getText().toString();
        rPresenter.register(phone, pwd, code);
    }

    /**
     * Stores the returned mobile and account id in ConstantSP. Caches the token, the accid and
     * yunXinToken values, the id, the pwd passed back by the presenter, the device MAC and the
     * account text as entered, then closes the screen.
     */
    @Override
    public void registerSuc(TokenBean tokenBean, String pwd) {
        showToast(getString(R.string.registered_successfully));
        ConstantSP.setUserPhone(tokenBean.getMobile());

        setCache(this, "accid", tokenBean.getAccid());
        setCache(this, "yunXinToken", tokenBean.getYunXinToken());

        // Appending an empty string turns the id into a string for both stores.
        ConstantSP.setUserId(tokenBean.getIdAccount() + "");
        setCache(this, "token", tokenBean.getToken());
        setCache(this, "id", tokenBean.getIdAccount() + "");
        setCache(this, "pwd", pwd);
        setCache(this, "mac", MacUtil.getAdresseMAC(MyApplication.getInstance()));
        setCache(this, "phone", etPhoneEmail.getText().toString());
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
        }
        super.onDestroy();
    }
}
