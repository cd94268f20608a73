/*
 * Grants and revokes titles, stored per role as a JSON array of title template ids in a
 * TitleEntity keyed by role id. The update methods ask the corps, marriage or apprentice service
 * whether the role qualifies and pass that answer to setTitle. setTitle reads, edits and writes
 * the entity directly through the DB service.
 */
package com.elsabex.lj.gameserver.title;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.model.TitleEntity;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.LinkedHashSet;
import java.util.Set;

import net.sf.json.JSONArray;

/**
 * 称号服务：玩家拥有的称号存于t_title_info，在线离线都可授予和收回
 */
public class TitleService {

	public void init() {
	}

	/**
	 * 授予称号，已有时不变
	 */
	public void addTitleInfo(long roleId, int titleTplId) {
		setTitle(roleId, titleTplId, true);
	}

	/** 按是否在军团中授予或收回军团成员称号 */
	public void updateCorpPlayer(long roleId) {
		setTitle(roleId, TitleDef.TitleTemplateType.CORPS_MEMBER.getIndex(), Globals.getCorpsService().inCorps(roleId));
	}

	/** 按是否已婚授予或收回已婚称号 */
	public void updateMarryTitle(long roleId) {
		setTitle(roleId, TitleDef.TitleTemplateType.MARRY.getIndex(), Globals.getMarryService().checkIsNormalMarry(roleId));
	}

	/** 按是否为徒弟授予或收回徒弟称号 */
	public void updateLowermanTitle(long roleId) {
		setTitle(roleId, TitleDef.TitleTemplateType.LOWERMAN.getIndex(), Globals.getOvermanService().isNormalLowerman(roleId));
	}

	/**
	 * 授予或收回称号，收回正在使用的称号时取消使用；有变化才写库
	 */
	private void setTitle(long roleId, int titleTplId, boolean has) {
		// A missing row is created in memory only, and it is saved below only if the grant
		// actually changes the set.
		TitleEntity entity = getDBService().get(TitleEntity.class, roleId);
		boolean isNew = entity == null;
		if (isNew) {
			entity = new TitleEntity();
			entity.setId(roleId);
		}
		Set<Integer> titles = parse(entity.getTitleInfoProps());
		// Set add and remove report whether the set changed, so granting an owned title or
		// revoking an absent one ends here with no write.
		boolean changed = has ? titles.add(titleTplId) : titles.remove(titleTplId);
		if (!changed) {
			return;
		}
		// Revoking the title in use resets the in-use id to 0: titles [1,3] with 3 in use, after
		// revoking 3, become [1] with in-use 0.
		if (!has && entity.getInUseTplid() == titleTplId) {
			entity.setInUseTplid(0);
		}
		entity.setTitleInfoProps(JSONArray.fromObject(titles).toString());
		try {
			if (isNew) {
				getDBService().save(entity);
			} else {
				getDBService().update(entity);
			}
		} catch (Exception e) {
			Loggers.humanLogger.error("#TitleService#setTitle#fail!roleId=" + roleId + ";title=" + titleTplId, e);
		}
	}

	/**
	 * Parses the stored JSON array into an insertion-ordered set. Null or empty text gives an
	 * empty set, and repeated ids collapse to one.
	 */
	private static Set<Integer> parse(String props) {
		Set<Integer> titles = new LinkedHashSet<Integer>();
		if (props != null && !props.isEmpty()) {
			JSONArray arr = JSONArray.fromObject(props);
			for (int i = 0; i < arr.size(); i++) {
				titles.add(arr.getInt(i));
			}
		}
		return titles;
	}

	private DBService getDBService() {
		return Globals.getDaoService().getDBService();
	}
}
