/*
 * Builds new corps and members in memory. createCorps sets up a level-1 corps with zero experience
 * and fund and the default notice, then creates its main map. It reuses createCorpsMember for the
 * founder, promotes that member to president, adds it, and flags both objects modified. Members
 * from createCorpsMember start as applicants until a caller changes their job and state.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.CorpsMainMap;

/**
 * 军团及军团成员的创建辅助方法
 */
public class CorpsHelper {

	/**
	 * 创建一个军团成员
	 */
	public static CorpsMember createCorpsMember(Human human, Corps corps) {
		// The result is an applicant with job NONE and state WAIT_APPLY. Its join and logout times
		// are both the current time, and it gets its own CORPS_MEMBER UUID.
		CorpsMember mem = new CorpsMember(corps);
		mem.setCorps(corps);
		mem.setId(Globals.getUUIDService().getNextUUID(UUIDType.CORPS_MEMBER));
		mem.setRoleId(human.getUUID());
		mem.setCorpsId(corps.getId());
		mem.setName(human.getName());
		mem.setJob(CorpsDef.MemberJob.NONE);
		mem.setState(CorpsDef.CorpsMemberState.WAIT_APPLY);
		mem.setJoinDate(Globals.getTimeService().now()); // 申请加入时间
		mem.setLogoutTime(Globals.getTimeService().now()); // 离线时间
		mem.setPetJob(human.getJobType());// 宠物职业
		mem.setSex(human.getSex());// 人物性别
		mem.activate();
		return mem;
	}

	public static Corps createCorps(Human human, String name, String notice) {
		Corps corps = new Corps();
		corps.setId(Globals.getUUIDService().getNextUUID(UUIDType.CORPS));
		// 属国
		corps.setCountry(human.getCountry());
		corps.setName(name);
		corps.setLevel(1);
		// The member count is set to 1 only when the level-1 upgrade template exists. Otherwise an
		// error is logged and the count is not set here.
		CorpsUpgradeTemplate temp = Globals.getTemplateCacheService().get(1, CorpsUpgradeTemplate.class);
		if (temp == null) {
			Loggers.corpsLogger.error("CorpsHelper.createCorpsMember error temp level = 1, corpsUpgradeTemplate does not exist!!!");
		} else {
			corps.setCurrMemNum(1);
		}
		corps.setNotice(Globals.getLangService().readSysLang(LangConstants.DEF_CORPS_NOTICE));
		corps.setCurrExp(0L);
		corps.setCurrFund(0L);
		corps.setPresident(human.getUUID());
		corps.setPresidentName(human.getName());
		corps.setCreater(human.getUUID());
		corps.setCreateDate(Globals.getTimeService().now());
		corps.setInDb(false);
		corps.activate();
		// 创建军团主地图
		CorpsMainMap mainMap = Globals.getMapService().createCorpsMap(corps.getId());
		corps.setMainMap(mainMap);

		// 创建军团长
		CorpsMember president = CorpsHelper.createCorpsMember(human, corps);
		president.setJob(CorpsDef.MemberJob.PRESIDENT);
		president.setJoinDate(Globals.getTimeService().now());
		president.setState(CorpsDef.CorpsMemberState.NORMAL);
		president.setLogoutTime(Globals.getTimeService().now()); // 离线时间
		president.setInDb(false);
		president.setOnline(true);
		president.setTodayDonate(Globals.getGameConstants().getInitDonate());
		president.setTotalDonate(Globals.getGameConstants().getInitDonate());
		president.setDonateDate(Globals.getTimeService().now());
		president.setWeekContribution(Globals.getGameConstants().getInitContribution());
		president.setTotalContribution(Globals.getGameConstants().getInitContribution());
		president.setLastWeekContribution(Globals.getGameConstants().getInitContribution());
		president.setContributeDate(0L);
		president.setBenifitDate(0L);
		president.activate();
		// Added only after every president field is set; the two modified flags follow.
		corps.addCorpsMember(president);
		president.setModified();
		corps.setModified();
		return corps;
	}

}
