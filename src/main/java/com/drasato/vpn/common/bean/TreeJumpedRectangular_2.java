package com.drasato.vpn.common.bean;

/**
 * Built (and dropped) by CloudConfigManager before it decodes the embedded default config; it
 * carries no state of its own.
 */
public class TreeJumpedRectangular_2 {
}
