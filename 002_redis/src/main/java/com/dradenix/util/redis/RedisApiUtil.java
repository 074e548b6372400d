/*
 * Resolves a single JedisPool bean by id from the ApplicationContext passed on each call, then
 * runs a callback on it through the inherited execute. There is no round robin and no stored
 * context.
 */
package com.dradenix.util.redis;

import com.dradenix.util.redis.callback.RedisCallback;
import com.dradenix.util.redis.callback.RedisCallbackNoResult;

import org.springframework.context.ApplicationContext;

import redis.clients.jedis.JedisPool;

/**
 * 运行时从application获取id的redis pool
 * 
 */
public class RedisApiUtil extends AbstractRedisUtil {
    private static RedisApiUtil instance = new RedisApiUtil();

    public static <T> T execute(ApplicationContext applicationContext, boolean isProductMode, String redisPoolBeanId,
            RedisCallback<T> callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, redisPoolBeanId, applicationContext);
        return instance.execute(pool, callback);
    }

    public static void execute(ApplicationContext applicationContext, boolean isProductMode, String redisPoolBeanId,
            RedisCallbackNoResult callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, redisPoolBeanId, applicationContext);
        instance.execute(pool, callback);
    }

    private JedisPool getJedisPool(boolean isProductMode, String redisPoolBeanId, ApplicationContext applicationContext) {
        if (!isProductMode) {
            redisPoolBeanId = redisPoolBeanId + TEST_REDIS_POOL_NAME_SUFFIX;
        }
        // getBean throws a BeansException when no bean has this id or it is not a JedisPool. This
        // happens before the inherited try block, so the caller sees the exception rather than the
        // log.
        return applicationContext.getBean(redisPoolBeanId, JedisPool.class);
    }
}
