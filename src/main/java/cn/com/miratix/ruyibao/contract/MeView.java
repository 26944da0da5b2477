package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Besides rendering member and version data, it exposes its Activity and RxPermissions so callers
 * need no direct reference to the screen.
 */
public interface MeView extends IView {
    void showMemberInfo(MemberInfo memberInfo);

    void showVersion(VersionResponse versionInfo);

    androidx.fragment.app.FragmentManager getMainFragmentManager();

    com.google.gson.Gson getGson();

    Activity getActivity();

    RxPermissions getRxPermissions();
}
