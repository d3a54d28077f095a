/*
 * A mutable data holder for one course record, made only of private fields with matching getters
 * and setters and no logic between them. Most ids and counters are primitives, so an unset one
 * reads as 0 and cannot be told apart from an explicit 0. Many fields are typed Object and accept
 * any value, which leaves the caller to check and cast what comes back. The paired CH/EN fields
 * and the three buy-count fields are stored separately, and setting one never updates another.
 */
package com.sollalia.clevermonkeyplatform.bean;

/**
 * There is no equals or hashCode override, so two beans with the same idCourse still count as
 * distinct elements in a HashSet or as distinct HashMap keys.
 */
public class TeacherCourseBean {
    /**
     * This long id, like idTeacher and idOrg, is 0 on a new instance, so 0 is the only sign here
     * that it was never set.
     */
    private long idCourse;
    private int courseUser;
    /**
     * An int, so the setter accepts any value; nothing in this class limits it to a fixed set.
     */
    private int freeOrNot;
    private long idTeacher;
    private long idOrg;
    private String courseNameCH;
    private String courseNameEN;
    private String courseDescCH;
    private String courseDescEN;
    private int stock;
    /**
     * Object-typed fields such as this one hold whatever reference the setter is given, without
     * copying it. The getter returns that same reference, so changing a mutable object obtained
     * from it also changes what the bean holds.
     */
    private Object orgDetailNew;
    private Object teacher;
    private Object courseUnions;
    private Object alreadyCourses;
    private Object lessons;
    private int hot;
    /**
     * getIsRecommend is a get-prefixed method returning int, so under the JavaBeans naming rule
     * its property is isRecommend, not recommend. The same applies to isBuy.
     */
    private int isRecommend;
    /**
     * There are two price pairs: realCourseAllMoneyCH/EN are float, while courseAllMoneyCH/EN are
     * int, and nothing here relates them. Moving a float price into the int pair needs a cast,
     * which truncates toward zero; for example, (int) 99.9f is 99.
     */
    private float realCourseAllMoneyCH;
    private float realCourseAllMoneyEN;
    private Object person;
    private String courseDetailCH;
    private String courseDetailEN;
    private Object courseType;
    private String logo;
    private Object courseVedio;
    /**
     * downTime, upTime and courseCreateTime are int, so each is capped at 2147483647. The setters
     * pass values through with no range or overflow check.
     */
    private int downTime;
    private int upTime;
    /**
     * courseBeginDate and courseEndDate are Object, so no date type is enforced and nothing stops
     * the begin value from being set after the end value.
     */
    private Object courseBeginDate;
    private Object courseEndDate;
    private int courseAllMoneyCH;
    private int courseAllMoneyEN;
    /**
     * status accepts any int; this class assigns no meaning to particular values.
     */
    private int status;
    private int courseCreateTime;
    private int idCourseCreate;
    /**
     * isBuy is Object rather than boolean, so it may be null, a Boolean or any other type. Callers
     * must test its type before they use it as a yes/no value.
     */
    private Object isBuy;
    private Object courseUpdateTime;
    private Object idCourseUpdate;
    private Object nearlyLesson;
    private String courseClassify;
    /**
     * buyUserCount and the text fields buyUserCountCh and buyUserCountEn are set independently.
     * Changing the number leaves both strings as they were, so code that sets one of the three
     * must set all of them to keep them in step.
     */
    private int buyUserCount;
    private String buyUserCountCh;
    private String buyUserCountEn;

    public String getBuyUserCountCh() {
        return buyUserCountCh;
    }

    public void setBuyUserCountCh(String buyUserCountCh) {
        this.buyUserCountCh = buyUserCountCh;
    }

    public String getBuyUserCountEn() {
        return buyUserCountEn;
    }

    public void setBuyUserCountEn(String buyUserCountEn) {
        this.buyUserCountEn = buyUserCountEn;
    }

    public long getIdCourse() {
        return idCourse;
    }

    public void setIdCourse(long idCourse) {
        this.idCourse = idCourse;
    }

    public int getCourseUser() {
        return courseUser;
    }

    public void setCourseUser(int courseUser) {
        this.courseUser = courseUser;
    }

    public int getFreeOrNot() {
        return freeOrNot;
    }

    public void setFreeOrNot(int freeOrNot) {
        this.freeOrNot = freeOrNot;
    }

    public long getIdTeacher() {
        return idTeacher;
    }

    public void setIdTeacher(long idTeacher) {
        this.idTeacher = idTeacher;
    }

    public long getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(long idOrg) {
        this.idOrg = idOrg;
    }

    public String getCourseNameCH() {
        return courseNameCH;
    }

    public void setCourseNameCH(String courseNameCH) {
        this.courseNameCH = courseNameCH;
    }

    public String getCourseNameEN() {
        return courseNameEN;
    }

