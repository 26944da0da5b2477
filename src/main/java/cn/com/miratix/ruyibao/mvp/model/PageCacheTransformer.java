/*
 * Sends a message-data request through MsgDataCache. apply passes the network observable to
 * loadMsgData, keyed by the request's page number and account id, then maps the cached Reply back
 * to the plain response. Connectivity decides eviction: when online, the keyed entry is evicted so
 * fresh network data is fetched; when offline, the cached copy is kept.
 */
package cn.com.miratix.ruyibao.mvp.model;

import cn.com.miratix.ruyibao.mvp.model.cache.MsgDataCache;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;

import com.jess.arms.utils.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;

class PageCacheTransformer implements Function<Observable<BaseMsgDataResponse>, ObservableSource<BaseMsgDataResponse>> {

    final ProduceModel model;
    final BaseRequest request;

    PageCacheTransformer(ProduceModel model, BaseRequest request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public ObservableSource<BaseMsgDataResponse> apply(
            Observable<BaseMsgDataResponse> observable)
            throws Exception {
        final boolean update = DeviceUtils.netIsConnected(model.mApplication);
        // A null account id falls back to an empty group value, so the key group always gets a
        // non-null group.
        String accountId = request.getAccountId() == null ? "" : request.getAccountId();
        // 以页码和账号作为缓存键
        return model.mRepositoryManager
                .obtainCacheService(MsgDataCache.class)
                .loadMsgData(observable, new DynamicKeyGroup(request.getPageNo(), accountId),
                        new EvictDynamicKeyGroup(update))
                .map(new MsgDataExtractor(this));
    }
}
