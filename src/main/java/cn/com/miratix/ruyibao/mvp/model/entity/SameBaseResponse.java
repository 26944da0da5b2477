package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Envelope of the shop product list; same shape as BaseResponse.
 */
public class SameBaseResponse<T> extends BaseResponse<T> {
}
