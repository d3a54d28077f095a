/*
 * Shows a course's lessons in a list. When opened from the user's own courses it also shows a
 * header with the teacher, description, tags, a collapsible detail panel, and follow and chat
 * controls. init reads the course from the arguments, fills the header, flattens units into lesson
 * rows and hands them to an adapter whose callbacks start replays, record lookups or a live
 * classroom. Four presenters do the network work and report back through the view methods here,
 * with follow state kept in isFollow and idTeacher. Clicks arrive through onViewClicked, which
 * toggles the panel height, flips following or opens a chat with the teacher.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.Bean;
import com.sollalia.clevermonkeyplatform.adpter.RecyclerViewAdapter;
import com.sollalia.clevermonkeyplatform.adpter.StickHeaderDecoration;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.event.PlayEvent;
import com.sollalia.clevermonkeyplatform.mvp.course.kingsoftrecord.KingRecordContract;
import com.sollalia.clevermonkeyplatform.mvp.course.kingsoftrecord.KingRecordPresenter;
import com.sollalia.clevermonkeyplatform.mvp.course.record.RecordContract;
import com.sollalia.clevermonkeyplatform.mvp.course.record.RecordPresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow.CheckFollowContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow.CheckFollowPresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.follow.FollowContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.follow.FollowPresenter;
import com.sollalia.clevermonkeyplatform.tic.activities.RoomSetting;
import com.sollalia.clevermonkeyplatform.tic.activities.TicLiveRoomMainActivity;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;
import com.sollalia.clevermonkeyplatform.ui.message.ChatActivity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseDirectoryFragment extends LazyloadFragment implements RecordContract.IRecordView, KingRecordContract.IRecordView,
        CheckFollowContract.IFollowView, FollowContract.IFollowView {
    @Bind(R.id.rv_course_dir)
    RecyclerView mRecyclerView;
    private RecyclerViewAdapter mAdapter;
    @Bind(R.id.tv_course_name)
    TextView tvCourseName;
    @Bind(R.id.iv_fold)
    ImageView ivFold;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_course_header)
    LinearLayout llCourseHeader;
    @Bind(R.id.ll_fold)
    LinearLayout llFold;
    /**
     * mMaxHeight is the panel's natural height, measured after a delay in init; mMinHeight stays 0
     * throughout, so the panel collapses fully.
     */
    private int mMaxHeight, mMinHeight = 0;
    private ObjectAnimator animatorRefresh;
    /**
     * Last follow state reported by a presenter; followTeacher asks for its opposite.
     */
    private boolean isFollow = false;
    private String chatName;
    /**
     * Chat peer id, built as the teacher's person id plus "_ORG"; it is set only in my-course mode
     * with a teacher, otherwise it stays null and the chat click returns early.
     */
    private String teacherId;

    @Bind(R.id.iv_follow_teacher)
    ImageView ivFollowTeacher;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    private CourseDetail detail;
    private boolean isMyCourse;

    private CheckFollowPresenter cPresenter;
    private FollowPresenter fPresenter;
    private RecordPresenter mPresenter;
    private KingRecordPresenter kingRecordPresenter;

    private TICManager mTicManager;

    /**
     * Packs the course and its origin into the arguments under the keys init reads back, so a
     * fragment recreated by the system still finds its course.
     */
    public static CourseDirectoryFragment newInstance(CourseDetail detail, boolean isFromMyCourse) {
        CourseDirectoryFragment fragment = new CourseDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMyCourse", isFromMyCourse);
        bundle.putSerializable("courseData", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Needs the bound views in place, since it writes straight into them; with no arguments it
     * fills nothing and leaves the list without an adapter.
     */
    @Override
    protected void init() {
        mPresenter = new RecordPresenter(this);
        cPresenter = new CheckFollowPresenter(this);
        fPresenter = new FollowPresenter(this);
        kingRecordPresenter = new KingRecordPresenter(this);
        if (getArguments() != null) {
            detail = (CourseDetail) getArguments().getSerializable("courseData");
            isMyCourse = getArguments().getBoolean("isFromMyCourse");
            // Assumes courseData is present in the arguments, as newInstance always stores it.
            CourseDetail.CourseInfoBean courseInfo = detail.getCourseInfo();
            // Only my-course mode touches the header; otherwise its visibility is left as the
            // layout sets it and only the lesson list is filled.
            if (isMyCourse) {
                llCourseHeader.setVisibility(View.VISIBLE);
                if (courseInfo.getTeacher() != null) {
                    // A non-empty nickname wins over the real name for the label, while the chat
                    // title below always uses the real name.
                    if (courseInfo.getTeacher().getNickName() != null && courseInfo.getTeacher().getNickName().length() > 0) {
                        tvTeacher.setText(getString(R.string.course_teacher_) + courseInfo.getTeacher().getNickName());
                    } else {
                        tvTeacher.setText(getString(R.string.course_teacher_) + courseInfo.getTeacher().getRealName());
                    }
                    chatName = courseInfo.getTeacher().getRealName();
                    teacherId = courseInfo.getTeacher().getIdPerson() + "_ORG";
                    // Storing idTeacher here is what enables the follow button; without a teacher
                    // it stays -1 and followTeacher does nothing.
                    idTeacher = courseInfo.getTeacher().getIdTeacher();
                    // Follow state is fetched only for a logged-in user; otherwise the follow
                    // label keeps its layout text until a follow request succeeds.
                    if (isLogin()) {
                        cPresenter.check(idTeacher);
                    }
                } else {
                    tvTeacher.setText(getString(R.string.course_teacher_));
                }
                tvIntro.setText(RootUtils.getNoEmptyNameByLanguage(courseInfo.getCourseDescCH(), courseInfo.getCourseDescEN()));
                tvCourseName.setText(RootUtils.getNoEmptyNameByLanguage(courseInfo.getCourseNameCH(), courseInfo.getCourseNameEN()));
                // Each tag line is hidden when its text is empty, and otherwise shown after its
                // localized prefix.
                if (RootUtils.getTextByType2(detail.getCourseTag(), 2).isEmpty()) {
                    tvGrade.setVisibility(View.GONE);
                } else {
                    tvGrade.setText(getString(R.string.grade_t_) + RootUtils.getTextByType2(detail.getCourseTag(), 2));
                }
                if (RootUtils.getTextByType(detail.getCourseTag(), 2).isEmpty()) {
                    tvType.setVisibility(View.GONE);
                } else {
                    tvType.setText(getString(R.string.class_t_) + RootUtils.getTextByType(detail.getCourseTag(), 2));
                }
                // Measured 500 ms later with measure(0, 0), which is an UNSPECIFIED spec, so
                // mMaxHeight becomes the panel's full content height; a fold click before then
                // animates between 0 and 0.
                llFold.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llFold.measure(0, 0);
                        mMaxHeight = llFold.getMeasuredHeight();
                    }
                }, 500);
                // Collapses the panel right away so the header opens folded; llFold's tag is still
                // null, which onViewClicked reads as collapsed.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llFold.getLayoutParams();
                params.height = 0;
                llFold.setLayoutParams(params);
            }
            // A local that shadows the field: it is computed in every mode and is null when the
            // course has no teacher, so each row still gets a teacher id where one exists.
            String teacherId = courseInfo.getTeacher() != null ? courseInfo.getTeacher().getIdPerson() + "_ORG" : null;
            List<CourseDetail.CourseInfoBean.CourseUnionsBean> courseUnions = courseInfo.getCourseUnions();
            List<Bean> list = new ArrayList<>();
            if (courseUnions != null) {
                // Flattens units into one row per lesson, in unit order and then lesson order,
                // each row carrying its unit's localized name; a unit's lessons list is read
                // without a null check. For example, two units with 3 and 2 lessons give 5 rows.
                for (int i = 0; i < courseUnions.size(); i++) {
                    List<CourseDetail.CourseInfoBean.CourseUnionsBean.LessonsBean> lessons = courseUnions.get(i).getLessons();
                    for (int j = 0; j < lessons.size(); j++) {
                        list.add(new Bean(lessons.get(j), RootUtils.getNoEmptyNameByLanguage(courseUnions.get(i).getCourseUnionNameCH(), courseUnions.get(i).getCourseUnionNameEN()), teacherId));
                    }
                }
            }
            mAdapter = new RecyclerViewAdapter(getContext(), list, isMyCourse, new RecyclerViewAdapter.CallBack() {
                @Override
                public void toRecord(String recordId, String recordName, int priority) {
                    // Replays play only for the user's own course, by posting a PlayEvent on the
                    // default EventBus; other modes ignore the tap.
                    if (isMyCourse) {
                        EventBus.getDefault().post(new PlayEvent(recordId, recordName));
                        StatService.onEvent(getContext(), "c30", "课程学习页-观看录播");
                    }
                }

                @Override
                public void toKingRecord(String recordUrl) {
                    // The presenter fetches the record, and the outcome comes back through this
                    // fragment's view callbacks.
                    kingRecordPresenter.getRecord(recordUrl);
                }

                @Override
                public void toLive(String tencentRoomId, String sy, String teacherId) {

                }

                @Override
                public void toTencentLive(String tencentRoomId, String courseName, String teacherId, int roomIndex) {
                    // The statistics event is sent on every tap, before the my-course check; an
                    // empty room id means the class has not started, which is shown as a toast.
                    StatService.onEvent(getContext(), "c29", "课程学习页-观看直播");
                    if (isMyCourse) {
                        if (TextUtils.isEmpty(tencentRoomId)) {
                            showToast(getString(R.string.course_not_start_now));
                        } else {
                            // RoomSetting holds static fields, so it is reset first and then
                            // filled before toWhiteBoardLive, which keeps values from an earlier
                            // room from carrying over.
                            RoomSetting.reset();
                            RoomSetting.roomName = courseName;
                            RoomSetting.roomId = tencentRoomId;
                            RoomSetting.courseId = detail.getCourseInfo().getIdCourse() + "";
                            RoomSetting.teacherId = teacherId;
                            RoomSetting.nickName = getCache("nickname");
                            toWhiteBoardLive();
                        }
                    }
                }

                @Override
                public void enterLive(String roomName, String teacherId) {

                }

                @Override
                public void enterWhiteBoard(String courseName, String roomName, String teacherId) {

                }

                @Override
                public void enterKingSoftLive(String courseName, String roomName) {

                }

                @Override
                public void toWhiteBoard(String roomName, String courseName, String teacherId) {

                }
            });
            // Lesson rows get a sticky header decoration and a vertical linear layout before the
            // adapter is attached.
            mRecyclerView.addItemDecoration(new StickHeaderDecoration(getContext()));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    private void enterRoom(int index) {
    }

    @Override
    public void showUrl(String url) {
        initPlayer();
        Log.e("thpp", "showRecord: ==========>" + url);
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
    }

    /**
     * Shared handler for the four ids the binder wires; the fold case keeps the expanded flag in
     * llFold's tag, with null for collapsed and 1 for expanded.
     */
    @OnClick({R.id.tv_teacher, R.id.iv_fold, R.id.ll_follow, R.id.ll_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_follow:
                followTeacher();
                break;
            case R.id.iv_fold:
                Animation animation;
                int mm1;
                int mm2;
                if (llFold.getTag() == null) {
                    // When expanding, the height runs from 0 by +mMaxHeight, so with mMaxHeight
                    // 300 it goes from 0 to 300 and the icon turns from 0 to 180 degrees;
                    // collapsing reverses both, from 300 to 0.
                    mm1 = mMaxHeight - mMinHeight;
                    mm2 = 0;
                    startAnimate(ivFold, 0, 180);
                    llFold.setTag(1);
                } else {
                    mm2 = mMaxHeight;
                    mm1 = mMinHeight - mMaxHeight;
                    startAnimate(ivFold, 180, 0);
                    llFold.setTag(null);
                }
                animation = new Animation() {
                    final int startValue = mm2;
                    final int deltaValue = mm1;

                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llFold.getLayoutParams();
                        // Each frame sets the height to start + delta * fraction; halfway through
                        // expanding to 300 that is 0 + 300 * 0.5 = 150, and setting the params
                        // again lays the panel out at that height.
                        params.height = (int) (startValue + deltaValue * interpolatedTime);
                        Log.e("AAAA", " params.width: ****************************" + params.width);
                        llFold.setLayoutParams(params);
                        if (interpolatedTime == 0) {
                            t.clear();
                        }
                    }
                };

                // 100 ms matches the icon rotation in startAnimate, so the panel and the arrow
                // finish together.
                animation.setDuration(100);
                llFold.startAnimation(animation);
                break;
            case R.id.ll_chat:
                // When checkLoginAndLogin returns false the chat does not open; teacherId is null
                // outside my-course mode or when the course has no teacher.
                if (!checkLoginAndLogin("")) return;
                if (TextUtils.isEmpty(teacherId)) return;
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, teacherId);
                ConversationInfo conversationInfo = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversation);

                ConversationInfo info = null;
                // If the IM kit cannot map the conversation, a one-to-one ConversationInfo is
                // built by hand from teacherId and the teacher's real name, so the chat still
                // opens.
                if (conversationInfo == null) {
                    info = new ConversationInfo();
                    info.setId(teacherId);
                    info.setGroup(false);
                    info.setTitle(chatName);
                } else {
                    info = conversationInfo;
                }

                startChatActivity(info);
                break;
        }
    }

    /**
     * Copies the id, the title and the group-or-C2C type into a ChatInfo, which goes to
     * ChatActivity as the chatInfo extra.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {

        //ChatInfo为会话信息传递类
        ChatInfo chatInfo = new ChatInfo();
        //会话类型
        chatInfo.setType(conversationInfo.isGroup()
                ? TIMConversationType.Group
                : TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        //跳转
        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The activity is started from the application context, not an Activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * -1 marks that no teacher is known; init replaces it only in my-course mode when the course
     * has a teacher.
     */
    private long idTeacher = -1;
    private int REQUEST_CODED = 4;

    /**
     * Requests the opposite of the current state, so a followed teacher gets unfollowed; the
     * screen updates only when showCollectSuc reports back.
     */
    private void followTeacher() {
        if (idTeacher != -1) {
            fPresenter.collect(idTeacher, !isFollow);
        }
    }

    /**
     * Rotates the view's rotation property once from one angle to the other over 100 ms,
     * accelerating; animatorRefresh keeps only the latest animator.
     */
    private void startAnimate(View mImageView, int fromAngle, int toAngle) {
        animatorRefresh = ObjectAnimator.ofFloat(mImageView, "rotation", fromAngle, toAngle);
        animatorRefresh.setRepeatCount(0);
        animatorRefresh.setDuration(100);
        animatorRefresh.setInterpolator(new AccelerateInterpolator());
        animatorRefresh.start();
    }

    /**
     * Result of the first follow check; sets isFollow, the followed or follow label and the icon's
     * selected state, the same three updates as showCollectSuc.
     */
    @Override
    public void showCheckResult(boolean followed) {
        isFollow = followed;
        if (followed) {
            tvFollow.setText("已关注");
        } else {
            tvFollow.setText("关注");
        }
        ivFollowTeacher.setSelected(followed);
    }

    /**
     * Result of a follow or unfollow request; keeping isFollow in step here makes the next tap on
     * the follow row send the opposite again.
     */
    @Override
    public void showCollectSuc(boolean followed) {
        isFollow = followed;
        if (followed) {
            tvFollow.setText("已关注");
        } else {
            tvFollow.setText("关注");
        }
        ivFollowTeacher.setSelected(followed);
    }

    @Override
    public void showRecord(String url) {
        Log.e("thpp", "showRecord: =======>>>>>>>>>>>>>>=======" + url);
    }

    private static void initPlayer() {
    }

    @Override
    protected int setContentView() {
        return R.layout.course_dir_fragment;
    }

    /**
     * Logs into TICManager with the cached ID and SIGN and, on success, opens the live room
     * activity with the same pair as user_id and user_sig; on failure it toasts the id, the error
     * code and the message. getActivity() must be non-null, so this runs only while the fragment
     * is attached.
     */
    private void toWhiteBoardLive() {

        ((MyApplication)(getActivity().getApplication())).getTICManager().login(getCache("ID"), getCache("SIGN"), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                Intent intent2Call = new Intent(getContext(), TicLiveRoomMainActivity.class);
                intent2Call.putExtra("user_id", getCache("ID"));
                intent2Call.putExtra("user_sig", getCache("SIGN"));
                startActivity(intent2Call);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToast(getCache("ID") + ":登录失败, err:" + errCode + "  msg: " + errMsg);
            }
        });
    }
}
