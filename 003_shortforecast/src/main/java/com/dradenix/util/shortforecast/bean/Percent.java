package com.dradenix.util.shortforecast.bean;

import java.io.Serializable;

/**
 * 每个时间点的降水量化信息
 * 
 */
public class Percent implements Serializable {

	/**
	 * Needed because the class is Serializable; changing it makes earlier serialized forms
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 降水百分比
	 */
	private Double percent;

	/**
	 * 天气状况描述
	 */
	private String desc;

	/**
	 * 天气状况图标
	 */
	private Integer icon;

	/**
	 * @return the percent
	 */
	public Double getPercent() {
		// Boxed, so null means no value was set, which differs from zero.
		return percent;
	}

	/**
	 * @param percent
	 *            the percent to set
	 */
	public void setPercent(Double percent) {
		this.percent = percent;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @param desc
	 *            the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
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

}
