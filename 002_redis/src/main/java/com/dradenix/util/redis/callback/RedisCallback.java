/*
 * Work run on a borrowed Jedis connection, whose result execute returns.
 */
package com.dradenix.util.redis.callback;

import redis.clients.jedis.Jedis;

public interface RedisCallback<T> {
    T doRedis(Jedis jedis);
}
