/*
 * Receives the captcha result on the password-reset screen. Code 0 passes the ticket and random
 * string to the presenter's SMS request with type 3. Code -1001 shows a load error containing the
 * whole JSON, and other codes do nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;

class BackPasswordCaptchaListener implements TCaptchaVerifyListener {
    final BackPasswordActivity availableActivity;

    BackPasswordCaptchaListener(final BackPasswordActivity availableActivity) {
        this.availableActivity = availableActivity;
    }

    @Override
    public void onVerifyCallback(JSONObject jsonObject) {
        try {
            // All three keys are read before ret is checked, so a result lacking ticket or randstr
            // throws JSONException, which is only printed, even when ret is -1001.
            int ret = jsonObject.getInt("ret");
            String ticket = jsonObject.getString("ticket");
            String randstr = jsonObject.getString("randstr");
            // On success, request the SMS code with the captcha ticket
            if (ret == 0) {
                availableActivity
                        .mPresenter.sendSms(3, ticket, randstr);
            } else if (ret == -1001) {
                availableActivity.showMessage(String.format("验证码加载错误:%s", jsonObject.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
