/*
 * Entry points for client relation messages. Each handler first uses checkCond to validate the
 * player and the relation type, drops messages with null payload fields, and then passes the work
 * to the relation service from Globals. The batch path passes notify false, so the player sees
 * only the single batch summary instead of one message per target. The id-string path parses the
 * id itself.
 */
package com.elsabex.lj.gameserver.relation.handler;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.relation.RelationTypeEnum;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationBatch;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationById;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationByIdStr;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationByName;
import com.elsabex.lj.gameserver.relation.msg.CGClickRelationPanel;
import com.elsabex.lj.gameserver.relation.msg.CGDelRelation;

/**
 * 好友关系消息处理
 */
public class RelationMessageHandler {

	/**
	 * 玩家有效且关系类型合法时返回该类型, 否则返回null
	 */
	private RelationTypeEnum checkCond(Player player, int relationType) {
		// A missing player or human is handled like an invalid type: the caller gets null and
		// silently ignores the message.
		if (player == null || player.getHuman() == null) {
			return null;
		}
		// Converts the client's int to the enum. Callers stop when this yields null.
		return RelationTypeEnum.valueOf(relationType);
	}

	public void handleAddRelationBatch(Player player, CGAddRelationBatch msg) {
		RelationTypeEnum type = checkCond(player, msg.getRelationType());
		// A null id array is ignored, while an empty one reaches the service and sends nothing.
		if (type == null || msg.getTargetCharIdArr() == null) {
			return;
		}
		Globals.getRelationService().addRelationBatch(player.getHuman(), type, msg.getTargetCharIdArr(), false);
	}

	public void handleAddRelationById(Player player, CGAddRelationById msg) {
		RelationTypeEnum type = checkCond(player, msg.getRelationType());
		if (type == null) {
			return;
		}
		Globals.getRelationService().addRelation(player.getHuman(), msg.getTargetCharId(), type);
	}

	public void handleAddRelationByIdStr(Player player, CGAddRelationByIdStr msg) {
		RelationTypeEnum type = checkCond(player, msg.getRelationType());
		if (type == null) {
			return;
		}
		long targetId;
		try {
			// Trimming allows surrounding spaces. A null string (from trim) or non-numeric text
			// such as "12a" (from parseLong) throws a RuntimeException and is reported as a
			// not-exist error.
			targetId = Long.parseLong(msg.getTargetCharIdStr().trim());
		} catch (RuntimeException e) {
			player.getHuman().sendErrorMessage(LangConstants.RELATION_ADD_ERROR_NOT_EXIST);
			return;
		}
		Globals.getRelationService().addRelation(player.getHuman(), targetId, type);
	}

	public void handleAddRelationByName(Player player, CGAddRelationByName msg) {
		RelationTypeEnum type = checkCond(player, msg.getRelationType());
		if (type == null || msg.getTargetName() == null) {
			return;
		}
		// The name is trimmed before the database lookup, so " abc " finds "abc".
		Globals.getRelationService().addRelationByName(player.getHuman(), msg.getTargetName().trim(), type);
	}

	public void handleClickRelationPanel(Player player, CGClickRelationPanel msg) {
		RelationTypeEnum type = checkCond(player, msg.getRelationType());
		if (type == null) {
			return;
		}
		// The page is passed through unchecked because showRelationPanel clamps it into range.
		Globals.getRelationService().showRelationPanel(player.getHuman(), type, msg.getPage());
	}

	public void handleDelRelation(Player player, CGDelRelation msg) {
		RelationTypeEnum type = checkCond(player, msg.getRelationType());
		if (type == null || msg.getTargetName() == null) {
			return;
		}
		Globals.getRelationService().delRelation(player.getHuman(), msg.getTargetName(), type);
	}
}
