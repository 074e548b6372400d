/*
 * Borrows a Jedis connection from a JedisPool, hands it to a caller's callback, and then gives
 * every borrowed connection back to the pool. Both execute overloads share closeResource. A
 * connection from a callback that threw goes back as broken, and one from a callback that
 * succeeded goes back as reusable. Exceptions from borrowing or from the callback are logged
 * rather than rethrown.
 */
package com.dradenix.util.redis;

import com.dradenix.util.common.ExceptionUtil;
import com.dradenix.util.redis.callback.RedisCallback;
import com.dradenix.util.redis.callback.RedisCallbackNoResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public abstract class AbstractRedisUtil {
    private static Logger logger = LoggerFactory.getLogger(AbstractRedisUtil.class);
    /**
     * Appended to a bean id when not in product mode, so the id "cache" is looked up as
     * "cacheTest".
     */
    protected static String TEST_REDIS_POOL_NAME_SUFFIX = "Test";

    protected <T> T execute(JedisPool pool, RedisCallback<T> callback) {
        Jedis jedis = null;
        boolean broken = false;
        try {
            jedis = pool.getResource();
            return callback.doRedis(jedis);
        } catch (Exception e) {
            // Any exception, including one from getResource, marks the connection broken; if
            // getResource itself failed, jedis is still null and nothing is handed back.
            broken = true;
            logger.error("RedisUtil RedisCallback exception:{}", ExceptionUtil.outException(e));
        } finally {
            closeResource(pool, jedis, broken);
        }
        // Reached only after an exception, so null here means failure, though a callback may also
        // return null on its own.
        return null;
    }

    protected void execute(JedisPool pool, RedisCallbackNoResult callback) {
        Jedis jedis = null;
        boolean broken = false;
        try {
            jedis = pool.getResource();
            callback.doRedis(jedis);
        } catch (Exception e) {
            broken = true;
            logger.error("RedisUtil RedisCallbackNoResult exception:{}", ExceptionUtil.outException(e));
        } finally {
            closeResource(pool, jedis, broken);
        }
    }

    @SuppressWarnings("deprecation")
    private void closeResource(JedisPool pool, Jedis jedis, boolean connectionBroken) {
        if (jedis != null) {
            try {
                if (connectionBroken) {
                    pool.returnBrokenResource(jedis);
                } else {
                    pool.returnResource(jedis);
                }
            } catch (Exception e) {
                logger.error("Error happen when return jedis to pool, try to close it directly.", e.fillInStackTrace());
            }
        }
    }

}
