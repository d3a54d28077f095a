package com.sollalia.clevermonkeyplatform.bean;

/** The user's own comment on a course: same shape as a comment in the course's list. */
public class MyCourseCommentBean extends CourseCommentBeans.PageInfoBean.ListBean {
}
