/*
 * Supplies Traditional Chinese titles and descriptions for the same power management task keys.
 * ResourceBundle selects it for the zh_TW locale, and the contents array is its only data.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

public class PowerMgmtTaskResource_zh_TW extends ListResourceBundle
{

  /**
   * Returns the static table by reference. ListResourceBundle turns it into its key lookup on
   * first access, so later changes to the array may not be seen.
   */
  public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are key and text pairs. Keys must stay identical to the zh_CN bundle, or one locale
     * silently falls back to parent-bundle text for the missing task.
     */
    private static final Object contents[][] = 
    {
        { "PowerMgmtCategory.Title", "電源管理" }, 
        { "PowerOn.Title", "開啟電源" }, 
        { "PowerOn.Description", "開啟受管理資源的電源。" }, 
        { "PowerOffNow.Title", "立即關閉電源" }, 
        { "PowerOffNow.Description", "立即關閉受管理資源的電源，通常是由頻外通訊啟用。" }, 
        { "PowerOnHold.Title", "開啟電源保留" }, 
        { "PowerOnHold.Description", "針對受管理資源進行開啟電源保留" }, 
        { "PowerOnRelease.Title", "開啟電源解除" }, 
        { "PowerOnRelease.Description", "針對受管理資源進行開啟電源解除" }, 
        { "Restart.Title", "重新啟動" }, 
        { "Restart.Description", "軟體重設受管理資源，通常是由頻內通訊啟用。" }, 
        { "RestartNow.Title", "立即重新啟動" }, 
        { "RestartNow.Description", "立即重設受管理資源，通常是由頻外通訊啟用。" }, 
        { "Resume.Title", "回復" }, 
        { "Resume.Description", "回復受管理資源。" }, 
        { "ShutDown.Title", "關閉" }, 
        { "ShutDown.Description", "關閉受管理資源。" }, 
        { "ShutDownAndPowerOff.Title", "關閉並關掉電源" }, 
        { "ShutDownAndPowerOff.Description", "關閉作業系統，並關閉受管理資源的電源。" }, 
        { "Suspend.Title", "暫停" }, 
        { "Suspend.Description", "暫停受管理資源。" }
    };
}
