// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: profiles kept in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    private synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile p = profiles.get(identifier);
        if (p == null) profiles.put(identifier, p = new TIMUserProfile(identifier));
        return p;
    }

    /** Keys as the SDK names them, e.g. Tag_Profile_IM_Nick, Tag_Profile_IM_Image. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callback) {
        TIMUserProfile p = profile(TIMManager.getInstance().getLoginUser());
        synchronized (this) {
            p.fields.putAll(profileMap);
        }
        TIMManager.success(callback);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, final TIMValueCallBack<List<TIMUserProfile>> callback) {
        final List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) result.add(profile(id));
        TIMManager.post(new Runnable() {
            public void run() {
                callback.onSuccess(result);
            }
        });
    }
}
