/*
 * JS reads the last unique id at the moment it is called, so it has to run after that value is
 * saved.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Records a user switch: writes the newly saved last unique id to the Android log.
 */
public class bac {
    private static final String TAG = "gsdk";

    public static void JS() {
        Log.i(TAG, "user switched, unique id: " + GameSdkConfig.getsUniqueIdLast());
    }
}
