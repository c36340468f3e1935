/*
 * Mutable settings object for a time dialog. Each with method sets a field and returns the same
 * instance so calls can be chained, as in new
 * TimeDialogConfig().withCredit(600).withRewardMultiple(2), while the set methods return nothing.
 * Getters read back the credit, dialog type, double and full-credit flags and reward multiple.
 * Defaults are zero, false, null and -1.
 */
package com.drasato.vpn.dialog.time;

import android.content.DialogInterface;
import android.view.View;

public class TimeDialogConfig
{
    /**
     * Stays 0 until withCredit sets it; getCredit returns it unchanged.
     */
    private long credit = 0L;
    /**
     * 是否显示分享
     */
    private boolean showShare = false;
    /**
     * 视频是否能获得双倍奖励
     */
    private boolean canGetDouble = false;
    /**
     * 是否显示是第几次双倍广告
     */
    private boolean canShowDouble = false;
    /**
     * 倍数
     */
    private int rewardMultiple = 0;

    /**
     * 按钮点击事件
     */
    private View.OnClickListener clickListener = null;

    /**
     * 弹框关闭事件
     */
    private DialogInterface.OnDismissListener dismissListener = null;

    /**
     * 显示的弹框，类型为 DialogType
     */
    private int dialogType = -1;


    /**
     * 是否全额获得
     */
    private boolean canGetAllCredits = false;
    /**
     * Values for dialogType; the field's default of -1 matches neither constant, so a config that
     * never calls setDialogType has no type from this set.
     */
    public static class DialogType {
        /**
         * 第一张弹框
         */
        public static final int TYPE_FIRST = 1;

        /**
         * 第二张弹框
         */
        public static final int TYPE_SECOND = 2;
    }


    public void setCanGetAllCredits(boolean canGetAllCredits) {
        this.canGetAllCredits = canGetAllCredits;
    }


    public long getCredit() {
        return credit;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setCanGetDouble(boolean canGetDouble) {
        this.canGetDouble = canGetDouble;
    }

    public boolean isCanGetDouble() {
        return canGetDouble;
    }

    public TimeDialogConfig withCanShowDouble(boolean canShowDouble) {
        this.canShowDouble = canShowDouble;
        return this;
    }

    public boolean isCanGetAllCredits() {
        return canGetAllCredits;
    }

    public TimeDialogConfig withCredit(long credit) {
        this.credit = credit;
        return this;
    }

    public TimeDialogConfig withRewardMultiple(int rewardMultiple) {
        this.rewardMultiple = rewardMultiple;
        return this;
    }

    public int getRewardMultiple() {
        return rewardMultiple;
    }

    public boolean isCanShowDouble() {
        return canShowDouble;
    }

    public TimeDialogConfig withShowShare(boolean showShare) {
        this.showShare = showShare;
        return this;
    }
}
