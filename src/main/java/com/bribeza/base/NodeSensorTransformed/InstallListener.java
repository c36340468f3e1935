/*
 * Callback pair: one delivers install info with an organic flag, one signals completion.
 */
package com.bribeza.base.NodeSensorTransformed;

import com.bribeza.base.installl.bean.InstallInfoBean;

public interface InstallListener {

    void onInstallInfo(boolean organic, InstallInfoBean installInfoBean);

    public void onDone();

}
