/*
 * Divides two doubles through BigDecimal, truncating the quotient to the given number of decimal
 * places, and returns 0.0 when the division throws, as it does for a zero divisor.
 */
package com.zenvetia.app.util.qastatistics;

import java.math.BigDecimal;

public class PreciseDivider {

    public static double divideScaled(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        try {
            return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }
}
