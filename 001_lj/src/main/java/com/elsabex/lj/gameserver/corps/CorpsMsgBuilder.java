/*
 * Builds the server-to-client corps messages from live Corps and CorpsMember state. Each public
 * factory fills one message object and returns it to the caller. Larger panels are composed from
 * smaller builders: the open-panel message nests detail info, an applicant array, an event array
 * and a function list, and the member-list and storage messages reuse the per-member and per-item
 * builders. Every function list goes through createCorpsFuncInfoArray or
 * createCorpsMemFuncInfoArray, which keep only entries whose canSee check passes for the viewing
 * human. One builder also writes to the model: createCorpsBuildingInfo seeds a default building
 * map on the Corps and marks it modified when that map is empty.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.corps.CorpsBenifitInfo;
import com.elsabex.lj.common.model.corps.CorpsBuildingInfo;
import com.elsabex.lj.common.model.corps.CorpsEventInfo;
import com.elsabex.lj.common.model.corps.CorpsFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberInfo;
import com.elsabex.lj.common.model.corps.DetailCorpsInfo;
import com.elsabex.lj.common.model.corps.MemberApplyInfo;
import com.elsabex.lj.common.model.corps.SimpleCorpsInfo;
import com.elsabex.lj.common.model.corps.StorageCorpsMemberInfo;
import com.elsabex.lj.common.model.corps.StorageItemInfo;
import com.elsabex.lj.common.model.corps.StorageItemTempInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.PageUtil;
import com.elsabex.lj.gameserver.corps.function.corps.AbstractCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.member.AbstractCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsBuildData;
import com.elsabex.lj.gameserver.corps.model.CorpsEvent;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.model.CorpsStorageItem;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsChangedMemberInfo;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsEventNotice;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsListPanel;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsMemberInfo;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsStorage;
import com.elsabex.lj.gameserver.corps.msg.GCDegradeCorps;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsBenifitPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsBuildingPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsMemberList;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.GCStorageItemList;
import com.elsabex.lj.gameserver.corps.msg.GCUpdateSingleCorps;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.util.TimeDifferenceStr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 军团消息构造器
 */
public class CorpsMsgBuilder {

    /**
     * 创建军团列表面板 军团面板
     * 
     * @param human
     * @param pr
     * @return
     */
    public static GCCorpsListPanel createGCCorpsListPanel(Human human, PageUtil.PageResult<Corps> pr) {
        // Page bounds are copied straight from the PageResult, and only the current page's corps
        // are converted, in the order getResultList returns them.
        GCCorpsListPanel panel = new GCCorpsListPanel();
        panel.setCurrPage(pr.getCurrPage());
        panel.setMaxPageNum(pr.getMaxPage());
        List<SimpleCorpsInfo> corpsList = new ArrayList<SimpleCorpsInfo>();
        for (Corps corps : pr.getResultList()) {
            corpsList.add(createSimpleCorpsInfo(human, corps));
        }
        panel.setSimpleCorpsInfos(corpsList.toArray(new SimpleCorpsInfo[0]));
        // The list panel's own functions are built with corps id 0, because they belong to the
        // panel rather than to any row; each function's canSee, getDesc and getAboutInfo receive
        // that 0.
        panel.setCorpsListPanelFuncInfoList(createCorpsFuncInfoArray(human, 0, CorpsDef.corpsListPanelFuncList));
        return panel;
    }

    /**
     * 创建军团成员信息
     * 
     * @param human
     * @param mem
     * @return
     */
    public static GCCorpsMemberInfo createGCCorpsMemberInfo(Human human, CorpsMember mem) {
        // Wraps one member entry together with its corps name, so mem.getCorps() must be non-null
        // here or the name lookup throws a NullPointerException.
        GCCorpsMemberInfo info = new GCCorpsMemberInfo();
        info.setCorpsMemInfo(createCorpsMemberInfo(human, mem));
        info.setCorpsName(mem.getCorps().getName());
        return info;
    }

