/*
 * Mount pet type: the constructor tags each instance as HORSE. init gives a new mount the default
 * skill bar and adds, as a talent at default level, each positive skill id from its template. init
 * and every level-up then recompute its properties.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;

/**
 * 骑宠（坐骑）
 */
public class PetHorse extends Pet {

	public PetHorse() {
		setPetType(PetDef.PetType.HORSE);
	}

	/**
	 * 天赋技能取自模板，默认技能栏格数
	 */
	@Override
	public void init() {
		setSkillBarNum(Globals.getGameConstants().getPetDefaultSkillBarNum());
		PetTemplate tpl = getTemplate();
		if (tpl != null) {
			for (Integer skillId : tpl.getTalentSkillList()) {
				if (skillId != null && skillId > 0) {
					addSkill(new PetSkillInfo(skillId, PetDef.DEFAULT_SKILL_LEVEL, Globals.getTimeService().now(), true));
				}
			}
		}
		getPropertyManager().updateProperty(0);
	}

	@Override
	public void onUpgradeLevel(int levels) {
		getPropertyManager().updateProperty(0);
	}
}
