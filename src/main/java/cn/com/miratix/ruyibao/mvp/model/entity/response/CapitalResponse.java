/*
 * Four boxed Double amounts; a field left unfilled is null, so unboxing a getter's result to a
 * primitive double throws a NullPointerException.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Wallet amounts: balance, total income, total withdrawn and income not yet in effect.
 */
public class CapitalResponse {
    private Double balance;
    private Double income;
    private Double expenses;
    private Double notActiveBusi;

    public Double getBalance() {
        return balance;
    }

    public Double getIncome() {
        return income;
    }

    public Double getExpenses() {
        return expenses;
    }

    public Double getNotActiveBusi() {
        return notActiveBusi;
    }
}
