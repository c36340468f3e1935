/*
 * Adapts a Kotlin Function1 to a HomeActivity: invoke casts its argument to a View, passes it to
 * NodeSensorTransformed and returns null.
 */
package com.drasato.vpn;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeActivityViewCallback implements Function1 {
    public final HomeActivity homeActivity;

    // 构造函数
    public HomeActivityViewCallback(HomeActivity homeActivity) {
        // 将 HomeActivity 实例 homeActivity 绑定到 该对象的 homeActivity 属性上
        this.homeActivity = homeActivity;
    }

    public final Object invoke(Object view) {
        this.homeActivity.NodeSensorTransformed((View) view);
        return null;
    }
}
