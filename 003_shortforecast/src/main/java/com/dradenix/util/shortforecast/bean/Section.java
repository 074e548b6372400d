package com.dradenix.util.shortforecast.bean;

/**
 * 降水区段类，记录区段起点、级别和类型
 * 
 */
public class Section {

	/**
	 * 区段起点
	 */
	private Integer index;

	/**
	 * 区段级别
	 */
	private Integer level;

	/**
	 * 区段类型描述
	 */
	private String type;

	/**
	 * index and type are set only here and have no setters; only level can change later.
	 */
	public Section(Integer index, Integer level, String type) {
		this.index = index;
		this.level = level;
		this.type = type;
	}

	/**
	 * @return the index
	 */
	public Integer getIndex() {
		return index;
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
	 * @return the type
	 */
	public String getType() {
		return type;
	}

}
