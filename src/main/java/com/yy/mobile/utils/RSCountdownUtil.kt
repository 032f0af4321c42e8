/*
 * Formats a duration in seconds as an hh:mm:ss countdown string, padding each part to two digits.
 */
package com.yy.mobile.utils

object RSCountdownUtil {
    /**
     * 获取倒计时文字
     */
    fun getCountDownString(time: Long): String {
        // For 3725: hour 1, min 2, sec 5, giving "01:02:05"; hours above 99 keep all digits.
        val hour = time / 3600
        val min = (time - hour * 3600) / 60
        val sec = time - hour * 3600 - min * 60

        return String.format(
            "%s:%s:%s",
            if (hour < 10) {
                "0$hour"
            } else {
                hour.toString()
            },
            if (min < 10) {
                "0$min"
            } else {
                min.toString()
            },
            if (sec < 10) {
                "0$sec"
            } else {
                sec.toString()
            }
        )
    }
}
