/*
 * Wraps one page of posters as a list of PostersInfo behind a single getter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import java.util.List;

/**
 * Page of posters.
 */
public class PosterInfoResponse {
    private List<PostersInfo> content;

    public List<PostersInfo> getContent() {
        return content;
    }
}
