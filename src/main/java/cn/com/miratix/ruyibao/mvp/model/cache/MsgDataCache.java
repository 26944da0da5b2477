package cn.com.miratix.ruyibao.mvp.model.cache;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;

import io.reactivex.Observable;
import io.rx_cache2.c_2;
import io.rx_cache2.g;
import io.rx_cache2.i;
import io.rx_cache2.m;

import java.util.concurrent.TimeUnit;

/**
 * PageCacheTransformer calls loadMsgData with a key built from page number and account id; keep
 * both methods' signatures in step with it.
 */
public interface MsgDataCache {

    @i(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<m<BaseMsgDataResponse>> loadMsgData(
            Observable<BaseMsgDataResponse> observable, c_2 key, g evictProvider);

    @i(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<m<BaseMsgDataResponse>> reloadMsgData(
            Observable<BaseMsgDataResponse> observable, c_2 key, g evictProvider);
}
