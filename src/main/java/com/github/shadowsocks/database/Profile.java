package com.github.shadowsocks.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.TypeConverter;
import androidx.room.Update;

import java.util.List;
import java.util.Objects;

/**
 * One VPN server: where it is (host, port), how to talk to it (password, method, mode) and what the
 * app knows about it (region, group, VIP flag, weight, ping score). Profiles come from the server
 * list (Gson fills the fields by name), travel to the service process as Parcelables, and are kept
 * in the Profile table, whose columns ProfileDao_Impl maps one to one onto these fields.
 */
@Entity
public class Profile implements Parcelable, Comparable<Profile> {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name = "";
    private String host = "";
    private int remotePort = 8388;
    private String password = "";
    private String method = SsEncMethod.AES_256_GCM.getMethod();
    private String route = "all";
    private String remoteDns = "dns.google";
    private boolean proxyApps;
    private boolean bypass;
    private boolean udpdns;
    private boolean ipv6;
    private boolean metered;
    // The app package names that the per-app proxy (proxyApps, bypass) applies to.
    private String individual = "";
    private long tx;
    private long rx;
    private long userOrder;
    private String plugin;
    // Null means "no UDP fallback profile"; it is a nullable column for that reason.
    private Long udpFallback;
    private SubscriptionStatus subscription = SubscriptionStatus.UserConfigured;
    private String mode = SsMode.TCP_AND_UDP.getMode();
    private String isoCode;
    private int limitRate;
    private long disconnectTime;
    private String groupId;
    private boolean isAuto;
    private boolean isVip;
    // Index into ServerSelector's weight levels, so it stays within 0..99.
    private int weight;
    private String ssUrl;
    // Ping score from ServerPinger (reply bytes per second); higher is better, 0 means no answer.
    private long score;
    private String gip;

    public Profile() {
    }

    /**
     * Where a subscription put this profile. Stored as its int (toInt / of), which is how
     * ProfileDao_Impl writes and reads the subscription column.
     */
    public enum SubscriptionStatus {
        /** Added from the server list or by hand, not by a subscription. */
        UserConfigured(0),
        /** Added by a subscription; ProfileDao.getNotSubscribed leaves these out. */
        Subscribed(2);

        private final int persistedValue;

        SubscriptionStatus(int persistedValue) {
            this.persistedValue = persistedValue;
        }

        @TypeConverter
        public static int toInt(SubscriptionStatus status) {
            return status == null ? UserConfigured.persistedValue : status.persistedValue;
        }

        @TypeConverter
        public static SubscriptionStatus of(int value) {
            for (SubscriptionStatus status : values()) {
                if (status.persistedValue == value) {
                    return status;
                }
            }
            return UserConfigured;
        }
    }

    /**
     * The queries on the Profile table; ProfileDao_Impl implements them and ProfileDatabase hands
     * out the instance.
     */
    @Dao
    public interface ProfileDao {
        @Query("SELECT * FROM `Profile`")
        List<Profile> getAll();

        @Query("SELECT * FROM `Profile` WHERE `Subscription` != 2 ORDER BY `userOrder`")
        List<Profile> getNotSubscribed();

        @Query("SELECT * FROM `Profile` WHERE `id` = :id")
        Profile getById(long id);

        @Query("SELECT MAX(`userOrder`) + 1 FROM `Profile`")
        Long getMaxUserOrder();

        @Query("SELECT 1 FROM `Profile` LIMIT 1")
        boolean hasProfiles();

        @Insert
        long insert(Profile value);

        @Insert
        void insertAll(Profile... value);

        @Update
        int update(Profile value);

        @Query("DELETE FROM `Profile` WHERE `id` = :id")
        int deleteById(long id);

        @Query("DELETE FROM `Profile`")
        int deleteAll();
    }

    /**
     * host:port, the key under which ping results are cached (ServerSelector.cacheScore) and looked
     * up again by the server list and the reporters.
     */
    public String getFormattedAddress() {
        return host + ":" + remotePort;
    }

    /**
     * Higher weight first, then higher score: the order in which the server list shows a group's
     * servers and in which ServerSelector walks them.
     */
    @Override
    public int compareTo(@NonNull Profile other) {
        if (weight != other.weight) {
            return Integer.compare(other.weight, weight);
        }
        return Long.compare(other.score, score);
    }

