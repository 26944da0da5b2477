/*
 * Binds one recommended-member row. Missing texts fall back to empty strings and a missing name
 * falls back to the phone number. The avatar goes through the app's ImageLoader with a rounded
 * default picture. The loader is fetched once per holder in the constructor and reused on every
 * bind. Call and SMS listeners are rebuilt on each bind with the current member, so a recycled row
 * acts on the person it now shows.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * One recommended member: avatar, name, status, phone, rank and direct leader; the two buttons
 * call or text the member (ContactsCallListener, ContactsSmsListener).
 */
public class ContactsHolder extends BaseHolder<RecommendResponse.RecommendResponseDto> {
    private final ImageView ivPhoto;
    private final TextView tvName;
    private final TextView tvStatus;
    private final TextView tvPhone;
    private final TextView tvRank;
    private final TextView tvLeader;
    private final View ivCall;
    private final View ivSms;
    /**
     * Looked up from the item context's AppComponent once per holder, rather than on every bind as
     * the home holders do.
     */
    private final ImageLoader imageLoader;

    public ContactsHolder(View itemView) {
        super(itemView);
        ivPhoto = itemView.findViewById(R.id.iv_contacts_photo);
        tvName = itemView.findViewById(R.id.tv_contacts_name);
        tvStatus = itemView.findViewById(R.id.tv_auth_type);
        tvPhone = itemView.findViewById(R.id.tv_phone);
        tvRank = itemView.findViewById(R.id.tv_contacts);
        tvLeader = itemView.findViewById(R.id.tv_directly_under);
        ivCall = itemView.findViewById(R.id.iv_call);
        ivSms = itemView.findViewById(R.id.iv_sms);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(RecommendResponse.RecommendResponseDto data, int position) {
        // A member without a real name is shown by phone number instead.
        tvName.setText(data.getRealName() != null ? data.getRealName() : data.getMobile());
        tvPhone.setText(data.getMobile() == null ? "" : data.getMobile());
        tvStatus.setText(data.getMemberStatusStr() == null ? "" : data.getMemberStatusStr());
        // The text is set before the visibility check, so a recycled row never keeps the previous
        // member's status, whether the view ends up visible or hidden.
        tvStatus.setVisibility(ArmsUtils.isEmpty(data.getMemberStatusStr()) ? View.GONE : View.VISIBLE);
        tvRank.setText(data.getRankStr() == null ? "" : data.getRankStr());
        // The leader name is passed through UIUtils.subString with 4 before the "直属：" label is
        // prepended. With no leader, the line is blank.
        tvLeader.setText(data.getDirectLeader() == null ? "" : "直属：" + UIUtils.subString(data.getDirectLeader(), 4));
        // bg_default_avar serves as both the loading and the error picture. This keeps a recycled
        // row from briefly showing the previous member's avatar, and the corners are rounded with
        // radius 8.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getAvatar())
                .imageView(ivPhoto)
                .imageRadius(8)
                .placeholder(R.drawable.bg_default_avar)
                .errorPic(R.drawable.bg_default_avar)
                .build());
        ivCall.setOnClickListener(new ContactsCallListener(this, data));
        ivSms.setOnClickListener(new ContactsSmsListener(this, data));
    }
}
