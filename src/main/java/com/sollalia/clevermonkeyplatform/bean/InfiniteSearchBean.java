/*
 * Page request for the question list, with a sort-rule number.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class InfiniteSearchBean extends PageParam {
    private int defaultSortRule;

    public void setDefaultSortRule(int defaultSortRule) { this.defaultSortRule = defaultSortRule; }
}
