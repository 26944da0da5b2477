package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Collection calls. Product ids are ints everywhere except getProductCode, which takes them as
 * strings.
 */
public interface CollectionModel extends IModel {

    /**
     * Paging: pageNo and pageSize come first, followed by the filters userId, recommendTim and
     * source.
     */
    Observable<CollectionResponse> getCollectionList(int pageNo, int pageSize, int userId, int recommendTim, int source);

    Observable<BaseResponse> submitCollection(int productId, int recommendTim, String remark);

    Observable<BaseMsgDataResponse<ProResponseDto>> getCollectionProduct(int userId, int recommendTim);

    Observable<BaseResponse<String>> getProductCode(String productId, String source);

    Observable<CertificateResponse> getCertificate();

    /**
     * Removes a collected product by its int id.
     */
    Observable<BaseResponse> deleteCollection(int productId);

    /** The compare page's uuid of a product (its risk code); data is the uuid. */
    Observable<BaseResponse> getCompareUuid(String riskCode);
}
