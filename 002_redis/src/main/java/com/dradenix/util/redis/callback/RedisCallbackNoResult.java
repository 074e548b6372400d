/*
 * Work run on a borrowed Jedis connection where no result is needed.
 */
package com.dradenix.util.redis.callback;

import redis.clients.jedis.Jedis;

public interface RedisCallbackNoResult {
    void doRedis(Jedis jedis);
}
