package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * LinkedHashMap keeps customer groups in the order the entries were inserted.
 */
public interface CustomerManagerModel extends IModel {

    //客户列表
    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> getCustomerGroups();
}
