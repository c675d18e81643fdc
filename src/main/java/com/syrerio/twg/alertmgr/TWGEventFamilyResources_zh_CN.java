/*
 * Supplies Simplified Chinese display text for the event family keys, matched to the zh_CN locale
 * by its class name suffix.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_zh_CN extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    
    /**
     * If a key appeared twice here, the later row would win, since ListResourceBundle puts rows
     * into a map in order.
     */
    private static final Object[][] contents =
    {
        {"System_Availability", "系统可用性"},
        {"Active_PCI_Manager", "Active PCI 管理器"},
        {"ASF", "PET"},
        {"OS/400", "IBM i"},
        {"Windows_NT_Event_Log", "Windows 事件日志"},
        {"BladeCenter_Assistant", "BladeCenter 辅助"},
        {"Netfinity_System", "MPA"},
        {"Netfinity_Storage", "存储器"},
        {"MassConfig", "大型配置"},
        {"Configuration_Manager", "配置管理器"},
        {"Software_Rejuvenation", "软件恢复"},
        {"Capacity_Manager", "容量管理器"},
    };
}
