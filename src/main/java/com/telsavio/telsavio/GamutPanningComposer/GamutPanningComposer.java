package com.telsavio.telsavio.GamutPanningComposer;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig;

public class GamutPanningComposer {

    private static final String CLOUD_CONFIG_KEY = "file_key_ad_cloud_config_bean";

    private AdCloudConfig cloudConfigBean;

    private GamutPanningComposer() {
    }

    private static class InstanceHolder {
        private static final GamutPanningComposer INSTANCE = new GamutPanningComposer();
    }

    public static GamutPanningComposer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns 3 when no bean is held in memory; this does not fall back to the stored copy the way
     * getCloudConfigBean does.
     */
    public int getCloudConfigCode() {
        if (cloudConfigBean == null) {
            return 3;
        }
        return cloudConfigBean.getAdMaxCacheCount();
    }

    public void setCloudConfigBean(AdCloudConfig configBean) {
        // A bean whose getCommonCloud() is null is dropped without a word, so the previous
        // bean and the stored copy stay as they were.
        if (configBean != null && configBean.getCommonCloud() != null) {
            this.cloudConfigBean = configBean;
            CacheManager.put(CLOUD_CONFIG_KEY, configBean, true);
        }
    }

    public AdCloudConfig getCloudConfigBean() {
        // Reloads whenever the held bean is missing or incomplete, so a partial bean gets replaced
        // on the next call.
        if (cloudConfigBean == null || cloudConfigBean.getCommonCloud() == null) {
            // fall back to the stored bean, then to an empty one
            try {
                cloudConfigBean = CacheManager.get(CLOUD_CONFIG_KEY, null, AdCloudConfig.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (cloudConfigBean == null) {
                // The empty bean still fails the check above, so every later call tries the store
                // again.
                cloudConfigBean = new AdCloudConfig();
            }
        }
        return cloudConfigBean;
    }

}
