/*
 * Process-wide hub that passes server responses and VIP config to registered listeners. View
 * models add themselves when created and remove themselves when cleared, so the singleton does not
 * keep them after that. Both listener lists are CopyOnWriteArrayList, so the notify loops walk a
 * snapshot. A listener may therefore add or remove itself during a notification without a
 * ConcurrentModificationException.
 */
package com.drasato.vpn.common.regions.server.vm;

import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical.VipInfo;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.GamutPanningComposer.BloodCountryCervical_2;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegionsDataCenter {
    /**
     * 服务器数据监听
     */
    private List<ResponseListener> responseListeners = new CopyOnWriteArrayList<>();
    /**
     * vip配置监听
     */
    private List<BloodCountryCervical_2<VipInfo>> vipConfigListeners = new CopyOnWriteArrayList<>();

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which is on the first
     * call here, and class initialization makes that lazy creation thread-safe without explicit
     * locking.
     */
    public static RegionsDataCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private RegionsDataCenter() {
    }

    public void removeVipConfigListener(BloodCountryCervical_2<VipInfo> listener) {
        vipConfigListeners.remove(listener);
    }

    /**
     * Skips duplicates, so adding the same listener twice still gives one callback per notify; the
     * response list has no such check.
     */
    public void addVipConfigListener(BloodCountryCervical_2<VipInfo> listener) {
        if (vipConfigListeners.contains(listener)) {
            return;
        }

        vipConfigListeners.add(listener);
    }

    public void removeResponseListener(ResponseListener listener) {
        responseListeners.remove(listener);
    }

    /**
     * task.PribeZo() is evaluated once per listener, so with three listeners the task runs three
     * times and with none it never runs.
     */
    public void notifyVipConfig(JsDoubleAbsolute_2<VipInfo> task) {
        for (BloodCountryCervical_2<VipInfo> vipConfigListener : vipConfigListeners) {
            vipConfigListener.TreeJumpedRectangular(task.PribeZo());
        }
    }

    public void notifyResponse(ServerResponse serverResponse) {
        for (ResponseListener responseListener : responseListeners) {
            responseListener.onResponse(serverResponse);
        }
    }

    /**
     * No duplicate check: a listener added twice is called twice per notifyResponse, and one
     * removeResponseListener call removes only the first copy.
     */
    public void addResponseListener(ResponseListener listener) {
        responseListeners.add(listener);
    }

    public interface ResponseListener {
        void onResponse(ServerResponse serverResponse);
    }

    private static class InstanceHolder {
        private static final RegionsDataCenter INSTANCE = new RegionsDataCenter();
    }
}
