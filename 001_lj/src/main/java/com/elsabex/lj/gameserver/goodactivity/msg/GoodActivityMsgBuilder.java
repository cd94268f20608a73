/*
 * Static helpers that turn a function category and activity info into the outgoing list or update
 * message, sending the category as its index.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.common.model.goodactivity.GoodActivityInfo;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;

import java.util.List;

/**
 * 精彩活动消息的构建
 */
public class GoodActivityMsgBuilder {

	private GoodActivityMsgBuilder() {
	}

	public static GCGoodActivityList buildGCGoodActivityList(FuncTypeEnum func, List<GoodActivityInfo> activityInfoList) {
		// toArray copies the list into a new array, so later changes to activityInfoList do not
		// affect the built message.
		return new GCGoodActivityList(func.getIndex(), activityInfoList.toArray(new GoodActivityInfo[0]));
	}

	public static GCGoodActivityUpdate buildGCGoodActivityUpdate(FuncTypeEnum func, GoodActivityInfo activityInfo) {
		return new GCGoodActivityUpdate(func.getIndex(), activityInfo);
	}
}
