/*
 * Holds one dictionary entry with Chinese and English names, a type, a check flag for selection
 * and its child entries.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/** A node of the course dictionary tree (file and getCourseFilterForApplet). */
public class CourseTagNew {
    /**
     * idDictionary and idParent are boxed Integer and can be null, so compare them with equals
     * rather than ==.
     */
    private Integer idDictionary;
    private Integer idParent;
    private String type;
    private String nameCh;
    private String nameEn;
    private boolean check;
    private List<CourseTagNew> child;

    public Integer getIdDictionary() { return idDictionary; }
    public Integer getIdParent() { return idParent; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getNameCh() { return nameCh; }
    public void setNameCh(String nameCh) { this.nameCh = nameCh; }
    public String getNameEn() { return nameEn; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public List<CourseTagNew> getChild() { return child; }
    public void setChild(List<CourseTagNew> child) { this.child = child; }
}
