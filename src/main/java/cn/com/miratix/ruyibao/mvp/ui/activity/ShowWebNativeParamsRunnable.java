/*
 * Builds the parameter object handed to the web page in ShowWebActivity, then calls the page's
 * nativeParams function with it. Account id, access token, from, memberStatus and the stored
 * member are always sent. Other fields are added only when the activity holds a value for them.
 * JSON strings kept on the activity are parsed back into objects, so they go out as nested JSON
 * rather than as quoted strings.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.text.TextUtils;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProductInfo;

import com.jess.arms.utils.DataHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShowWebNativeParamsRunnable implements Runnable {
   final ShowWebActivity.ShowWebActivityContext webHolder;

   ShowWebNativeParamsRunnable(ShowWebActivity.ShowWebActivityContext webHolder) {
      this.webHolder = webHolder;
   }

   public void run() {
      // LinkedHashMap keeps insertion order, so the keys appear in the JSON in the order they are
      // put here.
      Map params = new LinkedHashMap();
      params.put("accountId", StatusUtils.getAccountId(this.webHolder.activity));
      params.put("accessToken", StatusUtils.getAccessToken(this.webHolder.activity));
      params.put("from", this.webHolder.activity.from);
      params.put("memberStatus", DataHelper.getStringSF(this.webHolder.activity, "memberStatus"));
      if (this.webHolder.activity.busiOrg != null) {
         params.put("busiOrg", this.webHolder.activity.busiOrg);
      }

      // A value of -1 leaves the key out; any other number, 0 included, is sent.
      if (this.webHolder.activity.videoExpId != -1) {
         params.put("videoExpId", this.webHolder.activity.videoExpId);
      }

      if (this.webHolder.activity.comColId != -1) {
         params.put("comColId", this.webHolder.activity.comColId);
      }

      if (!TextUtils.isEmpty(this.webHolder.activity.productInfoJson)) {
         ProductInfo productInfo = this.webHolder.activity.gson.fromJson(this.webHolder.activity.productInfoJson, ProductInfo.class);
         params.put("productInfo", productInfo);
      }

      if (!TextUtils.isEmpty(this.webHolder.activity.posterInfoJson)) {
         PictureResponse posterInfo = this.webHolder.activity.gson.fromJson(this.webHolder.activity.posterInfoJson, PictureResponse.class);
         params.put("posterInfo", posterInfo);
      }

      if (!TextUtils.isEmpty(this.webHolder.activity.recommendCode)) {
         params.put("recommendCode", this.webHolder.activity.recommendCode);
      }

      if (!TextUtils.isEmpty(this.webHolder.activity.posterListJson)) {
         // The list's element type comes from PosterListTypeToken's getType(), which Gson uses
         // when building the list.
         List posterList = this.webHolder.activity.gson.fromJson(this.webHolder.activity.posterListJson, (new PosterListTypeToken(this)).getType());
         params.put("posterList", posterList);
      }

      // member is parsed again from the "member" preference on every run, so whatever is saved
      // there at that moment is what the page receives.
      LoginResponse.MemberResponse member = this.webHolder.activity.gson.fromJson(DataHelper.getStringSF(this.webHolder.activity, "member"), LoginResponse.MemberResponse.class);
      params.put("member", member);
      String nativeUrl = String.format("javascript:nativeParams('%s')", this.webHolder.activity.gson.toJson(params).replaceAll("\\\\u003d", "="));

      // A failure in loadUrl is only printed; the page then receives no parameters.
      try {
         this.webHolder.activity.webView.loadUrl(nativeUrl);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
