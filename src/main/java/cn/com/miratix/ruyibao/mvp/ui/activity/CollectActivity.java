/*
 * Shows the favourites screen as three swipeable tabs (articles, posters and products) in a
 * ViewPager driven by a SmartTabLayout. initData builds the titles and creates one fragment entry
 * per title, passing its index as tabId. It then installs a custom tab view and a page listener
 * that records the selected index in currentTab, and only then attaches the adapter to the pager
 * and the tab strip. A hide icon toggles the included layout between shown and gone.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectArticleFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectPosterFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectProFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
* 描述: 我的收藏.
*/
public class CollectActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;

    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Titles in tab order; a title's index also selects its fragment class and is passed as tabId.
     */
    List<String> tabTitles;
    boolean loaded;
    /**
     * Index of the page last selected; it starts at 0 and is written only by the page-change
     * listener below.
     */
    int currentTab;
    ImageView hideIcon;

    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;


    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("收藏");
        tabTitles = new ArrayList<>();
        tabTitles.add("文章");
        tabTitles.add("海报");
        tabTitles.add("产品");

        tablayout.setPadding(ArmsUtils.dip2px(this, 14), 0, 0, 0);

        hideIcon = UIUtils.getImageView(this ,R.drawable.ic_discount_coefficient_hide);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        Bundle bundle ;

        // The three branches cover exactly the three titles added above: index 0 is
        // CollectArticleFragment, 1 is CollectPosterFragment and 2 is CollectProFragment. Adding a
        // title therefore also needs a matching branch here.
        for (int i = 0; i < tabTitles.size(); i++) {
            bundle = new Bundle();
            bundle.putInt("tabId", i);
            if(i==0){
               creator.add(tabTitles.get(i), CollectArticleFragment.class, bundle);
            }else if(i==1){
                creator.add(tabTitles.get(i), CollectPosterFragment.class, bundle);
            }else if(i==2) {
                creator.add(tabTitles.get(i), CollectProFragment.class, bundle);
            }

        }
        // The adapter holds every entry added above, in the same order as tabTitles, so positions
        // line up with the titles.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        tablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = LayoutInflater.from(CollectActivity.this).inflate(R.layout.item_dicount_coeffcient_title, null);
                TextView tabTitle = view.findViewById(R.id.tv_tab_txt);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabTitle.getLayoutParams();
                // Each tab is one third of ArmsUtils.getScreenWidth(this) wide, sized for exactly three tabs. For
                // example, 1080 gives 360 per tab.
                params.width = ArmsUtils.getScreenWidth(CollectActivity.this) / 3;
                tabTitle.setLayoutParams(params);
                tabTitle.setText(tabTitles.get(position));
                return view;
            }
        });
        // Registered on the tab layout rather than on the pager; SmartTabLayout relays the pager's
        // page changes to this listener.
        tablayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter must be on the pager before setViewPager, because the tab layout builds its
        // tabs from the pager's adapter through the custom tab provider.
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);

        // Opens on the article tab at index 0.
        viewpager.setCurrentItem(0);

        hideIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown also checks ancestors, so a view hidden only through a parent counts as
                // not shown and is set VISIBLE.
                if(ll_include_view.isShown()){
                    ll_include_view.setVisibility(View.GONE);
                }else{
                    ll_include_view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_foot_track;
    }

}
