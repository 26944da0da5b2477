/*
 * Read-only payload with a nested Firend holding the title, description, link and image for a
 * friend share. Both levels have only getters, so values arrive by filling the private fields.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Share payload sent by the robot page: canShare "0" forbids sharing.
 */
public class ShareBean {
    private String canShare;
    /**
     * Null until filled, so reading the Firend fields needs a null check first.
     */
    private Firend firend;

    public String getCanShare() {
        return canShare;
    }

    public Firend getFirend() {
        return firend;
    }

    /** What a friend share shows. */
    public static class Firend {
        private String shareTitle;
        private String shareDescription;
        private String shareURL;
        private String shareImageURL;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareURL() {
            return shareURL;
        }

        public String getShareImageURL() {
            return shareImageURL;
        }
    }
}
