/*
 * Shows one course and lets the user collect it, put it in the cart, claim it if free, or buy it.
 * `init` parses the course id from the intent and asks `CourseDetailPresenter` for the course.
 * Fresh results are cached as JSON under that id and passed to `setInfo`, and `showCaheDetail`
 * reads the same cache back into `setInfo`. `setInfo` fills the header, the price, the teacher
 * panel and a three-tab pager. Buying runs as a chain of presenter callbacks. `createOrder` leads
 * to `createOrderSuccess`, which after 2 s calls `confirmOrder`. That leads to
 * `confirmOrderSuccess` or to `delayCheck` retries. Finally the chosen payment screen or the
 * PayPal detail check runs, sharing `filters`, `isFree`, `isBuy`, `payType`, `timer` and `task`.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.AnOrders;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.sollalia.clevermonkeyplatform.bean.PlaceAnOrders;
import com.sollalia.clevermonkeyplatform.bean.ShopCart;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.helper.PayPalUtils;
import com.sollalia.clevermonkeyplatform.manager.ThreadPoolManager;
import com.sollalia.clevermonkeyplatform.mvp.course.collect.CourseCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.course.collect.CourseCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.createorder.CreateOrderContract;
import com.sollalia.clevermonkeyplatform.mvp.order.createorder.CreateOrderPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailContract;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PayPalCheckContract;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PaypalCheckPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.operate.ShopCartOperateContract;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.operate.ShopCartOperatePresenter;
import com.sollalia.clevermonkeyplatform.pay.AliPayActivity;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.fragment.CourseCommentFragment;
import com.sollalia.clevermonkeyplatform.ui.fragment.CourseDirectoryNewFragmentFragment;
import com.sollalia.clevermonkeyplatform.ui.pay.MyShopCartActivity;
import com.sollalia.clevermonkeyplatform.ui.teacher.TeacherDetailActivity;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.sollalia.clevermonkeyplatform.wxapi.WXPayEntryActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import q.rorbin.badgeview.QBadgeView;

/**
 * 课程-课程详情
 */
