/*
 * Queues data reports in memory and sends them one at a time to a Scribe server over Thrift from a
 * single daemon worker thread. start() must run before any report is added, because it creates the
 * queue that the add methods write to; stop() then asks the worker to finish. addToReport stamps
 * this manager's server config and passes on to addToReportWithServerConfig, which assigns an oid,
 * may copy the report to the finance log and queues it unless the queue is over capacity. The
 * worker connects lazily, reconnects after a failed send, retries the same report and adds status
 * reports on a timer.
 */
package com.elsabex.platform.collector.data;

import com.elsabex.platform.collector.Loggers;
import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;
import com.elsabex.platform.collector.reporter.data.status.StatusReport;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;

import scribe.thrift.LogEntry;
import scribe.thrift.scribe_2;

public class ScribeDataReportManager
{

    private DataReportConfig reportConfig;
    private GameServerConfig serverConfig;
    private BlockingQueue<AbstractDataReport> queue;
    /**
     * Milliseconds between the status reports that tick() enqueues; 120000 is two minutes.
     */
    long statusReportInterval = 120000L;
    /**
     * Starts at 0, so the first tick() after connecting sees a huge gap and enqueues a status
     * report at once.
     */
    long lastStatusReport;
    ReportWorker worker;
    /**
     * Supplies oids; incrementAndGet makes the first assigned oid 1, which leaves 0 to mean not
     * yet assigned.
     */
    AtomicInteger oidSerial;
    protected final SimpleDateFormat dateFormat;
    /**
     * The check is size > 256, so the queue can reach 257 entries: at size 256 one more is
     * offered, and at 257 the next is dropped.
     */
    protected final int MAX_REPORT_QUEUE_SIZE = 256;
    protected final String OUTOF_REPORT_QUEUE_MESSAGE = (new StringBuilder()) .append( "Report sender queue exceed maximum capacity of '") .append( 256) .append( "' elements.") .toString();

    public ScribeDataReportManager( GameServerConfig gameServerConfig)
    {
    	this(new DataReportConfig(), gameServerConfig);
    }
    
    public ScribeDataReportManager( DataReportConfig config, GameServerConfig serverConfig)
    {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        reportConfig = config;
        this.serverConfig = serverConfig;
        oidSerial = new AtomicInteger(0);
    }

