/*
 * Only token login can succeed. Besides a matching token, the passport id must already have a
 * record in the local user table, so a token for an account that never logged in through another
 * path is refused. Account-password and cookie login always return LOGIN_VALIDATE_ERROR.
 */
package com.elsabex.lj.gameserver.player.auth;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.UserInfoDao;
import com.elsabex.lj.gameserver.common.db.UserInfoEntity;
import com.elsabex.lj.gameserver.common.i18n.SysLangService;
import com.elsabex.lj.gameserver.player.Player;

/**
 * token验证：token须等于Globals.genToken(帐号id, 角色id, 本服id, localKey)
 */
public class TokenUserAuthImpl implements UserAuth {

	private final UserInfoDao userInfoDao;

	private final SysLangService sysLangService;

	public TokenUserAuthImpl(UserInfoDao userInfoDao, SysLangService sysLangService) {
		this.userInfoDao = userInfoDao;
		this.sysLangService = sysLangService;
	}

	@Override
	public Integer auth(Player player, String account, String password) {
		return LangConstants.LOGIN_VALIDATE_ERROR;
	}

	@Override
	public Integer authCookie(Player player, String cookieValue) {
		return LangConstants.LOGIN_VALIDATE_ERROR;
	}

	@Override
	public Integer authToken(Player player, String token, String pid, long rid) {
		String expect = Globals.genToken(pid, rid, Globals.getServerConfig().getServerIdInt(),
				Globals.getServerConfig().getLocalKey());
		UserInfoEntity user = userInfoDao.get(pid);
		// Login fails when the expected token is empty, when it differs from the sent token
		// ignoring case, or when no local user exists for pid. All three cases log the pid and rid
		// and return the same error key.
		if (expect.isEmpty() || !expect.equalsIgnoreCase(token) || user == null) {
			Loggers.loginLogger.info(sysLangService.read(LangConstants.LOGIN_VALIDATE_ERROR) + " token login pid=" + pid + ";rid=" + rid);
			return LangConstants.LOGIN_VALIDATE_ERROR;
		}
		DBUserAuthImpl.setPassport(player, user);
		return null;
	}
}
