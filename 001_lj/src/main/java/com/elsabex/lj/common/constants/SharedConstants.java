package com.elsabex.lj.common.constants;

/**
 * 公用常量
 */
public interface SharedConstants {

	/** 玩家每次心跳最多处理的消息数 */
	int PLAYER_EXEC_NUM = 10;

	/** 战报默认播放速度(1倍速) */
	int REPORT_SPEED_DEFAULT = 1;
}
