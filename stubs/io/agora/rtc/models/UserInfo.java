// Stand-in for the Agora RTC SDK's UserInfo (video engine not rebuilt): a uid and the account it belongs to.
package io.agora.rtc.models;

/**
 * Filled by {@link io.agora.rtc.RtcEngine#getUserInfoByUid} and passed to onUserInfoUpdated.
 */
public class UserInfo {
    public int uid;
    public String userAccount;

    public UserInfo() {
    }

    public UserInfo(int uid, String userAccount) {
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
