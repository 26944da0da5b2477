/*
 * A Gson TypeToken subclass whose getType gives List<PictureResponse>, used to read a JSON list of
 * pictures; the owner it holds is stored but never read here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the posterListJson extra that ShowWebNativeParamsRunnable hands to the page.
 */
class PosterListTypeToken extends TypeToken<List<PictureResponse>> {
    final ShowWebNativeParamsRunnable owner;

    PosterListTypeToken(ShowWebNativeParamsRunnable owner) {
        this.owner = owner;
    }
}
