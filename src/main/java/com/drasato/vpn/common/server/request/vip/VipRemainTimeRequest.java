/*
 * Request body extending BaseRequest whose four public fields Gson serializes under the keys plat,
 * et, st and ct.
 */
package com.drasato.vpn.common.server.request.vip;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class VipRemainTimeRequest extends BaseRequest {
  @SerializedName("plat")
  public String plat;
  
  @SerializedName("et")
  public long et;
  
  @SerializedName("st")
  public long st;
  
  @SerializedName("ct")
  public long ct;
}
