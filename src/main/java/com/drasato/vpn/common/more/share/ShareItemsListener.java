/*
 * Callback that receives loaded data; ShareHelper calls it from its background loader thread.
 */
package com.drasato.vpn.common.more.share;

import androidx.annotation.NonNull;

public interface ShareItemsListener<T> {
  void onItemsLoaded(@NonNull T data);
}
