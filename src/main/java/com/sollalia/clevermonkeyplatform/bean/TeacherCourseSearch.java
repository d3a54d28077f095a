/*
 * Adds an idTeacher value to PageParam's fields; an unset idTeacher reads 0.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class TeacherCourseSearch extends PageParam {
     private  long idTeacher ;

    public long getIdTeacher() {
        return idTeacher;
    }

    public void setIdTeacher(long idTeacher) {
        this.idTeacher = idTeacher;
    }
}
