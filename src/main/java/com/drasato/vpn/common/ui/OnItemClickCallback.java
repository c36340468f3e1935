/*
 * Callback that receives the data item a user tapped, typed by T.
 */
package com.drasato.vpn.common.ui;

public interface OnItemClickCallback<T> {
    void onItemClick(T data);
}
