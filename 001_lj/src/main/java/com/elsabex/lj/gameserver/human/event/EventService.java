/*
 * Dispatches game events to listeners keyed by EventType. init registers one listener instance per
 * type through addListener, which keeps a list per type and rejects a second listener of the same
 * class under that type. fireEvent looks up the list for an Event's type and passes the same event
 * object to each listener in registration order. Calling init twice throws on its first
 * registration, since that listener class is already present for its type.
 */
package com.elsabex.lj.gameserver.human.event;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.event.IEvent;
import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.core.util.CollectionUtil;
import com.elsabex.lj.gameserver.common.listener.ArenaRefreshListener;
import com.elsabex.lj.gameserver.common.listener.BattleEscapeListener;
import com.elsabex.lj.gameserver.common.listener.CostMoneyListener;
import com.elsabex.lj.gameserver.common.listener.FightPowerChangeListener;
import com.elsabex.lj.gameserver.common.listener.GiveMoneyListener;
import com.elsabex.lj.gameserver.common.listener.GoodActivityFinishTargetListener;
import com.elsabex.lj.gameserver.common.listener.LeaderLevelUpListener;
import com.elsabex.lj.gameserver.common.listener.LoginDaysAddListener;
import com.elsabex.lj.gameserver.common.listener.MainBagGetItemListener;
import com.elsabex.lj.gameserver.common.listener.MainBagRemoveItemListener;
import com.elsabex.lj.gameserver.common.listener.MallBuyItemListener;
import com.elsabex.lj.gameserver.common.listener.OpenFuncListener;
import com.elsabex.lj.gameserver.common.listener.PlayerChargeDiamondListener;
import com.elsabex.lj.gameserver.common.listener.PlayerCorpsChangedListener;
import com.elsabex.lj.gameserver.common.listener.PlayerFinishQuestListener;
import com.elsabex.lj.gameserver.common.listener.PlayerSceneDataChangeListener;
import com.elsabex.lj.gameserver.common.listener.TeamMemberChangeListener;
import com.elsabex.lj.gameserver.common.listener.VipStateChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * 游戏事件服务类
 * 
 * <p>
 * 负责将事件的消息传递给对应的监听类
 * 
 * 
 */
public class EventService implements IEventListener {

	private static final Logger logger = Loggers.eventLogger;

	/**
	 * 保存事件类型对应的监听类
	 */
	private final Map<EventType, List<IEventListener>> typeEventListeners = CollectionUtil.buildHashMap();

	public EventService() {
	}

	/**
	 * 初始化事件监听类
	 * 
	 */
	public void init() {
		// Registers 18 listeners, each under a distinct type; types with no entry here, such as
		// GetPet, reach no listener in fireEvent unless one is added elsewhere through
		// addListener.
		addListener(EventType.PlayerChargeDiamondEvent, new PlayerChargeDiamondListener());
		addListener(EventType.PlayerFinishQuest, new PlayerFinishQuestListener());
		addListener(EventType.GiveMoney, new GiveMoneyListener());
		addListener(EventType.MainBagGetItem, new MainBagGetItemListener());
		addListener(EventType.MainBagRemoveItem, new MainBagRemoveItemListener());
		addListener(EventType.LeaderLevelUp, new LeaderLevelUpListener());
		addListener(EventType.OpenFunc, new OpenFuncListener());
		addListener(EventType.LoginDaysAdd, new LoginDaysAddListener());
		addListener(EventType.PlayerSceneDataChange, new PlayerSceneDataChangeListener());
		addListener(EventType.FightPowerChange, new FightPowerChangeListener());
		addListener(EventType.MallBuyItem, new MallBuyItemListener());
		addListener(EventType.BattleEscape, new BattleEscapeListener());
		addListener(EventType.TeamMemberChange, new TeamMemberChangeListener());
		addListener(EventType.PlayerCorpsChanged, new PlayerCorpsChangedListener());
		addListener(EventType.ArenaRefresh, new ArenaRefreshListener());
		addListener(EventType.CostMoney, new CostMoneyListener());
		addListener(EventType.VipStateChange, new VipStateChangeListener());
		addListener(EventType.GoodActivityFinishTarget, new GoodActivityFinishTargetListener());
	}

	/**
	 * 添加事件监听, 同一事件类型下不允许重复注册同一个类的监听
	 * 
	 * @param type
	 * @param listener
	 */
	public void addListener(EventType type, IEventListener listener) {
		// The list is created and stored before the duplicate check, so a rejected registration
		// for a new type still leaves an empty list in the map.
		List<IEventListener> eventListeners = this.typeEventListeners.get(type);
		if (eventListeners == null) {
			eventListeners = new ArrayList<IEventListener>();
			this.typeEventListeners.put(type, eventListeners);
		}

		for (IEventListener cur : eventListeners) {
			// Exact class comparison: a subclass of a registered listener's class is accepted as a
			// distinct listener, while a second instance of the same class is rejected.
			if (cur.getClass() == listener.getClass()) {
				throw new IllegalArgumentException(new StringBuilder("The dup class listener [").append(listener.getClass())
						.append("]").toString());
			}
		}

		if (logger.isInfoEnabled()) {
			logger.info(new StringBuilder("[#GS.HumanEventService.addListener] [Register event listener (event:")
					.append(type).append(" listener:").append(listener.getClass().getName()).append("]").toString());
		}
		eventListeners.add(listener);
	}

	@Override
	public void fireEvent(IEvent event) {
		// Only Event instances carry a type, so any other IEvent is ignored rather than raising an
		// error.
		if (!(event instanceof Event)) {
			return;
		}

		EventType type = ((Event) event).getType();

		List<IEventListener> eventListeners = this.typeEventListeners.get(type);
		// Types with no registered listeners, or with an empty list left by a rejected
		// registration, end dispatch here.
		if (eventListeners == null || eventListeners.isEmpty()) {
			return;
		}

		// Listeners run in the order they were added; an exception from one is not caught, so it
		// skips the remaining listeners and propagates to the caller.
		for (IEventListener listener : eventListeners) {
			listener.fireEvent(event);
		}
	}
}
