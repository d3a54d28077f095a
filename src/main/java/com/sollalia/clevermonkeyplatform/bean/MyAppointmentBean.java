/*
 * Wraps a list of course entries. Each entry has an id, a logo, a Chinese and an English name and
 * description, and a creation time.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class MyAppointmentBean {
    /**
     * There is no setter, so the shown code only reads this list. It stays null until something
     * fills it, so a caller must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /**
     * The class is static, so entries can be created without an enclosing MyAppointmentBean.
     */
    public static class ListBean {
        private int idCourse;
        private String logo;
        private String courseNameCH;
        private String courseNameEN;
        private String courseDescCH;
        private String courseDescEN;
        private long timeCreate;

        public int getIdCourse() { return idCourse; }
        public String getLogo() { return logo; }
        public String getCourseNameCH() { return courseNameCH; }
        public String getCourseNameEN() { return courseNameEN; }
        public String getCourseDescCH() { return courseDescCH; }
        public String getCourseDescEN() { return courseDescEN; }
        public long getTimeCreate() { return timeCreate; }
    }
}
