/*
 * Picks one JedisPool by round robin from a List bean in the ApplicationContext passed on each
 * call, then runs a callback on it through the inherited execute. The single static instance holds
 * one counter, so the rotation is shared by all bean ids and callers rather than kept per list.
 * Bean lookup and pool choice happen before the inherited try block, so their exceptions reach the
 * caller instead of the log.
 */
package com.dradenix.util.redis;

import com.dradenix.util.redis.callback.RedisCallback;
import com.dradenix.util.redis.callback.RedisCallbackNoResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.context.ApplicationContext;

import redis.clients.jedis.JedisPool;

/**
 * 运行时从application获取redis bean，通过轮询的方式获取一个redis资源
 * 适用于pool为List<JedisPool>的配置
 */
public class DynamicRedisApiUtil extends AbstractRedisUtil {
    private static DynamicRedisApiUtil instance = new DynamicRedisApiUtil();

    private AtomicInteger count = new AtomicInteger(0);

    public static <T> T execute(ApplicationContext applicationContext, boolean isProductMode,
            String dynamicRedisPoolBeanId, RedisCallback<T> callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, dynamicRedisPoolBeanId, applicationContext);
        return instance.execute(pool, callback);
    }

    public static void execute(ApplicationContext applicationContext, boolean isProductMode,
            String dynamicRedisPoolBeanId, RedisCallbackNoResult callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, dynamicRedisPoolBeanId, applicationContext);
        instance.execute(pool, callback);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private JedisPool getJedisPool(boolean isProductMode, String dynamicRedisPoolBeanId,
            ApplicationContext applicationContext) {
        if (!isProductMode) {
            dynamicRedisPoolBeanId = dynamicRedisPoolBeanId + TEST_REDIS_POOL_NAME_SUFFIX;
        }
        // A bean that is not a List fails here with ClassCastException.
        List<JedisPool> list = (List) applicationContext.getBean(dynamicRedisPoolBeanId);
        // A counter value of 7 with three pools gives index 1; an empty list makes the modulo
        // throw ArithmeticException.
        int index = getNextCounter() % list.size();
        return list.get(index);
    }

    /**
     * Returns a non-negative counter; the check and the reset are one atomic step with the
     * increment, so concurrent callers never wrap it to a negative value that would give a
     * negative index.
     */
    private int getNextCounter() {
        return count.getAndUpdate(current -> current >= Integer.MAX_VALUE ? 0 : current + 1);
    }
}
