/*
 * Holds a version-check result: a version string, a download link, an int update flag, maintenance
 * state, device type, a boot link and a server time. A nested Extension adds more links, market
 * campaign fields and a second copy of the maintenance data. The class extends BaseResponse, whose
 * members are not touched here. No method reconciles the top-level values with the same-named ones
 * in Extension, because each getter returns only its own field, so a caller must choose which
 * source to read.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionResponse extends BaseResponse {
    
    private Extension extension;
    private String version;
    private String downloadUrl;
    /**
     * An int rather than a boolean, so what its values mean is decided by the code that reads it.
     * It reads 0 when never set.
     */
    private int forceUpdate;
    /**
     * Independent of Extension's systemMaintenance and maintenanceTip. Calling
     * setSystemMaintenance(true) here leaves Extension's flag at whatever it already held, and the
     * reverse is also true.
     */
    private boolean systemMaintenance;
    private String maintenanceTip;
    
    private int deviceType;
    /**
     * A separate field from Extension's bootUrl. Setting one does not change the other.
     */
    private String bootUrl;
    /**
     * Boxed Long, null until set, so unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long currentTimeMillis;
    
    public String getBootUrl() {
        return bootUrl;
    }
    
    public Long getCurrentTimeMillis() {
        return currentTimeMillis;
    }
    
    public int getDeviceType() {
        return deviceType;
    }
    
    public String getDownloadUrl() {
        return downloadUrl;
    }
    
    public Extension getExtension() {
        return extension;
    }
    
    public int getForceUpdate() {
        return forceUpdate;
    }
    
    public String getMaintenanceTip() {
        return maintenanceTip;
    }
    
    public String getVersion() {
        return version;
    }
    
    public boolean isSystemMaintenance() {
        return systemMaintenance;
    }
    
    public void setBootUrl(String bootUrl) {
        this.bootUrl = bootUrl;
    }
    
    public void setCurrentTimeMillis(Long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }
    
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    
    public void setExtension(Extension extension) {
        this.extension = extension;
    }
    
    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
    
    public void setMaintenanceTip(String maintenanceTip) {
        this.maintenanceTip = maintenanceTip;
    }
    
    public void setSystemMaintenance(boolean systemMaintenance) {
        this.systemMaintenance = systemMaintenance;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    @Override
    public String toString() {
        // Only version, downloadUrl and forceUpdate appear, so this text shows none of the
        // maintenance, device, boot-link, time or Extension values.
        return "VersionResponse{" + "version='" + version + '\'' + ", downloadUrl='" + downloadUrl + '\'' + ", forceUpdate=" + forceUpdate + '}';
    }
    
    /**
     * Nested holder reached through getExtension, which returns null until setExtension is called,
     * so callers must check it before reading any field.
     */
    public static class Extension implements Serializable {
        
        private String bootUrl;
        private String bootUrlBig;
        private String updateInfoAndroid;
        private String notExistsOrg;
        private String marketUrl;
        private String marketImgUrl;
        /**
         * Market start and end dates are stored as raw strings. Nothing here parses or compares
         * them, so any check of whether a campaign is active happens elsewhere.
         */
        private String marketStartDate;
        private String marketEndDate;
        private int marketLogin;
        
        private String maintenanceTip;
        private boolean systemMaintenance;
        
        public String getBootUrl() {
            return bootUrl;
        }
        
        public String getBootUrlBig() {
            return bootUrlBig;
        }
        
        public String getMaintenanceTip() {
            return maintenanceTip;
        }
    
        public String getMarketEndDate() {
            return marketEndDate;
        }
    
        public String getMarketImgUrl() {
            return marketImgUrl;
        }
    
        public int getMarketLogin() {
            return marketLogin;
        }
    
        public String getMarketStartDate() {
            return marketStartDate;
        }
        
        public String getMarketUrl() {
            return marketUrl;
        }
        
        public String getNotExistsOrg() {
            return notExistsOrg;
        }
        
        /**
         * The accessor is named updateInfo while the field is updateInfoAndroid. Code that binds
         * by field name sees updateInfoAndroid, and code that binds through the getter and setter
         * sees updateInfo, so renaming either side changes which key maps to this value.
         */
        public String getUpdateInfo() {
            return updateInfoAndroid;
        }
        
        public boolean isSystemMaintenance() {
            return systemMaintenance;
        }
        
        public void setBootUrl(String bootUrl) {
            this.bootUrl = bootUrl;
        }
        
        public void setBootUrlBig(String bootUrlBig) {
            this.bootUrlBig = bootUrlBig;
        }
        
        public void setMaintenanceTip(String maintenanceTip) {
            this.maintenanceTip = maintenanceTip;
        }
    
        public void setMarketEndDate(String marketEndDate) {
            this.marketEndDate = marketEndDate;
        }
    
        public void setMarketImgUrl(String marketImgUrl) {
            this.marketImgUrl = marketImgUrl;
        }
    
        public void setMarketLogin(int marketLogin) {
            this.marketLogin = marketLogin;
        }
    
        public void setMarketStartDate(String marketStartDate) {
            this.marketStartDate = marketStartDate;
        }
        
        public void setMarketUrl(String marketUrl) {
            this.marketUrl = marketUrl;
        }
        
        public void setNotExistsOrg(String notExistsOrg) {
            this.notExistsOrg = notExistsOrg;
        }
        
        public void setSystemMaintenance(boolean systemMaintenance) {
            this.systemMaintenance = systemMaintenance;
        }
        
        public void setUpdateInfo(String updateInfoAndroid) {
            this.updateInfoAndroid = updateInfoAndroid;
        }
    }
}
