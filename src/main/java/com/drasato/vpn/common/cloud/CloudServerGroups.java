/*
 * Builds and keeps the server group the user has chosen. The auto group joins every profile from a
 * list of groups (mode 2), and the smart group narrows a single group (mode 1). getSelectedGroup
 * first loads the saved group through CacheManager under one fixed key. When nothing loads, it
 * builds an auto group from PribeZo_2.NowLegacyContained().serverGroups and saves it, so later
 * calls find a stored group.
 */
package com.drasato.vpn.common.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.drasato.vpn.common.R;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CloudServerGroups {

  /**
   * Profiles are appended group by group in list order, and duplicates are kept; groups holding 3
   * and 2 profiles give 5. An empty list gives an auto group with no servers.
   */
  @NotNull
  public static ServerGroup createAutoGroup(List<ServerGroup> serverGroups) {
    ServerGroup autoServerGroup = new ServerGroup();
    autoServerGroup.isoCode = "AUTO";
    autoServerGroup.groupId = "auto";
    // Without an application context, desc is left unset rather than failing.
    if (BaseApplication.Companion.getContext() != null) {
      autoServerGroup.desc = BaseApplication.Companion.getContext()
          .getString(R.string.regions_smart_connect_fastest_server_str);
    }
    // 2: automatic mode over the profiles of all groups
    autoServerGroup.mode = 2;
    ArrayList<Profile> p = new ArrayList<>();
    for (ServerGroup sg : serverGroups) {
      p.addAll(sg.servers);
    }
    autoServerGroup.servers = p;
    return autoServerGroup;
  }

  @NonNull
  public static ServerGroup getSelectedGroup() {
    ServerGroup seg = loadSavedGroup();
    if (seg == null) {
      seg = createAutoGroup(PribeZo_2.NowLegacyContained().serverGroups);
      // Saving here means later calls return this stored snapshot instead of rebuilding it, so
      // servers added afterwards only appear once a group is saved again.
      saveSelectedGroup(seg);
    }
    return seg;
  }

  public static void saveSelectedGroup(ServerGroup serverGroup) {
    CacheManager.put("sp_key_app_last_select_server_group", serverGroup);
  }

  @Nullable
  private static ServerGroup loadSavedGroup() {
    ServerGroup result;
    try {
      result = CacheManager.get("sp_key_app_last_select_server_group", null, ServerGroup.class);
    } catch (Throwable th) {
      th.printStackTrace();
      result = null;
    }
    return result;
  }

  @NotNull
  public static ServerGroup createSmartGroup(ServerGroup serverGroup, boolean isFree) {
    ServerGroup group = new ServerGroup();
    group.isoCode = serverGroup.isoCode;
    group.groupId = serverGroup.groupId;
    group.desc = serverGroup.desc
        + " - "
        + BaseApplication.Companion
        .getContext()
        .getString(R.string.regions_group_smart_connect_str);
    // 1: smart connect within a single group
    group.mode = 1;
    ArrayList<Profile> profiles = isFree ? serverGroup.getVipServers()
        : serverGroup.servers;
    group.servers = profiles;
    // An empty chosen list falls back to every server in the group. For example, if isFree is true
    // and getVipServers returns 0 profiles, the group uses all of serverGroup.servers.
    if (profiles.size() == 0) {
      group.servers = serverGroup.servers;
    }
    return group;
  }
}
