/*
 * Draws grouped-list headers for a RecyclerView, where consecutive positions with equal
 * GroupNameProvider names form one group. getItemOffsets reserves a header band above each group's
 * first item and a thin gap above the others. onDraw paints headers and dividers into those gaps,
 * and onDrawOver paints a pinned header for the first visible item's group, pushed upward when the
 * next group starts. All three depend on isGroupStart.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private GroupNameProvider groupNameProvider;
    private int headerHeight;
    private int textPadding;
    private int dividerHeight;
    private Paint textPaint;
    private Paint headerBackgroundPaint;
    private Paint dividerPaint;
    private int screenWidth;
    /**
     * These colours are copied into the paints only in the constructor. The divider and the pinned
     * header reuse the background colour.
     */
    private int headerBackgroundColor = 0xFFF6F6F7;
    private int headerTextColor = 0xFF999999;
    private Rect textBounds = new Rect();

    public StickyHeaderDecoration(Context context, GroupNameProvider groupNameProvider) {
        this.context = context;
        this.groupNameProvider = groupNameProvider;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        headerBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerBackgroundPaint.setColor(headerBackgroundColor);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(headerBackgroundColor);
        // Sizes are fixed at construction from the context's density; for example, 30 dp at
        // density 3 is 90 px.
        headerHeight = dpToPx(30);
        textPadding = dpToPx(20);
        dividerHeight = dpToPx(1);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(headerTextColor);
        textPaint.setTextSize(spToPx(15));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The space reserved here must match what onDraw fills: a header band for group starts, a
        // divider gap otherwise.
        int position = parent.getChildAdapterPosition(view);
        if (isGroupStart(position)) {
            //滑动分组第一条
            outRect.top = headerHeight;
        } else {
            //分组内分割线
            outRect.top = dividerHeight;
        }
    }

    /**
     * 绘制分组头和分割线
     *
     * @param c      画纸
     * @param parent RV
     * @param state  状态
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            //一级循环遍历当前屏幕item
            View itemView = parent.getChildAt(i);
            // The header band occupies the offset just above the child, from its top minus
            // headerHeight up to its top.
            int top = itemView.getTop() - headerHeight;
            int bottom = itemView.getTop();
            int adapterPosition = parent.getChildAdapterPosition(itemView);
            String groupName = groupNameProvider.getGroupName(adapterPosition);
            if (isGroupStart(adapterPosition)) {
                //绘制分组第一条header
                //1.绘制分割区域背景
                c.drawRect(0, top, screenWidth, bottom, headerBackgroundPaint);
                //2.绘制分割区域文字
                drawHeaderText(c, top, bottom, groupName);
            } else {
                //分组内分割线
                c.drawRect(dpToPx(15), itemView.getTop() - dividerHeight, screenWidth, itemView.getTop(), this.dividerPaint);

            }
        }
    }

    /**
     * header文字绘制
     */
    private void drawHeaderText(Canvas c, int top, int bottom, String groupName) {
        //3.绘制分割区域文字
        textBounds.left = textPadding;
        textBounds.top = top;
        textBounds.right = groupName.length();
        textBounds.bottom = bottom;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centres the text vertically as baseline = (top + bottom - fm.bottom - fm.top) / 2. For
        // example, a band of 0..90 with fm.top -40 and fm.bottom 10 gives (90 + 40 - 10) / 2 = 60.
        int baseline = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        c.drawText(groupName, textBounds.left, baseline, textPaint);
    }

    /**
     * 滑动悬浮view
     *
     * @param c      画纸
     * @param parent RV
     * @param state  状态
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0)
            //RV是空布局时，什么都不画
            return;


        //可见的第一个条目
        View view = parent.getChildAt(0);
        int adapterPosition = parent.getChildAdapterPosition(view);
        String groupName = groupNameProvider.getGroupName(adapterPosition);
        // The pre-increment tests the next position, while groupName still belongs to the first
        // item. When the next item starts a group and the first item's bottom is at or above
        // headerHeight, the band ends at that bottom. For example, a bottom of 40 with
        // headerHeight 90 draws from -50 to 40.
        if (view.getBottom() <= headerHeight && isGroupStart(++adapterPosition)) {
            //第一条的底部小于等于HeaderHeight 并且 下一条是组头时，组头随第一条的底部上移
            c.drawRect(0, 0, screenWidth, view.getBottom(), dividerPaint);
            drawHeaderText(c, view.getBottom() - headerHeight, view.getBottom(), groupName);

        } else {
            //保持固定
            c.drawRect(0, 0, screenWidth, headerHeight, dividerPaint);
            drawHeaderText(c, 0, headerHeight, groupName);
        }
    }

    /**
     * 是否是组头
     *
     * @param position 条目的角标
     * @return true：组头，false：组内条目
     */
    private boolean isGroupStart(int position) {
        // Position 0 always starts a group. For any other position, the previous name must be
        // non-null because equals is called on it.
        if (position == 0)
            return true;
        String prevGroup = groupNameProvider.getGroupName(position - 1);
        String group = groupNameProvider.getGroupName(position);
        return !prevGroup.equals(group);
    }

    /**
     * dp to px
     */
    protected int dpToPx(int dp) {
        // The cast truncates; for example, 15 dp at density 2.75 is 41.25 and becomes 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * sp to px
     */
    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Called for neighbouring positions as well, so it must answer for position - 1 and, in
     * onDrawOver, position + 1.
     */
    public interface GroupNameProvider {
        String getGroupName(int position);
    }

}
