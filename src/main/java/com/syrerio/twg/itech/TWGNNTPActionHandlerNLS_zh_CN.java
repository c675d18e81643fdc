/*
 * Supplies the Simplified Chinese (zh_CN) text for the NNTP posting action: field labels,
 * accessibility names and descriptions, NNTP reply-code messages, and connection errors.
 * ResourceBundle.getBundle picks this class when the requested locale matches the _zh_CN suffix of
 * its name. It then looks each key up in the table below and falls back to parent bundles for any
 * key missing here.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

public class TWGNNTPActionHandlerNLS_zh_CN extends ListResourceBundle
{
    /**
     * Each row is a key followed by its translated text, and row order does not matter because
     * lookup is by key. Keys ending in .accessible.name or .accessible.description pair with a
     * base key such as NNTP_PORT.
     */
    private static final Object[][] contents = {
    
      { "MO_NAME",         "系统名称" },
      
      { "NNTP_NNTPHOST.accessible.name", "新闻主机" },
      { "IO_EXCEPTION",    "未能连接至 NNTP 服务器。"},
      { "NNTP_PORT",       "端口" },
      { "NNTP_NNTPHOST.accessible.description", "指定您的组织用来访问新闻组的新闻服务器的域名系统（DNS）名称，如 news.server.com。" },
      { "TIME_OUT",        "NNTP 服务器未能完成请求。"},
      { "NNTP_ACTION_TITLE", "公布至新闻组（NNTP）" },
      { "NNTP_BODY",       "新闻公布的主体" },
      { "DATE",            "日期" },
      { "POST_COMPLETE",   "已成功完成新闻公布。" },
      { "NNTP_PORT.accessible.description", "指定用来将通信路由至“新闻组”字段中指定的新闻组的端口。缺省值为 119。" },
      { "NNTP_PORT.accessible.name", "端口" },
      { "NNTP_REPLYTO",    "回复地址（例如，您的电子邮件地址）" },
      { "SENDER_PATH",     "发送方路径" },
      { "NNTP_SUBJECT.accessible.name", "新闻公布的主题" },
      { "NNTP_NEWSGROUP",  "新闻组" },
      { "NNTP_NEWSGROUP.accessible.name", "新闻组" },
      { "UNKNOWN_HOST",    "未知主机：{0}"},
      { "NNTP_REPLYTO.accessible.name", "回复地址（例如，您的电子邮件地址）" },
      { "NNTP240",         "NNTP 返回码 240：公布项正常" },
      { "NNTP_SUBJECT.accessible.description", "指定消息的主题。主题一般用来标识消息的内容（主体）。可在此字段中使用事件数据替换变量。" },
      { "NNTP_SUBJECT", "新闻公布的主题" },
      { "NNTP_NNTPHOST",   "新闻主机" },
      { "TYPE",            "类型" },
      { "NNTP441",         "NNTP 返回码 441：公布失败" },
      { "NNTP440",         "NNTP 返回码 440：不允许公布" },
      { "NNTP_CODE",       "NNTP 返回码" },
      { "NNTP_BODY.accessible.description", "显示消息的文本。可在此字段中使用事件数据替换变量。请按 Enter 键换行。" },
      { "NNTP_REPLYTO.accessible.description", "指定电子邮件地址，将把对已公布消息的响应发送至该地址。只能指定一个电子邮件地址。" },
      { "NO_SUBJECT",      "事件生成的新闻公布"},
      { "SENDER_NAME",     "发送方名称" },
      { "SEVERITY",        "严重性" },
      { "TEXT",            "事件文本" },
      { "NNTP_BODY.accessible.name", "新闻公布的主体" },
      { "NNTP_NEWSGROUP.accessible.description", "指定将在其中公布此消息的新闻组名称。" }
    };
    /**
     * ListResourceBundle calls this lazily and builds its key map from the result once, so the
     * table is read on the first lookup.
     */
    public Object[][] getContents()
    {
	return contents;
    }
}
