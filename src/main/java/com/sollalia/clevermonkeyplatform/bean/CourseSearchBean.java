/*
 * Collects the conditions for a course search on top of the fields it inherits from PageParam.
 * Each condition is a String or a boxed Integer or Long, so any condition left unset stays null
 * rather than taking a default value.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CourseSearchBean extends PageParam{
    private String courseName;
    private String courseClassify;
    /**
     * Boxed Integer lets null mean the condition is left out, which a primitive 0 could not
     * express.
     */
    private Integer isFree; // 免费课程
    private Integer isHot; // 热门课程
    private Integer isNew; // 新课程
    private Integer isRecommend;// 推荐课程
    private Integer courseUser;// 课程适用人群
    /**
     * The tag id lists are plain Strings, not collections, so their separator and order are set by
     * whoever builds them.
     */
    private String  tagList; // 课程标签IDs
    private String  fatherTagList; // 课程大类标签IDs
    private String  fatherTagList2; // 课程大类标签IDs
    /**
     * A Long rather than a long, so no org restriction reads as null.
     */
    private Long  idOrg; // 机构ID

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Integer getCourseUser() {
        return courseUser;
    }

    public void setCourseUser(Integer courseUser) {
        this.courseUser = courseUser;
    }

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException.
     */
    public Integer getIsFree() {
        return isFree;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getTagList() {
        return tagList;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }

    public String getFatherTagList() {
        return fatherTagList;
    }

    public void setFatherTagList(String fatherTagList) {
        this.fatherTagList = fatherTagList;
    }

    public String getFatherTagList2() {
        return fatherTagList2;
    }

    public void setFatherTagList2(String fatherTagList2) {
        this.fatherTagList2 = fatherTagList2;
    }

    /**
     * Returns null when no org was set; compare with equals, not ==, since boxed Long values
     * outside the cached range are distinct objects.
     */
    public Long getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(Long idOrg) {
        this.idOrg = idOrg;
    }

    public String getCourseClassify() {
        return courseClassify;
    }

    public void setCourseClassify(String courseClassify) {
        this.courseClassify = courseClassify;
    }
}
