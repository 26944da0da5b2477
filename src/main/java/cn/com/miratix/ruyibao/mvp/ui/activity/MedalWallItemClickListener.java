/*
 * Opens MedalWallDetailActivity for a tapped medal, passing the entry as the Serializable "info"
 * extra; taps on title entries do nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;

class MedalWallItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
   final MedalWallActivity activity;

   MedalWallItemClickListener(MedalWallActivity medalWallActivity) {
      this.activity = medalWallActivity;
   }

   public void onItemClick(View view, int viewType, Object data, int position) {
      // The entry is read from activity.medalWalls by position, not from the data argument, so the
      // list and the adapter must hold the same items in the same order.
      if (!this.activity.medalWalls.get(position).isTitle) {
         Intent intent = new Intent(this.activity, MedalWallDetailActivity.class);
         Bundle bundle = new Bundle();
         bundle.putSerializable("info", this.activity.medalWalls.get(position));
         intent.putExtras(bundle);
         this.activity.startActivity(intent);
      }

   }
}
