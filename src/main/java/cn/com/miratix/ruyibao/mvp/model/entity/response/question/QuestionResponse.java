/*
 * Wraps one page of videos as a list of QuestionInfo rows behind a single getter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

import java.util.List;

/**
 * Page of videos.
 */
public class QuestionResponse {
    private List<QuestionInfo> content;

    public List<QuestionInfo> getContent() {
        return content;
    }
}
