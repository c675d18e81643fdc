package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

/**
 * This is the base bundle that getBundle falls back to when no locale bundle matches. Each locale
 * bundle keeps the seven locator LED keys; the check log task's two keys are only here.
 */
public class BlueLightTaskResource extends ListResourceBundle
{
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "System Identification"},
        	{"LedOn.Title", "LED On"},
        	{"LedOn.Description", "Turn on the locator LED on the managed system."},
        	{"LedOff.Title", "LED Off"},
        	{"LedOff.Description", "Turn off the locator LED on the managed system."},
        	{"LedBlink.Title", "LED Flash"},
        	{"LedBlink.Description", "Set the locator LED to flash on the managed system."},
        	{"CheckLog.Title", "Turn off Check Log LED"},
        	{"CheckLog.Description", "Turn off Check Log LED on the managed system."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
