/*
 * Node of a course tag dictionary tree. It holds its id, its parent's id, a label and a value, a
 * user-type number, and its children in sysdictData.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class CourseTag {
    /**
     * The ids are boxed Long and can be null. Compare them with equals, because == on Long
     * compares references outside the small cached range.
     */
    private Long idData;
    private Long idFatherData;
    private String dictLabel;
    private String dictValue;
    private int courseUser;
    private List<CourseTag> sysdictData;

    public Long getIdData() { return idData; }
    public void setIdData(Long idData) { this.idData = idData; }
    public Long getIdFatherData() { return idFatherData; }
    public void setIdFatherData(Long idFatherData) { this.idFatherData = idFatherData; }
    public String getDictLabel() { return dictLabel; }
    public void setDictLabel(String dictLabel) { this.dictLabel = dictLabel; }
    public String getDictValue() { return dictValue; }
    public int getCourseUser() { return courseUser; }
    public void setCourseUser(int courseUser) { this.courseUser = courseUser; }
    public List<CourseTag> getSysdictData() { return sysdictData; }
    public void setSysdictData(List<CourseTag> sysdictData) { this.sysdictData = sysdictData; }
}
