/*
 * Builds a Content message from radar forecast data, choosing rain wording here and passing the
 * sleet and snow condition codes (as named by the CONDITION_ constants) to ContentUtil.
 * generateContent picks the branch from the radar's sf condition, condition code and temperature,
 * and hands anything else to generateRainContent. generateRainContent gets a list of Section
 * records from formatRadarInfo, then branches on how many there are and on each one's level, index
 * and type, building fixed phrases and inserting minute counts computed as index + 1. Later checks
 * in that method can overwrite content chosen earlier, and a final pass may attach a random tip
 * and rewrites minute counts of 28 to 32 in the banner and notice. The level, type and condition
 * constants, formatRadarInfo, quantifyRainfall and randomNotices are not declared here and are
 * reached unqualified, so they come through AbstractContent.
 */
package com.dradenix.util.shortforecast.support;

import com.dradenix.util.shortforecast.bean.Content;
import com.dradenix.util.shortforecast.bean.RadarData;
import com.dradenix.util.shortforecast.bean.Section;
import com.dradenix.util.shortforecast.utils.ContentUtil;

import java.util.Collections;
import java.util.List;

/**
 * Has no state of its own: both methods are static and work only on the RadarData passed in, the
 * Section list derived from it, and names inherited through AbstractContent.
 */
public class DefaultContent extends AbstractContent{

	/**
	 * 生成正文
	 */
	public static Content generateContent(RadarData radarData){
		//表示为雨
		if(radarData.getSfCondition().intValue() == -1 ){
			// An sf condition of -1 goes straight to rain wording, before the condition code or
			// temperature is read. getSfCondition() must not be null, because intValue() is called
			// on it directly and unboxing null throws NullPointerException.
			return generateRainContent(radarData);
		}else{
			// The condition code is only read when the sf condition is not -1. It may be null,
			// which the check below sends to rain wording.
			Integer cond = radarData.getCondition();
			
			if(cond != null){
				// Codes are matched with equals, so they compare by value. The default code is the
				// only case where temperature matters.
				if(cond.equals(CONDITION_DEFAULT)){
					// getTemp() must be non-null for the same unboxing reason. A temperature
					// strictly above 0 gives rain and 0 or below gives snow. For example, temp 1
					// goes to generateRainContent and temp 0 goes to
					// ContentUtil.generateSnowContent.
					if(radarData.getTemp().intValue() > 0){
						return generateRainContent(radarData);
					}else{
						// Snow wording for the default condition at or below zero degrees comes
						// from ContentUtil, not from this class.
						return ContentUtil.generateSnowContent(radarData);
					}
				}else if(cond.equals(CONDITION_RAIN)){
					// The explicit rain code uses the same path as the sf condition of -1.
					return generateRainContent(radarData);
				}else if(cond.equals(CONDITION_SLEET)){
					// Sleet wording is built entirely by ContentUtil. Whatever it returns, null
					// included, is passed straight back to the caller.
					return ContentUtil.generateSleetContent(radarData);
				}else if(cond.equals(CONDITION_LIGHT_SNOW)
						|| cond.equals(CONDITION_MODERATE_SNOW)
						|| cond.equals(CONDITION_HEAVY_SNOW)
						){
					// Any of the three snow codes gives the same ContentUtil call. The intensity
					// difference between them is not used here.
					return ContentUtil.generateSnowContent(radarData);	
				}else {
					// A condition code that matches none of the named constants falls back to rain
					// wording rather than returning null.
					return generateRainContent(radarData);
				}
			}else{
				// A null condition code also falls back to rain wording.
				return generateRainContent(radarData);
			}
		}
		
	}
	
