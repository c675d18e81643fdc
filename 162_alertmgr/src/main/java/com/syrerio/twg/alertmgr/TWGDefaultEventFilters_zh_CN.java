/*
 * Supplies Simplified Chinese display text for the default event filters through the standard
 * ListResourceBundle lookup: getContents hands back one static table of 18 key/text pairs, nine
 * short filter names plus nine longer descriptions under keys containing "desckey".
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_zh_CN extends ListResourceBundle {

    public TWGDefaultEventFilters_zh_CN() {
        super();
    }

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // The same static array is returned on every call; ListResourceBundle reads it into its
        // own lookup table, so the order of entries does not affect lookups.
        return contents;
    }

    /**
     * A key absent from this table is looked up in the parent bundle chain, so keys here must
     * match those used by the callers and the other locale bundles.
     */
    private static final Object[][] contents = {
        { "hardwarefilterkey", "硬件预测性故障警报事件" },
        { "memorykey", "内存使用情况" },
        { "envfilterkey", "环境传感器事件" },
        { "storagefilterkey", "存储器事件" },
        { "securityfilterdesckey", "仅处理安全性协议生成的事件。" },
        { "inventorykey", "库存" },
        { "envfilterdesckey", "仅处理与系统环境的条件（如电压和温度）相关联的事件。" },
        { "cpufilterdesckey", "仅处理当处理器（CPU）的状态已改变时生成的事件。" },
        { "inventorydesckey", "仅处理当检测到 IBM Systems Director 库存的状态改变时生成的事件。" },
        { "diskdesckey", "仅处理在系统中当前可用的硬盘空间的可用性改变时生成的事件。" },
        { "systemofflinekey", "公共代理程序脱机" },
        { "cpukey", "处理器使用情况" },
        { "storagefilterdesckey", "仅处理存储器组件（如 RAID 配置）生成的事件。" },
        { "systemofflinedesckey", "仅处理公共代理程序在脱机时生成的事件。" },
        { "hardwarefilterdesckey", "仅处理当检测硬件组件的预测性故障分析时生成的事件。" },
        { "diskkey", "磁盘使用情况" },
        { "securityfilterkey", "安全性事件" },
        { "memorydesckey", "仅处理在系统中当前可用的内存的可用性改变时生成的事件。" }
    };
}
