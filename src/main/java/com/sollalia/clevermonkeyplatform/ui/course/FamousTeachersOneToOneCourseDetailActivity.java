/*
 * Shows one one-to-one course. It loads the detail for the id passed in the intent extra "data",
 * fills in the title, header image, name and description, then appends a full-width image for each
 * comma-separated detail image path. The commit button opens a popup that collects a phone or
 * email and, when needed, a six-character verification code, then submits a reservation through
 * the model. This activity is passed to the model as the callback view. A loading controller wraps
 * the scroll view, and its retry reloads the detail. The popup's listeners share phoneCheck,
 * codeCheck and isChangePhone, which decide which buttons are enabled and what the request
 * carries.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.AppointmentBeasn;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailPresenter;
import com.sollalia.clevermonkeyplatform.mvp.model.FamousTeachersOneToOneCourseDetailModel;
import com.sollalia.clevermonkeyplatform.utils.CountTimerUtil;
import com.sollalia.clevermonkeyplatform.utils.DisplayUtils;
import com.sollalia.clevermonkeyplatform.utils.GlideOpitonsUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.view.IFamousTeachersCourseDetailView;
import com.sollalia.clevermonkeyplatform.widget.TimeButton;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.example.zhouwei.library.CustomPopWindow;

/**
 * Serves as the view for both the detail presenter (showCourseDetail) and the model's send-code
 * and reservation callbacks.
 */
