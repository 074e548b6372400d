package com.dradenix.util.shortforecast.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dradenix.util.shortforecast.bean.Position;

import org.junit.jupiter.api.Test;

public class DistanceUtilTest {

	@Test
	public void distanceAndPixelOfAKnownPoint() {
		// Beijing to Tianjin on a sphere of radius 6378.137 km
		assertEquals(109.9139, DistanceUtil.getDistance(39.92, 116.46, 39.11, 117.19192));
		// The distance is compared without tolerance, so the result must match to the last digit
		// written.
		assertEquals(0.0, DistanceUtil.getDistance(39.92, 116.46, 39.92, 116.46));

		// This is the same cell the radar test data uses for Beijing.
		Position beijing = DistanceUtil.FindPixelsByLocation_lambert(116.46, 39.92);
		assertEquals(7628, beijing.getX());
		assertEquals(3580, beijing.getY());
		// on the central meridian the projection has no east-west offset
		assertEquals(0.0, DistanceUtil.Lambert(105, 30).getDouble_y(), 1e-6);
	}
}
