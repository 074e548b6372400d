/*
 * Checks that LocaleUtil maps language codes both to Locale values and to its own CITY_LANGUAGE
 * keys. The two lookups fall back differently: unknown, null or wrongly cased input gives
 * Locale.CHINA from one and CITY_LANGUAGE_EN from the other.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

public class LocaleUtilTest {

    @Test
    public void mapsLanguageCodes() {
        assertEquals(Locale.US, LocaleUtil.getLocaleByLanguage("en-us"));
        assertEquals(new Locale("zh", "HK"), LocaleUtil.getLocaleByLanguage("HK"));
        assertEquals(Locale.KOREA, LocaleUtil.getLocaleByLanguage("Korea"));
        assertEquals(LocaleUtil.CITY_LANGUAGE_HK, LocaleUtil.getLocaleByLanguageKey("HK"));
        // Mixed-case EN-ph still finds its key.
        assertEquals(LocaleUtil.CITY_LANGUAGE_EN_PH, LocaleUtil.getLocaleByLanguageKey("EN-ph"));
    }

    @Test
    public void defaultsDifferBetweenLocaleAndKey() {
        assertEquals(Locale.CHINA, LocaleUtil.getLocaleByLanguage(null));
        assertEquals(Locale.CHINA, LocaleUtil.getLocaleByLanguage("xx"));
        // short codes are case sensitive
        assertEquals(Locale.CHINA, LocaleUtil.getLocaleByLanguage("jp"));
        assertEquals(LocaleUtil.CITY_LANGUAGE_EN, LocaleUtil.getLocaleByLanguageKey(""));
        assertEquals(LocaleUtil.CITY_LANGUAGE_EN, LocaleUtil.getLocaleByLanguageKey("xx"));
    }
}
