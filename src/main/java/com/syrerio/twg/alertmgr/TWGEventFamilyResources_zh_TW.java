/*
 * Supplies Traditional Chinese display text for the event family keys, matched to the zh_TW locale
 * by its class name suffix.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_zh_TW extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    
    /**
     * A key missing here is looked up next in a zh bundle, if one exists, and then in the base
     * bundle.
     */
    private static final Object[][] contents =
    {
        {"System_Availability", "系統可用性"},
        {"Active_PCI_Manager", "Active PCI 管理程式"},
        {"ASF", "PET"},
        {"OS/400", "IBM i"},
        {"Windows_NT_Event_Log", "Windows 事件日誌"},
        {"BladeCenter_Assistant", "BladeCenter 助理"},
        {"Netfinity_System", "MPA"},
        {"Netfinity_Storage", "儲存裝置"},
        {"MassConfig", "大量配置"},
        {"Configuration_Manager", "配置管理程式"},
        {"Software_Rejuvenation", "軟體復新"},
        {"Capacity_Manager", "容量管理程式"},
    };
}
