/*
 * Shows one poster large with the member's name, phone and avatar under it, plus a horizontal
 * strip of posters to switch to. initData reads the extras that PostersActivity sends, picks the
 * image URL for the chosen poster and builds the strip over posterList; tapping a thumbnail
 * reloads the large image. The member fields are filled first from stored details by
 * showUserSet(null), then again when the presenter answers getUserSet. imageLoader must be set
 * before initData runs, because showPoster and showUserSet both load images through it.
 * showPosters belongs to the shared PostersView contract and does nothing here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PostersView;
import cn.com.miratix.ruyibao.di.component.DaggerPostersComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PostersAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 制作海报: the chosen poster (extras selectId, picurl, fileName; posterList for the strip to
 * pick another) with the member's name, phone and avatar under it.
 */
public class MakePostersActivity extends BaseActivity<PostersPresenter> implements PostersView {
    public ImageLoader imageLoader;
    /**
     * Filled from the intent; the strip's adapter holds this same list, and the click handler
     * indexes it by the tapped position.
     */
    private final List<PostersInfo> posterList = new ArrayList<>();
    private ImageView ivPoster;
    private TextView tvName;
    private TextView tvMobile;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPostersComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_make_posters;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.home_make_posters_title);
        ivPoster = findViewById(R.id.iv_make_poster);
        tvName = findViewById(R.id.tv_poster_member_name);
        tvMobile = findViewById(R.id.tv_poster_member_mobile);
        // A missing extra leaves posterList empty, so the strip is blank and picurl is used as
        // passed.
        List<PostersInfo> given = (List<PostersInfo>) getIntent().getSerializableExtra("posterList");
        if (given != null) {
            posterList.addAll(given);
        }
        // Without the extra the default -1 is compared against every id; if nothing matches,
        // picurl stays the URL that came in.
        int selectId = getIntent().getIntExtra("selectId", -1);
        String picurl = getIntent().getStringExtra("picurl");
        // Prefers the full-size url of the poster whose id equals selectId over picurl, which
        // PostersActivity fills with the thumbnail. A matching poster with an empty url keeps
        // picurl, and if several match the last one wins. Example: selectId 7, poster 7 url "a",
        // picurl "t" gives "a".
        for (PostersInfo poster : posterList) {
            if (poster.getId() == selectId && !TextUtils.isEmpty(poster.getUrl())) {
                picurl = poster.getUrl();
            }
        }
        showPoster(picurl);

        RecyclerView thumbs = findViewById(R.id.rv_poster_thumbs);
        PostersAdapter adapter = new PostersAdapter(posterList);
        // Uses the poster's full url and falls back to its thumbnail only when the url is empty.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            PostersInfo poster = posterList.get(position);
            showPoster(TextUtils.isEmpty(poster.getUrl()) ? poster.getThumbnailUrl() : poster.getUrl());
        });
        ArmsUtils.configRecyclerView(thumbs, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbs.setAdapter(adapter);

        // Fills the member fields from stored details at once, so the card is not blank while
        // getUserSet is pending; the server's answer later overwrites them.
        showUserSet(null);
        mPresenter.getUserSet();
    }

    private void showPoster(String url) {
        // The default banner is both placeholder and error image, so a null or failing URL still
        // shows a picture.
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(url).placeholder(R.drawable.default_banner)
                .errorPic(R.drawable.default_banner).imageView(ivPoster).build());
    }

    @Override
    public void showPosters(List<PostersInfo> posters) {
    }

    /**
     * The member's poster settings; fields the server leaves empty (or no answer yet) come from the
     * member's own details.
     */
    @Override
    public void showUserSet(PosterUserSetResponse userSet) {
        // Each field falls back on its own: an answer with a name but an empty mobile shows the
        // server name and the stored phone.
        String name = userSet == null ? null : userSet.getName();
        String mobile = userSet == null ? null : userSet.getMobile();
        String avatar = userSet == null ? null : userSet.getAvatar();
        tvName.setText(TextUtils.isEmpty(name) ? StatusUtils.getNickName(this) : name);
        tvMobile.setText(TextUtils.isEmpty(mobile) ? StatusUtils.getPhone(this) : mobile);
        // The avatar view is looked up on every call instead of being kept in a field.
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(avatar) ? StatusUtils.getAvatar(this) : avatar)
                .placeholder(R.drawable.ic_home_avatar).errorPic(R.drawable.ic_home_avatar)
                .imageView(findViewById(R.id.iv_poster_avatar)).build());
    }
}
