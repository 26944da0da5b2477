/*
 * Lists the member's notices. initData connects a RecyclerView to a NoticeAdapter built over the
 * notices list and asks the presenter for the data, and showSendMsgObj replaces the list's content
 * with the answer. The adapter holds that same list object, so it is refilled in place, and the
 * empty hint follows its size after every answer.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SendMsgObjView;
import cn.com.miratix.ruyibao.di.component.DaggerNoticeCenterComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;
import cn.com.miratix.ruyibao.mvp.presenter.NoticeCenterPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.NoticeAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the member's notices (station letters), opened from the home tab's message icon.
 */
public class NoticeCenterActivity extends BaseActivity<NoticeCenterPresenter> implements SendMsgObjView {
    /**
     * Final and shared with the adapter; assigning a new list would leave the adapter showing the
     * old one.
     */
    private final List<SendMsgObjResponse.LetterDto> notices = new ArrayList<>();
    private NoticeAdapter adapter;
    private View emptyView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoticeCenterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.home_notice_title);
        emptyView = findViewById(R.id.tv_notice_empty);
        RecyclerView list = findViewById(R.id.rv_notice);
        adapter = new NoticeAdapter(notices);
        ArmsUtils.configRecyclerView(list, new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Last step, after the adapter exists, because the answer is written into the list it
        // shows.
        mPresenter.getNotices();
    }

    @Override
    public void showSendMsgObj(SendMsgObjResponse response) {
        // Cleared first so a repeat answer replaces the list instead of adding duplicates; a null
        // response or null content leaves the list empty and shows the hint.
        notices.clear();
        if (response != null && response.getContent() != null) {
            notices.addAll(response.getContent());
        }
        // Must follow the list change so the RecyclerView redraws from the new content.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
