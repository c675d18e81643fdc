/*
 * Supplies the simplified Chinese (zh_CN) text for the persistence command-line tools smsave,
 * smrestore and smreset: exit status lines, help screens, database credential prompts, progress
 * notices and error messages, each looked up by a string key. ResourceBundle.getBundle picks this
 * class by its locale suffix, and any key not listed here falls back to the parent bundle in the
 * locale chain.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

public class PersToolsNLS_zh_CN extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key lookup map. It hands back the same static
     * array on every call rather than a copy, so the entries are fixed when the class loads.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key/value pair. Using the same keys in every locale bundle lets one lookup
     * resolve in any language. Values holding {0} or {1} are MessageFormat-style patterns:
     * invalidRelease takes two arguments, while missingValue.invalid uses {0} twice so the one
     * parameter name is printed in both places. The help texts embed \n line breaks and fixed
     * indentation so they line up on a console.
     */
    private static final Object[][] contents = {
    
		{"ExitStatus.1", "完成命令，且具有错误。\n"},
		{"ExitStatus.0", "成功完成命令\n"},
		{"ServerRunning", "Director 服务器当前处于活动状态。在运行此命令之前，请停止服务器。"},
		{"RunningSave", "命令正在运行。请监视 Director/log/smsave.log 中的实时状态和结果\n"},
		{"smrestore.help", "语法：smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n\n请使用 smrestore 命令来从备份映像恢复\nIBM Systems Director 持久数据（包括文件系统（主）数据和数据库）。\n\n         -sourceDir\n              用于备份文件的位置。\n              如果未指定此项，那么缺省位置将为 /Director/backup/... \n              如果使用了缺省位置，那么 /Director/backup/... 中只能有一组保存文件\n              如果 /Director/backup/... 中有多组保存文件，那么此参数是必需的。\n         -dbSourceDir\n              （可选）用于查找数据库备份文件的位置。\n              如果未指定此项，那么将根据数据库类型确定该位置的缺省值\n         -dbUserName\n              （可选）用于访问数据库的用户名。必须与 dbUserPwd 一起使用\n              如果未指定此项，那么将使用当前的 Director 凭证\n         -dbUserPwd\n              （可选）用于访问数据库的密码。必须与 dbUserName 一起使用。\n              如果未指定此项，那么将使用当前的 Director 凭证。\n         -noPrompt\n              （可选）。在没有提示确认的情况下运行。\n"},
		{"smsave.help", "语法：smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n          -dbUserName [User] -dbUserPwd [Password] \n\n请使用 smsave 命令来保存其中包括文件系统（主）数据和\n数据库的 IBM Systems Director 持久数据的备份映像。除非另外通过\n-targetDir 进行指定，否则，该备份映像会保存在 Director/backup/time_stamp 目录中。\n对于远程数据库配置，数据库备份将位于正在运行该数据库的系统上。\n对于远程数据库，远程系统上必须存在 -dbTargetDir。\n\n         -targetDir\n              （可选）用于保存备份文件的位置。\n              如果未指定此项，那么该位置将为 /Director/backup/...\n         -dbTargetDir\n              （可选）用于保存数据库备份文件的位置。如果数据库是远程数据库，那么此参数是必需的。\n              如果未指定此项，那么将根据数据库类型确定该位置的缺省值\n         -dbUserName\n              （可选）用于访问数据库的用户名。必须与 dbUserPwd 一起使用\n              如果未指定此项，那么将使用当前的 Director 凭证\n         -dbUserPwd\n              （可选）用于访问数据库的密码。必须与 dbUserName 一起使用\n              如果未指定此项，那么将使用当前的 Director 凭证\n"},
		{"UserNamePrompt", "请输入数据库管理员用户名："},
		{"PasswordPrompt", "请输入数据库管理员密码："},
		{"invalidValue", "错误：以下参数是无效的 {0}。"},
		{"RunningReset", "命令正在运行。请监视 Director/log/smreset.log 中的实时状态和结果\n"},
		{"\t", ""},
		{"missingValue.invalid", "错误：{0} 需要值。必须在参数 {0} 后面指定该值。"},
		{"Confirm", "此操作会将所有当前数据替换为所指定备份集。\n请输入“1”（表示“是”）以继续，或输入“0”（表示“否”）以取消。"},
		{"invalidRelease", "不支持将 {0} 数据复原为 {1}。"},
		{"smreset.help", "语法：smreset [-h | --help | -?] -noPrompt\n\n请使用 smreset 命令来将 IBM Systems Director Server 返回至其安装缺省值。\n当切换至新数据库时（例如，当从缺省\nApache Derby 数据库升级至企业数据库时），必须运行此命令。\n\n         -noPrompt\n              在没有提示确认的情况下运行\n"},
		{"RunningRestore", "命令正在运行。请监视 Director/log/smrestore.log 中的实时状态和结果\n"},
		{"Missing.sourceDir", "错误：未指定 -sourceDir。\n"},
		

    };

}
