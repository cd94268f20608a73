package com.elsabex.lj.common.model.humanskill;

/**
 * 主将技能提示信息
 */
public class MainSkillTipsInfo {
}
