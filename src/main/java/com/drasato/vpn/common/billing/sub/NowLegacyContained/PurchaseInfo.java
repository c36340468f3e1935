/*
 * Holds one purchase record that Gson fills from JSON, with each field bound to its JSON key by
 * @SerializedName rather than by the Java field name. Nothing here checks or derives values: each
 * getter returns what was parsed or last set, and each setter overwrites a single field.
 */
package com.drasato.vpn.common.billing.sub.NowLegacyContained;

import com.google.gson.annotations.SerializedName;

public class PurchaseInfo {

  /**
   * A primitive boolean, so a purchase whose JSON has no autoRenewing key reads as false rather
   * than null.
   */
  @SerializedName("autoRenewing")
  private boolean autoRenewing;

  @SerializedName("packageName")
  private String packageName;

  @SerializedName("productId")
  private String productId;

  @SerializedName("acknowledged")
  private boolean acknowledged;

  @SerializedName("purchaseToken")
  private String purchaseToken;

  /**
   * The purchase state is kept as text, so callers compare strings here rather than numeric codes.
   */
  @SerializedName("purchaseState")
  private String purchaseState;

  /**
   * A primitive long, so a missing purchaseTime key leaves it at 0.
   */
  @SerializedName("purchaseTime")
  private long purchaseTime;

  @SerializedName("orderId")
  private String orderId;

  public boolean isAcknowledged() {
    return acknowledged;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getProductId() {
    return productId;
  }

  public boolean isAutoRenewing() {
    return autoRenewing;
  }

  public void setPurchaseState(String purchaseState) {
    this.purchaseState = purchaseState;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public void setAcknowledged(boolean acknowledged) {
    this.acknowledged = acknowledged;
  }

  public void setPurchaseTime(long purchaseTime) {
    this.purchaseTime = purchaseTime;
  }

  public void setPurchaseToken(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  public long getPurchaseTime() {
    return purchaseTime;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getPurchaseState() {
    return purchaseState;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setAutoRenewing(boolean autoRenewing) {
    this.autoRenewing = autoRenewing;
  }
}
