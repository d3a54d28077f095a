package com.sollalia.clevermonkeyplatform.ui.message;

import android.os.Bundle;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;

/**
 * One conversation: hosts ChatFragment and hands it the "chatInfo" extra (a TUIKit ChatInfo) the
 * callers put in the intent. The fragment's title bar closes the screen.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, fragment).commit();
        }
    }
}
