/*
 * Gson target for the server-list response: lists of special region, language, lang and mcc
 * strings, plus the server groups.
 */
package com.drasato.vpn.common.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerResponse {
    /**
     * 特殊地区列表
     */
    @SerializedName("special_region")
    public List<String> specialRegion;

    /**
     * 特殊语言列表
     */
    @SerializedName("special_language")
    public List<String> specialLanguage;

    /**
     * Mapped from its own key "special_lang", separate from "special_language".
     */
    @SerializedName("special_lang")
    public List<String> specialLang;
    /**
     * mcc 列表
     */
    @SerializedName("special_mcc")
    public List<String> specialMcc;

    @SerializedName("server_list")
    public List<ServerGroup> serverGroups;
}
