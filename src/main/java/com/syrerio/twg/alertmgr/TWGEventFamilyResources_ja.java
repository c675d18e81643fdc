/*
 * Holds Japanese display text for the same event family keys, chosen for Japanese locales by the
 * _ja suffix.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventFamilyResources_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array on first lookup to build its key table, so edits to the
     * array after that are not seen.
     */
    public Object[][] getContents() { return contents; }
    
    private static final Object[][] contents =
    {
        {"System_Availability", "システム稼働状況レポート"},
        {"Active_PCI_Manager", "アクティブ PCI マネージャー"},
        {"ASF", "PET"},
        {"OS/400", "IBM i"},
        {"Windows_NT_Event_Log", "Windows イベント・ログ"},
        {"BladeCenter_Assistant", "BladeCenter アシスタント"},
        {"Netfinity_System", "MPA"},
        {"Netfinity_Storage", "ストレージ"},
        {"MassConfig", "大量構成"},
        {"Configuration_Manager", "構成マネージャー"},
        {"Software_Rejuvenation", "ソフトウェア・レジュベネーション"},
        {"Capacity_Manager", "キャパシティー・マネージャー"},
    };
}
