/*
 * Server reply with the arena rank reward table as two parallel arrays, rank starts and reward
 * strings, each sent as an unsigned-short length followed by its elements; readImpl reads both
 * arrays back in the same order.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 竞技场排名奖励，各排名段的起始名次及其展示奖励
 */
public class GCArenaRankRewardList extends GCMessage {

	private int[] ranks;
	private String[] rewards;

	public GCArenaRankRewardList() {
	}

	public GCArenaRankRewardList(int[] ranks, String[] rewards) {
		this.ranks = ranks;
		this.rewards = rewards;
	}

	@Override
	protected boolean readImpl() {
		int[] _ranks = new int[readUnsignedShort()];
		for (int i = 0; i < _ranks.length; i++) {
			_ranks[i] = readInteger();
		}
		this.ranks = _ranks;
		// The reward array carries its own length prefix, so nothing here ties its length to the
		// rank array's; a reader pairing ranks[i] with rewards[i] needs the sender to keep both
		// lengths equal.
		String[] _rewards = new String[readUnsignedShort()];
		for (int i = 0; i < _rewards.length; i++) {
			_rewards[i] = readString();
		}
		this.rewards = _rewards;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(this.ranks.length);
		for (int v : this.ranks) {
			writeInteger(v);
		}
		writeShort(this.rewards.length);
		for (String v : this.rewards) {
			writeString(v);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ARENA_RANK_REWARD_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_ARENA_RANK_REWARD_LIST";
	}

	public int[] getRanks() {
		return this.ranks;
	}

	public void setRanks(int[] ranks) {
		this.ranks = ranks;
	}

	public String[] getRewards() {
		return this.rewards;
	}

	public void setRewards(String[] rewards) {
		this.rewards = rewards;
	}
}
