package com.elsabex.lj.gameserver.wallow.handler;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.StringUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.async.PlayerAddWallowInfo;
import com.elsabex.lj.gameserver.wallow.msg.CGWallowAddInfo;

/**
 * 角色经验时刻消息处理器
 */
public class WallowMessageHandler {
	
	/**
	 * 处理角色增加信息消息
	 */
	public void handleWallowAddInfo(Player player, CGWallowAddInfo msg){
		String name = msg.getName();
		String idCard = msg.getIdCard();
		// Only a message with both name and id card filled goes further; with either empty nothing
		// happens and no reply is sent.
		if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(idCard)){
			// When the local interface is off the player is told so; when it is on, the info goes
			// to the platform.
			if(!Globals.getServerConfig().isTurnOnLocalInterface()){
				player.sendSystemMessage(LangConstants.LOCAL_TURN_OFF);
				return;
			}
			Globals.getAsyncService().createOperationAndExecuteAtOnce(new PlayerAddWallowInfo(player, name, idCard));
		}
	}
}
