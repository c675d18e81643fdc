package com.syrerio.twg.monlet.core;

/** The constants of the monlets and their adapters; see CommonConstants. */
public interface MonletConstants extends CommonConstants {
}
