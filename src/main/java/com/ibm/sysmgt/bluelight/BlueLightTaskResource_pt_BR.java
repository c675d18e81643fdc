/*
 * Brazilian Portuguese locator LED texts, matched by the pt_BR suffix; keys absent here, such as
 * the CheckLog pair, are looked up up the parent chain, which ends at the base bundle.
 */
package com.ibm.sysmgt.bluelight;

import java.util.ListResourceBundle;

public class BlueLightTaskResource_pt_BR extends ListResourceBundle
{
    private static final Object[][] contents = 
        {
        	{"BlueLightCategory.Title", "Identifica\u00E7\u00E3o do Sistema"},
        	{"LedOn.Title", "LED Ativado"},
        	{"LedOn.Description", "Ligue o LED localizador no sistema gerenciado."},
        	{"LedOff.Title", "LED Desativado"},
        	{"LedOff.Description", "Desligue o LED localizador no sistema gerenciado."},
        	{"LedBlink.Title", "LED Piscando"},
        	{"LedBlink.Description", "Configure o LED localizador para piscar no sistema gerenciado."}
        };
    
    public Object[][] getContents()
    {
        return contents;
    }

}
