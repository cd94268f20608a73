package com.elsabex.lj.gameserver.player.auth;

import com.elsabex.lj.gameserver.player.Player;

/**
 * 登录验证。验证通过时设置玩家的帐号信息并返回null，否则返回错误提示的key（LangConstants）
 */
public interface UserAuth {

	/** 帐号密码验证 */
	public Integer auth(Player player, String account, String password);

	/** cookie验证 */
	public Integer authCookie(Player player, String cookieValue);

	/** token验证，pid为帐号id，rid为角色id */
	public Integer authToken(Player player, String token, String pid, long rid);
}
