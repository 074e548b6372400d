package com.dradenix.util.shortforecast.support.zmq;

import org.apache.commons.pool2.impl.GenericObjectPool;
import org.zeromq.ZMQ;

/**
 * Pool of REQ sockets made by a ZmqPoolFactory.
 */
public class ZmqPool extends GenericObjectPool<ZMQ.Socket>
{

    /**
     * The factory decides how sockets are made and destroyed; every other setting is a
     * GenericObjectPool default.
     */
    public ZmqPool(ZmqPoolFactory factory)
    {
        super(factory);
    }

    /**
     * Takes a socket that must not be used again out of the pool, which closes it and frees its
     * place for a new one.
     */
    public void invalidate(ZMQ.Socket socket)
    {
        // If the pool refuses, for example for a socket it does not hold, the socket is closed
        // directly instead.
        try
        {
            invalidateObject(socket);
        } catch (Exception e)
        {
            // closing a socket twice is harmless
            socket.close();
        }
    }
}
