/*
 * One page of withdrawals: recordTotal is the total count and content holds only this page's rows.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import java.util.List;

/**
 * One page of withdrawals and the total count.
 */
public class WithdrawRecordResponse {
    public int recordTotal;
    public List<WithdrawRecordResponseDto> content;

    /** One withdrawal: bank, card number, balance after it, amount and time. */
    public static class WithdrawRecordResponseDto {
        private String bankType;
        private String bankNo;
        private String balance;
        /**
         * out is a boxed Double while balance is a string; out may be null and must be checked
         * before unboxing.
         */
        private Double out;
        private String time;

        public String getBankType() {
            return bankType;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBalance() {
            return balance;
        }

        public Double getOut() {
            return out;
        }

        public String getTime() {
            return time;
        }
    }
}
