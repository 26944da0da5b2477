package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.ChannelResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Home data sources. Only getNotifyCation returns its response type directly rather than inside
 * BaseResponse.
 */
public interface HomeModel extends IModel {

    Observable<BaseResponse<HomeResponse>> getHomeInfo();

    Observable<BaseResponse> getSignStatus();

    /**
     * Yields the same response type as getHomeInfo but takes a HomeRequest.
     */
    Observable<BaseResponse<HomeResponse>> loadHome(HomeRequest homeRequest);

    /**
     * The module list is untyped, so callers must cast each element.
     */
    Observable<BaseResponse<List<Object>>> getHomeModules();

    Observable<NotifyCationResponse> getNotifyCation(BaseRequest baseRequest);

    Observable<BaseResponse<ChannelResponse>> getChannelList();

    Observable<BaseResponse<ShuffTextResponse>> getShuffText();

}
