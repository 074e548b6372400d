/*
 * Converts lists between element types, and builds maps, intersections and filtered lists. The
 * String/Long/Integer converters go through CollectionUtils.collect into a new ArrayList with an
 * anonymous Transformer. In those, one unparsable element throws NumberFormatException and no list
 * is returned. The generic transfer and the Transfer-based transferToMap instead skip elements
 * whose rule throws. Tuple2 is the mutable key/value pair that the Transfer-based map builder
 * expects its rule to return.
 */
package com.dradenix.util.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.collections.Transformer;

public class ListUtil {

    /**
     * 只适合泛型为  Collection<String> to List<Long>
     *
     * @param list
     * @return
     */
    public static List<Long> transfer(List<String> list) {
        List<Long> resultList = new ArrayList<>();
        CollectionUtils.collect(list, new Transformer() {
            @Override
            public Object transform(Object input) {
                // Each entry is trimmed, so " 12 " gives 12.
                return Long.parseLong(input.toString().trim());
            }
        }, resultList);

        return resultList;
    }

    public static List<Long> transfer(Set<String> list) {
        List<Long> resultList = new ArrayList<>();
        CollectionUtils.collect(list, new Transformer() {
            @Override
            public Object transform(Object input) {
                // Unlike the List overload this does not trim, so " 12" throws. The output follows
                // the set's iteration order.
                return Long.parseLong(input.toString());
            }
        }, resultList);

        return resultList;
    }


    /**
     * 把List<Long> 转为List<String>
     *
     * @param list
     * @return
     */
    public static List<String> listLongToString(List<Long> list) {
        List<String> resultList = new ArrayList<String>();
        CollectionUtils.collect(list, new Transformer() {
            @Override
            public Object transform(Object input) {
                // A null element becomes the string "null".
                return String.valueOf(input);
            }
        }, resultList);
        return resultList;
    }

    /**
     * A null string gives an empty list. Any non-empty entry that is not a number throws
     * NumberFormatException.
     */
    public static List<Long> transfer(String strUseCommaSplit) {
        List<Long> resultList = new ArrayList<>();
        if (strUseCommaSplit == null) {
            return resultList;
        }
        // Entries are trimmed, and empty ones, as in "" or "1,,2", are skipped.
        for (String str : strUseCommaSplit.split(",")) {
            if (!str.trim().isEmpty()) {
                resultList.add(Long.parseLong(str.trim()));
            }
        }

        return resultList;
    }


    /**
     * 只适合泛型为  Collection<String> to List<Integer>
     */
    public static List<Integer> listStringToInteger(List<String> stringList) {
        List<Integer> integerList = new ArrayList<>();
        CollectionUtils.collect(stringList, new Transformer() {
            @Override
            public Object transform(Object input) {
                return Integer.valueOf(input.toString().trim());
            }
        }, integerList);

        return integerList;
    }

    /**
     * 只适合泛型为  Collection<Long> to List<Integer>
     */
    public static List<Integer> transferLongToInteger(List<Long> input) {
        return transfer(input, new Transfer<Long, Integer>() {

            @Override
            public Integer transfer(Long in) {
                // intValue keeps the low 32 bits, so 4294967297L becomes 1. A null element throws
                // here and is then skipped by the generic transfer.
                return in.intValue();
            }

        });
    }

    /**
     * 转换规则
     */
    public interface Transfer<I, O> {
        O transfer(I in) throws Exception;
    }

    /**
     * 任意List转换，转换失败的元素被跳过
     *
     * @param input    输入列表
     * @param transfer 转换规则
     * @return
     */
    public static <I, O> List<O> transfer(List<I> input, Transfer<I, O> transfer) {
        // A null list or a null rule throws IllegalArgumentException rather than giving an empty
        // result.
        if (input == null || transfer == null) throw new IllegalArgumentException();
        List<O> output = new ArrayList<O>();

        for (I in : input) {
            try {
                // Any exception, including NullPointerException, drops just that element. The
                // output keeps input order but may be shorter than the input.
                output.add(transfer.transfer(in));
            } catch (Exception e) {
            }
        }

        return output;
    }

    public static class Tuple2<K, V> {
        private K k;
        private V v;

        public Tuple2(K k, V v) {
            this.k = k;
            this.v = v;
        }

        public K getK() {
            return k;
        }

        public void setK(K k) {
            this.k = k;
        }

        public V getV() {
            return v;
        }

        public void setV(V v) {
            this.v = v;
        }
    }

    /**
     * List转Map
     *
     * @param input    输入列表
     * @param transfer 转换规则
     * @return
     */
    public static <I, K, V> Map<K, V> transferToMap(List<I> input, Transfer<I, Tuple2<K, V>> transfer) {
        if (input == null || transfer == null) throw new IllegalArgumentException();
        Map<K, V> map = new HashMap<K, V>();

        Tuple2<K, V> tuple = null;
        for (I in : input) {
            tuple = null;
            try {
                tuple = transfer.transfer(in);
            } catch (Exception e) {
                continue;
            }
            // In the HashMap a later tuple with an equal key overwrites the earlier one, so the
            // last one wins.
            map.put(tuple.getK(), tuple.getV());
        }
        return map;
    }

    /**
     * evaluate accepts every element unless overridden. getKey and getValue are called only for
     * accepted elements.
     */
    public static abstract class Predicate<T, K, V> {
        public boolean evaluate(T t) {
            return true;
        }

        public abstract K getKey(T t);

        public abstract V getValue(T t);
    }

    /**
     * Unlike the Transfer-based overload, a null source gives an empty map, and exceptions from
     * the predicate propagate. Duplicate keys keep the last value.
     */
    public static <T, K, V> Map<K, V> transferToMap(List<T> src, Predicate<T, K, V> p) {
        Map<K, V> map = new HashMap<K, V>();
        if (src == null)
            return map;

        for (T t : src) {
            if (p.evaluate(t)) {
                map.put(p.getKey(t), p.getValue(t));
            }
        }
        return map;
    }

    /**
     * 列交集
     *
     * @param list
     * @return
     */
    public static <T> List<T> intersection(List<T>... list) {
        // Starts from the first non-null list, then intersects it with every non-null list, itself
        // included. For example, ([1,2,3], null, [2,3,4]) gives [2,3]. If every list is null, the
        // result is empty.
        List<T> rs = new ArrayList<T>();
        if (list == null || list.length == 0)
            return rs;

        for (List<T> li : list) {
            if (li != null) {
                rs = li;
                break;
            }
        }

        for (List<T> li : list) {
            if (li == null)
                continue;
            rs = ListUtils.intersection(rs, li);
        }
        return rs;
    }

    public interface ListPredicate<T> {
        boolean predicate(T t);
    }

    public static <T> List<T> listFilter(List<T> src, ListPredicate<T> p) {
        if (CollectionUtils.isEmpty(src)) {
            // A null or empty source gives null, not an empty list, so callers must check for
            // null. The predicate is never called in that case.
            return null;
        }
        List<T> rs = new ArrayList<>();
        for (T t : src) {
            if (p.predicate(t)) {
                rs.add(t);
            }
        }
        return rs;
    }

}
