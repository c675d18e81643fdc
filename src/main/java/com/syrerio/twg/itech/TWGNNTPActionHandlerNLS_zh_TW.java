/*
 * Supplies the Traditional Chinese (zh_TW) text for the same NNTP posting action keys, covering
 * field labels, accessibility text, NNTP reply-code messages and connection errors. The key set
 * matches the zh_CN table. A key added to one locale but not the other falls through to a parent
 * bundle when looked up there.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

public class TWGNNTPActionHandlerNLS_zh_TW extends ListResourceBundle
{
    /**
     * UNKNOWN_HOST holds a {0} placeholder, so its text is meant to be formatted with an argument
     * rather than shown as is. The default port 119 in the port description is fixed text, not a
     * value read from settings.
     */
    private static final Object[][] contents = {
    
      { "MO_NAME",         "系統名稱" },
      
      { "NNTP_NNTPHOST.accessible.name", "新聞主機" },
      { "IO_EXCEPTION",    "無法連接 NNTP 伺服器。"},
      { "NNTP_PORT",       "埠" },
      { "NNTP_NNTPHOST.accessible.description", "指定組織用來存取新聞群組的新聞伺服器網域名稱系統 (DNS) 名稱（例如，news.server.com）。" },
      { "TIME_OUT",        "NNTP 伺服器無法完成要求。"},
      { "NNTP_ACTION_TITLE", "公佈至新聞群組 (NNTP)" },
      { "NNTP_BODY",       "新聞公佈的內文" },
      { "DATE",            "日期" },
      { "POST_COMPLETE",   "新聞公佈已順利完成。" },
      { "NNTP_PORT.accessible.description", "指定埠，該埠用來將對應項目遞送至「新聞群組」欄位中指定的新聞群組。預設值是 119。" },
      { "NNTP_PORT.accessible.name", "埠" },
      { "NNTP_REPLYTO",    "回覆位址（例如，您的電子郵件位址）" },
      { "SENDER_PATH",     "傳送者路徑" },
      { "NNTP_SUBJECT.accessible.name", "新聞公佈的主旨" },
      { "NNTP_NEWSGROUP",  "新聞群組" },
      { "NNTP_NEWSGROUP.accessible.name", "新聞群組" },
      { "UNKNOWN_HOST",    "不明主機：{0}"},
      { "NNTP_REPLYTO.accessible.name", "回覆位址（例如，您的電子郵件位址）" },
      { "NNTP240",         "NNTP 回覆碼 240：已順利公佈文章" },
      { "NNTP_SUBJECT.accessible.description", "指定訊息的主旨（或主題）。主旨通常是用來識別訊息的內容（或內文）。您可以在此欄位中使用事件資料替代變數。" },
      { "NNTP_SUBJECT", "新聞公佈的主旨" },
      { "NNTP_NNTPHOST",   "新聞主機" },
      { "TYPE",            "類型" },
      { "NNTP441",         "NNTP 回覆碼 441：公佈失敗" },
      { "NNTP440",         "NNTP 回覆碼 440：不容許公佈" },
      { "NNTP_CODE",       "NNTP 回覆碼" },
      { "NNTP_BODY.accessible.description", "顯示訊息的文字。您可以在此欄位中使用事件資料替代變數。按一下 Enter 鍵，以開始新的一行。" },
      { "NNTP_REPLYTO.accessible.description", "指定公佈訊息的回應可回信的電子郵件位址。您只能指定一個電子郵件位址。" },
      { "NO_SUBJECT",      "事件產生的新聞公佈"},
      { "SENDER_NAME",     "傳送者名稱" },
      { "SEVERITY",        "嚴重性" },
      { "TEXT",            "事件文字" },
      { "NNTP_BODY.accessible.name", "新聞公佈的內文" },
      { "NNTP_NEWSGROUP.accessible.description", "指定要公佈此訊息的新聞群組名稱。" }
    };
    /**
     * Returns the shared static table itself, which ListResourceBundle reads once to build its
     * lookup map.
     */
    public Object[][] getContents()
    {
	return contents;
    }
}
