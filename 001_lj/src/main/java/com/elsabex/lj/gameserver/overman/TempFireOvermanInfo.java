/*
 * Tracks a pending dissolution vote between one master and one apprentice, each side starting at
 * -1. Once both values are non-negative the vote is complete, and it passes only if both are
 * exactly 1, so a 0 from either side completes it as a refusal.
 */
package com.elsabex.lj.gameserver.overman;

/**
 * 组队解除师徒关系的双方表态, -1为未表态, 1为同意
 */
public class TempFireOvermanInfo {
	private final long overmanCharId;
	private final long lowermanCharId;
	private int overmanAgree = -1;
	private int lowermanAgree = -1;

	public TempFireOvermanInfo(long overmanCharId, long lowermanCharId) {
		this.overmanCharId = overmanCharId;
		this.lowermanCharId = lowermanCharId;
	}

	public void setOvermanAgree(int overmanAgree) {
		this.overmanAgree = overmanAgree;
	}

	public void setLowermanAgree(int lowermanAgree) {
		this.lowermanAgree = lowermanAgree;
	}

	/** 双方都已表态 */
	public boolean needreturn() {
		return overmanAgree >= 0 && lowermanAgree >= 0;
	}

	/** 双方都同意 */
	public boolean bothcanagree() {
		return overmanAgree == 1 && lowermanAgree == 1;
	}
}
