/*
 * Holds one course-detail record as a tree of plain data objects. The outer object carries a
 * favourite flag, one course-info object and a list of tag objects. The course info nests a
 * teacher object and a list of union objects, and each union holds its own list of lesson objects;
 * each tag holds a list of dictionary entries that repeat the tag's own fields. No method computes
 * anything: each accessor reads or writes a single field, so values stay at Java defaults (0,
 * false, null) until a caller or a data mapper sets them. Every class implements Serializable, so
 * the whole tree can go through Java object serialization provided the values put into its
 * Object-typed fields are serializable too.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape; adding, removing or retyping a non-transient field changes it, and bytes written
 * before such a change then fail to read back with an InvalidClassException.
 */
public class CourseDetail implements Serializable {

    /**
     * Read through isCollect() and written through setCollect(). Under the JavaBeans rule for
     * boolean accessors, introspection sees a property named collect, while a mapper that works on
     * fields sees isCollect. It reads false when never set.
     */
    private boolean isCollect;

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Null until setCourseInfo is called, so code that walks from here to the teacher, the unions
     * or the lessons has to check each step for null.
     */
    private CourseInfoBean courseInfo;

    /**
     * The getter hands back the very list reference the setter stored, with no copy, so a caller
     * that adds or removes tags through it changes this object's state. It is null, not empty,
     * when unset.
     */
    private List<CourseTagBean> courseTag;

    public CourseInfoBean getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public List<CourseTagBean> getCourseTag() {
        return courseTag;
    }

    public void setCourseTag(List<CourseTagBean> courseTag) {
        this.courseTag = courseTag;
    }

    /**
     * Course-level data: ids, names, descriptions and details in CH and EN pairs, prices, int
     * flags, media references, the teacher and the union list whose entries hold lessons. Several
     * fields are typed Object, so their runtime class is whatever the writer put there; test with
     * instanceof before casting, or a ClassCastException follows.
     */
    public static class CourseInfoBean implements Serializable{
        /**
         * 是否预约过
         */
        private int isAppointment;

        public int getIsAppointment() {
            return isAppointment;
        }

        public void setIsAppointment(int isAppointment) {
            this.isAppointment = isAppointment;
        }
        /**
         * 直播录播视频缩略图
         */
        private String videoCover;
        /**
         * 直播录播视频id
         */
        private String videoFileId;

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getVideoFileId() {
            return videoFileId;
        }

        public void setVideoFileId(String videoFileId) {
            this.videoFileId = videoFileId;
        }

        /**
         * Object-typed fields such as this one carry no element or value type here. If the tree is
         * written with Java serialization, whatever they hold must itself be serializable, or the
         * write throws NotSerializableException.
         */
        private Object alreadyCourses;
        /**
         * Stored as a double, yet the setters for this field and for courseAllMoneyEN take an int
         * (see below); the realCourseAllMoney pair further down have double setters.
         */
        private double courseAllMoneyCH;
        private double courseAllMoneyEN;
        private String courseBeginDate;
        private String courseClassify;
        /**
         * An int holds values only up to 2147483647; this field, upTime and downTime all share
         * that range.
         */
        private int courseCreateTime;
        private String courseDescCH;
        private String courseDescEN;
        private String courseDetailCH;
        private String courseDetailEN;
        /**
         * Unlike courseBeginDate, which is a String, the end date is an untyped Object, so code
         * that handles both dates must convert each one in its own way.
         */
        private Object courseEndDate;
        private String courseNameCH;
        private String courseNameEN;
        private Object courseType;
        private Object courseUpdateTime;
        private int courseUser;
        private Object courseVedio;
        private int downTime;
        private int freeOrNot;
        private int hot;
        /**
         * Course ids are long here, while the union and lesson records below keep idCourse as an
         * int. Comparing the two works because Java widens the int, but an id above 2147483647
         * cannot be copied into those int fields without a cast that truncates it.
         */
        private long idCourse;
        private Object idCourseCreate;
        private Object idCourseUpdate;
        /**
         * idOrg and idTeacher are long here, but inside TeacherBean idTeacher is an int and idOrg
         * is an Object. Matching a course to its teacher or organisation therefore needs a
         * widening or a cast, depending on which side is read.
         */
        private long idOrg;
        private long idTeacher;
        private int isRecommend;
        private int lessons;
        private String logo;
        private Object orgDetailNew;
        /**
         * Has a double setter, unlike courseAllMoneyCH, so a fractional amount such as 19.9 passes
         * through unchanged.
         */
        private double realCourseAllMoneyCH;
        private double realCourseAllMoneyEN;

