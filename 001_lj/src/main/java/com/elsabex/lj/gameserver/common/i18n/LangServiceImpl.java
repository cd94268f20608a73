/*
 * Implements LangService by passing every lookup to one SysLangService, whose texts
 * buildLangService loads from the annotated keys in LangConstants.
 */
package com.elsabex.lj.gameserver.common.i18n;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;

/**
 * 多语言服务的实现，文字来自LangConstants
 */
public class LangServiceImpl implements LangService {

	private final SysLangService sysLangService;

	public LangServiceImpl(SysLangService sysLangService) {
		this.sysLangService = sysLangService;
	}

	/**
	 * 构造游戏服的多语言服务
	 */
	public static LangService buildLangService(GameServerConfig config) {
		// Each call builds a new SysLangService, so the LangConstants fields are scanned by
		// reflection again.
		return new LangServiceImpl(new SysLangService(LangConstants.class));
	}

	@Override
	public SysLangService getSysLangSerivce() {
		return sysLangService;
	}

	@Override
	public String readSysLang(Integer key) {
		return sysLangService.read(key);
	}

	@Override
	public String readSysLang(Integer key, Object... params) {
		return sysLangService.read(key, params);
	}
}
