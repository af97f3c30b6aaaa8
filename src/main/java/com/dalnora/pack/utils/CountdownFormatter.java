/*
 * Turns an HH:mm target into the time left until it, shown as hours:minutes:seconds and measured
 * from the current clock time cut to whole minutes. getCountdownText parses both times with one
 * formatter. It then splits the difference in seconds with getHours, getMinutes and getSeconds and
 * pads each part to two digits.
 */
package com.dalnora.pack.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CountdownFormatter {

    /**
     * 计算当前时间和目标时间之间相差多少小时分钟秒（即:xx:xx:xx）
     * @param targetTime 目标时间，格式为HH:mm
     * @return String类型时间间隔，目标时间已过则返回空字符串
     */
    public static String getCountdownText(String targetTime){
        // 获取当前日期
        Date curDate = new Date();
        //SimpleDateFormat提供了格式化和解析操作，这里使用"HH:mm"时间格式
        DateFormat df = new SimpleDateFormat("HH:mm");
        try {
            // 将目标时间转换为Date对象
            Date tarDate = df.parse(targetTime);
            // Formatting the current time and parsing it back drops its date and seconds, so both
            // Dates fall on the same base day and only the time of day is compared.
            String tmpStr = df.format(curDate);
            Date tmpDate = df.parse(tmpStr);
            String s1 = df.format(tarDate);
            String s2 = df.format(tmpDate);
            // 计算目标时间和当前时间的毫秒差
            long diff = tarDate.getTime() - tmpDate.getTime();
            //  计算相差的秒数
            long diffInSeconds = diff/1000;
            // A target at or before the current minute gives empty text. Times never wrap to the
            // next day, so a target of 00:30 checked at 23:00 also returns empty.
            if (diffInSeconds <= 0){
                return "";
            }
            String timeDur = "";

            // For a target of 09:30 checked at 08:15 the gap is 4500 seconds, which gives 1 hour,
            // 15 minutes and 0 seconds, shown as 01:15:00. Seconds stay 0 because both times are
            // whole minutes.
            if (getHours(diffInSeconds) < 10){
                timeDur = "0" + getHours(diffInSeconds);
            }else {
                timeDur = "" +  getHours(diffInSeconds);
            }
            if (getMinutes(diffInSeconds) < 10){
                timeDur += ":0" + getMinutes(diffInSeconds);
            }else {
                timeDur += ":" +  getMinutes(diffInSeconds);
            }
            if (getSeconds(diffInSeconds) < 10){
                timeDur += ":0" + getSeconds(diffInSeconds);
            }else {
                timeDur += ":"  + getSeconds(diffInSeconds);
            }

            return timeDur;
        } catch (ParseException e) {
            // 如果解析失败，则返回空字符串
            return "";
        }
    }

    /**
     * 计算该秒数所代表的分钟数
     * @param seconds 距离目标时间的秒数
     * @return long型分钟数
     */
    public static long getMinutes(long seconds){
        //计算该秒数去除多少小时整后剩余的分钟数（在60内）
        long minutes = seconds % 3600;
        return minutes/60;
    }

    /**
     * 计算该秒数所代表的小时数
     * @param seconds 距离目标时间的秒数
     * @return long型小时数
     */
    public static long getHours(long seconds){
        //计算该秒数去除多少日整后剩余的小时数（在24内）
        long hours = seconds % 86400;
        return hours / 3600;
    }

    /**
     * 计算该秒数所代表的秒数
     * @param seconds 距离目标时间的秒数
     * @return long型秒数
     */
    public static long getSeconds(long seconds){
        return seconds % 60;
    }
}
