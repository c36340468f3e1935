package com.drasato.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a parsed reward_point value with a videoFinish flag.
 */
public class VideoRewardStatus {

  private boolean videoFinish;

  @SerializedName("reward_point")
  private long rewardPoint;

  public boolean isVideoFinish() {
    return videoFinish;
  }

  public void setRewardPoint(long rewardPoint) {
    this.rewardPoint = rewardPoint;
  }

  public void setVideoFinish(boolean videoFinish) {
    this.videoFinish = videoFinish;
  }

  public long getRewardPoint() {
    return rewardPoint;
  }
}
