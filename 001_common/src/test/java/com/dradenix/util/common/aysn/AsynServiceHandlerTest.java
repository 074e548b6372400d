/*
 * Checks AsynServiceHandler, which runs tasks on worker threads and passes each result to an
 * optional callback. With the single worker held busy, later tasks wait in a queue and leave it
 * lowest priority number first. A task that throws does not stop the pool, and a null task is
 * rejected at once. AsynServiceHandlerFactory, registered as a Spring factory bean, yields a
 * working handler.
 */
package com.dradenix.util.common.aysn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

public class AsynServiceHandlerTest {

    @Test
    public void runsQueuedTasksByPriorityAndNotifiesCallbacks() throws Exception {
        AsynServiceHandler handler = new AsynServiceHandler(1, 4);
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Four callbacks in all: the blocking task's and those of the three queued tasks.
        CountDownLatch done = new CountDownLatch(4);
        List<Integer> order = new CopyOnWriteArrayList<>();

        // the only worker is held busy so the next tasks wait in the priority queue
        handler.executeAsynService(() -> {
            started.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return -1;
        }, data -> done.countDown());
        // Waiting until the first task has started makes sure it holds the worker before the
        // others are queued.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // Submitted as 5, 1, 3 but expected back as 1, 3, 5, so a lower number runs first.
        for (int priority : new int[] { 5, 1, 3 }) {
            // Each task returns its own priority, so the order list records the order the tasks
            // ran in.
            handler.executeAsynService(() -> priority, data -> {
                order.add(data);
                done.countDown();
            }, priority);
        }
        // Three tasks wait behind a running one, so the handler reports busy.
        assertTrue(handler.isBusy());
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(1, 3, 5), order);
        handler.shutdown();
    }

    @Test
    public void failingTaskDoesNotStopThePool() throws Exception {
        AsynServiceHandler handler = new AsynServiceHandler(1, 2);
        CountDownLatch done = new CountDownLatch(1);
        handler.executeAsynService(() -> {
            throw new IllegalStateException("boom");
        });
        // This callback fires even though the task before it threw.
        handler.executeAsynService(() -> "ok", data -> done.countDown());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // A null task throws at submission instead of failing later on a worker.
        assertThrows(RuntimeException.class, () -> handler.executeAsynService(null));
        handler.shutdown();
    }

    @Test
    public void factoryBeanGivesHandlerInSpring() throws Exception {
        GenericApplicationContext context = new GenericApplicationContext();
        // Spring calls the supplier for the factory and hands out what the factory produces, so
        // getBean by AsynServiceHandler type finds a handler.
        context.registerBean("asynServiceHandler", AsynServiceHandlerFactory.class, () -> {
            AsynServiceHandlerFactory factory = new AsynServiceHandlerFactory();
            factory.setWorkQueueSize(8);
            return factory;
        });
        context.refresh();
        AsynServiceHandler handler = context.getBean(AsynServiceHandler.class);
        CountDownLatch done = new CountDownLatch(1);
        handler.executeAsynService(() -> "ok", data -> done.countDown());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        handler.shutdown();
        context.close();
    }
}
