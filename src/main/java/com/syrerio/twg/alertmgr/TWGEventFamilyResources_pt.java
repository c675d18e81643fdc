/*
 * Provides Portuguese display text for the event family keys, selected by the _pt suffix; region
 * variants such as pt_BR also fall back to it when no more specific bundle exists.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_pt extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    
    /**
     * The trailing comma after the last row is legal Java and adds no empty entry.
     */
    private static final Object[][] contents =
    {
        {"System_Availability", "Disponibilidade do Sistema"},
        {"Active_PCI_Manager", "Gerenciador PCI Ativo"},
        {"ASF", "PET"},
        {"OS/400", "IBM i"},
        {"Windows_NT_Event_Log", "Log de Eventos do Windows"},
        {"BladeCenter_Assistant", "Assistente BladeCenter"},
        {"Netfinity_System", "MPA"},
        {"Netfinity_Storage", "Armazenamento"},
        {"MassConfig", "Configuração em Massa"},
        {"Configuration_Manager", "Gerenciador de Configuração"},
        {"Software_Rejuvenation", "Rejuvenescimento do Software"},
        {"Capacity_Manager", "Gerenciador de Capacidade"},
    };
}
