/*
 * A BaseResponse whose data is one ProduceResponseDto page. That page's content list holds
 * ContentResponse products with read-only fields. Callers reach a product through
 * getData().getContent() and choose how to open it from jumpProduct and dockingMethod.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Product list answer; data is one page of products.
 */
public class ProduceResponse extends BaseResponse<ProduceResponse.ProduceResponseDto> {
    /** One page of products. */
    public static class ProduceResponseDto {
        /**
         * Null until set; callers have to handle a missing list apart from an empty one.
         */
        private List<ContentResponse> content;

        public List<ContentResponse> getContent() {
            return content;
        }
    }

    /**
     * One product. jumpProduct opens its detail: dockingMethod 1 through the web middle page,
     * any other value natively. productCode and productName reach web pages as productInfo.
     */
    public static class ContentResponse {
        /**
         * The int id and the string productId are separate fields, so don't treat one as the
         * other.
         */
        private int id;
        private String productId;
        private int productType;
        private String productCode;
        private String productName;
        private String productDesc;
        private String productImg;
        private String loadUrl;
        private boolean jumpProduct;
        /**
         * Only 1 has a meaning of its own; 0, the default when the field is unset, counts as "any
         * other value" and opens natively.
         */
        private int dockingMethod;

        public int getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public int getProductType() {
            return productType;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        public boolean isJumpProduct() {
            return jumpProduct;
        }

        public int getDockingMethod() {
            return dockingMethod;
        }
    }
}
