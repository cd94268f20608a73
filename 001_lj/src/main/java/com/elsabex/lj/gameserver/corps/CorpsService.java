/*
 * Keeps the game server's in-memory registry of corps and the players in them, and carries out
 * every corps action a player can request. Corps are indexed three ways: by id, by exact name and
 * in a ranked list. Joined members are indexed by role id, pending applications by applicant, and
 * building upgrades by finish time. init loads all of this from the database. Each player action
 * first checks membership and job, then changes the Corps and CorpsMember objects, pushes client
 * messages, and writes corps logs and events. Destructive actions run in two steps: a first call
 * stores a stateful handler and sends a confirmation dialog, and a later call does the work.
 * Timer-driven methods finish due building upgrades, charge weekly upkeep and check for
 * impeachment.
 */
package com.elsabex.lj.gameserver.corps;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.corps.CorpsMemberInfo;
import com.elsabex.lj.common.model.corps.StorageItemInfo;
import com.elsabex.lj.common.model.human.TipsInfoDef;
import com.elsabex.lj.common.service.DirtFilterService;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.CorpsEntity;
import com.elsabex.lj.gameserver.chat.msg.GCChatMsg;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.NoticeTipsDef;
import com.elsabex.lj.gameserver.common.PageUtil;
import com.elsabex.lj.gameserver.common.TipsUtil;
import com.elsabex.lj.gameserver.common.event.PlayerCorpsChangedEvent;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsEventNoticeType;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsEventType;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsMemberState;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberAfterBattleStatus;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;
import com.elsabex.lj.gameserver.corps.confirm.CorpsMem2FriendsStateHandler;
import com.elsabex.lj.gameserver.corps.confirm.DisbandCorpsStatefulHandler;
import com.elsabex.lj.gameserver.corps.confirm.ExitCorpsStatefulHandler;
import com.elsabex.lj.gameserver.corps.confirm.FireMemberStatefulHandler;
import com.elsabex.lj.gameserver.corps.confirm.ReadyDisbandCorpsStatefulHandler;
import com.elsabex.lj.gameserver.corps.confirm.TransferPresidentStatefulHandler;
import com.elsabex.lj.gameserver.corps.function.corps.AbstractCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.member.AbstractCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsBuildData;
import com.elsabex.lj.gameserver.corps.model.CorpsEvent;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.model.CorpsMemberChangeInfo;
import com.elsabex.lj.gameserver.corps.model.CorpsStorageItem;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsEventNotice;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsListPanel;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsStorage;
import com.elsabex.lj.gameserver.corps.msg.GCGetBenifit;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsBenifitPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsBuildingPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsMemberList;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.GCStorageItemList;
import com.elsabex.lj.gameserver.corps.msg.GCUpdateSingleCorps;
import com.elsabex.lj.gameserver.corps.msg.GCUpgradeCorps;
import com.elsabex.lj.gameserver.corps.template.CorpsBenifitTemplate;
import com.elsabex.lj.gameserver.corps.template.CorpsBuildingUpgradeTemplate;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Country;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.CorpsMainMap;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.relation.RelationTypeEnum;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.role.properties.RoleBaseIntProperties;
import com.elsabex.lj.gameserver.role.properties.RoleBaseStrProperties;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 
 * 帮会系统
 */
public class CorpsService implements InitializeRequired {
    /**
     * Currency taken from the player in handleCorpsDonate. Changing it changes what a donation
     * costs, but not how donateBond credits the member.
     */
    public final Currency DONATE_CURRENCY_TYPE = Currency.BOND;
    public final int ROLE_LINK_EVENT = 111;
    /**
     * Operation codes for batchCorpsMemberOper: BATCH_ADD passes applications and BATCH_FIRE fires
     * members. They are only compared against the oper argument, so BATCH_ADD sharing the value 1
     * with UPDATE causes no clash.
     */
    public static final int BATCH_FIRE = 2;
    public static final int BATCH_ADD = 1;
    /**
     * Change types passed as the type argument of sendChangedMemberInfoList and on into the client
     * message. UPDATE is used for job changes and president transfer, ADD for accepted applicants,
     * and DELETE for fired members.
     */
    public static final int UPDATE = 1;
    public static final int ADD = 2;
    public static final int DELETE = 3;

    /**
     * QQ号正则表达式
     */
    protected final Pattern pattern;

    /**
     * 帮会id -> 帮会对象
     */
    protected Map<Long, Corps> corpsMap = Maps.newHashMap();

    /**
     * 公会名字 -> 帮会对象
     */
    protected Map<String, Corps> corpsNameIdMap = Maps.newHashMap();

    /**
     * 当前所有帮会List
     */
    protected List<Corps> corpsList = Lists.newArrayList();
    // 因为人员变动导致帮会排名变化
    protected boolean change = false;

    /**
     * 排序器
     */
    public final static Comparator<Corps> corpsComparator = new CorpsComparator();
    /**
     * 管理已经加入帮会的人员。 roleId CorpsMember
     * 
     * */
    protected Map<Long, CorpsMember> joinCorpsMap = Maps.newHashMap();
    /**
     * 管理申请中的人员
     * 
     */
    protected Map<Long, List<CorpsMember>> applyCorpsMap = Maps.newHashMap();

    /**
     * Click handlers for corps-level functions, keyed by the index of each CorpsDef.CorpsTypeEnum
     * constant. The map is filled once in the constructor and read only by
     * handleClickCorpsFunction.
     */
    protected Map<Integer, AbstractCorpsFunction> corpsFunctionMap = new HashMap<Integer, AbstractCorpsFunction>();

    /**
     * Click handlers for member-level functions, keyed by the index of each
     * CorpsDef.CorpsMemberTypeEnum constant and dispatched by handleClickCorpsMemberFunction.
     */
    protected Map<Integer, AbstractCorpsMemberFunction> corpsMemberFunctionMap = new HashMap<Integer, AbstractCorpsMemberFunction>();

    /**
     * 需要升级相关建筑 key:升级时间
     */
    protected Map<Long, CorpsBuildData> upgradingMap = Maps.newTreeMap();

    /**
     * Builds both dispatch tables from the enums, so every enum constant gets a handler. If two
     * constants shared an index, the one later in values() order would replace the earlier one in
     * the HashMap.
     */
    public CorpsService() {
        for (CorpsDef.CorpsTypeEnum corpsFunc : CorpsDef.CorpsTypeEnum
                .values()) {
            corpsFunctionMap.put(corpsFunc.getIndex(), corpsFunc.getFunc());
        }
        for (CorpsDef.CorpsMemberTypeEnum corpsMemberFunc : CorpsDef.CorpsMemberTypeEnum
                .values()) {
            corpsMemberFunctionMap.put(corpsMemberFunc.getIndex(),
                    corpsMemberFunc.getFunc());
        }

        // The regex accepts only decimal digits, up to the configured length. With a length of 10,
        // the whole string 12345 matches, while 12a does not.
        final String regex = "[0-9]{0," + Globals.getGameConstants().getQqLength() + "}";
        this.pattern = Pattern.compile(regex);
    }

    /**
     * Rebuilds all in-memory state from the database at startup. Each corps entity becomes an
     * activated Corps with its own main map and loaded member list. The corps is then registered
     * in the three indexes, its in-progress building upgrades are queued, and each member is
     * indexed by role id. The final change plus sortCorps replaces the provisional ranks that
     * addCreatedCorps assigns one by one.
     */
    @Override
    public void init() {
        // 加载所有帮会信息
        List<CorpsEntity> corpsList = Globals.getDaoService().getCorpsDao()
                .loadAllCorpsEntity();

        if ((corpsList == null || corpsList.isEmpty())
                && Loggers.corpsLogger.isDebugEnabled()) {
            Loggers.corpsLogger.debug("CorpsService init() : corps size = 0");
        }

        // 循环帮会列表，对每个帮会，依次从其中加载帮会管理的人员,id->对象
        for (CorpsEntity corpsEntity : corpsList) {
            Corps corps = new Corps();
            corps.fromEntity(corpsEntity);
            corps.getLifeCycle().activate();
            // 初始化帮会的地图
            CorpsMainMap mainMap = Globals.getMapService().createCorpsMap(
                    corps.getId());
            corps.setMainMap(mainMap);
            // 加载帮会管理的人员
            String result = corps.loadCorpsMember();
            // 处理异常
            if (result != null) {
                // A non-null result is an error text. The corps is skipped with continue, so it
                // enters no index and its members never reach joinCorpsMap; in memory those
                // players look corps-less.
                Loggers.corpsLogger.error("CorpsService init() : loader corps member error!");
                String reason = LogReasons.CorpsLogReason.CORPS_STARTUP_INIT_FAIL
                        .getReasonText();
                String text = MessageFormat.format(reason, result);
                this.sendCorpsLog(null,
                        LogReasons.CorpsLogReason.CORPS_STARTUP_INIT_FAIL,
                        text, corps, null, null);
                continue;
            }

            // 加入管理
            addCreatedCorps(corps);

            // Only buildings with a positive upgrade time are mid-upgrade. Queuing them lets
            // upgradeCorpsChecker finish upgrades that were still running when the data was saved.
            for (CorpsBuildData data : corps.getCorpsBuildingMap().values()) {
                if (data.getUpgradeTime() > 0) {
                    this.addUpgradingMap(data);
                }
            }
            // joinCorpsMap is the index that every role-id lookup in this service uses. Members
            // must be added here, or inCorps, getUserCorps and all permission checks will not find
            // them.
            for (CorpsMember mem : corps.getCorpsMemberManager()
                    .getCorpsMemberList()) {
                addJoinCorpsMap(mem);
            }

            String reason = LogReasons.CorpsLogReason.CORPS_STARTUP_INIT_SUCC
                    .getReasonText();
            String text = MessageFormat.format(reason, result);
            this.sendCorpsLog(null,
                    LogReasons.CorpsLogReason.CORPS_STARTUP_INIT_SUCC, text,
                    corps, null, null);
        }
        // 进行排序
        change();
        // change() must come first, because sortCorps does nothing unless the flag is set.
        this.sortCorps();
    }

    /**
     * 人员变动
     */
    public void change() {
        // Only marks the ranks as stale. The actual re-sort happens in the next sortCorps call,
        // for example when a player pages through the corps list.
        this.change = true;
    }

    /**
     * This removes the corps from all three corps indexes. Its own queued building upgrades are
     * dropped as well.
     */
    public void deleteCorpsInfo(Corps corps) {
        corpsMap.remove(corps.getId());
        corpsNameIdMap.remove(corps.getName());
        corpsList.remove(corps);
        // Removal goes through the iterator so the TreeMap can be changed while it is being
        // walked. Calling upgradingMap.remove inside this loop would make the iterator throw
        // ConcurrentModificationException.
        Iterator<CorpsBuildData> it = upgradingMap.values().iterator();
        while (it.hasNext()) {
            if (it.next().getCorpsId() == corps.getId()) {
                it.remove();
            }
        }
    }

    /**
     * 从加入帮会人员中删除
     * 
     * @param memId
     */
    public void deleteJoinCorpsMemberInfo(long memId) {
        // Drops only the role-id index entry. The member's record inside its corps is dealt with
        // by the caller; fireCorpsMember, for example, removes it from the member manager first.
        this.joinCorpsMap.remove(memId);
    }

    /**
     * 从申请帮会人员中删除
     * 
     * @param memId
     * @param corpsId
     */
    public void deleteApplyCorpsMemberInfo(long memId, long corpsId) {
        // applyCorpsMap is keyed by the applicant's role id, and each list can hold applications
        // to several corps. Only the entries whose corps id equals corpsId are removed; the others
        // stay pending.
        List<CorpsMember> list = this.applyCorpsMap.get(memId);
        if (list == null)
            return;
        Iterator<CorpsMember> it = list.iterator();
        while (it.hasNext()) {
            CorpsMember mem = it.next();
            if (mem.getCorpsId() == corpsId) {
                it.remove();
            }
        }
        // Runs even when no entry matched, so the leaders of that corps get their function state
        // refreshed on every call.
        onApplyChanged(getCorpsById(corpsId));
    }

    /**
     * 加入创建公会
     * 
     * @param corps
     */
    public boolean addCreatedCorps(Corps corps) {
        // Registers a corps in corpsMap, corpsNameIdMap and corpsList together. A duplicate id is
        // rejected before any map changes, which keeps the three indexes consistent with each
        // other.
        long corpsId = corps.getId();
        if (corpsMap.containsKey(corpsId)) {
            Loggers.corpsLogger
                    .error("CorpsService addCreatedCorps() : corpsId = "
                            + corpsId + "is exist!!!");
            return false;
        }
        corpsMap.put(corps.getId(), corps);
        this.corpsNameIdMap.put(corps.getName(), corps);
        corpsList.add(corps);
        // Provisional rank. The corps is ranked last (the list size after the add) until the next
        // sortCorps re-ranks every corps.
        corps.setRank(corpsList.size());
        return true;
    }

