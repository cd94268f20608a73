package com.elsabex.lj.gameserver.battle.effect;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Identifier;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

import java.util.List;

/**
 * 战斗效果接口，按效果模板的权重排序执行
 */
public interface IEffect extends Comparable<IEffect>, Identifier {

	/** 效果id */
	int getId();

	/** 所属技能id */
	int getSkillId();

	/** 持有者 */
	FightUnit getOwner();

	/** 效果模板 */
	SkillEffectTemplate getEffectTpl();

	/** 是否buff */
	boolean isBuff();

	/** 是否会在此阶段执行 */
	boolean isVaild(BattleDef.Phase phase, Object context);

	/** 在此阶段执行，返回战报项 */
	List<ReportItem> execute(BattleDef.Phase phase, Object context);

	/** 是否由给定效果引发的额外效果 */
	boolean isFrom(IEffect fromE);
}
