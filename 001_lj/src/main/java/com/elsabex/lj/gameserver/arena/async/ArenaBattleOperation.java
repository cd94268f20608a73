/*
 * Runs one arena battle as a staged operation. doStart builds the BattleProcess from the roles and
 * fighters given to the constructor. doIo plays rounds up to the battle's maximum. doStop posts a
 * message to the common scene that hands the result to the arena service. The battleProcess field
 * carries state across the three stages, so doIo and doStop depend on doStart having built it.
 */
package com.elsabex.lj.gameserver.arena.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.util.CommonUtil;
import com.elsabex.lj.gameserver.arena.model.ArenaOpponent;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.BattleIIoOperation;

public class ArenaBattleOperation implements BattleIIoOperation {
	
	private long roleId;
	
	private ArenaOpponent targetOp;
	
	private BattleDef.BattleType type;
	
	private Fighter<?> attacker;
	
	private Fighter<?> defender;
	
	private BattleProcess battleProcess;
	
	public ArenaBattleOperation(long roleId, ArenaOpponent op,BattleDef.BattleType type, Fighter<?> attacker,Fighter<?> defender){
		this.roleId = roleId;
		this.targetOp = op;
		this.type = type;
		this.attacker = attacker;
		this.defender = defender;
	}
	
	@Override
	public int doStart() {
		try {
			// If construction throws, the error is logged and battleProcess stays null.
			battleProcess = new BattleProcess(roleId,type,attacker,defender);
			return 1;
		} catch (Exception e) {
			Loggers.battleLogger.error(e.getMessage(),e);
			return 2;
		}
	}

	@Override
	public int doIo() {
		try {
			battleProcess.start();
			// Stops early when the battle is no longer in progress or when a round ends it. The
			// final report is made only when isBattleEnd is true inside the loop, not when the
			// round limit runs out.
			for (int j = 0; j < battleProcess.getBattle().getMaxRound(); j++) {
				if (Loggers.battleLogger.isDebugEnabled()) {
					Loggers.battleLogger.debug("第 " + (j + 1) + " 轮战斗开始-----");
				}
				if(!battleProcess.getBattle().inProgress()){
					return 2;
				}
				battleProcess.round();// 执行一轮
				if (Loggers.battleLogger.isDebugEnabled()) {
					Loggers.battleLogger.debug("第 " + (j + 1) + " 轮战斗结束-----");
				}
				if (battleProcess.isBattleEnd()) {
					battleProcess.makeFinalReport();
					return 2;
				}
			}
		}catch (Exception e) {
			// Exceptions are logged and swallowed, so doIo returns the same value as on normal
			// completion.
			Loggers.battleLogger.error(CommonUtil.exceptionToString(e));
			e.printStackTrace();
		}
		return 2;
	}

	@Override
	public int doStop() {
		// onBattleEnd is not called here; it runs later, when the common scene executes this
		// message from its queue.
		IMessage msg = new SysInternalMessage(){
			@Override
			public void execute() {
				Globals.getArenaService().onBattleEnd(roleId, targetOp, battleProcess);
			}
		};
		Globals.getSceneService().getCommonScene().putMessage(msg);
		return 3;
	}
	 
	
}
