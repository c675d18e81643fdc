/*
 * Supplies Simplified Chinese text for the event command-line tool. The _zh_CN suffix ties this
 * ListResourceBundle to the Chinese language with country CN in ResourceBundle lookup. It holds
 * only a static key-to-text table, which the base class reads through getContents and turns into a
 * map on first lookup.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * This class is the native language support for EventCli in Simplified Chinese
 */

public class EventCliNLS_zh_CN extends ListResourceBundle
{
  /**
   * Several values use full-width colons, after the 错误 prefix and in CLI_COMMANDS.1, and those
   * colons are part of the text shown to the user. LISTING.TRUE and LISTING.FALSE stay as the
   * ASCII words true and false. A key absent here is sought in the parent bundle chain.
   */
  private static final Object[][] contents =
  {
    { "LISTING.TYPE", "事件类型...." },
    { "LISTING.CATEGORY", "类别........" },
    { "LISTING.SEVERITY", "严重性......" },
    { "LISTING.DATE", "日期........" },
    { "LISTING.TIME", "时间........" },
    { "LISTING.TIME_AM", "上午" },
    { "LISTING.TIME_PM", "下午" },
    { "LISTING.SENDER", "发送方......" },
    { "LISTING.SYSNAME", "系统........" },
    { "LISTING.TEXT", "文本........" },
    { "LISTING.EVT.NAME", "名称........" },
    { "LISTING.EVT.KEY", "密钥........" },
    { "LISTING.EVT.LOG", "记录........" },
    { "LISTING.EVT.READONLY", "只读........" },
    { "LISTING.EVT.RUN", "可运行......" },
    { "LISTING.GROUP", "组.........." },
    { "LISTING.TRUE", "true" },
    { "LISTING.FALSE", "false" },
    { "TITLE", "事件 CLI 捆绑软件" },
    { "CLI_COMMANDS.1", "捆绑软件命令列表：" },
    { "CLI_COMMANDS.2", "	Help" },
    { "CLI_COMMANDS.3", "	List" },
    { "CLI_COMMANDS.4", "	ListFilters [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.5", "	ListEventTypes" },
    { "CLI_COMMANDS.6", "	ListEvents [-r|-report|-t|-terse] [-f filterName]" },
    { "CLI_COMMANDS.7", "	           [-h hours] [system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.8", "	ListEventActionPlans [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.9", "	ListEventActions [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.10", "	CreateEventActionPlan <PlanName>" },
    { "CLI_COMMANDS.11", "	                      [-f filterName(1) ActionName(1)...ActionName(N)]" },
    { "CLI_COMMANDS.12", "	                      [-f filterName(N) ActionName(1)...ActionName(N)]" },
    { "CLI_COMMANDS.13", "	ApplyEventActionPlan <PlanName>" },
    { "CLI_COMMANDS.14", "	                     [-s system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.15", "	                     [-g group-oid(1)...group-oid(N)]" },
    { "ERROR.SYNTAX", "错误：命令语法不正确" },
    { "ERROR.NOTHING_TO_DO", "错误：没有要执行的操作" },
    { "ERROR.FILTER_RTRV", "错误：过滤器数据错误" },
    { "ERROR.NO_FILTER", "错误：找不到过滤器" },
    { "ERROR.NO_SYSTEM", "错误：找不到系统" },
    { "ERROR.NO_GROUP", "错误：找不到组" },
    { "ERROR.NO_PLAN", "错误：找不到计划" },
    { "ERROR.NO_ACTION", "错误：找不到操作" },
    { "ERROR.NUMFORMAT", "错误：号码输入格式错误" },
    { "ERROR.DUP_EVENTACTIONPLAN", "错误：事件操作计划名称是重复名称" },
    { "ERROR.ACTION_NOT_RUNNABLE", "错误：必须在控制台上定制操作之后才能使用" },
    { "EMPTY_RTRV", "无可用事件" },
  };

  /**
   * The parentheses around the return value change nothing; each call returns the same static
   * array.
   */
  @Override
  public Object[][] getContents()
  {
    return (contents);
  }
}
