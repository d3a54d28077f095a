/*
 * A process-wide singleton runs a class in order. init registers the IM listener, login signs in
 * to IM, createClassroom can make the group, joinClassroom joins the group and then starts the
 * whiteboard and enters the TRTC room, and quitClassroom tears all three down. mClassId is the
 * shared state: it picks the group for group sends and filters incoming group messages, and it is
 * null outside a class. Incoming IM messages go through handleMessage to TICMessageListeners. TRTC
 * room events go through mTrtcListener to TICEventListeners. mEnterCallback carries the join
 * callback to the onEnterRoom answer.
 */
package com.sollalia.clevermonkeyplatform.tic.core;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live classroom: IM login and the class's IM group (chat and classroom commands), the TRTC
 * room (video) and the whiteboard, with one callback style for all three.
 */
public class TICManager {
    /**
     * This tag is passed as the first argument of onError, so callers can tell which SDK a code
     * came from.
     */
    private static final String MODULE_IM = "IM";
    private static final String MODULE_TRTC = "TRTC";

    private static TICManager sInstance;
    private Context mContext;
    private int mAppId;
    /**
     * Copy-on-write lists iterate over a snapshot, so a listener can add or remove listeners while
     * it is being called.
     */
    private final List<TICEventListener> mEventListeners = new CopyOnWriteArrayList<>();
    private final List<TICMessageListener> mMessageListeners = new CopyOnWriteArrayList<>();
    /**
     * Filled and emptied by TRTC callbacks and by quitClassroom; getUserInClass returns copies of
     * it.
     */
    private final List<String> mUsersInClass = new ArrayList<>();
    /**
     * Set by login and reused for the board login and the TRTC parameters, so login must come
     * before joinClassroom.
     */
    private String mUserId;
    private String mUserSig;
    private String mClassId;
    private TRTCCloud mTrtcCloud;
    private TEduBoardController mBoard;
    /**
     * Holds the join callback until onEnterRoom answers it.
     */
    private TICCallback mEnterCallback;

    public static synchronized TICManager getInstance() {
        if (sInstance == null) {
            sInstance = new TICManager();
        }
        return sInstance;
    }

    /**
     * Once, from the application: appId is the SDK app id for the TRTC room and the whiteboard.
     * A new application starts with no class and no board.
     */
    public void init(Context context, int appId) {
        // The application context keeps the singleton from holding an activity.
        mContext = context.getApplicationContext();
        mAppId = appId;
        // Drops any earlier board and class, so getBoardController builds a fresh board.
        mBoard = null;
        mClassId = null;
        mUsersInClass.clear();
        TIMManager.getInstance().addMessageListener(mImListener);
    }

