/*
 * Declares one shared AppPrefs object and 96 static delegate fields, one per stored setting, flag
 * or counter, all built from that object in the static block. propertyRefs holds the Kotlin
 * KProperty reference for each property name, and the typed accessors take the reference at a
 * fixed index and pass it with this to the delegate's getValue or setValue, then cast or unbox the
 * Object that comes back. The kind of delegate follows the type in the reference's JVM descriptor.
 * String, boolean, int, long and Set properties come from inherited create methods. double, float,
 * SongEntity and ConfigModel properties pair two ActionBinder or HomeBindAction objects in a
 * PermissionCallback, and a few are wrapped in DelegateWrapper to yield live data. instance must
 * exist before any delegate is built, and the indices the accessors use must stay aligned with
 * propertyRefs.
 */
package app.home;

import app.binding.ActionBinder;
import app.prefs.PrefsOwner;
import app.prefs.DelegateWrapper;
import app.prefs.PermissionCallback;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.prefs.PreferenceLiveData;
import kotlin.jvm.internal.ReflectionFactory;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.data.model.ConfigModel;
import com.raldeza.player.data.model.ConfigModelKt;

public final class AppPrefs extends PrefsOwner {

    /**
     * Holds 101 references in a fixed order, and the accessors read them by hard-coded position,
     * for example 0 for config, 85 for attributeBuy and 100 for gaAttribution, so inserting or
     * removing an entry shifts every later index and those accessor constants must move with it.
     */
    public static final kotlin.reflect.KProperty[] propertyRefs;
    /**
     * The object every delegate here is built from, and the receiver the accessors are called on;
     * it is assigned inside the static block, so it exists as soon as the class is loaded.
     */
    public static final AppPrefs instance;

