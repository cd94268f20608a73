package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.common.model.human.HumanInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.async.QueryHumanInfoCallback;

/**
 * 人物服务
 */
public class HumanService {

	/**
	 * 查询角色信息，查不到时回调null
	 */
	public void doQueryHumanInfo(long charId, QueryHumanInfoCallback callback) {
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(charId);
		callback.afterQueryComplete(human == null ? null : buildHumanInfo(human));
	}

	/** 角色信息 */
	public HumanInfo buildHumanInfo(Human human) {
		HumanInfo info = new HumanInfo();
		info.setRoleUUID(human.getUUID());
		info.setName(human.getName());
		info.setLevel(human.getLevel());
		info.setSex(human.getSex());
		info.setCountry(human.getCountry());
		return info;
	}
}
