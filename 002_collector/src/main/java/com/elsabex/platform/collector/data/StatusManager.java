/*
 * Thread that enqueues a StatusReport into the given manager right away and then every 120000 ms
 * until interrupted. Each report goes through addToReport, so it gets the manager's server config
 * and can be dropped when the queue is full; an interrupt during sleep is logged and ends the
 * loop.
 */
package com.elsabex.platform.collector.data;

import com.elsabex.platform.collector.Loggers;
import com.elsabex.platform.collector.reporter.data.status.StatusReport;

public class StatusManager extends Thread
{

    protected final ScribeDataReportManager inst;
    protected final int statusReportInterval;

    public StatusManager( ScribeDataReportManager manager)
    {
        inst = manager;
        statusReportInterval = 120000;
    }

    public void run()
    {
        while(!isInterrupted())
        {
            inst.addToReport(new StatusReport());
            try
            {
                Thread.sleep(statusReportInterval);
            }
            catch( InterruptedException e) {
            	Loggers.dataLogger.error("scribe status report interrupted:", e);
            	System.out.println("scribe status report interrupted:" + e);
                e.printStackTrace();
                // sleep() clears the flag; restore it so the loop ends
                interrupt();
            }
        }
    }
}