    /**
     * 创建军团成员信息列表
     * 
     * @param human
     * @param list
     * @return
     */
    public static GCCorpsChangedMemberInfo createGCCorpsChangedMemberInfo(Human human, List<CorpsMemberInfo> list, Integer type) {
        GCCorpsChangedMemberInfo info = new GCCorpsChangedMemberInfo();
        List<CorpsMemberInfo> destList = new ArrayList<CorpsMemberInfo>();
        // Null entries in the incoming list are dropped, so the array can be shorter than the
        // list; for example [a, null, b] becomes a two-element array. The change type is stored as
        // given, with no checking.
        for (CorpsMemberInfo mem : list) {
            if (mem != null) {
                destList.add(mem);
            }
        }
        info.setCorpsMemInfoList(destList.toArray(new CorpsMemberInfo[0]));
        info.setChangeType(type);
        return info;
    }

    /**
     * 创建SimpleCorpsInfo
     * 
     * @param corps
     * @return
     */
    public static SimpleCorpsInfo createSimpleCorpsInfo(Human human, Corps corps) {
        // Builds one corps row as seen by this human; the viewer affects only the isApplied flag
        // and which row functions are included.
        SimpleCorpsInfo info = new SimpleCorpsInfo();
        info.setCorpsId(corps.getId());
        info.setName(corps.getName());
        info.setLevel(corps.getLevel());
        info.setPresidentName(corps.getPresidentName());
        info.setPresidentId(corps.getPresident());
        // The president's level and template id come from the offline data service, looked up by
        // president id, rather than from the Corps object.
        info.setPresidentLevel(Globals.getOfflineDataService().getUserLevel(corps.getPresident()));
        info.setPresidentTplId(Globals.getOfflineDataService().getUserTplId(corps.getPresident()));
        // The current count is the member manager's size, and the maximum is whatever
        // corps.capacity() returns.
        info.setCurrMemNum(corps.getCorpsMemberManager().size());
        info.setMaxMemNum(corps.capacity());
        info.setCountry(corps.getCountry());
        info.setRank(corps.getRank());
        info.setQq(corps.getQq());
        info.setNotice(corps.getNotice());
        // isApplied is 1 when the apply manager holds an entry for the viewer's UUID, and 0 when
        // that lookup returns null.
        info.setIsApplied(corps.getCorpsMemberApplyManager().getApplyCorpsMemberByRoleId(human.getUUID()) == null ? 0 : 1);
        // Row functions are filtered against this corps' id, so the same human can see different
        // entries on different rows.
        info.setCorpsFuncInfoList(createCorpsFuncInfoArray(human, corps.getId(), CorpsDef.corspListFuncList));
        return info;
    }

    /**
     * 创建DetailCorpsInfo
     * 
     * @param corps
     * @return
     */
    public static DetailCorpsInfo createDetailCorpsInfo(Human human, Corps corps, boolean isDegrade) {
        DetailCorpsInfo info = new DetailCorpsInfo();
        info.setCorpsId(corps.getId());
        info.setName(corps.getName());
        info.setLevel(corps.getLevel());
        // The next-level upgrade template is fetched only to set hasNextLevel; a level 5 corps
        // looks up template 6, and a null result sends 0.
        CorpsUpgradeTemplate nextTemp = Globals.getTemplateCacheService().get(corps.getLevel() + 1, CorpsUpgradeTemplate.class);
        info.setCurrExp(corps.getCurrExp());
        info.setCurrFund(corps.getCurrFund());
        if (nextTemp != null) {
            info.setHasNextLevel(1);
        } else {
            info.setHasNextLevel(0);
        }
        info.setPresidentName(corps.getPresidentName());
        info.setCurrMemNum(corps.getCorpsMemberManager().size());
        info.setRank(corps.getRank());
        info.setNotice(corps.getNotice());
        // Sends the remaining time, not an absolute date: a confirm date 30000 ahead of now is
        // sent as 30000, and a date that is not after now gives zero or a negative number.
        info.setDisbandConfirmDate(corps.getDisbandConfirmDate() - Globals.getTimeService().now());
        return info;
    }

