/*
 * Callbacks the poster presenter calls: showPosters receives a list of PostersInfo entries, and
 * showUserSet receives the member's settings response used on the details screen.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Poster screens: the poster list (PostersActivity) and the member's poster details
 * (MakePostersActivity).
 */
public interface PostersView extends IView {
    void showPosters(List<PostersInfo> posters);

    void showUserSet(PosterUserSetResponse userSet);
}
