/*
 * Runs the student side of a live class screen, tying Tencent TRTC audio and video, the TEduBoard
 * interactive whiteboard and IM group messages together in one activity. onCreate binds views,
 * registers this activity for IM and classroom events, sets up the video list and then joins the
 * classroom; the join result and later group custom messages set the shared RoomSetting state,
 * mainly currentWindow, which decides whether the large area shows the teacher camera, the
 * whiteboard or a shared screen. Incoming video availability events route each stream to the large
 * view, the small teacher box or the student list. Student actions such as hand raising, chat,
 * drawing and image upload go back out as JSON group messages or board calls.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.UpdateIMUserInfoBeans;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadContract;
import com.sollalia.clevermonkeyplatform.mvp.uploadimg.UploadPresenter;
import com.sollalia.clevermonkeyplatform.tic.adapter.MsgAdapter;
import com.sollalia.clevermonkeyplatform.tic.adapter.SmallVideoViewAdapter;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseInfo;
import com.sollalia.clevermonkeyplatform.tic.bean.CustomMessage;
import com.sollalia.clevermonkeyplatform.tic.bean.GroupDetailInfoBeans;
import com.sollalia.clevermonkeyplatform.tic.bean.MsgBean;
import com.sollalia.clevermonkeyplatform.tic.bean.VideoInfo;
import com.sollalia.clevermonkeyplatform.tic.core.TICClassroomOption;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;
import com.sollalia.clevermonkeyplatform.tic.view.ShapeSizeColorView;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.liveroom.ui.widget.InputTextMsgDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * Acts as the TIC message and event listener and as the upload view, so the classroom manager and
 * the upload presenter call back into this activity directly; every callback updates views and so
 * is expected on the UI thread.
 */
