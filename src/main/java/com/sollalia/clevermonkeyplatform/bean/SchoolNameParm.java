/*
 * Carries the nation filter for a name search, keeping it in its own field through overrides of
 * the BaseSearchParm accessors.
 */
package com.sollalia.clevermonkeyplatform.bean;

//按学校名称进行搜索

public class SchoolNameParm extends BaseSearchParm {

    private String nationName;//筛选时通过地区国家查询学校信息

    @Override
    public String getNationName() {
        return nationName;
    }

    @Override
    public void setNationName(String nationName) {
        this.nationName = nationName;
    }
}
