/*
 * Shows one teacher's profile and lets the user follow, unfollow or message them. start puts the
 * teacher id in the "teacherId" intent extra. init passes that id to TeacherInfoPresenter for the
 * profile and, when the user is logged in, to CheckFollowPresenter for the follow state; results
 * come back through showUserInfo, showCheckResult and showCollectSuc. showUserInfo fills the
 * header, builds the course pager and derives the chat id and name that the private-message button
 * later uses to open ChatActivity. A LoadingController over llMain shows the loading and error
 * states, and its retry taps rerun the requests.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.TeacherInfo;
import com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow.CheckFollowContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow.CheckFollowPresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.follow.FollowContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.follow.FollowPresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.info.TeacherInfoContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.info.TeacherInfoPresenter;
import com.sollalia.clevermonkeyplatform.ui.message.ChatActivity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three view contracts so this one activity can be passed as the callback to each of
 * its three presenters.
 */
public class TeacherDetailActivity extends StateViewActivity implements TeacherInfoContract.IInfoView, CheckFollowContract.IFollowView, FollowContract.IFollowView {

    @Bind(R.id.btn_share)
    ImageView btnShare;
    @Bind(R.id.self_intro)
    TextView selfIntro;
    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.btn_unfollow)
    TextView btnUnfollow;
    @Bind(R.id.btn_follow)
    TextView btnFollow;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.teacher_headimg)
    CircleImageView teacherHeadimg;
    @Bind(R.id.teacher_name)
    TextView teacherName;
    @Bind(R.id.org_name)
    TextView orgName;
    @Bind(R.id.following)
    TextView following;
    @Bind(R.id.fans_count)
    TextView fans;
    @Bind(R.id.btn_edit)
    ImageView btnEdit;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_private_msg)
    TextView btnPrivateMsg;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    private TeacherInfoPresenter dPresenter;
    private TeacherInfo info;
    private CheckFollowPresenter cPresenter;
    /**
     * Set once in init from the intent. It is -1 when the extra is missing, and that value is
     * still sent to the presenters.
     */
    private long teacherId;

    /**
     * Tab labels indexed by tab position, resolved through the application instance when the field
     * is initialised. Only as many entries are read as the pager adapter has pages.
     */
    private String[] titles = new String[]{MyApplication.getInstance().getString(R.string.jianjie),
            MyApplication.getInstance().getString(R.string.kecheng)};
    private FollowPresenter fPresenter;

    /**
     * The id must go under the same "teacherId" key that init reads with getLongExtra.
     */
    public static void start(Context context, long teacherId) {
        Intent intent = new Intent();
        intent.setClass(context, TeacherDetailActivity.class);
        intent.putExtra("teacherId", teacherId);
        context.startActivity(intent);

    }

    /**
     * Order matters here. ButterKnife.bind fills llMain before initStateView hands it to the
     * loading controller through getRecyclerView, and init then uses btnEdit and creates the
     * presenters that retry relies on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_detail);
        ButterKnife.bind(this);
        initStateView();
        init();
        initChat();
    }

    /**
     * Tries a TIM login only when the SDK does not already report status 1 and a non-empty cached
     * account exists; the cached user signature is sent along with it. A failed login is only
     * logged, and nothing on the screen changes.
     */
    private void initChat() {
        // 1 = already logged in to TIM
        if (TIMManager.getInstance().getLoginStatus() != 1
                && (getCache("TIMAccount") != null && !getCache("TIMAccount").equals(""))) {
            TIMManager.getInstance().login(
                    getCache("TIMAccount"),
                    getCache("TIMUserSign"),
                    new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            Log.e("TIM", "login failed. code: " + code + " errmsg: " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            Log.e("TIM", "login succ");
                            hideWait();
                        }
                    });
        }
    }


    /**
     * The network-error and general-error listeners both call retry, so either error view reruns
     * the same requests.
     */
    private void initStateView() {
        loadingController = new LoadingController.Builder(this, getRecyclerView())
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
                })
                .build();
    }

    @Override
    protected View getRecyclerView() {
        return llMain;
    }

    /**
     * Puts the screen back into the loading state and repeats what init requested: the profile
     * always, and the follow check only for a logged-in user.
     */
    @Override
    protected void retry() {
        refreshState(LOADING, "");
        dPresenter.getInfo(teacherId);
        if (isLogin()) {
            cPresenter.check(teacherId);
        }
    }

    private void init() {
        refreshState(LOADING, "");
        btnEdit.setVisibility(View.GONE);
        dPresenter = new TeacherInfoPresenter(this);
        cPresenter = new CheckFollowPresenter(this);
        fPresenter = new FollowPresenter(this);
        teacherId = getIntent().getLongExtra("teacherId",-1);
        // The follow check runs only when the user is logged in, so for a guest both follow
        // buttons keep their layout visibility.
        if (isLogin()){
            cPresenter.check(teacherId);
        }

        dPresenter.getInfo(teacherId);

    }

    /**
     * Builds a pager with a single TeacherCourseFragment page for this teacher, links the tab
     * layout to it, then hides the tabs. Each tab gets the tab_item_teacher_detail view, and tab 0
     * starts in the selected style (accent colour, bold). With one fragment the loop runs only for
     * i = 0 and reads titles[0].
     */
    private void setupViewPager(ViewPager viewPager) {

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TeacherCourseFragment.newInstance(teacherId));
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setVisibility(View.GONE);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) is non-null for
        // every i below getCount(). titles must have at least that many entries.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_teacher_detail);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);//第一个tab被选中
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        // Selection restyles a tab to accent and bold, and unselection restores black65 and normal
        // weight. Both keep the sp_14 size, so only colour and weight change.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);//当前tab被选中
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);//取消选中
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * One handler for every clickable control, dispatched on the view id. Follow and unfollow both
     * pass through checkLoginAndLogin and then make the same collect call with true or false.
     */
    @OnClick({R.id.btn_back, R.id.btn_unfollow, R.id.btn_follow, R.id.btn_private_msg, R.id.btn_edit, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_unfollow:
                if (checkLoginAndLogin()) {
                    fPresenter.collect(teacherId, false);
                }
                break;
            case R.id.btn_follow:
                if (checkLoginAndLogin()) {
                    fPresenter.collect(teacherId, true);
                }
                break;
            case R.id.btn_private_msg:
                // Needs both a logged-in user and a chat id. teacherChatId is set only in
                // showUserInfo, so a tap before the profile arrives does nothing.
                if (checkLoginAndLogin()&&!TextUtils.isEmpty(teacherChatId)){
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C,teacherChatId);
                    // Reuses the conversation info built from the SDK conversation when there is
                    // one. Otherwise a one-to-one entry is made from the chat id, with chatName
                    // (the real name) as its title.
                    ConversationInfo info = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversation);
                    if (info==null){
                        info = new ConversationInfo();
                        info.setId(teacherChatId);
                        info.setGroup(false);
                        info.setTitle(chatName);
                    }
                    startChatActivity(info);
                }
                break;
            case R.id.btn_edit:
                break;
            case R.id.btn_share:
                break;
        }
    }

    /**
     * Copies the id, title and group flag from the conversation into a ChatInfo, which is passed
     * to ChatActivity under the "chatInfo" extra.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo info = new ChatInfo();
//首先需要构造聊天的信息  通过id识别
        info.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
//群聊还是单聊
        info.setId(conversationInfo.getId());//聊天的id；
        info.setChatName(conversationInfo.getTitle());     // 聊天的名称；
        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
//启动聊天面板的activity
        intent.putExtra("chatInfo", info);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
//从Application启动activity需要NEW_TASK
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * chatName and teacherChatId are filled by showUserInfo and read by the private-message click;
     * they stay null until the profile has loaded.
     */
    private String chatName;
    private String teacherChatId;
    @Override
    public void showUserInfo(TeacherInfo info) {
        // The loading state is cleared before the null check, so a null profile leaves the normal
        // view showing with its layout defaults.
        refreshState(NORMAL, "");
        if (info==null){
            return;
        }
        this.info = info;
        // The head picture path goes through RootUtils.joinImgUrl before Glide loads it into the
        // round avatar, with ic_def_head as the placeholder.
        Glide.with(TeacherDetailActivity.this).load(RootUtils.joinImgUrl(info.getHeadPic())).apply(new RequestOptions().placeholder(R.mipmap.ic_def_head)).into(teacherHeadimg);
        // A non-empty nickname is shown first, with the real name as the fallback. The chat title
        // set below always uses the real name.
        if (info.getNickname()!=null&&info.getNickname().length()>0){
            teacherName.setText(info.getNickname());
        }else {
            teacherName.setText(info.getRealName());
        }
        chatName=info.getRealName();
        // getNoEmptyNameByLanguage receives both the Chinese and English variants of the
        // organisation name, and later of the intro.
        orgName.setText(RootUtils.getNoEmptyNameByLanguage(info.getOrgName_ch(), info.getOrgName_en()));
        fans.setText(info.getFans() + "");
        selfIntro.setText(RootUtils.getNoEmptyNameByLanguage(info.getIntro_ch(), info.getIntro_en()));
        // The chat peer id is the person id plus "_ORG"; for example, idPerson 42 gives "42_ORG".
        teacherChatId= info.getIdPerson()+"_ORG";
        // setupViewPager is called only from here, so the course page appears only after a
        // non-null profile arrives.
        setupViewPager(viewpager);

    }

    /**
     * True means the user already follows: unfollow is shown and follow hidden, and false does the
     * reverse, so exactly one of the two buttons is visible.
     */
    @Override
    public void showCheckResult(boolean result) {
        if (result) {
            btnUnfollow.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.GONE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
            btnUnfollow.setVisibility(View.GONE);

        }

    }

    /**
     * Same toggle as showCheckResult, driven by the result of a collect request; true leaves the
     * unfollow button visible.
     */
    @Override
    public void showCollectSuc( boolean isFollowOrg) {
        if (isFollowOrg) {
            btnUnfollow.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.GONE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
            btnUnfollow.setVisibility(View.GONE);

        }

    }
}
