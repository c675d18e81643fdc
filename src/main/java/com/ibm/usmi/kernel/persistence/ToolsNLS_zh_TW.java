/*
 * Supplies the Traditional Chinese texts for the tool messages as a list resource bundle, which
 * getBundle selects for locale zh_TW. Callers then read each message by key from the getContents
 * table.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * When a key is not found here, lookup continues in the parent bundles of the zh_TW chain.
 */
public class ToolsNLS_zh_TW extends ListResourceBundle {

  /**
   * The constructor is kept public and argument-free because bundle classes are instantiated
   * reflectively.
   */
  public ToolsNLS_zh_TW() {
    super();
  }

  /**
   * Returns the shared static table, which ListResourceBundle turns into a cached key map on the
   * first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Every key must equal its counterpart in the other locales. Placeholders must be kept as they
   * are, so "save" keeps {0} and {1}, and "cfgdbcmd" keeps one %s. A repeated key would keep only
   * its later row.
   */
  private static final Object[][] contents = {
          {"\t", ""},
          {"usmsrest", "usmsrestore [savefile]"},
          {"options", "使用下列以方括弧括住的選項，或鍵入絕對路徑以儲存檔案。"},
          {"areyousure", "此作業會將 IBM Systems Director 資料庫及伺服器回復為已安裝狀態。  若要繼續，請鍵入 \"1\" 表示「是」，或鍵入 \"0\" 表示「否」。"},
          {"badarguments", "傳遞的引數無效\n如需相關說明，請鍵入 smreset -h"},
          {"dberrclean", "試圖清除資料庫時發生錯誤。"},
          {"dberrnsa", "試圖清除資料庫時發生錯誤。 服務程式無法使用。"},
          {"cnfdd", "找不到資料目錄。 重設失敗。"},
          {"isrunning", "伺服器執行中。 請先關閉伺服器及資料庫（適用時），再使用此公用程式。"},
          {"cndallreset", "無法刪除所有資料檔案。 正在取消重設作業。"},
          {"dbnotsave", "未儲存資料庫集合。"},
          {"success", "重設順利完成。"},
          {"ioe", "儲存：IO 異常狀況：{0}"},
          {"copyfail", "無法複製資料。 正在取消儲存作業。"},
          {"noservice", "找不到快取服務程式。 未儲存資料。"},
          {"filenotfound", "儲存：找不到下列檔案：{0}"},
          {"servicefail", "儲存：資源快取失敗：{0}"},
          {"rescollfail", "還原：資源收集失敗：{0}"},
          {"norestdir", "找不到還原目錄。"},
          {"noparent", "還原檔案沒有上層目錄。"},
          {"cnfrest", "找不到還原 save.* 檔案。"},
          {"cachefail", "還原：資源快取失敗：{0}"},
          {"ioerestore", "還原：I/O 異常狀況：{0}"},
          {"cncdata", "無法複製所有資料檔案。 正在取消還原作業。"},
          {"cndall", "無法刪除所有資料檔案。 正在取消還原作業。"},
          {"cfgdbcmd", "來自 cfgdbcmd 的回覆碼是 %s"},
          {"cnff", "還原：找不到下列檔案：{0} "},
          {"cndf", "無法刪除下列檔案：{0}"},
          {"nosupportonwpar", "WPAR 上不支援 IBM Systems Director"},
          {"save", "[save.{0}] 已執行 {1}"},
          {"helpmessage", "語法：smreset [-h | -? | --help] [-l] [-noprompt]\n其中 -h | -? | --help 列印說明訊息\n其中 -l 會在主控台上顯示日誌訊息。\n其中 -noprompt 會停用「您確定嗎？」提示。\nsmreset 會將 IBM Director 資料庫及伺服器持續性回復為其已安裝狀態。"},
          {"checkstatus", "啟動處理程序可能需要一些時間。 請使用 smstatus 來檢查「伺服器」是否為「作用中」"},
          {"nosave", "未指定儲存檔案。"},
          {"jpaclean", "正在清除「JPA 資料庫」"},
          {"nostartscript", "在 /etc/init.d 或 /etc/rc.d/init.d 底下找不到 %s，\n或 %s 沒有執行許可權！\n無法啟動 %s！"},

  };


}
