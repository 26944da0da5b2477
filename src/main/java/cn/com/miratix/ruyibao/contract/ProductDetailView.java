package cn.com.miratix.ruyibao.contract;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;

import com.jess.arms.mvp.IView;

/**
 * Product detail view; the presenter reads the product id from getCurrentProductId.
 */
public interface ProductDetailView extends IView {
    void setCollected(boolean isCollected);

    /**
     * Returns androidx.appcompat.app.AppCompatActivity, not android.app.Activity.
     */
    AppCompatActivity getActivity();

    void showProduct(ProResponseDto proResponseDto);

    String getCurrentProductId();//获取产品id

    void showCollection(CollectionResponse data);

    void hideLoading();

    void onRefresh();

    void showMessage(String message);
}
