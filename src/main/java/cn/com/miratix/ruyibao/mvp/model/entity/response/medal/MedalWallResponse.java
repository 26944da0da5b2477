/*
 * Serializable together with both of its MedalLevelInfo lists, so a whole medal can be passed as
 * one object; all fields are public and mutable.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.io.Serializable;
import java.util.List;

/**
 * One medal of the wall (or a title row). The server sends medalSubtype, count,
 * createTime, updateTime and tmedalLevels; the app fills the rest.
 */
public class MedalWallResponse implements Serializable {
    public boolean isTitle;
    public int medalSubtype;
    public int count;
    public int currentMedalLevel;
    public int resId;
    public String resName;
    public long createTime;
    /**
     * Boxed Long: null until set, while createTime defaults to 0.
     */
    public Long updateTime;
    public List<MedalLevelInfo> tmedalLevels;
    public List<MedalLevelInfo> customMedalLevelList;
}
