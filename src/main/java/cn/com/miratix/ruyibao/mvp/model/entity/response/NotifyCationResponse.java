/*
 * Serves two roles: as an envelope, its data lists unread counts per kind, and as an event, it
 * carries the msgCount and type set by its constructors. Those two fields are set only by the
 * constructors, never by a setter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.util.List;

/**
 * Unread-message answer (data: one entry per message kind), also posted as an event
 * under "msgcount" and "notReadMsgCount" with a count and a type.
 */
public class NotifyCationResponse extends BaseResponse<List<NotifyCationResponse.MessageResonseDto>> {
    private int type;
    private int msgCount;

    public NotifyCationResponse(int msgCount) {
        // A one-argument event always gets type 0.
        this(msgCount, 0);
    }

    public NotifyCationResponse(int msgCount, int type) {
        this.msgCount = msgCount;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getMsgCount() {
        return msgCount;
    }

    /** Unread count of one message kind. */
    public static class MessageResonseDto {
        private int noReadMsgCount;

        public int getNoReadMsgCount() {
            return noReadMsgCount;
        }
    }
}
