package com.drasato.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

/**
 * Request body of the reward-video call: whether the user watched the video to the end.
 */
public class CreditRewardVideoRequest extends BaseRequest {

    @SerializedName("done")
    private boolean done;

    public void setDone(boolean done) {
        this.done = done;
    }
}
