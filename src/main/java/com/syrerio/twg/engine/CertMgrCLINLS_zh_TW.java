/*
 * Supplies the Traditional Chinese (Taiwan) text for the certmgr certificate-management command as
 * a Java ListResourceBundle. The text covers the short usage screen, the man-page sections
 * (header, synopsis, operands, options, trailer), verbose progress messages, usage errors and one
 * execution error. A single private static table maps string keys to translated strings, and
 * getContents hands that table to the ResourceBundle machinery, which reads it when the bundle is
 * first loaded. Some messages carry numbered slots such as {0} and {1}, which the caller fills
 * with values like a managed object, a file path or a return code.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Java's ResourceBundle lookup picks this class by its name suffix when a bundle with base name
 * CertMgrCLINLS is asked for locale zh_TW. A key missing here is then sought in the parent bundles
 * of the lookup chain, so each key should match the spelling used by the code that asks for it.
 * Values come back exactly as written, with their embedded newlines and leading spaces, so
 * changing the spacing changes the layout of the help output.
 */
public class CertMgrCLINLS_zh_TW extends ListResourceBundle {

   /**
    * Returns the shared static table itself, not a copy, so every call hands out the same array.
    * ListResourceBundle calls this when it first needs a key, copies each key and value pair into
    * its own lookup map, and serves later requests from that map. Changes made to the array after
    * that load are therefore not seen by the bundle. A row whose key or value is null makes that
    * load fail with a NullPointerException.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row holds a key and then its translated value, and the rows may come in any order. Keys
    * follow a prefix scheme: usage for argument errors, msg.verbose for verbose progress lines,
    * manpage for the sections of the full help, and exec.error for command failures. A key that
    * appears twice keeps only the value from its later row, because the rows are copied into a map
    * one by one. In MessageFormat-style formatting, {0} takes the first argument and {1} the
    * second. So msg.verbose.RunningCmd with the arguments "-g" and an object name puts "-g" first
    * and the name second. Long help entries are split into adjacent literals joined with +, which
    * the compiler folds into one constant string.
    */
   private static final Object[][] contents = {
      {"manpage.certmgr.header.synopsis",
      "\n用法概要：\n" +
      "       certmgr[-h | --help] [-L language]\n\n" +
      "       certmgr[-L language] [-v]\n" +
      "              <-e | -g | -i | -r | -s> [-c certfile]\n"},
      {"usage.filenotabs.certmgr", "-c 的檔案參數必須是絕對路徑。\n"},
      {"msg.verbose.moip", "受管理物件的 IP 是：{0}\n"},
      {"manpage.certmgr.header.operands", "\n運算元：\n\n選項："},
      {"manpage.certmgr.header.main",
      "\ncertmgr 指令\n\n用途：\n certmgr - Director Server 憑證管理公用程式\n"},
      {"msg.verbose.mofailure", "未順利向 {0} 登錄新憑證\n"},
      {"usage.missingcertarg.certmgr",
      "檔案 -c 必須與 -i 匯入或 -e 匯出指令一起指定。\n"},
      {"usage.nomo.certmgr",
      "沒有目標受管理「物件」可與 -e 匯出指令一起使用。\n"},
      {"msg.verbose.trustCredentialCreateError",
      "無法匯入授信主要憑證項目。結束中。\n"},
      {"msg.verbose.CommandComplete",
      "已在下列受管理物件上完成 {0}：{1}\n"},
      {"msg.verbose.trustCredentialDNE",
      "建立新的授信主要憑證項目。\n"},
      {"manpage.option.all.certmgr", "\n       -c | --cert\n" +
      "              下列指令所使用的輸入或輸出檔：\n" +
      "                  export - 絕對檔案路徑，指定要將\n" +
      "                           憑證簽章要求 (CSR) 輸出到哪裡\n" +
      "                  import - 絕對檔案路徑，指定要匯入\n" +
      "                           CA 回覆憑證的位置\n" +
      "                  revoke - 絕對檔案路徑，指定\n" +
      "                           信任 CA 所發出之 CRL 的位置。\n" +
      "                  set    - 絕對檔案路徑，指定\n" +
      "                           授信主要 CA 憑證的位置\n" +
      "              請注意，檔案必須是「網際網路 RFC 1421 標準」所定義的\n" +
      "              可列印編碼格式。\n" +
      "              此格式也稱為 Base 64 編碼格式。\n" +
      "              檔案不能是二進位格式。\n" +
      "       -e | --export\n" +
      "              使用 cert_sign_req 指定的絕對路徑及檔名來產生\n" +
      "              憑證簽章要求 (CSR) 檔案。\n " +
      "產生的 CSR 檔案是標準的 base64 編碼的檔案，\n " +
      "可傳送到安全憑證的協力廠商簽章者。\n" +
      "       -g | --generate\n" +
      "              產生新的 base64 編碼的自簽憑證，並\n" +
      "              將它分配到所有層次 1 受管理系統及\n" +
      "              支援憑證鑑別的任何其他受管理物件。IBM\n " +
      "Director 產生的安全憑證之有效期為 365 天\n " +
      "當憑證即將過期時，\n " +
      "會通知「系統管理者」。\n " +
      "-h | -? \n" +
      "              列出簡短說明。\n" +
      "       --help\n" +
      "              列出完整說明（相等於線上指令說明）。\n" +
      "       -i | --import\n" +
      "              使用 cert_file 指定的絕對路徑及檔名來\n" +
      "              匯入簽章的 base64 編碼的安全憑證，並\n" +
      "              將它分配到所有層次 1 受管理系統及\n" +
      "              支援憑證鑑別的任何其他受管理物件。\n" +
      "       -L | --lang language\n" +
      "              指定執行指令的語言環境。\n" +
      "       -r | --revoke\n" +
      "              使用 crl_file 指定的絕對路徑及檔名來\n" +
      "              匯入憑證撤消清冊 (CRL) 檔案，並\n" +
      "              取消所有層次 1 受管理系統及\n" +
      "              支援憑證鑑別的任何其他受管理物件\n" +
      "              上的檔案中所列示的安全憑證。\n" +
      "       -s | --set\n" +
      "              使用 root_cert_file 所指定的絕對路徑及檔名來\n" +
      "              匯入 base64 編碼的主要憑證檔案，\n" +
      "              以與簽章者之間建立信任關係。通常只需\n " +
      "對安全憑證的每個簽章者\n " +
      "執行此動作一次。匯入協力廠商所簽章的憑證時，\n " +
      "才需要此指令；它不會\n " +
      "套用到 Director Server 預設會使用的\n " +
      "自簽憑證。\n" +
      "       -v | --verbose\n" +
      "              將詳細訊息寫入標準輸出。\n"},
      {"usage.fileexists.certmgr", "檔案已存在：{0}\n"},
      {"msg.verbose.trustCredentialDeleteError",
      "無法刪除授信主要憑證項目。結束中。\n"},
      {"msg.verbose.trustCredentialStoring",
      "儲存新的授信主要憑證認證。\n"},
      {"msg.verbose.mosuccess", "已順利向 {0} 登錄新憑證\n"},
      {"msg.verbose.keytoolOptions", "Keytool 指令：{0}。\n"},
      {"msg.verbose.RunningCmd",
      "正在下列受管理物件上執行 {0}：{1}\n"},
      {"msg.verbose.motostring", "受管理物件：{0}\n"},
      {"msg.verbose.revokeUnsupportedOption",
      "取消憑證不是目前受支援的選項。\n"},
      {"msg.verbose.invokeMethod", "正在呼叫方法...\n"},
      {"usage.invalidcertarg.certmgr",
      "-c 選項只能與 -i 匯入或 -e 匯出指令一起指定。\n"},
      {"usage.display.certmgr",
      "\n用法：\n" +
      "       certmgr [-h |--help] [-L language]\n\n" +
      "       certmgr [-v] [-L language]\n" +
      "              <-e export | -g generate | -i import | -r revoke | -s set> " +
      "[-c certfile]\n\n" +
      "       -c | --cert\n" +
      "              下列指令所使用的輸入或輸出檔：\n" +
      "                  export - 絕對檔案路徑，指定要將\n" +
      "                           憑證簽章要求 (CSR) 輸出到哪裡\n" +
      "                  import - 絕對檔案路徑，指定要匯入\n" +
      "                           CA 回覆憑證的位置\n" +
      "                  revoke - 絕對檔案路徑，指定\n" +
      "                           信任 CA 所發出之 CRL 的位置。\n" +
      "                  set    - 絕對檔案路徑，指定\n" +
      "                           授信主要 CA 憑證的位置\n" +
      "              請注意，檔案必須是「網際網路 RFC 1421 標準」所定義的\n" +
      "              可列印編碼格式。\n" +
      "              此格式也稱為 Base 64 編碼格式。\n" +
      "              檔案不能是二進位格式。\n" +
      "       -e | --export\n" +
      "              針對要簽章的客戶或協力廠商 CA，匯出憑證簽章要求 (CSR)。\n" +
      "              此 CSR 是根據 Director Server 金鑰儲存庫\n " +
      "中的現行私密金鑰。若要先產生新的\n " +
      "金鑰，請使用 -g 產生選項。\n" +
      "       -g | --generate\n" +
      "              產生新的自簽憑證，該自簽憑證可使用新的\n" +
      "              金鑰組來取代現有的 Director Server\n" +
      "              私密金鑰及公用憑證。\n" +
      "       -h | -?\n" +
      "              列出簡短說明。\n" +
      "       --help\n" +
      "              列出完整說明（相等於線上指令說明）。\n" +
      "       -i | --import\n" +
      "              匯入所有指定的受管理物件要使用的\n" +
      "              客戶或協力廠商 CA 所簽章的憑證。\n" +
      "       -L | --lang language\n" +
      "              指定執行指令的語言環境。\n" +
      "       -r | --revoke\n" +
      "              撤消指定的受管理物件上的 Director Server\n" +
      "              憑證。\n" +
      "       -s | --set\n" +
      "              匯入授信的客戶或協力廠商 CA 主要憑證。\n" +
      "       -v | --verbose\n" +
      "              將詳細訊息寫入標準輸出。\n"},
      {"msg.verbose.addCertificate", "正在建構憑證要求...\n"},
      {"msg.verbose.mocmdmatches",
      "與指定的作業相容的受管理物件數量：{0}\n"},
      {"msg.verbose.trustCredentialExists",
      "改寫現有的授信主要憑證項目。\n"},
      {"manpage.certmgr.trailer",
      "\n結束狀態：\n" +
      "      0  = 作業成功。\n" +
      "      1  = 發生用法錯誤。\n" +
      "      10 = 找不到檔案。\n" +
      "      26 = 指定的物件類型無效。\n" +
      "      50 = 產生憑證失敗。\n" +
      "      51 = 匯入憑證失敗。\n" +
      "      52 = 撤消憑證失敗。\n" +
      "      53 = 匯出憑證失敗。\n" +
      "      54 = 憑證安裝失敗。\n" +
      "      55 = 找不到匯入檔。\n" +
      "      56 = 匯入檔已存在。\n" +
      "      57 = 沒有要匯出的受管理物件。\n" +
      "      58 = 沒有受管理物件符合要求。\n" +
      "      59 = 匯入檔不是絕對路徑。\n\n" +
      "範例：\n" +
      "       1. 下列指令會針對 Director Server 產生\n" +
      " 新的自簽憑證，並將其套用到所有受管理物件。\n" +
      "             dircli certmgr -g\n\n" +
      "      2. 下列指令會將憑證簽章要求 (CSR) 匯出到\n" +
      " 指定的檔案。也會以 Base 64 編碼格式\n" +
      " 輸出檔案。可使用憑證管理中心 (CA) 簽章要求。\n" +
      "             dircli certmgr -e -c <絕對路徑>ibmd.csr\n\n" +
      "      3. 下列指令會從指定的檔案\n" +
      " 匯入授信主要憑證。必須「先」執行此指令，才能匯入\n" +
      " CA 已簽章的憑證。檔案必須是\n" +
      " Base 64 編碼格式。\n" +
      "             dircli certmgr -s -c <絕對路徑>rootca.cert\n\n" +
      "      4. 下列指令會匯入 CA 所發出的憑證回覆。\n" +
      "         檔案必須是 Base 64 編碼格式。\n" +
      "         請注意，「必須」先使用 -s 指令來匯入授信主要 CA，\n" +
      "         再發出此指令，否則此指令將會失敗。\n" +
      "             dircli certmgr -i -c <絕對路徑>ibmd.cert\n\n" +
      "      5. 下列指令會取消指定的受管理物件集上的\n" +
      " 憑證。憑證撤消清冊 (CRL) 必須是\n" +
      "         Base 64 編碼格式。CRL 應該對應於\n" +
      " -s 設定指令中所匯入的 CA。\n" +
      "             dircli certmgr -r -c <絕對路徑>rootca.crl\n"},
      {"msg.verbose.motargetmatches",
      "符合輸入目標的受管理物件數量：{0}\n"},
      {"manpage.certmgr.header.description",
      "\n說明：\n certmgr 指令提供一個管理 Director Server\n " +
      "金鑰儲存庫的方法。選項包括產生自簽的 Director Server\n " +
      "憑證、匯出憑證簽章要求 (CSR)、匯入\n " +
      "客戶或協力廠商 CA 所簽章的憑證，及取消\n " +
      "已受損的憑證。\n"},
      {"exec.error.CommandFailed",
      "執行錯誤：下列受管理物件上的 {0} 失敗：{1}\n"},
      {"usage.filenotfound.certmgr", "找不到檔案：{0}\n"},
      {"msg.verbose.keytoolRC", "Keytool 回覆碼：{0}。\n"}
   };

}
