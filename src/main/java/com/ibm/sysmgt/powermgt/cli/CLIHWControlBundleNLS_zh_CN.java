/*
 * Supplies the Simplified Chinese text for the rpower power-management command line: the short
 * usage screen, the man-page sections (main header, synopsis, description, operands, option text
 * and trailer with exit codes and an example), and three runtime messages.
 * ResourceBundle.getBundle picks this class by its _zh_CN suffix when the requested locale is
 * Chinese (China), so callers fetch a string by key without knowing the language. Any key absent
 * here resolves through the parent bundle chain that getBundle builds.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * Holds only static data. The ten keys must match, string for string, the keys the command code
 * passes to getString; a mismatched key here silently falls back to the parent bundle instead of
 * failing.
 */
public class CLIHWControlBundleNLS_zh_CN extends ListResourceBundle {

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it to
     * build its key lookup, so the pairs must stay two-element arrays of a String key followed by
     * the value.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each key appears exactly once, so none shadows another. The three message entries use
     * MessageFormat-style slots: {0} sits where the operation name reads and {1} where the list of
     * managed objects follows, so a caller formatting with two arguments, for example PowerOn and
     * a list of two servers, fills both slots in that order.
     */
    private static final Object[][] contents = {

        {"usage.display.rpower", "\n用法：\n" +
         "       " + "rpower" + " [-h |--help] [-L language]\n\n" +
         "       " +"rpower" + " [-v] [-t type]  [-L language]\n" +
         "              {-a | -w string | -n list | -N list | -f file} [-t type]\n" +
         "              <power_operation>\n\n" +
         "       -a | --all\n" +
         "              将所有受管对象作为目标。\n" +
         "       -f | --file file\n" +
         "              将文件或标准输入管道中指定的受管对象作为目标。\n" +
         "              \n" +
         "       -h | -?\n" +
         "              列出简短帮助。\n" +
         "       --help\n" +
         "              列出完整帮助（相当于联机帮助页）。\n" +
         "       -L | --lang language\n" +
         "              指定运行该命令的语言环境。\n" +
         "       -N | --groups list\n" +
         "              将在组名或标识列表中所指定的组作为目标。\n" +
         "       -n | --names list\n" +
         "              将在受管对象名或标识列表中所指定的受管对象作为目标。\n" +
         "              \n" +
         "       -t | --type type\n" +
         "              对目标受管对象进行过滤，以便仅包括特定类型的受管对象。\n" +
         "              \n" +
         "       -v | --verbose\n"+
         "          将详细消息写至标准输出。\n" +
         "       -w | --where string\n" +
         "              将基于在 SELECT 语句中所指定属性的受管对象作为目标。\n" +
         "              \n" +

         "       <power_operation>\n" +
         "              标识电源管理操作。它必须是以下其中一个值：\n" +
         " PowerOffNow、PowerOn、PowerOnHold、\n" +
         " PowerOnRelease、Restart、RestartNow、Resume、ShutDown、\n" +
         " ShutDownAndPowerOff、Support 或 Suspend\n"},

        {"manpage.rpower.header.synopsis",
         "\n主要用法：\n       " +"rpower" + " [-h |--help] [-L language]\n\n" +
         "       " +"rpower" + " [-v] [-t type] [-L language]\n" +
         "              {-a | -w string | -n list | -N list | -f file} [-t type]\n" +
         "              <power_operation>\n"},

        {"msg.verbose.RunningCmd","正在对以下受管对象运行 {0}：{1}\n"},
        {"exec.error.CommandFailed", "执行错误：对于以下受管对象，{0} 失败：{1}\n"},

        {"manpage.rpower.header.main","\nrpower 命令\n\n"+
         "用途：\n rpower － 电源管理操作\n"
        },
        {"manpage.rpower.header.description","\n描述：\n rpower 命令对受管对象执行电源管理\n 操作。该命令只能针对解锁的受管对象\n 来运行。\n"
        },
        {"manpage.rpower.header.operands","\n操作数：\n"
         +"  <power_operation> 是操作数并且必须是以下\n"
         +"  其中一个值：\n"
         +"  o  PowerOffNow － 断开系统的电源\n"
         +"  o  PowerOn － 对系统加电\n"
         +"  o  PowerOnHold － 加电并保持初始化。\n"
         +"           o  PowerOnRelease － 从加电保持恢复加电。\n"
         +"           o  Restart － 重新启动操作系统\n"
         +"           o  RestartNow － 强制操作系统重新启动\n"
         +"                        （等同于 Ctrl+Alt+Delete）\n"
         +"           o  Resume － 恢复操作系统\n"
         +"           o  ShutDown － 关闭操作系统\n"
         +"           o  ShutDownAndPowerOff － 关闭操作系统并断开\n"
         +"                                     系统的电源\n"
         +"           o  Support - 列出支持目标系统的电源操作\n"
         +"                        \n"
         +"           o  Suspend - 暂挂操作系统\n"
         +"        所有值都是区分大小写的。\n"
         +"\n选项："
        },
        {"manpage.rpower.trailer",
         "\n退出状态：\n"
         +"       0  =  成功启动了电源管理操作。\n"
         +"       1  =  发生用法错误。\n"
         +"       10 =  找不到文件。\n"
         +"       20 =  找不到受管对象。\n"
         +"       21 =  找不到组。\n"
         +"       25 =  发生了数字格式错误。\n"
         +"       50 =  指定了无效电源管理操作。\n"
         +"       51 =  电源管理操作失败。\n"
         +"       52 =  锁定了一个或多个受管对象。\n"
         +"\n示例：\n"
         + " 1. 以下命令重新启动（重新引导）名为“bladecenter1”\n"
         + " 的组中的所有受管对象：\n"
         + " dircli rpower -N bladecenter1 restart\n"
        },
        { "manpage.option.all.rpower",
          "\n -a | --all\n"
          + " 以所有受管对象为目标。"
        },


        {"msg.verbose.CommandComplete", "已对以下受管对象完成 {0}：{1}\n"},
    };
}
