/*
 * Read-only product detail with two separate identifiers, an int id and a string productId, plus
 * code, name, page URL, collection flag and clause files.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.util.List;

/**
 * Product detail.
 */
public class ProResponseDto {
    private int id;
    private String productId;
    private String productCode;
    private String productName;
    private String loadUrl;
    /** Whether the member has collected the product, and its clause files (product detail). */
    private boolean collected;
    private List<PdfResponse> clauses;

    public int getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public boolean isCollected() {
        return collected;
    }

    /**
     * Returns the list itself, which is null if it was never set, so callers should check before
     * iterating.
     */
    public List<PdfResponse> getClauses() {
        return clauses;
    }
}
