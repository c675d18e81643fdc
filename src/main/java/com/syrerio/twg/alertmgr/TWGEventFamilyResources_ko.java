/*
 * Gives Korean display text for the event family keys; getBundle selects it for Korean locales
 * through the _ko suffix.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_ko extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    
    /**
     * Keys such as OS/400 keep their slash; lookups compare the whole string, so callers must pass
     * it unchanged.
     */
    private static final Object[][] contents =
    {
        {"System_Availability", "시스템 가용성"},
        {"Active_PCI_Manager", "Active PCI 관리자"},
        {"ASF", "PET"},
        {"OS/400", "IBM i"},
        {"Windows_NT_Event_Log", "Windows 이벤트 로그"},
        {"BladeCenter_Assistant", "BladeCenter 지원"},
        {"Netfinity_System", "MPA"},
        {"Netfinity_Storage", "스토리지"},
        {"MassConfig", "일괄 구성"},
        {"Configuration_Manager", "구성 관리자"},
        {"Software_Rejuvenation", "소프트웨어 리주베네이션"},
        {"Capacity_Manager", "용량 관리자"},
    };
}
