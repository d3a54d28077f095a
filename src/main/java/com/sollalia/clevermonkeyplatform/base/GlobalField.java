/*
 * Process-wide mutable state shared between screens: the search mode and location results, school
 * search parameters, downloaded dictionary lists, school and course filter selections, and flags
 * that tell a screen to reload. Nothing here is synchronized or persisted, so every value lasts
 * only as long as the process and starts again from these initializers after a restart. Each list
 * is created once. Code that holds a list reference keeps seeing the old list if the field is
 * reassigned instead of cleared and refilled; DemoImitationLoopPagerAdapter, for example, passes
 * student_tags on to its page adapter.
 */
package com.sollalia.clevermonkeyplatform.base;

import com.sollalia.clevermonkeyplatform.bean.AreaInfo;
import com.sollalia.clevermonkeyplatform.bean.CityParm;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.FilterTree;
import com.sollalia.clevermonkeyplatform.bean.ImageInfo;
import com.sollalia.clevermonkeyplatform.bean.LocationParm;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolNameParm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局变量：筛选条件、定位结果、字典数据和各页面之间共享的状态。
 */
public class GlobalField {

    /**
     * PayPal client id, from the system property "paypal.clientId"; empty when not set.
     */
    public static String PAYPAL_CLIENTID = System.getProperty("paypal.clientId", "");

    public static final int SEARCH_BY_LOCATION = 1;
    public static final int SEARCH_BY_NAME = 2;
    /**
     * searchByLocation is a separate flag, and nothing in this class keeps it in step with
     * searchType.
     */
    public static int searchType = SEARCH_BY_NAME;
    public static boolean searchByLocation;
    public static int SEARCH_FLAG;

    // 定位与城市
    public static String CURRENT_CITY;
    /**
     * The CURRENT_* and LOCATE_* fields are independent, and nothing here copies one set into the
     * other.
     */
    public static String CURRENT_COUNTRY;
    public static String CURRENT_COUNTRY_ZH;
    public static String CURRENT_SHOW_CITY;
    public static String LOCATE_CITY;
    public static String LOCATE_COUNTRY;
    /** 4 or 5 for a chosen city of that level, otherwise 0. */
    public static int CITY_LEVEL;
    public static String HOME_SEARCH_NAME;
    public static boolean isMapFragment;

    // 学校搜索参数
    public static LocationParm param3;
    /**
     * The search parameter objects start as null, so readers must check them before use.
     */
    public static SchoolNameParm param4;
    public static CityParm param5;
    /**
     * allSchools and the all_* dictionary lists start empty rather than null, so they can be
     * iterated before any data arrives.
     */
    public static List<SchoolListBean> allSchools = new ArrayList<>();

    // 字典数据
    public static List<CourseFilter> all_stage = new ArrayList<>();
    public static List<CourseFilter> all_type = new ArrayList<>();
    public static List<CourseFilter> all_board = new ArrayList<>();
    public static List<CourseFilter> all_properties = new ArrayList<>();
    public static List<CourseFilter> all_religious = new ArrayList<>();
    public static List<CourseFilter> all_apply = new ArrayList<>();
    public static List<CourseFilter> all_coach = new ArrayList<>();
    public static List<CourseFilter> all_interest = new ArrayList<>();
    public static List<CourseFilter> all_course = new ArrayList<>();
    public static List<AreaInfo> all_areas = new ArrayList<>();
    public static List<ImageInfo> all_images = new ArrayList<>();
    /**
     * Stays false until something sets it, and all_images starts empty either way.
     */
    public static boolean hasImgData;

