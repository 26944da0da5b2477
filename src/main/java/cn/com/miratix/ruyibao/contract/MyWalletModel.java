/*
 * Declares the network calls behind the wallet screen, each returning an RxJava Observable of
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The wallet's capital and the member's bound cards (only their count matters to the wallet).
 */
public interface MyWalletModel extends IModel {
    /**
     * Loads the wallet's capital in a single response object.
     */
    Observable<BaseResponse<CapitalResponse>> getCapital();

    /**
     * Items are typed as Object, so no card fields are read through this interface, only the
     * list's size.
     */
    Observable<BaseResponse<List<Object>>> getBankCardList();
}
