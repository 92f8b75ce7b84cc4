package com.selbedex.nlhome.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class GpsUtilTest {

    @Test // {lat, lon} as independent converters give; outside China only the BD-09 shift
    public void wgs2bd() {
        assertArrayEquals(new double[]{34.45928753741316, 115.33230846914086}, GpsUtil.wgs2bd(34.4541, 115.3201), 1e-9);
        assertArrayEquals(new double[]{31.18132860687446, 121.53801568643858}, GpsUtil.wgs2bd(31.1774276, 121.5272106), 1e-9);
        assertArrayEquals(new double[]{48.86442139790451, 2.300894448476437}, GpsUtil.wgs2bd(48.8584, 2.2945), 1e-9);
    }
}
