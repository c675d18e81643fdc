/*
 * Supplies the Japanese texts for the lsinv command under the same keys as the Italian table. They
 * cover five long-format column labels, the man-page sections (purpose, synopsis, description,
 * operands, options, exit status and examples), the usage screen and four execution error
 * messages. The texts live in one static two-column table, which getContents passes to
 * ListResourceBundle for lookup by key. The column, table and invalid-entry errors hold a {0}
 * placeholder that stands for the name being reported.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * getBundle can resolve to this class for a Japanese locale because of the _ja suffix on the base
 * name CLIInventoryBundleNLS. The option letters, command syntax and operand names such as
 * EntryList and object_list appear in Latin script inside the texts, matching the literal command
 * line, while only the prose is Japanese. The source contains Japanese characters, so it must be
 * compiled with the encoding it was saved in, or the texts come out garbled.
 */
public class CLIInventoryBundleNLS_ja extends ListResourceBundle {

    /************************************************************************/
    /*  Internal variables                                                  */
    /************************************************************************/

    /** Table containing a list of the locale specific texts */
    static final private Object[][] contents = {

        {"longformat.option.disname", "表示名"},
        {"longformat.option.supval", "サポートされる演算子"},
        {"longformat.option.colval", "列の値"},
        {"longformat.option.dbname", "データベース名"},
        {"longformat.option.coltype", "列タイプ"},        
        {"manpage.lsinv.header.main", 
         "\n" +
         "lsinv コマンド\n" +
         "\n" +
         "目的:\n" +
         "       lsinv - インベントリー値をリストします。\n"},
        {"manpage.lsinv.header.synopsis", 
         "\n" +
         "構文:\n" +
         "       dircli lsinv [-e EntryList]\n" +
         "\n" +
         "       dircli lsinv [-l] [-e EntryList]\n" +
         "\n" +
         "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
         "                    -N group_list | -f file | -t type | [-n] object_list]\n"},
        {"manpage.lsinv.header.description", 
         "\n" +
         "説明:\n" +
         "       lsinv コマンドは、管理対象オブジェクトまたはグループに関する\n" +
         "       インベントリー情報をリストします。\n" +
         "\n" +
         "       オプションを指定しないと、このコマンドはすべての\n" +
         "       インベントリー・テーブルおよび列をリストします。\n"},
        {"manpage.lsinv.header.operands", 
         "\n" +
         "オペランド:\n" +
         " 必要に応じて、オブジェクト・リストをオペランドとして使用します。\n" +
         "      オブジェクト・リストの前に -n オプションを付けることができます。\n" +
         "\n" +
         "オプション:\n" +
         ""},
        {"manpage.option.long", 
         "\n" +
         "       -l | --long\n" +
         "              インベントリー情報を長形式で表示します。\n" +
         "              ターゲット・オブジェクトなしで呼び出されると、情報\n" +
         "              (列データ・タイプ、ID、およびサポートされる操作など) のみを\n" +
         "              表示します。\n"},
        {"manpage.option.entry", 
         "\n" +
         "       -e | --entry entry_list\n" +
         "              指定された項目リストを表示します。entry_list オペランドは、\n" +
         "              INV.table または INV.table.column フォーマットの後に続きます。\n" +
         "              ターゲット・オブジェクトとともに指定されると、特定のテーブル\n" +
         "              および列の値の情報がリストされます。\n"},
        {"manpage.option.Values", 
         "\n" +
         "       -V | --values\n" +
         "              それぞれの列の値をすべて、指定されたテーブル項目に表示します。\n"},
        {"manpage.option.delimiter", 
         "\n" +
         "       -d | --delimiter symbol\n" +
         "              データ・セットを区切る文字または文字のセットを\n" +
         "              指定します。\n" +
         "\n" +
         "              o オプションなしで使用すると、IBM Director はデフォルトで、\n" +
         "                個別のデータ・セットを改行で区切ります。-d オプションを\n" +
         "                発行すると、改行は指定された文字または文字のセットで、区切り\n" +
         "                文字に置き換えられます。\n" +
         "\n" +
         "              o -l と一緒に使用した場合、-d オプションは無視されます。\n"},
        {"manpage.lsinv.trailer", 
         "\n" +
         "終了時の状況:\n" +
         "       0  = インベントリーは正常にリストされました。\n" +
         "       1  = 使用法エラーが発生しました。\n" +
         "       20 = 管理対象オブジェクトが見つかりません。\n" +
         "       21 = グループが見つかりません。\n" +
         "       60 = テーブルが見つかりません。\n" +
         "       61 = 列が見つかりません。\n" +
         "       62 = データベースは非アクティブです。\n" +
         "\n" +
         "例:\n" +
         "      1.  データベース、テーブル、および列をすべてリストする場合:\n" +
         "             dircli lsinv\n" +
         "\n" +
         "      2. 特定の項目を長形式で表示する場合:\n" +
         "             dircli lsinv -l -e \"INV.UMS_CACHE\"\n" +
         "\n" +
         "      3. オブジェクトのインベントリー情報をすべてリストする場合:\n" +
         "             dircli lsinv -n node1\n" +
         "\n" +
         "      4. ターゲット・オブジェクトを使用している特定のテーブル項目をリストする\n" +
         "         場合:\n" +
         "             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
         "\n" +
         "      5. ターゲット・オブジェクトを使用している特定の列をリストする場合:\n" +
         "dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},
        {"usage.display.lsinv", 
         "\n" +
         "使用法: dircli lsinv [-h | -? | --help] [-L language]\n" +
         "\n" +
         "       dircli lsinv [-e EntryList]\n" +
         "       dircli lsinv [-l] [-e EntryList]\n" +
         "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
         "                    -N group_list | -f file| -t type | [-n] object_list]\n" +
         "\n" +
         "       -d | --delimiter symbol\n" +
         "              インベントリー項目を区切るための区切り文字を指定します。\n" +
         "       -e | --entry entry_list\n" +
         "              指定された項目リストを表示します。\n" +
         "       -f | --file file\n" +
         "              ファイルまたは標準入力パイプで指定されたオブジェクトを\n" +
         "              ターゲットにします。\n" +
         "       -h | -?\n" +
         "              要約ヘルプをリストします。\n" +
         "       --help\n" +
         "              詳細ヘルプをリストします。(man ページと同等)\n" +
         "       -L | --lang language\n" +
         "              コマンドの実行に使用するロケールを指定します。\n" +
         "       -l | --long\n" +
         "              出力を長形式で表示することを指定します。\n" +
         "       -N | --groups list\n" +
         "              グループ名または ID のリストで指定されたグループをターゲットに\n" +
         "              します。\n" +
         "       -n | --names list\n" +
         "              管理対象オブジェクト名または ID のリストで指定された\n" +
         "              管理対象オブジェクトをターゲットにします。\n" +
         "       -t | --type list\n" +
         "              ターゲットとなる管理対象オブジェクトをフィルターに掛け、特定の\n" +
         "              タイプの管理対象オブジェクトのみを選択します。\n" +
         "       -V | --values\n" +
         "              項目の異なる値を表示します。\n" +
         "       -v | --verbose\n" +
         "              詳細メッセージを標準出力に書き込みます。\n"},
        {"exec.err.colNotFound", 
         "実行エラー: 次の列が見つかりませんでした: {0}\n"},
        {"exec.err.tableNotFound", 
         "実行エラー: 次のテーブルが見つかりません: {0}\n"},
        {"exec.err.invalidEntry", 
         "実行エラー: 次のインベントリー項目は無効です: {0}\n"},
        {"exec.err.dbInactive", 
         "実行エラー: データベースはアクティブではありません。\n"},
    };
    //*** End of Table ****************************************************

    /************************************************************************/
    /*  METHODS                                                             */
    /************************************************************************/
/*****************************************************************************
 * Returns the contents of a table indicating locale specific texts.
 *
 *  The first column of the table is the key name which is used to retrive the data
 *  in the java code.  It should not be translated.  The second column is the
 *  locale specific text that will be displayed.
 *
 *  Part of ListResourceBundle.
 *
 * @return     The contents value.
 */
    public Object[][] getContents() {
        // Hands ListResourceBundle the shared table itself. The library copies the pairs into its
        // own map on the first lookup and answers later getString calls from that map, so the
        // array is not read again. A key missing here is looked up in the parent bundle, and
        // getString throws MissingResourceException if no bundle in the chain has it.
        return contents;
    }

}
