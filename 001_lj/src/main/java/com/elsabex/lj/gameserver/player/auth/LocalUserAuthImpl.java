/*
 * Logs a player in through the local platform, by account and password or by cookie, and mirrors
 * the platform user into this server's user table. Both paths first check the server's
 * local-interface switch, then call the platform with the client ip. Both share onResponse: a null
 * response gives the network-break error, a failed one gives LOGIN_VALIDATE_ERROR, and a
 * successful one sets the stored user's passport data on the player. Token login always fails
 * here.
 */
package com.elsabex.lj.gameserver.player.auth;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.UserInfoDao;
import com.elsabex.lj.gameserver.common.db.UserInfoEntity;
import com.elsabex.lj.gameserver.common.i18n.SysLangService;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.platform.local.response.UserLoginResponse;

/**
 * 由平台（local）验证帐号，通过后在本服记下帐号
 */
public class LocalUserAuthImpl implements UserAuth {

	private final UserInfoDao userInfoDao;

	private final SysLangService sysLangService;

	public LocalUserAuthImpl(UserInfoDao userInfoDao, SysLangService sysLangService) {
		this.userInfoDao = userInfoDao;
		this.sysLangService = sysLangService;
	}

	@Override
	public Integer auth(Player player, String account, String password) {
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			return LangConstants.LOGIN_ERROR_LOCALNET_BREAK;
		}
		return onResponse(player, Globals.getSynLocalService().userLogin(account, password, player.getClientIpNoPort()));
	}

	@Override
	public Integer authCookie(Player player, String cookieValue) {
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			return LangConstants.LOGIN_ERROR_LOCALNET_BREAK;
		}
		// The cookie is set on the player before the platform call, so it stays set even when
		// validation fails.
		player.setCookieValue(cookieValue);
		return onResponse(player, Globals.getSynLocalService().userCookieLogin(cookieValue, player.getClientIpNoPort()));
	}

	@Override
	public Integer authToken(Player player, String token, String pid, long rid) {
		return LangConstants.LOGIN_VALIDATE_ERROR;
	}

	private Integer onResponse(Player player, UserLoginResponse response) {
		if (response == null) {
			return LangConstants.LOGIN_ERROR_LOCALNET_BREAK;
		}
		if (!response.isSuccess()) {
			Loggers.loginLogger.info(sysLangService.read(LangConstants.LOGIN_VALIDATE_ERROR) + " errorCode=" + response.getErrorCode());
			return LangConstants.LOGIN_VALIDATE_ERROR;
		}
		UserInfoEntity user = userInfoDao.get(response.getUserId());
		// The first successful login of a platform user creates the local record from the
		// platform's id and name. Later logins reuse the stored record, so a changed platform name
		// is not written back.
		if (user == null) {
			user = new UserInfoEntity();
			user.setId(response.getUserId());
			user.setName(response.getUserName());
			userInfoDao.save(user);
		}
		DBUserAuthImpl.setPassport(player, user);
		return null;
	}
}
