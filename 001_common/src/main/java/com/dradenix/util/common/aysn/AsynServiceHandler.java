/*
 * Runs AsynService tasks on a fixed-size thread pool whose waiting tasks sit in a priority queue.
 * Once every thread is busy, the queued AsynWorkProcessor with the lowest priority value starts
 * next. All three public overloads funnel into execute, which wraps the service and the optional
 * callback. A shutdown hook stops the pool when the JVM exits.
 */
package com.dradenix.util.common.aysn;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AsynServiceHandler {
    /**
     * The lock is static, so it serializes construction across every handler instance rather than
     * guarding one.
     */
    private static Lock lock = new ReentrantLock();
    private ExecutorService workExecutor;
    private BlockingQueue<Runnable> workQueue;

    public AsynServiceHandler(int workThreadNum, int workQueueSize) {
        lock.lock();
        try {
            // A PriorityBlockingQueue is unbounded. workQueueSize only sets its initial capacity,
            // so submissions are never turned away by a full queue.
            workQueue = new PriorityBlockingQueue<Runnable>(workQueueSize);
            workExecutor = new ThreadPoolExecutor(workThreadNum, workThreadNum, 0L,
                    TimeUnit.MILLISECONDS, workQueue);
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public void run() {
                    // shutdown lets queued tasks finish but accepts no new ones.
                    workExecutor.shutdown();
                }
            });
        } catch (Exception e) {
            // A thread count or queue size below one leaves no pool, so the caller gets the error.
            e.printStackTrace();
            throw e;
        } finally {
            lock.unlock();
        }

    }

    public void shutdown() {
        workExecutor.shutdown();
    }

    public boolean isBusy() {
        // Counts only tasks still waiting; tasks already running on threads are not included.
        if (workQueue.size() > 0) {
            return true;
        }
        return false;
    }

    public <T> void executeAsynService(AsynService<T> asynService) {
        this.execute(asynService, null, 0);
    }

    public <T> void executeAsynService(AsynService<T> asynService, AsynCallBack<T> asynCallBack) {
        this.execute(asynService, asynCallBack, 0);
    }

    public <T> void executeAsynService(AsynService<T> asynService, AsynCallBack<T> asynCallBack, Integer priority) {
        this.execute(asynService, asynCallBack, priority);
    }

    private <T> void execute(AsynService<T> asynService, AsynCallBack<T> asynCallBack, Integer priority) {
        if (asynService == null) {
            throw new RuntimeException("AsynService is null");
        }
        workExecutor.execute(new AsynWorkProcessor<T>(asynService, asynCallBack, priority));
    }

}
