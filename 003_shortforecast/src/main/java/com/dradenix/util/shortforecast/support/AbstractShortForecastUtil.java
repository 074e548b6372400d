/*
 * Builds a 12-byte request payload from two grid coordinates and parses semicolon-separated byte
 * responses into RadarData, leaving the fetch for a location to subclasses. There are two response
 * layouts: a 42-field one whose trailing values are trimmed and passed through
 * PointDataUtil.inservtValue, and a 70-field one whose 60 values are copied as they are. Both
 * parsers return null on null, empty or wrongly sized input, but a non-numeric field inside a
 * right-sized response throws NumberFormatException.
 */
package com.dradenix.util.shortforecast.support;

import com.dradenix.util.shortforecast.ShortForecastUtil;
import com.dradenix.util.shortforecast.bean.RadarData;
import com.dradenix.util.shortforecast.utils.PointDataUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 简短数据抽象实现类
 * 
 */
public abstract class AbstractShortForecastUtil implements ShortForecastUtil {

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.dradenix.util.shortforecast.ShortForecastUtil#getRadarData(java.lang.
	 * Double, java.lang.Double)
	 */
	@Override
	public abstract RadarData getRadarData(final Double longitude, final Double latitude);

	/**
	 * 获取请求参数
	 *
	 * @param x
	 * @param y
	 * @return
	 */
	public byte[] generateRequestParam(long x, long y) {
		byte[] data = new byte[12];

		for (int i = 0, len = data.length; i < len; i++) {
			data[i] = 0;
		}
		// Byte 0 is the constant 2; x and y go in as two little-endian bytes at offsets 4 and 8,
		// so only their low 16 bits are sent, e.g. x=300 gives data[4]=44, data[5]=1.
		data[0] = 2;
		data[4] = (byte) ((x) & 0xff);
		data[5] = (byte) (x >> 8);
		data[8] = (byte) ((y) & 0xff);
		data[9] = (byte) (y >> 8);
		return data;
	}

	/**
	 * 生成新的radarData类
	 *
	 * @param result
	 * @return radarData
	 */
	public RadarData generateNewRadarData(byte[] result) {
		if (result == null) {
			return null;
		}

		if (result.length == 0) {
			return null;
		}

		// Decoded with the platform default charset.
		String resultStr = new String(result);
		String[] item = resultStr.split(";");
		if (item.length == 42) {
			RadarData radarData = new RadarData();

			// 时间戳0
			radarData.setTimestamp(Long.parseLong(item[0]) * 1000);

			// 雷达值1
			radarData.setDbz(Double.parseDouble(item[1]));

			// 状况2
			radarData.setCondition(Integer.parseInt(item[2]));

			// 温度3
			radarData.setTemp(Integer.parseInt(item[3]));

			// 湿度4
			radarData.setHumidity(Integer.parseInt(item[4]));

			// 简短数据天气API天气状况5
			radarData.setSfCondition(Integer.parseInt(item[5]));

			// 简短数据天气数据中心天气状况6
			radarData.setDataCenterCondition(Integer.parseInt(item[6]));

			// 是否孤立，固定为1
			radarData.setIsSporadic(1);
			

			List<Double> percents = new ArrayList<>();
			// Fields 10 to 41 give 32 values; fields 7 to 9 are not read.
			for (int i = 10; i < 42; i++) {
				percents.add(Double.parseDouble(item[i]));
			}
			
			// subList(11, 32) is a view of the last 21 values (fields 21 to 41), which are handed
			// with 5 to inservtValue; its result, not the raw list, is stored.
			List<Double> resultData =  PointDataUtil.inservtValue(percents.subList(11, 32),5);
			radarData.setPercents(resultData);

			return radarData;
		}

		return null;
	}

	/**
	 * 生成RadarData类
	 *
	 * @param result
	 * @return radarData
	 */
	public RadarData generateRadarData(byte[] result) {
		if (result == null) {
			return null;
		}

		if (result.length == 0) {
			return null;
		}
		// The seconds-based timestamp is scaled to milliseconds, e.g. 1500000000 becomes
		// 1500000000000.
		Calendar c = Calendar.getInstance();
		String resultStr = new String(result);
		String[] item = resultStr.split(";");
		if (item.length == 70) {
			RadarData radarData = new RadarData();

			// 时间戳0
			c.setTimeInMillis(Long.parseLong(item[0]) * 1000);
			radarData.setTimestamp(c.getTimeInMillis());

			// 雷达值1
			radarData.setDbz(Double.parseDouble(item[1]));

			// 状况2
			radarData.setCondition(Integer.parseInt(item[2]));

			// 温度3
			radarData.setTemp(Integer.parseInt(item[3]));

			// 湿度4
			radarData.setHumidity(Integer.parseInt(item[4]));

			// 是否孤立6
			radarData.setIsSporadic(Integer.parseInt(item[6]));

			// 简短数据天气API天气状况8
			radarData.setSfCondition(Integer.parseInt(item[8]));

			// 简短数据天气数据中心天气状况9
			radarData.setDataCenterCondition(Integer.parseInt(item[9]));

			List<Double> datas = new ArrayList<Double>();

			// Fields 10 to 69 become 60 values in order; fields 5 and 7 are not read.
			for (int i = 10; i < 70; i++) {
				datas.add(i-10,Double.parseDouble(item[i]));
			}
			radarData.setPercents(datas);

			return radarData;
		}

		return null;
	}
}
