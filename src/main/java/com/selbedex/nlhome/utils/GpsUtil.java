/*
 * Converts GPS coordinates to the BD-09 system. wgs2bd chains two steps: wgs2gcj adds a
 * latitude/longitude offset built from two fixed trigonometric polynomials and scaled by the
 * ellipsoid radii, and gcj2bd perturbs the result in polar form and then shifts it. Every array
 * passed between the steps is {latitude, longitude}.
 */
package com.selbedex.nlhome.utils;

/**
 * 坐标转换: GPS 的 WGS-84 坐标转百度 BD-09 坐标(经 GCJ-02)。
 */
public class GpsUtil {

    private static final double PI = Math.PI;
    private static final double X_PI = PI * 3000.0 / 180.0;
    /** 克拉索夫斯基椭球长半轴 */
    private static final double A = 6378245.0;
    /** 克拉索夫斯基椭球偏心率平方 */
    private static final double EE = 0.00669342162296594323;

    /**
     * WGS-84 -> BD-09, 返回 {纬度, 经度}。
     */
    public static double[] wgs2bd(double lat, double lon) {
        double[] gcj = wgs2gcj(lat, lon);
        return gcj2bd(gcj[0], gcj[1]);
    }

    /**
     * WGS-84 -> GCJ-02, 返回 {纬度, 经度}; 国外坐标不偏移。
     */
    private static double[] wgs2gcj(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        // Both polynomials take longitude and latitude shifted by fixed amounts. Note the argument
        // order (x = lon − 105, y = lat − 35).
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the polynomial offsets into degrees. The latitude offset is divided by the
        // meridian radius of curvature, A(1−EE)/(1−EE·sin²φ)^1.5, and the longitude offset by the
        // parallel radius, A/√(1−EE·sin²φ)·cosφ, each multiplied by π/180.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    /**
     * GCJ-02 -> BD-09, 返回 {纬度, 经度}。
     */
    private static double[] gcj2bd(double lat, double lon) {
        // Treats the coordinate as a plane vector (x = lon, y = lat), nudges its length z and
        // angle theta by small sine and cosine terms, and then adds fixed offsets to longitude and
        // latitude.
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLat, bdLon};
    }

    private static boolean outOfChina(double lat, double lon) {
        // A rectangular latitude/longitude box. Any point outside it on either axis counts as out
        // of range, and wgs2gcj then returns it unchanged.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
