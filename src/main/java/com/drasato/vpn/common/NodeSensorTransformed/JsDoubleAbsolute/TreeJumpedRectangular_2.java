/*
 * Declares an empty public class, with only the implicit no-argument constructor.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute;

public class TreeJumpedRectangular_2 {
}
