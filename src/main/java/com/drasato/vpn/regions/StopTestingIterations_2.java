/*
 * Declares an empty public class with no fields or methods.
 */
package com.drasato.vpn.regions;

public class StopTestingIterations_2  {
}
