/*
 * A plain RecyclerView adapter over CooperCompanyResponse items, each shown with a name and a
 * logo. The image loader is taken from the app component once, at construction. setData swaps the
 * backing list, onCreateViewHolder inflates item_cooper_company, and onBindViewHolder fills a
 * holder from the company at that position.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The cooperation companies: logo and name.
 */
public class CooperCompanyAdapter extends RecyclerView.Adapter<CooperCompanyAdapter.CompanyHolder> {
    private final Context context;
    /**
     * Obtained once from the context's app component and reused for every bind, so the context
     * must belong to an app that provides it.
     */
    private final ImageLoader imageLoader;
    /**
     * Starts empty, so the adapter reports no rows before setData is called.
     */
    private List<CooperCompanyResponse> companies = new ArrayList<>();

    public CooperCompanyAdapter(Context context) {
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * A null list becomes an empty one, and any other list is kept by reference rather than
     * copied. The adapter does not notify itself, so the caller must trigger a refresh after this
     * call.
     */
    public void setData(List<CooperCompanyResponse> companies) {
        this.companies = companies == null ? new ArrayList<>() : companies;
    }

    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyHolder(LayoutInflater.from(context).inflate(R.layout.item_cooper_company, parent, false));
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, int position) {
        // position must be within the current list. Replacing the list without notifying can leave
        // RecyclerView asking for a position that no longer exists.
        CooperCompanyResponse company = companies.get(position);
        holder.tvName.setText(company.getName());
        // The same ic_company_logo drawable serves as placeholder and error image. A row shows the
        // default logo while loading and keeps it if the URL fails.
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                .url(company.getLogo())
                .imageView(holder.ivLogo)
                .placeholder(R.drawable.ic_company_logo)
                .errorPic(R.drawable.ic_company_logo)
                .build());
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    /**
     * Holds the two views found once per inflated row, so binds only reset their contents.
     */
    static class CompanyHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvName;

        CompanyHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
