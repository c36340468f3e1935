/*
 * Tracks two things per unit id in static maps shared by the whole process: when a load started,
 * and which listener wants ad events. A loader stamps the time when it requests an ad and resets
 * it to 0 when the request ends. isLoading treats a stamp under five seconds old as a load in
 * flight.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.HashMap;
import java.util.Map;

public class AdLoadTracker {

    private static Map<String, Long> loadTimeMap;
    private static Map<String, AdBaseListener> listenerMap;
    /**
     * With a stamp of 1,000,000 checked at 1,003,000, the difference is 3,000 ms, within the
     * window, so the result is true; a stamp of 0 gives false.
     */
    public static boolean isLoading(String unitId) {
        return System.currentTimeMillis() - getLoadTime(unitId) <= 5000;
    }

    /**
     * Only a unit already in the map gets loadTime stored; a unit not yet present is entered with
     * 0 instead.
     */
    public static void setLoadTime(String unitid,long loadTime) {
        if (loadTimeMap==null){
            loadTimeMap=new HashMap<>();
            loadTimeMap.put(unitid,(long)0);
            return;
        }
        if(!loadTimeMap.containsKey(unitid)){
            loadTimeMap.put(unitid,(long)0);
            return;
        }
        loadTimeMap.put(unitid,loadTime);
    }
    public static void setListener(String unitid,AdBaseListener listener) {
        if (listenerMap==null){
            listenerMap=new HashMap<>();
        }

        // Replaces any earlier listener for the unit, so only the latest one receives events.
        listenerMap.remove(unitid);
        listenerMap.put(unitid,listener);

    }
    /**
     * Reading an unknown unit also inserts 0 for it.
     */
    private static Long getLoadTime(String unitid) {
        if (loadTimeMap==null){
            loadTimeMap=new HashMap<>();
            loadTimeMap.put(unitid,(long)0);
            return (long)0;
        }
        if(!loadTimeMap.containsKey(unitid)){
            loadTimeMap.put(unitid,(long)0);
            return (long)0;
        }
        return loadTimeMap.get(unitid);
    }

    public static AdBaseListener getListener(String unitid) {
        if (listenerMap==null){
            return null;
        }
        if(!listenerMap.containsKey(unitid)){
            return null;
        }
        return listenerMap.get(unitid);
    }

}
