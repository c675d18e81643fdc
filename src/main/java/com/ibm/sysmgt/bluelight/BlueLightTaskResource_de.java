/*
 * German locator LED texts for ResourceBundle.getBundle; only the seven shared keys are listed, so
 * CheckLog.Title and CheckLog.Description requested from this bundle resolve through its parent
 * chain to the base bundle's English text.
 */
package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_de extends ListResourceBundle
{
    /**
     * Each row is one key and its value. Keys must match the base bundle's exactly, or lookups
     * fall back to English.
     */
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "Systemkennung"},
        	{"LedOn.Title", "LED ein"},
        	{"LedOn.Description", "Schalten Sie die Zeigereinheitenanzeige am verwalteten System ein."},
        	{"LedOff.Title", "LED aus"},
        	{"LedOff.Description", "Schalten Sie die Zeigereinheitenanzeige am verwalteten System aus."},
        	{"LedBlink.Title", "LED blinkend"},
        	{"LedBlink.Description", "Schalten Sie die Zeigereinheitenanzeige am verwalteten System auf Blinken."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
