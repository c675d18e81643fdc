package com.ibm.sysmgt.cimprofile.profiles.lightpath;

/**
 * This represents an LED.
 * 
 *
 */
public interface ILED {
    /**
     * Copyright(notice) field.
     */
    public static final String COPYRIGHT  = 
        " Licensed Materials - Property of IBM, "
        + "(C) COPYRIGHT 2007 All Rights Reserved. "
        + "US Government Users restricted Rights - "
        + "Use, Duplication or Disclosure restricted "
        + "by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Get the index value of this LED.  The index value can be used to 
     * uniquely locate a particular LED.  When turning on/off an led,
     * the caller must supply this index value.
     * 
     * @return    the index value.
     */
    public short getIndex();

    /**
     * Get the location of the LED.
     * 
     * 
     * @return the location of the LED.
     */
    public LedLocation getLocation();

    /**
     * Get the LED state.
     * 
     * @return the LED state.
     */
    public LedState getState();

    /**
     * Get the LED color.
     * 
     * @return the LED color.
     */
    public LedColor getColor();

    /**
     * Get the description of the LED.
     * 
     * @return the LED description.
     */
    public String getDescription();
}
