/*
 * Holds the string keys shared across the app: SharedPreferences entry names, intent extra names,
 * filter keys and one broadcast action. The base classes read and write the "CLEAVER_MONKEY"
 * preferences file with these keys, so changing a value orphans data already saved under the old
 * key.
 */
package com.sollalia.clevermonkeyplatform.base;

public class AllStr {
    /**
     * Key of the stored login token; the base classes treat an empty stored value as logged out.
     */
    public final static String TOKEN = "token";
    public final static String YUNXIN_TOKEN = "yunXinToken";
    public final static String ACCID = "accid";
    public static final String COURSE_DATA = "courseData";
    public static final String TEACHER_DATA = "teacherData";
    public static final String SCHOOL_DATA = "schoolData";
    public static final String COURSE_TYPE = "courseType";
    public static final String FILTER_COACH_TYPE = "coachType";
    public static final String FILTER_COURSE = "course";
    public static final String FILTER_INTEREST_TYPE = "InterestType";
    public static final String FILTER_SCHOOL_PROPERTIES = "schoolProperties";
    public static final String FILTER_SCHOOL_TYPE = "schoolType";
    public static final String FILTER_BOARD = "board";
    public static final String FILTER_APPLY_TYPE = "applyType";
    public static final String FILTER_SCHOOL_RELIGIOUS = "schoolReligion";
    public static final String FILTER_SCHOOL_STAGE = "schoolStage";
    /**
     * Kept across CustomActivity.clearAll together with VISIT_COUNT, while every other entry in
     * the preferences file is wiped.
     */
    public static final String PROMISS = "promiss";
    public static final String COURSE_ID = "courseId";
    public static final String ID = "id";
    public static final String COURSE_DATA_VERSION = "data_version";
    public static final String COURSE_DATA_VERSION_NAME = "data_version_name";
    public static final String AREA_DATA_VERSION = "area_data_version";
    public static final String AREA_DATA_VERSION_NAME = "area_data_version_name";
    public static final String IMAGE_VERSION = "image_version";
    public static final String IMAGE_VERSION_NAME = "image_version_name";
    public static final String TEACHER_ID = "teacherId";
    public static final String STATE_ID = "stateId";
    public static final String QUESTION_ID = "questionId";
    /**
     * Intent action that CustomActivity listens for with LoginOutBroadcastReceiver, registered
     * only between onResume and onPause.
     */
    public static final String ACTION_LOGOUT = "com.student.logout";
    public static final String FROM_MY_COURSE = "isFromMyCourse";
    /**
     * Holds a run of "A" characters whose length counts guest visits in BaseFragment.checkLogin,
     * capped at eight.
     */
    public static final String VISIT_COUNT = "VisitCount";
    public static final String COUNTRY = "Country";
    public static final String COUNTRY_ID = "CountryId";
    public static final String ORG_ID = "orgId";
    public static final String MAC = "mac";
    public static final String INFINITE_TYPE = "infiniteType";
    public static final String COURSE_FILTER_STUDENT = "courseFilterStudent";
    public static final String COURSE_USER = "courseUser";
    public static final String ORDER_STATUS = "orderStatus";
    public static final String PWD = "pwd";
    public static final String PHONE = "phone";
    public static final String LOCATE_COUNTRY = "locate_country";
    public static final String LOCATE_CITY = "locate_city";

}
