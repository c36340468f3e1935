/*
 * One-method callback; ProxyAppsActivity registers itself with its adapter through it.
 */
package com.drasato.vpn.common.appproxy;

public interface ProxyChangeListener {

    void onProxyChange();
}