    /**
     * 创建军团建筑信息
     * 
     * @param corps
     * @return
     */
    public static CorpsBuildingInfo createCorpsBuildingInfo(Human human, Corps corps, boolean isDegrade, int type) {
        // Returns the info for one building type, or null when the corps has no building of that
        // type even after the default seeding below.
        CorpsBuildingInfo info = new CorpsBuildingInfo();

        Map<Integer, CorpsBuildData> buildingMap = corps.getBuildingMap();
        // A corps with no building records gets one per BuildType, stored back on the corps;
        // setModified flags the corps as changed. As a result, this builder is not read-only on
        // the first call.
        if (buildingMap.isEmpty()) {
            for (CorpsDef.BuildType buildType : CorpsDef.BuildType.values()) {
                CorpsBuildData data = new CorpsBuildData();
                data.setCorpsId(corps.getId());
                data.setBuildType(buildType.getIndex());
                // The hall type starts at the corps' own level, every other type at level 1, and
                // none starts with an upgrade in progress.
                if (CorpsDef.BuildType.JUYI.getIndex() == buildType.getIndex()) { // 聚义厅
                    data.setLevel(corps.getLevel());
                } else {
                    data.setLevel(1);
                }
                data.setUpgradeTime(0);
                buildingMap.put(buildType.getIndex(), data);
            }
            corps.setBuildingMap(buildingMap);
            corps.setModified();
        }
        // Reads from the map that may have just been seeded; null means the requested type is
        // absent from it.
        CorpsBuildData data = corps.getCorpsBuildingByType(type);
        if (data == null) {
            return null;
        }
        info.setCorpsId(corps.getId());
        info.setBuildingLevel(data.getCurLevel(type));
        info.setBuildType(type);
        // Countdown rule: with no upgrade time the countdown is 0; with a pending upgrade it is
        // end time minus now, so an end 5000 past now gives 5000. When isDegrade is true, the
        // countdown is forced to 0 even if an upgrade is pending.
        if (data.getUpgradeTime() <= 0) {
            info.setUpgradeCountDownTime(0);
        } else if (data.getUpgradeTime() > 0 && !isDegrade) {
            info.setUpgradeCountDownTime(data.getUpgradeTime() - Globals.getTimeService().now());
        } else if (data.getUpgradeTime() > 0 && isDegrade) {
            info.setUpgradeCountDownTime(0);
        }

        return info;
    }

    /**
     * 创建CorpsBenifitInfo
     * 
     * @param human
     * @param mem
     * @return
     */
    public static CorpsBenifitInfo createCorpsBenifitInfo(Human human, CorpsMember mem, int canReceive) {
        // Carries the member's corps id and last-week contribution, plus a canReceive value that
        // the caller decides and that is copied unchanged.
        CorpsBenifitInfo info = new CorpsBenifitInfo();
        info.setCorpsId(mem.getCorpsId());
        info.setLastWeekContribution(mem.getLastWeekContribution());
        info.setCanReceive(canReceive);
        return info;
    }

    /**
     * 创建军团功能数组
     * 
     * @param funcList
     * @return
     */
    public static CorpsFuncInfo[] createCorpsFuncInfoArray(Human human, long corpsId, CorpsDef.CorpsTypeEnum[] funcList) {
        // Walks funcList in its declared order and skips any function whose canSee rejects this
        // human for corpsId. The output keeps that order minus the hidden entries, and an empty or
        // fully hidden list yields an empty array.
        List<CorpsFuncInfo> list = new ArrayList<CorpsFuncInfo>();
        for (CorpsDef.CorpsTypeEnum type : funcList) {
            AbstractCorpsFunction func = type.getFunc();
            if (!func.canSee(human, corpsId)) {
                continue;
            }
            CorpsFuncInfo info = new CorpsFuncInfo();
            info.setFuncId(func.getTypeId());
            // The title is read from the system language table by the function's lang id, while
            // desc and about text come from the function itself for this viewer and corps.
            info.setTitle(Globals.getLangService().readSysLang(func.getTitleLangId()));
            info.setDesc(func.getDesc(human, corpsId));
            info.setAboutInfo(func.getAboutInfo(human, corpsId));
            list.add(info);
        }
        return list.toArray(new CorpsFuncInfo[0]);
    }

