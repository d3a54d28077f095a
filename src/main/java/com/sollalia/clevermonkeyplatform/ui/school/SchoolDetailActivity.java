/*
 * Shows one school's detail page: a header with name, location, rating and tag chips, an image
 * banner, and a three-tab pager for introduction, teachers and courses, plus follow, rate and
 * private-message actions. Loading is a chain of presenter callbacks. init asks for the
 * organisation behind a fixed identifier, and showOrg records idOrg and the chat id and then
 * requests the detail. showDetail then fills the views and switches the state view to NORMAL. The
 * click handlers later read the fields these callbacks fill, so an action taken before showDetail
 * sees initial values such as idSchool -1. The activity also logs into the IM service with cached
 * credentials and, when signed in, refreshes the global list of followed teachers.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.OrgBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoNew;
import com.sollalia.clevermonkeyplatform.bean.SchoolScoreBean;
import com.sollalia.clevermonkeyplatform.mvp.school.CWS.CWSDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.school.CWS.CWSDetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.getOrg.GetOrgContract;
import com.sollalia.clevermonkeyplatform.mvp.school.getOrg.GetOrgPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.score.ScoreContract;
import com.sollalia.clevermonkeyplatform.mvp.school.score.ScorePresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.followlist.FollowsContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.followlist.FollowsPresenter;
import com.sollalia.clevermonkeyplatform.ui.message.ChatActivity;
import com.sollalia.clevermonkeyplatform.ui.teacher.SchoolCourseFragment;
import com.sollalia.clevermonkeyplatform.ui.teacher.SchoolTeacherFragment;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.google.android.material.tabs.TabLayout;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five presenter view contracts, and each presenter created in init calls back into
 * this activity through one of them.
 */
