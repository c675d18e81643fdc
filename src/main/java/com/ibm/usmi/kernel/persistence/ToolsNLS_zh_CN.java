/*
 * Supplies the Simplified Chinese texts for the same tool messages as a list resource bundle.
 * getBundle picks it for locale zh_CN and resolves keys through getContents.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Keys absent here fall back to the parent bundles, such as a plain zh bundle if one exists.
 */
public class ToolsNLS_zh_CN extends ListResourceBundle {

  /**
   * The constructor must be public and take no arguments so that getBundle can create the class
   * reflectively.
   */
  public ToolsNLS_zh_CN() {
    super();
  }

  /**
   * Hands back the static array directly, and ListResourceBundle caches its pairs on first use.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The keys mirror the other locale tables row for row. The {0} and %s placeholders must survive
   * translation, for example "nostartscript" still holds three %s so three arguments fill in.
   */
  private static final Object[][] contents = {
          {"\t", ""},
          {"usmsrest", "usmsrestore [savefile]"},
          {"options", "使用以下带括号的选项或输入保存文件的绝对路径。"},
          {"areyousure", "此操作会将 IBM Systems Director 数据库和服务器恢复为安装时的状态。请输入“1”（表示“是”）以继续，或输入“0”（表示“否”）以取消。"},
          {"badarguments", "传递的参数无效\n请输入 smreset -h 以获取更多帮助"},
          {"dberrclean", "尝试清除数据库时出错。"},
          {"dberrnsa", "尝试清除数据库时出错。服务不可用。"},
          {"cnfdd", "找不到数据目录。复位失败。"},
          {"isrunning", "服务器正在运行。在使用此实用程序之前，关闭服务器，如果可以，还应关闭数据库。"},
          {"cndallreset", "无法删除所有数据文件。正在取消复位操作。"},
          {"dbnotsave", "未保存数据库集合。"},
          {"success", "复位已成功完成。"},
          {"ioe", "保存：IO 异常：{0}"},
          {"copyfail", "未能复制数据。正在取消保存操作。"},
          {"noservice", "找不到高速缓存服务。未保存任何数据。"},
          {"filenotfound", "保存：找不到以下文件：{0}"},
          {"servicefail", "保存：资源高速缓存失败：{0}"},
          {"rescollfail", "复原：资源集合失败：{0}"},
          {"norestdir", "找不到复原目录。"},
          {"noparent", "复原文件没有父目录。"},
          {"cnfrest", "找不到 save.* 复原文件。"},
          {"cachefail", "复原：资源高速缓存失败：{0}"},
          {"ioerestore", "复原：I/O 异常：{0}"},
          {"cncdata", "无法复制所有数据文件。正在取消复原操作。"},
          {"cndall", "无法删除所有数据文件。正在取消复原操作。"},
          {"cfgdbcmd", "cfgdbcmd 的返回码为 %s"},
          {"cnff", "复原：找不到以下文件：{0} "},
          {"cndf", "无法删除以下文件：{0}"},
          {"nosupportonwpar", "WPAR 上不支持 IBM Systems Director"},
          {"save", "[save.{0}] 已执行 {1}"},
          {"helpmessage", "语法：smreset [-h | -? | --help] [-l] [-noprompt]\n其中 -h | -? | --help 打印帮助消息\n其中 -l 在控制台上显示日志消息。\n其中 -noprompt 禁用“是否确定？”提示。\nsmreset 可将 IBM Director 数据库和服务器持久性恢复为其安装的状态。"},
          {"checkstatus", "启动过程可能需要一段时间。请使用 smstatus 来检查服务器是否处于活动状态"},
          {"nosave", "未指定保存文件。"},
          {"jpaclean", "正在清除 JPA 数据库"},
          {"nostartscript", "无法在 /etc/init.d 或 /etc/rc.d/init.d\n下面找到 %s，或者 %s 没有执行许可权！\n无法启动 %s！"}

  };


}
