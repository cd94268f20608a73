/*
 * Server-to-client message that carries two counts, completed times and total times, for the
 * time-limited monster panel. writeImpl and readImpl use the same order, finishTimes then
 * totalTimes, each as one integer. getType ties the message to GC_OPEN_TL_MONSTER_PANEL.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCOpenTlMonsterPanel extends GCMessage {

	/**
	 * Both counts stay 0 until readImpl fills them or the setters are used.
	 */
	public GCOpenTlMonsterPanel() {
    
	}

	/**
	 * 构造方法
	 */
	public GCOpenTlMonsterPanel(int finishTimes, int totalTimes) {
		super();
		this.finishTimes = finishTimes;
		this.totalTimes = totalTimes;
	}


	@Override
	protected boolean readImpl() {
        	// The reads must follow writeImpl's order, because the integers carry no labels;
        	// swapping them would swap the two counts.
        	int _finishTimes = readInteger();
        this.finishTimes = _finishTimes;
        
        	int _totalTimes = readInteger();
        this.totalTimes = _totalTimes;
        
		return true;
	}

	@Override
	protected boolean writeImpl() {
            writeInteger(finishTimes);
    	writeInteger(totalTimes);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_TL_MONSTER_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_TL_MONSTER_PANEL";
	}

	/**
	 * 完成次数
	 */
	private int finishTimes;
	
	/**
	 * 总次数
	 */
	private int totalTimes;


	

	/**
	 * 取得完成次数
	 * @return finishTimes
	 */
	public int getFinishTimes() {
		return finishTimes;
	}

	/**
	 * 设置完成次数
	 * @param finishTimes 完成次数
	 */
	public void setFinishTimes(int finishTimes) {
		this.finishTimes = finishTimes;
	}

	/**
	 * 取得总次数
	 * @return totalTimes
	 */
	public int getTotalTimes() {
		return totalTimes;
	}

	/**
	 * 设置总次数
	 * @param totalTimes 总次数
	 */
	public void setTotalTimes(int totalTimes) {
		this.totalTimes = totalTimes;
	}
}
