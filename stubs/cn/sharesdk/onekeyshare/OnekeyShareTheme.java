// Stand-in for ShareSDK's OnekeyShareTheme (the service cannot run here; the stand-in shows no share page).
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC, SKYBLUE
}
