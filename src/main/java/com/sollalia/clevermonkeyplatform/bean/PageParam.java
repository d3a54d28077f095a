/*
 * Holds a page number and page size. Both start at 0, and the setters accept any int, including
 * zero and negative values.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class PageParam {
    private int pageNum;
    private int pageSize;

    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
