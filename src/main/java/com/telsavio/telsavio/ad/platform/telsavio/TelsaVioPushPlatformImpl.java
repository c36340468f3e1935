/*
 * Plain push platform that adds only the platform type and unit id getters to
 * TelsaVioPushPlatform.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

public class TelsaVioPushPlatformImpl extends TelsaVioPushPlatform {

    public TelsaVioPushPlatformImpl() {
        super();
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

}
