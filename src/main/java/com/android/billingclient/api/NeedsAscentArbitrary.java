package com.android.billingclient.api;

/**
 * Declares an empty package-private final class with no fields or methods.
 */
final class NeedsAscentArbitrary {
}
