package com.ibm.sysmgt.cimprofile.profiles.lightpath;

/**
 * Location of LED
 * 
 *
 */
public enum LedLocation {
    /**
     * The unknown location.
     */
    Unknown,
    /**
     * LED is on the front panel
     */
    FrontPanel,
    /**
     * The LED is on the light path card.
     */
    LightpathCard,
    /**
     * The LED is on the planar.
     */
    Planar,
    /**
     * The LED is on a Field Replacable Unit.
     */
    FRU,
    /**
     * The LED is on the rear panel.
     */
    RearPanel
};
