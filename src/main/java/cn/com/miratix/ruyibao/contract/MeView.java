/*
 * Callbacks for showing member info and version data. Accessors hand out the main FragmentManager,
 * a Gson instance, the host Activity and an RxPermissions instance.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MeView extends IView {
    void showMemberInfo(MemberInfo memberInfo);

    void showVersion(VersionResponse versionInfo);

    FragmentManager getMainFragmentManager();

    Gson getGson();

    Activity getActivity();

    RxPermissions getRxPermissions();
}
