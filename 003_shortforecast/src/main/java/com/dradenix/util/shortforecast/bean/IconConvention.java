package com.dradenix.util.shortforecast.bean;

import java.io.Serializable;

/**
 * Holds either a single condition and icon pair or separate day and night pairs; each constructor
 * fills one of these shapes and leaves the rest null.
 */
public class IconConvention implements Serializable {
	
	/**
	 * Changing this id breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -948277853204862425L;

	/**
	 * 记录id
	 */
	private Long id;

	/**
	 * 天气状况描述
	 */
	private String condition;

	/**
	 * 天气状况图标
	 */
	private Integer icon;

	/**
	 * 白天天气状况描述
	 */
	private String conditionDay;

	/**
	 * 白天天气状况图标
	 */
	private Integer iconDay;

	/**
	 * 晚上天气状况描述
	 */
	private String conditionNight;

	/**
	 * 晚上天气状况图标
	 */
	private Integer iconNight;

	/**
	 * 和天气后台保持一致的天气状态码
	 */
	private Integer weatherCode;

	/**
	 * 天气详情背景类型
	 */
	private Integer bgCode;

	/**
	 * Sets only the single pair, so the day, night, weatherCode and bgCode getters return null on
	 * these objects.
	 */
	public IconConvention(String condition, Integer icon) {
		super();
		this.condition = condition;
		this.icon = icon;
	}

	/**
	 * Sets only the day and night pairs; id, condition, icon, weatherCode and bgCode stay null.
	 */
	public IconConvention(String conditionDay, Integer iconDay, String conditionNight, Integer iconNight) {
		super();
		this.conditionDay = conditionDay;
		this.iconDay = iconDay;
		this.conditionNight = conditionNight;
		this.iconNight = iconNight;
	}

	public IconConvention(String conditionDay, Integer iconDay, String conditionNight, Integer iconNight,
			Integer weatherCode, Integer bgCode) {
		super();
		this.conditionDay = conditionDay;
		this.iconDay = iconDay;
		this.conditionNight = conditionNight;
		this.iconNight = iconNight;
		this.weatherCode = weatherCode;
		this.bgCode = bgCode;
	}

	/**
	 * Same as the previous constructor but also carries the record id; condition and icon are
	 * still left null.
	 */
	public IconConvention(Long id,String conditionDay, Integer iconDay, String conditionNight, Integer iconNight,
			Integer weatherCode, Integer bgCode) {
		super();
		this.id = id;
		this.conditionDay = conditionDay;
		this.iconDay = iconDay;
		this.conditionNight = conditionNight;
		this.iconNight = iconNight;
		this.weatherCode = weatherCode;
		this.bgCode = bgCode;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the condition
	 */
	public String getCondition() {
		return condition;
	}

	/**
	 * @param condition
	 *            the condition to set
	 */
	public void setCondition(String condition) {
		this.condition = condition;
	}

	/**
	 * @return the icon
	 */
	public Integer getIcon() {
		return icon;
	}

	/**
	 * @param icon
	 *            the icon to set
	 */
	public void setIcon(Integer icon) {
		this.icon = icon;
	}

	/**
	 * @return the conditionDay
	 */
	public String getConditionDay() {
		return conditionDay;
	}

	/**
	 * @param conditionDay
	 *            the conditionDay to set
	 */
	public void setConditionDay(String conditionDay) {
		this.conditionDay = conditionDay;
	}

	/**
	 * @return the iconDay
	 */
	public Integer getIconDay() {
		return iconDay;
	}

	/**
	 * @param iconDay
	 *            the iconDay to set
	 */
	public void setIconDay(Integer iconDay) {
		this.iconDay = iconDay;
	}

	/**
	 * @return the conditionNight
	 */
	public String getConditionNight() {
		return conditionNight;
	}

	/**
	 * @param conditionNight
	 *            the conditionNight to set
	 */
	public void setConditionNight(String conditionNight) {
		this.conditionNight = conditionNight;
	}

	/**
	 * @return the iconNight
	 */
	public Integer getIconNight() {
		return iconNight;
	}

	/**
	 * @param iconNight
	 *            the iconNight to set
	 */
	public void setIconNight(Integer iconNight) {
		this.iconNight = iconNight;
	}

	/**
	 * @return the weatherCode
	 */
	public Integer getWeatherCode() {
		return weatherCode;
	}

	/**
	 * @param weatherCode
	 *            the weatherCode to set
	 */
	public void setWeatherCode(Integer weatherCode) {
		this.weatherCode = weatherCode;
	}

	/**
	 * @return the bgCode
	 */
	public Integer getBgCode() {
		return bgCode;
	}

	/**
	 * @param bgCode
	 *            the bgCode to set
	 */
	public void setBgCode(Integer bgCode) {
		this.bgCode = bgCode;
	}

}
