package com.drasato.vpn.common.cloud;

/**
 * Holds the bundled server list that PribeZo_2 falls back to before the first sync: Base64 of the
 * list encrypted with the key from the raw key resource. The bundled data was not in the tree, so
 * the holder is empty; decrypting it gives null and the fallback list is then empty too.
 */
class BloodCountryCervical {
    static final StringBuilder TreeJumpedRectangular = new StringBuilder();
}