	/**
	 * Turns the rain Section list into one Content. The list size picks the pattern: two sections
	 * describe a single state, three describe the current state and one change, and more than
	 * three add a second change. Section 0 is treated as the present (a level of LEVEL_ONE or more
	 * counts as raining now). Section 1 is the next change and section 2 the one after. Each index
	 * is shown to the user as index + 1 minutes. Branches that match no level leave content null,
	 * and null is returned unchanged.
	 */
	private static Content generateRainContent(RadarData radarData){
		//雨预测
		List<Section> sections = formatRadarInfo(radarData, TYPE_RAIN);
		
		// A null or empty list returns null before quantifyRainfall runs, so no other work is done
		// for radar data that formatRadarInfo could not split into sections.
		if( sections == null || sections.size() == 0){
			return null;
		}
		
		// Called only once at least one section exists, and before any wording is chosen. Nothing
		// it returns is read in this method.
		quantifyRainfall(radarData);
		
		// Stays null unless some branch below assigns it. A list with exactly one section matches
		// none of the size tests, so it also ends up returning null.
		Content content = null;
		
		// With two sections only the first one is examined. Its level alone picks the message, and
		// the second section's level, index and type are ignored.
		if(sections.size() == 2){
			//表示没有下雨
			if(sections.get(0).getLevel() == LEVEL_ZERO){
				// The level-zero case is the only one that passes 0 and 0 as the last two
				// constructor arguments, where every other message passes 1 and TYPE_RAIN.
				content = new Content("\u672a\u6765\u4e00\u5c0f\u65f6\u4e0d\u4f1a\u4e0b\u96e8",
						"\u672a\u6765\u4e00\u5c0f\u65f6\u4e0d\u4f1a\u4e0b\u96e8", "\u4e0d\u4f1a\u4e0b\u96e8", 0 , 0);
			}
			else if(sections.get(0).getLevel() == LEVEL_ONE){
				// Levels one to four share the same first string and differ only in the lead-in
				// phrase of the second string. The third string is a fixed prefix followed by the
				// first section's type text. A level outside these five values assigns nothing, so
				// null is returned.
				content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
						"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
				   new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString() , 1 , TYPE_RAIN);
			}
			else if(sections.get(0).getLevel() == LEVEL_TWO){
				// Same structure as level one. Only the lead-in of the second string changes for
				// level two.
				content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
						"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
						  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
						 1 , TYPE_RAIN);
			}
			else if(sections.get(0).getLevel() == LEVEL_THREE){
				// Level three keeps the same first and third strings with its own lead-in phrase.
				content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
						"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" ,
				  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
				  1 , TYPE_RAIN);
			}
			else if(sections.get(0).getLevel() == LEVEL_FOUR){
				// Level four is the last level with wording. Any higher value falls through with
				// content still null.
				content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
						"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
				  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
				  1 , TYPE_RAIN);
			}
			
		}else if(sections.size() == 3){
			//当前正在下雨
			if(sections.get(0).getLevel().intValue() >= LEVEL_ONE.intValue()){
				// This block handles three sections where it is raining now: section 0 is the
				// current rain and section 1 the single change that follows. isRise records
				// whether that change is heavier than now.
				boolean isRise = false;
				
				//是否有下停的情况
				boolean isStop = false;
				
				// A second section at LEVEL_ZERO marks the change as the rain stopping. The rise
				// test below can't also be true in that case unless levels can go below
				// LEVEL_ZERO.
				if(sections.get(1).getLevel() == LEVEL_ZERO){
					isStop = true;
				}
				
				// The < comparison unboxes both levels, so it is numeric. For example, levels 1
				// then 3 set isRise, and levels 3 then 1 leave it false.
				if(sections.get(0).getLevel() < sections.get(1).getLevel()){
					isRise = true;
				}
				// The current level picks which lead-in phrase each message starts with. Each
				// block below maps levels one to four to their own lead-in.
				int compareLevel = sections.get(0).getLevel();
				
				// The second section's index sorts the change into timing buckets. Below 8 uses a
				// fixed soon phrase with no number. 9 to 13 uses a different fixed phrase.
				// Everything else, including exactly 8 and 14 upward, prints index + 1 as minutes.
				// For example, index 3 gives the first phrase, 10 the second, 8 prints 9 and 20
				// prints 21.
				if(sections.get(1).getIndex() < 8){
					//变大
					if(isRise){
						// Rising wording exists only for current levels one to three, so a rise
						// from level four assigns nothing here.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
									"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
									"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
									"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					//停
					else if(isStop){
						// This tests the third section's level against 8, not its index. When the
						// test passes, the fixed stop wording is used with no minute count.
						if(sections.get(2).getLevel().intValue() < 8){
							content = new Content("\u96e8\u5feb\u8981\u505c\u4e86",
									"\u96e8\u5feb\u8981\u505c\u4e86", "\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
						else if(sections.get(1).getIndex() >= 9 &&
								sections.get(1).getIndex() < 14){
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_FOUR.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
						else{
							// The stop time is the second section's index + 1. For example, index
							// 2 gives 3 in both the first and second strings.
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_FOUR.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
					}
					//渐小
					else{
						// Wording for a drop that is not a stop. Only current levels two to four
						// have a message, so level one leaves content unassigned here.
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					
				}
				else if(sections.get(1).getIndex() >= 9 &&
						sections.get(1).getIndex() < 14){
					//变大
					if(isRise){
						// Rising wording for a change 9 to 13 minutes out, again only for current
						// levels one to three.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
									"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
									"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
									"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					//变小或停
					else{
						// Drops and stops share this branch. Levels one and two get the same tail
						// used by the stop messages, while levels three and four get a different
						// tail.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
									"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
									"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					
				}
				else{
					//变大
					if(isRise){
						// For changes at index 8 or from 14 up, the rise is announced with index +
						// 1 minutes. For example, index 29 becomes 30, which the final replace
						// pass then rewrites.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					//变小或停
					else{
						// Same split as the fixed-phrase bucket, but with the minute count
						// inserted: levels one and two use the stop tail and levels three and four
						// use the other tail.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
				}
				//1级的雨之后还是1级的雨，按持续下雨播报
				if(isRise == false && sections.get(0).getLevel() == LEVEL_ONE &&
						sections.get(1).getLevel() == LEVEL_ONE){
					// This replaces whatever the timing buckets chose, using the same
					// persistent-rain wording as the two-section case. It applies when the rain
					// stays at LEVEL_ONE across the change.
					if(sections.get(0).getLevel() == LEVEL_ONE){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
						   new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString() , 1 , TYPE_RAIN);
					}else if(sections.get(0).getLevel() == LEVEL_TWO){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
								  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
								 1 , TYPE_RAIN);
					}else if(sections.get(0).getLevel() == LEVEL_THREE){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" ,
						  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
						  1 , TYPE_RAIN);
					}else if(sections.get(0).getLevel() == LEVEL_FOUR){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
						  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
						  1 , TYPE_RAIN);
					}
				}
			}
			//当前没有下雨
			else if(sections.get(1).getIndex() < 8){
				// Not raining now, so only the start of rain is announced. The text is a fixed
				// lead-in plus the second section's type, and section 2 is ignored. Any current
				// level below LEVEL_ONE lands here, not only LEVEL_ZERO.
				content = new Content(new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b")
						.append(sections.get(1).getType()).toString(),
						new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b").append(sections.get(1).getType()).toString(),
						"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
			}else if(sections.get(1).getIndex() >= 9 &&
					sections.get(1).getIndex() < 14){
				// A start 9 to 13 minutes out uses the second fixed lead-in with the same type
				// suffix.
				content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b")
						.append(sections.get(1).getType()).toString(),
						new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b").append(sections.get(1).getType()).toString(),
						"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
			}else{
				// Otherwise the start time is spelled out. For example, an index of 14 gives 15
				// followed by the lead-in and the second section's type.
				content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType()).toString(),
						new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType()).toString(),
						"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
			}
			
		}
		else if(sections.size() > 3){
			// With four or more sections, only sections 0 to 2 drive the wording, apart from
			// stopIndex, which scans the whole list. isRise compares section 0 with section 1.
			boolean isRise = false;
			
			//第三条记录是停
			boolean isThirdStop = false;
			
			//第二条记录是停
			boolean isSecondStop = false;
			
			//第二条到第三条记录变大
			boolean isSecondRise = false;
			
			// Starts true and is only cleared inside the loop below, and that loop runs only when
			// some section is at LEVEL_ZERO.
			boolean isRain = true;
			
			// Remains null when no section is at LEVEL_ZERO. The stop override further down is
			// keyed on this being non-null.
			Integer stopIndex = null;
			
			// The unboxed < makes these level tests numeric. For example, levels 1 and 2 set
			// isRise.
			if(sections.get(0).getLevel() < sections.get(1).getLevel()){
				isRise = true;
			}
			
			// Compares the first change with the second. For example, levels 1, 2, 4 set both
			// isRise and isSecondRise.
			if(sections.get(1).getLevel() < sections.get(2).getLevel()){
				isSecondRise = true;
			}
			
			// isThirdStop means the second change ends the rain.
			if(sections.get(2).getLevel() == LEVEL_ZERO){
				isThirdStop = true;
			}
			
			// isSecondStop means the first change already ends the rain.
			if(sections.get(1).getLevel() == LEVEL_ZERO){
				isSecondStop = true;
			}
			
			// The scan starts at section 0 and stops at the first match. For example, levels 2, 1,
			// 0, 0 with indexes 0, 5, 12, 30 give a stopIndex of 12. If section 0 itself is at
			// LEVEL_ZERO, its own index is taken.
			for(Section section : sections ){
				if(section.getLevel() == LEVEL_ZERO){
					stopIndex = section.getIndex();
					break;
				}
			}
			
			// When no section is at LEVEL_ZERO the loop is never entered, so isRain remains true
			// for the persistent-rain check near the end.
			if(stopIndex != null){
				for(int i=0;i< sections.size()-1;i++){
					if(sections.get(i).getLevel() != LEVEL_ONE ||
							sections.get(i).getLevel() != LEVEL_TWO){
						isRain = false;
					}
				}
			}
			// As in the three-section case, the current level picks the lead-in phrase of every
			// message built below.
			int compareLevel = sections.get(0).getLevel();
			
			//当前正在下雨
			if(sections.get(0).getLevel().intValue() > LEVEL_ZERO.intValue()){
				// The intValue comparison treats any current level above LEVEL_ZERO as raining
				// now. Inside the rising case, a stop at the second change is checked before a
				// further rise, and anything else is treated as a rise followed by a drop.
				if(isRise){
					if(isThirdStop){
						// Rise then stop: the rise uses the second section's timing bucket, and
						// the stop time is always the third section's index + 1. For example, a
						// third-section index of 19 prints 20.
						if(sections.get(1).getIndex() < 8){
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
						else if(sections.get(1).getIndex() >= 9 &&
								sections.get(1).getIndex() < 14){
							// A rise 9 to 13 minutes out keeps the fixed phrase for the rise and
							// still prints the stop minutes from the third section.
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
						else{
							if(compareLevel == LEVEL_ONE.intValue()){
								// Both times are printed here. For example, second-section index
								// 15 and third-section index 40 give 16 for the rise and 41 for
								// the stop.
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4f46")
										.append(sections.get(2).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
					}
					else if(isSecondRise){
						// Two rises in a row: only the first rise is announced, and the third
						// section's index is not used.
						if(sections.get(1).getIndex() < 8){
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
										"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
										"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
										"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
						else if(sections.get(1).getIndex() >= 9 &&
								sections.get(1).getIndex() < 14){
							// The fixed 9 to 13 phrase for a rise, with only levels one to three
							// covered, as in the three-section case.
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
										"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
										"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
										"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927",
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
						else{
							// Minute count for the first rise only. For example, index 8 prints 9
							// because 8 falls outside both fixed buckets.
							if(compareLevel == LEVEL_ONE.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
										new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_TWO.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
										new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}else if(compareLevel == LEVEL_THREE.intValue()){
								content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
										new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
										.append(sections.get(1).getIndex().intValue() + 1)
										.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
										"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
							}
						}
					}
					//雨先变大，再变小
					else if(sections.get(1).getIndex() < 8){
						// Rise then drop: the drop time is the third section's index + 1. The
						// first and second strings differ slightly in the wording around the drop.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else if(sections.get(1).getIndex() >= 9 &&
							sections.get(1).getIndex() < 14){
						// Same rise-then-drop message with the 9 to 13 lead-in. The third
						// section's index still supplies the drop minutes.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else{
						// Both the rise and the drop get minute counts. For example, indexes 20
						// and 35 print 21 and 36.
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5c0f").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
				}
				//第二条记录是停
				else if(isSecondStop){
					// A stop as the first change has no separate under-8 bucket, so an index below
					// 8 also takes the minute-count branch. For example, index 4 prints 5.
					if(sections.get(1).getIndex() >= 9 &&
							sections.get(1).getIndex() < 14){
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else{
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
				}
				//第三条记录是停
				else if(isThirdStop){
					// Drop then stop. Only current levels two to four have wording, and the first
					// and second strings use different connectors before the stop minutes.
					if(sections.get(1).getIndex() < 8){
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else if(sections.get(1).getIndex() >= 9 &&
							sections.get(1).getIndex() < 14){
						// The same drop-then-stop message with the 9 to 13 lead-in for the drop.
						// The stop minutes still come from the third section.
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else{
						// Both times are printed. For example, indexes 10 and 25 would not reach
						// here, because 10 is in the fixed bucket, but indexes 15 and 25 print 16
						// and 26.
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4f46")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u800c\u4e14")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
				}
				//雨先变小再变大
				else if(isSecondRise){
					// Drop then rise: the rise time is the third section's index + 1, and only
					// current levels two to four have wording.
					if(sections.get(1).getIndex() < 8){
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else if(sections.get(1).getIndex() >= 9 &&
							sections.get(1).getIndex() < 14){
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else{
						// Both the drop and the later rise are given in minutes, built from the
						// second and third sections' indexes.
						if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u4f1a\u53d8\u5927").toString(),
									new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
									.append(sections.get(1).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f\uff0c\u4e0d\u8fc7")
									.append(sections.get(2).getIndex().intValue() + 1)
									.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
				}
				//渐小
				else if(sections.get(1).getIndex() < 8){
					// A plain drop with no later rise or stop among the first three sections. It
					// uses the same timing buckets and levels two to four.
					if(compareLevel == LEVEL_TWO.intValue()){
						content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f",
								"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f",
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_THREE.intValue()){
						content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f",
								"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f",
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_FOUR.intValue()){
						content = new Content("\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f",
								"\u5927\u96e8\u6ec2\u6cb1\uff0c\u9a6c\u4e0a\u96e8\u4f1a\u53d8\u5c0f",
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}
				}
				else if(sections.get(1).getIndex() >= 9 &&
						sections.get(1).getIndex() < 14){
					if(compareLevel == LEVEL_TWO.intValue()){
						content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
								"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_THREE.intValue()){
						content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
								"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_FOUR.intValue()){
						content = new Content("\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
								"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u4f1a\u53d8\u5c0f",
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}
				}
				else{
					// The drop time is the second section's index + 1. For example, index 30
					// prints 31, and the final pass then turns it into the half-hour wording.
					if(compareLevel == LEVEL_TWO.intValue()){
						content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
								new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c")
								.append(sections.get(1).getIndex().intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_THREE.intValue()){
						content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
								new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c")
								.append(sections.get(1).getIndex().intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_FOUR.intValue()){
						content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
								new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c")
								.append(sections.get(1).getIndex().intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}
				}
				
				//有停的记录时，按停的时间播报
				if(stopIndex != null){
					// Any section at LEVEL_ZERO anywhere in the list replaces the content chosen
					// above, including the rise messages. In the 9 to 13 bucket of the second
					// section's index a fixed phrase is used. Otherwise the minutes come from
					// stopIndex, not from the second section.
					if(sections.get(1).getIndex() >= 9 &&
							sections.get(1).getIndex() < 14){
						if(compareLevel == LEVEL_ONE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_TWO.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_THREE.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}else if(compareLevel == LEVEL_FOUR.intValue()){
							content = new Content("\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4e00\u4f1a\u513f\u96e8\u6e10\u505c",
									"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
						}
					}
					else if(compareLevel == LEVEL_ONE.intValue()){
						// For example, levels 2, 1, 0 with a stopIndex of 12 and a second-section
						// index of 5 print 13. An index of 5 is not in the 9 to 13 bucket, so this
						// branch is the one taken.
						content = new Content(new StringBuilder(String.valueOf(stopIndex.intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								new StringBuilder("\u7ef5\u7ef5\u7ec6\u96e8\uff0c").append(stopIndex.intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_TWO.intValue()){
						content = new Content(new StringBuilder(String.valueOf(stopIndex.intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								new StringBuilder("\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c").append(stopIndex.intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_THREE.intValue()){
						content = new Content(new StringBuilder(String.valueOf(stopIndex.intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								new StringBuilder("\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c").append(stopIndex.intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}else if(compareLevel == LEVEL_FOUR.intValue()){
						content = new Content(new StringBuilder(String.valueOf(stopIndex.intValue() + 1))
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								new StringBuilder("\u5927\u96e8\u6ec2\u6cb1\uff0c").append(stopIndex.intValue() + 1)
								.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
								"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
					}
				}
				
				// When no section is at LEVEL_ZERO, isRain is still true here, so any non-rising
				// forecast is replaced by the persistent-rain wording, overriding the drop and
				// drop-then-rise text built above. For example, levels 3, 2, 1, 1 give the
				// level-three persistent message.
				if(isRain && !isRise){
					if(sections.get(0).getLevel() == LEVEL_ONE){
						// Same four persistent messages as the two-section case. The third string
						// again appends section 0's type after the fixed prefix.
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u7ef5\u7ef5\u7ec6\u96e8\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
						   new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString() , 1 , TYPE_RAIN);
					}else if(sections.get(0).getLevel() == LEVEL_TWO){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u5c0f\u96e8\u6dc5\u6dc5\u6ca5\u6ca5\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
								  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(), 
									1 , TYPE_RAIN);
					}else if(sections.get(0).getLevel() == LEVEL_THREE){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u4e2d\u96e8\u7a00\u91cc\u54d7\u5566\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" ,
						  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
						  1 , TYPE_RAIN);
					}else if(sections.get(0).getLevel() == LEVEL_FOUR){
						content = new Content("\u8fd9\u573a\u96e8\u4f1a\u6301\u7eed\u4e00\u5c0f\u65f6",
								"\u5927\u96e8\u6ec2\u6cb1\uff0c\u4f30\u8ba1\u4f1a\u6301\u7eed\u964d\u96e8" , 
						  new StringBuilder("\u6b63\u5728\u4e0b").append(sections.get(0).getType()).toString(),
						  1 , TYPE_RAIN);
					}
				}
			}
			//当前没有下雨
			else if(sections.get(1).getIndex() < 8){
				// Not raining now, with the start in the under-8 bucket. The lead-in uses the
				// second section's type, and the third section supplies the minutes for a stop, a
				// rise or a drop, checked in that order.
				if(isThirdStop){
					content = new Content(new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b")
							.append(sections.get(1).getType()).append("\uff0c\u4f46")
							.append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
							new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b").append(sections.get(1).getType())
							.append("\uff0c\u4f46").append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
							"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
				}else if(isSecondRise){
					// Start then heavier rain: the third section's index + 1 gives the minutes for
					// the increase.
					content = new Content(new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b")
							.append(sections.get(1).getType()).append("\uff0c\u800c\u4e14")
							.append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
							new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b").append(sections.get(1).getType())
							.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
							"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
				}else{
					// The fallback treats the second change as a drop. The first and second
					// strings use different connector phrases after the type, while the minute
					// value is the same.
					content = new Content(new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b")
							.append(sections.get(1).getType()).append("\uff0c\u4f46\u662f")
							.append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
							new StringBuilder("\u9a6c\u4e0a\u4f1a\u4e0b").append(sections.get(1).getType())
							.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
							"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
				}
			}
			else if(sections.get(1).getIndex() >= 9 &&
					sections.get(1).getIndex() < 14){
				// Same three sub-cases with the 9 to 13 lead-in for the start time.
				if(isThirdStop){
					content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b")
							.append(sections.get(1).getType()).append("\uff0c\u4f46")
							.append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
							new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b").append(sections.get(1).getType())
							.append("\uff0c\u4f46").append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
							"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
				}else if(isSecondRise){
					content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b")
							.append(sections.get(1).getType()).append("\uff0c\u800c\u4e14")
							.append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
							new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b").append(sections.get(1).getType())
							.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
							"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
				}else{
					// As in the under-8 bucket, the two strings differ only in the connector
					// placed before the drop minutes.
					content = new Content(new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b")
							.append(sections.get(1).getType()).append("\uff0c\u4f46\u662f")
							.append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
							new StringBuilder("\u4e00\u4f1a\u513f\u4f1a\u4e0b").append(sections.get(1).getType())
							.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
							.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
							"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
				}
			}
			else if(isThirdStop){
				// Both the start and the stop are given in minutes. For example, indexes 14 and 44
				// print 15 and 45.
				content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType())
						.append("\uff0c\u4f46").append(sections.get(2).getIndex().intValue() + 1)
						.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
						new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType())
						.append("\uff0c\u4f46").append(sections.get(2).getIndex().intValue() + 1)
						.append("\u5206\u949f\u540e\u96e8\u6e10\u505c").toString(),
						"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
			}else if(isSecondRise){
				// The start minutes come from section 1 and the increase minutes from section 2,
				// each plus one.
				content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType())
						.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
						.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
						new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType())
						.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
						.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5927").toString(),
						"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
			}else{
				// The fallback drop case prints both minute counts, with the connector differing
				// between the two strings, as in the other buckets.
				content = new Content(new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType())
						.append("\uff0c\u4f46\u662f").append(sections.get(2).getIndex().intValue() + 1)
						.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
						new StringBuilder(String.valueOf(sections.get(1).getIndex().intValue() + 1))
						.append("\u5206\u949f\u540e\u4f1a\u4e0b").append(sections.get(1).getType())
						.append("\uff0c\u800c\u4e14").append(sections.get(2).getIndex().intValue() + 1)
						.append("\u5206\u949f\u540e\u96e8\u4f1a\u53d8\u5c0f").toString(),
						"\u5373\u5c06\u4e0b\u96e8", 1 , TYPE_RAIN);
			}
		}
		
		// Computed over the final list, independent of which branch produced content.
		boolean rainStopped = false;
		for(Section section : sections){
			// This is true only when section 0 is above LEVEL_ZERO and some section is at
			// LEVEL_ZERO. For example, levels 2, 0 set it, while levels 0, 2, 0 do not, because
			// the first section is already dry.
			if(section.getLevel() ==  LEVEL_ZERO && sections.get(0).getLevel() != LEVEL_ZERO){
				rainStopped = true;
				break;
			}
		}
		
		// A null content skips the tip and the text rewrite, so null is returned as is.
		if(content != null){
			if(content.getRain().intValue() == 1 && !rainStopped){
				// A tip is attached only when getRain() is 1 and no stop lies ahead. The shared
				// randomNotices list is reordered in place on every such call and its first
				// element is used. An empty list would make get(0) throw
				// IndexOutOfBoundsException.
				Collections.shuffle(randomNotices);
				content.setTips(randomNotices.get(0));
			}
			
			//28到32分钟都显示为半小时
			content.setBanner(content.getBanner().replace("28分钟", "半小时"));
			content.setBanner(content.getBanner().replace("29分钟", "半小时"));
			content.setBanner(content.getBanner().replace("30分钟", "半小时"));
			content.setBanner(content.getBanner().replace("31分钟", "半小时"));
			content.setBanner(content.getBanner().replace("32分钟", "半小时"));
			// The notice gets the same five rewrites as the banner. For example, a notice
			// containing 31分钟 ends up with 半小时 in its place.
			content.setNotice(content.getNotice().replace("28分钟", "半小时"));
			content.setNotice(content.getNotice().replace("29分钟", "半小时"));
			content.setNotice(content.getNotice().replace("30分钟", "半小时"));
			content.setNotice(content.getNotice().replace("31分钟", "半小时"));
			content.setNotice(content.getNotice().replace("32分钟", "半小时"));
		}
		// Null is returned for an empty or null section list, a single section, or a level for
		// which no branch builds a message.
		return content;
	}

}
