/*
 * Holds the data for one share target: its icon, texts, the resolved app entry, an availability
 * flag and a byte report code, all filled in through setters. ShareChannelAdapter draws a row from
 * the icon and the text, and on click it passes the whole object to ShareHelper.shareItem.
 */
package com.drasato.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class ShareChannel {

    private String shareChannel;
    private String id;
    private Drawable icon;
    /**
     * Stored separately from text; the adapter shows text, not this label.
     */
    private String label;
    private String text;
    private ResolveInfo resolveInfo;
    /**
     * Starts as false until setAvailable is called.
     */
    private boolean available;
    private byte reportChannel;

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportChannel(byte reportChannel) {
        this.reportChannel = reportChannel;
    }

    public byte getReportChannel() {
        return reportChannel;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
