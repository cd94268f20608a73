/*
 * Loads every activity page template once at init and splits them by their time-limited activity
 * ID: rows above zero go into a list, and the rest go into a map keyed by template ID. The check
 * for duplicate function IDs runs across both groups. init must run before either getter is used,
 * or the getters see empty collections.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.activityui.template.ActivityUITemplate;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityUITemplateCache  implements InitializeRequired{

    protected TemplateService templateService;

    /** 非限时活动页面模板，key=模板ID */
    Map<Integer, ActivityUITemplate> uiTemplateMap = Maps.newHashMap();

    private List<ActivityUITemplate> timeLimitTplLst = Lists.newArrayList();

    public ActivityUITemplateCache(TemplateService templateService){
        this.templateService = templateService;
    }

    @Override
    public void init() {
        initUITemplateInfo();
    }

    /**
     * 初始化活动界面模板加载信息到缓存集合，key=模板ID，value=模板信息
     */
    private void initUITemplateInfo() {
        // The set is local to this pass, so the duplicate check covers only the rows of one load.
        // A second row with the same function ID aborts loading, even when one row is time-limited
        // and the other is not.
        Set<Integer> funcSet = new HashSet<Integer>();
        for (ActivityUITemplate tpl : templateService.getAll(ActivityUITemplate.class).values()) {
            if (funcSet.contains(tpl.getFuncId())) {
                throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "功能ID重复！" + tpl.getFuncId());
            }
            funcSet.add(tpl.getFuncId());
            if(tpl.getTimeLimitActivityId()>0){
                timeLimitTplLst.add(tpl);
            }else{
                uiTemplateMap.put(tpl.getId(), tpl);
            }
        }
    }

    /**
     * Returns the cached map itself, not a copy, so callers share and can change the cache.
     */
    public Map<Integer, ActivityUITemplate> getUITemplateMap() {
        return uiTemplateMap;
    }

    public List<ActivityUITemplate> getTimeLimitTplLst() {
        return timeLimitTplLst;
    }

}
