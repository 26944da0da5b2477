package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.jess.arms.mvp.IView;

public interface MemberView extends IView {
    void showMemberInfo(MemberInfo memberInfo);

    /**
     * The nickname arrives as a bare String, separate from the full MemberInfo render.
     */
    void showNickname(String nickName);

    /**
     * Named apart from Activity's own getFragmentManager (android.app type), which an Activity
     * implementing this view could not override with the androidx type.
     */
    FragmentManager getMemberFragmentManager();

    Activity getActivity();
}
