/*
 * Wraps a list of SchoolListBean entries, which stays null until filled.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class RecommendSchoolBeans {
    private List<SchoolListBean> schoolList;

    public List<SchoolListBean> getSchoolList() { return schoolList; }
}
