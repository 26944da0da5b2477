package cn.com.miratix.ruyibao.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

/**
 * Static accessors for per-user values under fixed string keys. The String getters
 * replace null with an empty string; getIsCertificate, getIsChangeArea and getSignContract do not.
 */
public class StatusUtils {

    public static String getNickName(Context context) {
        return DataHelper.getStringSF(context, "nickName", "");
    }

    /**
     * Leaves the isFirstDialog and isFirst flags set to true.
     */
    public static void clearCache(Context context) {
        DataHelper.clearShareprefrence(context);
        DataHelper.setBooleanSF(context, "isFirstDialog", true);
        DataHelper.setBooleanSF(context, "isFirst", true);
    }


    public static String getAuthStatus(Context context) {
        return DataHelper.getStringSF(context, "memberStatus") == null ? "" : DataHelper.getStringSF(context, "memberStatus");
    }

    public static String getRankStatus(Context context) {
        return DataHelper.getStringSF(context, "rankStatus") == null ? "" : DataHelper.getStringSF(context, "rankStatus");
    }

    public static String getAvatar(Context context) {
        return DataHelper.getStringSF(context, "avatar", "");
    }

    public static String getPhone(Context context) {
        return DataHelper.getStringSF(context, "userphone", "");
    }

    public static String getIsCertificate(Context context) {
        return DataHelper.getStringSF(context, "isIssueCertificate");
    }

    /**
     * True only when the stored value is exactly "0"; a null or absent value gives false.
     */
    public static boolean isChangeCertificate(Context context) {
        return "0".equals(getIsCertificate(context));
    }

    public static String getIsChangeArea(Context context) {
        return DataHelper.getStringSF(context, "isChangeServerArea");
    }

    /**
     * True only for exactly "0"; null gives false.
     */
    public static boolean isChangeUser(Context context) {
        return "0".equals(getIsChangeArea(context));
    }