        /**
         * Null until setTeacher is called; the object is held by reference, so it is shared with
         * whoever passed it in.
         */
        private TeacherBean teacher;
        private int upTime;
        /**
         * Reads 0 when never set, which cannot be told apart from an explicit stock of zero; the
         * same holds for every int field in this file.
         */
        private int stock;

        /**
         * courseClassify is a String, while courseType further down is an untyped Object; the two
         * are separate fields filled by separate setters.
         */
        public String getCourseClassify() {
            return courseClassify;
        }

        public void setCourseClassify(String courseClassify) {
            this.courseClassify = courseClassify;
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

        /**
         * Despite the is prefix, this returns a String, so callers compare it with equals against
         * text values rather than testing a boolean. It returns null when setBuy was never called,
         * and calling equals on that null throws, so put the literal on the left.
         */
        public String isBuy() {
            return isBuy;
        }

        /**
         * Accepts any string, including null or text other than the two values named on the field;
         * nothing here checks what is passed.
         */
        public void setBuy(String buy) {
            isBuy = buy;
        }

        /**
         * 是否购买过 已购买 buy  未购买 notBuy
         */
        private String isBuy;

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

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public Object getAlreadyCourses() {
            return alreadyCourses;
        }

        public void setAlreadyCourses(Object alreadyCourses) {
            this.alreadyCourses = alreadyCourses;
        }

        public int getLessons() {
            return lessons;
        }

        public void setLessons(int lessons) {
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


        public double getRealCourseAllMoneyCH() {
            return realCourseAllMoneyCH;
        }

        public void setRealCourseAllMoneyCH(double realCourseAllMoneyCH) {
            this.realCourseAllMoneyCH = realCourseAllMoneyCH;
        }

        public double getRealCourseAllMoneyEN() {
            return realCourseAllMoneyEN;
        }

        public void setRealCourseAllMoneyEN(double realCourseAllMoneyEN) {
            this.realCourseAllMoneyEN = realCourseAllMoneyEN;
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

        /**
         * Returns the begin date exactly as the String it was given; any parsing into a date type
         * is left to the caller.
         */
        public String getCourseBeginDate() {
            return courseBeginDate;
        }

        public void setCourseBeginDate(String courseBeginDate) {
            this.courseBeginDate = courseBeginDate;
        }

        public Object getCourseEndDate() {
            return courseEndDate;
        }

        public void setCourseEndDate(Object courseEndDate) {
            this.courseEndDate = courseEndDate;
        }

        public double getCourseAllMoneyCH() {
            return courseAllMoneyCH;
        }

        /**
         * Takes an int, which Java widens to double on assignment, so passing 99 stores 99.0. A
         * price such as 99.5 has to be cast to int first, which drops the fraction, and the getter
         * then returns 99.0.
         */
        public void setCourseAllMoneyCH(int courseAllMoneyCH) {
            this.courseAllMoneyCH = courseAllMoneyCH;
        }

        public double getCourseAllMoneyEN() {
            return courseAllMoneyEN;
        }

        /**
         * Follows the same int-to-double widening as setCourseAllMoneyCH, so any fraction a caller
         * casts away before the call is lost here too.
         */
        public void setCourseAllMoneyEN(int courseAllMoneyEN) {
            this.courseAllMoneyEN = courseAllMoneyEN;
        }

        /**
         * Returns the status field declared further down. Since 0 is also the int default, an
         * object whose status was never set reads the same as the 0 state in that field's comment.
         */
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

        public Object getIdCourseCreate() {
            return idCourseCreate;
        }

        public void setIdCourseCreate(Object idCourseCreate) {
            this.idCourseCreate = idCourseCreate;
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

        /**
         * 0是未播放，1是正在播放，2是结束
         */
        private int status;

        /**
         * Returns the stored list itself, or null when unset. Each entry carries its own lesson
         * list, so reaching a lesson takes two null checks: one for this list and one for the
         * entry's lessons.
         */
        public List<CourseUnionsBean> getCourseUnions() {
            return courseUnions;
        }

        public void setCourseUnions(List<CourseUnionsBean> courseUnions) {
            this.courseUnions = courseUnions;
        }

        private List<CourseUnionsBean> courseUnions;

        /**
         * Teacher profile attached to the course: text fields for names, contact and intro in CH
         * and EN, plus many untyped Object fields. Its ids are int, unlike the long ids of the
         * enclosing course info.
         */
        public static class TeacherBean implements Serializable {
            private int idTeacher;
            private int idPerson;
            private String realName;
            private String cardID;
            private String headPic;
            private String email;
            private String mobile;
            private Object idOrg;
            private Object auditStatus;
            /**
             * Underscore names such as intro_ch and orgName_en keep the same spelling in their
             * accessors, so the property names seen through the accessors match the field names
             * exactly.
             */
            private String intro_ch;
            private String intro_en;
            private Object letterOfCommitment;
            private Object timeCreate;
            private Object timeUpdate;
            private String cardPic;
            private Object workHistories;
            private Object certificate;
            private Object showDetail;
            private Object idUser;
            private Object orgName_ch;
            private Object orgName_en;

            /**
             * The field is spelled nickname, but its accessors are getNickName and setNickName.
             * JavaBeans introspection therefore reports a property nickName, while a field-based
             * mapper matches nickname; renaming either side changes which key each kind of mapper
             * uses.
             */
            private String nickname;

            public String getNickName() {
                return nickname;
            }

            /**
             * The parameter is named nickName but is stored into the lower-case nickname field,
             * which is what getNickName returns.
             */
            public void setNickName(String nickName) {
                this.nickname = nickName;
            }

            public int getIdTeacher() {
                return idTeacher;
            }

            public int getIdPerson() {
                return idPerson;
            }

            public void setIdPerson(int idPerson) {
                this.idPerson = idPerson;
            }

            public void setIdTeacher(int idTeacher) {
                this.idTeacher = idTeacher;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getIntro_en() {
                return intro_en;
            }

            public void setIntro_en(String intro_en) {
                this.intro_en = intro_en;
            }

            public String getIntro_ch() {
                return intro_ch;
            }

            public void setIntro_ch(String intro_ch) {
                this.intro_ch = intro_ch;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getCardID() {
                return cardID;
            }

            public void setCardID(String cardID) {
                this.cardID = cardID;
            }

            public String getCardPic() {
                return cardPic;
            }

            public void setCardPic(String cardPic) {
                this.cardPic = cardPic;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public Object getLetterOfCommitment() {
                return letterOfCommitment;
            }

            public void setLetterOfCommitment(Object letterOfCommitment) {
                this.letterOfCommitment = letterOfCommitment;
            }

            public Object getTimeCreate() {
                return timeCreate;
            }

            public void setTimeCreate(Object timeCreate) {
                this.timeCreate = timeCreate;
            }

            public Object getTimeUpdate() {
                return timeUpdate;
            }

            public void setTimeUpdate(Object timeUpdate) {
                this.timeUpdate = timeUpdate;
            }

            public Object getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public Object getCertificate() {
                return certificate;
            }

            public void setCertificate(Object certificate) {
                this.certificate = certificate;
            }

            public Object getWorkHistories() {
                return workHistories;
            }

            public void setWorkHistories(Object workHistories) {
                this.workHistories = workHistories;
            }

            public Object getShowDetail() {
                return showDetail;
            }

            public void setShowDetail(Object showDetail) {
                this.showDetail = showDetail;
            }

            public Object getIdUser() {
                return idUser;
            }

            public void setIdUser(Object idUser) {
                this.idUser = idUser;
            }

            public Object getIdOrg() {
                return idOrg;
            }

            public void setIdOrg(Object idOrg) {
                this.idOrg = idOrg;
            }

            public Object getOrgName_ch() {
                return orgName_ch;
            }

            public void setOrgName_ch(Object orgName_ch) {
                this.orgName_ch = orgName_ch;
            }

            public Object getOrgName_en() {
                return orgName_en;
            }

            public void setOrgName_en(Object orgName_en) {
                this.orgName_en = orgName_en;
            }
        }

        /**
         * One union inside a course, holding its own lesson list. Each lesson also carries
         * idCourse and idCourseUnion, and this class does not check those against its own ids.
         */
        public static class CourseUnionsBean  implements Serializable{

            private String courseUnionNameCH;
            private String courseUnionNameEN;
            private int idCourse;
            private int idCourseUnion;
            /**
             * Separate from the course-level status and from each lesson's status; nothing here
             * keeps the three in step.
             */
            private int status;

            public int getIdCourseUnion() {
                return idCourseUnion;
            }

            public void setIdCourseUnion(int idCourseUnion) {
                this.idCourseUnion = idCourseUnion;
            }

            public int getIdCourse() {
                return idCourse;
            }

            public void setIdCourse(int idCourse) {
                this.idCourse = idCourse;
            }

            public String getCourseUnionNameCH() {
                return courseUnionNameCH;
            }

            public void setCourseUnionNameCH(String courseUnionNameCH) {
                this.courseUnionNameCH = courseUnionNameCH;
            }

            public String getCourseUnionNameEN() {
                return courseUnionNameEN;
            }

            public void setCourseUnionNameEN(String courseUnionNameEN) {
                this.courseUnionNameEN = courseUnionNameEN;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<LessonsBean> getLessons() {
                return lessons;
            }

            public void setLessons(List<LessonsBean> lessons) {
                this.lessons = lessons;
            }

            /**
             * Null until setLessons is called; the getter returns this same list, not a copy.
             */
            private List<LessonsBean> lessons;

            /**
             * One lesson: names in CH and EN, ids linking it to a course, union, teacher and
             * organisation, stream and room strings, and recording fields. Its time fields mix int
             * (createTime, transcribeTime, transcribeFreeTime) with boxed Long (liveStartTime,
             * liveTime), so only the Long ones can be null.
             */
            public static class LessonsBean implements Serializable {
                private String chairmanpwd;
                private String chatRoom;
                private String confuserpwd;
                private int createTime;
                private int idCourse;
                private int idCourseUnion;
                /**
                 * idCreate is a long and idUpdate an untyped Object, while the lesson's other ids
                 * are int, so each kind needs its own handling when compared or copied.
                 */
                private long idCreate;
                private int idLesson;
                private int idOrg;
                private int idTeacher;
                private Object idUpdate;
                private String lessonNameCH;
                private String lessonNameEN;
                private int lessonType;//课程类型 直播 视频 等
                /**
                 * Boxed, so it is null when unset. Assigning getLiveStartTime() to a long unboxes
                 * it and throws NullPointerException on null, so check for null first.
                 */
                private Long liveStartTime;
                /**
                 * Follows the same boxed-null rule as liveStartTime; the two are set
                 * independently, so one may be present without the other.
                 */
                private Long liveTime;
                private Object liveType;
                /**
                 * The pull and push addresses are plain strings, not URL objects, so their format
                 * is not checked when set.
                 */
                private String livehttpPullUrl;
                private String livepushUrl;
                private String roomId;
                private int status;
                /**
                 * Typed Object, unlike the String realName and nickname in TeacherBean, so it
                 * needs a check and a cast before it can be used as text.
                 */
                private Object teacherName;
                private String tencentRoom;
                private String tencentVid;
                private int transcribeFreeTime;
                private int transcribeTime;
                /**
                 * transcribeVedio and transcribeVedioVid are filled by separate setters, so either
                 * one may be null while the other has a value.
                 */
                private String transcribeVedio;
                private String transcribeVedioVid;
                private Object updateTime;
                private String voiceRoom;

                /**
                 * Boxed, so besides the three values in its comment it can also be null; switching
                 * on it or unboxing it to int then throws a NullPointerException.
                 */
                private Integer recordStatus;//0是录播完成，1是录播中，2是未录播。

                public Integer getRecordStatus() {
                    return recordStatus;
                }

                public void setRecordStatus(Integer recordStatus) {
                    this.recordStatus = recordStatus;
                }

                public String getTencentVid() {
                    return tencentVid;
                }

                public void setTencentVid(String tencentVid) {
                    this.tencentVid = tencentVid;
                }

                public String getTencentRoom() {
                    return tencentRoom;
                }

                public void setTencentRoom(String tencentRoom) {
                    this.tencentRoom = tencentRoom;
                }

                public String getChairmanpwd() {
                    return chairmanpwd;
                }

                public void setChairmanpwd(String chairmanpwd) {
                    this.chairmanpwd = chairmanpwd;
                }

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public String getConfuserpwd() {
                    return confuserpwd;
                }

                public void setConfuserpwd(String confuserpwd) {
                    this.confuserpwd = confuserpwd;
                }

                public String getLivehttpPullUrl() {
                    return livehttpPullUrl;
                }

                public void setLivehttpPullUrl(String livehttpPullUrl) {
                    this.livehttpPullUrl = livehttpPullUrl;
                }

                public String getChatRoom() {
                    return chatRoom;
                }

                public void setChatRoom(String chatRoom) {
                    this.chatRoom = chatRoom;
                }

                public String getLivepushUrl() {
                    return livepushUrl;
                }

                public void setLivepushUrl(String livepushUrl) {
                    this.livepushUrl = livepushUrl;
                }

                public String getVoiceRoom() {
                    return voiceRoom;
                }

                public void setVoiceRoom(String voiceRoom) {
                    this.voiceRoom = voiceRoom;
                }

                public String getTranscribeVedioVid() {
                    return transcribeVedioVid;
                }

                public void setTranscribeVedioVid(String transcribeVedioVid) {
                    this.transcribeVedioVid = transcribeVedioVid;
                }

                public int getLessonType() {
                    return lessonType;
                }

                public void setLessonType(int lessonType) {
                    this.lessonType = lessonType;
                }

                public int getIdLesson() {
                    return idLesson;
                }

                public void setIdLesson(int idLesson) {
                    this.idLesson = idLesson;
                }

                public int getIdCourse() {
                    return idCourse;
                }

                public void setIdCourse(int idCourse) {
                    this.idCourse = idCourse;
                }

                public int getIdCourseUnion() {
                    return idCourseUnion;
                }

                public void setIdCourseUnion(int idCourseUnion) {
                    this.idCourseUnion = idCourseUnion;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public Long getLiveStartTime() {
                    return liveStartTime;
                }

                public void setLiveStartTime(Long liveStartTime) {
                    this.liveStartTime = liveStartTime;
                }

                public Object getLiveType() {
                    return liveType;
                }

                public void setLiveType(Object liveType) {
                    this.liveType = liveType;
                }

                public Long getLiveTime() {
                    return liveTime;
                }

                public void setLiveTime(Long liveTime) {
                    this.liveTime = liveTime;
                }


                public String getTranscribeVedio() {
                    return transcribeVedio;
                }

                public void setTranscribeVedio(String transcribeVedio) {
                    this.transcribeVedio = transcribeVedio;
                }

                public int getTranscribeFreeTime() {
                    return transcribeFreeTime;
                }

                public void setTranscribeFreeTime(int transcribeFreeTime) {
                    this.transcribeFreeTime = transcribeFreeTime;
                }

                public int getTranscribeTime() {
                    return transcribeTime;
                }

                public void setTranscribeTime(int transcribeTime) {
                    this.transcribeTime = transcribeTime;
                }

                public String getLessonNameCH() {
                    return lessonNameCH;
                }

                public void setLessonNameCH(String lessonNameCH) {
                    this.lessonNameCH = lessonNameCH;
                }

                public String getLessonNameEN() {
                    return lessonNameEN;
                }

                public void setLessonNameEN(String lessonNameEN) {
                    this.lessonNameEN = lessonNameEN;
                }

                public int getIdTeacher() {
                    return idTeacher;
                }

                public void setIdTeacher(int idTeacher) {
                    this.idTeacher = idTeacher;
                }

                public int getIdOrg() {
                    return idOrg;
                }

                public void setIdOrg(int idOrg) {
                    this.idOrg = idOrg;
                }

                public Object getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(Object teacherName) {
                    this.teacherName = teacherName;
                }

                public long getIdCreate() {
                    return idCreate;
                }

                public void setIdCreate(long idCreate) {
                    this.idCreate = idCreate;
                }

                public int getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(int createTime) {
                    this.createTime = createTime;
                }

                public Object getIdUpdate() {
                    return idUpdate;
                }

                public void setIdUpdate(Object idUpdate) {
                    this.idUpdate = idUpdate;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }

    /**
     * Tag record for the course. Its fields mirror those of SysdictDataBean, and its sysdictData
     * list holds child entries of that type, giving a tree two levels deep whose second level ends
     * in an untyped list.
     */
    public static class CourseTagBean implements Serializable{
        /**
         * idData and idFatherData are plain ints with 0 as the default, so an unset value reads as
         * 0.
         */
        private int idData;
        private int idFatherData;
        /**
         * Neither sequence nor sort is used by any method here; the tag list keeps the order in
         * which it was supplied.
         */
        private int sequence;
        private int sort;
        private String dictLabel;
        private String dictValue;
        private Object idType;
        private String language;
        private Object description;
        private int status;
        private Object idCreate;
        private Object createDate;
        private Object idUpdate;
        private Object updateDate;
        private Object remarks;
        /**
         * courseUser also appears on the course info and on each dictionary entry; each copy is
         * set on its own, and nothing keeps them equal.
         */
        private int courseUser;

        public int getIdData() {
            return idData;
        }

        public void setIdData(int idData) {
            this.idData = idData;
        }

        public int getIdFatherData() {
            return idFatherData;
        }

        public void setIdFatherData(int idFatherData) {
            this.idFatherData = idFatherData;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public Object getIdType() {
            return idType;
        }

        public void setIdType(Object idType) {
            this.idType = idType;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getIdCreate() {
            return idCreate;
        }

        public void setIdCreate(Object idCreate) {
            this.idCreate = idCreate;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getIdUpdate() {
            return idUpdate;
        }

        public void setIdUpdate(Object idUpdate) {
            this.idUpdate = idUpdate;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public int getCourseUser() {
            return courseUser;
        }

        public void setCourseUser(int courseUser) {
            this.courseUser = courseUser;
        }

        /**
         * Returns the stored list itself, or null when unset; its entries are SysdictDataBean
         * objects.
         */
        public List<SysdictDataBean> getSysdictData() {
            return sysdictData;
        }

        public void setSysdictData(List<SysdictDataBean> sysdictData) {
            this.sysdictData = sysdictData;
        }

        private List<SysdictDataBean> sysdictData;

        /**
         * Has the same fields and accessors as CourseTagBean, except that its own sysdictData is a
         * List<?>, so a reader can take those elements only as Object and must cast them.
         */
        public static class SysdictDataBean implements Serializable {
            private int idData;
            private int idFatherData;
            private int sequence;
            private int sort;
            private String dictLabel;
            private String dictValue;
            private Object idType;
            private String language;
            private Object description;
            private int status;
            private Object idCreate;
            private Object createDate;
            private Object idUpdate;
            private Object updateDate;
            private Object remarks;
            private int courseUser;
            /**
             * With the wildcard type, the setter accepts a list of any element type. Through the
             * getter's result nothing but null can be added, because the element type is unknown
             * at compile time.
             */
            private List<?> sysdictData;

            public int getIdData() {
                return idData;
            }

            public void setIdData(int idData) {
                this.idData = idData;
            }

            public int getIdFatherData() {
                return idFatherData;
            }

            public void setIdFatherData(int idFatherData) {
                this.idFatherData = idFatherData;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getDictLabel() {
                return dictLabel;
            }

            public void setDictLabel(String dictLabel) {
                this.dictLabel = dictLabel;
            }

            public String getDictValue() {
                return dictValue;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }

            public Object getIdType() {
                return idType;
            }

            public void setIdType(Object idType) {
                this.idType = idType;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getIdCreate() {
                return idCreate;
            }

            public void setIdCreate(Object idCreate) {
                this.idCreate = idCreate;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getIdUpdate() {
                return idUpdate;
            }

            public void setIdUpdate(Object idUpdate) {
                this.idUpdate = idUpdate;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public int getCourseUser() {
                return courseUser;
            }

            public void setCourseUser(int courseUser) {
                this.courseUser = courseUser;
            }

            /**
             * Returns the raw wildcard list without a copy; code that knows the element type must
             * cast each element it reads, and a wrong guess fails with a ClassCastException at
             * that point.
             */
            public List<?> getSysdictData() {
                return sysdictData;
            }

            public void setSysdictData(List<?> sysdictData) {
                this.sysdictData = sysdictData;
            }
        }
    }
}
