/*
 * Team screen callbacks that render result and team payloads, report the team name as a String,
 * and provide a refresh hook.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.mvp.IView;

public interface TeamView extends IView {
    void showMyResult(MyResultResponse myresultResponse);

    void showMyTeam(MyTeamResponse myTeamResponse);

    String getTeamName();

    void refreshTeam();
}
