/*
 * Spring FactoryBean that builds one shared AsynServiceHandler from its two configurable
 * properties.
 */
package com.dradenix.util.common.aysn;

import org.springframework.beans.factory.FactoryBean;

public class AsynServiceHandlerFactory implements FactoryBean<AsynServiceHandler> {
    /**
     * Half the processor count plus one: with 8 processors, 8 / 2 + 1 = 5 threads.
     */
    private Integer workThreadNum = (Runtime.getRuntime().availableProcessors() / 2) + 1;
    /**
     * Has no default, and it is unboxed to int when the handler is built, so it must be set first.
     */
    private Integer workQueueSize;

    public Integer getWorkThreadNum() {
        return workThreadNum;
    }

    public void setWorkThreadNum(Integer workThreadNum) {
        this.workThreadNum = workThreadNum;
    }

    public Integer getWorkQueueSize() {
        return workQueueSize;
    }

    public void setWorkQueueSize(Integer workQueueSize) {
        this.workQueueSize = workQueueSize;
    }

    @Override
    public AsynServiceHandler getObject() throws Exception {
        return new AsynServiceHandler(workThreadNum, workQueueSize);
    }

    @Override
    public Class<?> getObjectType() {
        return AsynServiceHandler.class;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

}
