/*
 * Holds two account values, old and new, each paired with its own auth code. Every field is a
 * plain String with a getter and a setter. No setter checks its input, so null or empty values are
 * kept as given.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class ModPhoneBean {
    private String authCodeNew;
    private String authCodeOld;
    private String newAccount;
    private String oldAccount;

    public String getAuthCodeNew() { return authCodeNew; }
    public void setAuthCodeNew(String authCodeNew) { this.authCodeNew = authCodeNew; }
    public String getAuthCodeOld() { return authCodeOld; }
    public void setAuthCodeOld(String authCodeOld) { this.authCodeOld = authCodeOld; }
    public String getNewAccount() { return newAccount; }
    public void setNewAccount(String newAccount) { this.newAccount = newAccount; }
    public String getOldAccount() { return oldAccount; }
    public void setOldAccount(String oldAccount) { this.oldAccount = oldAccount; }
}
