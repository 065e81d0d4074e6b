package com.melsavex.lienviet24h.config;

import java.util.Arrays;
import java.util.List;

/**
 * Three-digit mobile number prefixes of each carrier.
 */
public class CarrierPrefixes {

    public static final List<String> viettelPrefixes = Arrays.asList(
            "086", "096", "097", "098", "032", "033", "034", "035", "036", "037", "038", "039");

    public static final List<String> vinaPrefixes = Arrays.asList(
            "088", "091", "094", "081", "082", "083", "084", "085");

    public static final List<String> mobiPrefixes = Arrays.asList(
            "089", "090", "093", "070", "076", "077", "078", "079");

    public static final List<String> vietnamobilePrefixes = Arrays.asList(
            "092", "052", "056", "058");

    public static final List<String> gmobilePrefixes = Arrays.asList(
            "099", "059");
}
