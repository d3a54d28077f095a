/*
 * Binds the header to the login state. showUser draws it from the cached nickname and stored
 * avatar URL, and runs on resume, when the tab is shown again and after each profile reply.
 * loadUserInfo asks UserInfoPresenter for fresh data when the view is created and on login or
 * refresh events from EventBus. showUserInfo caches that reply and redraws. One click handler
 * routes every entry: public entries are opened before the login check, and the rest lead to login
 * while isLogin is false. The service phone and version checks answer through callbacks on this
 * fragment.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.AllStr;
import com.sollalia.clevermonkeyplatform.base.BaseFragment;
import com.sollalia.clevermonkeyplatform.base.CustomActivity;
import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.sollalia.clevermonkeyplatform.bean.VersionBean;
import com.sollalia.clevermonkeyplatform.bean.event.LoginEvent;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshUserInfoEvent;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.mvp.model.ServiceTelModel;
import com.sollalia.clevermonkeyplatform.mvp.user.userinfo.UserInfoContract;
import com.sollalia.clevermonkeyplatform.mvp.user.userinfo.UserInfoPresenter;
import com.sollalia.clevermonkeyplatform.mvp.user.version.VersionContract;
import com.sollalia.clevermonkeyplatform.mvp.user.version.VersionPresenter;
import com.sollalia.clevermonkeyplatform.ui.infinite.InfiniteQAActivity;
import com.sollalia.clevermonkeyplatform.ui.message.MessageActivity;
import com.sollalia.clevermonkeyplatform.ui.order.MyOrderActivity;
import com.sollalia.clevermonkeyplatform.ui.pay.MyShopCartActivity;
import com.sollalia.clevermonkeyplatform.ui.pay.WalletActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.collect.MyCollectActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.message.MsgActivity;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.view.IServiceTelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The "My" tab. Logged in: avatar and nickname (a tap opens UserDetailActivity) and a logout
 * entry; logged out: a login entry. Below, one entry for each user-centre screen (those with the
 * user's own data ask for login first), the customer-service call and the version check.
 */
