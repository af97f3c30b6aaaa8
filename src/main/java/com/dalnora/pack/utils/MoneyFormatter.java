/*
 * Formats money amounts as text with two decimals. Above 10000 it switches to a figure in units of
 * ten thousand with the 万 suffix, and it can append 元.
 */
package com.dalnora.pack.utils;

import java.text.DecimalFormat;

public class MoneyFormatter {

    /**
     * 不超过万的用浮点数显示
     */
    public static String formatDecimalDouble(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String yuan = decimalFormat.format(money);
        return yuan;
    }


    /**
     * 超过万的用显示单位
     */
    public static String formatWan(float money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String wan = decimalFormat.format(money / 10000);
        return wan + "万";
    }

    /**
     * 万和元都显示单位
     * @param moneyDouble 金额
     * @param isHasUnit 是否追加"元"
     */
    public static String formatAmount(double moneyDouble,boolean isHasUnit) {
        String unit = "元";
        String yuan = "";
        // Exactly 10000 stays in the plain branch and gives 10000.00, while 12345 gives 1.23万,
        // followed by 元 when isHasUnit is true.
        if (moneyDouble > 10000) {
            yuan = formatWan((float) moneyDouble) + (isHasUnit == true ? unit : "");
        } else {
            yuan = formatDecimalDouble(moneyDouble) + (isHasUnit == true ? unit : "");
        }
        return yuan;
    }


}
