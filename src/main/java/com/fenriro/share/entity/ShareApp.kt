/*
 * Lists share targets, pairing each with an Android package name, a display label and a drawable
 * resource used as its icon. The entries are plain constants: nothing here queries the device or
 * launches an app, so callers decide how the package name is matched or used.
 */
package com.fenriro.share.entity

import com.fenriro.share.R

/**
 * appPackage holds an Android application id such as com.whatsapp, and iconRes holds a drawable
 * resource id from the module's R class.
 */
enum class ShareApp(
    val appPackage: String,
    val appName: String,
    val iconRes: Int
) {
    /**
     * The declaration order sets values() order and each entry's ordinal.
     */
    DRIVE(
        "com.google.android.apps.docs",
        "Drive",
        R.drawable.share_drive
    ),
    FACEBOOK(
        "com.facebook.katana",
        "Facebook",
        R.drawable.share_facebook
    ),
    GMAIL(
        "com.google.android.gm",
        "Gmail",
        R.drawable.share_gmail
    ),
    INSTAGRAM(
        "com.instagram.android",
        "Instagram",
        R.drawable.share_instagram
    ),
    KAKAOTALK(
        "com.kakao.talk",
        "KakaoTalk",
        R.drawable.share_kakaotalk
    ),
    LINE(
        "jp.naver.line.android",
        "Line",
        R.drawable.share_line
    ),
    MESSENGER(
        "com.facebook.orca",
        "Messenger",
        R.drawable.share_messanger
    ),
    OK(
        "ru.ok.android",
        "OK",
        R.drawable.share_ok
    ),
    PHOTOS(
        "com.google.android.apps.photos",
        "Photos",
        R.drawable.share_photos
    ),
    PINTEREST(
        "com.pinterest",
        "Pinterest",
        R.drawable.share_pinterest
    ),
    SKYPE(
        "com.skype.raider",
        "Skype",
        R.drawable.share_skype
    ),
    SNAPCHAT(
        "com.snapchat.android",
        "Snapchat",
        R.drawable.share_snapchat
    ),
    TELEGRAM(
        "org.telegram.messenger",
        "Telegram",
        R.drawable.share_telegram
    ),
    TWITTER(
        "com.twitter.android",
        "Twitter",
        R.drawable.share_twitter
    ),
    VIBER(
        "com.viber.voip",
        "Viber",
        R.drawable.share_viber
    ),
    VK(
        "com.vkontakte.android",
        "VK",
        R.drawable.share_vk
    ),
    WECHAT(
        "com.tencent.mm",
        "WeChat",
        R.drawable.share_wechat
    ),
    WHATSAPP(
        "com.whatsapp",
        "WhatsApp",
        R.drawable.share_whatsapp
    ),
    YOUTUBE(
        "com.google.android.youtube",
        "Youtube",
        R.drawable.share_youtube
    ),
    /**
     * MAIL and MORE both carry the appPackage value "Unknown", so a lookup by package name cannot
     * tell these two apart or match them to one installed app.
     */
    MAIL(
        "Unknown",
        "Mail",
        R.drawable.share_mail
    ),
    MORE(
        "Unknown",
        "More",
        R.drawable.share_more
    )
}
