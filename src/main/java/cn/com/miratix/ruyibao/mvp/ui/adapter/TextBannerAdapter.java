/*
 * Supplies line views to a TextBanner. The banner calls getCount and getView, and once attach has
 * linked the two, the adapter asks the banner to redraw through notifyDataChanged. Each getView
 * call inflates a new line from the chosen layout, writes the message title into tv_text_banner,
 * and wires a tap to the optional listener with that line's position.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextBanner;

import java.util.List;

/**
 * Lines of the home ticker (TextBanner), one per marketing message; a tap reports the line's
 * position.
 */
public class TextBannerAdapter {
    private final Context context;
    private final int layoutId;
    private List<ShuffTextResponse.ShuffContent> data;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays null until attach is called. Before that, setData only stores the list.
     */
    private TextBanner banner;

    /**
     * @param layoutId the line layout, holding a TextView tv_text_banner; 0 takes item_text_banner
     */
    public TextBannerAdapter(Context context, int layoutId, List<ShuffTextResponse.ShuffContent> data) {
        this.context = context;
        this.layoutId = layoutId == 0 ? R.layout.item_text_banner : layoutId;
        this.data = data;
    }

    /**
     * Keeps the given list itself (callers refill the same instance) and redraws the ticker.
     */
    public void setData(List<ShuffTextResponse.ShuffContent> data) {
        this.data = data;
        if (banner != null) {
            banner.notifyDataChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void attach(TextBanner banner) {
        this.banner = banner;
    }

    /**
     * A null list counts as empty, so the banner gets zero lines instead of failing.
     */
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public View getView(ViewGroup parent, int position) {
        // A new view is inflated on every call, and nothing is recycled.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        TextView textView = view.findViewById(R.id.tv_text_banner);
        textView.setText(data.get(position).getTitle());
        // The position captured is the one passed to getView, so it indexes the list as it was
        // when the line was built.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
