/*
 * Gives Java callers extra names for AppPrefs's singleton, its array of property references and
 * its preference delegates, as interface constants. Interface fields are implicitly public static
 * final and are read once, when the interface is initialized, so each keeps what AppPrefs's field
 * held at that moment. PrefsOwner implements this interface, so AppPrefs reaches these names too.
 */
package app.prefs;

import app.home.AppPrefs;
import kotlin.reflect.KProperty;

/**
 * The other names callers give AppPrefs's instance, property references and delegates (the
 * shapes a Kotlin object compiles to, and older key names); each is the same object.
 */
public interface AppPrefsNames {
    AppPrefs INSTANCE = AppPrefs.instance;
    AppPrefs Companion = AppPrefs.instance;
    /**
     * These three names share one array, so an index such as 43 picks the same property reference
     * under any of them.
     */
    KProperty[] $$delegatedProperties = AppPrefs.propertyRefs;
    KProperty[] delegatedProperties = AppPrefs.propertyRefs;
    KProperty[] properties = AppPrefs.propertyRefs;
    PermissionCallback ytbCookie$delegate = AppPrefs.ytbCookie;
    PermissionCallback valueSum2 = AppPrefs.valueSum;
    PermissionCallback valueSet2 = AppPrefs.valueSet;
    PermissionCallback adAmount2 = AppPrefs.adAmount;
    PermissionCallback wifiDownloadQuality$delegate = AppPrefs.wifiDownloadQuality;
    PermissionCallback cellularDownloadQuality$delegate = AppPrefs.cellularDownloadQuality;
    PermissionCallback playedDownloadedSongIds = AppPrefs.downloadedPlayedIds;
    PermissionCallback playedLocalSongIds = AppPrefs.likedPlayedIds;
    PermissionCallback insPredictEcpm$delegate = AppPrefs.intAdEcpm;
    PermissionCallback navPredictEcpm$delegate = AppPrefs.fnavAdEcpm;
    PermissionCallback insShowTimes$delegate = AppPrefs.intAdShowTimes;
    PermissionCallback navShowTimes$delegate = AppPrefs.fnavAdShowTimes;
    PermissionCallback pushToken = AppPrefs.fcmToken;
    /**
     * pushTokenSynced and fcmSubStatus$delegate both name the single fcmSubStatus delegate.
     */
    PermissionCallback pushTokenSynced = AppPrefs.fcmSubStatus;
    PermissionCallback fcmSubStatus$delegate = AppPrefs.fcmSubStatus;
    PermissionCallback playedSongs$delegate = AppPrefs.playedSongs;
    PermissionCallback searchPlayedArtist$delegate = AppPrefs.searchPlayedArtist;
    PermissionCallback funPermissionShowTime$delegate = AppPrefs.funPermissionShowTime;
}
