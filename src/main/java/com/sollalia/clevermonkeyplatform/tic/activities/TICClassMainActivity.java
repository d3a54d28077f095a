/*
 * Runs a participant's live classroom screen: it joins a classroom through TICManager, hosts the
 * whiteboard render view, shows TRTC video on one big view plus a list of small tiles, and carries
 * a group chat. Teacher instructions arrive as JSON CustomMessage payloads over IM, and
 * handleReceiveMessage switches on their cmd value to change shared RoomSetting fields (linkState,
 * bigScreenId, currentWindow, pen, mic and camera permissions). Those fields then drive the video
 * helpers, switchCameraAndWhiteBoard and the drawing tool state. Hand-up requests and invite
 * replies go back to the teacher as cmd 9 or cmd 10 messages. Images picked by the user are
 * compressed, uploaded, and placed on the board by URL.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.mvp.courseusers.CourseUserContract;
import com.sollalia.clevermonkeyplatform.mvp.courseusers.CourseUserPresenter;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadContract;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadPresenter;
import com.sollalia.clevermonkeyplatform.tic.adapter.MsgAdapter;
import com.sollalia.clevermonkeyplatform.tic.adapter.UserAdapter;
import com.sollalia.clevermonkeyplatform.tic.adapter.VideoViewAdapter;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseInfo;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseStatus;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.sollalia.clevermonkeyplatform.tic.bean.CustomMessage;
import com.sollalia.clevermonkeyplatform.tic.bean.MsgBean;
import com.sollalia.clevermonkeyplatform.tic.bean.VideoInfo;
import com.sollalia.clevermonkeyplatform.tic.core.TICClassroomOption;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;
import com.sollalia.clevermonkeyplatform.tic.view.FullDialog;
import com.sollalia.clevermonkeyplatform.tic.view.ShapeSizeColorView;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.sollalia.clevermonkeyplatform.widget.SwitchButton;
import com.lanlador.base.utils.AllUtils;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMMessage;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.liveroom.ui.widget.InputTextMsgDialog;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Acts as the listener for TICManager IM messages and classroom events, as the view for the upload
 * and course-user presenters, and as the send listener of the chat input dialog. Each of these
 * callbacks ends up in methods of this same class.
 */
