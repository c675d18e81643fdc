package com.syrerio.twg.monlet.core;

/** The constants of the monitor commands and thresholds; see CommonConstants. */
public interface MonitorConstants extends CommonConstants {
}
