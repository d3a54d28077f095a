/*
 * Gives fragments the helpers the activity base offers: starting screens, a loading tip, short
 * text tips, a progress dialog, and login checks backed by the "CLEAVER_MONKEY" preferences file.
 * The host activity is captured in onAttach and the loading tip is built there, so showWait and
 * hideWait depend on attachment having happened. getContext falls back to the application object
 * when no activity is held, so the cache helpers work before attachment too. Login state is just
 * whether the stored token is non-empty.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.UserDetailActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Map;
import java.util.Set;

/**
 * Fragment  基类
 */
public class BaseFragment extends Fragment {
    private ProgressDialog mProgressDialog;
    private Toast toast;
    private QMUITipDialog tipDialog;
    private QMUITipDialog textTipDialog;
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here so getContext, which every helper uses, returns the host activity from now
        // on.
        this.activity = getActivity();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    /**
     * Starts cls passing every map entry as a String extra; keys and values go through toString,
     * so each value must be non-null, and an Integer 5 arrives as the extra "5".
     */
    protected void openActivityWithData(Class<?> cls, Map map) {
        Intent intent = new Intent(getContext(), cls);
        Set set = map.keySet();
        for (Object key : set) {
            String temp = map.get(key).toString();
            intent.putExtra(key.toString(), temp);
        }
        startActivity(intent);
    }

    protected void openActivity(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }


    /**
     * Sets FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK; FLAG_ACTIVITY_CLEAR_TOP is not set.
     */
    protected void openActivityClearTop(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP plus SINGLE_TOP: if cls is already in the task, the screens above it are closed
     * and the existing instance is reused instead of recreated.
     */
    protected void openActivityClear(Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
    }


    public void showToast(String text) {
        // Empty or null text shows nothing; a detached or finishing host also shows nothing, since
        // a dialog cannot attach to it.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if ((getActivity() == null) || getActivity().isFinishing()) {
            return;
        }
        textTipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord(text)
                .create();
        textTipDialog.show();

        // After 1500 ms this dismisses the tip shown here, not a later one.
        final QMUITipDialog shownDialog = textTipDialog;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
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
        // tipDialog is created in onAttach, so this must only run once the fragment is attached.
        tipDialog.show();
        Log.e("DDD", "showWait: **********************" + tipDialog);
    }

    /**
     * Replaces any open progress dialog so only one is tracked. The dialog is indeterminate and
     * the back key cancels it, calling listener, but a touch outside does not.
     */
    protected void showWaitWithCancle(String msg, DialogInterface.OnCancelListener listener) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mProgressDialog = ProgressDialog.show(getContext(), null, msg, false, true, listener);
        mProgressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progressbar));
        mProgressDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Reuses the current progress dialog's message, or opens a new one that the back key cancels
     * when none exists.
     */
    protected void updateWait(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.setMessage(msg);
        } else {
            mProgressDialog = ProgressDialog.show(getContext(), null, msg, false, true,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Clearing the field on cancel makes the next updateWait open a fresh
                            // dialog instead of messaging a cancelled one.
                            mProgressDialog = null;
                        }
                    });
            mProgressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progressbar));
        }
    }


    /**
     * Returns false only when the loading tip was never built, that is before onAttach; otherwise
     * it dismisses and returns true, whether or not the tip was showing.
     */
    public boolean hideWait() {
        Log.e("DDD", "hideWait: ==============>"+tipDialog);
        if (tipDialog != null) {
            tipDialog.dismiss();
            return true;
        }
        return false;

    }


    public String getToken() {
        return getCache(AllStr.TOKEN);
    }

    public long getTimeNow() {
        // Unix time in whole seconds; 1700000000999 ms becomes 1700000000.
        return System.currentTimeMillis() / 1000;
    }


    @Override
    public Context getContext() {
        // Before onAttach, or when getActivity returned null there, the application object stands
        // in so preference reads still work.
        if (activity == null) {
            return MyApplication.getInstance();
        } else {
            return activity;
        }
    }

    protected String getCache(String key) {
        // Mode 0 is MODE_PRIVATE; a missing key yields "", which the login checks read as no
        // token.
        return getContext().getSharedPreferences("CLEAVER_MONKEY", 0).getString(key, "");
    }

    protected boolean getBooleanCache(String key, boolean defait) {
        return getContext().getSharedPreferences("CLEAVER_MONKEY", 0).getBoolean(key, defait);
    }

    protected void setCache(Context context, String key, String value) {
        context.getSharedPreferences("CLEAVER_MONKEY", 0).edit().putString(key, value).commit();
    }

    public void setBooleanCache(Context context, String key, boolean value) {
        context.getSharedPreferences("CLEAVER_MONKEY", 0).edit().putBoolean(key, value).commit();
    }



    protected void clearCache(Context context) {
        context.getSharedPreferences("CLEAVER_MONKEY", 0).edit().clear().commit();
    }


    public void onTokenFail(String msg) {
        openActivity(LoginActivity.class);
    }

    public void toLoginActivity() {
        openActivity(LoginActivity.class);
    }

    /**
     * With a token returns true at once. Without one it returns false immediately; an empty
     * dialogMsg opens login directly, otherwise a confirm dialog opens login only if the user taps
     * confirm, so the caller never learns the choice from the return value.
     */
    public boolean checkLoginAndLogin(String dialogMsg) {
        if (!TextUtils.isEmpty(getToken())) {
            return true;
        } else {
            if (TextUtils.isEmpty(dialogMsg)) {
                openActivity(LoginActivity.class);
            } else {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext())
                        .setTitle(R.string.tip);
                builder.setMessage(dialogMsg);
                builder.addAction(R.string.cancel, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(R.string.confirm, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        openActivity(LoginActivity.class);
                        dialog.dismiss();
                    }
                });
                builder.create(R.style.QMUI_Dialog).show();

            }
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
        // Clears every preference, including the visit count, then finishes the host and starts
        // login as a new cleared task, so back cannot return to the old screens.
        showToast("您的账号在别处登录，请重新登录");
        clearCache(getContext());
        clearData();
        getActivity().finish();
        openActivityClearTop(LoginActivity.class);
    }

    protected void toUserDetail(UserInfo userInfo) {
        if (userInfo != null) {
            Intent intent = new Intent(getContext(), UserDetailActivity.class);
            intent.putExtra("USER_INFO", userInfo);
            startActivity(intent);
        } else {
            toLoginActivity();
        }
    }


    /**
     * 判断用户是否登录；未登录时允许有限次数的访问
     */
    public boolean checkLogin() {
        if (!TextUtils.isEmpty(getToken())) {
            return true;
        } else {
            // Guests get eight free passes: each call appends "A" to the stored count, so ""
            // becomes "A", and "AAAAAAA" becomes eight long and still returns true; from then on
            // the length check fails and false is returned until a token is stored.
            String visitCount = getCache(AllStr.VISIT_COUNT);
            if (visitCount.length() < 8) {
                visitCount = visitCount + "A";
                setCache(getContext(), AllStr.VISIT_COUNT, visitCount);
                return true;
            }
            return false;
        }
    }

    private void clearData() {
    }

    public void autoLogin() {

    }
}
