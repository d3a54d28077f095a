// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: group calls that succeed.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void createGroup(CreateGroupParam param, final TIMValueCallBack<String> callback) {
        final String groupId = param.groupId != null ? param.groupId : param.name;
        TIMManager.post(new Runnable() {
            public void run() {
                callback.onSuccess(groupId);
            }
        });
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        TIMManager.success(callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        TIMManager.success(callback);
    }

    public static class CreateGroupParam {
        final String name;
        String groupId;

        /** type: e.g. "Public", "ChatRoom", "AVChatRoom". */
        public CreateGroupParam(String type, String name) {
            this.name = name;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
