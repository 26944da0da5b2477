/*
 * Wraps one picture list, returned as it is; null when never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * Page of hot poster pictures.
 */
public class PostResponse {
    private List<PictureResponse> content;

    public List<PictureResponse> getContent() {
        return content;
    }
}
