/*
 * Gives grid span sizes for the medal wall: an entry with isTitle set takes 3 spans, every other
 * entry 1, looked up by position in activity.medalWalls.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

class MedalWallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   final MedalWallActivity activity;

   MedalWallSpanSizeLookup(MedalWallActivity medalWallActivity) {
      this.activity = medalWallActivity;
   }

   public int getSpanSize(int position) {
      return this.activity.medalWalls.get(position).isTitle ? 3 : 1;
   }
}