public class TicLiveRoomMainActivity extends TicBaseActvity implements TICManager.TICMessageListener, TICManager.TICEventListener
        , UploadContract.IUploadView {
    /**
     * Log tag shared by every log call here and by the static board callback class below.
     */
    private static final String TAG = "BBB";
    /**
     * Request code for the camera plus storage request made before picking an image; the startup
     * camera, microphone and storage request uses code 1 instead, and onRequestPermissionsResult
     * tells the two apart by this value.
     */
    private static final int REQUEST_PERMISSION_CODE = 10086;
    /**
     * Built only when initTrtc gets a non-null TRTC instance, and it holds the same mVideoViewList
     * object, so every change to that list must be followed by a notify call on this adapter.
     */
    private SmallVideoViewAdapter adapter;
    /**
     * Large main video view: startRemoteVideo binds whichever remote user is the current big
     * screen (teacher camera or a screen share) to this view.
     */
    @Bind(R.id.self_video_view)
    TXCloudVideoView selfVideoView;
    @Bind(R.id.teacher_video_view)
    TXCloudVideoView teacherVideoView;
    @Bind(R.id.user_video_view)
    TXCloudVideoView userVideoView;
    @Bind(R.id.teacher_layout)
    RelativeLayout teacherLayout;
    @Bind(R.id.tv_teach_name)
    TextView tvTeachName;
    @Bind(R.id.user_layout)
    RelativeLayout userLayout;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.ll_top_title)
    LinearLayout topTitle;
    @Bind(R.id.tv_coures_name)
    TextView tvCouresName;
    @Bind(R.id.rv_msg)
    RecyclerView msgRecyclerView;
    @Bind(R.id.rv_video_list)
    RecyclerView videoRecyclerView;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.layout_status)
    LinearLayout layoutStatus;
    @Bind(R.id.ll_message_input)
    RelativeLayout layoutMsgInput;
    @Bind(R.id.im_hands_up)
    ImageView imHandsUp;
    @Bind(R.id.im_hang_up)
    ImageView imHangUp;
    @Bind(R.id.ll_draw_tool)
    LinearLayout llDrawTools;
    @Bind(R.id.btn_eraser)
    ImageView btnEraser;
    @Bind(R.id.tv_to_new_msg)
    TextView tvToNewMsg;
    @Bind(R.id.btn_pen)
    ImageView btnPen;
    @Bind(R.id.btn_shape)
    ImageView btnShape;
    @Bind(R.id.btn_text)
    ImageView btnText;
    @Bind(R.id.btn_edit)
    ImageView btnEdit;
    @Bind(R.id.btn_mouse)
    ImageView btnMouse;
    @Bind(R.id.ll_color_tool)
    LinearLayout llColorTool;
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
    @Bind(R.id.ll_graph_shapes)
    LinearLayout llGraphShapes;
    @Bind(R.id.btn_line)
    ImageView btnLine;
    @Bind(R.id.btn_curve)
    ImageView btnCurve;
    @Bind(R.id.ll_line_shape)
    LinearLayout llLineShape;
    @Bind(R.id.btn_circle_empty)
    ImageView btnCircleEmpty;
    @Bind(R.id.btn_circle)
    ImageView btnCircle;
    @Bind(R.id.btn_react_empty)
    ImageView btnReactEmpty;
    @Bind(R.id.btn_react)
    ImageView btnReact;
    @Bind(R.id.ll_size)
    LinearLayout llSize;
    @Bind(R.id.sk_size)
    SeekBar skSize;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.btn_mark)
    ShapeSizeColorView btnMark;
    @Bind(R.id.layout_right)
    LinearLayout rightLayout;
    @Bind(R.id.board_view_container)
    FrameLayout mBoardContainer;
    @Bind(R.id.ll_whiteboard_tool)
    LinearLayout llWhiteboardTool;
    @Bind(R.id.tv_page)
    TextView tvPage;
    @Bind(R.id.ll_whiteboard_operate)
    LinearLayout llWhiteboardOperate;
    @Bind(R.id.time_layout)
    LinearLayout timeLayout;
    @Bind(R.id.tv_time)
    Chronometer tvTime;
    @Bind(R.id.tv_input)
    EditText tvInput;
    @Bind(R.id.tv_send_msg)
    TextView tvSendMsg;
    @Bind(R.id.btn_hide_msg)
    Button hideBtn;
    @Bind(R.id.btn_show_msg)
    Button showBtn;

    /**
     * Backing list of the small student video column, owned by this activity and shared by
     * reference with SmallVideoViewAdapter; showSmallVideoList keeps user ids in it unique.
     */
    private ArrayList<VideoInfo> mVideoViewList = new ArrayList<VideoInfo>();
    private MsgAdapter msgAdapter;
    /**
     * Chat history shown by MsgAdapter; entries come from received chat commands and from
     * confirmed sends of this user's own chat messages, and a clear command empties it.
     */
    private List<MsgBean> messages = new ArrayList<>();
    private UploadPresenter uPresenter;
    private TRTCCloud mTrtcCloud;
    private InputMethodManager mInputMethodManager;
    /**
     * Set from the mute flag in the join result and by mute commands, either addressed to this
     * user or sent to everyone; while true, both the send button and onTextSend refuse to send.
     */
    private boolean isShutUp = false;//判断被禁言
    private boolean isScreenShare = false;//判断是否正在屏幕共享
    /**
     * True only between showUserVideo(true) and showUserVideo(false); it keeps the right column
     * visible and hides the hand raise button when other videos become available.
     */
    private boolean isOnLine = false;//判断是否正在连麦
    /**
     * True while currentWindow is the whiteboard; teacher camera events then go to the small
     * teacher box instead of the large view.
     */
    private boolean isTEduBoard = false;//判断是否是白板显示模式
    private boolean isDrawEnable = false;//判断是否开启了白板
    /**
     * Remembers whether the user chose to show the chat list, so that when a drawing grant is
     * revoked the chat is restored only if it was shown before.
     */
    private boolean isShowMsg = true;//判断是否正在显示消息列表
    /**
     * Id of the last stream whose id ends with the screen suffix; switching back to the teacher
     * camera stops rendering this id if it is non-empty.
     */
    private String shareScreenId = "";//本次上课共享屏幕的ID
    /*----------------------腾讯多媒体白板---------------------*/
    TEduBoardController mBoard;
    /**
     * Board callback given to the classroom at join time; it holds this activity only weakly.
     */
    MyBoardCallback mBoardCallback;
    boolean mHistroyDataSyncCompleted = false;
    /**
     * Current board tool selected in the UI: 1, 2, 6, 9 and 11 are the values used by the tool
     * buttons, and for 1 and 6 the tool sent to the board is the chosen line or shape type
     * instead.
     */
    private int drawType = 1;//画笔
    private int drawShapeType = 6;//空心矩形
    private int drawLineType = 1;//曲线
    /**
     * Index 1 to 12 of the selected palette entry; updateColor maps it to the matching color_drawN
     * resource.
     */
    private int drawColor = 12;
    /**
     * Pen thickness, edited through the size slider with a maximum of 200 when the pen tool is
     * active.
     */
    private int drawPenSize = 100;
    /**
     * Text size, edited through the size slider with a maximum of 800 when a non-pen, non-shape
     * tool opens the panel; it also sizes the btnMark preview.
     */
    private int drawTextSize = 320;
    /**
     * Updated by the board undo and redo status callbacks.
     */
    boolean mCanRedo = false;
    boolean mCanUndo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound first because every later step reaches bound views; the board controller
        // and the TRTC instance are fetched before joinClass, since the join callbacks already
        // call into the board and into mTrtcCloud, and the listeners are added before joining so
        // that messages arriving during the join are handled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tic_live_room_main);
        ButterKnife.bind(this);
        AllUtils.keepScreenLongLight(this, true);
        checkCameraAndMicPermission();
        mRoomId = RoomSetting.roomId;//本次课程的房间号
        mUserID = getIntent().getStringExtra("user_id");//用户ID
        mUserSig = getIntent().getStringExtra("user_sig");//用户密钥
        uPresenter = new UploadPresenter(this);
        mBoard = mTicManager.getBoardController();
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);
        initView();
        initTrtc();
        joinClass();
    }

    /**
     * Sets up the chat list, the chat input, the default drawing selections and the size slider,
     * and starts the ten second timer that hides the title bar.
     */
    private void initView() {
        startTimer();
        AllUtils.keepScreenLongLight(this, true);//一直保持亮屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvCouresName.setText(RoomSetting.roomName);//显示课程
        tvStatus.setText("正在进入房间");
        msgRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        msgAdapter = new MsgAdapter(this, messages, null);
        msgRecyclerView.setAdapter(msgAdapter);
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.TRTCLiveRoomInputDialog);//消息输入框
        setSmallVideoView();//设置教师头像框和自己头像框宽高

        // Shows the jump-to-newest prompt whenever scrolling stops with the last chat item not
        // fully visible and hides it when the list rests at the bottom; handleReceiveMessage reads
        // this prompt's visibility to decide whether to auto-scroll.
        msgRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 20 messages, item 19 must be completely visible for the prompt
                    // to be hidden; a partly cut off last row still counts as not at the bottom.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        tvToNewMsg.setVisibility(View.GONE);
                    } else {
                        tvToNewMsg.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        tvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button appears only while the input holds at least one character, so an
                // empty field has no visible send action.
                if (editable.length() > 0) {
                    tvSendMsg.setVisibility(View.VISIBLE);
                } else {
                    tvSendMsg.setVisibility(View.GONE);
                }
            }
        });

        // These four selections must match the initial drawType, drawLineType and drawShapeType
        // values, because later switches deselect the button for the old value before selecting
        // the new one.
        btnPen.setSelected(true);//默认画笔
        btnColor9.setSelected(true);//默认颜色
        btnCurve.setSelected(true);//默认曲线
        btnReactEmpty.setSelected(true);//默认空心矩形

        skSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change sizes; the programmatic setProgress calls made when the
                // size panel opens must not push values back to the board.
                if (fromUser) {
                    tvSize.setText("" + progress);
                    // The slider is shared: with the pen tool it sets brush thickness, otherwise
                    // it sets text size and resizes the preview mark. Example: drag to 150 with
                    // the pen active and brush thin becomes 150 while drawTextSize stays
                    // unchanged.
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
    }

    /**
     * Creates the student video list adapter only when the manager already has a TRTC instance;
     * later video methods also check mTrtcCloud before using the adapter.
     */
    private void initTrtc() {
        mTrtcCloud = mTicManager.getTRTCClound();
        mTicManager.getUserInClass();//获取用户信息
        if (mTrtcCloud != null) {
            adapter = new SmallVideoViewAdapter(this, mVideoViewList, mTrtcCloud);
            videoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            videoRecyclerView.setAdapter(adapter);
        }
    }

    private void joinClass() {//进入教室
        mBoardCallback = new MyBoardCallback(this);
        // The board starts with a grey background and black brush and text; addBoardView later
        // replaces the background with white once the board reports it is initialised.
        TEduBoardController.TEduBoardInitParam param = new TEduBoardController.TEduBoardInitParam();
        param.globalBackgroundColor = new TEduBoardController.TEduBoardColor("#666666");
        param.brushColor = new TEduBoardController.TEduBoardColor(Color.BLACK);
        param.smoothLevel = 0;
        param.textColor = new TEduBoardController.TEduBoardColor(Color.BLACK);

        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        option.boardCallback = mBoardCallback;
        option.boardInitPara = param;
        // The result of joining decides which screen the student sees first: a class in progress
        // shows its current window and timer, while a break, a finished class, an empty result or
        // any parse failure shows the waiting view with the matching text.
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object resultJson) {

                // The success payload is treated as a JSON string of group details, which may be
                // null or empty.
                String josn = (String) resultJson;
                Log.e(TAG, "进入课堂成功: " + josn);
                // Defaults are written before parsing so that a failed or empty result still
                // leaves the teacher camera as the large view and the first window as current.
                RoomSetting.currentWindow = 1;//进入课堂时默认进入第一路视频
                RoomSetting.bigScreenId = RoomSetting.teacherId;
                try {
                    if (josn != null && josn.length() > 0) {
                        GroupDetailInfoBeans infoBeans = JSON.parseObject(josn, GroupDetailInfoBeans.class);
                        // A mute value of 1 puts this user in the muted state from the start; any
                        // other value clears it.
                        if (infoBeans.getMute() == 1) {
                            isShutUp = true;
                        } else {
                            isShutUp = false;
                        }
                        // Status is compared as a string, so a missing status throws here and
                        // lands in the catch branch, which shows the waiting-for-teacher view.
                        if (infoBeans.getStatus().equals("1")) {//1上课 2课间休息 3下课
                            RoomSetting.currentWindow = infoBeans.getWindow();
                            imHandsUp.setVisibility(View.VISIBLE);
                            RoomSetting.courseStartTime = infoBeans.getTime();
                            // The start time must be stored before showCourseTimer runs, and the
                            // window before switchCameraAndWhiteBoard, because both read these
                            // values from RoomSetting.
                            showCourseTimer();
                            switchCameraAndWhiteBoard();
                        } else if (infoBeans.getStatus().equals("2")) {
                            showwaitingView(2);
                        } else if (infoBeans.getStatus().equals("3")) {
                            showwaitingView(3);
                        }
                    } else {
                        showwaitingView(1);
                    }
                } catch (Exception e) {
                    showwaitingView(1);
                }

            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // Error 10015 gets the classroom-not-found message; every other code gets the
                // generic join failure text, both including the room id, code and message.
                if (errCode == 10015) {
                    postToast("课堂不存在:" + mRoomId + " err:" + errCode + " msg:" + errMsg);
                } else {
                    postToast("进入课堂失败:" + mRoomId + " err:" + errCode + " msg:" + errMsg);
                }
            }
        });
    }

    /**
     * Leaves the classroom and closes the activity whether leaving succeeds or fails, so the user
     * is never stuck on the screen.
     */
    private void quitClass() {//退出教室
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

    /**
     * One click handler for all toolbar, chat and drawing buttons; tool buttons call
     * changeDrawType with the tool value, palette buttons call changeDrawColor with indices 1 to
     * 12, and line and shape buttons call updateLine and updateShape.
     */
    @OnClick({R.id.img_close, R.id.im_hands_up, R.id.im_hang_up, R.id.tv_input, R.id.btn_shot_screen, R.id.tv_send_msg,
            R.id.btn_hide_msg, R.id.btn_show_msg, R.id.img_set, R.id.tv_to_new_msg, R.id.btn_undo, R.id.btn_mark,
            R.id.btn_edit, R.id.ll_whiteboard_operate, R.id.btn_img, R.id.btn_pen, R.id.btn_shape, R.id.btn_text,
            R.id.btn_eraser, R.id.btn_mouse, R.id.btn_react_empty, R.id.btn_circle_empty, R.id.btn_react, R.id.btn_circle,
            R.id.btn_curve, R.id.btn_line, R.id.tv_size, R.id.btn_color1, R.id.btn_color2, R.id.btn_color3, R.id.btn_color4,
            R.id.btn_color5, R.id.btn_color6, R.id.btn_color7, R.id.btn_color8, R.id.btn_color9, R.id.btn_color10,
            R.id.btn_color11, R.id.btn_color12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_show_msg://显示消息列表
                hideBtn.setVisibility(View.VISIBLE);
                showBtn.setVisibility(View.GONE);
                msgRecyclerView.setVisibility(View.VISIBLE);
                tvInput.setVisibility(View.VISIBLE);
                isShowMsg = true;
                break;
            case R.id.btn_hide_msg://隐藏消息列表

                hideBtn.setVisibility(View.GONE);
                showBtn.setVisibility(View.VISIBLE);
                msgRecyclerView.setVisibility(View.GONE);
                tvInput.setVisibility(View.GONE);
                isShowMsg = false;
                break;
            case R.id.btn_shot_screen://截屏
                hideTools();
                break;
            case R.id.img_close://退出
                exitRoomTip();
                break;
            case R.id.img_set://设置
                changeNameDialog();
                break;
            case R.id.btn_img://图片
                // On Android 6 and later the picker opens only when camera and storage permissions
                // are already granted; otherwise they are requested, and the picker opens only on
                // a later tap, because the request result does not launch it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermission()) {
                        requestPermissions();
                    } else {
                        choosePhoto();
                    }
                } else {
                    choosePhoto();
                }
                hideTools();//隐藏所有工具菜单
                break;
            case R.id.btn_undo://撤销
                hideTools();//隐藏所有工具菜单
                mBoard.undo();
                break;
            case R.id.btn_eraser: //橡皮擦
                changeDrawType(2);
                break;
            case R.id.btn_pen://画笔菜单
                changeDrawType(1);
                break;
            case R.id.btn_shape://图形菜单
                changeDrawType(6);
                break;
            case R.id.btn_text://文字菜单
                changeDrawType(11);
                break;
            case R.id.btn_mouse://鼠标工具
                changeDrawType(9);
                break;
            case R.id.btn_edit://编辑
                // The tool list and the color panel are treated as exclusive menus: opening one
                // hides the other.
                if (llDrawTools.getVisibility() == View.VISIBLE) {
                    llDrawTools.setVisibility(View.GONE);
                } else {
                    if (llColorTool.getVisibility() == View.VISIBLE) {
                        llColorTool.setVisibility(View.GONE);
                    }
                    llDrawTools.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_clear_whiteboard://清空白板
                mBoard.clear(true);
                llDrawTools.setVisibility(View.GONE);
                break;
            case R.id.btn_color1://选择颜色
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
            case R.id.btn_line://选择线条
                updateLine(4);
                break;
            case R.id.btn_curve:
                updateLine(1);
                break;
            case R.id.btn_react_empty://选择矩形图形
                updateShape(6);
                break;
            case R.id.btn_react:
                updateShape(8);
                break;
            case R.id.btn_circle_empty://选择圆形图形
                updateShape(5);
                break;
            case R.id.btn_circle:
                updateShape(7);
                break;
            case R.id.tv_send_msg://发送消息
                // The muted check happens here and again inside onTextSend; on a send attempt the
                // input is cleared and the keyboard hidden even when onTextSend rejects the text
                // for length.
                if (isShutUp) {
                    ToastUtil.toastShortMessage("已被禁言");
                } else {
                    onTextSend(tvInput.getText().toString());
                    mInputMethodManager.showSoftInput(tvInput, InputMethodManager.SHOW_FORCED);//显示软键盘
                    mInputMethodManager.hideSoftInputFromWindow(tvInput.getWindowToken(), 0);
                    tvInput.setText(null);
                    tvSendMsg.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_mark://选择类型
                // The panel's content depends on the tool: the pen shows line types and a size
                // slider up to 200, the shape tool shows the shape choices with no slider, and any
                // other tool shows a slider up to 800 for text size. The eraser and mouse hide
                // btnMark, so in practice the last branch serves the text tool.
                if (llColorTool.getVisibility() == View.VISIBLE) {
                    llColorTool.setVisibility(View.GONE);
                } else {
                    if (llDrawTools.getVisibility() == View.VISIBLE) {
                        llDrawTools.setVisibility(View.GONE);
                    }
                    llColorTool.setVisibility(View.VISIBLE);

                    if (drawType == 1) {
                        llLineShape.setVisibility(View.VISIBLE);
                        llGraphShapes.setVisibility(View.GONE);
                        llSize.setVisibility(View.VISIBLE);
                        skSize.setMax(200);
                        skSize.setProgress(drawPenSize);
                        tvSize.setText("" + drawPenSize);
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
                        tvSize.setText("" + drawTextSize);
                    }
                }
                break;
            // Jumps to the newest chat entry and hides the prompt, which in turn re-enables
            // auto-scrolling for new messages.
            case R.id.tv_to_new_msg:
                tvToNewMsg.setVisibility(View.GONE);
                msgRecyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
                break;
            // Sends command 20 with data 1, addressed peer-to-peer to the teacher, through the
            // group channel; the teacher's reply comes back as command 20 and is handled in
            // handleReceiveMessage.
            case R.id.im_hands_up://连麦请求
                ToastUtil.toastShortMessage("互动请求发送成功");
                CustomMessage customMessage = new CustomMessage();
                customMessage.setCmd(20);
                customMessage.setData(1);
                customMessage.setP2p(1);
                customMessage.setUserId(RoomSetting.teacherId);
                String jsonString = Gsons.getInstance().toJson(customMessage);
                Log.e(TAG, "举手消息" + jsonString);
                sendGroupMessage(jsonString);
                break;
            // Cancels a hand raise or leaves the mic with command 20 and data 0, then stops local
            // publishing and returns to the audience role through showUserVideo(false).
            case R.id.im_hang_up://连麦请求取消
                CustomMessage messageCancel = new CustomMessage();
                messageCancel.setCmd(20);
                messageCancel.setData(0);
                messageCancel.setP2p(1);
                messageCancel.setUserId(RoomSetting.teacherId);
                sendGroupMessage(Gsons.getInstance().toJson(messageCancel));
                imHangUp.setVisibility(View.GONE);
                imHandsUp.setVisibility(View.VISIBLE);
                showUserVideo(false, mUserID);
                break;
        }
    }

    /**
     * Stretches the input dialog to the full display width and opens it with the keyboard already
     * shown.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTICRecvTextMessage(String sender, String text) {
        Log.e(TAG, "收到消息：C2C-Text: ================>>> " + text);
    }

    @Override
    public void onTICRecvCustomMessage(String sender, byte[] data) {
        Log.e(TAG, "收到消息：C2C-Custom: ================>>> " + new String(data));
    }

    @Override
    public void onTICRecvGroupTextMessage(String groupID, String text) {
        Log.e(TAG, "收到消息：GroupText: ================>>> " + text);
    }

    /**
     * Group custom messages are the only incoming path that changes state; the other message
     * callbacks only log. The bytes are decoded with the platform default charset.
     */
    @Override
    public void onTICRecvGroupCustomMessage(String groupID, byte[] data) {
        String msg = new String(data);
        handleReceiveMessage(msg, groupID);
        Log.e(TAG, "收到消息：GroupCustom: ================>>> " + msg);
    }

    @Override
    public void onTICRecvMessage(TIMMessage msg) {
        Log.e(TAG, "onTICRecvMessage: ===============" + msg.toString());
    }

    /**
     * Routes each remote video stream by its user id: ids ending with the screen suffix are screen
     * shares, the teacher id is the teacher camera, and every other id is a student shown in the
     * small list.
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {//其他用户的摄像头状态
        Log.e(TAG, "有可播放主路画面，=====>userID" + userId + "======>" + available);
        // Any stream becoming available brings back the hand raise button unless this user is
        // already on the mic.
        if (available && !isOnLine) {
            imHandsUp.setVisibility(View.VISIBLE);
        }
        if (userId.endsWith("_SCREEN")) {
            shareScreenId = userId;
            // A screen share takes over the large view in fit mode so the whole shared screen
            // stays visible, hides the board and its tools, and moves the teacher camera into the
            // small teacher box. When the share stops, only its id is recorded here.
            if (available) {//老师正在共享屏幕
                mBoardContainer.setVisibility(View.GONE);
                llWhiteboardTool.setVisibility(View.GONE);
                llWhiteboardOperate.setVisibility(View.GONE);
                isScreenShare = true;
                TRTCCloudDef.TRTCRenderParams param = new TRTCCloudDef.TRTCRenderParams();
                param.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
                mTrtcCloud.setRemoteRenderParams(userId, 0, param);
                startRemoteVideo(available, userId);
                showTeachVideo(available, RoomSetting.teacherId);
            }
        } else if (userId.equals(RoomSetting.teacherId)) {//老师的摄像头
            // While a screen share or the whiteboard fills the large view, the teacher camera goes
            // to the small box; otherwise it fills the large view in fill mode, which crops to
            // cover the view.
            if (isScreenShare || isTEduBoard) {
                showTeachVideo(available, userId);
            } else {
                TRTCCloudDef.TRTCRenderParams param = new TRTCCloudDef.TRTCRenderParams();
                param.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
                mTrtcCloud.setRemoteRenderParams(userId, 0, param);
                startRemoteVideo(available, userId);
            }
        } else if (!userId.equals(RoomSetting.teacherId) && !userId.endsWith("_SCREEN")) {//学生的镜头
            rightLayout.setVisibility(View.VISIBLE);
            showSmallVideoList(available, userId);
        }


    }

    @Override
    public void onTICClassroomDestroy() {
        postToast("课堂已销毁");
    }


    /**
     * Handles the JSON commands sent through the group channel. The message is parsed with
     * fastjson, and its data field is re-serialised with Gson so that it can be read back as a
     * typed bean. Commands addressed to one user carry p2p equal to 1 and a user id, and they are
     * acted on only when that id matches this user. Any exception, such as malformed JSON or a
     * data value of an unexpected type, is logged and the message is dropped.
     */
    private void handleReceiveMessage(String message, String sender) {//处理自定义消息
        try {
            CustomMessage customMessage = JSON.parseObject(message, CustomMessage.class);
            String dataJson = Gsons.getInstance().toJson(customMessage.getData());
            int action = customMessage.getCmd();
            switch (action) {
                case 1://群聊文本消息
                    MsgBean msgBean = Gsons.getInstance().fromJson(dataJson, MsgBean.class);
                    msgBean.setOneself(false);
                    messages.add(msgBean);
                    msgAdapter.notifyDataSetChanged();
                    // Auto-scrolls only while the jump-to-newest prompt is hidden, that is while
                    // the user is already at the bottom; a user reading older messages keeps their
                    // place.
                    if (tvToNewMsg.getVisibility() == View.GONE) {
                        msgRecyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
                    }
                    break;
                // Class start carries the current window and the start time, so the timer and the
                // large view are set the same way as for a class already in progress at join time.
                case 6://上课
                    CourseInfo courseInfo = Gsons.getInstance().fromJson(dataJson , CourseInfo.class);
                    RoomSetting.currentWindow = courseInfo.getWindow();
                    RoomSetting.courseStartTime = courseInfo.getTime();
                    showCourseTimer();
                    switchCameraAndWhiteBoard();
                    break;
                case 7://下课
                    showwaitingView(3);
                    break;
                case 8://切换窗口
                    // The window number is read from the data's string form; a value that does not
                    // parse as an integer throws and the switch is skipped.
                    RoomSetting.currentWindow = Integer.parseInt(customMessage.getData().toString());
                    switchCameraAndWhiteBoard();
                    break;
                // When the teacher sends command 18 to this user, an empty command 18 is sent
                // straight back to the teacher.
                case 18://回复发送者
                    if (customMessage.isP2p() == 1 && customMessage.getUserId().equals(mUserID)) {
                        CustomMessage customMessageDeleteMsg = new CustomMessage();
                        customMessageDeleteMsg.setCmd(18);
                        customMessageDeleteMsg.setP2p(1);
                        customMessageDeleteMsg.setUserId(RoomSetting.teacherId);
                        sendGroupMessage(Gsons.getInstance().toJson(customMessageDeleteMsg));
                    }
                    break;
                // Data 1 asks this user to go on the mic and opens a confirm dialog; any other
                // value means the teacher withdrew, so local publishing stops.
                case 19://邀请上麦
                    if (customMessage.isP2p() == 1 && customMessage.getUserId().equals(mUserID)) {
                        int isInvite = (int) customMessage.getData();
                        if (isInvite == 1) {//老师邀请
                            invitationTip();
                        } else {
                            ToastUtil.toastShortMessage("老师已取消互动");
                            showUserVideo(false, mUserID);
                        }
                    }
                    break;
                // The teacher's answer to a hand raise: 1 opens the agree dialog, which starts
                // publishing only after the user confirms; other values only show a rejection
                // toast.
                case 20://举手消息
                    if (customMessage.isP2p() == 1 && customMessage.getUserId().equals(mUserID)) {
                        int isAgree = (int) customMessage.getData();
                        if (isAgree == 1) {//同意举手
                            agreeTip();
                        } else {
                            ToastUtil.toastShortMessage("互动请求被拒绝");
                        }
                    }
                    break;
                case 21://清空消息
                    messages.clear();
                    msgAdapter.notifyDataSetChanged();
                    break;
                // A targeted mute changes isShutUp only for the addressed user, while a
                // non-targeted mute applies to everyone who receives it.
                case 12://禁言
                    if (customMessage.isP2p() == 1) {
                        if (customMessage.getUserId().equals(mUserID)) {
                            if ((int) customMessage.getData() == 1) {
                                ToastUtil.toastShortMessage("已被禁言");
                                isShutUp = true;

                            } else {
                                ToastUtil.toastShortMessage("禁言已取消");
                                isShutUp = false;
                            }
                        }
                    } else {
                        if ((int) customMessage.getData() == 1) {
                            isShutUp = true;
                            ToastUtil.toastShortMessage("已被禁言");
                        } else {
                            isShutUp = false;
                            ToastUtil.toastShortMessage("禁言已取消");
                        }
                    }
                    break;
                // Granting drawing hides the chat list and input to free the screen and re-applies
                // the selected color to the board; revoking restores the chat only if the user had
                // it shown. Both branches end in updatePenState, which acts only while the
                // whiteboard window is current.
                case 15://授权画笔
                    if (customMessage.isP2p() == 1 && customMessage.getUserId().equals(mUserID)) {
                        if ((int) customMessage.getData() == 1) {
                            ToastUtil.toastShortMessage("老师已向你递了粉笔");
                            RoomSetting.enablePen = true;
                            isDrawEnable = true;
                            hideBtn.setVisibility(View.GONE);
                            showBtn.setVisibility(View.VISIBLE);
                            msgRecyclerView.setVisibility(View.GONE);
                            tvInput.setVisibility(View.GONE);
                            updateColor(true);
                        } else {
                            ToastUtil.toastShortMessage("老师已收回粉笔");
                            RoomSetting.enablePen = false;
                            isDrawEnable = false;
                            if (isShowMsg) {
                                hideBtn.setVisibility(View.VISIBLE);
                                showBtn.setVisibility(View.GONE);
                                msgRecyclerView.setVisibility(View.VISIBLE);
                                tvInput.setVisibility(View.VISIBLE);
                            }

                        }
                        // The RoomSetting flag must be set before this call, because
                        // updatePenState reads RoomSetting.enablePen, not isDrawEnable.
                        updatePenState();
                    }
                    break;
                // A break mutes every remote video stream before showing the break text; command
                // 24 unmutes them.
                case 23://下课休息
                    mTrtcCloud.muteAllRemoteVideoStreams(true);
                    showwaitingView(2);
                    break;
                // Resuming brings back the board only when whiteboard mode was active; the waiting
                // overlay shown by the break is not hidden here.
                case 24://上课继续
                    imHandsUp.setVisibility(View.VISIBLE);
                    mTrtcCloud.muteAllRemoteVideoStreams(false);
                    if (isTEduBoard) {
                        showBoardView(true);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "处理消息异常: " + e.getMessage());
        }
    }

    /**
     * The start time is taken as Unix seconds and converted to a Chronometer base on the
     * elapsedRealtime clock. Example: if the class started 90 seconds ago, the base is
     * elapsedRealtime minus 90000 and the timer shows 01:30. A start time of 0 leaves the timer
     * hidden.
     */
    private void showCourseTimer() {
        if (RoomSetting.courseStartTime != 0) {
            tvTime.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - RoomSetting.courseStartTime * 1000));
            timeLayout.setVisibility(View.VISIBLE);
            tvTime.start();//开始计时
        }

    }

    /**
     * Any touch shows the title bar and stops its hide countdown; lifting the finger restarts the
     * countdown, so the bar hides ten seconds after the last touch ends. The event is always
     * passed on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//触摸屏幕的时候
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://显示标题栏
                topTitle.setVisibility(View.VISIBLE);
                stopTimer();
                break;
            case MotionEvent.ACTION_UP://10秒后隐藏
                startTimer();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Timer and task are replaced on every start, because a Timer cannot be reused once cancelled
     * and a TimerTask cannot be scheduled twice.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Number of one second ticks since the countdown started; it runs on the UI thread and is
     * reset to 0 by stopTimer.
     */
    private int currentTime = 0;//当前计算时长 秒

    /**
     * Schedules MyTask every second after a one second delay; if scheduling throws
     * IllegalStateException, a fresh timer and task are built and scheduled once more.
     */
    private void startTimer() {
        initTimer();
        try {
            timer.schedule(task, 1000, 1000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            initTimer();
            timer.schedule(task, 1000, 1000);
        }

    }

    /**
     * Cancels the current timer if there is one; currentTime is reset even when no timer exists,
     * so a later start counts from zero.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        currentTime = 0;

    }

    private void initTimer() {
        task = new MyTask();
        timer = new Timer();
    }

    /**
     * Each tick hops to the UI thread, where currentTime is read and written and the title bar is
     * touched; on the tenth tick the bar hides and the timer is cancelled.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentTime++;
                    if (currentTime == 10) {//隐藏标题
                        topTitle.setVisibility(View.GONE);
                        stopTimer();
                    }
                }
            });
        }
    }

    /**
     * Called by the upload presenter after an upload; the returned path is made into a full URL
     * and inserted as an image element on the current board page.
     */
    @Override
    public void uploadSuc(String pic, String extra) {//文件上传成功
        mBoard.addImageElement(RootUtils.joinImgUrl(pic));
    }

    @Override
    public void showUpFailed(String msg, String extra) {//文件上传失败
        showToast(msg);
    }


    /**
     * Binds a remote user to the large main view. On start it records the user as
     * RoomSetting.bigScreenId and stops any existing render of that id before starting it again on
     * the large view, so a user can be re-bound without a second active render; on stop it only
     * stops rendering that id.
     */
    private void startRemoteVideo(boolean available, String userID) {//播放远端摄像头
        if (mTrtcCloud != null) {
            String id = userID;
            selfVideoView.setUserId(id);
            if (available) {
                RoomSetting.bigScreenId = userID;
                mTrtcCloud.stopRemoteView(id);
                mTrtcCloud.startRemoteView(id, selfVideoView);
                Log.e(TAG, "startRemoteVideo: ====================>加载远端大屏视频====>" + id);
            } else {
                Log.e(TAG, "stopRemoteView: ======================>>>关闭远端大屏视频====>" + id);
                mTrtcCloud.stopRemoteView(id);
            }
        }
    }

    /**
     * Shows or hides the small teacher box; when hiding, the right column is also hidden only when
     * no student videos exist and this user is not on the mic.
     */
    private void showTeachVideo(boolean available, String userID) {
        if (mTrtcCloud != null) {
            if (available) {
                rightLayout.setVisibility(View.VISIBLE);
                teacherLayout.setVisibility(View.VISIBLE);
                mTrtcCloud.startRemoteView(userID, teacherVideoView);
                tvTeachName.setText(RoomSetting.teacherName);
                Log.e(TAG, "showTeachVideo: ====================>加载远端大屏视频====>" + userID);

            } else {
                Log.e(TAG, "showTeachVideo: ======================>>>关闭远端大屏视频====>" + userID);
                mTrtcCloud.stopRemoteView(userID);
                teacherLayout.setVisibility(View.GONE);
                // The right column holds the teacher box, this user's own video and the student
                // list, so it stays visible while any of those is in use.
                if (mVideoViewList.size() == 0 && !isOnLine) {
                    rightLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Puts this user on or off the mic. Going on switches the TRTC role to anchor, sets landscape
     * encoder parameters, starts local audio and a front-camera preview in the user box, and swaps
     * the hand raise button for the hang-up one. Going off reverses each of these and switches
     * back to the audience role.
     */
    private void showUserVideo(boolean isAvailable, String userID) {//显示连麦自己的视频
        if (mTrtcCloud != null) {
            if (isAvailable) {
                isOnLine = true;
                rightLayout.setVisibility(View.VISIBLE);
                userLayout.setVisibility(View.VISIBLE);
                // The role must be anchor before local audio and video are started, since only
                // anchors publish in a TRTC room.
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                imHangUp.setVisibility(View.VISIBLE);
                imHandsUp.setVisibility(View.GONE);
                TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
                encParam.videoResolution = 64;
                encParam.videoBitrate = 1500;
                encParam.videoFps = 15;
                encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                mTrtcCloud.setVideoEncoderParam(encParam);
                mTrtcCloud.startLocalAudio(2);
                mTrtcCloud.startLocalPreview(true, userVideoView);
                tvUserName.setText(RoomSetting.nickName);
                Log.e(TAG, "showUserVideo: ====================>用户推流====>" + userID);
            } else {
                imHangUp.setVisibility(View.GONE);
                imHandsUp.setVisibility(View.VISIBLE);
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                isOnLine = false;
                Log.e(TAG, "showUserVideo: ======================>>>用户关闭推流====>" + userID);
                mTrtcCloud.stopLocalAudio();
                mTrtcCloud.stopLocalPreview();
                userLayout.setVisibility(View.GONE);
                mTrtcCloud.stopRemoteView(userID);
                // The right column is hidden only when nothing else needs it: no student videos,
                // no screen share and no whiteboard mode.
                if (mVideoViewList.size() == 0 && !isScreenShare && !isTEduBoard) {
                    rightLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies RoomSetting.currentWindow: 1 shows the teacher camera in the large view, 2 shows the
     * whiteboard with the teacher in the small box, and 3 prepares for a screen share, whose
     * stream is bound later in onTICUserVideoAvailable. Values 1 and 3 also withdraw drawing
     * rights locally; other values change nothing.
     */
    private void switchCameraAndWhiteBoard() {//切换屏幕显示
        Log.e(TAG, "====》切换屏幕=" + RoomSetting.currentWindow);
        switch (RoomSetting.currentWindow) {
            case 1://老师摄像头
                showBoardView(false);
                isTEduBoard = false;
                isScreenShare = false;
                RoomSetting.enablePen = false;
                isDrawEnable = false;
                RoomSetting.bigScreenId = RoomSetting.teacherId;
                // Stops rendering the last shared screen so that it does not keep drawing while
                // the teacher camera takes over the large view.
                if (shareScreenId.length() > 0) {
                    mTrtcCloud.stopRemoteView(shareScreenId);
                }
                teacherLayout.setVisibility(View.GONE);
                startRemoteVideo(true, RoomSetting.teacherId);
                // The small teacher box is hidden in this mode, so the right column stays only
                // when this user is on the mic or students are shown.
                if (!isOnLine && mVideoViewList.size() == 0) {
                    rightLayout.setVisibility(View.GONE);
                }
                break;
            case 2://白板
                isTEduBoard = true;
                isScreenShare = false;
                showBoardView(true);//显示白板
                // Stops the large-view render of whoever was last recorded as the big screen,
                // because the board now covers that area; the teacher camera is started again in
                // the small box.
                startRemoteVideo(false, RoomSetting.bigScreenId);
                showTeachVideo(true, RoomSetting.teacherId);
                Log.e("MMM", "switchCameraAndWhiteBoard: =============切换到白板显示");
                updatePenState();
                break;
            case 3://老师共享屏幕
                showBoardView(false);
                isTEduBoard = false;
                isScreenShare = true;
                // Clearing the big screen id means a later switch to the whiteboard has no
                // recorded large-view user to stop.
                RoomSetting.bigScreenId = "";
                RoomSetting.enablePen = false;
                isDrawEnable = false;
                break;
            default:
                break;
        }
    }

    /**
     * Adds or removes one student in the small video list. Removal deletes the first entry with
     * that id and may hide the right column; adding returns early if the id is already listed, so
     * repeated availability events never duplicate a row. A new row starts without a name, and
     * getUserNameByIM fills it in asynchronously.
     */
    private void showSmallVideoList(boolean show, String userID) {//小窗口视频列表
        if (mTrtcCloud != null) {
            if (!show) {
                for (int i = 0; i < mVideoViewList.size(); i++) {
                    if (mVideoViewList.get(i).getUserId().equals(userID)) {
                        mVideoViewList.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                // The column is hidden only when the list is empty and no screen share, mic
                // session or whiteboard mode needs it.
                if (mVideoViewList.size() == 0 && !isScreenShare && !isOnLine && !isTEduBoard) {
                    rightLayout.setVisibility(View.GONE);
                }
                Log.e(TAG, "----------------------------减少视频列表用户=" + mVideoViewList.size() + "-------用户ID=" + userID);
                return;
            }
            for (int i = 0; i < mVideoViewList.size(); i++) {
                if (mVideoViewList.get(i).getUserId().equals(userID)) {
                    return;
                }
            }
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setUserId(userID);
            mVideoViewList.add(videoInfo);
            adapter.notifyDataSetChanged();
            getUserNameByIM(userID);
            Log.e(TAG, "----------------------------增加视频列表用户=" + mVideoViewList.size() + "-------用户ID=" + userID);
        }

    }

    /**
     * Sends a JSON command to the whole group. A chat command (cmd 1) is added to this user's own
     * list only in the success callback, so a failed send never shows up locally; failures are
     * just logged.
     */
    private void sendGroupMessage(String message) {
        Log.e(TAG, "====>群发自定义消息=" + message);
        mTicManager.sendGroupCustomMessage(message.getBytes(), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // The sent JSON is parsed again rather than kept as an object, giving the same
                // Gson round trip as received chat messages; the entry is marked as this user's
                // own so the adapter can tell it apart.
                CustomMessage customMessage = Gsons.getInstance().fromJson(new String(message), CustomMessage.class);
                if (customMessage.getCmd() == 1) {//如果是群聊文本消息，自己更新到消息列表
                    String jsonString = Gsons.getInstance().toJson(customMessage.getData());
                    MsgBean messagebean = Gsons.getInstance().fromJson(jsonString, MsgBean.class);
                    messagebean.setOneself(true);
                    messages.add(messagebean);
                    msgAdapter.notifyDataSetChanged();
                    msgAdapter.notifyDataSetChanged();
                    msgRecyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(TAG, "发送失败：" + errMsg);
            }
        });
    }

    /**
     * Asks for camera and external storage together under REQUEST_PERMISSION_CODE; the annotation
     * limits it to Android 6 and later, and the only caller checks the version first.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        this.requestPermissions(new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
    }

    /**
     * Opens the image picker limited to one image in the mode given by select_count_mode 0; the
     * result comes back in onActivityResult with request code 100.
     */
    private void choosePhoto() {
        Intent intent = new Intent();
        intent.setClass(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * True only when camera and external storage are both already granted.
     */
    private boolean checkPermission() {
        boolean cameraPermission = ContextCompat.checkSelfPermission(this
                , Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean storagePermission = ContextCompat.checkSelfPermission(this
                , Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return cameraPermission && storagePermission;
    }

    /**
     * Requests at startup only the permissions still missing out of microphone, camera and
     * storage, under request code 1; on versions before Android 6, or when nothing is missing, no
     * request is made.
     */
    protected void checkCameraAndMicPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() < 1) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);

    }

    private boolean checkPermissionAudioRecorder() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionCamera() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Results for request code 1 only produce a toast for each denied permission for which the
     * system says a rationale should be shown; results for the image permission request are
     * scanned but do not lead to any action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 1: {
                for (int index = 0; index < grantResults.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                            postToast(permissions[index] + " 权限未申请");
                        }
                    }
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }

            case REQUEST_PERMISSION_CODE: {
                for (int ret : grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Shows the status overlay used before class, during a break and after class: the board, right
     * column, large video view and hand raise button are hidden, and the text depends on type 1, 2
     * or 3; any other type leaves the previous text.
     */
    private void showwaitingView(int type) {//显示等待上课的画面
        showBoardView(false);
        rightLayout.setVisibility(View.GONE);
        layoutStatus.setVisibility(View.VISIBLE);
        selfVideoView.setVisibility(View.GONE);
        imHandsUp.setVisibility(View.GONE);
        switch (type) {
            case 1:
                tvStatus.setText("等待老师上课");
                break;
            case 2:
                tvStatus.setText("课间休息中，请稍等~");
                break;
            case 3:
                tvStatus.setText("课时已结束");
                break;
        }
    }


    /*--------------------消息输入界面---------------------*/
    private InputTextMsgDialog mInputTextMsgDialog;

    /**
     * Wraps chat text into a command 1 message carrying nickname, content and avatar URL, and
     * sends it to the group. Empty text is ignored, and text over 160 bytes in UTF-8 is rejected
     * with a toast. Example: 53 Chinese characters take 159 bytes and pass, while 54 take 162
     * bytes and are rejected.
     */
    public void onTextSend(String msg) {
        if (msg.length() == 0) {
            return;
        }
        byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 160) {
            Toast.makeText(this, R.string.trtcliveroom_tips_input_content, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isShutUp) {
            ToastUtil.toastShortMessage("已被禁言");
            return;
        }

        MsgBean message = new MsgBean();
        // The nickname comes from RoomSetting, so a successful rename through changNickName
        // affects every message sent after it.
        message.setNickname(RoomSetting.nickName);
        message.setContent(msg);
        message.setUserImg(ConstantSP.getHeadImgUrl());

        CustomMessage customMessage = new CustomMessage();
        customMessage.setCmd(1);
        customMessage.setData(message);
        sendGroupMessage(Gsons.getInstance().toJson(customMessage));
    }

    @Override
    public void onTICForceOffline() {//被踢下线
        kickOutRoomTip();
    }

    /**
     * Shown when the account is forced offline; the only button leaves the classroom and finishes
     * the activity.
     */
    private void kickOutRoomTip() {
        new AlertDialog.Builder(TicLiveRoomMainActivity.this)
                .setTitle(R.string.tip)
                .setMessage(R.string.offline_tips)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        quitClass();
                    }
                }).show();
    }

    /**
     * Confirmation before leaving, used by both the close button and the back key; only the
     * confirm button calls quitClass.
     */
    private void exitRoomTip() {
        new AlertDialog.Builder(TicLiveRoomMainActivity.this)
                .setTitle(R.string.tip)
                .setMessage(R.string.exit_tips)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        quitClass();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Answers the teacher's mic invitation with command 19: data 1 on confirm, after which this
     * user starts publishing, and data 0 on cancel, with no local change.
     */
    private void invitationTip() {//邀请上视频通话
        new AlertDialog.Builder(TicLiveRoomMainActivity.this)
                .setTitle(R.string.tip)
                .setMessage(R.string.invitation_tips)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomMessage customMessage = new CustomMessage();
                        customMessage.setCmd(19);
                        customMessage.setP2p(1);
                        customMessage.setUserId(RoomSetting.teacherId);
                        customMessage.setData(1);
                        String jsonString = Gsons.getInstance().toJson(customMessage);
                        sendGroupMessage(jsonString);
                        dialog.dismiss();
                        //同意连麦
                        showUserVideo(true, mUserID);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomMessage customMessage = new CustomMessage();
                        customMessage.setCmd(19);
                        customMessage.setP2p(1);
                        customMessage.setUserId(RoomSetting.teacherId);
                        customMessage.setData(0);
                        String jsonString = Gsons.getInstance().toJson(customMessage);
                        sendGroupMessage(jsonString);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shown after the teacher accepts a hand raise; confirming starts publishing, while cancelling
     * sends no reply to the teacher.
     */
    private void agreeTip() {//同意上视频通话
        new AlertDialog.Builder(TicLiveRoomMainActivity.this)
                .setTitle(R.string.tip)
                .setMessage(R.string.agree_tips)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //同意连麦
                        showUserVideo(true, mUserID);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Inflates a simple edit dialog and passes the typed name to changNickName on confirm; the
     * text is not checked for being empty here.
     */
    private void changeNameDialog() {//更改昵称
        AlertDialog.Builder builder = new AlertDialog.Builder(TicLiveRoomMainActivity.this);
        @SuppressLint("InflateParams") final View dialogView = LayoutInflater.from(TicLiveRoomMainActivity.this).
                inflate(R.layout.dialog_edit,null);
        builder.setView(dialogView);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText editText = (EditText) dialogView.findViewById(R.id.edit);
                changNickName(editText.getText().toString());
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the new nickname to the backend on a new thread and handles the result on the main
     * thread; the label and RoomSetting.nickName change only when the server reports success, and
     * a network error only shows a retry toast.
     */
    private void changNickName(final String name) {
        UpdateIMUserInfoBeans updateIMUserInfoBeans = new UpdateIMUserInfoBeans();
        updateIMUserInfoBeans.setNick(name);
        updateIMUserInfoBeans.setUserId(mUserID);
        RetrofitUtils.newInstence().create(APIService.class).changeImName(updateIMUserInfoBeans)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        if (resultObj.isSuccess()) {
                            ToastUtil.toastShortMessage("修改成功");
                            tvUserName.setText(name);
                            RoomSetting.nickName=name;
                        } else {
                            ToastUtil.toastShortMessage(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.toastShortMessage("修改失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //设置教师头像框和自己头像框的宽高
    private void setSmallVideoView() {
        // Sizes the teacher box and the user box as squares from the display's height in pixels,
        // leaving three 10dp gaps and dividing by four. Example: a height of 1080px at density 3
        // gives dp2px 30, so (1080 - 90) / 4 = 247px per side, with a 30px bottom margin.
        int windowWidth = getScreenHeight(this);
        Log.e(TAG, "屏幕宽度=======>" + windowWidth);
        int size = (windowWidth - AllUtils.dp2px(this, 10) * 3) / 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.bottomMargin = AllUtils.dp2px(this, 10);
        teacherLayout.setLayoutParams(lp);
        userLayout.setLayoutParams(lp);
    }

    /**
     * Returns the display height in pixels from the resource display metrics, or 0 when no context
     * is given.
     */
    private int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Looks up one user's IM profile and writes the nickname into that user's video row; if the
     * row has already been removed by the time the reply arrives, the name is only logged, and
     * lookup errors are ignored.
     */
    private void getUserNameByIM(final String userID) {
        List<String> identifiers = new ArrayList<>();
        identifiers.add(userID);
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (timUserProfiles.size() > 0) {
                    for (int i = 0; i < mVideoViewList.size(); i++) {
                        if (mVideoViewList.get(i).getUserId().equals(userID)) {
                            mVideoViewList.get(i).setUserName(timUserProfiles.get(0).getNickName());
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                    Log.e(TAG, "用户昵称" + timUserProfiles.get(0).getNickName());
                }
            }
        });
    }

    /*------------------腾讯多媒体白板-----------------*/
    // 回调
    private static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        /**
         * Board callbacks hold the activity through a WeakReference inside a static nested class,
         * so the board controller keeping this callback does not keep a destroyed activity alive;
         * each callback that needs the activity fetches it and returns quietly once it has been
         * collected.
         */
        WeakReference<TicLiveRoomMainActivity> mActivityRef;

        /**
         * Created once per join in joinClass and passed to the classroom through
         * TICClassroomOption.
         */
        MyBoardCallback(TicLiveRoomMainActivity activity) {
            mActivityRef = new WeakReference<TicLiveRoomMainActivity>(activity);
        }

        @Override
        public void onTEBError(int code, String msg) {
            //白板出现错误时通知，错误码语义参考 TEduBoardErrorCode
            TXLog.i(TAG, "onTEBError:" + code + "|" + msg);
        }

        @Override
        public void onTEBWarning(int code, String msg) {
            //白板出现警告时通知，警告码语义参考 TEduBoardWarningCode
            TXLog.i(TAG, "onTEBWarning:" + code + "|" + msg);
        }

        /**
         * The render view can only be added once the board reports it has initialised, so
         * addBoardView runs from here and not during onCreate.
         */
        @Override
        public void onTEBInit() {//初始化白板
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.addBoardView();
            }
        }

        /**
         * Forwards history sync completion to the activity, which marks the flag and refreshes the
         * page counter.
         */
        @Override
        public void onTEBHistroyDataSyncCompleted() {
            //调用 TEduBoardController 图形编辑相关方法的前提条件
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.onTEBHistroyDataSyncCompleted();
            }
        }

        /**
         * Page deletion, addition and navigation all just refresh the page counter from the
         * board's current state, without using the arguments passed in.
         */
        @Override
        public void onTEBDeleteBoard(List<String> boardIds, String currentBoardId) {
            //白板页删除
            //boardIds 删除之后的白板页列表
            //currentBoardId 删除白板之后当前显示的白板页
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.updatePage();
            }
        }

        @Override
        public void onTEBAddBoard(List<String> boardIds, String currentBoardId) {
            //白板页添加
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.updatePage();
            }
        }

        @Override
        public void onTEBGotoBoard(String boardId, String currentBoardId) {
            //切换到指定白板页
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.updatePage();
            }
        }

        @Override
        public void onTEBGotoStep(int index, int total) {
            //白板步骤更新 index - 当前白板步骤索引 total - 当前白板总步骤数
            TXLog.i(TAG, "onTEBGotoStep:" + index + "|" + total);
        }

        @Override
        public void onTEBRectSelected() {
            //选中某一框选范围
            TXLog.i(TAG, "onTEBRectSelected:");
        }

        @Override
        public void onTEBRefresh() {
            //白板刷新
            TXLog.i(TAG, "onTEBRefresh:");
        }

        @Override
        public void onTEBSwitchFile(String fileUrl) {
            //切换插入文件
            Log.e("MMM", "onTEBSwitchFile:==================================>>> " + fileUrl);
        }

        @Override
        public void onTEBAddTranscodeFile(String fileUrl) {//上传文件回调，如果文件添加到课堂，会回调到此接口
            TXLog.i(TAG, "onTEBAddTranscodeFile:" + fileUrl);
        }

        @Override
        public void onTEBDeleteFile(String file) {
            //删除插入文件
        }

        @Override
        public void onTEBFileUploadProgress(String fileUrl, int totalBytes, int uploadBytes, int uploadSpeed, float percent) {
            //上传文件的进度回调
            TXLog.i(TAG, "onTEBFileUploadProgress:" + fileUrl + " percent:" + percent);
        }

        @Override
        public void onTEBFileUploadStatus(String fileUrl, int status, int errorCode, String errorMsg) {
            //上传文件的状态回调
            TXLog.i(TAG, "onTEBFileUploadStatus:" + fileUrl + " status:" + status);
            //fileUrl 文件路径
            //status 上传状态 TEDU_BOARD_FILE_UPLOAD_STATUS
            //errorCode 错误码 错误码语义参考 TEduBoardErrorCode
            //errorMsg 错误信息
        }

        @Override
        public void onTEBFileTranscodeProgress(String fileUrl, String playUrl, String previewUrl, TEduBoardController.TEduBoardTranscodeFileResult result) {
            //文件转码的进度回调
        }

        /**
         * Asks the board for the inserted file's information using the id it reports.
         */
        @Override
        public void onTEBAddImagesFile(String fileId) {
            //回调插入媒体信息
            Log.i(TAG, "onTEBAddImagesFile:" + fileId);
            TicLiveRoomMainActivity activity = mActivityRef.get();
            activity.mBoard.getFileInfo(fileId);
        }

        /**
         * Keeps mCanUndo and mCanRedo in step with the board's own undo and redo history.
         */
        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            //回调为undo操作状态改变回调（是否可以执行undo操作）
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanUndo = canUndo;
            }
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            //回调为redo操作状态改变回调（是否可以执行redo操作）
            TicLiveRoomMainActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.mCanRedo = canRedo;
            }
        }

        @Override
        public void onTEBH5FileStatusChanged(String fileId, int status) {
            //插入h5媒体文件的状态回调
            //fileId 媒体的fileId
            //status 播放状态 TEDU_BOARD_H5FILE_STATUS
        }

        @Override
        public void onTEBVideoStatusChanged(String fileId, int status, float receivedTime, float totalTime) {
            //插入视频文件的状态回调
            //fileId 媒体的fileId
            //status 播放状态 TEDU_BOARD_VIDEO_STATUS
            //receivedTime 已加载的视频时长
            //totalTime 视频总时长
            Log.i(TAG, "onTEBVideoStatusChanged:" + fileId + " | " + status + "|" + receivedTime);
        }

        @Override
        public void onTEBImageStatusChanged(String fileId, String imageUrl, int status) {
            //插入图片的状态回调
            //fileId 媒体的fileId
            //imageUrl 图片地址
            //status 图片状态 TEDU_BOARD_IMAGE_STATUS
            TXLog.i(TAG, "onTEBImageStatusChanged:" + fileId + "|" + imageUrl + "|" + status);
        }

        @Override
        public void onTEBSyncData(String jsonData) {
            //白板数据同步
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String boardId, String url, int status) {
            //插入背景h5结果回调
            Log.i(TAG, "onTEBBackgroundH5StatusChanged:" + boardId + " url:" + url + " status:" + status);
        }

        //回调为设置白板空白背景图片结果
        @Override
        public void onTEBSetBackgroundImage(String imgUrl) {
            Log.i(TAG, "onTEBSetBackgroundImage:" + imgUrl);
        }

        @Override
        public void onTEBAddImageElement(String imgUrl) {
            //回调为给当前白板页插入图片结果
            Log.i(TAG, "onTEBAddImageElement:" + imgUrl);
        }
    }

    /**
     * Places the board render view so it fills the board container, switches the board background
     * to white, and applies the current drawing permission.
     */
    private void addBoardView() {
        View mboardView = mBoard.getBoardRenderView();//添加白板视图
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mBoardContainer.addView(mboardView, lp);
        //设置背景颜色
        mBoard.setGlobalBackgroundColor(new TEduBoardController.TEduBoardColor("#ffffff"));
        // The toast includes the whiteboard SDK version reported by TEduBoardController.
        postToast("正在使用白板：" + TEduBoardController.getVersion(), true);
        updatePenState();//更新画笔状态

    }

    /**
     * Detaches the render view from its container on destroy; each reference is checked first, so
     * it does nothing if the board or its view is missing.
     */
    private void removeBoardView() {
        if (mBoard != null) {
            View mboardView = mBoard.getBoardRenderView();
            if ((mBoardContainer != null) && (mboardView != null)) {
                mBoardContainer.removeView(mboardView);
            }
        }
    }

    /**
     * Shows or hides the board area and its toolbar; the editing bar appears only when drawing has
     * been granted, and the large video view is made visible in both cases.
     */
    private void showBoardView(Boolean isShow) {//显示白板
        if (isShow) {
            llWhiteboardTool.setVisibility(View.VISIBLE);
            mBoardContainer.setVisibility(View.VISIBLE);
            selfVideoView.setVisibility(View.VISIBLE);
            // This reads isDrawEnable, which is set by the grant command and cleared by window
            // changes.
            if (isDrawEnable) {
                llWhiteboardOperate.setVisibility(View.VISIBLE);
            } else {
                llWhiteboardOperate.setVisibility(View.GONE);
            }
        } else {
            selfVideoView.setVisibility(View.VISIBLE);
            llWhiteboardTool.setVisibility(View.GONE);
            llWhiteboardOperate.setVisibility(View.GONE);
            mBoardContainer.setVisibility(View.GONE);
        }

    }

    //同步所有数据完成回调
    private void onTEBHistroyDataSyncCompleted() {
        // Marks history as synced and shows the page position only now, since the board list is
        // complete only after sync.
        mHistroyDataSyncCompleted = true;
        updatePage();
        postToast("历史数据同步完成", false);
    }

    /**
     * Writes the current board page as a 1-based position over the total, such as 2/3 when the
     * current id is the second of three pages. If the current id is not in the list, it shows 1,
     * and an empty or null list leaves the label unchanged.
     */
    private void updatePage() {//更新白板页数
        List<String> boardList = mBoard.getBoardList();
        String str = mBoard.getCurrentBoard();
        if (boardList != null && boardList.size() > 0) {
            int index = 1;
            for (int i = 0; i < boardList.size(); i++) {
                if (boardList.get(i).equals(str)) {
                    index = i + 1;
                }
            }
            tvPage.setText(index + "/" + boardList.size());
        }
    }

    /**
     * Switches the active drawing tool. Selecting the already active tool does nothing; otherwise
     * the old button is deselected before drawType changes and the new one selected after. The
     * tool sent to the board is the chosen line type for the pen, the chosen shape type for the
     * shape tool, and drawType itself for all others. Example: choosing shapes while drawShapeType
     * is 8 sends 8.
     */
    private void changeDrawType(int type) {
        if (drawType == type) {
            return;
        }
        // The order matters: updateState reads drawType to find which button to update, so it must
        // run once before and once after the assignment.
        updateState(false);
        drawType = type;
        updateState(true);
        if (drawType == 11) {//文字
            btnMark.setText(true);
        } else {
            btnMark.setText(false);
        }

        // The eraser and the mouse have no color or size, so the mark that opens the color panel
        // is hidden for them.
        if (drawType == 2 || drawType == 9) {//橡皮擦和鼠标不显示标记
            btnMark.setVisibility(View.GONE);
        } else {
            btnMark.setVisibility(View.VISIBLE);
        }
        mBoard.setToolType(drawType == 1 ? drawLineType : drawType == 6 ? drawShapeType : drawType);
        llDrawTools.setVisibility(View.GONE);
    }

    /**
     * Selects or deselects the button for the current drawType and, when selecting, sets the edit
     * button icon to match the tool; for the pen and shape tools it also updates the preview
     * mark's shape.
     */
    private void updateState(boolean selected) {
        switch (drawType) {
            case 9://鼠标
                btnMouse.setSelected(selected);
                if (selected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_mouse));
                }
                break;
            case 1://画笔
                btnPen.setSelected(selected);
                if (selected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_pen));
                    btnMark.setShape(drawType);
                }
                break;
            case 2://橡皮擦
                btnEraser.setSelected(selected);
                if (selected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_eraser));
                }
                break;
            case 11://文字
                btnText.setSelected(selected);
                if (selected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_text));
                }
                break;
            case 6://图形
                btnShape.setSelected(selected);
                if (selected) {
                    btnEdit.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tic_shape));
                    btnMark.setShape(drawShapeType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Moves the selection from the old palette entry to the new one, with updateColor pushing the
     * new color to the board, and closes the color panel; picking the current entry does nothing
     * and leaves the panel open.
     */
    private void changeDrawColor(int Color) {//选择不同颜色
        if (drawColor == Color) {
            return;
        }
        updateColor(false);
        drawColor = Color;
        updateColor(true);
        llColorTool.setVisibility(View.GONE);
    }

    /**
     * Same deselect, assign and select pattern as changeDrawType, applied to the four shape
     * buttons.
     */
    private void updateShape(int shape) {//选择不同图形
        if (drawShapeType == shape) {
            return;
        }
        updateShapeSelect(false);
        drawShapeType = shape;
        updateShapeSelect(true);
    }

    /**
     * Same deselect, assign and select pattern, applied to the curve and straight line buttons.
     */
    private void updateLine(int line) {//选择不同线条
        if (drawLineType == line) {
            return;
        }
        updateLineSelect(false);
        drawLineType = line;
        updateLineSelect(true);
    }

    /**
     * Maps the shape type to its button and to a preview shape constant; on select, the board tool
     * is set to the shape type directly, whatever drawType currently is.
     */
    private void updateShapeSelect(boolean select) {
        switch (drawShapeType) {
            case 6://空心矩形
                btnReactEmpty.setSelected(select);
                //设置标记形状
                if (select) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_REACT);
                }
                break;
            case 8://实心矩形
                btnReact.setSelected(select);
                if (select) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_REACT_FILL);
                }
                break;
            case 5://空心圆
                btnCircleEmpty.setSelected(select);
                if (select) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_CIRCLE);
                }
                break;
            case 7://实心圆
                btnCircle.setSelected(select);
                if (select) {
                    btnMark.setShape(ShapeSizeColorView.SHAPE_CIRCLE_FILL);
                }
                break;
            default:
                break;
        }
        if (select) {
            mBoard.setToolType(drawShapeType);
        }
    }

    /**
     * On select the board tool becomes the line type itself, so choosing a line while another tool
     * is active also switches the board to that line.
     */
    private void updateLineSelect(boolean select) {
        switch (drawLineType) {
            case 1://曲线
                btnCurve.setSelected(select);
                break;
            case 4://直线
                btnLine.setSelected(select);
                break;
            default:
                break;
        }
        if (select) {
            mBoard.setToolType(drawLineType);
        }
    }

    /**
     * Selects or deselects the palette button for drawColor, and on select sets both the text and
     * brush color to the matching color_drawN resource and tints the preview mark; a value outside
     * 1 to 12 changes nothing.
     */
    private void updateColor(boolean select) {//更新是否选中颜色
        switch (drawColor) {
            case 1:
                btnColor1.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw1)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw1)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw1));
                }
                break;
            case 2:
                btnColor2.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw2)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw2)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw2));
                }
                break;
            case 3:
                btnColor3.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw3)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw3)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw3));
                }
                break;
            case 4:
                btnColor4.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw4)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw4)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw4));
                }
                break;
            case 5:
                btnColor5.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw5)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw5)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw5));
                }
                break;
            case 6:
                btnColor6.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw6)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw6)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw6));
                }
                break;
            case 7:
                btnColor7.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw7)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw7)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw7));
                }
                break;
            case 8:
                btnColor8.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw8)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw8)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw8));
                }
                break;
            case 9:
                btnColor9.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw9)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw9)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw9));
                }
                break;
            case 10:
                btnColor10.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw10)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw10)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw10));
                }
                break;
            case 11:
                btnColor11.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw11)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw11)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw11));
                }
                break;
            case 12:
                btnColor12.setSelected(select);
                if (select) {
                    mBoard.setTextColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw12)));
                    mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(ContextCompat.getColor(this, R.color.color_draw12)));
                    btnMark.setColor(ContextCompat.getColor(this, R.color.color_draw12));
                }
                break;
        }
    }

    /**
     * Closes the tool list and the color panel together; used before screenshots, image picking
     * and undo so no menu stays open.
     */
    private void hideTools() {
        llDrawTools.setVisibility(View.GONE);
        llColorTool.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a successful result from the picker request, code 100, is handled; every returned path
     * is compressed and uploaded one at a time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && requestCode == 100) {
            //获取选择照片的图片的path
            List<String> listPath = data.getStringArrayListExtra("select_result");
            for (String path : listPath) {
                compressFile(path);
            }
        }
    }

    /**
     * Compresses the image on the io scheduler and starts the upload on the main thread with the
     * fixed name prefix; errors are printed and the image is skipped, so no board element is added
     * for it.
     */
    private void compressFile(String path) {
        new Compressor(this)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        //上传压缩后的图片
                        uPresenter.uploadImg("CMK12_", file.getPath(), false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Applies the pen grant only while the whiteboard window is current: granted shows both board
     * toolbars and enables drawing, while not granted hides the editing bar and disables drawing.
     * In other windows nothing changes here.
     */
    private void updatePenState() {
        if (RoomSetting.currentWindow == 2) {//如果是白板窗口
            if (RoomSetting.enablePen) {//如果老师授予笔权限，则显示白板工具
                llWhiteboardTool.setVisibility(View.VISIBLE);
                llWhiteboardOperate.setVisibility(View.VISIBLE);
                mBoard.setDrawEnable(true);
            } else {// 隐藏笔
                llWhiteboardOperate.setVisibility(View.GONE);
                mBoard.setDrawEnable(false);
                Log.i(TAG, "updatePenState: =======================>>>禁用白板笔");
            }
        }
    }

    /**
     * The back key opens the exit confirmation and is consumed, so the activity never closes
     * without going through quitClass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回按键
            exitRoomTip();//弹出退出提示
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICMemberJoin(List<String> userList) {

    }

    @Override
    public void onTICMemberQuit(List<String> userList) {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    @Override
    public void onTICSendOfflineRecordInfo(int code, String desc) {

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

    @Override
    public void showNetError(String error) {//网络错误
    }

    @Override
    public void onTokenFail(String message) {//token失效
    }

    /**
     * Local video and all remote audio are unmuted when the screen becomes visible and muted again
     * in onStop, so a class left in the background neither shows this user's camera nor plays
     * sound.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mTrtcCloud.muteLocalVideo(false);
        mTrtcCloud.muteAllRemoteAudio(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrtcCloud.muteLocalVideo(true);
        mTrtcCloud.muteAllRemoteAudio(true);
    }

    /*-----------------Activity 的生命周期----------------*/
    @Override
    protected void onDestroy() {
        // Detaches the board view, unregisters this activity from the manager so no late callbacks
        // reach it, releases the keep-screen-on setting, and cancels the title bar timer so no
        // tick runs after destruction.
        super.onDestroy();
        removeBoardView();
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
        AllUtils.keepScreenLongLight(this, false);
        // Cancelling stops any pending tick, and clearing the references leaves no timer for a
        // later cancel to reach.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task = null;
        }

    }
}
