/*
 * Root of the activity hierarchy: registers each instance with ActivityCollector, builds a loading
 * tip and a reusable no-data view, and offers navigation, dialog, preference and login helpers
 * over the "CLEAVER_MONKEY" preferences file. While resumed it listens for the logout broadcast;
 * onDestroy undoes the setup by leaving the collector and dismissing dialogs. Touch handling drops
 * ACTION_DOWN events that DoubleClickUtil.isFastClick flags, except while
 * GlobalField.isMapFragment is set.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.manager.ActivityCollector;
import com.sollalia.clevermonkeyplatform.receiever.LoginOutBroadcastReceiver;
import com.sollalia.clevermonkeyplatform.ui.home.MainActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.utils.DoubleClickUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Map;
import java.util.Set;
import java.util.Timer;

/**
 * Activity基类
 */
public class CustomActivity extends AppCompatActivity {
    public String TAG = "devlog";
    private ProgressDialog mProgressDialog;
    private Toast toast;
    private QMUITipDialog tipDialog;
    private QMUITipDialog textTipDialog;
    private LoginOutBroadcastReceiver localReceiver;
    public View mNodataView;
    public TextView mNodataTvMsg;
    public Button mNodataButton;
    private Timer timer = new Timer();
    private int times;
    public Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Registered on create and removed in onDestroy, so each instance is in the collector from
        // creation until destruction.
        ActivityCollector.addActivity(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        initNodataView();
    }

