/*
 * Turns per-step radar precipitation values into Chinese short-forecast messages, and maps weather
 * condition codes to icon descriptors. generateContent picks a rain, sleet or snow path from the
 * RadarData's sfCondition and condition. Each path first replaces the raw getPercents values with
 * Percent entries (rounded value, description, icon), then reduces them to levels 0 to 4 and scans
 * the levels for when precipitation starts, stops and changes strength. Quantifying sets
 * getPercents to null, so hasRain, which reads the raw values, returns false once generateContent
 * has run on the same object. Every lookup map is static, filled once in the static initializer
 * and only read afterwards.
 */
package com.dradenix.util.shortforecast.utils;

import com.dradenix.util.shortforecast.bean.Change;
import com.dradenix.util.shortforecast.bean.Content;
import com.dradenix.util.shortforecast.bean.IconConvention;
import com.dradenix.util.shortforecast.bean.Percent;
import com.dradenix.util.shortforecast.bean.RadarData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Levels are held as Integer and compared with == and != in the generators; every level comes from
 * the LEVEL_* constants below, so equal levels share one boxed object and identity comparison
 * matches value comparison.
 */
@SuppressWarnings("boxing")
public class ContentUtil {

	/**
	 * The only level accessor visible outside the class; the other level getters are private.
	 */
	public static Integer getLevelZero() {
		return LEVEL_ZERO;
	}

	/**
	 * Levels rank intensity: 0 is no precipitation, 1 appears only for data flagged sporadic, and
	 * 2, 3 and 4 rise with the value; in the rain and snow case maps, levels 1 and 2 share the
	 * same light description.
	 */
	private static final Integer LEVEL_ZERO = 0;

	private static final Integer LEVEL_ONE = 1;

	private static final Integer LEVEL_TWO = 2;

	private static final Integer LEVEL_THREE = 3;

	private static final Integer LEVEL_FOUR = 4;

	/**
	 * Thresholds are tested in ascending order. A value below RAIN_NO is never wet. A value up to
	 * RAIN_VPT_SPORADIC is level 1 only when the data is flagged sporadic, otherwise level 0. Up
	 * to RAIN_VPT_ONE is level 2, up to RAIN_VPT_TWO level 3, and anything higher level 4.
	 * Example: 0.05 is level 1 with sporadic 1 and level 0 with sporadic 0, and 0.5 is level 3.
	 */
	private static final double RAIN_NO = 0.03;
	private static final double RAIN_VPT_SPORADIC = 0.062;
	private static final double RAIN_VPT_ONE = 0.3333;
	private static final double RAIN_VPT_TWO = 0.6666;

	/**
	 * These carry the same values as the rain thresholds, but only quantifySnowfall reads them.
	 * The snow level list is still built by convertLevel with the rain constants, so changing one
	 * set alone makes the stored Percent descriptions and the computed levels disagree.
	 */
	private static final double SNOW_NO = 0.03;
	private static final double SNOW_VPT_SPORADIC = 0.062;
	private static final double SNOW_VPT_ONE = 0.3333;
	private static final double SNOW_VPT_TWO = 0.6666;

	/**
	 * Read only by quantifySleetfall, whose result the sleet message does not inspect beyond
	 * checking that a Percent list exists.
	 */
	private static final double SLEET_NO = 0.03;
	private static final double SLEET_VPT_SPORADIC = 0.062;
	private static final double SLEET_VPT_ONE = 0.3333;
	private static final double SLEET_VPT_TWO = 0.6666;

	/**
	 * These are the getCondition values that generateContent dispatches on. 0, 101 and null go to
	 * rain, 102 goes to sleet, and 103 to 105 go to snow; any other value also falls back to rain.
	 */
	private static final int CONDITION_DEFAULT = 0;
	private static final int CONDITION_RAIN = 101;
	private static final int CONDITION_SLEET = 102;
	private static final int CONDITION_LIGHT_SNOW = 103;
	private static final int CONDITION_MODERATE_SNOW = 104;
	private static final int CONDITION_HEAVY_SNOW = 105;

	private static Integer getLevelOne() {
		return LEVEL_ONE;
	}

	private static Integer getLevelTwo() {
		return LEVEL_TWO;
	}

	private static Integer getLevelThree() {
		return LEVEL_THREE;
	}

	private static Integer getLevelFour() {
		return LEVEL_FOUR;
	}

	private static final Map<Integer, IconConvention> rainCaseMap = new HashMap<Integer, IconConvention>();

	/**
	 * The case-map getters hand out the static maps themselves, not copies.
	 */
	private static Map<Integer, IconConvention> getRaincasemap() {
		return rainCaseMap;
	}

	private static final Map<Integer, IconConvention> snowCaseMap = new HashMap<Integer, IconConvention>();

	private static Map<Integer, IconConvention> getSnowcasemap() {
		return snowCaseMap;
	}

	private static final Map<Integer, IconConvention> sleetCaseMap = new HashMap<Integer, IconConvention>();

	private static Map<Integer, IconConvention> getSleetcasemap() {
		return sleetCaseMap;
	}

	/**
	 * Keyed by condition code, with several codes sharing equal descriptors; read through
	 * getsfCondition.
	 */
	private static final Map<Integer, IconConvention> conditionMap = new HashMap<Integer, IconConvention>();
	/**
	 * Holds four-argument entries over the same codes as conditionMap, minus 128 and 200 to 203;
	 * read through get10058402sfCondition.
	 */
	private static final Map<Integer, IconConvention> condition10058402Map = new HashMap<Integer, IconConvention>();

