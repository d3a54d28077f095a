/*
 * Registered receivers route every broadcast through onReceive, which acts only on the logout
 * action.
 */
package com.sollalia.clevermonkeyplatform.receiever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sollalia.clevermonkeyplatform.base.AllStr;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;

/**
 * Handles AllStr.ACTION_LOGOUT like CustomActivity.toLoginActivity(): the login is cleared (all
 * "CLEAVER_MONKEY" values except VISIT_COUNT and PROMISS, and all of "sp_file"), then the login
 * screen opens.
 */
public class LoginOutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so this receiver can share a filter with other actions.
        if (!AllStr.ACTION_LOGOUT.equals(intent.getAction())) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("CLEAVER_MONKEY", 0);
        // These two values are read before the clear, because clear would drop them.
        String visitCount = sp.getString(AllStr.VISIT_COUNT, "");
        String promiss = sp.getString(AllStr.PROMISS, "");
        // On commit, SharedPreferences applies clear() before the puts no matter the call order,
        // so the two saved values survive. A key that was missing comes back as "".
        sp.edit().clear()
                .putString(AllStr.VISIT_COUNT, visitCount)
                .putString(AllStr.PROMISS, promiss)
                .commit();
        // commit writes synchronously, so the cleared state is stored before the login screen
        // opens.
        context.getSharedPreferences("sp_file", 0).edit().clear().commit();
        Intent login = new Intent(context, LoginActivity.class);
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(login);
    }
}
