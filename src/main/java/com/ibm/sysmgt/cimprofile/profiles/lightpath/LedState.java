package com.ibm.sysmgt.cimprofile.profiles.lightpath;

/**
 * The LED state.
 * 
 *
 */
public enum LedState {
    /**
     * The led is in the ON state.
     */
    On,
    /**
     * The LED is in the OFF state.
     */
    Off,
    /**
     * The state of the LED is blinking.
     */
    Blinking,
    /**
     * The state of the LED is unknown.
     */
    Unknown
}
