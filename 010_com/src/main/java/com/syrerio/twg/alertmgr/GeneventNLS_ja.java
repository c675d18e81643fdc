/*
 * Supplies the Japanese text for the Genevent command's messages and help screen as a
 * ListResourceBundle: each entry pairs a fixed key with a localized string. Strings holding {0} or
 * {1} are patterns to be filled in with java.text.MessageFormat. ResourceBundle.getBundle picks
 * this class for Japanese locales through the _ja suffix on the bundle's base name, and a key not
 * found here is looked up in any parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Lookup by key goes through ListResourceBundle, which builds its table from getContents, so the
 * order of the rows below has no effect on which string a key returns.
 */
public class GeneventNLS_ja extends ListResourceBundle
{
   /**
    * Each row is {key, value}, and the keys are the same ones the French and Italian bundles use.
    * In SEND_LOC_FAIL the doubled quotes come out of MessageFormat as single ones, so a code
    * argument of 1F prints as X'1F'. BAD_PARM joins its two arguments with a colon, so SEV and 9
    * print as SEV:9.
    */
   private static final Object[][] contents = {

{"HELP_TEXT10",             ""},
{"SERV_NODE_CONN_FAIL",     "{0} へのイベントの送信中に接続障害が起こりました"},
{"HELP_SEV",                "\t/SEV:sev                   イベント重大度"},
{"SERV_NODE_UNIQUE_ID",     "致命的エラー: システム固有の ID を判別できませんでした"},
{"INVALID_KEYWORD",         "{0} は有効なキーワードとして認識されません"},
{"SERV_NODE_CLSE_FAIL",     "サービス・ノードを閉じることができませんでした"},
{"BAD_PARM",                "キーワード {0}:{1} に指定された値が無効です"},
{"MISS_DATA_TYPE",          "タイプ"},
{"SERV_NODE_CONN_DROP",     "{0} へのイベントの送信中に接続割り込みが起こりました"},
{"SEND_LOC_FAIL",           "サーバーにイベントを送信中に通信障害が発生しました。 (RC = X''{0}'')"},
{"SERV_NODE_FACT_CLASS",    "サービス・ノード・ファクトリー・クラス: {0} が見つかりませんでした"},
{"SEND_LOC_SUCC",           "イベントがサーバーに正常に送信されました"},
{"HELP_TXT10",              "\t    区切って組み込むことができます。  例: release=director2,build=BVT"},
{"SERV_NODE_IMPL_ACC",      "サービス・ノード・インプリメンテーション・ファクトリー: {0} にアクセスできませんでした"},
{"SERV_NODE_CREATE_FAIL",   "サービス・ノードを作成できませんでした"},
{"SERV_NODE_INIT_FAIL",     "致命的エラー: サービス・ノードを初期化できません"},
{"CMD_CONN_FAIL",           "{0} へのイベントの送信中に接続割り込みが起こりました"},
{"SERV_NODE_FACT_INST",     "サービス・ノード・インプリメンテーション・ファクトリー: {0} をインスタンス化できませんでした"},
{"HELP_TEXT9",              "\t                              (\"User application encountered an error\")"},
{"HELP_TEXT8",              "\t/TEXT:\"text\"               フリー・フォーム引用符付きストリング"},
{"HELP_TEXT7",              "\t                              (\"UserAppName.Database.Update Record\")"},
{"HELP_TEXT6",              "\t/TYPE:\"type\"               ドット区切りストリング (最小で 2 レベル名)"},
{"HELP_TEXT5",              "\t------------------------"},
{"HELP_TEXT4",              "\t必要パラメーター:"},
{"MISS_DATA_TEXT",          "テキスト"},
{"HELP_TEXT3",              ""},
{"HELP_TEXT2",              "\tパラメーター:                説明"},
{"HELP_TEXT1",              ""},
{"STR_CANT_GET_SERVERS",    "GENEVENT が EventServer リストを要求できませんでした"},
{"HELP_TEXT0",              "Genevent"},
{"HELP_SEVDEF",             "\t                              デフォルト: {0}"},
{"COPYRIGHT",               "(C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
{"HELP_TXT9",               "\t注: その他の各パラメーターには、複数のキーワードと値の対をコンマで"},
{"HELP_TXT8",               "\t                              例: returnCode=70000"},
{"MISS_DATA",               "{0} は必要パラメーターです"},
{"HELP_SEVTYPE",            "\t                              {0}"},
{"HELP_TXT7",               "\t/LONG:keyword=value        長イベント詳細データ"},
{"HELP_TXT6",               "\t                              例: returnCode=16"},
{"OUT_RANGE",               "{0} に指定された値が範囲外です ({1})"},
{"HELP_TXT5",               "\t/INTEGER:keyword=value     整数イベント詳細データ"},
{"HELP_TXT4",               "\t                              例: release=director2"},
{"HELP_TXT3",               "\t/STRING:keyword=value      ストリング・イベント詳細データ"},
{"HELP_TXT2",               "\t------------------------"},
{"HELP_TXT1",               "\tその他のパラメーター:"},
{"HELP_TXT0",               ""},
{"SEND_REM_FAIL",           "{0} のサーバーにイベントを送信中に通信障害が発生しました。 (RC = X''{1}'')"},
{"TERM",                    "処理が終了しました!"},
{"HELP_TEXT16",             "\t                              例: NETBIOS::TWGSVR1"},
{"HELP_TEXT15",             "\t                              デフォルト: このステーションのイベント・サーバー"},
{"HELP_TEXT14",             "\t                              形式: (protocol::name)"},
{"HELP_TEXT13",             "\t/DEST:destination          サーバー・アドレス"},
{"HELP_TEXT12",             "\t------------------------"},
{"HELP_TEXT11",             "\tオプション・パラメーター:"},
{"SEND_REM_SUCC",           "イベントが {0} のサーバーに正常に送信されました"}
   };
   
   
   /**
    * Returns the same static array on every call; ListResourceBundle reads it to fill its lookup
    * table.
    */
   public Object[][] getContents() {
      return contents;
   }
   
}
