/*
 * Unwraps the RxCache Reply around a message-data response, so the stream built in
 * PageCacheTransformer emits the bare response without the reply's source details.
 */
package cn.com.miratix.ruyibao.mvp.model;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

class MsgDataExtractor implements Function<Reply<BaseMsgDataResponse>, BaseMsgDataResponse> {

    final PageCacheTransformer parent;

    MsgDataExtractor(PageCacheTransformer parent) {
        this.parent = parent;
    }

    @Override
    public BaseMsgDataResponse apply(Reply<BaseMsgDataResponse> response) throws Exception {
        return response.getData();
    }
}
