package com.sollalia.clevermonkeyplatform.ui.message;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;

/**
 * "Private messages" from the My tab: hosts MessageFragment (the recent conversations, or its
 * login panel when logged out).
 */
public class MessageActivity extends BaseTitleActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle(R.string.screens_private_msg);
        if (getSupportFragmentManager().findFragmentById(R.id.message_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_container, new MessageFragment())
                    .commit();
        }
    }

    @Override
    public void initModel() {
    }
}
