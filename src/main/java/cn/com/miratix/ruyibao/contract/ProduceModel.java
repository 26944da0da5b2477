package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Product calls. List, record and status return BaseMsgDataResponse; info and detail return
 * ProduceResponse.
 */
public interface ProduceModel extends IModel {
    Observable<BaseMsgDataResponse> getProduceList(BaseRequest baseRequest);

    Observable<ProduceResponse> getProduceInfo(BaseRequest baseRequest);//产品详情

    Observable<BaseMsgDataResponse> getProduceRecord(BaseRequest baseRequest);//获取报名记录

    /**
     * Takes the same BaseRequest type as the other product calls.
     */
    Observable<BaseMsgDataResponse> getProduceStatus(BaseRequest baseRequest);

    Observable<ProduceResponse> getProduceDetail(BaseRequest baseRequest);//产品介绍
}
