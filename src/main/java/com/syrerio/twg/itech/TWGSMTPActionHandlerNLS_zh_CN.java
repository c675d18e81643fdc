/*
 * Supplies Simplified Chinese text for the same SMTP e-mail action under the same keys: labels,
 * accessible names and descriptions, status and error messages, and one message for each SMTP
 * reply code. ResourceBundle.getBundle selects it for a locale with language zh and country CN,
 * and prefers it over a bundle matched on language alone.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Both the zh and the CN part of the suffix must match the requested locale for this class to be
 * chosen, and keys missing here fall back along the parent chain.
 */
public class TWGSMTPActionHandlerNLS_zh_CN extends ListResourceBundle
{
	/**
	 * As in any ListResourceBundle, the table is read to build the lookup, and every row must hold
	 * a String key and a non-null value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each locale places the {0} argument within its own word order: in MESSAGE_EXCEPTION it sits
	 * mid-sentence here, while the Portuguese text ends with it. The full-width colons and
	 * parentheses are ordinary characters with no formatting meaning, and the reply-code keys keep
	 * the SMTP-plus-code pattern, so reply 421 maps to SMTP421.
	 */
	private static final Object[][] contents =
			{
				{ "SEVERITY", "严重性" },
				{ "SMTP354", "SMTP 返回码 354：开始邮件输入；以 <CRLF>.<CRLF> 结束" },
				{ "PORT", "端口" },
				{ "SMTP_PORT.accessible.name", "电子邮件（SMTP）端口" },
				{ "SMTP_DEST_ADDR", "电子邮件地址（例如 name@company.com）" },
				{ "POST_COMPLETE", "已成功发送此电子邮件。" },
				{ "IO_EXCEPTION", "无法连接至 SMTP 服务器。" },
				{ "SMTP221", "SMTP 返回码 221：<domain> 服务正在关闭传输通道" },
				{ "SMTP220", "SMTP 返回码 220：<domain> 服务就绪" },
				{ "SMTP251", "SMTP 返回码 251：用户不是本地的；将转发至 <forward-path>" },
				{ "SMTP250", "SMTP 返回码 250：请求的邮件操作是正确的，已完成" },
				{ "DATE", "日期" },
				{ "SENDER_NAME", "发送方名称" },
				{ "MAILTO.accessible.description", "指定用户的电子邮件地址，当发生相关联的事件时，要对该用户发送此电子邮件消息。只能指定一个电子邮件地址。" },
				{ "SMTP_HOST", "电子邮件（SMTP）服务器" },
				{ "SMTP_CODE", "SMTP 返回码：" },
				{ "SMTP_SUBJECT.accessible.description", "指定电子邮件的主题。当电子邮件应用程序接收到电子邮件时，通常会显示该主题来标识电子邮件。可以使用事件数据替换变量来包含与此操作相关联的事件的文本。" },
				{ "TYPE", "类型" },
				{ "SMTP_HOST.accessible.name", "电子邮件（SMTP）服务器" },
				{ "SMTP_DEST_ADDR.accessible.description", "指定用户的电子邮件地址，当发生相关联的事件时，要对该用户发送此电子邮件消息。" },
				{ "SMTP_SUBJECT.accessible.name", "消息主题" },
				{ "SMTP_BODY.accessible.description", "指定电子邮件消息的文本。可以使用事件数据替换变量来包含与此操作相关联的事件的文本。按 Enter 键以换行。" },
				{ "SMTP_BODY.accessible.name", "消息主体" },
				{ "SMTP504", "SMTP 返回码 504：命令参数未实施" },
				{ "SMTP503", "SMTP 返回码 503：命令序列不正确" },
				{ "SMTP214", "SMTP 返回码 214：帮助消息" },
				{ "SMTP502", "SMTP 返回码 502：命令未实施" },
				{ "SMTP501", "SMTP 返回码 501：参数或自变量中存在语法错误" },
				{ "SMTP500", "SMTP 返回码 500：语法错误，命令不可识别" },
				{ "SMTP211", "SMTP 返回码 211：系统状态，或系统帮助应答" },
				{ "SMTP_HOST.accessible.description", "指定您的组织用来传递电子邮件的简单电子邮件传输协议（SMTP）服务器的主机名或 IP 地址。" },
				{ "REPLYTO", "回复地址（例如，您的电子邮件地址）" },
				{ "MESSAGE_EXCEPTION", "发送消息 {0} 时出错" },
				{ "SMTPHOST", "SMTP 服务器" },
				{ "MO_NAME", "系统名称" },
				{ "ADDRESS_EXCEPTION", "无效地址：{0}" },
				{ "SMTP_REPLYTO.accessible.description", "指定此电子邮件消息的接收方能够响应的电子邮件地址。只能指定一个电子邮件地址。" },
				{ "SMTP_ACTION_TITLE", "发送电子邮件（因特网 SMTP）" },
				{ "SMTP_BODY", "消息主体" },
				{ "SMTP_PORT.accessible.description", "指定分配用来传递电子邮件消息的端口号。缺省值为 25。如果您的组织使用其他端口，请在此字段中输入其值。" },
				{ "MAILTO.accessible.name", "电子邮件发送地址" },
				{ "UNKNOWN_HOST", "未知主机：{0}" },
				{ "SENDER_PATH", "发送方路径" },
				{ "MOBILE_EMAIL_ACTION_TITLE", "将电子邮件发送到手机" },
				{ "SMTP_DEST_ADDR.accessible.name", "电子邮件地址（例如 name@company.com）" },
				{ "SMTP554", "SMTP 返回码 554：事务失败" },
				{ "MESSAGE_SENT", "已成功发送此消息。" },
				{ "SMTP553", "SMTP 返回码 553：未执行请求的操作：邮箱名称是不允许的" },
				{ "TIME_OUT", "SMTP 服务器未完成请求。" },
				{ "SMTP552", "SMTP 返回码 552：请求的邮件操作异常终止：超过存储器分配" },
				{ "SMTP551", "SMTP 返回码 551：用户不是本地的；请尝试 <forward-path>" },
				{ "SMTP550", "SMTP 返回码 550：未执行请求的操作：邮箱不可用" },
				{ "SMTP_REPLYTO", "电子邮件回复地址" },
				{ "MAILTO", "电子邮件发送地址" },
				{ "SMTP_REPLYTO.accessible.name", "电子邮件回复地址" },
				{ "TEXT", "事件文本" },
				{ "SMTP_PORT", "电子邮件（SMTP）端口" },
				{ "SMTP421", "SMTP 返回码 421：<domain> 服务不可用，正在关闭传输通道" },
				{ "SMTP452", "SMTP 返回码 452：未执行请求的操作：系统存储器不足" },
				{ "SMTP_SUBJECT", "消息主题" },
				{ "SMTP451", "SMTP 返回码 451：请求的操作异常终止：处理时发生本地错误" },
				{ "SMTP450", "SMTP 返回码 450：未执行请求的邮件操作：邮箱不可用" }

			};

}
