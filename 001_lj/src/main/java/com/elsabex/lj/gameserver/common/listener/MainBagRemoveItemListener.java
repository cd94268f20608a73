/*
 * When items leave the main bag, passes the template id and count to the task listener's
 * collect-item handler, the same one used for gains, then to the equipment service's removal
 * handler.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.MainBagRemoveItemEvent;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 删除道具事件
 */
public class MainBagRemoveItemListener implements IEventListener<MainBagRemoveItemEvent> {
	@Override
	public void fireEvent(MainBagRemoveItemEvent e) {
		Human human = (Human) e.getInfo();
		ItemTemplate itemTpl = (ItemTemplate) e.getTmpl();
		// The count is unboxed from the event, so a null count throws NullPointerException.
		int tempCount = (Integer) e.getTempCount();
		human.getTaskListener().onCollectItem(human, itemTpl.getId(), tempCount);
		Globals.getEquipService().onMainBagRemoveItem(human, itemTpl, tempCount);
	}
}