public class CourseDetailActivity extends StateViewActivity implements CourseDetailContract.ICourseDetailView,
        CreateOrderContract.ICreateOrderView, ShopCartOperateContract.IShopCartOperateView,
        CourseCollectContract.ICourseCollectView, PayPalCheckContract.IOrderInfoView, DetailContract.IDetailView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabs_course_detail)
    TabLayout mTabLayout;
    @Bind(R.id.vp_course_detail)
    ViewPager viewPager;
    @Bind(R.id.iv_course_header)
    ImageView ivHead;
    @Bind(R.id.tv_course_name)
    TextView tvCourseName;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_left_count)
    TextView tvLeftCount;
    @Bind(R.id.total_course_count)
    TextView totalCourseCount;
    @Bind(R.id.course_contains)
    TextView courseContains;
    @Bind(R.id.iv_my_shopcart)
    ImageView tvMyShopcart;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.cdl_main)
    CoordinatorLayout cdlMain;
    @Bind(R.id.btn_add_shopcart)
    Button btnAddShopCart;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.toolbar)
    CollapsingToolbarLayout toolbar;
    @Bind(R.id.iv_teacher_head) CircleImageView ivTeacherHead;
    @Bind(R.id.tv_teacher_name) TextView tvTeacherName;
    @Bind(R.id.tv_teacher_detail) TextView tvTeacherDetail;
    /**
     * Created in `init` and attached to the cart icon each time `showBadges` reports a count.
     */
    private QBadgeView badgeView;
    /**
     * These six presenters are each built in `init` with this activity as their view. Their
     * results come back through the contract methods implemented below, which drive every network
     * step on this screen.
     */
    private CourseDetailPresenter mPresenter;
    private CreateOrderPresenter cPresenter;
    private PaypalCheckPresenter pPresenter;
    private CourseCollectPresenter oPresenter;
    private DetailPresenter dPresenter;
    private ShopCartOperatePresenter sPresenter;
    /**
     * These are the tab labels, indexed by tab position. Their order must match the fragment order
     * in `setupViewPager`: intro, directory, comments. They are read during field initialisation
     * from the application instance, before `onCreate` runs.
     */
    private String[] titles = {
            MyApplication.getInstance().getString(R.string.introduce),
            MyApplication.getInstance().getString(R.string.directory),
            MyApplication.getInstance().getString(R.string.comments)};
    /**
     * Parsed from the string extra `"courseId"` in `init`. It is the cache key in
     * `showCourseDetail` and `showCaheDetail`, the goods id of every order, and the argument to
     * each detail request.
     */
    private long courseId;
    /**
     * Holds the loaded course. It stays null until `setInfo` runs, and the collect, cart and buy
     * click cases return early while it is null, so the dialog and cart code can dereference it.
     */
    private CourseDetail.CourseInfoBean filters;
    /**
     * The three `payType` values that `confirmOrderSuccess` switches on. The default of 0 means
     * that if the user never taps a payment option, the `AliPayActivity` path runs.
     */
    private static final int PAYTYPE_ALI = 0;
    private static final int PAYTYPE_WX = 1;
    private static final int PAYTYPE_PAYPAL = 2;
    private int payType = 0;
    /**
     * A single `Timer` is shared by every delayed order confirmation. `onDestroy` cancels it and
     * sets it to null, and the null checks before `schedule` then skip any later confirmation.
     */
    private Timer timer = new Timer();
    /**
     * The most recently scheduled confirmation. Replacing it does not cancel an earlier task that
     * is still pending on the timer.
     */
    private TimerTask task;
    /**
     * Counts confirmation retries from `delayCheck`. Only the pay button in the payment dialog
     * resets it to 0, so a retry count can carry over from an earlier attempt.
     */
    private int orderConfirmCount =0;
    private boolean isFree = false;//为免费课程
    private boolean isBuy = false;//已购买
    /**
     * The course id as text, taken from the loaded detail and passed to `MyCourseDetailActivity`
     * once the course is owned.
     */
    private String idCourse = "";
    /**
     * A value of -1 means no teacher has been loaded. `setInfo` replaces it when the course has a
     * teacher, and only then does a click on the teacher panel open `TeacherDetailActivity`.
     */
    private long teacherId = -1;
    /**
     * paypal
     */
    private PayPalUtils payPalUtils;

    /**
     * The id is passed as text. `init` runs it through `Integer.parseInt`, so it must be a decimal
     * integer within int range or the screen fails on creation.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent();
        intent.setClass(context, CourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding has to happen before `initStateView`, because `getRecyclerView` returns
        // `cdlMain`, a field that only `ButterKnife.bind` sets. `init` runs last because it writes
        // to `tvTitle` and starts the first load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);
        initPayPal();
        initStateView();
        init();
    }
    private void initPayPal() {
        // The PayPal helper is created once here. `show` later uses it to build the payment
        // intent.
        payPalUtils = PayPalUtils.newInstance(this, GlobalField.PAYPAL_CLIENTID, null);
    }
    private void initStateView() {
        // Wraps `cdlMain` with loading, empty and error states. Both retry callbacks, for network
        // errors and for other errors, go to `retry`.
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
        return cdlMain;
    }

    @Override
    protected void retry() {
        // The loading state is switched on before the request goes out, so the old content stays
        // covered until `setInfo` switches the state back to `NORMAL`.
        refreshState(LOADING,"");
        mPresenter.getCourseDetail(courseId);
    }

    private void init() {
        // `parseInt` yields an int, which is widened into the long field. Text that is not
        // numeric, or that is outside int range, throws `NumberFormatException` at this point.
        courseId = Integer.parseInt(getIntent().getStringExtra("courseId"));
        cPresenter = new CreateOrderPresenter(this);
        oPresenter = new CourseCollectPresenter(this);
        mPresenter = new CourseDetailPresenter(this);
        pPresenter = new PaypalCheckPresenter(this);
        dPresenter = new DetailPresenter(this);
        sPresenter = new ShopCartOperatePresenter(this);
        // The first load: the presenter answers through `showCourseDetail` or `showCaheDetail`.
        refreshState(LOADING,"");
        mPresenter.getCourseDetail(courseId);

        tvTitle.setText(R.string.course_detail);
        badgeView = new QBadgeView(this);
    }

    private void setupViewPager(final ViewPager viewPager, CourseDetail courseInfoBean) {
        // The three fragments here line up with `titles` by index. The comments tab gets only the
        // course id, as text, and the other two tabs get the whole detail.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseIntroFragment.newInstance(courseInfoBean));
        fragments.add(CourseDirectoryNewFragmentFragment.newInstance(courseInfoBean));
        fragments.add(CourseCommentFragment.newInstance(courseInfoBean.getCourseInfo().getIdCourse() + ""));//传入courseId
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // `setupWithViewPager` creates one tab per adapter page, so `getTabAt(i)` exists for
        // indices 0 to 2 and `titles[i]` stays in range.
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_course_detail);
            // The listener below is added after setup, so it never fires for the tab that starts
            // selected. Tab 0 is given the selected look (indicator, accent colour) by hand here.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        // A selected tab shows its indicator in the accent colour, and an unselected tab hides its
        // indicator and turns `color_black65`. Both states use the same `sp_14` text size, so only
        // the colour and the indicator change.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                // Tapping a tab moves the pager to the same position, which keeps the pager and
                // the custom tab views in step.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first child of a `TabLayout` is the strip that holds the tab views. Setting a middle
        // divider on it draws a vertical line between adjacent tabs, padded by `dp_6`.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
        linearLayout.setDividerPadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
    }

    @OnClick({R.id.iv_back, R.id.iv_my_shopcart, R.id.ll_collect, R.id.btn_add_shopcart, R.id.btn_send,
    R.id.rl_layout_teach})
    public void onViewClicked(View view) {
        // Each case checks its own preconditions and leaves through `return` or `break`. An id
        // with no case does nothing.
        switch (view.getId()) {
            case R.id.rl_layout_teach:
                // Without a loaded teacher, the click is ignored.
                if(teacherId!=-1)
                TeacherDetailActivity.start(this,teacherId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_my_shopcart:
                // The cart is opened only after the course has loaded and the user passes the
                // login check.
                if (filters == null) return;
                if (checkLoginAndLogin())
                    openActivity(MyShopCartActivity.class);
                break;
            case R.id.ll_collect:
                if (filters == null) return;
                if (!checkLoginAndLogin()) return;
                // The collect presenter takes a list of ids. Here the list always holds exactly
                // this one course.
                List<Long> ids = new ArrayList<>();
                ids.add(filters.getIdCourse());
                // The icon is flipped before the request is sent, so it shows the new state right
                // away. Its starting value comes from `detail.isCollect()` in `setInfo`.
                if (ivCollect.isSelected()) {
                    ivCollect.setSelected(false);
                    oPresenter.unCollect(ids);
                }else{
                    ivCollect.setSelected(true);
                    oPresenter.collect(ids);
                }
                break;
            // After the stats event and the login check, the cart is asked whether it holds the
            // course; showCheckSuccess then adds it.
            case R.id.btn_add_shopcart:
                // The statistics event is recorded before the null and login checks, so a tap
                // counts even if nothing else happens.
                StatService.onEvent(this, "c21", "课程详情-加入购物车");
                if (filters==null){
                    return;
                }
                if (!checkLoginAndLogin())return;
                sPresenter.checkGoods(filters.getIdCourse());
                break;
            case R.id.btn_send:
                StatService.onEvent(this, "c22", "课程详情-立即购买");
                if(filters==null)
                    return;
                if(!checkLoginAndLogin())
                    return;
                // An owned course jumps straight to its learning page. No order is made.
                if (isBuy){
                    MyCourseDetailActivity.start(this,idCourse);
                    return;
                }
                // A free course is ordered directly as one unit with no payment dialog.
                // `confirmOrderSuccess` later sees `isFree` and returns before it reads `payType`.
                if (isFree){
                    PlaceAnOrders orders = new PlaceAnOrders();
                    AnOrders bean = new AnOrders();
                    bean.setIdGoods(courseId);
                    bean.setNum(1);
                    List<AnOrders> list = new ArrayList<>();
                    list.add(bean);
                    orders.setList(list);
                    cPresenter.createOrder(orders,getToken());
                }else{
                    // A paid course goes through the dialog, which sets `payType` and creates the
                    // order when the pay button is pressed.
                    showPayDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any confirmation still pending from running after the screen is gone.
        // Setting the field to null makes the later `schedule` calls skip.
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void showAddSuccess() {

    }

    @Override
    public void showCourseDetail(CourseDetail courseInfoBean) {
        // The detail is stored as JSON under the course id as text, the same key that
        // `showCaheDetail` reads.
        setCache(this,courseId+"",new Gson().toJson(courseInfoBean));
        setInfo(courseInfoBean);
    }

    @Override
    public void showCaheDetail() {
        // The cached string is read once for logging, once for the length check and once for
        // parsing.
        Log.e("CXB","showCaheDetail======>"+getCache(""+courseId));
        // If the cached string is empty, nothing is drawn and the current state view stays as it
        // is.
        if (getCache(""+courseId).length()>0){
            setInfo(new Gson().fromJson(getCache(""+courseId),CourseDetail.class));
        }
    }
    private void setInfo(CourseDetail detail){
        // This clears the loading state, whether the detail came fresh or from the cache.
        refreshState(NORMAL,"");
        filters = detail.getCourseInfo();
        ivCollect.setSelected(detail.isCollect());
        Glide.with(MyApplication.getInstance()).load(RootUtils.joinImgUrl(filters.getLogo())).into(ivHead);

        // The course start timestamp is formatted by `AllUtils.stampToDate2` and inserted into the
        // `start_course` template.
        String m = String.format(getString(R.string.start_course),AllUtils.stampToDate2(filters.getCourseBeginDate()));
        tvStartTime.setText(m);
        //课时数量和章节数目
        int allChapter = 0;
        if (filters.getCourseUnions() != null) {
            int maxCount = filters.getCourseUnions().size();
            for (int i = 0; i < maxCount; i++) {
                CourseDetail.CourseInfoBean.CourseUnionsBean unionsBean = filters.getCourseUnions().get(i);
                if ( unionsBean.getLessons()!= null) {
                    int sss = unionsBean.getLessons().size();
                    allChapter = allChapter + sss;
                }
            }
        }
        // The chapter count is the number of course unions, or 0 if there are none. The lesson
        // count comes straight from `filters.getLessons()`. The chapter text comes first, so for
        // example 3 unions and 12 lessons show the chapter text for 3 followed by the lesson text
        // for 12.
        String m1 = String.format(getString(R.string.total_lessons),filters.getLessons());
        String m2  = String.format(getString(R.string.total_chapter),filters.getCourseUnions() == null ? 0 : filters.getCourseUnions().size());
        totalCourseCount.setText(m2+m1);
        String cn = RootUtils.getNoEmptyNameByLanguage(filters.getCourseNameCH(),filters.getCourseNameEN());
        tvCourseName.setText(cn);
        double price;
        // The price matches the app language: the `CH` amount when the language is Chinese, the
        // `EN` amount otherwise.
        if (LanguageUtils.isChinese()){
            price = filters.getCourseAllMoneyCH();
        }else{
            price = filters.getCourseAllMoneyEN();
        }
        // Any price below 1e-8 counts as free, including 0.0 and negative amounts. A price of 0.01
        // is shown through `priceCheck("0.01")`, because `price+""` gives Java's decimal text for
        // the double.
        if (price<0.00000001){
            isFree = true;
            tvPrice.setText(R.string.free);
        }else{
            tvPrice.setText(RootUtils.priceCheck(price+""));
        }
        // The course counts as owned only when the `isBuy` string equals `"1"`. A null value or
        // any other text leaves it unowned. The owned flag is also stored through
        // `ConstantSP.setBuy`, and owning the course hides the add-to-cart button.
        if (detail.getCourseInfo().isBuy()!=null&&detail.getCourseInfo().isBuy().equals("1")){
            isBuy=true;
            ConstantSP.setBuy(true);
            btnAddShopCart.setVisibility(View.GONE);
            btnSend.setText(R.string.go_to_learn);
        } else{
            isBuy=false;
            ConstantSP.setBuy(false);
            if(isFree){
                btnSend.setText(R.string.immediately_to_receive);
            }else{
                btnSend.setText(R.string.buy_now);
            }
        }
        // The teacher panel is filled only when there is a teacher. The nickname is used if it is
        // non-empty, and the real name otherwise. The intro comes from `getNoEmptyNameByLanguage`,
        // and the teacher id saved here unlocks the teacher-panel click.
        if (detail.getCourseInfo().getTeacher()!=null){
            Glide.with(this)
                    .load(RootUtils.joinImgUrl(detail.getCourseInfo().getTeacher().getHeadPic()))
                    .apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic))
                    .into(ivTeacherHead);
            if(detail.getCourseInfo().getTeacher().getNickName()!=null&&detail.getCourseInfo().getTeacher().getNickName().length()>0){
                tvTeacherName.setText(detail.getCourseInfo().getTeacher().getNickName());
            }else{
                tvTeacherName.setText(detail.getCourseInfo().getTeacher().getRealName());
            }
            String disp = RootUtils.getNoEmptyNameByLanguage(detail.getCourseInfo().getTeacher().getIntro_ch(),detail.getCourseInfo().getTeacher().getIntro_en());
            tvTeacherDetail.setText(disp);
            teacherId = detail.getCourseInfo().getTeacher().getIdTeacher();
        }
        idCourse = detail.getCourseInfo().getIdCourse()+"";
        // The pager is rebuilt on every `setInfo` call, whether the data came fresh or from the
        // cache.
        if (viewPager != null) {
            setupViewPager(viewPager, detail);
        }
    }

    @Override
    public void createOrderSuccess(final String noOrder) {
        Log.e("thpp", "addSuccess: ====================showWait=================="+noOrder);
        // The wait view stays up while the order is created and then confirmed.
        showWait();
        if(task!=null){
            task = null;
        }
        // `TimerTask.run` runs on the `Timer`'s own background thread 2000 ms later, so
        // `confirmOrder` is called off the main thread.
        task = new TimerTask() {
            @Override
            public void run() {
                Log.e("thpp", "run: ===========================延时2s==============>确认订单");
                cPresenter.confirmOrder(noOrder,getToken());
            }
        };
        if (timer != null) {
            timer.schedule(task, 2000);//延时
        }
    }

    @Override
    public void confirmOrderSuccess(String noOrder) {
        // A free claim finishes here. It posts `RefreshCouresListEvent` so that other lists can
        // refresh, and switches the buttons to the owned state. No payment screen is opened.
        if(isFree){
            EventBus.getDefault().post(new RefreshCouresListEvent());
            showToast(getString(R.string.get_the_success));
            isBuy = true;
            ConstantSP.setBuy(true);
            btnAddShopCart.setVisibility(View.GONE);
            btnSend.setText(R.string.go_to_learn);
            return;
        }
        // The order number is the only extra. Each map entry is copied to the intent as a string,
        // keeping its key `"noOrder"`.
        Map<String,Object> params = new HashMap<>();
        params.put("noOrder",noOrder);
        switch (payType){
            case PAYTYPE_ALI:
                Intent aliIntent = new Intent(mActivity, AliPayActivity.class);
                for (Object key : params.keySet()) {
                    String value = params.get(key).toString();
                    aliIntent.putExtra(key.toString(), value);
                }
                // Request code 200 marks the `AliPayActivity` result in `onActivityResult`.
                startActivityForResult(aliIntent, 200);
                break;
            case PAYTYPE_WX:
                Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
                for (Object key : params.keySet()) {
                    String value = params.get(key).toString();
                    intent.putExtra(key.toString(), value);
                }
                // Request code 100 marks the `WXPayEntryActivity` result.
                startActivityForResult(intent, 100);
                break;
            case PAYTYPE_PAYPAL:
                // PayPal needs the order amount first. The `DetailPresenter` answers in `show`,
                // which then starts PayPal.
                dPresenter.getOrderDetail(noOrder);
                break;
        }

    }

    @Override
    public void delayCheck(final String noOrder) {
        // The counter is raised before the limit check. The first and second calls each schedule
        // another confirmation, and the third call shows the failure toast and stops, so each
        // reset allows two retries.
        orderConfirmCount++;
        if (orderConfirmCount >=3) {
            showToast("购买失败");
            return;
        }
        Log.e("thpp", "addSuccess: ====================showWait=================="+noOrder);
        showWait();
        if(task!=null){
            task = null;
        }
        // This is the same 2 s delayed confirmation as in `createOrderSuccess`, run on the shared
        // timer.
        task = new TimerTask() {
            @Override
            public void run() {
                Log.e("thpp", "run: ===========================延时2s==============>确认订单");
                cPresenter.confirmOrder(noOrder,getToken());
            }
        };
        if (timer != null) {
            timer.schedule(task, 2000);//延时
        }
    }

    private void showPayDialog() {
        // A full-width dialog anchored to the bottom of the screen. Callers reach it only after
        // checking that `filters` is not null, since it reads the course name, logo and price from
        // that field.
        final Dialog dialog = new Dialog(mActivity, R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View popView = View.inflate(mActivity, R.layout.topay, null);
        TextView tv_price = (TextView) popView.findViewById(R.id.tv_price);
        LinearLayout ll_ali_pay = (LinearLayout) popView.findViewById(R.id.ll_ali_pay);
        LinearLayout ll_wx_pay = (LinearLayout) popView.findViewById(R.id.ll_wx_pay);
        LinearLayout ll_paypal_pay = (LinearLayout) popView.findViewById(R.id.ll_paypal_pay);

        TextView tv_course_name = (TextView) popView.findViewById(R.id.tv_course_name);
        ImageView iv_course = (ImageView) popView.findViewById(R.id.iv_course);
        ImageView iv_close = (ImageView) popView.findViewById(R.id.iv_close);
        Button topay = (Button) popView.findViewById(R.id.topay);
        // This uses the same language rule as `setInfo`, with no free check, because only paid
        // courses open this dialog.
        double price =0.0;
        if (LanguageUtils.isChinese()){
            price = filters.getCourseAllMoneyCH();
        }else{
            price = filters.getCourseAllMoneyEN();
        }
        tv_price.setText(RootUtils.priceCheck(price+""));

        String n = RootUtils.getNoEmptyNameByLanguage(filters.getCourseNameCH(),filters.getCourseNameEN());

        tv_course_name.setText(n);
        Glide.with(this).load(RootUtils.joinImgUrl(filters.getLogo())).into(iv_course);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press starts a fresh confirmation budget for `delayCheck`, then orders one
                // unit of this course and closes the dialog.
                orderConfirmCount=0;
                Log.e("aaa", "onClick: =========**********************************========>");
                PlaceAnOrders orders = new PlaceAnOrders();
                AnOrders bean = new AnOrders();
                bean.setIdGoods(courseId);
                bean.setNum(1);
                List<AnOrders> list = new ArrayList<>();
                list.add(bean);
                orders.setList(list);
                cPresenter.createOrder(orders,getToken());
                dialog.dismiss();
            }
        });
        RadioButton rb_wx = (RadioButton) popView.findViewById(R.id.rb_wx);
        RadioButton rb_ali = (RadioButton) popView.findViewById(R.id.rb_ali);
        RadioButton rb_paypal= popView.findViewById(R.id.rb_paypal);
        // The three radio buttons are not in a group, so each listener unchecks the other two. A
        // checked option sets `payType`, and the field keeps that value for later dialogs.
        rb_wx.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rb_ali.setChecked(false);
                rb_paypal.setChecked(false);
                payType = PAYTYPE_WX;
            }
        });
        rb_ali.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rb_wx.setChecked(false);
                rb_paypal.setChecked(false);
                payType = PAYTYPE_ALI;
            }
        });
        rb_paypal.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rb_wx.setChecked(false);
                rb_ali.setChecked(false);
                payType = PAYTYPE_PAYPAL;
            }
        });

        // Tapping a whole row does the same as tapping its radio button: it checks that option,
        // clears the others and sets `payType`.
        ll_wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_wx.setChecked(true);
                rb_ali.setChecked(false);
                rb_paypal.setChecked(false);
                payType = PAYTYPE_WX;
            }
        });
        ll_ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_wx.setChecked(false);
                rb_ali.setChecked(true);
                rb_paypal.setChecked(false);
                payType = PAYTYPE_ALI;
            }
        });
        ll_paypal_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_wx.setChecked(false);
                rb_ali.setChecked(false);
                rb_paypal.setChecked(true);
                payType = PAYTYPE_PAYPAL;
            }
        });
        window.setContentView(popView);
        // Width -1 is `MATCH_PARENT`, so the dialog spans the screen, and its height wraps the
        // content.
        window.setLayout(-1, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared `ThreadPoolManager` is closed every time this screen stops.
        ThreadPoolManager.getInstance().close();
    }

    @Override
    public void showBadges(int number) {
        // This attaches the badge to the cart icon and shows the count the presenter reported.
        badgeView.bindTarget(tvMyShopcart).setBadgeNumber(number);
    }

    @Override
    public void showCheckSuccess() {
        // This is the second step of adding to the cart, after `checkGoods` reported that the
        // course is not already there. It returns early if the course is not loaded.
        if (filters == null) {
            return;
        }
        // The cart entry is one unit of this course, tagged with the course's org and teacher ids.
        ShopCart cart = new ShopCart();
        cart.setNum(1);
        cart.setIdGoods(filters.getIdCourse());
        cart.setIdOrg(filters.getIdOrg());
        cart.setIdTeacher(filters.getIdTeacher());
        sPresenter.addShopCarts(cart);
    }

    @Override
    public void showHasInShopCart() {
        // This is the other outcome of `checkGoods`: the course is already in the cart, so nothing
        // is added.
        showToast(getString(R.string.has_in_shopcart));
    }

    @Override
    public void showCollectSuc() {
        showToast(getString(R.string.collect_suc));
    }

    @Override
    public void showCancelCollectSuc() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
       // Request code 10086 is PayPal, set in `show`. Only `RESULT_OK` is handled, any other
       // result code does nothing, and the payment id is read from the `"response"`/`"id"` path of
       // the confirmation JSON.
       if(requestCode==10086){
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirm = intent.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                String paymentId = null;
                try {
                    paymentId = confirm.toJSONObject().getJSONObject("response").getString("id");
                } catch (JSONException e) {
                    // If the JSON cannot be read, `paymentId` stays null and is still passed to
                    // `checkPayResult`.
                    e.printStackTrace();
                }
                pPresenter.checkPayResult(paymentId);
            }
        }else if (requestCode == 100) {
            // The payment screens report 200 for success and 0 for failure. Any other result code
            // leaves the screen unchanged.
            if (resultCode == 200) {
                showToast(getString(R.string.buy_suc));
                isBuy=true;
                ConstantSP.setBuy(true);
                btnAddShopCart.setVisibility(View.GONE);
                btnSend.setText(R.string.go_to_learn);
            } else if (resultCode == 0) {
                showToast(getString(R.string.pay_failed));
            }

        } else if (requestCode == 200) {
            if (resultCode == 200) {
                showToast(getString(R.string.buy_suc));
                isBuy=true;
                ConstantSP.setBuy(true);
                btnAddShopCart.setVisibility(View.GONE);
                btnSend.setText(R.string.go_to_learn);
            } else if (resultCode == 0) {
                showToast(getString(R.string.pay_failed));
            }
        }
    }


    /**
     * 获取订单详情(paypal)
     * @param detail
     */
    @Override
    public void show(OrderDetail detail) {
        // The goods name comes from the first order item and stays empty when the order has no
        // items.
        String nameGoods = "";
        if(detail.getItems()!=null&&detail.getItems().size()>0){
           nameGoods = RootUtils.getNoEmptyNameByLanguage(detail.getItems().get(0).getNameGoods(),detail.getItems().get(0).getNameGoodsEn());
        }
        // `getAllMoneyEN` is read as hundredths of a dollar and divided by 100 as a float. For
        // example, 1999 becomes a `BigDecimal` close to 19.99 USD. The `startActivityForResult`
        // call that follows is answered in `onActivityResult` under request code 10086.
        Intent intent = payPalUtils.startPay(new BigDecimal(detail.getAllMoneyEN()/100f),"USD",nameGoods,detail.getNoOrder());
        startActivityForResult(intent,10086);
    }

    /**
     * 获取订单请求成功，检查订单支付成功
     */
    @Override
    public void showPaypalResult() {
        // PayPal payment is confirmed. Like a free claim, it refreshes other lists through
        // `EventBus` and switches the buttons to the owned state.
        EventBus.getDefault().post(new RefreshCouresListEvent());
        showToast(getString(R.string.buy_suc));
        isBuy=true;
        ConstantSP.setBuy(true);
        btnAddShopCart.setVisibility(View.GONE);
        btnSend.setText(R.string.go_to_learn);

    }

    public void setVideoFullScreen(){
        // Hides the collapsing header so that the pager content gets the room.
        // `setVideoNotFullScreen` shows it again.
        toolbar.setVisibility(View.GONE);
    }
    public void setVideoNotFullScreen(){
        toolbar.setVisibility(View.VISIBLE);
    }
}
