/*
 * Shows SendMsgObjResponse.LetterDto entries as item_notice rows through NoticeHolder, with a
 * single view type. No click listener is set here, so any tap handling has to be registered on the
 * adapter by its caller.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.NoticeHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Rows of the notice center.
 */
public class NoticeAdapter extends DefaultAdapter<SendMsgObjResponse.LetterDto> {

    public NoticeAdapter(List<SendMsgObjResponse.LetterDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SendMsgObjResponse.LetterDto> getHolder(View v, int viewType) {
        return new NoticeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_notice;
    }
}
