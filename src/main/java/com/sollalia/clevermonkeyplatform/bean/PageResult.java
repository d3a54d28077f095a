/*
 * Holds one page of T items, the total count, and two flags that read whether the page is last and
 * whether another follows.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class PageResult<T> {
    private List<T> list;
    private int total;
    private boolean isLastPage;
    private boolean hasNextPage;

    public List<T> getList() { return list; }
    public int getTotal() { return total; }
    public boolean isIsLastPage() { return isLastPage; }
    public boolean isHasNextPage() { return hasNextPage; }
}
