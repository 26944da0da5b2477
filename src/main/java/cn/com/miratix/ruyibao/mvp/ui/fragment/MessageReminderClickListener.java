/*
 * Opens the message reminder page from the Me fragment by starting ShowWebActivity with the extras
 * loadurl set to "/messageReminder" and identification set to "member".
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

class MessageReminderClickListener implements View.OnClickListener {
  final MeFragment fragment;

  MessageReminderClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(fragment.mContext, ShowWebActivity.class);
    intent.putExtra("loadurl", "/messageReminder");
    intent.putExtra("identification", "member");
    fragment.startActivity(intent);
  }
}
