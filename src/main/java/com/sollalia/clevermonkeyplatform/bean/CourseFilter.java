/*
 * Holds one filter choice with CH and EN labels, a name, an integer dict_value, an id and a
 * status, and orders choices by dict_value alone so that a list of them can be sorted ascending by
 * that value.
 */
package com.sollalia.clevermonkeyplatform.bean;

import androidx.annotation.NonNull;

public class CourseFilter implements Comparable<CourseFilter>{

    private String dictdata_value_ch;
    private String dictdata_name;
    private String dictdata_value_en;
    private int dict_value;
    private int id;
    private int status;

    /**
     * Sets all six fields at once; the no-arg constructor below leaves the strings null and the
     * ints 0.
     */
    public CourseFilter(String dictdata_value_ch, String dictdata_name, String dictdata_value_en, int dict_value, int id, int status) {
        this.dictdata_value_ch = dictdata_value_ch;
        this.dictdata_name = dictdata_name;
        this.dictdata_value_en = dictdata_value_en;
        this.dict_value = dict_value;
        this.id = id;
        this.status = status;
    }

    /**
     * Used when fields are filled one by one through setters; until then dict_value is 0, which
     * places the filter before any with a positive dict_value.
     */
    public CourseFilter() {

    }

    public String getDictdata_value_ch() {
        return dictdata_value_ch;
    }

    public void setDictdata_value_ch(String dictdata_value_ch) {
        this.dictdata_value_ch = dictdata_value_ch;
    }

    public String getDictdata_name() {
        return dictdata_name;
    }

    public void setDictdata_name(String dictdata_name) {
        this.dictdata_name = dictdata_name;
    }

    public String getDictdata_value_en() {
        return dictdata_value_en;
    }

    public void setDictdata_value_en(String dictdata_value_en) {
        this.dictdata_value_en = dictdata_value_en;
    }

    public int getDict_value() {
        return dict_value;
    }

    public void setDict_value(int dict_value) {
        this.dict_value = dict_value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only dict_value is compared: values 3 and 7 give 3 - 7 = -4, so 3 sorts first. Filters with
     * equal dict_value compare as 0 whatever their names or ids, so a sorted set ordered this way
     * keeps only one of them.
     */
    @Override
    public int compareTo(@NonNull CourseFilter courseFilter) {
        //按 dict_value 升序排列
        return this.dict_value-courseFilter.dict_value;
    }
}
