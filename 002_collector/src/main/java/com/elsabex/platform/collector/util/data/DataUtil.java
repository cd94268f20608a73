/*
 * Static helpers that find this host's name or LAN address and format epoch milliseconds as local
 * or UTC date-time strings. getLanIp resolves the name that getHostName returns. The two time
 * helpers lock on the shared formatter they use.
 */
package com.elsabex.platform.collector.util.data;

import com.elsabex.platform.collector.Loggers;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

public class DataUtil {

    /**
     * SimpleDateFormat is not thread-safe, so the helpers below lock on each shared static instance
     * while formatting; direct use from several threads at once can still garble output.
     */
    public static final DateFormat dateFormatLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat dateFormatLocalDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * This formatter gets the UTC zone only inside getUTCTimeStrAsDate, so direct use before that
     * first call formats in the JVM default zone.
     */
    public static final DateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getHostName() {
        // Returned unchanged when both the local lookup and the eth0 fallback fail.
        String _hostName = "unknown";
        try {
            _hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            if (Loggers.dataLogger.isErrorEnabled()) {
                Loggers.dataLogger.error("Get HostName fail.", e);
            }
            try {
                java.net.NetworkInterface _network = NetworkInterface.getByName("eth0");
                if (null != _network) {
                    Enumeration<InetAddress> _addrs = _network.getInetAddresses();

                    while (_addrs.hasMoreElements()) {
                        InetAddress _addr = _addrs.nextElement();

                        String _ip = _addr.getHostAddress();
                        if ((_ip != null) && !_ip.equals("127.0.0.1")) {
                            _hostName = _ip;
                            break;
                        }
                    }
                }
            } catch (Exception e1) {
                if (Loggers.dataLogger.isErrorEnabled()) {
                    Loggers.dataLogger.error("Get eth0 ip fail.", e1);
                }
            }
        }
        return _hostName;
    }

    public static String getLanIp() {
        String ips = "";
        try {
            // If getHostName returned an IP string, this resolves to that single address.
            InetAddress[] ias = InetAddress.getAllByName(getHostName());
            for (InetAddress ia : ias) {
                // InetAddress.toString yields "name/literal"; split drops empty tokens, so a blank
                // name part leaves one token and arr[1] throws, which the second catch logs.
                String[] arr = StringUtils.split(ia.toString(), "/");
                String ip = arr[1];
                // The first address in the 10. range wins at once; others are only collected for
                // the fallback string.
                if (ip.startsWith("10."))
                    return ip;
                ips += ip;
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            if (Loggers.dataLogger.isErrorEnabled()) {
                Loggers.dataLogger.error("Get lanIp failed.", e);
            }
        }
        return "forbidden-ip-without-lanip:" + ips;
    }

    // ************************************************************************************************************************************
    // Time Field
    // ************************************************************************************************************************************
    public static String getLocalTimeStrAsDate(long currentTimeMills) {
        synchronized (dateFormatLocal) {
            return dateFormatLocal.format(new Date(currentTimeMills));
        }
    }

    public static String getLocalTimeStrAsDate() {
        return getLocalTimeStrAsDate(System.currentTimeMillis());
    }

    public static String getUTCTimeStrAsDate(long currentTimeMills) {
        synchronized (dateFormatGmt) {
            // Set on each call inside the lock so the shared instance always formats in UTC here.
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormatGmt.format(new Date(currentTimeMills));
        }
    }

    public static String getUTCTimeStrAsDate() {
        return getUTCTimeStrAsDate(System.currentTimeMillis());
    }

    public static void main(String[] args) {
        System.out.println(getLocalTimeStrAsDate(System.currentTimeMillis()));
        System.out.println(getLanIp());
    }
}
