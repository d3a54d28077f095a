/*
 * Holds a list of lesson records, where each record is a flat set of fields with a getter and
 * setter and no other logic. The outer class only wraps the list, and the nested static class
 * carries every per-lesson value, so a record can be built without an outer instance. No method
 * checks, converts or links values, so callers decide what each field means and in which order
 * fields are set.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class ScheduleCourseBeans {

    /**
     * Stays null until setMyLessions is called; there is no empty-list default, so callers must
     * check for null before iterating.
     */
    private List<MyLessionsBean> myLessions;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<MyLessionsBean> getMyLessions() {
        return myLessions;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here; null is accepted.
     */
    public void setMyLessions(List<MyLessionsBean> myLessions) {
        this.myLessions = myLessions;
    }

    /**
     * Static nested class, so instances are created with new ScheduleCourseBeans.MyLessionsBean()
     * and hold no reference to an outer object.
     */
    public static class MyLessionsBean {
        /**
         * Primitive fields start at 0 and String fields at null when never set, so a zero here
         * cannot be told apart from a value that was never supplied.
         */
        private long liveTime;
        private int idTeacher;
        private int duration;
        private int idLesson;
        private String liveChannel;
        private String channelName;
        private int lessonType;
        /**
         * The three pull-URL strings and livepushUrl are independent fields; setting one never
         * fills or clears the others.
         */
        private String livertmpPullUrl;
        private String livehttpPullUrl;
        private String livehlsPullUrl;
        private int idCourse;
        private String courseNameEN;
        private String courseNameCH;
        private long liveStartTime;
        private int idCourseUnion;
        private String transcribeVedioVid;
        private String lessonNameCH;
        private String transcribeVedioObjectName;
        private String livepushUrl;
        private int idCreate;
        /**
         * status and onlineStatus are two independent ints; no method keeps them in step, so
         * updating one leaves the other unchanged.
         */
        private int status;
        /**
         * Declared int, unlike the long liveTime and liveStartTime. An int tops out at 2147483647,
         * so assigning one of those long values here needs an explicit cast that keeps only the
         * low 32 bits; for example, 4294967297L becomes 1.
         */
        private int createTime;
        private int idOrg;
        private String roomId;
        private String courseWare;
        private String chatRoom;
        private String tencentRoom;
        private int onlineStatus;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getTencentRoom() {
            return tencentRoom;
        }

        public void setTencentRoom(String tencentRoom) {
            this.tencentRoom = tencentRoom;
        }

        public String getCourseWare() {
            return courseWare;
        }

        public void setCourseWare(String courseWare) {
            this.courseWare = courseWare;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public long getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(long liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public int getIdCourseUnion() {
            return idCourseUnion;
        }

        public void setIdCourseUnion(int idCourseUnion) {
            this.idCourseUnion = idCourseUnion;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTranscribeVedioVid() {
            return transcribeVedioVid;
        }

        public void setTranscribeVedioVid(String transcribeVedioVid) {
            this.transcribeVedioVid = transcribeVedioVid;
        }

        public String getLessonNameCH() {
            return lessonNameCH;
        }

        public void setLessonNameCH(String lessonNameCH) {
            this.lessonNameCH = lessonNameCH;
        }

        /**
         * Being long, this value can go past the int range without loss, unlike createTime.
         */
        public long getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(long liveTime) {
            this.liveTime = liveTime;
        }

        public String getLivertmpPullUrl() {
            return livertmpPullUrl;
        }

        public void setLivertmpPullUrl(String livertmpPullUrl) {
            this.livertmpPullUrl = livertmpPullUrl;
        }

        public String getLivehttpPullUrl() {
            return livehttpPullUrl;
        }

        public void setLivehttpPullUrl(String livehttpPullUrl) {
            this.livehttpPullUrl = livehttpPullUrl;
        }

        public String getLivehlsPullUrl() {
            return livehlsPullUrl;
        }

        public void setLivehlsPullUrl(String livehlsPullUrl) {
            this.livehlsPullUrl = livehlsPullUrl;
        }

        public int getIdCreate() {
            return idCreate;
        }

        public void setIdCreate(int idCreate) {
            this.idCreate = idCreate;
        }

        public int getIdCourse() {
            return idCourse;
        }

        public void setIdCourse(int idCourse) {
            this.idCourse = idCourse;
        }

        public String getCourseNameEN() {
            return courseNameEN;
        }

        public void setCourseNameEN(String courseNameEN) {
            this.courseNameEN = courseNameEN;
        }

        public String getLivepushUrl() {
            return livepushUrl;
        }

        public void setLivepushUrl(String livepushUrl) {
            this.livepushUrl = livepushUrl;
        }

        public String getTranscribeVedioObjectName() {
            return transcribeVedioObjectName;
        }

        public void setTranscribeVedioObjectName(String transcribeVedioObjectName) {
            this.transcribeVedioObjectName = transcribeVedioObjectName;
        }

        public String getCourseNameCH() {
            return courseNameCH;
        }

        public void setCourseNameCH(String courseNameCH) {
            this.courseNameCH = courseNameCH;
        }

        public int getIdLesson() {
            return idLesson;
        }

        public void setIdLesson(int idLesson) {
            this.idLesson = idLesson;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getIdTeacher() {
            return idTeacher;
        }

        public void setIdTeacher(int idTeacher) {
            this.idTeacher = idTeacher;
        }

        public String getLiveChannel() {
            return liveChannel;
        }

        public void setLiveChannel(String liveChannel) {
            this.liveChannel = liveChannel;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public int getLessonType() {
            return lessonType;
        }

        public void setLessonType(int lessonType) {
            this.lessonType = lessonType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getChatRoom() {
            return chatRoom;
        }

        public void setChatRoom(String chatRoom) {
            this.chatRoom = chatRoom;
        }

        public int getIdOrg() {
            return idOrg;
        }

        /**
         * Like every setter in this class, stores the value with no range check, so zero or
         * negative ids are kept as given.
         */
        public void setIdOrg(int idOrg) {
            this.idOrg = idOrg;
        }
    }
}
