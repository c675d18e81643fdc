/*
 * Display names and integer codes for LED states, available to any class that implements or
 * references this interface.
 */
package com.ibm.sysmgt.ledcommon;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface LEDConstants
{
	//led state
    public final static String LED_ON_NAME = "Led On";
    public final static String LED_OFF_NAME = "Led Off";
    public final static String LED_BLINK_NAME = "Led Blink";
    
    
    public final static int LED_OFF = 1;
    /**
     * Codes are offsets from LED_OFF, giving OFF 1, ON 2, BLINK 3, UNKNOWN 4 and UNSUPPORTED 5;
     * changing LED_OFF shifts them all.
     */
    public final static int LED_ON = LED_OFF + 1;
    public final static int LED_BLINK = LED_OFF + 2;
    public final static int LED_UNKNOWN = LED_OFF + 3;
    public final static int LED_UNSUPPORTED = LED_OFF + 4;

}
