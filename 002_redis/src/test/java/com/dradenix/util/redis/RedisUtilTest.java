/*
 * Drives RedisUtil, RedisApiUtil, DynamicRedisUtil and DynamicRedisApiUtil through a Spring
 * context that holds the pool beans. A bean id names a pool. The boolean picks that bean when
 * true, or the bean with the same id plus Test when false. The Dynamic helpers take a bean holding
 * a list of pools and hand successive calls to its pools in turn. The Api variants take the
 * context as an argument. Each test starts from empty databases. A callback that throws makes the
 * call return null, and later calls still work.
 */
package com.dradenix.util.redis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.GenericApplicationContext;

import com.dradenix.util.redis.callback.RedisCallback;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * Runs against a real Redis server on loopback, port from REDIS_PORT (default 6379). Each pool
 * bean uses its own database so the tests can tell which pool a call went to.
 */
public class RedisUtilTest {
    private static final int PORT = Integer.parseInt(System.getenv().getOrDefault("REDIS_PORT", "6379"));
    /**
     * Every database a pool below uses; each test empties all of them first.
     */
    private static final int[] DATABASES = { 11, 12, 13, 14, 15 };
    private static final RedisCallback<String> PING = Jedis::ping;
    /**
     * Returns the selected database number, which tells which pool served a call.
     */
    private static final RedisCallback<Long> DB = Jedis::getDB;
    private static final RedisCallback<String> GET_CITY = jedis -> jedis.get("city");
    private static GenericApplicationContext context;

    private static JedisPool pool(int database) {
        // After the port come a 2000 ms timeout, no password, and the database the pool's
        // connections select.
        return new JedisPool(new JedisPoolConfig(), "127.0.0.1", PORT, 2000, null, database);
    }

    @BeforeAll
    public static void startContext() {
        context = new GenericApplicationContext();
        context.registerBean("cachePool", JedisPool.class, () -> pool(11));
        context.registerBean("cachePoolTest", JedisPool.class, () -> pool(12));
        // The Dynamic helpers read List beans: two pools for the live id and one for its Test id.
        context.registerBean("cachePools", List.class, () -> List.of(pool(13), pool(14)));
        context.registerBean("cachePoolsTest", List.class, () -> List.of(pool(15)));
        // The static execute calls of these two classes take no context, so they rely on these
        // beans being created here.
        context.registerBean(RedisUtil.class);
        context.registerBean(DynamicRedisUtil.class);
        context.refresh();
    }

    @AfterAll
    public static void closeContext() {
        context.close();
    }

    @BeforeEach
    public void flush() {
        for (int database : DATABASES) {
            // Each database is flushed over its own fresh connection, apart from the pools under
            // test.
            try (Jedis jedis = new Jedis("127.0.0.1", PORT)) {
                jedis.select(database);
                jedis.flushDB();
            }
        }
    }

    @Test
    public void writesAndReadsBackThroughThePoolBean() {
        // A block with no return value is accepted as a callback too.
        RedisUtil.execute(true, "cachePool", jedis -> {
            jedis.set("city", "beijing");
        });
        assertEquals("beijing", RedisUtil.execute(true, "cachePool", GET_CITY));
        // RedisApiUtil, given the context explicitly, reaches the same pool.
        assertEquals("beijing", RedisApiUtil.execute(context, true, "cachePool", GET_CITY));
    }

    @Test
    public void testModeUsesTheTestBean() {
        // false sends the write to cachePoolTest on database 12, so the live pool on database 11
        // stays empty.
        RedisApiUtil.execute(context, false, "cachePool", jedis -> {
            jedis.set("city", "tianjin");
        });
        assertEquals("tianjin", RedisUtil.execute(false, "cachePool", GET_CITY));
        assertNull(RedisUtil.execute(true, "cachePool", GET_CITY));
        // The DB callback confirms that the test bean's database, 12, served the call.
        assertEquals(Long.valueOf(12), RedisUtil.execute(false, "cachePool", DB));
    }

    @Test
    public void dynamicHelpersSpreadCallsOverThePoolsInTurn() {
        // Four calls per helper spread over two pools give each pool two increments, which the
        // checks below read back.
        for (int i = 0; i < 4; i++) {
            DynamicRedisUtil.execute(true, "cachePools", jedis -> {
                jedis.incr("hits");
            });
            DynamicRedisApiUtil.execute(context, true, "cachePools", jedis -> {
                jedis.incr("apiHits");
            });
        }
        for (int database : new int[] { 13, 14 }) {
            try (Jedis jedis = new Jedis("127.0.0.1", PORT)) {
                jedis.select(database);
                assertEquals("2", jedis.get("hits"));
                assertEquals("2", jedis.get("apiHits"));
            }
        }
        // In test mode the list bean holds one pool, on database 15, so every call lands there.
        assertEquals(Long.valueOf(15), DynamicRedisUtil.execute(false, "cachePools", DB));
        assertEquals(Long.valueOf(15), DynamicRedisApiUtil.execute(context, false, "cachePools", DB));
    }

    @Test
    public void failingCallbackGivesNullAndTheNextCallWorks() {
        // Ten runs exceed commons-pool's default maximum of 8 connections, so the PING after them
        // only gets through if each failing call gave its connection back.
        for (int i = 0; i < 10; i++) {
            assertNull(RedisUtil.execute(true, "cachePool", (RedisCallback<String>) jedis -> jedis.hget("missing", null)));
        }
        assertEquals("PONG", RedisUtil.execute(true, "cachePool", PING));
        // The same rule holds for a Dynamic call whose callback throws.
        assertNull(DynamicRedisUtil.execute(true, "cachePools", (RedisCallback<String>) jedis -> {
            throw new IllegalStateException("boom");
        }));
        assertEquals("PONG", DynamicRedisUtil.execute(true, "cachePools", PING));
    }

    @Test
    public void missingBeanIdThrows() {
        // An unknown bean id does not turn into null: Spring's NoSuchBeanDefinitionException
        // reaches the caller.
        assertThrows(NoSuchBeanDefinitionException.class, () -> RedisUtil.execute(true, "nopePool", PING));
        assertThrows(NoSuchBeanDefinitionException.class,
                () -> DynamicRedisApiUtil.execute(context, true, "cachePool2", PING));
    }
}
