/*
 * Callback through which list rows hand the chosen ServerGroup back to the screen.
 */
package com.drasato.vpn.regions;

import com.drasato.vpn.common.regions.server.bean.ServerGroup;

public interface OnServerClickListener {

    void onClick(ServerGroup serverGroup);
}
