/*
 * Appointment request for a course. It carries who books (an account id, or a mobile number with a
 * verification code), the course and dictionary entry, the channel and the appointment type. Every
 * id and the login flag are strings, unlike the long course id in AddCommentParms. Only isLogin,
 * mobile, verifyCode and idDictionary can be read back through getters.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class AppointmentBeasn {
    private String idAccount;
    private String idCourse;
    private String isLogin;
    private String mobile;
    private String verifyCode;
    private int channel;
    private String appointmentType;
    private String idDictionary;

    public void setIdAccount(String idAccount) { this.idAccount = idAccount; }
    public void setIdCourse(String idCourse) { this.idCourse = idCourse; }
    public String getIsLogin() { return isLogin; }
    public void setIsLogin(String isLogin) { this.isLogin = isLogin; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getVerifyCode() { return verifyCode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
    public void setChannel(int channel) { this.channel = channel; }
    public void setAppointmentType(String appointmentType) { this.appointmentType = appointmentType; }
    public String getIdDictionary() { return idDictionary; }
    public void setIdDictionary(String idDictionary) { this.idDictionary = idDictionary; }
}
