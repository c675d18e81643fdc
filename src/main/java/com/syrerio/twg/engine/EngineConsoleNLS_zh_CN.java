/*
 * Supplies the Simplified Chinese console strings as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the "_zh_CN" suffix. Its keys mirror the other locale
 * bundles, so a given key resolves to the matching text in each language. Values with {0} follow
 * the MessageFormat pattern style, which the caller fills in, and embedded "\n" breaks set the
 * line wrapping in dialog messages.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * This is the Simplified Chinese resource bundle for the portions of the engine console that are not tied to a model type. Anything directly under
 * the model root in the console are part of this bundle.
 */
public class EngineConsoleNLS_zh_CN extends ListResourceBundle {

  /**
   * Default constructor.
   */
  public EngineConsoleNLS_zh_CN() {
  }

  /**
   * Get the array of key value pair strings.
   * 
   * @return - the array of key value pair strings.
   */
  public Object[][] getContents() {
    // The returned pairs become the bundle's lookup table when the first key is requested. Keys
    // must be unique, non-null Strings, because a repeated key silently keeps only its last value.
    // Row order here is irrelevant to lookups. A key missing from this array falls through to the
    // parent bundle, so this class only needs to hold the keys it actually translates.
    return contents;
  }

  /* Array of key value pair strings. */
  private static final Object[][] contents = {
      {
        "mofconfig.label.autodiscperiod.accessibleDesc",
        "自动发现 SNMP 设备以进行管理的尝试操作之间的小时数。"
      },
      {
        "addobject.goodrslt.title",
        "添加成功"
      },
      {
        "addpanel.label.note",
        "* 表示必填字段"
      },
      {
        "servprefs.message.noconn",
        "如果禁用了 TCP 和 SSL 连接，\n则控制台将不能连接至服务器。"
      },
      {
        "mofconfig.label.autoclientsecure",
        "自动保护未受保护的系统"
      },
      {
        "mofconfig.label.autoadd",
        "自动添加与服务器联系的未知代理程序"
      },
      {
        "addpanel.combo.protocol.AccDesc",
        "从该组合框中选择网络协议。"
      },
      {
        "mofconfig.accessibleDesc.autodiscperiod",
        "从该组合框中选择服务器尝试自动发现其他 {0} 以进行管理的频率。"
      },
      {
        "addpanel.indicator.searching",
        "正在搜索..."
      },
      {
        "servlinkprefs.title.border",
        "控制台连接"
      },
      {
        "mofconfig.accessibleDesc.autoadd",
        "选中该框以使服务器自动将与服务器联系的未知 {0} 添加至“组内容”窗格。"
      },
      {
        "addpanel.field.address.AccDesc",
        "在该字段中输入网络地址。"
      },
      {
        "addpanel.err.msg",
        "尝试访问受支持的网络协议时发生通信错误。\n"
      },
      {
        "mofconfig.label.disabled",
        "禁用"
      },
      {
        "addpanel.indicator.ready",
        "就绪"
      },
      {
        "servlinkprefs.label.tabtooltip",
        "该选项卡允许您配置控制台连接。"
      },
      {
        "mofconfig.accessibleDesc.autoclientsecure",
        "选中该框以指示服务器自动保护它发现并可管理的任何未受保护的 {0}。"
      },
      {
        "mofconfig.accessibleDesc.autopingperiod",
        "从该组合框中选择服务器检查它可管理的 {0} 的状态的频率。"
      },
      {
        "addobject.badothrrslt.title",
        "添加系统错误"
      },
      {
        "servlinkprefs.label.sslcon",
        "允许保护的 SSL 控制台连接。"
      },
      {
        "servprefs.message.restart",
        "对控制台连接设置所做的更改将在重新启动服务器\n之后才能生效。"
      },
      {
        "addobject.badaddrrslt.msg",
        "为新系统提供的地址无效。"
      },
      {
        "addpanel.err.title",
        "服务器通信错误"
      },
      {
        "mofconfig.label.autodiscperiod",
        "自动发现周期（小时）"
      },
      {
        "servprefs.title.noconn",
        "未配置连接"
      },
      {
        "addpanel.indicator.protocols",
        "正在确定协议..."
      },
      {
        "addpanel.label.protocol",
        "网络协议 *"
      },
      {
        "addpanel.label.sysname",
        "系统名称"
      },
      {
        "mofconfig.label.autopingperiod",
        "存在检查周期（分钟）"
      },
      {
        "servlinkprefs.title.panel",
        "连接"
      },
      {
        "servprefs.title.restart",
        "需要重新启动"
      },
      {
        "addobject.goodrslt.msg",
        "已完成添加新系统的请求。\n如果新系统当前未联机并且未在运行 {0} 代理程序，\n则它可能不会立即出现。"
      },
      {
        "mofconfig.accessibleDesc.clientpanel",
        "该面板允许您为 {0} 指定发现、存在检查和自动安全性首选项。"
      },
      {
        "addobject.badaddrrslt.title",
        "无效地址错误"
      },
      {
        "addobject.badothrrslt.msg",
        "尝试添加新系统时发生错误。\n尚未添加系统。"
      },
      {
        "addpanel.label.address",
        "网络地址 *"
      },
      {
        "servlinkprefs.label.tcpcon",
        "允许未保护的 TCP 控制台连接。"
      },
      {
        "mofconfig.label.autopingperiod.accessibleDesc",
        "检查每个受管 SNMP 设备状态的尝试操作之间的分钟数。"
      },
      {
        "addpanel.field.sysname.AccDesc",
        "在该字段中输入系统名称。"
      } };
}
