/*
 * Checks that EnumUtil.valueOf finds an IndexedEnum constant by its stored index and returns null
 * for indexes that no constant has.
 */
package com.elsabex.lj.core.enums;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import com.elsabex.lj.core.util.EnumUtil;

public class IndexedEnumTest {

	enum Kind implements IndexedEnum {
		A(1), B(3);
		/**
		 * The lookup list comes from the constants' indexes, 1 and 3, not from their ordinals.
		 */
		private static final List<Kind> values = IndexedEnumUtil.toIndexes(values());
		private final int index;

		Kind(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	/** 存库的数值按索引还原，未定义的索引为null */
	@Test
	public void valueOfMapsIndexBack() {
		assertSame(Kind.B, EnumUtil.valueOf(Kind.values, 3));
		// Index 2 falls in the gap between A(1) and B(3), 4 is above the largest index and -1 is
		// negative; each gives null.
		assertNull(EnumUtil.valueOf(Kind.values, 2));
		assertNull(EnumUtil.valueOf(Kind.values, 4));
		assertNull(EnumUtil.valueOf(Kind.values, -1));
	}
}
