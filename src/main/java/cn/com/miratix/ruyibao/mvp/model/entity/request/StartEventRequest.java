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

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