    /**
     * ConfigModel-typed, made from two HomeBindAction parts; the first of them is the one
     * HomeBindAction call here that takes a third argument.
     */
    public static final PermissionCallback config;
    public static final PermissionCallback ytbCookie;
    public static final PermissionCallback visitorData;
    /**
     * Not a plain String: a String command wrapped in DelegateWrapper, so getDiscover2 hands back
     * a MutableLiveData rather than the text itself.
     */
    public static final DelegateWrapper discover;
    public static final PermissionCallback mood;
    public static final PermissionCallback songChart;
    /**
     * A boolean command wrapped for live data; its reference uses the getter name isShuffle()
     * while the accessor here is getIsShuffle.
     */
    public static final DelegateWrapper isShuffle;
    public static final DelegateWrapper cycleMode;
    public static final PermissionCallback guideShowed;
    public static final PermissionCallback guideNoticeShowed;
    public static final PermissionCallback referrerReported;
    public static final PermissionCallback coldStartDate;
    /**
     * The click, search, back, switch-song, download and close-pop counters and the matching Fit
     * counters are ints starting from 0.
     */
    public static final PermissionCallback clickIntoTimes;
    public static final PermissionCallback searchTimes;
    public static final PermissionCallback backTimes;
    public static final PermissionCallback switchSongTimes;
    public static final PermissionCallback downloadTimes;
    public static final PermissionCallback closePopTimes;
    public static final PermissionCallback clickIntoFitTimes;
    public static final PermissionCallback searchFitTimes;
    public static final PermissionCallback backFitTimes;
    public static final PermissionCallback switchSongFitTimes;
    public static final PermissionCallback downloadFitTimes;
    /**
     * A String, not an int counter: its descriptor returns String and getFullAdShowTimes2 casts to
     * String.
     */
    public static final PermissionCallback fullAdShowTimes;
    public static final PermissionCallback adFirstShowTime;
    public static final PermissionCallback valueSum;
    public static final PermissionCallback valueSet;
    public static final PermissionCallback adAmount;
    /**
     * valueSum3, valueSet3 and adAmount3 use the same delegate kinds as valueSum, valueSet and
     * adAmount but have their own references, at indices 28 to 30.
     */
    public static final PermissionCallback valueSum3;
    public static final PermissionCallback valueSet3;
    public static final PermissionCallback adAmount3;
    public static final PermissionCallback appLovinInitReported;
    public static final PermissionCallback userFirstOpenTime;
    public static final PermissionCallback userFirstRequested;
    /**
     * Its reference sits at index 37, not at the position this field has in the declarations,
     * because propertyRefs lists names that have no field in this class; look up indices in the
     * array, not by counting fields.
     */
    public static final PermissionCallback testGroupName;
    public static final PermissionCallback youtubeFirstRequest;
    public static final PermissionCallback youtubeFirstRequested;
    public static final PermissionCallback userFirstHome;
    public static final PermissionCallback userFirstSplash;
    public static final PermissionCallback wifiDownloadQuality;
    public static final PermissionCallback cellularDownloadQuality;
    public static final DelegateWrapper searchRecords;
    public static final PermissionCallback switchSongGuideShowed;
    public static final PermissionCallback fbValueSum;
    /**
     * Within this class it is written only through setUmpJudged, which stores true.
     */
    public static final PermissionCallback umpJudged;
    public static final PermissionCallback importGuidePopShowed;
    public static final PermissionCallback feedbackPopShowed;
    public static final PermissionCallback firstStartAdReported;
    public static final PermissionCallback firstGuideAdReported;
    public static final PermissionCallback adDismissedTimes;
    public static final PermissionCallback notificationShowTime;
    public static final PermissionCallback notificationShowCount;
    public static final PermissionCallback homeShowTime;
    /**
     * firstPlaySong and lastPlaySong hold SongEntity values, from HomeBindAction codes 1 and 2 and
     * codes 3 and 4 respectively.
     */
    public static final PermissionCallback firstPlaySong;
    public static final PermissionCallback lastPlaySong;
    /**
     * notify1ShowTime to notify14ShowTime are fourteen long properties at indices 60 to 73 in
     * propertyRefs.
     */
    public static final PermissionCallback notify1ShowTime;
    public static final PermissionCallback notify2ShowTime;
    public static final PermissionCallback notify3ShowTime;
    public static final PermissionCallback notify4ShowTime;
    public static final PermissionCallback notify5ShowTime;
    public static final PermissionCallback notify6ShowTime;
    public static final PermissionCallback notify7ShowTime;
    public static final PermissionCallback notify8ShowTime;
    public static final PermissionCallback notify9ShowTime;
    public static final PermissionCallback notify10ShowTime;
    public static final PermissionCallback notify11ShowTime;
    public static final PermissionCallback notify12ShowTime;
    public static final PermissionCallback notify13ShowTime;
    public static final PermissionCallback notify14ShowTime;
    public static final PermissionCallback downloadedPlayedIds;
    public static final PermissionCallback likedPlayedIds;
    public static final PermissionCallback recentClickedTypeId;
    /**
     * float-valued; intAdEcpm and fnavAdEcpm share ActionBinder codes 3 and 4 and sit at indices
     * 77 and 78.
     */
    public static final PermissionCallback intAdEcpm;
    public static final PermissionCallback fnavAdEcpm;
    public static final PermissionCallback intAdShowTimes;
    public static final PermissionCallback intAdDailyShowTimes;
    public static final PermissionCallback intAdShowTime;
    public static final PermissionCallback fnavAdShowTimes;
    public static final PermissionCallback fnavAdDailyShowTimes;
    public static final PermissionCallback fnavAdShowTime;
    public static final PermissionCallback attributeBuy;
    public static final PermissionCallback firstAttributeSuccess;
    public static final PermissionCallback firstAttributeFail;
    public static final PermissionCallback firstAdjustAttributeSuccess;
    public static final PermissionCallback deletedSongIds;
    /**
     * The one boolean in this class started at true rather than false.
     */
    public static final DelegateWrapper audioFocusSwitch;
    /**
     * The one String property created with a non-empty literal; the other String commands get "".
     */
    public static final PermissionCallback fcmToken;
    public static final PermissionCallback fcmSubStatus;
    public static final PermissionCallback guideDownloadShowed;
    public static final PermissionCallback homeShowTimes;
    public static final PermissionCallback playedSongs;
    public static final PermissionCallback searchPlayedArtist;
    public static final PermissionCallback notAskAgain;
    public static final PermissionCallback isFirstRequest;
    public static final PermissionCallback funPermissionShowTime;
    /**
     * Last reference in propertyRefs, at index 100.
     */
    public static final PermissionCallback gaAttribution;
    static {
        // Property references, indexed by the accessors below
        ReflectionFactory factory = new ReflectionFactory();
        propertyRefs = new kotlin.reflect.KProperty[]{
                factory.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPrefs.class, "config", "getConfig()Lcom/raldeza/player/data/model/ConfigModel;", 0)),
                A.c_2.i(AppPrefs.class, "ytbCookie", "getYtbCookie()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "visitorData", "getVisitorData()Ljava/lang/String;", factory),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "discover", "getDiscover()Landroidx/lifecycle/MutableLiveData;", 0)),
                A.c_2.i(AppPrefs.class, "mood", "getMood()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "songChart", "getSongChart()Ljava/lang/String;", factory),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "isShuffle", "isShuffle()Landroidx/lifecycle/MutableLiveData;", 0)),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "cycleMode", "getCycleMode()Landroidx/lifecycle/MutableLiveData;", 0)),
                A.c_2.i(AppPrefs.class, "guideShowed", "getGuideShowed()Z", factory),
                A.c_2.i(AppPrefs.class, "guideNoticeShowed", "getGuideNoticeShowed()I", factory),
                A.c_2.i(AppPrefs.class, "referrerReported", "getReferrerReported()Z", factory),
                A.c_2.i(AppPrefs.class, "coldStartDate", "getColdStartDate()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "clickIntoTimes", "getClickIntoTimes()I", factory),
                A.c_2.i(AppPrefs.class, "searchTimes", "getSearchTimes()I", factory),
                A.c_2.i(AppPrefs.class, "backTimes", "getBackTimes()I", factory),
                A.c_2.i(AppPrefs.class, "switchSongTimes", "getSwitchSongTimes()I", factory),
                A.c_2.i(AppPrefs.class, "downloadTimes", "getDownloadTimes()I", factory),
                A.c_2.i(AppPrefs.class, "closePopTimes", "getClosePopTimes()I", factory),
                A.c_2.i(AppPrefs.class, "clickIntoFitTimes", "getClickIntoFitTimes()I", factory),
                A.c_2.i(AppPrefs.class, "searchFitTimes", "getSearchFitTimes()I", factory),
                A.c_2.i(AppPrefs.class, "backFitTimes", "getBackFitTimes()I", factory),
                A.c_2.i(AppPrefs.class, "switchSongFitTimes", "getSwitchSongFitTimes()I", factory),
                A.c_2.i(AppPrefs.class, "downloadFitTimes", "getDownloadFitTimes()I", factory),
                A.c_2.i(AppPrefs.class, "fullAdShowTimes", "getFullAdShowTimes()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "adFirstShowTime", "getAdFirstShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "valueSum", "getValueSum()D", factory),
                A.c_2.i(AppPrefs.class, "valueSet", "getValueSet()Ljava/util/Set;", factory),
                A.c_2.i(AppPrefs.class, "adAmount", "getAdAmount()I", factory),
                A.c_2.i(AppPrefs.class, "valueSum3", "getValueSum3()D", factory),
                A.c_2.i(AppPrefs.class, "valueSet3", "getValueSet3()Ljava/util/Set;", factory),
                A.c_2.i(AppPrefs.class, "adAmount3", "getAdAmount3()I", factory),
                A.c_2.i(AppPrefs.class, "appLovinInitReported", "getAppLovinInitReported()Z", factory),
                A.c_2.i(AppPrefs.class, "userFirstOpenTime", "getUserFirstOpenTime()J", factory),
                A.c_2.i(AppPrefs.class, "userFirstRequested", "getUserFirstRequested()Z", factory),
                A.c_2.i(AppPrefs.class, "resumeDownloadPopShowed", "getResumeDownloadPopShowed()Z", factory),
                A.c_2.i(AppPrefs.class, "downloadContinueClicked", "getDownloadContinueClicked()Z", factory),
                A.c_2.i(AppPrefs.class, "downloadCancelClicked", "getDownloadCancelClicked()Z", factory),
                A.c_2.i(AppPrefs.class, "testGroupName", "getTestGroupName()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "youtubeFirstRequest", "getYoutubeFirstRequest()Z", factory),
                A.c_2.i(AppPrefs.class, "youtubeFirstRequested", "getYoutubeFirstRequested()Z", factory),
                factory.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPrefs.class, "userFirstHome", "getUserFirstHome()Z", 0)),
                A.c_2.i(AppPrefs.class, "userFirstSplash", "getUserFirstSplash()Z", factory),
                A.c_2.i(AppPrefs.class, "wifiDownloadQuality", "getWifiDownloadQuality()I", factory),
                A.c_2.i(AppPrefs.class, "cellularDownloadQuality", "getCellularDownloadQuality()I", factory),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "wifiPlayQuality", "getWifiPlayQuality()Landroidx/lifecycle/MutableLiveData;", 0)),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "cellularPlayQuality", "getCellularPlayQuality()Landroidx/lifecycle/MutableLiveData;", 0)),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "searchRecords", "getSearchRecords()Landroidx/lifecycle/MutableLiveData;", 0)),
                A.c_2.i(AppPrefs.class, "switchSongGuideShowed", "getSwitchSongGuideShowed()Z", factory),
                A.c_2.i(AppPrefs.class, "fbValueSum", "getFbValueSum()D", factory),
                A.c_2.i(AppPrefs.class, "umpJudged", "getUmpJudged()Z", factory),
                A.c_2.i(AppPrefs.class, "importGuidePopShowed", "getImportGuidePopShowed()Z", factory),
                A.c_2.i(AppPrefs.class, "feedbackPopShowed", "getFeedbackPopShowed()Z", factory),
                A.c_2.i(AppPrefs.class, "firstStartAdReported", "getFirstStartAdReported()Z", factory),
                A.c_2.i(AppPrefs.class, "firstGuideAdReported", "getFirstGuideAdReported()Z", factory),
                A.c_2.i(AppPrefs.class, "adDismissedTimes", "getAdDismissedTimes()I", factory),
                A.c_2.i(AppPrefs.class, "notificationShowTime", "getNotificationShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notificationShowCount", "getNotificationShowCount()I", factory),
                A.c_2.i(AppPrefs.class, "homeShowTime", "getHomeShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "firstPlaySong", "getFirstPlaySong()Lcom/raldeza/player/data/model/SongEntity;", factory),
                A.c_2.i(AppPrefs.class, "lastPlaySong", "getLastPlaySong()Lcom/raldeza/player/data/model/SongEntity;", factory),
                A.c_2.i(AppPrefs.class, "notify1ShowTime", "getNotify1ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify2ShowTime", "getNotify2ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify3ShowTime", "getNotify3ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify4ShowTime", "getNotify4ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify5ShowTime", "getNotify5ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify6ShowTime", "getNotify6ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify7ShowTime", "getNotify7ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify8ShowTime", "getNotify8ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify9ShowTime", "getNotify9ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify10ShowTime", "getNotify10ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify11ShowTime", "getNotify11ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify12ShowTime", "getNotify12ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify13ShowTime", "getNotify13ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "notify14ShowTime", "getNotify14ShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "downloadedPlayedIds", "getDownloadedPlayedIds()Ljava/util/Set;", factory),
                A.c_2.i(AppPrefs.class, "likedPlayedIds", "getLikedPlayedIds()Ljava/util/Set;", factory),
                A.c_2.i(AppPrefs.class, "recentClickedTypeId", "getRecentClickedTypeId()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "intAdEcpm", "getIntAdEcpm()F", factory),
                A.c_2.i(AppPrefs.class, "fnavAdEcpm", "getFnavAdEcpm()F", factory),
                A.c_2.i(AppPrefs.class, "intAdShowTimes", "getIntAdShowTimes()I", factory),
                A.c_2.i(AppPrefs.class, "intAdDailyShowTimes", "getIntAdDailyShowTimes()I", factory),
                factory.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPrefs.class, "intAdShowTime", "getIntAdShowTime()J", 0)),
                A.c_2.i(AppPrefs.class, "fnavAdShowTimes", "getFnavAdShowTimes()I", factory),
                A.c_2.i(AppPrefs.class, "fnavAdDailyShowTimes", "getFnavAdDailyShowTimes()I", factory),
                A.c_2.i(AppPrefs.class, "fnavAdShowTime", "getFnavAdShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "attributeBuy", "getAttributeBuy()Z", factory),
                A.c_2.i(AppPrefs.class, "firstAttributeSuccess", "getFirstAttributeSuccess()Z", factory),
                A.c_2.i(AppPrefs.class, "firstAttributeFail", "getFirstAttributeFail()Z", factory),
                A.c_2.i(AppPrefs.class, "firstAdjustAttributeSuccess", "getFirstAdjustAttributeSuccess()Z", factory),
                A.c_2.i(AppPrefs.class, "deletedSongIds", "getDeletedSongIds()Ljava/util/Set;", factory),
                factory.property1(new PropertyReference1Impl(AppPrefs.class, "audioFocusSwitch", "getAudioFocusSwitch()Landroidx/lifecycle/MutableLiveData;", 0)),
                A.c_2.i(AppPrefs.class, "fcmToken", "getFcmToken()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "fcmSubStatus", "getFcmSubStatus()Z", factory),
                A.c_2.i(AppPrefs.class, "guideDownloadShowed", "getGuideDownloadShowed()Z", factory),
                A.c_2.i(AppPrefs.class, "homeShowTimes", "getHomeShowTimes()I", factory),
                A.c_2.i(AppPrefs.class, "playedSongs", "getPlayedSongs()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "searchPlayedArtist", "getSearchPlayedArtist()Ljava/lang/String;", factory),
                A.c_2.i(AppPrefs.class, "notAskAgain", "getNotAskAgain()Z", factory),
                A.c_2.i(AppPrefs.class, "isFirstRequest", "isFirstRequest()Z", factory),
                A.c_2.i(AppPrefs.class, "funPermissionShowTime", "getFunPermissionShowTime()J", factory),
                A.c_2.i(AppPrefs.class, "gaAttribution", "getGaAttribution()Z", factory)

        };
        // Must run before any line below, since each delegate is created from instance; moving it
        // later would leave instance null while the create calls run.
        instance = new AppPrefs(1);
        // Passed only to the first config delegate part, so it is read once, while the class
        // loads.
        ConfigModel initialConfig = ConfigModelKt.getConfig1();
        // Codes 5 and 0 are the two HomeBindAction codes used only for config; other
        // HomeBindAction pairs use 1 to 4.
        config = new PermissionCallback(new HomeBindAction(instance, 5, initialConfig), new HomeBindAction(instance, 0));
        // String-typed properties come from createPropertyCommand with the starting text given
        // here; getters cast the result to String.
        ytbCookie = instance.createPropertyCommand("");
        visitorData = instance.createPropertyCommand("");
        // DelegateWrapper(11, …) wraps an ordinary command so the accessor returns a live-data
        // object; the same wrapper and code serve discover, isShuffle, cycleMode, searchRecords
        // and audioFocusSwitch.
        discover = new DelegateWrapper(11, instance.createPropertyCommand(""));
        mood = instance.createPropertyCommand("");
        songChart = instance.createPropertyCommand("");
        // The wrapped command keeps the value type (boolean here, int for cycleMode) while the
        // getter returns PreferenceLiveData.
        isShuffle = new DelegateWrapper(11, instance.createFutureCommand(false));
        cycleMode = new DelegateWrapper(11, instance.createSeekCommand(0));
        // boolean properties come from createFutureCommand with their starting flag, false here.
        guideShowed = instance.createFutureCommand(false);
        guideNoticeShowed = instance.createSeekCommand(0);
        referrerReported = instance.createFutureCommand(false);
        coldStartDate = instance.createPropertyCommand("");
        // int counters come from createSeekCommand(0).
        clickIntoTimes = instance.createSeekCommand(0);
        searchTimes = instance.createSeekCommand(0);
        backTimes = instance.createSeekCommand(0);
        switchSongTimes = instance.createSeekCommand(0);
        downloadTimes = instance.createSeekCommand(0);
        closePopTimes = instance.createSeekCommand(0);
        clickIntoFitTimes = instance.createSeekCommand(0);
        searchFitTimes = instance.createSeekCommand(0);
        backFitTimes = instance.createSeekCommand(0);
        switchSongFitTimes = instance.createSeekCommand(0);
        downloadFitTimes = instance.createSeekCommand(0);
        fullAdShowTimes = instance.createPropertyCommand("");
        // Every long-typed (J) property in this class is made with createPrevCommand, which takes
        // no starting value.
        adFirstShowTime = instance.createPrevCommand();
        // double-valued properties pair ActionBinder codes 1 and 2; valueSum, valueSum3 and
        // fbValueSum all use this pair.
        valueSum = new PermissionCallback(
                new ActionBinder(instance, 1),
                new ActionBinder(instance, 2));
        // Set-valued properties come from createAdjustCommand: valueSet, valueSet3,
        // downloadedPlayedIds, likedPlayedIds and deletedSongIds.
        valueSet = instance.createAdjustCommand();
        adAmount = instance.createSeekCommand(0);
        valueSum3 = new PermissionCallback(
                new ActionBinder(instance, 1),
                new ActionBinder(instance, 2));
        valueSet3 = instance.createAdjustCommand();
        adAmount3 = instance.createSeekCommand(0);
        appLovinInitReported = instance.createFutureCommand(false);
        userFirstOpenTime = instance.createPrevCommand();
        userFirstRequested = instance.createFutureCommand(false);
        testGroupName = instance.createPropertyCommand("");
        youtubeFirstRequest = instance.createFutureCommand(false);
        youtubeFirstRequested = instance.createFutureCommand(false);
        userFirstHome = instance.createFutureCommand(false);
        userFirstSplash = instance.createFutureCommand(false);
        wifiDownloadQuality = instance.createSeekCommand(0);
        cellularDownloadQuality = instance.createSeekCommand(0);
        searchRecords = new DelegateWrapper(11, instance.createPropertyCommand(""));
        switchSongGuideShowed = instance.createFutureCommand(false);
        fbValueSum = new PermissionCallback(
                new ActionBinder(instance, 1),
                new ActionBinder(instance, 2));
        umpJudged = instance.createFutureCommand(false);
        importGuidePopShowed = instance.createFutureCommand(false);
        feedbackPopShowed = instance.createFutureCommand(false);
        firstStartAdReported = instance.createFutureCommand(false);
        firstGuideAdReported = instance.createFutureCommand(false);
        adDismissedTimes = instance.createSeekCommand(0);
        notificationShowTime = instance.createPrevCommand();
        notificationShowCount = instance.createSeekCommand(0);
        homeShowTime = instance.createPrevCommand();
        // SongEntity-valued, so it needs a HomeBindAction pair rather than one of the inherited
        // create methods.
        firstPlaySong = new PermissionCallback(
                new HomeBindAction(instance, 1),
                new HomeBindAction(instance, 2));
        lastPlaySong = new PermissionCallback(
                new HomeBindAction(instance, 3),
                new HomeBindAction(instance, 4));
        notify1ShowTime = instance.createPrevCommand();
        notify2ShowTime = instance.createPrevCommand();
        notify3ShowTime = instance.createPrevCommand();
        notify4ShowTime = instance.createPrevCommand();
        notify5ShowTime = instance.createPrevCommand();
        notify6ShowTime = instance.createPrevCommand();
        notify7ShowTime = instance.createPrevCommand();
        notify8ShowTime = instance.createPrevCommand();
        notify9ShowTime = instance.createPrevCommand();
        notify10ShowTime = instance.createPrevCommand();
        notify11ShowTime = instance.createPrevCommand();
        notify12ShowTime = instance.createPrevCommand();
        notify13ShowTime = instance.createPrevCommand();
        notify14ShowTime = instance.createPrevCommand();
        downloadedPlayedIds = instance.createAdjustCommand();
        likedPlayedIds = instance.createAdjustCommand();
        recentClickedTypeId = instance.createPropertyCommand("");
        // float-valued properties use ActionBinder codes 3 and 4 instead of the 1 and 2 used for
        // doubles.
        intAdEcpm = new PermissionCallback(
                new ActionBinder(instance, 3),
                new ActionBinder(instance, 4));
        fnavAdEcpm = new PermissionCallback(
                new ActionBinder(instance, 3),
                new ActionBinder(instance, 4));
        intAdShowTimes = instance.createSeekCommand(0);
        intAdDailyShowTimes = instance.createSeekCommand(0);
        intAdShowTime = instance.createPrevCommand();
        fnavAdShowTimes = instance.createSeekCommand(0);
        fnavAdDailyShowTimes = instance.createSeekCommand(0);
        fnavAdShowTime = instance.createPrevCommand();
        attributeBuy = instance.createFutureCommand(false);
        firstAttributeSuccess = instance.createFutureCommand(false);
        firstAttributeFail = instance.createFutureCommand(false);
        firstAdjustAttributeSuccess = instance.createFutureCommand(false);
        deletedSongIds = instance.createAdjustCommand();
        audioFocusSwitch = new DelegateWrapper(11, instance.createFutureCommand(true));
        // Unlike the other String commands, this starts from a non-empty literal, so a read before
        // any write does not give "".
        fcmToken = instance.createPropertyCommand("fcm_initial_token");
        fcmSubStatus = instance.createFutureCommand(false);
        guideDownloadShowed = instance.createFutureCommand(false);
        homeShowTimes = instance.createSeekCommand(0);
        playedSongs = instance.createPropertyCommand("");
        searchPlayedArtist = instance.createPropertyCommand("");
        notAskAgain = instance.createFutureCommand(false);
        isFirstRequest = instance.createFutureCommand(false);
        funPermissionShowTime = instance.createPrevCommand();
        gaAttribution = instance.createFutureCommand(false);
    }

    /**
     * The value is autoboxed to Boolean on its way to setValue; the same index, 85, is used by
     * getAttributeBuy2, so both touch the same property.
     */
    public final void setAttributeBuy(boolean value) {
        kotlin.reflect.KProperty property = propertyRefs[85];
        attributeBuy.setValue(this, property, value);
    }

    /**
     * The delegate returns Object; casting to Boolean and calling booleanValue throws
     * NullPointerException if it returns null and ClassCastException if it returns a non-Boolean.
     */
    public final boolean getAttributeBuy2() {
        kotlin.reflect.KProperty property = propertyRefs[85];
        return ((Boolean)attributeBuy.getValue(this, property)).booleanValue();
    }

    /**
     * Casts the delegate's Object to ConfigModel; anything else stored there fails with
     * ClassCastException.
     */
    public final ConfigModel getConfig2() {
        kotlin.reflect.KProperty property = propertyRefs[0];
        return (ConfigModel)config.getValue(this, property);
    }

    /**
     * Kotlin's parameter check throws on a null model before anything is stored, so config never
     * receives null through this setter.
     */
    public final void setConfig(ConfigModel model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "<set-?>");
        kotlin.reflect.KProperty property = propertyRefs[0];
        config.setValue(this, property, model);
    }

    /**
     * Returns the wrapper's live-data object, not the int mode; callers observe or change the mode
     * through it.
     */
    public final PreferenceLiveData getCycleMode2() {
        kotlin.reflect.KProperty property = propertyRefs[7];
        return cycleMode.getValue(this, property);
    }

    /**
     * Gives the MutableLiveData from the wrapped String command at index 3.
     */
    public final MutableLiveData getDiscover2() {
        kotlin.reflect.KProperty property = propertyRefs[3];
        return discover.getValue(this, property);
    }

    /**
     * Casting to Number and calling floatValue accepts any boxed numeric type; for example, a
     * stored Float 1.5 yields 1.5f.
     */
    public final float getFnavAdEcpm2() {
        kotlin.reflect.KProperty property = propertyRefs[78];
        return ((Number)fnavAdEcpm.getValue(this, property)).floatValue();
    }

    /**
     * Returns the String as stored; no numeric conversion happens here.
     */
    public final String getFullAdShowTimes2() {
        kotlin.reflect.KProperty property = propertyRefs[23];
        return (String)fullAdShowTimes.getValue(this, property);
    }

    /**
     * Reads index 100, the last reference; unboxing fails on null like getAttributeBuy2.
     */
    public final boolean getGaAttribution2() {
        kotlin.reflect.KProperty property = propertyRefs[100];
        return ((Boolean)gaAttribution.getValue(this, property)).booleanValue();
    }

    /**
     * Same Number-to-float path as getFnavAdEcpm2, reading index 77.
     */
    public final float getIntAdEcpm2() {
        kotlin.reflect.KProperty property = propertyRefs[77];
        return ((Number)intAdEcpm.getValue(this, property)).floatValue();
    }

    /**
     * Takes no argument and stores true, so through this method the flag can be set but not
     * cleared.
     */
    public final void setUmpJudged() {
        kotlin.reflect.KProperty property = propertyRefs[49];
        umpJudged.setValue(this, property, true);
    }

    /**
     * Gives the MutableLiveData from the wrapped String command at index 46.
     */
    public final MutableLiveData getSearchRecords2() {
        kotlin.reflect.KProperty property = propertyRefs[46];
        return searchRecords.getValue(this, property);
    }

    /**
     * Gives the PreferenceLiveData from the wrapped boolean command at index 6.
     */
    public final PreferenceLiveData getIsShuffle() {
        kotlin.reflect.KProperty property = propertyRefs[6];
        return isShuffle.getValue(this, property);
    }

    /**
     * Reads index 37; the cast to String fails if the delegate returns another type.
     */
    public final String getTestGroupName2() {
        kotlin.reflect.KProperty property = propertyRefs[37];
        return (String)testGroupName.getValue(this, property);
    }

    /**
     * Reads index 1 and casts to String.
     */
    public final String getYtbCookie2() {
        kotlin.reflect.KProperty property = propertyRefs[1];
        return (String)ytbCookie.getValue(this, property);
    }

    /**
     * Converts via Number.longValue, so a boxed Long 1700 comes back as 1700L.
     */
    public final long getUserFirstOpenTime2() {
        kotlin.reflect.KProperty property = propertyRefs[32];
        return ((Number)userFirstOpenTime.getValue(this, property)).longValue();
    }

    /**
     * Converts via Number.doubleValue from the ActionBinder-backed property at index 25.
     */
    public final double getValueSum2() {
        kotlin.reflect.KProperty property = propertyRefs[25];
        return ((Number)valueSum.getValue(this, property)).doubleValue();
    }

    /**
     * Same path as getValueSum2, reading the separate valueSum3 reference at index 28.
     */
    public final double getValueSum32() {
        kotlin.reflect.KProperty property = propertyRefs[28];
        return ((Number)valueSum3.getValue(this, property)).doubleValue();
    }

    /**
     * Reads index 38, the same reference setYoutubeFirstRequest writes.
     */
    public final boolean getYoutubeFirstRequest2() {
        kotlin.reflect.KProperty property = propertyRefs[38];
        return ((Boolean)youtubeFirstRequest.getValue(this, property)).booleanValue();
    }

    /**
     * Stores true with no argument; paired with getYoutubeFirstRequest2 on index 38.
     */
    public final void setYoutubeFirstRequest() {
        kotlin.reflect.KProperty property = propertyRefs[38];
        youtubeFirstRequest.setValue(this, property, true);
    }

    /**
     * Reads index 39, a separate property from youtubeFirstRequest at 38.
     */
    public final boolean getYoutubeFirstRequested2() {
        kotlin.reflect.KProperty property = propertyRefs[39];
        return ((Boolean)youtubeFirstRequested.getValue(this, property)).booleanValue();
    }

    /**
     * Unboxes via Number.intValue; a stored Integer 3 returns 3.
     */
    public final int getAdAmount2() {
        kotlin.reflect.KProperty property = propertyRefs[27];
        return ((Number)adAmount.getValue(this, property)).intValue();
    }

    /**
     * Same path as getAdAmount2, reading index 30.
     */
    public final int getAdAmount32() {
        kotlin.reflect.KProperty property = propertyRefs[30];
        return ((Number)adAmount3.getValue(this, property)).intValue();
    }

    /**
     * Reads index 24 and converts via Number.longValue.
     */
    public final long getAdFirstShowTime2() {
        kotlin.reflect.KProperty property = propertyRefs[24];
        return ((Number)adFirstShowTime.getValue(this, property)).longValue();
    }

    /**
     * mode goes straight to PrefsOwner. The shared instance passes 1.
     */
    public AppPrefs(int mode) {
        super(mode);
    }
}
