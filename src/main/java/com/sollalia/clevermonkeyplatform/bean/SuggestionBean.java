/*
 * Collects a content text, a phone value and a list of image urls, with each url wrapped in its
 * own ImgListBean. Only setters exist.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class SuggestionBean {
    private String content;
    private String phone;
    private List<ImgListBean> imgList;

    public void setContent(String content) { this.content = content; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setImgList(List<ImgListBean> imgList) { this.imgList = imgList; }

    public static class ImgListBean {
        private String imgUrl;

        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    }
}
