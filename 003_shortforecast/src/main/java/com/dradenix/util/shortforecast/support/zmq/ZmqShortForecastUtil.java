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
 * Same exchange as the interpolation variant, but it sends the full-resolution pixel indices and
 * builds the result with generateRadarData.
 */
public class ZmqShortForecastUtil extends AbstractShortForecastUtil
{
	private static final Logger logger = LoggerFactory.getLogger(ZmqShortForecastUtil.class);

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

		Position position = DistanceUtil.FindPixelsByLocation_lambert(longitude, latitude);
		byte[] param = generateRequestParam(position.getX(), position.getY());
		// Kept outside the try so the catch and finally blocks can close or return the same
		// socket.
		ZMQ.Socket req = null;
		// Set when the socket is closed, or none was borrowed. Nothing is then returned to the pool
		// in the finally block.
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
				return null;
			}
			byte[] result = req.recv();
			// 超时了
			if(result == null)
			{
				// After a send with no reply, a REQ socket cannot send again. Returning it to the
				// pool would break the next borrower.
				logger.error("recv message timeout, socket had closed");
				 // 设置关闭连接标志
                isClosed = true;
                // 关闭socket 不在回收
                pool.invalidate(req);
				return null;
			}

			// 构建返回对象
			return generateRadarData(result);
		} catch (Exception e)
		{
			// The socket's state is unknown after an exception, so it is closed and taken out of the
			// pool instead of being returned.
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
			// Returning a socket is skipped only when it was closed above, or never borrowed.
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
