/*
 * Stand-in for the library's empty marker type that ModesFailureAssociated takes as an ignored
 * constructor argument.
 */
package com.android.billingclient.api;

final class AdoptAscentDownloaded {
}
