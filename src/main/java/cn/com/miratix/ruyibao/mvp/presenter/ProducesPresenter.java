/*
 * Backs the product tab: it loads the first-level menus, pages of products, and the filter popup's
 * second-level menus and companies through ProduceModel. Each reply is written into lists shared
 * with adapters, and then those adapters are notified. ProducesPresenter_MembersInjector injects
 * the lists and adapters, so every request method depends on that injection having run first.
 * Filter state (the menu code, the second-level and company codes, and the age scope) is kept in
 * fields that selectAgeProduce reads for every page. noMoreData records whether the last page was
 * short so the view can stop loading more, and row taps come back through ProduceItemClickListener
 * to onItemClick.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProduceModel;
import cn.com.miratix.ruyibao.contract.ProductView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Product tab: the first-level menu list, the product pages (cached per page), the filter popup's
 * second-level menus and companies, and the age scope. The four lists and adapters are shared
 * with ProduceFragment through DaggerProduceComponent.
 */
public class ProducesPresenter extends AppPresenter<ProduceModel, ProductView> {
    /** A page shorter than this is the last one. */
    static final int PAGE_SIZE = 10;

    /**
     * Injected rather than set in the constructor, so it is null until the injector runs and again
     * after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Used to read the access token and account id for every request.
     */
    Application mApplication;
    /**
     * These four lists are the same instances the adapters render. They are cleared and refilled
     * in place and never replaced, or the adapters would keep showing the old lists.
     */
    List<LevMenusResponse> mOneLevMenus;
    List<ProduceResponse.ContentResponse> mProduceList;
    List<LevMenusResponse> mTwoLevMenus;
    List<LevMenusResponse> mCompanies;
    RecyclerView.Adapter mOneLevAdapter;
    RecyclerView.Adapter mProduceAdapter;
    RecyclerView.Adapter mTwoLevAdapter;
    RecyclerView.Adapter mCompanyAdapter;

    /**
     * The filter codes below are null when nothing is selected.
     */
    private Integer oneLevMenuCode;
    private Integer selectTwoLevMenuCode;
    private Integer selectCompanySupCode;
    /**
     * Empty strings mean no age filter; selectAgeProduce checks only minAge to decide.
     */
    private String minAge = "";
    private String maxAge = "";
    /** Name of the highlighted first-level menu; null highlights 全部. */
    private String leftItemText;
    /**
     * True once a page comes back shorter than PAGE_SIZE or without content.
     */
    private boolean noMoreData;

    public ProducesPresenter(ProduceModel model, ProductView rootView) {
        super(model, rootView);
    }

    private BaseRequest newRequest() {
        // Every request starts with the session's token and account id, read when the call is
        // made, so a login change applies from the next request on.
        BaseRequest request = new BaseRequest();
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        return request;
    }


    /** The raw data of a BaseMsgDataResponse typed through the view's Gson. */
    private <T> T typed(Object data, Type type) {
        Gson gson = mRootView.getGson();
        // Serialises the loosely parsed data to a JSON tree and reads it back as the requested
        // type; for example, a list of maps becomes a List<LevMenusResponse>.
        return gson.fromJson(gson.toJsonTree(data), type);
    }

