/*
 * Describes one subscription offer as Gson parses it: period, price text, price in micros,
 * currency code, product id, type, title, description and token. Some JSON keys are snake_case and
 * some camelCase, and the annotations map both onto camelCase fields. The class stores values as
 * given and never formats, converts or checks them.
 */
package com.drasato.vpn.common.billing.sub.NowLegacyContained;

import com.google.gson.annotations.SerializedName;

public class SubSkuDetails {

  /**
   * Kept as the raw period string; nothing in this class parses it into a duration.
   */
  @SerializedName("subscriptionPeriod")
  private String subscriptionPeriod;

  /**
   * The JSON key price_currency_code differs from the field name, so removing the annotation would
   * leave this field null after parsing.
   */
  @SerializedName("price_currency_code")
  private String priceCurrencyCode;

  @SerializedName("productId")
  private String productId;

  @SerializedName("type")
  private String type;

  /**
   * The display price as a string, kept apart from priceAmountMicros; neither is computed from the
   * other here.
   */
  @SerializedName("price")
  private String price;

  /**
   * Read as millionths of a currency unit, 1990000 stands for 1.99; a missing key leaves 0.
   */
  @SerializedName("price_amount_micros")
  private long priceAmountMicros;

  @SerializedName("title")
  private String title;

  @SerializedName("description")
  private String description;

  /**
   * Stored and returned unchanged; this class never inspects the token.
   */
  @SerializedName("skuDetailsToken")
  private String skuDetailsToken;

  public String getSubscriptionPeriod() {
    return subscriptionPeriod;
  }

  public String getPrice() {
    return price;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setPriceAmountMicros(long priceAmountMicros) {
    this.priceAmountMicros = priceAmountMicros;
  }

  public long getPriceAmountMicros() {
    return priceAmountMicros;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getSkuDetailsToken() {
    return skuDetailsToken;
  }

  public String getType() {
    return type;
  }

  public void setSkuDetailsToken(String skuDetailsToken) {
    this.skuDetailsToken = skuDetailsToken;
  }

  public void setSubscriptionPeriod(String subscriptionPeriod) {
    this.subscriptionPeriod = subscriptionPeriod;
  }

  public String getProductId() {
    return productId;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPriceCurrencyCode(String priceCurrencyCode) {
    this.priceCurrencyCode = priceCurrencyCode;
  }

  public String getPriceCurrencyCode() {
    return priceCurrencyCode;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
