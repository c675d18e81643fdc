package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * A set of bit flags held in a number (the value of a BITMASK property); it shows as the numbers
 * of its set bits, such as "0,3".
 */
public class BitMask implements Serializable {
    private static final long serialVersionUID = 1L;

    private long bits;

    public BitMask() {
    }

    public BitMask(Number bits) {
        this.bits = bits.longValue();
    }

    public long toLong() {
        return bits;
    }

    public Boolean getBit(int bit) {
        return Boolean.valueOf((bits & (1L << bit)) != 0);
    }

    public void turnOnBits(int[] bitNumbers) {
        for (int b : bitNumbers) bits |= 1L << b;
    }

    public void turnOffBits(int[] bitNumbers) {
        for (int b : bitNumbers) bits &= ~(1L << b);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            if ((bits & (1L << i)) != 0) sb.append(sb.length() > 0 ? "," : "").append(i);
        }
        return sb.toString();
    }
}
