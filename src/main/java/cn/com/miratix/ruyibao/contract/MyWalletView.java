/*
 * Contract between the wallet presenter and its screen: results arrive as capital figures,
 * bound-card entries and DingDou data, and the screen lends back the fragment manager and context
 * needed to open dialogs.
 */
package cn.com.miratix.ruyibao.contract;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The wallet screen: capital figures, the bound-card state, and the fragment manager and context its
 * dialogs need.
 */
public interface MyWalletView extends IView {
    void showCapitalData(CapitalResponse response);

    /** An empty list means no card is bound. */
    void showBankCardStatus(List<Object> list);

    void showDingDouData(DingDouResponse response);

    FragmentManager provideFragmentManager();

    Context getActivity();
}