    /**
     * 创建GCOpenCorpsPanel
     * 
     * @param human
     * @param corps
     * @return
     */
    public static GCOpenCorpsPanel createGCOpenCorpsPanel(Human human, Corps corps) {
        // Composes the main corps panel. The detail block is built with isDegrade false, and the
        // applicant list, event log and panel functions are added after it.
        GCOpenCorpsPanel resp = new GCOpenCorpsPanel();
        // 军团详细信息
        resp.setDetailCorpsInfo(createDetailCorpsInfo(human, corps, false));
        // 军团申请成员列表
        resp.setMemberApplyInfoList(createMemberApplyInfoArray(human, corps));
        // 军团记录列表
        resp.setCorpsEventInfoList(createCorpsEventInfoArray(human, corps));
        // 军团面板功能信息
        resp.setCorpsPanelFuncInfoList(createCorpsFuncInfoArray(human, corps.getId(), CorpsDef.corpsPanelFuncList));
        return resp;
    }

    /**
     * 创建GCDegradeCorps
     * 
     * @param human
     * @param corps
     * @return
     */
    public static GCDegradeCorps createGCDegradeCorps(Human human, Corps corps, int type) {
        // Pairs the detail block with one building's info, both built with isDegrade true so any
        // upgrade countdown reads 0. The building part is null if the type is absent.
        GCDegradeCorps msg = new GCDegradeCorps();
        // 军团详细信息
        msg.setDetailCorpsInfo(createDetailCorpsInfo(human, corps, true));
        msg.setCorpsBuildingInfo(createCorpsBuildingInfo(human, corps, true, type));
        return msg;
    }

    /**
     * 创建GCOpenCorpsBuildingPanel
     * 
     * @param human
     * @param corps
     * @param isDegrade
     * @return
     */
    public static GCOpenCorpsBuildingPanel createGCOpenCorpsBuildingPanel(Human human, Corps corps, boolean isDegrade, int type) {
        GCOpenCorpsBuildingPanel msg = new GCOpenCorpsBuildingPanel();
        // isDegrade and type pass straight through, so this call can seed the corps' buildings and
        // can leave the building info null.
        msg.setCorpsBuildingInfo(createCorpsBuildingInfo(human, corps, isDegrade, type));
        return msg;
    }

    /**
     * 创建单一军团面板
     * 
     * @param human
     * @param corps
     * @return
     */
    public static GCUpdateSingleCorps createGCSingleCorps(Human human, Corps corps) {
        // Refreshes a single list row, built exactly as the rows of createGCCorpsListPanel are.
        GCUpdateSingleCorps resp = new GCUpdateSingleCorps();
        resp.setSimpleCorpsInfo(createSimpleCorpsInfo(human, corps));
        return resp;
    }

    /**
     * 创建GCOpenCorpsMemberList
     * 
     * @param human
     * @param corps
     * @return
     */
    public static GCOpenCorpsMemberList createGCOpenCorpsMemberList(Human human, Corps corps) {
        GCOpenCorpsMemberList resp = new GCOpenCorpsMemberList();

        List<CorpsMemberInfo> list = new ArrayList<CorpsMemberInfo>();
        // Builds one entry per current member, in the member manager's list order. Each entry
        // carries the member functions this human can see for that member.
        for (CorpsMember mem : corps.getCorpsMemberManager().getCorpsMemberList()) {
            list.add(createCorpsMemberInfo(human, mem));
        }
        resp.setCorpsMemInfoList(list.toArray(new CorpsMemberInfo[0]));
        // The panel-level functions here come from memListCorpsFuncList, checked against this
        // corps' id.
        resp.setCorpsPanelFuncInfoList(createCorpsFuncInfoArray(human, corps.getId(), CorpsDef.memListCorpsFuncList));
        return resp;
    }

