/*
 * Holds one AnOrders list, stored and returned by reference, null until set.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class PlaceAnOrders {

    private List<AnOrders> list;

    public List<AnOrders> getList() {
        return list;
    }

    public void setList(List<AnOrders> list) {
        this.list = list;
    }
}
