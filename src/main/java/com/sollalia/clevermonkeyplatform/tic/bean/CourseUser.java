/*
 * Holds one course buyer's id, nickname and icon. It has no setters and no constructor arguments,
 * so only reflective code fills the fields.
 */
package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * A user who bought the course (/ordercenter/app/order/buy/user).
 */
public class CourseUser {
    private int idUser;
    private String nickname;
    private String icon;

    public int getIdUser() {
        return idUser;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }
}
