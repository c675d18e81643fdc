/*
 * Supplies Simplified Chinese text for auditing event records, as a `ListResourceBundle` whose
 * entries are key-to-string pairs. When `ResourceBundle.getBundle` resolves the `zh_CN` locale, it
 * selects this class by its name suffix and reads the pairs through `getContents`. It then serves
 * the values by key, and keys absent here fall back to the parent bundles in the locale chain.
 * Most values are patterns with indexed `{n}` placeholders in `java.text.MessageFormat` style,
 * filled by whoever formats the looked-up string. The rest are plain labels such as category
 * names, schedule frequencies and status names.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * ResourceBundle for auditing event records.
 */
public class TWGAuditingResourceBundle_zh_CN extends ListResourceBundle {
    /*
     * (non-Javadoc)
     *
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. `ListResourceBundle` reads it when
        // it first loads its lookup table, and after that it answers `getObject` calls from that
        // table rather than calling this method again.
        return contents;
    }

    /**
     * Each row is a two-element `{ key, value }` pair. Every key and value must be non-null,
     * because `ListResourceBundle` rejects a null one while loading. Row order does not affect
     * lookup. Two keys may share the same text, as `SCHEDULE_4` and `SCHEDULE_5` do. A
     * placeholder's index picks an argument by position, not by order of appearance. For example,
     * `USER_LOGON_FAILED_RECORD` given the arguments ("admin", "srv1") through `MessageFormat`
     * yields 用户 "admin" 未能登录到 "srv1". Many `*_RECORD` patterns use `{3}` and up in their summary
     * text and then list `{0}`, `{1}`, `{2}` and one higher index at the end.
     * `USER_CREATE_FAILED_RECORD`, for example, needs six arguments. If fewer are given,
     * `MessageFormat` leaves the unmatched placeholder, such as `{5}`, in the output as literal
     * text.
     */
    private static final Object[][] contents = { { "USER_MODIFY_RECORD", "用户 \"{3}\"，属性 \"{4}\" 已在系统 \"{2}\" 上修改" },
            { "PERMISSION_ADDED_TO_ROLE", "许可权 \"{1}\" 已成功添加到角色 \"{0}\"" },
            { "GROUP_DELETE_FAILED_RECORD",
                    "用户组删除失败, 无法删除用户组 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}" },
            { "RUN_COMMAND_FAILED_RECORD", "远程命令运行失败, 远程命令 [{3}] 在系统 {2} 上失败，错误代码为： [{4}], {0}, {1}, {2}, {5}" },
            { "ENCRYPTION_ENABLED_RECORD", "已为 IBM Systems Director Server \"{1}\" 启用了加密" },
            { "MC_PROFILE_CHANGED_RECORD", "大配置概要文件已更改, {3} {2} 现在应用了以下 {4} 概要文件：{5}, {0}, {1}, {2}, {6}" },
            { "GROUP_CREATE_SUCCESS_RECORD", "成功创建了用户组, 成功创建了用户组 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}" },
            { "USER_LOGON_FAILED_RECORD", "用户 \"{0}\" 未能登录到 \"{1}\"" },
            { "CREDENTIAL_MODIFIED_RECORD", "已成功为身份标识 \"{0}\" 修改了凭证" },
            { "REMOTE_SESSION_ENDED_RECORD", "远程会话已结束, 对以下系统结束了远程会话：{3}, {0}, {1}, {2}, {4}" },
            { "JOB_DELETED_RECORD", "已删除作业 \"{0}\"，该作业本应在 \"{2}\" 的 \"{1}\" 处运行" },
            { "GROUPS_IMPORTED", "组列表已从 \"{2}\" 上的文件 \"{1}\" 导入到 \"{3}\" 中" },
            { "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP 连接已禁用, 已将服务器设置更改为拒绝所有不安全的 TCP 控制台连接, {0}, {1}, {2}, {3}" },
            { "USER_CREATE_FAILED_RECORD", "用户创建失败, 无法创建用户 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}" },
            { "FILE_RENAME_RECORD", "文件或目录已重命名, 文件或目录 {3} 已重命名为 {4}, {0}, {1}, {2}, {5}" },
            { "CIM_CREATE_INSTANCE_RECORD", "CreateInstance 已被调用, 在类 {3} 上调用了 CreateInstance 并有实例标识 {4}, {0}, {1}, {2}, {5}" },
            { "JOB_CANCELLED_RECORD", "已取消作业 \"{0}\"，该作业本应在 \"{2}\" 的 \"{1}\" 处运行" },
            { "MIB_UNLOAD_SUCCESS", "已从系统 \"{2}\" 中卸载管理信息库 \"{0}\"" },
            { "CONFIGURATION", "配置更改" },
            { "MAPPING_DELETED_RECORD", "已成功为映射标识 \"{0}\" 除去了映射" },
            { "IBM_DIRECTOR_AUDITING", "IBM Director 审计" },
            { "HMS_CONFIGEN_RECORD", "已启用对多个 IBM Systems Director Server 的管理" },
            { "COMPILE_IMPORTED_MIB_SUCCESS", "已从系统 \"{1}\" 导入新管理信息库 \"{0}\"" },
            { "CAT_SECURITY", "安全性" }, { "CIMSNMPDIRECT", "配置 SNMP 代理" },
            { "TASK_SCHEDULED_RECORD", "任务 \"{4}\" 已调度为在 \"{7}\" 发生 \"{6}\"。任务标识为 \"{3}\"，子任务标识为 \"{5}\"。" },
            { "RUN_COMMAND_SUCCESS_RECORD",
                    "远程命令运行成功, 远程命令 [{3}] 成功地在以下系统上执行：{2}, {0}, {1}, {2}, {4}" },
            { "AUDIT_CURRENT_RECORD", "安全审计, 当前审计 [{3}] 至 {4} 文件 {5}，每个大小为 {6} MB, {0}, {1}, {2}, {7}" },
            { "CREDENTIAL_CREATED_RECORD", "已成功为身份标识 \"{0}\" 创建了凭证" }, { "FILE_READ", "文件读取" },
            { "SCHEDULE_7", "在特定日期" }, { "SCHEDULE_6", "每年" }, { "SCHEDULE_5", "每月" },
            { "SCHEDULE_4", "每月" }, { "SCHEDULE_3", "每周" }, { "SCHEDULE_2", "每天" },
            { "PINGTIME_ADD_PREF_RECORD", "资源类型 \"{0}\" 的 ping 时间间隔频率已设置为 \"{1}\" 毫秒" },
            { "FILE_TRANSFER_TO_RECORD", "文件已传输, 文件 {3} 已从该系统传输至系统 {4}, {0}, {1}, {2}, {5}" },
            { "SCHEDULE_1", "每小时" }, { "SCHEDULE_0", "一次" },
            { "DIRECTORY_CREATE_RECORD", "目录已创建, 已在该系统上创建了目标 {3}, {0}, {1}, {2}, {4}" },
            { "SECURITY", "安全性" }, { "auditAdminServerTitle", "审计管理..." },
            { "AUTO_RENAME_RESOURCE_MANUALLY", "已根据模板 \"{2}\" 将资源 \"{0}\" 手动重命名为 \"{1}\"" },
            { "AUDIT_LOGS_DELETED", "已成功为一个或多个类别 \"{0}\" 删除了审计日志" },
            { "FILE_DELETE_RECORD", "文件已删除, 文件 {3} 已从该系统删除, {0}, {1}, {2}, {4}" },
            { "CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Systems Director CLI 命令 \"{3}\" 失败并且未运行" },
            { "MC_PROFILE_ADDED_RECORD", "大配置概要文件已添加, {3} {2} 现在应用了以下 {4} 概要文件：{5}, {0}, {1}, {2}, {6}" },
            { "DIRECTORY_DELETE_RECORD", "目录已删除, 已从该系统删除了目录 {3}, {0}, {1}, {2}, {4}" },
            { "AUTO_RENAME_AFTER_DISCOVERY", "概要文件 \"{0}\" 的自动重命名模板已进行 \"{1}\" 以在发现后自动重命名" },
            { "FILE_TRANSFER_FROM_RECORD", "文件已传输, 文件 {3} 已从系统 {4} 传输至该系统, {0}, {1}, {2}, {5}" },
            { "CIM_SET_PROPERTY_RECORD", "SetProperty 已被调用, setProperty 在实例 {3}（类 {4}）上调用。属性 {5} 设置为 {6}, {0}, {1}, {2}, {7}" },
            { "MEP_ACCESS_STATE_CHANGED", "端点 \"{0}\" 的访问状态已更改为 \"{1}\"" }, { "CIMASFDIRECT", "配置警报标准格式" },
            { "MEP_DELETE_RECORD", "已为端点 \"{0}\" 请求删除" },
            { "COMPILE_IMPORTED_MIB_FAILED", "无法从系统 \"{1}\" 导入新管理信息库 \"{0}\"，原因是错误代码 \"{4}\"" },
            { "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP 连接已启用, 已将服务器设置更改为允许不安全的 TCP 控制台连接, {0}, {1}, {2}, {3}" },
            { "AUDITING_ENABLED", "已为一个或多个类别 \"{0}\" 启用了审计" },
            { "GROUP_DELETE_SUCCESS", "已成功删除组 \"{0}\"" }, { "ROLE_REMOVED_RECORD", "已成功除去角色 \"{0}\"" },
            { "TASK_ACTIVATE_DEACTIVATE", "任务激活/取消激活" },
            { "REMOTE_CONTROL_SESSION_RECORD", "远程控制会话, 标识为 [{3}] 的对系统 {2} 的远程控制会话现在处于 {4} 状态, {0}, {1}, {2}, {5}" },
            { "STATIC_GROUP_CREATED", "已成功创建了组标识为 \"{1}\" 的新静态组 \"{0}\"" },
            { "REMOTE_ACCESS", "远程访问" },
            { "USER_ADMINISTRATION_CHANGED_RECORD", "用户管理已更改, 更改了此 IBM Director Server 上用户 {3} 的用户管理设置, {0}, {1}, {2}, {4}" },
            { "JOB_CREATED_RECORD", "作业 \"{0}\" 已调度为在 \"{2}\" 上于 \"{1}\" 运行" },
            { "CLI_COMMAND_FAILED_RECORD", "IBM Systems Director CLI 命令 \"{3}\" 失败，带有错误代码 \"{4}\"" },
            { "ROLE_CREATED_RECORD", "已成功创建角色 \"{0}\"" },
            { "ENCRYPTION_DISABLED_RECORD", "已为 IBM Systems Director Server \"{1}\" 禁用了加密" },
            { "GROUP_PROP_MODIFIED", "组 \"{1}\" 的属性 \"{0}\" 已更改为 \"{2}\"" },
            { "PROCESS_MANAGEMENT", "进程管理" },
            { "CIM_INVOKE_METHOD_RECORD", "InvokeMethod 已被调用, 方法 {3} 在实例 {4}（类 {5}）上调用, {0}, {1}, {2}, {6}" },
            { "GROUP_CREATE_FAILED_RECORD",
                    "用户组创建失败, 无法创建用户组 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}" },
            { "STATUS_6", "已终止" },
            { "GROUP_REMOVE_USER_RECORD", "从组除去用户，除去用户 {3} 于以下系统上的组 {4}：{2}, {0}, {1},{2}, {5}" }, { "STATUS_5", "已暂挂" },
            { "STATUS_4", "监视" }, { "STATUS_3", "活动" }, { "CLI", "命令行界面" },
            { "USER_DELETE_SUCCESS_RECORD", "成功删除了用户, 成功删除用户 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}" },
            { "AUTO_ADD_PREF_RECORD", "将为联系服务器的 \"{0}\" 个资源收集基本库存" },
            { "REQUEST_ACCESS_RECORD", "IBM Systems Director Server 请求了对系统 \"{0}\" 的访问" },
            { "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "资源 \"{0}\" 已根据模板 \"{2}\" 重命名为 \"{1}\"" },
            { "MAPPING_CREATED_RECORD", "已成功为映射标识 \"{0}\" 创建了映射" },
            { "DYNAMIC_GROUP_CREATED", "已成功创建了组标识为 \"{1}\" 的新动态组 \"{0}\"" },
            { "HMS_CONFIGDIS_RECORD", "已禁用对多个 IBM Systems Director Server 的管理" },
            { "JOB_EXECUTE_RECORD", "作业 \"{0}\" 正在 \"{1}\" 上运行" },
            { "REMOTE_COMMAND", "远程命令执行" }, { "FILE_WRITE", "文件写入" },
            { "USER_DELETE_FAILED_RECORD", "用户删除失败, 无法删除用户 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}" },
            { "CAT_SYSTEM_TRIGGERS", "系统触发器" },
            { "TASK_ACTIVATION_RECORD", "任务 \"{4}\" 已激活。任务标识为 \"{3}\"，子任务标识为 \"{5}\"" },
            { "MAPPING_MODIFIED_RECORD", "已成功为映射标识 \"{0}\" 修改了映射" },
            { "INITIALIZING_AUDITING", "初始化审计" },
            { "REMOTE_SESSION_STARTED_RECORD", "远程会话已启动, 对以下系统启动了远程会话：{3}, {0}, {1}, {2}, {4}" },
            { "REQUEST_ACCESS_FAILED_RECORD", "IBM Systems Director Server 对系统 \"{0}\" 的访问请求失败，原因是错误代码 \"{1}\"" },
            { "USER_CREATE_SUCCESS_RECORD", "成功创建了用户, 成功创建了用户 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}" },
            { "GROUPS_EXPORTED", "组列表已从 \"{1}\" 导出到 \"{3}\" 上的文件 \"{2}\" 中" },
            { "OPSTATUS_TIME_PREF_RECORD", "资源类型 \"{0}\" 的“查询重要属性”时间间隔已设置为 \"{1}\" 毫秒" }, { "GROUP_STR", "组" },
            { "CAT_SYSTEM_CONFIGURATION", "系统配置" },
            { "ASSET_CONFIG_CHANGE_RECORD", "资产标识配置已更改, 更改了系统 {2} 上的资产标识配置, {0}, {1}, {2}, {3}" }, { "SYSTEM_STR", "系统" },
            { "NETWORK_CONFIG_RESTART_RECORD", "重新启动网络, 由于配置更改而重新启动了系统 {2} 上的网络：{0}, {1}, {2}, {3}" },
            { "CAT_TASK", "任务" },
            { "NETWORK_CONFIG_CHANGE_RECORD", "网络配置已更改, 更改了系统 {2} 上的网络配置, {0}, {1}, {2}, {3}" },
            { "USER_LOGON_SUCCESS_RECORD", "用户 \"{0}\" 已登录到 \"{1}\"" },
            { "EDIT_RENAME_TEMPLATE", "自动重命名模板已更改为概要文件 \"{1}\" 的值 \"{0}\"" },
            { "ASSETIDDIRECT", "资产标识" },
            { "REVOKE_ACCESS_FAILED", "对系统 \"{0}\" 撤销访问失败，原因是错误代码 \"{1}\"" },
            { "SNMP_CONFIG_CHANGE_RECORD", "SNMP 配置已更改, 更改了系统 {2} 上的 SNMP 配置, {0}, {1}, {2}, {3}" },
            { "REVOKE_ACCESS_SUCCESS", "成功撤销对端点 \"{0}\" 的访问" }, { "CIM", "CIM" },
            { "USER_LOGOFF_RECORD", "用户 \"{0}\" 登录了 \"{3}\" 秒后，从 \"{1}\" 注销" },
            { "SERVER_EVENT_LOG_PREF_RECORD", "管理服务器存储的最大事件数已设置为 \"{0}\"" }, { "auditAdminTitle", "审计管理" },
            { "CLI_COMMAND_SUCCESS_RECORD", "IBM Systems Director CLI 命令 \"{3}\" 成功" },
            { "MIB_LOAD_SUCCESS", "已在系统 \"{2}\" 中装入新管理信息库 \"{0}\"" },
            { "CHANGING_AUDITING_SETTINGS", "更改审计设置" },
            { "SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL 连接已禁用, 已将服务器设置更改为拒绝所有安全的 SSL 控制台连接, {0}, {1}, {2}, {3}" },
            { "EVENTLOGS_NUMBER_MODIFIED", "已修改事件日志首选项以检索最多 \"{0}\" 个条目" },
            { "ASF_CONFIG_CHANGE_RECORD", "ASF 配置已更改, 更改了系统 {2} 上的 ASF 配置, {0},{1}, {2}, {3}" },
            { "MEP_PROPERTY_MODIFIED", "端点 \"{1}\" 的属性 \"{0}\" 已更改为 \"{2}\"" },
            { "CREDENTIAL_DELETED_RECORD", "已成功为身份标识 \"{0}\" 除去了凭证" }, { "NETWORKDIRECT", "网络配置" },
            { "AUDITING_DEFAULT_RESTORED", "审计设置已恢复为缺省值" },
            { "TASK_DEACTIVATION_RECORD", "任务 \"{4}\" 在处于活动状态 \"{6}\" 秒后停用。任务标识为 \"{3}\"，子任务标识为 \"{5}\"。" },
            { "AUDIT_PREVIOUS_RECORD", "更改安全审计, 先前审计 [{3}] 至 {4} 文件 {5}，每个大小为 {6} MB, {0}, {1}, {2}, {7}" },
            { "GROUP_DELETE_SUCCESS_RECORD", "成功删除了用户组, 成功删除了用户组 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}" },
            { "GROUP_ADD_USER_RECORD", "将用户添加至组，将用户 {3} 添加至以下系统上的组 {4}：{2}, {0}, {1}, {2},{5}" },
            { "CIM_DELETE_INSTANCE_RECORD", "DeleteInstance 已被调用, 在类 {3} 上为以下实例标识调用了 DeleteInstancefor ：{4}, {0}, {1}, {2}, {5}" },
            { "CIM_MODIFY_INSTANCE_RECORD",
                    "ModifyInstance 已被调用, 在类 {3} 上为以下实例标识调用了 ModifyInstance：{4}, {0}, {1}, {2}, {5}" },
            { "ROLE_REMOVED_FOR_USER", "已成功从用户 \"{0}\" 中除去角色 \"{1}\"" },
            { "ROLE_ADDED_TO_USER", "角色 \"{1}\" 已成功添加到用户 \"{0}\"" },
            { "SERVER_STATUS_PREF_RECORD", "更新系统状态和组成员计数的时间间隔已设置为 \"{0}\"" },
            { "MC_PROFILE_REMOVED_RECORD", "大配置概要文件已除去, {3} {2} 现在应用了以下 {4} 概要文件：{5}, {0}, {1}, {2}, {6}" },
            { "USER_ADMIN", "用户创建/删除/修改" },
            { "AUDITING_DISABLED", "已为一个或多个类别 \"{0}\" 禁用了审计" },
            { "SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL 连接已启用, 已将服务器设置更改为允许安全的 SSL 控制台连接, {0}, {1}, {2}, {3}" },
            { "GLOBAL_AUDITING_MODIFIED", "全局审计已设置为 \"{0}\"" },
            { "GROUP_DELETE_FAILED", "删除组 \"{0}\" 失败，原因是错误 \"{3}\"" },
            { "PERMISSION_REMOVED_FOR_ROLE", "已成功从角色 \"{0}\" 中除去许可权 \"{1}\"" },
            { "EVENTLOGS_TIME_MODIFIED", "已修改事件日志首选项以从最近 \"{0}\" \"{1}\" 检索条目" },
            { "GROUP_MODIFY_RECORD", "用户组 \"{3}\"，属性 \"{4}\" 已在系统 \"{2}\" 上修改" },
            { "EXTENSIONS", "扩展" } };
}
