/*
 * Two public strings: the file's display name and its URL.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

/**
 * One clause file of a product.
 */
public class PdfResponse {
    public String name;
    public String url;
}
