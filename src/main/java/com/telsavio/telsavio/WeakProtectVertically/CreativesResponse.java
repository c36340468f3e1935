/*
 * Gson maps the JSON "creatives" array into a TelsaVioPushBean list, which stays null when the key
 * is absent.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

import java.util.List;

public class CreativesResponse {

    @SerializedName("creatives")
    public List<TelsaVioPushBean> creatives;
}
