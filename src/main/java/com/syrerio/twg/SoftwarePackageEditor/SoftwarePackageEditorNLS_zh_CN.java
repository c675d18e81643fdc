/*
 * Supplies Simplified Chinese (China) display text for the package editor: labels, menu items,
 * dialog titles, accessibility names and descriptions, error messages, and audit messages about
 * user actions. Each entry pairs a key string with the text shown for it. Through the standard
 * java.util.ResourceBundle lookup, this class is used when a caller asks for base name
 * com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS with the zh_CN locale, because
 * getBundle builds candidate class names by appending the locale suffix to the base name. The
 * inherited ListResourceBundle code calls getContents once, turns the pairs into its lookup map,
 * and answers every later getString or getObject call from that map.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle, so it only supplies the key/value table. A
 * key missing here is searched for in the parent bundle, which getBundle links in, typically a
 * less specific locale or the base bundle. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Keys are case-sensitive, so "OK" and "okBtn", or "Cancel" and
 * "cancel", are separate entries that each need their own row.
 */
public class SoftwarePackageEditorNLS_zh_CN extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
     * constructor. This constructor must stay public and parameterless, or loading this locale
     * fails and lookup falls back to other candidates in the chain.
     */
    public SoftwarePackageEditorNLS_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this while building its lookup map, on the first key request. It
     * reads each row as element 0, a String key, and element 1, the value. A null key or null
     * value makes that build throw NullPointerException, and a non-String key throws
     * ClassCastException. When two rows share a key, the later row's value replaces the earlier
     * one in the map, because rows are put in array order.
     */
    public Object[][] getContents()
    {
        // Returns the single static array itself rather than a fresh array. Every instance and
        // every call therefore share the same rows, and a change made to an element through this
        // reference would be seen by all of them.
        return contents;
    }

    /**
     * Built once, when the class is initialised, so it is ready before getContents can run. Each
     * inner array is exactly one pair, and row order has no effect on lookup because the pairs end
     * up in a map. Values are returned exactly as written: placeholders such as {0}, {1} and {2}
     * are left for the caller to fill. For example, the "completionTimeStamp" pattern "{1} {0}"
     * formatted with java.text.MessageFormat and arguments ("a", "b") yields "b a", so argument
     * order matters. The "\n" escapes in some messages become real line breaks in the text. The
     * "\\" in the example paths compiles to a single backslash. Some values are not translated at
     * all, such as the "|" column separators and "-Uninstall". Adding a row requires a key that no
     * other row here already uses, since a duplicate would silently override the earlier row.
     */
    private static final Object contents[][] = {
        {
            "ibmUpdate.invalidFileMsg", "输入的文件名无效。\n找不到该文件或它未包含有效的文件扩展名。"
        }, {
            "descendDirectoriesAccessibleDesc", "在将所选目录添加至软件包之前选中该框，以包括其文件和子目录。"
        }, {
            "rstObjStreamFileDialog", "流文件"
        }, {
            "swpkgCatEditSaveGood", "用户 {0} 在编辑软件包类别 {1} 之后已成功保存。"
        }, {
            "swpkgEditCloseBad", "用户 {0} 尝试在编辑软件包 {1} 之后关闭，但发生错误。"
        }, {
            "postDistExec_fieldAccessibleDesc", "输入在运行此分发之后要执行的程序或程序组。"
        }, {
            "reqDisk", "必需的磁盘空间（MB）："
        }, {
            "OKAccessibleDesc", "激活“确定”按钮以接受当前选择。"
        }, {
            "edit", "编辑 －"
        }, {
            "availablePackages", "可用的软件包"
        }, {
            "sysFileEditsTitle", "文件编辑"
        }, {
            "upArrowAccessibleName", "“向上箭头”按钮"
        }, {
            "helpBtn", "帮助"
        }, {
            "swpkgTaskDelBad", "用户 {0} 尝试删除软件包任务 {1}，但发生错误。"
        }, {
            "Installation.Directory", "安装目录"
        }, {
            "swpkgImportBad", "用户 {0} 尝试从文件 {2} 导入软件包 {1}，但发生错误。"
        }, {
            "program.args.AccessibleDesc", "正在执行的程序要使用的参数和设置。"
        }, {
            "notFoundError", "注册表中找不到软件包目录：正在尝试 ../SwDistPk"
        }, {
            "serverOrLocalTitle", "软件包保存位置"
        }, {
            "optionsMenu", "选项"
        }, {
            "solaris.pkgAdd.uninstallInstructions", "请添加要卸载的 Solaris 软件包的名称。"
        }, {
            "regEntryType", "条目类型"
        }, {
            "distributeCategorySubtaskMenu", "将类别分发至 {1}"
        }, {
            "preDeliverySubtask", "创建延迟交付的软件包"
        }, {
            "swpkgTaskDelGood", "用户 {0} 已成功删除软件包任务 {1}。"
        }, {
            "exportCSVErrorTitle", "逗号分隔值导出错误"
        }, {
            "platformSectionHeaderAccessibleDesc", "该表显示软件包支持的平台。"
        }, {
            "hpux", "HP-UX"
        }, {
            "uninstallSubtask", "创建卸载软件包"
        }, {
            "unix.user", "用户"
        }, {
            "iniDefaultKeyValue", "键"
        }, {
            "browseSetupTitle", "安装可执行文件"
        }, {
            "programsPanelPreAccessibleDesc", "使用该窗格配置在分发之前要执行的程序的选择。"
        }, {
            "nativeImporterName", "先前导出的软件包"
        }, {
            "invalidDirectory", "目录无效。"
        }, {
            "ibmUpdate.ignore", "忽略"
        }, {
            "rstObjToRestoreAccessibleDesc", "输入要恢复的对象的名称。"
        }, {
            "msiTransformLocAccessibleDesc", "输入应用程序的 Microsoft 软件变换（.mst）文件所在的驱动器和目录。"
        }, {
            "winNTAdvancedTitle", "Windows 2000/XP/2003 配置..."
        }, {
            "addBtnAccessibleDesc", "激活“添加...”以将文件添加至该软件包。"
        }, {
            "regKeyTitle", "添加新的注册表键..."
        }, {
            "filesAreLocal", "从本地系统获取文件。"
        }, {
            "updateFileSys", "刷新"
        }, {
            "addFileMI", "将文件添加至软件包"
        }, {
            "platformListHeader", "平台"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdist_t.gif", "“软件分发”图标"
        }, {
            "ibmUpdate.reboot", "安装软件包后重新引导。"
        }, {
            "os400.native", "本机"
        }, {
            "distHistorySubtask", "查看分发历史记录"
        }, {
            "newMenuItem", "新建..."
        }, {
            "rstLicPgmLengthErr", "许可程序必须包含 7 个字符。"
        }, {
            "rstLicPgmReplaceRelease", "替换发行版："
        }, {
            "ibmUpdate.responseFileNotFound", "无法为软件包 {1} 找到\n响应文件 {0}。"
        }, {
            "movePkgDownAccessibleDesc", "激活“下移软件包”以在列表中将所选软件包下移一个位置。"
        }, {
            "rstLicPgmRelease", "发行版："
        }, {
            "status", "上次完成状态"
        }, {
            "ibmUpdate.importerErrorMessage", "尝试创建软件包时发生一般错误。"
        }, {
            "ibmUpdate.error.noApplicableMachineTypes", "软件包 {0} 未指定适用的机器类型"
        }, {
            "SPEPkgSummaryTableHeaderAccessibleDesc", "表头标签："
        }, {
            "rstLibToRestoreAccessibleDesc", "输入要恢复的库。"
        }, {
            "iniSectionPrompt", "节："
        }, {
            "filesAreServer", "从 {0} 服务器获取文件。"
        }, {
            "msiInstallerCmdAccessibleDesc", "安装该应用程序的参数：Microsoft Windows 安装程序的命令行。"
        }, {
            "localSystem", "本地"
        }, {
            "unsignedPackageError", "这不是一个有效的注册文件包，无法导入。"
        }, {
            "isTypeString", "InstallShield 软件包"
        }, {
            "ibmUpdate.targetOSAix", "AIX"
        }, {
            "ibmUpdateCommError", "与服务器通信时出错。无法创建软件包。"
        }, {
            "swhCheckMenuItem", "执行运行状况检查"
        }, {
            "exportFilePrompt", "导出为..."
        }, {
            "ibmUpdate.detailsTitleAccessibleDesc", "该窗格列出有关所选软件包的详细信息。"
        }, {
            "swpkgCatAddBad", "用户 {0} 尝试创建软件包类别 {1}，但发生错误。"
        }, {
            "invalidRegCharacter", "注册表信息中有无效字符。无效字符为“#”和“%”。"
        }, {
            "security.request", "请求访问软件包"
        }, {
            "aix", "AIX"
        }, {
            "userInputRequiredWarning", "您选择的安装选项在分发时需要用户输入。确定要执行此操作吗？"
        }, {
            "rstObjStream", "包含对象的流文件："
        }, {
            "User.Name", "用户名"
        }, {
            "distribSolaris", "可以将软件包分发至 Solaris。"
        }, {
            "security.secured", "受保护的"
        }, {
            "Web.Based.Access", "基于 Web 的访问"
        }, {
            "linuxBadPostRemoval", "Linux 后删除在源中不存在。"
        }, {
            "createPackageStatus", "正在创建软件包..."
        }, {
            "Endpoint.Communication.Port", "端点通信端口"
        }, {
            "rstObjTypeString", "i5/OS 恢复对象软件包"
        }, {
            "removalListTitle", "要除去的文件"
        }, {
            "security.badLogon", "用户标识或密码不正确。"
        }, {
            "exportCSVErrorText", "将数据导出至 CSV 文件 {0} 时出错。"
        }, {
            "regKeySectionTreeAccessibleDesc", "该树显示一列注册表键名称。"
        }, {
            "solaris.pkgAdd.badResponseFile", "所选响应文件不存在。"
        }, {
            "date", "上次分发日期"
        }, {
            "regEditValueBtnAccessibleDesc", "激活“编辑”以显示具有为所选注册表值条目输入的数据的对话框。"
        }, {
            "invalidINICharacter", "INI 信息中有无效字符。无效字符为“#”和“%”。"
        }, {
            "rstLicStreamAccessibleDesc", "输入流文件的驱动器和目录位置，该文件包含了要恢复的许可程序。"
        }, {
            "program.path.AccessibleDesc", "该程序的路径。"
        }, {
            "removalTableAccessibleName", "软件包文件表"
        }, {
            "user.passwd.AccessibleDesc", "指定的用户标识的密码"
        }, {
            "fileTableAccessibleName", "文件表"
        }, {
            "aix.installp.overwriteAccessibleDesc", "选中该选项以使安装替换已安装的版本。"
        }, {
            "rstObjObjErr", "指定要恢复的对象。"
        }, {
            "linuxBadInput", "Linux 选项卡包含无效字符或文件名。"
        }, {
            "createPackageStatusLarge", "正在创建软件包... 可能要稍等片刻。"
        }, {
            "unix.write", "写入"
        }, {
            "hpuxBadInput", "HP-UX 选项卡包含无效字符或文件名。"
        }, {
            "packageSummaryTitle", "软件包摘要"
        }, {
            "preRemoveExec_colonAccessibleDesc", "指定在目标系统上执行卸载之前执行的程序的标准路径。"
        }, {
            "selectShare", "请选择一个共享"
        }, {
            "invalidMSIParmsTitle", "无效的 Windows 安装程序文件。"
        }, {
            "removeFileMIAccessibleDesc", "激活“从软件包中除去文件”以从软件包除去所选文件。"
        }, {
            "hist.get.unsuccess.msg", "未将软件包 {0} 成功分发至 {2} 上的 {1}。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.importer.gif", "“软件分发向导”图标"
        }, {
            "ibmUpdate.rebootEditMode", "安装之后强制重新引导。"
        }, {
            "saveMenuItem", "保存"
        }, {
            "hpux.depot.uninstallTypeString", "HPUX 库卸载软件包"
        }, {
            "swdHelpMenuItem", "软件分发管理器"
        }, {
            "ibmUpdate.ignoreAll", "全部忽略"
        }, {
            "sysAddFileAccessibleDesc", "激活“添加文件”以输入想要将行条目添加至的系统文件的文件路径和名称。"
        }, {
            "LANDesk.Management.Suite.Integration", "LANDesk™ 管理套件集成"
        }, {
            "invalidISParmsTitle", "无效 InstallShield 文件。"
        }, {
            "unix.read", "读取"
        }, {
            "addProgram", "添加程序..."
        }, {
            "swpkgCatRenameGood", "用户 {0} 已成功将软件包类别 {1} 重命名为 {2}。"
        }, {
            "success", "成功"
        }, {
            "aix.installp.installInstructions", "请添加要安装的 InstallP 文件集。"
        }, {
            "addToPackBtn", "添加"
        }, {
            "distribNTAccessibleDesc", "如果可将该软件包分发至运行 Windows 2000/XP/2003 的系统，那么选中该框。"
        }, {
            "removeBtnAccessibleDesc", "激活“除去”以从该软件包中除去文件。"
        }, {
            "rstLicCmdAccessibleDesc", "恢复许可程序软件包的命令行。"
        }, {
            "actions", "操作"
        }, {
            "win95AdvancedOptions", "Windows 9x 配置"
        }, {
            "whatPostDist_colonAccessibleDesc", "应在分发之后进行的操作。"
        }, {
            "deleteFailGeneralError", "不能删除软件包。"
        }, {
            "rstLibLibErr", "指定要恢复的库。"
        }, {
            "rstLicPgmStream", "包含许可程序的流文件："
        }, {
            "ibmUpdate.altFilePathAccessibleName", "备用响应文件"
        }, {
            "preReqsAccessibleDesc", "该面板使您能够指定用于该软件包的分发先决条件。"
        }, {
            "destDir_colon", "目标目录："
        }, {
            "readOnlyWarningUninstall", "这是只读软件包。不能为只读软件包创建卸载。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.SoftwarePackage_t.gif", "“软件分发包”图标"
        }, {
            "os400BadPostRemoval", "i5/OS 后删除在源中不存在。"
        }, {
            "movePkgUp", "上移软件包"
        }, {
            "regValDataPromptAccessibleDesc", "输入注册表值的数据。"
        }, {
            "preReqs", "分发先决条件"
        }, {
            "distribLinuxAccessibleDesc", "如果可将该软件包分发至运行 Linux 的系统，那么选中该框。"
        }, {
            "sysLineTextPrompt", "行文本："
        }, {
            "regRemoveValueBtn", "除去"
        }, {
            "regKeySectionTitle", "注册表键"
        }, {
            "directoryName", "目录名"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.gryUpArw_s.gif", "“向上箭头”图标"
        }, {
            "iniRemoveAccessibleDesc", "激活“除去”以从“INI 条目”窗格中删除所选文件或条目。"
        }, {
            "sysFileEditsTitleAccessibleDesc", "该面板显示您可以在其中选择文件以进行编辑的系统文件的缺省列表。"
        }, {
            "solaris.pkgAdd.pkgInstDialog.title", "软件包文件数据"
        }, {
            "auditLog", "查看软件包历史纪录"
        }, {
            "user.passwd.bad.msg", "输入的密码不正确。请确保密码与确认密码完全匹配。"
        }, {
            "invalidPackageError", "无效文件包。无法导入。"
        }, {
            "iniRemove", "除去"
        }, {
            "importerImageDesc", "“导入向导”图标"
        }, {
            "ibmUpdate.options", "选项"
        }, {
            "ibmUpdate.installFileNotFound", "无法为软件包 {1} 找到 XML 文件中\n列出的安装文件 {0}。"
        }, {
            "os400.native.AccessibleDesc", "选择以“本机”方式运行。"
        }, {
            "install", "安装"
        }, {
            "yes", "是"
        }, {
            "unix.world.AccessibleDesc", "使用该面板设置全球许可权。"
        }, {
            "speEditorTitle_Edit", "编辑定制软件包"
        }, {
            "sysAddAtStart", "在文件开始处添加行。"
        }, {
            "iniFileNamePrompt", "INI 文件的完整路径："
        }, {
            "hist.get.success.msg", "已将软件包 {0} 成功分发至 {2} 上的 {1}。"
        }, {
            "msiBrowseBtnAccessibleDesc", "激活“浏览...”以搜索应用程序的 Microsoft 软件安装程序（.msi）文件所在的驱动器和目录。"
        }, {
            "packageFailCategoryError", "已成功保存软件包，但不能创建其软件包类别。"
        }, {
            "exportCSVCompleteTitle", "逗号分隔值导出完成"
        }, {
            "rstLicPgmParmsAccessibleDesc", "输入其他任何参数。"
        }, {
            "extension.name", "软件包编辑器支持"
        }, {
            "regRemoveKeyBtnAccessibleDesc", "激活“除去”以删除所选子键条目。"
        }, {
            "os400BadInput", "i5/OS 选项卡包含无效字符或文件名。"
        }, {
            "System.Health.Monitoring", "监视系统运行状况"
        }, {
            "removalTableHeaderAccessibleDesc", "表头标签："
        }, {
            "deleteFailAccess", "不能删除软件包。另一进程已锁定此软件包。"
        }, {
            "catPrivateOption2", "使类别成为专用"
        }, {
            "postRemoveExec_colonAccessibleDesc", "指定在目标系统上执行卸载之后执行的程序的标准路径。"
        }, {
            "swpkgExportBad", "用户 {0} 尝试导出软件包 {1}，但发生错误。"
        }, {
            "exportTivoliFmtMenuItem", "导出"
        }, {
            "programsPanelPostAccessibleDesc", "使用该窗格配置在分发之后要执行的程序的选择。"
        }, {
            "unknownUser", "未知"
        }, {
            "doNothingRadioBtnAccessibleDesc", "如果分发完成后不想重新启动目标系统，那么选择“不执行任何操作”。"
        }, {
            "user.passwd.bad.title", "密码确认失败"
        }, {
            "winNTBadPreDist", "Windows 2000/XP/2003 预分发在源中不存在。"
        }, {
            "DeselectMenuItemAccessibleDesc", "激活“取消选择项”以取消选择当前选择的项。"
        }, {
            "deletePackageConfirm", "确定要永久删除此软件包吗？"
        }, {
            "msiCmdAccessibleDesc", "Microsoft Windows 安装程序软件包的命令行。"
        }, {
            "removeAllBtn", "全部除去"
        }, {
            "swpkgCatDelGood", "用户 {0} 已成功删除软件包类别 {1}。"
        }, {
            "unix.gid", "组标识："
        }, {
            "invalidDWORDError", "输入的值数据不是有效的 DWORD。"
        }, {
            "regTabTitle", "编辑注册表"
        }, {
            "preDistTargetAccessibleDesc", "如果要执行的文件在目标系统上存在，那么选中该框。"
        }, {
            "regKeyName", "键名："
        }, {
            "Security.Information", "安全性信息"
        }, {
            "regRemoveValueBtnAccessibleDesc", "激活“除去”以从“注册表值”窗格中的列表删除所选注册表值条目。"
        }, {
            "distribSolarisAccessibleDesc", "如果可将该软件包分发至运行 Solaris 的系统，那么选中该框。"
        }, {
            "path", "路径"
        }, {
            "aixBadPostRemoval", "AIX 后删除在源中不存在。"
        }, {
            "rstLicPgmInstructions", "此向导帮助创建软件包以恢复 i5/OS 许可程序。请提供软件包名称和类别、包含许可程序的流文件和要恢复的许可程序的名称。"
        }, {
            "locationDirAccessibleDesc", "要复制的软件包的目录。"
        }, {
            "winNTBadPostRemoval", "Windows 2000/XP/2003 后删除在源中不存在。"
        }, {
            "siPkg.failedSecurityCheck", "指定的 SI 软件包无法进行安全性检查。\nIBM 可能尚未创建该软件包。"
        }, {
            "reqDiskAccessibleDesc", "输入目标系统上所需的磁盘空间（以兆字节计），然后才能安装该软件包。"
        }, {
            "iniEntryDetailsTitleAccessibleDesc", "该面板显示有关当前所选 INI 文件的详细信息。"
        }, {
            "installShieldImporterTitle", "构建 InstallShield 软件包"
        }, {
            "regValDataPrompt", "值数据："
        }, {
            "linux.rpm.addRPM", "添加 RPM 软件包 ..."
        }, {
            "delBrowseBtnAccessibleDesc", "激活“浏览...”以选择想要复制软件包的目录。"
        }, {
            "iniValuePrompt", "值："
        }, {
            "getFSInfoStaus", "正在获取文件系统信息..."
        }, {
            "RenamePackageCategory", "重命名软件包类别"
        }, {
            "TWGSwNewShareCfgTask", "配置重定向器"
        }, {
            "browseBtn", "浏览..."
        }, {
            "failed", "失败"
        }, {
            "ibmUpdate.someAreTypeNine", "指定的 XML 文件包含一个或多个不可导入的软件包。可以继续处理其他软件包。"
        }, {
            "nextBtn", "下一步"
        }, {
            "hpux.depot.fileDialog.title", "装入库软件包..."
        }, {
            "exportHTML", "Web 页面（.html）"
        }, {
            "msiPkgNameAccessibleDesc", "安装该应用程序的参数：软件包的操作（安装或卸载）和名称。"
        }, {
            "renamePackageTitle", "重命名软件包"
        }, {
            "allPkgsCategoryName", "所有软件分发包"
        }, {
            "Tivoli.Management.Agent", "Tivoli 管理代理程序"
        }, {
            "linux.rpm.dependencies", "不检查依赖性"
        }, {
            "renameSubtask", "重命名"
        }, {
            "aix.installp.langAccessibleDesc", "选中该选项以在安装中包括相应的语言文件集。"
        }, {
            "Endpoint.Broadcast.Port", "端点广播端口"
        }, {
            "ibmUpdate.altFileLocAccessibleDesc", "用于更新软件包的备用响应文件的文件名路径。"
        }, {
            "packFilesSectionHeaderAccessibleDesc", "该面板列出软件包中包括的文件。"
        }, {
            "unix", "Unix"
        }, {
            "unknownPkg", "未知"
        }, {
            "filesTabTitle", "文件"
        }, {
            "TWGSwPkgCreateTask", "软件分发管理器"
        }, {
            "exportCommError", "不能导出软件包。与服务器通信时出错。"
        }, {
            "completionTimeStamp", "{1} {0}"
        }, {
            "hpux.depot.installInstructions", "请添加要安装的库文件。"
        }, {
            "rstLicPgmLangAccessibleDesc", "输入许可程序语言。"
        }, {
            "linux.rpm.uninstallTypeString", "RPM 卸载软件包"
        }, {
            "noNameTitle", "未指定软件包名称"
        }, {
            "iniAddFile", "添加文件"
        }, {
            "distribOS400AccessibleDesc", "如果可将该软件包分发至运行 i5/OS 的系统，那么选中该框。"
        }, {
            "ibmUpdate.packagesTitle", "软件包"
        }, {
            "iniFileNameAccessibleDesc", "所选择的用于编辑的文件的名称。"
        }, {
            "nextBtnIcon", "“下一步按钮”图标"
        }, {
            "ibmUpdate.processing", "正在处理"
        }, {
            "programs.table.AccessibleDesc", "使用该表查看要执行的程序的列表。选择程序以重新安排它的顺序或从列表中将它除去。"
        }, {
            "linuxBadPreDist", "Linux 预分发在源中不存在。"
        }, {
            "ibmUpdate.altRspFileMust", "请指定备用响应文件。"
        }, {
            "installShieldEditTitle", "编辑 InstallShield 软件包"
        }, {
            "addFileMIAccessibleDesc", "激活“将文件添加至软件包”以将所选文件添加至软件包。"
        }, {
            "winNT", "Windows 2000/XP/2003"
        }, {
            "downBtnProgramDlgAccessibleName", "“向下箭头”按钮。"
        }, {
            "ibmUpdate.allAreTypeNine", "指定的 XML 文件包含一个或多个不可导入的软件包，已拒绝该文件。"
        }, {
            "os400", "i5/OS"
        }, {
            "solaris.pkgAdd.pkgInstDialog.file", "文件"
        }, {
            "upBtnProgramDlgAccessibleDesc", "激活该按钮以上移所选项，直到满意为止。"
        }, {
            "platformsPrompt", "要将此软件包分发至的平台："
        }, {
            "removePkgBtnAccessibleDesc", "激活“除去”以从软件包类别除去所选软件包。"
        }, {
            "iniSectionPromptAccessibleDesc", "输入在其中放入值的节的名称。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arrow.gif", "“向右箭头”图标"
        }, {
            "ibmUpdate.targetOSLinux", "Linux"
        }, {
            "solaris.pkgAdd.pkgInstDialog.pkgFileType", "软件包文件类型："
        }, {
            "aix.installp.extend", "若需要空间，那么扩展文件系统"
        }, {
            "rstObjToRestore", "要恢复的对象："
        }, {
            "allPkgListToolTip", "所有可用的软件包"
        }, {
            "aix.installp.saveAccessibleDesc", "选中该选项以保存安装期间已被替换的任何文件。"
        }, {
            "solaris.pkgAdd.uninstallTypeString", "Solaris PkgAdd 卸载软件包"
        }, {
            "ibmUpdate.detailsPanelAccessibleName", "详细信息面板"
        }, {
            "packageFailIOException", "读取或写入文件时发生 I/O 错误。不能写入软件包。"
        }, {
            "hpux.depot.installChanging", "若选择是，将从此软件包除去所有库。确定要继续吗？"
        }, {
            "openMenuItem", "打开..."
        }, {
            "ibmUpdate.pkgSelectionAccessibleName", "XML 文件名"
        }, {
            "ibmUpdate.error.noVersion", "软件包 {0} 未在 XML 中指定版本字段。"
        }, {
            "helpBtnAccessibleDesc", "激活“帮助”以显示有关该窗口的帮助。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.big_openfolder.gif", "“打开的文件夹”图标"
        }, {
            "iniAddEntryAccessibleDesc", "激活“添加条目”以在所选 INI 文件中启用节、键和值字段，您可在这些字段中输入值。"
        }, {
            "unix.filePerms.AccessibleDesc", "激活“文件许可权”以显示“文件许可权”窗格，您可在该窗格中设置文件和目录许可权。"
        }, {
            "browseSPBLocation", "{0} 文件包位置..."
        }, {
            "iniEntryDetailsTitle", "条目详细信息"
        }, {
            "aix.installp.overwrite", "覆盖相同或较新版本"
        }, {
            "aix.installp.commitAccessibleDesc", "选中该选项以落实软件更新。"
        }, {
            "otherTypeString", "未知的软件包类型"
        }, {
            "wizardsUnavailable", "要获取向导支持，请购买 {0} 的全功能版本。"
        }, {
            "speCreateTitle", "软件分发管理器"
        }, {
            "rstLibToRestore", "要恢复的库："
        }, {
            "rstLicPgmParms", "其他许可程序参数："
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdinok32.gif", "“软件分发包安装成功”图标"
        }, {
            "editorTabsAccessibleDesc", "使用该笔记本对 Windows 配置进行修改。"
        }, {
            "editFailGeneralError", "不能编辑软件包。"
        }, {
            "swpkgXmlDelBad", "用户 {0} 尝试删除 XML 文件 {1}，但发生错误。"
        }, {
            "ibmUpdate.popup.deselect", "取消选择项"
        }, {
            "addPkgAccessibleDesc", "激活“添加软件包”以将所选软件包添加至软件包类别。"
        }, {
            "errorTitle", "错误"
        }, {
            "addPkg", "添加软件包"
        }, {
            "unix.defaultFilePerms.AccessibleDesc", "使用该面板设置文件许可权。"
        }, {
            "savePackageLocally", "在本地保存软件包。"
        }, {
            "changeDirNameTitle", "重命名目录"
        }, {
            "iniAddFileAccessibleDesc", "激活“添加文件”以显示一个对话框，可在该对话框中输入要编辑的 INI 文件的文件路径和名称。"
        }, {
            "selectedFilesAccessibleDesc", "右键单击或选择文件并激活“除去”以从软件包中除去文件。"
        }, {
            "swpkgBlkDelGood", "用户 {0} 已成功删除块文件 {1}。"
        }, {
            "rstObjType", "对象类型："
        }, {
            "postDistExec_colonAccessibleDesc", "在运行此分发之后要执行的程序或程序组。"
        }, {
            "ibmUpdate.popup.selectAllCritical", "选择关键项"
        }, {
            "isHelpMenuItem", "Install Shield 软件包编辑器"
        }, {
            "sysTabTitle", "编辑系统文件"
        }, {
            "aix.installp.fileDialog.title", "装入 InstallP 文件集..."
        }, {
            "buildingDescStat", "正在构建软件包描述..."
        }, {
            "RenamePackageCategoryAccessibleDesc", "在此字段中输入此类别的新名称。"
        }, {
            "CustomPkgEditorAccessibleDesc", "使用该笔记本创建或编辑定制软件包。"
        }, {
            "preDeliveryTitle", "创建延迟交付的软件包"
        }, {
            "PDTableAccessibleHeaderColumnSeparator", "|"
        }, {
            "rebootOption", "重新引导"
        }, {
            "pkgCatTableAccessibleName", "选择的软件包表"
        }, {
            "modSysConfig", "修改系统文件和设置。"
        }, {
            "swpkgJarDelGood", "用户 {0} 已成功删除 JAR 文件 {1}。"
        }, {
            "followLinks", "遵循链接"
        }, {
            "regAddValueTitle", "添加注册表值..."
        }, {
            "summaryAccessError", "无法显示软件包信息。另一进程已锁定此软件包。"
        }, {
            "distOptions", "分发选项"
        }, {
            "PDTableHeaderAccessibleName", "程序表头"
        }, {
            "aix.installp.file", "文件"
        }, {
            "swpkgExportGood", "用户 {0} 已成功将软件包 {1} 导出到服务器上的文件 {2}。"
        }, {
            "unix.user.AccessibleDesc", "使用该面板设置用户许可权。"
        }, {
            "rstLibParmsAccessibleDesc", "输入任何其他恢复库参数。"
        }, {
            "alertTitle", "警报"
        }, {
            "swpkgJarDelBad", "用户 {0} 尝试删除 JAR 文件 {1}，但发生错误。"
        }, {
            "solarisBadPostRemoval", "Solaris 后删除在源中不存在。"
        }, {
            "okBtn", "确定"
        }, {
            "preDeliverToFDSPkgStatus", "发送请求以在文件分发服务器 {1} 上存储软件包 {0}。"
        }, {
            "putToCDAccessibleDesc", "选择该选项以将该软件包复制到指定磁盘。"
        }, {
            "historyTreeAccessibleDesc", "此处显示该软件包的分发历史记录。"
        }, {
            "removePkg", "除去软件包"
        }, {
            "postRemoveTarget", "文件存在于目标系统上。"
        }, {
            "export", "导出"
        }, {
            "findTitle", "查找受管系统的历史记录"
        }, {
            "advancedEditorMenuItem", "编辑高级选项..."
        }, {
            "speEditorTitle_UnInstEdit", "编辑卸载软件包"
        }, {
            "installShieldImporterName", "InstallShield 软件包"
        }, {
            "ibmUpdate.htmlPanelAccessibleTitle", "软件包详细信息"
        }, {
            "Install.Director.Remote.Control", "安装 {0} 远程控制"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_up.gif", "“向上箭头”图标"
        }, {
            "swpkgEditOpenBad", "用户 {0} 尝试打开软件包 {1} 进行编辑，但发生错误。"
        }, {
            "os400.qshell", "QShell"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.big_folder.gif", "“关闭的文件夹”图标"
        }, {
            "postRemoveExec_colon", "执行后删除："
        }, {
            "srcTreeAccessibleDesc", "右键单击、拖动或选择文件并激活“添加”以将文件添加至软件包。"
        }, {
            "security.commErr", "设置用户标识和密码时发生通信错误。"
        }, {
            "linux.rpm.installInstructions", "请添加要安装的 RPM 文件。"
        }, {
            "win95BadPreDist", "Windows 9x 预分发在源中不存在。"
        }, {
            "allPkgsAccessibleDesc", "该面板显示可用于分发的软件包。"
        }, {
            "build", "构建 －"
        }, {
            "createDirMI", "创建目录..."
        }, {
            "linux.rpm.typeString", "RPM 软件包"
        }, {
            "sysAddFile", "添加文件"
        }, {
            "OK", "确定"
        }, {
            "solaris.pkgAdd.adminFileTitle", "管理文件"
        }, {
            "solarisBadPreDist", "Solaris 预分发在源中不存在。"
        }, {
            "unparsableISParmsMessage", "指定的响应文件的格式不正确。"
        }, {
            "allPkgsTitle", "可用的软件包"
        }, {
            "removePkgAccessibleDesc", "激活“除去软件包”以从软件包类别中除去所选软件包。"
        }, {
            "askPackageNumber", "输入要编辑的软件包的号码"
        }, {
            "security.isSecuredAccessibleDesc", "软件包的安全性级别。"
        }, {
            "swpkgEditCloseGood", "用户 {0} 在编辑软件包 {1} 之后已成功关闭。"
        }, {
            "browseMediaPathTitle", "介质路径"
        }, {
            "renameErrorAccess", "不能重命名软件包。另一进程已锁定此软件包。"
        }, {
            "rstLicPgmTypeString", "i5/OS 恢复许可程序软件包"
        }, {
            "uninstall", "卸载"
        }, {
            "invalidSysCharacter", ".sys 文件信息中有无效字符。无效字符为“#”和“%”。"
        }, {
            "editProgram", "编辑程序..."
        }, {
            "unix.execute.AccessibleDesc", "选中该框以设置执行许可权。"
        }, {
            "ibmUpdate.importerName", "IBM 更新助手"
        }, {
            "find", "查找..."
        }, {
            "rstLicPkgNameAccessibleDesc", "软件包的名称。"
        }, {
            "solaris.pkgAdd.installInstructions", "请添加要安装的 Solaris 软件包。"
        }, {
            "editSubtask", "编辑"
        }, {
            "contentsMenuItem", "目录..."
        }, {
            "rpmTypeString", "Linux RPM 软件包"
        }, {
            "ibmUpdate.packagesTreeAccessibleDesc", "该面板显示所有可用的软件包。"
        }, {
            "importerIOError", "尝试导入软件包时发生 I/O 错误。"
        }, {
            "uninstallAccessibleDesc", "选择该选项以创建卸载软件包。"
        }, {
            "exportHTMLErrorText", "将数据导出至 HTML 文件 {0} 时出错。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdctc32.gif", "“关闭的软件分发类别”图标"
        }, {
            "linux.rpm.instructions", "此向导帮助您导入 Linux 和 AIX RPM 软件包。"
        }, {
            "regStringLabelAccessibleDesc", "如果想要使条目使用“字符串”格式，那么选择该选项。"
        }, {
            "destDir_fieldAccessibleDesc", "输入想要在目标系统上放置文件的标准路径，例如，c:\\temp。"
        }, {
            "agentComboBoxAccessibleDesc", "从您要用来选择文件的组合框中选择位置。"
        }, {
            "preDistExec_fieldAccessibleDesc", "输入在运行此分发之前要执行的程序或程序组。"
        }, {
            "win95AdvancedTitle", "Windows 9x 配置..."
        }, {
            "sysRemoveAccessibleDesc", "激活“除去”以从“文件编辑”窗格中删除所选文件或行条目。"
        }, {
            "addPkgBtnAccessibleDesc", "激活“添加”以将所选软件包添加至软件包类别。"
        }, {
            "savePackageOnServer", "在服务器上保存软件包。"
        }, {
            "buildImporterMIAccessibleDesc", "激活 {0} 以构建此类型的软件包。"
        }, {
            "installAccessibleDesc", "选择该选项以创建安装软件包。"
        }, {
            "rstObjParms", "其他恢复对象参数："
        }, {
            "msiInstallLoc", "程序文件的位置："
        }, {
            "aix.installp.verify", "验证安装或卸载"
        }, {
            "iniAddFileTitle", "添加 INI 文件..."
        }, {
            "unix.uid", "用户标识："
        }, {
            "forcedStreaming", "将软件包直接流至受管系统。"
        }, {
            "Help.Files", "帮助文件"
        }, {
            "finishBtn", "完成"
        }, {
            "customUninstTypeString", "{0} 定制卸载软件包"
        }, {
            "existingPkgCats", "现有的软件包类别"
        }, {
            "fileMenu", "文件"
        }, {
            "CannotOpenCategory", "无法打开类别"
        }, {
            "catrebootOptionAccessibleDesc", "选中该框以使目标系统在类别分发完成时重新引导。"
        }, {
            "rebootRadioBtnAccessibleDesc", "选择“重新启动计算机”以在分发完成后重新启动目标系统。"
        }, {
            "whatPostRemove_colon", "后删除操作："
        }, {
            "ibmUpdate.failedXMLSecurityCheck", "IBM 未生成指定的 XML 文件。\n仅允许装入表示 IBM 产品的 XML 文件。"
        }, {
            "downArrowAccessibleDesc", "激活该按钮以在列表中将所选软件包下移一个位置。"
        }, {
            "noSWDPkgs", "没有 SWD 软件包"
        }, {
            "rstLibCmd", "恢复库命令："
        }, {
            "responseFileLoc_colon", "响应文件的位置："
        }, {
            "fileSystem", "文件系统"
        }, {
            "indexMenuItem", "索引..."
        }, {
            "ibmUpdate.error.noSeverityField", "软件包 {0} 未在 XML 中指定严重性字段。"
        }, {
            "finishBtnAccessibleDesc", "激活“完成”以完成该向导。"
        }, {
            "sysUpButtonAccessibleName", "“向上箭头”按钮。"
        }, {
            "newCategory", "新的软件包类别"
        }, {
            "swpkgSWHLogDelGood", "用户 {0} 已成功删除软件运行状况日志文件 {1}。"
        }, {
            "swpkgCatDelBad", "用户 {0} 尝试删除软件包类别 {1}，但发生错误。"
        }, {
            "packageNoOS", "必须至少检查一个要分发至的操作系统。"
        }, {
            "rstLicBrowseBtnAccessibleDesc", "激活“浏览...”以搜索流文件的驱动器和目录位置，该文件包含了要恢复的许可程序。"
        }, {
            "createDirMIAccessibleDesc", "激活“创建目录...”以在该软件包中创建新目录。"
        }, {
            "distribAIX", "可以将软件包分发至 AIX。"
        }, {
            "catPrivateOptionAccessibleDesc", "选中该框以使该类别专用。"
        }, {
            "removeFileMI", "从软件包中除去文件"
        }, {
            "regValueSectionTitle", "注册表值"
        }, {
            "renamePackagePrompt", "输入软件包的新名称"
        }, {
            "sysFileListAccessibleName", "系统文件"
        }, {
            "regStringLabel", "字符串"
        }, {
            "packageDefinitionMenuItem", "查看软件包定义..."
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.no.gif", "“否”图标"
        }, {
            "solaris.pkgAdd.rspFile", "响应文件："
        }, {
            "forcedStreamingAccessibleDesc", "选中该框以指定将该软件包直接发送至受管系统。"
        }, {
            "filesAreLocalAccessibleDesc", "选择此选项以从本地系统获取文件。"
        }, {
            "sysDownButtonAccessibleName", "“向下箭头”按钮。"
        }, {
            "rstLibStream", "包含库的流文件："
        }, {
            "aix.installp.verifyAccessibleDesc", "选中该选项以验证安装或卸载。"
        }, {
            "unix.gid.AccessibleDesc", "输入组标识。"
        }, {
            "swpkgSWHLogDelBad", "用户 {0} 尝试删除软件运行状况日志文件 {1}，但发生错误。"
        }, {
            "rstLicPgmOptAccessibleDesc", "输入有关恢复的信息。"
        }, {
            "summaryCommunicationsError", "由于与服务器通信时出错，所以无法显示软件包信息。"
        }, {
            "distribHPUX", "可以将软件包分发至 HP-UX。"
        }, {
            "createDirTitle", "创建目录"
        }, {
            "importerCatName", "导入器"
        }, {
            "packageTypeAccessibleDesc", "软件包的类型。"
        }, {
            "user.passwd.confirm", "确认密码："
        }, {
            "ibmUpdate.popup.selectAll", "选择所有项"
        }, {
            "upArrowAccessibleDesc", "激活该按钮以在列表中将所选软件包上移一个位置。"
        }, {
            "movePkgUpAccessibleDesc", "激活“上移软件包”以在列表中将所选软件包上移一个位置。"
        }, {
            "user.name", "用户标识："
        }, {
            "SPERegEditorTableHeaderAccessibleName", "注册表值表头"
        }, {
            "DeleteCategoryConfirm", "确定要永久删除此类别吗？"
        }, {
            "ibmUpdate.altInstScr", "备用响应文件/安装脚本："
        }, {
            "additionalCommandLine_colonAccessibleDesc", "输入特定于 InstallShield 安装的命令行参数。"
        }, {
            "swpkgFpDelGood", "用户 {0} 已成功删除描述文件 {1}。"
        }, {
            "browseISSetupTitle", "InstallShield 安装可执行文件"
        }, {
            "unableToSaveWinTitle", "无法保存软件包。"
        }, {
            "removeAllBtnAccessibleDesc", "激活它以便为卸载软件包选中所有文件。"
        }, {
            "programDialog.preTitle", "预分发"
        }, {
            "linux.rpm.targetOS", "目标操作系统："
        }, {
            "removeFromPackBtn", "除去"
        }, {
            "importedUninstTypeString", "已导入的卸载软件包"
        }, {
            "rstLicPgmCmd", "许可程序命令："
        }, {
            "winNTBadInput", "Windows 2000/XP/2003 选项卡包含无效字符或文件名。"
        }, {
            "editFailAccess", "不能编辑软件包。另一进程已锁定此软件包。"
        }, {
            "invalidMSITransformFile", "必须指定有效变换文件。"
        }, {
            "ibmUpdate.BOMLoadFailed", "未能装入 XML BOM。\nXML 文件的某些地方无效。"
        }, {
            "Install.Options", "安装选项"
        }, {
            "solaris.pkgAdd.addPkg", "添加 Solaris 软件包..."
        }, {
            "packageBuildSelectTitle", "软件包构建器"
        }, {
            "exportHTMLFileDialogTitle", "导出 HTML 格式"
        }, {
            "Done", "完成"
        }, {
            "noChangesToSave", "没有要保存的更改"
        }, {
            "TWGSwPkgTaskTitle", "软件分发"
        }, {
            "hpux.depot.badOptionFile", "所选的选项文件不存在。"
        }, {
            "regAddValueBtnAccessibleDesc", "激活“添加”以定义新的注册表值条目。"
        }, {
            "invalidNameCharacter", "软件包名称中有无效字符。无效字符为“#”和“%”。"
        }, {
            "linux", "Linux"
        }, {
            "install.dialog.msg", "是创建安装软件包还是创建卸载软件包？"
        }, {
            "editDirNameMI", "重命名目录..."
        }, {
            "pkgCategory", "软件包类别："
        }, {
            "Port", "端口"
        }, {
            "Director.Support", "{0} 支持"
        }, {
            "sysAddAtEndAccessibleDesc", "选择该选项以指定在所选系统文件的末尾插入在“行文本”中输入的文本。"
        }, {
            "solaris.pkgAdd.adminFile", "管理文件："
        }, {
            "msiInstallExeDialog", "安装可执行文件"
        }, {
            "packageNameAccessibleDesc", "软件包的名称。"
        }, {
            "exportIOError", "不能导出软件包。写出软件包时出错。"
        }, {
            "unix.options", "Unix 选项"
        }, {
            "filesAreServerAccessibleDesc", "选择该选项以从 {0} 服务器获取文件。"
        }, {
            "fileListAccessibleName", "文件列表"
        }, {
            "postDistExec_colon", "执行后分发："
        }, {
            "msiTypeString", "Microsoft Windows 安装程序软件包"
        }, {
            "exportCSVAccessibleDesc", "激活“电子表格（.csv）”以将分发历史记录数据的内容保存到电子表格格式的 .CSV 文件中。"
        }, {
            "exportHTMLAccessibleDesc", "激活“Web 页面（.html）”以将分发历史记录数据的内容保存到 Web 页面格式的 .HTML 文件中。"
        }, {
            "linux.rpm.fileDialog.title", "装入 RPM 软件包..."
        }, {
            "ibmUpdate.altFileLoc", "备用响应文件："
        }, {
            "sourcePanelAccessibleDesc", "包含要添加至软件包的文件和目录的系统。"
        }, {
            "rstObjLibraryAccessibleDesc", "输入包含了要恢复的对象的库名称。"
        }, {
            "ibmUpdate.title", "IBM 更新助手"
        }, {
            "hpux.depot.uninstallInstructions", "请添加要卸载的库软件包的名称。"
        }, {
            "cancel", "取消"
        }, {
            "descendDirectories", "包括子文件夹。"
        }, {
            "ibmUpdate.missingFileNameMsgTitle", "缺少文件"
        }, {
            "unix.read.AccessibleDesc", "选中该框以设置读许可权。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdinok16.gif", "“软件分发包安装成功”图标"
        }, {
            "deleteSubtask", "删除"
        }, {
            "removalTableAccessibleDesc", "单击“除去文件”列中的单元格来进行切换，以在软件包中保留或除去文件。"
        }, {
            "openPkgCats", "打开软件包类别"
        }, {
            "fileTableAccessibleDesc", "该表包含当前软件包中的文件。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdist_m.gif", "“软件分发”图标"
        }, {
            "rstLibTypeString", "i5/OS 恢复库软件包"
        }, {
            "removalTableAccessibleSeparator", "|"
        }, {
            "msiAdvancedBtnAccessibleDesc", "如果要输入高级选项，那么激活“高级”。"
        }, {
            "regEditValueBtn", "编辑"
        }, {
            "distribOS400", "可以将软件包分发至 i5/OS。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.yes.gif", "“是”图标"
        }, {
            "msiInstallLocAccessibleDesc", "输入应用程序的 Microsoft 软件安装程序（.msi）文件所在的驱动器和目录。"
        }, {
            "catPrivateOption", "使类别成为专用"
        }, {
            "swpkgAddPkgBad", "用户 {0} 尝试创建软件包 {1}，但发生错误。"
        }, {
            "aix.installp.uninstallInstructions", "请添加要卸载的 InstallP 文件集的名称。"
        }, {
            "uninstallCustomOnlyMessage", "无法从已导入的软件包创建卸载软件包。"
        }, {
            "swpkgImportGood", "用户 {0} 已成功从文件 {2} 导入软件包 {1}。"
        }, {
            "rstLibPkgNameAccessibleDesc", "软件包的名称。"
        }, {
            "summaryGeneralError", "无法显示软件包信息。一般错误。"
        }, {
            "isWebRequestable", "向 Web 站点发布。"
        }, {
            "unix.filePerms", "文件许可权"
        }, {
            "ibmUpdate.altFilePathAccessibleDesc", "在该文本框中浏览或输入备用响应文件的文件名路径。"
        }, {
            "nativeBrowseBtnAccessibleDesc", "激活“浏览...”以搜索应用程序的软件包（.spb）文件所在的驱动器和目录。"
        }, {
            "packageFailGeneralError", "不能写入软件包。"
        }, {
            "unknownPackageTypeError", "您不能编辑此软件包。"
        }, {
            "saveLocationTitle", "将文件包另存为..."
        }, {
            "regAddValueBtn", "添加"
        }, {
            "solaris.pkgAdd.pkgToUninstall", "要卸载的 Solaris 软件包的名称："
        }, {
            "win95BadInput", "Windows 9x 选项卡包含无效字符或文件名。"
        }, {
            "installPackage_colon", "安装软件包："
        }, {
            "exportCSV", "电子表格（.csv）"
        }, {
            "user.name.AccessibleDesc", "用于软件包安装的用户标识"
        }, {
            "deleteFailCommunicationError", "由于与服务器通信时发生问题，所以不能删除软件包。"
        }, {
            "ibmUpdate.popup.select", "选择项"
        }, {
            "categoryNameAccessibleDesc", "输入该类别的名称。"
        }, {
            "wizCatName", "向导"
        }, {
            "removeNoneBtn", "不除去任何内容"
        }, {
            "rstLibInstructions", "此向导帮助创建软件包来恢复已保存的 i5/OS 库。请提供软件包名称和类别、包含库的流文件和要恢复的已保存库的名称。"
        }, {
            "softwarePkgs", "软件包"
        }, {
            "ShareMgr", "管理文件分发服务器"
        }, {
            "rstLicPgmLang", "许可程序的语言："
        }, {
            "historyPkgTitleAccessibleDesc", "用于显示分发历史记录的软件包的名称。"
        }, {
            "solaris.pkgAdd.instructions", "此向导帮助您导入 Solaris 软件包。"
        }, {
            "ibmUpdate.instructionsAccessibleDesc", "该文本描述 IBM 更新助手的功能。"
        }, {
            "iniFileName", "文件名："
        }, {
            "unix.group", "组"
        }, {
            "msiTransformFileDialog", "变换文件"
        }, {
            "removeAllPkg", "除去所有软件包"
        }, {
            "iniAddEntry", "添加条目"
        }, {
            "Cancel", "取消"
        }, {
            "rstObjLibErr", "指定包含已保存对象的库。"
        }, {
            "winNTAdvancedOptions", "Windows 2000/XP/2003 配置"
        }, {
            "putToShare", "复制到文件分发服务器"
        }, {
            "count", "分发计数"
        }, {
            "speEditorTitle_Create", "创建定制软件包"
        }, {
            "TWGSwPkgTaskMenu", "导入软件分发包"
        }, {
            "aix.installp.autoAccessibleDesc", "选中该选项以自动除去任何从属软件。"
        }, {
            "swpkgEditSaveGood", "用户 {0} 在编辑软件包 {1} 之后已成功保存。"
        }, {
            "helpMenuItem", "帮助..."
        }, {
            "followLinksAccessibleDesc", "选中该框以指定分发是否应该遵循符号链接。"
        }, {
            "SPEEditorAccessibleDescriptionSeparator", "|"
        }, {
            "valueColumnHeader", "值"
        }, {
            "packFilesHeader", "软件包文件"
        }, {
            "editSysConfigBtn", "编辑更改..."
        }, {
            "buildPackageMenu", "构建软件包"
        }, {
            "programDialog.postTitle", "后分发"
        }, {
            "program.path.field.AccessibleDesc", "输入该程序的路径。"
        }, {
            "exportHTMLCompleteTitle", "HTML 导出完成"
        }, {
            "SPEPkgSummaryTableHeaderAccessibleName", "受支持的平台表头"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdcto32.gif", "“打开的软件分发类别”图标"
        }, {
            "SPEPkgSummaryTableAccessibleHeaderColumnSeparator", "|"
        }, {
            "swpkgCatRenameBad", "用户 {0} 尝试将软件包类别 {1} 重命名为 {2}，但发生错误。"
        }, {
            "postRemoveTargetAccessibleDesc", "如果要执行的文件在目标系统上存在，那么选中该框。"
        }, {
            "importerErrorMessage", "尝试导入软件包时发生一般错误。"
        }, {
            "setupLoc_colonAccessibleDesc", "输入或浏览以搜索安装程序的位置。"
        }, {
            "ibmUpdate.importerIOError", "试图创建软件包时发生 I/O 错误。"
        }, {
            "categoryNameNotDefined", "未定义类别名。"
        }, {
            "swpkgBlkDelBad", "用户 {0} 尝试删除块文件 {1}，但发生错误。"
        }, {
            "ibmUpdate.browsePackageTitle", "IBM 更新软件包/根目录位置"
        }, {
            "extension.vendor", "IBM"
        }, {
            "hpuxBadPreDist", "HP-UX 预分发在源中不存在。"
        }, {
            "rstLibParms", "其他恢复库参数："
        }, {
            "renameCatTask", "重命名"
        }, {
            "managedSys", "受管系统名称"
        }, {
            "catrebootOption", "在类别分发结束时重新引导"
        }, {
            "regAddKeyBtnAccessibleDesc", "激活“添加”以输入新键的名称作为所选键的子条目。"
        }, {
            "RenamePackageCategoryQuestionAccessibleDesc", "用于重命名软件包类别的指示信息"
        }, {
            "quitMenuItem", "关闭"
        }, {
            "dupPkgNameErr", "不允许重复的软件包名称。"
        }, {
            "RenamePackageCategoryQuestion", "输入此类别的新名称"
        }, {
            "msiParms", "其他 Windows 安装程序参数："
        }, {
            "putToCD", "复制到磁盘"
        }, {
            "packageBuildSelectTitleAccessibleDesc", "该面板列出可用的软件包构建器。"
        }, {
            "ibmUpdate.pkgSelectionText", "XML 文件："
        }, {
            "rstLicPgmObjType", "要恢复的对象类型："
        }, {
            "distOptionsAccessibleDesc", "使用该面板设置该软件包的分发选项。"
        }, {
            "hpux.depot.typeString", "HPUX 库软件包"
        }, {
            "sysFileNamePrompt", "文件的完整路径："
        }, {
            "loadTabStatus", "正在装入选项卡..."
        }, {
            "ibmUpdate.error.noRebootField", "软件包 {0} 未在 XML 中指定重新引导字段。"
        }, {
            "distribAIXAccessibleDesc", "如果可将该软件包分发至运行 AIX 的系统，那么选中该框。"
        }, {
            "hpuxBadPostRemoval", "HP-UX 后删除在源中不存在。"
        }, {
            "swpkgXmlDelGood", "用户 {0} 已成功删除 XML 文件 {1}。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdctc16.gif", "“关闭的软件分发类别”图标"
        }, {
            "putToShareAccessibleDesc", "选择该选项以将软件包复制到指定的文件分发服务器。"
        }, {
            "advancedBtn", "高级"
        }, {
            "directorTypeString", "{0} 代理程序软件包"
        }, {
            "aixBadInput", "AIX 选项卡包含无效字符或文件名。"
        }, {
            "aix.installp.installChanging", "若选择是，将从此软件包除去所有 InstallP 文件集。确定要继续吗？"
        }, {
            "ibmUpdate.missingFileNameMsg", "必须指定要装入的 XML 文件。"
        }, {
            "os400BadPreDist", "i5/OS 预分发在源中不存在。"
        }, {
            "uninstallPackage_colon", "卸载软件包："
        }, {
            "historyNodeAccessibleDesc", "已在以下时间分发了软件包："
        }, {
            "locationDir", "位置："
        }, {
            "linux.rpm.uninstallInstructions", "请添加要卸载的 RPM 软件包的名称。"
        }, {
            "Upgrade.UMS", "升级 UMS"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.arw_down.gif", "“向下箭头”图标"
        }, {
            "siPkg.invalid", "无效的 SI 软件包。\n该软件包中的 XML 文件的某些地方无效。"
        }, {
            "nativeImportLocAccessibleDesc", "输入应用程序的软件包（.spb）文件所在的驱动器和目录。"
        }, {
            "program.args.field.AccessibleDesc", "输入正在执行的程序要使用的任何参数和设置。"
        }, {
            "SelectAllMenuItemAccessibleDesc", "激活“选择所有项”以选择可用的所有项。"
        }, {
            "linux.rpm.upgrade", "升级 RPM"
        }, {
            "DeselectAllMenuItemAccessibleDesc", "激活“取消选择所有项”以取消选择当前选择的所有项。"
        }, {
            "rstLicPgmStreamFileDialog", "流文件"
        }, {
            "nextBtnAccessibleDesc", "激活“下一步”以继续下一个对话框。"
        }, {
            "swpkgEditOpenGood", "用户 {0} 已成功打开软件包 {1} 进行编辑。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.document.gif", "“文档”图标"
        }, {
            "whatPostRemove_colonAccessibleDesc", "应在删除之后进行的操作。"
        }, {
            "ibmUpdate.invalidFileTitle", "无效文件"
        }, {
            "exportGeneralError", "无法导出软件包。"
        }, {
            "aix.installp.auto", "自动除去从属软件"
        }, {
            "nativeImporterTitle", "导入先前导出的软件包"
        }, {
            "regValueSectionTitleAccessibleDesc", "此窗格显示一列已为所选键添加的注册表值。"
        }, {
            "solaris", "Solaris"
        }, {
            "rstLicPgmObjTypeAccessibleDesc", "选择要恢复的对象的类型。"
        }, {
            "readyStatus", "就绪"
        }, {
            "win95", "Windows 9x"
        }, {
            "rstLicPgmReplaceReleaseAccessibleDesc", "输入要被替换的发行版号。"
        }, {
            "SNMP.access.and.trap.forwarding", "SNMP 访问和陷阱转发"
        }, {
            "time", "上次分发时间"
        }, {
            "destDir_colonAccessibleDesc", "指定想要在目标系统上放置文件的标准路径，例如，c:\\temp。"
        }, {
            "aix.installp.typeString", "AIX InstallP 软件包"
        }, {
            "advancedDialog.title", "高级选项"
        }, {
            "hist.get.error.msg", "检索数据时出错。"
        }, {
            "installShieldInstructions", "此向导帮助您使用 InstallShield 响应文件来创建软件包。请提供安装可执行文件和响应文件的位置。"
        }, {
            "general", "常规"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.edit.gif", "“软件分发分发编辑器”图标"
        }, {
            "ibmUpdate.error.invalidTargetOS", "软件包 {0} 指定的目标操作系统无效。"
        }, {
            "downBtnProgramDlgAccessibleDesc", "激活该按钮以下移所选项，直到满意为止。"
        }, {
            "ibmUpdate.optionsPanelAccessibleDesc", "该面板包含与更新软件包相关的其他选项。"
        }, {
            "regDWORDLabelAccessibleDesc", "如果想要使条目使用 DWORD 格式，那么选择该选项。"
        }, {
            "invalidResponseFileOnDiskError", "磁盘上的响应文件无效。在保存此软件包之前，必须指定一个有效的响应文件。"
        }, {
            "doNothingRadioBtn", "不执行任何操作"
        }, {
            "rebootRadioBtn", "重新启动计算机"
        }, {
            "removalTableHeaderAccessibleName", "软件包文件表头"
        }, {
            "programs", "程序"
        }, {
            "noPackagesFound", "找不到软件包！"
        }, {
            "removalListAccessibleDesc", "该面板允许您选择要包括在卸载软件包中的文件。"
        }, {
            "regEntryTypeAccessibleDesc", "选择期望的注册表条目的格式。"
        }, {
            "no", "否"
        }, {
            "solaris.pkgAdd.rspFileTitle", "响应文件"
        }, {
            "sysAddAtStartAccessibleDesc", "选择该选项以指定在所选系统文件的起始处插入在“行文本”中输入的文本。"
        }, {
            "platformSectionHeader", "受支持的平台"
        }, {
            "swpkgRenameGood", "用户 {0} 已成功将软件包 {1} 重命名为 {2}。"
        }, {
            "ibmUpdate.targetOSWindows", "Windows"
        }, {
            "hpux.depot.addDepot", "添加库软件包..."
        }, {
            "ibmUpdate.detailsPanelAccessibleDesc", "该面板显示所选软件包的详细信息。"
        }, {
            "backBtnIcon", "“上一步按钮”图标"
        }, {
            "msiInstructions2", "可以选择指定变换文件的位置、其他安装程序参数和高级安装选项。"
        }, {
            "msiInstructions1", "此向导帮助您为使用 Microsoft Windows 安装程序的产品创建软件包。请提供软件包名称、类别以及程序文件的位置，并选择安装或卸载选项。"
        }, {
            "selectedFiles", "软件包中的文件"
        }, {
            "ibmUpdate.pkgSelectionAccessibleDesc", "在该字段中输入 XML 文件名或使用“浏览...”按钮浏览以搜索该文件。"
        }, {
            "rstObjParmsAccessibleDesc", "输入此恢复的任何其他参数。"
        }, {
            "badChoiceTryAgain", "无效选项。请重试。"
        }, {
            "removeAllPkgAccessibleDesc", "激活“除去所有软件包”以从软件包类别除去所有软件包。"
        }, {
            "restartWinNTRadioBtn", "重新启动 Windows 2000/XP/2003"
        }, {
            "locationAccessibleDesc", "在该字段中输入目录或激活“浏览...”以选择一个目录。"
        }, {
            "rstLibCmdAccessibleDesc", "恢复库软件包的命令行。"
        }, {
            "iniTabTitle", "编辑 INI 文件"
        }, {
            "Updating", "正在更新"
        }, {
            "packageNames", "软件包名称"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.gryDnArw_s.gif", "“向下箭头”图标"
        }, {
            "distributeSubtaskMenu", "将软件包分发至 {1}"
        }, {
            "program.args", "自变量："
        }, {
            "destDir", "目标目录"
        }, {
            "ibmUpdate.instructions", "此向导帮助您导入 IBM 更新，例如，UpdateXpress 或 {0} Agent Extension 软件包。这些软件包可以用于 Windows、Linux 或 AIX。可以导入单个软件包或一组软件包。选择描述一个或一组软件包的 .XML 文件。"
        }, {
            "movePkgDown", "下移软件包"
        }, {
            "regValueTableAccessibleDesc", "该表显示一列已为所选键添加的注册表值。"
        }, {
            "additionalCommandLine_colon", "其他命令行参数："
        }, {
            "ibmUpdate.altInstDir", "备用安装目录："
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdiner32.gif", "“软件分发包安装失败”图标"
        }, {
            "unableToCommunicateError", "无法建立与服务器的通信。"
        }, {
            "swpkgAddPkgGood", "用户 {0} 已成功创建软件包 {1}。"
        }, {
            "exportHTMLCompleteText", "已将数据导出至 HTML 文件 {0}。"
        }, {
            "keepPath", "保存完整路径信息。"
        }, {
            "removeNoneBtnAccessibleDesc", "激活它以便为卸载软件包清除所有文件选择"
        }, {
            "browseResponseFileTitle", "InstallShield 响应文件"
        }, {
            "rstObjLibrary", "包含对象的库："
        }, {
            "invalidISParmsMessage", "必须指定有效的安装程序和响应文件。"
        }, {
            "DeleteCategoryConfirmAccessibleDesc", "删除类别确认消息"
        }, {
            "regDataColTitle", "数据"
        }, {
            "iniDefaultSectionValue", "节"
        }, {
            "aix.installp.addInstallP", "添加 InstallP 文件集..."
        }, {
            "importerCommunicationError", "与服务器通信时出错。无法导入软件包。"
        }, {
            "distribLinux", "可以将软件包分发至 Linux。"
        }, {
            "packFilesSectionHeader", "软件包文件"
        }, {
            "cancelAccessibleDesc", "激活“取消”按钮以取消该对话框。"
        }, {
            "swpkgEditSaveBad", "用户 {0} 尝试在编辑软件包 {1} 之后保存，但发生错误。"
        }, {
            "msiCmd", "Windows 安装程序命令："
        }, {
            "swpkgExportGoodLocal", "用户 {0} 已成功将软件包 {1} 导出到本地控制台系统。"
        }, {
            "distribHPUXAccessibleDesc", "如果可将该软件包分发至运行 HP-UX 的系统，那么选中该框。"
        }, {
            "msiTransformBtnAccessibleDesc", "激活“浏览...”以搜索应用程序的 Microsoft 软件变换（.mst）文件所在的驱动器和目录。"
        }, {
            "TMA.Configuration.Options", "TMA 配置选项"
        }, {
            "pkgCatTableAccessibleDesc", "该表显示该类别中包括的软件包。"
        }, {
            "aix.installp.instructions", "此向导帮助您导入 AIX InstallP 文件集。"
        }, {
            "exportHTMLErrorTitle", "HTML 导出错误"
        }, {
            "hpux.depot.sesFile", "会话文件："
        }, {
            "keepPathAccessibleDesc", "在将所选文件添加至软件包之前选中该框，以保留其完整路径名。"
        }, {
            "unix.execute", "执行"
        }, {
            "PDTableHeaderAccessibleDesc", "表头标签："
        }, {
            "sysFileNameTitle", "添加文件至编辑列表..."
        }, {
            "customize", "定制"
        }, {
            "browseBtnAccessibleDesc", "激活“浏览”以搜索软件包的文件路径。"
        }, {
            "pathColumnHeader", "目标路径"
        }, {
            "ibmUpdate.packagesTitleAccessibleDesc", "该窗格列出可用的软件包。"
        }, {
            "cannotEditPackageNoServerFSAccess", "您不能编辑此软件包。用户缺少必要的许可权。"
        }, {
            "cannotCreateNoServerFSAccess", "无法在服务器上创建软件包。用户缺少必要的许可权"
        }, {
            "upBtnProgramDlgAccessibleName", "“向上箭头”按钮。"
        }, {
            "iniKeyPromptAccessibleDesc", "输入值的键。"
        }, {
            "exportingStatMessage", "正在导出文件包..."
        }, {
            "preRemoveExec_fieldAccessibleDesc", "输入在目标系统上执行卸载之前执行的程序的标准路径。"
        }, {
            "rstObjBrowseBtnAccessibleDesc", "激活“浏览...”以搜索流文件的驱动器和目录位置，该文件包含了要恢复的对象。"
        }, {
            "aix.installp.commit", "落实软件更新"
        }, {
            "SelectAllCriticalMenuItemAccessibleDesc", "激活“选择关键项”以只选择关键项。"
        }, {
            "instructionsAccessibleDesc", "当前“软件包向导”的描述。"
        }, {
            "backBtn", "上一步"
        }, {
            "mainEditorNameAccessibleDesc", "激活“定制软件包编辑器”以创建新的软件包或编辑现有软件包。"
        }, {
            "swhCheckReportMenuItem", "查看运行状况检查报告"
        }, {
            "preDistExec_colon", "执行预分发："
        }, {
            "win32", "Win32"
        }, {
            "solaris.pkgAdd.pkgInstDialog.dir", "目录"
        }, {
            "swpkgCatEditSaveBad", "用户 {0} 尝试在编辑软件包类别 {1} 之后保存，但发生错误。"
        }, {
            "sysAddAtEnd", "在文件结束处添加行。"
        }, {
            "customTypeString", "{0} 定制软件包"
        }, {
            "solaris.pkgAdd.installChanging", "若选择是，将从此软件包除去所有 Solaris 软件包。确定要继续吗？"
        }, {
            "packageFailCommunicationError", "由于与服务器通信时发生问题，所以不能写入软件包。"
        }, {
            "unix.write.AccessibleDesc", "选中该框以设置写许可权。"
        }, {
            "linux.rpm.targetOS.AccessibleDesc", "从该组合框中选择一个目标操作系统。"
        }, {
            "swpkgCrtUninstGood", "用户 {0} 已成功创建卸载软件包 {1}。"
        }, {
            "rstLibBrowseBtnAccessibleDesc", "激活“浏览...”以搜索更新软件包文件的驱动器和目录位置。"
        }, {
            "rstObjInstructions", "此向导帮助创建软件包以恢复 i5/OS 对象。请提供软件包名称和类别、包含对象的流文件、要恢复的对象的名称和包含已保存对象的已保存库的名称。"
        }, {
            "selectLocation", "请选择一个位置"
        }, {
            "reqMem", "必需的内存（MB）："
        }, {
            "unableToLaunchGenErr", "尝试启动软件包编辑器时出错。"
        }, {
            "aix.installp.save", "保存替换的文件"
        }, {
            "helpPkgCatEditor", "软件包类别编辑器"
        }, {
            "editCategory", "编辑"
        }, {
            "editorTabsAccessibleName", "Windows 的配置设置"
        }, {
            "regValNamePrompt", "值名称："
        }, {
            "removeFileHeader", "除去文件"
        }, {
            "hpux.depot.instructions", "此向导帮助您导入 HPUX 库软件包。"
        }, {
            "user.passwd.field.AccessibleDesc", "在该字段中输入密码。"
        }, {
            "renameErrorGeneral", "尝试重命名软件包时出错。"
        }, {
            "aix.installp.uninstallTypeString", "AIX InstallP 卸载软件包"
        }, {
            "user.passwd", "密码："
        }, {
            "OKCloseAccessibleDesc", "激活“确定”以关闭该窗口。"
        }, {
            "aix.installp.lang", "包括相应的语言文件集"
        }, {
            "preDistExec_colonAccessibleDesc", "在运行此分发之前要执行的程序或程序组。"
        }, {
            "catPrivateOption2AccessibleDesc", "选中该框以使该类别仅对其创建者可视。"
        }, {
            "aix.installp.installPToUninstall", "要卸载的 InstallP 文件集的名称："
        }, {
            "winNTAdvancedOptionsAccessibleDesc", "激活“Windows 2000/XP/2003 配置”以显示可用来配置其他项的“Windows 2000/XP/2003 配置”窗口。"
        }, {
            "regAddKeyBtn", "添加"
        }, {
            "sysLineTextPromptAccessibleDesc", "输入想要添加至所选文件的文本。"
        }, {
            "catNameAlreadyDefined", "已定义类别名"
        }, {
            "catCouldNotBeSaved", "未能保存类别"
        }, {
            "unix.world", "全球"
        }, {
            "emptyPackageConfirm", "该软件包不包含任何文件。确定要创建该软件包吗？"
        }, {
            "DMI.Support", "DMI 支持"
        }, {
            "ibmUpdate.error.noSilentInstallCmd", "软件包 {0} 未指定安装它所需的无人照管安装命令。"
        }, {
            "whatPostDist_colon", "后分发操作："
        }, {
            "RenamePackageCategoryAccessibleName", "软件包类别名称"
        }, {
            "setupLoc_colon", "安装程序的位置："
        }, {
            "categoryName", "类别名"
        }, {
            "filesNoLongerExistWarning", "由于包含在此软件包中的文件在本地不存在，所以您将无法修改此软件包。"
        }, {
            "CustomPkgEditorAccessibleName", "定制软件包的设置。"
        }, {
            "user.passwd.confirm.field.AccessibleDesc", "再次输入该密码以确认。"
        }, {
            "postRemoveExec_fieldAccessibleDesc", "输入在目标系统上执行卸载之后执行的程序的标准路径。"
        }, {
            "editMenu", "编辑"
        }, {
            "preRemoveExec_colon", "执行预删除："
        }, {
            "regDWORDLabel", "DWORD（十六进制格式）"
        }, {
            "hpux.depot.name", "名称"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdcto16.gif", "“打开的软件分发类别”图标"
        }, {
            "unix.group.AccessibleDesc", "使用该面板设置组许可权。"
        }, {
            "addBtn", "添加..."
        }, {
            "helpMenu", "帮助"
        }, {
            "reqMemAccessibleDesc", "输入目标系统上所需的内存量（以兆字节计），然后才能安装该软件包。"
        }, {
            "selectedFilesPanelAccessibleDesc", "为此软件包选择的文件。"
        }, {
            "preDeliverToLocalPkgStatus", "发送请求以在目标 {1} 上存储软件包 {0}。"
        }, {
            "sysAddLine", "添加行"
        }, {
            "security.notSecured", "不受保护的"
        }, {
            "win95BadPostRemoval", "Windows 9x 后删除在源中不存在。"
        }, {
            "iniEntriesTitle", "INI 条目"
        }, {
            "rstObjTypeAccessibleDesc", "输入对象类型。"
        }, {
            "responseFileLoc_colonAccessibleDesc", "输入或浏览以搜索响应文件的位置。"
        }, {
            "iniKeyPrompt", "键："
        }, {
            "rebootColumnHeader", "重新引导"
        }, {
            "rstLicPgmReleaseAccessibleDesc", "输入该恢复的发行版号。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.folder.gif", "“关闭的文件夹”图标"
        }, {
            "bossmanServer", "{0} 服务器"
        }, {
            "security.subtask", "安全软件包"
        }, {
            "historyTreeAccessibleName", "分发历史记录"
        }, {
            "user.passwd.confirm.AccessibleDesc", "重复输入密码以确认"
        }, {
            "sysUpButtonAccessibleDesc", "激活该按钮以便在该文件的编辑列表中将当前所选行上移一个位置。"
        }, {
            "speEditorTitle_UnInstCreate", "创建卸载软件包"
        }, {
            "editFailCommunicationError", "由于与服务器通信时发生问题，所以不能编辑软件包。"
        }, {
            "invalidMSIParmsMessage", "必须指定有效的安装程序。"
        }, {
            "sysFileListAccessibleDesc", "该列表包含可用于编辑的系统文件。"
        }, {
            "ibmUpdate.rebootAllPkgs", "安装所有软件包后重新引导。"
        }, {
            "osOptions.multiPrograms", "多个程序"
        }, {
            "rstLicPgmOpt", "要恢复的可选部件："
        }, {
            "unix.options.AccessibleDesc", "该面板使您能够指定 Unix 的常规软件包选项。"
        }, {
            "security.set", "设置对软件包的访问"
        }, {
            "sysDownButtonAccessibleDesc", "激活该按钮以便在该文件的编辑列表中将当前所选行下移一个位置。"
        }, {
            "nativeImporterInstructions2", "在导入软件包之前，可以定制下面列出的软件包属性。"
        }, {
            "preDistTarget", "文件存在于目标系统上。"
        }, {
            "aix.installp.extendAccessibleDesc", "选中该选项以根据需要自动将空间添加至文件系统。"
        }, {
            "setupBrowseBtnAccessibleDesc", "激活“浏览”以搜索安装程序的文件路径。"
        }, {
            "regValNamePromptAccessibleDesc", "输入注册表值的名称。"
        }, {
            "readOnlyWarning", "这是只读软件包，不能对它进行编辑。"
        }, {
            "couldNotRenameCat", "不能重命名类别"
        }, {
            "hpux.depot.depotToUninstall", "要卸载的库名称："
        }, {
            "Require.authorization.for.Director.Remote.Control", "需要 {0} 远程控制的权限"
        }, {
            "ibmUpdate.instScrNotFound", "无法为软件包 {1} 找到\n安装脚本 {0}。"
        }, {
            "rstObjCmd", "恢复对象命令："
        }, {
            "keywordColumnHeader", "关键字"
        }, {
            "addFileBtnAccessibleDesc", "激活“添加”以将“源文件系统”树中的所选文件添加至“软件包中的文件”树。"
        }, {
            "packageName_colon", "软件包名称："
        }, {
            "removeBtn", "除去"
        }, {
            "distribWin95AccessibleDesc", "如果可将该软件包分发至运行 Windows 9x 的系统，那么选中该框。"
        }, {
            "iniEntriesTreeAccessibleDesc", "该树显示一列您可以在其中选择文件以进行编辑的 INI 文件。"
        }, {
            "args", "自变量"
        }, {
            "aixBadPreDist", "AIX 预分发在源中不存在。"
        }, {
            "unix.uid.AccessibleDesc", "输入用户标识。"
        }, {
            "ibmUpdate.popup.deselectAll", "取消选择所有项"
        }, {
            "selectedPkgsTitle", "选择的软件包"
        }, {
            "SPERegEditorTableHeaderAccessibleDesc", "表头标签："
        }, {
            "responseBrowseBtnAccessibleDesc", "激活“浏览”以搜索响应文件的文件路径。"
        }, {
            "os400.qshell.AccessibleDesc", "选择 QShell 以在 QShell 中运行。"
        }, {
            "rstObjCmdAccessibleDesc", "“恢复对象命令”的命令行。"
        }, {
            "ibmUpdate.error.noTargetOS", "软件包 {0} 未指定以它为目标的操作系统。"
        }, {
            "linux.rpm.rpmToUninstall", "要卸载的 RPM 的名称："
        }, {
            "ibmUpdate.error.noInstallDirectory", "软件包 {0} 未在 XML 文件中指定有效内容的路径（installDirectory）。"
        }, {
            "iniEntriesTitleAccessibleDesc", "该面板显示一列您可以在其中选择文件以进行编辑的 INI 文件。"
        }, {
            "SPERegEditorTableAccessibleHeaderColumnSeparator", "|"
        }, {
            "ibmUpdate.packagesTreeAccessibleName", "软件包面板"
        }, {
            "noNameMessage", "必须指定文件包的名称。"
        }, {
            "solaris.pkgAdd.pkgInstDialog.pkgFile", "软件包文件："
        }, {
            "win95AdvancedOptionsAccessibleDesc", "激活“Windows 9x 配置”以显示可用来配置其他项的“Windows 2000/XP/2003 配置”窗口。"
        }, {
            "swpkgCrtUninstBad", "用户 {0} 尝试创建卸载软件包 {1}，但发生错误。"
        }, {
            "agentComboBoxAccessibleName", "文件系统组合框"
        }, {
            "rstLicPgmToRestore", "要恢复的许可程序："
        }, {
            "selectedPkgsAccessibleDesc", "该面板显示此类别中包括的软件包。"
        }, {
            "solaris.pkgAdd.typeString", "Solaris PkgAdd 软件包"
        }, {
            "deleteCatTask", "删除"
        }, {
            "exportCSVFileDialogTitle", "导出逗号分隔值格式"
        }, {
            "uninstallString", "-Uninstall"
        }, {
            "removeFileBtnAccessibleDesc", "激活“除去”以从“软件包中的文件”树中除去所选文件。"
        }, {
            "rstLibStreamFileDialog", "流文件"
        }, {
            "regRemoveKeyBtn", "除去"
        }, {
            "aboutMenuItem", "关于..."
        }, {
            "unknown", "未知"
        }, {
            "distribWin95", "可以将软件包分发至 Windows 9x。"
        }, {
            "exportMenuItem", "以 {0} 格式导出..."
        }, {
            "distribNT", "可将软件包分发至 Windows 2000/XP/2003。"
        }, {
            "nativeImporterInstructions", "此向导帮助您导入先前导出的软件包。请指定要导入的软件包的位置。"
        }, {
            "distributeSubtask", "分发"
        }, {
            "Confirm.Password", "确认密码"
        }, {
            "backBtnAccessibleDesc", "激活“上一步”以返回至上一个对话框。"
        }, {
            "duplicateCatNameNotAllowed", "不允许重复的类别名"
        }, {
            "swpkgCatAddGood", "用户 {0} 已成功创建软件包类别 {1}。"
        }, {
            "rstLicPgmToRestoreAccessibleDesc", "输入要恢复的许可程序的名称。"
        }, {
            "regNameColTitle", "名称"
        }, {
            "sysDefaultLineText", "新建行"
        }, {
            "unix.defaultFilePerms", "缺省文件许可权"
        }, {
            "TWGSwNewPkgCatTask", "创建软件包类别"
        }, {
            "rstObjStreamAccessibleDesc", "输入流文件的驱动器和目录位置，它包含了要恢复的对象。"
        }, {
            "summarySubtask", "查看软件包摘要"
        }, {
            "hpux.depot.badSessionFile", "所选的会话文件不存在。"
        }, {
            "msiTransformLoc", "变换文件的位置："
        }, {
            "downArrowAccessibleName", "“向下箭头”按钮"
        }, {
            "descriptionPrompt", "软件包描述："
        }, {
            "unix.defaultDirPerms", "缺省目录许可权"
        }, {
            "mainEditorName", "定制软件包编辑器"
        }, {
            "noFilesErr", "软件包必须包含至少一个文件。"
        }, {
            "cancelBtn", "取消"
        }, {
            "siPkg.needIUDDnotArtifact", "XML 文件无效。\n如果正在尝试导入 SI 软件包，那么请指定 packagedIU XML 文件的名称。"
        }, {
            "selectPackages", "请选择要构建的一个或多个软件包"
        }, {
            "hpux.depot.optFile", "选项文件："
        }, {
            "swpkgRenameBad", "用户 {0} 尝试将软件包 {1} 重命名为 {2}，但发生错误。"
        }, {
            "Password", "密码"
        }, {
            "linux.rpm.installChanging", "若选择是，将从此软件包除去所有 RPM。确定要继续吗？"
        }, {
            "user.name.field.AccessibleDesc", "在该字段中输入用户标识。"
        }, {
            "fileListAccessibleDesc", "该列表包含当前软件包中的文件。"
        }, {
            "removeBtnProgramDlgAccessibleDesc", "激活“除去”以擦除“路径/自变量”窗格中突出显示的项。"
        }, {
            "installInstructionsAccessibleDesc", "用于构建当前软件包的指示信息。"
        }, {
            "installMediaLoc_colon", "安装介质位置："
        }, {
            "pkgNotAvailErr", "软件包不在当前目录结构中。编辑软件包之前先使其可用。"
        }, {
            "rstLibStreamAccessibleDesc", "输入更新软件包文件的驱动器和目录位置。"
        }, {
            "SelectMenuItemAccessibleDesc", "激活“选择项”以选择当前项。"
        }, {
            "Web.Based.Remote.Control", "基于 Web 的远程控制"
        }, {
            "Endpoint.Options", "端点选项"
        }, {
            "advancedBtnAccessibleDesc", "激活“高级”以打开您可用来输入其他参数的新窗口。"
        }, {
            "nativeImportLocPrompt_colon", "软件包（.spb）文件的位置："
        }, {
            "swpkgFpDelBad", "用户 {0} 尝试删除描述文件 {1}，但发生错误。"
        }, {
            "exportCSVCompleteText", "已将数据导出至 CSV 文件 {0}。"
        }, {
            "os400StmFileErr", "指定流文件。"
        }, {
            "modify.install.parameters", "修改安装参数"
        }, {
            "addBtnProgramDlgAccessibleDesc", "激活“添加...”以输入路径和自变量。"
        }, {
            "invalidMSIPath", "无法从根文件夹导入 MSI 软件包。"
        }, {
            "sysAddLineAccessibleDesc", "激活“添加行”以启用“行文本”字段，您可在该字段中将一行文本输入到所选系统文件中。"
        }, {
            "ibmUpdate.updateError", "装入更新详细信息时出错"
        }, {
            "regKeySectionTitleAccessibleDesc", "该窗格显示一列注册表键名称。"
        }, {
            "unix.defaultDirPerms.AccessibleDesc", "使用该面板设置目录许可权。"
        }, {
            "processingString", "正在处理..."
        }, {
            "ibmUpdate.duplicatePkgName", "软件包名称已存在。不允许重复。\n将不添加此软件包。\n软件包名称 = {0}"
        }, {
            "iniValuePromptAccessibleDesc", "输入想要添加至指定节的值。"
        }, {
            "ibmUpdate.detailsTitle", "软件包详细信息"
        }, {
            "editDirNameMIAccessibleDesc", "激活“重命名目录...”以重命名当前所选目录。"
        }, {
            "msiParmsAccessibleDesc", "输入任何其他 Windows 安装程序参数。"
        }, {
            "sysRemove", "除去"
        }, {
            "customHelpMenuItem", "定制软件包编辑器"
        }, {
            "ibmUpdate.pkgSelectionTextAccessibleDesc", "描述要装入的一个软件包或一组软件包的 XML 文件。"
        }, {
            "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdiner16.gif", "“软件分发包安装失败”图标"
        }, {
            "confirmTitle", "确认"
        }, {
            "solarisBadInput", "Solaris 选项卡包含无效字符或文件名。"
        }, {
            "program.path", "路径："
        }
    };
}
