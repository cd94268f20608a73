/*
 * Immutable stack of items in corps storage holding a template id, a count and a list position.
 * The constructor performs no checks, while createDeleteItem validates a removal request against
 * the item template cache first.
 */
package com.elsabex.lj.gameserver.corps.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 军团仓库中的一堆物品
 */
public class CorpsStorageItem {

	/** 物品模板id */
	private final int itemTempId;
	/** 数量 */
	private final int num;
	/** 在仓库列表中的位置 */
	private final int index;

	public CorpsStorageItem(int itemTempId, int num, int index) {
		this.itemTempId = itemTempId;
		this.num = num;
		this.index = index;
	}

	/**
	 * 创建待删除的物品, 物品不存在或数量、位置非法时返回null
	 */
	public static CorpsStorageItem createDeleteItem(int tempId, int num, int index) {
		// Rejects counts of 0 or less, negative indexes and template ids with no ItemTemplate;
		// whether the index fits the storage is checked later in deleteItem.
		if (num <= 0 || index < 0 || Globals.getTemplateCacheService().get(tempId, ItemTemplate.class) == null) {
			return null;
		}
		return new CorpsStorageItem(tempId, num, index);
	}

	public int getItemTempId() {
		return itemTempId;
	}

	public int getNum() {
		return num;
	}

	public int getIndex() {
		return index;
	}
}
