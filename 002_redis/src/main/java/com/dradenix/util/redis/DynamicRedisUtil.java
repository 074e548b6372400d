/*
 * Makes the same round-robin choice of a JedisPool from a List bean as the passed-context variant,
 * but runs as a Spring bean that keeps the ApplicationContext it is given. Spring calls
 * setApplicationContext before afterPropertiesSet. So once afterPropertiesSet publishes this bean
 * as the static instance, the static execute methods can use its context. Before that, instance is
 * null and any static call fails with NullPointerException. If more than one such bean is created,
 * the last one initialised is the one used.
 */
package com.dradenix.util.redis;

import com.dradenix.util.redis.callback.RedisCallback;
import com.dradenix.util.redis.callback.RedisCallbackNoResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import redis.clients.jedis.JedisPool;

public class DynamicRedisUtil extends AbstractRedisUtil implements InitializingBean, ApplicationContextAware {
    private ApplicationContext applicationContext;
    private static DynamicRedisUtil instance;

    private AtomicInteger count = new AtomicInteger(0);

    @Override
    public void afterPropertiesSet() throws Exception {
        instance = this;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    public static <T> T execute(boolean isProductMode, String dynamicRedisPoolBeanId, RedisCallback<T> callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, dynamicRedisPoolBeanId);
        return instance.execute(pool, callback);
    }

    public static void execute(boolean isProductMode, String dynamicRedisPoolBeanId, RedisCallbackNoResult callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, dynamicRedisPoolBeanId);
        instance.execute(pool, callback);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private JedisPool getJedisPool(boolean isProductMode, String dynamicRedisPoolBeanId) {
        if (!isProductMode) {
            dynamicRedisPoolBeanId = dynamicRedisPoolBeanId + TEST_REDIS_POOL_NAME_SUFFIX;
        }
        List<JedisPool> list = (List) applicationContext.getBean(dynamicRedisPoolBeanId);
        // With a counter of 4 and two pools the index is 0, and the next call gives 1, so the
        // pools alternate.
        int index = getNextCounter() % list.size();
        return list.get(index);
    }

    /**
     * Resetting at Integer.MAX_VALUE, atomically with the increment, keeps the result
     * non-negative even for concurrent callers, so the modulo index stays in range.
     */
    private int getNextCounter() {
        return count.getAndUpdate(current -> current >= Integer.MAX_VALUE ? 0 : current + 1);
    }
}
