/*
 * Row of the label sheet whose id must name a BattleDef.LabelCatalog constant; check rejects the
 * row otherwise, and getLabelCatalog repeats that same lookup by id.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.battle.core.BattleDef;

/** 
 * <pre>
 * 技能配置
 * 
 * 判断用例
 * </pre>
 */
@ExcelRowBinding
public class SkillLabelTemplate extends SkillLabelTemplateVO {
		@Override
    public void check() throws TemplateConfigException{
		BattleDef.LabelCatalog c = BattleDef.LabelCatalog.valueOf(id);
		if(c==null) throw new TemplateConfigException(this.sheetName, this.id, "类型Id不存在！");
	}
		
		
		/** 获取类型枚举 */
		public BattleDef.LabelCatalog getLabelCatalog(){
			// Looks the constant up again on each call rather than keeping it.
			return  BattleDef.LabelCatalog.valueOf(id);
		}
		
		
}
