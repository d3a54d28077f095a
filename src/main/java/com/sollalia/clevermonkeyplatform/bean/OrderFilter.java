/*
 * Adds a status to the paging fields. Because it is an Integer, it can stay null when unset.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class OrderFilter extends PageParam {
    private Integer status;

    public void setStatus(Integer status) { this.status = status; }
}
