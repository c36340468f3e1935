/*
 * Plain Gson holder for one product price: each public field is filled from the JSON key in its
 * annotation, and absent keys leave Java defaults.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.AnonRebuildCurrently;

import com.google.gson.annotations.SerializedName;

public class ProductPrice {

    @SerializedName("pay_for")
    public String payFor;

    @SerializedName("price_amount_micros")
    public long priceAmountMicros;

    @SerializedName("price_currency_code")
    public String priceCurrencyCode;

    @SerializedName("price_local")
    public String priceLocal;
}
