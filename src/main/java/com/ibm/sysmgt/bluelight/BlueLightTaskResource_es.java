/*
 * Spanish locator LED texts, picked by getBundle for the es locale; keys not listed here, such as
 * the CheckLog pair, are looked up in the base bundle.
 */
package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_es extends ListResourceBundle
{
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "Identificación del sistema"},
        	{"LedOn.Title", "LED encendido"},
        	{"LedOn.Description", "Encender el LED del ubicador en el sistema gestionado."},
        	{"LedOff.Title", "LED apagado"},
        	{"LedOff.Description", "Apagar el LED del ubicador en el sistema gestionado."},
        	{"LedBlink.Title", "Flash LED"},
        	{"LedBlink.Description", "Defina el LED del ubicador en flash en el sistema gestionado."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
