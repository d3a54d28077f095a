/*
 * Profile of a foreign teacher: name, formal photo, education, the subjects taught and three
 * free-text sections, all read-only after parsing.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;

/**
 * Serializable, so a whole teacher can go into an Intent or Bundle extra. Every field is a String,
 * so nothing more is needed for that.
 */
public class ForeignTeacherBeans implements Serializable {
    private String firstName;
    private String formalWearPhoto;
    private String university;
    private String major;
    private String degree;
    private String primarilyTeaches;
    private String alsoTeaches;
    private String selfIntroduction;
    private String biography;
    private String personalApproach;

    public String getFirstName() { return firstName; }
    public String getFormalWearPhoto() { return formalWearPhoto; }
    public String getUniversity() { return university; }
    public String getMajor() { return major; }
    public String getDegree() { return degree; }
    public String getPrimarilyTeaches() { return primarilyTeaches; }
    public String getAlsoTeaches() { return alsoTeaches; }
    public String getSelfIntroduction() { return selfIntroduction; }
    public String getBiography() { return biography; }
    public String getPersonalApproach() { return personalApproach; }
}
