/*
 * Matches, masks and shortens text against keyword lists. Each list entry is a comma-separated
 * group of regular expressions, and a group hits only when every expression in it is found
 * somewhere in the word. Masking replaces each match of a hit group with one asterisk per matched
 * character. The length helpers count any code point above 255 as wide and shorten text with a
 * trailing "...". Patterns are compiled again on every check and replace.
 */
package com.dradenix.util.common;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Package com.dradenix.util.common
 * Description:
 * 字符串
 * 关键词支持正则表达式
 */
public class CharFilterUitl {

    private static final Logger logger = LoggerFactory.getLogger(CharFilterUitl.class);

    /**
     * 判断关键词是否相等
     *
     * @param keyWordList
     * @param word
     * @return
     */
    public static Boolean isEqualsKeyWord(List<String> keyWordList, String word) {
        // Uses plain equality with no regex, and returns at the first entry equal to the word.
        for(String keyWord : keyWordList) {
            if(keyWord.equals(word)) {
                logger.warn("word : {}, keyWord:{}, equals", word, keyWord);
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否包含关键词
     *
     * @param keyWordList
     * @param word
     * @return
     */
    public static Boolean isContainKeyWord(List<String> keyWordList, String word) {
        return isContainUnionKeyWord(keyWordList, word);
    }

    /**
     * 关键词联合判断
     *
     * @param keyWordList
     * @param word
     * @return
     */
    public static Boolean isContainUnionKeyWord(List<String> keyWordList, String word) {
        // For example, the entry "foo,ba.r" hits "foo and bar" because both patterns are found,
        // but it misses "foo" alone. An empty entry splits into one empty pattern, which is found
        // in any word.
        for(String unionKeyWord : keyWordList) {
            String[] keyWords = unionKeyWord.split(",");
            boolean isContain = true;
            for(String keyWord : keyWords) {
                if(!isMatcherKeyWord(keyWord, word)) {
                    isContain = false;
                    break;
                }
            }
            if(isContain) {
                logger.warn("word : {}, keyWord:{}, contain", word, unionKeyWord);
                return true;
            }
        }
        return false;
    }

    /**
     * 字符串替换成*
     *
     * @param keyWordList
     * @param word
     * @return
     */
    public static String replaceKeyWordByStar(List<String> keyWordList, String word) {
        return replaceUnionKeyWordByStar(keyWordList, word);
    }

    /**
     * 关键词联合 替换成星号
     *
     * @param keyWordList
     * @param word
     * @return
     */
    public static String replaceUnionKeyWordByStar(List<String> keyWordList, String word) {
        // Every entry is checked against the word as masked so far, so stars written for an
        // earlier group can stop a later group from matching.
        for(String unionKeyWord : keyWordList) {
            String[] keyWords = unionKeyWord.split(",");
            // 当联合关词同时存在的时候才替换。
            boolean isContain = true;
            for(String keyWord : keyWords) {
                if(!isMatcherKeyWord(keyWord, word)) {
                    isContain = false;
                    break;
                }
            }
            if(isContain) {
                // 替换
                for(String keyWord : keyWords) {
                    word = replaceMatcherKeyWordByStar(keyWord, word);
                }
            }
        }
        return word;
    }

    /**
     * 是否是中文汉字
     *
     * @param str
     * @param index
     * @return
     */
    public static Boolean isChinese(String str, Integer index) {
        // Any code point outside 0–255, not only a Chinese character, counts as wide. At the index
        // of a low surrogate the surrogate itself is returned, which is also above 255.
        int code = Character.codePointAt(str, index);
        if(code >= 0 && code <= 255) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取字符串按默认编码的字节长度
     *
     * @param str
     * @return
     */
    public static int getByteLength(String str) {
        return str.getBytes().length;
    }

    /**
     * 获取字符串字符长度
     *
     * @param str
     * @return
     */
    public static int getCharLength(String str) {
        // For example, "ab中" gives 1 + 1 + 2 = 4.
        int len = 0;
        for(int i = 0; i < str.length(); i++) {
            if(isChinese(str, i)) {
                len += 2;
            } else {
                len += 1;
            }
        }
        return len;
    }

    /**
     * 按字节截取字符串
     *
     * @param str
     * @param length
     * @return
     */
    public static String substrByByte(String str, Integer length) {
        // The limit is first checked against the real byte length in the platform default charset.
        // The cut below uses an estimate instead: 1 for a narrow char and 3 for a wide one.
        int len = getByteLength(str);
        if(len <= length) {
            return str;
        }

        // Leaves room for the three dots. A limit below 3 makes the budget negative, so no
        // characters are kept and only "..." is returned.
        length -= 3; // 减 3, 放省略号

        StringBuffer buf = new StringBuffer();
        int index = 0;
        for(int i = 0; i < str.length(); i++) {
            if(!isChinese(str, i)) {
                index += 1;
            } else {
                index += 3;
            }

            // The character that would cross the budget is dropped and the loop stops, so no later
            // narrow character is fitted in after it.
            if(index > length) {
                break; // 如果已截夺到，则中断循环
            }

            buf.append(str.charAt(i));
        }
        buf.append("...");
        return buf.toString();
    }

    /**
     * 按长度截取字符串
     *
     * @param str
     * @param length
     * @return
     */
    public static String substrByChar(String str, Integer length) {
        int len = getCharLength(str);
        if(len <= length) {
            return str;
        }

        // Worked example: with length 6, "abcd中文" has char length 8. The budget becomes 3, so "d"
        // would reach 4 and the result is "abc...".
        length -= 3; // 减 3, 放省略号

        StringBuffer buf = new StringBuffer();
        int index = 0;
        for(int i = 0; i < str.length(); i++) {
            if(!isChinese(str, i)) {
                index += 1;
            } else {
                index += 2;
            }
            if(index > length) {
                break; // 如果已截夺到，则中断循环
            }
            buf.append(str.charAt(i));
        }
        buf.append("...");
        return buf.toString();
    }


    /**
     * 正则匹配判断
     *
     * @param keyWord
     * @param word
     * @return
     */
    private static Boolean isMatcherKeyWord(String keyWord, String word) {
        // The keyword is a regex, and find accepts a match anywhere in the word. An invalid
        // pattern throws PatternSyntaxException out of the public methods.
        Pattern p = Pattern.compile(keyWord);
        Matcher m = p.matcher(word);
        if(m.find()) {
            return true;
        }

        return false;
    }

    /**
     * 正则的方式替换
     *
     * @param keyWord
     * @param word
     * @return
     */
    private static String replaceMatcherKeyWordByStar(String keyWord, String word) {
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile(keyWord);
        Matcher m = p.matcher(word);
        while(m.find()) {
            // The replacement holds only asterisks, so appendReplacement sees no group references.
            // An empty match adds no stars.
            m.appendReplacement(sb, getReplaceStar(m.end() - m.start()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String getReplaceStar(int length) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < length; i++) {
            sb.append("*");
        }
        return sb.toString();
    }

}