    // 学校筛选：选中的字典id
    public static List<Integer> filter_age = new ArrayList<>();
    /**
     * These lists hold the selected dictionary ids for each school filter. List<Integer> matches
     * AllUtils.data2Param, which turns an empty list into null rather than an empty string.
     */
    public static List<Integer> filter_type = new ArrayList<>();
    public static List<Integer> filter_board = new ArrayList<>();
    public static List<Integer> filter_properties = new ArrayList<>();
    public static List<Integer> filter_religious = new ArrayList<>();
    public static List<Integer> filter_apply = new ArrayList<>();
    public static List<Integer> filter_coach = new ArrayList<>();
    public static List<Integer> filter_interest = new ArrayList<>();
    /** Range filters; null means no bound. */
    public static Integer createSchoolYearStart;
    public static Integer createSchoolYearEnd;
    public static Integer tuitionFeeStart;
    public static Integer tuitionFeeEnd;
    public static Integer internationalProportionStart;
    public static Integer internationalProportionEnd;
    public static Integer londonDistanceStart;
    public static Integer londonDistanceEnd;

    // 课程分类
    public static String student;
    public static String parent;
    public static String teacher;
    public static String vip;
    /**
     * The *_tags_new lists hold CourseTagNew trees and are separate from the CourseTag lists
     * below, so filling one kind does not fill the other.
     */
    public static List<CourseTagNew> student_tags_new = new ArrayList<>();
    public static List<CourseTagNew> parent_tags_new = new ArrayList<>();
    public static List<CourseTagNew> teacher_tags_new = new ArrayList<>();
    public static List<CourseTagNew> vip_tags = new ArrayList<>();
    /**
     * DemoImitationLoopPagerAdapter shows this list on pages whose position modulo its title count
     * is 0. It shows parents_tags on a remainder of 1 and teacher_tags on any other remainder.
     */
    public static List<CourseTag> student_tags = new ArrayList<>();
    public static List<CourseTag> student_tags1 = new ArrayList<>();
    public static List<CourseTag> student_tags2 = new ArrayList<>();
    public static List<CourseTag> student_tags3 = new ArrayList<>();
    public static List<CourseTag> student_tags4 = new ArrayList<>();
    public static List<CourseTag> parents_tags = new ArrayList<>();
    public static List<CourseTag> teacher_tags = new ArrayList<>();
    /**
     * Each role has four selection lists of strings. Nothing here links one to another, so any
     * copying between them is left to callers.
     */
    public static List<String> student_select = new ArrayList<>();
    public static List<String> student_select_temp = new ArrayList<>();
    public static List<String> student_select_two = new ArrayList<>();
    public static List<String> student_select_three = new ArrayList<>();
    public static List<String> parents_select = new ArrayList<>();
    public static List<String> parents_select_temp = new ArrayList<>();
    public static List<String> parents_select_two = new ArrayList<>();
    public static List<String> parents_select_three = new ArrayList<>();
    public static List<String> teacher_select = new ArrayList<>();
    public static List<String> teacher_select_temp = new ArrayList<>();
    public static List<String> teacher_select_two = new ArrayList<>();
    public static List<String> teacher_select_three = new ArrayList<>();

    // 课程筛选（按标签页）
    /** Tab index → the filter chosen on that tab. */
    public static Map<Integer, FilterTree> FILTER_MAP = new HashMap<>();
    /**
     * FILTER_INDEX starts at tab 0, and the FILTER_ID and FILTER_NAME strings start as null.
     */
    public static int FILTER_INDEX;
    public static String FILTER_ID1;
    public static String FILTER_ID2;
    public static String FILTER_ID3;
    public static String FILTER_NAME;
    /**
     * A slot still equal to its index makes its course list load once, then it is set to -1.
     */
    public static int[] COURSE_CURRENT_PAGE = {0, 1, 2, 3};
    /** -1 until a new question asks the two question lists to reload. */
    public static int[] INFINITE_CURRENT_PAGE = {-1, -1};

    // 其它页面状态
    public static boolean MY_COURSE_CHANGE;
    /**
     * The course and lesson ids are kept as strings and start as null.
     */
    public static String idCourse;
    public static String idLesson;
    /**
     * The list holds Long, so contains(5) with an int literal boxes to Integer and never matches;
     * pass a long such as 5L.
     */
    public static List<Long> HAS_FOLLOWED_TEACHERS = new ArrayList<>();
    /** Order statuses whose tab must reload when shown; null stands for the all-orders tab. */
    public static List<Integer> ORDER_STATE_CACHE_LIST = new ArrayList<>();
}