    public void setCourseNameEN(String courseNameEN) {
        this.courseNameEN = courseNameEN;
    }

    public String getCourseDescCH() {
        return courseDescCH;
    }

    public void setCourseDescCH(String courseDescCH) {
        this.courseDescCH = courseDescCH;
    }

    public String getCourseDescEN() {
        return courseDescEN;
    }

    public void setCourseDescEN(String courseDescEN) {
        this.courseDescEN = courseDescEN;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public Object getOrgDetailNew() {
        return orgDetailNew;
    }

    public void setOrgDetailNew(Object orgDetailNew) {
        this.orgDetailNew = orgDetailNew;
    }

    public Object getTeacher() {
        return teacher;
    }

    public void setTeacher(Object teacher) {
        this.teacher = teacher;
    }

    public Object getCourseUnions() {
        return courseUnions;
    }

    public void setCourseUnions(Object courseUnions) {
        this.courseUnions = courseUnions;
    }

    public Object getAlreadyCourses() {
        return alreadyCourses;
    }

    public void setAlreadyCourses(Object alreadyCourses) {
        this.alreadyCourses = alreadyCourses;
    }

    public Object getLessons() {
        return lessons;
    }

    public void setLessons(Object lessons) {
        this.lessons = lessons;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public float getRealCourseAllMoneyCH() {
        return realCourseAllMoneyCH;
    }

    public void setRealCourseAllMoneyCH(float realCourseAllMoneyCH) {
        this.realCourseAllMoneyCH = realCourseAllMoneyCH;
    }

    public float getRealCourseAllMoneyEN() {
        return realCourseAllMoneyEN;
    }

    public void setRealCourseAllMoneyEN(float realCourseAllMoneyEN) {
        this.realCourseAllMoneyEN = realCourseAllMoneyEN;
    }

    public Object getPerson() {
        return person;
    }

    public void setPerson(Object person) {
        this.person = person;
    }

    public String getCourseDetailCH() {
        return courseDetailCH;
    }

    public void setCourseDetailCH(String courseDetailCH) {
        this.courseDetailCH = courseDetailCH;
    }

    public String getCourseDetailEN() {
        return courseDetailEN;
    }

    public void setCourseDetailEN(String courseDetailEN) {
        this.courseDetailEN = courseDetailEN;
    }

    public Object getCourseType() {
        return courseType;
    }

    public void setCourseType(Object courseType) {
        this.courseType = courseType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Object getCourseVedio() {
        return courseVedio;
    }

    public void setCourseVedio(Object courseVedio) {
        this.courseVedio = courseVedio;
    }

    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public int getUpTime() {
        return upTime;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    public Object getCourseBeginDate() {
        return courseBeginDate;
    }

    public void setCourseBeginDate(Object courseBeginDate) {
        this.courseBeginDate = courseBeginDate;
    }

    public Object getCourseEndDate() {
        return courseEndDate;
    }

    public void setCourseEndDate(Object courseEndDate) {
        this.courseEndDate = courseEndDate;
    }

    public int getCourseAllMoneyCH() {
        return courseAllMoneyCH;
    }

    public void setCourseAllMoneyCH(int courseAllMoneyCH) {
        this.courseAllMoneyCH = courseAllMoneyCH;
    }

    public int getCourseAllMoneyEN() {
        return courseAllMoneyEN;
    }

    public void setCourseAllMoneyEN(int courseAllMoneyEN) {
        this.courseAllMoneyEN = courseAllMoneyEN;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCourseCreateTime() {
        return courseCreateTime;
    }

    public void setCourseCreateTime(int courseCreateTime) {
        this.courseCreateTime = courseCreateTime;
    }

    public int getIdCourseCreate() {
        return idCourseCreate;
    }

    public void setIdCourseCreate(int idCourseCreate) {
        this.idCourseCreate = idCourseCreate;
    }

    public Object getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Object isBuy) {
        this.isBuy = isBuy;
    }

    public Object getCourseUpdateTime() {
        return courseUpdateTime;
    }

    public void setCourseUpdateTime(Object courseUpdateTime) {
        this.courseUpdateTime = courseUpdateTime;
    }

    public Object getIdCourseUpdate() {
        return idCourseUpdate;
    }

    public void setIdCourseUpdate(Object idCourseUpdate) {
        this.idCourseUpdate = idCourseUpdate;
    }

    public Object getNearlyLesson() {
        return nearlyLesson;
    }

    public void setNearlyLesson(Object nearlyLesson) {
        this.nearlyLesson = nearlyLesson;
    }

    public String getCourseClassify() {
        return courseClassify;
    }

    public void setCourseClassify(String courseClassify) {
        this.courseClassify = courseClassify;
    }

    public int getBuyUserCount() {
        return buyUserCount;
    }

    public void setBuyUserCount(int buyUserCount) {
        this.buyUserCount = buyUserCount;
    }
}