	static {
		// Level 0 of each case map has icon -1; the quantify methods copy it into the Percent of
		// every dry step.
		rainCaseMap.put(ContentUtil.getLevelZero(), new IconConvention("无雨", -1));

		// 此处级别为1、2时都选择condition为小雨，icon选择7（小ICON）
		rainCaseMap.put(ContentUtil.getLevelOne(), new IconConvention("小雨", 7));
		rainCaseMap.put(ContentUtil.getLevelTwo(), new IconConvention("小雨", 7));

		rainCaseMap.put(ContentUtil.getLevelThree(), new IconConvention("中雨", 8));
		rainCaseMap.put(ContentUtil.getLevelFour(), new IconConvention("大雨", 9));

		snowCaseMap.put(ContentUtil.getLevelZero(), new IconConvention("无雪", -1));

		// 此处级别为1、2时都选择condition为小雪，icon选择14（小ICON）
		snowCaseMap.put(ContentUtil.getLevelOne(), new IconConvention("小雪", 14));
		snowCaseMap.put(ContentUtil.getLevelTwo(), new IconConvention("小雪", 14));

		snowCaseMap.put(ContentUtil.getLevelThree(), new IconConvention("中雪", 15));
		snowCaseMap.put(ContentUtil.getLevelFour(), new IconConvention("大雪", 16));

		// Even level 0 carries the sleet description; only its icon -1 tells it apart from the wet
		// levels.
		sleetCaseMap.put(ContentUtil.getLevelZero(), new IconConvention("雨夹雪", -1));

		// 此处级别1、2、3、4都选择condition为雨夹雪，icon选择6
		sleetCaseMap.put(ContentUtil.getLevelOne(), new IconConvention("雨夹雪", 6));
		sleetCaseMap.put(ContentUtil.getLevelTwo(), new IconConvention("雨夹雪", 6));
		sleetCaseMap.put(ContentUtil.getLevelThree(), new IconConvention("雨夹雪", 6));
		sleetCaseMap.put(ContentUtil.getLevelFour(), new IconConvention("雨夹雪", 6));

		// Codes 200, 201, 202, 203 and 128 repeat the entries stored under 0, 1, 2, 18 and 45
		// respectively.
		conditionMap.put(200, new IconConvention(1L, "晴", 0, "晴", 30, 1, 1));
		conditionMap.put(201, new IconConvention(8L, "多云", 1, "多云", 31, 2, 2));
		conditionMap.put(202, new IconConvention(13L, "阴", 2, "阴", 2, 4, 4));
		conditionMap.put(203, new IconConvention(26L, "雾", 18, "雾", 32, 32, 8));
		conditionMap.put(128, new IconConvention(34L, "霾", 45, "霾", 46, 128, 32));

		// Paired codes map to equal entries, so either code of a pair resolves the same way: 0/30,
		// 1/31, 3/33, 13/34, 18/32, 20/36, 29/35 and 45/46.
		conditionMap.put(0, new IconConvention(1L, "晴", 0, "晴", 30, 1, 1));
		conditionMap.put(30, new IconConvention(1L, "晴", 0, "晴", 30, 1, 1));

		conditionMap.put(1, new IconConvention(8L, "多云", 1, "多云", 31, 2, 2));
		conditionMap.put(31, new IconConvention(8L, "多云", 1, "多云", 31, 2, 2));

		conditionMap.put(2, new IconConvention(13L, "阴", 2, "阴", 2, 4, 4));

		conditionMap.put(3, new IconConvention(15L, "阵雨", 3, "阵雨", 33, 8, 64));
		conditionMap.put(33, new IconConvention(15L, "阵雨", 3, "阵雨", 33, 8, 64));

		conditionMap.put(4, new IconConvention(37L, "雷阵雨", 4, "雷阵雨", 4, 8, 128));
		conditionMap.put(5, new IconConvention(44L, "雷阵雨伴有冰雹", 5, "雷阵雨伴有冰雹", 5, 8, 2048));
		conditionMap.put(6, new IconConvention(49L, "雨夹雪", 6, "雨夹雪", 6, 16, 2048));
		conditionMap.put(7, new IconConvention(51L, "小雨", 7, "小雨", 7, 8, 256));
		conditionMap.put(8, new IconConvention(53L, "中雨", 8, "中雨", 8, 8, 256));
		conditionMap.put(9, new IconConvention(54L, "大雨", 9, "大雨", 9, 8, 512));
		conditionMap.put(10, new IconConvention(55L, "暴雨", 10, "暴雨", 10, 8, 1024));
		conditionMap.put(13, new IconConvention(24L, "阵雪", 13, "阵雪", 34, 16, 2048));
		conditionMap.put(34, new IconConvention(24L, "阵雪", 13, "阵雪", 34, 16, 2048));
		conditionMap.put(14, new IconConvention(58L, "小雪", 14, "小雪", 14, 16, 2048));
		conditionMap.put(15, new IconConvention(60L, "中雪", 15, "中雪", 15, 16, 2048));
		conditionMap.put(16, new IconConvention(62L, "大雪", 16, "大雪", 16, 16, 2048));
		conditionMap.put(17, new IconConvention(63L, "暴雪", 17, "暴雪", 17, 16, 2048));
		conditionMap.put(18, new IconConvention(26L, "雾", 18, "雾", 32, 32, 8));
		conditionMap.put(32, new IconConvention(26L, "雾", 18, "雾", 32, 32, 8));
		conditionMap.put(19, new IconConvention(64L, "冻雨", 19, "冻雨", 19, 8, 1024));
		conditionMap.put(20, new IconConvention(29L, "沙尘暴", 20, "沙尘暴", 36, 64, 16));
		conditionMap.put(36, new IconConvention(29L, "沙尘暴", 20, "沙尘暴", 36, 64, 16));
		conditionMap.put(29, new IconConvention(30L, "浮尘", 29, "浮尘", 35, 64, 16));
		conditionMap.put(35, new IconConvention(30L, "浮尘", 29, "浮尘", 35, 64, 16));
		conditionMap.put(45, new IconConvention(34L, "霾", 45, "霾", 46, 128, 32));
		conditionMap.put(46, new IconConvention(34L, "霾", 45, "霾", 46, 128, 32));

		// This map uses the same code pairs as conditionMap, but with the shorter constructor.
		condition10058402Map.put(0, new IconConvention("晴", 0, "晴", 30));
		condition10058402Map.put(30, new IconConvention("晴", 0, "晴", 30));
		condition10058402Map.put(1, new IconConvention("多云", 1, "多云", 31));
		condition10058402Map.put(31, new IconConvention("多云", 1, "多云", 31));
		condition10058402Map.put(2, new IconConvention("阴", 2, "阴", 2));
		condition10058402Map.put(3, new IconConvention("阵雨", 3, "阵雨", 33));
		condition10058402Map.put(33, new IconConvention("阵雨", 3, "阵雨", 33));
		condition10058402Map.put(4, new IconConvention("雷阵雨", 4, "雷阵雨", 4));
		condition10058402Map.put(5, new IconConvention("雷阵雨伴有冰雹", 5, "雷阵雨伴有冰雹", 5));
		condition10058402Map.put(6, new IconConvention("雨夹雪", 6, "雨夹雪", 6));
		condition10058402Map.put(7, new IconConvention("小雨", 7, "小雨", 7));
		condition10058402Map.put(8, new IconConvention("中雨", 8, "中雨", 8));
		condition10058402Map.put(9, new IconConvention("大雨", 9, "大雨", 9));
		condition10058402Map.put(10, new IconConvention("暴雨", 10, "暴雨", 10));
		condition10058402Map.put(13, new IconConvention("阵雪", 13, "阵雪", 34));
		condition10058402Map.put(34, new IconConvention("阵雪", 13, "阵雪", 34));
		condition10058402Map.put(14, new IconConvention("小雪", 14, "小雪", 14));
		condition10058402Map.put(15, new IconConvention("中雪", 15, "中雪", 15));
		condition10058402Map.put(16, new IconConvention("大雪", 16, "大雪", 16));
		condition10058402Map.put(17, new IconConvention("暴雪", 17, "暴雪", 17));
		condition10058402Map.put(18, new IconConvention("雾", 18, "雾", 32));
		condition10058402Map.put(32, new IconConvention("雾", 18, "雾", 32));
		condition10058402Map.put(19, new IconConvention("冻雨", 19, "冻雨", 19));
		condition10058402Map.put(20, new IconConvention("沙尘暴", 20, "沙尘暴", 36));
		condition10058402Map.put(36, new IconConvention("沙尘暴", 20, "沙尘暴", 36));
		condition10058402Map.put(29, new IconConvention("浮尘", 29, "浮尘", 35));
		condition10058402Map.put(35, new IconConvention("浮尘", 29, "浮尘", 35));
		condition10058402Map.put(45, new IconConvention("霾", 45, "霾", 46));
		condition10058402Map.put(46, new IconConvention("霾", 45, "霾", 46));

	}

