/*
 * Adds an idOrg value to PageParam's fields; when never set it reads 0.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class TeacherSearchBean extends PageParam {
  private long  idOrg ;

    public long getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(long idOrg) {
        this.idOrg = idOrg;
    }
}