    /**
     * 创建CorpsMemberInfo
     * 
     * @param human
     * @param mem
     * @return
     */
    public static CorpsMemberInfo createCorpsMemberInfo(Human human, CorpsMember mem) {
        CorpsMemberInfo info = new CorpsMemberInfo();
        info.setMemId(mem.getRoleId());
        info.setName(mem.getName());
        info.setTplId(mem.getTplId());
        info.setLevel(mem.getLevel());
        // A member with no job or no pet job is sent as index 0.
        info.setMemJob(mem.getJob() == null ? 0 : mem.getJob().getIndex());
        info.setPetJob(mem.getPetJob() == null ? 0 : mem.getPetJob().getIndex());
        info.setTodayDonate(mem.getTodayDonate());
        info.setTotalDonate(mem.getTotalDonate());
        // Contributions are narrowed to int with intValue(), so a value outside the int range
        // would wrap.
        info.setWeekContribution(mem.getWeekContribution().intValue());
        info.setTotalContribution(mem.getTotalContribution().intValue());
        info.setLastOfflineTime(mem.getLogoutTime());
        // Online members get the fixed "now online" text. Offline members get a relative-time
        // string computed from their logout time, which is also sent raw as lastOfflineTime.
        if (mem.isOnline()) {
            info.setOnlineDesc(Globals.getLangService().readSysLang(LangConstants.NOW_ONLINE));
        } else {
            info.setOnlineDesc(TimeDifferenceStr.getTimeDifferenceStrInstance().timeDifferenceStr(mem.getLogoutTime()));
        }

        // Member functions are checked against the target member's role id, so canSee sees both
        // the viewer and the member being acted on.
        info.setCorpsMemberFuncInfoList(createCorpsMemFuncInfoArray(human, mem.getRoleId(), CorpsDef.memListCorpsMemFuncList));
        return info;
    }

    /**
     * 创建军团成员功能数组
     * 
     * @param funcList
     * @return
     */
    public static CorpsMemberFuncInfo[] createCorpsMemFuncInfoArray(Human human, long memId, CorpsDef.CorpsMemberTypeEnum[] funcList) {
        // Same filtering and ordering as createCorpsFuncInfoArray, except each function is asked
        // about a member id instead of a corps id.
        List<CorpsMemberFuncInfo> list = new ArrayList<CorpsMemberFuncInfo>();
        for (CorpsDef.CorpsMemberTypeEnum type : funcList) {
            AbstractCorpsMemberFunction func = type.getFunc();
            if (!func.canSee(human, memId)) {
                continue;
            }
            CorpsMemberFuncInfo info = new CorpsMemberFuncInfo();
            info.setFuncId(func.getTypeId());
            info.setTitle(Globals.getLangService().readSysLang(func.getTitleLangId()));
            info.setDesc(func.getDesc(human, memId));
            info.setAboutInfo(func.getAboutInfo(human, memId));
            list.add(info);
        }
        return list.toArray(new CorpsMemberFuncInfo[0]);
    }

