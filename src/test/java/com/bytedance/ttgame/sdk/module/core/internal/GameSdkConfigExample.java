/*
 * Drives GameSdkConfig the way a game would and prints its values before and after resetUserInfo,
 * so the output shows which session values are cleared and which are kept.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's part: hand in the context, log a user in, print the state, log out, print what is kept.
 * Run with: mvn -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {
    @Test
    public void run() {
        // The context is set before any GameSdkConfig call, matching the tests' setUp.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        GameSdkConfig.setUniqueId("user-42");
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAdid("adid-123");
        // Stores a freshly generated UUID as the login id; calling it again would replace that id.
        GameSdkConfig.setLoginId();
        System.out.println("logged in: uniqueId=" + GameSdkConfig.getUniqueId()
                + " userId=" + GameSdkConfig.getsUserId()
                + " adid=" + GameSdkConfig.getAdid()
                + " accessToken=" + GameSdkConfig.getAccessToken()
                + " loginId=" + GameSdkConfig.getLoginId());

        // Clears the unique id, user id and access token. The adid and the last unique id survive,
        // which the second print lists as kept.
        GameSdkConfig.resetUserInfo();
        System.out.println("logged out: uniqueId=\"" + GameSdkConfig.getUniqueId() + "\""
                + " accessToken=\"" + GameSdkConfig.getAccessToken() + "\""
                + " userId=" + GameSdkConfig.getsUserId()
                + " kept: uniqueIdLast=" + GameSdkConfig.getsUniqueIdLast()
                + " adid=" + GameSdkConfig.getAdid());
    }
}
