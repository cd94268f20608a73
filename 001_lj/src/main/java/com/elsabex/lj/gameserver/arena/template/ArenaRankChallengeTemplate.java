/*
 * Config row for a rank bracket giving how many ranks above the player opponents may come from and
 * how many opponents to offer; check demands both be positive, throwing for the first failing
 * column, 1 or 2.
 */
package com.elsabex.lj.gameserver.arena.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 竞技场对手的挑战范围，id为排名段的起始名次
 */
@ExcelRowBinding
public class ArenaRankChallengeTemplate extends TemplateObject {

	/** 可挑战比自己高多少名以内的玩家 */
	@ExcelCellBinding(offset = 1)
	protected int rankSpan;

	/** 对手个数 */
	@ExcelCellBinding(offset = 2)
	protected int opponentNum;

	public int getRankSpan() {
		return rankSpan;
	}

	public int getOpponentNum() {
		return opponentNum;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (rankSpan <= 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "rankSpan <= 0");
		}
		if (opponentNum <= 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "opponentNum <= 0");
		}
	}
}
