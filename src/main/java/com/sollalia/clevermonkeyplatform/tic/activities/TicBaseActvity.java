package com.sollalia.clevermonkeyplatform.tic.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;

/**
 * Base of the classroom screens: holds the application's TICManager, the room of RoomSetting and
 * the user's IM id and signature (the subclasses read these from their intent).
 */
public class TicBaseActvity extends AppCompatActivity {
    private static final String TAG = "TicBaseActvity";
    protected TICManager mTicManager;
    protected String mRoomId;
    protected String mUserID;
    protected String mUserSig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTicManager = ((MyApplication) getApplication()).getTICManager();
        mRoomId = RoomSetting.roomId;
    }

    /**
     * Kicked off by a login elsewhere: leave the classroom.
     */
    public void onTICForceOffline() {
        mTicManager.quitClassroom(false, null);
    }

    protected void postToast(String msg) {
        postToast(msg, true);
    }

    /**
     * Logs msg and, if show, toasts it on the UI thread (callers may be on SDK threads).
     */
    protected void postToast(final String msg, boolean show) {
        Log.i(TAG, msg);
        if (show) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TicBaseActvity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
