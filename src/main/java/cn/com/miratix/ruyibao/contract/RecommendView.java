/*
 * Recommend screen callbacks: render a RecommendResponse, handle item clicks by view and position,
 * and expose the host Activity and an androidx FragmentManager.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.mvp.IView;

public interface RecommendView extends IView {
    void showRecommend(RecommendResponse recommendResponse);

    void onItemClick(View view, int position);

    FragmentManager getFragmentManager();

    Activity getActivity();
}
