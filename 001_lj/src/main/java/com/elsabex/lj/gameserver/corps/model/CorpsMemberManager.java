/*
 * Keeps an in-memory list of corps members or applicants, looked up by role id with linear scans;
 * add ignores a role id that is already present. clear deletes every record through onDelete and
 * the corps service, and broadcastMessage sends a message to the members whose player is online.
 */
package com.elsabex.lj.gameserver.corps.model;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsMemberComparator;
import com.elsabex.lj.gameserver.player.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 军团成员(或申请者)列表管理
 */
public class CorpsMemberManager {

	private static final CorpsMemberComparator COMPARATOR = new CorpsMemberComparator();

	/** 成员列表 */
	private final List<CorpsMember> memberList = new ArrayList<CorpsMember>();

	public List<CorpsMember> getCorpsMemberList() {
		return memberList;
	}

	public void add(CorpsMember mem) {
		if (getCorpsMemberByRoleId(mem.getRoleId()) == null) {
			memberList.add(mem);
		}
	}

	public CorpsMember getCorpsMemberByRoleId(long roleId) {
		for (CorpsMember mem : memberList) {
			if (mem.getRoleId() == roleId) {
				return mem;
			}
		}
		return null;
	}

	/** 申请列表中查找 */
	public CorpsMember getApplyCorpsMemberByRoleId(long roleId) {
		return getCorpsMemberByRoleId(roleId);
	}

	public boolean isInApplicantList(long roleId) {
		return getCorpsMemberByRoleId(roleId) != null;
	}

	/**
	 * 移除成员, 返回被移除者, 不存在时返回null
	 */
	public CorpsMember remove(long roleId) {
		// The iterator allows removal during the scan; only the first match is removed and
		// returned.
		Iterator<CorpsMember> it = memberList.iterator();
		while (it.hasNext()) {
			CorpsMember mem = it.next();
			if (mem.getRoleId() == roleId) {
				it.remove();
				return mem;
			}
		}
		return null;
	}

	/**
	 * 清空申请列表, 删除申请记录
	 */
	public void clear() {
		// The list is copied and emptied first, so it is already empty while each record's
		// onDelete and the service deletion run.
		List<CorpsMember> list = new ArrayList<CorpsMember>(memberList);
		memberList.clear();
		for (CorpsMember mem : list) {
			mem.onDelete();
			Globals.getCorpsService().deleteApplyCorpsMemberInfo(mem.getRoleId(), mem.getCorpsId());
		}
	}

	public int size() {
		return memberList.size();
	}

	/** 按职位和贡献排序 */
	public void sortCorpsMember() {
		// Sorts the shared list in place with the single shared comparator.
		Collections.sort(memberList, COMPARATOR);
	}

	/** 广播给在线成员 */
	public void broadcastMessage(IMessage msg) {
		for (CorpsMember mem : memberList) {
			// Members with no online player are skipped.
			Player player = Globals.getOnlinePlayerService().getPlayer(mem.getRoleId());
			if (player != null) {
				player.sendMessage(msg);
			}
		}
	}
}
