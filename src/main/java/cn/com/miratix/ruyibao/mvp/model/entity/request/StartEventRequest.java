/*
 * Fixed event record: the constructor sets all five fields once and no setter or getter follows,
 * so the values cannot change after construction.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;

/**
 * Statistics event: event kind, page, title, label and the id of the tapped item.
 */
public class StartEventRequest extends BaseRequest {
    private int eventType;
    private String page;
    private String title;
    private String label;
    private int targetId;

    public StartEventRequest(int eventType, String page, String title, String label, int targetId) {
        this.eventType = eventType;
        this.page = page;
        this.title = title;
        this.label = label;
        this.targetId = targetId;
    }
}
