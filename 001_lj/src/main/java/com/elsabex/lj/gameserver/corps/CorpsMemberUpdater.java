/*
 * Connects corps members to the generic persistence updater: save and delete cast the object to
 * CorpsMember and pass it to the CorpsDbManager singleton with the flag true.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.gameserver.common.db.POUpdater;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;

/**
 * 军团成员Updater类
 * 
 */
public class CorpsMemberUpdater implements POUpdater {

	@Override
	public void save(PersistanceObject<?, ?> obj) {
		// Any object that is not a CorpsMember fails here with a ClassCastException.
		CorpsMember corpsMember = (CorpsMember) obj;
		CorpsDbManager.getInstance().saveCorpsMember(corpsMember, true);
	}

	@Override
	public void delete(PersistanceObject<?, ?> obj) {
		CorpsMember corpsMember = (CorpsMember) obj;
		CorpsDbManager.getInstance().delCorpsMember(corpsMember, true);
	}

}
