/*
 * Forwards clicks that pass ButterKnife's DebouncingOnClickListener to MedalWallActivity.onClick,
 * so rapid repeated taps inside the debounce window never reach the activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalWallClickListener extends DebouncingOnClickListener {
   final MedalWallActivity_ViewBinding binding;
   final MedalWallActivity activity;

   MedalWallClickListener(MedalWallActivity_ViewBinding viewBinding, MedalWallActivity medalWallActivity) {
      this.binding = viewBinding;
      this.activity = medalWallActivity;
   }

   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
