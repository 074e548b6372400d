/*
 * Resolves a single JedisPool bean by id like the passed-context variant, but uses the
 * ApplicationContext that Spring injects into this bean. afterPropertiesSet stores this bean in
 * the static instance, which the static execute methods need. Until Spring has initialised the
 * bean, those methods fail with NullPointerException.
 */
package com.dradenix.util.redis;

import com.dradenix.util.redis.callback.RedisCallback;
import com.dradenix.util.redis.callback.RedisCallbackNoResult;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import redis.clients.jedis.JedisPool;

public class RedisUtil extends AbstractRedisUtil implements InitializingBean, ApplicationContextAware {
    private ApplicationContext applicationContext;
    private static RedisUtil instance;

    @Override
    public void afterPropertiesSet() throws Exception {
        instance = this;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    public static <T> T execute(boolean isProductMode, String redisPoolBeanId, RedisCallback<T> callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, redisPoolBeanId);
        return instance.execute(pool, callback);
    }

    public static void execute(boolean isProductMode, String redisPoolBeanId, RedisCallbackNoResult callback) {
        JedisPool pool = instance.getJedisPool(isProductMode, redisPoolBeanId);
        instance.execute(pool, callback);
    }

    private JedisPool getJedisPool(boolean isProductMode, String redisPoolBeanId) {
        if (!isProductMode) {
            redisPoolBeanId = redisPoolBeanId + TEST_REDIS_POOL_NAME_SUFFIX;
        }
        // In test mode the id "session" becomes "sessionTest"; a missing or mistyped bean throws
        // BeansException straight to the caller, outside the logged try block.
        return applicationContext.getBean(redisPoolBeanId, JedisPool.class);
    }
}
