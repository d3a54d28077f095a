/*
 * Holds profile fields, each with a getter and a setter. Implementing Serializable lets a whole
 * instance be written out and restored through Java serialization.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;

/** The editable part of the user's profile (modUserInfo body); UserInfo adds the account names. */
public class UserDes implements Serializable {
    /**
     * These are two separate long ids, one for the profile record and one for the account; setting
     * one does not change the other.
     */
    private long idUserInfo;
    private long idAccount;
    private String nickname;
    /**
     * An int with no range check; this class gives its values no meaning.
     */
    private int sex;
    private String intro;
    private String icon;

    public long getIdUserInfo() { return idUserInfo; }
    public void setIdUserInfo(long idUserInfo) { this.idUserInfo = idUserInfo; }
    public long getIdAccount() { return idAccount; }
    public void setIdAccount(long idAccount) { this.idAccount = idAccount; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getIntro() { return intro; }
    public void setIntro(String intro) { this.intro = intro; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
