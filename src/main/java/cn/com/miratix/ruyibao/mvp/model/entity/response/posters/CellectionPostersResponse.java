package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Collected posters answer.
 */
public class CellectionPostersResponse extends BaseResponse<List<PostersInfo>> {
}
