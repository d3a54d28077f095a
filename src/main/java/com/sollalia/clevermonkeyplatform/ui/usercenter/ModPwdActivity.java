/*
 * Lets the user change the password tied to the phone number read from the cache, and can request
 * a verification code with a sixty-second countdown on the send button. The confirm button is
 * enabled only when both password inputs pass their length checks. The two text watchers share
 * newCheck and confirmCheck, so each one re-evaluates the button using the flag the other last
 * set. Pressing confirm chains two requests: a salt lookup for the phone, then the change request
 * carrying the salted hash. One waiting indicator spans both requests. onDestroy cancels the
 * countdown before the activity is torn down.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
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
import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.utils.CountTimerUtil;
import com.sollalia.clevermonkeyplatform.utils.MD5Utils;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码
 */
public class ModPwdActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_pwd_old)
    TextView etPwdOld;
    @Bind(R.id.et_pwd_new)
    EditText etPwdNew;
    @Bind(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @Bind(R.id.open_pwd_confirm)
    ToggleButton openPwdConfirm;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.btn_send)
    TextView btnSend;

    /**
     * newCheck is true only while etPwdNew holds exactly 6 characters, and confirmCheck only while
     * etPwdConfirm holds 6 to 16. Both start false, so neither watcher can enable the button until
     * the other field has also passed.
     */
    private boolean newCheck, confirmCheck;
    private CountTimerUtil mCountTimerUtil;  //为发送验证码按钮做的定时器倒计时
    /**
     * phone is loaded once in init and reused for both the code request and the salt lookup.
     */
    private String phone, nowSalt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_pwd);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText(R.string.password_modify);
        // The cached phone is what fills etPwdOld, and it is the same value later sent to the
        // server.
        phone = getCache("phone");
        etPwdOld.setText(phone);
        // The countdown runs 60000 ms in 1000 ms steps and is tied to btnSend. sendCode starts it
        // only after the server reports success.
        mCountTimerUtil = new CountTimerUtil(60000L, 1000L, btnSend);

        etPwdNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "12345" gives newCheck false, "123456" gives true, and "1234567"
                // gives false again. The new password must be exactly six characters, while the
                // confirm field accepts 6 to 16.
                int length = s.length();
                if (0 != length) {
                    newCheck = length==6;
                    if (newCheck && confirmCheck) {
                        btnConfirm.setEnabled(true);
                        btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
                    }else{
                        btnConfirm.setEnabled(false);
                        btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.color_nine));
                    }
                } else {
                    // Emptying the field resets newCheck as well as greying the button, so the
                    // confirm watcher then sees the field as failing.
                    newCheck = false;
                    btnConfirm.setEnabled(false);
                    btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.color_nine));
                }
            }
        });

        openPwdConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 如果该开关是开启状态
                if (isChecked) {
                    //设置EditText的显示方式为可见的
                    etPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // The typeface is set again after each input type change so both modes show
                    // the default font.
                    etPwdConfirm.setTypeface(Typeface.DEFAULT);
                } else {
                    //否则设置EditText的显示方式为隐藏
                    etPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwdConfirm.setTypeface(Typeface.DEFAULT);
                }
                // 将光标移动到EditText的文本末尾去
                Editable etable = etPwdConfirm.getText();
                Selection.setSelection(etable, etable.length());
            }
        });
        etPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (0 != length) {
                    //显示开关
                    openPwdConfirm.setVisibility(View.VISIBLE);
                    // For example, a 16-character entry passes and a 17-character entry fails. The
                    // toggle stays visible for any non-empty text, whatever its length.
                    confirmCheck = length >= 6 && length <= 16;
                    if (newCheck && confirmCheck) {
                        btnConfirm.setEnabled(true);
                        btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
                    }else{
                        btnConfirm.setEnabled(false);
                    }
                } else {
                    //隐藏开关
                    openPwdConfirm.setVisibility(View.GONE);
                    btnConfirm.setEnabled(false);
                    btnConfirm.setTextColor(ContextCompat.getColor(mActivity, R.color.color_nine));
                    // Resetting the flag here matters because the new-password watcher reads
                    // confirmCheck when deciding the button state.
                    confirmCheck = false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the countdown from updating btnSend after the
        // screen has closed.
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.btn_confirm,R.id.btn_send})
    public void onViewClicked(View view) {
        // One handler serves all three bound views. Back just finishes the activity without any
        // request.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_confirm:
                //修改密码
                checkInput();
                break;
            case R.id.btn_send:
                sendCode();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // The wait indicator is hidden on a success response, a failure response and a request
        // error. The countdown starts only on success, so a failed send leaves btnSend free to tap
        // again.
        showWait();
        RetrofitUtils.newInstence().create(APIService.class)
                .sendCode(phone, "UPDATE_PASSWORD")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        hideWait();

                        if (obj.isSuccess()) {
                            showToast(getString(R.string.code_has_sent));
                            mCountTimerUtil.start();
                        }else{
                            showToast(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideWait();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void checkInput() {
        // Input lengths are not checked again here, so the confirm button's enabled state is the
        // only gate before the requests start.
        AllUtils.hideKeyBoard(mActivity);
        getSalt(phone);
    }

    private void getSalt(final String phone) {
        // This indicator stays up through changePsd on success. Only this method's failure paths
        // hide it here; otherwise changePsd's callbacks hide it.
        showWait();
        RetrofitUtils.newInstence().create(APIService.class)
                .getSaltFindPwd(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()){
                            String pwd = etPwdConfirm.getText().toString();
                            // The server's data, turned into a string, is the salt. It is combined
                            // with the confirm field's text through MD5Utils.Md5Pwd.
                            String md5pwd = MD5Utils.Md5Pwd(pwd, obj.getData().toString());
                            String oldPwd = etPwdNew.getText().toString();
                            // The plain text of etPwdNew goes first and the salted hash of
                            // etPwdConfirm second, matching changePsd's (pwdNew, md5pwd) parameter
                            // order.
                            changePsd(oldPwd, md5pwd);
                        } else {
                            hideWait();
                            showToast(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideWait();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改密码
     * @param pwdNew
     * @param md5pwd
     */
    private void changePsd(String pwdNew, String md5pwd) {
        // No showWait call is made here because the indicator from getSalt is still showing.
        RetrofitUtils.newInstence().create(APIService.class)
                .modPwd(pwdNew, md5pwd)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        hideWait();
                        if (obj.isSuccess()) {
                            showToast(getString(R.string.modify_suc));
                            // On success the activity closes. On failure it stays open with the
                            // inputs kept, so the user can press confirm again.
                            finish();
                        }else{
                            showToast(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error only hides the indicator and shows no toast.
                        e.printStackTrace();
                        hideWait();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
