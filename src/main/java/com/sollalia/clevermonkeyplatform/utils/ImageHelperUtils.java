/*
 * Finds the first entry in GlobalField.all_images whose getNameCh() equals name and returns that
 * entry's getChild() list. With no match it returns a new empty list.
 */
package com.sollalia.clevermonkeyplatform.utils;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class:ImageHelperUtils
 * @Description:根据名字获取子图片列表
 */


public class ImageHelperUtils {

    /**
     * 获取几个类型的子类图片集合
     * @param name 中文名
     */
    public static List<ImageInfo> imgList(String name) {
        List<ImageInfo> infoList = new ArrayList<>();
        for (ImageInfo info : GlobalField.all_images){
            if (info.getNameCh().equals(name)){
                infoList = info.getChild();
                break;
            }
        }
        return infoList;
    }
}
