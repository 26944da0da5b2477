/*
 * Read-only poster category: an int id and the title shown for it.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

/**
 * One poster category.
 */
public class PostersTitleResponse {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
