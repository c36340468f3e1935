/*
 * Tracks load state per unit id in one static map, whose records hold a loading flag, a start
 * time, a loaded flag and a listener. load creates or reuses the record for an id and attaches a
 * listener. showAll runs every attached listener with the same ad arguments and then empties the
 * map. resetAll clears the flags but keeps the records and their listeners. isLoaded and
 * isLoadingActive look records up by id and return false for any id that is not in the map.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed;

import android.content.Context;

import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.NodeSensorTransformed_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TreeJumpedRectangular_2 {

    /**
     * Created on the first load call. Until then it is null, and every reader treats null as an
     * empty map.
     */
    public static HashMap<String, NodeSensorTransformed_2> adInstances;

    /**
     * Calling this again for an id already in the map reuses its record, and the new listener
     * replaces the old one. Only the latest listener per id is kept.
     */
    public static void load(String adId, com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 adListener) {
        if (adInstances == null) {
            adInstances = new HashMap<>();
        }
        NodeSensorTransformed_2 adInstance = getInstance(adId);
        if (adInstance == null) {
            adInstance = new NodeSensorTransformed_2();
            adInstances.put(adId, adInstance);
        }
        adInstance.setLoading(true, System.currentTimeMillis());
        adInstance.setLoaded(false);
        adInstance.setAdListener(adListener);
    }

    public static boolean isLoaded(String adId){
        NodeSensorTransformed_2 adInstance = getInstance(adId);
        if(adInstance == null)
            return false;
        else {
            return adInstance.isLoaded();
        }
    }

    /**
     * Returns null both before the map exists and when the id was never loaded. Callers turn that
     * null into false.
     */
    private static NodeSensorTransformed_2 getInstance(String adId) {
        if (adInstances != null && adInstances.containsKey(adId)) {
            return adInstances.get(adId);
        } else {
            return null;
        }
    }

    /**
     * For each entry, the listener (if any) is called with the same adObject, scenes, callback
     * listener and adCacheId. Removing entries through the iterator avoids a
     * ConcurrentModificationException. With two ids registered, this makes two listener calls and
     * leaves the map at size 0.
     */
    public static void showAll(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adObject, String adScenes, com.telsavio.telsavio.listener.AdCallbackListener listener, String adCacheId){
        if(null != adInstances && adInstances.size() != 0){
            Iterator<Map.Entry<String, NodeSensorTransformed_2>> iterator = adInstances.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, NodeSensorTransformed_2> entry = iterator.next();
                NodeSensorTransformed_2 adInstance = entry.getValue();
                com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 adListener = adInstance.getAdListener();
                if(adListener != null){
                    adListener.TreeJumpedRectangular(context, adObject, adScenes, listener, adCacheId);
                }
                // These flags are set just before the record leaves the map, so a later isLoaded
                // for this id returns false.
                adInstance.setLoading(false,0);
                adInstance.setLoaded(true);
                iterator.remove();
            }
        }
    }

    /**
     * Unlike showAll, this keeps every entry and its listener, so a later showAll still reaches
     * them.
     */
    public static void resetAll(){
        if(null != adInstances && adInstances.size() != 0){
            Iterator<Map.Entry<String, NodeSensorTransformed_2>> iterator = adInstances.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, NodeSensorTransformed_2> entry = iterator.next();
                NodeSensorTransformed_2 adInstance = entry.getValue();
                adInstance.setLoading(false, 0);
                adInstance.setLoaded(false);
            }
        }
    }

    /**
     * Delegates to the record's time-bounded check. An unknown id returns false.
     */
    public static boolean isLoadingActive(String adId){
        NodeSensorTransformed_2 adInstance = getInstance(adId);
        if(adInstance == null)
            return false;
        else {
            return adInstance.isLoadingNotExpired();
        }
    }
}
