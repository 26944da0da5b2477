/*
 * Binds one team member to a result row. The row shows the name or mobile as the main label, a
 * phone line, the avatar, a coloured status badge, the rank, the direct leader and the premium.
 * ButterKnife fills the view fields, while the image loader is fetched once in the constructor and
 * reused for every bind. A viewType of 1, given at construction, forces the premium views visible;
 * any other value leaves their visibility as the layout or earlier binds set it.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class TeamMemberResultHolder extends BaseHolder<MemberTeamDto> {

    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_directly_under)
    TextView tvDirectlyUnder;
    @BindView(R.id.tv_total_insurance_price)
    TextView tvTotalInsurancePrice;

    @BindView(R.id.tv_total_txt_2)
    TextView tv_total_txt_2;

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Fixed for the life of the holder and read only at the end of setData.
     */
    private int viewType;


    public TeamMemberResultHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // The app component and image loader are resolved once per holder, so setData does not
        // repeat the lookup.
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(MemberTeamDto data, int position) {

        // With a name, the mobile goes on its own phone line. With no name, the mobile is shown as
        // the main label and the phone line is hidden so the number does not appear twice. For
        // example, a null name and mobile "123" give the label "123" and hide tvPhone.
        if (data.getName() != null) {
            tvPhone.setVisibility(View.VISIBLE);
            tvContactsName.setText(data.getName());
        } else {
            // With neither name nor mobile, the label is cleared so a recycled row drops the
            // previous member's name.
            if (data.getMobile() != null) {
                tvContactsName.setText(data.getMobile());
            } else {
                tvContactsName.setText("");
            }
            tvPhone.setVisibility(View.GONE);

        }

        // The phone text is always set, even when hidden, so a recycled row never keeps a previous
        // number.
        if (data.getMobile() != null) {
            tvPhone.setText(data.getMobile());
        } else {
            tvPhone.setText("");

        }

        // The avatar gets corner radius 8, and the default avatar drawable is shown if loading
        // fails.
        ImageConfigImpl.Builder imageConfig = ImageConfigImpl.builder();
        imageConfig.url(data.getAvatar());
        imageConfig.imageView(ivContactsPhoto);
        imageConfig.imageRadius(8);
        imageConfig.errorPic(R.drawable.bg_default_avar);
        imageLoader.loadImage(itemView.getContext(), imageConfig.build());


        // Status codes are compared as two-character strings, so "3" does not match "03". Each
        // branch sets text, colour and background together.
        // Recycled rows may come with the badge hidden by an earlier unmatched status.
        tvAuthType.setVisibility(View.VISIBLE);
        if ("03".equals(data.getMemberStatus())) {
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        } else if ("06".equals(data.getMemberStatus())) {
            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        } else if ("05".equals(data.getMemberStatus())) {
            tvAuthType.setText("已注销");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        } else if ("10".equals(data.getMemberStatus())) {
            tvAuthType.setText("已离职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        } else if ("04".equals(data.getMemberStatus())) {
            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));
        } else if ("08".equals(data.getMemberStatus()) || "07".equals(data.getMemberStatus()) || "02".equals(data.getMemberStatus()) || "09".equals(data.getMemberStatus())) {

            // Statuses 08, 07, 02 and 09 share the orange colour and background set below; this
            // inner chain only chooses the text.
            if ("08".equals(data.getMemberStatus())) {
                tvAuthType.setText("通过考试");
            } else if ("07".equals(data.getMemberStatus())) {
                tvAuthType.setText("已实名");
            } else if ("02".equals(data.getMemberStatus())) {
                tvAuthType.setText("待审核");
            } else if ("09".equals(data.getMemberStatus())) {
                tvAuthType.setText("待入职");
            }
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));

        } else {
            // A null or unlisted status hides the badge; the VISIBLE call above brings it back on
            // the next bind.
            tvAuthType.setVisibility(View.GONE);
        }
        // The rank name is set on every bind, null included.
        tvContacts.setText(data.getRankName());
        // The leader name goes through UIUtils.subString with 4 before the "直属：" prefix is added;
        // null clears the text so a recycled row loses its old leader.
        if (data.getDirectLeader() != null) {
            tvDirectlyUnder.setText("直属：" + UIUtils.subString(data.getDirectLeader(), 4));
        } else {
            tvDirectlyUnder.setText("");
        }

        // Only viewType 1 forces the total label and value visible. Other types still set the
        // premium text but keep whatever visibility they already have.
        if (viewType == 1) {
            tv_total_txt_2.setVisibility(View.VISIBLE);
            tvTotalInsurancePrice.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the premium into text whatever its type.
            tvTotalInsurancePrice.setText("" + data.getPremium());
        }else {
            tvTotalInsurancePrice.setText("" + data.getPremium());
        }
    }
}
