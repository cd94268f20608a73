/*
 * Keeps each character's friend and blacklist sets in memory, using getRelation to load them from
 * the database on first access and caching them in relationMap for every later call. Every add
 * goes through the private addRelation. It checks the target against the offline snapshot and the
 * size limit, moves the target out of the opposite list and pushes a GCAddRelation to the client.
 * Deletion searches by name and then re-sends page 1 of the panel. showRelationPanel pages a copy
 * of the set, and buildRelationInfo fills each entry from offline data, adding the country only
 * for online targets. Every change calls setModified on the cached Relation.
 */
package com.elsabex.lj.gameserver.relation;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.RelationInfo;
import com.elsabex.lj.common.model.human.QQInfo;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.relation.msg.GCAddRelation;
import com.elsabex.lj.gameserver.relation.msg.GCClickRelationPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 好友、黑名单关系服务; 一个目标只能在好友和黑名单之一中
 */
public class RelationService {

	/** 角色id -> 关系名单, 首次用到时从库中读取 */
	private final Map<Long, Relation> relationMap = new HashMap<Long, Relation>();

	/**
	 * On a cache miss this builds a Relation from the stored entity. When no entity exists, it
	 * only sets the db id to the character id. The relation is activated before it is cached, so a
	 * character's lists load at most once while its entry stays in the map.
	 */
	private Relation getRelation(long charId) {
		Relation relation = relationMap.get(charId);
		if (relation == null) {
			relation = new Relation();
			RelationEntity entity = Globals.getDaoService().getDBService().get(RelationEntity.class, charId);
			if (entity != null) {
				relation.fromEntity(entity);
			} else {
				relation.setDbId(charId);
			}
			relation.getLifeCycle().activate();
			relationMap.put(charId, relation);
		}
		return relation;
	}

	public boolean isTargetInFriendList(Human human, long targetId) {
		// Goes through getRelation, so it also loads the lists of an offline character.
		return getRelation(human.getCharId()).getList(RelationTypeEnum.FRIEND).contains(targetId);
	}

	public boolean isTargetInBlackList(Human human, long targetId) {
		return isTargetInBlackList(human.getCharId(), targetId);
	}

	/**
	 * 角色(可不在线)的黑名单中是否有目标
	 */
	public boolean isTargetInBlackList(long charId, long targetId) {
		// Works for offline characters because getRelation falls back to the database.
		return getRelation(charId).getList(RelationTypeEnum.BLACK_LIST).contains(targetId);
	}

	/**
	 * 在线好友的角色id
	 */
	public List<Long> getPlayerOnlineFriendList(Human human) {
		List<Long> list = new ArrayList<Long>();
		// Checks each friend against the online player service, so the result contains only
		// friends online at call time, in the set's iteration order.
		for (Long friendId : getRelation(human.getCharId()).getList(RelationTypeEnum.FRIEND)) {
			if (Globals.getOnlinePlayerService().getPlayer(friendId) != null) {
				list.add(friendId);
			}
		}
		return list;
	}

	/**
	 * 添加关系, 目标在另一名单中时从中移除
	 */
	public boolean addRelation(Human human, long targetId, RelationTypeEnum type) {
		return addRelation(human, targetId, type, true);
	}

	/**
	 * 批量添加关系, 完成后提示一次
	 */
	public void addRelationBatch(Human human, RelationTypeEnum type, long[] targetIds, boolean notify) {
		// Uses non-short-circuit |= so every target is tried even after one succeeds. The summary
		// message is sent once if at least one add succeeded.
		boolean added = false;
		for (long targetId : targetIds) {
			added |= addRelation(human, targetId, type, notify);
		}
		if (added) {
			human.sendSystemMessage(LangConstants.RELATION_BATCH_ADD_FRIEND_OK);
		}
	}

	/**
	 * 按名字添加关系
	 */
	public void addRelationByName(Human human, String targetName, RelationTypeEnum type) {
		// Looks the target up by exact name in the database. An unknown name gives the same
		// not-exist error as an unknown id.
		HumanEntity entity = Globals.getDaoService().getHumanDao().loadHuman(targetName);
		if (entity == null) {
			human.sendErrorMessage(LangConstants.RELATION_ADD_ERROR_NOT_EXIST);
			return;
		}
		addRelation(human, entity.getId(), type, true);
	}

