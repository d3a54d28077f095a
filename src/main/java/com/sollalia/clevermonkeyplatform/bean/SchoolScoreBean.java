/*
 * Holds three float sub-scores for one school keyed by a long id; unlike SchoolInfoNew.ScoreBean
 * it has no sumScore, id or uid, and each accessor stores or returns its field unchanged.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class SchoolScoreBean {

    private long idSchool;
    private float schoolEnvironment;
    private float upRate;
    private float teachers;

    public long getIdSchool() {
        return idSchool;
    }

    public void setIdSchool(long idSchool) {
        this.idSchool = idSchool;
    }

    public float getSchoolEnvironment() {
        return schoolEnvironment;
    }

    public void setSchoolEnvironment(float schoolEnvironment) {
        this.schoolEnvironment = schoolEnvironment;
    }

    public float getUpRate() {
        return upRate;
    }

    public void setUpRate(float upRate) {
        this.upRate = upRate;
    }

    public float getTeachers() {
        return teachers;
    }

    public void setTeachers(float teachers) {
        this.teachers = teachers;
    }
}
