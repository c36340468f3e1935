/*
 * Binds server and region data to Android views by looking up resource identifiers by name at
 * runtime, and falls back to fixed resources when a lookup returns 0. bindServer fills a name
 * label, a flag image and a VIP badge from one ServerGroup, and skips any view that is null.
 */
package com.drasato.vpn.common.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;

public class ServerViewHelper {
  /**
   * showServer must be non-null, because its isoCode, desc and isAllVip() are read for the three
   * views.
   */
  public static void bindServer(@Nullable TextView tvName, @Nullable ImageView ivIcon, @Nullable ImageView vipIcon, ServerGroup showServer) {
    if (ivIcon != null)
      setFlagIcon(ivIcon, showServer.isoCode); 
    setTextOrEmpty(tvName, showServer.desc);
    setVipVisible(vipIcon, showServer.isAllVip());
  }
  
  public static void setFlagIcon(ImageView ivFlag, String flag) {
    if (ivFlag == null)
      return; 
    if (!TextUtils.isEmpty(flag)) {
      // Resolves the mipmap resource flag_ plus the lowercased code, so US gives flag_us.
      // getIdentifier returns 0 when no such resource exists, and that case selects flag_auto
      // below. An empty or null flag leaves the current image in place.
      int flagIcon = ivFlag.getResources().getIdentifier("flag_" + flag.toLowerCase(Locale.ROOT), "mipmap", ivFlag.getContext().getPackageName());
      if (TextUtils.equals(flag.toLowerCase(), "auto"))
        flagIcon = R.mipmap.usa_ic_smart_connect; 
      ivFlag.setImageResource((flagIcon == 0) ? R.mipmap.flag_auto : flagIcon);
    } 
  }
  
  private static void setVipVisible(ImageView vipImg, boolean isVip) {
    if (vipImg == null)
      return; 
    if (isVip) {
      vipImg.setVisibility(View.VISIBLE);
    } else {
      vipImg.setVisibility(View.GONE);
    } 
  }
  
  public static void setRegionText(TextView txtView, String countryCode) {
    if (txtView == null || TextUtils.isEmpty(countryCode))
      return; 
    // The string resource is looked up by exactly the name countryCode, with no case change. A
    // result of 0 means there is no such resource, so the auto-connect text is shown instead.
    int iso3Code = txtView.getResources().getIdentifier(countryCode, "string", txtView.getContext().getPackageName());
    if (iso3Code == 0) {
      txtView.setText(R.string.main_auto_connect);
    } else {
      txtView.setText(txtView.getResources().getIdentifier(countryCode, "string", txtView.getContext().getPackageName()));
    } 
  }
  
  private static void setTextOrEmpty(@Nullable TextView txtView, String txt) {
    if (txtView != null)
      txtView.setText(txt); 
  }
}
