package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 学习相关请求接口
 */
public interface LearnApi {
    /**
     * 查询档案信息
     */
    @POST("/tl/archives/queryArchivesInfo")
    Observable<BaseResponse<StudyResponse>> queryArchivesInfo(@Body HashMap<String, Object> requestBean);

    /**
     * 所有的一级分类数据查询
     */
    @POST("/column/queryOnelevList")
    Observable<BaseResponse<List<BranchOneLev>>> queryOneLevelList(@Body HashMap<String, Object> requestBean);

    /**
     * 话题分类查询
     */
    @POST("/commonproblems/queryProblemTypes")
    Observable<BaseResponse<List<LevMenusResponse>>> queryProblemTypes(@Body HashMap<String, Object> requestBean);

    /**
     * 查询收藏记录
     */
    @POST("/tolearnFootprint/queryFavorites")
    Observable<BaseResponse<List<FootTrackResponse>>> queryFavorites(@Body HashMap<String, Object> requestBean);

    /**
     * 查询浏览记录
     */
    @POST("/tolearnFootprint/queryFootprints")
    Observable<BaseResponse<List<FootTrackResponse>>> queryFootprints(@Body HashMap<String, Object> requestBean);

    /**
     * 提交问题
     */
    @POST("/messageboardSubmit/submitProblem")
    Observable<BaseResponse> submitProblem(@Body HashMap<String, Object> map);

    /**
     * 清除未读
     */
    @POST("/toLearnView/cleanNoRead")
    Observable<BaseResponse> cleanUnreadViews(@Body HashMap<String, Object> map);

    /**
     * 查询历史留言
     */
    @POST("/messageboardHistory/queryHistoryProblems")
    Observable<BaseResponse<List<ProblemResponse>>> queryHistoryProblems(@Body HashMap<String, Object> map);

    /**
     * 没有阅读的问题数量
     */
    @POST("/messageboardHistory/queryNoReadProblemsCount")
    Observable<BaseResponse<Integer>> queryUnreadProblemCount(@Body HashMap<String, Object> map);

    /**
     * 查询未阅读的留言
     */
    @POST("/messageboardHistory/queryNoReadHistoryProblems")
    Observable<BaseResponse<List<ProblemResponse>>> queryUnreadHistoryProblems(@Body HashMap<String, Object> map);

    /**
     * 阅读留言
     */
    @POST("/messageboardHistory/updateProblemsToRead")
    Observable<BaseResponse> updateProblemsToRead(@Body HashMap<String, Object> map);

    /**
     * 查询话题分类和对应问题
     */
    @POST("/commonproblems/queryViewList")
    Observable<BaseResponse<QuestionResponse>> queryViewList(@Body HashMap<String, Object> map);

    /**
     * 清除栏目未读
     */
    @POST("/column/cleanNoRead")
    Observable<BaseResponse> cleanUnreadColumns(@Body HashMap<String, Object> map);

    /**
     * 初始化列表
     */
    @POST("/toLearnView/initViewList")
    Observable<BaseResponse<List<QuestionResponseDto>>> initViewList(@Body HashMap<String, Object> map);

    /**
     * 移除收藏
     */
    @POST("/tolearnFootprint/cancelFavorites")
    Observable<BaseResponse> cancelFavorites(@Body HashMap<String, Object> map);

    /**
     * 更新收藏状态
     */
    @POST("/proCollect/updateProCollectionStatus")
    Observable<BaseResponse> updateProCollectionStatus(@Body HashMap<String, Object> map);

    /**
     * 二级分类查询
     */
    @POST("/column/queryColumns")
    Observable<BaseResponse<List<BranchColumnsResponse>>> queryColumns(@Body HashMap<String, Object> map);

    /**
     * 取消收藏栏目
     */
    @POST("/column/columnDelFavorit")
    Observable<BaseResponse> deleteColumnFavorite(@Body HashMap<String, Object> map);

    /**
     * 问题类型配置查询
     */
    @POST("/messageboardConf/queryProblemTypes")
    Observable<BaseResponse<List<ProblemType>>> queryProblemTypeConfig(@Body HashMap<String, Object> map);

    /**
     * 查询所有分类名称
     */
    @POST("/toLearnView/queryAllLev")
    Observable<BaseResponse<List<LevMenusResponse>>> queryAllLevels(@Body HashMap<String, Object> map);
}
