/*
 * Carries a user id and a nickname, both set through setters only.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class UpdateIMUserInfoBeans {
    private String userId;
    private String nick;

    public void setUserId(String userId) { this.userId = userId; }
    public void setNick(String nick) { this.nick = nick; }
}
