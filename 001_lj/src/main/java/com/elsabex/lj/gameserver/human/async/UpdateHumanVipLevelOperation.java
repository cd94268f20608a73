/*
 * Writes a player's VIP level to the database as an I/O operation bound to that player's UUID, and
 * can signal completion through an optional callback. The constructor fixes the UUID, level and
 * DAO; doIo performs the update, and doStop invokes the callback if one was set.
 */
package com.elsabex.lj.gameserver.human.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.ErrorsUtil;
import com.elsabex.lj.db.dao.HumanDao;
import com.elsabex.lj.gameserver.common.db.operation.BindUUIDIoOperation;
import com.elsabex.lj.gameserver.common.db.operation.OfflineDataOperation;

/**
 * 更新玩家VIP等级操作
 * 
 *
 */
public class UpdateHumanVipLevelOperation implements BindUUIDIoOperation, OfflineDataOperation {

	/**
	 * 用户唯一标识
	 */
	private long humanUUId;
	/**
	 * VIP等级
	 */
	private int vipLevel;
	/**
	 * 玩家DAO
	 */
	private HumanDao humanDao;
	/**
	 * 更新玩家VIP等级操作完成后的回调接口
	 */
	private IOperationCompleteCallback callback;

	/**
	 * 更新玩家VIP等级操作构造函数
	 * @param humanUUId 用户唯一标识
	 * @param vipLevel VIP等级
	 * @param humanDao 玩家DAO
	 */
	public UpdateHumanVipLevelOperation(long humanUUId, int vipLevel, HumanDao humanDao) {
		// The DAO is required up front because doIo dereferences it without a null check.
		if (humanDao == null) {
			throw new IllegalArgumentException("humanDao == null");
		}
		this.humanUUId = humanUUId;
		this.vipLevel = vipLevel;
		this.humanDao = humanDao;
	}

	public interface IOperationCompleteCallback {

		public void doCallback();
	}

	public IOperationCompleteCallback getOperationCallback() {
		return callback;
	}

	public void setOperationCallback(IOperationCompleteCallback value) {
		this.callback = value;
	}

	@Override
	public long getBindUUID() {
		return this.humanUUId;
	}

	@Override
	public int doIo() {
		// Any exception from the update is caught and logged here, so doIo returns 2 whether or
		// not the write succeeded.
		try {
			this.humanDao.updateHumanVipLevel(this.humanUUId, this.vipLevel);
		} catch(Exception ex) {
			logError(ex);
		}
		return 2;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doStop() {
		// The callback is optional; it must be set through setOperationCallback before doStop
		// runs, or nothing is signalled.
		if (this.callback != null) {
			this.callback.doCallback();
		}
		return 3;
	}

	public static void logError(Exception ex) {
		if (ex == null) {
			return;
		}
		String msg = "#GS.UpdateHumanVipLevelOperation.doIo";
		msg = ErrorsUtil.error("DB.ERR.OPR", msg, null);
		Loggers.dbLogger.error(msg, ex);
	}
}
