/*
 * Maps short language codes such as CN, HK, JP or KR, plus a few language tags, onto either a
 * Locale or a numeric key string. The two lookup methods test the same inputs in the same order,
 * so a new code must be added to both. They differ on null, empty and unknown input: the Locale
 * lookup falls back to Locale.CHINA and the key lookup falls back to CITY_LANGUAGE_EN.
 */
package com.dradenix.util.common;

import java.util.Locale;

public class LocaleUtil {
	// 0英文1中文2韩文3香港4台湾5日本6西班牙7法国9印度10菲律宾
	public static final String CITY_LANGUAGE_EN = "0";
	public static final String CITY_LANGUAGE_CN = "1";
	public static final String CITY_LANGUAGE_KO = "2";
	public static final String CITY_LANGUAGE_HK = "3";
	public static final String CITY_LANGUAGE_TW = "4";
	public static final String CITY_LANGUAGE_JP = "5";
	public static final String CITY_LANGUAGE_ES = "6";
	public static final String CITY_LANGUAGE_FX = "7";
	public static final String CITY_LANGUAGE_EN_IN = "9";
	public static final String CITY_LANGUAGE_EN_PH = "10";

	@SuppressWarnings("deprecation")
	public static Locale getLocaleByLanguage(String language) {
		if (null == language || language.equals("")) {
			return Locale.CHINA;
		}
		// Bare codes are compared case-sensitively, so "cn" misses every branch and ends at the
		// Locale.CHINA default. Only the tag forms en-US, ko-KR, korea, en-IN and en-PH ignore
		// case.
		if (language.equals("CN")) {
			return Locale.CHINA;
		} else if (language.equals("HK")) {
			return new Locale("zh", "HK");
		} else if (language.equals("TW")) {
			return Locale.TRADITIONAL_CHINESE;
		} else if (language.equalsIgnoreCase(Locale.US.toLanguageTag()) || language.equals("EN")) {
			return Locale.US;
		} else if (language.equals("JP")) {
			return Locale.JAPAN;
		} else if (language.equalsIgnoreCase(Locale.KOREA.toLanguageTag()) || language.equalsIgnoreCase("korea")
				|| language.equals("KR")) {
			return Locale.KOREA;
		} else if (language.equals("ES")) {
			return new Locale("es", "ES");
		} else if (language.equals("FX")) {
			return Locale.FRANCE;
		} else if (language.equalsIgnoreCase("en-IN")) {
			return new Locale("en", "IN");
		} else if (language.equalsIgnoreCase("en-PH")) {
			return new Locale("en", "PH");
		}
		return Locale.CHINA;
	}
	
	public static String getLocaleByLanguageKey(String language) {
		if (null == language || language.equals("")) {
			return CITY_LANGUAGE_EN;
		}
		if (language.equals("CN")) {
			return CITY_LANGUAGE_CN;
		} else if (language.equals("HK")) {
			return CITY_LANGUAGE_HK;
		} else if (language.equals("TW")) {
			return CITY_LANGUAGE_TW;
		} else if (language.equalsIgnoreCase(Locale.US.toLanguageTag()) || language.equals("EN")) {
			return CITY_LANGUAGE_EN;
		} else if (language.equals("JP")) {
			return CITY_LANGUAGE_JP;
		} else if (language.equalsIgnoreCase(Locale.KOREA.toLanguageTag()) || language.equalsIgnoreCase("korea")
				|| language.equals("KR")) {
			return CITY_LANGUAGE_KO;
		} else if (language.equals("ES")) {
			return CITY_LANGUAGE_ES;
		} else if (language.equals("FX")) {
			return CITY_LANGUAGE_FX;
		} else if (language.equalsIgnoreCase("en-IN")) {
			return CITY_LANGUAGE_EN_IN;
		} else if (language.equalsIgnoreCase("en-PH")) {
			return CITY_LANGUAGE_EN_PH;
		}
		return CITY_LANGUAGE_EN;
	}

	public static Locale getCNLocale() {
		return Locale.CHINA;
	}
}
