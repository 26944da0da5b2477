/*
 * Write-only request built through three setters on top of BaseRequest; receiverIds holds the
 * target account ids as Integer values.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;

import java.util.List;

/**
 * Station letter to send: title, text and the receivers' account ids.
 */
public class MsgTypeRequestDto extends BaseRequest {
    private String title;
    private String content;
    private List<Integer> receiverIds;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list alter this
     * request; an empty list names no receivers.
     */
    public void setReceiverIds(List<Integer> receiverIds) {
        this.receiverIds = receiverIds;
    }
}
