/*
 * Turns a list of radar precipitation values into level-based sections and per-point icon data for
 * rain, snow and sleet. Static tables, built once at class load, map levels zero to four to Range
 * bands and to IconConvention description/icon pairs, and map weather condition codes to display
 * conventions. formatRadarInfo first runs divideSections, which walks the values and opens a new
 * Section whenever a value moves past the current band's transition bounds. It then runs
 * filterInvalidSection, which drops short or redundant interior sections and lowers level two to
 * level one when it follows level one. The quantify methods work separately from sectioning: each
 * rewrites the RadarData's Percent list in place, with a rounded value, description and icon for
 * each point.
 */
package com.dradenix.util.shortforecast.support;

import com.dradenix.util.shortforecast.bean.IconConvention;
import com.dradenix.util.shortforecast.bean.Percent;
import com.dradenix.util.shortforecast.bean.RadarData;
import com.dradenix.util.shortforecast.bean.Range;
import com.dradenix.util.shortforecast.bean.Section;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractContent {

    /**
     * The type argument of divideSections must be one of these three codes. For any other value no
     * Range is chosen, and the first getLevel call throws a NullPointerException.
     */
    static final Integer TYPE_RAIN = 1;
    static final Integer TYPE_SNOW = 2;
    static final Integer TYPE_SLEET = 3;

    protected static final int CONDITION_DEFAULT = 0;
    protected static final int CONDITION_RAIN = 101;
    protected static final int CONDITION_SLEET = 102;
    protected static final int CONDITION_LIGHT_SNOW = 103;
    protected static final int CONDITION_MODERATE_SNOW = 104;
    protected static final int CONDITION_HEAVY_SNOW = 105;

    /**
     * Levels run from zero to four. They are the keys of every level map below and the level
     * values stored in each Section.
     */
    protected static Integer LEVEL_ZERO = 0;
    protected static Integer LEVEL_ONE = 1;
    protected static Integer LEVEL_TWO = 2;
    protected static Integer LEVEL_THREE = 3;
    protected static Integer LEVEL_FOUR = 4;
    
    /**
     * Level-to-band lookups, filled in the first static block. In this class they are read for the
     * level-zero entry, which is the fallback of the choose methods.
     */
    protected static Map<Integer, Range> rainMap = new HashMap<Integer, Range>();
    protected static Map<Integer, Range> snowMap = new HashMap<Integer, Range>();
    protected static Map<Integer, Range> sleetMap = new HashMap<Integer, Range>();
    
    /**
     * Bands one to four in ascending order, scanned by the choose methods, where the first match
     * wins. Level zero is kept out of these lists so that a value matching none of them reaches
     * the zero fallback.
     */
    protected static List<Range> rainList = new ArrayList<Range>();
    protected static List<Range> snowList = new ArrayList<Range>();
    protected static List<Range> sleetList = new ArrayList<Range>();

    /**
     * Weather condition codes mapped to display conventions, filled by the last static block. A
     * code with no entry, such as 11, 12, 21 to 28 or 37 to 44, gets null from get.
     */
    static final Map<Integer, IconConvention> conditionMap = new HashMap<Integer, IconConvention>();

    /**
     * 随机文案
     */
    static List<String> randomNotices = new ArrayList<String>();

    //此处为级别换算
    //降雨量 规则 (0:无降雨，1:零星小雨 2:小雨 3:中雨 4:大雨)
    static final Range rainZero = new Range(LEVEL_ZERO, 0.0, 0.028999, 0.0, 0.028999, "无雨");
    /**
     * Across neighbouring levels the first pair of numbers follows on from the previous band,
     * while the second pair overlaps it (0.0543–0.4166 for level two against 0.2656–0.7499 for
     * level three).
     */
    static final Range rainOne = new Range(LEVEL_ONE, 0.029, 0.0629, 0.03, 0.0629, "零星小雨");
    static final Range rainTwo = new Range(LEVEL_TWO, 0.063, 0.33339, 0.0543, 0.4166, "小雨");
    static final Range rainThree = new Range(LEVEL_THREE, 0.3334, 0.66659, 0.2656, 0.7499, "中雨");
    static final Range rainFour = new Range(LEVEL_FOUR, 0.6666, 1.0, 0.5832, 1.0, "大雨");

    //降雪量 规则 (0:无降雪，1:零星小雪 2:小雪 3:中雪 4:大雪)
    static final Range snowZero = new Range(LEVEL_ZERO, 0.0, 0.029, 0.0, 0.029, "无雪");
    /**
     * Snow uses the rain numbers from level one up, except that level zero ends at 0.029 and level
     * one starts at 0.03.
     */
    static final Range snowOne = new Range(LEVEL_ONE, 0.03, 0.0629, 0.03, 0.0629, "零星小雪");
    static final Range snowTwo = new Range(LEVEL_TWO, 0.063, 0.33339, 0.0543, 0.4166, "小雪");
    static final Range snowThree = new Range(LEVEL_THREE, 0.3334, 0.66659, 0.2656, 0.7499, "中雪");
    static final Range snowFour = new Range(LEVEL_FOUR, 0.6666, 1.0, 0.5832, 1.0, "大雪");

    //雨夹雪 规则 (0:无降雨雪，1:零星小雨雪 2:小雨雪 3:中雨雪 4:大雨雪)
    //只考虑到雨夹雪！！！！
    static final Range sleetZero = new Range(LEVEL_ZERO, 0.0, 0.029, 0.0, 0.029, "无雨雪");
    static final Range sleetOne = new Range(LEVEL_ONE, 0.03, 0.0629, 0.03, 0.0629, "雨夹雪");
    static final Range sleetTwo = new Range(LEVEL_TWO, 0.063, 0.33339, 0.0543, 0.4166, "雨夹雪");
    static final Range sleetThree = new Range(LEVEL_THREE, 0.3334, 0.66659, 0.2656, 0.7499, "雨夹雪");
    static final Range sleetFour = new Range(LEVEL_FOUR, 0.6666, 1.0, 0.5832, 1.0, "雨夹雪");
    
    static {

        //下雨随机文案
        randomNotices.add("，出门记得带伞哦！");
        // Four rain reminder suffixes. Each opens with a full-width comma so that it can be
        // appended to a sentence.
        randomNotices.add("，出门小心湿滑！");
        randomNotices.add("，出门小心路面湿滑！");
        randomNotices.add("，出门小心地面积水！");

        rainMap.put(LEVEL_ZERO,rainZero);
        rainMap.put(LEVEL_ONE,rainOne);
        rainMap.put(LEVEL_TWO,rainTwo);
        rainMap.put(LEVEL_THREE,rainThree);
        rainMap.put(LEVEL_FOUR,rainFour);
        //用于迭代循环
        rainList.add(rainOne);
        rainList.add(rainTwo);
        rainList.add(rainThree);
        rainList.add(rainFour);
        
        snowMap.put(LEVEL_ZERO,snowZero);
        snowMap.put(LEVEL_ONE,snowOne);
        snowMap.put(LEVEL_TWO,snowTwo);
        snowMap.put(LEVEL_THREE,snowThree);
        snowMap.put(LEVEL_FOUR,snowFour);
        //用于迭代循环
        snowList.add(snowOne);
        snowList.add(snowTwo);
        snowList.add(snowThree);
        snowList.add(snowFour);

        sleetMap.put(LEVEL_ZERO,sleetZero);
        sleetMap.put(LEVEL_ONE,sleetOne);
        sleetMap.put(LEVEL_TWO,sleetTwo);
        sleetMap.put(LEVEL_THREE,sleetThree);
        sleetMap.put(LEVEL_FOUR,sleetFour);
        //用于迭代循环
        sleetList.add(sleetOne);
        sleetList.add(sleetTwo);
        sleetList.add(sleetThree);
        sleetList.add(sleetFour);
    }

    /**
     * 根据降雨量或降雪量选取降雨或降雪的范围
     * @param percent 降雨降雪百分比
     * @return 降雨降雪等级
     */
    protected static Range choiceRainLevel(Double percent) {
        // A null value gives null. Otherwise levels one to four are tried in order, and the first
        // band whose getLevelLeft..getLevelRight interval (both ends inclusive) holds the value is
        // returned. Any value that no band holds, NaN included, falls back to the level-zero band.
        if (percent == null) {
            return null;
        }
        for (Range r : rainList) {
            if (r.getLevelLeft() <= percent && r.getLevelRight() >= percent) {
                return r;
            }
        }
        return rainMap.get(LEVEL_ZERO);
    }
    
    /**
     * Same scan as choiceRainLevel, over the snow bands.
     */
    protected static Range choiceSnowLevel(Double percent) {
        if (percent == null) {
            return null;
        }
        for (Range r : snowList) {
            if (r.getLevelLeft() <= percent && r.getLevelRight() >= percent) {
                return r;
            }
        }
        return snowMap.get(LEVEL_ZERO);
    }

    /**
     * Same scan as choiceRainLevel, over the sleet bands.
     */
    protected static Range choiceSleetLevel(Double percent) {
        if (percent == null) {
            return null;
        }
        for (Range r : sleetList) {
            if (r.getLevelLeft() <= percent && r.getLevelRight() >= percent) {
                return r;
            }
        }
        return sleetMap.get(LEVEL_ZERO);
    }

    /**
     * 格式化等级,对降雨,降雪,雨夹雪三种不同类型,区分等级
     * @param radardata 雷达信息
     * @param type 类型:1表示降雨,2表示降雪,3表示雨夹雪
     * @return 分段总体情况描述
     */
    protected static List<Section> formatRadarInfo(RadarData radardata ,Integer type) {
        // Sectioning runs first, then filtering. A null from either step (missing or empty values,
        // or fewer than two sections) is passed through to the caller.
        return filterInvalidSection(divideSections(radardata, type));
    }

    /**
     * 将降雨降雪分布信息分区段
     * @param radardata 雷达数据
     * @param type 类型
     * @return 初始区段
     */
    protected static List<Section> divideSections(RadarData radardata ,Integer type){

        // Returns null when the radar data or its values are missing or empty. Every value must be
        // non-null, because a null value gives a null Range and getLevel then throws. The result
        // always starts with a section at index 0 and ends with one at the last index. A single
        // value therefore gives two sections, both at index 0.
        if (radardata == null ) {
            return null;
        }
        if (radardata.getPercents() == null
                || radardata.getPercents().size() == 0) {
            return null;
        }
        // center is the band of the current section. A new section opens only when a value leaves
        // that band's transition margin, not as soon as its level changes.
        Range center = null;
        List<Double> percents = radardata.getPercents();
        List<Section> sections = new ArrayList<Section>();
        // Set once the last value turns out to sit at the center level, just before its closing
        // section is added.
        boolean isEndEqualsCenter = false;

        //遍历每一个元素,按级别变化划分区段
        for (int i = 0; i < percents.size(); i++) {
            Range now = null;
            if(type.equals(TYPE_RAIN))
                now = choiceRainLevel(percents.get(i));
            else if(type.equals(TYPE_SNOW))
                now = choiceSnowLevel(percents.get(i));
            else if(type.equals(TYPE_SLEET))
                now = choiceSleetLevel(percents.get(i));
            
            //取第一个区段
            if (i == 0) {
                // The first value always opens a section, whatever its level.
                sections.add(new Section(i, now.getLevel(), now.getType()));
            }
            
            //当前index的元素值
            Double value = percents.get(i);
            
            // This is true only for the first value. center therefore starts as that value's band,
            // and the comparison below finds the levels equal.
            if (center == null) {
                if(type.equals(TYPE_RAIN))
                    center = choiceRainLevel(percents.get(i));
                else if(type.equals(TYPE_SNOW))
                    center = choiceSnowLevel(percents.get(i));
                else if(type.equals(TYPE_SLEET))
                    center = choiceSleetLevel(percents.get(i));
            }
            //判断当前级别和中心级别是否相同,相同跳过此次循环
            if (now.getLevel().equals(center.getLevel())) {
                // A value at the center level extends the current section. Only the last value
                // adds anything here, namely the closing section.
                if (i == percents.size() - 1) {
                    isEndEqualsCenter = true;
                    sections.add(new Section(i, now.getLevel(), now.getType()));
                }
                if (isEndEqualsCenter != true && i == percents.size() - 1) {
                    sections.add(new Section(i, now.getLevel(), now.getType()));
                }
                continue;
            }
            //如果当前级别高于中心级别,则判断是否需要跳过此次元素
            if (now.getLevel().intValue() > center.getLevel().intValue()) {
                //如果当前元素值不高于中心级别的跳变区域最右值,直接跳过此次循环
                if (value <= center.getTransitionRight()) {
                    // Rising case: a value that does not exceed the current band's
                    // getTransitionRight stays in the section. Example: with center at level two,
                    // a next value classed as level three that is still within level two's
                    // getTransitionRight keeps the section at level two.
                    if (i == percents.size() - 1) {
                        sections.add(new Section(i, now.getLevel(), now.getType()));
                    }
                    continue;
                }
                //当前元素值高于中心级别的跳变区域
                else{
                    //记录新的跳变区域
                    center = now;
                    //记录当前区段
                    sections.add(new Section(i, now.getLevel(), now.getType()));
                    // A rise past the margin opens a section at this index. If this is the last
                    // value, a closing section with the same index and level follows, so the list
                    // ends with two entries for that index.
                    if (i == percents.size() - 1) {
                        sections.add(new Section(i, now.getLevel(), now.getType()));
                    }
                    continue;
                }
            }
            else {
                //如果当前元素值不低于中心级别的跳变区域最左值,跳过此次循环
                if (value >= center.getTransitionLeft()) {
                    // Falling case, mirrored: a value must drop below the current band's
                    // getTransitionLeft before a lower-level section opens.
                    if (i == percents.size() - 1) {
                        sections.add(new Section(i, now.getLevel(), now.getType()));
                    }
                    continue;
                }
                else{
                    //记录新的跳变区域
                    center = now;
                    //记录当前区段
                    sections.add(new Section(i, now.getLevel(), now.getType()));
                    if (i == percents.size() - 1) {
                        sections.add(new Section(i, now.getLevel(), now.getType()));
                    }
                    continue;
                }
            }
        }
        return sections;
    }

    /**
     * 对区段数据进行过滤，将不需要的区段过滤掉
     * @param sections 初始区段
     * @return 过滤后的区段
     */
    protected static List<Section> filterInvalidSection(List<Section> sections){
        // Fewer than two sections gives null. The loop pairs each interior section i (1 to size-2)
        // with its successor i+1 and collects successor positions to drop. Positions 0 and 1 are
        // never collected, while the last position can be.
        if(sections == null ||sections.size() < 2)
            return null;

        List<Integer> indexs = new ArrayList<Integer>();
        //首尾区间排除判断
        for (int i = 1; i < sections.size() - 1; i++) {
            //如果当前区间长度小于5则删除(需要排除0:无雨区段)
            //如果为倒数第二个区间,若为无雨区段,则不排除,若为其他区段,则直接删除
            if((sections.get(i+1).getIndex() - sections.get(i).getIndex()) < 5){
                if(sections.get(i+1).getLevel() != LEVEL_ZERO || i + 1 != sections.size() - 2)
                    indexs.add(i+1);
            }
            //如果存在相连的一级降雨、二级降雨区段,则删除后一个
            if((sections.get(i).getLevel() == LEVEL_ONE && sections.get(i+1).getLevel() == LEVEL_TWO)
                || (sections.get(i).getLevel() == LEVEL_TWO && sections.get(i+1).getLevel() == LEVEL_ONE)){
                // Adjacent levels one and two, in either order, drop the successor unless it is
                // the last section. A position may be collected by both rules; contains below
                // handles the repeat.
                if(i + 1 != sections.size() - 1)
                    indexs.add(i+1);
            }
        }
        
        List<Section> temp = new ArrayList<Section>();
        // Collected values are positions in the input list, and the kept sections are copied over
        // in their original order.
        if(indexs.size() > 0){
            for (int i = 0; i < sections.size(); i++){
                if(!indexs.contains(i))
                    temp.add(sections.get(i));
            }
        }
        else{
            // With nothing to drop, the input list itself is returned, so the level rewrite below
            // changes it. In both branches the Section objects are the input's own.
            temp = sections;
        }

        //将相邻的一级降水后面的二级降水修改为一级
        for (int i = 0; i < temp.size()-1; i++) {
            // Runs left to right, so a rewrite carries forward: levels 1, 2, 2 become 1, 1, 1,
            // because the second section is already level one when the third is checked.
            if(temp.get(i).getLevel() == LEVEL_ONE && temp.get(i+1).getLevel() == LEVEL_TWO){
                temp.get(i + 1).setLevel(LEVEL_ONE);
            }
        }
        return temp;
    }

    /**
     * 将雷达数据降雨值量化数制
     * @param radardata 雷达数据
     */

    protected static void quantifyRainfall(RadarData radardata){
        // Builds a new Percent list with one entry per value, in the same order, and stores it
        // with setPercent. Null radar data or null values leave everything untouched. A null
        // element throws when it is unboxed for comparison.
        if(radardata == null || radardata.getPercents() == null)
            return;

        List<Percent> percent = new ArrayList<Percent>();
        List<Double> percents = radardata.getPercents();
        // "#.####" keeps at most four decimals using DecimalFormat's default half-even rounding
        // (0.123456 → 0.1235). The symbols are fixed to '.' whatever the default locale, as
        // parseDouble below needs.
        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));

         for (int i = 0; i < percents.size(); i++) {
             Percent temp = new Percent();
             // && binds tighter than ||. With isSporadic 0, anything up to rainOne's getLevelRight
             // counts as no rain. With isSporadic 1, only values strictly below rainZero's
             // getLevelRight do, and the next branch gives level one up to rainOne's
             // getLevelRight. Only these first two branches look at isSporadic.
             if((percents.get(i) <= rainZero.getLevelRight() ||
                     percents.get(i) <= rainOne.getLevelRight() ) && radardata.getIsSporadic() == 0
                     || (percents.get(i) < rainZero.getLevelRight() && radardata.getIsSporadic() == 1))
             {
                 temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                 IconConvention iconConvention = rainCaseMap.get(LEVEL_ZERO);
                 temp.setDesc(iconConvention.getCondition());
                 temp.setIcon(iconConvention.getIcon());
                 // Adding at position i is an append, since exactly i entries already precede it.
                 percent.add(i, temp);
             }

             else if(percents.get(i) <= rainOne.getLevelRight() && radardata.getIsSporadic() == 1)
             {
                 // Reached only when isSporadic is 1. Level one maps to the same description and
                 // icon as level two in rainCaseMap.
                 temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                 IconConvention iconConvention = rainCaseMap.get(LEVEL_ONE);
                 temp.setDesc(iconConvention.getCondition());
                 temp.setIcon(iconConvention.getIcon());
                 percent.add(i, temp);
             }

             else if(percents.get(i) <= rainTwo.getLevelRight())
             {
                 // Remaining values take the first band whose getLevelRight they do not exceed.
                 // Anything above rainThree's getLevelRight, including values above 1.0, becomes
                 // level four.
                 temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                 IconConvention iconConvention = rainCaseMap.get(LEVEL_TWO);
                 temp.setDesc(iconConvention.getCondition());
                 temp.setIcon(iconConvention.getIcon());
                 percent.add(i, temp);
             }

             else if(percents.get(i) <= rainThree.getLevelRight())
             {
                 temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                 IconConvention iconConvention = rainCaseMap.get(LEVEL_THREE);
                 temp.setDesc(iconConvention.getCondition());
                 temp.setIcon(iconConvention.getIcon());
                 percent.add(i, temp);
             }
             else{
                 temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                 IconConvention iconConvention = rainCaseMap.get(LEVEL_FOUR);
                 temp.setDesc(iconConvention.getCondition());
                 temp.setIcon(iconConvention.getIcon());
                 percent.add(i, temp);
             }
         }

        // Replaces whatever Percent list the radar data held before. getPercents is not changed.
        radardata.setPercent(percent);
    }

    /**
     * 将雷达数据降雪量量化数制
     * @param radardata 雷达信息
     */
    protected static void quantifySnowfall(RadarData radardata){
        // Same classification as quantifyRainfall, using the snow bands and snowCaseMap.
        // snowZero's getLevelRight is the strict cut-off for the isSporadic 1 case.
        if(radardata == null || radardata.getPercents() == null)
            return;

        List<Percent> percent = new ArrayList<Percent>();
        List<Double> percents = radardata.getPercents();
        // Same pattern and fixed symbols as in quantifyRainfall, so parseDouble can read the
        // result under any default locale.
        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));

        for (int i = 0; i < percents.size(); i++) {
            Percent temp = new Percent();
            if((percents.get(i) <= snowZero.getLevelRight() ||
                    percents.get(i) <= snowOne.getLevelRight() ) && radardata.getIsSporadic() == 0
                    || (percents.get(i) < snowZero.getLevelRight() && radardata.getIsSporadic() == 1))
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = snowCaseMap.get(LEVEL_ZERO);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

            else if(percents.get(i) <= snowOne.getLevelRight() && radardata.getIsSporadic() == 1)
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = snowCaseMap.get(LEVEL_ONE);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

            else if(percents.get(i) <= snowTwo.getLevelRight())
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = snowCaseMap.get(LEVEL_TWO);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

            else if(percents.get(i) <= snowThree.getLevelRight())
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = snowCaseMap.get(LEVEL_THREE);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }
            else
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = snowCaseMap.get(LEVEL_FOUR);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

        }

        radardata.setPercent(percent);
    }

    /**
     * 将雷达数据降雨夹雪量量化数制
     * @param radardata 雷达信息
     */
    protected static void quantifySleetfall(RadarData radardata){
        // Same steps again with the sleet bands. Every sleet level shares one description, so the
        // level decides only the icon: -1 for level zero and 6 for the rest.
        if(radardata == null || radardata.getPercents() == null)
            return;

        List<Percent> percent = new ArrayList<Percent>();
        List<Double> percents = radardata.getPercents();
        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.ROOT));

        for (int i = 0; i < percents.size(); i++) {
            Percent temp = new Percent();

            if((percents.get(i) <= sleetZero.getLevelRight() ||
                    percents.get(i) <= sleetOne.getLevelRight() ) && radardata.getIsSporadic() == 0
                    || (percents.get(i) < sleetZero.getLevelRight() && radardata.getIsSporadic() == 1))
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = sleetCaseMap.get(LEVEL_ZERO);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

            else if(percents.get(i) <= sleetOne.getLevelRight() && radardata.getIsSporadic() == 1)
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = sleetCaseMap.get(LEVEL_ONE);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

            else if(percents.get(i) <= sleetTwo.getLevelRight())
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = sleetCaseMap.get(LEVEL_TWO);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

            else if(percents.get(i) <= sleetThree.getLevelRight())
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = sleetCaseMap.get(LEVEL_THREE);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }
            else
            {
                temp.setPercent(Double.parseDouble(df.format(percents.get(i))));
                IconConvention iconConvention = sleetCaseMap.get(LEVEL_FOUR);
                temp.setDesc(iconConvention.getCondition());
                temp.setIcon(iconConvention.getIcon());
                percent.add(i, temp);
            }

        }
        radardata.setPercent(percent);
    }

    /**
     * Level-to-description-and-icon maps for the quantify methods. They are declared after those
     * methods but are filled at class load, before any of the methods can run.
     */
    private static final Map<Integer, IconConvention> rainCaseMap = new HashMap<Integer, IconConvention>();
    private static final Map<Integer, IconConvention> snowCaseMap = new HashMap<Integer, IconConvention>();
    private static final Map<Integer, IconConvention> sleetCaseMap = new HashMap<Integer, IconConvention>();

    static {
        //降雨景象描述,降雨级别对应关系
        rainCaseMap.put(LEVEL_ZERO, new IconConvention("无雨",-1));
        // Levels one and two share the same description and icon 7, and level zero uses icon -1.
        rainCaseMap.put(LEVEL_ONE, new IconConvention("小雨",7));
        rainCaseMap.put(LEVEL_TWO, new IconConvention("小雨",7));
        rainCaseMap.put(LEVEL_THREE, new IconConvention("中雨",8));
        rainCaseMap.put(LEVEL_FOUR, new IconConvention("大雨",9));

        snowCaseMap.put(LEVEL_ZERO, new IconConvention("无雪",-1));
        // As with rain, levels one and two share one description and icon 14.
        snowCaseMap.put(LEVEL_ONE, new IconConvention("小雪",14));
        snowCaseMap.put(LEVEL_TWO, new IconConvention("小雪",14));
        snowCaseMap.put(LEVEL_THREE, new IconConvention("中雪",15));
        snowCaseMap.put(LEVEL_FOUR, new IconConvention("大雪",16));

        sleetCaseMap.put(LEVEL_ZERO, new IconConvention("雨夹雪",-1));
        sleetCaseMap.put(LEVEL_ONE, new IconConvention("雨夹雪",6));
        sleetCaseMap.put(LEVEL_TWO, new IconConvention("雨夹雪",6));
        sleetCaseMap.put(LEVEL_THREE, new IconConvention("雨夹雪",6));
        sleetCaseMap.put(LEVEL_FOUR, new IconConvention("雨夹雪",6));
    }


    static {
        //初始化时,初始化景象描述信息
        conditionMap.put(200, new IconConvention(1L, "晴", 0, "晴", 30, 1, 1));
        // Codes 200 to 203 and 128 build entries with the same arguments as codes 0, 1, 2, 18 and
        // 45 further down.
        conditionMap.put(201, new IconConvention(8L, "多云", 1, "多云", 31, 2, 2));
        conditionMap.put(202, new IconConvention(13L, "阴", 2, "阴", 2, 4, 4));
        conditionMap.put(203, new IconConvention(26L, "雾", 18, "雾", 32, 32, 8));
        conditionMap.put(128, new IconConvention(34L, "霾", 45, "霾", 46, 128, 32));

        // Paired codes such as 0 and 30 each get their own IconConvention with equal arguments, so
        // the two lookups return equal-valued but separate objects.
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
    }
}
