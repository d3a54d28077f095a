/*
 * Page request built directly from a page number and a page size.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class ListRequestBody extends PageParam {

    public ListRequestBody(int pageNum, int pageSize) {
        setPageNum(pageNum);
        setPageSize(pageSize);
    }
}
