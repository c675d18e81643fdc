/*
 * Supplies the Japanese text for a certificate-management command-line tool as a key-to-string
 * table that Java's ResourceBundle machinery loads by locale suffix. The one static array holds
 * help pages, usage errors, verbose progress lines and one execution error, grouped by key prefix:
 * manpage, usage, msg.verbose and exec.error. ListResourceBundle calls getContents when it needs
 * the table and builds its key lookup from the returned pairs. Callers fetch strings by key and
 * fill the numbered placeholders such as {0} and {1} themselves.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Resolved by ResourceBundle.getBundle when the requested locale is Japanese, because the _ja
 * suffix on the class name is what the standard lookup matches. A key missing here is looked up in
 * the parent bundle of the same base name, if one exists. Every key in this class must therefore
 * match the key used in the other language bundles exactly, or callers silently get another
 * language's text or a MissingResourceException.
 */
public class CertMgrCLINLS_ja extends ListResourceBundle {

    /**
     * Hands the shared static array itself to ListResourceBundle, not a copy, so whatever the
     * array holds when the bundle first loads becomes the lookup table. Each row must be a
     * two-element pair with a String key and a non-null value, since ListResourceBundle rejects
     * null keys and values with a NullPointerException. If a key appeared twice, the later row
     * would replace the earlier one in the lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key-value pairs, and every key appears once. Most values end in a newline so they
     * can be written straight to output, and the long help texts are joined with + across source
     * lines only for layout. Values with {0} or {1} expect the caller to supply that many
     * arguments. For example, the first verbose message takes the operation in {0} and the managed
     * object in {1}, while the keytool messages take one argument each. The usage and synopsis
     * strings describe option letters -c, -e, -g, -h, -i, -L, -r, -s and -v, and the trailer lists
     * numbered exit statuses. These are only display text, so editing them changes what users read
     * and never how options are parsed or what status is returned. Keep the Japanese wording
     * aligned with the same keys in the other language bundles when changing either.
     */
    private static final Object[][] contents = {
      {"manpage.certmgr.header.synopsis", "\n構文:\n       certmgr[-h | --help] [-L language]\n\n"+
                                            "       certmgr[-L language] [-v]\n"+ "              <-e | -g | -i | -r | -s> [-c certfile]\n"},
      {"manpage.certmgr.header.description", "\n説明:\n certmgr コマンドは、Director サーバーの鍵ストアを管理する方法を\n 提供します。  オプションとして、自己署名 Director サーバー証明書の\n 生成、証明書署名要求 (CSR) のエクスポート、カスタマーまたはサード・\n パーティー CA によって署名された証明書のインポート、および内容が\n 疑わしい証明書の取り消し、などがあります。\n"},
      {"manpage.certmgr.header.operands", "\nオペランド:\n\nオプション:"},
      {"manpage.certmgr.header.main", "\ncertmgr コマンド\n\n目的:\n"+
                                          "       certmgr - Director サーバー証明書管理ユーティリティー\n"},
      {"msg.verbose.RunningCmd","次の管理対象オブジェクトで {0} を実行しています: {1}\n"},
      {"msg.verbose.motargetmatches","入力ターゲットに一致する管理対象オブジェクトの数: {0}\n"},
      {"msg.verbose.mocmdmatches","指定された操作との互換性がある管理対象オブジェクトの数: {0}\n"},
      {"msg.verbose.CommandComplete","次の管理対象オブジェクトで {0} が完了しました: {1}\n"},
      {"exec.error.CommandFailed","実行エラー: 次の管理対象オブジェクトで {0} が失敗しました: {1}\n"},
      {"msg.verbose.keytoolOptions","keytool コマンド: {0}\n"},
      {"msg.verbose.keytoolRC","keytool 戻りコード: {0}\n"},
      {"usage.fileexists.certmgr","ファイルはすでに存在します: {0}\n"},
      {"usage.filenotfound.certmgr","ファイルが見つかりませんでした: {0}\n"},
      {"usage.invalidcertarg.certmgr","-c オプションは、-i import または -e export コマンドにのみ指定できます。\n"},
      {"usage.missingcertarg.certmgr","-i import または -e export コマンドには、file -c を指定する必要があります。\n"},
      {"usage.nomo.certmgr","ターゲットにする管理対象オブジェクトを -e export コマンドで使用することはできません。\n"},
      {"usage.filenotabs.certmgr","-c の file パラメーターは絶対パスでなければなりません。\n"},
      {"msg.verbose.motostring",    "管理対象オブジェクト: {0}\n"},
      {"msg.verbose.moip",    "管理対象オブジェクトの IP: {0}\n"},
      {"msg.verbose.invokeMethod",    "メソッドを起動しています...\n"},
      {"msg.verbose.addCertificate",    "認証要求を作成しています...\n"},
      {"msg.verbose.mosuccess",    "新しい証明書が正常に登録されました: {0}\n"},
      {"msg.verbose.mofailure",    "新しい証明書は正常に登録されませんでした: {0}\n"},
      {"msg.verbose.trustCredentialExists",    "既存のトラステッド・ルート証明書項目を上書きしています。\n"},
      {"msg.verbose.trustCredentialDNE",    "新しいトラステッド・ルート証明書項目を作成しています。\n"},
      {"msg.verbose.trustCredentialStoring",    "新しいトラステッド・ルート証明書信用証明情報を保管しています。\n"},
      {"msg.verbose.trustCredentialCreateError",    "トラステッド・ルート証明書項目をインポートできませんでした。  終了します。\n"},
      {"msg.verbose.trustCredentialDeleteError",    "トラステッド・ルート証明書項目を削除できませんでした。  終了します。\n"},
      {"msg.verbose.revokeUnsupportedOption",    "証明書の取り消しは、現在はサポートされていないオプションです。\n"},
      {"usage.display.certmgr", "\n使用法:\n       certmgr [-h |--help] [-L language]\n\n"+
                                     "       certmgr [-v] [-L language]\n"+
                                     "              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n\n"+
                                     "       -c | --cert\n"+
                                     "              以下のコマンドによって使用される入力または出力ファイル:\n"+
                                     "                  export - 証明書署名要求 (CSR) を出力する位置を指定する\n"+
                                     "                           絶対ファイル・パス\n"+
                                     "                  import - インポートする CA 応答証明書の位置を指定する\n"+
                                     "                           絶対ファイル・パス\n"+
                                     "                  revoke - トラステッド CA によって発行された CRL の位置を\n"+
                                     "                           指定する絶対ファイル・パス\n"+
                                     "                  set    - トラステッド・ルート CA 証明書の位置を指定する\n"+
                                     "                           絶対ファイル・パス\n"+
                                     "              ファイルは、インターネット RFC 1421 標準によって定義されている\n"+
                                     "              印刷可能エンコード・フォーマットでなければなりません。\n"+
                                     "              これは、Base 64 エンコード・フォーマットとも呼ばれます。\n"+
                                     "              ファイルをバイナリー・フォーマットにすることはできません。\n"+
                                     "       -e | --export\n"+
                                     "              カスタマーまたはサード・パーティー CA が署名する証明書署名要求\n"+
                                     "              (CSR) をエクスポートします。この CSR は、Director サーバーの\n"+
                                     " 鍵ストアにある現在の秘密鍵を基にしています。  まず最初に新しい鍵を\n"+
                                     " 作成するには、-g generate オプションを使用してください。\n"+
                                     "       -g | --generate\n"+
                                     "              既存の Director サーバー秘密鍵および公開鍵を\n"+
                                     "              新しい鍵ペアで置き換える、新しい自己署名証明書を\n"+
                                     "              生成します。\n"+
                                     "       -h | -?\n"+
                                     "              要約ヘルプをリストします。\n"+
                                     "       --help\n"+
                                     "              詳細ヘルプをリストします (man ページと同等)。\n"+
                                     "       -i | --import\n"+
                                     "              指定された管理対象オブジェクトすべてによって使用される、カスタマー\n"+
                                     "              またはサード・パーティー CA が署名した証明書をインポートします。\n"+
                                     "       -L | --lang language\n"+
                                     "              コマンドの実行に使用するロケールを指定します。\n"+
                                     "       -r | --revoke\n"+
                                     "              指定された管理対象オブジェクトで、Director サーバー証明書を\n"+
                                     "              取り消します。\n"+
                                     "       -s | --set\n"+
                                     "              信頼できるカスタマーまたはサード・パーティー CA ルート証明書をインポートします。\n"+
                                     "       -v | --verbose\n"+
                                     "              詳細メッセージを標準出力に書き込みます。\n"},
      {"manpage.certmgr.trailer", "\n終了時の状況:\n"+
                                      "      0  = 操作は正常に終了しました。\n"+
                                      "      1  = 使用法エラーが発生しました。\n"+
                                      "      10 = ファイルが見つかりません。\n"+
                                      "      26 = 無効なオブジェクト・タイプが指定されました。\n"+
                                      "      50 = 証明書の生成に失敗しました。\n"+
                                      "      51 = 証明書のインポートに失敗しました。\n"+
                                      "      52 = 証明書の取り消しに失敗しました。\n"+
                                      "      53 = 証明書のエクスポートに失敗しました。\n"+
                                      "      54 = 証明書のインストールに失敗しました。\n"+
                                      "      55 = インポート・ファイルが見つかりません。\n"+
                                      "      56 = インポート・ファイルはすでに存在します。\n"+
                                      "      57 = export に管理対象オブジェクトがありません。\n"+
                                      "      58 = 要求に適合する管理対象オブジェクトがありません。\n"+
                                      "      59 = インポート・ファイルが絶対ファイル名ではありません。\n\n"+
                                      "例:\n"+
                                      "      1. 次のコマンドは Director サーバー用の新しい自己署名証明書を\n"+
                                      " 生成し、それを管理対象オブジェクトすべてに配布します。\n"+
                                      "             dircli certmgr -g\n\n"+
                                      "      2. 次のコマンドは、指定されたファイルに証明書署名要求 (CSR) を\n"+
                                      " エクスポートします。  ファイルは Base 64 エンコード・フォーマットで\n"+
                                      " 出力されます。  この要求に署名できるのは認証局 (CA) です。\n"+
                                      "             dircli certmgr -e -c <absolute path>ibmd.csr\n\n"+
                                      "      3. 次のコマンドは、指定されたファイルからトラステッド・ルート証明書を\n"+
                                      " インポートします。  このコマンドは、CA によって署名された証明書を\n"+
                                      " インポートする前に実行しなければなりません。  ファイルは Base 64\n"+
                                      " エンコード・フォーマットでなければなりません。\n"+
                                      "             dircli certmgr -s -c <absolute path>rootca.cert\n\n"+
                                      "      4. 次のコマンドは、CA によって発行された証明書応答をインポートします。\n"+
                                      "         ファイルは Base 64 エンコード・フォーマットでなければなりません。\n"+
                                      "         このコマンドを実行する前に、-s コマンドでトラステッド・ルート CA を\n"+
                                      "         インポートしておく必要があります。これを行わないと、このコマンドは失敗します。\n"+
                                      "             dircli certmgr -i -c <absolute path>ibmd.cert\n\n"+
                                      "      5. 次のコマンドは、指定された管理対象オブジェクトのセットで証明書を\n"+
                                      " 取り消します。  証明書取り消しリスト (CRL) は Base 64 エンコード・\n"+
                                      " フォーマットでなければなりません。  CRL は、-s set コマンドで\n"+
                                      " インポートされた CA に対応している必要があります。\n"+
                                      "             dircli certmgr -r -c <absolute path>rootca.crl\n"},
      {"manpage.option.all.certmgr", "\n -c | --cert\n"+
                                     " 以下のコマンドによって使用される入力または出力ファイル:\n"+
                                     " export - 証明書署名要求 (CSR) を出力する位置を指定する\n"+
                                     " 絶対ファイル・パス\n"+
                                     " import - インポートする CA 応答証明書の位置を指定する\n"+
                                     " 絶対ファイル・パス\n"+
                                     " revoke - トラステッド CA によって発行された CRL の位置を\n"+
                                     " 指定する絶対ファイル・パス\n"+
                                     "                  set    - トラステッド・ルート CA 証明書の位置を指定する\n"+
                                     "                           絶対ファイル・パス\n"+
                                     "              ファイルは、インターネット RFC 1421 標準によって定義されている\n"+
                                     "              印刷可能エンコード・フォーマットでなければなりません。\n"+
                                     "              これは、Base 64 エンコード・フォーマットとも呼ばれます。\n"+
                                     "              ファイルをバイナリー・フォーマットにすることはできません。\n"+
                                     "       -e | --export\n"+
                                     "              cert_sign_req によって指定された絶対パスおよびファイル名を\n"+
                                     "              使用して、証明書署名要求 (CSR) ファイルを生成します。\n"+
                                     "              生成される CSR ファイルは標準 base64 エンコード・ファイルで、\n"+
                                     "              セキュリティー証明書のサード・パーティー署名者に送信することができます。\n"+
                                     "       -g | --generate\n"+
                                     "              新しい base64 エンコード自己署名証明書を生成し、レベル 1 管理\n"+
                                     "              対象システムすべてに、また証明書認証をサポートしている他の管理\n"+
                                     "              対象オブジェクトに配布します。IBM\n"+
                                     "              Director によって生成されるセキュリティー証明書は、365 日間有効です。\n"+
                                     "              証明書が期限切れに近づくと、システム管理者に\n"+
                                     "              通知が送られます。\n"+
                                     "       -h | -?\n"+
                                     "              要約ヘルプをリストします。\n"+
                                     "       --help\n"+
                                     "              詳細ヘルプをリストします (man ページと同等)。\n"+
                                     "       -i | --import\n"+
                                     "              cert_file によって指定された絶対パスおよびファイル名を\n"+
                                     "              使用して、署名済み base64 エンコード・セキュリティー証明書を\n"+
                                     "              インポートし、レベル 1 管理対象システムすべてに、また証明書\n"+
                                     "              認証をサポートしている他の管理対象オブジェクトに配布します。\n"+
                                     "       -L | --lang language\n"+
                                     "              コマンドの実行に使用するロケールを指定します。\n"+
                                     "       -r | --revoke\n"+
                                     "              crl_file によって指定された絶対パスおよびファイル名を使用して、\n"+
                                     "              証明書取り消しリスト (CRL) をインポートし、そのファイルに\n"+
                                     "              リストされているセキュリティー証明書をレベル 1 管理対象\n"+
                                     "              システムで、また証明書認証をサポートしている他の管理対象\n"+
                                     "              オブジェクトで取り消します。\n"+
                                     "       -s | --set\n"+
                                     "              root_cert_file によって指定された絶対パスおよびファイル名を\n"+
                                     "              使用して、base64 エンコード・ルート証明書ファイルを\n"+
                                     "              インポートし、署名者との信頼関係を確立します。このアクションは\n"+
                                     " 一般的に、セキュリティー証明書の署名者ごとに一度だけ必要に\n"+
                                     " なります。  このコマンドは、サード・パーティーによって\n"+
                                     "              署名された証明書をインポートする場合のみ必要です。\n"+
                                     "              Director サーバーがデフォルトで使用する自己署名証明書には\n"+
                                     "              適用されません。\n"+
                                     "       -v | --verbose\n"+
                                     "              詳細メッセージを標準出力に書き込みます。\n"}
    };
}
