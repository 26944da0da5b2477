package cn.com.miratix.ruyibao.app.utils;

/**
 * Paths of web pages, relative to UrlUtils.getWebRootUrl().
 */
public class WebUrls {
    /** The robot's scheduled-service page. */
    public static final String ROBOT_SCHEDULE_SERVICE = "/robot/scheduleService";
}