    /**
     * Each call builds a fresh queue and worker; before the first call the queue is null, and
     * adding a report throws NullPointerException.
     */
    public void start()
    {
        queue = new LinkedBlockingQueue<AbstractDataReport>();
        worker = new ReportWorker();
        worker.setName("Scribe Collector Worker");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Clearing running lets the worker leave its loop once the queue is empty, and the interrupt
     * cuts short a pending poll or sleep. join waits at most one second, so the worker may still
     * be draining when this returns.
     */
    public void stop()
    {
        worker.running = false;
        worker.interrupt();
        try
        {
            worker.join(1000L);
        } catch(InterruptedException e) { }
    }

    public void addToReport(List<AbstractDataReport> reportList) {
        for (AbstractDataReport report : reportList) {
            addToReport(report);
        }
    }
    
    public void addToReportWithServerConfig(List<AbstractDataReport> reportList) {
        for (AbstractDataReport report : reportList) {
            addToReportWithServerConfig(report);
        }
    }
    
    public void addToReport(AbstractDataReport report)
    {
        report.setServerConfig(serverConfig);
        addToReportWithServerConfig(report);
    }

    /**
     * Unlike addToReport, this keeps whatever server config the caller set on the report.
     */
    public void addToReportWithServerConfig(AbstractDataReport report)
    {
        // Only an oid of 0 is replaced; a nonzero oid supplied by the caller is kept.
        if (report.getOid() == 0) {
		    report.setOid(oidSerial.incrementAndGet());
		}
		
        // Local logging happens before the capacity check, so a report dropped below still reaches
        // the finance log.
        if (report.isStoreToLocalLog()) {
        	Loggers.financeLogger.info(report.toString());
        }
        
        // An over-capacity report is not queued; its text goes to the data log instead, and it is
        // never sent.
        if (queue.size() > MAX_REPORT_QUEUE_SIZE) {
            Loggers.dataLogger.error(OUTOF_REPORT_QUEUE_MESSAGE);
            Loggers.dataLogger.info(report.toString()); 
            return;
        }
		
        queue.offer(report);
    }

    // Values below 750 are taken as seconds, others as milliseconds
    void setStatusReportInterval(long interval)
    {
        // For example, 120 becomes 120000 ms while 750 stays 750 ms; zero and negative values also
        // take the seconds branch.
        if(interval < 750L)
        {
            statusReportInterval = interval * 1000L;
            return;
        } else
        {
            statusReportInterval = interval;
            return;
        }
    }

    class ReportWorker extends Thread
    {

        private scribe_2.Client client;
        private TFramedTransport transport;
        protected boolean running;
        protected static final int SOCKT_CONNECT_TIMEOUT = 5000;
        protected static final int SOCKT_READ_TIMEOUT = 5000;

        private boolean isConnectedToScribe()
        {
            if(transport != null && transport.isOpen())
                return true;
            else
                return false;
        }

        /**
         * Drops the old client and closes the old transport, then opens a plain socket and layers
         * TSocket, a framed transport and a binary protocol (strict read and write off) over it.
         * The fields are assigned only after every step succeeds; on any failure both stay null,
         * so isConnectedToScribe is false and run() sleeps before the next try.
         */
        private void initScribeClient()
        {
            if(client != null)
                client = null;
            if(transport != null)
            {
                transport.close();
                transport = null;
            }
            try
            {
                String reportIp = reportConfig.getReportIp();
                int reportPort = reportConfig.getReportPort();
                Socket socket = new Socket();
                socket.setSoTimeout(SOCKT_READ_TIMEOUT);
                InetAddress scribeServer = InetAddress.getByName(reportIp);
                SocketAddress target = new InetSocketAddress(scribeServer, reportPort);
                socket.connect(target, SOCKT_CONNECT_TIMEOUT);
                TSocket sock = new TSocket(socket);
                TFramedTransport newTransport = new TFramedTransport(sock);
                TBinaryProtocol protocol = new TBinaryProtocol(newTransport, false, false);
                scribe_2.Client newClient = new scribe_2.Client(protocol, protocol);
                client = newClient;
                transport = newTransport;
            }
            catch(Exception e)
            {
                Loggers.dataLogger.error("Init scribe client fail", e);
                System.out.println("Init scribe client fail" + e);
                client = null;
                transport = null;
            }
        }

        /**
         * Enqueues a status report through addToReport when connected and the interval has passed;
         * because of Math.abs, a backward clock jump larger than the interval also triggers one.
         */
        public void tick()
        {
            long cur = System.currentTimeMillis();
            if(!isConnectedToScribe())
                return;
            if(Math.abs(cur - lastStatusReport) >= statusReportInterval)
            {
                StatusReport report = new StatusReport();
                addToReport(report);
                lastStatusReport = cur;
            }
        }

        /**
         * report carries an unsent entry across passes, so a failed send is retried before
         * anything new is taken; logs is reused and holds one entry per send.
         */
        public void run()
        {
            AbstractDataReport report = null;
            List<LogEntry> logs = new ArrayList<LogEntry>();
            // Keeps looping after stop() while reports remain, so the queue drains if the server
            // is reachable.
            while(running || !queue.isEmpty())
            {
                logs.clear();
                try
                {
                    if(!isConnectedToScribe())
                        initScribeClient();
                    if(isConnectedToScribe())
                    {
                        tick();
                        if(report == null)
                        {
                            // The one-second poll limits how long an idle worker goes without
                            // rechecking running and the status timer.
                            report = queue.poll(1L, TimeUnit.SECONDS);
                            if(report == null)
                                continue;
                        }
                        String category = report.getCategory();
                        String message = report.toString();
                        // 调试标志
                        if(reportConfig.isDebugEnabled())
                        {
                            Loggers.dataLogger.info(message);
                            System.out.println(message);
                        }
                        logs.add(new LogEntry(category, message));
                        try
                        {
                            client.Log(logs);
                            report = null;
                        }
                        catch(TException e)
                        {
                            // Discarding the connection makes the next pass reconnect; report
                            // stays set and is resent.
                            transport.close();
                            transport = null;
                            client = null;
                            if(Loggers.dataLogger.isErrorEnabled())
                            {
                                Loggers.dataLogger.error("send log to scribe failed:", e);
                                System.out.println("send log to scribe failed:" + e);
                            }
                        }
                        continue;
                    }
                    // When not connected, the worker waits a second and retries while running;
                    // after stop() it gives up even if reports remain queued.
                    if(running)
                    {
                        Thread.sleep(1000L);
                        continue;
                    }
                    break;
                }
                catch(InterruptedException e) { }
            }
        }

        ReportWorker()
        {
            client = null;
            running = true;
        }
    }


}
