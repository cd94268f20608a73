/*
 * Maintains date-suffixed tables for each base log name. buildTable creates tables suffixed with
 * today's and tomorrow's dates. dropTable removes tables whose suffix date plus a retention period
 * has passed. Both methods iterate the names from setBaseTableNames, and dropTable also needs the
 * config from setLogServerConfig. The same yyyy_MM_dd format writes suffixes and parses them back.
 */
package com.elsabex.lj.logserver.createtable;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.logserver.LogServerConfig;
import com.elsabex.lj.logserver.dao.LogDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 每天建立今天和明天表
 * </pre>
 * 
 *
 */
public class TodayAndTommorowTableCreator implements ITableCreator
{

    /** 日志相关配置 */
    private LogServerConfig logServerConfig;

    /** 多少天删除的日志记录,key:logname,value:days */
    private Map<String, Integer> specLogLiveTimeMap = new HashMap<String, Integer>();
    
    /**
     * Shared by buildTable and dropTable; changing the pattern would stop dropTable parsing
     * suffixes of tables that already exist.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd");

    /** 需要建表的日志 */
    private Collection<String> baseTableNames;

    @Override
    public Collection<String> getBaseTableNames()
    {
        return baseTableNames;
    }

    @Override
    public void setBaseTableNames(Collection<String> baseTableNames)
    {
        this.baseTableNames = baseTableNames;
    }

    /**
     * 为每个日志建立以今天和明天日期为后缀的表
     */
    @Override
    public void buildTable()
    {
        String timeStamp = format.format(new Date());
        // DateFormat.format accepts a Number as epoch milliseconds, so this formats now plus
        // 86,400,000 ms, which still fits in an int.
        String tomStamp = format.format(new Date().getTime() + 24 * 3600 * 1000);
        for (String _tableName : baseTableNames)
        {
            LogDao.create(_tableName, timeStamp);
            LogDao.create(_tableName, tomStamp);
        }
    }

    /**
     * 执行删除操作<br>
     * 
     * <pre>
     * step1:获取需要删除的表
     * step2:删除这些表
     * </pre>
     */
    @Override
    public void dropTable()
    {
        // 判断是否执行删除日志操作
        if (!logServerConfig.isDropLogTables())
        {
            return;
        }
        // 当前时间
        Calendar now = Calendar.getInstance();
        for (String baseTable : baseTableNames)
        {
            try
            {
                // A mapped value overrides the config default, and -1 from either source keeps
                // that log's tables forever.
                Integer liveDay = specLogLiveTimeMap.get(baseTable);
                if (liveDay == null)
                {
                    // 默认
                    liveDay = logServerConfig.getDefLiveTime();
                }
                if (liveDay == -1)
                {// 表示永远不删除
                    continue;
                }
                // 获取所有的日志表名
                List<String> tableNameList = LogDao.selectTableNames(baseTable, logServerConfig.getDatabase());
                if (tableNameList == null || tableNameList.isEmpty())
                {
                    continue;
                }
                List<String> delTables = new ArrayList<String>();
                // 记录需要删除的表
                for (String table : tableNameList)
                {
                    // 截取建表的时间
                    String _date = table.substring(baseTable.length() + 1);
                    // The suffix starts after the base name and one separator character, so for
                    // base "arena" the date text begins at index 6. Parsing yields midnight of
                    // that day.
                    Date date = format.parse(_date);
                    // 建表时间加上存活天数
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // With suffix day D and liveDay 3, the cutoff is midnight of D+3, so the table
                    // is deleted on any run after that moment.
                    cal.add(Calendar.DAY_OF_YEAR, liveDay);
                    // 如果当前时间已超过存活期限
                    if (now.after(cal))
                    {
                        delTables.add(table);
                    }
                }
                // 删除相应的表
                if (delTables != null && !delTables.isEmpty())
                {
                    LogDao.batchDrop(delTables);
                }
            }
            catch (Exception e)
            {
                // Failures are caught per base name, so an unparsable suffix or a database error
                // skips only that log and the loop continues.
                Loggers.logServerServiceLogger.error("#TodayAndTommorowTableCreator.dropTable...", e);
            }
        }
    }

    @Override
    public void setLogServerConfig(LogServerConfig logServerConfig)
    {
        this.logServerConfig = logServerConfig;
    }

    @Override
    public void setSpecLogLiveTimeMap(Map<String, Integer> specLogLiveTimeMap)
    {
        this.specLogLiveTimeMap = specLogLiveTimeMap;
    }
}
