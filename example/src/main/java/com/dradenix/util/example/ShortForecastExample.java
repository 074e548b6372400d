/*
 * Fetches radar data for one location and prints it, followed by the forecast text. It reads the
 * address, longitude and latitude from the arguments and builds a ZmqShortForecastUtil over a
 * ZmqPool. It prints the grid pixel, then the radar fields and ratios, and then the banner,
 * notice, title and tips that DefaultContent.generateContent makes.
 */
package com.dradenix.util.example;

import com.dradenix.util.shortforecast.bean.Content;
import com.dradenix.util.shortforecast.bean.RadarData;
import com.dradenix.util.shortforecast.support.DefaultContent;
import com.dradenix.util.shortforecast.support.zmq.ZmqPool;
import com.dradenix.util.shortforecast.support.zmq.ZmqPoolFactory;
import com.dradenix.util.shortforecast.support.zmq.ZmqShortForecastUtil;
import com.dradenix.util.shortforecast.utils.DistanceUtil;

/**
 * Short forecast for one location: radar data from the radar server, then the forecast text.
 * Usage: ShortForecastExample ADDRESS LONGITUDE LATITUDE
 */
public class ShortForecastExample {

	public static void main(String[] args) {
		// Exits with status 2 before any parsing. A malformed number still throws
		// NumberFormatException from Double.parseDouble.
		if (args.length != 3) {
			System.err.println("usage: ShortForecastExample ADDRESS LONGITUDE LATITUDE");
			System.exit(2);
		}
		double longitude = Double.parseDouble(args[1]);
		double latitude = Double.parseDouble(args[2]);

		ZmqPool pool = new ZmqPool(new ZmqPoolFactory(args[0], 3000));
		ZmqShortForecastUtil util = new ZmqShortForecastUtil();
		util.setPool(pool);

		// The pixel comes from the projection alone, so it is printed even when the server returns
		// nothing.
		System.out.println("pixel: " + DistanceUtil.FindPixelsByLocation_lambert(longitude, latitude));
		RadarData radarData = util.getRadarData(longitude, latitude);
		// A null result covers both an unknown cell and a failed or timed-out exchange, and it
		// ends with status 0.
		if (radarData == null) {
			System.out.println("no data for " + longitude + "," + latitude);
			System.exit(0);
		}
		System.out.println("dbz: " + radarData.getDbz() + ", condition: " + radarData.getCondition() + ", temp: "
				+ radarData.getTemp() + ", humidity: " + radarData.getHumidity());
		System.out.println("percents: " + radarData.getPercents());

		Content content = DefaultContent.generateContent(radarData);
		// The text generator may return null for data it has no text for, so this case is reported
		// instead of read.
		if (content == null) {
			System.out.println("no forecast text for this data");
		} else {
			System.out.println("banner: " + content.getBanner());
			System.out.println("notice: " + content.getNotice());
			System.out.println("title: " + content.getTitle());
			System.out.println("tips: " + content.getTips());
		}
		// the ZMQ context's threads would keep the JVM running
		System.exit(0);
	}
}
