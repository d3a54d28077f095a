/*
 * Wraps a school count together with a nested detail that holds a list of SchoolListBean entries
 * and a long outNum; the classes only store and return values.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class SchoolInfo {

    private DetailBean detail;
    /**
     * Kept apart from the list size; no method keeps schoolCount equal to the size of the detail's
     * schoolList.
     */
    private int schoolCount;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public int getSchoolCount() {
        return schoolCount;
    }

    public void setSchoolCount(int schoolCount) {
        this.schoolCount = schoolCount;
    }

    /**
     * Static, so it can be created on its own, without a SchoolInfo.
     */
    public static class DetailBean {

        private long outNum;
        private List<SchoolListBean> schoolList;

        public long getOutNum() {
            return outNum;
        }

        public void setOutNum(long outNum) {
            this.outNum = outNum;
        }

        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(List<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

    }
}
