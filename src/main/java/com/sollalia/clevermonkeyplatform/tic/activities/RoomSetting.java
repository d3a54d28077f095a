/*
 * Holds the state of the current live room as static fields shared by every class that reads them.
 * reset clears the per-room values between sessions. The userStates helpers look up, replace and
 * update UserState entries by user id.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import com.sollalia.clevermonkeyplatform.tic.bean.AllControl;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.sollalia.clevermonkeyplatform.tic.bean.UserState;

import java.util.ArrayList;
import java.util.List;

public class RoomSetting {
    public static boolean isTeacher = false;
    public static boolean teacherEnableCamera = true;
    public static boolean teacherEnableMic = true;
    public static boolean frontCamera = true;
    public static boolean enableCamera = true;
    public static boolean enableMic = true;
    public static boolean disableChat=false;
    public static boolean beauty = false;
    public static String nickName = "";
    public static int currentWindow = 1;
    public static boolean enablePen = false;
    public static String userId = "";
    public static String courseId = "";
    //直播间id
    public static String roomId = "";
    public static String teacherId = "";
    public static String teacherName = "";
    public static boolean location_video_list_left = true;
    //直播间名字
    public static String roomName = "";
    public static boolean isIsFirstUp = true;

    public static boolean courseStart = false;
    public static Long courseStartTime = 0L;
    public static String bigScreenId = "";
    public static boolean currentWhiteBoard = false;
    public static List<CourseUser> users = new ArrayList<>();
    public static List<CourseUser> filterUsers = new ArrayList<>();
    public static List<String> onlineUser = new ArrayList<>();
    public static List<String> handupUser = new ArrayList<>();
    public static List<UserState> userStates = new ArrayList<>();
    public static AllControl allControl = new AllControl();
    public static int userFilterType = 1;

    public static int linkState = 0;

    /**
     * Not every field is restored: userId, teacherName, currentWindow, enablePen and filterUsers
     * keep their values across reset.
     */
    public static void reset() {
        nickName = "";
        courseId = "";
        roomId = "";
        roomName = "";
        teacherId = "";
        isTeacher = false;
        teacherEnableCamera = true;
        teacherEnableMic = true;
        isIsFirstUp = true;
        disableChat=false;
        enableCamera = true;
        enableMic = true;
        frontCamera = true;
        beauty = false;
        location_video_list_left = true;
        courseStart = false;
        currentWhiteBoard = false;
        bigScreenId = "";
        users.clear();
        userStates.clear();
        onlineUser.clear();
        handupUser.clear();
        courseStartTime = 0L;
        linkState = 0;
        userFilterType=1;
        // allControl is reset in place, so references held elsewhere keep pointing at the same
        // object.
        allControl.reset();
    }

    /**
     * Searches the list in order by id. When nothing matches, a new UserState is appended and
     * returned, so the result is never null and a later lookup finds the same object. A null
     * userId throws on equals.
     */
    public static UserState getUserState(String userId) {
        for (int i = 0; i < userStates.size(); i++) {
            if (userId.equals(userStates.get(i).getUserId())) {
                return userStates.get(i);
            }
        }
        UserState temp = new UserState(userId);
        userStates.add(temp);
        return temp;
    }

    /**
     * Removes stored entries with the same id and appends the given object, so it replaces the old
     * state and moves to the end of the list.
     */
    public static void saveUserState(UserState userState) {
        for (int i = 0; i < userStates.size(); i++) {
            if (userState.getUserId().equals(userStates.get(i).getUserId())) {
                userStates.remove(i);
            }
        }
        userStates.add(userState);
    }

    /**
     * Read-only: returns true only if an entry with this id has upState 1; an unknown id gives
     * false without creating an entry, unlike getUserState.
     */
    public static boolean checkUserState(String userId) {
        for (int i = 0; i < userStates.size(); i++) {
            if (userId.equals(userStates.get(i).getUserId())) {
                if (userStates.get(i).getUpState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Updates every matching entry. For an unknown id nothing changes, so a later getUserState
     * will create a new UserState instead.
     */
    public static void setUpState(String userId, int upState) {
        for (int i = 0; i < userStates.size(); i++) {
            if (userId.equals(userStates.get(i).getUserId())) {
                userStates.get(i).setUpState(upState);
            }
        }
    }
}
