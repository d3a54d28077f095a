/*
 * Factory methods that each return a new Glide RequestOptions with high priority and no disk
 * caching. The variants differ in whether a placeholder and error image are set, whether animation
 * is turned off, and, for avatars, whether the image is centre-cropped.
 */
package com.sollalia.clevermonkeyplatform.utils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Class:GlideOpitonsUtils
 */


public class GlideOpitonsUtils {

    /**
     * 用于普通图片的配置
     */
    public static RequestOptions setStatus(int drawable){
        // The same drawable serves as both the placeholder and the error image.
        return new RequestOptions()
                .placeholder(drawable)//加占位图
                .error(drawable)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public static RequestOptions setStatus(){
        return new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }


    /**
     * 用于加载头像的配置
     */
    public static RequestOptions setHeadPic(int drawable){
        return new RequestOptions()
                .placeholder(drawable)
                .error(drawable)
                .priority(Priority.HIGH)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }
}
