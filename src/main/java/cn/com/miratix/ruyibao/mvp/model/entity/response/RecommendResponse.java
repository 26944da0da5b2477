/*
 * Carries one member-recommendation result: two counts, a flat list of RecommendResponseDto
 * entries, and five keyed groupings of the same entry type, each a LinkedHashMap from a String key
 * to a list. The outer class and the nested DTO are plain holders. Each setter stores the passed
 * reference and each getter returns it unchanged, so a caller that edits a returned list or map
 * changes what every later reader sees. Both classes implement Serializable, so any value stored
 * in them must be serializable for the whole object to serialize.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class RecommendResponse implements Serializable {
    
    /**
     * Boxed Integer, so it stays null until set, and unboxing a null value, as in int n =
     * getOneCount(), throws NullPointerException. The same holds for twoCount.
     */
    private Integer oneCount;
    private Integer twoCount;
    /**
     * Flat list of entries, null until setRecommends is called, so readers need a null check
     * before iterating.
     */
    private List<RecommendResponseDto> recommends;
    /**
     * LinkedHashMap keeps keys in insertion order, so iteration returns groups in the order the
     * map was filled: keys put as B then A come back B, A. The four maps declared after this one
     * share the same type and ordering rule.
     */
    private LinkedHashMap<String, List<RecommendResponseDto>> recommendsSort;
    private LinkedHashMap<String, List<RecommendResponseDto>> noPass;
    private LinkedHashMap<String, List<RecommendResponseDto>> notRealName;
    private LinkedHashMap<String, List<RecommendResponseDto>> entry;
    private LinkedHashMap<String, List<RecommendResponseDto>> notEntry;
    
    public LinkedHashMap<String, List<RecommendResponseDto>> getEntry() {
        return entry;
    }
    
    public LinkedHashMap<String, List<RecommendResponseDto>> getNoPass() {
        return noPass;
    }
    
    public LinkedHashMap<String, List<RecommendResponseDto>> getNotEntry() {
        return notEntry;
    }
    
    public LinkedHashMap<String, List<RecommendResponseDto>> getNotRealName() {
        return notRealName;
    }
    
    public Integer getOneCount() {
        return oneCount;
    }
    
    public List<RecommendResponseDto> getRecommends() {
        return recommends;
    }
    
    public LinkedHashMap<String, List<RecommendResponseDto>> getRecommendsSort() {
        return recommendsSort;
    }
    
    public Integer getTwoCount() {
        return twoCount;
    }
    
    public void setEntry(LinkedHashMap<String, List<RecommendResponseDto>> entry) {
        this.entry = entry;
    }
    
    public void setNoPass(LinkedHashMap<String, List<RecommendResponseDto>> noPass) {
        this.noPass = noPass;
    }
    
    public void setNotEntry(LinkedHashMap<String, List<RecommendResponseDto>> notEntry) {
        this.notEntry = notEntry;
    }
    
    public void setNotRealName(LinkedHashMap<String, List<RecommendResponseDto>> notRealName) {
        this.notRealName = notRealName;
    }
    
    public void setOneCount(Integer oneCount) {
        this.oneCount = oneCount;
    }
    
    public void setRecommends(List<RecommendResponseDto> recommends) {
        this.recommends = recommends;
    }
    
    public void setRecommendsSort(LinkedHashMap<String, List<RecommendResponseDto>> recommendsSort) {
        this.recommendsSort = recommendsSort;
    }
    
    public void setTwoCount(Integer twoCount) {
        this.twoCount = twoCount;
    }
    
    @Override
    public String toString() {
        // Concatenation calls toString on each list, map and DTO in turn, so the text grows with
        // the number of entries and groups. Null fields print as the word null.
        return "RecommendResponse{" + "oneCount=" + oneCount + ", twoCount=" + twoCount + ", recommends=" + recommends + ", recommendsSort=" + recommendsSort + ", noPass=" + noPass + ", notRealName=" + notRealName + ", entry=" + entry + ", notEntry=" + notEntry + '}';
    }
    
    /**
     * One entry, used both in the flat list and inside every group list of the outer class.
     */
    public static class RecommendResponseDto implements Serializable {
        
        /**
         * Boxed Integer, so it is null until set. Code that unboxes it must check first.
         */
        private Integer accountId;
        private String rank;
        private String rankStr;
        private String memberStatus;
        private String realName;
        private String mobile;
        private String serviceAreaCode;
        private String serviceAreaName;
        private String letter;
        private String memberStatusStr;
        private String avatar;
        private String directLeader;
        private String realNamePinYin;
        /**
         * Primitive int, so an entry whose generation was never set reads 0, which cannot be told
         * apart from an explicit 0.
         */
        private int generation;
        /**
         * Kept as a raw String. Nothing in this class parses or checks its format.
         */
        private String registerDate;
        
        public Integer getAccountId() {
            return accountId;
        }
        
        public String getAvatar() {
            return avatar;
        }
        
        public String getDirectLeader() {
            return directLeader;
        }
        
        public int getGeneration() {
            return generation;
        }
        
        public String getLetter() {
            return letter;
        }
        
        public String getMemberStatus() {
            return memberStatus;
        }
        
        public String getMemberStatusStr() {
            return memberStatusStr;
        }
        
        public String getMobile() {
            return mobile;
        }
        
        public String getRank() {
            return rank;
        }
        
        public String getRankStr() {
            return rankStr;
        }
        
        public String getRealName() {
            return realName;
        }
        
        public String getRealNamePinYin() {
            return realNamePinYin;
        }
        
        public String getRegisterDate() {
            return registerDate;
        }
        
        public String getServiceAreaCode() {
            return serviceAreaCode;
        }
        
        public String getServiceAreaName() {
            return serviceAreaName;
        }
        
        public void setAccountId(Integer accountId) {
            this.accountId = accountId;
        }
        
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        
        public void setDirectLeader(String directLeader) {
            this.directLeader = directLeader;
        }
        
        public void setGeneration(int generation) {
            this.generation = generation;
        }
        
        public void setLetter(String letter) {
            this.letter = letter;
        }
        
        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }
        
        public void setMemberStatusStr(String memberStatusStr) {
            this.memberStatusStr = memberStatusStr;
        }
        
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
        
        public void setRank(String rank) {
            this.rank = rank;
        }
        
        public void setRankStr(String rankStr) {
            this.rankStr = rankStr;
        }
        
        public void setRealName(String realName) {
            this.realName = realName;
        }
        
        public void setRealNamePinYin(String realNamePinYin) {
            this.realNamePinYin = realNamePinYin;
        }
        
        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }
        
        public void setServiceAreaCode(String serviceAreaCode) {
            this.serviceAreaCode = serviceAreaCode;
        }
        
        public void setServiceAreaName(String serviceAreaName) {
            this.serviceAreaName = serviceAreaName;
        }
        
        @Override
        public String toString() {
            // Lists most fields but leaves out letter, directLeader and registerDate, so those
            // three never appear in this text. String fields are wrapped in single quotes, while
            // accountId and generation are not.
            return "RecommendResponseDto{" + "accountId=" + accountId + ", realName='" + realName + '\'' + ", realNamePinYin='" + realNamePinYin + '\'' + ", mobile='" + mobile + '\'' + ", serviceAreaCode='" + serviceAreaCode + '\'' + ", serviceAreaName='" + serviceAreaName + '\'' + ", rank='" + rank + '\'' +
                    ", rankStr='" + rankStr + '\'' + ", memberStatus='" + memberStatus + '\'' + ", memberStatusStr='" + memberStatusStr + '\'' + ", avatar='" + avatar + '\'' + ", generation=" + generation + '}';
        }
    }
}
