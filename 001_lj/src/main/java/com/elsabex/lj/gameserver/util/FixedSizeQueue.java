/*
 * Bounded history that appends at the tail and trims from the head, so add keeps at most maxSize
 * of the newest elements and getList copies them out in either order.
 */
package com.elsabex.lj.gameserver.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 定长队列，满了以后加入新元素时丢弃最早的元素
 */
public class FixedSizeQueue<T> {

	/** 最大长度 */
	private final int maxSize;

	private final LinkedList<T> queue = new LinkedList<T>();

	public FixedSizeQueue(int maxSize) {
		this.maxSize = maxSize;
	}

	public void add(T e) {
		queue.addLast(e);
		// With maxSize 3 holding a, b, c, adding d drops a; with maxSize 0 each added element is
		// removed at once.
		while (queue.size() > maxSize) {
			queue.removeFirst();
		}
	}

	/**
	 * @param newestFirst true时最新的在前，否则按加入顺序
	 * @return 元素的副本
	 */
	public List<T> getList(boolean newestFirst) {
		// The copy means reversing or editing the returned list never changes the queue itself.
		List<T> list = new ArrayList<T>(queue);
		if (newestFirst) {
			Collections.reverse(list);
		}
		return list;
	}
}
