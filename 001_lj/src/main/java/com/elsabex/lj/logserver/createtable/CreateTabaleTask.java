/*
 * Timer task that, on each run, asks the table creator passed to its constructor to build tables.
 * The schedule and period are set by whoever hands the task to a Timer.
 */
package com.elsabex.lj.logserver.createtable;

import java.util.TimerTask;

/**
 * <pre>
 * 建表任务
 * </pre>
 * 
 *
 */
public class CreateTabaleTask extends TimerTask
{
    /** 具体建表的实现类 */
    private ITableCreator iTableCreator;

    /**
     * 建表任务构造函数
     * 
     * @param iTableCreator
     *            建表的实现类
     */
    public CreateTabaleTask(ITableCreator iTableCreator)
    {
        this.iTableCreator = iTableCreator;
    }

    @Override
    public void run()
    {
        iTableCreator.buildTable();
    }
}
