/*
 * Estimates whole-device CPU usage as a percentage from the aggregate cpu line of /proc/stat,
 * comparing two successive readings. readStatLine fetches that line, first through RootShell on
 * API 24 and above, and otherwise, or when that yields nothing, by reading the file directly.
 * sampleCpuUsage parses the line and keeps the previous busy and idle totals in static fields. The
 * first call only stores a baseline and returns 0, so meaningful values start with the second call
 * and cover whatever interval the caller leaves between calls.
 */
package com.zenvetia.app.util.qastatistics;

import android.text.TextUtils;

import com.zenvetia.core.utils.AppUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpuUsageSampler {

    private static Map<Integer, List<Double>> cpuUsageList = new HashMap<>();

    /**
     * Cleared by the first sampleCpuUsage call even when that read fails; in that case the
     * baseline stays 0 and the next sample spans all time since boot.
     */
    private static boolean firstSample = true;
    private static double prevTotal = 0;
    private static double prevIdle = 0;

    /**
     * 读取/proc/stat的第一行（CPU总计）。
     * /proc/stat文件示例:
     * 1297741647 481843631 957325609 102493563800 31112124 30001780 59771711 0 1402698287 0 0
     * cpu cpu序号 user nice system idle(空闲) iowait(等待IO) irq softirq steal guest guest_nice
     * User从系统启动开始累计到当前时刻，处于用户态运行的时间，不包含 Nice值为负进程。
     * Nice从系统启动开始累计到当前时刻，Nice值为负的进程所占用的CPU时间。
     * System从系统启动开始累计到当前时刻，处于核心态运行的时间。
     * Idle从系统启动开始累计到当前时刻，除IO等待时间以外的其它等待时间。
     * Iowait从系统启动开始累计到当前时刻，IO等待时间。
     */

    private static String readStatLine() {
        String result = null;
        // A null or empty root result falls through to the direct file read below.
        if (AppUtils.isApiLevelAtLeast(24)) {
            List<String> results = RootShell.execForLines("cat /proc/stat");
            if (results != null && results.size() > 0) {
                return results.get(0);
            }
        }
        RandomAccessFile randomAccessReader = null;
        try {
            randomAccessReader = new RandomAccessFile("/proc/stat", "r");
            result = randomAccessReader.readLine();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(randomAccessReader);
        }
        return result;
    }

    /**
     * 获取CPU总利用率
     */
    public static double sampleCpuUsage() {
         double totalCPU = 0;
        String statline;

        if (firstSample) {
            firstSample = false;
            statline = readStatLine();
            if (TextUtils.isEmpty(statline)) {
                return totalCPU;
            }

            // Split on single spaces. Per the layout above, index 2 is user, 3 nice, 4 system, 5
            // idle, 6 iowait, 7 irq and 8 softirq, and the busy total sums all of these except
            // idle.
            String[] split = statline.split(" ");
            prevIdle = Double.parseDouble(split[5]);
            prevTotal = Double.parseDouble(split[2])
                    + Double.parseDouble(split[3])
                    + Double.parseDouble(split[4])
                    + Double.parseDouble(split[6])
                    + Double.parseDouble(split[8])
                    + Double.parseDouble(split[7]);
            return totalCPU;
        }

        statline = readStatLine();
        if (TextUtils.isEmpty(statline)) {
            return totalCPU;
        }

        String[] split = statline.split(" ");
        double idle = Double.parseDouble(split[5]);
        double total = Double.parseDouble(split[2])
                + Double.parseDouble(split[3])
                + Double.parseDouble(split[4])
                + Double.parseDouble(split[6])
                + Double.parseDouble(split[8])
                + Double.parseDouble(split[7]);

        // Busy share is busy delta × 100 / (busy + idle) delta, truncated to two decimals.
        // Example: baseline busy 1000 and idle 3000, now busy 1300 and idle 3700; the total delta
        // is 5000 − 4000 = 1000, so the result is 300 × 100 / 1000 = 30.00.
        double totalWithIdle = total + idle;
        // A zero delta means the counters did not move and the division would fail, so 0 is
        // returned while the baseline is still advanced.
        if (0 != totalWithIdle - (prevTotal + prevIdle)) {
            totalCPU = PreciseDivider.divideScaled((total - prevTotal) * 100, totalWithIdle - (prevTotal + prevIdle), 2);

            // Clamped to the range 0 to 100 so that odd counter readings cannot report an
            // impossible percentage.
            if (totalCPU < 0) {
                totalCPU = 0;
            } else if (totalCPU > 100) {
                totalCPU = 100;
            }
        }

        // Each call moves the baseline, so the next result covers only the time since this call.
        prevTotal = total;
        prevIdle = idle;
        return totalCPU;
    }



}
