/*
 * Checks both inservtValue overloads, which place a given number of evenly spaced points between
 * each neighbouring pair. It also checks that the list overload's five-decimal rounding does not
 * follow the default locale.
 */
package com.dradenix.util.shortforecast.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class PointDataUtilTest {

	@Test
	public void interpolatesAList() {
		// For 0,1,4 with 2 points, the pair 0..1 gives 0, 0.33333 and 0.66667, and the pair 1..4
		// gives 1, 2 and 3. The last input is left out, and one value gives an empty list.
		assertEquals(Arrays.asList(0.0, 0.33333, 0.66667, 1.0, 2.0, 3.0),
				PointDataUtil.inservtValue(Arrays.asList(0.0, 1.0, 4.0), 2));
		assertEquals(Collections.emptyList(), PointDataUtil.inservtValue(Arrays.asList(5.0), 2));
	}

	@Test
	public void interpolatesAnArray() {
		// The array overload keeps the final value: 0,3,6 with 2 points gives 0 to 6.
		assertArrayEquals(new double[] { 0, 1, 2, 3, 4, 5, 6 }, PointDataUtil.inservtValue(new double[] { 0, 3, 6 }, 2));
		assertArrayEquals(new double[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 },
				PointDataUtil.inservtValue(new double[] { 0, 2, 4, 6, 8 }, 1));
	}

	@Test
	public void roundsTheSameUnderACommaDecimalLocale() throws Exception {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		// a fresh copy of the class, so its formatter is made under that locale
		try (URLClassLoader loader = new URLClassLoader(
				new URL[] { PointDataUtil.class.getProtectionDomain().getCodeSource().getLocation() }, null)) {
			// The parent loader is null, so the class and its formatter are loaded again under the
			// German locale and must be called by reflection.
			Method inservtValue = loader.loadClass(PointDataUtil.class.getName()).getMethod("inservtValue", List.class, int.class);
			assertEquals(Arrays.asList(0.0, 0.33333, 0.66667), inservtValue.invoke(null, Arrays.asList(0.0, 1.0), 2));
		} finally {
			Locale.setDefault(locale);
		}
	}
}
