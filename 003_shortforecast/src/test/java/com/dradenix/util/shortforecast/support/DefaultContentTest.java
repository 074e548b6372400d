/*
 * Checks the Chinese text DefaultContent builds from an hour of minute-by-minute precipitation
 * values. Each case builds 60 values with a step at a chosen minute, then reads the banner, title,
 * notice, tips and rain flag of the result. sfCondition, condition and temperature choose between
 * rain, snow and sleet wording. The strings are compared exactly, so any change of wording or
 * number formatting shows up here.
 */
package com.dradenix.util.shortforecast.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradenix.util.shortforecast.bean.Content;
import com.dradenix.util.shortforecast.bean.RadarData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class DefaultContentTest {

	/** An hour of 60 points: {@code before} up to minute index {@code at}, then {@code after}. */
	static RadarData radar(int sfCondition, int condition, int temp, double before, int at, double after) {
		RadarData radarData = new RadarData();
		radarData.setSfCondition(sfCondition);
		radarData.setCondition(condition);
		radarData.setTemp(temp);
		radarData.setIsSporadic(1);
		List<Double> percents = new ArrayList<Double>();
		for (int i = 0; i < 60; i++) {
			// With at = 20, minutes 0 to 19 hold before and 20 to 59 hold after; at = 60 fills the
			// whole hour with before.
			percents.add(i < at ? before : after);
		}
		radarData.setPercents(percents);
		return radarData;
	}

	static Content rain(double before, int at, double after) {
		// sfCondition -1 keeps all these cases on rain wording.
		return DefaultContent.generateContent(radar(-1, 101, 10, before, at, after));
	}

	@Test
	public void rainSteadyForTheHourWithATip() {
		Content content = rain(0.2, 60, 0.2);
		assertEquals("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6", content.getBanner());
		assertEquals("\u6b63\u5728\u4e0b\u5c0f\u96e8", content.getTitle());
		assertEquals(Integer.valueOf(1), content.getRain());
		// The tip comes from AbstractContent.randomNotices, so only membership can be checked.
		assertTrue(AbstractContent.randomNotices.contains(content.getTips()));
	}

	@Test
	public void textDoesNotDependOnTheDefaultLocale() {
		Locale locale = Locale.getDefault();
		try {
			// a comma decimal separator
			Locale.setDefault(Locale.GERMANY);
			// Results under a German default must match those under any other locale, so no number
			// in them may be formatted with the default locale's separator.
			assertEquals("\u6b63\u5728\u4e0b\u5c0f\u96e8", rain(0.2, 60, 0.2).getTitle());
			assertEquals("您的位置，约20分钟后，预计有中雪", DefaultContent.generateContent(radar(0, 103, -2, 0.0, 20, 0.5)).getBanner());
			assertEquals("您的位置，零星雨雪，点点星星", DefaultContent.generateContent(radar(0, 102, 0, 0.0, 20, 0.5)).getBanner());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void noRainHasNoTip() {
		Content content = rain(0.0, 60, 0.0);
		assertEquals("\u672a\u6765\u4e00\u5c0f\u65f6\u4e0d\u4f1a\u4e0b\u96e8", content.getBanner());
		assertEquals(Integer.valueOf(0), content.getRain());
		// Without rain the tip is the empty string, not null.
		assertEquals("", content.getTips());
	}

	@Test
	public void rainStartingAndStopping() {
		Content starting = rain(0.0, 20, 0.5);
		// A step at index 20 is reported as 21 minutes away: the count is one more than the index
		// of the first rainy minute.
		assertEquals("21\u5206\u949f\u540e\u4f1a\u4e0b\u4e2d\u96e8", starting.getBanner());
		assertTrue(AbstractContent.randomNotices.contains(starting.getTips()));
		// A step at index 5 gets a different banner with no minute count.
		assertEquals("\u9a6c\u4e0a\u4f1a\u4e0b\u4e2d\u96e8", rain(0.0, 5, 0.5).getBanner());

		Content stopping = rain(0.2, 20, 0.0);
		// Rain ending at index 20 also reads as 21 minutes.
		assertEquals("21\u5206\u949f\u540e\u96e8\u6e10\u505c", stopping.getBanner());
		// no tip once the rain stops
		assertEquals("", stopping.getTips());
	}

	@Test
	public void twentyEightToThirtyTwoMinutesReadAsHalfAnHour() {
		// Indexes 26 and 32 lie just outside the half-hour window and keep their counts, 27 and
		// 33.
		assertEquals("27\u5206\u949f\u540e\u4f1a\u4e0b\u4e2d\u96e8", rain(0.0, 26, 0.5).getBanner());
		// Indexes 27 to 31, i.e. 28 to 32 minutes away, all give one fixed banner, and the notice
		// repeats it.
		for (int at = 27; at <= 31; at++) {
			Content content = rain(0.0, at, 0.5);
			assertEquals("\u534a\u5c0f\u65f6\u540e\u4f1a\u4e0b\u4e2d\u96e8", content.getBanner());
			assertEquals(content.getBanner(), content.getNotice());
		}
		assertEquals("33\u5206\u949f\u540e\u4f1a\u4e0b\u4e2d\u96e8", rain(0.0, 32, 0.5).getBanner());
	}

	@Test
	public void conditionChoosesSnowSleetOrRain() {
		String snow = "您的位置，约20分钟后，预计有中雪";
		// Snow wording comes from condition 103 below zero, from 105 even above zero, and from
		// condition 0 at 0 degrees.
		assertEquals(snow, DefaultContent.generateContent(radar(0, 103, -2, 0.0, 20, 0.5)).getBanner());
		assertEquals(snow, DefaultContent.generateContent(radar(0, 105, 3, 0.0, 20, 0.5)).getBanner());
		assertEquals(snow, DefaultContent.generateContent(radar(0, 0, 0, 0.0, 20, 0.5)).getBanner());
		// Condition 102 at 0 degrees gives the sleet banner.
		assertEquals("您的位置，零星雨雪，点点星星", DefaultContent.generateContent(radar(0, 102, 0, 0.0, 20, 0.5)).getBanner());

		String rainText = "21\u5206\u949f\u540e\u4f1a\u4e0b\u4e2d\u96e8";
		// Condition 0 at 1 degree turns back to rain, so for condition 0 the temperature decides.
		assertEquals(rainText, DefaultContent.generateContent(radar(0, 0, 1, 0.0, 20, 0.5)).getBanner());
		// an sfCondition of -1 means rain whatever the condition
		assertEquals(rainText, DefaultContent.generateContent(radar(-1, 103, -2, 0.0, 20, 0.5)).getBanner());
	}
}
