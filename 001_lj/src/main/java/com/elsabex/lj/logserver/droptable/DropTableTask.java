/*
 * Timer task that, on each run, calls dropTable on the creator passed to its constructor, so
 * retention cleanup can be scheduled separately from table creation.
 */
package com.elsabex.lj.logserver.droptable;

import com.elsabex.lj.logserver.createtable.ITableCreator;

import java.util.TimerTask;

/**
 * <pre>
 * 删除表任务
 * </pre>
 * 
 *
 */
public class DropTableTask extends TimerTask
{
    private ITableCreator tableCreator;

    /**
     * 
     * @param tableCreator
     *            执行删除操作的实现类
     */
    public DropTableTask(ITableCreator tableCreator)
    {
        this.tableCreator = tableCreator;
    }

    @Override
    public void run()
    {
        tableCreator.dropTable();
    }
}
