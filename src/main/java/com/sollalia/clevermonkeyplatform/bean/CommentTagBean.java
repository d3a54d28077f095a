/*
 * A comment tag with its id and Chinese name. selected has a setter, so a tag's chosen state can
 * change after parsing.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CommentTagBean {
    private int idCommentTag;
    private String nameCh;
    private boolean selected;

    public int getIdCommentTag() { return idCommentTag; }
    public String getNameCh() { return nameCh; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
