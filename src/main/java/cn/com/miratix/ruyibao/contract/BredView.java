/*
 * Declares the callbacks a presenter uses to hand the bred team data to its screen, one callback
 * for each response type.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

import com.jess.arms.mvp.IView;

/**
 * The bred team screens: the date the member's bred team counts from, and the team with its
 * premium.
 */
public interface BredView extends IView {
    /**
     * Receives the bred icon response, which carries the date the team counts from.
     */
    void showBredIcon(BredIconResponse response);

    /**
     * Receives the team itself along with its premium figures.
     */
    void showBredTeam(BredTeamResponse response);
}