    /**
     * 创建成员申请数组
     * 
     * @param human
     * @param corps
     * @return
     */
    private static MemberApplyInfo[] createMemberApplyInfoArray(Human human, Corps corps) {
        List<MemberApplyInfo> list = new ArrayList<MemberApplyInfo>();
        // Applicants come from the apply manager, not the member manager; a missing pet job or sex
        // is sent as 0.
        for (CorpsMember mem : corps.getCorpsMemberApplyManager().getCorpsMemberList()) {
            MemberApplyInfo info = new MemberApplyInfo();
            info.setMemId(mem.getRoleId());
            info.setName(mem.getName());
            info.setLevel(mem.getLevel());
            info.setPetJob(mem.getPetJob() == null ? 0 : mem.getPetJob().index);
            info.setSex(mem.getSex() == null ? 0 : mem.getSex().index);
            // This reads info.getMemId(), so it must stay after setMemId above.
            info.setApplyFuncInfoList(createCorpsMemFuncInfoArray(human, info.getMemId(), CorpsDef.applyListCorpsMemFuncList));
            list.add(info);
        }
        return list.toArray(new MemberApplyInfo[0]);
    }

    /**
     * 创建军团记录数组
     * 
     * @param human
     * @param corps
     * @return
     */
    private static CorpsEventInfo[] createCorpsEventInfoArray(Human human, Corps corps) {
        List<CorpsEventInfo> list = new ArrayList<CorpsEventInfo>();
        // Each log entry keeps the event's tips and a relative-time string from its create time,
        // in the order getCorpsEventList returns.
        for (CorpsEvent event : corps.getCorpsEventList()) {
            CorpsEventInfo info = new CorpsEventInfo();
            info.setCorpsLog(event.getTips());
            info.setOnlineDesc(TimeDifferenceStr.getTimeDifferenceStrInstance().timeDifferenceStr(event.getCreateTime()));
            list.add(info);
        }
        return list.toArray(new CorpsEventInfo[0]);
    }

    /**
     * 创建GCCorpsStorage
     * 
     * @param human
     * @param corps
     * @return
     */
    public static GCCorpsStorage createGCCorpsStorage(Human human, Corps corps) {
        GCCorpsStorage resp = new GCCorpsStorage();
        List<StorageCorpsMemberInfo> memList = new ArrayList<StorageCorpsMemberInfo>();
        Map<Integer, StorageItemTempInfo> map = new HashMap<Integer, StorageItemTempInfo>();
        // The member list comes first, converted with the storage-specific member builder.
        for (CorpsMember mem : corps.getCorpsMemberManager().getCorpsMemberList()) {
            memList.add(createStorageCorpsMemberInfo(mem));
        }
        resp.setStorageMemList(memList.toArray(new StorageCorpsMemberInfo[0]));

        List<StorageItemInfo> itemList = new ArrayList<StorageItemInfo>();
        StorageItemTempInfo tempInfo;
        int index = 0;
        for (CorpsStorageItem item : corps.getStorage().getItemList()) {
            // The map holds one template description per distinct item template id. Ten stacks of
            // the same item therefore send ten item entries but only one template entry.
            tempInfo = map.get(item.getItemTempId());
            if (tempInfo == null) {
                tempInfo = createStorageItemTempInfo(item.getItemTempId());
                map.put(tempInfo.getTempId(), tempInfo);
            }
            // index is the item's position in the storage list, starting at 0, and it counts every
            // stack, including repeats of a template.
            itemList.add(createStorageItemInfo(item.getItemTempId(), item.getNum(), index));
            index++;
        }
        resp.setStorageItemList(itemList.toArray(new StorageItemInfo[0]));
        // The template array is taken from HashMap values, so its order does not follow the item
        // order.
        resp.setStorageItemTempList(map.values().toArray(new StorageItemTempInfo[0]));
        // The allocation flag is 1 only when the viewer's UUID equals the corps' president id, and
        // 0 otherwise.
        resp.setCanAllccation(human.getUUID() == corps.getPresident() ? 1 : 0);
        return resp;
    }

