/*
 * Constants for xianhu ranking. Each board has an index used in messages and in the claimed reward
 * list, a name language id and a finished flag. Only the yesterday and last week boards are
 * finished, which allows their rank rewards to be claimed.
 */
package com.elsabex.lj.gameserver.xianhu;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 仙葫常量
 */
public class XianhuDef {

	/**
	 * 仙葫排行榜：普通为祝福次数，灵犀为祈福次数；已结束的榜（昨日、上周）可领奖
	 */
	public static enum XianhuRankType implements IndexedEnum {
		/**
		 * Indexes run from 1 to 6 and are persisted in XianhuData's claimed list, so changing them
		 * would misread saved data.
		 */
		NORMAL_TODAY(1, LangConstants.XIANHU_NAME_NORMAL_TODAY, false),
		NORMAL_YESTODAY(2, LangConstants.XIANHU_NAME_NORMAL_YESTODAY, true),
		LINGXI_TODAY(3, LangConstants.XIANHU_NAME_LINGXI_TODAY, false),
		LINGXI_YESTODAY(4, LangConstants.XIANHU_NAME_LINGXI_YESTODAY, true),
		LINGXI_WEEK(5, LangConstants.XIANHU_NAME_LINGXI_WEEK, false),
		LINGXI_LASTWEEK(6, LangConstants.XIANHU_NAME_LINGXI_LASTWEEK, true);

		public final int index;
		private final int nameLangId;
		/** 是否为已结束可领奖的榜 */
		private final boolean finished;

		private XianhuRankType(int index, int nameLangId, boolean finished) {
			this.index = index;
			this.nameLangId = nameLangId;
			this.finished = finished;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public int getNameLangId() {
			return nameLangId;
		}

		public boolean isFinished() {
			return finished;
		}

		/**
		 * Looks boards up by index for valueOf(int), the inverse of getIndex.
		 */
		private static final List<XianhuRankType> values = IndexedEnumUtil.toIndexes(XianhuRankType.values());

		public static XianhuRankType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
