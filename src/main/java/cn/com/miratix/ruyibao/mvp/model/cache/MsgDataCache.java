/*
 * Declares RxCache providers for pages of message data, with entries kept for one day. Each method
 * takes three things: the network observable to load from, a DynamicKeyGroup that selects the
 * cached slot, and an EvictProvider that decides whether to drop that slot first. Each emits a
 * Reply wrapping the data.
 */
package cn.com.miratix.ruyibao.mvp.model.cache;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface MsgDataCache {

    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseMsgDataResponse>> loadMsgData(
            Observable<BaseMsgDataResponse> observable, DynamicKeyGroup key, EvictProvider evictProvider);

    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseMsgDataResponse>> reloadMsgData(
            Observable<BaseMsgDataResponse> observable, DynamicKeyGroup key, EvictProvider evictProvider);
}
