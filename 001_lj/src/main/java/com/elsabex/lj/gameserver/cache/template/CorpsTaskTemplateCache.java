/*
 * Groups the dispatch task templates by their required corps level so that callers can fetch all
 * candidate tasks for one level. init must run first, because the grouping is built only there.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.corpstask.template.CorpsTaskTemplate;

import java.util.List;
import java.util.Map;

/**
 * 遣派任务缓存
 *
 * 
 */
public class CorpsTaskTemplateCache  implements InitializeRequired{

    /** 模板操作服务接口 */
    protected TemplateService templateService;

    /**
     * 级别随机任务表 key=level, value=CorpsTaskTemplate
     */
    private Map<Integer, List<CorpsTaskTemplate>> levelRandMap = Maps.newHashMap();

    /**
     * 构造函数
     *
     * @param templateService 模板操作服务接口
     */
    public CorpsTaskTemplateCache(TemplateService templateService) {
        this.templateService = templateService;
    }

    @Override
    public void init() {
        initLevelRandMap();
    }

    /**
     * 初始化人物级别随机表
     */
    private void initLevelRandMap() {
        // The order within each level's list follows the iteration order of getAll. A level gets
        // an entry only if at least one row uses it.
        for (CorpsTaskTemplate tpl : templateService.getAll(CorpsTaskTemplate.class).values()) {

            int level = tpl.getCorpsLevel();

            List<CorpsTaskTemplate> lst = levelRandMap.get(level);

            if (lst == null) {
                lst = Lists.newArrayList();
                levelRandMap.put(level, lst);
            }

            lst.add(tpl);
        }
    }

    /**
     * 根据等级获取可以做的遣派任务列表
     *
     * @param level
     * @return 找到返回，否则返回null
     */
    public List<CorpsTaskTemplate> getCorpsTaskListByLevel(int level) {
        // Returns the cached list itself, so changes made by a caller affect later lookups. A
        // level with no rows gives null, not an empty list.
        if (levelRandMap.containsKey(level)) {
            return levelRandMap.get(level);
        }
        return null;
    }

}
