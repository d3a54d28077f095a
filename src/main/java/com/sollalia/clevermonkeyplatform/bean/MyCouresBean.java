/*
 * Wraps a list of course entries. Each entry names its course and course classification in Chinese
 * and English, names its teacher, and holds one lesson.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class MyCouresBean {
    /**
     * Stays null until filled, so a caller iterating getList must check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        /**
         * Ids here are long, while MyAppointmentBean keeps idCourse as an int, so only this class
         * can hold values beyond the int range.
         */
        private long idCourse;
        private long idPerson;
        private String logo;
        private String courseNameCH;
        private String courseNameEN;
        private String courseClassifyNameCH;
        private String courseClassifyNameEN;
        private String teacherName;
        private String teacherNickname;
        private String teacherPic;
        /**
         * Holds a single LessonsBean, not a list of them.
         */
        private LessonsBean lesson;

        public long getIdCourse() { return idCourse; }
        public long getIdPerson() { return idPerson; }
        public String getLogo() { return logo; }
        public String getCourseNameCH() { return courseNameCH; }
        public String getCourseNameEN() { return courseNameEN; }
        public String getCourseClassifyNameCH() { return courseClassifyNameCH; }
        public String getCourseClassifyNameEN() { return courseClassifyNameEN; }
        public String getTeacherName() { return teacherName; }
        public String getTeacherNickname() { return teacherNickname; }
        public String getTeacherPic() { return teacherPic; }
        public LessonsBean getLesson() { return lesson; }
    }
}
