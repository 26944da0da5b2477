/*
 * Two private fields and no accessors, so outside code reaches them only by reflection.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

/**
 * Product part of the web page parameters (read from productInfoJson).
 */
public class ProductInfo {
    private String productCode;
    private String productName;
}
