/*
 * Buff type row whose check() makes sure buffCatalogId names a BattleDef.BuffCatalog constant, so
 * that getBuffCatalog() can resolve it later.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.battle.core.BattleDef;

/**
 * 角色buff模板（定义buff的类型）
 */
@ExcelRowBinding
public class SkillBuffTemplate extends SkillBuffTemplateVO {
	
	@Override
	public void check() throws TemplateConfigException {
		// A null result means no catalog constant has this id, even though the setter already
		// required it to be at least 1.
		BattleDef.BuffCatalog c = BattleDef.BuffCatalog.valueOf(buffCatalogId);
		if (c == null) {
			throw new TemplateConfigException(sheetName, id, "公式类型Id不存在！");
		}
	}

	/**
	 * Looks up the catalog again on every call; the result is not cached.
	 */
	public BattleDef.BuffCatalog getBuffCatalog() {
		return BattleDef.BuffCatalog.valueOf(buffCatalogId);
	}
	
}
