/*
 * Holds the margin balance as a string behind one getter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.wallet;

/**
 * Margin account.
 */
public class CashDepositResponse {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
