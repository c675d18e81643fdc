package com.ibm.sysmgt.cimprofile.profiles.lightpath;

/**
 * This is LED color
 * 
 *
 */
public enum LedColor {
    /**
     * The color red.
     */
    Red,
    /**
     * The color orange.
     */
    Orange,
    /**
     * The color yellow.
     */
    Yellow,
    /**
     * The color green.
     */
    Green,
    /**
     * The color blue.
     */
    Blue,
    /**
     * The color is unknown.
     */
    Unknown
};
