/*
 * Contract for scheduled log-table upkeep. Callers inject the base log names, the config and
 * per-log retention days through the setters, and timer tasks then call buildTable and dropTable.
 */
package com.elsabex.lj.logserver.createtable;

import com.elsabex.lj.logserver.LogServerConfig;

import java.util.Collection;
import java.util.Map;

/**
 * 
 * <pre>
 * 创建表接口
 * </pre>
 * 
 *
 */
public interface ITableCreator
{
    public Collection<String> getBaseTableNames();
    
    public void setBaseTableNames(Collection<String> baseTableNames);
    
    /**
     * 创建表
     */
    public void buildTable();
    
    /**
     * 删除表
     */
    public void dropTable();
    
    public void setLogServerConfig(LogServerConfig logServerConfig);
    
    public void setSpecLogLiveTimeMap(Map<String, Integer> specLogLiveTimeMap);
}
