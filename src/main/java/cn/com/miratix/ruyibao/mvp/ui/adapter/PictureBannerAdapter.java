/*
 * Shows PictureResponse entries in a RecyclerView. Each row is inflated from item_dynamic_poster,
 * gets its name from getFileName, and loads its thumbnail through the app component's image loader
 * with default_banner as placeholder and error image. Taps go to an optional OnItemClickListener
 * with the holder's current adapter position. The list is kept by reference, so changes show only
 * after the caller notifies the adapter.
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
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * The dynamic tab's strip of hot posters: thumbnail and file name of each picture.
 */
public class PictureBannerAdapter extends RecyclerView.Adapter<PictureBannerAdapter.Holder> {
    /**
     * This context is used both to inflate rows and to reach the app component for image loading.
     * It must therefore be one that ArmsUtils can obtain the app component from.
     */
    private final Context context;
    private final List<PictureResponse> pictures;
    private OnItemClickListener listener;

    public PictureBannerAdapter(Context context, List<PictureResponse> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PictureResponse picture = pictures.get(position);
        holder.name.setText(picture.getFileName());
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder().url(picture.getThumbnailUrl()).imageView(holder.image)
                        .placeholder(R.drawable.default_banner).errorPic(R.drawable.default_banner).build());
        // The listener is read only at tap time, so it may be set after rows are bound.
        // getAdapterPosition reflects moves made after binding and returns NO_POSITION (-1) while
        // a layout is pending.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_poster);
            name = itemView.findViewById(R.id.tv_poster_name);
        }
    }
}
