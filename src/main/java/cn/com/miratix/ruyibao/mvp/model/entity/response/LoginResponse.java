/*
 * Wraps the signed-in member in the generic BaseResponse envelope, whose data is the nested
 * MemberResponse, and MemberInfo reuses the same nested type for its data. MemberResponse holds
 * the session tokens and the profile fields with getters only, so the values cannot change once
 * filled. Status-like fields such as memberStatus, rankStatus, isIssueCertificate,
 * isChangeServerArea and signContract are kept as strings and not mapped to fixed values here,
 * while sex, registerDuration and openAiFlag are ints that read 0 when absent.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

/**
 * Login and phone-link answer; data is the member, stored as the "member" preference.
 */
public class LoginResponse extends BaseResponse<LoginResponse.MemberResponse> {
    /** The signed-in member and the tokens of the session. */
    public static class MemberResponse {
        /**
         * Both tokens are plain strings; no expiry or validity is tracked here.
         */
        private String accessToken;
        private String accountId;
        private String refreshToken;
        private String memberStatus;
        private String rankStatus;
        private String nickName;
        private String avatar;
        private String mobile;
        private String realName;
        private String busiOrg;
        private int registerDuration;
        /**
         * Read as an int, so an unfilled flag is 0 and, under the 1-means-open rule, counts as not
         * open.
         */
        private int openAiFlag;
        private int sex;
        private String areaname;
        /**
         * Kept as a plain string; it is neither decoded nor checked here.
         */
        private String qrcode;
        private String isIssueCertificate;
        private String isChangeServerArea;
        private String signContract;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getRankStatus() {
            return rankStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getBusiOrg() {
            return busiOrg;
        }

        /** Days since the member registered. */
        public int getRegisterDuration() {
            return registerDuration;
        }

        /** 1 when the AI assessment is open to the member. */
        public int getOpenAiFlag() {
            return openAiFlag;
        }

        public int getSex() {
            return sex;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getIsIssueCertificate() {
            return isIssueCertificate;
        }

        public String getIsChangeServerArea() {
            return isChangeServerArea;
        }

        public String getSignContract() {
            return signContract;
        }
    }
}
