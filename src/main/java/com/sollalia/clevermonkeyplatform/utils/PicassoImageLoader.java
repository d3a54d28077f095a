package com.sollalia.clevermonkeyplatform.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner的图片加载器：用Picasso加载图片地址。
 */
public class PicassoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path == null || path.toString().isEmpty()) {
            return;
        }
        Picasso.with(context).load(path.toString()).into(imageView);
    }
}
