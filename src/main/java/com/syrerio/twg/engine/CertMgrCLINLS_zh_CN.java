/*
 * Supplies Simplified Chinese text for the certmgr command line tool as a
 * java.util.ListResourceBundle, so that ResourceBundle.getBundle can return it when a caller asks
 * for the zh_CN locale under this class's base name. The only data is one static two-column table
 * that pairs string keys with display text. The table holds the full help page sections, the short
 * usage screen, usage error messages and the verbose progress lines. getContents hands that table
 * to the ListResourceBundle machinery, which reads it the first time a key is looked up. If a key
 * is not in this table, the lookup goes to the parent bundle in the standard ResourceBundle
 * fallback chain.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * This class extends java.util.ListResourceBundle and contains the translations
 * for the certmgr CLI command.
 */
public class CertMgrCLINLS_zh_CN extends ListResourceBundle
{
    /**
     * Each row is a pair of a String key and its String text. The key prefix shows where a text is
     * used: manpage.certmgr.header.* and manpage.certmgr.trailer are the sections of the full
     * --help page, usage.display.certmgr is the short -h screen, usage.* and exec.error.* are
     * error messages, and msg.verbose.* are lines written in -v mode. The {0} and {1} markers are
     * positional placeholders that callers fill with values such as a file name, a managed object
     * or an operation name, so a translated text must keep each marker. The texts use embedded
     * newlines and leading spaces for their layout, so any change to that spacing changes the
     * printed output. The comment blocks inside the array initializer are ordinary Java comments
     * and do not add entries.
     */
    static final private Object[][] contents =
    {
/**
 * Man Document (-h) elements
 */
            { "manpage.certmgr.header.synopsis",
            "\n" +
            "主要用法：\n" +
            "       certmgr[-h | --help] [-L language]\n" +
            "\n" +
            "       certmgr[-L language] [-v]\n" +
            "              <-e | -g | -i | -r | -s> [-c certfile]\n" },

            { "usage.display.certmgr",
             "\n" +
             "用法：\n" +
             "       certmgr [-h |--help] [-L language]\n" +
             "\n" +
             "       certmgr [-v] [-L language]\n" +
             "              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n" +
             "\n" +
             "       -c | --cert\n" +
             "              下列命令使用的输入或输出文件：\n" +
             "                  export － 指定用于输出证书签名请求（CSR）的位置的\n" +
             "                           绝对文件路径\n" +
             "                  import － 指定要导入的 CA 应答证书位置的\n" +
             "                           绝对文件路径\n" +
             "                  revoke － 指定可信 CA 颁发的 CRL 位置的\n" +
             "                           绝对文件路径。\n" +
             "                  set    － 指定可信根 CA 证书位置的绝对文件\n" +
             "                           路径\n" +
             "              注意，该文件必须采用 Internet RFC 1421 标准定义的\n" +
             "              可打印编码格式。\n" +
             "              这也称为基本 64 位编码格式。\n" +
             "              该文件不能采用二进制格式。\n" +
             "       -e | --export\n" +
             "              导出证书签名请求（CSR）供客户或\n" +
             "              第三方 CA 签名。此 CSR 基于 Director Server 密钥库中的当前\n" +
             " 专用密钥。要首先生成新的密钥，请使用\n" +
             " -g generate 选项。\n" +
             "       -g | --generate\n" +
             "              生成新的自签名证书，它用新的密钥对\n" +
             "              替换现有的 Director Server 专用密钥\n" +
             "              和公用证书。\n" +
             " -h | -? \n" +
             "              列出简短帮助。\n" +
             "       --help\n" +
             "              列出完整帮助（相当于联机帮助页）。\n" +
             "       -i | --import\n" +
             "              导入客户或第三方 CA 签名的证书，\n" +
             "              以供所有指定的受管对象使用。\n" +
             " -L | --lang language\n" +
             " 指定运行该命令的语言环境。\n" +
             "       -r | --revoke\n" +
             "              撤销对指定受管对象的 Director Server\n" +
             "              证书。\n" +
             "       -s | --set\n" +
             "              导入可信客户或第三方 CA 根证书。\n" +
             " -v | --verbose\n" +
             " 将详细消息写至标准输出。\n" },

            { "manpage.certmgr.header.description",
            "\n" +
            "描述：\n" +
            " certmgr 命令提供了一种管理 Director Server 密钥库的方法。\n" +
            " 选项包括：生成自签名 Director Server 证书、导出\n" +
            "       证书签名请求（CSR）、导入客户或第三方 CA\n" +
            "       签名的证书以及撤销危及安全的\n" +
            "       证书。\n" },

            { "manpage.certmgr.header.main", "\n" +
                   "certmgr 命令：\n" +
          "\n" +
          "用途：\n" +
          " certmgr － Director Server 证书管理实用程序\n" },

           { "manpage.certmgr.header.operands", "\n" +
                   "操作数：\n" +
          "\n" +
          "选项：" },

            { "manpage.option.all.certmgr", "\n" +
                  " -c | --cert\n" +
                " 一个输入或输出文件，由下列命令使用：\n" +
               " export － 指定将证书签名请求（CSR）输出至的\n" +
             " 绝对文件路径\n" +
               " import － 指定要导入的 CA 应答证书位置的\n" +
             " 绝对文件路径\n" +
               " revoke － 指定可信 CA 颁发的 CRL 位置的\n" +
             " 绝对文件路径\n" +
               "                  set    － 指定可信根 CA 证书位置的绝对文件\n" +
                "                           路径\n" +
                "              注意，该文件必须采用 Internet RFC 1421 标准定义的\n" +
                "              可打印编码格式。\n" +
                "              这也称为基本 64 位编码格式。\n" +
                "              该文件不能采用二进制格式。\n" +
           "       -e | --export\n" +
                "              通过使用由 cert_sign_req 指定的绝对路径和文件名来生成\n" +
                "              证书签名请求（CSR）文件。生成的 CSR 文件是标准\n" +
                " 基本 64 位编码文件，可发给安全证书的第三方\n" +
                " 签署者。\n" +
           "       -g | --generate\n" +
                "              生成新的基本 64 位编码自签名证书并将它\n" +
                "              分发给所有第 1 层受管系统以及支持证书\n" +
                "              认证的任何其他受管对象。IBM\n" +
                "              Director 生成的安全证书的有效期\n" +
                "              为 365 天，当证书快要到期时会通知\n" +
                "              系统管理员。\n" +
           " -h | -? \n" +
                "              列出简短帮助。\n" +
           "       --help\n" +
                "              列出完整帮助（相当于联机帮助页）。\n" +
           "       -i | --import\n" +
                "              通过使用由 cert_file 指定的绝对路径和文件名来导入\n" +
                "              已签名的基本 64 位编码安全证书，并将它分发给\n" +
                "              所有第 1 层受管系统以及支持证书认证的任何其他\n" +
                "              受管对象。\n" +
           " -L | --lang language\n" +
                " 指定运行该命令的语言环境。\n" +
           "       -r | --revoke\n" +
                "              通过使用由 crl_file 指定的绝对路径和文件名来导入\n" +
                "              证书撤销列表（CRL）文件并撤销在该文件中列出的\n" +
                "              对所有第 1 层受管系统和支持证书认证的\n" +
                "              任何其他受管对象的安全证书。\n" +
                "              \n" +
           "       -s | --set\n" +
                "              通过使用由 root_cert_file 指定的绝对路径和文件名\n" +
                "              来导入基本 64 位编码根证书文件，以与签署者建立\n" +
            "              信任关系。此操作通常只需对安全证书的每个\n" +
                " 签署者执行一次。\n" +
            " 仅当导入第三方签名的证书时\n" +
                "              才需要此命令；它不适用\n" +
                "              于 Director Server 在缺省情况下\n" +
                "              使用的自签名证书。\n" +
          " -v | --verbose\n" +
          " 将详细消息写至标准输出。\n" },

            { "manpage.certmgr.trailer",
            "\n" +
            "退出状态：\n" +
            " 0  = 操作已成功。\n" +
            "       1  = 发生用法错误。\n" +
            "      10 = 找不到文件。\n" +
            "      26 = 指定了无效的对象类型。\n" +
            "      50 = 生成证书失败。\n" +
            "      51 = 导入证书失败。\n" +
            "      52 = 撤销证书失败。\n" +
            "      53 = 导出证书失败。\n" +
            "      54 = 安装证书失败。\n" +
            "      55 = 找不到导入文件。\n" +
            "      56 = 导入文件已存在。\n" +
            "      57 = 导出没有受管对象。\n" +
            "      58 = 没有受管对象适合请求。\n" +
            "      59 = 导入文件不是绝对的。\n" +
            "\n" +
            "示例：\n" +
            " 1. 以下命令为 Director Server 生成新的自签名证书\n" +
            " 并将它应用于所有受管对象。\n" +
            "             dircli certmgr -g\n" +
            "\n" +
            "      2. 以下命令将证书签名请求（CSR）导出到指定的文件。\n" +
            " 该文件将以基本 64 位编码格式输出。\n" +
            " 该请求可由认证中心（CA）签名。\n" +
            "             dircli certmgr -e -c <absolute path>ibmd.csr\n" +
            "\n" +
            "      3. 以下命令从指定的文件中导入可信根证书。\n" +
            " 此命令必须在导入已由 CA 签名的证书之前执行。\n" +
            " 该文件必须采用基本\n" +
            "         64 位编码格式。\n" +
            "             dircli certmgr -s -c <absolute path>rootca.cert\n" +
            "\n" +
            "      4. 以下命令导入 CA 发出的证书应答。\n" +
            "         该文件必须采用基本 64 位编码格式。\n" +
            "         注意，在发出此命令之前，必须使用 -s 命令\n" +
            "         导入可信根 CA，否则此命令会失败。\n" +
            "             dircli certmgr -i -c <absolute path>ibmd.cert\n" +
            "\n" +
            "      5. 以下命令撤销指定受管对象组的证书。\n" +
            " 证书撤销列表（CRL）必须采用基本 64 位编码格式。\n" +
            " CRL 应该与使用 -s set 命令导入\n" +
            "         的 CA 相对应。\n" +
            "             dircli certmgr -r -c <absolute path>rootca.crl\n" },

         /*
         * Other User Messages
         */

            { "exec.error.CommandFailed",
                 "执行错误：对于以下受管对象，{0} 失败：{1}\n" },

            { "usage.invalidcertarg.certmgr",
                    "-c 选项只能与 -i import 或 -e export 命令一起指定。\n" },

            { "usage.missingcertarg.certmgr",
                    "表示文件的选项 -c 必须与 -i import 或 -e export 命令一起指定。\n" },

            { "usage.filenotabs.certmgr", "-c 所表示的文件参数必须是绝对路径。\n" },

            { "usage.nomo.certmgr", "不应将受管对象目标与 -e export 命令配合使用。\n" },

                { "usage.filenotfound.certmgr", "找不到文件 {0}\n" },
                { "usage.fileexists.certmgr", "文件 {0} 已存在\n" },

                { "msg.verbose.moip", "受管对象的 IP 为：{0}\n" },
                { "msg.verbose.motostring", "受管对象：{0}\n" },
                { "msg.verbose.mosuccess", "已向 {0} 成功注册了新证书\n" },
                { "msg.verbose.mofailure", "向 {0} 注册新证书失败\n" },
                { "msg.verbose.motargetmatches", "与输入目标匹配的受管对象数：{0}\n" },
                { "msg.verbose.mocmdmatches", "与指定操作兼容的受管对象数：{0}\n" },
                { "msg.verbose.addCertificate", "正在构造证书请求...\n" },
                { "msg.verbose.invokeMethod", "正在调用方法...\n" },
                { "msg.verbose.RunningCmd", "正在对以下受管对象运行 {0}：{1}\n" },
                { "msg.verbose.keytoolOptions", "Keytool 命令：{0}。\n" },
                { "msg.verbose.keytoolRC", "Keytool 返回码：{0}。\n" },
                { "msg.verbose.CommandComplete", "已对以下受管对象完成 {0}：{1}\n" },
                { "msg.verbose.trustCredentialExists", "正在覆盖现有可信根证书条目。\n" },
                { "msg.verbose.trustCredentialDNE", "正在创建新的可信根证书条目。\n" },
                { "msg.verbose.trustCredentialCreateError", "未能导入可信根证书条目。正在退出。\n" },
                { "msg.verbose.trustCredentialDeleteError", "未能删除可信根证书条目。正在退出。\n" },
                { "msg.verbose.trustCredentialStoring", "正在存储新的可信根证书凭证。\n" },
                { "msg.verbose.revokeUnsupportedOption", "正在撤销作为当前不受支持的选项的证书。\n" },
     };

    /**
     * ListResourceBundle calls this method when it first needs a key and copies the rows into its
     * own lookup map. A null key or null value in any row makes that load throw
     * NullPointerException. If two rows use the same key, the later row replaces the earlier one
     * without any error. Keys that are not in the table resolve through the parent bundle. If no
     * bundle in the chain has the key, getString throws MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call. No table is built per call, so all lookups
        // read the fixed set of rows declared above.
        return contents;
    }
}
