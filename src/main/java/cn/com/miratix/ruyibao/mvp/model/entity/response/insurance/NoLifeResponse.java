/*
 * Read-only income entry: product name, amount and date are all strings, so callers format or
 * parse them themselves.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

/**
 * One non-life (or plan, or not yet effective) income entry.
 */
public class NoLifeResponse {
    private String productName;
    private String amount;
    private String date;

    public String getProductName() {
        return productName;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
