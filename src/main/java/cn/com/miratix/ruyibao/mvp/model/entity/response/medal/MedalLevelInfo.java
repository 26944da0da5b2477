/*
 * Serializable so levels travel inside a serialized MedalWallResponse; updateTime is a boxed Long
 * that stays null until set, unlike createTime.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.io.Serializable;

/**
 * One level of a medal. The server sends level, createTime and updateTime; the app fills
 * the rest.
 */
public class MedalLevelInfo implements Serializable {
    public int level;
    public int currentMaxlevel;
    public int subResId;
    public String medalContent;
    public long createTime;
    public Long updateTime;
}
