package com.telsavio.telsavio.ad.list;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Cache of loaded ads kept in weight order, the heaviest first, so that a scene takes the ad of
 * the platform with the highest weight; ads of equal weight stay in load order.
 */
public class CustomAdCacheList extends ArrayList<BaseAdItem> {

    @Override
    public boolean add(BaseAdItem item) {
        int index = size();
        while (index > 0 && get(index - 1).compareTo(item) < 0) {
            index--;
        }
        super.add(index, item);
        return true;
    }
}
