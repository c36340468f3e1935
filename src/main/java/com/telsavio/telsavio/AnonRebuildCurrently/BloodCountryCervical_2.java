package com.telsavio.telsavio.AnonRebuildCurrently;

/**
 * Per-scene ad settings that a scene manager may hold; the managers read none of them yet.
 */
public class BloodCountryCervical_2 {
}
