/*
 * Holds the traditional Chinese (zh_TW) counterpart of the zh_CN messages for smsave, smrestore
 * and smreset, keyed by the same strings so tool code can fetch text without knowing the locale.
 * ResourceBundle.getBundle selects it for a Taiwan locale, and keys absent here are resolved
 * through the parent bundle.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

public class PersToolsNLS_zh_TW extends ListResourceBundle {

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it to fill its lookup
     * map, so a key missing from the table makes getString fall back to the parent bundle or throw
     * MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows hold the same keys in the same order as the zh_CN table. Status lines end in \n so the
     * console line is closed. The two credential prompts end with a full-width colon and no
     * newline, so typed input follows on the same line. The {0} and {1} placeholders stay
     * unchanged inside the translated sentences.
     */
    private static final Object[][] contents = {
    
		{"ExitStatus.1", "指令完成，但發生錯誤。\n"},
		{"ExitStatus.0", "指令順利完成\n"},
		{"ServerRunning", "Director Server 目前作用中。  請停止伺服器，然後再執行此指令。"},
		{"RunningSave", "指令執行中。監視 Director/log/smsave.log 中的即時狀態與結果\n"},
		{"smrestore.help", "語法：smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n\n使用 smrestore 指令，可以從備份映像檔還原 IBM Systems Director 持續資料\n（包括檔案系統（主要）資料及資料庫）。\n\n         -sourceDir\n              用來備份檔案的位置。\n              如果未指定，預設位置將為 /Director/backup/... \n              如果使用預設位置，則在 /Director/backup/... 中只能有一組儲存檔案\n              若在 /Director/backup/... 中有不只一組儲存檔案，將使得此參數成為必要參數。\n         -dbSourceDir\n              用來尋找資料庫備份檔的選用位置。\n              如果未指定，將會根據資料庫類型，將位置設為預設值\n         -dbUserName\n              用於存取資料庫的選用使用者名稱。必須與 dbUserPwd 一起使用\n              如果未指定，將使用現行 Director 認證\n         -dbUserPwd\n              用於存取資料庫的選用密碼。必須與 dbUserName 一起使用\n              如果未指定，將使用現行 Director 認證\n         -noPrompt\n              選用。執行時沒有確認提示。\n"},
		{"smsave.help", "語法：smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n          -dbUserName [User] -dbUserPwd [Password] \n\n使用 smsave 指令，可以儲存 IBM Systems Director 持續資料的備份映像檔，\n包括檔案系統（主要）資料及資料庫。備份映像檔會儲存在\nDirector/backup/time_stamp 目錄中（除非有透過 -targetDir 另外指定）。\n就遠端資料庫配置而言，資料庫備份將位於正在執行資料庫的\n系統上。至於遠端資料庫，-dbTargetDir 必須存在於遠端系統上。\n\n         -targetDir\n              用來儲存備份檔的選用位置。\n              如果未指定，位置將為 /Director/backup/...\n         -dbTargetDir\n              用來儲存資料庫備份檔的選用位置。如果資料庫在遠端，則為必要的。\n              如果未指定，將會根據資料庫類型，將位置設為預設值\n         -dbUserName\n              用於存取資料庫的選用使用者名稱。必須與 dbUserPwd 一起使用\n              如果未指定，將使用現行 Director 認證\n         -dbUserPwd\n              用於存取資料庫的選用密碼。必須與 dbUserName 一起使用\n              如果未指定，將使用現行 Director 認證\n"},
		{"UserNamePrompt", "請輸入資料庫管理者使用者名稱："},
		{"PasswordPrompt", "請輸入資料庫管理者密碼："},
		{"invalidValue", "錯誤：下列參數是無效的 {0}。"},
		{"RunningReset", "指令執行中。監視 Director/log/smreset.log 中的即時狀態與結果\n"},
		{"\t", ""},
		{"missingValue.invalid", "錯誤：{0} 需要一值。必須在參數 {0} 之後指定值。"},
		{"Confirm", "此作業會將所有現行資料取代為指定的備份集。\n若要繼續，請鍵入 \"1\" 表示「是」，或鍵入 \"0\" 表示「否」。 "},
		{"invalidRelease", "不支援將 {0} 資料還原為 {1}。"},
		{"smreset.help", "語法：smreset [-h | --help | -?] -noPrompt\n\n使用 smreset 指令，可以讓「IBM Systems Director 伺服器」回到其安裝預設值。\n變更為新資料庫時，必須執行此指令（例如，從預設 Apache Derby 資料庫\n升級至企業資料庫時）。\n\n         -noPrompt\n              執行時沒有確認提示\n"},
		{"RunningRestore", "指令執行中。監視 Director/log/smrestore.log 中的即時狀態與結果\n"},
		{"Missing.sourceDir", "錯誤：未指定 -sourceDir。\n"},
		

    };

}
