/*
 * Builds RadarData through the radar helper and checks how ContentUtil turns it into text, looks
 * up condition entries and decides whether rain is coming. Each test fixes sfCondition, condition
 * and temp, sets isSporadic to 0, and passes a list of per-point ratios. Checks read back banner,
 * title and the quantified points that generateContent leaves on the RadarData.
 */
package com.dradenix.util.shortforecast.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradenix.util.shortforecast.bean.Content;
import com.dradenix.util.shortforecast.bean.RadarData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class ContentUtilTest {

	/**
	 * The ratios are copied into an ArrayList because Collections.nCopies returns an immutable
	 * list. The copy also keeps each RadarData separate from the list the hasRain test goes on
	 * changing.
	 */
	static RadarData radar(int sfCondition, int condition, int temp, List<Double> percents) {
		RadarData radarData = new RadarData();
		radarData.setSfCondition(sfCondition);
		radarData.setCondition(condition);
		radarData.setTemp(temp);
		radarData.setIsSporadic(0);
		radarData.setPercents(new ArrayList<Double>(percents));
		return radarData;
	}

	@Test
	public void forecastTextByTheOlderRules() {
		// Sixty points at 0.2 with sfCondition 1, condition 103 and temp -5 pick the
		// continuing-rain banner. The same input is reused in the locale test below.
		RadarData steady = radar(1, 103, -5, Collections.nCopies(60, 0.2));
		Content content = ContentUtil.generateContent(steady);
		assertEquals("您的位置，估计会持续降雨", content.getBanner());
		assertEquals("正在下小雨", content.getTitle());
		// the raw ratios are replaced by quantified points
		assertNull(steady.getPercents());
		assertEquals(60, steady.getPercent().size());
		assertEquals(Integer.valueOf(7), steady.getPercent().get(0).getIcon());

		// All three cases have sfCondition 0 and all-zero ratios, so only the condition and temp
		// pair decides the banner: 101 at 8, 104 at -1 and 102 at -1.
		assertEquals("您的位置，未来一小时不会下雨",
				ContentUtil.generateContent(radar(0, 101, 8, Collections.nCopies(60, 0.0))).getBanner());
		assertEquals("您的位置，未来一小时无雪",
				ContentUtil.generateContent(radar(0, 104, -1, Collections.nCopies(60, 0.0))).getBanner());
		assertEquals("您的位置，零星雨雪，点点星星",
				ContentUtil.generateContent(radar(0, 102, -1, Collections.nCopies(60, 0.0))).getBanner());
	}

	@Test
	public void textDoesNotDependOnTheDefaultLocale() {
		// The default locale is JVM-wide, so it is saved here and restored in finally, otherwise
		// other tests would run under the comma separator.
		Locale locale = Locale.getDefault();
		try {
			// a comma decimal separator
			Locale.setDefault(Locale.GERMANY);
			assertEquals("正在下小雨", ContentUtil.generateContent(radar(1, 103, -5, Collections.nCopies(60, 0.2))).getTitle());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void conditionIcons() {
		assertEquals("晴", ContentUtil.getsfCondition(0).getConditionDay());
		assertEquals(Integer.valueOf(30), ContentUtil.getsfCondition(0).getIconNight());
		assertEquals("阴", ContentUtil.getsfCondition(202).getConditionDay());
		// A code the lookup has no entry for gives null, not a default entry.
		assertNull(ContentUtil.getsfCondition(999));
		assertEquals(Integer.valueOf(46), ContentUtil.get10058402sfCondition(45).getIconNight());
	}

	@Test
	public void rainNeedsThreePointsInARowWithinTheFirstFifteen() {
		// Thirty zero points show no rain. The steps below set ratios of 0.2 one index at a time
		// and trace the rule.
		List<Double> percents = new ArrayList<Double>(Collections.nCopies(30, 0.0));
		assertFalse(ContentUtil.hasRain(radar(0, 0, 5, percents)));
		percents.set(14, 0.2);
		percents.set(15, 0.2);
		// Indices 14 and 15 make only two points in a row, which is not enough.
		assertFalse(ContentUtil.hasRain(radar(0, 0, 5, percents)));
		percents.set(16, 0.2);
		// With index 16 added there are three in a row starting at index 14, so rain is found.
		assertTrue(ContentUtil.hasRain(radar(0, 0, 5, percents)));
		percents.set(14, 0.0);
		// After index 14 is cleared, the run starts at 15 and holds only two points, so rain is no
		// longer found.
		assertFalse(ContentUtil.hasRain(radar(0, 0, 5, percents)));
	}
}