    // 请求一级菜单
    public void requestOneLevMenus() {
        schedule(mModel.getProduceRecord(newRequest()))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse response) {
                        // A failed code or missing data leaves the current menus and highlight
                        // untouched.
                        if (!"0200".equals(response.getCode()) || response.getData() == null) {
                            return;
                        }
                        List<LevMenusResponse> menus = typed(response.getData(),
                                new TypeToken<List<LevMenusResponse>>() { }.getType());
                        mOneLevMenus.clear();
                        mOneLevMenus.addAll(menus);
                        // The highlight is applied again by name after the refill, so it survives
                        // the reload.
                        checkLeftItem();
                    }
                });
    }

    /** Second-level menus and companies of the given first-level menu (null: all). */
    public void requestTwoLevMenus(Integer oneLevCode) {
        BaseRequest request = newRequest();
        // A null code asks for the lists of all first-level menus.
        request.setOneLevMenuCode(oneLevCode);
        schedule(mModel.getProduceStatus(request))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse response) {
                        if (!"0200".equals(response.getCode()) || response.getData() == null) {
                            return;
                        }
                        Map<String, List<LevMenusResponse>> data = typed(response.getData(),
                                new TypeToken<Map<String, List<LevMenusResponse>>>() { }.getType());
                        mTwoLevMenus.clear();
                        mCompanies.clear();
                        // A missing key leaves that list empty rather than keeping the old
                        // entries, because both lists were cleared above.
                        if (data.get("twoLevMenus") != null) {
                            mTwoLevMenus.addAll(data.get("twoLevMenus"));
                        }
                        if (data.get("companies") != null) {
                            mCompanies.addAll(data.get("companies"));
                        }
                        // Marks the chips that match the stored selection codes, so a selection
                        // survives a reload if its id is still present.
                        notifyPopWindow();
                        // Tells the view which of the two popup sections have entries.
                        mRootView.setRefreshState(!mTwoLevMenus.isEmpty(), !mCompanies.isEmpty());
                    }
                });
    }

    /** A page of products under the current menu, filters and age scope. */
    public void selectAgeProduce(int pageNo) {
        BaseRequest request = newRequest();
        request.setPageNo(pageNo);
        request.setOneLevMenuCode(oneLevMenuCode);
        request.setTwoLevMenuCode(selectTwoLevMenuCode);
        request.setCompanySupCode(selectCompanySupCode);
        // Only minAge decides. With minAge empty, no bound is sent even if maxAge is set; with
        // "18" and "60", both bounds are sent.
        if (!minAge.isEmpty()) {
            request.setMinAge(minAge);
            request.setMaxAge(maxAge);
        }
        schedule(mModel.getProduceList(request))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse response) {
                        if ("0200".equals(response.getCode()) && response.getData() != null) {
                            ProduceResponse.ProduceResponseDto page = typed(response.getData(),
                                    ProduceResponse.ProduceResponseDto.class);
                            // Uses the same page handling as the new and recommended lists, so all
                            // three share mProduceList and noMoreData.
                            showProduces(pageNo, page.getContent());
                        }
                    }
                });
    }

    public void queryProduceList(int pageNo, Integer twoLevMenuCode, Integer companySupCode) {
        // The codes are stored, not just passed, so later pages requested through selectAgeProduce
        // keep the same filters.
        selectTwoLevMenuCode = twoLevMenuCode;
        selectCompanySupCode = companySupCode;
        selectAgeProduce(pageNo);
    }

    public void getNewsProduce(int pageNo) {
        // Sends only the paging and session fields; the menu, filter and age state are not
        // included.
        loadProduces(mModel.getProduceDetail(pagedRequest(pageNo)), pageNo);
    }

    public void getRecommendProduce(int pageNo) {
        loadProduces(mModel.getProduceInfo(pagedRequest(pageNo)), pageNo);
    }

    private BaseRequest pagedRequest(int pageNo) {
        BaseRequest request = newRequest();
        request.setPageNo(pageNo);
        return request;
    }

    private void loadProduces(Observable<ProduceResponse> observable, int pageNo) {
        schedule(observable).subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
            @Override
            public void onNext(ProduceResponse response) {
                if ("0200".equals(response.getCode()) && response.getData() != null) {
                    showProduces(pageNo, response.getData().getContent());
                }
            }
        });
    }

    /** Page 1 replaces the list, later pages add to it; a short page ends loading more. */
    private void showProduces(int pageNo, List<ProduceResponse.ContentResponse> content) {
        // Example: page 1 with 10 items clears the list and leaves 10 items, with noMoreData
        // false; page 2 with 4 items appends them for 14 in all and sets noMoreData true.
        if (pageNo == 1) {
            mProduceList.clear();
        }
        // A null page adds nothing but still ends loading, and it empties the list only when it is
        // page 1.
        if (content != null) {
            mProduceList.addAll(content);
        }
        noMoreData = content == null || content.size() < PAGE_SIZE;
        // The whole list is redrawn because it may have been cleared.
        mProduceAdapter.notifyDataSetChanged();
    }

    /**
     * A chip of the popup was tapped: kind 1 is a second-level menu, 0 a company. The chip becomes
     * the only selected one of its grid, or none when deselected.
     */
    public void updatePopTwoLevData(int kind, int position, boolean selected) {
        // This kind numbering (1 for second-level menus, anything else for companies) differs from
        // the 2 and 3 that the row listeners use.
        List<LevMenusResponse> list = kind == 1 ? mTwoLevMenus : mCompanies;
        // Only one code is stored per grid, so choosing a chip drops the previous choice once
        // notifyPopWindow marks the grid again; position must index the chosen list.
        Integer code = selected ? list.get(position).getId() : null;
        if (kind == 1) {
            selectTwoLevMenuCode = code;
        } else {
            selectCompanySupCode = code;
        }
        notifyPopWindow();
    }

    /** Marks the popup chips of the selected codes and redraws both grids. */
    public void notifyPopWindow() {
        for (LevMenusResponse menu : mTwoLevMenus) {
            // Every chip is rewritten, so at most one chip per grid stays checked, and a null code
            // clears them all.
            menu.setCheck(selectTwoLevMenuCode != null && selectTwoLevMenuCode == menu.getId());
        }
        for (LevMenusResponse company : mCompanies) {
            company.setCheck(selectCompanySupCode != null && selectCompanySupCode == company.getId());
        }
        mTwoLevAdapter.notifyDataSetChanged();
        mCompanyAdapter.notifyDataSetChanged();
    }

    /** Highlights the first-level menu named leftItemText (全部 when none). */
    private void checkLeftItem() {
        // Matching is by display name, so if no menu has that name, none is highlighted.
        String name = leftItemText == null ? "全部" : leftItemText;
        for (LevMenusResponse menu : mOneLevMenus) {
            menu.setCheck(name.equals(menu.getLevName()));
        }
        mOneLevAdapter.notifyDataSetChanged();
    }

    public void setLeftItemText(String leftItemText) {
        this.leftItemText = leftItemText;
        checkLeftItem();
    }

    /** Back to the default first-level menu (after login or logout). */
    public void resetUpdateOneLev() {
        // Clears the highlight and both popup codes but keeps oneLevMenuCode and the age scope,
        // and it reloads nothing. The chips keep their marks until notifyPopWindow next runs.
        leftItemText = null;
        selectTwoLevMenuCode = null;
        selectCompanySupCode = null;
        checkLeftItem();
    }

    /** Sets the age scope ("" and "" for any age) and reloads page 1. */
    public void setAgeScope(String minAge, String maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
        // Reset before the reload so paging can resume even if the previous scope had run out;
        // page 1 then sets the flag again.
        noMoreData = false;
        selectAgeProduce(1);
    }

    /**
     * These setters only store the value; nothing is fetched until the next selectAgeProduce or
     * queryProduceList.
     */
    public void setOneLevMenuCode(Integer oneLevMenuCode) {
        this.oneLevMenuCode = oneLevMenuCode;
    }

    public void setSelectTwoLevMenuCode(Integer selectTwoLevMenuCode) {
        this.selectTwoLevMenuCode = selectTwoLevMenuCode;
    }

    public void setSelectCompanySupCode(Integer selectCompanySupCode) {
        this.selectCompanySupCode = selectCompanySupCode;
    }

    public boolean getNoMoreData() {
        return noMoreData;
    }

    public void setnoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Car insurance partner login. No API declares this call and the app never fills the car
     * insurance list, so nothing calls it with data: it does nothing.
     */
    public void getCarInsuranceLoginUrl(String channelCode) {
    }

    /**
     * A tap on a list row. kind 0: first-level menu, handed to the view's tab handler; 2: second-level
     * menu chip; 3: company chip (both toggle through the view). Product taps are the adapter's.
     */
    void onItemClick(int kind, int position) {
        switch (kind) {
            case 0:
                // Reads the row from the presenter's own list, so position must index the same
                // list the adapter shows.
                LevMenusResponse menu = mOneLevMenus.get(position);
                // The view decides what the tab tap does; oneLevMenuCode is not changed here.
                mRootView.onTabClick(menu.getId(), menu.getLevName());
                break;
            case 2:
                // Passes the opposite of the chip's current check state; for example, a checked
                // chip yields false.
                mRootView.setItemVisible(position, !mTwoLevMenus.get(position).isCheck());
                break;
            default:
                // Any kind other than 0 and 2 lands here; the injector uses it only for the
                // company grid, with kind 3.
                mRootView.setItemEnabled(position, !mCompanies.get(position).isCheck());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
