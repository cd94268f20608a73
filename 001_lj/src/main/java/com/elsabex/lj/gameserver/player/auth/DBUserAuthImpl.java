/*
 * Checks an account and password against user records in this server's database. The MD5 string of
 * the given password is compared with the stored one, ignoring case. Cookie and token login always
 * return LOGIN_VALIDATE_ERROR. On success, setPassport copies the id, name and permission onto the
 * player. The local and token auth classes reuse setPassport.
 */
package com.elsabex.lj.gameserver.player.auth;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.MD5Util;
import com.elsabex.lj.gameserver.common.db.UserInfoDao;
import com.elsabex.lj.gameserver.common.db.UserInfoEntity;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 用本服数据库中的帐号验证，只支持帐号密码登录
 */
public class DBUserAuthImpl implements UserAuth {

	private final UserInfoDao userInfoDao;

	public DBUserAuthImpl(UserInfoDao userInfoDao) {
		this.userInfoDao = userInfoDao;
	}

	@Override
	public Integer auth(Player player, String account, String password) {
		UserInfoEntity user = userInfoDao.loadUserInfo(account);
		// An unknown account and a wrong password give the same error, so the reply does not show
		// which one failed.
		if (user == null || !MD5Util.createMD5String(password).equalsIgnoreCase(user.getPassword())) {
			return LangConstants.LOGIN_VALIDATE_ERROR;
		}
		setPassport(player, user);
		return null;
	}

	@Override
	public Integer authCookie(Player player, String cookieValue) {
		return LangConstants.LOGIN_VALIDATE_ERROR;
	}

	@Override
	public Integer authToken(Player player, String token, String pid, long rid) {
		return LangConstants.LOGIN_VALIDATE_ERROR;
	}

	/** 验证通过，设置玩家的帐号信息 */
	static void setPassport(Player player, UserInfoEntity user) {
		player.setPassportId(user.getId());
		player.setPassportName(user.getName());
		player.setPermission(user.getPermission());
	}
}
