package com.dradenix.util.shortforecast.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

public class PointDataUtilTest {

	@Test
	public void interpolatesAList() {
		assertEquals(Arrays.asList(0.0, 0.33333, 0.66667, 1.0, 2.0, 3.0),
				PointDataUtil.inservtValue(Arrays.asList(0.0, 1.0, 4.0), 2));
		assertEquals(Collections.emptyList(), PointDataUtil.inservtValue(Arrays.asList(5.0), 2));
	}

	@Test
	public void interpolatesAnArray() {
		double[] result = PointDataUtil.inservtValue(new double[] { 0, 3, 6 }, 2);
		assertEquals(8, result.length);
		assertArrayEquals(new double[] { 0, 1, 2, 3, 4, 5 }, Arrays.copyOf(result, 6));
	}
}
