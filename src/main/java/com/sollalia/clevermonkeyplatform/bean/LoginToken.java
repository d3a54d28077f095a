/*
 * Extends TokenBean with one extra string field, yunXintoken, via plain accessors.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class LoginToken extends TokenBean{
    private String yunXintoken;

    public String getYunXintoken() {
        return yunXintoken;
    }

    public void setYunXintoken(String yunXintoken) {
        this.yunXintoken = yunXintoken;
    }
}
