/*
 * Holds the options for showing a web page: target url and title, cache settings, screen and
 * system-UI flags, layout id, background colour, orientation and feature toggles. The constructor
 * copies them once from a WebBuilder. After that the object is a plain mutable holder, and each
 * setter can replace a single value. Because it is Serializable, the whole object can be written
 * out and read back as one piece, which needs every non-null field type, WebType included, to be
 * serializable.
 */
package com.smart.webview.builder;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class WebSetting implements Serializable {
    private boolean cache = false;

    /**
     * Stored as a plain int with no range check, so any value the builder holds passes through
     * unchanged.
     */
    private int cacheMode;

    private String url;
    private String title;

    private boolean keepScreenOn = false;
    private boolean volumeListener = false;
    private boolean hideSystemUI = false;

    private boolean progressWebChromeClient = false;
    private WebType webType;

    private boolean soundDialog = false;
    private boolean gotoPay = false;
    private boolean gotoReg = false;

    private String gson;

    /**
     * Stays null unless the builder or setCacheDirPath supplies a path.
     */
    private String cacheDirPath;

    private boolean windowFocusChanged = false;

    private boolean webNetCache = false;

    /**
     * Defaults to 0 and is stored without validation; nothing in this class checks that it names a
     * real layout.
     */
    private int layoutId = 0;

    private boolean titleBar = false;

    private boolean hardware = false;

    /**
     * An ARGB colour int. The constructor replaces this default with the builder's value, so
     * Color.WHITE only applies to whatever the builder itself defaults to.
     */
    private int backgroundColor = Color.WHITE;

    private int screenOrientation = 0;

    /**
     * wifi is the only field the constructor does not copy from the builder, so it stays false
     * until setWifi is called.
     */
    private boolean wifi = false;
    private boolean displayZoomControls = false;

    /**
     * Reads the builder's fields directly, so WebBuilder must expose them to this package. A null
     * builder throws NullPointerException on the first read. The field initialisers run before
     * this body, so each copied field ends up with the builder's value rather than its declared
     * default.
     */
    public WebSetting(WebBuilder webBuilder) {
        this.url = webBuilder.url;
        this.webType = webBuilder.webType;
        this.gson = webBuilder.gson;
        this.cache = webBuilder.cache;
        this.cacheMode = webBuilder.cacheMode;
        this.keepScreenOn = webBuilder.keepScreenOn;
        this.volumeListener = webBuilder.volumeListener;
        this.hideSystemUI = webBuilder.hideSystemUI;
        this.progressWebChromeClient = webBuilder.progressWebChromeClient;
        this.soundDialog = webBuilder.soundDialog;
        this.gotoPay = webBuilder.gotoPay;
        this.gotoReg = webBuilder.gotoReg;
        this.cacheDirPath = webBuilder.cacheDirPath;
        this.windowFocusChanged = webBuilder.windowFocusChanged;
        this.webNetCache = webBuilder.webNetCache;
        this.layoutId = webBuilder.layoutId;
        this.title = webBuilder.title;
        this.titleBar = webBuilder.titleBar;
        this.hardware = webBuilder.hardware;
        this.backgroundColor = webBuilder.backgroundColor;
        this.screenOrientation = webBuilder.screenOrientation;
        this.displayZoomControls = webBuilder.displayZoomControls;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setWebType(WebType webType) {
        this.webType = webType;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public boolean isWebNetCache() {
        return webNetCache;
    }

    public boolean isTitleBar() {
        return titleBar;
    }

    public void setTitleBar(boolean titleBar) {
        this.titleBar = titleBar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebNetCache(boolean webNetCache) {
        this.webNetCache = webNetCache;
    }

    /**
     * A null or empty url is replaced with the fixed string ":about:blank" and written back to the
     * field, so this getter changes state. After setUrl(""), every later getUrl returns
     * ":about:blank", and an isEmpty check on the field no longer sees an empty value.
     */
    public String getUrl() {
        if(TextUtils.isEmpty(url)){
            url = ":about:blank";
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WebType getWebType() {
        return webType;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public boolean isWindowFocusChanged() {
        return windowFocusChanged;
    }

    public void setWindowFocusChanged(boolean windowFocusChanged) {
        this.windowFocusChanged = windowFocusChanged;
    }


    public String getGson() {
        return gson;
    }

    public void setGson(String gson) {
        this.gson = gson;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public boolean isVolumeListener() {
        return volumeListener;
    }

    public void setVolumeListener(boolean volumeListener) {
        this.volumeListener = volumeListener;
    }

    public boolean isHideSystemUI() {
        return hideSystemUI;
    }

    public void setHideSystemUI(boolean hideSystemUI) {
        this.hideSystemUI = hideSystemUI;
    }

    public boolean isProgressWebChromeClient() {
        return progressWebChromeClient;
    }

    public void setProgressWebChromeClient(boolean progressWebChromeClient) {
        this.progressWebChromeClient = progressWebChromeClient;
    }

    public boolean isSoundDialog() {
        return soundDialog;
    }

    public void setSoundDialog(boolean soundDialog) {
        this.soundDialog = soundDialog;
    }

    public boolean isGotoPay() {
        return gotoPay;
    }

    public void setGotoPay(boolean gotoPay) {
        this.gotoPay = gotoPay;
    }

    public boolean isGotoReg() {
        return gotoReg;
    }

    public boolean isHardware() {
        return hardware;
    }

    public void setHardware(boolean hardware) {
        this.hardware = hardware;
    }

    public void setGotoReg(boolean gotoReg) {
        this.gotoReg = gotoReg;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isDisplayZoomControls() {
        return displayZoomControls;
    }

    public void setDisplayZoomControls(boolean displayZoomControls) {
        this.displayZoomControls = displayZoomControls;
    }
}
