/*
 * Pairs an idOrg with an idPerson as two long values. Each reads 0 until its setter is called.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class OrgBean {
    private long idOrg;
    private long idPerson;

    public long getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(long idOrg) {
        this.idOrg = idOrg;
    }

    public long getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(long idPerson) {
        this.idPerson = idPerson;
    }
}
