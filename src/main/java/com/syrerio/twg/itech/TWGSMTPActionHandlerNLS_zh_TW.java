/*
 * Supplies Traditional Chinese (Taiwan) text for an SMTP mail action as key/value pairs that
 * ResourceBundle lookups serve. The entries cover error and status messages, one message per SMTP
 * reply code, form field labels, and accessibility names and descriptions. Keys are the lookup
 * handles, so each key must match the one used by the base bundle and by callers.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_TW locale because of its name suffix. A key
 * missing here is looked up in the parent bundle chain.
 */
public class TWGSMTPActionHandlerNLS_zh_TW extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once into
	 * its own lookup map, so changing the array afterwards does not affect lookups already built.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, value}, and both must be non-null or building the lookup fails. Reply code
	 * keys are "SMTP" plus the three-digit code, for example SMTP550. Values containing {0} are
	 * patterns that expect one argument when formatted.
	 */
	private static final Object[][] contents=
	{   
		/*
		 * Error messages
		 */
		{"ADDRESS_EXCEPTION", "無效位址：{0}"},
		{"MESSAGE_EXCEPTION", "傳送訊息時發生錯誤：{0}"},
		{"TIME_OUT", "SMTP 伺服器未完成要求。"},
		
		{"MESSAGE_SENT", "已順利傳送訊息。"},
		{"IO_EXCEPTION", "無法建立與 SMTP 伺服器的連線。"},
		{"POST_COMPLETE", "已順利傳送電子郵件。"},

		{"UNKNOWN_HOST", "不明主機：{0}"},

		{"SMTP211", "SMTP 回覆碼 211：狀態或系統說明回覆"},
		{"SMTP214", "SMTP 回覆碼 214：說明訊息"},
		{"SMTP220", "SMTP 回覆碼 220：<domain> 服務程式備妥"},
		{"SMTP221", "SMTP 回覆碼 221：<domain> 服務程式正在關閉傳輸通道"},
		{"SMTP250", "SMTP 回覆碼 250：所要求的郵件動作沒有問題，已完成"},
		{"SMTP251", "SMTP 回覆碼 251：使用者不是本端的；將轉遞至 <forward-path>"},
		{"SMTP421", "SMTP 回覆碼 421：<domain> 服務程式無法使用，正在關閉傳輸通道"},
		{"SMTP450", "SMTP 回覆碼 450：未執行所要求的郵件動作：信箱無法使用"},
		{"SMTP451", "SMTP 回覆碼 451：所要求的動作中斷：處理程序發生本端錯誤"},
		{"SMTP452", "SMTP 回覆碼 452：未執行所要求的動作：系統儲存體不足"},
		{"SMTP500", "SMTP 回覆碼 500：語法錯誤，指令無法識別"},
		{"SMTP501", "SMTP 回覆碼 501：參數或引數的語法錯誤"},
		{"SMTP502", "SMTP 回覆碼 502：未實作指令"},
		{"SMTP503", "SMTP 回覆碼 503：指令順序錯誤"},
		{"SMTP504", "SMTP 回覆碼 504：未實作指令參數"},
		{"SMTP550", "SMTP 回覆碼 550：未執行所要求的動作：信箱無法使用"},
		{"SMTP551", "SMTP 回覆碼 551：使用者不是本端的；請嘗試 <forward-path>"},
		{"SMTP552", "SMTP 回覆碼 552：所要求的郵件動作中斷：超出儲存體配置"},
		{"SMTP553", "SMTP 回覆碼 553：未執行所要求的動作：不容許信箱名稱"},
		{"SMTP554", "SMTP 回覆碼 554：交易失敗"},
		/*
		 * Field labels
		 */
		{"SMTP_HOST", "電子郵件 (SMTP) 伺服器"},
		{"SMTP_PORT", "電子郵件 (SMTP) 埠"},
		{"SMTP_REPLYTO", "回覆電子郵件位址"},
		{"SMTP_BODY", "訊息內文"},
		{"SMTP_SUBJECT", "訊息主旨"},
		{"SMTP_DEST_ADDR", "電子郵件位址 (例如，name@company.com)"},
		{"SEVERITY", "嚴重性"},		
		{"DATE", "日期"},		
		{"TYPE", "類型"},			
		{"SENDER_NAME", "寄件者名稱"},		
		{"SENDER_PATH", "寄件者路徑"},
		{"TEXT", "事件文字"},

		/*
		 * Console Message Action strings/Action Window fields
		 */		
		{"SMTP_ACTION_TITLE", "傳送電子郵件 (網際網路 SMTP)"},
		{"MOBILE_EMAIL_ACTION_TITLE", "將電子郵件傳送至行動電話"},
		{"PORT", "埠"},
		{"SMTPHOST", "SMTP 伺服器"},
		{"REPLYTO", "回覆位址 (例如，您的電子郵件位址)"},
		{"MAILTO", "傳送至電子郵件位址"},
		{"MO_NAME", "系統名稱"},
		{"SMTP_CODE", "SMTP 回覆碼："},
		{"SMTP_DEST_ADDR.accessible.description", "指定當相關聯事件發生時，您要傳送這個電子郵件訊息之使用者的電子郵件位址。"},
		{"SMTP_DEST_ADDR.accessible.name", "電子郵件位址 (例如，name@company.com)"},
		{"MAILTO.accessible.description", "指定當相關聯事件發生時，您要傳送這個電子郵件訊息之使用者的電子郵件位址。您只能指定一個電子郵件位址。"},
		{"MAILTO.accessible.name", "傳送至電子郵件位址"},
		{"SMTP_SUBJECT.accessible.description", "指定電子郵件的主旨 (或主題)。主題通常是在電子郵件應用程式接收到電子郵件時顯示，以識別電子郵件。您可以使用事件資料替代變數，以包括與這個動作相關聯的事件文字。"},
		{"SMTP_SUBJECT.accessible.name", "訊息主旨"},
		{"SMTP_BODY.accessible.description", "指定電子郵件訊息的文字。您可以使用事件資料替代變數，以包括與這個動作相關聯的事件文字。請按 Enter 鍵以換行。"},
		{"SMTP_BODY.accessible.name", "訊息內文"},
		{"SMTP_REPLYTO.accessible.description", "指定這個電子郵件訊息的收件者可以回應的電子郵件位址。您只能指定一個電子郵件位址。"},
		{"SMTP_REPLYTO.accessible.name", "回覆電子郵件位址"},
		{"SMTP_PORT.accessible.description", "指定為了遞送電子郵件訊息而指派的埠號。預設值為 25。如果您的組織使用不同埠，請在這個欄位中輸入值。"},
		{"SMTP_PORT.accessible.name", "電子郵件 (SMTP) 埠"},
		{"SMTP_HOST.accessible.description", "指定您的組織用來遞送電子郵件的「簡易郵件傳送通訊協定 (SMTP)」伺服器的主機名稱或 IP 位址。"},
		{"SMTP_HOST.accessible.name", "電子郵件 (SMTP) 伺服器"}
	};
		
}
