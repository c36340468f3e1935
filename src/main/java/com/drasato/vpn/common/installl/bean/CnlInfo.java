/*
 * Gson data holder for one string that is read and written under the JSON key "cnl".
 */
package com.drasato.vpn.common.installl.bean;

import com.google.gson.annotations.SerializedName;

public class CnlInfo {
    @SerializedName("cnl")
    private String cnl;

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public String getCnl() {
        return cnl;
    }
}
