package com.drasato.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;

/**
 * Holds reward settings parsed from JSON: a delay value, a multiplier, a video flag and a point
 * amount. canPlayVideo is the only method that derives anything from these fields.
 */
public class RewardConfig {

  @SerializedName("next_after")
  private long nextAfter;

  @SerializedName("multiple")
  private int multiple;

  @SerializedName("play_video")
  private boolean playVideo;

  @SerializedName("reward_point")
  private long rewardPoint;

  public void setPlayVideo(boolean playVideoAble) {
    this.playVideo = playVideoAble;
  }

  public long getNextAfter() {
    return nextAfter;
  }

  public int getMultiple() {
    return multiple;
  }

  public void setMultiple(int rewardMultiple) {
    this.multiple = rewardMultiple;
  }

  public void setNextAfter(long nextAfter) {
    this.nextAfter = nextAfter;
  }

  public void setRewardPoint(long credits) {
    this.rewardPoint = credits;
  }

  /**
   * The video is allowed either when the playVideo flag is set or when the multiplier is at least
   * 2. With playVideo false, multiple 1 gives false and multiple 2 gives true.
   */
  public boolean canPlayVideo() {
    if (playVideo) {
      return true;
    }
    return getMultiple() >= 2;
  }

  public long getRewardPoint() {
    return rewardPoint;
  }
}
