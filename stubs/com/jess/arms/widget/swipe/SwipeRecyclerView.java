// Small replacement of the SwipeRecyclerView that MVPArms ships (library not served): rows slide left to show
// the menu that the SwipeMenuCreator makes, and row and menu clicks go to their listeners.
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class SwipeRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;
    private OnItemClickListener itemClickListener;

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Here the creator and both listeners can be set before or after setAdapter, since they are
     * read only when rows are bound or clicked. The library's SwipeRecyclerView instead throws
     * IllegalStateException if any of them is set after an adapter.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
    }

    /** Hands each call to the given adapter and puts every row it makes in a SwipeMenuLayout. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder.itemView);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setItemView(holder, layout);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
            final SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
            layout.closeMenu();
            layout.rightMenu.removeAllViews();
            if (menuCreator != null) {
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                menuCreator.onCreateMenu(leftMenu, rightMenu, position);
                List<SwipeMenuItem> items = rightMenu.getMenuItems();
                for (int i = 0; i < items.size(); i++) {
                    final int menuPosition = i;
                    View button = createButton(items.get(i));
                    button.setOnClickListener(v -> {
                        if (menuClickListener != null) {
                            menuClickListener.onItemClick(new SwipeMenuBridge(layout, RIGHT_DIRECTION, menuPosition),
                                    holder.getAdapterPosition());
                        }
                    });
                    layout.rightMenu.addView(button);
                }
            }
            if (itemClickListener != null) {
                layout.contentView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != NO_POSITION) {
                        itemClickListener.onItemClick(v, adapterPosition);
                    }
                });
            }
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            inner.onViewRecycled(holder);
        }
    }

    private static TextView createButton(SwipeMenuItem item) {
        TextView button = new TextView(item.context);
        button.setGravity(Gravity.CENTER);
        button.setText(item.text);
        button.setTextColor(item.textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
        if (item.backgroundRes != 0) {
            button.setBackgroundResource(item.backgroundRes);
        } else {
            button.setBackgroundColor(item.backgroundColor);
        }
        button.setLayoutParams(new ViewGroup.LayoutParams(item.width, item.height));
        return button;
    }

    /** The holder keeps its own class and position bookkeeping; only its root view becomes the sliding row. */
    private static void setItemView(ViewHolder holder, View itemView) {
        try {
            Field field = ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(holder, itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
