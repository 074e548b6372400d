/*
 * Holds one point in two forms: Lambert projection coordinates as doubles and a pixel position as
 * whole numbers.
 */
package com.dradenix.util.shortforecast.bean;

/**
 * 兰伯特坐标及其像素位置
 * 
 */
public class Position {

	/**
	 * 兰伯特坐标x
	 */
	private double double_x;

	/**
	 * 兰伯特坐标y
	 */
	private double double_y;

	/**
	 * 像素x
	 */
	private long x;

	/**
	 * 像素y
	 */
	private long y;

	public double getDouble_x() {
		return double_x;
	}

	public void setDouble_x(double double_x) {
		this.double_x = double_x;
	}

	public double getDouble_y() {
		return double_y;
	}

	public void setDouble_y(double double_y) {
		this.double_y = double_y;
	}

	public long getX() {
		return x;
	}

	public void setX(long x) {
		this.x = x;
	}

	public long getY() {
		return y;
	}

	public void setY(long y) {
		this.y = y;
	}

	/**
	 * Only the pixel pair is printed, and the Lambert coordinates are left out, e.g. pixels 120
	 * and 45 print as 120,45.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(x).append(",").append(y);
		return b.toString();
	}

}
