/*
 * French locator LED texts for getBundle; as in the other locale bundles, the two CheckLog keys
 * are left out and resolve through the parent chain to the base bundle.
 */
package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_fr extends ListResourceBundle
{
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "Identification syst\u00E8me"},
        	{"LedOn.Title", "Voyant allum\u00E9"},
        	{"LedOn.Description", "Allumer le voyant de localisation sur le syst\u00E8me g\u00E9r\u00E9."},
        	{"LedOff.Title", "Voyant \u00E9teint"},
        	{"LedOff.Description", "Eteindre le voyant de localisation sur le syst\u00E8me g\u00E9r\u00E9."},
        	{"LedBlink.Title", "Voyant clignotant"},
        	{"LedBlink.Description", "Faire clignoter le voyant de localisation sur le syst\u00E8me g\u00E9r\u00E9."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