    /**
     * 创建StorageItemList
     * 
     * @param human
     * @param corps
     * @return
     */
    public static GCStorageItemList createGCStorageItemList(Human human, Corps corps) {
        // Rebuilds only the item and template arrays, with the same dedup and index rules as
        // createGCCorpsStorage, but without the member list or the allocation flag.
        GCStorageItemList resp = new GCStorageItemList();
        Map<Integer, StorageItemTempInfo> map = new HashMap<Integer, StorageItemTempInfo>();
        List<StorageItemInfo> itemList = new ArrayList<StorageItemInfo>();
        StorageItemTempInfo tempInfo;
        int index = 0;
        for (CorpsStorageItem item : corps.getStorage().getItemList()) {
            tempInfo = map.get(item.getItemTempId());
            if (tempInfo == null) {
                tempInfo = createStorageItemTempInfo(item.getItemTempId());
                map.put(tempInfo.getTempId(), tempInfo);
            }
            itemList.add(createStorageItemInfo(item.getItemTempId(), item.getNum(), index));
            index++;
        }
        resp.setStorageItemList(itemList.toArray(new StorageItemInfo[0]));
        resp.setStorageItemTempList(map.values().toArray(new StorageItemTempInfo[0]));
        return resp;

    }

    /**
     * 创建StorageCorpsMemberInfo
     * 
     * @param mem
     * @return
     */
    private static StorageCorpsMemberInfo createStorageCorpsMemberInfo(CorpsMember mem) {
        StorageCorpsMemberInfo info = new StorageCorpsMemberInfo();
        info.setMemId(mem.getRoleId());
        info.setName(mem.getName());
        // Unlike createCorpsMemberInfo, there is no default for a missing job here, so
        // mem.getJob() must be non-null.
        info.setJobName(Globals.getLangService().readSysLang(mem.getJob().getLangId()));
        info.setTotalContribution(mem.getTotalContribution().intValue());
        return info;
    }

    /**
     * 创建StorageItemTempInfo
     * 
     * @param tempId
     * @return
     */
    private static StorageItemTempInfo createStorageItemTempInfo(int tempId) {
        StorageItemTempInfo info = new StorageItemTempInfo();
        // When no ItemTemplate exists for tempId, the info is still returned, with every field
        // left at its default.
        ItemTemplate temp = Globals.getTemplateCacheService().get(tempId, ItemTemplate.class);
        if (temp != null) {
            info.setTempId(temp.getId());
            info.setName(temp.getName());
            info.setIconId(temp.getIcon());
            info.setDesc(temp.getDesc());
            info.setPrice(temp.getSellPrice());
            info.setQuality(temp.getRarityId());
            info.setUseLevel(temp.getLevel());
        }
        return info;
    }

    /**
     * 创建StorageItemInfo
     * 
     * @param tempId
     * @param num
     * @param index
     * @return
     */
    private static StorageItemInfo createStorageItemInfo(int tempId, int num, int index) {
        StorageItemInfo info = new StorageItemInfo();
        info.setTempId(tempId);
        info.setNum(num);
        info.setIndex(index);
        return info;
    }

    /**
     * 创建GCCorpsEventNotice
     * 
     * @param eventType
     * @param param
     * @return
     */
    public static GCCorpsEventNotice createGCCorpsEventNotice(CorpsDef.CorpsEventNoticeType eventType, long param) {
        GCCorpsEventNotice notice = new GCCorpsEventNotice();
        // The event type is sent as its index, and param is copied unchanged.
        notice.setCorpsEventType(eventType.getIndex());
        notice.setParam(param);
        return notice;
    }

    /**
     * 创建GCOpenCorpsBenifitPanel
     * 
     * @param human
     * @param mem
     * @return
     */
    public static GCOpenCorpsBenifitPanel createGCOpenCorpsBenifitPanel(Human human, CorpsMember mem, int canReceive) {
        GCOpenCorpsBenifitPanel msg = new GCOpenCorpsBenifitPanel();
        // Delegates to createCorpsBenifitInfo, so canReceive is sent exactly as the caller passed
        // it.
        msg.setCorpsBenifitInfo(createCorpsBenifitInfo(human, mem, canReceive));
        return msg;
    }
}
