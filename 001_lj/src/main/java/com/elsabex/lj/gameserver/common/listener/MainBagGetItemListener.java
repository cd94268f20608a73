/*
 * When items enter the main bag, reports the template id and count to the player's task listener
 * as collected, then lets the equipment service react to the gained item.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.MainBagGetItemEvent;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 背包获得道具事件的监听者
 */
public class MainBagGetItemListener implements IEventListener<MainBagGetItemEvent> {
	@Override
	public void fireEvent(MainBagGetItemEvent e) {
		Human human = (Human) e.getInfo();
		ItemTemplate itemTpl = (ItemTemplate) e.getTmpl();
		// The count is unboxed from the event, so a null count throws NullPointerException.
		int tempCount = (Integer) e.getTempCount();
		human.getTaskListener().onCollectItem(human, itemTpl.getId(), tempCount);
		Globals.getEquipService().onMainBagGetItem(human, itemTpl, tempCount);
	}
}
