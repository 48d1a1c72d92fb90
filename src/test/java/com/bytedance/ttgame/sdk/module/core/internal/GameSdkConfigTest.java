/*
 * Checks GameSdkConfig under Robolectric by resetting its static fields through reflection, which
 * mimics a new process while leaving stored preferences in place. Each test then sets values and
 * asserts which ones stay in memory, which come back after a simulated restart, and which
 * resetUserInfo clears. User switches are observed as ShadowLog entries under the "gsdk" tag.
 * setUp runs freshProcess before handing in the context, and some tests call freshProcess again
 * partway through to see what storage alone returns.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.ttgame.core.BuildConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps static fields between tests; each test starts as a fresh process.
        freshProcess();
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    /** Clears the in-memory copies, as a new process would have them; storage is kept. */
    private static void freshProcess() throws Exception {
        set("uniqueIdLast", null);
        set("uniqueId", "");
        set("adid", "");
        set("loginId", "");
    }

    /**
     * The names must match GameSdkConfig's private static fields exactly. After a rename,
     * getDeclaredField throws NoSuchFieldException, and every test fails in setUp.
     */
    private static void set(String name, Object value) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver is accepted only because these fields are static.
        field.set(null, value);
    }

    /**
     * Returns every entry logged under the tag that bac uses, so each entry stands for one
     * recorded user switch.
     */
    private static List<ShadowLog.LogItem> switchLogs() {
        return ShadowLog.getLogsForTag("gsdk");
    }

    @Test
    public void uniqueId_nonEmptyBecomesCurrentAndLast_andOutlivesProcess() throws Exception {
        // uniqueIdLast was set to null and nothing is stored yet, but the getter still returns an
        // empty string rather than null.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());

        assertTrue(GameSdkConfig.setUniqueId("old-user"));
        assertTrue(GameSdkConfig.setUniqueId("new-user"));
        assertEquals("new-user", GameSdkConfig.getUniqueId());
        assertEquals("new-user", GameSdkConfig.getsUniqueIdLast());
        List<ShadowLog.LogItem> logs = switchLogs();
        // Two non-empty sets produce two switch entries, and the later entry carries the new id.
        assertEquals(2, logs.size());
        assertTrue(logs.get(1).msg.contains("new-user"));

        freshProcess();
        // Memory was just wiped, so this value can only come from storage.
        assertEquals("new-user", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void uniqueId_emptyOrNullClearsCurrentOnly() {
        GameSdkConfig.setUniqueId("user-1");

        // An empty or null id is kept as given in the current id and makes setUniqueId return
        // false. It leaves the last id unchanged and logs nothing, so only the earlier user-1 set
        // shows in the log.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(1, switchLogs().size());
    }

    @Test
    public void adid_memoryWins_thenStorage_thenEmpty() throws Exception {
        assertEquals("", GameSdkConfig.getAdid());

        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());
        freshProcess();
        // Memory was cleared, so the adid here is reloaded from storage.
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfo_clearsSessionOnly() throws Exception {
        GameSdkConfig.setUniqueId("user-1");
        GameSdkConfig.setsUserId(7L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("adid-1");
        GameSdkConfig.setLoginType("visitor");
        GameSdkConfig.setAwemeName("aweme");
        GameSdkConfig.setStartSendLoginCallTime(11L);
        GameSdkConfig.setAuthPassportLoginResDuration(22L);
        GameSdkConfig.setFirstLoginShowTime(33L);

        // Besides the adid and the last id, the login type, aweme name and the three timing values
        // also survive the reset.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("visitor", GameSdkConfig.getLoginType());
        assertEquals("aweme", GameSdkConfig.getAwemeName());
        assertEquals(11L, GameSdkConfig.getStartSendLoginCallTime());
        assertEquals(22L, GameSdkConfig.getAuthPassportLoginResDuration());
        assertEquals(33L, GameSdkConfig.getFirstLoginShowTime());
        // After a simulated restart the adid and the last id still come back, so the reset leaves
        // their stored copies in place.
        freshProcess();
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void loginId_emptyUntilSet_thenNewUuidEachCall() {
        assertEquals("", GameSdkConfig.getLoginId());

        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        // fromString throws IllegalArgumentException on a value that is not a UUID, which fails
        // the test without an explicit assert.
        UUID.fromString(first);
        UUID.fromString(GameSdkConfig.getLoginId());
        assertNotEquals(first, GameSdkConfig.getLoginId());
    }

    @Test
    public void sdkVersions_matchCoreBuildConfig() {
        // Both constants must equal the core module's build version name.
        assertEquals(BuildConfig.VERSION_NAME, GameSdkConfig.SDK_VERSION);
        assertEquals(BuildConfig.VERSION_NAME, GameSdkConfig.GLOBAL_SDK_VERSION);
    }
}
