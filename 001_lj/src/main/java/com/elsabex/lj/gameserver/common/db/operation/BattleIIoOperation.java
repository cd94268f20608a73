package com.elsabex.lj.gameserver.common.db.operation;

import com.elsabex.lj.core.async.IIoOperation;

/**
 * 战斗计算操作，在战斗线程中执行
 */
public interface BattleIIoOperation extends IIoOperation {
}
