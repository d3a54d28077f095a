package com.sollalia.clevermonkeyplatform.adpter;

import com.sollalia.clevermonkeyplatform.bean.CourseDetail;

/**
 * One lesson row of the course directory, with the name of its unit (the group header) and the
 * chat id of the course's teacher.
 */
public class Bean {

    private CourseDetail.CourseInfoBean.CourseUnionsBean.LessonsBean lessonsBean;
    private String groupName;
    private String teacherId;

    public Bean(CourseDetail.CourseInfoBean.CourseUnionsBean.LessonsBean lessonsBean, String groupName, String teacherId) {
        this.lessonsBean = lessonsBean;
        this.groupName = groupName;
        this.teacherId = teacherId;
    }

    public CourseDetail.CourseInfoBean.CourseUnionsBean.LessonsBean getLessonsBean() {
        return lessonsBean;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTeacherId() {
        return teacherId;
    }
}
