/*
 * Holds a course-list payload: an outNum number alongside a list of nested course entries, each a
 * plain mutable record with a getter and a setter for every field. The types hold data only and
 * carry no logic or checks. Callers build an entry with the no-argument constructor, fill it
 * through setters and add it to the list they pass to setAppletCourses. Unset int fields read 0,
 * and unset String and List fields read null.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class CourseAppletBeans {

    /**
     * No code here ties outNum to the size of appletCourses, so a caller that needs the two to
     * agree must set both itself.
     */
    private int outNum;
    /**
     * Null until setAppletCourses is called; the setter keeps the very list reference it is given,
     * so later changes to that list through either side are seen by the other.
     */
    private List<AppletCoursesBean> appletCourses;

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public List<AppletCoursesBean> getAppletCourses() {
        return appletCourses;
    }

    public void setAppletCourses(List<AppletCoursesBean> appletCourses) {
        this.appletCourses = appletCourses;
    }

    /**
     * Static nested, so an entry can be created without an outer CourseAppletBeans instance; only
     * the implicit no-argument constructor exists, so every field starts at its default.
     */
    public static class AppletCoursesBean {

        /**
         * Both amounts are ints and hold whole numbers only, while CourseBean keeps its same-named
         * amounts as doubles, so moving a value between the two needs an explicit conversion.
         */
        private int courseAllMoneyCH;
        private int courseAllMoneyEN;
        /**
         * Begin and end times are plain ints, and nothing checks that the begin value is not later
         * than the end value.
         */
        private int courseBeginTime;
        private String courseClassifyNameCH;
        private String courseClassifyNameEN;
        private int courseEndTime;
        private String courseNameCH;
        private String courseNameEN;
        /**
         * Any int is accepted, and the value is not checked; it reads 0 until set.
         */
        private int freeOrNot;
        /**
         * An int here, while CourseBean stores its course id in a long named cousrseId, so an id
         * above Integer.MAX_VALUE cannot be carried in this field.
         */
        private int idCourse;
        private String idTeacher;
        private String logo;
        private String teacherName;
        private String teacherNickname;
        private String teacherPic;
        private String courseDescCH;
        private String courseDescEN;
        /**
         * Keeps whatever list reference setCourseClassify receives and is null until then; no code
         * links it to the two single classify-name strings above.
         */
        private List<String> courseClassify;
        /**
         * The int count and its two String forms are set separately and nothing keeps them in
         * step, so code that changes the count must also update both strings.
         */
        private int buyUserCount;
        private String buyUserCountCh;
        private String buyUserCountEn;

        public String getCourseDescCH() {
            return courseDescCH;
        }

        public void setCourseDescCH(String courseDescCH) {
            this.courseDescCH = courseDescCH;
        }

        public String getCourseDescEN() {
            return courseDescEN;
        }

        public void setCourseDescEN(String courseDescEN) {
            this.courseDescEN = courseDescEN;
        }

        public int getBuyUserCount() {
            return buyUserCount;
        }

        public void setBuyUserCount(int buyUserCount) {
            this.buyUserCount = buyUserCount;
        }

        public String getBuyUserCountCh() {
            return buyUserCountCh;
        }

        public void setBuyUserCountCh(String buyUserCountCh) {
            this.buyUserCountCh = buyUserCountCh;
        }

        public String getBuyUserCountEn() {
            return buyUserCountEn;
        }

        public void setBuyUserCountEn(String buyUserCountEn) {
            this.buyUserCountEn = buyUserCountEn;
        }

        public int getCourseAllMoneyCH() {
            return courseAllMoneyCH;
        }

        public void setCourseAllMoneyCH(int courseAllMoneyCH) {
            this.courseAllMoneyCH = courseAllMoneyCH;
        }

        public int getCourseAllMoneyEN() {
            return courseAllMoneyEN;
        }

        public void setCourseAllMoneyEN(int courseAllMoneyEN) {
            this.courseAllMoneyEN = courseAllMoneyEN;
        }

        public int getCourseBeginTime() {
            return courseBeginTime;
        }

        public void setCourseBeginTime(int courseBeginTime) {
            this.courseBeginTime = courseBeginTime;
        }

        public String getCourseClassifyNameCH() {
            return courseClassifyNameCH;
        }

        public void setCourseClassifyNameCH(String courseClassifyNameCH) {
            this.courseClassifyNameCH = courseClassifyNameCH;
        }

        public String getCourseClassifyNameEN() {
            return courseClassifyNameEN;
        }

        public void setCourseClassifyNameEN(String courseClassifyNameEN) {
            this.courseClassifyNameEN = courseClassifyNameEN;
        }

        public int getCourseEndTime() {
            return courseEndTime;
        }

        public void setCourseEndTime(int courseEndTime) {
            this.courseEndTime = courseEndTime;
        }

        public String getCourseNameCH() {
            return courseNameCH;
        }

        public void setCourseNameCH(String courseNameCH) {
            this.courseNameCH = courseNameCH;
        }

        public String getCourseNameEN() {
            return courseNameEN;
        }

        public void setCourseNameEN(String courseNameEN) {
            this.courseNameEN = courseNameEN;
        }

        public int getFreeOrNot() {
            return freeOrNot;
        }

        public void setFreeOrNot(int freeOrNot) {
            this.freeOrNot = freeOrNot;
        }

        public int getIdCourse() {
            return idCourse;
        }

        public void setIdCourse(int idCourse) {
            this.idCourse = idCourse;
        }

        public String getIdTeacher() {
            return idTeacher;
        }

        public void setIdTeacher(String idTeacher) {
            this.idTeacher = idTeacher;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherNickname() {
            return teacherNickname;
        }

        public void setTeacherNickname(String teacherNickname) {
            this.teacherNickname = teacherNickname;
        }

        public String getTeacherPic() {
            return teacherPic;
        }

        public void setTeacherPic(String teacherPic) {
            this.teacherPic = teacherPic;
        }

        public List<String> getCourseClassify() {
            return courseClassify;
        }

        public void setCourseClassify(List<String> courseClassify) {
            this.courseClassify = courseClassify;
        }
    }
}
