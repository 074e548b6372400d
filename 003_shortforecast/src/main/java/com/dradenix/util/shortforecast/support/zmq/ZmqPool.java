package com.dradenix.util.shortforecast.support.zmq;

import org.apache.commons.pool2.impl.GenericObjectPool;
import org.zeromq.ZMQ;

/**
 * Pool of REQ sockets made by a ZmqPoolFactory.
 */
public class ZmqPool extends GenericObjectPool<ZMQ.Socket>
{

    public ZmqPool(ZmqPoolFactory factory)
    {
        super(factory);
    }
}
