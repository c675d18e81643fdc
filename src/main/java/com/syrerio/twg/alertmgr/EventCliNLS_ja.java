/*
 * Supplies Japanese text for the event command-line tool as a ListResourceBundle, so a
 * ResourceBundle lookup for a Japanese locale finds this class by its _ja name suffix. The class
 * holds one static table of key and text pairs and hands it to the base class through getContents.
 * The base class reads the table when a key is first looked up, then answers every later getString
 * from the map it builds.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * This class is the native language support for EventCli in Japanese
 */
public class EventCliNLS_ja extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair: keys must be non-null Strings and values non-null, or the
   * base class throws NullPointerException while loading. A key listed twice keeps only its last
   * value. Command names and flags in CLI_COMMANDS stay in ASCII, and their leading tab is a
   * literal character inside the string.
   */
  private static final Object[][] contents =
  {
    { "LISTING.TYPE", "イベント・タイプ.." },
    { "LISTING.CATEGORY", "カテゴリー...." },
    { "LISTING.SEVERITY", "重大度...." },
    { "LISTING.DATE", "日付........" },
    { "LISTING.TIME", "時刻........" },
    { "LISTING.TIME_AM", "AM" },
    { "LISTING.TIME_PM", "PM" },
    { "LISTING.SENDER", "送信側......" },
    { "LISTING.SYSNAME", "システム......" },
    { "LISTING.TEXT", "テキスト........" },
    { "LISTING.EVT.NAME", "名前........" },
    { "LISTING.EVT.KEY", "キー........." },
    { "LISTING.EVT.LOG", "ロギング....." },
    { "LISTING.EVT.READONLY", "読み取り専用..." },
    { "LISTING.EVT.RUN", "実行可能...." },
    { "LISTING.GROUP", "グループ......." },
    { "LISTING.TRUE", "true" },
    { "LISTING.FALSE", "false" },
    { "TITLE", "イベント CLI バンドル" },
    { "CLI_COMMANDS.1", "バンドル・コマンド・リスト:" },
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
    { "CLI_COMMANDS.14", "	               [-s system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.15", "	               [-g group-oid(1)...group-oid(N)]" },
    { "ERROR.SYNTAX", "エラー: コマンド構文が誤りです" },
    { "ERROR.NOTHING_TO_DO", "エラー: 実行するものがありません" },
    { "ERROR.FILTER_RTRV", "エラー: フィルター・データ・エラー" },
    { "ERROR.NO_FILTER", "エラー: フィルターが見つかりません" },
    { "ERROR.NO_SYSTEM", "エラー: システムが見つかりません" },
    { "ERROR.NO_GROUP", "エラー: グループが見つかりません" },
    { "ERROR.NO_PLAN", "エラー: プランが見つかりません" },
    { "ERROR.NO_ACTION", "エラー: アクションが見つかりません" },
    { "ERROR.NUMFORMAT", "エラー: 数値入力形式エラー" },
    { "ERROR.DUP_EVENTACTIONPLAN", "エラー: イベント・アクション・プラン名が重複しています" },
    { "ERROR.ACTION_NOT_RUNNABLE", "エラー: 使用する前に、コンソールでアクションをカスタマイズする必要があります" },
    { "EMPTY_RTRV", "使用可能なイベントはありません" },
  };

  /**
   * Returns the shared static array itself, not a new one, on each call.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
