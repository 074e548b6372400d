/*
 * Receives the value an AsynService returned once that call finishes.
 */
package com.dradenix.util.common.aysn;

public interface AsynCallBack<T> {
	public void doNotify(T data);
}
