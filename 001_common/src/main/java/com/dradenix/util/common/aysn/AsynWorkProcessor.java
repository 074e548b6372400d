/*
 * Wraps one AsynService and its optional callback as a pool task, ordered by an integer priority
 * in the handler's priority queue.
 */
package com.dradenix.util.common.aysn;

import com.dradenix.util.common.ExceptionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsynWorkProcessor<T> implements Runnable, Comparable<AsynWorkProcessor<T>> {
    private static Logger logger = LoggerFactory.getLogger(AsynWorkProcessor.class);
    private AsynService<T> asynService;
    private AsynCallBack<T> asynCallBack;
    private Integer priority;

    public AsynWorkProcessor(AsynService<T> asynService, AsynCallBack<T> asynCallBack, Integer priority) {
        this.asynService = asynService;
        this.asynCallBack = asynCallBack;
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

    @Override
    public void run() {
        try {
            // Without a callback, the service's return value is discarded.
            if (asynCallBack == null) {
                asynService.asyn();
            } else {
                asynCallBack.doNotify(asynService.asyn());
            }
        } catch (Exception e) {
            // Failures in the service or the callback are logged here and go no further.
            e.printStackTrace();
            logger.error("AsynWorkProcessor error:{}", ExceptionUtil.outException(e));
        }
    }

    @Override
    public int compareTo(AsynWorkProcessor<T> o) {
        // The smaller value sorts first. Priorities 1 and 5 give 1 - 5 = -4, so priority 1 runs
        // first. Both values must be non-null to unbox.
        return this.priority - o.getPriority();
    }
}
