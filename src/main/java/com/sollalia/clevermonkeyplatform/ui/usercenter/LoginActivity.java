/*
 * Runs the login screen in two modes, SMS verification code and password. Text watchers on the
 * inputs and the agreement checkbox keep a set of validity flags, and these flags decide whether
 * btnConfirm is enabled. onViewClicked switches modes and starts actions. In code mode, btnSend
 * requests a code through SendCodeModel, which answers with sendSuccessful or sendFail, and
 * confirm calls LoginModel.codeLogin, which answers with loginSuccessful or loginFail. In password
 * mode, confirm first asks SaltPresenter for salts; showSalt then hashes the password and calls
 * LoginPresenter.login, which answers with loginSuc. Both success paths cache the account data,
 * log into TIM and close the screen once that login returns.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.bean.event.LoginEvent;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.mvp.login.LoginContract;
import com.sollalia.clevermonkeyplatform.mvp.login.LoginModel;
import com.sollalia.clevermonkeyplatform.mvp.login.LoginPresenter;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltContract;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltPresenter;
import com.sollalia.clevermonkeyplatform.mvp.sendcode.SendCodeModel;
import com.sollalia.clevermonkeyplatform.utils.CountTimerUtil;
import com.sollalia.clevermonkeyplatform.utils.MD5Utils;
import com.sollalia.clevermonkeyplatform.utils.MacUtil;
import com.sollalia.clevermonkeyplatform.view.ILoginView;
import com.sollalia.clevermonkeyplatform.view.ISendView;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 登陆
 */
