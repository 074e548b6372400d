package com.dradenix.util.shortforecast.bean;

/**
 * 数据范围类，转移简短数据过程中数据的范围
 * 
 */
public class Range {
	/**
	 * 范围等级
	 */
	private Integer level;

	/**
	 * 范围内数据的左边值，数据的转移程度会逐渐减小
	 */
	private Double levelLeft;
	/**
	 * 范围内数据的右边值，数据的转移程度会逐渐加
	 */
	private Double levelRight;

	/**
	 * 数据转移的左边界
	 */
	private Double transitionLeft;
	/**
	 * 数据转移的右边界
	 */
	private Double transitionRight;
	/**
	 * 左右两边数据转移的数据类型
	 */
	private String type;

	/**
	 * Arguments are stored as given; nothing enforces levelLeft <= levelRight or that the
	 * transition bounds enclose them.
	 */
	public Range(Integer level, Double levelLeft, Double levelRight, Double transitionLeft, Double transitionRight,
			String type) {
		super();
		this.level = level;
		this.levelLeft = levelLeft;
		this.levelRight = levelRight;
		this.transitionLeft = transitionLeft;
		this.transitionRight = transitionRight;
		this.type = type;
	}

	/**
	 * @return the level
	 */
	public Integer getLevel() {
		return level;
	}

	/**
	 * @param level
	 *            the level to set
	 */
	public void setLevel(Integer level) {
		this.level = level;
	}

	/**
	 * @return the levelLeft
	 */
	public Double getLevelLeft() {
		return levelLeft;
	}

	/**
	 * @param levelLeft
	 *            the levelLeft to set
	 */
	public void setLevelLeft(Double levelLeft) {
		this.levelLeft = levelLeft;
	}

	/**
	 * @return the levelRight
	 */
	public Double getLevelRight() {
		return levelRight;
	}

	/**
	 * @param levelRight
	 *            the levelRight to set
	 */
	public void setLevelRight(Double levelRight) {
		this.levelRight = levelRight;
	}

	/**
	 * @return the transitionLeft
	 */
	public Double getTransitionLeft() {
		return transitionLeft;
	}

	/**
	 * @param transitionLeft
	 *            the transitionLeft to set
	 */
	public void setTransitionLeft(Double transitionLeft) {
		this.transitionLeft = transitionLeft;
	}

	/**
	 * @return the transitionRight
	 */
	public Double getTransitionRight() {
		return transitionRight;
	}

	/**
	 * @param transitionRight
	 *            the transitionRight to set
	 */
	public void setTransitionRight(Double transitionRight) {
		this.transitionRight = transitionRight;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

}
