package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_ko extends ListResourceBundle
{
    /**
     * A null key or value in any row makes ListResourceBundle throw NullPointerException when it
     * builds its map on the first lookup.
     */
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "\uC2DC\uC2A4\uD15C ID"},
        	{"LedOn.Title", "LED \uCF1C\uAE30"},
        	{"LedOn.Description", "\uAD00\uB9AC \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uB85C\uCF00\uC774\uD130 LED\uB97C \uCF2D\uB2C8\uB2E4."},
        	{"LedOff.Title", "LED \uB044\uAE30"},
        	{"LedOff.Description", "\uAD00\uB9AC \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uB85C\uCF00\uC774\uD130 LED\uB97C \uB055\uB2C8\uB2E4."},
        	{"LedBlink.Title", "LED \uD50C\uB798\uC2DC"},
        	{"LedBlink.Description", "\uB85C\uCF00\uC774\uD130 LED\uAC00 \uAD00\uB9AC \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uAE5C\uBC15\uC774\uB3C4\uB85D \uC124\uC815\uD569\uB2C8\uB2E4."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
