/*
 * Answers role-info queries through a callback. A human found online or in the cache is turned
 * into a HumanInfo at once, on the caller's thread. Otherwise an IO operation bound to the role id
 * loads the database entity and calls back in its stop step. Both paths build the result through
 * the same helper, so the callback receives the same shape either way.
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.common.model.human.HumanInfo;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.BindUUIDIoOperation;
import com.elsabex.lj.gameserver.human.async.QueryHumanInfoCallback;

/**
 * 人物服务
 */
public class HumanService {

	/**
	 * 查询角色信息：在线或缓存中的直接回调，否则异步从库中加载后回调，查不到时回调null
	 */
	public void doQueryHumanInfo(final long charId, final QueryHumanInfoCallback callback) {
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(charId);
		if (human != null) {
			// A null sex becomes 0 here, while the database path passes the stored int through
			// unchanged.
			callback.afterQueryComplete(buildHumanInfo(human.getUUID(), human.getName(), human.getLevel(),
					human.getSex() == null ? 0 : human.getSex().getIndex(), human.getCountry()));
			return;
		}
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new BindUUIDIoOperation() {
			private HumanEntity entity;

			@Override
			public long getBindUUID() {
				return charId;
			}

			@Override
			public int doStart() {
				return 1;
			}

			@Override
			public int doIo() {
				// The entity is kept in a field because it is loaded in the IO step but only used
				// later, when doStop runs the callback.
				entity = Globals.getDaoService().getHumanDao().get(charId);
				return 2;
			}

			@Override
			public int doStop() {
				// When no row is found, the callback receives null instead of a HumanInfo, so
				// callers must handle null.
				callback.afterQueryComplete(entity == null ? null : buildHumanInfo(entity.getId(), entity.getName(),
						entity.getLevel(), entity.getSex(), entity.getCountry()));
				return 3;
			}
		}, charId);
	}

	/** 角色信息 */
	private HumanInfo buildHumanInfo(long roleUUID, String name, int level, int sex, int country) {
		HumanInfo info = new HumanInfo();
		info.setRoleUUID(roleUUID);
		info.setName(name);
		info.setLevel(level);
		info.setSex(sex);
		info.setCountry(country);
		return info;
	}
}
