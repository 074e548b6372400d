package com.dradenix.util.shortforecast;

import com.dradenix.util.shortforecast.bean.RadarData;

/**
 * 简短数据Util接口
 * 
 */
public interface ShortForecastUtil {

	/**
	 * 获取简短数据数据
	 * 
	 * @return RadarData
	 */
	public RadarData getRadarData(Double longitude, Double latitude);
}
