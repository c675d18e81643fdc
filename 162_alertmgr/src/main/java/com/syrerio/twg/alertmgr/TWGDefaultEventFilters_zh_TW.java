/*
 * Supplies Traditional Chinese display text for the default event filters through the standard
 * ListResourceBundle lookup: getContents hands back one static table of 18 key/text pairs, nine
 * short filter names plus nine longer descriptions, under the same keys as the Simplified Chinese
 * bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_zh_TW extends ListResourceBundle {

    public TWGDefaultEventFilters_zh_TW() {
        super();
    }

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // The same static array is returned on every call; ListResourceBundle copies it into its
        // own lookup table, so entry order does not matter.
        return contents;
    }

    /**
     * A key missing here falls back to the parent bundle chain, so keys must match those the
     * callers ask for.
     */
    private static final Object[][] contents = {
        { "hardwarefilterkey", "硬體預測失效警示事件" },
        { "memorykey", "記憶體用途" },
        { "envfilterkey", "環境感應器事件" },
        { "storagefilterkey", "儲存體事件" },
        { "securityfilterdesckey", "僅處理安全通訊協定所產生的那些事件" },
        { "inventorykey", "配備盤點" },
        { "envfilterdesckey", "僅處理與系統環境狀況相關聯的那些事件，例如電壓及溫度。" },
        { "cpufilterdesckey", "僅處理已變更處理器 (CPU) 的狀態時所產生的那些事件" },
        { "inventorydesckey", "僅處理偵測到 IBM Systems Director 配備盤點狀態變更時產生的那些事件。" },
        { "diskdesckey", "僅處理在系統中目前與可用性有關的可用硬碟空間變更時產生的那些事件。" },
        { "systemofflinekey", "共用代理站離線" },
        { "cpukey", "處理器用途" },
        { "storagefilterdesckey", "僅處理儲存元件所產生的那些事件，例如 RAID 配置" },
        { "systemofflinedesckey", "僅處理「共用代理站」離線時所產生的那些事件" },
        { "hardwarefilterdesckey", "僅處理在偵測對硬體元件進行「預測失效分析」時所產生的那些事件。" },
        { "diskkey", "磁碟用途" },
        { "securityfilterkey", "安全性事件" },
        { "memorydesckey", "僅處理在系統中目前與可用性有關的可用記憶體變更時所產生的那些事件" }
    };
}
