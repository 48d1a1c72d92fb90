/*
 * Holds login and session state for the SDK in static fields, along with fixed ids, version
 * strings and logout broadcast names. Most members are plain getters and setters. The unique id
 * and the adid are also handed to avf.c under string keys, and their getters read back through
 * avf.a when the field in memory is null or empty. setUniqueId is the only path that updates the
 * last unique id and calls bac.JS. resetUserInfo clears only part of the login state.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avf;
import g.main.bac;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;

    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha111";
    public static final String SDK_VERSION = "2.9.0-alpha111";


    public final static String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public final static String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * These are public and mutable, start empty, and are left untouched by resetUserInfo.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";


    /**
     * Starts null, so the first getsUniqueIdLast after startup falls through to avf.a; only
     * saveUniqueIdLast assigns it.
     */
    private static String uniqueIdLast;
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";

    private static long userId = 0;
    private static String loginWay;
    private static String awemeName;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId="";
    private static int uiFlag;
    public static String sourceToActivation = "";//游戏安装来源渠道
    public static String boeHeader = null;
    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static boolean isCreateVisitor = false;
    private static String loginType;

    /**
     * Returns true only for a non-null, non-empty id. For example, setUniqueId("u1") stores "u1",
     * updates the last id and calls bac.JS. A later setUniqueId("") returns false and skips both
     * steps, so getsUniqueIdLast still gives "u1".
     */
    public static boolean setUniqueId(String id) {
        if (!TextUtils.isEmpty(id)) {
            uniqueId = id;
            saveUniqueIdLast(id);
            bac.JS();
            return true;
        } else {
            // The empty or null value is stored as given, so getUniqueId can return null here
            // rather than "".
            uniqueId = id;
        }
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }


    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        // This is called on every set, including with an empty or null value, and needs
        // SdkCoreData's app context to be available.
        avf.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // The field wins when it is non-empty. Otherwise, such as after a restart where the field
        // is back to "", the value is read through avf.a under "adid", with "" as the default.
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return avf.a("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        // Same order as getAdid: the in-memory id first, then avf.a under "unique_id_last", with
        // "" as the default.
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return avf.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Called only from the non-empty branch of setUniqueId, so the stored key never receives an
     * empty id from this class.
     */
    private static void saveUniqueIdLast(String id) {
        uniqueIdLast = id;
        avf.c("unique_id_last", id, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long id) {
        userId = id;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String way) {
        loginWay = way;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String name) {
        awemeName = name;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String createTime) {
        userCreateTime = createTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String versionName) { gmPatchVersion = versionName; }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument and draws a fresh random UUID on each call; loginId stays "" until the
     * first call.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag(){
        return uiFlag;
    }

    public static void setUiFlag(int flag){
        uiFlag = flag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return GameSdkConfig.loginType;
    }

    private static String phoneLoginType;

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    private static long startSendLoginCallTime;
    private static long authPassportLoginResDuration;

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    private static long firstLoginShowTime;

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears uniqueId, userId, accessToken, loginWay and isVerify only. The last unique id, adid,
     * loginId, awemeName, loginType, the logout flags and the timing fields keep their values, and
     * nothing is passed to avf or bac.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
