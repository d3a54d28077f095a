/*
 * Response for a course's comment list. pageInfo is a PageResult page of ListBean comments, and
 * each comment has its author, text, creation time, anonymity flag, like state and count, and its
 * tags.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class CourseCommentBeans {
    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() { return pageInfo; }

    /**
     * PageInfoBean extends PageResult, parameterized with its own nested ListBean, so the page and
     * its element type live together.
     */
    public static class PageInfoBean extends PageResult<PageInfoBean.ListBean> {

        public static class ListBean {
            private long idComment;
            private String nickname;
            private String icon;
            private String content;
            private long timeCreate;
            private int isAnonymous;
            private int isLike;
            private int likes;
            private List<CommentTagListBean> commentTagList;

            public long getIdComment() { return idComment; }
            public String getNickname() { return nickname; }
            public String getIcon() { return icon; }
            public String getContent() { return content; }
            public long getTimeCreate() { return timeCreate; }
            public int getIsAnonymous() { return isAnonymous; }
            public int getIsLike() { return isLike; }
            /**
             * isLike and likes both have setters, so a like toggle can be shown locally; update
             * the two together so the count matches the state.
             */
            public void setIsLike(int isLike) { this.isLike = isLike; }
            public int getLikes() { return likes; }
            public void setLikes(int likes) { this.likes = likes; }
            public List<CommentTagListBean> getCommentTagList() { return commentTagList; }

            /**
             * Reuses CommentTagBean's fields, so a comment's tags parse with the same id, name and
             * selected flag.
             */
            public static class CommentTagListBean extends CommentTagBean {
            }
        }
    }
}
