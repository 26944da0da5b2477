/*
 * Holds one banner entry: a display name, a link, an image name, an int jump type, an optional
 * product reference and a navigation-bar flag, on top of whatever ProduceResponse.ContentResponse
 * supplies.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProductInfo;

public class TopBannerResponse extends ProduceResponse.ContentResponse {
    
    /**
     * name : 1111
     * url : 1111
     * img : b5321118c192b48539a8375a051c6a302b308a8b.jpg
     * jumpType : 1
     * productInfo : {"productCode":"PRDIOPLJKH","productName":"成都保险"}
     */
    
    private String name;
    private String url;
    private String img;
    /**
     * Primitive int and boolean fields read 0 and false when never set, so a caller cannot tell an
     * absent value from an explicit one.
     */
    private int jumpType;
    /**
     * Null until set, so callers reading product details need a null check.
     */
    private ProductInfo productInfo;
    private boolean showNavigationBar;
    
    public String getImg() {
        return img;
    }
    
    public int getJumpType() {
        return jumpType;
    }
    
    public String getName() {
        return name;
    }
    
    public ProductInfo getProductInfo() {
        return productInfo;
    }
    
    public String getUrl() {
        return url;
    }
    
    public boolean isShowNavigationBar() {
        return showNavigationBar;
    }
    
    public void setImg(String img) {
        this.img = img;
    }
    
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }
    
    public void setShowNavigationBar(boolean showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
}
