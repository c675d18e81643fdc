/*
 * Supplies Simplified Chinese titles and descriptions for the power management tasks, which Java's
 * ResourceBundle lookup selects for the zh_CN locale. Any key not found here falls back to a
 * parent bundle.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

public class PowerMgmtTaskResource_zh_CN extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this to build its key lookup. It hands back the shared static array
   * itself, not a copy, so no caller should write into it.
   */
  public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a String key with its text. Keys join a task name with .Title or
     * .Description, and they match the zh_TW bundle key for key.
     */
    private static final Object contents[][] = 
    {
        { "PowerMgmtCategory.Title", "电源管理" }, 
        { "PowerOn.Title", "加电" }, 
        { "PowerOn.Description", "对受管资源供电。" }, 
        { "PowerOffNow.Title", "立即断电" }, 
        { "PowerOffNow.Description", "立即切断受管资源的电源，通常由频带外通信进行支持。" }, 
        { "PowerOnHold.Title", "加电保持" }, 
        { "PowerOnHold.Description", "对受管资源加电保持。" }, 
        { "PowerOnRelease.Title", "加电释放" }, 
        { "PowerOnRelease.Description", "对受管资源加电释放。" }, 
        { "Restart.Title", "重新启动" }, 
        { "Restart.Description", "软复位受管资源，通常由频带内通信进行支持。" }, 
        { "RestartNow.Title", "立即重新启动" }, 
        { "RestartNow.Description", "立即复位受管资源，通常由频带外通信进行支持。" }, 
        { "Resume.Title", "恢复" }, 
        { "Resume.Description", "恢复受管资源。" }, 
        { "ShutDown.Title", "关闭" }, 
        { "ShutDown.Description", "关闭受管资源。" }, 
        { "ShutDownAndPowerOff.Title", "关闭并断电" }, 
        { "ShutDownAndPowerOff.Description", "关闭操作系统并切断受管资源断的电源。" }, 
        { "Suspend.Title", "暂挂" }, 
        { "Suspend.Description", "暂挂受管资源。" }
    };
}