    private void initNodataView() {
        // Inflated without a parent so a subclass can place it wherever its layout needs; the
        // message view and button are exposed for customising.
        mNodataView = LayoutInflater.from(this).inflate(R.layout.include_nodata, null, false);
        mNodataTvMsg = (TextView) mNodataView.findViewById(R.id.tv_content);
        mNodataButton = (Button) mNodataView.findViewById(R.id.btn_nodata);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver each resume, unregistered in onPause, so only resumed screens react to
        // ACTION_LOGOUT and none stays registered while paused.
        localReceiver = new LoginOutBroadcastReceiver();
        registerReceiver(localReceiver, new IntentFilter(AllStr.ACTION_LOGOUT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(localReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void openActivityWithData(Class<?> cls, Map map) {
        Intent intent = new Intent(this, cls);
        Set set = map.keySet();
        for (Object key : set) {
            String temp = map.get(key).toString();
            intent.putExtra(key.toString(), temp);
        }
        startActivity(intent);
    }

    protected void toHome() {
        // CLEAR_TOP only: if MainActivity is already in the task, the screens above it are closed.
        openActivityClearTop(MainActivity.class);
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task before starting cls, leaving it as the
     * only screen.
     */
    protected void openActivityClearTask(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    protected void openActivityClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void openActivityClear(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // SINGLE_TOP alongside CLEAR_TOP lets an existing cls instance receive the intent through
        // onNewIntent rather than being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Unlike the fragment version, a previous tip is dismissed first, so only one text tip
        // from this method is on screen at a time.
        if (textTipDialog != null) {
            textTipDialog.dismiss();
            textTipDialog = null;
        }
        textTipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(text)
                .create();
        textTipDialog.show();
        final QMUITipDialog shownDialog = textTipDialog;
        // The delayed dismiss targets the captured dialog, so a newer tip shown within 1500 ms is
        // not closed early.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                shownDialog.dismiss();
            }
        }, 1500);
    }

    protected void hideToast() {
        if (textTipDialog != null) {
            textTipDialog.dismiss();
        }
    }


    public void showWait() {
        tipDialog.show();
    }

    protected void showWaitWithCancle(String msg, DialogInterface.OnCancelListener listener) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Indeterminate; the back key cancels it and calls listener, a touch outside does not.
        mProgressDialog = ProgressDialog.show(this, null, msg, false, true, listener);
        mProgressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(this, R.drawable.progressbar));
        mProgressDialog.setCanceledOnTouchOutside(false);
    }


    protected void updateWait(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.setMessage(msg);
        } else {
            // The three-argument show creates a dialog that cannot be cancelled, unlike the one
            // from showWaitWithCancle.
            mProgressDialog = ProgressDialog.show(this, null, msg);
            mProgressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(this, R.drawable.progressbar));
        }
    }


    public boolean hideWait() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            return true;
        }
        return false;

    }


    public String getToken() {
        // Same key as AllStr.TOKEN; an empty result means logged out.
        return getCache("token");
    }

    public long getTimeNow() {
        return System.currentTimeMillis() / 1000;
    }


    protected boolean getBooleanCache(String key, boolean defait) {
        return getSharedPreferences("CLEAVER_MONKEY", 0).getBoolean(key, defait);
    }

    public String getCache(String key) {
        return getSharedPreferences("CLEAVER_MONKEY", 0).getString(key, "");
    }

    public void setBooleanCache(Context context, String key, boolean value) {
        context.getSharedPreferences("CLEAVER_MONKEY", 0).edit().putBoolean(key, value).commit();
    }


    protected void setCache(Context context, String key, String value) {
        context.getSharedPreferences("CLEAVER_MONKEY", 0).edit().putString(key, value).commit();
    }

    protected void clearCache(Context context) {
        context.getSharedPreferences("CLEAVER_MONKEY", 0).edit().clear().commit();
    }


    public void onTokenFail(String msg) {
        openActivity(LoginActivity.class);
    }

    public void toLoginActivity() {
        clearAll();
        openActivity(LoginActivity.class);
    }

    /**
     * Wipes the preferences file but keeps VISIT_COUNT and PROMISS by reading them first and
     * writing them back, so the guest-visit allowance survives a logout; it also clears the
     * separate "sp_file" file.
     */
    public void clearAll() {
        String visitCount = getCache(AllStr.VISIT_COUNT);
        String promiss = getCache(AllStr.PROMISS);
        clearCache(this);
        clearData();
        setCache(this, AllStr.VISIT_COUNT, visitCount);
        setCache(this, AllStr.PROMISS, promiss);
        getSharedPreferences("sp_file", 0).edit().clear().commit();

    }

    /**
     * Unlike the fragment version there is no dialog: a missing token calls toLoginActivity, which
     * also runs clearAll.
     */
    public boolean checkLoginAndLogin() {
        if (!TextUtils.isEmpty(getToken())) {
            return true;
        } else {
            toLoginActivity();
            return false;
        }
    }

    public boolean isLogin() {
        if (!TextUtils.isEmpty(getToken())) {
            return true;
        } else {
            return false;
        }
    }

    public void onOtherLogin() {
        showToast("您的账号在别处登录，请重新登录");
        // clearCache rather than clearAll, so here VISIT_COUNT and PROMISS are lost too.
        clearCache(this);
        clearData();
        finish();
        // finish comes before the login start; CLEAR_TOP brings back an existing login screen in
        // the task if there is one.
        openActivityClearTop(LoginActivity.class);
    }

    protected boolean isNullStr(String str) {
        // null and "" count as empty; whitespace does not.
        if (str == null || str.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses both tips and the progress dialog so none outlives the window, and cancels the
        // timer's thread.
        ActivityCollector.removeActivity(this);
        hideToast();
        hideWait();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        timer.cancel();
    }

    private void clearData() {
    }





    public boolean isMainThread() {

        return Looper.getMainLooper().getThread() == Thread.currentThread();

    }

    /**
     * 防止重复点击
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered; returning true consumes it before any view sees it. While
        // GlobalField.isMapFragment is true, no press is dropped.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (GlobalField.isMapFragment) {

            } else {
                if (DoubleClickUtil.isFastClick()) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only runs for events no view consumed; the same rule applies there.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (GlobalField.isMapFragment) {

            } else {
                if (DoubleClickUtil.isFastClick()) {
                    return true;
                }
            }

        }
        return super.onTouchEvent(event);
    }

    public void autoLogin() {
    }
}
