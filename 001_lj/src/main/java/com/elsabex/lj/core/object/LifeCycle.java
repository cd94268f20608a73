package com.elsabex.lj.core.object;

/**
 * 持久化对象的生命周期：初始 -> 激活 -> 销毁
 */
public interface LifeCycle {

	/** 激活，此后的修改才会被保存 */
	void activate();

	/** 是否处于激活状态 */
	boolean isActive();

	/** 销毁 */
	void destroy();

	/** 检查是否可修改，已销毁的对象不可修改 */
	void checkModifiable();

	/** 所属的持久化对象 */
	PersistanceObject<?, ?> getPO();
}
