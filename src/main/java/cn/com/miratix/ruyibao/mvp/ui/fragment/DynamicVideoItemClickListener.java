/*
 * Handles a tap on a video experience item. It reports a click event and warns when a file of type
 * 2 is about to open over a 4G connection. It then opens the same web path the study listener
 * uses, passing the item's id.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceInfo;
import com.jess.arms.utils.ToastUtils;

class DynamicVideoItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final DynamicFragment fragment;

    DynamicVideoItemClickListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        fragment.mPresenter.clickEvent(4, DynamicFragment.class.getSimpleName(),
                "动态", "学堂", fragment.dynamicList.get(position).getId());

        // The warning is only a toast, so the page opens whether or not the network is 4G, and
        // other network or file types show nothing.
        if (fragment.dynamicList.get(position).getFileType() == 2) {
            if ("4G".equals(DeviceInfo.getInstance().getNetworkType(fragment.mContext))) {
                //是4g连接
                ToastUtils.show(fragment.mContext, "您正在使用移动流量访问");
            }
        }

        Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
        intent.putExtra("loadurl", "/studyBar/videoExp");
        intent.putExtra("identification", "dynamic");
        intent.putExtra("videoExpId", fragment.dynamicList.get(position).getId());
        intent.putExtra("point", 6);
        fragment.startActivity(intent);
    }
}
