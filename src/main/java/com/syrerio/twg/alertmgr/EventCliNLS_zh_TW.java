package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for the event CLI. Keys must match the base bundle's;
 * ListResourceBundle falls back to the parent bundle for any key missing here.
 */
public class EventCliNLS_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Command names and option flags stay in English because users type them exactly.
   */
  private static final Object[][] contents = {

    { "ERROR.SYNTAX", "錯誤：指令語法不正確" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NUMFORMAT", "錯誤：號碼輸入格式錯誤" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.DUP_EVENTACTIONPLAN", "錯誤：事件動作計劃名稱重複" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.FILTER_RTRV", "錯誤：過濾資料錯誤" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NOTHING_TO_DO", "錯誤：不執行任何動作" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NO_ACTION", "錯誤：找不到動作" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NO_GROUP", "錯誤：找不到群組" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NO_SYSTEM", "錯誤：找不到系統" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NO_PLAN", "錯誤：找不到計劃" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.NO_FILTER", "錯誤：找不到過濾器" },//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR.ACTION_NOT_RUNNABLE", "錯誤：使用之前必須先在主控台上自訂動作" },//$NON-NLS-1$ //$NON-NLS-2$

    { "EMPTY_RTRV", "沒有可用的事件" },//$NON-NLS-1$ //$NON-NLS-2$
    { "TITLE", "事件 CLI 軟體組" },//$NON-NLS-1$ //$NON-NLS-2$

    { "CLI_COMMANDS.1",
      "軟體組指令清單：" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.2", "\tHelp" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.3", "\tList" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.4", "\tListFilters [-r|-report|-t|-terse]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.5", "\tListEventTypes" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.6", "\tListEvents [-r|-report|-t|-terse] [-f filterName]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.7", "\t           [-h hours] [system-oid(1)...system-oid(N)]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.8", "\tListEventActionPlans [-r|-report|-t|-terse]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.9", "\tListEventActions [-r|-report|-t|-terse]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.10", "\tCreateEventActionPlan <PlanName>" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.11",
      "\t                      [-f filterName(1) ActionName(1)...ActionName(N)]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.12",
      "\t                      [-f filterName(N) ActionName(1)...ActionName(N)]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.13", "\tApplyEventActionPlan <PlanName>" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.14", "\t               [-s system-oid(1)...system-oid(N)]" },//$NON-NLS-1$ //$NON-NLS-2$
    { "CLI_COMMANDS.15", "\t               [-g group-oid(1)...group-oid(N)]" },//$NON-NLS-1$ //$NON-NLS-2$

    { "LISTING.TRUE", "True" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.FALSE", "False" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.TIME_AM", "AM" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.TIME_PM", "PM" },//$NON-NLS-1$ //$NON-NLS-2$

    { "LISTING.EVT.NAME", "名稱........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.EVT.KEY", "按鍵........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.EVT.RUN", "可執行......" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.EVT.READONLY", "唯讀........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.EVT.LOG", "記載........" },//$NON-NLS-1$ //$NON-NLS-2$

    { "LISTING.SENDER", "傳送者......" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.TIME", "時間........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.DATE", "日期........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.TYPE", "事件類型...." },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.SEVERITY", "嚴重性......" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.SYSNAME", "系統........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.GROUP", "群組........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.CATEGORY", "種類........" },//$NON-NLS-1$ //$NON-NLS-2$
    { "LISTING.TEXT", "文字........" } };//$NON-NLS-1$ //$NON-NLS-2$
}
