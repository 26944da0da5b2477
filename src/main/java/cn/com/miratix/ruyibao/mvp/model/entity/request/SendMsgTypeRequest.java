/*
 * Write-only request: three setters store title, content and typeCode as given, with no checks, so
 * an empty or null value passes through unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;

/**
 * Message to send to a group of members: title, text and group type.
 */
public class SendMsgTypeRequest extends BaseRequest {
    private String title;
    private String content;
    private String typeCode;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
