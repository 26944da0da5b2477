/*
 * Binds ShowWebActivity's view fields to the views found by id under source, failing at once if a
 * required view is missing or has the wrong type, and gives the back and close views click
 * listeners. It keeps the target and the two clicked views so that unbind can null every field and
 * remove both listeners. unbind works once; a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ShowWebActivity_ViewBinding implements Unbinder {
  private ShowWebActivity target;

  private View viewBack;

  private View viewClose;

  @UiThread
  public ShowWebActivity_ViewBinding(final ShowWebActivity target, View source) {
    this.target = target;

    View view;
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    // The description string names the field and the click method and is used in the error when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The back and close views each get their own listener, built with this binding and the
    // target.
    view.setOnClickListener(new ShowWebClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new ShowWebClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    ShowWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.linear_content = null;
    target.rlTitle = null;
    target.ivBack = null;
    target.iv_close = null;
    target.tvTitle = null;
    target.right_iv = null;
    target.mTopProgress = null;
    target.webView = null;

    // Removing the listeners leaves the views holding no reference to this binding or its target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
