// Stand-in for the Tencent captcha's TCaptchaVerifyListener (the service cannot run here).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    /** The result: "ret" (0 = passed), "ticket" and "randstr". */
    void onVerifyCallback(JSONObject jsonObject);
}
