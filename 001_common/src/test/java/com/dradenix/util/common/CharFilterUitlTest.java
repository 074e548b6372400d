/*
 * Pins down CharFilterUitl's keyword checks, star masking and length-limited cutting. Plain
 * keywords match as substrings. Comma-joined union keywords need every part to occur, and each
 * part is read as a regular expression. Cutting counts wide characters as two units by char or
 * three by byte, and a cut text ends with an ellipsis.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class CharFilterUitlTest {

    @Test
    public void filtersKeywordsAndCutsText() {
        assertTrue(CharFilterUitl.isContainKeyWord(Arrays.asList("spam"), "no spam here"));
        assertEquals("no **** here", CharFilterUitl.replaceKeyWordByStar(Arrays.asList("spam"), "no spam here"));
        // abcdefghijkl is 12 units against a limit of 10; three of the ten go to the ellipsis,
        // which leaves room for seven letters.
        assertEquals("abcdefg...", CharFilterUitl.substrByChar("abcdefghijkl", 10));
    }

    @Test
    public void unionKeywordsNeedEveryPartAndAreRegex() {
        // The parts of a union entry may occur in any order: here b comes before a.
        assertTrue(CharFilterUitl.isContainUnionKeyWord(Arrays.asList("a,b"), "xbxa"));
        // a alone is not enough; b must also occur.
        assertFalse(CharFilterUitl.isContainUnionKeyWord(Arrays.asList("a,b"), "xa"));
        // One matching entry is enough, and q\d+ is taken as a regex, so it matches q42.
        assertTrue(CharFilterUitl.isContainUnionKeyWord(Arrays.asList("zz", "q\\d+"), "q42"));
        assertTrue(CharFilterUitl.isEqualsKeyWord(Arrays.asList("a", "q42"), "q42"));
        // The whole text must equal an entry; q4 is only a prefix of q42.
        assertFalse(CharFilterUitl.isEqualsKeyWord(Arrays.asList("q4"), "q42"));
    }

    @Test
    public void starringReplacesEveryMatchOnlyWhenAllPartsMatch() {
        // Every match of every part is starred with one star per matched character: each a gives
        // one star, and b+ covers bb with two.
        assertEquals("*x*x**", CharFilterUitl.replaceUnionKeyWordByStar(Arrays.asList("a,b+"), "axbxbb"));
        // Only a occurs, not b, so nothing is starred.
        assertEquals("axc", CharFilterUitl.replaceUnionKeyWordByStar(Arrays.asList("a,b"), "axc"));
        // the second entry sees the stars the first one wrote
        assertEquals("***cc", CharFilterUitl.replaceUnionKeyWordByStar(Arrays.asList("ab", "\\*c"), "abccc"));
    }

    @Test
    public void cutsByByteAndByCharCountingWideCharacters() {
        // a and b count 1 each and the two Chinese characters 2 each: 1+1+2+2 = 6.
        assertEquals(6, CharFilterUitl.getCharLength("ab中文"));
        // A text that already fits the limit comes back with no ellipsis.
        assertEquals("ab", CharFilterUitl.substrByChar("ab", 2));
        // 7 units of room: a, b, then two wide characters of 2 each; the third would cross
        assertEquals("ab中文...", CharFilterUitl.substrByChar("ab中文字体x", 10));
        // by byte a wide character counts 3, so the second one would cross 7
        assertEquals("abc中...", CharFilterUitl.substrByByte("abc中文字", 10));
        // Three bytes against a limit of three fit exactly, so no ellipsis is added.
        assertEquals("abc", CharFilterUitl.substrByByte("abc", 3));
    }
}