	/**
	 * This is a plain HashMap lookup, so a code never put in the static block, such as 11, returns
	 * null.
	 */
	public static IconConvention getsfCondition(Integer key) {
		return conditionMap.get(key);

	}

	/**
	 * Codes 128 and 200 to 203 return null here, although getsfCondition resolves them.
	 */
	public static IconConvention get10058402sfCondition(Integer key) {
		return condition10058402Map.get(key);

	}

	/**
	 * Precondition: rd and its sfCondition are non-null, because both are dereferenced before any
	 * null check. An sfCondition of 1 forces the rain path whatever the condition code is.
	 * Otherwise the code chooses; for example, condition 104 with sfCondition 0 goes to
	 * generateSnowContent.
	 */
	public static Content generateContent(RadarData rd) {
		if (rd.getSfCondition().intValue() == 1) {
			return generateRainContent(rd);
		} else {
			Integer conditionid = rd.getCondition();
			if (conditionid == null) {
				return generateRainContent(rd);
			} else if (conditionid.equals(CONDITION_DEFAULT)) {
				return generateRainContent(rd);
			} else if (conditionid.equals(CONDITION_RAIN)) {
				return generateRainContent(rd);
			} else if (conditionid.equals(CONDITION_SLEET)) {
				return generateSleetContent(rd);
			} else if (conditionid.equals(CONDITION_LIGHT_SNOW) || conditionid.equals(CONDITION_MODERATE_SNOW)
					|| conditionid.equals(CONDITION_HEAVY_SNOW)) {
				return generateSnowContent(rd);
			} else {
				return generateRainContent(rd);
			}
		}

	}

