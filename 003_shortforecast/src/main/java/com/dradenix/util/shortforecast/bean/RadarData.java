package com.dradenix.util.shortforecast.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 雷达数据信息类
 * 
 */
public class RadarData implements Serializable {

	/**
	 * Changing this id breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -4568122260751865278L;

	private Date date;

	private Long timestamp;

	private Double dbz;

	private Integer condition;

	private Integer temp;

	private Integer humidity;

	private Integer isSporadic;

	/**
	 * Per-step values parsed from the response; generateRadarData stores 60 entries here,
	 * generateNewRadarData stores the output of PointDataUtil.inservtValue.
	 */
	private List<Double> percents;

	private List<Percent> percent;

	private String content;

	private Integer icon;

	private String banner;

	private String title;

	/**
	 * 降雨状态
	 */
	private Integer rain;

	/**
	 * 天气api天气状况
	 */
	private Integer sfCondition;

	/**
	 * 数据中心天气状况
	 */
	private Integer dataCenterCondition;

	/**
	 * 天气状况图标转换
	 */
	private IconConvention iconConvention;

	/**
	 * 是否使用LBS信息
	 */
	private Integer useLbs = 0;
	
	/**
	 * 提醒用户的提示语
	 */
	private String tips = "";

	private String notice;
	
	/**
	 * 背景类型
	 */
	private Integer type;

	/**
	 * Leaves every field null except useLbs (0) and tips (empty string).
	 */
	public RadarData() {
		super();
	}

	/**
	 * Does not set useLbs, tips, notice or type, so those keep their field defaults.
	 */
	public RadarData(Date date, Long timestamp, Double dbz, Integer condition, Integer temp, Integer humidity,
			Integer isSporadic, List<Double> percents, List<Percent> percent, String content, Integer icon,
			String banner, String title, Integer rain, Integer sfCondition, Integer dataCenterCondition,
			IconConvention iconConvention) {
		super();
		this.date = date;
		this.timestamp = timestamp;
		this.dbz = dbz;
		this.condition = condition;
		this.temp = temp;
		this.humidity = humidity;
		this.isSporadic = isSporadic;
		this.percents = percents;
		this.percent = percent;
		this.content = content;
		this.icon = icon;
		this.banner = banner;
		this.title = title;
		this.rain = rain;
		this.sfCondition = sfCondition;
		this.dataCenterCondition = dataCenterCondition;
		this.iconConvention = iconConvention;
	}

	/**
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return the dbz
	 */
	public Double getDbz() {
		return dbz;
	}

	/**
	 * @param dbz
	 *            the dbz to set
	 */
	public void setDbz(Double dbz) {
		this.dbz = dbz;
	}

	/**
	 * @return the condition
	 */
	public Integer getCondition() {
		return condition;
	}

	/**
	 * @param condition
	 *            the condition to set
	 */
	public void setCondition(Integer condition) {
		this.condition = condition;
	}

	/**
	 * @return the temp
	 */
	public Integer getTemp() {
		return temp;
	}

	/**
	 * @param temp
	 *            the temp to set
	 */
	public void setTemp(Integer temp) {
		this.temp = temp;
	}

	/**
	 * @return the humidity
	 */
	public Integer getHumidity() {
		return humidity;
	}

	/**
	 * @param humidity
	 *            the humidity to set
	 */
	public void setHumidity(Integer humidity) {
		this.humidity = humidity;
	}

	/**
	 * @return the percents
	 */
	public List<Double> getPercents() {
		return percents;
	}

	/**
	 * @param percents
	 *            the percents to set
	 */
	public void setPercents(List<Double> percents) {
		this.percents = percents;
	}

	/**
	 * @return the percent
	 */
	public List<Percent> getPercent() {
		return percent;
	}

	/**
	 * @param percent
	 *            the percent to set
	 */
	public void setPercent(List<Percent> percent) {
		this.percent = percent;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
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
	 * @return the timestamp
	 */
	public Long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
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
	 * @return the isSporadic
	 */
	public Integer getIsSporadic() {
		return isSporadic;
	}

	/**
	 * @param isSporadic
	 *            the isSporadic to set
	 */
	public void setIsSporadic(Integer isSporadic) {
		this.isSporadic = isSporadic;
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

	/**
	 * @return the iconConvention
	 */
	public IconConvention getIconConvention() {
		return iconConvention;
	}

	/**
	 * @param iconConvention
	 *            the iconConvention to set
	 */
	public void setIconConvention(IconConvention iconConvention) {
		this.iconConvention = iconConvention;
	}

	/**
	 * @return the dataCenterCondition
	 */
	public Integer getDataCenterCondition() {
		return dataCenterCondition;
	}

	/**
	 * @param dataCenterCondition
	 *            the dataCenterCondition to set
	 */
	public void setDataCenterCondition(Integer dataCenterCondition) {
		this.dataCenterCondition = dataCenterCondition;
	}

	/**
	 * @return the sfCondition
	 */
	public Integer getSfCondition() {
		return sfCondition;
	}

	/**
	 * @param sfCondition
	 *            the sfCondition to set
	 */
	public void setSfCondition(Integer sfCondition) {
		this.sfCondition = sfCondition;
	}

	/**
	 * @return the useLbs
	 */
	public Integer getUseLbs() {
		return useLbs;
	}

	/**
	 * @param useLbs
	 *            the useLbs to set
	 */
	public void setUseLbs(Integer useLbs) {
		this.useLbs = useLbs;
	}

	/**
	 * @return the tips
	 */
	public String getTips() {
		return tips;
	}

	/**
	 * @param tips
	 *            the tips to set
	 */
	public void setTips(String tips) {
		this.tips = tips;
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
	 * @return the type
	 */
	public Integer getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * The copy is shallow: the percents and percent lists, date and iconConvention are shared with
	 * this object, so changing a list through either object shows in both. useLbs, tips, notice
	 * and type are not passed along, so the copy has useLbs 0, tips "" and null notice and type.
	 */
	@Override
	public RadarData clone() {
		return new RadarData(date, timestamp, dbz, condition, temp, humidity, isSporadic, percents, percent, content,
				icon, banner, title, rain, sfCondition, dataCenterCondition, iconConvention);
	}

}
