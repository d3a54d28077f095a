/*
 * Holds one account record as plain mutable fields with a getter and setter for each. No method
 * validates, copies or derives anything. A field that was never set keeps the Java default: 0 for
 * long and int, null for String and Object.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class TokenBean {

    /**
     * A long, unlike the int fields below, so it never wraps for values above Integer.MAX_VALUE
     * (2147483647).
     */
    private long idAccount;
    private String accid;
    private String yunXinToken;
    private String userSig;
    /**
     * Declared as Object, so these four fields accept any value or null and carry no compile-time
     * type; callers must cast what the getters return.
     */
    private Object idUserUpdate;
    private int delFlag;
    /**
     * An int holds at most 2147483647, so a larger value cannot be stored here without overflow;
     * lastLoginTime has the same limit.
     */
    private int createTime;
    private Object updateTime;
    private int lastLoginTime;
    private Object timeDiff;
    private Object type;
    private int useStatus;
    private String mobile;
    private String email;
    /**
     * Stored and returned exactly as given; this class neither transforms nor checks password,
     * salt or token.
     */
    private String password;
    private String salt;
    private String mac;
    private String token;

    /**
     * Only the first accessor pair breaks field order; each getter returns the stored reference or
     * primitive unchanged.
     */
    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public long getIdAccount() {
        return idAccount;
    }

    public void setIdAccount(long idAccount) {
        this.idAccount = idAccount;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getYunXinToken() {
        return yunXinToken;
    }

    public void setYunXinToken(String yunXinToken) {
        this.yunXinToken = yunXinToken;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Object getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(Object timeDiff) {
        this.timeDiff = timeDiff;
    }

    public int getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(int lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getIdUserUpdate() {
        return idUserUpdate;
    }

    public void setIdUserUpdate(Object idUserUpdate) {
        this.idUserUpdate = idUserUpdate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
