/*
 * Looks up TeamResultActivity's views in source and writes them into its package-private fields.
 * The two cycle tabs also get debounced listeners that call the activity's onClick. unbind undoes
 * all of this, and it can run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TeamResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private TeamResultActivity target;

  /**
   * Kept so that unbind can detach the month listener after the activity's fields have been
   * cleared.
   */
  private View viewCycleMonth;

  private View viewCycleYear;

  @UiThread
  public TeamResultActivity_ViewBinding(final TeamResultActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cycle_month, "field 'tvCycleMonth' and method 'onClick'");
    target.tvCycleMonth = Utils.castView(view, R.id.tv_cycle_month, "field 'tvCycleMonth'", TextView.class);
    viewCycleMonth = view;
    view.setOnClickListener(new TeamResultMonthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cycle_year, "field 'tvCycleYear' and method 'onClick'");
    target.tvCycleYear = Utils.castView(view, R.id.tv_cycle_year, "field 'tvCycleYear'", TextView.class);
    viewCycleYear = view;
    view.setOnClickListener(new TeamResultYearClickListener(this, target));
    // The premium text only displays values and gets no listener.
    target.tvTeamPremium = Utils.findRequiredViewAsType(source, R.id.tv_team_premium, "field 'tvTeamPremium'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamResultActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCycleMonth = null;
    target.tvCycleYear = null;
    target.tvTeamPremium = null;

    // Detaching drops each listener's reference to the activity along with the view's reference to
    // the listener.
    viewCycleMonth.setOnClickListener(null);
    viewCycleMonth = null;
    viewCycleYear.setOnClickListener(null);
    viewCycleYear = null;
  }
}