    /**
     * Two profiles are the same server when they have the same address, so a selection restored
     * from storage still matches the entry of a freshly loaded list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) o;
        return remotePort == other.remotePort && Objects.equals(host, other.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, remotePort);
    }

    @NonNull
    @Override
    public String toString() {
        return "Profile{" + name + ", " + getFormattedAddress() + ", iso=" + isoCode + ", vip=" + isVip + "}";
    }

    // The read order must match writeToParcel field for field.
    protected Profile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        host = in.readString();
        remotePort = in.readInt();
        password = in.readString();
        method = in.readString();
        route = in.readString();
        remoteDns = in.readString();
        proxyApps = in.readInt() != 0;
        bypass = in.readInt() != 0;
        udpdns = in.readInt() != 0;
        ipv6 = in.readInt() != 0;
        metered = in.readInt() != 0;
        individual = in.readString();
        tx = in.readLong();
        rx = in.readLong();
        userOrder = in.readLong();
        plugin = in.readString();
        udpFallback = in.readInt() != 0 ? in.readLong() : null;
        subscription = SubscriptionStatus.of(in.readInt());
        mode = in.readString();
        isoCode = in.readString();
        limitRate = in.readInt();
        disconnectTime = in.readLong();
        groupId = in.readString();
        isAuto = in.readInt() != 0;
        isVip = in.readInt() != 0;
        weight = in.readInt();
        ssUrl = in.readString();
        score = in.readLong();
        gip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(host);
        dest.writeInt(remotePort);
        dest.writeString(password);
        dest.writeString(method);
        dest.writeString(route);
        dest.writeString(remoteDns);
        dest.writeInt(proxyApps ? 1 : 0);
        dest.writeInt(bypass ? 1 : 0);
        dest.writeInt(udpdns ? 1 : 0);
        dest.writeInt(ipv6 ? 1 : 0);
        dest.writeInt(metered ? 1 : 0);
        dest.writeString(individual);
        dest.writeLong(tx);
        dest.writeLong(rx);
        dest.writeLong(userOrder);
        dest.writeString(plugin);
        // A presence flag first, so a null udpFallback comes back as null and not as 0.
        dest.writeInt(udpFallback != null ? 1 : 0);
        if (udpFallback != null) {
            dest.writeLong(udpFallback);
        }
        dest.writeInt(SubscriptionStatus.toInt(subscription));
        dest.writeString(mode);
        dest.writeString(isoCode);
        dest.writeInt(limitRate);
        dest.writeLong(disconnectTime);
        dest.writeString(groupId);
        dest.writeInt(isAuto ? 1 : 0);
        dest.writeInt(isVip ? 1 : 0);
        dest.writeInt(weight);
        dest.writeString(ssUrl);
        dest.writeLong(score);
        dest.writeString(gip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRemoteDns() {
        return remoteDns;
    }

    public void setRemoteDns(String remoteDns) {
        this.remoteDns = remoteDns;
    }

    public boolean getProxyApps() {
        return proxyApps;
    }

    public void setProxyApps(boolean proxyApps) {
        this.proxyApps = proxyApps;
    }

    public boolean getBypass() {
        return bypass;
    }

    public void setBypass(boolean bypass) {
        this.bypass = bypass;
    }

    public boolean getUdpdns() {
        return udpdns;
    }

    public void setUdpdns(boolean udpdns) {
        this.udpdns = udpdns;
    }

    public boolean getIpv6() {
        return ipv6;
    }

    public void setIpv6(boolean ipv6) {
        this.ipv6 = ipv6;
    }

    public boolean getMetered() {
        return metered;
    }

    public void setMetered(boolean metered) {
        this.metered = metered;
    }

    public String getIndividual() {
        return individual;
    }

    public void setIndividual(String individual) {
        this.individual = individual;
    }

    public long getTx() {
        return tx;
    }

    public void setTx(long tx) {
        this.tx = tx;
    }

    public long getRx() {
        return rx;
    }

    public void setRx(long rx) {
        this.rx = rx;
    }

    public long getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(long userOrder) {
        this.userOrder = userOrder;
    }

    public String getPlugin() {
        return plugin;
    }

    public void setPlugin(String plugin) {
        this.plugin = plugin;
    }

    public Long getUdpFallback() {
        return udpFallback;
    }

    public void setUdpFallback(Long udpFallback) {
        this.udpFallback = udpFallback;
    }

    public SubscriptionStatus getSubscription() {
        return subscription;
    }

    public void setSubscription(SubscriptionStatus subscription) {
        this.subscription = subscription;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public int getLimitRate() {
        return limitRate;
    }

    public void setLimitRate(int limitRate) {
        this.limitRate = limitRate;
    }

    public long getDisconnectTime() {
        return disconnectTime;
    }

    public void setDisconnectTime(long disconnectTime) {
        this.disconnectTime = disconnectTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getSsUrl() {
        return ssUrl;
    }

    public void setSsUrl(String ssUrl) {
        this.ssUrl = ssUrl;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getGip() {
        return gip;
    }

    public void setGip(String gip) {
        this.gip = gip;
    }
}
