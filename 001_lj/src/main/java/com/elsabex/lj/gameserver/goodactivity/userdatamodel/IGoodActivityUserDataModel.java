package com.elsabex.lj.gameserver.goodactivity.userdatamodel;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * Per-user activity logic: event handling, target checks, bonus state and JSON persistence.
 * userDataToJson and userDataFromJson must round-trip every field the model keeps, or the state is
 * lost on reload.
 */
public interface IGoodActivityUserDataModel {
	/**
	 * 向上层汇报收到事件影响了玩家的活动状态
	 * @param event
	 * @return boolean
	 */
	boolean onPlayerDoEvent(Event<?> event);
	
	/**
	 * 检查某个目标是否完成 <br/>
	 * <b>主要用于更新状态前 校验</b>
	 * @param charId
	 * @param targetId  
	 * @return boolean 是否完成
	 */
	boolean checkOnFinishTarget(long charId,int targetId);
	
	/**
	 * 获取此活动绑定的事件类型
	 * <b>目前只支持单事件绑定</b>
	 * @return EventType
	 */
	EventType getBindEventType();
	
	/**
	 * 判断是否是自己关系事件
	 * <b>目前只支持单事件绑定</b>
	 * @param event
	 * @return boolean
	 */
	boolean isCareEvent(Event<?> event);
	
	/**
	 * 是否有未领取的奖励
	 * @param reachTargetNum 达标的目标个数
	 * @return boolean
	 */
	boolean hasUnGiveBonus(int reachTargetNum);
	
	/**
	 * 此达标目标是否领过奖励
	 * @param targetId
	 * @return boolean
	 */
	boolean hasGiveReward(int targetId);

	
	
	/**
	 * 给玩家发放奖励 <br/>
	 * 1.修改玩家数据库PO中记录的领取状态  --  不需要做<br/>
	 * 2.实际发放道具(异步) <br/>
	 * @param targetId
	 * @param bonus
	 * @return boolean
	 */
	boolean onGiveBonus(int targetId,int bonus);
	
	
	/**
	 * 把数据转换成json字符串
	 * @return String
	 */
	String userDataToJson();
	
	/**
	 * json to 领域对象
	 * @param jsonUserData 
	 *  
	 */
	void userDataFromJson(String jsonUserData);
	
	/**
	 * 业务数据模型自己定义自动加进去的逻辑 <br/> 
	 * 不在事件总线监听的活动数据模型也不需要实现,
	 * 在事件总线监听的,并且没有其他条件限制的活动数据模型必须实现
	 * @param human
	 * @return boolean
	 */
	boolean autoJoin(Human human);
	
	/**
	 * 当前领域对象是否有未领取的奖励
	 * @return boolean
	 */
	boolean hasBonus();
	
}
