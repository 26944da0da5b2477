/*
 * Adapts a DefaultAdapter row click to ProducesPresenter.onItemClick, forwarding only the row
 * position together with the list kind fixed at construction. The clicked view, its view type and
 * the row data are ignored, so the presenter reads the row from its own list by position.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

/**
 * Hands a row tap of one of the product tab's menu and chip lists to ProducesPresenter.onItemClick with
 * the list's kind (0 menus, 2 second-level chips, 3 company chips).
 */
class ProduceItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
    final ProducesPresenter presenter;
    final int kind;

    ProduceItemClickListener(ProducesPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        presenter.onItemClick(kind, position);
    }
}