    /**
     * 添加申请列表
     * 
     * @param mem
     * @return
     */
    public boolean addApplyList(CorpsMember mem) {
        // A player's application list is created the first time they apply and is kept afterwards,
        // even if this call goes on to reject the application.
        List<CorpsMember> applyList = this.applyCorpsMap.get(mem.getRoleId());
        if (applyList == null) {
            applyList = new ArrayList<CorpsMember>();
            this.applyCorpsMap.put(mem.getRoleId(), applyList);
        }
        // Capped at getMaxPlayerApplytNum per player across all corps. With a cap of 3 and 3
        // already pending, the fourth application is refused and false is returned.
        if (applyList.size() >= Globals.getGameConstants()
                .getMaxPlayerApplytNum()) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.addApplyList : apply num reach upper!!!");
            }
            return false;
        } else {
            applyList.add(mem);
        }
        // The leaders of the target corps are notified through onApplyChanged only when the
        // application was actually added.
        onApplyChanged(mem.getCorps());
        return true;
    }

    /**
     * 加入已加入帮会人员Map
     * 
     * @param mem
     */
    public void addJoinCorpsMap(CorpsMember mem) {
        this.joinCorpsMap.put(mem.getRoleId(), mem);
    }

    /**
     * upgradingMap is a TreeMap keyed by upgrade finish time, so its values come out earliest
     * first. upgradeCorpsChecker relies on this order to stop at the first building that is not
     * yet due.
     */
    public void addUpgradingMap(CorpsBuildData data) {
        this.upgradingMap.put(data.getUpgradeTime(), data);
    }

    /**
     * Removal is by the time key. It must therefore run before the building's upgrade time
     * changes, which is why upgradeCorpsChecker calls it before setting the time to 0.
     */
    public void removeUpgradingMap(CorpsBuildData data) {
        this.upgradingMap.remove(data.getUpgradeTime());
    }

    public void removeAllApplyByMemId(long memId) {
        // Withdraws every pending application of one player, used after they create or join a
        // corps. The whole list is taken out of applyCorpsMap first. Each entry is then removed
        // from its corps' apply manager and deleted, and that corps' leaders are notified.
        List<CorpsMember> list = this.applyCorpsMap.remove(memId);
        if (list != null) {
            for (CorpsMember mem : list) {
                mem.getCorps().getCorpsMemberApplyManager().remove(mem.getRoleId());
                if (mem != null) {
                    mem.onDelete();
                }
                onApplyChanged(mem.getCorps());
            }
            list.clear();
        } else {
            return;
        }
    }

    /**
     * 发送单个成员帮派信息给客户端
     * 
     * @param human
     */
    public void sendCorpsMemberInfoByHuman(Human human) {
        if (human == null)
            return;
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin((human.getUUID()));
        if (mem == null) {
            // 玩家离开帮会，则任务相应的帮会任务为已放弃
            Globals.getCorpsTaskService().giveUpTask(human);
            return;
        }
        human.sendMessage(CorpsMsgBuilder.createGCCorpsMemberInfo(human, mem));
    }

    /**
     * 人员上下线
     * 
     * @param humanId
     * @param bool
     */
    public void onPlayerOnOrOffline(long humanId, boolean bool) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(humanId);
        if (mem == null)
            return;
        mem.setOnline(bool);
        // 缓存时间
        if (!bool) {
            // The logout time is what canUseApplyPresident compares against
            // getApplyPresidentLimitTime to decide whether a president has been away long enough
            // to be replaced.
            mem.setLogoutTime(Globals.getTimeService().now());
        } else {
            // When a member comes online, the corps properties cached on the Human are rebuilt
            // from the membership: corps flag and id, building levels, corps level, contribution
            // and the level-based buffs.
            Player player = Globals.getOnlinePlayerService().getPlayer(humanId);
            if (player == null)
                return;
            Human human = player.getHuman();
            if (human == null)
                return;
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.HAS_CORPS, 1);
            human.getBaseStrProperties().setLong(
                    RoleBaseStrProperties.CORPS_ID, mem.getCorpsId());
            Corps corps = this.getUserCorps(humanId);
            if (corps != null) {
                // Building-level properties are written only when the corps has that building;
                // otherwise any earlier property value is left as it was.
                CorpsBuildData zqData = corps
                        .getCorpsBuildingByType(CorpsDef.BuildType.ZHUQUE
                                .getIndex());
                if (zqData != null)
                    human.getBaseIntProperties().setPropertyValue(
                            RoleBaseIntProperties.CORPS_BUILDING_ZQ_LEVEL,
                            zqData.getCurLevel(CorpsDef.BuildType.ZHUQUE
                                    .getIndex()));

                CorpsBuildData sjData = corps
                        .getCorpsBuildingByType(CorpsDef.BuildType.SHIJIAN
                                .getIndex());
                if (sjData != null)
                    human.getBaseIntProperties().setPropertyValue(
                            RoleBaseIntProperties.CORPS_BUILDING_SJ_LEVEL,
                            sjData.getCurLevel(CorpsDef.BuildType.SHIJIAN
                                    .getIndex()));
                human.getBaseIntProperties().setPropertyValue(
                        RoleBaseIntProperties.CORPS_LEVEL, corps.getLevel());
                human.getBaseIntProperties().setPropertyValue(
                        RoleBaseIntProperties.CURRENT_CORPS_CONTRIBUTION,
                        mem.getTotalContribution());
            }
            // The exp and gold buffs come from the CorpsUpgradeTemplate of the corps' current
            // level. The same lookup is used when a corps is created, when a member joins and
            // after a level-up.
            CorpsUpgradeTemplate temp = Globals.getTemplateCacheService().get(
                    mem.getCorps().getLevel(), CorpsUpgradeTemplate.class);
            if (temp != null) {
                human.getBaseIntProperties().setPropertyValue(
                        RoleBaseIntProperties.CORPS_EXP_BUFF,
                        temp.getUpgradeExp());
                human.getBaseIntProperties().setPropertyValue(
                        RoleBaseIntProperties.CORPS_GOLD_BUFF,
                        temp.getUpgradeFund());
                human.snapChangedProperty(true);
            }
            human.snapChangedProperty(true);
        }
    }

    /**
     * 某个玩家是否已经加入了帮会
     * 
     * @param roleId
     * @return
     */
    public boolean inCorps(long roleId) {
        return joinCorpsMap.containsKey(roleId);
    }

    public Corps getCorpsById(long corpsId) {
        return corpsMap.get(corpsId);
    }

    /**
     * 获取某帮会某个成员
     * 
     * @param roleId
     * @return
     */
    public CorpsMember getCorpsMemberByRoleIdFromJoin(long roleId) {
        return joinCorpsMap.get(roleId);
    }

    /**
     * 获取玩家帮会id
     * 
     * @param roleId
     * @return
     */
    public long getUserCorpsId(long roleId) {
        // 0 stands for no corps. Callers such as getCanAdd2FriendList, backCorpsMap and
        // getCorpsNameByHumanId compare against it.
        long corpsId = 0;
        if (this.inCorps(roleId)) {
            corpsId = this.getCorpsMemberByRoleIdFromJoin(roleId).getCorpsId();
        }
        return corpsId;
    }

    /**
     * 获取玩家帮会名字
     */
    public String getUserCorpsName(long roleId) {
        String name = "";
        if (this.inCorps(roleId)) {
            name = this.getCorpsMemberByRoleIdFromJoin(roleId).getCorps()
                    .getName();
        }
        return name;
    }

    /**
     * 获取玩家的帮会职位
     * 
     * @param roleId
     * @return
     */
    public MemberJob getUserCorpsMemberJob(long roleId) {
        Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(roleId);
        // Players outside a corps get MemberJob.NONE rather than null, so callers can compare the
        // result directly.
        MemberJob corpMemberJob = CorpsDef.MemberJob.NONE;
        if (this.inCorps(roleId)) {
            corpMemberJob = this.getCorpsMemberByRoleIdFromJoin(roleId)
                    .getJob();
        }
        return corpMemberJob;
    }

    /**
     * 获得玩家的corps
     */
    public Corps getUserCorps(long roleId) {
        // Resolves through the member's corpsId, so a member whose corps id is no longer in
        // corpsMap yields null.
        if (this.inCorps(roleId)) {
            return getCorpsById(getUserCorpsId(roleId));
        } else {
            return null;
        }
    }

    /**
     * 获得玩家的帮会等级
     */
    public int getUserCorpsLevel(long roleId) {
        Corps corps = this.getUserCorps(roleId);
        if (corps == null) {
            return 0;
        }
        return corps.getLevel();
    }

    /**
     * 获取帮会主地图
     * 
     * @param corpsId
     * @return
     */
    public CorpsMainMap getCorpsMap(long corpsId) {
        Corps corps = this.getCorpsById(corpsId);
        if (corps != null) {
            return corps.getMainMap();
        } else {
            return null;
        }
    }

    /**
     * 获取用户所在帮会的主地图
     * 
     * @param roleId
     * @return
     */
    public CorpsMainMap getUserCorpsMap(long roleId) {
        Corps corps = getUserCorps(roleId);
        if (corps != null) {
            return corps.getMainMap();
        } else {
            return null;
        }
    }

    /**
     * 将帮会成员添加为好友
     * 
     * @param human
     */
    public void addCorpsMem2Friends(Human human) {
        // Starts a two-step flow. Here the candidate list is only checked for emptiness; a
        // CorpsMem2FriendsStateHandler is stored on the player and a confirmation dialog is sent.
        // The friend requests themselves are made by addCorpsMem2FriendsConfirmOK.
        long[] addFriendArray = this.getCanAdd2FriendList(human);
        if (addFriendArray == null || addFriendArray.length == 0) {
            human.sendErrorMessage(LangConstants.CONFIRM_CORPS_NO_MEM_CAN_ADD_TO_FRIEND);
            return;
        }
        CorpsMem2FriendsStateHandler add2FriendHandler = new CorpsMem2FriendsStateHandler();
        human.getStaticHandlelHolder().setHandler(add2FriendHandler);
        human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(),
                false, LangConstants.CONFIRM_CORPS_ADD_MEM_TO_FRIEND);
    }

    /**
     * 将帮会成员添加为好友
     * 
     * @param human
     */
    public void addCorpsMem2FriendsConfirmOK(Human human) {
        // The list is recomputed at confirmation time rather than carried over from the prompt.
        // Members who joined, left or became friends in between are therefore taken into account.
        long[] addFriendArray = this.getCanAdd2FriendList(human);
        if (addFriendArray != null && addFriendArray.length > 0) {
            Globals.getRelationService().addRelationBatch(human,
                    RelationTypeEnum.FRIEND, addFriendArray, false);
        }
    }

    /**
     * 返回可以添加为好友的帮会成员id列表
     * 
     * @param human
     */
    protected long[] getCanAdd2FriendList(Human human) {
        // Returns null when the player has no corps, and an empty array when every other member is
        // already a friend. Both callers treat these two cases as nothing to add.
        final long corpsId = this.getUserCorpsId(human.getUUID());
        if (corpsId <= 0) {
            Loggers.corpsWarLogger.warn("#CorpsWarService#addCorpsMem2Friends#corpsMember is null!uuid="
                    + human.getUUID());
            return null;
        }

        final Corps corps = getCorpsById(corpsId);
        final List<CorpsMember> corpsMemberList = corps
                .getCorpsMemberManager().getCorpsMemberList();
        List<Long> canAddFriendList = new ArrayList<Long>();
        // The player themselves is skipped, as is anyone already in their friend list.
        for (CorpsMember member : corpsMemberList) {
            if ((member.getCharId() != human.getUUID())
                    && !Globals
                            .getRelationService()
                            .isTargetInFriendList(human, member.getCharId())) {
                canAddFriendList.add(member.getCharId());
            }
        }

        final long[] addFriendArray = new long[canAddFriendList.size()];
        for (int i = 0; i < addFriendArray.length; i++) {
            addFriendArray[i] = canAddFriendList.get(i);
        }
        return addFriendArray;
    }

    /**
     * 帮会排序
     */
    public void sortCorps() {
        // Sorting happens only when change is set, so repeated list requests do not re-sort. Ranks
        // are 1-based and follow the comparator order.
        if (change) {
            change = false;
            Collections.sort(corpsList, corpsComparator);
            int rank = 1;
            for (Corps corps : corpsList) {
                corps.setRank(rank++);
            }
        }
    }

    /**
     * 是否可以使用一键忽略申请
     * 
     * @param human
     * @param corpsId
     * @return
     */
    public boolean canUseIgnoreAllApply(Human human, long corpsId) {
        // Allowed only for the president or vice chairman, and only for their own corps as
        // identified by corpsId.
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            return false;
        }
        boolean ok = checkJob(mem, MemberJob.PRESIDENT,
                MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }
        if (mem.getCorpsId() != corpsId) {
            return false;
        }
        return true;
    }

    /**
     * 是否可以回复会长(申请成为会长)
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseApplyPresident(Human human, long target) {
        // Lets an ordinary member take over from an absent president. It fails if the caller is
        // not in this corps or is already the president, if the president is online, or if the
        // president logged out less than getApplyPresidentLimitTime ago.
        Corps corps = getCorpsById(target);
        if (corps == null) {
            return false;
        }
        CorpsMember mem = corps.getCorpsMemberManager().getCorpsMemberByRoleId(
                human.getUUID());
        if (mem == null) {
            return false;
        }
        boolean ok = checkJob(mem, MemberJob.PRESIDENT);
        if (ok) {
            return false;
        }
        Player president = Globals.getOnlinePlayerService().getPlayer(
                corps.getPresident());

        // 会长在线，则不能申请
        if (president != null) {
            return false;
        }
        CorpsMember preMem = corps.getCorpsMemberManager()
                .getCorpsMemberByRoleId(corps.getPresident());
        if (preMem == null) {
            return false;
        }
        long now = Globals.getTimeService().now();
        if (now - preMem.getLogoutTime() < Globals.getGameConstants()
                .getApplyPresidentLimitTime()) {
            return false;
        }
        // A president with zero or negative total contribution can always be replaced. Returning
        // here also keeps the ratio below from dividing by zero.
        if (preMem.getTotalContribution() <= 0) {
            return true;
        }
        // Otherwise the caller needs at least the configured fraction of the president's total
        // contribution. With 300 against 1000 the ratio is 0.3, which fails against a limit of
        // 0.5.
        if (((double) mem.getTotalContribution())
                / preMem.getTotalContribution() < Globals.getGameConstants()
                .getApplyPresidentLimitContribution()) {
            return false;
        }
        return true;
    }

    /**
     * 是否可以查看申请
     * 
     * @param human
     * @param corpsId
     * @return
     */
    public boolean canSeeApply(Human human, long corpsId) {
        // The apply option is shown only to players who are in no corps, have not already applied
        // to this corps and share its country.
        Corps corps = getCorpsById(corpsId);
        if (corps == null) {
            return false;
        }
        if (this.joinCorpsMap.containsKey(human.getUUID())) {
            return false;
        }
        if (corps.getCorpsMemberApplyManager().isInApplicantList(
                human.getUUID())) {
            return false;
        }

        if (corps.getCountry() != human.getCountry()) {
            return false;
        }
        return true;
    }

    /**
     * 是否可以查看撤销申请
     * 
     * @param human
     * @param corpsId
     * @return
     */
    public boolean canSeeCancelApply(Human human, long corpsId) {
        // Mirror of canSeeApply: the cancel option needs a pending application to this corps.
        Corps corps = getCorpsById(corpsId);
        if (corps == null) {
            return false;
        }
        if (this.joinCorpsMap.containsKey(human.getUUID())) {
            return false;
        }
        if (!corps.getCorpsMemberApplyManager().isInApplicantList(
                human.getUUID())) {
            return false;
        }
        if (corps.getCountry() != human.getCountry()) {
            return false;
        }
        return true;
    }

    /**
     * 是否可以调整成员的职位
     * 
     * @param human
     * @param target
     * @param currJob
     * @return
     */
    public boolean canUseSetMemberJob(Human human, long target,
                                      MemberJob currJob) {
        // Nobody can change their own job.
        if (human.getUUID() == target) {
            return false;
        }

        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            return false;
        }
        // 申请未通过过，则不能推数帮会人员
        CorpsMember targetMem = mem.getCorps().getCorpsMemberManager()
                .getCorpsMemberByRoleId(target);
        // Only a member whose state is NORMAL counts.
        if (targetMem != null
                && targetMem.getState() == CorpsMemberState.NORMAL) {
            boolean ok = checkJob(mem, MemberJob.PRESIDENT,
                    MemberJob.VICE_CHAIRMAN);
            if (!ok) {
                return false;
            }
            // Job indexes are compared as ranks. The operator must be strictly above both the
            // target's current job and the job being assigned, so a vice chairman can neither
            // appoint another vice chairman nor change one.
            if ((mem.getJob().getIndex() > targetMem.getJob().getIndex())
                    && (mem.getJob().getIndex() > currJob.getIndex())) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * 是否可以审核申请
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUsePassAndRefuse(Human human, long target) {
        if (human.getUUID() == target) {
            return false;
        }
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            return false;
        }
        boolean ok = checkJob(mem, MemberJob.PRESIDENT,
                MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }

        // The target is looked up among this corps' applicants and must still be in the WAIT_APPLY
        // state.
        CorpsMember targetMem = mem.getCorps().getCorpsMemberApplyManager()
                .getApplyCorpsMemberByRoleId(target);
        if (targetMem == null
                || targetMem.getState() != CorpsMemberState.WAIT_APPLY) {
            return false;
        }
        return true;
    }

    /**
     * 是否可以开除成员
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseFireMember(Human human, long target) {
        if (human.getUUID() == target) {
            return false;
        }
        // checkJob returns false for a null member, which also protects the mem.getJob() call
        // further down.
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }

        // Unlike canUseSetMemberJob, the target is found through the global joined index rather
        // than through the caller's own corps.
        CorpsMember targetMem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(target);
        if (targetMem == null) {
            return false;
        }

        // A strictly higher job index is required, so members of equal rank cannot fire each
        // other.
        if (mem.getJob().getIndex() > targetMem.getJob().getIndex()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否可以批量开除成员
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseBatchFireMember(Human human, long target) {
        // Here target is a corps id, not a role id: the caller must be a leader of that corps.
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }
        if (mem.getCorps() == null) {
            return false;
        }
        if (mem.getCorps().getId() == target) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否可以一键全部取消申请列表
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseClearCorpsMemberApplyList(Human human, long target) { // 全部忽略
        // Same checks as canUseBatchFireMember, with target again a corps id.
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }
        if (mem.getCorps() == null) {
            return false;
        }
        if (mem.getCorps().getId() == target) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否可以批量加入成员(一键通过)
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseBatchAddMember(Human human, long target) { // 一键通过
        // Same checks again: target is a corps id, and the caller must lead that corps as
        // president or vice chairman.
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }
        if (mem.getCorps() == null) {
            return false;
        }
        if (mem.getCorps().getId() == target) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否可以解散帮会
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseDisbandCorps(Human human, long target) {
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            return false;
        }
        if (mem.getCorps() == null) {
            return false;
        }
        if (mem.getCorps().getId() == target) {
            // Refused once getDisbandConfirmDate is positive, which marks a disband already
            // scheduled by readyDisbandCorps.
            if (mem.getCorps().getDisbandConfirmDate() > 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 是否可以转让会长
     * 
     * @param human
     * @param target
     * @return
     */
    public boolean canUseTransferPresident(Human human, long target) {
        // Only the president may transfer, and not to themselves. Whether the target is a member
        // is checked later in transferPresident.
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean result = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT);
        if (result && human.getUUID() != target) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 一键忽略申请
     * 
     * @param human
     * @param corpsId
     */
    public void ignoreAllApply(Human human, long corpsId) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleCreateCorps humanId = "
                        + human.getUUID() + " not int corps!!!");
            }
            return;
        }
        boolean ok = this.checkJob(mem, MemberJob.PRESIDENT,
                MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            human.sendErrorMessage(LangConstants.PERMISSION_NOT_ENOUGH);
            return;
        }

        // Each applicant is logged before clear(), because the list is gone afterwards.
        for (CorpsMember apply : mem.getCorps()
                .getCorpsMemberApplyManager().getCorpsMemberList()) {
            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_INGORE_ALL_APPLY,
                    LogReasons.CorpsLogReason.CORPS_INGORE_ALL_APPLY
                            .getReasonText(), mem.getCorps(), mem, apply);
        }

        mem.getCorps().getCorpsMemberApplyManager().clear();
        // Re-sends the main panel so the client drops the cleared applications.
        this.handleOpenCorpsPanel(human);
    }

    /**
     * 点击某个帮会功能
     * 
     * @param human
     * @param target
     * @param funcId
     */
    public void handleClickCorpsFunction(Human human, long target, int funcId) {
        // funcId is the index of a CorpsDef.CorpsTypeEnum constant. An unknown id is ignored after
        // a debug log.
        AbstractCorpsFunction corpsFunc = corpsFunctionMap.get(funcId);
        if (corpsFunc == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleClickCorpsFunction funcId = "
                        + funcId + "does not exist!!!");
            }
            return;
        }
        corpsFunc.onClick(human, target);
    }

    /**
     * 点击帮会界面
     * 
     * @param human
     */
    public void handleClickCorpsPanel(Human human) {
        // Opens the corps list filtered to the player's own country, on page 1.
        handleCorpsPageSkip(human, human.getCountry(), 1);
    }

    /**
     * 处理帮会搜索
     * 
     * @param human
     * @param country
     * @param name
     */
    public void handleSearchCorps(Human human, int country, String name) {
        // A null or empty name falls back to the normal paged list.
        if (name == null || name.isEmpty()) {
            handleCorpsPageSkip(human, country, 1);
        } else {
            // Search is an exact, case-sensitive lookup by name. The result therefore holds zero
            // or one corps and is always presented as page 1 of 1.
            Corps corps = this.corpsNameIdMap.get(name);
            PageUtil.PageResult<Corps> pr = new PageUtil.PageResult<Corps>();
            pr.setCurrPage(1);
            pr.setMaxPage(1);

            List<Corps> list = new ArrayList<Corps>();
            pr.setResultList(list);

            if (corps != null) {
                // NO_COUNTRY acts as a wildcard; any other country value must match the corps'
                // country.
                if (country == Country.NO_COUNTRY.getIndex()) {
                    list.add(corps);
                } else if (corps.getCountry() == country) {
                    list.add(corps);
                }
            }

            GCCorpsListPanel resp = CorpsMsgBuilder.createGCCorpsListPanel(
                    human, pr);
            human.sendMessage(resp);
        }
    }

    /**
     * 处理帮会翻页
     * 
     * @param human
     * @param country
     * @param page
     */
    public void handleCorpsPageSkip(Human human, int country, int page) {
        // Sorting first keeps the page order and the ranks current after member changes.
        this.sortCorps();
        List<Corps> countryList = new ArrayList<Corps>();
        if (Country.NO_COUNTRY.getIndex() != country) {
            for (Corps corps : corpsList) {
                if (corps.getCountry() == country) {
                    countryList.add(corps);
                }
            }
        } else {
            // For NO_COUNTRY the shared corpsList itself is handed to the pager rather than a
            // copy.
            countryList = corpsList;
        }
        PageUtil.PageResult<Corps> pr = PageUtil.getPageResult(countryList,
                page, getNumPerPage(human));
        GCCorpsListPanel resp = CorpsMsgBuilder.createGCCorpsListPanel(human,
                pr);
        human.sendMessage(resp);
    }

    /**
     * Page size is the same global constant for every player; the Human argument is not read.
     */
    public int getNumPerPage(Human human) {
        int num = Globals.getGameConstants().getNumPerPage();
        return num;
    }

    /**
     * 加载帮会主界面
     * 
     * @param human
     */
    public void handleOpenCorpsPanel(Human human) {
        // Players outside a corps get the first page of all corps instead of a corps panel.
        CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            this.handleCorpsPageSkip(human, Country.NO_COUNTRY.getIndex(), 1);
            return;
        }
        GCOpenCorpsPanel resp = CorpsMsgBuilder.createGCOpenCorpsPanel(human,
                mem.getCorps());
        human.sendMessage(resp);
    }

    /**
     * 打开帮会建筑升级界面
     * 
     * @param human
     */
    public void handleOpenCorpsBuildingPanel(Human human, Corps corps, int type) {
        GCOpenCorpsBuildingPanel resp = CorpsMsgBuilder
                .createGCOpenCorpsBuildingPanel(human, corps, false, type);
        human.sendMessage(resp);
    }

    /**
     * 申请加入帮会
     * 
     * @param human
     * @param corpsId
     */
    public void applyCorps(Human human, long corpsId) {
        // Checks run in a fixed order and each failure returns early: the corps exists, it is in
        // the player's country, the player is in no corps, has not already applied here, the corps
        // is not full, and the player is below the per-player application cap.
        Corps corps = this.getCorpsById(corpsId);
        if (corps == null) {
            this.sendBoxMessage(human, LangConstants.CORPS_DISBAND);
            return;
        }

        if (corps.getCountry() != human.getCountry()) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.applyCorps bu shi yi ge guo jia !! corps country = "
                                + corps.getCountry()
                                + ", humanId = "
                                + human.getUUID()
                                + ", country = "
                                + human.getCountry());
            }
            return;
        }

        // 人员已经在帮会里面
        if (joinCorpsMap.containsKey(human.getUUID())) {
            human.sendErrorMessage(LangConstants.CAN_NOT_EXEC);
            return;
        }

        // 已经在申请列表
        if (corps.getCorpsMemberApplyManager().isInApplicantList(
                human.getUUID())) {
            human.sendErrorMessage(LangConstants.SEND_APPLY_ALREADY);
            return;
        }

        if (corps.isEnough()) {
            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_APPLY_CORPS_ENOUGH,
                    LogReasons.CorpsLogReason.CORPS_APPLY_CORPS_ENOUGH
                            .getReasonText(), corps, null, null);
            this.sendBoxMessage(human,
                    LangConstants.CORPS_MEM_NUM_REACH_UPPER.intValue());
            return;
        }

        List<CorpsMember> applyList = applyCorpsMap.get(human.getUUID());
        if (applyList != null
                && applyList.size() >= Globals.getGameConstants()
                        .getMaxPlayerApplytNum()) {

            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_APPLY_LIST_ENOUGH,
                    LogReasons.CorpsLogReason.CORPS_APPLY_LIST_ENOUGH
                            .getReasonText(), corps, null, null);
            human.sendErrorMessage(LangConstants.REACH_MAX_APPLY_NUM);
            return;
        }

        // The application is a CorpsMember created for this corps. Only when addApplyCorpsMember
        // accepts it is its lifecycle activated and the record marked modified.
        CorpsMember mem = CorpsHelper.createCorpsMember(human, corps);
        boolean bool = corps.addApplyCorpsMember(mem);
        if (bool) {
            mem.getLifeCycle().activate();
            mem.setModified();

            GCUpdateSingleCorps resp = CorpsMsgBuilder.createGCSingleCorps(
                    human, corps);
            human.sendMessage(resp);

            // 通知会长
            long presidentId = corps.getPresident();
            // The president gets a notice tip only if online.
            Player playerPresident = Globals.getOnlinePlayerService().getPlayer(
                    presidentId);
            if (playerPresident != null && playerPresident.getHuman() != null) {
                Globals.getNoticeTipsInfoService().sendNoticeTipsBySys(
                        NoticeTipsDef.SysRoleType.CORPS.index,
                        playerPresident.getHuman().getUUID(),
                        TipsInfoDef.MailBoxInfoType.ADD_CORPS, null,
                        human.getName());
            }
            onApplyChanged(corps);

            this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_APPLY_SUCC,
                    LogReasons.CorpsLogReason.CORPS_APPLY_SUCC.getReasonText(),
                    corps, mem, null);
        } else {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.applyCorps fail!!");
            }
        }

    }

    // ========================公会相关===================

    /**
     * 撤销申请加入帮会
     * 
     * @param human
     * @param corpsId
     */
    public void cancelApply(Human human, long corpsId) {
        Corps corps = this.getCorpsById(corpsId);
        if (corps == null) {
            human.sendErrorMessage(LangConstants.CORPS_DISBAND);
            return;
        }
        if (joinCorpsMap.containsKey(human.getUUID())) {
            human.sendErrorMessage(LangConstants.CAN_NOT_EXEC);
            return;
        }

        // The pending application is removed from the corps first; null means the player had none
        // here.
        CorpsMember cancelMem = corps.getCorpsMemberApplyManager().remove(
                human.getUUID());
        if (cancelMem == null) {
            human.sendErrorMessage(LangConstants.CAN_NOT_EXEC);

            return;
        }

        cancelMem.onDelete();

        // Next, the matching entry is dropped from the player's own application list, which also
        // notifies the corps leaders.
        this.deleteApplyCorpsMemberInfo(human.getUUID(), corpsId);
        GCUpdateSingleCorps resp = CorpsMsgBuilder.createGCSingleCorps(human,
                corps);
        human.sendMessage(resp);

        this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_APPLY_CANCEL,
                LogReasons.CorpsLogReason.CORPS_APPLY_CANCEL.getReasonText(),
                corps, cancelMem, null);
    }

    /**
     * 处理创建帮会
     * 
     * @param human
     * @param name
     * @param notice
     */
    public void handleCreateCorps(Human human, String name, String notice) {
        // Order matters: every validation, including the name filter, runs before any gold is
        // taken, so a rejected name costs nothing.
        if (name == null || name.trim().isEmpty()) {
            sendBoxMessage(human, LangConstants.CORPS_NAME_EMPTY);
            return;
        }
        CorpsMember mem = joinCorpsMap.get(human.getUUID());
        if (mem != null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleCreateCorps humanId = "
                        + human.getUUID() + " has joined corps");
            }
            return;
        }
        // corpsNameIdMap is matched exactly, so names that differ only in case count as different
        // names.
        if (this.corpsNameIdMap.containsKey(name)) {
            String reason = LogReasons.CorpsLogReason.CORPS_CREATE_NAME
                    .getReasonText();
            String text = MessageFormat.format(reason, name);
            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_CREATE_NAME, text, null,
                    null, null);
            sendBoxMessage(human, LangConstants.CORPS_NAME_EXIST.intValue());
            return;
        }
        // 名字过滤
        String checkInputError = Globals.getDirtFilterService().checkInput(
                DirtFilterService.WordCheckType.NAME, name,
                LangConstants.GAME_INPUT_TYPE_GUILD_NAME, 4, 12, false);
        // A non-null return from checkInput is the error text, which is both logged and shown to
        // the player.
        if (checkInputError != null) {
            String reason = LogReasons.CorpsLogReason.CORPS_CREATE_DIRT_NAME
                    .getReasonText();
            String text = MessageFormat.format(reason, name);
            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_CREATE_DIRT_NAME, text
                            + ";" + checkInputError, null, null, null);
            sendBoxMessage(human, checkInputError);
            return;
        }
        int amount = Globals.getGameConstants().getCreateCorpsNeedGold();
        if (!human.hasEnoughMoney(amount, Currency.GOLD, false)) {
            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_CREATE_MONEY,
                    LogReasons.CorpsLogReason.CORPS_CREATE_MONEY
                            .getReasonText(), null, null, null);
            sendBoxMessage(human,
                    LangConstants.CREATE_NOT_ENOUGH_GOLD.intValue());
            return;
        }
        // hasEnoughMoney is checked first so the usual not-enough-gold message can be sent.
        // costMoney can still fail, and then only a log entry is written.
        if (!human.costMoney(amount, Currency.GOLD, true, -1,
                LogReasons.MoneyLogReason.CREATE_CORPS_COST_GOLD,
                LogReasons.MoneyLogReason.CREATE_CORPS_COST_GOLD
                        .getReasonText(), -1)) {
            this.sendCorpsLog(human,
                    LogReasons.CorpsLogReason.CORPS_CREATE_MONEY_FAILER,
                    LogReasons.CorpsLogReason.CORPS_CREATE_MONEY_FAILER
                            .getReasonText(), null, null, null);
            return;
        }

        // The corps is created only after payment succeeds.
        Corps corps = CorpsHelper.createCorps(human, name, notice);
        this.addCreatedCorps(corps);

        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.HAS_CORPS, 1);
        human.getBaseStrProperties().setLong(RoleBaseStrProperties.CORPS_ID,
                corps.getId());
        CorpsUpgradeTemplate temp = Globals.getTemplateCacheService().get(
                corps.getLevel(), CorpsUpgradeTemplate.class);
        if (temp != null) {
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_EXP_BUFF, temp.getUpgradeExp());
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_GOLD_BUFF,
                    temp.getUpgradeFund());
        }
        human.snapChangedProperty(true);
        // Any pending applications to other corps are withdrawn now that the player has a corps.
        this.removeAllApplyByMemId(human.getUUID());

        // 同步数据给客户端
        GCCorpsEventNotice eventNotice = CorpsMsgBuilder
                .createGCCorpsEventNotice(CorpsEventNoticeType.CREATED,
                        0);
        human.sendMessage(eventNotice);
        this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_CREATE_SUCC,
                LogReasons.CorpsLogReason.CORPS_CREATE_SUCC.getReasonText(),
                corps, null, null);
        onChangeCorps(human.getUUID(), corps.getId(), 0, true);

        //更新称号
        Globals.getTitleService().updateCorpPlayer(human.getCharId());
        // The initial notice goes through the normal notice update with an empty qq value, so it
        // receives the same permission check, length limit and word filtering.
        this.handleCorpsNoticeUpdate(human, "", notice);

        // 任务相关
        human.getTaskListener().onNumRecordDest(
                                                TaskDef.NumRecordType.IN_CORPS,
                                                0, 1);
    }

    /**
     * 将货币兑换成帮会经验
     * 
     * @param human
     * @param num
     */
    public void handleCorpsDonate(Human human, int num) {
        CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleCorpsDonate humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        // Non-positive amounts are rejected before any money is taken.
        if (num <= 0) {
            if (Loggers.corpsLogger.isDebugEnabled())
                Loggers.corpsLogger
                        .debug("CorpsService.handleCorpsDonate humanId = "
                                + human.getUUID() + " donate num <= 0!!");
            return;
        }

        // Payment in DONATE_CURRENCY_TYPE comes first; the member is credited by donateBond only
        // if costMoney succeeds.
        boolean bool = human.costMoney(num, this.DONATE_CURRENCY_TYPE, true, -1,
                LogReasons.MoneyLogReason.CORPS_DONATE, LogReasons.MoneyLogReason.CORPS_DONATE
                        .getReasonText(), -1);
        if (!bool) {
            return;
        }

        mem.donateBond(num);
        String reason = LogReasons.CorpsLogReason.CORPS_DONATE.getReasonText();
        String text = MessageFormat.format(reason, num);
        this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_DONATE, text,
                mem.getCorps(), mem, null);

        CorpsEvent donateEvent = CorpsEvent.valueOf(CorpsEventType.DONA_GOLD,
                TipsUtil.getRoleLinkStr(human.getUUID()), num);
        mem.getCorps().addEvent(donateEvent);

        // Contribution has changed, so the corps' member order is refreshed.
        this.sortAndGiveJob(mem);
        this.handleOpenCorpsPanel(human);
    }

    /**
     * 帮派任务加贡献
     * 
     * @param human
     * @param addExp
     * @param reason
     */
    public void addExpByMission(Human human, int addExp,
                                LogReasons.PetExpLogReason reason,
                                String detailReason, boolean needNotify) {
        // 任务奖励的宠物经验统计为 对应得帮会经验
        if (reason != null
                && reason == LogReasons.PetExpLogReason.MISSION_EXP_REWARD) {
            CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human
                    .getUUID());
            if (mem == null) {
                if (Loggers.corpsLogger.isDebugEnabled()) {
                    Loggers.corpsLogger.debug("CorpsService.addExpByMission humanId = "
                            + human.getUUID() + " not join corps!!!");
                }
                return;
            }
            if (addExp <= 0) {
                if (Loggers.corpsLogger.isDebugEnabled()) {
                    Loggers.corpsLogger
                            .debug("CorpsService.addExpByMission humanId = "
                                    + human.getUUID()
                                    + " donate num <= 0!!");
                }
                return;
            }
            // The mission exp is scaled by getExpConverterRate and truncated to int. 100 at rate
            // 0.3 gives 30, while 3 at 0.3 gives 0.9, which truncates to 0 and is dropped by the
            // next check.
            addExp = (int) (addExp * Globals.getGameConstants()
                    .getExpConverterRate());
            if (addExp <= 0) {
                return;
            }
            mem.donateExp(addExp);
            this.sortAndGiveJob(mem);
        }
    }

    /**
     * Only re-sorts the corps' members; no job is assigned here.
     */
    protected void sortAndGiveJob(CorpsMember mem) {
        // 按贡献重新排序帮会成员
        mem.getCorps().getCorpsMemberManager().sortCorpsMember();
    }

    /**
     * 将经验转换成帮会贡献
     * 
     * @param human
     * @param addExp
     */
    public void donateExp(Human human, int addExp, boolean needNotify) {
        // Same as addExpByMission without the reason filter or the conversion rate: addExp is
        // credited unchanged.
        CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.donateExp humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        if (addExp <= 0) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.donateExp humanId = "
                        + human.getUUID() + " donate num <= 0!!");
            }
            return;
        }
        mem.donateExp(addExp);
        this.sortAndGiveJob(mem);
    }

    /**
     * 添加帮会经验
     * 
     * @param human
     * @param addExp
     */
    public boolean addCorpsExp(Human human, int addExp,
                               LogReasons.CorpsLogReason reason,
                               boolean needNotify) {
        // Adds exp to the player's own corps and logs it under the caller's reason. False means no
        // human, a non-positive amount or no corps; needNotify is not read.
        if (human == null) {
            return false;
        }
        if (addExp <= 0) {
            return false;
        }

        long roleId = human.getCharId();
        Corps corps = getUserCorps(roleId);
        if (corps == null) {
            Loggers.corpsLogger.warn("CorpsService.addCorpsExp roleId = "
                    + roleId + " does not have corps!!!");
            return false;
        }

        corps.addExpByCorps(addExp);

        // The text always uses the CORPS_ADD_EXP pattern, while the log reason is the one passed
        // in.
        String pattern = LogReasons.CorpsLogReason.CORPS_ADD_EXP.getReasonText();
        String text = MessageFormat.format(pattern, addExp);
        this.sendCorpsLog(human,
                reason, text, corps, null, null);
        return true;
    }

    /**
     * Corps-level variant for callers without a player. It does no amount check and writes no log.
     */
    public boolean addCorpsExp(Corps corps, int exp,
                               LogReasons.CorpsLogReason reason,
                               boolean needNotify) {
        if (corps == null) {
            return false;
        }
        corps.addExpByCorps(exp);

        return true;
    }

    /**
     * 添加帮会资金
     * 
     * @param human
     * @param addFund
     */
    public boolean addCorpsFund(Human human, int addFund,
                                LogReasons.CorpsLogReason reason,
                                boolean needNotify) {
        // Mirror of the human addCorpsExp for fund: false for no human, a non-positive amount or
        // no corps, with the text formatted from the CORPS_ADD_FUND pattern.
        if (human == null) {
            return false;
        }
        if (addFund <= 0) {
            return false;
        }

        long roleId = human.getCharId();
        Corps corps = getUserCorps(roleId);
        if (corps == null) {
            Loggers.corpsLogger.warn("CorpsService.addCorpsFund roleId = "
                    + roleId + " does not have corps!!!");
            return false;
        }

        corps.addFund(addFund);

        String pattern = LogReasons.CorpsLogReason.CORPS_ADD_FUND.getReasonText();
        String text = MessageFormat.format(pattern, addFund);
        this.sendCorpsLog(human,
                reason, text, corps, null, null);
        return true;
    }

    /**
     * Corps-level fund variant, again without an amount check or log.
     */
    public boolean addCorpsFund(Corps corps, int addFund,
                                LogReasons.CorpsLogReason reason,
                                boolean needNotify) {
        if (corps == null) {
            return false;
        }

        corps.addFund(addFund);

        return true;
    }

    /**
     * 增加个人贡献，以及帮会经验
     * 
     * @param human
     * @param addContri
     * @param reason
     * @param needNotify
     * @return
     */
    public boolean addCorpsContribution(Human human, int addContri,
                                        LogReasons.CorpsLogReason reason,
                                        boolean needNotify) {
        // Credits a player's personal contribution and, while the corps is below its level's
        // upgrade exp, converts part of it into corps exp.
        if (human == null) {
            return false;
        }
        if (addContri <= 0) {
            return false;
        }
        long roleId = human.getCharId();
        Corps corps = getUserCorps(roleId);
        if (corps == null) {
            Loggers.corpsLogger.warn("CorpsService.addCorpsContribution roleId = "
                    + roleId + " does not have corps!!!");
            return false;
        }
        if (joinCorpsMap == null
                || !joinCorpsMap.containsKey(human.getUUID())) {
            return false;
        }

        CorpsMember mem = joinCorpsMap.get(human.getUUID());
        if (mem == null) {
            return false;
        }
        // The weekly, total and last-week counters all grow by the same amount. The total is also
        // pushed to the client property below.
        mem.setContributeDate(Globals.getTimeService().now());
        mem.setWeekContribution(mem.getWeekContribution() + addContri);
        mem.setTotalContribution(mem.getTotalContribution() + addContri);
        mem.setLastWeekContribution(mem.getLastWeekContribution() + addContri);
        mem.setModified();

        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.CURRENT_CORPS_CONTRIBUTION,
                mem.getTotalContribution());
        human.snapChangedProperty(true);
        // 贡献值转数率 --增加到达最大经验后，无法从贡献转换经验的判断
        CorpsUpgradeTemplate tpl = Globals.getTemplateCacheService()
                .getCorpsTemplateCache().getCorpsUpgradeTplByLevel(
                        corps.getLevel());
        // Without a template for the corps level this returns false, but the member's contribution
        // has already been credited above.
        if (tpl == null) {
            return false;
        }
        // Conversion stops once currExp reaches the template's upgradeExp, but one call can
        // overshoot it. At rate 0.5, with currExp 95 and a contribution of 20, the result is 95 +
        // 10 = 105.
        if (corps.getCurrExp() < tpl.getUpgradeExp()) {
            double rate = Globals.getGameConstants()
                    .getContriConvertExpRate();
            corps.setCurrExp((long) MathUtils.roundNum(corps.getCurrExp()
                    + addContri * rate, 1));
            corps.setModified();
        }

        String pattern = LogReasons.CorpsLogReason.CORPS_ADD_CONTRIBUTION
                .getReasonText();
        String text = MessageFormat.format(pattern, addContri);
        this.sendCorpsLog(human,
                reason, text, corps, null, null);

        return true;
    }

    /**
     * 修改帮会公告
     * 
     * @param human
     * @param notice
     */
    public void handleCorpsNoticeUpdate(Human human, String qq, String notice) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleCorpsNoticeUpdate humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        boolean ok = this.checkJob(mem, MemberJob.PRESIDENT,
                MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            human.sendErrorMessage(LangConstants.PERMISSION_NOT_ENOUGH);
            return;
        }
        if (notice == null) {
            human.sendErrorMessage(LangConstants.CORPS_NOTICE_EMPTY);
            return;
        }

        // An over-long notice is dropped silently, with only a debug log and no message to the
        // client.
        if (notice.length() > Globals.getGameConstants()
                .getCorpsNoticeLength()) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleCorpsNoticeUpdate humanId = "
                        + human.getUUID()
                        + " notice = "
                        + notice
                        + " notice too long!!!");
            }
            return;
        }
        String reason = LogReasons.CorpsLogReason.CORPS_NOTICE_UPDATE
                .getReasonText();
        // The log records the notice as submitted, before HTML stripping and word filtering.
        String text = MessageFormat.format(reason, notice);
        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_NOTICE_UPDATE, text,
                mem.getCorps(), mem, null);

        // 过滤掉html标签的内容和非法字符串
        notice = Globals.getWordFilterService().filterHtmlTag(notice);
        // Filtered words are replaced and the player is warned, but the filtered notice is still
        // saved.
        if (Globals.getWordFilterService().containKeywords(notice)) {
            notice = Globals.getWordFilterService().filter(notice);
            human.sendErrorMessage(LangConstants.CORPS_NOTICE_HAS_DIRT_WORD);
        }
        // The qq value is stored as given, without filtering.
        mem.getCorps().setQq(qq);
        mem.getCorps().setNotice(notice);
        mem.getCorps().setModified();
        this.handleOpenCorpsPanel(human);
    }

    /**
     * 退出帮会
     */
    public void exitCorps(Human human) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorps humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        // A sole member cannot simply leave; they get the disband confirmation instead.
        if (mem.getCorps().size() <= 1) {
            //添加二次确认弹框
            DisbandCorpsStatefulHandler disbandHandler = new DisbandCorpsStatefulHandler();
            human.getStaticHandlelHolder().setHandler(disbandHandler);
            human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(), false,
                    LangConstants.CORPS_DISBAND_TIPS);//帮派只有一人退出自动解散
            return;
        }
        // The president must hand over the role before leaving.
        boolean ok = this.checkJob(mem, MemberJob.PRESIDENT);
        if (ok) {
            this.sendBoxMessage(human,
                    LangConstants.CORPS_PRESIDENT_CAN_NOT_EXIT.intValue());

        } else {
            // The exit itself is not done here: a stateful handler is stored and a confirmation
            // dialog sent.
            ExitCorpsStatefulHandler exitHandler = new ExitCorpsStatefulHandler();
            human.getStaticHandlelHolder().setHandler(exitHandler);
            human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(),
                    false, LangConstants.CORPS_EXIT_TIPS);

            //更新称号
            Globals.getTitleService().updateCorpPlayer(human.getCharId());
        }
    }

    /**
     * 尝试解散(发给会长)
     * 
     * @param human
     * @param target
     */
    public void tryDisbandCorps(Human human, long target) {
        // Only the president can start a disband; the target argument is not read.
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorps humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }

        if (mem.getCorps() == null) {
            return;
        }
        if (!this.checkJob(mem, MemberJob.PRESIDENT)) {
            return;
        }
        // A sole member is sent through exitCorps, which shows the immediate-disband confirmation.
        if (mem.getCorps().getCorpsMemberManager().getCorpsMemberList().size() <= 1) {
            this.exitCorps(human);
            return;
        }
        // A positive confirm date means a disband is already scheduled.
        if (mem.getCorps().getDisbandConfirmDate() > 0) {
            return;
        }
        // Like exitCorps, this only stores a handler and asks for confirmation. Scheduling is done
        // by readyDisbandCorps.
        ReadyDisbandCorpsStatefulHandler disbandHandler = new ReadyDisbandCorpsStatefulHandler();
        human.getStaticHandlelHolder().setHandler(disbandHandler);
        human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(),
                false, LangConstants.CORPS_READY_DISBAND_TIPS);
    }

    /**
     * 准备解散
     * 
     * @param human
     */
    public void readyDisbandCorps(Human human) {
        // Schedules a delayed disband. It repeats the president, member-count and
        // not-already-scheduled checks, then stores a deadline.
        CorpsMember president = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (president == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorps humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }

        if (president.getCorps() == null) {
            return;
        }
        if (!this.checkJob(president, MemberJob.PRESIDENT)) {
            return;
        }

        if (president.getCorps().getCorpsMemberManager().getCorpsMemberList()
                .size() <= 1) {
            return;
        }
        if (president.getCorps().getDisbandConfirmDate() > 0) {
            return;
        }

        // The deadline is now plus getDisbandDelayTime, in the time service's units.
        president.getCorps().setDisbandConfirmDate(
                Globals.getTimeService().now()
                        + Globals.getGameConstants().getDisbandDelayTime());

        this.handleOpenCorpsPanel(human);

        // Every member, the president included, is mailed the warning.
        List<CorpsMember> list = president.getCorps().getCorpsMemberManager()
                .getCorpsMemberList();
        if (list != null && list.size() > 0) {
            for (CorpsMember mem : list) {
                String mailContent = Globals.getLangService().readSysLang(
                        LangConstants.YOUR_CORPS_IS_DISBAND_IN_HOURS);
                Globals.getMailService().sendSingleCorpsMail(mem.getRoleId(),
                        mem.getName(), null, mailContent, null);
            }
        }
    }

    /**
     * 确认解散帮会
     * 
     * @param human
     */
    public void confirmDisbandCorps(Human human) {
        CorpsMember president = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (president == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorps humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        if (!this.checkJob(president, MemberJob.PRESIDENT)) {
            return;
        }

        if (president.getCorps() == null) {
            return;
        }
        // A negative date means no disband is scheduled; cancleDisbandCorps stores -1.
        if (president.getCorps().getDisbandConfirmDate() < 0) {
            return;
        }
        // The method proceeds only while the stored date is still ahead of now. A date at or
        // before now returns without doing anything.
        if (president.getCorps().getDisbandConfirmDate() <= Globals
                .getTimeService().now()) {
            return;
        }

        List<CorpsMember> list = president.getCorps().getCorpsMemberManager()
                .getCorpsMemberList();
        if (list != null && list.size() > 0) {
            // Each member is fired with isDisband true, so they get the disband mail instead of
            // the fire mail. fireCorpsMember refuses to fire the caller, so the president stays.
            for (int i = 0; i < list.size(); i++) {
                this.fireCorpsMember(human, list.get(i).getRoleId(), false,
                        true, true);
                Globals.getTitleService().updateCorpPlayer(list.get(i).getCharId());
            }
            this.handleOpenCorpsmemberList(human);

            // disbandCorpsOnly only acts when at most one member is left.
            this.disbandCorpsOnly(human);
        }
    }

    /**
     * 取消解散帮会
     * 
     * @param human
     */
    public void cancleDisbandCorps(Human human) {
        CorpsMember president = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (president == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorps humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        if (!this.checkJob(president, MemberJob.PRESIDENT)) {
            return;
        }
        if (president.getCorps() == null) {
            return;
        }
        if (president.getCorps().getDisbandConfirmDate() < 0) {
            return;
        }
        // -1 marks no disband scheduled. canUseDisbandCorps and readyDisbandCorps treat any
        // non-positive date as none.
        president.getCorps().setDisbandConfirmDate(-1);
        this.handleOpenCorpsPanel(human);
    }

    /**
     * 退出帮会
     * 
     * @param human
     */
    public void exitCorpsOnly(Human human) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorpsOnly humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }

        // A sole member must disband instead, and a president must hand over the role first. Both
        // cases return with only a debug log.
        if (mem.getCorps().size() <= 1) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorpsOnly humanId = "
                        + human.getUUID()
                        + " corps member count <= 1!!!");
            }
            return;
        }
        boolean isPresident = false;
        if (checkJob(mem, MemberJob.PRESIDENT)) {
            isPresident = true;
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.exitCorpsOnly humanId = "
                        + human.getUUID() + " ,job is president!!!");
            }
            return;
        }
        // Corps.exit is called before the player's corps properties are reset and the exit is
        // announced.
        mem.getCorps().exit(mem);

        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.HAS_CORPS, 0);
        human.getBaseStrProperties().setLong(RoleBaseStrProperties.CORPS_ID, 0);
        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.CORPS_EXP_BUFF, 0);
        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.CORPS_GOLD_BUFF, 0);
        human.snapChangedProperty(true);

        GCCorpsEventNotice notice = CorpsMsgBuilder.createGCCorpsEventNotice(
                CorpsEventNoticeType.EXIT, 0);
        human.sendMessage(notice);

        CorpsEvent exitEvent = CorpsEvent.valueOf(CorpsEventType.MEMBER_EXIT,
                TipsUtil.getRoleLinkStr(human.getUUID()));
        mem.getCorps().addEvent(exitEvent);

        this.sortAndGiveJob(mem);
        this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_EXIT,
                LogReasons.CorpsLogReason.CORPS_EXIT.getReasonText(),
                mem.getCorps(), mem, null);

        // The leaving member's id is passed as both the first and the third argument of
        // onChangeCorps.
        this.onChangeCorps(mem.getCharId(), mem.getCorpsId(), mem.getCharId(),
                isPresident);

        //更新称号
        Globals.getTitleService().updateCorpPlayer(human.getCharId());

        Globals.getCorpsTaskService().giveUpTask(human);
    }

    /**
     * 解散帮派
     * 
     * @param human
     */
    public void disbandCorpsOnly(Human human) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.disbandCorpsOnley humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        Corps corps = mem.getCorps();
        // Refuses unless the caller is the last member, so it cannot disband a corps that still
        // has others in it.
        if (corps == null
                || corps.size() > 1) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.disbandCorpsOnley humanId = "
                        + human.getUUID()
                        + " corps member count > 1!!!");
            }
            return;
        }

        long corpsId = corps.getId();

        // The corps is marked disbanded, and its member count, exp and fund are zeroed and saved.
        corps.onDisband();
        corps.setCurrMemNum(0);
        corps.setCurrExp(0);
        corps.setCurrFund(0);
        corps.setModified();

        // Re-ranks the corps list after the disband.
        this.change();
        this.sortCorps();

        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.HAS_CORPS, 0);
        human.getBaseStrProperties().setLong(RoleBaseStrProperties.CORPS_ID, 0);
        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.CORPS_EXP_BUFF, 0);
        human.getBaseIntProperties().setPropertyValue(
                RoleBaseIntProperties.CORPS_GOLD_BUFF, 0);
        human.snapChangedProperty(true);

        GCCorpsEventNotice notice = CorpsMsgBuilder.createGCCorpsEventNotice(
                CorpsEventNoticeType.EXIT, 0);
        human.sendMessage(notice);
        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_DISBAND,
                LogReasons.CorpsLogReason.CORPS_DISBAND.getReasonText(),
                mem.getCorps(), mem, null);
        //更新称号
        Globals.getTitleService().updateCorpPlayer(human.getCharId());
        //放弃帮会任务
        Globals.getCorpsTaskService().giveUpTask(human);
        onChangeCorps(human.getCharId(), corpsId, 0, true);
    }

    /**
     * 打开帮会成员列表
     * 
     * @param human
     */
    public void handleOpenCorpsmemberList(Human human) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleOpenCorpsmemberList humanId = "
                        + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        // Members are sorted before the list is built, so the client receives them in sorted
        // order.
        mem.getCorps().getCorpsMemberManager().sortCorpsMember();
        GCOpenCorpsMemberList resp = CorpsMsgBuilder
                .createGCOpenCorpsMemberList(human, mem.getCorps());
        human.sendMessage(resp);
    }

    /**
     * 申请会长
     */
    public void applyPresident(Human human, long corpsId) {
    }

    /**
     * 处理打开仓库
     * 
     * @param human
     */
    public void handleOpenCorpsStorage(Human human) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.handleOpenCorpsmemberList humanId = "
                                + human.getUUID() + " not join corps!!!");
            }
            return;
        }
        GCCorpsStorage resp = CorpsMsgBuilder.createGCCorpsStorage(human,
                mem.getCorps());
        human.sendMessage(resp);
    }

    /**
     * Moves items from corps storage to one member by mail. Only the president may do this, the
     * target must be a member, and each call is limited to 5 items.
     */
    public void handleAllocationItem(Human human, long targetId,
                                     StorageItemInfo[] itemList) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (!checkJob(mem, MemberJob.PRESIDENT)) {
            return;
        }
        CorpsMember target = mem.getCorps().getCorpsMemberManager()
                .getCorpsMemberByRoleId(targetId);
        if (target == null) {
            human.sendErrorMessage(LangConstants.ALLOCATION_TARGET_DOES_EXIST);
            return;
        }
        if (itemList == null || itemList.length == 0) {
            human.sendErrorMessage(LangConstants.ALLOCATION_ITEM_LIST_EMPTY);
            return;
        }

        StringBuffer params = new StringBuffer();
        for (StorageItemInfo info : itemList) {
            params.append(info.toString());
            params.append(" ");
        }

        String paramReason = LogReasons.CorpsLogReason.CORPS_DISTRIBUTION_ITEM
                .getReasonText();
        String paramText = MessageFormat.format(paramReason, params.toString());
        // The request is logged before the count check, so refused requests also appear in the
        // log.
        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_DISTRIBUTION_ITEM, paramText,
                mem.getCorps(), mem, target);

        if (itemList.length > 5) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleAllocationItem humanId = "
                        + human.getUUID() + " allocation num > 5!!!");
            }
            return;
        }
        List<CorpsStorageItem> deleList = new ArrayList<CorpsStorageItem>();

        // Every entry must convert into a CorpsStorageItem; one failure aborts the whole call
        // before storage is touched.
        for (StorageItemInfo info : itemList) {
            CorpsStorageItem item = CorpsStorageItem.createDeleteItem(
                    info.getTempId(), info.getNum(), info.getIndex());
            if (item == null) {
                if (Loggers.corpsLogger.isDebugEnabled()) {
                    Loggers.corpsLogger
                            .debug("CorpsService.handleAllocationItem humanId = "
                                    + human.getUUID()
                                    + " create CorpsStorateItem error!!");
                }
                return;
            }
            deleList.add(item);
        }

        // Storage is logged as JSON both before and after the deletion, so each allocation can be
        // compared in the logs.
        String preReason = LogReasons.CorpsLogReason.CORPS_PRE_DISTRIBUTION_ITEM
                .getReasonText();
        String preText = MessageFormat.format(preReason, mem.getCorps()
                .getStorage().toJSON());
        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_PRE_DISTRIBUTION_ITEM,
                preText, mem.getCorps(), mem, target);

        boolean result = mem.getCorps().getStorage().deleteItem(deleList);
        mem.getCorps().setModified();

        String afterReason = LogReasons.CorpsLogReason.CORPS_AFTER_DISTRIBUTION_ITEM
                .getReasonText();
        String afterText = MessageFormat.format(afterReason, mem.getCorps()
                .getStorage().toJSON());
        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_AFTER_DISTRIBUTION_ITEM,
                afterText, mem.getCorps(), mem, target);

        // If deleteItem reports failure nothing is mailed, though setModified and the
        // after-deletion log have already run.
        if (!result) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.handleAllocationItem humanId = "
                        + human.getUUID() + " delete item error!!!");
            }
            return;
        }
        // The mailed reward is built from the same list of deleted items.
        Reward reward = Globals.getRewardService().createCorpsReward(targetId,
                deleList);

        // 物品邮件
        String content = Globals.getLangService().readSysLang(
                LangConstants.CORPS_MAIL_CONTENT);
        Globals.getMailService().sendSingleCorpsMail(targetId, target.getName(),
                null, content, reward);
        // 公告
        String presidentName = TipsUtil.getRoleLinkStr(human.getUUID());
        String itemName = "";
        Map<Integer, Integer> itemMap = reward.getItemMap();

        int i = 0;
        if (itemMap != null) {
            // Item links are joined with commas and no trailing comma: three entries give a,b,c.
            for (Map.Entry<Integer, Integer> entry : itemMap.entrySet()) {
                String name = TipsUtil.getItemLinkStrByTempId(entry.getKey(),
                        entry.getValue());
                itemName += name;
                if (i < itemMap.size() - 1) {
                    itemName += ",";
                }
                i++;
            }
        }
        String memName = TipsUtil.getRoleLinkStr(target.getRoleId());

        CorpsEvent jobEvent = CorpsEvent
                .valueOf(CorpsEventType.DISTRIBUTE_ITEM, presidentName,
                        itemName, memName);
        mem.getCorps().addEvent(jobEvent);

        GCStorageItemList resp = CorpsMsgBuilder.createGCStorageItemList(human,
                mem.getCorps());
        human.sendMessage(resp);
    }

    /**
     * 点击某个帮会成员功能
     * 
     * @param human
     * @param target
     * @param funcId
     */
    public void handleClickCorpsMemberFunction(Human human, long target,
                                               int funcId) {
        // funcId is the index of a CorpsDef.CorpsMemberTypeEnum constant.
        AbstractCorpsMemberFunction corpsMemberFunc = corpsMemberFunctionMap
                .get(funcId);
        if (corpsMemberFunc == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.handleClickCorpsMemberFunction funcId = "
                                + funcId + "does not exist!!!");
            }
            return;
        }
        corpsMemberFunc.onClick(human, target);
    }

    /**
     * 通过帮会申请
     * 
     * @param human
     * @param memId
     * @param funcId
     * @param isBatch 是否一键处理
     */
    public CorpsMemberInfo passCorpsApply(Human human, long memId, int funcId,
            boolean isBatch) {
        // Returns the new member's info for the batch caller, or null when any check fails.
        CorpsMember operator = this.getCorpsMemberByRoleIdFromJoin(human
                .getUUID());
        if (operator == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.passCorpsApply humanId = "
                        + human.getUUID()
                        + " does not int corps");
            }
            return null;
        }
        MemberJob job = operator.getJob();
        if (job != MemberJob.VICE_CHAIRMAN && job != MemberJob.PRESIDENT) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.passCorpsApply humanId = "
                        + human.getUUID() + " permissions not enough!!");
            }
            return null;
        }
        // An applicant who has joined another corps in the meantime is refused.
        if (this.getCorpsMemberByRoleIdFromJoin(memId) != null) {
            human.sendErrorMessage(LangConstants.JOINED_CORPS_ALREADY);
            return null;
        }
        CorpsMember target = operator.getCorps()
                .getCorpsMemberApplyManager()
                .getApplyCorpsMemberByRoleId(memId);
        if (target == null) {
            human.sendErrorMessage(LangConstants.HAS_BEEN_DENIED);
            return null;
        }
        // Capacity is checked with isEnough before the member count is raised.
        if (operator.getCorps().isEnough()) {
            human.sendErrorMessage(LangConstants.CORPS_MEM_NUM_REACH_UPPER);
            return null;
        }

        operator.getCorps().setCurrMemNum(
                operator.getCorps().getCurrMemNum() + 1);
        boolean result = operator.getCorps().join(target);
        if (!result) {
            return null;
        }

        // Once the player has joined, all their other pending applications are withdrawn.
        this.removeAllApplyByMemId(memId);

        CorpsEvent joinEvent = CorpsEvent.valueOf(
                CorpsEventType.NEW_MEMBER_JOIN,
                TipsUtil.getRoleLinkStr(target.getRoleId()));
        operator.getCorps().addEvent(joinEvent);
        this.sortAndGiveJob(operator);

        // In batch mode the per-member delta and panel refresh are skipped; batchCorpsMemberOper
        // sends one combined delta afterwards.
        if (!isBatch) {
            ArrayList<CorpsMemberInfo> desList = new ArrayList<CorpsMemberInfo>();
            desList.add(CorpsMsgBuilder.createCorpsMemberInfo(human, target));
            this.sendChangedMemberInfoList(human, desList, ADD);
            this.handleOpenCorpsPanel(human);
        }

        // If the new member is online, their corps properties are set at once. Otherwise
        // onPlayerOnOrOffline sets them when the member is marked online.
        Player player = Globals.getOnlinePlayerService().getPlayer(memId);
        if (player != null) {
            Human applyHuman = player.getHuman();
            if (applyHuman != null) {
                applyHuman.getBaseIntProperties().setPropertyValue(
                        RoleBaseIntProperties.HAS_CORPS, 1);
                applyHuman.getBaseStrProperties().setLong(
                        RoleBaseStrProperties.CORPS_ID,
                        operator.getCorpsId());
                CorpsUpgradeTemplate temp = Globals
                        .getTemplateCacheService().get(
                                operator.getCorps().getLevel(),
                                CorpsUpgradeTemplate.class);
                if (temp != null) {
                    applyHuman.getBaseIntProperties().setPropertyValue(
                            RoleBaseIntProperties.CORPS_EXP_BUFF,
                            temp.getUpgradeExp());
                    applyHuman.getBaseIntProperties().setPropertyValue(
                            RoleBaseIntProperties.CORPS_GOLD_BUFF,
                            temp.getUpgradeFund());
                }
                applyHuman.snapChangedProperty(true);

                String passPattern = Globals.getLangService().readSysLang(
                        LangConstants.APPLY_PASS_TIPS);
                String text = MessageFormat.format(passPattern,
                        TipsUtil.getRoleLinkStr(human.getUUID()));
                this.sendBoxMessage(applyHuman, text);

                // 任务相关
                applyHuman.getTaskListener().onNumRecordDest(
                                                             TaskDef.NumRecordType.IN_CORPS,
                                                             0,
                                                             1);
            }
        }

        this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_PASS_APPLY,
                LogReasons.CorpsLogReason.CORPS_PASS_APPLY.getReasonText(),
                operator.getCorps(), operator, target);

        // The new member's id goes into the first argument of onChangeCorps, and the memId
        // argument is 0.
        this.onChangeCorps(memId, operator.getCorps().getId(), 0, true);

        //更新称号
        Globals.getTitleService().updateCorpPlayer(memId);

        return CorpsMsgBuilder.createCorpsMemberInfo(human, target);
    }

    /**
     * 检查是否有某种操作权限
     * 
     * @param mem
     * @param jobs
     * @return
     */
    public boolean checkJob(CorpsMember mem, MemberJob... jobs) {
        // Returns false for a null member, a null jobs array or an empty jobs list. Returns true
        // if the member's job equals any listed job.
        if (mem == null || jobs == null) {
            return false;
        }
        for (MemberJob job : jobs) {
            if (mem.getJob() == job) {
                return true;
            }
        }
        return false;
    }

    /**
     * 拒绝申请
     * 
     * @param human
     * @param memId
     * @param funcId
     */
    public void refuseCorpsApply(Human human, long memId, int funcId) {
        CorpsMember source = this.getCorpsMemberByRoleIdFromJoin(human
                .getUUID());
        if (source == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.refuseCorpsApply humanId = "
                                + human.getUUID() + " does not int corps");
            }
            return;
        }
        MemberJob job = source.getJob();
        if (job != MemberJob.VICE_CHAIRMAN && job != MemberJob.PRESIDENT) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.refuseCorpsApply humanId = "
                                + human.getUUID() + " permissions not enough!!");
            }
            return;
        }
        Corps corps = source.getCorps();
        CorpsMember target = corps.getCorpsMemberApplyManager()
                .getApplyCorpsMemberByRoleId(memId);
        // No pending application exists. The message tells the operator whether the player has
        // already joined a corps or was refused earlier.
        if (target == null) {
            if (this.getCorpsMemberByRoleIdFromJoin(memId) != null) {
                human.sendErrorMessage(LangConstants.JOINED_CORPS_ALREADY);
            } else {
                human.sendErrorMessage(LangConstants.HAS_BEEN_DENIED);
            }
            return;
        }
        // Removal follows the same order as cancelApply: corps apply manager, then the member
        // record, then the player's application list.
        corps.getCorpsMemberApplyManager().remove(memId);
        target.onDelete();
        this.deleteApplyCorpsMemberInfo(memId, corps.getId());

        // The applicant is told only if online.
        Player player = Globals.getOnlinePlayerService().getPlayer(memId);
        if (player != null) {
            String refusePattern = Globals.getLangService().readSysLang(
                    LangConstants.APPLY_REFUSE_TIPS);
            String tips = MessageFormat.format(refusePattern, TipsUtil
                    .getRoleLinkStr(human.getUUID()));
            player.sendBoxMessage(tips);
        }

        this.handleOpenCorpsPanel(human);
        this.sendCorpsLog(human, LogReasons.CorpsLogReason.CORPS_REFUSE_APPLY,
                LogReasons.CorpsLogReason.CORPS_REFUSE_APPLY.getReasonText(),
                corps, source, target);
    }

    /**
     * 批量通过申请或开除成员
     * 
     * @param human
     * @param targetIdArr
     * @param oper
     */
    public void batchCorpsMemberOper(Human human, long[] targetIdArr, int oper) {
        // Applies one operation to several role ids. A list that contains the caller's own id is
        // rejected as a whole.
        if (targetIdArr == null || targetIdArr.length <= 0) {
            return;
        }
        List<Long> targetIdList = new ArrayList<Long>();
        // Boxing each id lets contains test for the caller's id below.
        for (Long l : targetIdArr) {
            targetIdList.add(l);
        }
        if (targetIdList == null || targetIdList.size() <= 0
                || human == null || targetIdList.contains(human.getUUID())) {
            return; // 非法输入
        }
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        // Permission check shared by both BATCH_FIRE and BATCH_ADD.
        boolean isBatchFire = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!isBatchFire) {
            // 权限不足
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.fireCorpsMember humanId = "
                                + human.getUUID()
                                + " permissions not enough!!");
            }
            return;
        }

        List<CorpsMemberInfo> list = new ArrayList<CorpsMemberInfo>();
        // Each id goes through the single-target method with isBatch true. That method does its
        // own checks and skips its own client update, and the returned infos are collected for one
        // delta message.
        for (long targetId : targetIdList) {
            if (oper == BATCH_FIRE) { // 批量开除人员
                CorpsMemberInfo memInfo = this.fireCorpsMember(human, targetId,
                        false, false, true);
                list.add(memInfo);
            }
            // 批量处理申请
            if (oper == BATCH_ADD) {
                CorpsMemberInfo memInfo = this.passCorpsApply(human, targetId,
                        0, true);
                list.add(memInfo);
            }
        }
        if (oper == BATCH_FIRE) {
            this.sendChangedMemberInfoList(human, list, DELETE);
        }
        if (oper == BATCH_ADD) {
            this.sendChangedMemberInfoList(human, list, ADD);
        }

        this.handleOpenCorpsPanel(human);
    }

    /**
     * 获取帮派成员信息
     * 
     * @param human
     */
    public void getCorpsMemberInfo(Human human) {
        CorpsMember mem = joinCorpsMap.get(human.getUUID());
        if (mem == null) {
            return;
        }
        human.sendMessage(CorpsMsgBuilder.createGCCorpsMemberInfo(human, mem));

    }

    /**
     * Sends a delta of member rows to the operator only, and only if they are in a corps and the
     * list is not empty. type is UPDATE, ADD or DELETE.
     */
    protected void sendChangedMemberInfoList(Human human,
                                             List<CorpsMemberInfo> list,
                                             Integer type) {
        CorpsMember mem = joinCorpsMap.get(human.getUUID());
        if (mem == null) {
            return;
        }
        if (list == null || list.size() <= 0) {
            return;
        }
        human.sendMessage(CorpsMsgBuilder.createGCCorpsChangedMemberInfo(
                human, list, type));
    }

    /**
     * 快速申请帮派
     * 
     * @param human
     */
    public void quickApply(Human human, int page) {
        // Players already in a corps cannot quick-apply.
        CorpsMember mem = joinCorpsMap.get(human.getUUID());
        if (mem != null) {
            return;
        }
        List<Long> idList = new ArrayList<Long>();
        Integer maxNum = Globals.getGameConstants()
                .getMaxPlayerApplytNum();
        Integer resNum = Globals.getGameConstants()
                .getRandomQuickApplytNum();
        List<Corps> countryList = new ArrayList<Corps>();
        // Candidates are one page of corpsMap values, in hash order rather than by rank.
        countryList.addAll(corpsMap.values());
        PageUtil.PageResult<Corps> pr = PageUtil.getPageResult(countryList,
                page, getNumPerPage(human));

        for (Corps corps : pr.getResultList()) {
            // Each corps on this page that the player has already applied to uses up one of the
            // maxNum application slots.
            if (corps.getCorpsMemberApplyManager().getApplyCorpsMemberByRoleId(
                    human.getUUID()) != null) {
                maxNum--;
                continue;
            }
            if (corps.isEnough()) {
                continue;
            }
            idList.add(corps.getId());
        }
        // The number of random picks is the smaller of the remaining slots and
        // getRandomQuickApplytNum. A cap of 5 with 2 existing applications leaves 3, so a random
        // count of 4 gives 3 picks.
        Integer minNum = 0;
        if (maxNum <= resNum) {
            minNum = maxNum;
        } else {
            minNum = resNum;
        }
        if (minNum <= 0) {
            return;
        }

        if (idList.size() <= 0) {
            return;
        }

        // RandomUtil.hitObjects selects the ids to apply to. Each id then goes through applyCorps,
        // which re-runs every check.
        List<Long> resultList = RandomUtil.hitObjects(idList, minNum);
        if (resultList.isEmpty()) {
            Loggers.corpsLogger
                    .error("CorpsService.quickApply is not hit , idList size is "
                            + idList.size() + "minNum is " + minNum);
            return;
        }
        for (long l : resultList) {
            this.applyCorps(human, l);
        }
        this.handleOpenCorpsPanel(human);
    }

    /**
     * 开除帮会成员
     * 
     * @param human
     * @param targetId
     * @param flag
     * @return
     */
    public CorpsMemberInfo fireCorpsMember(Human human, long targetId,
            boolean flag, boolean isDisband, boolean isBatch) {
        // Returns the fired member's info, or null when nothing changed, including the case where
        // only a confirmation was shown.
        CorpsMemberInfo destMemberInfo = null;
        if (human.getUUID() == targetId) {
            return destMemberInfo;
        }
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.fireCorpsMember humanId = "
                                + human.getUUID()
                                + " permissions not enough!!");
            }
            return destMemberInfo;
        }

        CorpsMember targetMem = mem.getCorps().getCorpsMemberManager()
                .getCorpsMemberByRoleId(targetId);
        if (targetMem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.fireCorpsMember target = "
                                + targetId + " not in corps!!");
            }
            return destMemberInfo;
        }
        // The operator needs a strictly higher job index than the target.
        if (mem.getJob().getIndex() <= targetMem.getJob().getIndex()) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.fireCorpsMember humanId = "
                                + human.getUUID()
                                + " permissions not enough!!");
            }
            return destMemberInfo;
        }
        // With flag set, only a FireMemberStatefulHandler holding targetId is stored and a
        // confirmation sent; nothing changes yet.
        if (flag) {
            // 发送确认消息
            FireMemberStatefulHandler exitHandler = new FireMemberStatefulHandler(
                    targetId);
            human.getStaticHandlelHolder().setHandler(exitHandler);
            human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(),
                    false, LangConstants.CONFIRM_FIRE_MEMBER,
                    targetMem.getName());
            return destMemberInfo;
        }
        Player player = Globals.getOnlinePlayerService().getPlayer(targetId);
        Human fireHuman = null;
        if (player != null) {
            fireHuman = player.getHuman();
            if (fireHuman != null) {
                // A target fighting in the corps main map is not removed. It is flagged QUIT_CORPS
                // instead, and battleEndUpdateStatus acts on that flag after the battle.
                if (Globals.getMapService().isCorpsMainMap(
                        fireHuman.getMapId())) {
                    if (fireHuman.isInAnyBattle()) {
                        targetMem
                                .setAfterBattleStatus(MemberAfterBattleStatus.QUIT_CORPS);
                        human.sendErrorMessage(
                                LangConstants.CORPS_FIRE_FAIL_BY_FIGHT, fireHuman.getName());
                        return destMemberInfo;
                    }
                }
            }
        }
        // The member count is decremented and clamped at 0: 1 becomes 0, and 0 stays 0.
        mem.getCorps().getCorpsMemberManager().remove(targetId);
        mem.getCorps().setCurrMemNum(
                mem.getCorps().getCurrMemNum() - 1 <= 0 ? 0 : mem.getCorps()
                        .getCurrMemNum() - 1);

        destMemberInfo = new CorpsMemberInfo();
        destMemberInfo.setMemId(targetId);
        // The record is reset and deleted, then removed from joinCorpsMap, so inCorps is false for
        // the target from here on.
        targetMem.setJob(MemberJob.NONE);
        targetMem.setState(CorpsMemberState.NONE);
        targetMem.setLastWeekContribution(0);
        targetMem.setWeekContribution(0);
        targetMem.onDelete();
        this.deleteJoinCorpsMemberInfo(targetId);

        // Online targets have their corps properties cleared and their corps task given up at
        // once.
        if (fireHuman != null) {
            fireHuman.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.HAS_CORPS, 0);
            fireHuman.getBaseStrProperties()
                    .setLong(RoleBaseStrProperties.CORPS_ID, 0);
            fireHuman.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_EXP_BUFF, 0);
            fireHuman.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_GOLD_BUFF, 0);
            fireHuman.snapChangedProperty(true);
            // 放弃帮会任务
            Globals.getCorpsTaskService().giveUpTask(fireHuman);
        }

        CorpsEvent event = CorpsEvent.valueOf(CorpsEventType.DECAPITATE_MEMBER,
                Globals.getLangService().readSysLang(mem.getJob().getLangId()),
                TipsUtil.getRoleLinkStr(human.getUUID()),
                TipsUtil.getRoleLinkStr(targetMem.getRoleId()));
        mem.getCorps().addEvent(event);

        if (!isBatch) {
            ArrayList<CorpsMemberInfo> desList = new ArrayList<CorpsMemberInfo>();
            desList.add(destMemberInfo);
            this.sendChangedMemberInfoList(human, desList, DELETE);
            this.handleOpenCorpsPanel(human);
        }

        // 发送消息
        Player target = Globals.getOnlinePlayerService().getPlayer(targetId);
        if (target != null) {
            if (target.getHuman() != null) {
                this.sendBoxMessage(target.getHuman(),
                        LangConstants.FIRE_MEMBER_BOX.intValue());
            }
        }

        // A disband sends the disband mail; a normal fire sends a mail that names the operator and
        // the corps.
        if (isDisband) {
            String mailContent = Globals.getLangService().readSysLang(
                    LangConstants.YOUR_CORPS_IS_DISBAND);
            Globals.getMailService().sendSingleCorpsMail(targetMem.getRoleId(),
                    targetMem.getName(), null, mailContent, null);
        } else {
            // 邮件
            String mailPattern = Globals.getLangService().readSysLang(
                    LangConstants.FIRE_MEMBER_MAIL_CONTENT);
            final String mailContent = MessageFormat.format(mailPattern,
                    mem.getName(), mem.getCorps().getName());
            Globals.getMailService().sendSingleCorpsMail(targetMem.getRoleId(),
                    targetMem.getName(), null, mailContent, null);
        }

        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_FIRE_MEMBER,
                LogReasons.CorpsLogReason.CORPS_FIRE_MEMBER.getReasonText(),
                mem.getCorps(), mem, targetMem);
        // onChangeCorps receives the operator's id first and the fired member's id third.
        onChangeCorps(mem.getCharId(), mem.getCorpsId(), targetId, false);

        //更新称号
        Globals.getTitleService().updateCorpPlayer(targetId);

        return destMemberInfo;
    }

    /**
     * 设置帮会成员职位
     * 
     * @param human
     * @param targetId
     * @param targetJob 目标职位
     */
    public void setMemberJob(Human human, long targetId, MemberJob targetJob) {
        // Changing one's own job is refused, as is assigning NONE or any lower job.
        if (human.getUUID() == targetId) {
            return;
        }
        if (targetJob.getIndex() <= MemberJob.NONE.getIndex()) {
            return;
        }
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem,
                MemberJob.PRESIDENT, MemberJob.VICE_CHAIRMAN);
        if (!ok) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.fireCorpsMember humanId = "
                                + human.getUUID()
                                + " permissions not enough!!");
            }
            return;
        }

        CorpsMember targetMem = mem.getCorps().getCorpsMemberManager()
                .getCorpsMemberByRoleId(targetId);
        if (targetMem == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.fireCorpsMember target = "
                        + targetId + " not in corps!!");
            }
            return;
        }

        // Job quotas are checked before the rank comparison.
        if (!mem.getCorps().hasEnoughJobSpace(targetJob)) {
            human.sendErrorMessage(
                    LangConstants.MEMBER_JOB_HAS_NOT_ENOUGH_SPACE,
                    Globals.getLangService().readSysLang(targetJob.getLangId()));
            return;
        }

        // Same rank rule as canUseSetMemberJob: the operator must be strictly above both the
        // target's current job and the new job.
        if (mem.getJob().getIndex() > targetMem.getJob().getIndex()
                && mem.getJob().getIndex() > targetJob.getIndex()) {
            targetMem.setJob(targetJob);

            String opJobName = Globals.getLangService().readSysLang(
                    mem.getJob().getLangId());
            String opName = TipsUtil.getRoleLinkStr(mem.getRoleId());
            String targetJobStr = Globals.getLangService().readSysLang(
                    targetJob.getLangId());
            CorpsEvent setJobEvent = CorpsEvent
                    .valueOf(CorpsEventType.MEMBER_JOB_CHANGE, opJobName,
                            opName,
                            TipsUtil.getRoleLinkStr(targetMem.getRoleId()),
                            targetJobStr);
            mem.getCorps().addEvent(setJobEvent);

            Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(
                    targetId);
            if (targetPlayer != null) {
                if (targetPlayer.getHuman() != null) {
                    // A change to MEMBER gets the demotion message; any other job gets the
                    // promotion message.
                    if (targetJob == MemberJob.MEMBER)
                        targetPlayer
                                .sendErrorMessage(LangConstants.CORPS_JOB_CHANGED_NOTICE_DOWN);
                    else
                        targetPlayer.sendErrorMessage(
                                LangConstants.CORPS_JOB_CHANGED_NOTICE_UP,
                                opJobName, opName, targetJobStr);
                }
            }

            ArrayList<CorpsMemberInfo> desList = new ArrayList<CorpsMemberInfo>();
            desList.add(CorpsMsgBuilder.createCorpsMemberInfo(human, targetMem));
            this.sendChangedMemberInfoList(human, desList, UPDATE);
            this.handleOpenCorpsPanel(human);

            //更新称号
            Globals.getTitleService().updateCorpPlayer(targetId);
        } else {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger.debug("CorpsService.setCorpsMemberJob humanId = "
                        + human.getUUID() + " permissions not enough!!");
            }
        }
    }

    /**
     * 弹劾转让会长
     * 
     * @param president 现任会长
     * @param targetMem 上任者
     */
    public void transferPresidentByImpeach(CorpsMember president,
                                           CorpsMember targetMem) {
        // Hands the presidency from president to targetMem with no dialog or online checks. The
        // two must be different people, and president must hold PRESIDENT.
        if (president.getRoleId() == targetMem.getRoleId()) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.transferPresident wrong, is same one to impeach to!! ");
            }
            return;
        }

        if (!Globals.getCorpsService().checkJob(president, MemberJob.PRESIDENT)) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.transferPresident  is not president!!");
            }
            return;
        }

        // The new president is set before the old one is demoted, and the corps' president id and
        // name follow.
        targetMem.setJob(MemberJob.PRESIDENT);
        president.getCorps().setPresident(targetMem.getCharId());
        president.getCorps().setPresidentName(targetMem.getName());
        president.setJob(MemberJob.MEMBER);
        president.getCorps().setModified();

        // 发成功邮件
        for (CorpsMember mem : president.getCorps().getCorpsMemberManager()
                .getCorpsMemberList()) {
            // The snapshot name is used when one is available; otherwise the mail is sent with an
            // empty name.
            UserSnap snap = Globals.getOfflineDataService().getUserSnap(
                    mem.getRoleId());
            if (snap != null) {
                Globals.getMailService().sendSingleCorpsMail(
                                                             snap.getCharId(),
                                                             snap.getName(),
                                                             "",
                                                             MessageFormat.format(Globals
                                                             .getLangService()
                                                             .readSysLang(
                                                                          LangConstants.IMPEACH_SUCCESS),
                                                             targetMem
                                                             .getName()),
                                                             null);
            } else {
                Globals.getMailService().sendSingleCorpsMail(
                                                             mem.getCharId(),
                                                             "",
                                                             "",
                                                             MessageFormat.format(Globals
                                                             .getLangService()
                                                             .readSysLang(
                                                                          LangConstants.IMPEACH_SUCCESS),
                                                             targetMem
                                                             .getName()),
                                                             null);
            }
        }
        // addJobEvent reads targetMem's job, so it must run after setJob.
        this.addJobEvent(president, president.getCorps(), targetMem);

        //更新称号
        Globals.getTitleService().updateCorpPlayer(targetMem.getCharId());
        Globals.getTitleService().updateCorpPlayer(president.getCharId());
    }

    /**
     * 移交会长
     * 
     * @param human
     * @param memId
     * @param flag
     */
    public void transferPresident(Human human, long memId, boolean flag) {
        if (human.getUUID() == memId) {
            return;
        }
        CorpsMember mem = Globals.getCorpsService()
                .getCorpsMemberByRoleIdFromJoin(human.getUUID());
        boolean ok = Globals.getCorpsService().checkJob(mem, MemberJob.PRESIDENT);
        if (!ok) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.transferPresident humanId = "
                                + human.getUUID()
                                + " permissions not enough!!");
            }
            return;
        }
        CorpsMember target = mem.getCorps().getCorpsMemberManager()
                .getCorpsMemberByRoleId(memId);
        if (target == null) {
            if (Loggers.corpsLogger.isDebugEnabled()) {
                Loggers.corpsLogger
                        .debug("CorpsService.transferPresident humanId = "
                                + human.getUUID()
                                + " not in corpsId = "
                                + mem.getCorpsId());
            }
            return;
        }

        // flag true only stores a handler holding memId and asks for confirmation.
        if (flag) {
            TransferPresidentStatefulHandler handler = new TransferPresidentStatefulHandler(
                    memId);
            human.getStaticHandlelHolder().setHandler(handler);
            human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(),
                    false, LangConstants.CONFIRM_FIRE_MEMBER, target.getName());
            return;
        }

        // Logged before the swap, so the log shows both jobs as they were.
        this.sendCorpsLog(human,
                LogReasons.CorpsLogReason.CORPS_TRANSFER_PRESIDENT,
                LogReasons.CorpsLogReason.CORPS_TRANSFER_PRESIDENT
                        .getReasonText(), mem.getCorps(), mem, target);

        target.setJob(MemberJob.PRESIDENT);
        mem.getCorps().setPresident(target.getCharId());
        mem.getCorps().setPresidentName(target.getName());
        mem.setJob(MemberJob.MEMBER);
        mem.getCorps().setModified();

        this.addJobEvent(mem, mem.getCorps(), target);
        ArrayList<CorpsMemberInfo> desList = new ArrayList<CorpsMemberInfo>();
        // Both rows go out as UPDATE: the old president, now MEMBER, and the new one, now
        // PRESIDENT.
        desList.add(CorpsMsgBuilder.createCorpsMemberInfo(human, mem));
        desList.add(CorpsMsgBuilder.createCorpsMemberInfo(human, target));
        this.sendChangedMemberInfoList(human, desList, UPDATE);
        this.handleOpenCorpsPanel(human);

        Globals.getTitleService().updateCorpPlayer(target.getCharId());
        Globals.getTitleService().updateCorpPlayer(mem.getCharId());
    }

    /**
     * Adds a MEMBER_JOB_CHANGE event naming the operator, the member and the member's current job,
     * so it must be called after the job is set. The first text slot is left empty.
     */
    protected void addJobEvent(CorpsMember operator, Corps corps,
                               CorpsMember mem) {
        String jobName = Globals.getLangService().readSysLang(
                mem.getJob().getLangId());
        CorpsEvent jobEvent = CorpsEvent.valueOf(CorpsEventType.MEMBER_JOB_CHANGE,
                "", operator.getName(), mem.getName(), jobName);
        mem.getCorps().addEvent(jobEvent);
    }

    /**
     * 弹劾解散帮派
     * 
     * @param corpsId
     */
    public void disbandCorpsByImpeach(long corpsId) {
        // Disband triggered by impeachment. It mails every member, clears online members' corps
        // properties and notifies them, then disbands the corps and re-ranks the list.
        Corps corps = this.getCorpsById(corpsId);
        if (corps == null) {
            return;
        }
        for (CorpsMember mem : corps.getCorpsMemberManager()
                .getCorpsMemberList()) {
            UserSnap snap = Globals.getOfflineDataService().getUserSnap(
                    mem.getRoleId());
            if (snap != null) {
                Globals.getMailService().sendSingleCorpsMail(
                        snap.getCharId(),
                        snap.getName(),
                        "",
                        Globals.getLangService().readSysLang(
                                LangConstants.IMPEACH_DISBAND_MAIL_CONTENT),
                        null);
            } else {
                Globals.getMailService().sendSingleCorpsMail(
                                                             mem.getCharId(),
                                                             "",
                                                             "",
                                                             Globals.getLangService()
                                                             .readSysLang(
                                                                          LangConstants.IMPEACH_DISBAND_MAIL_CONTENT),
                                                             null);
            }
            // Offline members only get the mail; their properties are not changed here.
            Player player = Globals.getOnlinePlayerService().getPlayer(
                    mem.getCharId());
            if (player == null) {
                continue;
            }
            Human human = player.getHuman();
            if (human == null) {
                continue;
            }
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.HAS_CORPS, 0);
            human.getBaseStrProperties().setLong(
                    RoleBaseStrProperties.CORPS_ID, 0);
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_EXP_BUFF, 0);
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_GOLD_BUFF, 0);
            human.snapChangedProperty(true);
            GCCorpsEventNotice notice = CorpsMsgBuilder
                    .createGCCorpsEventNotice(CorpsEventNoticeType.EXIT, 0);
            human.sendMessage(notice);
        }
        corps.onDisband();
        corps.setCurrMemNum(0);
        this.change();
        this.sortCorps();
        this.sendCorpsLog(null,
                LogReasons.CorpsLogReason.CORPS_IMPEACH_DISBAND,
                LogReasons.CorpsLogReason.CORPS_IMPEACH_DISBAND
                        .getReasonText(), corps, null, null);
    }

    /**
     * GM模式解散帮派
     * 
     * @param corpsId
     */
    public void gmDisband(long corpsId) {
        // Same flow as disbandCorpsByImpeach, but with the GM mail text and the GM disband log
        // reason.
        Corps corps = this.getCorpsById(corpsId);
        if (corps == null) {
            return;
        }
        for (CorpsMember mem : corps.getCorpsMemberManager()
                .getCorpsMemberList()) {
            UserSnap snap = Globals.getOfflineDataService().getUserSnap(
                    mem.getRoleId());
            if (snap != null) {
                Globals.getMailService().sendSingleCorpsMail(
                        snap.getCharId(),
                        snap.getName(),
                        "",
                        Globals.getLangService().readSysLang(
                                LangConstants.GM_DISBAND_MAIL_CONTENT), null);

            } else {
                Globals.getMailService().sendSingleCorpsMail(
                        mem.getCharId(),
                        "",
                        "",
                        Globals.getLangService().readSysLang(
                                LangConstants.GM_DISBAND_MAIL_CONTENT), null);
            }
            Player player = Globals.getOnlinePlayerService().getPlayer(
                    mem.getCharId());
            if (player == null) {
                continue;
            }
            Human human = player.getHuman();
            if (human == null) {
                continue;
            }
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.HAS_CORPS, 0);
            human.getBaseStrProperties().setLong(
                    RoleBaseStrProperties.CORPS_ID, 0);

            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_EXP_BUFF, 0);
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_GOLD_BUFF, 0);
            human.snapChangedProperty(true);
            GCCorpsEventNotice notice = CorpsMsgBuilder
                    .createGCCorpsEventNotice(CorpsEventNoticeType.EXIT, 0);
            human.sendMessage(notice);
        }
        corps.onDisband();
        this.change();
        this.sortCorps();
        this.sendCorpsLog(null,
                LogReasons.CorpsLogReason.GM_CORPS_DISBAND,
                LogReasons.CorpsLogReason.GM_CORPS_DISBAND
                        .getReasonText(), corps, null, null);
    }

    /**
     * 验证某个帮会成员的职位
     * 
     * @param human
     * @param corpsId
     * @param jobs
     * @return
     */
    public boolean matchJob(Human human, long corpsId, MemberJob... jobs) {
        // Like checkJob, but the member is looked up inside the given corps rather than through
        // the global joined index.
        Corps corps = this.getCorpsById(corpsId);
        if (corps == null) {
            return false;
        }

        CorpsMember mem = corps.getCorpsMemberManager().getCorpsMemberByRoleId(
                human.getUUID());
        if (mem == null) {
            return false;
        }

        return checkJob(mem, jobs);
    }

    /**
     * The int overload shows a language entry as an error message; the String overload shows ready
     * text in a box.
     */
    public void sendBoxMessage(Human human, int langId) {
        human.sendErrorMessage(langId);
    }

    public void sendBoxMessage(Human human, String tips) {
        human.sendBoxMessage(tips);
    }

    /**
     * Players without a corps are ignored silently.
     */
    public void broadcastInCorps(Human human, IMessage msg) {
        if (human == null) {
            return;
        }
        CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            return;
        }
        mem.getCorps().getCorpsMemberManager().broadcastMessage(msg);
    }

    /**
     * 广播帮会事件
     * 
     * @param corps
     * @param event
     */
    public void broadcastCorpsEvent(Corps corps, CorpsEvent event) {
        // The event reaches members as a chat message stamped with the current time.
        GCChatMsg gcChatMsg = Globals.getChatService().buildInitGCChatMsg();
        gcChatMsg.getChatInfo().setScope(2);
        gcChatMsg.getChatInfo().setContent(event.getTips());
        gcChatMsg.getChatInfo().setChatTime(
                Globals.getTimeService().now());
        corps.getCorpsMemberManager().broadcastMessage(gcChatMsg);
    }

    /**
     * 发送帮会内部相关日志
     * 
     * @param human
     * @param reason
     * @param param
     * @param corps
     * @param operator
     * @param target
     */

    public void sendCorpsLog(Human human, LogReasons.CorpsLogReason reason,
                             String param, Corps corps, CorpsMember operator,
                             CorpsMember target) {
        // A missing corps, operator or target falls back to 0, an empty name and job -1 in the log
        // record, so system actions can pass nulls.
        long corpsId = 0;
        String corpsName = "";
        int level = 0;
        int size = 0;
        int operatorJob = -1;
        long targetId = 0;
        String targetName = "";
        int targetJob = -1;
        if (corps != null) {
            corpsId = corps.getId();
            corpsName = corps.getName();
            level = corps.getLevel();
            size = corps.size();
        }
        if (operator != null) {
            operatorJob = operator.getJob().getIndex();
        }

        if (target != null) {
            targetId = target.getRoleId();
            targetName = target.getName();
            targetJob = target.getJob().getIndex();
        }
        Globals.getLogService().sendCorpsLog(human, reason, param, corpsId,
                corpsName, level, size, operatorJob, targetId, targetName,
                targetJob);
    }

    /**
     * 帮会升级后，更新在线成员的帮会加成属性
     * 
     * @param corps
     */
    public void onCorpsUpgrade(Corps corps) {
        // Pushes the exp and gold buffs of the corps' current level to members marked online.
        if (corps == null) {
            return;
        }
        CorpsUpgradeTemplate temp = Globals.getTemplateCacheService().get(
                corps.getLevel(), CorpsUpgradeTemplate.class);
        if (temp == null) {
            return;
        }
        for (CorpsMember mem : corps.getCorpsMemberManager()
                .getCorpsMemberList()) {
            if (!mem.isOnline()) {
                continue;
            }
            Player player = Globals.getOnlinePlayerService().getPlayer(
                    mem.getRoleId());
            if (player == null) {
                return;
            }
            Human human = player.getHuman();
            if (human == null) {
                return;
            }
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_EXP_BUFF,
                    temp.getUpgradeExp());
            human.getBaseIntProperties().setPropertyValue(
                    RoleBaseIntProperties.CORPS_GOLD_BUFF,
                    temp.getUpgradeFund());
            human.snapChangedProperty(true);
        }
    }

    /**
     * 请求升级
     * 
     * @param human
     * @param corps
     * @param type
     */
    public void upgradeCorps(Human human, Corps corps, int type) {
        // Starts a timed building upgrade. Checks run in this order: the building exists and is
        // idle, the next level is within the limit, the building would not pass JUYI, the caller
        // is president or vice chairman, a template exists, and exp and fund are enough.
        long roleId = human.getCharId();
        CorpsBuildData data = corps.getCorpsBuildingByType(type);
        int curLevel = 0;
        if (data == null) {
            return;
        }
        // A positive upgrade time means this building is already upgrading.
        if (data.getUpgradeTime() > 0) {
            human.sendErrorMessage(LangConstants.CAN_NOT_EXEC);
            return;
        }
        curLevel = data.getCurLevel(type);
        // Refused when the next level would exceed getCorpsLevelLimit.
        if (curLevel + 1 > Globals.getGameConstants().getCorpsLevelLimit()) {
            Loggers.corpsLogger.error("#CorpsService#upgradeCorps tpl is null!roleId="
                    + roleId + "level=" + curLevel);
            return;
        }
        // 聚义厅等级不能小于当前升级的建筑的等级
        if (type != CorpsDef.BuildType.JUYI.getIndex()) {
            // For any building other than JUYI, the next level may not exceed JUYI's level. With
            // JUYI at 3 and this building at 3, the next level 4 > 3 is refused.
            if (curLevel + 1 > data
                    .getCurLevel(CorpsDef.BuildType.JUYI.getIndex())) {
                human.sendErrorMessage(LangConstants.NOT_ENOUGH_JUYI_LEVEL);
                return;
            }
        }
        // 验证会长或副会长
        CorpsDef.MemberJob curJob = getUserCorpsMemberJob(roleId);
        if (CorpsDef.MemberJob.PRESIDENT != curJob
                && CorpsDef.MemberJob.VICE_CHAIRMAN != curJob) {
            human.sendErrorMessage(LangConstants.CORPS_UPGRADE_AUTHORITY_NOT_ENOUGH);
            return;
        }
        // 获取建筑模板数据
        CorpsBuildingUpgradeTemplate tpl = Globals.getTemplateCacheService()
                .getCorpsTemplateCache()
                .getbldUpgradeByTypeAndLevel(type, curLevel);
        if (tpl == null) {
            Loggers.corpsLogger.error("#CorpsService#upgradeCorps tpl is null!roleId="
                    + roleId + "level=" + curLevel);
            return;
        }
        // 校验经验
        int needExp = tpl.getUpgradeExp();
        // Experience is only compared against the template; fund is the only thing deducted below.
        if (corps.getCurrExp() < needExp) {
            human.sendErrorMessage(LangConstants.CORPS_UPGRADE_EXP_NOT_ENOUGH);
            return;
        }
        // 校验资金
        int needFund = tpl.getUpgradeFund();
        if (corps.getCurrFund() < needFund) {
            human.sendErrorMessage(LangConstants.CORPS_UPGRADE_FUND_NOT_ENOUGH);
            return;
        }
        // currFund is at least needFund at this point, so this equals currFund minus needFund: 500
        // with a cost of 200 leaves 300.
        corps.setCurrFund(Math.abs(needFund - corps.getCurrFund()));
        // 升级
        long afterUpgradeTime = Globals.getTimeService().now() + tpl.getUpgradeTime() * 60 * 60 * 1000;
        // The template time is in hours and is converted to milliseconds: 2 hours adds 7,200,000
        // to now.
        data.setUpgradeTime(afterUpgradeTime);
        corps.addCorpsBuildingData(type, data);
        corps.setModified();
        CorpsMember mem = null;
        //帮会终结后，则取不到此数据
        if (corps.getCorpsMemberManager() != null
                && !corps.getCorpsMemberManager().getCorpsMemberList()
                        .isEmpty()) {
            List<CorpsMember> memLst = corps.getCorpsMemberManager()
                    .getCorpsMemberList();
            // With no members the method returns here, before the building is queued in
            // upgradingMap.
            mem = memLst.get(0);
        }
        if (mem == null) {
            return;
        }
        CorpsEvent upgradeEvent = CorpsEvent
                .valueOf(CorpsEventType.UPGRADE_CORPS);
        mem.getCorps().addEvent(upgradeEvent);
        // Queued by finish time so upgradeCorpsChecker can complete it.
        this.addUpgradingMap(data);
        Globals.getFuncService().onFuncChanged(human,FuncDef.FuncTypeEnum.CORPSBUILD );

    }

    /**
     * 建筑升级检测
     */
    public void upgradeCorpsChecker() {
        // 取出所有等待升级中的建筑
        List<CorpsBuildData> upgrdingList = genUpgradingList();
        if (upgrdingList.isEmpty()) {
            return;
        }
        CorpsMember onlineMem = null;
        Human human = null;
        Player player = null;
        // Entries come earliest first, so the first building that is not yet due ends the scan;
        // every later one is due no sooner.
        for (CorpsBuildData data : upgrdingList) {
            onlineMem = null;
            human = null;
            if (Globals.getTimeService().now() < data.getUpgradeTime()) {
                // 不满足升级
                break;
            }
            if ((Globals.getTimeService().now() >= data.getUpgradeTime())) {
                Corps corps = this.getCorpsById(data.getCorpsId());
                if (corps == null) {
                    continue;
                }
                if (corps.getCorpsMemberManager() != null
                        && !corps.getCorpsMemberManager().getCorpsMemberList()
                                .isEmpty()) {
                    List<CorpsMember> memLst = corps
                            .getCorpsMemberManager().getCorpsMemberList();
                    for (CorpsMember mem : memLst) {
                        if (mem.isOnline()) {
                            onlineMem = mem;
                            break;
                        }
                    }
                }
                // A due upgrade completes only when some member is online to receive the result.
                // Otherwise it stays queued and is retried on the next check.
                if (onlineMem == null) {
                    continue;
                }
                player = Globals.getOnlinePlayerService().getPlayer(
                        onlineMem.getCharId());
                if (player != null) {
                    human = player.getHuman();
                }
                if (human == null) {
                    continue;
                }
                // 升级
                this.removeUpgradingMap(data);
                // The queue entry was just removed by its time key, which is why that removal
                // comes before the time is reset below.
                data.setCorpsId(corps.getId());
                // The level goes up by one and the upgrade time is reset to 0, which marks the
                // building as not upgrading. The JUYI level is the corps level.
                data.setLevel(data.getCurLevel(data.getBuildType()) + 1);
                data.setUpgradeTime(0);
                corps.addCorpsBuildingData(data.getBuildType(), data);
                if (data.getBuildType() == CorpsDef.BuildType.JUYI.getIndex()) {
                    corps.setLevel(data.getRawLevel());
                    // Online members receive the buffs of the new corps level.
                    this.onCorpsUpgrade(corps);
                }
                corps.setModified();
                // Only the online member chosen above is told of the upgrade and named in the
                // build log.
                human.sendMessage(new GCUpgradeCorps(data.getBuildType(),
                        1));
                Globals.getLogService()
                        .sendCorpsBuildLog(
                                human,
                                LogReasons.CorpsBuildLogReason.CORPS_UPGRADE,
                                "",
                                corps.getId(),
                                corps.getName(),
                                data.getRawLevel(),
                                corps.getCurrMemNum(),
                                corps.getCurrExp(),
                                corps.getCurrFund());
            }
        }
    }

    /**
     * 取出所有等待升级中的建筑
     * 
     * @return
     */
    protected List<CorpsBuildData> genUpgradingList() {
        // Returns a copy, so upgradeCorpsChecker can remove entries from upgradingMap while it
        // loops.
        List<CorpsBuildData> lst = new ArrayList<CorpsBuildData>();
        lst.addAll(this.upgradingMap.values());
        return lst;
    }

    /**
     * 每周贡献值检测，记录帮会成员贡献日志
     */
    public void clearCorpsWeekContributionChecker() {
        // Writes one CORPS_CLEAR_WEEK_CONTRIBUTION log record per member across all corps, with
        // the corps as context.
        List<Corps> allCorpsLst = corpsList;
        if (allCorpsLst.isEmpty()) {
            Loggers.corpsLogger
                    .error("#CorpsService#upgradeCorpsChecker get all corps lst is null!");
            return;
        }
        List<CorpsMember> allMemLst = null;
        for (Corps corps : allCorpsLst) {
            allMemLst = corps.getCorpsMemberManager().getCorpsMemberList();
            for (CorpsMember mem : allMemLst) {
                // 写日志
                mem.getLastWeekContribution();
                mem.getWeekContribution();
                String reason = LogReasons.CorpsLogReason.CORPS_CLEAR_WEEK_CONTRIBUTION
                        .getReasonText();
                this.sendCorpsLog(null,
                        LogReasons.CorpsLogReason.CORPS_CLEAR_WEEK_CONTRIBUTION,
                        reason, corps, null, null);
            }
        }
    }

    /**
     * 每周维护帮会消耗
     */
    public void updateCorpsMaintenanceCost() {
        // Weekly upkeep: each corps pays its level template's maintenance cost from its fund. A
        // corps that cannot pay gains delinquent counts up to getMaxDelinquentNum, and is degraded
        // once the count is already at the maximum.
        List<Corps> allCorpsLst = corpsList;
        if (allCorpsLst.isEmpty()) {
            Loggers.corpsLogger
                    .error("#CorpsService#updateCorpsMaintenanceCost get all corps lst is null!");
            return;
        }
        CorpsUpgradeTemplate tpl = null;
        for (Corps corps : allCorpsLst) {
            tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
                    .getCorpsUpgradeTplByLevel(corps.getLevel());
            if (tpl == null) {
                continue;
            }
            if (corps.getCurrFund() < tpl.getCoprsMaintenanceCost()) {
                // 尝试降级
                // 帮会的延迟纳税次数增加
                if (corps.getDelinquentNum() < Globals.getGameConstants()
                        .getMaxDelinquentNum()) {
                    CorpsEvent degradeEvent = CorpsEvent
                            .valueOf(CorpsEventType.DELINQUENTNUM);
                    corps.addEvent(degradeEvent);
                    corps.setDelinquentNum(corps.getDelinquentNum() + 1);
                    corps.setModified();
                } else {
                    // 进行降级
                    degradeCorps(corps);
                }

                // 写日志
                String reason = LogReasons.CorpsLogReason.CORPS_MAINTENANCE_COST_NOT_ENOUGH
                        .getReasonText();
                String text = MessageFormat.format(reason,
                        tpl.getCoprsMaintenanceCost());
                this.sendCorpsLog(
                        null,
                        LogReasons.CorpsLogReason.CORPS_MAINTENANCE_COST_NOT_ENOUGH,
                        text, corps, null, null);
                continue;
            }
            // Any week that is paid in full resets the delinquent count.
            corps.setDelinquentNum(0);
            // Fund is at least the cost here, so this is a plain subtraction.
            corps.setCurrFund(Math.abs(corps.getCurrFund()
                    - tpl.getCoprsMaintenanceCost()));
            corps.setModified();
            // 写日志
            String reason = LogReasons.CorpsLogReason.CORPS_MAINTENANCE_COST
                    .getReasonText();
            String text = MessageFormat.format(reason,
                    tpl.getCoprsMaintenanceCost());
            this.sendCorpsLog(null,
                    LogReasons.CorpsLogReason.CORPS_MAINTENANCE_COST, text,
                    corps, null, null);
        }
    }

    /**
     * 帮会降级
     * 
     * @param corps
     */
    protected void degradeCorps(Corps corps) {
        // 降级
        CorpsMember president = null;
        // Needs both a template for the next lower level and an online president. Otherwise
        // nothing happens, and the next upkeep run, with the count still at its maximum, tries
        // again.
        CorpsUpgradeTemplate tpl = null;
        if (corps.getCorpsMemberManager() != null
                && !corps.getCorpsMemberManager().getCorpsMemberList()
                        .isEmpty()) {
            tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
                    .getCorpsUpgradeTplByLevel(corps.getLevel() - 1);
            if (tpl == null) {
                return;
            }
            List<CorpsMember> memLst = corps.getCorpsMemberManager()
                    .getCorpsMemberList();
            for (CorpsMember corpsMember : memLst) {
                if (corpsMember.getJob() == MemberJob.PRESIDENT) {
                    president = corpsMember;
                    break;
                }
            }
        }
        if (president == null) {
            return;
        }
        Player player = Globals.getOnlinePlayerService().getPlayer(president.getCharId());
        Human human = null;
        if (player != null) {
            human = player.getHuman();
        }
        if (human == null) {
            return;
        }
        // 如果帮会等级在1级，则帮会会被解散
        boolean canDisbandCorps = (corps.getLevel() - 1 <= 0 );
        if (canDisbandCorps) {
            this.tryDisbandCorps(human, CorpsDef.CorpsTypeEnum.DISBAND_CORPS_FUNCTION.getIndex());
        } else {
            CorpsEvent degradeEvent = CorpsEvent
                    .valueOf(CorpsEventType.DEGRADE_CORPS);
            president.getCorps().addEvent(degradeEvent);
            human.sendMessage(CorpsMsgBuilder.createGCDegradeCorps(human,
                    corps, CorpsDef.BuildType.JUYI.getIndex()));
            // Lowered by exactly one level.
            corps.setLevel(corps.getLevel() - 1);
            corps.setModified();
        }
    }

    /**
     * 会长弹劾功能检测
     */
    public void checkImpeachPresident() {
        if (corpsMap == null || corpsMap.isEmpty()) {
            return;
        }
        // Loops over a copy of the ids, so changes to corpsMap made during a check do not disturb
        // the loop.
        Set<Long> tmp = new HashSet<Long>();
        tmp.addAll(this.corpsMap.keySet());
        for (Long k : tmp) {
            this.getCorpsById(k).checkToImpeach();
        }

    }

    /**
     * 帮会发生变化
     * 
     * @param presidentId
     * @param corpsId
     * @param memId
     * @param isPresident
     */
    public void onChangeCorps(long presidentId, long corpsId, long memId,
                              boolean isPresident) {
        // Wraps the change in a PlayerCorpsChangedEvent. Callers fill the first argument with
        // different roles: the creator, the leaving member, the new member or the operator.
        Globals.getEventService().fireEvent(
                                            new PlayerCorpsChangedEvent(
                                                                        new CorpsMemberChangeInfo(
                                                                                                  corpsId,
                                                                                                  presidentId,
                                                                                                  memId,
                                                                                                  isPresident)));
    }

    /**
     *  获取帮会在线成员列表
     * 
     */
    public List<Long> getCorpsOnlinePlayerList(Human human) {
        // Returns null for a player without a corps; otherwise the role ids of members whose
        // Player is online.
        long roleId = human.getCharId();
        if (!inCorps(roleId)) {
            return null;
        }
        List<Long> retList = new ArrayList<Long>();
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(roleId);
        List<CorpsMember> memList = mem.getCorps().getCorpsMemberManager()
                .getCorpsMemberList();

        for (CorpsMember cm : memList) {
            long rid = cm.getCharId();
            Player tPlayer = Globals.getOnlinePlayerService().getPlayer(rid);
            if (tPlayer != null && tPlayer.getHuman() != null && tPlayer.isOnline()) {
                retList.add(rid);
            }
        }

        return retList;
    }

    /**
     * Puts the player straight into the first corps, in map order, that has room and accepts them,
     * skipping approval. Players already in a corps are left alone.
     */
    public void testJoin(Human human) {
        for (Corps corps : this.corpsMap.values()) {
            if (this.getCorpsMemberByRoleIdFromJoin(human.getCharId()) != null) {
                return;
            }
            if (corps.isEnough()) {
                continue;
            }
            CorpsMember mem = CorpsHelper.createCorpsMember(human, corps);
            boolean bool = corps.addApplyCorpsMember(mem);
            if (bool) {
                mem.getLifeCycle().activate();
                mem.setModified();
                if (corps.join(mem)) {
                    return;
                }
            }
        }
    }

    /**
     * 通过humanId获取帮会名称
     * 
     * @param humanId
     * @return
     */
    public String getCorpsNameByHumanId(long humanId) {
        long corpsId = this.getUserCorpsId(humanId);
        if (corpsId != 0) {
            Corps corps = Globals.getCorpsService().getCorpsById(corpsId);
            if (corps != null)
                return corps.getName();
        }
        return "";
    }

    /**
     * 判断是否有申请加入本帮会
     * 
     * @param human
     * @return
     */
    public boolean hasApplyer(Human human) {
        // Only the president or vice chairman sees pending applications.
        CorpsMember member = this.getCorpsMemberByRoleIdFromJoin(human.getCharId());
        if (member != null && (member.getJob() == CorpsDef.MemberJob.PRESIDENT
                || member.getJob() == CorpsDef.MemberJob.VICE_CHAIRMAN)) {
            return !member.getCorps().getCorpsMemberApplyManager()
                    .getCorpsMemberList().isEmpty();
        }
        return false;
    }

    /**
     * 有申请改变
     * 
     * @param corps
     */
    public void onApplyChanged(Corps corps) {
        // Only one vice chairman id is read from the corps. Each leader who is online gets the
        // CORPS function state refreshed.
        long pId = corps.getPresident(), vId = corps.getViceChairman();
        Player pPlayer = Globals.getOnlinePlayerService().getPlayer(pId);
        if (pPlayer != null && pPlayer.getHuman() != null) {
            Globals.getFuncService().onFuncChanged(pPlayer.getHuman(), FuncDef.FuncTypeEnum.CORPS);
        }
        Player vPlayer = Globals.getOnlinePlayerService().getPlayer(vId);
        if (vPlayer != null && vPlayer.getHuman() != null) {
            Globals.getFuncService().onFuncChanged(vPlayer.getHuman(), FuncDef.FuncTypeEnum.CORPS);
        }
    }

    /**
     * 成员改变
     * 
     * @param corps
     * @param oldJob
     * @param newJob
     */
    public void onMemberJobChanged(Corps corps, MemberJob oldJob,
                                   MemberJob newJob) {
        // Nothing to refresh when no applications are pending. Otherwise only changes to or from a
        // leader job matter.
        if (corps.getCorpsMemberApplyManager().getCorpsMemberList().isEmpty()) {
            return;
        }
        if (oldJob == MemberJob.PRESIDENT || oldJob == MemberJob.VICE_CHAIRMAN
                || newJob == MemberJob.PRESIDENT
                || newJob == MemberJob.VICE_CHAIRMAN) {
            this.onApplyChanged(corps);
        }
    }

    /**
     * 获得所有的帮会
     * 
     * @return
     */
    public Collection<Corps> getAllCorps() {
        // The map's live value view, so later changes to corpsMap show through it.
        return this.corpsMap.values();
    }

    /**
     * 把队伍带回帮会主地图
     * 
     * @param human
     * @param corpsId
     */
    public void backCorpsMap(Human human, long corpsId) {
        // A team can only be moved by its leader, and only if every team member belongs to corpsId
        // and is in a normal team state. A solo player is moved without any check against corpsId.
        long roleId = human.getCharId();
        Team team = Globals.getTeamService().getHumanTeam(roleId);
        if (team != null) {
            if (!Globals.getTeamService().isTeamLeader(roleId)) {
                return;
            }
            //检查此队伍是否都是同一帮派的，并且都处于正常状态
            for (TeamMember tm : team.getMemberMap().values()) {
                if (Globals.getCorpsService().getUserCorpsId(tm.getRoleId()) != corpsId) {
                    return;
                }
                if (!Globals.getTeamService().isInTeamNormal(tm.getRoleId())) {
                    team.noticeTeamMemberErrorMsg(LangConstants.CORPS_MEMBER_NOT_VALID_STATUSE,
                            tm.getName());
                    return;
                }
            }
            boolean enterFlag = Globals.getMapService().enterMap(human,
                    Globals.getTemplateCacheService().getMapTemplateCache()
                            .getCorpsMainMapId());
            // A failed map entry is only logged.
            if (!enterFlag) {
                Loggers.corpsLogger
                        .error("#CorpsService#backCorpsMap error!roleId="
                                + roleId);
                return;
            }
        } else {
            boolean enterFlag = Globals.getMapService().enterMap(human,
                    Globals.getTemplateCacheService().getMapTemplateCache()
                            .getCorpsMainMapId());
            if (!enterFlag) {
                Loggers.corpsLogger
                        .error("#CorpsService#backCorpsMap error!roleId="
                                + roleId);
                return;
            }
        }

    }

    /**
     * 处理打开每周福利
     * 
     * @param human
     */
    public void handleOpenCorpsBenifitPanel(Human human, Corps corps) {
        // The benefit can be claimed when the player joined in an earlier week and has not claimed
        // in the current one. The client receives this as canReceive 1 or 0.
        CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            return;
        }
        long now = Globals.getTimeService().now();
        int canReceive = 0;
        if (!TimeUtils.isInSameWeek(mem.getJoinDate(), now)
                && !TimeUtils.isInSameWeek(mem.getBenifitDate(), now)) {
            canReceive = 1;
        }
        GCOpenCorpsBenifitPanel resp = CorpsMsgBuilder
                .createGCOpenCorpsBenifitPanel(human, mem, canReceive);
        human.sendMessage(resp);
    }

    /**
     * 获取福利
     * 
     * @param human
     */
    public void getBenifit(Human human, Corps corps) {
        CorpsMember mem = this.getCorpsMemberByRoleIdFromJoin(human.getUUID());
        if (mem == null) {
            return;
        }
        // The amount is the template for last week's contribution times the job coefficient,
        // truncated to long: 1000 at 1.5 gives 1500.
        double coef = getBenifitCoef(mem);
        CorpsBenifitTemplate tpl = Globals.getTemplateCacheService()
                .getCorpsTemplateCache()
                .getCorpsBenifitByContri(mem.getLastWeekContribution());
        if (tpl == null) {
            return;
        }
        boolean giveMoneySucc = human.giveMoney((long) (tpl.getCurrencyNum() * coef),
                Currency.GOLD, true, LogReasons.MoneyLogReason.GET_BENIFIT,
                LogReasons.MoneyLogReason.GET_BENIFIT.getReasonText());
        if (!giveMoneySucc) {
            Loggers.corpsLogger.error("#CorpsService#getBenifit giveMoney error!humanId="
                    + human.getCharId());
            return;
        }
        // The claim date is recorded only after the payment succeeds.
        mem.setBenifitDate(Globals.getTimeService().now());
        mem.setModified();
        human.sendMessage(new GCGetBenifit(1));
        Globals.getFuncService().onFuncChanged(human,FuncDef.FuncTypeEnum.CORPSBENIFIT );
        Globals.getLogService()
                .sendCorpsBenefitLog(
                        human,
                        LogReasons.CorpsBenefitLogReason.Get_CORPS_BENEFIT,
                        "",
                        corps.getId(),
                        corps.getName(),
                        corps.getLevel(),
                        corps.getCurrMemNum(),
                        human.getCharId(),
                        mem.getJob().getIndex(),
                        (long) (tpl.getCurrencyNum() * coef));
    }

    /**
     * Elite, vice chairman and president use configured multipliers; every other job gets 1.
     */
    protected double getBenifitCoef(CorpsMember mem) {
        double coef = 1;
        MemberJob job = mem.getJob();
        switch (job) {
        case ELITE:
            coef = Globals.getGameConstants().getEliteCoef();
            break;
        case VICE_CHAIRMAN:
            coef = Globals.getGameConstants().getViceChairmanCoef();
            break;
        case PRESIDENT:
            coef = Globals.getGameConstants().getPresidentCoef();
            break;
        default:
            break;
        }
        return coef;
    }

    /**
     * 是否需要升级
     * 
     * @param human
     * @return
     */
    public boolean isNeedBuild(Human human) {
        // True if a president or vice chairman could upgrade some building whose raw level is
        // above the corps level. That building must not be upgrading, the corps must be below the
        // level limit, and there must be enough exp and fund for the building's template.
        Corps corps = this.getUserCorps(human.getCharId());
        if (corps == null) {
            return false;
        }
        CorpsDef.MemberJob curJob = getUserCorpsMemberJob(human.getCharId());
        if (CorpsDef.MemberJob.PRESIDENT != curJob
                && CorpsDef.MemberJob.VICE_CHAIRMAN != curJob) {
            return false;
        }

        for (CorpsBuildData data : corps.getCorpsBuildingMap().values()) {
            if (data.getRawLevel() <= corps.getLevel()) {
                continue;
            }
            CorpsBuildingUpgradeTemplate tpl = Globals.getTemplateCacheService()
                    .getCorpsTemplateCache()
                    .getbldUpgradeByTypeAndLevel(
                            data.getBuildType(),
                            data.getRawLevel());
            if (tpl != null
                    && corps.getLevel() < Globals.getGameConstants()
                            .getCorpsLevelLimit()
                    && corps.getCurrExp() >= tpl.getUpgradeExp()
                    && corps.getCurrFund() >= tpl.getUpgradeFund()
                    && data.getUpgradeTime() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有福利
     * 
     * @param human
     * @return
     */
    public boolean hasBenefit(Human human) {
        CorpsMember mem = getCorpsMemberByRoleIdFromJoin(human.getCharId());
        if (mem == null) {
            return false;
        }
        long now = Globals.getTimeService().now();
        // Same week rule as handleOpenCorpsBenifitPanel.
        if (!TimeUtils.isInSameWeek(mem.getJoinDate(), now)
                && !TimeUtils.isInSameWeek(mem.getBenifitDate(), now)) {
            return true;
        }
        return false;
    }

    /**
     * After a battle, online team members flagged QUIT_CORPS by fireCorpsMember leave through
     * exitCorpsOnly. The flag is read from the corps member, while the reset below is applied to
     * the team member.
     */
    public void battleEndUpdateStatus(Team team) {
        List<TeamMember> col = new ArrayList<TeamMember>();
        col.addAll(team.getMemberMap().values());
        for (TeamMember tm : col) {
            long roleId = tm.getRoleId();
            CorpsMember cm = this.getCorpsMemberByRoleIdFromJoin(roleId);
            if (cm == null) {
                continue;
            }
            MemberAfterBattleStatus changeStatus = cm.getAfterBattleStatus();
            Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
            Human fireHuman = null;
            if (player != null) {
                if (player.getHuman() != null) {
                    fireHuman = player.getHuman();
                    if (changeStatus != null) {
                        switch (changeStatus) {
                        case QUIT_CORPS:
                            this.exitCorpsOnly(fireHuman);
                            break;
                        default:
                            break;
                        }
                    }
                    tm.setAfterBattleStatus(null);
                }
            }
        }
    }

    // 在帮会中则记录任务计数
    public void onNumRecordDest(Human human) {
        // Records one IN_CORPS task count per call, only for players in a corps.
        if (this.inCorps(human.getCharId())) {
            // 任务相关
            human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.IN_CORPS,
                    0, 1);
        }
    }
}
