/*
 * Shows the message tab as either a not-logged-in prompt or the message content, choosing between
 * them each time the fragment starts. The isAdded flag records whether addRecentContactsFragment
 * has already run. onStart therefore calls it only once while the user stays logged in, and resets
 * the flag whenever the user is found logged out. The state controller wraps messagesFragment, and
 * its retry buttons call addRecentContactsFragment again. The login button opens LoginActivity; on
 * return, the next onStart checks the login state again.
 */
package com.sollalia.clevermonkeyplatform.ui.message;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;

public class MessageFragment extends StateViewFragment 
{

    @Bind(R.id.messages_fragment)
    RelativeLayout messagesFragment;
    @Bind(R.id.ll_not_login)
    LinearLayout llNotLogin;

    /**
     * Becomes true once addRecentContactsFragment has run and false when onStart finds no login,
     * so a later login sets the content up again.
     */
    private boolean isAdded = false;

    @Override
    protected int setContentView()
    {
        return R.layout.fragment_message;
    }

    @Override
    protected void initStateView() {
        loadingController = new LoadingController.Builder(getContext(), getRecyclerView())
                .setErrorMessage(getString(R.string.load_fail_later_retry))
                .setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.no_data_moment))
                .setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                }).build();
    }

    @Override
    protected View getRecyclerView() {
        return messagesFragment;
    }

    @Override
    protected void retry() {
        addRecentContactsFragment();
    }

    @Override
    protected void init()
    {

    }


    @Override
    protected void lazyLoad()
    {

    }

    private void addRecentContactsFragment() {
        // Moves through loading and back to normal with no work in between, then marks the content
        // as added so later starts skip this call.
        refreshState(LOADING, "");
        Log.e("LiveActivity", "addRecentContactsFragment: ====================" );
        isAdded = true;
        refreshState(NORMAL, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The login state is checked on every start, so logging in or out on another screen takes
        // effect when this fragment is shown again.
        if (!isLogin()) {
            llNotLogin.setVisibility(View.VISIBLE);
            isAdded = false;
        } else {
            llNotLogin.setVisibility(View.GONE);
            if (!isAdded) {
                addRecentContactsFragment();
            }
        }

    }

    @OnClick({R.id.tv_notLoginMessage, R.id.btn_to_login })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the not-logged-in text does nothing; only the login button opens
            // LoginActivity.
            case R.id.tv_notLoginMessage:
                break;
            case R.id.btn_to_login:
                openActivity(LoginActivity.class);
                break;
        }
    }
}