public class TICClassMainActivity extends TicBaseActvity implements TICManager.TICMessageListener,
        TICManager.TICEventListener, UploadContract.IUploadView, CourseUserContract.IView, InputTextMsgDialog.OnTextSendListener {

    /**
     * Request code for the camera and storage prompt raised from the image button.
     * onRequestPermissionsResult opens the picker only when every result under this code is
     * granted. The startup permission prompt uses request code 1 instead.
     */
    private static final int REQUEST_PERMISSION_CODE = 10086;
    private static final String TAG = "TICClassMainActivity";

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.btn_switch)
    ImageView btnSwitch;
    @Bind(R.id.ll_start)
    LinearLayout llStart;
    @Bind(R.id.btn_start)
    Button btnStart;
    @Bind(R.id.cb_auto_link)
    CheckBox cbAutoLink;
    @Bind(R.id.btn_switch_camera)
    ImageView btnSwitchCamera;
    @Bind(R.id.btn_switch_audio)
    ImageView btnSwitchAudio;
    @Bind(R.id.btn_switch_video)
    ImageView btnSwitchVideo;
    @Bind(R.id.btn_switch_whiteboard)
    ImageView btnSwitchWhiteboard;
    @Bind(R.id.btn_control)
    ImageView btnControl;
    @Bind(R.id.tv_room_id)
    TextView tvRoomId;
    @Bind(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @Bind(R.id.scroll_video)
    NestedScrollView scrollViewLeft;
    @Bind(R.id.scroll_video_right)
    NestedScrollView scrollViewRight;
    @Bind(R.id.btn_send)
    ImageView btnSend;
    @Bind(R.id.btn_users)
    ImageView btnUsers;
    @Bind(R.id.btn_shot_screen)
    ImageView btnShotScreen;
    @Bind(R.id.btn_settings)
    ImageView btnSettings;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_live_time)
    Chronometer liveTime;
    @Bind(R.id.et_msg)
    ClearEditText etMsg;
    @Bind(R.id.btn_msg_disable)
    ImageView btnDisableMsg;
    @Bind(R.id.img_unread_msg)
    ImageView imgUnread;
    @Bind(R.id.ll_message_input)
    LinearLayout llMessageInput;
    @Bind(R.id.self_video_view)
    TXCloudVideoView selfVideoView;
    @Bind(R.id.board_view_container)
    FrameLayout mBoardContainer;
    @Bind(R.id.btn_shape)
    ImageView btnShape;
    @Bind(R.id.btn_text)
    ImageView btnText;
    @Bind(R.id.btn_mouse)
    ImageView btnMouse;
    @Bind(R.id.btn_eraser)
    ImageView btnEraser;
    @Bind(R.id.btn_pen)
    ImageView btnPen;
    @Bind(R.id.btn_img)
    ImageView btnImg;
    @Bind(R.id.btn_full_screen)
    ImageView btnFullScreen;
    @Bind(R.id.btn_edit)
    ImageView btnEdit;
    @Bind(R.id.ll_draw_tool)
    LinearLayout llDrawTools;
    @Bind(R.id.ll_camera_operate)
    LinearLayout llCameraOperate;
    @Bind(R.id.ll_whiteboard_tool)
    LinearLayout llWhiteboardTool;
    @Bind(R.id.ll_whiteboard_operate)
    LinearLayout llWhiteboardOperate;
    @Bind(R.id.btn_handsup)
    ImageView btnHandsUpState;
    @Bind(R.id.tv_double_room_back_button)
    ImageView tvDoubleRoomBackButton;
    @Bind(R.id.btn_add_board)
    ImageView btnOpenFile;
    @Bind(R.id.btn_next)
    ImageView btnNext;
    @Bind(R.id.btn_previous)
    ImageView btnPrevious;
    @Bind(R.id.btn_undo)
    ImageView btnUndo;
    @Bind(R.id.tv_page)
    TextView tvPage;
    @Bind(R.id.btn_line)
    ImageView btnLine;
    @Bind(R.id.ll_line_shape)
    LinearLayout llLineShape;
    @Bind(R.id.btn_curve)
    ImageView btnCurve;
    @Bind(R.id.ll_graph_shapes)
    LinearLayout llGraphShapes;
    @Bind(R.id.btn_react)
    ImageView btnReact;
    @Bind(R.id.btn_react_empty)
    ImageView btnReactEmpty;
    @Bind(R.id.btn_circle_empty)
    ImageView btnCircleEmpty;
    @Bind(R.id.btn_circle)
    ImageView btnCircle;
    @Bind(R.id.ll_size)
    LinearLayout llSize;
    @Bind(R.id.btn_mark)
    ShapeSizeColorView btnMark;
    @Bind(R.id.btn_color1)
    ImageView btnColor1;
    @Bind(R.id.btn_color2)
    ImageView btnColor2;
    @Bind(R.id.btn_color3)
    ImageView btnColor3;
    @Bind(R.id.btn_color4)
    ImageView btnColor4;
    @Bind(R.id.btn_color5)
    ImageView btnColor5;
    @Bind(R.id.btn_color6)
    ImageView btnColor6;
    @Bind(R.id.btn_color7)
    ImageView btnColor7;
    @Bind(R.id.btn_color8)
    ImageView btnColor8;
    @Bind(R.id.btn_color9)
    ImageView btnColor9;
    @Bind(R.id.btn_color10)
    ImageView btnColor10;
    @Bind(R.id.btn_color11)
    ImageView btnColor11;
    @Bind(R.id.btn_color12)
    ImageView btnColor12;
    @Bind(R.id.ll_color_tool)
    LinearLayout llColorTool;
    @Bind(R.id.sk_size)
    SeekBar skSize;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.rv_msg)
    RecyclerView rvMsg;
    /**
     * Created in joinClass and handed to the board through the classroom option. It holds the
     * activity only through a weak reference.
     */
    MyBoardCallback mBoardCallback;
    /**
     * Fetched in onCreate before joinClass, because the board callbacks that joinClass installs
     * call addBoardView and updatePage, and both dereference this field.
     */
    TEduBoardController mBoard;
    TRTCCloud mTrtcCloud;

    /**
     * Written by onTEBUndoStatusChanged and onTEBRedoStatusChanged with the board's current undo
     * and redo availability.
     */
    boolean mCanRedo = false;
    boolean mCanUndo = false;
    // 判断白板历史数据是否同步完成
    boolean mHistroyDataSyncCompleted = false;
    /**
     * Current tool code. updateState maps 1 to the pen button, 2 to the eraser, 6 to shapes, 9 to
     * the mouse button and 11 to text. The default of 1 matches btnPen, which initView selects.
     */
    private int drawType = 1;
    /**
     * Shape tool code, 5 to 8, set by the four shape buttons through updateShape. The default of 6
     * corresponds to btnReactEmpty, which initView selects.
     */
    private int drawShapeType = 6;
    /**
     * Line tool code: 1 for the curve button, 4 for the straight line button. The default of 1
     * matches btnCurve, which initView selects.
     */
    private int drawLineType = 1;
    /**
     * Index 1 to 12 into the color_draw color resources and btnColor buttons. changeDrawColor
     * ignores a click on the index that is already active.
     */
    private int drawColor = 12;
    /**
     * Pen and text sizes are kept apart so the slider can restore each one. When btn_mark opens
     * the size panel, pen uses a 0..200 range and text a 0..800 range.
     */
    private int drawPenSize = 100;
    private int drawTextSize = 320;
    private InputTextMsgDialog mInputTextMsgDialog;
    private UploadPresenter uPresenter;
    private CourseUserPresenter cuPresenter;
    /**
     * Backing list of the small video tiles, shared with VideoViewAdapter. Every add, remove or
     * state change here is followed by adapter.notifyDataSetChanged so the list redraws.
     */
    private ArrayList<VideoInfo> mVideoViewList = new ArrayList<>();
    private VideoViewAdapter adapter;
    private UserAdapter userAdapter;
    /**
     * Chat lines shown in rvMsg. Received cmd 1 messages are appended here, and so are this user's
     * own messages once the group send succeeds.
     */
    private List<MsgBean> messages = new ArrayList<>();
    private MsgAdapter msgAdapter;
    /**
     * Runs the single delayed task scheduled in joinClass. onDestroy cancels it so the task cannot
     * fire after the screen is gone.
     */
    private Timer timer = new Timer();//初始化一个定时任务，设定一个时间，执行一个动作

    /**
     * Tab labels of the most recent user-management dialog. filterUser writes counts into them, so
     * it may only run after showRightDialog has assigned them.
     */
    private TextView online;
    private TextView offline;
    private TextView handsUp;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls are ordered on purpose. Views and the chat adapter exist before any message can
        // arrive, the video adapter exists before joinClass starts producing video callbacks, and
        // the IM and event listeners are registered last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_ex);
        ButterKnife.bind(this);
        Log.w("MMM", "************************************************************");
        Log.w("MMM", "************************开始上课******************************");
        Log.w("MMM", "************************************************************");
        AllUtils.keepScreenLongLight(this, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both presenters report back to this activity: uploadSuc and showUpFailed for images,
        // showUsers for the course roster.
        uPresenter = new UploadPresenter(this);
        cuPresenter = new CourseUserPresenter(this);
        mUserID = getIntent().getStringExtra("USER_ID");
        mUserSig = getIntent().getStringExtra("USER_SIG");
        //获取课程用户列表
        cuPresenter.getUsers(RoomSetting.courseId);
        // Asks only for permissions that are still missing. Startup goes on while the prompt is
        // shown, and results come back under request code 1.
        checkCameraAndMicPermission();
        mBoard = mTicManager.getBoardController();

        initView();
        initTrtc();
        joinClass();
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);
    }

    @Override
    protected void onStop() {
        // The classroom is left and local capture stopped only when the activity is really
        // finishing. Moving to the background leaves the session running. quitClassroom gets a
        // null callback here because no follow-up is needed.
        if (isFinishing()) {
            mTicManager.quitClassroom(false, null);
            unInitTrtc();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaches the board render view from the container and unregisters both TICManager
        // listeners, then restores the screen-on flag. The timer is cancelled so a pending task
        // cannot send a message after destruction.
        removeBoardView();
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
        AllUtils.keepScreenLongLight(this, false);
        super.onDestroy();
        if (timer != null) {//销毁定时器。
            timer.cancel();
            timer = null;
        }
        if (task != null) {//销毁定时器执行的任务。
            task = null;
        }
    }

    private void initView() {
        // The initial selections mirror the field defaults: pen tool, curve line and empty
        // rectangle shape. The color button chosen here is set directly on the view, not through
        // changeDrawColor.
        tvRoomId.setText(String.valueOf(RoomSetting.roomName));
        btnPen.setSelected(true);
        btnColor9.setSelected(true);
        btnCurve.setSelected(true);
        btnReactEmpty.setSelected(true);

        skSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The third argument is true only for user drags. The setProgress calls in
                // btn_mark therefore do not push sizes back into the board.
                if (b) {
                    tvSize.setText(progress + "");
                    // The pen size goes to the brush. Any other active tool with a visible slider
                    // is treated as text, and then the size also updates the btnMark preview.
                    if (drawType == 1) {
                        drawPenSize = progress;
                        mBoard.setBrushThin(drawPenSize);
                    } else {
                        drawTextSize = progress;
                        mBoard.setTextSize(drawTextSize);
                        btnMark.setSize(drawTextSize);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The third adapter argument is passed as null. Messages are added straight into the
        // shared messages list, followed by a notify call.
        msgAdapter = new MsgAdapter(this, messages, null);
        rvMsg.setAdapter(msgAdapter);
        // One dialog instance is built and reused for every chat entry. Text comes back through
        // onTextSend.
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.TRTCLiveRoomInputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
    }

    private void initTrtc() {
        // The video list and its adapter are only set up when TICManager returns a TRTC instance.
        // The media helpers below also return early when it is null.
        mTrtcCloud = mTicManager.getTRTCClound();
        mTicManager.getUserInClass();
        if (mTrtcCloud != null) {
            adapter = new VideoViewAdapter(this, mVideoViewList, mTrtcCloud, mUserID, new VideoViewAdapter.Callback() {
                @Override
                public void updateAuchor(final VideoInfo videoInfo) {
                }

                @Override
                public void controlStudent(VideoInfo videoInfo) {
                }
            });
            rvVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rvVideoList.setAdapter(adapter);
            // Before class starts, a local preview runs, local audio and video are muted, and
            // audio capture is stopped. switchLayout later stops this preview when the course
            // begins.
            startLocalVideo(true, mUserID);
            mTrtcCloud.muteLocalAudio(true);
            mTrtcCloud.muteLocalVideo(true);
            enableAudioCapture(false);
        }
    }

    private void unInitTrtc() {
        // Stops the camera preview and audio capture. It does not leave the TRTC room.
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalPreview();
            enableAudioCapture(false);
        }
    }

    //开启或者关闭本地视频
    private void startLocalVideo(boolean enable, String bigScreenId) {
        // Renders this device's camera into the big view. The id passed in becomes the big-screen
        // owner only when enable is true; with enable false the preview just stops.
        if (mTrtcCloud != null) {
            // An empty or null id falls back to the local user, so callers can omit it.
            if (TextUtils.isEmpty(bigScreenId)) {
                bigScreenId = mUserID;
            }
            // The view is tagged with the id before either branch runs, so both enabling and
            // disabling leave it labelled with that user.
            selfVideoView.setUserId(bigScreenId);
            if (enable) {
                Log.e("MMM", "startLocalVideo: ====================>加载大屏视频====>" + bigScreenId);
                // The preview is stopped before it is restarted. Repeated enabling then reapplies
                // the encoder parameters and the current camera permission instead of keeping the
                // old preview.
                mTrtcCloud.stopLocalPreview();
                TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
                encParam.videoResolution = 112;
                encParam.videoBitrate = 1200;
                encParam.videoFps = 15;
                encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                mTrtcCloud.setVideoEncoderParam(encParam);
                // The camera starts only when both the user's own switch and the teacher's
                // permission are on. For example, enableCamera true with teacherEnableCamera false
                // gives startLocalPreview(false, view). The mic is unmuted only when enableMic is
                // set.
                mTrtcCloud.startLocalPreview(RoomSetting.enableCamera && RoomSetting.teacherEnableCamera, selfVideoView); //开始推流
                mTrtcCloud.muteLocalAudio(!(RoomSetting.enableMic));//开启麦克风

                // Recording the owner here matters: startSmallVideo and openCloseCamera compare
                // ids against bigScreenId to decide which view a user belongs in.
                RoomSetting.bigScreenId = bigScreenId;
            } else {
                Log.e("MMM", "stopLocalPreview: ======================>>>关闭本地大屏视频====>" + bigScreenId);
                mTrtcCloud.stopLocalPreview();
            }
        }
    }

    //开启关闭远端视频
    private void startRemoteVideo(boolean enable, String bigScreenId) {
        // Shows or stops a remote user's stream in the big view. Only the enable branch records
        // that user as bigScreenId.
        if (mTrtcCloud != null) {
            selfVideoView.setUserId(bigScreenId);
            if (enable) {
                RoomSetting.bigScreenId = bigScreenId;
                // Any existing rendering of this user is stopped first, then the stream is bound
                // to the big view, so it ends up rendered in just that one place.
                mTrtcCloud.stopRemoteView(bigScreenId);
                mTrtcCloud.startRemoteView(bigScreenId, selfVideoView);
                Log.e("MMM", "startRemoteVideo: ====================>加载远端大屏视频====>" + bigScreenId);
            } else {
                Log.e("MMM", "stopRemoteView: ======================>>>关闭远端大屏视频====>" + bigScreenId);
                //关闭大屏画面
                mTrtcCloud.stopRemoteView(bigScreenId);
            }
        }
    }

    private void startSmallVideo(boolean enable, String userId) {
        // Keeps the small tile for userId in sync with stream availability. The state is set to 1
        // when the stream is off, or when the user already fills the big view while currentWindow
        // is 1; otherwise it is 2. Ids ending in _SCREEN never get a tile.
        Log.e("MMM", "视频列表小窗视频加载:================*****" + enable + "***===>>> " + userId);
        if (mTrtcCloud != null) {
            for (int i = 0; i < mVideoViewList.size(); i++) {
                //找到对应的列表
                if (userId.equals(mVideoViewList.get(i).getUserId())) {
                    if (enable) {
                        // Example: the teacher owns the big screen and turns video on. If
                        // currentWindow is 1 the tile gets state 1, because the big view already
                        // shows them. If currentWindow is 2, where the big view is hidden, the
                        // tile gets state 2.
                        if (RoomSetting.bigScreenId.equals(userId)) {
                            //当前显示音频时，显示头像
                            if (RoomSetting.currentWindow == 1) {
                                mVideoViewList.get(i).setState(1);
                            } else {
                                mVideoViewList.get(i).setState(2);
                            }
                        } else {
                            mVideoViewList.get(i).setState(2);
                        }
                    } else {
                        mVideoViewList.get(i).setState(1);
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            // A new tile is created only when video turns on. An unavailable stream for a user
            // without a tile is ignored.
            if (enable) {
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setUserId(userId);
                if (RoomSetting.bigScreenId.equals(userId)) {
                    videoInfo.setState(1);
                } else {
                    videoInfo.setState(2);
                }
                // Routing goes by id suffix. _ORG ids get the name Admin and are sorted to the
                // front. _SCREEN ids go to the big view only when currentWindow is 3 and never
                // enter the list. All other ids get a roster nickname and are appended at the end.
                if (userId.endsWith("_ORG")) {
                    videoInfo.setUserName("Admin");
                    mVideoViewList.add(videoInfo);
                    sortVideo();
                    adapter.notifyDataSetChanged();
                } else if (userId.endsWith("_SCREEN")) {
                    if (RoomSetting.currentWindow == 3) {
                        startRemoteVideo(true, userId);
                    }
                } else {
                    videoInfo.setUserName(getUserNameById(userId));
                    mVideoViewList.add(videoInfo);
                    adapter.notifyDataSetChanged();
                }
                Log.e("MMM", "----------------------------增加视频列表用户----------------------" + userId);
            }
        } else {
            Log.e("MMM", "-----------------------------mTrtcCloud==null----------------------");
        }
    }

    private String getUserNameById(String userId) {
        // Looks the id up in the course roster by comparing the numeric idUser as a string. It
        // returns an empty name when the user is not in RoomSetting.users, for example before
        // showUsers has filled it.
        Log.e("MMM", "getUserNameById: --------------" + RoomSetting.users);
        for (int i = 0; i < RoomSetting.users.size(); i++) {
            if (("" + RoomSetting.users.get(i).getIdUser()).equals(userId)) {
                return RoomSetting.users.get(i).getNickname();
            }
        }
        return "";
    }

    private void enableAudioCapture(boolean enable) {
        // Enabling starts capture and unmutes it in one step. Disabling stops capture altogether
        // instead of only muting it.
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalAudio();
                mTrtcCloud.muteLocalAudio(!enable);
            } else {
                mTrtcCloud.stopLocalAudio();
            }
        }
    }

    @Override
    public void onTICUserVideoAvailable(final String userId, boolean available) {
        Log.v("MMM", "onTICUserVideoAvailable: ====================>" + userId + "-------------" + available);
        // Each video availability change from the classroom is routed into the small tile list,
        // which may in turn redirect a _SCREEN stream to the big view.
        startSmallVideo(available, userId);
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    @Override
    public void onTICMemberJoin(List<String> userList) {
        Log.e("MMM", "用户加入: =========ID===========>" + mUserID);
        for (String user : userList) {
            RoomSetting.onlineUser.add(user);
            if (!(user.equals(mUserID))) {
                if (!checkUserInList(user)) {
                    cuPresenter.getUsers(RoomSetting.courseId);
                }
            }
        }
    }

    private boolean checkUserInList(String user) {
        // Returns true when the id matches an idUser from the roster, compared as a string.
        for (int i = 0; i < RoomSetting.users.size(); i++) {
            if (("" + RoomSetting.users.get(i).getIdUser()).equals(user)) {
                return true;
            }
        }
        return false;
    }

    private void sortVideo() {
        // Two passes move entries to index 0. The first moves the local user's tile, the second
        // moves tiles whose id ends in _ORG. Because the second pass runs last, _ORG tiles end up
        // ahead of the local user.
        Log.e("MMM", "sortVideo: =========>>>视频列表排序");
        for (int i = 0; i < mVideoViewList.size(); i++) {
            if (mVideoViewList.get(i).getUserId().equals(mUserID)) {
                VideoInfo videoInfo = mVideoViewList.get(i);
                mVideoViewList.remove(i);
                mVideoViewList.add(0, videoInfo);
            }
        }
        for (int i = 0; i < mVideoViewList.size(); i++) {
            if (mVideoViewList.get(i).getUserId().endsWith("_ORG")) {
                VideoInfo videoInfo = mVideoViewList.get(i);
                mVideoViewList.remove(i);
                mVideoViewList.add(0, videoInfo);
            }
        }
    }

    @Override
    public void onTICMemberQuit(List<String> userList) {
        int position = -1;
        for (String user : userList) {
            Log.e("MMM", "onTICMemberQuit: =====================>" + user);
            for (int i = 0; i < mVideoViewList.size(); i++) {
                if (mVideoViewList.get(i).getUserId().equals(user)) {
                    mVideoViewList.remove(i);
                    position = i;
                    // After a removal the following items shift down one place. Stepping the index
                    // back makes the loop recheck the same position instead of skipping a
                    // neighbour.
                    i--;
                }
            }
            RoomSetting.onlineUser.remove(user);
        }
        Log.e("MMM", "onTICMemberQuit: =============position========>" + position);
        // position only serves as a flag that something was removed. The adapter is refreshed once
        // for the whole batch rather than once per item.
        if (position != -1) {
            adapter.notifyDataSetChanged();
        }
    }

    void addBoardView() {
        // Called from onTEBInit once the board is ready. The render view fills the container.
        View renderView = mBoard.getBoardRenderView();
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mBoardContainer.addView(renderView, param);
        // A white background replaces the grey one given in the init parameters in joinClass.
        mBoard.setGlobalBackgroundColor(new TEduBoardController.TEduBoardColor("#ffffff"));
        postToast("正在使用白板：" + TEduBoardController.getVersion(), true);
        // Applies the current pen permission now that there is a board to enable or disable.
        updatePenState();
    }

    private void removeBoardView() {
        // Each reference is checked for null, because onDestroy can run before the board or its
        // render view exists.
        if (mBoard != null) {
            View renderView = mBoard.getBoardRenderView();
            if (mBoardContainer != null && renderView != null) {
                mBoardContainer.removeView(renderView);
            }
        }
    }

    private void onTEBHistroyDataSyncCompleted() {
        // Sets the completion flag and refreshes the page indicator from the board's synced state.
        mHistroyDataSyncCompleted = true;
        updatePage();
        postToast("历史数据同步完成", false);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through quitClass, so the activity finishes only after the quit attempt
        // returns, whether it succeeds or fails.
        quitClass();
    }

    private void joinClass() {
        // Creates the board callback and init parameters and joins the classroom identified by
        // mRoomId. The result comes back asynchronously through TICCallback.
        mBoardCallback = new MyBoardCallback(this);

        // 设置白板的初始化配置
        TEduBoardController.TEduBoardInitParam param = new TEduBoardController.TEduBoardInitParam();
        param.globalBackgroundColor = new TEduBoardController.TEduBoardColor("#666666");
        param.brushColor = new TEduBoardController.TEduBoardColor(Color.BLACK);
        param.smoothLevel = 0f;
        param.textColor = new TEduBoardController.TEduBoardColor(Color.BLACK);

        // 房间进入的配置
        TICClassroomOption option = new TICClassroomOption();
        // The option ties together the classroom id, the board callback that calls back into this
        // activity, and the board's initial colors and smoothing.
        option.classId = mRoomId;
        option.boardCallback = mBoardCallback;
        option.boardInitPara = param;
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                Log.e("MMM", "进入课堂成功: " + mRoomId);
                // Three seconds after a successful join, a cmd 17 message goes to
                // RoomSetting.teacherId, but only if no course-start message has set courseStart
                // by then.
                task = new TimerTask() {
                    @Override
                    public void run() {
                        if (!RoomSetting.courseStart) {
                            CustomMessage customMessage = new CustomMessage();
                            customMessage.setCmd(17);
                            String msgData = Gsons.getInstance().toJson(customMessage);
                            sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                        }
                    }

                };
                // schedule with a single delay runs the task once; it is never repeated.
                timer.schedule(task, 3000);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // One error code gets its own toast text. Every other failure shows the generic
                // join-failure text with the code and message.
                if (errCode == 10015) {
                    postToast("课堂不存在:" + mRoomId + " err:" + errCode + " msg:" + errMsg);
                } else {
                    postToast("进入课堂失败:" + mRoomId + " err:" + errCode + " msg:" + errMsg);
                }
            }
        });
    }

    private void quitClass() {
        // Both outcomes call finish, so a failed quit still closes the screen. The callback only
        // varies the toast.
        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("quitClassroom#onSuccess: " + data, true);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("quitClassroom#onError: errCode = " + errCode + "  description " + errMsg);
                finish();
            }
        });
    }

    @Override
    public void onTICRecvTextMessage(String fromUserId, String text) {
        // A plain C2C text is only shown as a toast; it is not added to the chat list.
        postToast(String.format("[%s]（C2C）说: %s", fromUserId, text));
    }

    @Override
    public void onTICRecvCustomMessage(String fromUserId, byte[] data) {
        // The bytes are decoded with the default charset, matching the default-charset getBytes
        // used by the senders here. The result then goes through the same handler as group
        // messages.
        String msg = new String(data);
        Log.w("MMM", "收到消息：C2C: ================>>> " + msg);
        handleReceiveMessage(msg, fromUserId);
    }

    @Override
    public void onTICRecvGroupTextMessage(String fromUserId, String text) {
        // Plain group text is only logged. Chat lines travel as cmd 1 custom messages instead.
        Log.w("MMM", "收到群发聊天消息: ===============" + text);
    }

    @Override
    public void onTICRecvGroupCustomMessage(String fromUserId, byte[] data) {
        // Group custom messages share handleReceiveMessage with C2C ones, so every cmd is honoured
        // whichever channel it arrives on.
        String msg = new String(data);
        Log.w("MMM", "收到消息：Group: ================>>> " + msg);
        handleReceiveMessage(msg, fromUserId);
    }

    @Override
    public void onTICRecvMessage(TIMMessage message) {
        Log.e(TAG, "onTICRecvMessage: ===============" + message.toString());
    }

    private void sendGroupMessage(byte[] msg) {
        Log.e("MMM", "====>群发自定义消息=" + msg);
        // After a successful send, the sent bytes are parsed back. A cmd 1 chat payload is then
        // appended to the local chat list, so the sender sees their own line only after delivery
        // succeeded. A failed send is only logged.
        mTicManager.sendGroupCustomMessage(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                CustomMessage customMessage = Gsons.getInstance().fromJson(new String(msg), CustomMessage.class);
                if (customMessage.getCmd() == 1) {
                    String msgJson = Gsons.getInstance().toJson(customMessage.getData());
                    MsgBean message = Gsons.getInstance().fromJson(msgJson, MsgBean.class);
                    messages.add(message);
                    msgAdapter.notifyDataSetChanged();
                    msgAdapter.notifyDataSetChanged();
                    rvMsg.scrollToPosition(msgAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e("MMM", "发送失败：" + errMsg);
            }
        });
    }

    private void sendCustomMessage(final String usrid, final byte[] msg) {
        Log.e("MMM", "====>单发自定义消息 =" + msg);
        // Sends one custom payload to a single user. Success and failure are both reported as
        // toasts.
        mTicManager.sendCustomMessage(usrid, msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("[我]" + "对[" + usrid + "]" + "说: " + new String(msg));
            }

            @Override
            public void onError(String module, int errId, String errMsg) {
                postToast("sendCustomMessage##onError##" + errMsg);
            }
        });
    }

    @Override
    public void onTICForceOffline() {
        // Leaves the TRTC room, then goes through onTokenFail, which opens the login screen in a
        // fresh task.
        super.onTICForceOffline();
        if (mTrtcCloud != null) {
            mTrtcCloud.exitRoom();
        }
        onTokenFail("已在别处登录");
    }

    @Override
    public void onTICClassroomDestroy() {
        postToast("课堂已销毁");
    }

    @Override
    public void onTICSendOfflineRecordInfo(int code, String msg) {
        postToast("同步录制信息失败,code:" + code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 100, the picker started in choosePhoto, is handled.
        // Each selected path is compressed and then uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            for (String s : path) {
                compressFile(s);
            }
        }
    }

    protected void checkCameraAndMicPermission() {
        // Below API 23 permissions are granted at install, so nothing is requested. Otherwise only
        // the missing ones are collected, and when none are missing no prompt appears.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        // 麦克风权限
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // 摄像头权限
        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        // 存储权限
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissions.size() < 1) {
            return;
        }

        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
    }

    private boolean checkPermissionAudioRecorder() {
        // Each check returns true only when the permission is granted right now.
        int recoderPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return recoderPermission == PackageManager.PERMISSION_GRANTED;
    }

    // 检查摄像头授权
    private boolean checkPermissionCamera() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return cameraPermission == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        int checkWriteExternal = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return checkWriteExternal == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the startup prompt: denied permissions that Android still allows to be
        // explained get a toast, then the super implementation runs. The photo-permission code
        // opens the picker only when all results are granted.
        switch (requestCode) {
            case 1: {
                for (int r = 0; r < grantResults.length; r++) {
                    if (grantResults[r] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[r])) {
                        postToast(permissions[r] + " 权限未申请");
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            break;
            case REQUEST_PERMISSION_CODE:
                // granted starts false and any denial breaks out with false. An empty result
                // array, such as one from a cancelled prompt, also ends as not granted and shows
                // the toast.
                boolean granted = false;
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    } else {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    choosePhoto();
                } else {
                    showToast(getString(R.string.please_open_photo_permission));
                }
                break;
        }
    }

    @Override
    public void uploadSuc(String path, String localPath) {
        // The uploaded image's path is turned into a full URL by RootUtils.joinImgUrl and added to
        // the board as an image element.
        mBoard.addImageElement(RootUtils.joinImgUrl(path));
    }

    @Override
    public void showUpFailed(String msg, String filePath) {
        showToast(msg);
    }

    @Override
    public void onTokenFail(String des) {
        // The clear-task flags remove this classroom from the back stack, so the login screen is
        // the only activity left.
        showToast(des);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void autoLogin() {

    }

    @Override
    public void showWait() {

    }

    @Override
    public boolean hideWait() {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is ignored. Anything over 160 UTF-8 bytes is rejected with a tip; for
        // example, 60 CJK characters at 3 bytes each come to 180 bytes and are refused.
        if (msg.length() == 0) {
            return;
        }
        if (msg.getBytes(StandardCharsets.UTF_8).length > 160) {
            Toast.makeText(this, R.string.trtcliveroom_tips_input_content, Toast.LENGTH_SHORT).show();
            return;
        }
        // Chat is sent as cmd 1 wrapping a MsgBean with this user's nickname. Receivers parse it
        // in handleReceiveMessage, and the sender's copy is added in sendGroupMessage.
        MsgBean messageToSend = new MsgBean();
        messageToSend.setNickname(RoomSetting.nickName);
        messageToSend.setContent(msg);
        CustomMessage customMessage = new CustomMessage();
        customMessage.setCmd(1);
        customMessage.setData(messageToSend);
        String message = Gsons.getInstance().toJson(customMessage);
        sendGroupMessage(message.getBytes());
    }

    /**
     * Forwards board events to the activity through a weak reference, so the board, which holds
     * the callback, does not keep a finished activity reachable. Every forward except
     * onTEBAddImagesFile checks that the activity still exists.
     */
    private static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        WeakReference<TICClassMainActivity> mActivityRef;

        MyBoardCallback(TICClassMainActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTEBInit() {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.addBoardView();
            }
        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.onTEBHistroyDataSyncCompleted();
            }
        }

        @Override
        public void onTEBSyncData(String data) {
        }

        @Override
        public void onTEBError(int code, String msg) {
            TXLog.i(TAG, "onTEBError:" + code + "|" + msg);
        }

        @Override
        public void onTEBWarning(int code, String msg) {
            TXLog.i(TAG, "onTEBWarning:" + code + "|" + msg);
        }

        @Override
        public void onTEBAddBoard(List<String> boardIds, String fileId) {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.updatePage();
            }
        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIds, String fileId) {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.updatePage();
            }
        }

        @Override
        public void onTEBRefresh() {
            TXLog.i(TAG, "onTEBRefresh:");
        }

        @Override
        public void onTEBGotoBoard(String boardId, String fileId) {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.updatePage();
            }
        }

        @Override
        public void onTEBGotoStep(int fileIndex, int boardIndex) {
            TXLog.i(TAG, "onTEBGotoStep:" + fileIndex + "|" + boardIndex);
        }

        @Override
        public void onTEBSwitchFile(String fileId) {
            Log.e("MMM", "onTEBSwitchFile:==================================>>> " + fileId);
        }

        @Override
        public void onTEBRectSelected() {
            TXLog.i(TAG, "onTEBRectSelected:");
        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {
            TXLog.i(TAG, "onTEBAddTranscodeFile:" + fileId);
        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }

        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanUndo = canUndo;
            }
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            TICClassMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanRedo = canRedo;
            }
        }

        @Override
        public void onTEBFileUploadProgress(String s, int i, int i1, int i2, float v) {
            TXLog.i(TAG, "onTEBFileUploadProgress:" + s + " percent:" + v);
        }

        @Override
        public void onTEBFileUploadStatus(String s, int i, int i1, String s1) {
            TXLog.i(TAG, "onTEBFileUploadStatus:" + s + " status:" + i);
        }

        @Override
        public void onTEBFileTranscodeProgress(String fileUrl, String fileId, String message, TEduBoardController.TEduBoardTranscodeFileResult result) {

        }

        @Override
        public void onTEBAddImagesFile(String fileId) {
            Log.i(TAG, "onTEBAddImagesFile:" + fileId);
            TICClassMainActivity activity = mActivityRef.get();
            activity.mBoard.getFileInfo(fileId);
        }

        @Override
        public void onTEBVideoStatusChanged(String fileId, int boardIndex, float timestamp, float status) {
            Log.i(TAG, "onTEBVideoStatusChanged:" + fileId + " | " + boardIndex + "|" + timestamp);
        }

        @Override
        public void onTEBImageStatusChanged(String fileId, String url, int boardIndex) {
            TXLog.i(TAG, "onTEBImageStatusChanged:" + fileId + "|" + url + "|" + boardIndex);
        }

        @Override
        public void onTEBSetBackgroundImage(String s) {
            Log.i(TAG, "onTEBSetBackgroundImage:" + s);
        }

        @Override
        public void onTEBAddImageElement(String s) {
            Log.i(TAG, "onTEBAddImageElement:" + s);
        }

        @Override
        public void onTEBH5FileStatusChanged(String s, int i) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String packetId, String path, int status) {
            Log.i(TAG, "onTEBBackgroundH5StatusChanged:" + packetId + " url:" + path + " status:" + status);
        }

    }

    private void showRightDialog() {
        // Each opening starts on the online tab, filter type 1, with its label and underline
        // selected.
        RoomSetting.userFilterType = 1;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_right_user_manage, null);
        FullDialog dialog = new FullDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        RecyclerView rvUser = dialog.findViewById(R.id.rv_user);
        online = dialog.findViewById(R.id.tv_online);
        offline = dialog.findViewById(R.id.tv_offline);
        handsUp = dialog.findViewById(R.id.tv_handup);
        View line1 = dialog.findViewById(R.id.line1);
        View line2 = dialog.findViewById(R.id.line2);
        View line3 = dialog.findViewById(R.id.line3);
        LinearLayout llHead = dialog.findViewById(R.id.ll_table_head);
        online.setSelected(true);
        line1.setSelected(true);
        // Each tab click selects its own label and underline, clears the other two, stores the
        // filter type and refilters the list. The operation header appears only for a teacher once
        // the course has started.
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                online.setSelected(true);
                line1.setSelected(true);
                offline.setSelected(false);
                line2.setSelected(false);
                handsUp.setSelected(false);
                line3.setSelected(false);
                if (RoomSetting.isTeacher && RoomSetting.courseStart) {
                    llHead.setVisibility(View.VISIBLE);
                    userAdapter.setShowOperate(true);
                } else {
                    llHead.setVisibility(View.GONE);
                    userAdapter.setShowOperate(false);
                }
                RoomSetting.userFilterType = 1;
                filterUser();
            }
        });
        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                online.setSelected(false);
                line1.setSelected(false);
                offline.setSelected(true);
                line2.setSelected(true);
                handsUp.setSelected(false);
                line3.setSelected(false);
                llHead.setVisibility(View.GONE);
                userAdapter.setShowOperate(false);

                RoomSetting.userFilterType = 2;
                filterUser();
            }
        });
        handsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                online.setSelected(false);
                line1.setSelected(false);
                offline.setSelected(false);
                line2.setSelected(false);
                handsUp.setSelected(true);
                line3.setSelected(true);
                if (RoomSetting.isTeacher && RoomSetting.courseStart) {
                    llHead.setVisibility(View.VISIBLE);
                    userAdapter.setShowOperate(true);
                } else {
                    llHead.setVisibility(View.GONE);
                    userAdapter.setShowOperate(false);
                }
                RoomSetting.userFilterType = 3;
                filterUser();
            }
        });

        rvUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is rebuilt for each dialog around the shared RoomSetting.filterUsers list,
        // which filterUser refills in place.
        userAdapter = new UserAdapter(this, RoomSetting.filterUsers, new UserAdapter.Callback() {
            @Override
            public void acceptUp(String userId) {

            }

            @Override
            public void inviteUp(String userId) {

            }

            @Override
            public void downStudent(String userId) {

            }

            @Override
            public void micControl(String userId, boolean isEnabled) {
            }

            @Override
            public void cameraControl(String userId, boolean isEnabled) {
            }

            @Override
            public void penControl(String userId, boolean isEnabled) {
            }
        });
        rvUser.setAdapter(userAdapter);
        // Filtering runs after the adapter and the three labels exist, because filterUser writes
        // counts into the labels and notifies the adapter.
        filterUser();
        // The hand-up tab and the operation header are offered only to a teacher after the course
        // has started.
        if (RoomSetting.courseStart && RoomSetting.isTeacher) {
            handsUp.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            llHead.setVisibility(View.VISIBLE);
            userAdapter.setShowOperate(true);
        } else {
            handsUp.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            llHead.setVisibility(View.GONE);
            userAdapter.setShowOperate(false);
        }
        // The dialog is docked to the right edge, 320dp wide and full height.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = AllUtils.dp2px(this, 320);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_filter_tic);
        dialog.show();
    }

    @Override
    public void showUsers(List<CourseUser> data) {
        // Replaces the roster completely with the presenter's result. getUserNameById and
        // checkUserInList read from it.
        RoomSetting.users.clear();
        RoomSetting.users.addAll(data);
    }

    private void filterUser() {
        // Rebuilds filterUsers from the roster according to userFilterType. Example: 10 roster
        // users with 4 of them online. Type 1 lists those 4 and passes 4 and 6 as the online and
        // offline counts. Type 2 lists the other 6 and passes the same two counts. Type 3 lists
        // roster users whose id is in handupUser and leaves the online and offline labels
        // unchanged.
        RoomSetting.filterUsers.clear();
        switch (RoomSetting.userFilterType) {
            case 1:
                for (int i = 0; i < RoomSetting.users.size(); i++) {
                    if (RoomSetting.onlineUser.contains("" + RoomSetting.users.get(i).getIdUser())) {
                        RoomSetting.filterUsers.add(RoomSetting.users.get(i));
                    }
                }
                online.setText(String.format(getString(R.string.online_count), RoomSetting.filterUsers.size()));
                offline.setText(String.format(getString(R.string.offline_count), RoomSetting.users.size() - RoomSetting.filterUsers.size()));
                break;
            case 2:
                for (int i = 0; i < RoomSetting.users.size(); i++) {
                    if (!RoomSetting.onlineUser.contains("" + RoomSetting.users.get(i).getIdUser())) {
                        RoomSetting.filterUsers.add(RoomSetting.users.get(i));
                    }
                }
                online.setText(String.format(getString(R.string.online_count), RoomSetting.users.size() - RoomSetting.filterUsers.size()));
                offline.setText(String.format(getString(R.string.offline_count), RoomSetting.filterUsers.size()));
                break;
            case 3:
                for (int i = 0; i < RoomSetting.users.size(); i++) {
                    if (RoomSetting.handupUser.contains("" + RoomSetting.users.get(i).getIdUser())) {
                        RoomSetting.filterUsers.add(RoomSetting.users.get(i));
                    }
                }
                break;
        }
        // The hand-up count always comes from the size of the handupUser set, whichever tab is
        // active.
        handsUp.setText(String.format(getString(R.string.handsup_count), RoomSetting.handupUser.size()));
        userAdapter.notifyDataSetChanged();
    }


    private void showSettingDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_right_setting, null);
        FullDialog dialog = new FullDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        SwitchButton switchCamera = dialog.findViewById(R.id.sb_camera);
        // Each switch gets its listener before setCheckedNoEvent, so showing the saved state does
        // not fire the listener or change media.
        switchCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                RoomSetting.enableCamera = isChecked;
                openCloseCamera();
            }
        });
        if (RoomSetting.enableCamera) {
            switchCamera.setCheckedNoEvent(true);
        } else {
            switchCamera.setCheckedNoEvent(false);
        }
        SwitchButton switchBeauty = dialog.findViewById(R.id.sb_beauty);
        switchBeauty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning beauty on sets beauty, whiteness and ruddy levels to 6; turning it off
                // sets them back to 0. The choice is stored in RoomSetting.beauty so the switch
                // reopens in the same position.
                TXBeautyManager beautyManager = mTrtcCloud.getBeautyManager();
                beautyManager.setBeautyStyle(1);
                if (isChecked) {
                    beautyManager.setBeautyLevel(6.f);
                    beautyManager.setWhitenessLevel(6.f);
                    beautyManager.setRuddyLevel(6.f);
                    RoomSetting.beauty = true;
                } else {
                    beautyManager.setBeautyLevel(0.f);
                    beautyManager.setWhitenessLevel(0.f);
                    beautyManager.setRuddyLevel(0.f);
                    RoomSetting.beauty = false;
                }
            }
        });
        if (RoomSetting.beauty) {
            switchBeauty.setCheckedNoEvent(true);
        } else {
            switchBeauty.setCheckedNoEvent(false);
        }

        RadioGroup rbGroup = dialog.findViewById(R.id.rb_group_camera);
        RadioButton cbFront = dialog.findViewById(R.id.cb_front);
        RadioButton cbBack = dialog.findViewById(R.id.cb_back);
        // The saved camera is checked before the listener is attached, so the initial check does
        // not flip the camera.
        if (RoomSetting.frontCamera) {
            cbFront.setChecked(true);
        } else {
            cbBack.setChecked(true);
        }
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_back:
                        // frontBackCamera toggles the camera and the flag together. It runs only
                        // when the choice differs from the flag, which keeps them in step.
                        if (RoomSetting.frontCamera) {
                            frontBackCamera();
                        }
                        break;
                    case R.id.cb_front:
                        if (!RoomSetting.frontCamera) {
                            frontBackCamera();
                        }
                        break;
                }
            }
        });

        SwitchButton switchMic = dialog.findViewById(R.id.sb_mic);
        switchMic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The mic flag is stored even before the user is on stage. openCloseMic applies it
                // only once linkState is 4 and the course has started.
                RoomSetting.enableMic = isChecked;
                openCloseMic();
            }
        });
        if (RoomSetting.enableMic) {
            switchMic.setCheckedNoEvent(true);
        } else {
            switchMic.setCheckedNoEvent(false);
        }

        RadioGroup rbLocation = dialog.findViewById(R.id.rg_location);
        RadioButton cbLeft = dialog.findViewById(R.id.cb_left);
        RadioButton cbRight = dialog.findViewById(R.id.cb_right);
        if (RoomSetting.location_video_list_left) {
            cbLeft.setChecked(true);
        } else {
            cbRight.setChecked(true);
        }
        rbLocation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_left:
                        if (!RoomSetting.location_video_list_left) {
                            // A view can have only one parent, so the video list is removed from
                            // one scroll view before being added to the other. Visibility changes
                            // only after the course starts; before that, switchLayout picks the
                            // side from the flag.
                            scrollViewRight.removeView(rvVideoList);
                            scrollViewLeft.addView(rvVideoList);
                            if (RoomSetting.courseStart) {
                                scrollViewRight.setVisibility(View.GONE);
                                scrollViewLeft.setVisibility(View.VISIBLE);
                            }
                            RoomSetting.location_video_list_left = true;
                        }
                        break;
                    case R.id.cb_right:
                        if (RoomSetting.location_video_list_left) {
                            scrollViewLeft.removeView(rvVideoList);
                            scrollViewRight.addView(rvVideoList);
                            if (RoomSetting.courseStart) {
                                scrollViewLeft.setVisibility(View.GONE);
                                scrollViewRight.setVisibility(View.VISIBLE);
                            }
                            RoomSetting.location_video_list_left = false;
                        }
                        break;
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = AllUtils.dp2px(this, 320);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_filter_tic);
        dialog.show();
    }

    private void compressFile(String path) {
        // Compresses on an io thread and uploads from the main thread. Each picked file starts its
        // own upload, and errors are only printed.
        new Compressor(this)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        uPresenter.uploadImg("CMK12_", file.getPath(),false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private boolean checkPermission() {
        // True only when both camera and write-storage permission are granted.
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int hasReadExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return hasCameraPermission == PackageManager.PERMISSION_GRANTED && hasReadExternalPermission == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        // Raises the prompt whose result returns under REQUEST_PERMISSION_CODE.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_PERMISSION_CODE);
    }

    private void choosePhoto() {
        // Starts the image picker with at most one image under request code 100, which
        // onActivityResult matches.
        Intent intent = new Intent();
        intent.setClass(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 100);
    }

    @OnClick({R.id.tv_double_room_back_button, R.id.tv_room_id, R.id.tv_live_time, R.id.btn_users, R.id.btn_control,
            R.id.btn_switch_whiteboard, R.id.btn_start, R.id.btn_switch_audio, R.id.btn_switch_video, R.id.btn_switch,
            R.id.btn_switch_camera, R.id.btn_full_screen, R.id.btn_clear_whiteboard, R.id.btn_settings, R.id.btn_undo,
            R.id.btn_mark, R.id.btn_edit, R.id.ll_whiteboard_operate, R.id.btn_img, R.id.btn_pen, R.id.btn_shape,
            R.id.btn_text, R.id.btn_eraser, R.id.btn_mouse, R.id.btn_react_empty, R.id.btn_circle_empty,
            R.id.btn_react, R.id.btn_circle, R.id.btn_curve, R.id.btn_line, R.id.tv_size, R.id.btn_color1,
            R.id.btn_color2, R.id.btn_color3, R.id.btn_color4, R.id.btn_color5, R.id.btn_color6, R.id.btn_color7,
            R.id.btn_color8, R.id.btn_color9, R.id.btn_color10, R.id.btn_color11, R.id.btn_color12,
            R.id.ll_color_tool, R.id.btn_back, R.id.btn_send, R.id.btn_msg_disable, R.id.btn_handsup,
            R.id.btn_previous, R.id.btn_next, R.id.btn_add_board, R.id.btn_shot_screen})
    public void onViewClicked(View view) {
        // One ButterKnife click handler for every toolbar, drawing and classroom button,
        // dispatched on the view id.
        switch (view.getId()) {
            case R.id.btn_add_board:
                // The current time in milliseconds is used as the new board's argument. The page
                // label refreshes immediately afterwards.
                mBoard.addBoard(System.currentTimeMillis() + "");
                hideTools();
                updatePage();
                break;
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_circle:
                updateShape(7);
                break;
            case R.id.btn_circle_empty:

                updateShape(5);
                break;
            case R.id.btn_clear_whiteboard:
                // Clears the board and closes the drawing tool panel.
                mBoard.clear(true);
                llDrawTools.setVisibility(View.GONE);
                break;
            case R.id.btn_color1:
                changeDrawColor(1);
                break;
            case R.id.btn_color2:
                changeDrawColor(2);
                break;
            case R.id.btn_color3:
                changeDrawColor(3);
                break;
            case R.id.btn_color4:
                changeDrawColor(4);
                break;
            case R.id.btn_color5:
                changeDrawColor(5);
                break;
            case R.id.btn_color6:
                changeDrawColor(6);
                break;
            case R.id.btn_color7:
                changeDrawColor(7);
                break;
            case R.id.btn_color8:
                changeDrawColor(8);
                break;
            case R.id.btn_color9:
                changeDrawColor(9);
                break;
            case R.id.btn_color10:
                changeDrawColor(10);
                break;
            case R.id.btn_color11:
                changeDrawColor(11);
                break;
            case R.id.btn_color12:
                changeDrawColor(12);
                break;
            case R.id.btn_curve:
                updateLine(1);
                break;
            case R.id.btn_edit:
                // The tool panel and the color panel are never open together. Opening one hides
                // the other, and btn_mark does the same in reverse.
                if (llDrawTools.getVisibility() == View.VISIBLE) {
                    llDrawTools.setVisibility(View.GONE);
                } else {
                    if (llColorTool.getVisibility() == View.VISIBLE) {
                        llColorTool.setVisibility(View.GONE);
                    }
                    llDrawTools.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_eraser:
                changeDrawType(2);
                break;
            case R.id.btn_full_screen:
                // The video column on the configured side is toggled, and only after the course
                // has started.
                hideTools();
                if (RoomSetting.courseStart) {
                    if (RoomSetting.location_video_list_left) {
                        if (scrollViewLeft.getVisibility() == View.VISIBLE) {
                            scrollViewLeft.setVisibility(View.GONE);
                        } else {
                            scrollViewLeft.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (scrollViewRight.getVisibility() == View.VISIBLE) {
                            scrollViewRight.setVisibility(View.GONE);
                        } else {
                            scrollViewRight.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.btn_handsup:
                // Hand-up state machine. State 1 goes to 3 and state 2 goes to 4, and each sends
                // cmd 9 with 1 to the teacher. State 4 goes back to 1, sends cmd 9 with 0, and
                // removes this user's tile. Clicking in state 3 does nothing.
                if (RoomSetting.linkState == 1 || RoomSetting.linkState == 2) {
                    if (RoomSetting.linkState == 1) {
                        RoomSetting.linkState = 3;
                    } else if (RoomSetting.linkState == 2) {
                        RoomSetting.linkState = 4;
                    }
                    //改变了自己的状态以后，通知老师更新用户状态
                    updateHandsState();
                    CustomMessage customMsg = new CustomMessage();
                    customMsg.setCmd(9);
                    customMsg.setData("1");
                    String msgData = Gsons.getInstance().toJson(customMsg);
                    sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                } else if (RoomSetting.linkState == 4) {
                    RoomSetting.linkState = 1;
                    //改变了自己的状态以后，通知老师更新用户状态
                    updateHandsState();
                    CustomMessage customMsg = new CustomMessage();
                    customMsg.setCmd(9);
                    customMsg.setData("0");
                    String msgData = Gsons.getInstance().toJson(customMsg);
                    sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                    studentDisconnect();
                }
                break;
            case R.id.btn_img:

                // From API 23 the picker opens only when camera and storage are already granted;
                // otherwise a prompt is raised and its result opens the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //检查权限
                    if (!checkPermission()) {
                        requestPermissions();
                    } else {
                        choosePhoto();
                    }
                } else {
                    choosePhoto();
                }
                hideTools();
                break;
            case R.id.btn_line:
                updateLine(4);
                break;
            case R.id.btn_mark:
                if (llColorTool.getVisibility() == View.VISIBLE) {
                    llColorTool.setVisibility(View.GONE);
                } else {
                    if (llDrawTools.getVisibility() == View.VISIBLE) {
                        llDrawTools.setVisibility(View.GONE);
                    }
                    // Panel layout depends on the tool. The pen shows line shapes and a 0..200
                    // slider. Shapes show only shape choices. Every other tool shows a 0..800
                    // slider with the text size.
                    llColorTool.setVisibility(View.VISIBLE);
                    if (drawType == 1) {
                        llLineShape.setVisibility(View.VISIBLE);
                        llGraphShapes.setVisibility(View.GONE);
                        llSize.setVisibility(View.VISIBLE);
                        skSize.setMax(200);
                        skSize.setProgress(drawPenSize);
                        tvSize.setText(drawPenSize + "");
                    } else if (drawType == 6) {
                        llLineShape.setVisibility(View.GONE);
                        llGraphShapes.setVisibility(View.VISIBLE);
                        llSize.setVisibility(View.GONE);
                    } else {
                        llLineShape.setVisibility(View.GONE);
                        llGraphShapes.setVisibility(View.GONE);
                        llSize.setVisibility(View.VISIBLE);
                        skSize.setMax(800);
                        skSize.setProgress(drawTextSize);
                        tvSize.setText(drawTextSize + "");
                    }
                }

                break;
            case R.id.btn_mouse:
                changeDrawType(9);
                break;
            case R.id.btn_next:
                mBoard.nextBoard();
                hideTools();
                updatePage();
                break;
            case R.id.btn_pen:
                changeDrawType(1);
                break;
            case R.id.btn_previous:
                mBoard.prevBoard();
                hideTools();
                updatePage();
                break;
            case R.id.btn_react:
                updateShape(8);
                break;
            case R.id.btn_react_empty:

                updateShape(6);
                break;
            case R.id.btn_send:
                // Chat input opens only while RoomSetting.disableChat is false; cmd 12 and cmd 16
                // set that flag.
                if (!(RoomSetting.disableChat)) {
                    showInputMsgDialog();
                } else {
                    showToast("已被禁言");
                }
                break;
            case R.id.btn_settings:
                showSettingDialog();
                break;
            case R.id.btn_shape:
                changeDrawType(6);
                break;
            case R.id.btn_shot_screen:
                showToast("This feature is not supported");
                break;
            case R.id.btn_switch:
                // Opening the chat panel also clears the unread indicator that
                // handleReceiveMessage shows.
                if (rvMsg.getVisibility() == View.VISIBLE) {
                    rvMsg.setVisibility(View.GONE);
                    btnSend.setVisibility(View.GONE);
                    btnDisableMsg.setVisibility(View.GONE);
                    btnSwitch.setSelected(false);
                } else {
                    rvMsg.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.VISIBLE);
                    btnDisableMsg.setVisibility(View.GONE);
                    btnSwitch.setSelected(true);
                    imgUnread.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_switch_audio:
                openCloseMic();
                break;
            case R.id.btn_switch_camera:
                frontBackCamera();
                break;
            case R.id.btn_switch_video:
                openCloseCamera();
                break;
            case R.id.btn_text:
                changeDrawType(11);
                break;
            case R.id.btn_undo:
                hideTools();
                mBoard.undo();
                break;
            case R.id.btn_users:
                showRightDialog();
                break;
            case R.id.tv_double_room_back_button:
                quitClass();
                break;
        }
    }

    private void studentDisconnect() {
        // Removes this user's own tiles from the video list after leaving the stage, then
        // refreshes the adapter when anything was removed.
        RoomSetting.enableCamera = true;
        openCloseCamera();
        int position = -1;
        for (int i = 0; i < mVideoViewList.size(); i++) {
            if (mVideoViewList.get(i).getUserId().equals(mUserID)) {
                mVideoViewList.remove(i);
                position = i;
            }
        }
        if (position != -1) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showInputMsgDialog() {
        // The dialog is stretched to the display width and opens with the soft keyboard showing.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = defaultDisplay.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    private void frontBackCamera() {
        // Camera and flag change together, so RoomSetting.frontCamera keeps reporting the lens in
        // use.
        mTrtcCloud.switchCamera();
        RoomSetting.frontCamera = !RoomSetting.frontCamera;
    }

    private void openCloseMic() {
        // Mic changes apply only while on stage (linkState 4) in a started course. Capture runs
        // only when both the user's switch and the teacher's permission are on.
        if (RoomSetting.linkState == 4 && RoomSetting.courseStart) {
            enableAudioCapture(RoomSetting.enableMic && RoomSetting.teacherEnableMic);
        }
    }

    private void openCloseCamera() {
        // Only on stage. If this user owns the big view, the local preview restarts with the
        // combined camera flag; otherwise only their small tile's state changes.
        if (RoomSetting.linkState == 4) {
            if (RoomSetting.bigScreenId.equals(mUserID)) {
                startLocalVideo((RoomSetting.enableCamera && RoomSetting.teacherEnableCamera), mUserID);
            } else {
                startSmallVideo((RoomSetting.enableCamera && RoomSetting.teacherEnableCamera), mUserID);
            }
        }
    }

    private void switchCameraAndWhiteBoard() {
        // Applies RoomSetting.currentWindow to the layout: window 1 shows the big video view,
        // window 2 shows the board, window 3 shows the video view with the big stream stopped.
        hideTools();
        switch (RoomSetting.currentWindow) {
            case 1:
                // Window 1 hides the board tools and the board and shows the big-screen owner in
                // the video view. A _SCREEN owner is replaced by the teacher first.
                llWhiteboardTool.setVisibility(View.GONE);
                llWhiteboardOperate.setVisibility(View.GONE);
                //如果大屏为共享屏幕，切换到老师的摄像头或者音频
                if (RoomSetting.bigScreenId.endsWith("_SCREEN")) {
                    RoomSetting.bigScreenId = RoomSetting.teacherId;
                }
                // The owner's tile is switched off before the big view starts, so the stream is
                // not shown in both places.
                startSmallVideo(false, RoomSetting.bigScreenId);
                if (RoomSetting.bigScreenId.equals(mUserID)) {
                    startLocalVideo(true, RoomSetting.bigScreenId);
                } else {
                    startRemoteVideo(true, RoomSetting.bigScreenId);
                }
                selfVideoView.setVisibility(View.VISIBLE);
                mBoardContainer.setVisibility(View.GONE);
                Log.e("MMM", "switchCameraAndWhiteBoard: =============切换到音频显示");
                break;
            case 2:
                // Window 2 stops the big view and hands the owner back to their small tile, then
                // applies pen permission to the board tools.
                llWhiteboardTool.setVisibility(View.VISIBLE);
                if (RoomSetting.bigScreenId.equals(mUserID)) {
                    startLocalVideo(false, RoomSetting.bigScreenId);
                } else {
                    startRemoteVideo(false, RoomSetting.bigScreenId);
                }
                selfVideoView.setVisibility(View.GONE);
                mBoardContainer.setVisibility(View.VISIBLE);
                startSmallVideo(true, RoomSetting.bigScreenId);
                Log.e("MMM", "switchCameraAndWhiteBoard: =============切换到白板显示");
                updatePenState();
                break;
            case 3:
                // Window 3 stops the big view and puts the owner back in the tile list. A _SCREEN
                // stream reaching startSmallVideo in this window is sent to the video view.
                llWhiteboardTool.setVisibility(View.GONE);
                llWhiteboardOperate.setVisibility(View.GONE);
                if (RoomSetting.bigScreenId.equals(mUserID)) {
                    startLocalVideo(false, RoomSetting.bigScreenId);
                } else {
                    startRemoteVideo(false, RoomSetting.bigScreenId);
                }
                startSmallVideo(true, RoomSetting.bigScreenId);
                selfVideoView.setVisibility(View.VISIBLE);
                mBoardContainer.setVisibility(View.GONE);
                break;
        }
    }

    private void updatePenState() {
        // Has an effect only while the board is shown (currentWindow 2). Pen permission shows both
        // tool bars and enables drawing; without it the operate bar is hidden and drawing
        // disabled.
        if (RoomSetting.currentWindow == 2) {
            if (RoomSetting.enablePen) {
                llWhiteboardTool.setVisibility(View.VISIBLE);
                llWhiteboardOperate.setVisibility(View.VISIBLE);
                mBoard.setDrawEnable(true);
            } else {
                llWhiteboardOperate.setVisibility(View.GONE);
                mBoard.setDrawEnable(false);
                Log.i("MMM", "updatePenState: =======================>>>禁用白板笔");
            }
        }
    }

    private void switchLayout() {
        // Runs once the teacher reports the course as started. It marks courseStart, swaps the
        // back and hand-up controls, and shows the video column on the configured side.
        RoomSetting.courseStart = true;
        tvDoubleRoomBackButton.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.GONE);
        btnHandsUpState.setVisibility(View.VISIBLE);
        updateHandsState();
        btnSwitchCamera.setVisibility(View.GONE);
        btnSettings.setVisibility(View.VISIBLE);
        llStart.setVisibility(View.GONE);

        if (RoomSetting.location_video_list_left) {
            scrollViewLeft.setVisibility(View.VISIBLE);
            scrollViewRight.setVisibility(View.GONE);
        } else {
            scrollViewLeft.setVisibility(View.GONE);
            scrollViewRight.setVisibility(View.VISIBLE);
        }

        hideTools();
        // The pre-class preview stops and the teacher becomes the big-screen owner before the
        // window layout is applied.
        startLocalVideo(false, mUserID);
        RoomSetting.bigScreenId = RoomSetting.teacherId;
        // An on-stage participant gets their own tile and audio capture right away, subject to
        // both the user's mic switch and the teacher's mic permission.
        if (RoomSetting.linkState == 4) {
            startSmallVideo(true, mUserID);
            enableAudioCapture(RoomSetting.enableMic && RoomSetting.teacherEnableMic);
        }
        switchCameraAndWhiteBoard();
    }

    private void updateHandsState() {
        // Loads the hand-up icon for linkState 1 to 4. Any other value leaves the current icon as
        // it is.
        switch (RoomSetting.linkState) {
            case 1:
                Picasso.with(this).load(R.mipmap.tic_state1).into(btnHandsUpState);
                break;
            case 2:
                Picasso.with(this).load(R.mipmap.tic_state2).into(btnHandsUpState);
                break;
            case 3:
                Picasso.with(this).load(R.mipmap.tic_state3).into(btnHandsUpState);
                break;
            case 4:
                Picasso.with(this).load(R.mipmap.tic_state4).into(btnHandsUpState);
                break;
        }
    }

    private void startTimer() {
        // courseStartTime is in seconds and is scaled to milliseconds. Example: 90 000 ms after
        // the start, time is 90 000 and the base becomes elapsedRealtime minus 90 000, so the
        // chronometer reads 01:30. A zero start time counts from now.
        llTime.setVisibility(View.VISIBLE);
        if (RoomSetting.courseStartTime != 0) {
            long time = System.currentTimeMillis() - RoomSetting.courseStartTime * 1000;
            liveTime.setBase(SystemClock.elapsedRealtime() - time);
        } else {
            liveTime.setBase(SystemClock.elapsedRealtime());
        }
        liveTime.start();
    }

    private void hideTools() {
        // Closes both the drawing tool panel and the color panel.
        llDrawTools.setVisibility(View.GONE);
        llColorTool.setVisibility(View.GONE);
    }

    private void updatePage() {
        // Shows a 1-based index over the board count. Example: boards [a, b, c] with current b
        // gives 2/3. When the current id is missing the index stays 1, and an empty list gives
        // 1/0.
        List<String> boards = mBoard.getBoardList();
        String current = mBoard.getCurrentBoard();
        int currentIndex = 1;
        for (int i = 0; i < boards.size(); i++) {
            if (boards.get(i).equals(current)) {
                currentIndex = i + 1;
            }
        }
        tvPage.setText(currentIndex + "/" + boards.size());
    }

    private void changeDrawType(int type) {
        // Deselects the old tool's button, switches drawType, then selects the new button.
        // updateState must run before and after the assignment, because it picks its button from
        // drawType.
        if (drawType == type) {
            return;
        }
        updateState(false);
        drawType = type;
        updateState(true);
        if (drawType == 11) {
            btnMark.setText(true);
        } else {
            btnMark.setText(false);
        }

        if (drawType == 9 || drawType == 2) {
            btnMark.setVisibility(View.GONE);
        } else {
            btnMark.setVisibility(View.VISIBLE);
        }
        // The board receives the sub-type for grouped tools. Example: the shape tool with
        // drawShapeType 7 sends 7, the pen with drawLineType 4 sends 4, and the eraser sends 2.
        mBoard.setToolType(drawType == 1 ? drawLineType : drawType == 6 ? drawShapeType : drawType);
        llDrawTools.setVisibility(View.GONE);
    }

    private void changeDrawColor(int newColor) {
        // Same deselect, assign, select order as changeDrawType. The new color reaches the board
        // through updateColor(true).
        if (drawColor == newColor) {
            return;
        }
        updateColor(false);
        drawColor = newColor;
        updateColor(true);
        llColorTool.setVisibility(View.GONE);
    }


    private void updateShape(int shapeType) {
        // Selecting a shape also sets the board tool to that shape, whatever drawType currently
        // is.
        if (drawShapeType == shapeType) {
            return;
        }
        updateShapeSelect(false);
        drawShapeType = shapeType;
        updateShapeSelect(true);

    }

    private void updateLine(int shapeType) {
        // Selecting a line type also sets the board tool to it, whatever drawType currently is.
        if (drawLineType == shapeType) {
            return;
        }
        updateLineSelect(false);
        drawLineType = shapeType;
        updateLineSelect(true);
    }

    private void updateState(boolean isSelected) {
        // Selects or clears the button for the current drawType. On selection it also swaps the
        // btnEdit icon, and for pen and shape updates the btnMark shape.
        switch (drawType) {
            case 1:
                btnPen.setSelected(isSelected);
                if (isSelected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_pen));
                    btnMark.setShape(drawType);
                }
                break;
            case 2:
                btnEraser.setSelected(isSelected);
                if (isSelected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_eraser));
                }
                break;
            case 9:
                btnMouse.setSelected(isSelected);
                if (isSelected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_mouse));
                }
                break;
            case 6:
                btnShape.setSelected(isSelected);
                if (isSelected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_shape));
                    btnMark.setShape(drawShapeType);
                }
                break;
            case 11:
                btnText.setSelected(isSelected);
                if (isSelected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_text));
                }
                break;
            default:
                break;
        }
    }

    private void updateColor(boolean isSelected) {
        // Selects or clears the button for drawColor. On selection the same color resource goes to
        // the board's text color, its brush color and the btnMark preview.
        switch (drawColor) {
            case 1:
                btnColor1.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw1)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw1)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw1));
                }
                break;
            case 2:
                btnColor2.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw2)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw2)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw2));
                }
                break;
            case 3:
                btnColor3.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw3)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw3)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw3));
                }
                break;
            case 4:
                btnColor4.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw4)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw4)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw4));
                }
                break;
            case 5:
                btnColor5.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw5)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw5)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw5));
                }
                break;
            case 6:
                btnColor6.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw6)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw6)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw6));
                }
                break;
            case 7:
                btnColor7.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw7)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw7)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw7));
                }
                break;
            case 8:
                btnColor8.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw8)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw8)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw8));
                }
                break;
            case 9:
                btnColor9.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw9)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw9)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw9));
                }
                break;
            case 10:
                btnColor10.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw10)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw10)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw10));
                }
                break;
            case 11:
                btnColor11.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw11)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw11)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw11));
                }
                break;
            case 12:
                btnColor12.setSelected(isSelected);
                if (isSelected) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw12)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw12)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw12));
                }
                break;
        }
    }

    private void updateShapeSelect(boolean isSelected) {
        // Selects or clears the button for drawShapeType and, on selection, sets the matching
        // btnMark preview shape.
        switch (drawShapeType) {
            case 6:
                btnReactEmpty.setSelected(isSelected);
                if (isSelected) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_REACT);
                }
                break;
            case 8:
                btnReact.setSelected(isSelected);
                if (isSelected) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_REACT_FILL);
                }
                break;
            case 5:
                btnCircleEmpty.setSelected(isSelected);
                if (isSelected) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_CIRCLE);
                }
                break;
            case 7:
                btnCircle.setSelected(isSelected);
                if (isSelected) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_CIRCLE_FILL);
                }
                break;
        }
        if (isSelected) {
            mBoard.setToolType(drawShapeType);
        }

    }

    private void updateLineSelect(boolean isSelected) {
        switch (drawLineType) {
            case 1:
                btnCurve.setSelected(isSelected);
                break;
            case 4:
                btnLine.setSelected(isSelected);
                break;
        }
        if (isSelected) {
            mBoard.setToolType(drawLineType);
        }
    }

    private void showTeacherInviteTip() {
        // Answering the teacher's stage invite. Accepting sends cmd 9 with 1, adds this user's
        // tile and moves to linkState 4. Declining sends cmd 9 with 0 and returns to linkState 1.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("邀请提示")
                .setMessage("老师邀请你上台，是否同意？")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomMessage customMsg = new CustomMessage();
                        customMsg.setCmd(9);
                        customMsg.setData("1");
                        String msgData = Gsons.getInstance().toJson(customMsg);
                        sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                        startSmallVideo(true, mUserID);
                        RoomSetting.linkState = 4;
                        updateHandsState();
                        // openCloseMic runs after linkState becomes 4, because it does nothing in
                        // any other state.
                        openCloseMic();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomMessage customMsg = new CustomMessage();
                        customMsg.setCmd(9);
                        customMsg.setData("0");
                        String msgData = Gsons.getInstance().toJson(customMsg);
                        sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                        RoomSetting.linkState = 1;
                        updateHandsState();
                    }
                }).create();
        dialog.show();
    }

    private void showInviteToBigScreenTip() {
        // Replies to the invite to become the main speaker with cmd 10 carrying 1 or 0. No local
        // media changes here.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("邀请提示")
                .setMessage("老师邀请你成为主播，是否同意？")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomMessage customMsg = new CustomMessage();
                        customMsg.setCmd(10);
                        customMsg.setData("1");
                        String msgData = Gsons.getInstance().toJson(customMsg);
                        sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                        updateHandsState();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomMessage customMsg = new CustomMessage();
                        customMsg.setCmd(10);
                        customMsg.setData("0");
                        String msgData = Gsons.getInstance().toJson(customMsg);
                        sendCustomMessage(RoomSetting.teacherId, msgData.getBytes());
                        updateHandsState();
                    }
                }).create();
        dialog.show();
    }

    private void handleReceiveMessage(String msg, String fromUserId) {
        // The payload is parsed as CustomMessage and dispatched on cmd. Any failure, such as bad
        // JSON, a null data field or a non-numeric value, is caught and only logged, so one bad
        // message cannot break the listener.
        try {
            CustomMessage customMessage = JSON.parseObject(msg, CustomMessage.class);
            if (customMessage.getCmd() == 1) {
                // data comes back as a generic object, so it is written out as JSON and read back
                // as the target bean. cmd 6 and cmd 16 use the same round trip.
                String msgJson = Gsons.getInstance().toJson(customMessage.getData());
                MsgBean message = Gsons.getInstance().fromJson(msgJson, MsgBean.class);
                messages.add(message);
                msgAdapter.notifyDataSetChanged();

                rvMsg.scrollToPosition(msgAdapter.getItemCount() - 1);
                imgUnread.setVisibility(View.VISIBLE);
            } else if (customMessage.getCmd() == 9) {
                // Teacher's stage reply. A 1 in state 1 is an invite: the state goes to 2 and a
                // prompt appears. A 1 in state 3 grants the request and goes to 4. A 0 takes an
                // on-stage user off (4 to 1) or rejects a pending request (3 to 1).
                int state = Integer.parseInt(customMessage.getData().toString());
                if (state == 1) {
                    if (RoomSetting.linkState == 1) {
                        RoomSetting.linkState = 2;
                        updateHandsState();
                        showTeacherInviteTip();
                    } else if (RoomSetting.linkState == 3) {
                        showToast("老师同意了你的上台请求");
                        startSmallVideo(true, mUserID);
                        RoomSetting.linkState = 4;
                        updateHandsState();
                        openCloseMic();
                    }
                } else {
                    if (RoomSetting.linkState == 4) {
                        startSmallVideo(false, mUserID);
                        RoomSetting.linkState = 1;
                        updateHandsState();
                        removeUserFromList(fromUserId);
                    } else if (RoomSetting.linkState == 3) {
                        showToast("老师拒绝了你的上台请求");
                        RoomSetting.linkState = 1;
                        updateHandsState();
                    }
                }
            } else if (customMessage.getCmd() == 12) {
                int state = Integer.parseInt(customMessage.getData().toString());
                // A data value of 1 disables chat and any other value enables it. The send
                // button's disabled indicator follows the flag.
                RoomSetting.disableChat = state == 1;
                if (RoomSetting.disableChat) {
                    showToast(getString(R.string.has_disable_chat));
                } else {
                    showToast(getString(R.string.disable_chat_canceled));
                }
                btnDisableMsg.setSelected(RoomSetting.disableChat);
            } else if (customMessage.getCmd() == 10) {
                int state = Integer.parseInt(customMessage.getData().toString());
                // Only an invitation (value 1) opens the prompt; any other value is ignored.
                if (state == 1) {
                    showInviteToBigScreenTip();
                }
            } else if (customMessage.getCmd() == 11) {
                // Moves the big view to a new owner. Example: owner A, new owner B. A's big view
                // stops, B's tile is switched off, and B starts in the big view, which sets
                // bigScreenId to B. A's tile is then switched on. A message naming the current
                // owner does nothing.
                String newBigScreenId = customMessage.getData().toString();
                if (!RoomSetting.bigScreenId.equals(newBigScreenId)) {
                    if (RoomSetting.bigScreenId.equals(mUserID)) {
                        startLocalVideo(false, mUserID);
                    } else {
                        startRemoteVideo(false, RoomSetting.bigScreenId);
                    }
                    String oldBigScreenId = RoomSetting.bigScreenId;
                    startSmallVideo(false, newBigScreenId);
                    if (newBigScreenId.equals(mUserID)) {
                        startLocalVideo(true, newBigScreenId);
                    } else {
                        startRemoteVideo(true, newBigScreenId);
                    }
                    startSmallVideo(true, oldBigScreenId);
                }
            } else if (customMessage.getCmd() == 6) {
                // Course start: the sender becomes the teacher. Auto link puts the user on stage
                // (4), otherwise state 1. Then the window, start time, timer and pen state are
                // set. A placeholder Admin tile is added for a teacher without a tile before the
                // layout switches.
                RoomSetting.teacherId = fromUserId;
                String msgJson = Gsons.getInstance().toJson(customMessage.getData());
                CourseInfo courseInfo = Gsons.getInstance().fromJson(msgJson, CourseInfo.class);
                if (courseInfo.isIsAutoLink()) {
                    RoomSetting.linkState = 4;
                } else {
                    RoomSetting.linkState = 1;
                }
                RoomSetting.currentWindow = courseInfo.getWindow();
                RoomSetting.courseStartTime = courseInfo.getTime();
                startTimer();
                updatePenState();
                if (checkHasTeacher(fromUserId)) {

                } else {
                    Log.w("MMM", "开始上课时为找到教师ID的列表画面======>>>: 手动添加占位画面");
                    VideoInfo newVideoInfo = new VideoInfo();
                    newVideoInfo.setUserId(fromUserId);
                    newVideoInfo.setState(1);
                    newVideoInfo.setUserName("Admin");
                    mVideoViewList.add(newVideoInfo);
                    sortVideo();
                }

                switchLayout();
            } else if (customMessage.getCmd() == 16) {
                // Full course status, used when the course is already running. Besides link state,
                // it sets the teacher's camera and mic permission (only when auto link is on), the
                // pen, the chat mute and the window. Then it adds a teacher placeholder tile if
                // none exists and switches the layout.
                RoomSetting.teacherId = fromUserId;
                String msgJson = Gsons.getInstance().toJson(customMessage.getData());
                CourseStatus courseStatus = Gsons.getInstance().fromJson(msgJson, CourseStatus.class);
                if (courseStatus.isAutoLink()) {
                    RoomSetting.linkState = 4;
                    RoomSetting.teacherEnableCamera = courseStatus.isVideo();
                    RoomSetting.teacherEnableMic = courseStatus.isAudio();
                } else {
                    RoomSetting.linkState = 1;
                }
                RoomSetting.courseStartTime = courseStatus.getTime();
                startTimer();
                RoomSetting.enablePen = courseStatus.isPen();
                RoomSetting.disableChat = courseStatus.isMute();
                RoomSetting.currentWindow = courseStatus.getWindow();
                updatePenState();
                if (checkHasTeacher(fromUserId)) {

                } else {
                    Log.w("MMM", "开始上课时为找到教师ID的列表画面======>>>: 手动添加占位画面");
                    VideoInfo newVideoInfo = new VideoInfo();
                    newVideoInfo.setUserId(fromUserId);
                    newVideoInfo.setState(1);
                    newVideoInfo.setUserName("Admin");
                    mVideoViewList.add(newVideoInfo);
                }
                switchLayout();
            } else if (customMessage.getCmd() == 8) {
                // The teacher changes the shown window; the new value is applied straight away.
                RoomSetting.currentWindow = Integer.parseInt(customMessage.getData().toString());
                switchCameraAndWhiteBoard();
            } else if (customMessage.getCmd() == 15) {
                // The teacher hands over (1) or takes back the board pen. The board tools follow
                // through updatePenState.
                int state = Integer.parseInt(customMessage.getData().toString());
                if (state == 1) {
                    RoomSetting.enablePen = true;
                    showToast("老师已向你递了粉笔");
                } else {
                    RoomSetting.enablePen = false;
                    showToast("老师已收回粉笔");
                }
                updatePenState();
            } else if (customMessage.getCmd() == 7) {
                // Course end: the user leaves the classroom and the activity finishes.
                showToast("课程已结束");
                quitClass();
            } else if (customMessage.getCmd() == 13) {
                // Teacher camera permission. openCloseCamera applies it only while on stage.
                int state = Integer.parseInt(customMessage.getData().toString());
                if (state == 1) {
                    RoomSetting.teacherEnableCamera = true;
                    showToast("老师开启了你的摄像头");
                } else {
                    RoomSetting.teacherEnableCamera = false;
                    showToast("老师关闭了你的摄像头");
                }
                openCloseCamera();
            } else if (customMessage.getCmd() == 14) {
                // Teacher mic permission. openCloseMic applies it only while on stage in a started
                // course.
                int state = Integer.parseInt(customMessage.getData().toString());
                if (state == 1) {
                    RoomSetting.teacherEnableMic = true;
                    showToast("老师开启了你的麦克风");
                } else {
                    RoomSetting.teacherEnableMic = false;
                    showToast("老师关闭了你的麦克风");
                }
                openCloseMic();
            } else if (customMessage.getCmd() == 18) {
                // Answers cmd 18 by sending an empty cmd 18 straight back to the sender.
                CustomMessage cmd = new CustomMessage();
                cmd.setCmd(18);
                sendCustomMessage(fromUserId, Gsons.getInstance().toJson(cmd).getBytes());
            }
        } catch (Exception e) {
            Log.e("MMM", "处理消息异常: " + e.getMessage());
        }
    }

    private void removeUserFromList(String fromUserId) {

    }

    private boolean checkHasTeacher(String teacherId) {
        // True when any small tile belongs to the given id. Course-start handlers use it to avoid
        // adding a second teacher placeholder.
        for (int i = 0; i < mVideoViewList.size(); i++) {
            if (mVideoViewList.get(i).getUserId().equals(teacherId)) {
                return true;
            }
        }
        return false;
    }


    private void switchUserToBigScreen(String userId) {

    }
}
