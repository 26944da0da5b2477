/*
 * Shows the members recommended by the signed-in member, one generation at a time, as a
 * letter-grouped list. initData reads the recommend type from the arguments and asks the presenter
 * once; showRecommend stores the whole response, and the tab clicks only re-filter it through
 * showLevel, with no new request. groups picks the server's letter map or builds one from the flat
 * list. The sticky header provider and the letter bar and share listeners are each handed this
 * fragment.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.di.component.DaggerRecommendComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RecommendPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ContactsAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的推荐: the members the signed-in member recommended, one level at a time (direct, 一级, or
 * their recommendations, 二级). Rows are grouped by letter under a sticky header and sorted by
 * register date inside a group; the letter bar scrolls to a group. No member → the share entry.
 */
public class ContactsFragment extends BaseFragment<RecommendPresenter> implements RecommendView {
    /**
     * The adapter's own list; showLevel clears and refills it in place, so it must not be
     * reassigned.
     */
    List<RecommendResponse.RecommendResponseDto> recommendList = new ArrayList<>();
    RecyclerView rv_recommend;
    private TextView tvLevelOne;
    private TextView tvLevelTwo;
    private View llEmpty;
    private ContactsAdapter adapter;
    private RecommendResponse response;
    /** The generation shown: 1 direct recommendations, 2 theirs. */
    private int level = 1;

    /**
     * recommendType goes into the arguments so it survives the fragment being recreated; initData
     * falls back to 1 when it is absent.
     */
    public static ContactsFragment newInstance(int recommendType) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putInt("recommendType", recommendType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRecommendComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getView() must already return initView's layout here; the views are looked up from it
        // rather than in initView.
        View root = getView();
        rv_recommend = root.findViewById(R.id.rv_recommend);
        tvLevelOne = root.findViewById(R.id.tv_level_one);
        tvLevelTwo = root.findViewById(R.id.tv_level_two);
        llEmpty = root.findViewById(R.id.ll_empty);
        CustomLetterNavigationView letterView = root.findViewById(R.id.letter_navigation);

        rv_recommend.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ContactsAdapter(recommendList);
        rv_recommend.setAdapter(adapter);
        rv_recommend.addItemDecoration(new StickyHeaderDecoration(mContext, new ContactsLetterProvider(this)));
        letterView.setOnNavigationScrollerListener(new ContactsLetterNavigationListener(this));
        root.findViewById(R.id.tv_share).setOnClickListener(new ContactsShareClickListener(this));
        tvLevelOne.setOnClickListener(v -> showLevel(1));
        tvLevelTwo.setOnClickListener(v -> showLevel(2));

        // Missing arguments and a missing key both give type 1.
        int recommendType = getArguments() == null ? 1 : getArguments().getInt("recommendType", 1);
        mPresenter.getRecommend(recommendType);
    }

    @Override
    public void showRecommend(RecommendResponse recommendResponse) {
        response = recommendResponse;
        // A null count shows as 0: with oneCount null and twoCount 3 the tabs read 一级推荐（0） and
        // 二级推荐（3）.
        tvLevelOne.setText("一级推荐（" + (recommendResponse.getOneCount() == null ? 0 : recommendResponse.getOneCount()) + "）");
        tvLevelTwo.setText("二级推荐（" + (recommendResponse.getTwoCount() == null ? 0 : recommendResponse.getTwoCount()) + "）");
        // Redrawing with the stored level keeps the tab the user chose when data arrives or
        // reloads.
        showLevel(level);
    }

    /**
     * Re-colours the two tabs and rebuilds recommendList from the stored response, so switching
     * tabs never reaches the network. Before any response arrives it yields an empty list and
     * shows llEmpty.
     */
    private void showLevel(int level) {
        this.level = level;
        tvLevelOne.setTextColor(ContextCompat.getColor(mContext, level == 1 ? R.color.txt_color_2e50ff : R.color.team_text_grey));
        tvLevelTwo.setTextColor(ContextCompat.getColor(mContext, level == 2 ? R.color.txt_color_2e50ff : R.color.team_text_grey));
        recommendList.clear();
        if (response != null) {
            // Groups are visited in map order, and each group is filtered to the chosen generation
            // and then sorted on its own, so rows never move across letters.
            for (List<RecommendResponse.RecommendResponseDto> group : groups(response).values()) {
                List<RecommendResponse.RecommendResponseDto> rows = new ArrayList<>();
                for (RecommendResponse.RecommendResponseDto dto : group) {
                    if (dto.getGeneration() == level) {
                        rows.add(dto);
                    }
                }
                Collections.sort(rows, new ContactsRecommendComparator(this));
                recommendList.addAll(rows);
            }
        }
        // The empty view also covers a level with no members while the other level has some.
        adapter.notifyDataSetChanged();
        llEmpty.setVisibility(recommendList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The letter groups as the server sorted them; without them, the flat list grouped here. */
    private static Map<String, List<RecommendResponse.RecommendResponseDto>> groups(RecommendResponse response) {
        // Server groups win whenever they are non-empty; the flat list is read only otherwise.
        if (!ArmsUtils.isEmpty(response.getRecommendsSort())) {
            return response.getRecommendsSort();
        }
        // A LinkedHashMap keeps groups in first-seen order, not alphabetical: letters B, A, null,
        // B give groups B with two members, then A, then #.
        Map<String, List<RecommendResponse.RecommendResponseDto>> groups = new LinkedHashMap<>();
        if (response.getRecommends() != null) {
            for (RecommendResponse.RecommendResponseDto dto : response.getRecommends()) {
                // Members with no letter collect under #.
                String letter = dto.getLetter() == null ? "#" : dto.getLetter();
                List<RecommendResponse.RecommendResponseDto> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                group.add(dto);
            }
        }
        return groups;
    }

    /** Rows act through their call and text buttons; a tap on the row itself does nothing. */
    @Override
    public void onItemClick(View view, int position) {
    }
}
