/*
 * Shows one course's detail screen and drives its purchase. init() asks CourseDetailPresenter for
 * the course; showCourseDetail, or showCaheDetail from the JSON cache, passes it to setInfo, which
 * fills banner, price, teacher, description images and chapter list and sets the isFree and isBuy
 * flags the buy button reads. Comments are paged through CourseCommentModel, optionally filtered
 * by a tag chip. Buying runs createOrder, a delayed confirmOrder retried on a Timer, then a
 * payment screen chosen by payType whose result returns in onActivityResult. The scroll view and
 * tab bar share the section boundaries mTop1 to mTop4.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseCommentAdapter;
import com.sollalia.clevermonkeyplatform.adpter.CourseDirectoryAdapter;
import com.sollalia.clevermonkeyplatform.adpter.StickHeaderDecoration;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.AnOrders;
import com.sollalia.clevermonkeyplatform.bean.CourseCommentBeans;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.sollalia.clevermonkeyplatform.bean.PlaceAnOrders;
import com.sollalia.clevermonkeyplatform.bean.ShopCart;
import com.sollalia.clevermonkeyplatform.bean.TagCourseBean;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent;
import com.sollalia.clevermonkeyplatform.bean.event.ViewChangeEvent;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.helper.PayPalUtils;
import com.sollalia.clevermonkeyplatform.manager.ThreadPoolManager;
import com.sollalia.clevermonkeyplatform.mvp.course.collect.CourseCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.course.collect.CourseCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.model.CourseCommentModel;
import com.sollalia.clevermonkeyplatform.mvp.order.createorder.CreateOrderContract;
import com.sollalia.clevermonkeyplatform.mvp.order.createorder.CreateOrderPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailContract;
import com.sollalia.clevermonkeyplatform.mvp.order.detail.DetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PayPalCheckContract;
import com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck.PaypalCheckPresenter;
import com.sollalia.clevermonkeyplatform.mvp.order.shopcart.operate.ShopCartOperateContract;
import com.sollalia.clevermonkeyplatform.pay.AliPayActivity;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.teacher.TeacherDetailActivity;
import com.sollalia.clevermonkeyplatform.utils.DisplayUtils;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.view.ICourseCommentView;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.sollalia.clevermonkeyplatform.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the view callbacks of several presenters and models, so each request's result arrives
 * in the matching method below and works on this screen's shared fields.
 */
