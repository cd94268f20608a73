/*
 * Tracks a persistence object's state as INIT, ACTIVE or DESTROYED. activate and destroy each just
 * overwrite the state, so the last call wins; checkModifiable rejects changes only once the object
 * is destroyed.
 */
package com.elsabex.lj.core.object;

/**
 * 生命周期的实现
 */
public class LifeCycleImpl implements LifeCycle {

	private enum State {
		INIT, ACTIVE, DESTROYED
	}

	private final PersistanceObject<?, ?> po;

	/**
	 * volatile, so a state set on one thread is seen by readers on others; in the starting INIT
	 * state isActive is false, yet changes are still allowed.
	 */
	private volatile State state = State.INIT;

	public LifeCycleImpl(PersistanceObject<?, ?> po) {
		this.po = po;
	}

	@Override
	public void activate() {
		state = State.ACTIVE;
	}

	@Override
	public boolean isActive() {
		return state == State.ACTIVE;
	}

	@Override
	public void destroy() {
		state = State.DESTROYED;
	}

	@Override
	public void checkModifiable() {
		if (state == State.DESTROYED) {
			throw new IllegalStateException("Can't modify a destroyed object: " + po.getGUID());
		}
	}

	@Override
	public PersistanceObject<?, ?> getPO() {
		return po;
	}

	@Override
	public String toString() {
		return state.name();
	}
}
