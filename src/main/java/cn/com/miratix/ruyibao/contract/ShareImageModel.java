/*
 * Combines one network call, uploadImage, which takes the image as a String, with synchronous
 * helpers. These encode a Bitmap to a String, save a keyed value and read a cached one.
 */
package cn.com.miratix.ruyibao.contract;

import android.graphics.Bitmap;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShareImageModel extends IModel {
    Observable<BaseResponse> uploadImage(String image);

    String encodeBitmap(Bitmap bitmap);

    void saveValue(String key, String imageUrl);

    String getCachedValue();
}