public class CourseDetailActivityNewActivity extends StateViewActivity implements CourseDetailContract.ICourseDetailView
        , CreateOrderContract.ICreateOrderView
        , ShopCartOperateContract.IShopCartOperateView
        , CourseCollectContract.ICourseCollectView
        , PayPalCheckContract.IOrderInfoView
        , DetailContract.IDetailView
        , ICourseCommentView, BaseQuickAdapter.RequestLoadMoreListener, SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Payment channels picked in the pay dialog: PAYTYPE_ALI leads to AliPayActivity, PAYTYPE_WX
     * to WXPayEntryActivity and PAYTYPE_PAYPAL to the order detail request followed by the PayPal
     * screen.
     */
    private static final int PAYTYPE_ALI = 0;
    private static final int PAYTYPE_WX = 1;
    private static final int PAYTYPE_PAYPAL = 2;
    /**
     * Starts at PAYTYPE_ALI and is changed only by the pay dialog's radio buttons and rows;
     * confirmOrderSuccess reads it after the order is confirmed.
     */
    private int payType = PAYTYPE_ALI;
    private QBadgeView badgeView;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.layout_course)
    LinearLayout layoutCourse;
    @Bind(R.id.layout_outline)
    LinearLayout layoutOutline;
    @Bind(R.id.layout_detail)
    LinearLayout layoutDetail;
    @Bind(R.id.layout_tab)
    LinearLayout layoutTab;
    @Bind(R.id.tag_course)
    TextView tagCourse;
    @Bind(R.id.tag_outline)
    TextView tagOutline;
    @Bind(R.id.tag_detail)
    TextView tagDetail;
    @Bind(R.id.tag_comments)
    TextView tagComments;
    @Bind(R.id.tv_course_name)
    TextView tvCourseName;
    @Bind(R.id.total_course_count)
    TextView totalCourseCount;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.lecture)
    TextView lecture;
    @Bind(R.id.iv_teacher_head)
    CircleImageView ivTeacherHead;
    @Bind(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @Bind(R.id.tv_teacher_detail)
    TextView tvTeacherDetail;
    @Bind(R.id.rl_layout_teach)
    RelativeLayout rlLayoutTeach;
    @Bind(R.id.rv_course_dir)
    RecyclerView courseDirRecyclerView;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @Bind(R.id.iv_info)
    LinearLayout ivInfo;
    @Bind(R.id.tv_comment_count)
    TextView tvCommentCount;
    @Bind(R.id.layout_comment_count)
    LinearLayout layoutCommentCount;
    @Bind(R.id.layout_comments)
    LinearLayout layoutComment;
    @Bind(R.id.tag_flaw_layout)
    TagFlowLayout tagFlawLayout;
    @Bind(R.id.rv_comment)
    RecyclerView commentRecyclerView;
    @Bind(R.id.iv_my_shopcart)
    ImageView ivMyShopcart;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.ll_collect)
    LinearLayout llCollect;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.layout_detail_title)
    LinearLayout layoutDetailTitle;
    @Bind(R.id.fm_player)
    FrameLayout fmPlayer;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.im_play)
    ImageView imPlay;
    @Bind(R.id.banner_layout)
    RelativeLayout layoutBanner;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    private CreateOrderPresenter cPresenter;
    private CourseCollectPresenter oPresenter;
    private CourseDetailPresenter mPresenter;
    private PaypalCheckPresenter pPresenter;
    private DetailPresenter dPresenter;
    private CourseDirectoryAdapter courseDirectoryAdapter;
    /**
     * Starts as the parsed intent extra and is replaced in setInfo by the id in the server
     * response; orders, comment requests and the cache key all use it.
     */
    private long courseId;
    private PayPalUtils payPalUtils;
    /**
     * Course info from the latest setInfo; null until a detail arrives from the network or the
     * cache, which is why collect and buy return early while it is null.
     */
    private CourseDetail.CourseInfoBean filters;
    /**
     * Runs the delayed confirmOrder tasks on its own background thread; onDestroy cancels it and
     * sets it to null.
     */
    private Timer timer = new Timer();
    private TimerTask task;
    private CourseCommentAdapter courseCommentAdapter;
    /**
     * Counts delayCheck calls for the current paid order; the pay dialog's button resets it to
     * zero before creating a new order.
     */
    private int orderConfirmCount = 0;
    /**
     * Set to true in setInfo when the price in the UI language is below 1e-8; decides whether the
     * buy button creates an order directly or opens the pay dialog.
     */
    private boolean isFree = false;
    /**
     * True once the server reports the course as bought or a claim or payment succeeds; the buy
     * button then opens MyCourseDetailActivity instead of buying.
     */
    private boolean isBuy = false;
    /**
     * -1 until setInfo finds a teacher; the teacher row ignores clicks while it is -1.
     */
    private long teacherId = -1;
    /**
     * Tag id sent with every comment request; empty while no tag chip is selected.
     */
    private String idCommentTag = "";
    /**
     * Index of the last clicked tag chip, -1 before any click; a repeated click on the same chip
     * toggles it without first clearing the others.
     */
    private int oldIndex = -1;
    private CourseCommentModel commentModel;
    /**
     * Video file id of the course, given to the player as fileId when banner page 0 is clicked.
     */
    private String videoUrl = "";
    private List<String> bannerImgLists = new ArrayList<>();
    /**
     * True when the course has a non-empty video file id, which also means banner page 0 is the
     * video cover instead of the logo.
     */
    private boolean hasVideo = false;

    /**
     * Opens this screen. courseid travels as a String extra and is parsed with Integer.parseInt in
     * init(), so it must be a decimal number within int range or the screen fails to start.
     */
    public static void start(Context context, String courseid) {
        Intent starter = new Intent();
        starter.setClass(context, CourseDetailActivityNewActivity.class);
        starter.putExtra("courseId", courseid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_new);
        // Views must be bound before initStateView and init read scrollView and the other fields;
        // the EventBus registration that follows is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initPayPal();
        initStateView();
        init();
    }

    /**
     * Creates the PayPal helper up front so show(OrderDetail) can build the payment intent later.
     */
    private void initPayPal() {
        payPalUtils = PayPalUtils.newInstance(this, GlobalField.PAYPAL_CLIENTID, null);
    }

    private void initStateView() {
        // The loading controller covers the view returned by getRecyclerView; both the
        // network-error and the generic-error retry buttons call retry().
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

    /**
     * Returns the scroll view instead of a list, so the loading, error and empty states cover the
     * whole detail content.
     */
    @Override
    protected View getRecyclerView() {
        return scrollView;
    }

    @Override
    protected void retry() {
        // Puts the screen back into the loading state and requests the detail again; the reply
        // comes through showCourseDetail or showCaheDetail.
        refreshState(LOADING, "");
        mPresenter.getCourseDetail(courseId);
    }

    /**
     * Scroll boundaries in pixels: mTop1 is a fixed 188dp offset set in init, and mTop2 to mTop4
     * are the measured heights of the course, outline and detail sections. Their running sums mark
     * where each tab's section begins.
     */
    private int mTop1, mTop2, mTop3, mTop4;

    private void init() {
        mTop1 = DisplayUtils.dp2px(CourseDetailActivityNewActivity.this, 188);
        Log.e("scrollView", "==============>mTop1=" + mTop1);

        // A null or non-numeric extra makes parseInt throw NumberFormatException here; the int
        // result is then widened to long.
        courseId = Integer.parseInt(getIntent().getStringExtra("courseId"));
        cPresenter = new CreateOrderPresenter(this);
        oPresenter = new CourseCollectPresenter(this);
        mPresenter = new CourseDetailPresenter(this);
        pPresenter = new PaypalCheckPresenter(this);
        dPresenter = new DetailPresenter(this);
        // The screen stays in the loading state until setInfo switches it to NORMAL.
        refreshState(LOADING, "");
        mPresenter.getCourseDetail(courseId);

        badgeView = new QBadgeView(this);
        courseCommentAdapter = new CourseCommentAdapter(R.layout.item_comment, this);

        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setAdapter(courseCommentAdapter);
        // Wires load-more to the comment list; when the user scrolls to its end the adapter calls
        // onLoadMoreRequested.
        courseCommentAdapter.setOnLoadMoreListener(this, commentRecyclerView);

        courseCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Changes the like at once without waiting for the server: the request is sent and
                // the bean is flipped locally. For example isLike 0 with 12 likes becomes isLike 1
                // with 13 likes, and a second tap sends cancelLike and goes back to isLike 0 with
                // 12 likes.
                CourseCommentBeans.PageInfoBean.ListBean bean = (CourseCommentBeans.PageInfoBean.ListBean) adapter.getData().get(position);
                if (bean.getIsLike() == 0) {
                    commentModel.confirmLike(bean.getIdComment() + "", CourseDetailActivityNewActivity.this);
                    bean.setLikes(bean.getLikes() + 1);
                    bean.setIsLike(1);
                } else {
                    commentModel.cancelLike(bean.getIdComment() + "", CourseDetailActivityNewActivity.this);
                    bean.setIsLike(0);
                    bean.setLikes(bean.getLikes() - 1);
                }
                // Redraws the whole list so the clicked row shows its new count.
                courseCommentAdapter.notifyDataSetChanged();
            }
        });

        // Created after the click listener is set; that works because the listener reads
        // commentModel only when a row is clicked.
        commentModel = new CourseCommentModel();

        // Requests the tag counts, answered by succeedTag, and the first comment page with no tag,
        // answered by loadData. Tag clicks pass the same true flag, while onLoadMoreRequested
        // passes false.
        commentModel.queryTagCountByIdCourse(courseId + "", CourseDetailActivityNewActivity.this);
        commentModel.getCourseComment(courseId + "", idCommentTag, true, CourseDetailActivityNewActivity.this);
        // Shows the title bar above mTop1 and the tab bar below it, and highlights the tab whose
        // section holds scrollY. With mTop1=564 (188dp at 3x density), mTop2=800, mTop3=1200 and
        // mTop4=1500: scrollY 300 shows the title, 1000 lies in [564,1364) for course, 2000 in
        // [1364,2564) for outline, 3000 in [2564,4064) for detail, and 5000 highlights comments.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nsView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollView", "==============>scrollY=" + scrollY);
                if (scrollY < mTop1) {
                    layoutTab.setVisibility(View.GONE);
                    layoutTitle.setVisibility(View.VISIBLE);
                } else if (scrollY >= mTop1 && scrollY < mTop2 + mTop1) {
                    layoutTab.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.GONE);
                    clearColor();
                    tagCourse.setTextColor(ContextCompat.getColor(CourseDetailActivityNewActivity.this, R.color.color_0BAD47));
                } else if (scrollY >= mTop2 + mTop1 && scrollY < mTop3 + mTop2 + mTop1) {
                    layoutTab.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.GONE);
                    clearColor();
                    tagOutline.setTextColor(ContextCompat.getColor(CourseDetailActivityNewActivity.this, R.color.color_0BAD47));
                } else if (scrollY >= mTop3 + mTop2 + mTop1 && scrollY < mTop4 + mTop3 + mTop2 + mTop1) {
                    layoutTab.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.GONE);
                    clearColor();
                    tagDetail.setTextColor(ContextCompat.getColor(CourseDetailActivityNewActivity.this, R.color.color_0BAD47));
                } else {
                    layoutTab.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.GONE);
                    clearColor();
                    tagComments.setTextColor(ContextCompat.getColor(CourseDetailActivityNewActivity.this, R.color.color_0BAD47));
                }
            }
        });
        // Heights are read in posted runnables because a view measures 0 before its first layout
        // pass; until these run, mTop2 to mTop4 stay 0 and the ranges above collapse onto mTop1.
        layoutCourse.post(new Runnable() {
            @Override
            public void run() {
                mTop2 = layoutCourse.getHeight();
                Log.e("scrollView", "==============>mTop2=" + mTop2);
            }
        });
        layoutOutline.post(new Runnable() {
            @Override
            public void run() {
                mTop3 = layoutOutline.getHeight();
                Log.e("scrollView", "==============>mTop3=" + mTop3);

            }
        });
        layoutDetail.post(new Runnable() {
            @Override
            public void run() {
                mTop4 = layoutDetail.getHeight();
                Log.e("scrollView", "==============>mTop4=" + mTop4);

            }
        });
    }

    /**
     * Resets all four tab labels to the default colour so the scroll listener can then tint
     * exactly one.
     */
    private void clearColor() {
        tagCourse.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tagOutline.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tagDetail.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tagComments.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }


    /**
     * One handler for every click the ViewBinder wires, dispatched on the view id.
     */
    @OnClick({R.id.im_back, R.id.im_back1, R.id.ll_collect, R.id.rl_layout_teach, R.id.btn_send, R.id.layout_tag_course
            , R.id.layout_tag_outline, R.id.layout_tag_detail, R.id.layout_tag_comments})
    public void onClick(View view) {

        switch (view.getId()) {
            // Tab taps scroll to the same sums the scroll listener uses as lower bounds, so once
            // the scroll ends the tapped tab is the highlighted one.
            case R.id.layout_tag_comments:
                scrollView.smoothScrollTo(0, mTop1+mTop2+mTop3+mTop4);
                break;
            case R.id.layout_tag_course:
                scrollView.smoothScrollTo(0, mTop1);
                break;
            case R.id.layout_tag_detail:
                scrollView.smoothScrollTo(0, mTop1 + mTop2 + mTop3);
                break;
            case R.id.layout_tag_outline:
                scrollView.smoothScrollTo(0, mTop1 + mTop2);
                break;
            case R.id.rl_layout_teach:
                // Does nothing until setInfo has stored a teacher id.
                if (teacherId != -1) TeacherDetailActivity.start(this, teacherId);
                break;
            case R.id.im_back:
            case R.id.im_back1:
                this.finish();
                break;
            case R.id.ll_collect:
                // Needs the loaded course and a logged-in user; when checkLoginAndLogin returns
                // false the click ends here.
                if (filters == null) return;
                if (!checkLoginAndLogin()) return;
                List<Long> list = new ArrayList<>();
                list.add(filters.getIdCourse());
                // The icon's selected state is flipped before the request so it shows the new
                // state at once; only a successful collect shows a toast.
                if (ivCollect.isSelected()) {
                    ivCollect.setSelected(false);
                    oPresenter.unCollect(list);
                } else {
                    ivCollect.setSelected(true);
                    oPresenter.collect(list);
                }
                break;
            case R.id.btn_send:
                // Records an analytics event through Baidu StatService before any check, so taps
                // are counted even when the course has not loaded yet.
                StatService.onEvent(this, "c22", "课程详情-立即购买");
                if (filters == null) return;
                if (!checkLoginAndLogin()) return;
                // An already bought course opens the learning screen; a free course gets a
                // one-item order created straight away; a paid course opens the pay dialog, which
                // creates the same order once a channel is picked.
                if (isBuy) {
                    MyCourseDetailActivity.start(this, courseId + "");
                } else {
                    if (isFree) {
                        PlaceAnOrders placeAnOrders = new PlaceAnOrders();
                        AnOrders anOrders = new AnOrders();
                        anOrders.setIdGoods(courseId);
                        anOrders.setNum(1);
                        List<AnOrders> list1 = new ArrayList<>();
                        list1.add(anOrders);
                        placeAnOrders.setList(list1);
                        cPresenter.createOrder(placeAnOrders, getToken());
                    } else {
                        showPayDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void showCollectSuc() {
        showToast(getString(R.string.collect_suc));
    }

    @Override
    public void showCancelCollectSuc() {
    }


    /**
     * Caches the detail as JSON under the course id before rendering; showCaheDetail reads this
     * entry back.
     */
    @Override
    public void showCourseDetail(CourseDetail courseDetail) {
        setCache(this, courseId + "", new Gson().toJson(courseDetail));
        setInfo(courseDetail);
    }

    /**
     * Renders the cached copy only when the entry for this course id is non-empty; otherwise the
     * screen is left unchanged.
     */
    @Override
    public void showCaheDetail() {
        if (getCache(courseId + "").length() > 0) {
            setInfo(new Gson().fromJson(getCache(courseId + ""), CourseDetail.class));
        }
    }

    /**
     * Waits 2000 ms before the first confirmOrder. The TimerTask runs on the Timer's thread, not
     * the main thread, and captures noOrder for the call.
     */
    @Override
    public void createOrderSuccess(String noOrder) {
        showWait();
        task = null;
        task = new TimerTask() {
            @Override
            public void run() {
                cPresenter.confirmOrder(noOrder, getToken());
            }
        };
        timer.schedule(task, 2000);
    }

    /**
     * A free order ends here with a course list refresh event and the button switched to going to
     * learn. A paid order hands noOrder to the payment channel held in payType.
     */
    @Override
    public void confirmOrderSuccess(String noOrder) {
        if (isFree) {
            EventBus.getDefault().post(new RefreshCouresListEvent());
            showToast(getString(R.string.get_the_success));
            isBuy = true;
            ConstantSP.setBuy(true);
            btnSend.setText(R.string.go_to_learn);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("noOrder", noOrder);
            switch (payType) {
                case PAYTYPE_ALI:
                    Intent intentPay = new Intent(mActivity, AliPayActivity.class);
                    // Copies each map entry into the intent as a String extra; the map holds only
                    // noOrder.
                    for (Object s : map.keySet()) {
                        Object o = map.get(s);
                        String obj = o.toString();
                        intentPay.putExtra(s.toString(), obj);
                    }
                    // Request code 200 routes this screen's result to the AliPayActivity branch of
                    // onActivityResult.
                    this.startActivityForResult(intentPay, 200);
                    break;
                case PAYTYPE_WX:

                    Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
                    for (Object s : map.keySet()) {
                        Object o = map.get(s);
                        String obj = o.toString();
                        intent.putExtra(s.toString(), obj);
                    }
                    // Request code 100 routes this screen's result to the WXPayEntryActivity
                    // branch of onActivityResult.
                    this.startActivityForResult(intent, 100);
                    break;
                case PAYTYPE_PAYPAL:
                    // PayPal first needs the order amount and goods name; they arrive in
                    // show(OrderDetail), which then starts the PayPal screen.
                    dPresenter.getOrderDetail(noOrder);
                    break;
            }

        }
    }

    /**
     * Tries confirmation again 2000 ms later and counts the calls. Starting from 0, the first and
     * second calls schedule another confirmOrder and the third shows the failure toast and stops,
     * so a paid order gets at most three confirm attempts, counting the one from
     * createOrderSuccess.
     */
    @Override
    public void delayCheck(String noOrder) {
        orderConfirmCount++;
        if (orderConfirmCount >= 3) {
            showToast("购买失败");
            return;
        }
        showWait();
        task = null;
        task = new TimerTask() {
            @Override
            public void run() {
                cPresenter.confirmOrder(noOrder, getToken());
            }
        };
        timer.schedule(task, 2000);
    }

    /**
     * The goods name comes from the first order item in the UI language and stays empty when the
     * order has no items.
     */
    @Override
    public void show(OrderDetail detail) {
        String nameGoods = "";
        if (detail.getItems() != null && detail.getItems().size() > 0) {
            nameGoods = RootUtils.getNoEmptyNameByLanguage(detail.getItems().get(0).getNameGoods(), detail.getItems().get(0).getNameGoodsEn());
        }
        // Divides getAllMoneyEN by 100 in float and charges it in USD; for example 1999 becomes
        // 19.99 to float precision. Request code 10086 brings the PayPal result back to
        // onActivityResult.
        BigDecimal bigDecimal = new BigDecimal(detail.getAllMoneyEN() / 100.0f);
        startActivityForResult(payPalUtils.startPay(bigDecimal, "USD", nameGoods, detail.getNoOrder()), 10086);
    }

    /**
     * PayPal verification succeeded; ends in the same state as the other channels: course list
     * refresh event, bought flag and the going-to-learn button text.
     */
    @Override
    public void showPaypalResult() {
        EventBus.getDefault().post(new RefreshCouresListEvent());
        showToast(getString(R.string.buy_suc));
        isBuy = true;
        ConstantSP.setBuy(true);
        btnSend.setText(R.string.go_to_learn);

    }

    @Override
    public void failed() {
    }

    @Override
    public void showCheckSuccess() {
        if (filters == null) return;
        ShopCart shopCart = new ShopCart();
        shopCart.setNum(1);
        shopCart.setIdGoods(filters.getIdCourse());
        shopCart.setIdOrg(filters.getIdOrg());
        shopCart.setIdTeacher(filters.getIdTeacher());
    }

    @Override
    public void showAddSuccess() {
    }

    @Override
    public void showHasInShopCart() {
    }

    @Override
    public void showBadges(int count) {

    }

    /**
     * Routes results by request code: 10086 is PayPal, 100 is WXPayEntryActivity and 200 is
     * AliPayActivity. For the last two, result code 200 marks the course bought and 0 shows the
     * failure toast; any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            switch (resultCode) {
                // -1 is Activity.RESULT_OK. The id under response in the PayPal confirmation JSON
                // is sent for checking and the reply arrives in showPaypalResult; if parsing
                // throws JSONException, id stays null and is passed on as null.
                case -1:
                    PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                    String id = null;
                    try {
                        id = confirm.toJSONObject().getJSONObject("response").getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    pPresenter.checkPayResult(id);
                    break;
            }
        } else if (requestCode == 100) {
            switch (resultCode) {
                case 200:
                    showToast(getString(R.string.buy_suc));
                    isBuy = true;
                    ConstantSP.setBuy(true);
                    btnSend.setText(R.string.go_to_learn);
                    break;
                case 0:
                    showToast(getString(R.string.pay_failed));
                    break;
            }
        } else if (requestCode == 200) {
            switch (resultCode) {
                case 200:
                    showToast(getString(R.string.buy_suc));
                    isBuy = true;
                    ConstantSP.setBuy(true);
                    btnSend.setText(R.string.go_to_learn);
                    break;
                case 0:
                    showToast(getString(R.string.pay_failed));
                    break;
            }
        }
    }

    /**
     * Renders one course detail and sets filters, isFree, isBuy, teacherId, courseId and hasVideo,
     * which the click handlers and payment callbacks read later.
     */
    private void setInfo(CourseDetail courseDetail) {
        videoUrl = courseDetail.getCourseInfo().getVideoFileId();
        refreshState(NORMAL, "");
        filters = courseDetail.getCourseInfo();
        ivCollect.setSelected(courseDetail.isCollect());
        bannerImgLists.clear();
        // With a video the cover is banner page 0 and the logo page 1; without one the logo is the
        // only page. For example a course with a video yields the list [cover, logo], and the play
        // icon belongs to page 0.
        if (filters.getVideoFileId() != null && filters.getVideoFileId().length() > 0) {
            bannerImgLists.add(RootUtils.joinImgUrl(filters.getVideoCover()));
            hasVideo = true;
        }
        bannerImgLists.add(RootUtils.joinImgUrl(filters.getLogo()));
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(0);
        banner.setImages(bannerImgLists);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only while page 0 is the video cover.
                if (hasVideo && position == 0) {
                    imPlay.setVisibility(View.VISIBLE);
                } else {
                    imPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clicking page 0 of a course with a non-empty video id hides the banner, shows the player
        // frame and starts playback; clicks on other pages do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (position == 0) {
                    if (hasVideo) {
                        if (videoUrl.length() > 0) {
                            layoutBanner.setVisibility(View.GONE);
                            fmPlayer.setVisibility(View.VISIBLE);
                            startVideo(videoUrl);
                        }

                    }
                }
            }
        });

        //开始轮播
        banner.start();
        if (filters.getCourseUnions() != null) {
            int chaptercount = filters.getCourseUnions().size();
            for (int i = 0; i < chaptercount; i++) {
                if (filters.getCourseUnions().get(i).getLessons() != null) {
                    int lessonCount = filters.getCourseUnions().get(i).getLessons().size();
                }
            }
        }
        // The count line is the chapter text followed by the lesson text, built from the number of
        // course unions and from getLessons.
        String lessonCount = String.format(getString(R.string.total_lessons), filters.getLessons());
        String chapterCount = String.format(getString(R.string.total_chapter), filters.getCourseUnions().size());
        totalCourseCount.setText(chapterCount + lessonCount);
        String nameCh = RootUtils.getNoEmptyNameByLanguage(filters.getCourseNameCH(), filters.getCourseNameEN());
        tvCourseName.setText(nameCh);
        // The amount is chosen by UI language, Chinese or English. Anything below 1e-8 counts as
        // free, so 0.0 shows the free label while 0.01 shows the formatted price.
        double courseAllMoney = 0;
        if (LanguageUtils.isChinese()) {
            courseAllMoney = filters.getCourseAllMoneyCH();
        } else {
            courseAllMoney = filters.getCourseAllMoneyEN();
        }
        if (courseAllMoney < 1e-8) {
            isFree = true;
            tvPrice.setText(R.string.free);
        } else {
            tvPrice.setText(RootUtils.priceCheck("" + courseAllMoney));
        }
        // Bought only when isBuy() is the string "1"; null or any other value means not bought,
        // and the button text then depends on isFree.
        if (courseDetail.getCourseInfo().isBuy() != null && courseDetail.getCourseInfo().isBuy().equals("1")) {
            isBuy = true;
            ConstantSP.setBuy(true);
            btnSend.setText(R.string.go_to_learn);
        } else {
            isBuy = false;
            ConstantSP.setBuy(false);
            if (isFree) {
                btnSend.setText(R.string.immediately_to_receive);
            } else {

                btnSend.setText(R.string.buy_now);
            }
        }
        // Prefers the nickname and falls back to the real name when the nickname is null or empty;
        // storing teacherId here enables the teacher row click.
        if (filters.getTeacher() != null) {
            Glide.with(this).load(RootUtils.joinImgUrl(filters.getTeacher().getHeadPic())).apply(GlideOpitonsUtils.setStatus(R.mipmap.head_default_pic)).into(ivTeacherHead);
            if (filters.getTeacher().getNickName() != null && filters.getTeacher().getNickName().length() > 0) {
                tvTeacherName.setText(filters.getTeacher().getNickName());
            } else {
                tvTeacherName.setText(filters.getTeacher().getRealName());
            }
            String intro = RootUtils.getNoEmptyNameByLanguage(filters.getTeacher().getIntro_ch(), filters.getTeacher().getIntro_en());
            tvTeacherDetail.setText(intro);
            teacherId = filters.getTeacher().getIdTeacher();
        }
        // courseId is replaced by the id inside the response, so later orders and comment calls
        // use the server's id.
        courseId = courseDetail.getCourseInfo().getIdCourse();
        // Builds a category caption from courseClassify: at most the first two comma-separated
        // parts are kept. Part 0 picks the student, parent or teacher tag tree by comparing with
        // GlobalField, and part 1 is looked up by id in that tree. For example, if part 0 equals
        // GlobalField.student and part 1 is 17, sb gets the student caption and then the name of
        // tag 17.
        String courseClassify = courseDetail.getCourseInfo().getCourseClassify();
        if (!TextUtils.isEmpty(courseClassify)) {
            String[] strings = courseClassify.split(",");
            if (strings.length > 2) strings = Arrays.copyOf(strings, 2);
            StringBuilder sb = new StringBuilder();
            // This local list hides the filters field only inside this block; the code after the
            // block reads the field again.
            List<CourseTagNew> filters = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                if (i == 0) {
                    if (strings[0].equals(GlobalField.student)) {
                        sb.append(getString(R.string.student_course) + " - ");
                        filters.addAll(GlobalField.student_tags_new);
                    } else if (strings[0].equals(GlobalField.parent)) {
                        sb.append(getString(R.string.parent_course) + " - ");
                        filters.addAll(GlobalField.parent_tags_new);
                    } else if (strings[0].equals(GlobalField.teacher)) {
                        sb.append(getString(R.string.teacher_course) + " - ");
                        filters.addAll(GlobalField.teacher_tags_new);
                    }
                } else {
                    // For i above 0 the tag name is appended, followed by a comma unless it is the
                    // last part.
                    String s = getDataByTag(strings[i], filters);
                    sb.append(s + (i == strings.length - 1 ? "" : ","));
                }
            }
        }
        // The description is a comma-separated list of image paths; each non-empty one gets an
        // ImageView in ivInfo at once, filled when Glide delivers its bitmap.
        String courseDetailStr = RootUtils.getNoEmptyNameByLanguage(filters.getCourseDetailCH(), filters.getCourseDetailEN());
        if (!TextUtils.isEmpty(courseDetailStr)) {
            String[] strings = courseDetailStr.split(",");
            for (int i = 0; i < strings.length; i++) {

                if (!TextUtils.isEmpty(strings[i])) {
                    Log.e("AAA", "init: ==========" + strings[i]);

                    final ImageView image = new ImageView(this);//创建一个ImageView对象

                    //设置图片缩放类型
                    image.setScaleType(ImageView.ScaleType.FIT_XY);

                    Glide.with(this)
                            .asBitmap()
                            .load(RootUtils.joinImgUrl(strings[i]))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // Fits the image to the screen width minus 30dp while keeping
                                    // its aspect ratio, multiplying before dividing to keep
                                    // integer precision. Example: a 1080px screen with 30dp = 90px
                                    // and a 500x1000 bitmap gives 990*1000/500 = 1980px.
                                    int imageHeight = (DisplayUtils.getScreenWidth(CourseDetailActivityNewActivity.this) - DisplayUtils.dp2px(CourseDetailActivityNewActivity.this,30)) * height / width;
                                    // Each loaded image grows mTop4, so the detail section's
                                    // boundary follows the images as they finish loading, in
                                    // whatever order that happens.
                                    mTop4 += imageHeight;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);

                                    image.setLayoutParams(params);
                                    image.setImageBitmap(resource);
                                }
                            });

                    // Added before the bitmap arrives, so the images keep the list's order even
                    // though their loads finish out of order.
                    ivInfo.addView(image);

                }
            }
        }

        // The chapter list shows the course unions directly; each call adds a
        // StickHeaderDecoration to the RecyclerView.
        courseDirectoryAdapter = new CourseDirectoryAdapter(R.layout.item_course_chapter, this);
        courseDirRecyclerView.addItemDecoration(new StickHeaderDecoration(this));
        courseDirRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseDirRecyclerView.setAdapter(courseDirectoryAdapter);
        courseDirectoryAdapter.setNewData(filters.getCourseUnions());
    }

    /**
     * Depth-first search over up to four levels of the tag tree, returning the Chinese name of the
     * first node whose idDictionary, as text, equals the given id. A parent is checked before its
     * children, and a null child list is skipped. Returns an empty string when nothing matches.
     */
    private String getDataByTag(String string, List<CourseTagNew> filters) {
        for (int i = 0; i < filters.size(); i++) {
            if (string.equals(filters.get(i).getIdDictionary() + "")) {
                return filters.get(i).getNameCh();
            }
            if (filters.get(i).getChild() != null) {
                for (int j = 0; j < filters.get(i).getChild().size(); j++) {
                    if (string.equals(filters.get(i).getChild().get(j).getIdDictionary() + "")) {
                        return filters.get(i).getChild().get(j).getNameCh();
                    }
                    List<CourseTagNew> childBeanXXES = filters.get(i).getChild().get(j).getChild();
                    if (childBeanXXES != null)
                        for (int k = 0; k < childBeanXXES.size(); k++) {
                            if (string.equals(childBeanXXES.get(k).getIdDictionary() + "")) {
                                return childBeanXXES.get(k).getNameCh();
                            }
                            if (childBeanXXES.get(k).getChild() == null) {
                                continue;
                            }
                            List<CourseTagNew> child = childBeanXXES.get(k).getChild();
                            for (int l = 0; l < child.size(); l++) {
                                if (string.equals(child.get(l).getIdDictionary() + "")) {
                                    return child.get(l).getNameCh();
                                }
                            }
                        }
                }
            }
        }
        return "";
    }


    /**
     * Builds a new bottom dialog on each call, showing the course name, logo and price in the UI
     * language, and lets the user pick a channel before the order is created.
     */
    private void showPayDialog() {
        final Dialog dialogShare = new Dialog(mActivity, R.style.dialog_bottom_full);
        dialogShare.setCanceledOnTouchOutside(true);
        dialogShare.setCancelable(true);
        Window window = dialogShare.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View inflate = View.inflate(mActivity, R.layout.topay, null);
        TextView tvPrice = inflate.findViewById(R.id.tv_price);
        LinearLayout llAli = inflate.findViewById(R.id.ll_ali_pay);
        LinearLayout llWx = inflate.findViewById(R.id.ll_wx_pay);
        LinearLayout llPp = inflate.findViewById(R.id.ll_paypal_pay);
        double courseAllMoney = 0;
        if (LanguageUtils.isChinese()) {
            courseAllMoney = filters.getCourseAllMoneyCH();
        } else {
            courseAllMoney = filters.getCourseAllMoneyEN();
        }
        tvPrice.setText(RootUtils.priceCheck("" + courseAllMoney));
        TextView tvCourseName = inflate.findViewById(R.id.tv_course_name);
        tvCourseName.setText(RootUtils.getNoEmptyNameByLanguage(filters.getCourseNameCH(), filters.getCourseNameEN()));
        ImageView ivCourse = inflate.findViewById(R.id.iv_course);
        Glide.with(this).load(RootUtils.joinImgUrl(filters.getLogo())).into(ivCourse);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShare.dismiss();
            }
        });
        Button topay = inflate.findViewById(R.id.topay);
        topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the retry count for this new order, creates a one-item order for the
                // course and closes the dialog; confirmation then continues in createOrderSuccess.
                orderConfirmCount = 0;
                Log.e("aaa", "onClick: =========**********************************========>");
                PlaceAnOrders placeAnOrders = new PlaceAnOrders();
                AnOrders anOrders = new AnOrders();
                anOrders.setIdGoods(courseId);
                anOrders.setNum(1);
                List<AnOrders> list1 = new ArrayList<>();
                list1.add(anOrders);
                placeAnOrders.setList(list1);
                cPresenter.createOrder(placeAnOrders, CourseDetailActivityNewActivity.this.getToken());
                dialogShare.dismiss();
            }
        });
        RadioButton rbWx = inflate.findViewById(R.id.rb_wx);
        RadioButton rbAli = inflate.findViewById(R.id.rb_ali);
        RadioButton rbPayPal = inflate.findViewById(R.id.rb_paypal);
        // The three radio buttons are kept exclusive by hand: checking one unchecks the other two
        // and stores its channel in payType. The row listeners below do the same when the whole
        // row is tapped.
        rbWx.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                rbAli.setChecked(false);
                rbPayPal.setChecked(false);
                payType = PAYTYPE_WX;
            }
        }));
        rbAli.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                rbWx.setChecked(false);
                rbPayPal.setChecked(false);
                payType = PAYTYPE_ALI;
            }
        }));
        rbPayPal.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                rbWx.setChecked(false);
                rbAli.setChecked(false);
                payType = PAYTYPE_PAYPAL;
            }
        }));
        llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(true);
                rbPayPal.setChecked(false);
                payType = PAYTYPE_ALI;
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(true);
                rbAli.setChecked(false);
                rbPayPal.setChecked(false);
                payType = PAYTYPE_WX;
            }
        });
        llPp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbWx.setChecked(false);
                rbAli.setChecked(false);
                rbPayPal.setChecked(true);
                payType = PAYTYPE_PAYPAL;
            }
        });
        // The content view is set on the window before show(), at full width and content height,
        // anchored to the bottom.
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogShare.show();
    }


    /**
     * Ends the load-more footer, passing the flag straight through to the adapter.
     */
    @Override
    public void loadNoMore(boolean setEnable) {
        courseCommentAdapter.loadMoreEnd(setEnable);
    }

    @Override
    public void loadData(CourseCommentBeans courseCommentBeans) {
        // A null or empty page clears the list and shows its count. getPageInfo itself is
        // expected to be non-null.
        tvCommentCount.setText("(" + courseCommentBeans.getPageInfo().getTotal() + ")");
        courseCommentAdapter.setNewData(courseCommentBeans.getPageInfo().getList());
    }

    /**
     * Appends the next page to the list, whereas loadData replaces it.
     */
    @Override
    public void loadMoreData(CourseCommentBeans courseCommentBeans) {
        courseCommentAdapter.addData(courseCommentBeans.getPageInfo().getList());
    }

    @Override
    public void loadMoreComplete() {
        courseCommentAdapter.loadMoreComplete();
    }

    /**
     * Shows the tag row once the tags arrive and builds one chip per tag.
     */
    @Override
    public void succeedTag(List<TagCourseBean> filters) {
        layoutCommentCount.setVisibility(View.VISIBLE);
        initFlowLayout(tagFlawLayout, filters);
    }

    /**
     * Each chip shows its name and count, so a tag named A with count 12 reads A(12); chips whose
     * bean is selected are drawn selected and in the accent colour.
     */
    private void initFlowLayout(TagFlowLayout flowLayout, List<TagCourseBean> filters) {
        //tag自定义内容布局
        flowLayout.setAdapter(new TagAdapter<TagCourseBean>(filters) {
            @Override
            public View getView(FlowLayout parent, int position, TagCourseBean tagCourseBean) {

                RelativeLayout tv = (RelativeLayout) LayoutInflater.from(CourseDetailActivityNewActivity.this).inflate(R.layout.item_appraise_tag, flowLayout, false);
                TextView tvTag = tv.findViewById(R.id.tv_tag);
                tvTag.setSelected(false);
                tvTag.setText(tagCourseBean.getNameCh() + "(" + tagCourseBean.getCount() + ")");
                if (filters.get(position).isSelected()) {
                    tvTag.setSelected(true);
                    tvTag.setTextColor(ContextCompat.getColor(CourseDetailActivityNewActivity.this, R.color.colorAccent));
                }
                // The click listener belongs to the whole flow layout and is set again each time a
                // chip view is built; each call replaces the previous listener with the same
                // logic.
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // A click on a different chip than last time clears every selection first,
                        // then the clicked chip is toggled. Example: chip 0 selected, click chip
                        // 2, and only chip 2 is selected and its id filters comments; click chip 2
                        // again, it is deselected and idCommentTag becomes empty.
                        if (oldIndex != position) {
                            for (TagCourseBean bean : filters) {
                                bean.setSelected(false);
                            }
                        }
                        if (!filters.get(position).isSelected()) {
                            filters.get(position).setSelected(true);
                            idCommentTag = "" + filters.get(position).getIdCommentTag();
                        } else {
                            filters.get(position).setSelected(false);
                            idCommentTag = "";
                        }
                        flowLayout.getAdapter().notifyDataChanged();
                        // Reloads comments from the start with the new filter, then stores the
                        // index for the next click.
                        commentModel.getCourseComment(courseId + "", idCommentTag, true, CourseDetailActivityNewActivity.this);
                        oldIndex = position;
                        return false;
                    }
                });
                return tv;
            }
        });
    }

    /**
     * Requests the next comment page with the current tag filter, passing false where first-page
     * requests pass true.
     */
    @Override
    public void onLoadMoreRequested() {
        commentModel.getCourseComment(courseId + "", idCommentTag, false, CourseDetailActivityNewActivity.this);
    }

    /**
     * Runs on the main thread for each ViewChangeEvent and measures the outline section again
     * after the next layout, keeping mTop3 in line with its current height.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeView(ViewChangeEvent event) {
        layoutOutline.post(new Runnable() {
            @Override
            public void run() {
                mTop3 = layoutOutline.getHeight();
                Log.e("scrollView", "==============>mTop3=" + mTop3);

            }
        });
    }

    /**
     * mVideoPath stays set after the first playback even when the small player is closed, so later
     * starts reuse the same SuperPlayerModel.
     */
    protected String mVideoPath;
    private SuperPlayerModel model;

    /**
     * The first call shows and sets up the player, keeps the screen on and builds the model; later
     * calls only swap the fileId on the existing model and play it again.
     */
    public void startVideo(String url) {
        if (TextUtils.isEmpty(mVideoPath)) {
            mVideoPath = url;

            mSuperPlayerView.setVisibility(View.VISIBLE);
            mSuperPlayerView.setPlayerViewCallback(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            model = new SuperPlayerModel();
            // Tencent cloud VOD app id
            model.appId = 0;
            model.videoId = new SuperPlayerVideoId();
            model.videoId.fileId = url;
            mSuperPlayerView.playWithModel(model);
        } else {
            mVideoPath = url;
            model.videoId.fileId = url;
            mSuperPlayerView.playWithModel(model);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int state = mSuperPlayerView.getPlayState();
        if (state == 1) {
            mSuperPlayerView.onResume();
            // leave the floating window and return to the in-page player
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }

        // full screen mode
        if (mSuperPlayerView.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // Hides the navigation and status bars again when the screen returns; from API 19 the
            // immersive sticky flag lets a swipe show the bars only briefly. A null decor view
            // ends onResume early.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is skipped in play mode 3, which the resume branch above treats as the floating
        // window, so that playback continues while this screen is paused.
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 关闭线程池
        ThreadPoolManager.getInstance().close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Cancels the Timer so no pending confirmOrder runs after the screen is gone, releases the
     * player, resets it unless it is in mode 3, and unregisters from EventBus to match onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Full-screen playback hides every other section and stretches the player frame to its
     * parent's height.
     */
    @Override
    public void onStartFullScreenPlay() {
        layoutTitle.setVisibility(View.GONE);
        layoutComment.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
        layoutOutline.setVisibility(View.GONE);
        layoutCourse.setVisibility(View.GONE);
        layoutBanner.setVisibility(View.GONE);
        layoutDetailTitle.setVisibility(View.GONE);
        ivInfo.setVisibility(View.GONE);
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) fmPlayer.getLayoutParams();
        linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        fmPlayer.setLayoutParams(linearParams);
    }

    /**
     * Restores the sections and the player frame's fixed height; the banner layout is not restored
     * here, as the player frame is still shown in its place.
     */
    @Override
    public void onStopFullScreenPlay() {
        layoutTitle.setVisibility(View.VISIBLE);
        layoutComment.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.VISIBLE);
        layoutOutline.setVisibility(View.VISIBLE);
        layoutCourse.setVisibility(View.VISIBLE);
        layoutDetailTitle.setVisibility(View.VISIBLE);
        ivInfo.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) fmPlayer.getLayoutParams();
        linearParams.height = AllUtils.dp2px(this, 210);// 控件的高强制设成210
        fmPlayer.setLayoutParams(linearParams);
    }

    /**
     * Closing the floating window stops the player and finishes this screen.
     */
    @Override
    public void onClickFloatCloseBtn() {
        mSuperPlayerView.resetPlayer();
        finish();
    }

    /**
     * Leaving the small player releases it, lets the screen sleep again and swaps the player frame
     * back for the banner.
     */
    @Override
    public void onClickSmallReturnBtn() {
        mSuperPlayerView.release();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
        fmPlayer.setVisibility(View.GONE);
        layoutBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the user to the home screen by starting the home intent in a new task, leaving this
     * screen in the background.
     */
    @Override
    public void onStartFloatWindowPlay() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * These view callbacks are empty; the comment list here reacts only to loadData, loadMoreData
     * and the load-more calls.
     */
    @Override
    public void dismissRefresh() {
    }

    @Override
    public void setLoading() {
    }

    @Override
    public void setNodata() {
    }

    @Override
    public void setError(String msg) {
    }

    /**
     * Like failures are ignored, so the like change made on click stays as shown.
     */
    @Override
    public void faileConfirmLike() {
    }

    @Override
    public void faileCancelLike() {
    }

}
