/*
 * Covers ListUtil's conversions between lists of strings, longs and integers, its transfer helpers
 * that map each element through a callback, and its intersection and filter. The tests show where
 * input is trimmed and where it is not, and that transfer drops elements whose callback fails. The
 * map builders either take key-value pairs from a callback or ask a predicate which elements to
 * keep and how to key them.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class ListUtilTest {

    @Test
    public void convertsLists() {
        // List entries are trimmed before parsing, so " 1" and "22 " become 1 and 22.
        assertEquals(Arrays.asList(1L, 22L), ListUtil.transfer(Arrays.asList(" 1", "22 ")));
        assertEquals(Arrays.asList(3L, 4L), ListUtil.transfer(new LinkedHashSet<>(Arrays.asList("3", "4"))));
        assertEquals(Arrays.asList(5L, 6L), ListUtil.transfer("5,6"));
        // A null string gives an empty list, not null.
        assertEquals(Collections.emptyList(), ListUtil.transfer((String) null));
        assertEquals(Arrays.asList("7", "8"), ListUtil.listLongToString(Arrays.asList(7L, 8L)));
        assertEquals(Arrays.asList(9, 10), ListUtil.listStringToInteger(Arrays.asList("9", " 10 ")));
        assertEquals(Arrays.asList(11), ListUtil.transferLongToInteger(Arrays.asList(11L)));
    }

    @Test
    public void unTrimmedSetEntryThrows() {
        // Set entries are not trimmed, unlike list entries, so " 5" fails to parse.
        assertThrows(NumberFormatException.class,
                () -> ListUtil.transfer(new LinkedHashSet<>(Arrays.asList(" 5"))));
    }

    @Test
    public void transferSkipsFailuresAndBuildsMaps() {
        // The callback throws on the null entry, which is skipped, leaving lengths 1 and 3.
        List<Integer> lengths = ListUtil.transfer(Arrays.asList("a", null, "bcd"), in -> in.length());
        assertEquals(Arrays.asList(1, 3), lengths);
        // A null source list is rejected with IllegalArgumentException instead of being skipped.
        assertThrows(IllegalArgumentException.class, () -> ListUtil.transfer(null, in -> in));

        // Entries whose callback throws are left out of the map; the cast selects the Transfer
        // form of transferToMap for the lambda.
        Map<String, Integer> byName = ListUtil.transferToMap(Arrays.asList("a", "bb", "cc"),
                (ListUtil.Transfer<String, ListUtil.Tuple2<String, Integer>>) in -> {
                    if (in.startsWith("c")) {
                        throw new Exception("skipped");
                    }
                    return new ListUtil.Tuple2<>(in, in.length());
                });
        assertEquals(Map.of("a", 1, "bb", 2), byName);

        // evaluate keeps only strings longer than one character, so "a" is dropped; getKey and
        // getValue then build each entry.
        Map<Integer, String> byLength = ListUtil.transferToMap(Arrays.asList("a", "bb", "cc", "ddd"),
                new ListUtil.Predicate<String, Integer, String>() {
                    @Override
                    public boolean evaluate(String t) {
                        return t.length() > 1;
                    }

                    @Override
                    public Integer getKey(String t) {
                        return t.length();
                    }

                    @Override
                    public String getValue(String t) {
                        return t;
                    }
                });
        // bb and cc share key 2, and the later one, cc, is what the map keeps.
        assertEquals(Map.of(2, "cc", 3, "ddd"), byLength);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void intersectsAndFilters() {
        // The null list is ignored; the result holds the values found in every other list, in no
        // set order, hence the sort.
        List<Integer> common = ListUtil.intersection(Arrays.asList(1, 2, 3), null, Arrays.asList(3, 2, 4));
        Collections.sort(common);
        assertEquals(Arrays.asList(2, 3), common);
        // Duplicates collapse: 2 appears once.
        assertEquals(Arrays.asList(2), ListUtil.intersection(Arrays.asList(2, 2), Arrays.asList(2)));
        // With no lists at all the intersection is empty.
        assertEquals(Collections.emptyList(), ListUtil.intersection());
        assertEquals(Arrays.asList(2, 4), ListUtil.listFilter(Arrays.asList(1, 2, 3, 4), t -> t % 2 == 0));
        // An empty input gives null, not an empty list.
        assertNull(ListUtil.listFilter(Collections.<Integer>emptyList(), t -> true));
    }
}