public class MyFragment extends BaseFragment implements UserInfoContract.IUserInfoView,
        VersionContract.IVersionView, IServiceTelView, View.OnClickListener {

    /**
     * Every id here, together with my_user, gets this fragment as its click listener; an entry
     * missing from this array would not react, and each id also needs a branch in onClick.
     */
    private static final int[] ENTRY_IDS = {R.id.my_order, R.id.my_shop_cart, R.id.my_follow, R.id.my_collect,
            R.id.my_appointment, R.id.my_wallet, R.id.my_qa, R.id.my_private_msg, R.id.my_message, R.id.my_authorize,
            R.id.my_suggestion, R.id.my_mod_pwd, R.id.my_service_tel, R.id.my_version, R.id.my_about_us, R.id.my_logout};

    private ImageView ivHead;
    private TextView tvNickname;
    private View logout;
    /**
     * Last profile from the server, passed to UserDetailActivity on a header tap; it is cleared on
     * logout and can be null while logged in until a reply arrives.
     */
    private UserInfo userInfo;
    private UserInfoPresenter userInfoPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivHead = view.findViewById(R.id.my_head);
        tvNickname = view.findViewById(R.id.my_nickname);
        logout = view.findViewById(R.id.my_logout);
        view.findViewById(R.id.my_user).setOnClickListener(this);
        // Every id in ENTRY_IDS must exist in fragment_my, since the lookup result is used without
        // a null check.
        for (int id : ENTRY_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
        userInfoPresenter = new UserInfoPresenter(this);
        // Registered here and unregistered in onDestroyView, so events only arrive while the views
        // the handlers update exist.
        EventBus.getDefault().register(this);
        // Fetches only when logged in; the header itself is drawn by showUser in onResume.
        loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cache on every resume, so a login or profile change made in another
        // screen shows on return.
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not call onResume, so the header is redrawn here as
        // well.
        if (!hidden) {
            showUser();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserInfoEvent event) {
        // A profile change elsewhere refetches the profile; the header updates when showUserInfo
        // arrives.
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // After a login the profile is fetched so the cached nickname and avatar are filled in.
        loadUserInfo();
    }

    private void loadUserInfo() {
        if (isLogin()) {
            userInfoPresenter.getUserInfo();
        }
    }

    /**
     * Shows the cached nickname and avatar, or the login entry when there is no token.
     */
    private void showUser() {
        // Returns early for calls made before onViewCreated has bound the views.
        if (tvNickname == null) {
            return;
        }
        if (isLogin()) {
            String nickname = getCache("nickname");
            tvNickname.setText(TextUtils.isEmpty(nickname) ? getString(R.string.screens_no_nickname) : nickname);
            Glide.with(this)
                    .load(ConstantSP.getHeadImgUrl())
                    .apply(GlideOpitonsUtils.setStatus(R.mipmap.ic_def_head))
                    .into(ivHead);
            logout.setVisibility(View.VISIBLE);
        } else {
            userInfo = null;
            tvNickname.setText(R.string.screens_login_register);
            ivHead.setImageResource(R.mipmap.ic_def_head);
            logout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserInfo(UserInfo user) {
        // A null reply is ignored, leaving the cached nickname and avatar in place.
        if (user == null) {
            return;
        }
        userInfo = user;
        // Caching the nickname and full avatar URL lets showUser draw the header later without a
        // request; joinImgUrl turns the icon path into that URL.
        setCache(getContext(), "nickname", user.getNickname());
        ConstantSP.setHeadImgUrl(RootUtils.joinImgUrl(user.getIcon()));
        showUser();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_user) {
            if (isLogin()) {
                toUserDetail(userInfo);
            } else {
                toLoginActivity();
            }
        } else if (id == R.id.my_qa) {
            openActivity(InfiniteQAActivity.class);
        } else if (id == R.id.my_private_msg) {
            openActivity(MessageActivity.class);
        } else if (id == R.id.my_message) {
            openActivity(MsgActivity.class);
        } else if (id == R.id.my_authorize) {
            openActivity(AuthorizeActivity.class);
        } else if (id == R.id.my_about_us) {
            openActivity(AboutUsActivity.class);
        } else if (id == R.id.my_service_tel) {
            // The model answers through getServiceTel below.
            new ServiceTelModel().getServiceTel(this);
        } else if (id == R.id.my_version) {
            // The presenter answers through showVersion below.
            new VersionPresenter(this).getNewVersion(true);
        } else if (id == R.id.my_logout) {
            logout();
        } else if (!isLogin()) {
            toLoginActivity();
        } else if (id == R.id.my_order) {
            openActivity(MyOrderActivity.class);
        } else if (id == R.id.my_shop_cart) {
            openActivity(MyShopCartActivity.class);
        } else if (id == R.id.my_follow) {
            openActivity(MyCollectActivity.class);
        } else if (id == R.id.my_collect) {
            openActivity(FollowActivity.class);
        } else if (id == R.id.my_appointment) {
            openActivity(MyAppointmentActivity.class);
        } else if (id == R.id.my_wallet) {
            openActivity(WalletActivity.class);
        } else if (id == R.id.my_suggestion) {
            openActivity(SuggestionActivity.class);
        } else if (id == R.id.my_mod_pwd) {
            openActivity(ModPwdActivity.class);
        }
    }

    /**
     * Clears the stored login (keeping the visit count and the accepted terms, as clearAll does),
     * announces the logout and shows the logged-out state.
     */
    private void logout() {
        ((CustomActivity) getActivity()).clearAll();
        // setPackage limits the broadcast to this app's own receivers of ACTION_LOGOUT.
        getContext().sendBroadcast(new Intent(AllStr.ACTION_LOGOUT).setPackage(getContext().getPackageName()));
        // With the stored login cleared, showUser draws the logged-out header and drops userInfo.
        showUser();
    }

    @Override
    public void getServiceTel(List<String> tels) {
        // Only the first number is used; a null or empty list, or an empty first entry, shows a
        // toast instead.
        if (tels == null || tels.isEmpty() || TextUtils.isEmpty(tels.get(0))) {
            showToast(getString(R.string.screens_no_service_tel));
            return;
        }
        // ACTION_DIAL only opens the dialler with the number filled in and needs no call
        // permission; the list ["123", "456"] dials tel:123.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tels.get(0))));
    }

    @Override
    public void showVersion(VersionBean bean) {
        String current = "";
        try {
            // If the package lookup fails, current stays empty, so any non-empty server version is
            // announced as new.
            current = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing server version or an exactly equal string counts as up to date; any other
        // string, such as "1.3" against an installed "1.2", is announced as new.
        if (bean == null || TextUtils.isEmpty(bean.getVersionName()) || bean.getVersionName().equals(current)) {
            showToast(getString(R.string.screens_latest_version));
        } else {
            showToast(getString(R.string.screens_new_version, bean.getVersionName()));
        }
    }

    @Override
    public void showNetError(String msg) {
        // Network errors are only toasted, and the header keeps its cached state.
        showToast(msg);
    }
}
