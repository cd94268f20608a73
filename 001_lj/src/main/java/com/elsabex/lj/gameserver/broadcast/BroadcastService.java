/*
 * Sends a server-wide notice from a broadcast template: it looks the template up by id, fills the
 * placeholders with MessageFormat, and hands the text to the online-player service as a notice
 * message.
 */
package com.elsabex.lj.gameserver.broadcast;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.broadcast.template.BroadcastTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.SysMsgShowTypes.SysMessageType;

import java.text.MessageFormat;

/**
 * 广播服务：按广播模板向全服发公告
 */
public class BroadcastService {

	/**
	 * 全服公告
	 * 
	 * @param broadcastTplId 广播模板id
	 * @param params 替换模板内容中的{0}、{1}...
	 */
	public void broadcastWorldMessage(int broadcastTplId, Object... params) {
		BroadcastTemplate tpl = Globals.getTemplateCacheService().get(broadcastTplId, BroadcastTemplate.class);
		// A missing template is only logged, and nothing is sent.
		if (tpl == null) {
			Loggers.gameLogger.warn("#BroadcastService#broadcastWorldMessage#no template!id=" + broadcastTplId);
			return;
		}
		// MessageFormat rules apply: a single quote starts quoted text, and numbers get locale
		// grouping, so 12345 becomes 12,345.
		String content = MessageFormat.format(tpl.getContents(), params);
		Globals.getOnlinePlayerService().broadcastMessage(SysMessageType.NOTICE_MESSAGE.genSystemMessage(content));
	}
}
