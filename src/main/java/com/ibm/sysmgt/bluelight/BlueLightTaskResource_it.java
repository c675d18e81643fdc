/*
 * Italian locator LED texts for the it locale; missing keys, such as the CheckLog pair, are
 * answered by the base bundle as parent.
 */
package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_it extends ListResourceBundle
{
    /**
     * If a key appeared in two rows, ListResourceBundle would keep the later row's value when it
     * fills its map.
     */
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "Identificazione sistema"},
        	{"LedOn.Title", "LED acceso"},
        	{"LedOn.Description", "Accende il LED dell'indicatore di posizione del sistema gestito."},
        	{"LedOff.Title", "LED spento"},
        	{"LedOff.Description", "Spegne il LED dell'indicatore di posizione del sistema gestito."},
        	{"LedBlink.Title", "LED lampeggiante"},
        	{"LedBlink.Description", "Imposta il LED dell'indicatore di posizione su lampeggiante nel sistema gestito."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
