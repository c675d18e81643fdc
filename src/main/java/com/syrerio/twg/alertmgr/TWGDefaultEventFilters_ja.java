/*
 * Japanese resource bundle for the alert manager's default event filters, mapping each filter to a
 * display name and a one-sentence description of which events it lets through.
 * ResourceBundle.getBundle selects this class by its _ja suffix when the requested locale is
 * Japanese. Lookups then go through getContents, which supplies the key/value table. Keys come in
 * pairs: a name ending in "key" for the filter's label and the matching "desckey" for its
 * description. The string constants at the end repeat every key so callers can name them without
 * literals.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_ja extends ListResourceBundle
{
  /**
   * Notice string kept as a constant; no lookup path in this class reads it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (5698-FRA) (C) Copyright Example Corp. (2000). All Rights Reserved";
  /**
   * Equals this class's fully qualified name; nothing in the bundle's lookup depends on it.
   */
  public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_ja";

  /**
   * ListResourceBundle calls this to build its key-to-value map, normally on the first getString
   * or getObject, and keeps the map afterward. Every call returns the same CONTENTS array.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Each row is {key, value}, and the key must be a String. A key missing here makes
   * ResourceBundle try the parent bundle and throw MissingResourceException if no bundle has it.
   * Rows for one filter sit together, with the description before the label. A new filter needs
   * both rows here and matching constants below.
   */
  private static final Object[][] CONTENTS = {
    { "auditfilterdesckey","監査の一環として生成されたイベントのみを処理します。" },
    { "auditfilterkey","監査イベント" },

    { "cpufilterdesckey","プロセッサー (CPU) の状態が変化したときに生成されるイベントのみを処理します。" },
    { "cpukey","プロセッサー使用" },

    { "diskdesckey","システム内で現在使用可能なハード・ディスク・スペースのアベイラビリティーが変更されたときに生成されるイベントのみを処理します。" },
    { "diskkey","ディスク使用" },

    { "envfilterdesckey","システム環境の条件 (電圧や温度など) に関連付けられたイベントのみを処理します。" },
    { "envfilterkey","環境センサー・イベント" },

    { "hardwarefilterdesckey","ハードウェア・コンポーネントに対して障害予知機能 PFA (Predictive Failure Analysis(R)) が検出されたときに生成されるイベントのみを処理します。" },
    { "hardwarefilterkey","ハードウェア障害予知アラート・イベント" },

    { "inventorydesckey","Systems Director の状態で変化が検出されたときに生成されるイベントのみを処理します。" },
    { "inventorykey","インベントリー" },

    { "memorydesckey","システム内で現在使用可能なメモリーのアベイラビリティーが変更されたときに生成されるイベントのみを処理します。" },
    { "memorykey","メモリー使用" },

    { "securityfilterdesckey","物理ハードウェア・セキュリティー・プロトコルによって生成されるイベントのみを処理します。" },
    { "securityfilterkey","物理ハードウェア・セキュリティー・イベント" },

    { "directorsecurityfilterdesckey","管理サーバー・セキュリティー・プロトコルによって生成されるイベントのみを処理します。" },
    { "directorsecurityfilterkey","管理サーバー・セキュリティー・イベント" },

    { "storagefilterdesckey","ストレージ・コンポーネント (RAID 構成など) によって生成されるイベントのみを処理します。" },
    { "storagefilterkey","ストレージ・イベント" },

    { "systemofflinedesckey","検出されたシステムがオフラインになると生成されるイベントのみを処理します。" },
    { "systemofflinekey","システム・オフライン・イベント" },

    { "SSMProcessErrEvtfilterdesckey","Service and Support Manager によってモニターされるシステム上で検出された処理エラー・イベントのみを処理します。" },
    { "SSMProcessErrEvtfilterkey","Service and Support Manager 処理エラー・イベント" },

    { "SSMServiceEvtfilterdesckey","Service and Support Manager によってモニターされるシステム上で検出された保守可能イベントのみを処理します。" },
    { "SSMServiceEvtfilterkey","Service and Support Manager 保守可能イベント" },
    { "ESAEventsEvtfilterdesckey","Electronic Service and Support コンポーネントによって生成されたイベントのみを処理します" },
    { "ESAEventsEvtfilterkey","Electronic Service and Support イベント" },
    { "ESAServiceRequestsEvtfilterdesckey","保守可能問題の検出および報告に関連するイベントのみを処理します" },
    { "ESAServiceRequestsEvtfilterkey","Electronic Service Request" },
  };

  /**
   * Each constant's value equals its own name and one key in CONTENTS, with 30 constants for 30
   * rows. For example, getString(cpukey) on this bundle yields "プロセッサー使用". A constant renamed
   * without its row would make that lookup fail.
   */
  public static final String auditfilterdesckey = "auditfilterdesckey";
  public static final String auditfilterkey = "auditfilterkey";
  public static final String cpufilterdesckey = "cpufilterdesckey";
  public static final String cpukey = "cpukey";
  public static final String diskdesckey = "diskdesckey";
  public static final String diskkey = "diskkey";
  public static final String envfilterdesckey = "envfilterdesckey";
  public static final String envfilterkey = "envfilterkey";
  public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
  public static final String hardwarefilterkey = "hardwarefilterkey";
  public static final String inventorydesckey = "inventorydesckey";
  public static final String inventorykey = "inventorykey";
  public static final String memorydesckey = "memorydesckey";
  public static final String memorykey = "memorykey";
  public static final String securityfilterdesckey = "securityfilterdesckey";
  public static final String securityfilterkey = "securityfilterkey";
  public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
  public static final String directorsecurityfilterkey = "directorsecurityfilterkey";
  public static final String storagefilterdesckey = "storagefilterdesckey";
  public static final String storagefilterkey = "storagefilterkey";
  public static final String systemofflinedesckey = "systemofflinedesckey";
  public static final String systemofflinekey = "systemofflinekey";
  public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
  public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
  public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
  public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
  public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
  public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
  public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
  /**
   * The last constant's value, "Electronic Service Request", stays in English in the table.
   */
  public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";
}