public class SchoolDetailActivity extends StateViewActivity implements CWSDetailContract.IDetailView,
        ScoreContract.IScoreView,GetOrgContract.IView,SchoolCollectContract.ISchoolCollectView,FollowsContract.IView {

    /**
     * These fields are assigned by the generated ViewBinder's bind and cleared by its unbind, so
     * they must not be made private.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.ratingBar)
    ScaleRatingBar ratingBar;
    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.rating_value)
    TextView ratingValue;
    @Bind(R.id.school_name)
    TextView schoolName;
    @Bind(R.id.school_location)
    TextView schoolLocation;
    @Bind(R.id.school_logo)
    ImageView schoolLogo;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.flow_tag)
    TagFlowLayout flowTag;
    @Bind(R.id.btn_unfollow)
    TextView btnUnfollow;
    @Bind(R.id.btn_follow)
    TextView btnFollow;

    /**
     * All presenters are created in init, so retry and the click handlers depend on init having
     * run first.
     */
    private CWSDetailPresenter detailPresenter;
    private ScorePresenter sPresenter;
    private GetOrgPresenter gPresenter;
    private SchoolCollectPresenter cPresneter;
    private FollowsPresenter fPresenter;
    /**
     * info stays null until showDetail. The rate action checks it because showEvaluateDialog reads
     * its scores.
     */
    private SchoolInfoNew info;

    private String[] school_titles = new String[]{MyApplication.getInstance().getString(R.string.jieshao)};
    /**
     * The tab labels are read from org_titles by index, so its three entries must match the
     * fragment order in setupViewPager: introduction, teachers, courses.
     */
    private String[] org_titles = new String[]{MyApplication.getInstance().getString(R.string.jieshao),
            MyApplication.getInstance().getString(R.string.shizi), MyApplication.getInstance().getString(R.string.kecheng)};
    /**
     * Collects the banner image URLs built in showDetail and is handed to banner.update.
     */
    private List<String> images = new ArrayList<>();
    /**
     * idSchool is -1 until showDetail sets it. Follow, unfollow and score submission send whatever
     * value it holds.
     */
    private long idSchool = -1;
    private long commentCount = 0;
    private long idOrg = -1;
    /**
     * Holds the chip labels that getName adds and setTags displays.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * teacherChatId is set in showOrg as the person id plus "_ORG". The private-message action
     * does nothing while it is empty.
     */
    private String teacherChatId;
    private String chatName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before initBanner because the banner field is null until
        // binding. initStateView must come before init so that loadingController exists when init
        // calls refreshState.
        setContentView(R.layout.activity_school_detail);
        ButterKnife.bind(this);
        initBanner();
        initStateView();
        init();
        initChat();
    }

    private void initChat(){
        // Logs in only when the login status is anything other than 1 and a non-empty TIMAccount
        // is cached, passing the cached TIMUserSign with it. A failure is only logged.
        if (TIMManager.getInstance().getLoginStatus() != 1
                && (getCache("TIMAccount") != null && !getCache("TIMAccount").equals(""))) {
            TIMManager.getInstance().login(getCache("TIMAccount"), getCache("TIMUserSign"), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.e("TIM", "login failed. code: " + i + " errmsg: " + s);
                }

                @Override
                public void onSuccess() {
                    Log.e("TIM", "login succ");
                    hideWait();
                }
            });
        }
    }

    @Override
    protected View getRecyclerView() {
        // llMain is the view that the LoadingController in initStateView is built around.
        return llMain;
    }

    @Override
    protected void retry() {
        // LOADING is set before any request starts; showDetail switches it to NORMAL once the data is
        // on screen.
        refreshState(LOADING,"");
        // Restarts the whole chain from the organisation lookup, exactly as init does.
        gPresenter.getOrgId("A46F85F194C79AD51FF7356443ADC328");
    }

    private void initStateView() {
        // The network-error retry and the generic-error retry both lead to retry.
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

    private void init(){
        refreshState(LOADING,"");
        detailPresenter = new CWSDetailPresenter(this);
        sPresenter = new ScorePresenter(this);
        gPresenter = new GetOrgPresenter(this);
        cPresneter = new SchoolCollectPresenter(this);
        fPresenter = new FollowsPresenter(this);
        // This call starts the chain showOrg → getDetail → showDetail. Followed teachers are
        // fetched only for a signed-in user.
        gPresenter.getOrgId("A46F85F194C79AD51FF7356443ADC328");
        if(isLogin()){
            fPresenter.getFollows();
        }
    }

    /**
     * Needs both info and idOrg, so it is only called from showDetail, which runs after showOrg
     * has set idOrg. The fragment order here must match org_titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> list = new ArrayList<>();
        list.add(SchoolInfoFragment.newInstance(info));
        list.add(SchoolTeacherFragment.newInstance(idOrg));
        list.add(SchoolCourseFragment.newInstance(idOrg));
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewPager);

        // Gives each tab a custom view. Tab 0 is styled as selected by hand because the listener
        // is added afterwards and never sees the initial selection.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_teacher_detail);
            if(i == 0){
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity,R.color.colorAccent));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(org_titles[i]);
        }

        // Selecting a tab colours its text accent and bold, and unselecting colours it black65 and
        // normal. The size is sp_14 in both states. Selecting also moves the pager to that tab.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity,R.color.colorAccent));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity,R.color.color_black65));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        // Autoplay advances the slides every 5000 ms.
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // The banner starts with an empty list, and showDetail later supplies the images through
        // update.
        banner.start();
    }

    @OnClick({R.id.back, R.id.btn_unfollow, R.id.btn_follow,R.id.btn_share,R.id.ll_rate,R.id.btn_private_msg})
    public void onViewClicked(View view) {
        // btn_share is bound to this handler but has no case, so it reaches default and nothing
        // happens.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_unfollow:
                // Sends the token and idSchool, and the result comes back through updateState,
                // which swaps the two buttons.
                cPresneter.unCollect(getToken(),idSchool);
                break;
            case R.id.btn_follow:
                cPresneter.collect(getToken(),idSchool);
                break;
            case R.id.ll_rate:
                if(info!=null){
                    showEvaluateDialog();
                }
                break;
            case R.id.btn_private_msg:
                // checkLoginAndLogin must pass, and teacherChatId must already be set by showOrg.
                if(checkLoginAndLogin() && !TextUtils.isEmpty(teacherChatId)){
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, teacherChatId);
                    ConversationInfo mCurrentConversation = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversation);
                    // When the SDK conversation cannot be converted, a minimal one-to-one
                    // conversation is built, titled with the school name stored in chatName.
                    if(mCurrentConversation==null){
                        mCurrentConversation = new ConversationInfo();
                        mCurrentConversation.setId(teacherChatId);
                        mCurrentConversation.setGroup(false);
                        mCurrentConversation.setTitle(chatName);
                    }
                    startChatActivity(mCurrentConversation);
                }
                    break;
            default:
                break;
        }
    }

    /**
     * Copies the type, id and title into a ChatInfo for ChatActivity. The launch goes through the
     * application context, and Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started
     * from a non-Activity context.
     */
    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * Opens a full-width bottom dialog showing commentCount and the total, environment, up-rate
     * and teacher scores from info, each formatted by get1PointWithZero. The three rating bars
     * start at their layout defaults.
     */
    private void showEvaluateDialog() {
        final Dialog dialog = new Dialog(mActivity, R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(mActivity, R.layout.school_evaluate,null);
        final TextView commentPersons = (TextView) view.findViewById(R.id.comment_persons);
        final TextView totalScore = (TextView) view.findViewById(R.id.total_score);
        final TextView schoolEnv = (TextView) view.findViewById(R.id.school_env);
        final TextView schoolUp = (TextView) view.findViewById(R.id.school_up);
        final TextView teachersScore = (TextView) view.findViewById(R.id.school_teacher);
        commentPersons.setText(String.format(getString(R.string.persons_join_comment),commentCount));
        totalScore.setText(AllUtils.get1PointWithZero(info.getScore().getSumScore()));
        schoolEnv.setText(AllUtils.get1PointWithZero(info.getScore().getSchoolEnvironment()));
        schoolUp.setText(AllUtils.get1PointWithZero(info.getScore().getUpRate()));
        teachersScore.setText(AllUtils.get1PointWithZero(info.getScore().getTeachers()));
        final ScaleRatingBar ratingBarEnv = (ScaleRatingBar) view.findViewById(R.id.rating_env);
        final ScaleRatingBar ratingBarUp = (ScaleRatingBar) view.findViewById(R.id.rating_up);
        final ScaleRatingBar ratingBarTeacher = (ScaleRatingBar) view.findViewById(R.id.rating_teacher);

        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button evaluate = (Button) view.findViewById(R.id.evaluate);
        evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a SchoolScoreBean from the three rating bars, with no total, and submits
                // it; commitSuc shows the thank-you toast. If the login check fails, the dialog
                // stays open.
                if(checkLoginAndLogin()){
                    SchoolScoreBean bean = new SchoolScoreBean();
                    bean.setIdSchool(idSchool);
                    bean.setSchoolEnvironment(ratingBarEnv.getRating());
                    bean.setTeachers(ratingBarTeacher.getRating());
                    bean.setUpRate(ratingBarUp.getRating());
                    sPresenter.commitScore(bean);
                    dialog.dismiss();
                }
            }
        });
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void showDetail(SchoolInfoNew schoolInfoNew) {
            this.info = schoolInfoNew;
            // chatName becomes the Chinese or English school name. It is used both as the header
            // text and as the chat title.
            chatName = LanguageUtils.isChinese()?schoolInfoNew.getSchoolDetail().getName_ch():
                    schoolInfoNew.getSchoolDetail().getName_en();
            schoolName.setText(chatName);
            idSchool = schoolInfoNew.getSchoolDetail().getIdSchool();
            // getNum is boxed, and assigning a null to the long commentCount would throw on
            // unboxing, so a null count becomes 0.
            commentCount = schoolInfoNew.getScore().getNum() == null ? 0 : schoolInfoNew.getScore().getNum();
            ratingBar.setRating(schoolInfoNew.getScore().getSumScore());
            ratingValue.setText(AllUtils.get1PointWithZero(schoolInfoNew.getScore().getSumScore()));
            if (LanguageUtils.isChinese()) {
                schoolLocation.setText(getFullLocation(schoolInfoNew.getSchoolDetail().getCountryCn(),
                        schoolInfoNew.getSchoolDetail().getStateCn(),
                        schoolInfoNew.getSchoolDetail().getReginCn(),
                        schoolInfoNew.getSchoolDetail().getCityCn(),
                        schoolInfoNew.getSchoolDetail().getAddress()));
            } else {
                schoolLocation.setText(getFullLocation(schoolInfoNew.getSchoolDetail().getCountryEn(),
                        schoolInfoNew.getSchoolDetail().getStateEn(),
                        schoolInfoNew.getSchoolDetail().getReginEn(),
                        schoolInfoNew.getSchoolDetail().getCityEn(),
                        schoolInfoNew.getSchoolDetail().getAddressEn()));
            }
            // The call order 0, 2, 1, 3 gives the chips in this order: properties, type,
            // accommodation, then stages. setTags runs afterwards so the adapter sees the filled
            // list.
            getName(schoolInfoNew.getSchoolDetail().getSchoolProperties(), 0);
            getName(schoolInfoNew.getSchoolDetail().getSchoolType(), 2);
            getName(schoolInfoNew.getSchoolDetail().getAccommdation(), 1);
            getName(schoolInfoNew.getSchoolDetail().getSchoolStage(), 3);
            setTags();

            // A null or 0 isCollect shows Follow, and any other value shows Unfollow.
            if(schoolInfoNew.getIsCollect()!= null && schoolInfoNew.getIsCollect()!=0){
                btnUnfollow.setVisibility(View.VISIBLE);
                btnFollow.setVisibility(View.GONE);
            }else{
                btnFollow.setVisibility(View.VISIBLE);
                btnUnfollow.setVisibility(View.GONE);
            }
            // schoolImg is comma-separated. For example, "a.jpg,b.jpg" adds two URLs, each built
            // by RootUtils.joinImgUrl.
            if (schoolInfoNew.getSchoolDetail().getSchoolImg() != null) {
                String[] imgs = schoolInfoNew.getSchoolDetail().getSchoolImg().split(",");
                for (int i = 0; i < imgs.length; i++) {
                    images.add(RootUtils.joinImgUrl(imgs[i]));
                }
            }
            banner.update(images);
            setupViewPager(viewpager);
        // Switches to NORMAL only after every view has been filled.
        refreshState(NORMAL,"");
    }

    /**
     * Joins the non-empty parts. In Chinese the order is country, state, city, region, address
     * with no separators. Otherwise the order is reversed and joined with ", ". Example: address
     * "1 Main St", city "Boston", state "MA", region and country empty gives "1 Main St, Boston,
     * MA, ", and the trailing ", " is then cut to give "1 Main St, Boston, MA".
     */
    private String getFullLocation(String country, String state, String region, String city, String address) {
        StringBuilder sb = new StringBuilder();
        if(LanguageUtils.isChinese()){
            if(!TextUtils.isEmpty(country)){sb.append(country);}
            if(!TextUtils.isEmpty(state)){sb.append(state);}
            if(!TextUtils.isEmpty(city)){sb.append(city);}
            if(!TextUtils.isEmpty(region)){sb.append(region);}
            if(!TextUtils.isEmpty(address)){sb.append(address);}
        }else{
            if(!TextUtils.isEmpty(address)){sb.append(address + ", ");}
            if(!TextUtils.isEmpty(region)){sb.append(region + ", ");}
            if(!TextUtils.isEmpty(city)){sb.append(city + ", ");}
            if(!TextUtils.isEmpty(state)){sb.append(state + ", ");}
            if(!TextUtils.isEmpty(country)){sb.append(country);}
            else if(sb.length() > 0){sb.setLength(sb.length() - 2);}
        }
        return sb.toString();
    }

    @Override
    public void commitSuc() {
        showToast(getString(R.string.thank_your_comment));
    }

    @Override
    public void showOrg(OrgBean bean) {
        idOrg = bean.getIdOrg();
        teacherChatId = bean.getIdPerson() + "_ORG";
        // The detail is requested only after idOrg is set, so setupViewPager hands the teacher and
        // course fragments the fetched id.
        detailPresenter.getDetail("A46F85F194C79AD51FF7356443ADC328");
    }

    private void setTags(){
        // Inflates one tv_tags layout per label, without attaching it to flowTag, and sets its
        // text.
        TagAdapter adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(
                        R.layout.tv_tags, flowTag, false);
                TextView tv = layout.findViewById(R.id.tv_tag);
                tv.setText(o);
                return layout;
            }
        };
        flowTag.setAdapter(adapter);
    }

    /**
     * Turns a dictionary code into localized chip labels by comparing it with each getDict_value
     * in a global list. Type 0 uses all_properties, 1 uses all_board, 2 and any unknown type use
     * all_type, and 3 uses all_stage. An empty value adds nothing, and every matching entry adds
     * its own label.
     */
    private void getName(String val, int type) {
        if (TextUtils.isEmpty(val)) {
            return;
        }
        String[] values;
        List<CourseFilter> tags = null;
        switch (type) {
            case 0:
                tags = GlobalField.all_properties;
                // For types 0 to 2 the whole string must be one integer; parseInt throws
                // NumberFormatException otherwise.
                int pro = Integer.parseInt(val);
                for (int i = 0; i < tags.size(); i++) {
                    if (pro == tags.get(i).getDict_value()) {
                        if(LanguageUtils.isChinese()){
                            this.tags.add(tags.get(i).getDictdata_value_ch());
                        }else{
                            this.tags.add(tags.get(i).getDictdata_value_en());
                        }
                    }
                }
                break;
            case 1:
                tags = GlobalField.all_board;
                int acc = Integer.parseInt(val);
                for (int i = 0; i < tags.size(); i++) {
                    if (acc == tags.get(i).getDict_value()) {
                        if(LanguageUtils.isChinese()){
                            this.tags.add(tags.get(i).getDictdata_value_ch());
                        }else{
                            this.tags.add(tags.get(i).getDictdata_value_en());
                        }
                    }
                }
                break;
            case 2:
            // default shares the branch of case 2, so an unrecognised type is looked up in
            // all_type.
            default:
                tags = GlobalField.all_type;
                int t = Integer.parseInt(val);
                for (int i = 0; i < tags.size(); i++) {
                    if (t == tags.get(i).getDict_value()) {
                        if(LanguageUtils.isChinese()){
                            this.tags.add(tags.get(i).getDictdata_value_ch());
                        }else{
                            this.tags.add(tags.get(i).getDictdata_value_en());
                        }
                    }
                }
                break;
            case 3:
                tags = GlobalField.all_stage;
                // Stages are comma-separated. For example, "1,3" runs two lookups and can add two
                // chips.
                values = val.split(",");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < values.length; i++) {
                    int value = Integer.parseInt(values[i]);
                    for (int j = 0; j < tags.size(); j++) {
                        if (value == tags.get(j).getDict_value()) {
                            if(LanguageUtils.isChinese()){
                                this.tags.add(tags.get(j).getDictdata_value_ch());
                            }else{
                                this.tags.add(tags.get(j).getDictdata_value_en());
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void updateState(long id, boolean collect) {
        if(collect){
            btnUnfollow.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.GONE);
        }else{
            btnFollow.setVisibility(View.VISIBLE);
            btnUnfollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFollows(List<Long> list) {
        // Replaces the global followed-teacher list with the fetched one rather than merging the
        // two.
        GlobalField.HAS_FOLLOWED_TEACHERS.clear();
        GlobalField.HAS_FOLLOWED_TEACHERS.addAll(list);
    }
}
