/*
 * Wraps the medal wall answer: a count kept as a string and two lists that share the
 * MedalWallResponse element type.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.util.List;

/**
 * Medal wall answer: count won, medals newly won and all medals won.
 */
public class BaseMedalResponse {
    private String count;
    private List<MedalWallResponse> newTMedalInfo;
    private List<MedalWallResponse> tMedalInfoDtoList;

    public String getCount() {
        return count;
    }

    public List<MedalWallResponse> getNewTMedalInfo() {
        return newTMedalInfo;
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers show in this object.
     */
    public List<MedalWallResponse> gettMedalInfoDtoList() {
        return tMedalInfoDtoList;
    }
}
