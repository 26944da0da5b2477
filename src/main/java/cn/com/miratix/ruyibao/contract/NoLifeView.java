/*
 * Screen side of non-life income: the presenter pushes either the fetched entries or a result
 * code, and onDateSelected receives the picked date together with a View.
 */
package cn.com.miratix.ruyibao.contract;

import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IView;

import java.util.Date;
import java.util.List;

/**
 * Non-life income of a month: the list, or a code ("0500" for a failed request) when there is none.
 */
public interface NoLifeView extends IView {
    void showNoLifeList(List<NoLifeResponse> response);

    void onDateSelected(Date date, View view);

    void showResultByCode(String code);
}
