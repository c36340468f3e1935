/*
 * Carries the token, time, product id and developer payload of one subscription purchase, mapped
 * from JSON keys by Gson annotations. It is a plain holder: the setters overwrite fields and the
 * getters return them unchanged.
 */
package com.drasato.vpn.common.billing.sub.NowLegacyContained;

import com.google.gson.annotations.SerializedName;

public class SubPurchase {

  @SerializedName("purchaseToken")
  private String purchaseToken;

  /**
   * A long that reads as 0 when the JSON omits purchaseTime.
   */
  @SerializedName("purchaseTime")
  private long purchaseTime;

  /**
   * Only reachable through its getter and setter; no other code in this class reads the payload.
   */
  @SerializedName("developerPayload")
  private String developerPayload;

  @SerializedName("productId")
  private String productId;

  public void setPurchaseToken(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  public String getProductId() {
    return productId;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public void setPurchaseTime(long purchaseTime) {
    this.purchaseTime = purchaseTime;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setDeveloperPayload(String developerPayload) {
    this.developerPayload = developerPayload;
  }

  public long getPurchaseTime() {
    return purchaseTime;
  }

  public String getDeveloperPayload() {
    return developerPayload;
  }
}