public class FamousTeachersOneToOneCourseDetailActivity extends StateViewActivity implements CourseDetailContract.ICourseDetailView, IFamousTeachersCourseDetailView {

    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Used only as the anchor below which the reservation popup drops down.
     */
    @Bind(R.id.btn)
    View btn;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.iv_course_header)
    ImageView ivCourseHeader;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Built on the first commit tap and reused afterwards, so the popup's typed text, flags and
     * timer persist across openings.
     */
    private CustomPopWindow popWindow;
    /**
     * Comes from the intent extra "data" and is 0 when that extra is absent. It is used for the
     * first load, for retries and in the reservation request.
     */
    private int courseId;
    private CourseDetailPresenter mPresenter;
    /**
     * Assigned in setInfo, so it exists only after a course detail has been shown.
     */
    private FamousTeachersOneToOneCourseDetailModel model;
    @Bind(R.id.layout_info)
    LinearLayout layoutInfo;
    /**
     * Counts down 60 seconds in 1-second ticks on the send button. It is created with the popup,
     * started by sendSucces and cancelled in onDestroy.
     */
    private CountTimerUtil mCountTimerUtil;
    /**
     * phoneCheck means the contact field is non-empty, and codeCheck means the code is exactly six
     * characters. Confirm is enabled only when both are true.
     */
    private boolean phoneCheck=false,codeCheck = false;
    /**
     * Decides whether a logged-in user's request carries the typed number and code, or the stored
     * phone.
     */
    private boolean isChangePhone = false;//手机号有没有改变

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_teachers_one_to_one_course_detail);
        // Must follow setContentView so the views exist, and must come before initStateView, which
        // hands scrollView to the loading controller.
        ButterKnife.bind(this);
        initStateView();
        // init starts the first load, so the loading controller must already exist.
        init();
    }

    @Override
    protected View getRecyclerView() {
        // The scroll view is the content area given to the loading controller.
        return scrollView;
    }

    @Override
    protected void retry() {
        // Switches to the loading state, then requests the same courseId again.
        refreshState(LOADING, "");
        mPresenter.getCourseDetail(courseId);
    }

    private void init() {
        courseId = getIntent().getIntExtra("data",0);
        mPresenter = new CourseDetailPresenter(this);
        mPresenter.getCourseDetail(courseId);
    }

    private void initStateView() {
        // Both the network-error retry and the general-error retry call retry().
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

    @OnClick({R.id.btn_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                // The popup is built on the first tap only, then shown below btn with zero offset
                // each time.
                if(popWindow == null){
                    initPopWindow();
                }
                popWindow.showAsDropDown(btn,0,0);
                break;
        }
    }

    @Override
    public void showCaheDetail() {

    }

    @Override
    public void showCourseDetail(CourseDetail result) {
        // Only the course info part of the result is used.
        setInfo(result.getCourseInfo());
    }

    private void setInfo(CourseDetail.CourseInfoBean infoBean){
        // A fresh model is created each time a detail arrives. The popup's listeners read this
        // field when they are clicked, so they use the latest model.
        model = new FamousTeachersOneToOneCourseDetailModel();
        tvTitle.setText(R.string.introduce);
        // The logo path is joined into a full image URL, and default_img is passed to the options
        // helper.
        Glide.with(this).load(RootUtils.joinImgUrl(infoBean.getLogo())).apply(GlideOpitonsUtils.setStatus(R.mipmap.default_img)).into(ivCourseHeader);
        // Both the Chinese and English variants are passed, and the helper chooses which one to
        // display.
        tvName.setText(RootUtils.getNoEmptyNameByLanguage(infoBean.getCourseNameCH(),infoBean.getCourseNameEN()));
        tvDesc.setText(RootUtils.getNoEmptyNameByLanguage(infoBean.getCourseDescCH(),infoBean.getCourseDescEN()));
        // An already reserved course gets the same disabled, grey look that subscribeSuccess
        // applies after a new reservation. Any other value leaves the button as laid out.
        if(infoBean.getIsAppointment() == 1){//1,已预约
            btnCommit.setEnabled(false);
            btnCommit.setText(R.string.reserved);
            btnCommit.setBackgroundColor(ContextCompat.getColor(this,R.color.color_e8));
            btnCommit.setTextColor(ContextCompat.getColor(this,R.color.color_333333));

        }
        // The detail text is a comma-separated list of image paths. For example, "a.jpg,,b.jpg"
        // splits into three parts, the empty middle part is skipped, and two images are added to
        // layoutInfo.
        String infoString = RootUtils.getNoEmptyNameByLanguage(infoBean.getCourseDetailCH(),infoBean.getCourseDetailEN());
        if(!TextUtils.isEmpty(infoString)){
            String[] infoStrings = infoString.split(",");
            for(int i=0;i<infoStrings.length;i++){
                if(!TextUtils.isEmpty(infoStrings[i])){
                    // Each image is added to layoutInfo at once, in list order, and is sized only
                    // when its bitmap arrives. The images therefore keep list order no matter
                    // which load finishes first.
                    final ImageView image = new ImageView(this);
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(this).asBitmap().load(RootUtils.joinImgUrl(infoStrings[i])).into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int bitmapWidth = resource.getWidth();
                            int bitmapHeight = resource.getHeight();
                            // The target width is the screen width minus 30dp, and the height
                            // keeps the bitmap's aspect ratio. For example, a 1080px screen with
                            // dp2px returning 90 gives 990. A 750×1500 bitmap then gives
                            // 990*1500/750 = 1980px.
                            int deviceWidth = DisplayUtils.getScreenWidth(FamousTeachersOneToOneCourseDetailActivity.this) - DisplayUtils.dp2px(FamousTeachersOneToOneCourseDetailActivity.this,30);
                            int deviceHeight = deviceWidth * bitmapHeight / bitmapWidth;
                            // The width fills layoutInfo, and the computed pixel height is applied
                            // as a fixed height.
                            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,deviceHeight);
                            image.setLayoutParams(linearParams);
                            image.setImageBitmap(resource);
                        }
                    });
                    layoutInfo.addView(image);
                }
            }
        }
    }

    private void initPopWindow() {
        // Inflated without a parent because the popup hosts this view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_vip_course, null);
        final EditText etPhoneEmail = (EditText) contentView.findViewById(R.id.et_phone_email);
        final EditText etCheckcode = (EditText) contentView.findViewById(R.id.et_checkcode);
        final Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        final TimeButton btnSend = (TimeButton) contentView.findViewById(R.id.btn_send);
        final LinearLayout codeLayout = (LinearLayout) contentView.findViewById(R.id.laout_code);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close);

        imgClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popWindow.dissmiss();
            }
        });
        // A new timer is bound to the send button each time the popup is built, which happens once
        // per activity because popWindow is kept.
        mCountTimerUtil = new CountTimerUtil(60000,1000,btnSend);

        // A logged-in user with a stored phone starts with phoneCheck true, the phone filled in
        // and the code row hidden. setText runs before the watcher is added, so it does not set
        // isChangePhone.
        if(isLogin() && ConstantSP.getUserPhone()!=null && ConstantSP.getUserPhone().length()>0){
            phoneCheck = true;
            codeLayout.setVisibility(View.GONE);
            etPhoneEmail.setText(ConstantSP.getUserPhone());
        }
        etPhoneEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including retyping the stored value, shows the code row and sets
                // isChangePhone. Confirm will then send the typed contact together with a code.
                codeLayout.setVisibility(View.VISIBLE);
                isChangePhone = true;
                if(s.length()!=0){
                    if (s.length()>=1){
                        phoneCheck = true;
                        btnSend.setEnabled(true);
                    }
                    else {
                        phoneCheck = false;
                        btnSend.setEnabled(false);
                    }
                    // Both flags are required, so confirm stays disabled until a six-character
                    // code has also been typed.
                    if(phoneCheck && codeCheck){
                        btnConfirm.setEnabled(true);
                    }else
                        btnConfirm.setEnabled(false);
                }else {
                    // An empty contact field disables both send and confirm.
                    phoneCheck = false;
                    btnSend.setEnabled(false);
                    btnConfirm.setEnabled(false);
                }
            }
        });

        etCheckcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()!=0){
                    // Only exactly six characters count as a valid code. Five or seven characters
                    // leave codeCheck false and confirm disabled.
                    if (s.length()==6){
                        codeCheck = true;
                    }
                    else {
                        codeCheck = false;
                    }
                    if(phoneCheck && codeCheck){
                        btnConfirm.setEnabled(true);
                    }else
                        btnConfirm.setEnabled(false);
                }else {
                    codeCheck = false;
                    btnConfirm.setEnabled(false);
                }
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text unchanged and passes this activity as the callback view.
                // sendSucces starts the countdown.
                model.sendCode(etPhoneEmail.getText().toString(), FamousTeachersOneToOneCourseDetailActivity.this);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppointmentBeasn beasn = new AppointmentBeasn();
                // Login and the stored phone are checked again on each tap, not taken from when
                // the popup was built.
                if(isLogin() && ConstantSP.getUserPhone()!=null && ConstantSP.getUserPhone().length()>0){
                    beasn.setIsLogin("1");
                    beasn.setIdAccount(ConstantSP.getUserId());
                    if(isChangePhone){//如果手机号改变，传账号+改变手机+改变手机验证码
                        beasn.setMobile(etPhoneEmail.getText().toString());
                        beasn.setVerifyCode(etCheckcode.getText().toString());
                    }else
                        beasn.setMobile(ConstantSP.getUserPhone());
                }else {//游客模式保存手机或邮件+code登
                    beasn.setIsLogin("0");
                    beasn.setMobile(etPhoneEmail.getText().toString());
                    beasn.setVerifyCode(etCheckcode.getText().toString());
                }
                // Channel 1 and appointment type "0" are fixed for every request from this screen.
                // courseId is sent as a string.
                beasn.setChannel(1);
                beasn.setAppointmentType("0");
                beasn.setIdCourse(courseId+"");
                // This activity is passed as the callback view, and subscribeSuccess is the
                // success path.
                model.subscribeCoures(beasn, FamousTeachersOneToOneCourseDetailActivity.this);
            }
        });

        // Sized to the full screen width and 400dp tall.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(DisplayUtils.getScreenWidth(this), DisplayUtils.dp2px(this,400))
                .create();
    }

    @Override
    public void sendSucces() {
        // Starts the 60-second countdown on the send button.
        mCountTimerUtil.start();
        showToast(getString(R.string.code_has_sent));
    }

    @Override
    protected void onDestroy() {
        // The timer exists only once the popup has been built, so the null check is needed.
        // Cancelling stops its ticks from reaching the button after the activity is destroyed.
        if(mCountTimerUtil != null){
            mCountTimerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void subscribeSuccess() {
        // Closes the popup and gives the commit button the same reserved look that setInfo uses
        // for a course already reserved.
        popWindow.dissmiss();
        showToast(getString(R.string.successful_appointment_hint));
        btnCommit.setEnabled(false);
        btnCommit.setText(R.string.reserved);
        btnCommit.setBackgroundColor(ContextCompat.getColor(this,R.color.color_e8));
        btnCommit.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
    }
}
