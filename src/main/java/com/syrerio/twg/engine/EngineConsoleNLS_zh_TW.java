/*
 * Supplies the Traditional Chinese console strings as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the "_zh_TW" suffix. It uses the same key set as the other
 * locale bundles, so callers fetch one key and receive the text for the active locale. Values
 * containing {0} are MessageFormat-style patterns completed by the caller, and embedded "\n" sets
 * line breaks in dialog messages.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * This is the Traditional Chinese resource bundle for the portions of the engine console that are not tied to a model type. Anything directly under
 * the model root in the console are part of this bundle.
 */
public class EngineConsoleNLS_zh_TW extends ListResourceBundle {

  /**
   * Default constructor.
   */
  public EngineConsoleNLS_zh_TW() {
  }

  /**
   * Get the array of key value pair strings.
   * 
   * @return - the array of key value pair strings.
   */
  public Object[][] getContents() {
    // ListResourceBundle reads this array once, on the first lookup, and caches the pairs in a
    // map. Every row must be a {String key, value} pair with no null elements. Putting a key in
    // twice leaves only the later value in the map. Lookups for keys absent here continue up the
    // parent bundle chain rather than failing at this level.
    return contents;
  }

  /* Array of key value pair strings. */
  private static final Object[][] contents = {
      {
        "mofconfig.label.autodiscperiod.accessibleDesc",
        "在嘗試自動探索用於管理的 SNMP 裝置之間的小時數。"
      },
      {
        "addobject.goodrslt.title",
        "已順利完成新增"
      },
      {
        "addpanel.label.note",
        "* 表示必要欄位"
      },
      {
        "servprefs.message.noconn",
        "如果 TCP 及 SSL 連線都停用，\n主控台就無法連接到伺服器。"
      },
      {
        "mofconfig.label.autoclientsecure",
        "自動保護不安全的系統"
      },
      {
        "mofconfig.label.autoadd",
        "自動新增可聯絡伺服器的不明代理站"
      },
      {
        "addpanel.combo.protocol.AccDesc",
        "從此組合框中選取網路通訊協定。"
      },
      {
        "mofconfig.accessibleDesc.autodiscperiod",
        "從此組合框中選取伺服器多久嘗試自動探索用於管理的其他 {0}。"
      },
      {
        "addpanel.indicator.searching",
        "正在搜尋..."
      },
      {
        "servlinkprefs.title.border",
        "主控台連線"
      },
      {
        "mofconfig.accessibleDesc.autoadd",
        "勾選此框，讓伺服器自動新增可聯絡伺服器的不明 {0} 至「群組內容」窗格中。"
      },
      {
        "addpanel.field.address.AccDesc",
        "在此欄位中輸入網路位址。"
      },
      {
        "addpanel.err.msg",
        "當嘗試存取支援的網路通訊協定時，\n發生通訊錯誤。"
      },
      {
        "mofconfig.label.disabled",
        "已停用"
      },
      {
        "addpanel.indicator.ready",
        "備妥"
      },
      {
        "servlinkprefs.label.tabtooltip",
        "此標籤可讓您配置主控台連線。"
      },
      {
        "mofconfig.accessibleDesc.autoclientsecure",
        "勾選此框以指示伺服器自動保護任何它找到且可以管理的不安全 {0}。"
      },
      {
        "mofconfig.accessibleDesc.autopingperiod",
        "從此組合框中選取伺服器多久檢查它可以管理的 {0} 狀態。"
      },
      {
        "addobject.badothrrslt.title",
        "新增系統錯誤"
      },
      {
        "servlinkprefs.label.sslcon",
        "容許安全 SSL 主控台連線。"
      },
      {
        "servprefs.message.restart",
        "直到伺服器重新啟動後，對「主控台連線」設定\n所做的變更才會生效。"
      },
      {
        "addobject.badaddrrslt.msg",
        "提供給新系統的位址無效。"
      },
      {
        "addpanel.err.title",
        "伺服器通訊錯誤"
      },
      {
        "mofconfig.label.autodiscperiod",
        "自動探索頻率 (小時)"
      },
      {
        "servprefs.title.noconn",
        "未配置連線"
      },
      {
        "addpanel.indicator.protocols",
        "正在決定通訊協定..."
      },
      {
        "addpanel.label.protocol",
        "網路通訊協定 *"
      },
      {
        "addpanel.label.sysname",
        "系統名稱"
      },
      {
        "mofconfig.label.autopingperiod",
        "存在檢查期 (分鐘)"
      },
      {
        "servlinkprefs.title.panel",
        "連線"
      },
      {
        "servprefs.title.restart",
        "需要重新啟動"
      },
      {
        "addobject.goodrslt.msg",
        "已完成新增系統的要求。\n如果新的系統目前不在線上並執行 {0} 代理站，\n就可能不會立即出現。"
      },
      {
        "mofconfig.accessibleDesc.clientpanel",
        "此畫面可讓您指定 {0} 的探索、存在檢查及自動安全喜好設定。"
      },
      {
        "addobject.badaddrrslt.title",
        "無效位址錯誤"
      },
      {
        "addobject.badothrrslt.msg",
        "當嘗試新增系統時發生錯誤。\n未新增系統。"
      },
      {
        "addpanel.label.address",
        "網路位址 *"
      },
      {
        "servlinkprefs.label.tcpcon",
        "容許不安全 TCP 主控台連線。"
      },
      {
        "mofconfig.label.autopingperiod.accessibleDesc",
        "在嘗試檢查每一個受管理 SNMP 裝置狀態之間的分鐘數。"
      },
      {
        "addpanel.field.sysname.AccDesc",
        "在此欄位中輸入系統名稱。"
      } };
}