    /**
     * True if any given code equals the auth status exactly. No arguments gives false, and a null
     * element throws NullPointerException.
     */
    public static boolean compareAuthType(Context context, String... type) {
        for (int i = 0; i < type.length; i++) {
            if (type[i].equals(getAuthStatus(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as compareAuthType, applied to the rank status.
     */
    public static boolean compareToRank(Context context, String... type) {
        for (int i = 0; i < type.length; i++) {
            if (type[i].equals(getRankStatus(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares each entry with the value under "busiOrg", the key getBusiOrg also reads. Entries
     * for which ArmsUtils.isEmpty is true are skipped. An empty array gives false, and a null array throws.
     */
    public static boolean checkOrg(Context context, String[] orgCheck) {
        if (orgCheck.length > 0) {
            for (int i = 0; i < orgCheck.length; i++) {
                if (!ArmsUtils.isEmpty(orgCheck[i])) {
                    if (DataHelper.getStringSF(context, "busiOrg", "").equals(orgCheck[i]))
                        return true;
                }
            }

        }
        return false;
    }

    public static String getAccessToken(Context context) {
        return DataHelper.getStringSF(context, "accessToken") == null ? "" : DataHelper.getStringSF(context, "accessToken");
    }

    public static String getAccountId(Context context) {
        return DataHelper.getStringSF(context, "accountId") == null ? "" : DataHelper.getStringSF(context, "accountId");
    }

    public static String getRefreshToken(Context context) {
        return DataHelper.getStringSF(context, "refreshToken") == null ? "" : DataHelper.getStringSF(context, "refreshToken");
    }


    /**
     * Maps rank codes to display names. Any code not listed, including an empty one, gives an
     * empty string.
     */
    public static String getRankStr(Context context) {
        String rankStatus = getRankStatus(context);
        if ("101".equals(rankStatus))
            return "商务会员";
        else if ("103".equals(rankStatus))
            return "认证会员";
        else if ("105".equals(rankStatus))
            return "资深顾问";
        else if ("300".equals(rankStatus))
            return "筹备标准合伙人";
        else if ("301".equals(rankStatus))
            return "标准合伙人";
        else if ("500".equals(rankStatus))
            return "筹备高级合伙人";
        else if ("501".equals(rankStatus))
            return "高级合伙人";
        else if ("700".equals(rankStatus))
            return "资深合伙人";
        else if ("701".equals(rankStatus))
            return "资深合伙人";

        return "";

    }

    /**
     * The key must match the one in getPasswordVisible exactly.
     */
    public static void setPasswordVisible(Context context, boolean visibale) {
        DataHelper.setBooleanSF(context, "passowordvisible", visibale);
    }

    public static boolean getPasswordVisible(Context context) {
        return DataHelper.getBooleanSF(context, "passowordvisible");
    }

    /**
     * Loads "06" to /len/Certification and "07" to /myself/requirements/index. Every other status
     * goes to /myself/apply/index with the status appended: "02" gives
     * "/myself/apply/index?status=02", and an empty status leaves "?status=" with no value.
     */
    public static void goIntent(Context context, String identification) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra("loadurl", "06".equals(getAuthStatus(context)) ? "/len/Certification" : (("07".equals(getAuthStatus(context)) ? "/myself/requirements/index" : "/myself/apply/index" + "?status=" + getAuthStatus(context))));
        intent.putExtra("identification", identification);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Note the order: identification comes before loadUrl.
     */
    public static void goIntent(Context context, Class target, String identification, String loadUrl) {
        Intent intent = new Intent(context, target);
        intent.putExtra("loadurl", loadUrl);
        intent.putExtra("identification", identification);
        ArmsUtils.startActivity(intent);
    }

    public static int getSex(Context context) {
        return DataHelper.getIntegerSF(context, "sex");
    }

    public static String getBusiOrg(Context context) {
        return DataHelper.getStringSF(context, "busiOrg", "");
    }

    public static int getddStudyCount(Context context) {
        return DataHelper.getIntegerSF(context, "ddStudyTipNo");
    }

    public static int getRobotCount(Context context, int protocolUrl) {
        return DataHelper.getIntegerSF(context, "popcount");
    }

    /**
     * Stores the int argument under "popcount", the key getRobotCount reads.
     */
    public static void setRobotHintCount(Context context, int count) {
        DataHelper.setIntegerSF(context, "popcount", count);
    }

    /**
     * Falls back to the device clock when the parsed value is 0. Non-numeric stored text makes
     * Long.parseLong throw NumberFormatException.
     */
    public static long getServiceTime(Context context) {
        Long newTime = ArmsUtils.isEmpty(DataHelper.getStringSF(context, "currentTimeMillis")) ? 0 : Long.parseLong(DataHelper.getStringSF(context, "currentTimeMillis"));
        return newTime == 0 ? System.currentTimeMillis() : newTime;
    }

    public static String getServiceArea(Context context) {
        return DataHelper.getStringSF(context, "areaname", "");
    }

    public static String getServicePhone(Context context) {
        return DataHelper.getStringSF(context, "servicephone", "");
    }

    public static void setServicePhone(Context context, String servicePhone) {
        DataHelper.setStringSF(context, "servicephone", servicePhone);
    }

    public static String getSignContract(Context context) {
        return DataHelper.getStringSF(context, "signContract");
    }

    public static boolean isSignProtocol(Context context) {
        return "0".equals(getSignContract(context));
    }

    /**
     * Takes an Activity, not a Context, so callers need an Activity at hand.
     */
    public static boolean getFirstLogin(Activity context) {
        return DataHelper.getBooleanSF(context, "isFirst");
    }

    public static String getAboutOurs(Context context) {
        return DataHelper.getStringSF(context, "aboutours", "");
    }

    public static void setAboutOurs(Context context, String aboutours) {
        DataHelper.setStringSF(context, "aboutours", aboutours);
    }

    /**
     * Two-step mapping: auth status to an index, then index to a drawable. Example: "07" gives 1,
     * then bg_authtype_7.
     */
    public static int getRankDrawableId(Context context) {
        // Starts at -1 so any unmatched status reaches the default drawable.
        int rankId = -1;
        // getAuthStatus replaces null with an empty string; switching on a null String would throw
        // NullPointerException.
        switch (StatusUtils.getAuthStatus(context)) {
            case "02":
                rankId = 5;
                break;
            case "04":
                rankId = 4;
                break;
            case "06":
                rankId = 0;
                break;
            case "07":
                rankId = 1;
                break;
            case "08":
                rankId = 2;
                break;
            case "09":
                rankId = 3;
                break;
        }
        switch (rankId) {
            case 0:
                rankId = R.drawable.bg_authtype_6;
                break;
            case 1:
                rankId = R.drawable.bg_authtype_7;
                break;
            case 2:
                rankId = R.drawable.bg_authtype_8;
                break;
            case 3:
                rankId = R.drawable.bg_authtype_9;
                break;
            case 4:
                rankId = R.drawable.bg_authtype_4;
                break;
            case 5:
                rankId = R.drawable.bg_authtype_2;
                break;
            // Covers -1, meaning any status other than 02, 04 or 06 to 09.
            default:
                rankId = R.drawable.bg_general_vip_5;
                break;
        }
        return rankId;
    }
}
