/*
 * Lists posters in a three-column grid and opens one for making a poster. The list either arrives
 * in the intent or is requested from PostersPresenter; both paths end in showPosters, which fills
 * the posters list the adapter holds. A tap reads the poster at that position from the same list
 * and passes it, with the whole list, to MakePostersActivity. imageLoader is not used on this
 * screen, and showUserSet does nothing here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PostersView;
import cn.com.miratix.ruyibao.di.component.DaggerPostersComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PostersAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报: the poster list. Callers may hand the list ("postersInfo", Parcelable) and the tapped
 * position ("item"); without a list it is loaded from the server. A tap opens
 * MakePostersActivity with selectId, picurl, fileName and the whole list as posterList.
 */
public class PostersActivity extends BaseActivity<PostersPresenter> implements PostersView {
    public ImageLoader imageLoader;
    /**
     * The single list behind the adapter; declared as ArrayList because openPoster puts it into
     * the bundle as a Serializable.
     */
    private final ArrayList<PostersInfo> posters = new ArrayList<>();
    private PostersAdapter adapter;
    private RecyclerView list;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPostersComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_posters;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.home_posters_title);
        list = findViewById(R.id.rv_posters);
        adapter = new PostersAdapter(posters);
        adapter.setOnItemClickListener((view, viewType, data, position) -> openPoster(posters.get(position)));
        ArmsUtils.configRecyclerView(list, new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        ArrayList<PostersInfo> given = getIntent().getParcelableArrayListExtra("postersInfo");
        if (given != null) {
            showPosters(given);
            // The scroll is applied right after the data is set; a missing "item" extra scrolls to
            // position 0.
            list.scrollToPosition(getIntent().getIntExtra("item", 0));
        } else {
            mPresenter.getPosters();
        }
    }

    private void openPoster(PostersInfo poster) {
        Intent intent = new Intent(this, MakePostersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("posterList", posters);
        bundle.putInt("selectId", poster.getId());
        // picurl carries the thumbnail; MakePostersActivity swaps in the full url when it finds
        // this id in posterList.
        bundle.putString("picurl", poster.getThumbnailUrl());
        bundle.putString("fileName", poster.getFileName());
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void showPosters(List<PostersInfo> data) {
        // When data is the posters list itself, clearing first would also empty the source, so the
        // copy is skipped and only the adapter is refreshed.
        if (data != posters) {
            posters.clear();
            // A null answer leaves the grid empty rather than throwing.
            if (data != null) {
                posters.addAll(data);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserSet(PosterUserSetResponse userSet) {
    }
}
