// Stand-in for MobSDK (the service cannot run here): init keeps the application context; nothing leaves the machine.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx, String appKey, String appSecret) {
        context = ctx.getApplicationContext();
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
