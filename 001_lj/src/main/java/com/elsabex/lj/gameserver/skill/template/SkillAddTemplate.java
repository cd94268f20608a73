/*
 * Checks a mind skill-add row against other loaded templates. check() needs the referenced
 * SkillTemplate and every positive SkillEffectTemplate to exist, and it copies those positive
 * effect ids into validEffectIdList. It then applies rules on the main effect and on the skill
 * level range. SkillTemplate and SkillEffectTemplate rows must be reachable through
 * templateService before check() runs.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 心法相关技能添加模板
 */
@ExcelRowBinding
public class SkillAddTemplate extends SkillAddTemplateVO {

	/**
	 * 真正添加的效果,需要去掉不大于0的值
	 */
	private List<Integer> validEffectIdList = new ArrayList<Integer>();
	
	@Override
	public void check() throws TemplateConfigException {
		SkillTemplate skillTpl = templateService.get(skillId, SkillTemplate.class);
		if (skillTpl == null) {
			throw new TemplateConfigException(sheetName, id, "技能Id不存在！" + skillId);
		}
		
		// 检验效果ID
		if (effectIdList.get(0) <= 0) {
			throw new TemplateConfigException(sheetName, id, "技能主效果值非法！" + effectIdList.get(0));
		}
		
		// Entries of zero or less are empty slots and are skipped. For example, [101, 0, 205, 0,
		// 0] keeps [101, 205].
		for (Integer effectId : effectIdList) {
			if (effectId <= 0 ) {
				continue;
			}
			
			if (templateService.get(effectId, SkillEffectTemplate.class) == null) {
				throw new TemplateConfigException(sheetName, id, "技能效果Id不存在！effectId=" + effectId);
			}
			
			validEffectIdList.add(effectId);
		}
		
		// The first entry was checked above to be positive and to exist, so this lookup does not
		// return null here.
		SkillEffectTemplate mainETpl = templateService.get(effectIdList.get(0), SkillEffectTemplate.class);
		// Passive skills are exempt. Every other skill needs a main effect that targets the
		// caster.
		if (!mainETpl.isTargetSelf() && !skillTpl.isPassive()) {
			throw new TemplateConfigException(sheetName, id, "主效果必须使用自身目标！");
		}
		
		if (skillLevelMin > skillLevelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		// Both bounds must be zero (no level band) or both non-zero. For example, 0 and 5 throws,
		// while 3 and 5 passes.
		if (skillLevelMin == 0 && skillLevelMax == 0) {
			
		} else if (skillLevelMin != 0 && skillLevelMax != 0) {
			
		} else {
			throw new TemplateConfigException(sheetName, id, "有等级段的技能，等级限制不能为0！");
		}
	}

	/**
	 * Filled only by check(); it stays empty until check() has run.
	 */
	public List<Integer> getValidEffectIdList() {
		return validEffectIdList;
	}
}