    private final TIMMessageListener mImListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                handleMessage(msg);
            }
            // Returning false leaves the messages to any other IM listeners as well.
            return false;
        }
    };

    public void login(String userId, String userSig, final TICCallback callback) {
        // Stored before the IM call, so they are set even if login fails. callback must not be
        // null.
        mUserId = userId;
        mUserSig = userSig;
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Creates the class's IM group (scene 1: a live chat room, else a public group). An existing
     * group answers onError with the IM code (10021, or 10025 when it is already this user's).
     */
    public void createClassroom(int classId, int scene, final TICCallback callback) {
        // Example: classId 1001 with scene 1 gives an AVChatRoom group named "1001"; any other
        // scene gives a Public group.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(scene == 1 ? "AVChatRoom" : "Public", String.valueOf(classId));
        // The group id equals the class id, which joinClassroom later parses as the TRTC and board
        // room number.
        param.setGroupId(String.valueOf(classId));
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }

            @Override
            public void onSuccess(String groupId) {
                callback.onSuccess(groupId);
            }
        });
    }

    /**
     * Joins the IM group, starts the whiteboard and enters the TRTC room (as audience); the callback
     * answers once the room is entered. No class state is known here, so onSuccess gets null.
     */
    public void joinClassroom(final TICClassroomOption option, final TICCallback callback) {
        // Set before the join answers, so it stays set even if the join fails.
        mClassId = option.classId;
        TIMGroupManager.getInstance().applyJoinGroup(mClassId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (code == 10013) {// already a member
                    // Rejoining a group this user is already in goes on to the same board and room
                    // steps.
                    onSuccess();
                } else {
                    callback.onError(MODULE_IM, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                // classId must be a decimal int string. Example: "1001" gives room 1001 for both
                // the board and TRTC, while a non-numeric id throws here inside the IM callback.
                int roomId = Integer.parseInt(option.classId);
                // Reuses a board the screen may have taken before joining.
                TEduBoardController board = getBoardController();
                if (option.boardCallback != null) {
                    board.addCallback(option.boardCallback);
                }
                board.init(new TEduBoardController.TEduBoardAuthParam(mAppId, mUserId, mUserSig), roomId, option.boardInitPara);
                // Stored before enterRoom, so the answer in onEnterRoom can find it.
                mEnterCallback = callback;
                TRTCCloud trtc = getTRTCClound();
                // Set before enterRoom, so the enter result reaches mTrtcListener.
                trtc.setListener(mTrtcListener);
                TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                params.sdkAppId = mAppId;
                params.userId = mUserId;
                params.userSig = mUserSig;
                params.roomId = roomId;
                // The audience role enters without publishing video or audio.
                params.role = TRTCCloudDef.TRTCRoleAudience;
                trtc.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
            }
        });
    }

    /**
     * Leaves the TRTC room and the IM group and closes the whiteboard; callback may be null.
     */
    public void quitClassroom(boolean clearBoard, final TICCallback callback) {
        if (mBoard != null) {
            if (clearBoard) {
                mBoard.clear(true);
            }
            // uninit, then null, so the next getBoardController makes a new board.
            mBoard.uninit();
            mBoard = null;
        }
        if (mTrtcCloud != null) {
            mTrtcCloud.exitRoom();
        }
        // Cleared before the quit answers, so messages from the old group are dropped at once.
        mUsersInClass.clear();
        // A local copy keeps the old id for the callback after mClassId is cleared.
        final String classId = mClassId;
        mClassId = null;
        TIMGroupManager.getInstance().quitGroup(classId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IM, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(classId);
                }
            }
        });
    }

    /**
     * Sends a one-to-one custom message. callback must not be null, because send calls it without
     * a check.
     */
    public void sendCustomMessage(String userId, byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMConversationType.C2C, userId, elem, callback);
    }

    /**
     * Goes to the current class group, so it is meant to be called only between join and quit.
     */
    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMConversationType.Group, mClassId, elem, callback);
    }

    /**
     * Each message carries a single element. The callback gets the sent TIMMessage on success.
     */
    private void send(TIMConversationType type, String peer, TIMElem elem, final TICCallback callback) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(type, peer).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                callback.onSuccess(timMessage);
            }
        });
    }

    /**
     * Hands an incoming message to the message listeners: text and custom elements one by one, each
     * as C2C or as a message of this class's group; anything else whole to onTICRecvMessage.
     * The user's own messages are not handed back.
     */
    private void handleMessage(TIMMessage msg) {
        // Own messages and messages without a conversation are never handed to listeners.
        if (msg.isSelf() || msg.getConversation() == null) {
            return;
        }
        boolean group = msg.getConversation().getType() == TIMConversationType.Group;
        // Example: with mClassId "1001", a message from group "2002" is dropped. With mClassId
        // null, every group message is dropped, while C2C messages still pass.
        if (group && !msg.getConversation().getPeer().equals(mClassId)) {
            return;
        }
        String sender = msg.getSender();
        // Each listener gets one call per element. A message with a text and a custom element
        // gives two calls, and a message with two elements of another type hands the whole message
        // over twice.
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            for (TICMessageListener l : mMessageListeners) {
                if (elem.getType() == TIMElemType.Text) {
                    String text = ((TIMTextElem) elem).getText();
                    if (group) {
                        l.onTICRecvGroupTextMessage(sender, text);
                    } else {
                        l.onTICRecvTextMessage(sender, text);
                    }
                } else if (elem.getType() == TIMElemType.Custom) {
                    byte[] data = ((TIMCustomElem) elem).getData();
                    if (group) {
                        l.onTICRecvGroupCustomMessage(sender, data);
                    } else {
                        l.onTICRecvCustomMessage(sender, data);
                    }
                } else {
                    l.onTICRecvMessage(msg);
                }
            }
        }
    }

    private final TRTCCloudListener mTrtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            // Taken and cleared first, so a late or repeated onEnterRoom does nothing.
            TICCallback callback = mEnterCallback;
            mEnterCallback = null;
            if (callback == null) {
                return;
            }
            // A result above zero counts as entered. Zero or below goes to onError with that value
            // as the code.
            if (result > 0) {
                callback.onSuccess(null);
            } else {
                callback.onError(MODULE_TRTC, (int) result, "enter room failed");
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // TRTC errors reach every event listener as video disconnects, not the enter callback.
            for (TICEventListener l : mEventListeners) {
                l.onTICVideoDisconnect(errCode, errMsg);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // A user who enters twice is listed twice, and each leave removes one entry.
            mUsersInClass.add(userId);
            for (TICEventListener l : mEventListeners) {
                // Each join or quit event carries a one-element, immutable list.
                l.onTICMemberJoin(Collections.singletonList(userId));
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            mUsersInClass.remove(userId);
            for (TICEventListener l : mEventListeners) {
                l.onTICMemberQuit(Collections.singletonList(userId));
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TICEventListener l : mEventListeners) {
                l.onTICUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            for (TICEventListener l : mEventListeners) {
                l.onTICUserSubStreamAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TICEventListener l : mEventListeners) {
                l.onTICUserAudioAvailable(userId, available);
            }
        }
    };

    /**
     * The other users now in the TRTC room.
     */
    public List<String> getUserInClass() {
        // A copy, so callers can iterate without seeing later room changes.
        return new ArrayList<>(mUsersInClass);
    }

    public TRTCCloud getTRTCClound() {
        if (mTrtcCloud == null) {
            // init must have run, because mContext is used here. The shared TRTC instance is
            // cached after the first call.
            mTrtcCloud = TRTCCloud.sharedInstance(mContext);
        }
        return mTrtcCloud;
    }

    /**
     * The whiteboard of the current class, made on first use (the screens take it before joining).
     */
    public TEduBoardController getBoardController() {
        if (mBoard == null) {
            // Made on demand. After quitClassroom it is null again, so the next call builds a new
            // board.
            mBoard = new TEduBoardController(mContext);
        }
        return mBoard;
    }

    public void addEventListener(TICEventListener listener) {
        mEventListeners.add(listener);
    }

    public void removeEventListener(TICEventListener listener) {
        mEventListeners.remove(listener);
    }

    public void addIMMessageListener(TICMessageListener listener) {
        mMessageListeners.add(listener);
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        mMessageListeners.remove(listener);
    }

    /**
     * T depends on the call: null for login and room entry, the group id for createClassroom, the
     * class id for quitClassroom, and the TIMMessage for sends.
     */
    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userList);

        void onTICMemberQuit(List<String> userList);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int code, String desc);
    }

    /**
     * Text and custom elements are split by C2C or class group, and any other element type goes to
     * onTICRecvMessage.
     */
    public interface TICMessageListener {
        void onTICRecvTextMessage(String fromUserId, String text);

        void onTICRecvCustomMessage(String fromUserId, byte[] data);

        void onTICRecvGroupTextMessage(String fromUserId, String text);

        void onTICRecvGroupCustomMessage(String fromUserId, byte[] data);

        void onTICRecvMessage(TIMMessage message);
    }
}
