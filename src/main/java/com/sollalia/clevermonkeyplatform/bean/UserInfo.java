/*
 * Extends UserDes with a mobile and an email, both readable only.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class UserInfo extends UserDes {
    private String mobile;
    private String email;

    public String getMobile() { return mobile; }
    public String getEmail() { return email; }
}
