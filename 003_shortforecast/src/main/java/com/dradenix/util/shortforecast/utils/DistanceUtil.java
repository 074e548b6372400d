/*
 * Turns geographic coordinates into distances and radar grid pixels. getDistance applies the
 * haversine formula on a sphere of radius 6378.137 km. Lambert projects longitude and latitude
 * onto a conic projection with standard parallels 25° and 47° and central meridian 105°, in
 * metres. FindPixelsByLocation_lambert maps that projection onto pixel indices at 0.5 km per
 * pixel, measured from a fixed reference point.
 */
package com.dradenix.util.shortforecast.utils;

import com.dradenix.util.shortforecast.bean.Position;

public class DistanceUtil
{
	/**
	 * 地球半径(km)
	 */
	private static final double EARTH_RADIUS = 6378.137;

	/*
	 *  基准点像素x
	 */
	private static final int basepoint_pixels_x = -1000;
    /*
     *  基准点像素y
     */
	private static final int basepoint_pixels_y = 7400;

	/*
	 * 基准点 兰伯特坐标系
	 */
	private static final double reference_point_x = -3352285.51682;
	private static final double reference_point_y = 2746568.76920;

	/*
	 * 单位pixels所表示的公里数
	 */
	private static final double pixels_width_km = 0.5;
	private static final double pixels_height_km = 0.5;

	/**
	 * 计算两点之间的距离
	 * 
	 * @param srcLat
	 *            起点纬度
	 * @param srcLong
	 *            起点经度
	 * @param desLat
	 *            目标纬度
	 * @param desLong
	 *            目标经度
	 * @return 距离(km)
	 */
	public static double getDistance(double srcLat, double srcLong, double desLat, double desLong)
	{
		double radLat1 = rad(srcLat);
		double radLat2 = rad(desLat);
		double a = radLat1 - radLat2;
		double b = rad(srcLong) - rad(desLong);
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// Rounds to four decimals: 12.345678 km becomes 123456.78, rounds to 123457, and ends as
		// 12.3457.
		s = (double) Math.round(s * 10000) / 10000;
		return s;
	}

	private static double rad(double d)
	{
		return d * Math.PI / 180.0;
	}

	// 将经纬度按指定算法转换为近似兰伯特坐标值
	public static Position Lambert(double lon, double lat)
	{
		double a = 6378137;// 地球半径(m)
		double b = 6356752.3142;// 地球短辅(m)
		// First eccentricity of the ellipsoid from its two semi-axes, about 0.0818.
		double e = Math.sqrt(1 - Math.pow(b / a, 2));
		// D1标准纬度(单位：度)
		double B1 = angle2rad(25);
		// D2标准纬度(单位：度)
		double B2 = angle2rad(47);
		// 输入的纬度(单位：度)
		double B = angle2rad(lat);
		// 输入的经度(单位：度)
		double L = angle2rad(lon);
		// 途中的中心纬度(单位：度)
		double B0 = 0;
		// 途中的中心经度(单位：度)
		double L0 = angle2rad(105);

		double mB1 = Math.cos(B1) / (Math.sqrt(1 - Math.pow(e, 2) * Math.pow(Math.sin(B1), 2)));
		double mB2 = Math.cos(B2) / (Math.sqrt(1 - Math.pow(e, 2) * Math.pow(Math.sin(B2), 2)));
		double tB1 = Math.tan((Math.PI / 4 - B1 / 2)) / Math.pow((1 - e * Math.sin(B1)) / (1 + e * Math.sin(B1)), e / 2);
		double tB2 = Math.tan((Math.PI / 4 - B2 / 2)) / Math.pow((1 - e * Math.sin(B2)) / (1 + e * Math.sin(B2)), e / 2);
		double t0 = Math.tan((Math.PI / 4 - B0 / 2)) / Math.pow((1 - e * Math.sin(B0)) / (1 + e * Math.sin(B0)), e / 2);

		// Cone constant n and scale F follow from the two standard parallels; r0 is the radius at
		// the origin latitude B0 = 0.
		double n = Math.log(mB1 / mB2) / Math.log(tB1 / tB2);
		double F = mB1 / (n * Math.pow(tB1, n));

		double r0 = a * F * Math.pow(t0, n);
		double t = Math.tan((Math.PI / 4 - B / 2)) / Math.pow((1 - e * Math.sin(B)) / (1 + e * Math.sin(B)), e / 2);

		double r = a * F * Math.pow(t, n);
		// The result is stored swapped: x holds the northing (r0 minus the radial part) and y the
		// easting.
		double y = r * Math.sin(n * (L - L0));
		double x = r0 - r * Math.cos(n * (L - L0));

		Position position = new Position();
		position.setDouble_x(x);
		position.setDouble_y(y);
		return position;
	}

	public static Position FindPixelsByLocation_lambert(double lon, double lat)
	{
		Position position = Lambert(lon, lat);
		// Pixel x comes from the easting and pixel y from the northing, subtracted so rows grow
		// southwards. A point 1000 m east of the reference gets p_x = -1000 + 2 = -998.
		double p_x = basepoint_pixels_x + Math.round((position.getDouble_y() - reference_point_x) / (pixels_width_km * 1000));
		double p_y = basepoint_pixels_y - Math.round((position.getDouble_x() - reference_point_y) / (pixels_height_km * 1000));
		position.setX((long) p_x);
		position.setY((long) p_y);
		return position;
	}

	private static double angle2rad(double d)
	{
		return d * Math.PI / 180;
	}

	/**
	 * Prints the pixel positions of four sample coordinates.
	 */
	public static void main(String[] args)
	{
	    System.out.println(FindPixelsByLocation_lambert(116.46,39.92));
        System.out.println(FindPixelsByLocation_lambert(117.19192,39.11));
        System.out.println(FindPixelsByLocation_lambert(116.37192,39.12));
        System.out.println(FindPixelsByLocation_lambert(116.69192,39.52));
		
	}
}
