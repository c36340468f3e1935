/*
 * One weighted ad-unit entry of the cloud config, either parsed by Gson or built in code. The
 * constructors differ only in how many fields they set, each through the matching setter, and any
 * fields they skip keep their initial values.
 */
package com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

public class AdConfigItem {
    @SerializedName("weight")
    private int weight = 0;
    @SerializedName("id")
    private int id = 0;
    @SerializedName("unit")
    private String unit = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("loadDelaySec")
    private int loadDelaySec = 0;
    @SerializedName("showDelayMin")
    private double showDelayMin = 0;
    /**
     * This default applies both when the key is absent and, through the getter, when the value is
     * 0.
     */
    @SerializedName("platform_cache_type")
    private int platformCacheType = 100001;

    /**
     * Lets Gson and the subclass constructor create an instance with the field defaults applied.
     */
    public AdConfigItem(){}

    public AdConfigItem (String platform,int id,int weight,String unit){
        setName(platform);
        setId(id);
        setWeight(weight);
        setUnit(unit);
    }

    public AdConfigItem (String platform,int id,int weight ,String unit,int loadDelay){
        setName(platform);
        setId(id);
        setWeight(weight);
        setUnit(unit);
        setLoadDelaySec(loadDelay);
    }
    /**
     * This overload and the one below differ only in the type of the last parameter. An int last
     * argument selects the platform-cache-type overload, so new AdConfigItem(n, 1, 5, u, 0, 2)
     * sets platformCacheType to 2, and only a double such as 2.0 sets showDelayMin.
     */
    public AdConfigItem (String platform, int id,int weight , String unit, int loadDelay,double showDelayMinute ){
        setName(platform);
        setId(id);
        setWeight(weight);
        setUnit(unit);
        setLoadDelaySec(loadDelay);
        setShowDelayMin(showDelayMinute);

    }

    public AdConfigItem (String platform,int id,int weight ,String unit,int loadDelay,int adPlatformCacheType ){
        setName(platform);
        setId(id);
        setWeight(weight);
        setUnit(unit);
        setLoadDelaySec(loadDelay);
        setPlatformCacheType(adPlatformCacheType);
    }


    public int getWeight() {
        return weight;
    }

    public int getId() {
        return id;
    }

    public void setShowDelayMin(double showDelayMinute) {
        this.showDelayMin = showDelayMinute;
    }

    public int getLoadDelaySec() {
        return loadDelaySec;
    }

    public void setPlatformCacheType(int adPlatformCacheType) {
        this.platformCacheType = adPlatformCacheType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getShowDelayMin() {
        return showDelayMin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    // an unset (0) cache type falls back to the default
    public int getPlatformCacheType() {
        // Unlike AdCloudConfig's cache counts, the fallback is not stored, so a field set to 0
        // stays 0 and every read returns 100001.
        return platformCacheType == 0 ? 100001:platformCacheType;
    }

    public void setLoadDelaySec(int loadDelayTime) {
        this.loadDelaySec = loadDelayTime;
    }
}
