package com.dradenix.util.shortforecast.support.zmq;

import com.dradenix.util.shortforecast.bean.Position;
import com.dradenix.util.shortforecast.bean.RadarData;
import com.dradenix.util.shortforecast.exception.ShortForecastException;
import com.dradenix.util.shortforecast.support.AbstractShortForecastUtil;
import com.dradenix.util.shortforecast.utils.DistanceUtil;
import com.dradenix.util.common.ExceptionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zeromq.ZMQ;

/**
 * Fetches radar data for a point over a pooled ZMQ REQ socket, sending pixel indices divided by 4
 * to match a grid four times coarser than the one DistanceUtil maps to.
 */
public class ZmqInterpolationShortForecastUtil extends AbstractShortForecastUtil
{
	private static final Logger logger = LoggerFactory.getLogger(ZmqInterpolationShortForecastUtil.class);

	private ZmqPool pool;

	@Override
	public RadarData getRadarData(Double longitude, Double latitude)
	{
		if(pool == null)
		{
			throw new ShortForecastException("zmqPool is null");
		}
		if(latitude == null || longitude == null)
		{
			return null;
		}

		// Maps the point onto the Lambert pixel grid. Integer division truncates, so pixels 0 to 3
		// all become cell 0.
		Position position = DistanceUtil.FindPixelsByLocation_lambert(longitude, latitude);
		//  这里的x,y要除以4
		byte[] param = generateRequestParam(position.getX() / 4, position.getY() / 4);
		ZMQ.Socket req = null;
		// Once set, the socket has been closed, or none was borrowed, and nothing may go back to the
		// pool. The finally block relies on this flag.
		boolean isClosed = false;
		try
		{
			req = pool.borrowObject();
			if (req == null) {
				return null;
			}
			boolean send = req.send(param);
			if(!send)
			{
			    //  发送消息不成功
				return null;
			}
			byte[] result = req.recv();
			// 超时了
			if(result == null)
			{
				// A REQ socket that sent without receiving a reply cannot send again, so it is
				// closed rather than reused.
				logger.error("recv message timeout, socket had closed");
				 // 设置关闭连接标志
                isClosed = true;
                // 关闭socket 不在回收
                pool.invalidate(req);
				return null;
			}

			// 构建新的返回对象
			return generateNewRadarData(result);
		} catch (Exception e)
		{
			// Any failure may leave the REQ socket mid-exchange, so it is closed and taken out of
			// the pool instead of returned.
			logger.error("get short data failed, socket had closed, Exception:{}", ExceptionUtil.outException(e));
			//将socket关闭,不再返回会连接池
			// 设置关闭连接标志, also when no socket was borrowed, as there is then nothing to return
			isClosed = true;
			if (req != null)
			{
                // 关闭socket 不在回收
                pool.invalidate(req);
			}
		} finally
		{
			// Only sockets that still follow the send/recv order go back to the pool. This
			// includes the early returns above.
			if (!isClosed)
			{
				// 无异常时返回给连接池
				pool.returnObject(req);
			}
		}
		return null;
	}

    public ZmqPool getPool() {
        return pool;
    }

    public void setPool(ZmqPool pool) {
        this.pool = pool;
    }
}
