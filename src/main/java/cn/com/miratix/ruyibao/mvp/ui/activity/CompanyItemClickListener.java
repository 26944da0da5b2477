/*
 * Turns a list tap into a web screen launch for that company's URL.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.widget.swipe.OnItemClickListener;

/**
 * A tap on a cooperation company opens its page in the app's web screen.
 */
class CompanyItemClickListener implements OnItemClickListener {
    /**
     * The companies list is read at tap time, so changes made after construction are seen.
     */
    final CooperationCompanyActivity activity;

    CompanyItemClickListener(CooperationCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // Positions outside the list, such as negative ones, are ignored.
        if (adapterPosition < 0 || adapterPosition >= activity.companies.size()) {
            return;
        }
        CooperCompanyResponse company = activity.companies.get(adapterPosition);
        // A company without a URL opens nothing.
        if (company.getUrl() == null || company.getUrl().isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, ShowWebActivity.class);
        intent.putExtra("loadurl", company.getUrl());
        // Extras read by ShowWebActivity: the page to load and the "member" identification.
        intent.putExtra("identification", "member");
        activity.startActivity(intent);
    }
}
