/*
 * Models one server group parsed by Gson: a region code, a group id, per-tier display counts and a
 * list of Profile servers, plus a display mode. The getters sort the servers in place, stamp each
 * profile with this group's isoCode and groupId, and filter by tier. The Limited variants then
 * keep servers whose cached ServerSelector score is positive. The group is also Parcelable, with
 * fields written and read in the same fixed order.
 */
package com.drasato.vpn.common.regions.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.ServerSelector;
import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerGroup implements Parcelable{

    @SerializedName("iso_code")
    public String isoCode;
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("desc")
    public String desc;

    @SerializedName("normal_show_cnt")
    public int normalShowCnt;

    @SerializedName("vip_show_cnt")
    public int vipShowCnt;

    /**
     * Integer codes for the mode field; isAllVip and getModeName branch on them.
     */
    public class ServerMode {
        public static final int SINGLE_SERVER = 0;
        public static final int GROUP_SMART = 1;
        public static final int GROUP_VIP = 2;
        public static final int TOP_GROUP = 3;
    }

    @SerializedName("servers")
    public ArrayList<Profile> servers;

    /**
     * Has no SerializedName annotation and is written to and read from the parcel with the other
     * fields.
     */
    public int mode;

    @NonNull
    public List<Profile> getAutoServers()
    {
        List<Profile> result = new ArrayList<>();
        if (servers == null) {
            return result;
        }
        // Sorts the shared servers list itself using Profile's natural order, so every caller sees
        // the reordering. The stamping below applies to every profile, not only the ones returned.
        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (p.isAuto()) {
                result.add(p);
            }
        }
        return result;
    }

    @NonNull
    public ArrayList<Profile> getNormalServers()
    {
        ArrayList<Profile> result = new ArrayList<>();

        if (servers == null) {
            return result;
        }

        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            // Normal means non-VIP, so getNormalServers and getVipServers split the list into two
            // disjoint parts.
            if (!p.isVip()) {
                result.add(p);
            }
        }
        return result;
    }

    @NonNull
    public ArrayList<Profile> getVipServers()
    {
        ArrayList<Profile> result = new ArrayList<>();

        if (servers == null) {
            return result;
        }

        Collections.sort(servers);

        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (p.isVip()) {
                result.add(p);
            }
        }

        return result;
    }


    public boolean isAllVip(){
        if (servers == null) {
            return false;
        }
        // In group modes, every server must be VIP. An empty servers list returns true here,
        // because the loop finds no non-VIP profile.
        if (mode == ServerMode.GROUP_VIP || mode == ServerMode.GROUP_SMART) {
            for (Profile p : servers) {
                if (!p.isVip()) {
                    return false;
                }
            }
            return true;
        }else if(mode == ServerMode.SINGLE_SERVER){
            // Single-server mode counts as all-VIP only with exactly one server that is VIP;
            // TOP_GROUP and unknown modes return false.
            if(servers.size()==1){
                return servers.get(0).isVip();
            }
        }
        return false;
    }
    public String getModeName() {
        switch (mode) {
            case ServerMode.SINGLE_SERVER:
                return "single-server";
            // GROUP_VIP shares the name "all-smart" with the default branch.
            case ServerMode.GROUP_VIP:
                return "all-smart";
            case ServerMode.GROUP_SMART:
                return "group-smart";
            case ServerMode.TOP_GROUP:
                return "top-group";
            default:
                return "all-smart";
        }
    }

    @NonNull
    public List<Profile> getNormalServersLimited(){
        List<Profile> profiles = getNormalServers();
        // A lone normal server is returned even when normalShowCnt is 0.
        if(profiles.size()==1){
            return profiles;
        }
        List<Profile> liveProfiles = new ArrayList<>();
        // Takes up to normalShowCnt servers with a positive cached score, in sorted order. For
        // example, with normalShowCnt 2 and scores 0, 3, 0, 5, 7, it returns the second and fourth
        // servers.
        for(Profile profile : profiles){
            if(liveProfiles.size()>=normalShowCnt){
                break;
            }
            if(ServerSelector.getCachedScore(profile.getFormattedAddress())>0){
                liveProfiles.add(profile);
            }
        }
        if(liveProfiles.size()>0){
            return liveProfiles;
        }else{
            if(profiles.size()>normalShowCnt) {
                // If no server has a positive score, it falls back to the first normalShowCnt
                // servers; subList returns a view of the freshly built list.
                return profiles.subList(0, normalShowCnt);
            }else {
                return profiles;
            }
        }
    }

    @NonNull
    public List<Profile> getVipServersLimited(){
        List<Profile> profiles = getVipServers();
        // Same selection as getNormalServersLimited, but over VIP servers and capped by
        // vipShowCnt.
        if(profiles.size()==1){
            return profiles;
        }
        List<Profile> liveProfiles = new ArrayList<>();
        for(Profile profile : profiles){
            if(liveProfiles.size()>=vipShowCnt){
                break;
            }
            if(ServerSelector.getCachedScore(profile.getFormattedAddress())>0){
                liveProfiles.add(profile);
            }
        }
        if(liveProfiles.size()>0){
            return liveProfiles;
        }else{
            if(profiles.size()>vipShowCnt) {
                return profiles.subList(0, vipShowCnt);
            }else {
                return profiles;
            }
        }
    }

    public ServerGroup(){

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other would shift every later field.
     */
    protected ServerGroup(Parcel in) {
        isoCode = in.readString();
        groupId = in.readString();
        desc = in.readString();
        normalShowCnt = in.readInt();
        vipShowCnt = in.readInt();
        servers = in.createTypedArrayList(Profile.CREATOR);
        mode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isoCode);
        dest.writeString(groupId);
        dest.writeString(desc);
        dest.writeInt(normalShowCnt);
        dest.writeInt(vipShowCnt);
        dest.writeTypedList(servers);
        dest.writeInt(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel in) {
            return new ServerGroup(in);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };
}
