/*
 * Gives each Runnable its own new Thread named SplitCompatBackgroundThread.
 */
package com.google.android.play.core.splitcompat;

import java.util.concurrent.ThreadFactory;

final class BackgroundThreadFactory implements ThreadFactory {

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "SplitCompatBackgroundThread");
  }
}
