// Small replacement of MVPArms' ImageLoader (library not served): hands each request on to Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {

    public void loadImage(Context context, ImageConfigImpl config) {
        // A missing context, config or ImageView makes this return silently. MVPArms' Glide
        // strategy checks each of them with Preconditions.checkNotNull and throws.
        if (context == null || config == null || config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()));
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }
        if (config.getImageRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    /** 0 all, 1 none, 2 resource, 3 data, anything else automatic. */
    private static DiskCacheStrategy diskCacheStrategy(int strategy) {
        switch (strategy) {
            case 0:
                return DiskCacheStrategy.ALL;
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }
}
