/*
 * Adapts a Kotlin one-argument callback to subscription error reporting: the five event values are
 * fixed at construction, and each invoke call passes them, with its argument cast to Integer, to
 * VipReporter.reportSubscribeErrorDetail and then returns null.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;

public final class ReportCallback implements kotlin.jvm.functions.Function1 {
  public final String eventName;
  
  public final int eventType;
  
  public final String eventKey;
  
  public final int eventCount;
  
  public final Context context;
  
  public ReportCallback(String eventName, int eventType, String eventKey, int eventCount, Context context) {
    this.eventName = eventName;
    this.eventType = eventType;
    this.eventKey = eventKey;
    this.eventCount = eventCount;
    this.context = context;
  }
  
  @Override
  public final Object invoke(Object statusCode) {
    VipReporter.reportSubscribeErrorDetail(this.eventName, this.eventType, this.eventKey, this.eventCount, this.context, (Integer) statusCode);
    return null;
  }
}
