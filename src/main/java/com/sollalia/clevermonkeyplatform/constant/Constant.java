/*
 * Shared string keys declared as interface fields. They are implicitly public static final, so
 * each one is a compile-time constant that the compiler inlines wherever it is used.
 */
package com.sollalia.clevermonkeyplatform.constant;

public interface Constant {
    String SP_FILE_NAME = "sp_file";
    String COURSE_CLASSIFY = "course_classify";//课程分类

    String DATA = "data";

    String COURSE_TYPE = "course_type";
    String DEFAULT_INDEX = "default_index";

    String HOME = "home";
    String MY = "my";
    String COURSE = "course";

    String ID = "id";
    String IMAGE = "image";
    String IMAGE_DATA = "image_data";
    String USER_ID="user_id";
    String TEACHER_ID="teacher_id";
    String SCHOOL_ID="school_id";
    String ROOM_ID="room_id";//房间号

    String USER_SIG="user_sig";
}
