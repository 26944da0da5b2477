/*
 * A page of sent letters: the outer content list holds LetterDto entries, and each entry has its
 * own content text, so the two content fields differ in type.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * Station letters sent.
 */
public class SendMsgObjResponse {
    private List<LetterDto> content;

    public List<LetterDto> getContent() {
        return content;
    }

    /** One sent letter. */
    public static class LetterDto {
        private String title;
        private String content;
        /**
         * Send time kept as text, not parsed.
         */
        private String sendTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
