package com.elsabex.lj.gameserver.common.i18n;

/**
 * 多语言服务：按LangConstants中的key取文字
 */
public interface LangService {

	/** 系统文字 */
	public SysLangService getSysLangSerivce();

	/** 按key取系统文字 */
	public String readSysLang(Integer key);

	/** 按key取系统文字，并用params替换其中的{0}、{1}... */
	public String readSysLang(Integer key, Object... params);
}
