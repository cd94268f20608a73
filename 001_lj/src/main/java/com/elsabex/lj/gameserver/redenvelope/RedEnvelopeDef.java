/*
 * Declares the red envelope's type and status as indexed enums, whose integer index is what
 * RedEnvelope stores; each keeps an index list built from its values so that valueOf can turn a
 * stored number back into its constant.
 */
package com.elsabex.lj.gameserver.redenvelope;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public interface RedEnvelopeDef {
	public static enum RedEnvelopeType implements IndexedEnum {
		CORPS(1);

		private RedEnvelopeType(int index) {
			this.index = index;
		}

		private int index;

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<RedEnvelopeType> indexes = IndexedEnumUtil.toIndexes(RedEnvelopeType.values());

		/**
		 * Looks the index up in the list built above; for example, 1 gives CORPS.
		 */
		public static RedEnvelopeType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	public static enum RedEnvelopeStatus implements IndexedEnum {
		CAN_NOT_OPEN(0), CAN_OPEN(1);

		private RedEnvelopeStatus(int index) {
			this.index = index;
		}

		private int index;

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<RedEnvelopeStatus> indexes = IndexedEnumUtil.toIndexes(RedEnvelopeStatus.values());

		public static RedEnvelopeStatus valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