public class LoginActivity extends BaseActivity implements LoginContract.ILoginView, SaltContract.ISaltView, ISendView, ILoginView {
    @Bind(R.id.et_phone_email)
    EditText etPhoneEmail;

    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_pwd)
    EditText etPwd;

    @Bind(R.id.to_regist)
    TextView toRegister;

    @Bind(R.id.open_pwd)
    ToggleButton openPwd;

    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Bind(R.id.tv_code)
    TextView tvCode;

    @Bind(R.id.tv_password)
    TextView tvPassword;

    @Bind(R.id.layout_psd)
    LinearLayout layoutPsd;

    @Bind(R.id.et_checkcode)
    EditText etCheckcode;

    @Bind(R.id.btn_send)
    TextView btnSend;

    @Bind(R.id.layout_code)
    LinearLayout layoutCode;
    @Bind(R.id.layout_sign)
    RelativeLayout layoutSign;
    @Bind(R.id.cb_agree_xiyi)
    CheckBox cbAgreeXiyi;
    @Bind(R.id.tips_code)
    TextView tipsCode;
    @Bind(R.id.tips_phone)
    TextView tipsPhone;
    @Bind(R.id.tips_registered)
    TextView tipsRegistered;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    /**
     * Counts down on btnSend once a code has been sent, and is cancelled in onDestroy.
     */
    private CountTimerUtil mCountTimerUtil;
    private SendCodeModel mSendCodeModel;
    /**
     * Validity flags: codeCheck and phoneCheck belong to code mode, phoneEmailCheck and pwdCheck
     * to password mode. Each watcher sets its own flag and then combines it with the other flag of
     * its mode and with agree to enable the button.
     */
    private boolean codeCheck;
    private boolean phoneCheck;
    private boolean phoneEmailCheck;
    private boolean pwdCheck;
    /**
     * Starts out true, so the agreement counts as accepted until the checkbox listener reports a
     * change.
     */
    private boolean agree = true;


    /**
     * Selects the mode. It starts in code mode and decides which pair of flags the checkbox
     * listener and the confirm click use.
     */
    private boolean codeLogin = true;
    private LoginPresenter mPresenter;
    private SaltPresenter sPresenter;
    private LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, while the window is being prepared.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Binding has to come before init, because init uses the injected views straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mPresenter = new LoginPresenter(this);
        sPresenter = new SaltPresenter(this);
        mSendCodeModel = new SendCodeModel();
        loginModel = new LoginModel();

        // Fills both account fields with the saved login name. The text watchers are only added
        // further down, so this setText does not run them, and the two phone flags are therefore
        // set by hand.
        if (ConstantSP.Companion.getLoginName().length() > 0) {
            etPhoneEmail.setText(ConstantSP.Companion.getLoginName());
            etPhone.setText(ConstantSP.Companion.getLoginName());
            phoneEmailCheck = true;
            phoneCheck = true;
        }
        if (LanguageUtils.isChinese())
            initAgreeTextCh();
        else
            initAgreeTextEn();

        // The countdown lasts 60 000 ms and ticks every 1 000 ms, which gives 60 ticks on btnSend.
        mCountTimerUtil = new CountTimerUtil(60 * 1000, 1000, btnSend);

        // In Chinese only, colours the first 5 characters of the register text. The text must have
        // at least 5 characters, or setSpan rejects the range.
        if (LanguageUtils.isChinese()) {
            String text = toRegister.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_disable)), 0,
                    5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            toRegister.setText(spannableString);
        }
        // Switches the password field between visible and hidden input. The typeface is reset in
        // both branches because a password input type can change the font, and resetting it keeps
        // the look the same.
        openPwd.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                etPwd.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                etPwd.setTypeface(Typeface.DEFAULT);
            } else {
                etPwd.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPwd.setTypeface(Typeface.DEFAULT);
            }
            // After the input type changes, puts the cursor back at the end of the text so typing
            // carries on where it stopped.
            Editable etable = etPwd.getText();
            Selection.setSelection(etable, etable.length());
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes pwdCheck after each edit and enables confirm only if the account, the
            // password and the agreement are all valid.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length != 0) {
                    // The show-password toggle only appears while the field has text.
                    openPwd.setVisibility(View.VISIBLE);
                    // Accepts 6 to 16 characters, so 5 characters gives false, and both 6 and 16
                    // give true.
                    pwdCheck = length >= 6 && length <= 16;
                    if (phoneEmailCheck && pwdCheck && agree) {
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

        etPhoneEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes phoneEmailCheck after each edit. An empty field always disables confirm.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length != 0) {
                    // Any text of exactly 11 characters passes, whatever the characters are, and
                    // so does any text AllUtils accepts as an email. For example, 10 digits fail
                    // unless they form an email.
                    phoneEmailCheck = length == 11 || AllUtils.isEmail(s.toString());
                    if (phoneEmailCheck && pwdCheck && agree) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    phoneEmailCheck = false;
                    btnConfirm.setEnabled(false);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Uses the same 11-character or email rule for the code-mode account field. It also
            // clears tipsPhone on every edit, so an earlier error does not stay on screen.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length != 0) {
                    phoneCheck = length == 11 || AllUtils.isEmail(s.toString());
                    if (phoneCheck && codeCheck && agree) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    phoneCheck = false;
                    btnConfirm.setEnabled(false);
                }
                tipsPhone.setText("");
            }
        });

        etCheckcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any non-empty code counts as valid. Editing the code also clears an earlier code
            // error from tipsCode.
            @Override
            public void afterTextChanged(Editable s) {
                tipsCode.setText("");
                if (s.length() > 0) {
                    codeCheck = true;
                    if (phoneCheck && agree) {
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

        // When checked, recomputes the button from the flags of the current mode. When unchecked,
        // it always disables confirm.
        cbAgreeXiyi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                agree = true;
                if (codeLogin) {
                    if (phoneCheck && codeCheck) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    if (pwdCheck && phoneEmailCheck) {
                        btnConfirm.setEnabled(true);
                    } else {
                        btnConfirm.setEnabled(false);
                    }
                }
            } else {
                agree = false;
                btnConfirm.setEnabled(false);
            }
        });
    }

    /**
     * Makes the Chinese agreement text clickable. The first span starts at the first 《 and covers
     * 12 characters, and opens the service agreement (true). The second span starts at the last 《
     * and covers 15 characters, and opens the privacy policy (false). These lengths are fixed
     * numbers tied to this exact string, so any change to the wording needs new lengths.
     */
    private void initAgreeTextCh() {
        String w1 = "我已阅读并同意《星桥博学用户服务协议》和《星桥博学用户隐私权保护政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder();  //用户服务协议和用户隐私权保护政策
        builder.append(w1);
        int start = w1.indexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(LoginActivity.this, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // getResources().getColor() is used to set the link colour here.
                ds.setColor(getResources().getColor(R.color.colorAccent));    //设置文件颜色
                ds.setUnderlineText(false);      //去掉下划线

            }
        }, start, start + 12, 0);

        start = w1.lastIndexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(LoginActivity.this, false);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));    //设置文件颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, start, start + 15, 0);
        // Without LinkMovementMethod the clickable spans would not get tap events. The transparent
        // highlight hides the tap highlight.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(builder, TextView.BufferType.SPANNABLE);
        tvAgree.setHighlightColor(ContextCompat.getColor(this, R.color.color_transparent));
    }

    /**
     * Does the same for the English text, with fixed span lengths of 39 and 46 characters measured
     * from the first and the last 《.
     */
    private void initAgreeTextEn() {
        String w1 = "Click the button to agree and accept《Bright Acorns User Services Agreement》and《Bright Acorns User Privacy Protection Policy》";
        SpannableStringBuilder builder = new SpannableStringBuilder();  //用户服务协议和用户隐私权保护政策
        builder.append(w1);
        int start = w1.indexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(LoginActivity.this, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));    //设置文件颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, start, start + 39, 0);

        start = w1.lastIndexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(LoginActivity.this, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));    //设置文件颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, start, start + 46, 0);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(builder, TextView.BufferType.SPANNABLE);
        tvAgree.setHighlightColor(ContextCompat.getColor(this, R.color.color_transparent));
    }

    /**
     * Single click handler for every bound clickable view, which picks an action by view id.
     */
    @OnClick({R.id.btn_confirm, R.id.tv_code, R.id.tv_password, R.id.to_regist, R.id.btn_send, R.id.to_forgetpwd, R.id.iv_back, R.id.service, R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service:
                AgreementActivity.start(LoginActivity.this, true);
                break;
            case R.id.privacy:
                AgreementActivity.start(LoginActivity.this, false);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Checks the agreement box again even though the button's enabled state already
                // depends on it.
                if (cbAgreeXiyi.isChecked()) {
                    showWait();
                    // Code mode logs in directly. Password mode first asks for salts, and the
                    // login itself goes on in showSalt.
                    if (codeLogin) {
                        loginModel.codeLogin(etPhone.getText().toString(), etCheckcode.getText().toString(), this);
                    } else {
                        //获取盐值
                        sPresenter.getSalt(etPhoneEmail.getText().toString(), 1);
                    }
                } else {
                    showToast("");
                }
                break;
            // Switches to code mode by showing the phone and code inputs and their tips. The flags
            // of password mode are kept, so switching back restores that mode's button state.
            case R.id.tv_code:
                codeLogin = true;
                tvCode.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvPassword.setTextColor(ContextCompat.getColor(this, R.color.color_nine));
                etPhone.setVisibility(View.VISIBLE);
                etPhoneEmail.setVisibility(View.GONE);
                layoutCode.setVisibility(View.VISIBLE);
                layoutPsd.setVisibility(View.GONE);
                layoutSign.setVisibility(View.GONE);
                tipsCode.setVisibility(View.VISIBLE);
                tipsPhone.setVisibility(View.VISIBLE);
                tipsRegistered.setVisibility(View.VISIBLE);

                if (phoneCheck && codeCheck && agree) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
                break;
            // Switches to password mode by showing the account, password and sign-up views, and
            // then recomputes the button from that mode's flags.
            case R.id.tv_password:

                codeLogin = false;
                tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_nine));
                tvPassword.setTextColor(ContextCompat.getColor(this, R.color.white));
                etPhone.setVisibility(View.GONE);
                etPhoneEmail.setVisibility(View.VISIBLE);
                layoutCode.setVisibility(View.GONE);
                layoutPsd.setVisibility(View.VISIBLE);
                layoutSign.setVisibility(View.VISIBLE);
                tipsCode.setVisibility(View.GONE);
                tipsPhone.setVisibility(View.GONE);
                tipsRegistered.setVisibility(View.GONE);
                if (phoneEmailCheck && pwdCheck && agree) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
                break;
            case R.id.to_regist:
                openActivity(RegisterActivity.class);
                break;
            case R.id.to_forgetpwd:
                openActivity(ForgetPwdActivity.class);
                break;
            // Checks the phone before requesting a code. Empty text, or text that is neither an
            // email nor a phone number according to AllUtils, shows a tip and stops. This check is
            // stricter than the watcher's 11-character rule.
            case R.id.btn_send:
                String phone = etPhone.getText().toString();
                if (phone.isEmpty()) {
                    tipsPhone.setText(R.string.enter_phone);
                    return;
                }
                if (!AllUtils.isEmail(phone) && !AllUtils.isPhone(phone)) {
                    tipsPhone.setText(R.string.enter_phone);
                    return;
                }
                // The wait dialog shown here is hidden again by sendSuccessful or sendFail.
                showWait();

                mSendCodeModel.toSendCode(phone, " LOGIN", this);
                break;
        }
    }

    /**
     * Shared failure callback: hides the wait dialog and shows the message.
     */
    @Override
    public void showNetError(String message) {
        hideWait();
        showToast(message);
    }

    /**
     * Password-mode callback with the two salts. It caches saltOld and hashes the password as
     * Md5Pwd(Md5Pwd(plain, saltOld), salt): first with the old salt, then the result with the new
     * salt. Any exception only shows a generic toast.
     */
    @Override
    public void showSalt(String salt, String saltOld) {
        try {
            setCache(this, "saltOld", saltOld);
            String account = etPhoneEmail.getText().toString();
            String pwdMd5 = MD5Utils.Md5Pwd(MD5Utils.Md5Pwd(etPwd.getText().toString(), saltOld), salt);
            mPresenter.login(account, pwdMd5);

        } catch (Exception e) {
            ToastUtil.toastShortMessage("未知错误");
        }
    }

    @Override
    public void loginSuc(TokenBean argument, String pwd) {
        //缓存用户信息  accid yunXinToken token
        setCache(this, "accid", argument.getAccid());
        setCache(this, "yunXinToken", argument.getYunXinToken());
        if (argument.getMobile() != null)
            ConstantSP.setUserPhone(argument.getMobile());
        else
            ConstantSP.setUserPhone("");
        ConstantSP.setUserId("" + argument.getIdAccount());
        setCache(this, "token", argument.getToken());
        setCache(this, "id", "" + argument.getIdAccount());
        setCache(this, "pwd", pwd);
        setCache(this, "mac", MacUtil.getAdresseMAC(MyApplication.getInstance()));

        // From here on pwd holds the account text. The cached "pwd" was already written from the
        // original value above, so moving this line earlier would change what gets cached.
        pwd = etPhoneEmail.getText().toString();
        ConstantSP.Companion.setLoginName(pwd);
        setCache(this, "phone", pwd);
        String account = "" + argument.getIdAccount();
        setCache(this, "SIGN", argument.getUserSig());
        setCache(this, "ID", account);
        TIMManager.getInstance().login(
                account,
                argument.getUserSig(),
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("TIM", "login failed. code: " + code + " errmsg: " + desc);
                        hideWait();
                        showToast(desc);
                    }

                    @Override
                    public void onSuccess() {
                        // Posts LoginEvent so that other screens subscribed to it can react to the
                        // login.
                        EventBus.getDefault().post(new LoginEvent());
                        setCache(mActivity, "TIMAccount", account);
                        setCache(mActivity, "TIMUserSign", argument.getUserSig());
                        Log.e("TIM", "login succ");
                        hideWait();
                        mActivity.finish();
                    }
                });

    }

    /**
     * Starts the 60-second countdown on btnSend and clears any earlier code error.
     */
    @Override
    public void sendSuccessful() {
        hideWait();
        showToast(getString(R.string.code_has_sent));
        mCountTimerUtil.start();
        tipsCode.setText("");
    }

    /**
     * Shows the failure message under the code field instead of as a toast.
     */
    @Override
    public void sendFail(String msg) {
        hideWait();
        tipsCode.setText(msg);
    }

    @Override
    public void loginSuccessful(TokenBean argument, String pwd) {
        hideWait();
        //缓存用户信息  accid yunXinToken token
        setCache(this, "accid", argument.getAccid());
        setCache(this, "yunXinToken", argument.getYunXinToken());
        if (argument.getMobile() != null)
            ConstantSP.setUserPhone(argument.getMobile());
        else
            ConstantSP.setUserPhone("");
        ConstantSP.setUserId("" + argument.getIdAccount());
        setCache(this, "token", argument.getToken());
        setCache(this, "id", "" + argument.getIdAccount());
        setCache(this, "pwd", "");
        setCache(this, "mac", MacUtil.getAdresseMAC(MyApplication.getInstance()));
        // The pwd parameter is reused to hold the phone text; its incoming value is not used.
        pwd = etPhone.getText().toString();
        ConstantSP.Companion.setLoginName(pwd);
        setCache(this, "phone", pwd);
        setCache(this, "pwd", "");

        String account = "" + argument.getIdAccount();
        setCache(this, "SIGN", argument.getUserSig());
        setCache(this, "ID", account);
        TIMManager.getInstance().login(
                account,
                argument.getUserSig(),
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("TIM", "login failed. code: " + code + " errmsg: " + desc);
                        EventBus.getDefault().post(new LoginEvent());
                        setCache(mActivity, "TIMAccount", account);
                        setCache(mActivity, "TIMUserSign", argument.getUserSig());
                        Log.e("TIM", "login succ");
                        hideWait();
                        mActivity.finish();
                    }

                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new LoginEvent());
                        setCache(mActivity, "TIMAccount", account);
                        setCache(mActivity, "TIMUserSign", argument.getUserSig());
                        Log.e("TIM", "login succ");
                        hideWait();
                        mActivity.finish();
                    }
                });

    }

    /**
     * Hides the wait dialog and shows the server's message.
     */
    @Override
    public void loginFail(String message) {
        hideWait();
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
        }
        super.onDestroy();
    }
}
