/*
 * Reports how many kilobytes a uid has received, preferring the per-uid tcp_rcv counter under
 * /proc/uid_stat and falling back to TrafficStats. A static mode remembers which source worked and
 * never moves back to a lower mode. Once a source fails it is not tried again for the life of the
 * process.
 */
package com.zenvetia.app.util.qastatistics;

import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficSampler {

    // 1: 读取 /proc/uid_stat；2: 使用 TrafficStats；3: 无法获取
    private static int trafficMode = 1;
    private static Map<Integer, List<Long>> uidTrafficMap = new HashMap<>();

    /**
     * 获取某个程序的网络接收流量 KB
     *
     * @param uid     程序的UID
     */
    public static long getUidRxKb(int uid, String tag) {
        String path = "/proc/uid_stat/" + uid + "/tcp_rcv";
        String str = "0";
        switch (trafficMode) {
            case 2:
                break;
            case 1:
                File car = new File(path);
                if (car.exists()) {
                    try {
                        FileReader rd = new FileReader(path);
                        BufferedReader brd = new BufferedReader(rd, 8192);
                        str = brd.readLine();
                        CloseUtils.closeReader(brd);
                        // Converts bytes to KB by integer division: 5,242,880 bytes gives 5120,
                        // and anything under 1024 gives 0.
                        return Long.parseLong(str) / 1024;
                    } catch (Exception e) {
                        trafficMode = 2;
                        if (str == null || str.equals("0")) {
                            long mRecv = TrafficStats.getUidTxBytes(uid);
                            long mSent = TrafficStats.getUidRxBytes(uid);
                            if (mRecv > 0 || mSent > 0) {
                                trafficMode = 2;
                            }
                        }
                    }
                } else {
                    trafficMode = 2;
                }
                break;
            default:
                return 0;
        }

        long tmp = TrafficStats.getUidRxBytes(uid);
        // A negative count means TrafficStats cannot report for this uid, so mode 3 makes every
        // later call return 0 at once.
        if (tmp < 0) {
            trafficMode = 3;
            return 0;
        }

        tmp = tmp / 1024L;
        return tmp;
    }
}
