/*
 * Supplies the Simplified Chinese (zh_CN) text for messages shared across the command-line
 * commands: usage and execution errors, warnings, a verbose notice, the user ID and password
 * prompts, and the manual-page sections for common options and the lsbundle command. Java's
 * ResourceBundle lookup finds the class by adding the _zh_CN suffix to the bundle base name. It
 * creates an instance through the implicit public no-argument constructor and reads the key/value
 * pairs through getContents. The static contents table holds every pair. Callers ask for an entry
 * by key and get back the localized string, in which {0} and {1} mark values still to be filled
 * in.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep a public no-argument constructor, because ResourceBundle.getBundle
 * creates it by reflection. Keys not found here go to the parent bundles in the locale chain, such
 * as a zh or base bundle if one exists. So a key can be left out without a lookup failing, as long
 * as a parent supplies it.
 */
public class CLICommonNLS_zh_CN extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this once, lazily, on the first key lookup, and builds its
	 * key-to-value map from the rows returned. It must not return null, and no row may have a null
	 * key or value.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so every instance of this bundle sees the same
		// table.
		return contents;
	}

	private static final Object[][] contents = {

		{"manpage.option.verbose", "\n"
		+ "-v | --verbose\n"
		+ "将详细消息写至标准输出。\n"},

		{"usage.err.SelstrSpaceNoQuotes", "用法错误：未将包含空格的字符串引在单引号中：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.OptsNotWithOpts", "用法错误：选项 {0} 不能与以下选项一起使用：{1}\n"
		+ " 使用 --help 选项以获取更多信息。\n"},

		{"usage.err.OptsNotWithoutOpts", "用法错误：选项 {0} 需要以下选项：{1}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.CommaString", "执行错误：必须使用反斜杠字符来转义目标对象中的逗号。\n"},

		{"usage.err.SelstrAttrWithSpace", "用法错误：select 字符串包含带有一个或多个空格字符的属性关键字：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.InvalidTrailingOperands", "用法错误：在操作数之后指定了选项。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.WaitCompletion", "执行错误：操作超时。\n"},

		{"usage.err.NoValueGivenToOption", "用法错误：以下选项需要自变量：{0}\n"
		+ " 使用 --help 选项以获取更多信息。\n"},

		{"manpage.option.names.3", "\n也可使用 -t | --type 选项以进一步过滤\n"
		+ "目标受管对象。\n"},

		{"manpage.option.names.2", "\nlist 必须是逗号分隔的受管对象名称或唯一对象标识。\n"
		+ "\n\n如果受管对象名称包含逗号，请在逗号\n"
		+ "之前加一个反斜杠（\\）。如果受管对象名称\n"
		+ "包含空格，那么将该名称引在引号中。受管对象名称\n"
		+ "可能不唯一。当 smcli 命令以同名的\n"
		+ "多个受管对象为目标时，您可使用 --verbose 选项\n"
		+ "生成警告消息。要以具有非唯一名称的受管对象\n"
		+ "为目标，请通过指定唯一的对象标识来标识受管\n"
		+ "对象。\n\n"
		+ "必须以十六进制格式指定唯一对象标识。\n"
		+ "要检索对象标识，必须运行 smcli lsmo -o 命令。\n"},

		{"manpage.option.names.1", "\n-n | --names list\n"
		+ "以列表中指定的受管对象为目标。\n"},

		{"exec.err.GRPNotFound", "执行错误：找不到以下组：{0}\n"},

		{"usage.err.OptNotWithOpts", "用法错误：选项 {0} 不能与以下选项一起使用：{1}\n"
		+ " 使用 --help 选项以获取更多信息。\n"},

		{"usage.err.MissingReqOpt", "用法错误：该命令需要以下选项：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.MONotFound", "执行错误：找不到以下受管对象：{0}\n"},

		{"exec.err.SubtaskNotUniqueV", "以下子任务字符串标识是唯一的：{0}\n"},

		{"usage.err.ObjTypeNotFound", "用法错误：找不到以下对象类型：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.GenFailure", "执行错误：操作失败。\n"},

		{"exec.err.SubtaskNotUnique", "执行错误：以下子任务不唯一：{0}\n"},

		{"manpage.option.file", "\n"
		+ "-f | --file file\n"
		+ "以文件或标准输入管道中指定的对象为目标。\n"
		+ "file 必须是以下其中一项：\n"
		+ "o  输入文件的标准名称。\n"
		+ "o  一个短横线（-）。将从标准输入管道读取\n"
		+ "该数据。\n"
		+ "输入文件中的项必须以逗号或换行符分隔。\n"},

		{"usage.err.OptsNotWithoutOpt", "用法错误：选项 {0} 需要以下选项：{1}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.NoActionSpecified", "用法错误：未指定电源管理操作。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"manpage.option.delim", "\n"
		+ "-d | --delimiter symbol\n"
		+ "指定分隔数据集的字符或字符集：\n\n"
		+ "o  不使用选项或与 -o 或 -p 一起使用：缺省情况下，{0} 使用\n"
		+ "换行符来分隔单个数据集，例如，为特定对象返回的数据。\n\n"
		+ "当您发出 -d 选项时，换行符被指定的字符或字符集替换。\n\n"
		+ "每个数据集中的单个项，例如，对象名和对象标识，仍由后跟空格\n"
		+ "的逗号来分隔。\n\n"
		+ "o  与 -A 选项一起使用：缺省情况下，{0} 使用换行符\n"
		+ "来分隔单个数据集，例如，为特定对象返回的\n"
		+ "数据。在每个数据集中，{0} 使用后跟空格的逗号\n"
		+ "来分隔子数据集，例如，特定对象属性返回的值。\n\n"
		+ "当您发出 -d 选项时，由指定的字符或字符集\n"
		+ "来替换后跟空格的逗号。\n"
		+ "每个子数据集中的单个项（例如，对象名）\n"
		+ "仍由后跟空格的逗号分隔。\n\n"
		+ "o  与 -l 或 -F 一起使用：忽略 -d 选项。\n            "},

		{"exec.warn.MultGRPResolvedFromSpecification", "执行警告：以下目标规范解析为多个组：{0}\n"},

		{"manpage.option.groups.3", "\n也可使用 -t | --type 选项以进一步过滤\n"
		+ "目标受管对象。\n"},

		{"exec.warn.MultMOResolvedFromSpecification", "执行警告：以下目标规范解析为多个受管对象：{0}\n"},

		{"manpage.option.groups.2", "\nlist 必须是逗号分隔的组名或唯一组标识的\n"
		+ "列表。如果受管对象属于多个组，那么只能有一次\n"
		+ "以该受管对象为目标。\n\n"
		+ "组名必须与语言环境匹配。如果组名包含逗号，\n"
		+ "请在该逗号之前加一个反斜杠（\\）。如果组名\n"
		+ "包含空格，那么将该名称引在引号中。\n"
		+ "组名可能不唯一。当 smcli 命令以同名的\n"
		+ "多个组为目标时，您可使用 --verbose 选项\n"
		+ "生成警告消息。要以具有非唯一名称的组\n"
		+ "为目标，则通过指定唯一的组标识来标识组。\n "
		+ "\n\n"
		+ "必须以十六进制格式指定唯一组标识。要\n"
		+ "检索组标识，必须运行 smcli lsgp -o 命令。\n"},

		{"manpage.option.groups.1", "\n-N | --groups list\n"
		+ "以列表中指定的组为目标。\n"},

		{"manpage.option.lang", "\n-L | --lang language\n"
		+ "指定运行该命令的语言环境。该选项覆盖\n"
		+ "用于指定语言环境的所有机制，包括\n"
		+ "DIR_LANG 环境变量和操作系统设置。\n"
		+ "必须使用以下格式指定语言：\n"
		+ "\n* <iso-639_code>_<iso-3166_code>\n"
		+ "\n其中，<iso-639_code> 是指定语言的两个字母\n"
		+ "的小写代码，<iso-3166_code> 是指定国家或地区的\n"
		+ "两个字母的大写代码。要找到这些 ISO 代码，\n"
		+ "使用关键字 ISO-639 和 ISO-3166 执行因特网搜索。\n"},

		{"exec.warn.MultTasksResolvedFromSpecification", "执行警告：以下任务规范解析为多个任务：{0}\n"},

		{"manpage.option.sort", "\n-s | --sort\n"
		+ "基于指定的第一个属性的值来对输出进行排序。\n\n"},

		{"manpage.option.help", "\n--help\n"
		+ "列出有关该命令的完整信息。它等同于\n"
		+ "UNIX 联机帮助页。\n"},

		{"exec.err.InterruptedException", "执行错误：命令失败。重试。\n"},

		{"exec.err.NoResWhereString", "执行错误：select 字符串未解析为任何目标。\n"},

		{"exec.err.IDFormat", "执行错误：以下数字值无效：{0}\n"},

		{"usage.err.SelstrParensNoMatch", "用法错误：左括号和右括号的数目不匹配：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.SelstrUnescSingleQuote", "用法错误：属性值包含未使用反斜杠（\\）转义的单引号：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.OptReqNumValue", "用法错误：选项 {0} 需要数字值。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.NoAttributeSpecified", "用法错误：必须指定必需属性。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"manpage.option.type", "\n-t | --type type\n"
		+ "过滤目标受管对象以仅选择特定类型的受管对象。\n"
		+ "type 是区分大小写的字符串。如果 type\n"
		+ "包含空格，请将该字符串引在引号中。\n"
		+ "要获取当前对象类型的列表，请发出以下命令：\n"
		+ "smcli lsmo -i\n\n"
		+ "如果指定父受管对象类型，例如，\n"
		+ "“Chassis”，那么将包括子类型“BladeCenter Chassis”。有关\n"
		+ "受管对象类型的更多信息，请参阅 {0} 文档。\n\n"},

		{"usage.err.MultiFilesSpecified", "用法错误：使用该命令时只能指定一个文件。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.warn.LongNoDelim", "执行警告：指定选项 -l 时，smcli 忽略选项 -d。\n"},

		{"exec.err.MKMONoGoodDefs", "执行错误：未指定有效对象定义。\n"},

		{"msg.prompt.password", "输入密码："},

		{"usage.err.NoTargetingOptions", "用法错误：必须指定目标选项。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.FileNotFound", "用法错误：找不到以下文件：{0}\n"},

		{"usage.err.FileNotLoaded", "用法错误：未能装入以下文件：{0}\n"},

		{"exec.warn.FormatNoOid", "执行警告：指定选项 -F 时，smcli 忽略选项 -d、-o 或 -p。\n"},

		{"manpage.option.h", "\n-h     列出有关该命令的简短信息。它与\n-? 选项相同。\n"},

		{"usage.err.ActionNotSupported", "用法错误：不支持该电源管理操作：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.MultTargetingOptions", "用法错误：仅可使用一个目标选项。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.display.lsbundle", "\n用法：smcli lsbundle [-h | --help] [-L language]\n"
		+ "\n"
		+ "-h | -?\n"
		+ "列出简短帮助\n"
		+ "--help\n"
		+ "列出完整帮助（等同于联机帮助页）\n"
		+ "-L | --lang language\n"
		+ "指定运行命令的语言环境\n"},

		{"manpage.lsbundle.trailer", "\n退出状态：\n"
		+ "0 = 成功列出了捆绑软件和命令。\n"
		+ "1 = 发生用法错误。\n"
		+ "\n示例：\n"
		+ "1. 要列出 {0} 中定义的捆绑软件和命令：\n"
		+ "smcli lsbundle\n"},

		{"usage.err.AttribSpecFormat", "用法错误：属性规范需要“属性=值”格式。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"msg.help.listbundle", "{0} CLI。\n以下命令可用：\n\t"},

		{"usage.err.SelstrParensNoAndOr", "用法错误：右括号后面必须有 [AND | OR] 和一个表达式：{0}\n"
		+ "否则，smcli 会假定它已到达 select 字符串的末尾。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"msg.prompt.userid", "输入用户标识："},

		{"usage.err.InvalidAttr", "用法错误：以下属性无效：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"msg.verbose.RMSuccess", "除去了以下对象：{0}\n"},

		{"usage.err.OptNotWithoutOpt", "用法错误：选项 {0} 需要以下选项：{1}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.InvalidObject", "执行错误：指定了无效的对象标识。\n"},

		{"usage.err.NoOtherFlags", "用法错误：选项 {0} 仅可与以下选项一起使用：{1}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.InvalidCmdOpt", "用法错误：以下选项无效：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.NumberFormatError", "用法错误：指定了无效的数字格式。\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.warn.NoMOTargetsResolved", "执行警告：目标规范未解析为受管对象。未执行操作。\n"},

		{"manpage.option.where.2", "\n3. 要以联机的并具有 POWER 或 IA32 体系结构的\n"
		+ "第 2 层受管系统为目标：\n"
		+ "-w \"MO.MOFID='Level 2: IBM Director Agents' AND\n"
		+ "(MO.ArchType=POWER OR MO.ArchType=IA32) AND\n"
		+ "MO.state=Online\"\n"},

		{"manpage.option.?", "\n -? 列出有关该命令的简短信息。它与\n"
		+ "-h 选项相同。\n"},

		{"manpage.option.where.1", "\n-w | --where string\n"
		+ "基于字符串中指定的受管对象属性，以受管对象\n"
		+ "为目标。string 是使用以下格式的 SELECT 语句：\n\n"
		+ "\n<key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n"
		+ "\n将 SELECT 语句引在引号中。如果任何受管对象\n"
		+ "属性是包含空格的字符串，请将这些字符串引在\n"
		+ "单引号中。使用括号以嵌套逻辑构造。"
		+ "\n\n\n"
		+ "受管对象属性可能不唯一。请参阅\n"
		+ "{0} 文档以获取有关受管对象属性的更多\n"
		+ "信息。\n\n"
		+ "如何使用该选项的示例：\n"
		+ "1. 要以没有 {0} 许可证的受管对象为目标：\n"
		+ "-w \"MO.hasLicense=False\"\n"
		+ "\n2. 要以具有 POWER 或 IA32 体系结构的受管对象为目标：\n"
		+ "-w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"},

		{"usage.err.SelstrNoAttrOrValue", "用法错误：select 字符串包含没有属性或值的表达式：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.SelstrSyntaxError", "用法错误：select 字符串包含语法错误：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.SelstrNoAssignOp", "用法错误：select 字符串包含一个表达式，该表达式未包含等于号（=）：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"usage.err.SelstrNoSpaceAfterAndOr", "用法错误：select 字符串包含没有后跟空格字符的 AND 或 OR 运算符：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.TaskNotFound", "执行错误：找不到以下任务：{0}\n"},

		{"usage.err.SelstrNoExpAfterAndOr", "用法错误：select 字符串包含一个 AND 或 OR 运算符，该运算符的后面没有表达式：{0}\n"
		+ "使用 --help 选项以获取更多信息。\n"},

		{"manpage.lsbundle.header", "\nlsbundle 命令\n"
		+ "\n用途：\n"
		+ "lsbundle － 列出在 {0} 中定义的命令行界面捆绑软件和命令。\n"
		+ "\n"
		+ "\n主要用法：\n"
		+ "smcli lsbundle [-h | --help] [-L <language>]\n"
		+ "\n描述：\n"
		+ "lsbundle 命令列出当前在 {0} 中定义的捆绑软件\n"
		+ "和命令。该命令使您能够确定\n"
		+ "从命令行可使用哪些功能。\n"
		+ "\n"
		+ "每行输出都会显示以斜杠分隔的捆绑软件名和\n"
		+ "属于该捆绑软件的命令：\n"
		+ "bundleName/commandName\n"
		+ "首先列出在 IBM Director 5.10 之前存在的 Director 命令，\n"
		+ "然后是一个空白行。在空白行之后列出的捆绑软件和命令\n"
		+ "是 IBM Director 5.10、IBM Director 5.20 和\n"
		+ "IBM Director 6.10 中引入的那些命令。\n"
		+ "\n"
		+ "IBM Director 5.20 和 IBM Director 6.10 CLI 中\n"
		+ "引入了许多新的功能。其中某些功能如下：\n"
		+ "o 在更新管理器捆绑软件中增加了用于管理更新的\n"
		+ "新命令集。\n"
		+ "o 在用户捆绑软件中增加了用于对用户和用户组进行授权的\n"
		+ "新命令集。\n"
		+ "o 使用角色来管理用户组。\n"
		+ "o 用于父任务和子任务的任务授权。\n"
		+ "o 通过 mkgp 命令创建动态组。\n"
		+ "o 增加了新的命令 rpower（用于执行电源管理操作）、\n"
		+ "certmgr（用于创建安全证书）和 lsinv（用于\n"
		+ "列出库存数据）。\n"
		+ "操作数：\n"
		+ "无。\n"
		+ "\n选项："},

		{"usage.err.OnlyOneFlag", "用法错误：只能使用以下其中一个选项：{0}\n "
		+ "使用 --help 选项以获取更多信息。\n"},

		{"exec.err.SubtaskNotFound", "执行错误：找不到以下子任务：{0}\n"},

		{"exec.err.NotRenmable", "执行错误：无法重命名以下受管对象：{0}\n"}

	};
}
