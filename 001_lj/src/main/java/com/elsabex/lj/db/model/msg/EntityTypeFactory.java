/*
 * Registers the item entity type, pairing the ItemEntity class with the ItemEntityMsg message ID
 * and a creator that builds new ItemEntity objects and their matching ItemEntityMsg messages.
 */
package com.elsabex.lj.db.model.msg;

import com.elsabex.lj.core.msg.BaseEntityMsg;
import com.elsabex.lj.core.msg.EntityType;
import com.elsabex.lj.db.model.ItemEntity;

public class EntityTypeFactory {
	
	/**物品实体类**/
	public static final EntityType<ItemEntity> ITEMINFO = new EntityType<ItemEntity>(
			ItemEntity.class, EntityMessageType.ItemEntityMsg,
			new EntityType.EntityCreator<ItemEntity>() {
				@Override
				public ItemEntity createEntity() {
					return new ItemEntity();
				}

				@Override
				public BaseEntityMsg<ItemEntity> creageEntityMessage() {
					return new ItemEntityMsg();
				}
			});
}
