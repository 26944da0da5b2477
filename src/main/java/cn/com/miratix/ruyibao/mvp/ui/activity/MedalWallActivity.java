/*
 * Shows the user's medals as a three-column grid. initData fills medalWalls with fixed entries
 * from mPresenter.resetData: each of four groups starts with an entry built with (0, true,
 * groupNumber, 0), followed by one entry for each medal subtype in that group. Each onResume asks
 * the presenter for medal data. showMedal takes the reply and copies counts, level records and
 * times into the entries whose medalSubtype matches, then refreshes the adapter. It may also open
 * a dialog for the first newly earned medal. The share icon opens the share screen with the whole
 * list, but only after a reply with a count other than "0" has arrived.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.component.DaggerMedalWallComponent;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.MedalWallAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.MedalWallDialog;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description 勋章墙
 */
public class MedalWallActivity extends BaseActivity<MedalWallPresenter> implements MedalView {

    /**
     * Container for the share icon added in initData; taps on it go to onClick.
     */
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.rv_medal)
    RecyclerView mRvMedal;
    @BindView(R.id.tv_medal_count)
    TextView tvMedalCount;


    /**
     * Adapter built on medalWalls; it is refreshed with notifyDataSetChanged after showMedal edits
     * the entries in place.
     */
    private MedalWallAdapter medalAdapter;
    /**
     * Last non-null reply from showMedal; onClick reads its count to decide between sharing and a
     * message.
     */
    private BaseMedalResponse medalResponse;

    /**
     * Entries in display order, header entries included; this is also the list sent to the share
     * screen.
     */
    ArrayList<MedalWallResponse> medalWalls;






    /**
     * 加载界面时使用
     */

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_medal_wall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("勋章墙");
        // Puts the share icon into the container bound to onClick.
        llIncludeView.addView(UIUtils.getImageView(this, R.drawable.ic_share));
        medalWalls=new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The list is still empty here; the entries added below become the grid's items.
        medalAdapter = new MedalWallAdapter(medalWalls);

        mRvMedal.setAdapter(medalAdapter);
        mRvMedal.setLayoutManager(gridLayoutManager);
        // The span lookup is set on the same manager passed to the RecyclerView, so it applies to
        // this grid.
        gridLayoutManager.setSpanSizeLookup(new MedalWallSpanSizeLookup(this));
        medalAdapter.setOnItemClickListener(new MedalWallItemClickListener(this));

        // Group 1 header; the (0, true, n, 0) entries separate the groups, and every other entry
        // passes its subtype and false.
        medalWalls.add(mPresenter.resetData(0, true, 1,0));

        medalWalls.add(mPresenter.resetData(103, false,0,0));
        medalWalls.add(mPresenter.resetData(104, false,0,0));
        medalWalls.add(mPresenter.resetData(105, false,0,0));

        // Subtypes 101 and 102 come after 103 to 105, so they show in this order in the grid.
        medalWalls.add(mPresenter.resetData(101, false,0,0));
        medalWalls.add(mPresenter.resetData(102, false,0,0));

        medalWalls.add(mPresenter.resetData(0, true, 2,0));

        medalWalls.add(mPresenter.resetData(201, false,0,0));
        medalWalls.add(mPresenter.resetData(202, false,0,0));
        medalWalls.add(mPresenter.resetData(203, false,0,0));
        medalWalls.add(mPresenter.resetData(204, false,0,0));
        medalWalls.add(mPresenter.resetData(205, false,0,0));
        medalWalls.add(mPresenter.resetData(206, false,0,0));
        medalWalls.add(mPresenter.resetData(207, false,0,0));

        medalWalls.add(mPresenter.resetData(0, true, 3,0));

        medalWalls.add(mPresenter.resetData(301, false,0,0));
        medalWalls.add(mPresenter.resetData(302, false,0,0));

        medalWalls.add(mPresenter.resetData(0, true, 4,0));

        medalWalls.add(mPresenter.resetData(401, false,0,0));
        medalWalls.add(mPresenter.resetData(402, false,0,0));
        medalWalls.add(mPresenter.resetData(403, false,0,0));
        medalWalls.add(mPresenter.resetData(404, false,0,0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so medals earned on other screens show when the user comes back.
        mPresenter.getMedaldata(0);//获取勋章信息
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter, used in initData and onResume, is supplied by this injection, with this
        // activity as the view.
        DaggerMedalWallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void showMedal(BaseMedalResponse data) {
        // A null reply leaves every entry as it was; the adapter is still refreshed at the end.
        if (data!=null) {
            medalResponse = data;
            if (!ArmsUtils.isEmpty(data.getNewTMedalInfo())) {
                // Only the first new medal gets a dialog. Its image and progress value come from
                // index level - 1 of the presenter's arrays, so a first level record with level 2
                // uses index 1.
                new MedalWallDialog()
                        .setdrawableId(mPresenter.getDrawableId(data.getNewTMedalInfo().get(0).medalSubtype)[data.getNewTMedalInfo().get(0).tmedalLevels.get(0).level - 1])
                        .setMedalName("获得 " + mPresenter.getMedalStr(data.getNewTMedalInfo().get(0).medalSubtype) + " 勋章")
                        .setContent(mPresenter.getMedalContent(data.getNewTMedalInfo().get(0).medalSubtype, mPresenter.getProgressArray(data.getNewTMedalInfo().get(0).medalSubtype)[data.getNewTMedalInfo().get(0).tmedalLevels.get(0).level - 1]))
                        .show(getSupportFragmentManager(), "medal");
            }
            // The count string from the reply is shown as received.
            tvMedalCount.setText("已获得" + data.getCount() + "枚");
            List<MedalWallResponse> tmedalInfoDtoList = data.gettMedalInfoDtoList();
            if (!ArmsUtils.isEmpty(tmedalInfoDtoList)) {
                // Each server medal is compared with every entry, so every entry with that subtype
                // is updated and header entries are checked too.
                for (int i = 0; i < tmedalInfoDtoList.size(); i++) {//有的勋章
                    for (int j = 0; j < medalWalls.size(); j++) {
                        if (tmedalInfoDtoList.get(i).medalSubtype == medalWalls.get(j).medalSubtype) {//有的勋章获取过的数量，叠加等级设置
                            medalWalls.get(j).count = tmedalInfoDtoList.get(i).count;
                            if (!ArmsUtils.isEmpty(tmedalInfoDtoList.get(i).tmedalLevels)) {
                                // The level is the number of level records: 3 records give level
                                // 3, which picks drawable index 2. With no records the level is 1,
                                // which gives index 0.
                                medalWalls.get(j).currentMedalLevel = tmedalInfoDtoList.get(i).tmedalLevels.size();
                            } else {
                                medalWalls.get(j).currentMedalLevel = 1;//初始1级
                            }
                            medalWalls.get(j).createTime=tmedalInfoDtoList.get(i).createTime;
                            medalWalls.get(j).updateTime=tmedalInfoDtoList.get(i).updateTime;

                            medalWalls.get(j).resId = mPresenter.getDrawableId(tmedalInfoDtoList.get(i).medalSubtype)[medalWalls.get(j).currentMedalLevel - 1];
                            if (!ArmsUtils.isEmpty(tmedalInfoDtoList.get(i).tmedalLevels)) {
                                List<MedalLevelInfo> tmedalLevel = tmedalInfoDtoList.get(i).tmedalLevels;
                                // Reverses the received list in place before storing it. Slot k of
                                // customMedalLevelList then gets element k of the reversed order:
                                // a received [a, b] becomes [b, a], so slot 0 takes b's times and
                                // level.
                                Collections.reverse(tmedalLevel);
                                medalWalls.get(j).tmedalLevels = tmedalLevel;

                                for (int k = 0; k < tmedalInfoDtoList.get(i).tmedalLevels.size(); k++) {//已经获取的等级，创建时间填充
                                    medalWalls.get(j).customMedalLevelList.get(k).createTime=tmedalInfoDtoList.get(i).tmedalLevels.get(k).createTime;
                                    medalWalls.get(j).customMedalLevelList.get(k).updateTime=tmedalInfoDtoList.get(i).tmedalLevels.get(k).updateTime;
                                    medalWalls.get(j).customMedalLevelList.get(k).level=tmedalInfoDtoList.get(i).tmedalLevels.get(k).level;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even for a null reply, so the grid always redraws from medalWalls.
        medalAdapter.notifyDataSetChanged();
    }
    @OnClick({R.id.ll_include_view})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_include_view) {
            try {
                // medalResponse is only set by a non-null showMedal result. Until then, a tap
                // shows a message instead of opening the share screen.
                // A response with no medal earned ("0") shows the message too.
                if (medalResponse!=null && !ArmsUtils.isEmpty(medalResponse.getCount()) && !"0".equals(medalResponse.getCount())) {
                    Intent intent=new Intent(MedalWallActivity.this,ShareMedalImgActivity.class);
                    Bundle bundle=new Bundle();
                    // The whole entry list goes into the bundle, so every entry must be
                    // serializable for the extras to be written.
                    bundle.putSerializable("responseList",medalWalls);
                    // The share screen gets the count string exactly as it came in the reply.
                    bundle.putString("medalCount",medalResponse.getCount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ToastUtils.show(this,"您还未获得勋章，快去获取吧");
                }
            } catch (Exception e) {
                // Any failure while building or starting the intent is only printed, and the tap
                // has no other effect.
                e.printStackTrace();
            }
        }
    }

}
