package com.dradenix.util.shortforecast.bean;

/**
 * Pairs an index with a direction flag; toString renders them as "index#rise", for example
 * "3#true".
 */
public class Change {

	private Integer index;
	/**
	 * The true default is overwritten by the only constructor, so it never survives construction.
	 */
	private Boolean rise = true;

	public Change(Integer index, Boolean rise) {
		this.index = index;
		this.rise = rise;
	}

	/**
	 * @return the index
	 */
	public Integer getIndex() {
		return index;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * @return the rise
	 */
	public Boolean getRise() {
		return rise;
	}

	/**
	 * @param rise
	 *            the rise to set
	 */
	public void setRise(Boolean rise) {
		this.rise = rise;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(index).append("#").append(rise);
		return b.toString();
	}

}
