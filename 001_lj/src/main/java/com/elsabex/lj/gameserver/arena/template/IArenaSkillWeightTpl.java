package com.elsabex.lj.gameserver.arena.template;

/**
 * 自动战斗选技能的权重配置
 */
public interface IArenaSkillWeightTpl {

	/** 技能id */
	int getSkillId();

	/** 权重 */
	int getWeight();

	/** 是否优先选择 */
	boolean isFirst();
}
