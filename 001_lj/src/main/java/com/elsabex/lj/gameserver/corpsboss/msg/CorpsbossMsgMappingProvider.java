/*
 * Builds the table that ties each corps boss message type code to the message class for that code,
 * so the shared message layer can pick a class for a given type. Only the seven CG-prefixed types
 * are registered here; the GC classes in this package are not added.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 军团boss消息协议映射
 */
public class CorpsbossMsgMappingProvider implements MessageMappingProvider {

    @Override
    public Map<Short, Class<?>> getMessageMapping() {
        // A fresh map is built on every call, so a caller may change the result without affecting
        // later calls; a repeated key would keep only the last class put.
        Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
        map.put(MessageType.CG_CORPS_BOSS_INFO, CGCorpsBossInfo.class);
        map.put(MessageType.CG_CORPSBOSS_ASK_ENTER_TEAM, CGCorpsbossAskEnterTeam.class); // 军团boss
                                                                                    // 通过聊天栏邀请队员进入队伍.
        map.put(MessageType.CG_CORPSBOSS_ANSWER_ENTER_TEAM, CGCorpsbossAnswerEnterTeam.class); // 军团boss
                                                                                            // 应答
                                                                                            // 进入队伍
        map.put(MessageType.CG_WATCH_CORPS_BOSS, CGWatchCorpsBoss.class);
        map.put(MessageType.CG_CORPSBOSS_RANK_LIST, CGCorpsbossRankList.class);
        map.put(MessageType.CG_CORPSBOSS_RANK_REPLAY, CGCorpsbossRankReplay.class);
        map.put(MessageType.CG_CORPSBOSS_COUNT_RANK_LIST, CGCorpsbossCountRankList.class);
        return map;
    }
}
