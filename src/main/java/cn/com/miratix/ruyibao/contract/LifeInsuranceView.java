package cn.com.miratix.ruyibao.contract;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import com.jess.arms.mvp.IView;

import java.util.Date;
import java.util.List;

/**
 * Life insurance view; showDatePicker receives the initial Date and the View to fill.
 */
public interface LifeInsuranceView extends IView {
    void showLifeInsuranceList(List<LifeInsuranceResponse> data);

    void showLifeInsuranceDetail(LifeInsuranceDetailResponse data);

    void showDatePicker(Date date, View tv_date);
}
