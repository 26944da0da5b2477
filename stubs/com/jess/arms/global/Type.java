// Small replacement of MVPArms' global Type constants (library not served).
package com.jess.arms.global;

public final class Type {

    private Type() {
    }

    /** What a share dialog shares. */
    public enum ShareType {
        SHARE_FILE
    }

    /** Why an SMS code is asked for; the state is sent to the server. */
    public enum SmsType {
        WITHDRAW(4), UNBINDBANKCARD(5), CHANGEBANKCARD(6);

        private final int state;

        SmsType(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /** Which page a question list belongs to. */
    public enum EnumPageType {
        PLAYERAPP(1), DDSTUDY(2);

        private final int state;

        EnumPageType(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
