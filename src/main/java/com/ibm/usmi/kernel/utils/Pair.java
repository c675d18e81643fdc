/*
 * Holds two values fixed at construction; neither is checked for null, so either getter may return
 * null.
 */
package com.ibm.usmi.kernel.utils;

/**
 * Two values handed around together.
 */
public class Pair<A, B> {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
