package com.ibm.sysmgt.cimprofile.profiles.lightpath;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class represent a single LED. Each LED contains certain amount information providing to the
 * use about where it is and what it means.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public interface IIndicatorLED {

    /**
     * Gets the LED index.
     * 
     * @return the index of the LED.
     */
    public String getIndex();

    /**
     * Gets the LED state.
     * 
     * @return LED state. (possible values are
     *         ({@link LightPathProviderUtil#ACTIVATION_STATE_OFF})
     *         ({@link LightPathProviderUtil#ACTIVATION_STATE_ON})
     *         ({@link LightPathProviderUtil#ACTIVATION_STATE_BLINK}))
     */
    public int getState();

    /**
     * Gets the LED color.
     * 
     * @return LED color. (possible values are
     *         ({@link LightPathProviderUtil#COLOR_UNKNOWN})
     *         ({@link LightPathProviderUtil#COLOR_OTHER})
     *         ({@link LightPathProviderUtil#COLOR_RED})
     *         ({@link LightPathProviderUtil#COLOR_GREEN})
     *         ({@link LightPathProviderUtil#COLOR_BLUE})
     *         ({@link LightPathProviderUtil#COLOR_YELLOW})
     *         ({@link LightPathProviderUtil#COLOR_ORANGE})
     *         ({@link LightPathProviderUtil#COLOR_WHITE}))
     */
    public int getColor();

    /**
     * Gets the conditions that this LED represents.
     * 
     * @return the conditions that this LED represents. (possible values are
     *         ({@link LightPathProviderUtil#CONDITION_OTHER})
     *         ({@link LightPathProviderUtil#CONDITION_UNKNOWN})
     *         ({@link LightPathProviderUtil#CONDITION_OK})
     *         ({@link LightPathProviderUtil#CONDITION_IDENTIFY})
     *         ({@link LightPathProviderUtil#CONDITION_ERROR})
     *         ({@link LightPathProviderUtil#CONDITION_OVERTEMP})
     *         ({@link LightPathProviderUtil#CONDITION_NONCRITICAL_TEMP})
     *         ({@link LightPathProviderUtil#CONDITION_CRITICAL_TEMP})
     *         ({@link LightPathProviderUtil#CONDITION_FAN})
     *         ({@link LightPathProviderUtil#CONDITION_EXTERNALEVENT})
     *         ({@link LightPathProviderUtil#CONDITION_HARDWARE_CHANGE_DETECTED})
     *         ({@link LightPathProviderUtil#CONDITION_INEFFICIENCY_DETECTED})
     *         ({@link LightPathProviderUtil#CONDITION_INVALID_DEVICE_INSTALLED})
     *         ({@link LightPathProviderUtil#CONDITION_PERFORMANCE_DEGRADED_DETECTED})
     *         ({@link LightPathProviderUtil#CONDITION_POWER_DEGRADED_DETECTED})
     *         ({@link LightPathProviderUtil#CONDITION_POWER_FAILURE_DETECTED })
     *         ({@link LightPathProviderUtil#CONDITION_NON_REDUNDANT_RESOURCES_LOST})
     *         ({@link LightPathProviderUtil#CONDITION_TELECOMMUNICATIONS_FAULT_DETECTED})
     *         ({@link LightPathProviderUtil#CONDITION_PROPERTY_LESS_THAN_ADVISORY_THRESHOLD})
     *         ({@link LightPathProviderUtil#CONDITION_PROPERTY_GREATER_THAN_ADVISORY_THRESHOLD})))
     */
    public int[] getIndicatedConditions();

    /**
     * Gets the other indicated condition description. Used to provide description of indicated
     * conditions that are not defined in this interface.
     * 
     * @return other indicated condition description
     */
    public String getOtherIndicatedConditionDescription();

    /**
     * Gets the description.
     * 
     * @return the description
     */
    public String getDescription();

    /**
     * Gets the location.
     * 
     * @return the location
     */
    public String getLocation();

}
