/*
 * Handles the captcha SDK result for ChangePassWordActivity: ret 0 sends the SMS through its
 * presenter with the returned ticket and randstr, and -1001 shows the raw JSON as an error.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;

class CaptchaCallback implements TCaptchaVerifyListener {
  final ChangePassWordActivity activity;

  CaptchaCallback(ChangePassWordActivity activity) {
    this.activity = activity;

  }

  @Override
  public void onVerifyCallback(JSONObject jsonObject) {
    try {
      // All three keys are read before ret is checked, so a missing key throws and skips both
      // branches.
      final int ret = jsonObject.getInt("ret");
      final String ticket = jsonObject.getString("ticket");
      final String randstr = jsonObject.getString("randstr");
      if (ret == 0) { // Verify success
        activity.mPresenter.sendSms(activity.etPhone.getText().toString(), activity.smsType,ticket,randstr);

      } else if (ret == -1001) {
          activity.showMessage(String.format("验证码加载错误:%s", jsonObject.toString()));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