	private boolean addRelation(Human human, long targetId, RelationTypeEnum type, boolean notify) {
		UserSnap snap = Globals.getOfflineDataService().getUserSnap(targetId);
		// Targets without an offline snapshot and attempts to add oneself are both rejected with
		// the not-exist error.
		if (snap == null || targetId == human.getCharId()) {
			if (notify) {
				human.sendErrorMessage(LangConstants.RELATION_ADD_ERROR_NOT_EXIST);
			}
			return false;
		}
		String typeName = Globals.getLangService().readSysLang(type.getNameKey());
		Relation relation = getRelation(human.getCharId());
		Set<Long> list = relation.getList(type);
		// A duplicate in the same list is rejected before the limit check, so a full list still
		// reports "already exists" for a target it contains.
		if (list.contains(targetId)) {
			if (notify) {
				human.sendErrorMessage(LangConstants.RELATION_ADD_ERROR_ALREADY_EXIST, snap.getName(), typeName);
			}
			return false;
		}
		// The limit is chosen by type. For example, with a blacklist maximum of 50 and 50 entries,
		// a new blacklist add fails.
		int max = type == RelationTypeEnum.FRIEND ? Globals.getGameConstants().getFriendMaxNum() : Globals
				.getGameConstants().getBlackListMaxNum();
		if (list.size() >= max) {
			if (notify) {
				human.sendErrorMessage(LangConstants.RELATION_ADD_ERROR_NUM_LIMIT, typeName);
			}
			return false;
		}
		// Removing the target from the opposite list first keeps the rule that a target sits in at
		// most one list. A blacklisted player added as a friend leaves the blacklist.
		relation.getList(type.getOpposite()).remove(targetId);
		list.add(targetId);
		relation.setModified();
		// The client update is sent even when notify is false. Only the text message depends on
		// notify.
		human.sendMessage(new GCAddRelation(type.getIndex(), targetId, buildRelationInfo(targetId)));
		if (notify) {
			human.sendSystemMessage(LangConstants.RELATION_ADD_OK, snap.getName(), typeName);
		}
		Player target = Globals.getOnlinePlayerService().getPlayer(targetId);
		// The target is told only when this is a friend add, the target is online, and the target
		// has not already friended the adder. The check loads the target's own lists into the
		// cache.
		if (type == RelationTypeEnum.FRIEND && target != null && target.getHuman() != null
				&& !isTargetInFriendList(target.getHuman(), human.getCharId())) {
			target.getHuman().sendSystemMessage(LangConstants.RELATION_ADD_FRIEND_INFO, human.getName(),
					String.valueOf(human.getCharId()));
		}
		return true;
	}

	/**
	 * 按名字删除关系
	 */
	public void delRelation(Human human, String targetName, RelationTypeEnum type) {
		String typeName = Globals.getLangService().readSysLang(type.getNameKey());
		Relation relation = getRelation(human.getCharId());
		// Matches by the name held in offline data. Returning right after the remove stops the
		// for-each from advancing the iterator of the set it just changed.
		for (Long targetId : relation.getList(type)) {
			if (Globals.getOfflineDataService().getUserName(targetId).equals(targetName)) {
				relation.getList(type).remove(targetId);
				relation.setModified();
				// After a delete the panel always jumps back to page 1.
				showRelationPanel(human, type, 1);
				human.sendSystemMessage(LangConstants.RELATION_DEL_OK, targetName, typeName);
				return;
			}
		}
		human.sendErrorMessage(LangConstants.RELATION_DEL_ERROR_NOT_EXIST, targetName, typeName);
	}

	/**
	 * 发送一页关系名单
	 * 
	 * @param page 页码, 从1开始
	 */
	public void showRelationPanel(Human human, RelationTypeEnum type, int page) {
		// Copies the set into a list so entries can be read by index. Page contents follow the
		// set's iteration order.
		List<Long> list = new ArrayList<Long>(getRelation(human.getCharId()).getList(type));
		// perPage is clamped to at least 1 so the division below cannot be by zero.
		int perPage = Math.max(1, Globals.getGameConstants().getRelationNumPerPage());
		// Ceiling division: 25 entries at 10 per page give 3 pages, and an empty list still counts
		// as 1 page.
		int maxPage = Math.max(1, (list.size() + perPage - 1) / perPage);
		// The requested page is clamped into 1..maxPage, so page 0 becomes 1 and page 9 with 3
		// pages becomes 3.
		int curPage = Math.min(Math.max(1, page), maxPage);
		List<RelationInfo> infos = new ArrayList<RelationInfo>();
		for (int i = (curPage - 1) * perPage; i < curPage * perPage && i < list.size(); i++) {
			infos.add(buildRelationInfo(list.get(i)));
		}
		human.sendMessage(new GCClickRelationPanel(curPage, maxPage, type.getIndex(), infos
				.toArray(new RelationInfo[infos.size()])));
	}

	/**
	 * A missing snapshot gives an empty name and level and picture 0. The country is 0 unless the
	 * target is online, and QQ info is always an empty object.
	 */
	private RelationInfo buildRelationInfo(long targetId) {
		RelationInfo info = new RelationInfo();
		info.setUuid(targetId);
		UserSnap snap = Globals.getOfflineDataService().getUserSnap(targetId);
		info.setName(snap == null ? "" : snap.getName());
		info.setLevel(snap == null ? 0 : snap.getLevel());
		info.setPic(snap == null ? 0 : snap.getHumanTplId());
		Player player = Globals.getOnlinePlayerService().getPlayer(targetId);
		info.setCountry(player == null || player.getHuman() == null ? 0 : player.getHuman().getCountry());
		info.setQqInfo(new QQInfo());
		return info;
	}
}
