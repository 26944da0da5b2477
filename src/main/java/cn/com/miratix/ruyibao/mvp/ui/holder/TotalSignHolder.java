/*
 * Draws one day cell of a sign-in calendar. Type 1 uses the count1 icon and the 2e50ff rounded
 * background, and any other type uses the plain icon and the f2f3f5 background. Each seventh cell
 * shows a box icon in place of the day icon, opened for type 1.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;

import com.jess.arms.base.BaseHolder;

public class TotalSignHolder extends BaseHolder<CalendarBean> {

    @BindView(R.id.iv_sign_day)
    ImageView iv_sign_day;

    @BindView(R.id.fragmelayout)
    FrameLayout fragmelayout;

    public TotalSignHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void setData(CalendarBean data, int position) {
        // Every seventh day shows a box icon instead of the day counter
        if (data.getType() == 1){
            // The position is zero-based, so positions 6, 13 and 20 are the box cells: (6+1)%7 ==
            // 0.
            if ((position+1)%7 == 0){
                iv_sign_day.setImageResource(R.drawable.ic_sign_box_open);
            }else {
                iv_sign_day.setImageResource(R.drawable.ic_sign_in_count1);
            }
            // The background is set in both branches so a recycled cell does not keep the other
            // state's drawable.
            fragmelayout.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        }else {
            if ((position+1)%7 == 0){
                iv_sign_day.setImageResource(R.drawable.ic_sign_box_normal);
            }else {
                iv_sign_day.setImageResource(R.drawable.ic_sign_in_count);
            }
            fragmelayout.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
    }
}
