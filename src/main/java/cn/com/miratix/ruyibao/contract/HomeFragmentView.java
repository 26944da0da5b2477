package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.TopBannerResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Home fragment view. Banners and shuffled text arrive as lists for separate display slots.
 */
public interface HomeFragmentView extends IView {

    void showTopBanner(List<TopBannerResponse> banners);

    Gson getGson();

    void showShuffText(List<ShuffTextResponse.ShuffContent> banners);

    Activity getActivity();

    /**
     * Receives the clicked position together with the clicked View.
     */
    void onItemClick(int position, View view);

    FragmentManager getHostFragmentManager();

}
