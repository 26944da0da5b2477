package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Bank of a card number; data has bank, cardTypeStr and logoB.
 */
public class BankAscriptionResponse extends BaseResponse<WithDrawUserResponse> {
}
