/*
 * Each node has Chinese and English names, a remark and its child nodes, so walking the tree means
 * recursing through getChild.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/** A node of the downloaded image dictionary tree. */
public class ImageInfo {
    private String nameCh;
    private String nameEn;
    private String remark;
    private List<ImageInfo> child;

    public String getNameCh() { return nameCh; }
    public String getNameEn() { return nameEn; }
    public String getRemark() { return remark; }
    public List<ImageInfo> getChild() { return child; }
}
