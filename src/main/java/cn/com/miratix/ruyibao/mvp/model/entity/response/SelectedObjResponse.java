/*
 * Wraps one MemberTeamDto list, returned as it is; null when never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.util.List;

/**
 * Members a station letter can be sent to.
 */
public class SelectedObjResponse {
    private List<MemberTeamDto> content;

    public List<MemberTeamDto> getContent() {
        return content;
    }
}
