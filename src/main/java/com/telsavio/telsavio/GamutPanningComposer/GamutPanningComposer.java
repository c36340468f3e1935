package com.telsavio.telsavio.GamutPanningComposer;

import com.telsavio.telsavio.PribeZo.AnonRebuildCurrently;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular_2;

public class GamutPanningComposer {

    private static final String CLOUD_CONFIG_KEY = "file_key_ad_cloud_config_bean";

    private TreeJumpedRectangular_2 cloudConfigBean;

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
        return cloudConfigBean.BloodCountryCervical();
    }

    public void setCloudConfigBean(TreeJumpedRectangular_2 configBean) {
        // A bean whose StopTestingIterations() is null is dropped without a word, so the previous
        // bean and the stored copy stay as they were.
        if (configBean != null && configBean.StopTestingIterations() != null) {
            this.cloudConfigBean = configBean;
            AnonRebuildCurrently.HooksRotorsCentimeter(CLOUD_CONFIG_KEY, configBean, true);
        }
    }

    public TreeJumpedRectangular_2 getCloudConfigBean() {
        // Reloads whenever the held bean is missing or incomplete, so a partial bean gets replaced
        // on the next call.
        if (cloudConfigBean == null || cloudConfigBean.StopTestingIterations() == null) {
            // fall back to the stored bean, then to an empty one
            try {
                cloudConfigBean = AnonRebuildCurrently.NodeSensorTransformed(CLOUD_CONFIG_KEY, null, TreeJumpedRectangular_2.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (cloudConfigBean == null) {
                // The empty bean still fails the check above, so every later call tries the store
                // again.
                cloudConfigBean = new TreeJumpedRectangular_2();
            }
        }
        return cloudConfigBean;
    }

}
