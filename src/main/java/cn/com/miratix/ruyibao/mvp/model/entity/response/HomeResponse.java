/*
 * Groups the home-page answer: six int tip and sign-in counters, a list of product entries, a list
 * of PageDynamicListBean entries and a list of banners. All fields are read-only here; the int
 * counters default to 0 when absent and the lists to null, so a missing counter looks like zero,
 * while a missing list must be null-checked before use. PageDynamicListBean is also reused by
 * CompanyColumnResponse for branch-column pages.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import java.util.List;

/**
 * Home page: tip counts, selected products, dynamics and the top banners.
 */
public class HomeResponse {
    private int branchTipNo;
    private int signIn;
    private int goodPlayingTip;
    private int dingdongSchoolTip;
    private int newProTip;
    private int newArticleTip;
    /**
     * Same element type as the data of SearchProduceResponse, so home and search product entries
     * share one shape.
     */
    private List<ProduceResponse.ContentResponse> pageProductList;
    private List<PageDynamicListBean> pageDynamicList;
    private List<TopBannerResponse> pageBigRotationList;

    public int getBranchTipNo() {
        return branchTipNo;
    }

    public int getSignIn() {
        return signIn;
    }

    public int getGoodPlayingTip() {
        return goodPlayingTip;
    }

    public int getDingdongSchoolTip() {
        return dingdongSchoolTip;
    }

    public int getNewProTip() {
        return newProTip;
    }

    public int getNewArticleTip() {
        return newArticleTip;
    }

    public List<ProduceResponse.ContentResponse> getPageProductList() {
        return pageProductList;
    }

    public List<PageDynamicListBean> getPageDynamicList() {
        return pageDynamicList;
    }

    public List<TopBannerResponse> getPageBigRotationList() {
        return pageBigRotationList;
    }

    /**
     * One dynamic (article or video). moduleId 3 with a dynamicId opens its detail page;
     * fileType 2 is a video.
     */
    public static class PageDynamicListBean {
        private int id;
        private int moduleId;
        private int dynamicId;
        /**
         * An unfilled fileType or moduleId reads 0, which matches neither the video case nor the
         * detail-page case.
         */
        private int fileType;
        private String title;
        private String coverImg;
        /**
         * Kept as text; no parsing or date format is applied here.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public int getModuleId() {
            return moduleId;
        }

        public int getDynamicId() {
            return dynamicId;
        }

        public int getFileType() {
            return fileType;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
