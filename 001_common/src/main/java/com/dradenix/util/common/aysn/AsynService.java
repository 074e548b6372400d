/*
 * Work to run on a pool thread, and its result feeds the callback.
 */
package com.dradenix.util.common.aysn;

public interface AsynService<T> {
	public T asyn();
}
