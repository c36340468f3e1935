/*
 * Holds the state of one browser tab: its tag, how it is launched (a URL or a Message), optional
 * ad parameters, and LiveData streams for page progress, title and URL. BrowserManager fills in
 * the tag and launch fields, and WebViewClientHolder posts navigated URLs to urlLiveData.
 */
package com.telsavio.telsavio.ad.ui.browser.JsDoubleAbsolute;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

public class BrowserTab {

    private String tag = null;
    /**
     * BrowserManager sets either this or launchMsg, never both.
     */
    private String launchUrl = null;
    private BrowserTabParams params = null;
    private Message launchMsg = null;
    /**
     * Each LiveData starts as an empty instance, so its getter returns null only if a setter was
     * given null.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    /**
     * Replacing a LiveData does not move observers that are already attached to the old instance.
     */
    public void setProgressLiveData(MutableLiveData<Integer> webViewProgressLiveData) {
        this.progressLiveData = webViewProgressLiveData;
    }

    public BrowserTabParams getParams() {
        return params;
    }

    public void setLaunchMsg(Message launchMsg) {
        this.launchMsg = launchMsg;
    }

    public void setUrlLiveData(MutableLiveData<String> webViewUrlLiveData) {
        this.urlLiveData = webViewUrlLiveData;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitleLiveData(MutableLiveData<String> webViewTitleLiveData) {
        this.titleLiveData = webViewTitleLiveData;
    }

    public String getTag() {
        return tag;
    }

    public Message getLaunchMsg() {
        return launchMsg;
    }

    public void setParams(BrowserTabParams params) {
        this.params = params;
    }
}
