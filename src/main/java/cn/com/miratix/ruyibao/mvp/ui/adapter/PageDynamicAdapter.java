/*
 * Shows HomeResponse.PageDynamicListBean entries as item_dynamic_list rows: title and createTime
 * as text, and coverImg loaded through the app component's image loader with default_banner as
 * placeholder and error image. Holder looks up the views once, and RecyclerView reuses them for
 * other rows. Taps go to an optional OnItemClickListener with the row's adapter position, so the
 * caller resolves the entry from its own list.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Rows of the dynamic tab's study list: title, time and cover of each entry. The list is the
 * caller's own, refilled in place.
 */
public class PageDynamicAdapter extends RecyclerView.Adapter<PageDynamicAdapter.Holder> {
    /**
     * The list is kept by reference. After the caller refills it, the caller must also call a
     * notify method for the new rows to show.
     */
    private final List<HomeResponse.PageDynamicListBean> items;
    private OnItemClickListener listener;

    public PageDynamicAdapter(List<HomeResponse.PageDynamicListBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeResponse.PageDynamicListBean bean = items.get(position);
        holder.title.setText(bean.getTitle());
        holder.time.setText(bean.getCreateTime());
        // The image loader is reached through the row's own context, so the adapter stores no
        // context of its own.
        Context context = holder.itemView.getContext();
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder().url(bean.getCoverImg()).imageView(holder.cover)
                        .placeholder(R.drawable.default_banner).errorPic(R.drawable.default_banner).build());
        // Each bind sets a new listener, replacing the one from the row's previous item. The
        // listener field is read only at tap time, so it may be set after binding.
        // getAdapterPosition gives the row's current place even if items moved since binding, and
        // is NO_POSITION (-1) while a layout is pending.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final ImageView cover;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_dynamic_title);
            time = itemView.findViewById(R.id.tv_dynamic_time);
            cover = itemView.findViewById(R.id.iv_dynamic_cover);
        }
    }
}