	/**
	 * Quantifies first, so rd.getPercent() is rebuilt from getPercents. If getPercents is already
	 * null, a Percent list left by an earlier call is reused, and with neither list present the
	 * result is null. The list indices are printed directly as minutes in the messages.
	 */
	private static Content generateRainContent(RadarData rd) {
		quantifyRainfall(rd);
		if (rd != null && rd.getPercent() != null) {
			// Levels come from the rounded Percent values; steps forced to 0.0 while quantifying
			// become level 0 here as well.
			List<Integer> result = formatRainPercent(rd.getPercent(), rd.getIsSporadic());

			// allrain turns false at the first level-0 step. change collects each step where the
			// level moves between two values both above 1, so moves into or out of levels 0 and 1
			// never count. starttime and endtime hold at most one index each.
			boolean allrain = true;
			boolean hasChange = false;
			List<Change> change = new ArrayList<Change>();
			List<Integer> starttime = new ArrayList<Integer>();
			List<Integer> endtime = new ArrayList<Integer>();

			for (int i = 0; i < result.size(); i++) {
				if (result.get(i) == getLevelZero()) {
					allrain = false;
				} else if (i < result.size() - 1 && result.get(i) != result.get(i + 1)
						&& result.get(i) > getLevelOne() && result.get(i + 1) > getLevelOne()) {
					hasChange = true;
					if (result.get(i) < result.get(i + 1)) {
						// The Change index is the first step at the new level. Example: levels
						// 2,2,3 record index 2 with rise true, and levels 4,3 record index 1 with
						// rise false.
						change.add(new Change(i + 1, true));
					} else {
						change.add(new Change(i + 1, false));
					}
				}
				// starttime is the first wet step whose window of up to three steps, cut at the
				// list end, has no dry step, so an isolated wet step is skipped. Example: levels
				// 0,2,0,3,3,3 give starttime 3. Near the end a shorter window is enough, so a lone
				// wet last step can qualify.
				if (result.get(i) > getLevelZero() && starttime.size() == 0) {
					boolean flag = true;
					for (int j = i; j < i + 3 && j < result.size() && flag; j++) {
						if (result.get(j) == getLevelZero()) {
							flag = false;
						}
					}
					if (flag) {
						starttime.add(i);
					}
				}
				// endtime mirrors the start rule: it is the first dry step followed by two more
				// dry steps, or by the list end. Example: levels 3,0,2,0,0,0 give endtime 3.
				if (result.get(i) == getLevelZero() && endtime.size() == 0) {
					boolean flag = true;
					for (int j = i; j < i + 3 && j < result.size() && flag; j++) {
						if (result.get(j) > getLevelZero()) {
							flag = false;
						}
					}
					if (flag) {
						endtime.add(i);
					}
				}
			}

			Content content = null;
			// The branches split first on raining now versus rain still to come, then on
			// uninterrupted rain versus rain that stops, and then on whether the strength changes.
			// Any combination that builds no message falls through to the generic may-rain text
			// below.
			if (starttime.size() > 0) {
				// nowrain is always 1 to 4 where it is read, because nowIsRain requires step 0 to
				// be wet.
				Integer nowrain = result.get(0);
				Integer stimeval = starttime.get(0);
				// nowIsRain needs more than eight steps. With eight or fewer, the code takes the
				// rain-to-come path even when step 0 is wet, and then says rain is imminent
				// because starttime is 0.
				if (nowIsRain(result)) {
					if (allrain) {
						if (!hasChange) {
							// The third text appends the description of step 0; for example, a
							// level-2 first step gives the light-rain wording.
							content = new Content("您的位置，估计会持续降雨", "这场雨在未来1小时会持续", "正在下" + rd.getPercent().get(0).getDesc(),
									1);
						} else {
							// Only the first change drives the message. At index 8 or below the
							// wording says the change is imminent; above 8 the index is printed as
							// minutes, e.g. a change at 12 prints 12.
							Change sci = change.get(0);
							if (sci.getIndex().intValue() <= 8) {
								if (nowrain == getLevelOne()) {
									content = new Content("您的位置，雨马上会变大", "绵绵细雨马上会变大，出门记得带伞！",
											"正在下小雨", 1);
								} else if (nowrain == getLevelTwo()) {
									content = new Content("您的位置，雨马上会变大", "淅淅沥沥下着雨，马上雨会变大，出门记得带伞！",
											"正在下小雨", 1);
								} else if (nowrain == getLevelThree()) {
									// Level 3 is the only current level whose wording follows the
									// rise flag. Levels 1 and 2 always say the rain grows, and
									// level 4 always says it eases.
									if (sci.getRise()) {
										content = new Content("您的位置，雨马上会变大", "滴滴答答下着雨，马上雨会变大，出门记得带伞！",
												"正在下中雨", 1);
									} else {
										content = new Content("您的位置，雨马上会变小", "滴滴答答下着雨，马上雨会变小，出门记得带伞！",
												"正在下中雨", 1);
									}
								} else if (nowrain == getLevelFour()) {
									content = new Content("您的位置，雨马上会变小", "大雨滂沱，但马上会变小，稍等一会再出门是个不错的选择！",
											"正在下大雨", 1);
								}
							} else {
								if (nowrain == getLevelOne()) {
									content = new Content("您的位置，正下着绵绵细雨，约" + sci.getIndex() + "分钟后雨变大",
											"绵绵细雨约" + sci.getIndex() + "分钟后会变大，外出记得带伞！", "正在下小雨", 1);
								} else if (nowrain == getLevelTwo()) {
									content = new Content("您的位置，小雨淅淅沥沥，约" + sci.getIndex() + "分钟后雨变大",
											"淅淅沥沥的小雨约" + sci.getIndex() + "分钟后会变大，外出记得带伞！", "正在下小雨", 1);
								} else if (nowrain == getLevelThree()) {
									if (sci.getRise()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟后雨会变大", "雨滴滴答答正在下，约"
												+ sci.getIndex() + "分钟后会变大，外出记得带伞！", "正在下中雨", 1);
									} else {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟后雨会变小", "雨滴滴答答正在下，约"
												+ sci.getIndex() + "分钟后会变小，外出记得带伞！", "正在下中雨", 1);
									}
								} else if (nowrain == getLevelFour()) {
									content = new Content("您的位置，约" + sci.getIndex() + "分钟后雨会变小", "大雨滂沱，约"
											+ sci.getIndex() + "分钟后变小，可稍等一阵再出门！", "正在下大雨", 1);
								}
							}
						}
					} else {
						// The grow-then-stop wording is used only when the first change falls
						// after step 8 and before endtime; otherwise the stop and any later rain
						// are described instead. With no endtime, content stays null and the
						// generic text applies.
						if (hasChange) {
							Change sci = change.get(0);
							if (endtime.size() > 0) {
								Integer ctime = endtime.get(0);
								// Example: a change at 12 with endtime 30 prints both 12 and 30. A
								// change at 5, or one at 35, takes the stop wording instead.
								if (sci.getIndex().intValue() > 8 && sci.getIndex().intValue() < ctime.intValue()) {
									if (nowrain == getLevelOne()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟雨会变大，但" + ctime
												+ "分钟后雨渐停", "零星小雨正在下着，约" + sci.getIndex() + "分钟雨会变大，但" + ctime
												+ "分钟后雨渐停，出行注意合理安排时间！", "正在下小雨", 1);
									} else if (nowrain == getLevelTwo()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟雨会变大，但" + ctime
												+ "分钟后雨渐停", "小雨淅淅沥沥正在下，约" + sci.getIndex() + "分钟雨会变大，但" + ctime
												+ "分钟后雨渐停，出行注意合理安排时间！", "正在下小雨", 1);
									} else if (nowrain == getLevelThree()) {
										if (sci.getRise()) {
											content = new Content("您的位置，约" + sci.getIndex() + "分钟雨会变大，但雨会停",
													"滴滴答答中雨正在下，约" + sci.getIndex() + "分钟后雨会变大，但" + ctime
															+ "分钟后雨渐停，出行注意合理安排时间！", "正在下中雨", 1);
										} else {
											content = new Content("您的位置，约" + sci.getIndex() + "分钟雨会变小，而且雨会停",
													"滴滴答答中雨正在下，约" + sci.getIndex() + "分钟后雨会变小，而且" + ctime
															+ "分钟后雨渐停，出行注意合理安排时间！", "正在下中雨", 1);
										}
									} else if (nowrain == getLevelFour()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟后雨会变小，并渐停下来",
												"大雨滂沱，约" + sci.getIndex() + "分钟后雨会变小，而且" + ctime + "分钟后雨会停",
												"正在下大雨", 1);
									}
								} else {
									// Searches for the first wet step after endtime. Steps
									// endtime+1 and endtime+2 are dry or past the end, so a step
									// that is found lies at least three after endtime. nexttime
									// stays -1 when none is found, and hasrain guards every use of
									// it.
									boolean hasrain = false;
									int nexttime = -1;
									for (int i = endtime.get(0) + 1; i < result.size(); i++) {
										if (result.get(i) == getLevelZero()) {
											continue;
										} else {
											hasrain = true;
											nexttime = i;
											break;
										}
									}

									// The 8-step cutoff separates wording that says the rain is
									// about to stop from wording that prints endtime as minutes.
									if (endtime.size() > 0 && endtime.get(0).intValue() <= 8) {
										if (hasrain) {
											Integer nexttimerainlevel = result.get(nexttime);
											// nexttime is a wet step, so its level is 1 to 4, and
											// each of those levels has an entry in rainCaseMap.
											IconConvention iconConvention = getRaincasemap().get(nexttimerainlevel);
											// Example: endtime 4 with the next wet step 10 at
											// level 3 says the rain returns in 10 minutes as
											// moderate rain.
											content = new Content("您的位置，雨快要停了，但一会儿又会下", "雨快要停了，但" + nexttime + "分钟后会再下"
													+ iconConvention.getCondition() + "，还得带上雨伞！", "正在下"
													+ rd.getPercent().get(0).getDesc(), 1);
										} else {
											content = new Content("您的位置，雨快要停了", "雨快要停了，出门小心地面积水！", "正在下"
													+ rd.getPercent().get(0).getDesc(), 1);
										}
									} else {
										if (hasrain) {
											Integer nexttimerainlevel = result.get(nexttime);
											IconConvention iconConvention = getRaincasemap().get(nexttimerainlevel);
											// Beyond step 8 both indices are printed, e.g. the
											// rain stops after 12 and returns after 20.
											content = new Content("您的位置，" + endtime.get(0) + "分钟后雨渐停，不过" + nexttime
													+ "分钟后又会下", endtime.get(0) + "分钟后雨渐停，不过" + nexttime + "分钟后又会下"
													+ iconConvention.getCondition() + "，出门还得带上雨伞！", "正在下"
													+ rd.getPercent().get(0).getDesc(), 1);
										} else {
											content = new Content("您的位置，" + endtime.get(0) + "分钟后雨渐停", endtime.get(0)
													+ "分钟后雨渐停，出门小心湿滑", "正在下" + rd.getPercent().get(0).getDesc(), 1);
										}
									}
								}
							}
						} else {
							// This is the same stop-and-restart handling as in the change branch,
							// used when the strength never changes; with no endtime, the generic
							// text applies.
							if (endtime.size() > 0) {
								boolean hasrain = false;
								int nexttime = -1;
								for (int i = endtime.get(0) + 1; i < result.size(); i++) {
									if (result.get(i) == getLevelZero()) {
										continue;
									} else {
										hasrain = true;
										nexttime = i;
										break;
									}
								}

								if (endtime.size() > 0 && endtime.get(0).intValue() <= 8) {
									if (hasrain) {
										Integer nexttimerainlevel = result.get(nexttime);
										IconConvention iconConvention = getRaincasemap().get(nexttimerainlevel);
										content = new Content("您的位置，雨快要停了，但一会儿又会下", "雨快要停了，但" + nexttime + "分钟后会再下"
												+ iconConvention.getCondition() + "，还得带上雨伞！", "正在下"
												+ rd.getPercent().get(0).getDesc(), 1);
									} else {
										content = new Content("您的位置，雨快要停了", "雨快要停了，出门小心地面积水！", "正在下"
												+ rd.getPercent().get(0).getDesc(), 1);
									}
								} else {
									if (hasrain) {
										Integer nexttimerainlevel = result.get(nexttime);
										IconConvention iconConvention = getRaincasemap().get(nexttimerainlevel);
										content = new Content("您的位置，" + endtime.get(0) + "分钟后雨渐停，不过" + nexttime
												+ "分钟后又会下", endtime.get(0) + "分钟后雨渐停，不过" + nexttime + "分钟后又会下"
												+ iconConvention.getCondition() + "，出门还得带上雨伞！", "正在下"
												+ rd.getPercent().get(0).getDesc(), 1);
									} else {
										content = new Content("您的位置，" + endtime.get(0) + "分钟后雨渐停", endtime.get(0)
												+ "分钟后雨渐停，出门小心湿滑", "正在下" + rd.getPercent().get(0).getDesc(), 1);
									}
								}
							}
						}
					}
				} else {
					// level of the first lasting rain
					Integer value = result.get(stimeval.intValue());
					// stimeval is where lasting rain begins. Up to step 8 the wording says the
					// rain comes soon; later it prints the step as minutes. For example, starttime
					// 20 at level 3 gives the moderate-rain text with 20.
					if (stimeval.intValue() <= 8) {
						if (value == getLevelOne()) {
							content = new Content("您的位置，马上会有零星小雨", "马上会有零星小雨，出门记得带伞哦！",
									"即将下雨", 1);
						} else if (value == getLevelTwo()) {
							content = new Content("您的位置，马上会下小雨", "马上会下小雨，出门记得带伞啊！", "即将下雨", 1);
						} else if (value == getLevelThree()) {
							content = new Content("您的位置，马上会下中雨", "马上会下中雨，记得带上雨具再出门！",
									"即将下雨", 1);
						} else if (value == getLevelFour()) {
							content = new Content("您的位置，马上会下大雨", "马上会下大雨，赶紧找个地方避避！",
									"即将下雨", 1);
						}
					} else {
						if (value == getLevelOne()) {
							content = new Content("您的位置，约" + stimeval + "分钟后有零星小雨", "约" + stimeval
									+ "分钟后降下零星小雨，出门记得带伞哦！", "即将下雨", 1);
						} else if (value == getLevelTwo()) {
							content = new Content("您的位置，约" + stimeval + "分钟后会下起小雨", "约" + stimeval
									+ "分钟后，将下起点滴小雨，出门记得带伞！", "即将下雨", 1);
						} else if (value == getLevelThree()) {
							content = new Content("您的位置，约" + stimeval + "分钟后，预计有中雨", "约" + stimeval
									+ "分钟后，中雨纷纷将至，记得带上雨具再出门！", "即将下雨", 1);
						} else if (value == getLevelFour()) {
							content = new Content("您的位置，约" + stimeval + "分钟后，大雨骤降", "约" + stimeval
									+ "分钟，大雨骤降，赶紧找个地方避避！", "即将下雨", 1);
						}
					}
				}
				// Reached when no branch set a message, for example when it is raining now with
				// short dry gaps but no three-step dry run, so endtime is empty.
				if (content == null) {
					content = new Content("您的位置，可能有雨哦", "您的位置可能有雨哦，备上雨伞再出门！", "即将下雨", 1);
				}
			} else {
				// No lasting rain occurs at any step, so the message depends only on temperature.
				content = generateDefaultContent(rd);
			}
			return content;
		} else {
			// Returned when rd is null or no Percent list is available.
			return null;
		}

	}

	/**
	 * Precondition: getTemp is non-null. Any temperature of 1 or above gives the same no-rain
	 * text, and 0 or below switches to the no-snow text, e.g. -2. The last Content argument is 0
	 * here, while every precipitation message in this class passes 1.
	 */
	private static Content generateDefaultContent(RadarData rd) {

		if (rd.getTemp().intValue() >= 4) {
			return new Content("您的位置，未来一小时不会下雨", "未来一小时不会下雨", "不会下雨", 0);
		} else if (rd.getTemp().intValue() > 0 && rd.getTemp().intValue() < 4) {
			return new Content("您的位置，未来一小时不会下雨", "未来一小时不会下雨", "不会下雨", 0);
		} else if (rd.getTemp().intValue() <= 0) {
			return new Content("您的位置，未来一小时无雪", "未来一小时无雪", "不会下雪", 0);
		}
		return new Content("您的位置，未来一小时不会下雨", "未来一小时不会下雨", "不会下雨", 0);
	}

	/**
	 * Follows generateRainContent step for step, with snow quantification and snow wording.
	 * formatSnowPercent still grades levels with the rain thresholds.
	 */
	public static Content generateSnowContent(RadarData rd) {

		quantifySnowfall(rd);
		if (rd != null && rd.getPercent() != null) {
			List<Integer> result = formatSnowPercent(rd.getPercent(), rd.getIsSporadic());

			boolean allsnow = true;
			boolean hasChange = false;
			List<Change> change = new ArrayList<Change>();
			List<Integer> starttime = new ArrayList<Integer>();
			List<Integer> endtime = new ArrayList<Integer>();

			// The start, end and change rules in this loop are identical to those in the rain
			// scan.
			for (int i = 0; i < result.size(); i++) {
				if (result.get(i) == getLevelZero()) {
					allsnow = false;
				} else if (i < result.size() - 1 && result.get(i) != result.get(i + 1)
						&& result.get(i) > getLevelOne() && result.get(i + 1) > getLevelOne()) {
					hasChange = true;
					if (result.get(i) < result.get(i + 1)) {
						change.add(new Change(i + 1, true));
					} else {
						change.add(new Change(i + 1, false));
					}
				}
				if (result.get(i) > getLevelZero() && starttime.size() == 0) {
					boolean flag = true;
					for (int j = i; j < i + 3 && j < result.size() && flag; j++) {
						if (result.get(j) == getLevelZero()) {
							flag = false;
						}
					}
					if (flag) {
						starttime.add(i);
					}
				}
				if (result.get(i) == getLevelZero() && endtime.size() == 0) {
					boolean flag = true;
					for (int j = i; j < i + 3 && j < result.size() && flag; j++) {
						if (result.get(j) > getLevelZero()) {
							flag = false;
						}
					}
					if (flag) {
						endtime.add(i);
					}
				}
			}

			Content content = null;
			if (starttime.size() > 0) {
				Integer nowSnow = result.get(0);
				Integer stimeval = starttime.get(0);
				if (nowIsSnow(result)) {
					if (allsnow) {
						// Unlike the rain path, this tests hasChange first. Continuous snow with
						// no change takes its wording from the condition code rather than from the
						// first step's description.
						if (hasChange) {
							Change sci = change.get(0);
							// Uses the same 8-step cutoff as the rain path: imminent wording at 8
							// or below, printed minutes above.
							if (sci.getIndex().intValue() <= 8) {
								if (nowSnow == getLevelOne()) {
									content = new Content("您的位置，雪马上会变大", "零星小雪马上会变大，出门带把伞吧！",
											"正在下小雪", 1);
								} else if (nowSnow == getLevelTwo()) {
									content = new Content("您的位置，雪马上会变大", "小雪飘零，马上雪会变大，出门记得带伞！",
											"正在下小雪", 1);
								} else if (nowSnow == getLevelThree()) {
									if (sci.getRise()) {
										content = new Content("您的位置，雪马上会变大", "雪花飘飘悠悠，马上会变大，出门注意路滑！",
												"正在下中雪", 1);
									} else {
										content = new Content("您的位置，雪马上会变小", "雪花飘飘悠悠，马上会变小，出门注意路滑！",
												"正在下中雪", 1);
									}
								} else if (nowSnow == getLevelFour()) {
									content = new Content("您的位置，雪马上会变小", "大雪纷纷扬扬，但马上会变小，稍等一会再出门是个不错的选择，出门小心路滑哦！"
											, "正在下大雪", 1);
								}
							} else {
								if (nowSnow == getLevelOne()) {
									content = new Content("您的位置，正下着零星小雪，约" + sci.getIndex() + "分钟后雪变大", "零星小雪正在下，约"
											+ sci.getIndex() + "分钟后会变大，外出记得带伞！", "正在下小雪", 1);
								} else if (nowSnow == getLevelTwo()) {
									content = new Content("您的位置，小雪飘零，约" + sci.getIndex() + "分钟后雪变大", "小雪飘零进行时，约"
											+ sci.getIndex() + "分钟后会变大，外出记得备上伞！", "正在下小雪", 1);
								} else if (nowSnow == getLevelThree()) {
									if (sci.getRise()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟后雪会变大", "雪花飘飘悠悠，约"
												+ sci.getIndex() + "分钟后会变大，雪天路滑，注意安全！", "正在下中雪", 1);
									} else {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟后雪会变小", "雪花飘飘悠悠，约"
												+ sci.getIndex() + "分钟后会变小，雪天路滑，注意安全！", "正在下中雪", 1);
									}
								} else if (nowSnow == getLevelFour()) {
									content = new Content("您的位置，约" + sci.getIndex() + "分钟后雪会变小", "大雪纷纷，约"
											+ sci.getIndex() + "分钟后变小，出门注意路面湿滑！", "正在下大雪", 1);
								}
							}
						} else {
							// A null condition gives a general text, and 103, 104 and 105 give
							// light, moderate and heavy texts. Any other code leaves content null,
							// so the generic fallback applies, e.g. when this public method is
							// called directly with condition 101.
							Integer condition = rd.getCondition();
							if (condition == null) {
								content = new Content("您的位置，估计会持续降雪", "这场雪在未来1小时会持续", "正在下雪", 1);
							} else {
								if (condition.equals(CONDITION_LIGHT_SNOW)) {
									content = new Content("您的位置，估计会持续降雪", "这场小雪在未来1小时会持续", "正在下小雪", 1);
								} else if (condition.equals(CONDITION_MODERATE_SNOW)) {
									content = new Content("您的位置，估计会持续降雪", "这场中雪在未来1小时会持续", "正在下中雪", 1);
								} else if (condition.equals(CONDITION_HEAVY_SNOW)) {
									content = new Content("您的位置，估计会持续降雪", "这场大雪在未来1小时会持续", "正在下大雪", 1);
								}
							}
						}
					} else {
						if (hasChange) {
							Change sci = change.get(0);
							if (endtime.size() > 0) {
								Integer ctime = endtime.get(0);
								// The grow-then-stop wording needs the first change after step 8
								// and before ctime, the first lasting dry step.
								if (sci.getIndex().intValue() > 8 && sci.getIndex().intValue() < ctime.intValue()) {
									if (nowSnow == getLevelOne()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟雪会变大，但" + ctime
												+ "分钟后雪渐停", "零星小雪正在下着，约" + sci.getIndex() + "分钟雪会变大，但" + ctime
												+ "分钟后雪渐停，外出注意路面湿滑！", "正在下小雪", 1);
									} else if (nowSnow == getLevelTwo()) {
										content = new Content("您的位置，约" + sci.getIndex() + "分钟雪会变大，但" + ctime
												+ "分钟后雪渐停", "小雪点点星星正在下，约" + sci.getIndex() + "分钟雪会变大，但" + ctime
												+ "分钟后雪渐停，出门注意路滑！", "正在下小雪", 1);
									} else if (nowSnow == getLevelThree()) {
										if (sci.getRise()) {
											content = new Content("您的位置，约" + sci.getIndex() + "分钟雪会变大，但雪会停",
													"中雪飘飘悠悠，约" + sci.getIndex() + "分钟后雪会变大，但" + ctime
															+ "分钟后雪渐停，雪天路滑，路上小心！", "正在下中雪", 1);
										} else {
											content = new Content("您的位置，约" + sci.getIndex() + "分钟雪会变小，而且雪会停",
													"中雪飘飘悠悠，约" + sci.getIndex() + "分钟后雪会变小，而且" + ctime
															+ "分钟后雪渐停，雪天路滑，路上小心！", "正在下中雪", 1);
										}
									} else if (nowSnow == getLevelFour()) {
										content = new Content("您的位置约" + sci.getIndex() + "分钟后雪会变小，并渐停下来", "大雪纷纷扬扬，约"
												+ sci.getIndex() + "分钟后雪会变小，而且" + ctime + "分钟后雪会停，外出注意路滑！", "正在下大雪", 1);
									}
								} else {
									boolean hasSnow = false;
									int nextindex = -1;
									// This is the same restart search as in the rain path; a
									// nextindex that is found lies at least three steps after
									// endtime.
									for (int i = endtime.get(0) + 1; i < result.size(); i++) {
										if (result.get(i) == getLevelZero()) {
											continue;
										} else {
											hasSnow = true;
											nextindex = i;
											break;
										}
									}

									if (endtime.size() > 0 && endtime.get(0).intValue() <= 8) {
										if (hasSnow) {
											Integer nexttimesnowlevel = result.get(nextindex);
											IconConvention iconConvention = getSnowcasemap().get(nexttimesnowlevel);
											content = new Content("您的位置，雪快要停了，但一会儿又会下", "雪快要停了，但" + nextindex + "分钟后会再下"
													+ iconConvention.getCondition() + "，外出小心路滑！", "正在下"
													+ rd.getPercent().get(0).getDesc(), 1);
										} else {
											content = new Content("您的位置，雪快要停了", "雪快要停了，外出小心地面湿滑！", "正在下"
													+ rd.getPercent().get(0).getDesc(), 1);
										}
									} else {
										if (hasSnow) {
											Integer nexttimesnowlevel = result.get(nextindex);
											IconConvention iconConvention = getSnowcasemap().get(nexttimesnowlevel);
											content = new Content("您的位置，" + ctime + "分钟后雪渐停，不过" + nextindex + "分钟后又会下", ctime
													+ "分钟后雪渐停，不过" + nextindex + "分钟后又会下" + iconConvention.getCondition()
													+ "，外出小心路滑！", "正在下" + rd.getPercent().get(0).getDesc(), 1);
										} else {
											content = new Content("您的位置，" + ctime + "分钟后雪渐停", ctime + "分钟后雪渐停，出门小心湿滑！",
													"正在下" + rd.getPercent().get(0).getDesc(), 1);
										}
									}
								}
							}
						} else {
							if (endtime.size() > 0) {
								// etime is printed as minutes only when the stop is more than 8
								// steps away.
								Integer etime = endtime.get(0);
								boolean hasSnow = false;
								int nextindex = -1;
								for (int i = endtime.get(0) + 1; i < result.size(); i++) {
									if (result.get(i) == getLevelZero()) {
										continue;
									} else {
										hasSnow = true;
										nextindex = i;
										break;
									}
								}

								if (endtime.size() > 0 && endtime.get(0).intValue() <= 8) {
									if (hasSnow) {
										Integer nexttimesnowlevel = result.get(nextindex);
										IconConvention iconConvention = getSnowcasemap().get(nexttimesnowlevel);
										content = new Content("您的位置，雪快要停了，但一会儿又会下", "雪快要停了，但" + nextindex + "分钟后会再下"
												+ iconConvention.getCondition() + "，外出小心路滑！", "正在下"
												+ rd.getPercent().get(0).getDesc(), 1);
									} else {
										content = new Content("您的位置，雪快要停了", "雪快要停了，外出小心地面湿滑！", "正在下"
												+ rd.getPercent().get(0).getDesc(), 1);
									}
								} else {
									if (hasSnow) {
										Integer nexttimesnowlevel = result.get(nextindex);
										IconConvention iconConvention = getSnowcasemap().get(nexttimesnowlevel);
										content = new Content("您的位置，" + etime + "分钟后雪渐停，不过" + nextindex + "分钟后又会下", etime
												+ "分钟后雪渐停，不过" + nextindex + "分钟后又会下" + iconConvention.getCondition()
												+ "，外出小心路滑！", "正在下" + rd.getPercent().get(0).getDesc(), 1);
									} else {
										content = new Content("您的位置，" + etime + "分钟后雪渐停", etime + "分钟后雪渐停，出门小心路面湿滑！",
												"正在下" + rd.getPercent().get(0).getDesc(), 1);
									}
								}
							}
						}
					}
				} else {
					// level of the first lasting snowfall
					Integer value = result.get(stimeval.intValue());
					// stimeval is where lasting snow begins; its level is 1 to 4, so one of the
					// four texts is always chosen here.
					if (stimeval.intValue() <= 8) {
						if (value == getLevelOne()) {
							content = new Content("您的位置，马上会有零星小雪", "马上会有零星小雪，出门记得带伞哦！", "即将下雪",
									1);
						} else if (value == getLevelTwo()) {
							content = new Content("您的位置，马上会下小雪", "马上会下小雪，出门记得带伞啊！", "即将下雪", 1);
						} else if (value == getLevelThree()) {
							content = new Content("您的位置，马上会下中雪", "马上会下中雪，雪天路滑，路上小心！", "即将下雪", 1);
						} else if (value == getLevelFour()) {
							content = new Content("您的位置，马上会下大雪", "马上会下大雪，赶紧找个地方避避！", "即将下雪", 1);
						}
					} else {
						if (value == getLevelOne()) {
							content = new Content("您的位置，约" + stimeval + "分钟后有零星小雪", "约" + stimeval
									+ "分钟后降下零星小雪，出门记得带伞哦！", "即将下雪", 1);
						} else if (value == getLevelTwo()) {
							content = new Content("您的位置，约" + stimeval + "分钟后会下起小雪", "约" + stimeval
									+ "分钟后，将下起小雪，出门记得带伞！", "即将下雪", 1);
						} else if (value == getLevelThree()) {
							content = new Content("您的位置，约" + stimeval + "分钟后，预计有中雪", "约" + stimeval
									+ "分钟后，中雪翩翩将至，出门小心路滑！", "即将下雪", 1);
						} else if (value == getLevelFour()) {
							content = new Content("您的位置，约" + stimeval + "分钟后，大雪骤降", "约" + stimeval
									+ "分钟，大雪骤降，赶紧找个地方避避！", "即将下雪", 1);
						}
					}
				}
				if (content == null) {
					// Unlike the rain fallback, this text appends the Percent description of step
					// 0.
					content = new Content("您的位置，可能有雪哦", "您的位置可能有雪哦，备上伞再出门！", "正在下" + rd.getPercent().get(0).getDesc(), 1);
				}
			} else {
				content = generateDefaultContent(rd);
			}
			return content;
		} else {
			return null;
		}

	}

	/**
	 * True only with more than eight steps and wet levels at steps 0, 1 and 2. For example, nine
	 * levels starting 1,2,2,0 give true, while levels starting 2,0,2 give false. It matches
	 * nowIsRain.
	 */
	private static boolean nowIsSnow(List<Integer> result) {
		if (result == null || result.size() <= 8) {
			return false;
		}
		boolean flag = true;
		for (int i = 0; i < 3; i++) {
			if (result.get(i) == getLevelZero()) {
				flag = false;
			}
		}
		return flag;
	}

	private static boolean nowIsRain(List<Integer> result) {
		if (result == null || result.size() <= 8) {
			return false;
		}
		boolean flag = true;
		for (int i = 0; i < 3; i++) {
			if (result.get(i) == getLevelZero()) {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Rebuilds rd.percent from the raw getPercents, one Percent per step in order, then clears
	 * getPercents so the raw values are consumed. A null rd or null raw list leaves everything
	 * unchanged. Precondition: getIsSporadic is non-null whenever raw values exist.
	 */
	private static void quantifyRainfall(RadarData radardata) {

		if (radardata != null && radardata.getPercents() != null) {

			List<Percent> percent = new ArrayList<Percent>();
			List<Double> percents = radardata.getPercents();
			// "#.####" keeps at most four decimals, and Locale.ROOT forces a '.' separator so the
			// string parses back with Double.parseDouble; e.g. 0.45678 becomes 0.4568.
			DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
			for (int i = 0; i < percents.size(); i++) {
				Percent temp = new Percent();
				// && binds tighter than ||. A step is dry when it is at most RAIN_VPT_SPORADIC
				// with sporadic 0, or below RAIN_NO with sporadic 1. Example: 0.05 is dry with
				// sporadic 0 but level 1 with sporadic 1.
				if (percents.get(i).doubleValue() <= RAIN_VPT_SPORADIC
						&& radardata.getIsSporadic().intValue() == 0 || percents.get(i).doubleValue() < RAIN_NO
						&& radardata.getIsSporadic().intValue() == 1) {
					temp.setPercent(0.0);
					IconConvention iconConvention = getRaincasemap().get(getLevelZero());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					// add(i, temp) appends, because the list already holds exactly i entries at
					// this point.
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= RAIN_VPT_SPORADIC
						&& radardata.getIsSporadic().intValue() == 1) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getRaincasemap().get(getLevelOne());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= RAIN_VPT_ONE) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getRaincasemap().get(getLevelTwo());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= RAIN_VPT_TWO) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getRaincasemap().get(getLevelThree());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getRaincasemap().get(getLevelFour());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				}
			}
			radardata.setPercent(percent);
			radardata.setPercents(null);
		}

	}

	/**
	 * Follows the same procedure as quantifyRainfall, with the snow thresholds and the snowCaseMap
	 * descriptions.
	 */
	private static void quantifySnowfall(RadarData radardata) {

		if (radardata != null && radardata.getPercents() != null) {

			List<Percent> percent = new ArrayList<Percent>();
			List<Double> percents = radardata.getPercents();
			DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
			for (int i = 0; i < percents.size(); i++) {
				Percent temp = new Percent();
				if (percents.get(i).doubleValue() <= SNOW_VPT_SPORADIC
						&& radardata.getIsSporadic().intValue() == 0 || percents.get(i).doubleValue() < SNOW_NO
						&& radardata.getIsSporadic().intValue() == 1) {
					temp.setPercent(0.0);
					IconConvention iconConvention = getSnowcasemap().get(getLevelZero());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= SNOW_VPT_SPORADIC
						&& radardata.getIsSporadic().intValue() == 1) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSnowcasemap().get(getLevelOne());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= SNOW_VPT_ONE) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSnowcasemap().get(getLevelTwo());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= SNOW_VPT_TWO) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSnowcasemap().get(getLevelThree());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSnowcasemap().get(getLevelFour());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				}
			}
			radardata.setPercent(percent);
			radardata.setPercents(null);
		}

	}

	/**
	 * Returns one fixed sleet message whenever a Percent list exists after quantifying. The
	 * per-step values are not inspected, so even a list in which every step is dry yields it.
	 */
	public static Content generateSleetContent(RadarData rd) {

		quantifySleetfall(rd);
		if (rd != null && rd.getPercent() != null) {
			return new Content("您的位置，零星雨雪，点点星星", "零星雨雪，点点星星，出门记得带伞哦！", "雨夹雪", 1);
		} else {
			return null;
		}

	}

	/**
	 * Its first test differs from the rain and snow versions: a step is dry only when below
	 * SLEET_NO with sporadic 0. With sporadic 1, every value up to SLEET_VPT_SPORADIC, 0.0
	 * included, becomes level 1. With sporadic 0, values from SLEET_NO up to SLEET_VPT_ONE become
	 * level 2, e.g. 0.04.
	 */
	private static void quantifySleetfall(RadarData radardata) {

		if (radardata != null && radardata.getPercents() != null) {

			List<Percent> percent = new ArrayList<Percent>();
			List<Double> percents = radardata.getPercents();
			DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));
			for (int i = 0; i < percents.size(); i++) {
				Percent temp = new Percent();
				if (percents.get(i).doubleValue() < SLEET_NO && radardata.getIsSporadic().intValue() == 0) {
					temp.setPercent(0.0);
					IconConvention iconConvention = getSleetcasemap().get(getLevelZero());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= SLEET_VPT_SPORADIC
						&& radardata.getIsSporadic().intValue() == 1) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSleetcasemap().get(getLevelOne());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= SLEET_VPT_ONE) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSleetcasemap().get(getLevelTwo());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else if (percents.get(i).doubleValue() <= SLEET_VPT_TWO) {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSleetcasemap().get(getLevelThree());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				} else {
					temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
					IconConvention iconConvention = getSleetcasemap().get(getLevelFour());
					temp.setDesc(iconConvention.getCondition());
					temp.setIcon(iconConvention.getIcon());
					percent.add(i, temp);
				}
			}
			radardata.setPercent(percent);
			radardata.setPercents(null);
		}

	}

	/**
	 * Grades each stored Percent value with convertLevel and keeps step order, so index i still
	 * means step i in the scans.
	 */
	private static List<Integer> formatRainPercent(List<Percent> percents, Integer sporadic) {
		List<Integer> result = new ArrayList<Integer>();
		for (Percent percent : percents) {
			result.add(convertLevel(percent.getPercent(), sporadic));
		}
		return result;
	}

	/**
	 * Identical to formatRainPercent, so snow levels are graded with the rain thresholds.
	 */
	private static List<Integer> formatSnowPercent(List<Percent> percents, Integer sporadic) {
		List<Integer> result = new ArrayList<Integer>();
		for (Percent percent : percents) {
			result.add(convertLevel(percent.getPercent(), sporadic));
		}
		return result;
	}

	/**
	 * Grades one value. Below RAIN_NO is 0; up to RAIN_VPT_SPORADIC is 1 only when sporadic is 1,
	 * otherwise 0; above that come 2, 3 and 4. Example: 0.05 with sporadic 0 gives 0, 0.3333 gives
	 * 2, and 0.3334 gives 3.
	 */
	private static Integer convertLevel(Double srcPercent, Integer sporadic) {
		Integer level = 0;
		if (srcPercent.doubleValue() < RAIN_NO) {
			level = getLevelZero();
		} else if (srcPercent.doubleValue() <= RAIN_VPT_SPORADIC) {
			if (sporadic == 1) {
				level = getLevelOne();
			} else {
				level = getLevelZero();
			}
		} else if (srcPercent.doubleValue() <= RAIN_VPT_ONE) {
			level = getLevelTwo();
		} else if (srcPercent.doubleValue() <= RAIN_VPT_TWO) {
			level = getLevelThree();
		} else {
			level = getLevelFour();
		}
		return level;
	}

	/**
	 * Reads the raw getPercents, so it must be called before any generate method clears them. It
	 * is true when three consecutive raw values all exceed RAIN_NO and the run starts within the
	 * first 15 steps, so the run may reach step 16. The sporadic flag is ignored. Example: 0.01,
	 * 0.05, 0.04, 0.2 is true from step 1.
	 */
	public static boolean hasRain(RadarData rd) {
		if (rd != null && rd.getPercents() != null) {
			List<Double> percent = rd.getPercents();
			for (int i = 0; i < 15 && i < percent.size(); i++) {
				// The size checks keep i+1 and i+2 inside the list, so a run cut off by the list
				// end does not count. The test is strictly greater, so a value equal to RAIN_NO
				// does not count either.
				if (percent.get(i).doubleValue() > RAIN_NO && i + 1 < percent.size() && i + 2 < percent.size()
						&& percent.get(i + 1).doubleValue() > RAIN_NO && percent.get(i + 2).doubleValue() > RAIN_NO) {
					return true;
				}
			}
		}
		return false;
	}

}
