/*
 * Holds one teacher-follow record: ids for the person, follow, user, teacher and org, display
 * names and pictures, and a creation time. getAccount builds an account string from idPerson when
 * called.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class FollowBean {

    private long idPerson;
    private long idFollowTeacher;
    private long idUser;
    private String nickname;
    private String icon;
    private long idTeacher;
    private String headPic;
    private String realName;
    /**
     * idOrg and the org names are Object, so they read as null when absent, unlike the primitive
     * long ids, which read as 0.
     */
    private Object idOrg;
    private Object orgName_ch;
    private Object orgName_en;
    /**
     * An int, so the stored time must fit in 32 bits.
     */
    private int timeCreate;
    private String email;
    private String mobile;

    public long getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(long idPerson) {
        this.idPerson = idPerson;
    }

    public long getIdFollowTeacher() {
        return idFollowTeacher;
    }

    public void setIdFollowTeacher(long idFollowTeacher) {
        this.idFollowTeacher = idFollowTeacher;
    }

    public long getIdUser() {
        return idUser;
    }

    public void setIdUser(long idUser) {
        this.idUser = idUser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getIdTeacher() {
        return idTeacher;
    }

    public void setIdTeacher(long idTeacher) {
        this.idTeacher = idTeacher;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public int getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(int timeCreate) {
        this.timeCreate = timeCreate;
    }


    /**
     * Built fresh on each call from idPerson, so it follows later setIdPerson calls; idPerson 42
     * gives "42_ORG", and an unset idPerson gives "0_ORG".
     */
    public String getAccount(){
        return idPerson + "_ORG";
    }
}
