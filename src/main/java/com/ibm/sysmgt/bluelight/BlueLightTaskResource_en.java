/*
 * English locator LED texts, identical to the base bundle's seven matching entries; the CheckLog
 * pair is absent and is served by the base bundle as parent, so an English lookup of every key
 * yields the same text.
 */
package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_en extends ListResourceBundle
{
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "System Identification"},
        	{"LedOn.Title", "LED On"},
        	{"LedOn.Description", "Turn on the locator LED on the managed system."},
        	{"LedOff.Title", "LED Off"},
        	{"LedOff.Description", "Turn off the locator LED on the managed system."},
        	{"LedBlink.Title", "LED Flash"},
        	{"LedBlink.Description", "Set the locator LED to flash on the managed system."}
        };
    
    /**
     * ListResourceBundle calls this on the first lookup to build its key map, not on every
     * getString.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
