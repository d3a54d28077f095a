/*
 * Request body for posting a course comment: the course id, an anonymity flag, the text, a score
 * and the chosen comment tags. It has only setters, so it is built and sent but never read back
 * here.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class AddCommentParms {
    private long idCourse;
    private int isAnonymous;
    private String content;
    private int score;
    private List<CommentTagListBean> commentTagList;

    public void setIdCourse(long idCourse) { this.idCourse = idCourse; }
    public void setIsAnonymous(int isAnonymous) { this.isAnonymous = isAnonymous; }
    public void setContent(String content) { this.content = content; }
    public void setScore(int score) { this.score = score; }
    public void setCommentTagList(List<CommentTagListBean> commentTagList) { this.commentTagList = commentTagList; }

    /**
     * Each tag entry has only its id set, so a serialized tag carries just idCommentTag.
     */
    public static class CommentTagListBean {
        private int idCommentTag;

        public void setIdCommentTag(int idCommentTag) { this.idCommentTag = idCommentTag; }
    }
}
