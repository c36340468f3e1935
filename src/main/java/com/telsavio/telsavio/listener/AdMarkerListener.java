/*
 * Declares no methods, so implementing it adds only this type.
 */
package com.telsavio.telsavio.listener;

public interface AdMarkerListener {
}
