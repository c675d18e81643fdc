/*
 * Supplies the Traditional Chinese (Taiwan) text for the rpower power-management command line,
 * keyed exactly like the zh_CN bundle beside it: a usage screen, man-page sections (main,
 * synopsis, description, operands, the --all option and a trailer listing exit codes 0 through 52
 * with an example) and three runtime messages. ResourceBundle.getBundle chooses this class through
 * its _zh_TW suffix, and lookups for keys not defined here continue into the parent bundle.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * Carries no state beyond the static table, so one loaded instance can serve every lookup for this
 * locale. Adding a message to the command means adding the same key here, or users in this locale
 * see the fallback text.
 */
public class CLIHWControlBundleNLS_zh_TW extends ListResourceBundle {

    /**
     * Hands ListResourceBundle the static array directly; it is consulted when the bundle builds
     * its key map, and each inner array must be a String key followed by its value.
     */
    public Object[][] getContents() { return contents; }

    /**
     * The same ten keys as the zh_CN bundle appear here, each once. In the running, failed and
     * completed messages, {0} takes the power operation and {1} the affected managed objects; the
     * wording places both after the verb phrase, so the two format arguments keep the order 0 then
     * 1.
     */
    private static final Object[][] contents = {

        {"usage.display.rpower", "\n用法：\n"+
         "       " + "rpower" + " [-h |--help] [-L language]\n\n" +
         "       " +"rpower" + " [-v] [-t type]  [-L language]\n" +
         "              {-a | -w string | -n list | -N list | -f file} [-t type]\n" +
         "              <power_operation>\n\n"+
         "       -a | --all\n" +
         "              將目標設為所有受管理系統。\n" +
         "       -f | --file file\n" +
         "              將目標設為在檔案或標準輸入管線中指定的\n" +
         "              受管理物件。\n" +
         "       -h | -?\n" +
         "              列出簡短說明。\n" +
         "       --help\n" +
         "              列出完整說明（相等於線上指令說明）。\n" +
         "       -L | --lang language\n" +
         "              指定執行指令的語言環境。\n" +
         "       -N | --groups list\n" +
         "              將目標設為群組名稱或 ID 清單中所指定的群組。\n" +
         "       -n | --names list\n" +
         "              將目標設為在受管理物件名稱或 ID 清單中所指定的\n" +
         "              受管理物件。\n" +
         "       -t | --type type\n" +
         "              過濾目標受管理物件，只併入特定類型的受管理物件。\n" +
         "              \n" +
         "       -v | --verbose\n"+
         "          將詳細訊息寫入標準輸出。\n" +
         "       -w | --where string\n" +
         "              根據 select 陳述式中指定的屬性，\n" +
         "              將目標設為受管理物件。\n" +
         "       <power_operation>\n" +
         "              識別電源管理作業。其必須是下列其中一值：\n" +
         " PowerOffNow、PowerOn、PowerOnHold、\n" +
         " PowerOnRelease、Restart、RestartNow、Resume、ShutDown、\n" +
         " ShutDownAndPowerOff、Support、Suspend\n"},

        {"manpage.rpower.header.synopsis",
         "\n用法概要：\n       " +"rpower" + " [-h |--help] [-L language]\n\n" +
         "       " +"rpower" + " [-v] [-t type] [-L language]\n" +
         "              {-a | -w string | -n list | -N list | -f file} [-t type]\n" +
         "              <power_operation>\n"},

        {"msg.verbose.RunningCmd","正在下列受管理物件上執行 {0}：{1}\n"},
        {"exec.error.CommandFailed", "執行錯誤：下列受管理物件上的 {0} 失敗：{1}\n"},

        {"manpage.rpower.header.main","\nrpower 指令\n\n"+
         "用途：\n rpower - 電源管理作業\n"
        },
        {"manpage.rpower.header.description","\n說明：\n rpower 指令在受管理物件上\n 執行電源管理作業。此指令只可以在未鎖定的受管理物件上\n 執行。\n"
        },
        {"manpage.rpower.header.operands","\n運算元：\n"
         +" <power_operation> 為運算元，且必須是下列其中一個\n"
         +" 值：\n"
         +" o  PowerOffNow - 關閉系統電源\n"
         +" o  PowerOn - 開啟系統電源\n"
         +" o  PowerOnHold - 開啟電源並維持起始設定中。\n"
         +"           o  PowerOnRelease - 從開啟電源並保留狀態回復到開啟電源狀態。\n"
         +"           o  Restart - 重新啟動作業系統\n"
         +"           o  RestartNow - 強制重新啟動作業系統\n"
         +"                          （相等於 Ctrl+Alt+Delete）\n"
         +"           o  Resume - 回復作業系統\n"
         +"           o  ShutDown - 關閉作業系統\n"
         +"           o  ShutDownAndPowerOff - 關閉作業系統，然後\n"
         +"                                    關閉系統電源\n"
         +"           o  Support - 列出目標系統所支援的\n"
         +"                        電源作業\n"
         +"           o  Suspend - 暫停作業系統\n"
	 +"      所有值都不區分大小寫。\n"
         +"\n選項："
        },
        {"manpage.rpower.trailer",
         "\n結束狀態：\n"
          +  " 0  = 成功啟動電源管理作業。\n"
	  +  "       1  =  發生用法錯誤。\n"
	  +  "       10 =  找不到檔案。\n"
	  +  "       20 =  找不到受管理物件。\n"
	  +  "       21 =  找不到群組。\n"
	  +  "       25 =  發生數字格式錯誤。\n"
	  +  "       50 =  指定的電源管理作業無效。\n"
	  +  "       51 =  電源管理作業失敗。\n"
	  +  "       52 =  有一個以上的受管理物件遭到鎖定。\n"
	  +  "\n範例：\n"
	  +  "       1. 下列指令會重新啟動（重新開機）名為 bladecenter1\n"
	  +  " 群組中所有的受管理物件：\n"
	  +  " dircli rpower -N bladecenter1 restart\n"
        },
        { "manpage.option.all.rpower",
	  "\n -a | --all\n"
	  + " 將目標放在所有受管理物件。"
        },


        {"msg.verbose.CommandComplete", "已在下列受管理物件上完成 {0}：{1}\n"},

    };

}
