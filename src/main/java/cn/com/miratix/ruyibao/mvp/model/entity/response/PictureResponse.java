/*
 * Keeps both a thumbnail url and a full url for the same picture, plus its file name; all are
 * read-only, with strings null and id 0 when unfilled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * One hot poster picture.
 */
public class PictureResponse {
    private int id;
    private String thumbnailUrl;
    private String url;
    private String fileName;

    public int getId() {
        return id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
