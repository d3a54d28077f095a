/*
 * Describes a live-course view: one int systime value plus a list of lesson records, each a
 * MyLessionsBean with ids, names, a status, live stream URLs and recording fields. Neither class
 * has logic or checks. Each field has a getter that returns it and a setter that stores the given
 * value as it is. A freshly built object holds 0 in every int field and null in every other field
 * until its setters run.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class MyLiveCourse {

    /**
     * An int field reads 0 when it is never set, so a caller cannot tell "unset" from a real 0,
     * and it holds at most 2,147,483,647.
     */
    private int systime;
    /**
     * Null until setMyLessions is called. The setter keeps the caller's list object itself, so
     * later changes to that list show through getMyLessions.
     */
    private List<MyLessionsBean> myLessions;

    public int getSystime() {
        return systime;
    }

    public void setSystime(int systime) {
        this.systime = systime;
    }

    public List<MyLessionsBean> getMyLessions() {
        return myLessions;
    }

    public void setMyLessions(List<MyLessionsBean> myLessions) {
        this.myLessions = myLessions;
    }

    /**
     * Declared static, so an element can be created with new MyLiveCourse.MyLessionsBean() without
     * an outer MyLiveCourse instance; each entry of myLessions is one of these.
     */
    public static class MyLessionsBean {

        /**
         * The Object-typed fields in this class (courseWare, teacherName, idUpdate, updateTime,
         * isLearn, voiceRoom, liveType, transcribeTime, transcribeFreeTime) accept a value of any
         * type. Their getters return Object, so callers must test with instanceof before casting,
         * because a wrong cast throws ClassCastException.
         */
        private Object courseWare;
        private String chatRoom;
        /**
         * The int id fields default to 0, so reading 0 back does not show whether the id was ever
         * set.
         */
        private int idLesson;
        private int idCourse;
        private int idCourseUnion;
        private int idTeacher;
        private int idOrg;
        private Object teacherName;
        private int idCreate;
        /**
         * createTime is an int while liveStartTime and liveTime are Long, so createTime cannot
         * hold a value above 2,147,483,647 that those two fields can hold.
         */
        private int createTime;
        private Object idUpdate;
        private Object updateTime;
        /**
         * The four live URL strings are stored as given, with no syntax check, and stay null until
         * their setters run.
         */
        private String livehttpPullUrl;
        private String livepushUrl;
        private String livehlsPullUrl;
        private String livertmpPullUrl;
        private Object isLearn;
        private String lessonNameCH;
        private String lessonNameEN;
        /**
         * status and lessonType accept any int; nothing here restricts them to a set of values.
         */
        private int status;
        private String liveChannel;
        private Object voiceRoom;
        /**
         * A Long wrapper, so it is null when unset; writing long t = getLiveStartTime() on an
         * unset bean throws NullPointerException during unboxing.
         */
        private Long liveStartTime;
        private Object liveType;
        private Long liveTime;
        private Object transcribeTime;
        private String transcribeVedioObjectName;
        private String transcribeVedioVid;
        private Object transcribeFreeTime;
        private int lessonType;

        public int getIdLesson() {
            return idLesson;
        }

        public void setIdLesson(int idLesson) {
            this.idLesson = idLesson;
        }

        public int getIdCourse() {
            return idCourse;
        }

        public void setIdCourse(int idCourse) {
            this.idCourse = idCourse;
        }

        public int getIdCourseUnion() {
            return idCourseUnion;
        }

        public void setIdCourseUnion(int idCourseUnion) {
            this.idCourseUnion = idCourseUnion;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getVoiceRoom() {
            return voiceRoom;
        }

        public void setVoiceRoom(Object voiceRoom) {
            this.voiceRoom = voiceRoom;
        }

        /**
         * Returns the boxed value, so compare two results with equals rather than ==. For example,
         * two Long objects each holding 1000 may be distinct objects, and == then gives false,
         * because Long.valueOf caches only -128 to 127.
         */
        public Long getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(Long liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public Object getLiveType() {
            return liveType;
        }

        public void setLiveType(Object liveType) {
            this.liveType = liveType;
        }

        /**
         * Same null and boxing rules as getLiveStartTime: null when never set, and unboxing null
         * throws.
         */
        public Long getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(Long liveTime) {
            this.liveTime = liveTime;
        }

        public String getLiveChannel() {
            return liveChannel;
        }

        public void setLiveChannel(String liveChannel) {
            this.liveChannel = liveChannel;
        }

        public String getTranscribeVedioVid() {
            return transcribeVedioVid;
        }

        public void setTranscribeVedioVid(String transcribeVedioVid) {
            this.transcribeVedioVid = transcribeVedioVid;
        }

        public String getTranscribeVedioObjectName() {
            return transcribeVedioObjectName;
        }

        public void setTranscribeVedioObjectName(String transcribeVedioObjectName) {
            this.transcribeVedioObjectName = transcribeVedioObjectName;
        }

        public int getLessonType() {
            return lessonType;
        }

        public void setLessonType(int lessonType) {
            this.lessonType = lessonType;
        }

        public Object getTranscribeFreeTime() {
            return transcribeFreeTime;
        }

        public void setTranscribeFreeTime(Object transcribeFreeTime) {
            this.transcribeFreeTime = transcribeFreeTime;
        }

        public Object getTranscribeTime() {
            return transcribeTime;
        }

        public void setTranscribeTime(Object transcribeTime) {
            this.transcribeTime = transcribeTime;
        }

        public String getLessonNameCH() {
            return lessonNameCH;
        }

        public void setLessonNameCH(String lessonNameCH) {
            this.lessonNameCH = lessonNameCH;
        }

        public String getLessonNameEN() {
            return lessonNameEN;
        }

        public void setLessonNameEN(String lessonNameEN) {
            this.lessonNameEN = lessonNameEN;
        }

        public int getIdTeacher() {
            return idTeacher;
        }

        public void setIdTeacher(int idTeacher) {
            this.idTeacher = idTeacher;
        }

        public int getIdOrg() {
            return idOrg;
        }

        public void setIdOrg(int idOrg) {
            this.idOrg = idOrg;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public int getIdCreate() {
            return idCreate;
        }

        public void setIdCreate(int idCreate) {
            this.idCreate = idCreate;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public Object getIdUpdate() {
            return idUpdate;
        }

        public void setIdUpdate(Object idUpdate) {
            this.idUpdate = idUpdate;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getLivehttpPullUrl() {
            return livehttpPullUrl;
        }

        public void setLivehttpPullUrl(String livehttpPullUrl) {
            this.livehttpPullUrl = livehttpPullUrl;
        }

        public String getLivepushUrl() {
            return livepushUrl;
        }

        public void setLivepushUrl(String livepushUrl) {
            this.livepushUrl = livepushUrl;
        }

        public String getLivehlsPullUrl() {
            return livehlsPullUrl;
        }

        public void setLivehlsPullUrl(String livehlsPullUrl) {
            this.livehlsPullUrl = livehlsPullUrl;
        }

        public String getLivertmpPullUrl() {
            return livertmpPullUrl;
        }

        public void setLivertmpPullUrl(String livertmpPullUrl) {
            this.livertmpPullUrl = livertmpPullUrl;
        }

        public Object getIsLearn() {
            return isLearn;
        }

        public void setIsLearn(Object isLearn) {
            this.isLearn = isLearn;
        }

        public Object getCourseWare() {
            return courseWare;
        }

        public void setCourseWare(Object courseWare) {
            this.courseWare = courseWare;
        }

        public String getChatRoom() {
            return chatRoom;
        }

        public void setChatRoom(String chatRoom) {
            this.chatRoom = chatRoom;
        }
    }
}
