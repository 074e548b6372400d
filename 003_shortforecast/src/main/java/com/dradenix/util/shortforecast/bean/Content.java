package com.dradenix.util.shortforecast.bean;

import java.io.Serializable;

/**
 * 简短数据文案信息类
 * 
 */
public class Content implements Serializable {
	/**
	 * Changing this id breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 3554241899328949593L;

	/**
	 * 文案banner
	 */
	private String banner;

	/**
	 * 文案正文
	 */
	private String notice;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 降雨状态
	 */
	private Integer rain;

	/**
	 * 提醒用户的提示语
	 */
	private String tips = "";

	/**
	 * 背景类型
	 */
	private Integer type;

	/**
	 * Each constructor leaves unlisted fields null, except tips, which starts as an empty string.
	 */
	public Content(String banner, String notice) {
		super();
		this.banner = banner;
		this.notice = notice;
	}

	public Content(String banner, String notice, String title) {
		super();
		this.banner = banner;
		this.notice = notice;
		this.title = title;
	}

	public Content(String banner, String notice, String title, Integer rain) {
		super();
		this.banner = banner;
		this.notice = notice;
		this.title = title;
		this.rain = rain;
	}

	/**
	 * This is the only constructor that sets type; the others leave it null.
	 */
	public Content(String banner, String notice, String title, Integer rain,Integer type) {
		super();
		this.banner = banner;
		this.notice = notice;
		this.title = title;
		this.rain = rain;
		this.type = type;
	}

	/**
	 * @return the banner
	 */
	public String getBanner() {
		return banner;
	}

	/**
	 * @param banner
	 *            the banner to set
	 */
	public void setBanner(String banner) {
		this.banner = banner;
	}

	/**
	 * @return the notice
	 */
	public String getNotice() {
		return notice;
	}

	/**
	 * @param notice
	 *            the notice to set
	 */
	public void setNotice(String notice) {
		this.notice = notice;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the rain
	 */
	public Integer getRain() {
		return rain;
	}

	/**
	 * @param rain
	 *            the rain to set
	 */
	public void setRain(Integer rain) {
		this.rain = rain;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Only banner, notice and title are printed; a null field shows as the text "null", for
	 * example "a#b#null".
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(banner).append("#").append(notice).append("#").append(title);
		return b.toString();
	}

}
