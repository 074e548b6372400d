/*
 * Creates, wraps and closes ZeroMQ REQ sockets for a commons-pool2 object pool, each connected to
 * one fixed address. All sockets come from one static context with a single I/O thread, shared by
 * every factory instance. When a receive timeout is given, a pooled socket's recv returns null
 * after that many milliseconds instead of blocking.
 */
package com.dradenix.util.shortforecast.support.zmq;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.zeromq.ZMQ;

public class ZmqPoolFactory extends BasePooledObjectFactory<ZMQ.Socket>
{

    private String address;

    /**
     *  接收等待超时，如果超时了。直接掐掉这个连接。
     */
    private Integer recvTimeout;

    private static ZMQ.Context context = ZMQ.context(1);


    public ZmqPoolFactory(String address)
    {
        this.address = address;
    }
    
    public ZmqPoolFactory(String address, Integer recvTimeout)
    {
        this.address = address;
        this.recvTimeout = recvTimeout;
    }

    @Override
    public ZMQ.Socket create() throws Exception
    {
        // Without an address no socket is made and null is handed to the pool; borrowers check for
        // a null socket.
        if(address == null)
        {
            return null;
        }
        ZMQ.Socket req = context.socket(ZMQ.REQ);
        req.connect(address);
        // 未设置超时时保持默认
        if (recvTimeout != null)
        {
            req.setReceiveTimeOut(recvTimeout);
        }
        return req;
    }

    @Override
    public PooledObject<ZMQ.Socket> wrap(ZMQ.Socket value)
    {
        return new DefaultPooledObject<ZMQ.Socket>(value);
    }

    @Override
    public void destroyObject(PooledObject<ZMQ.Socket> pooledObject) throws Exception
    {
        pooledObject.getObject().close();
    }
}
