/*
 * Supplies the Japanese text for the acquisition error messages and panel labels as a
 * java.util.ListResourceBundle. Each public key constant is a String whose value equals its own
 * name. CONTENTS pairs each key with its localized text, and getContents hands that table to the
 * ResourceBundle machinery, which answers getString lookups from it. Message texts start with an
 * ATKUPD identifier, and some carry MessageFormat-style placeholders such as {0} and {1} that
 * callers fill in. The label entries hold plain words with no identifier or placeholder.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * Resource strings (Japanese variant)
 */
public class AcquisitionBaseResources_ja extends ListResourceBundle
{
  // Constants
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Corp (5698-FRA) (C) Copyright Example Corp. (2000). All Rights Reserved";

  /**
   * Holds the fully qualified name of this class, spelled out as a literal string.
   */
  public static final String CLASS_NAME =
    "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_ja";

  // Keys
  public static final String EXC_CREATE_UOCPROVIDER            = "EXC_CREATE_UOCPROVIDER";
  /**
   * Because every key constant is a compile-time constant, CONTENTS can use it while the class
   * initializes, whatever order the fields are declared in; renaming a constant's value also
   * changes the key that lookups must use.
   */
  public static final String ERR_ECC_INIT                      = "ERR_ECC_INIT";
  /**
   * The matching text takes one argument, {0}, which is shown in double quotes as the conflicting
   * key.
   */
  public static final String ECCBASEEXTENSION_CONFLICTINGKEYS  = "ECCBASEEXTENSION_CONFLICTINGKEYS";

  // ECC exception keys

  public static final String ECC_EXC_CONN                       = "ECC_EXC_CONN";
  /**
   * The ECC keys from here through ECC_EXC_CLOSE_CONTEXT_FAILED map, in declaration order, to the
   * identifiers ATKUPD803E through ATKUPD836E in CONTENTS.
   */
  public static final String ECC_EXC_TEMP_CONN                  = "ECC_EXC_TEMP_CONN";
  public static final String ECC_EXC_HTTP                       = "ECC_EXC_HTTP";
  public static final String ECC_EXC_UNEXPECTED                 = "ECC_EXC_UNEXPECTED";
  public static final String ECC_EXC_FILEACCESS                 = "ECC_EXC_FILEACCESS";
  public static final String ECC_EXC_FILECREATE                 = "ECC_EXC_FILECREATE";
  public static final String ECC_EXC_FILELOCKED                 = "ECC_EXC_FILELOCKED";
  /**
   * This message and ECC_EXC_PROXY_CONN each take two arguments: {0} is the proxy host name and
   * {1} is the port.
   */
  public static final String ECC_EXC_PROXY_AUTH                 = "ECC_EXC_PROXY_AUTH";
  public static final String ECC_EXC_PROXY_CONN                 = "ECC_EXC_PROXY_CONN";
  /**
   * The matching text takes {0} as a size in megabytes.
   */
  public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE     = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
  /**
   * This message and ECC_EXC_DOWNLOAD_TIMEDOUT take {0} as a number of seconds.
   */
  public static final String ECC_EXC_QUERY_TIMEDOUT             = "ECC_EXC_QUERY_TIMEDOUT";
  public static final String ECC_EXC_DOWNLOAD_TIMEDOUT          = "ECC_EXC_DOWNLOAD_TIMEDOUT";
  public static final String ECC_EXC_CONN_TIMEDOUT              = "ECC_EXC_CONN_TIMEDOUT";
  public static final String ECC_EXC_DOWNLOAD_AUTH              = "ECC_EXC_DOWNLOAD_AUTH";
  public static final String ECC_EXC_DOWNLOAD_SERVER_NA         = "ECC_EXC_DOWNLOAD_SERVER_NA";
  public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR  = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
  /**
   * This message takes the unresolved host name as {0}, and ECC_EXC_PROXY_DOWNLOAD_SRV_PORT takes
   * the non-numeric port value as {0}.
   */
  public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME= "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
  public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT    = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
  public static final String ECC_EXC_CANCELED                   = "ECC_EXC_CANCELED";
  public static final String ECC_EXC_SERVICEPROVIDER            = "ECC_EXC_SERVICEPROVIDER";
  public static final String ECC_EXC_SERVICEPROVIDER_NA         = "ECC_EXC_SERVICEPROVIDER_NA";
  public static final String ECC_EXC_CONFIGURATION_FILE_ERROR   = "ECC_EXC_CONFIGURATION_FILE_ERROR";
  public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR     = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
  public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND    = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
  /**
   * The singular key takes the update name as {0}, while ECC_EXC_QUERY_UPDATES_NOT_FOUND takes no
   * arguments.
   */
  public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND     = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
  public static final String ECC_EXC_DOWNLOAD_UPDATE_PACKAGE    = "ECC_EXC_DOWNLOAD_UPDATE_PACKAGE";
  /**
   * This message and the installable, generic file and unexpected-with-file keys take two
   * arguments: {0} is the update ID and {1} is the failing file.
   */
  public static final String ECC_EXC_DOWNLOAD_METADATA_FILE     = "ECC_EXC_DOWNLOAD_METADATA_FILE";
  public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE  = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
  public static final String ECC_EXC_DOWNLOAD_FILE              = "ECC_EXC_DOWNLOAD_FILE";
  /**
   * This is the one-argument variant, with only the update ID as {0}; the _FILE key that follows
   * adds the file name as {1}.
   */
  public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE
                                                                = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
  public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE
                                                                = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
  public static final String ECC_EXC_TIMEDOUT                   = "ECC_EXC_TIMEDOUT";
  public static final String ECC_EXC_CANCEL_FAILED              = "ECC_EXC_CANCEL_FAILED";
  public static final String ECC_EXC_CLOSE_CONTEXT_FAILED       = "ECC_EXC_CLOSE_CONTEXT_FAILED";

  // Non-ECC exception keys

  public static final String ECC_EXC_UPDATE_STATUS_ERROR          = "ECC_EXC_UPDATE_STATUS_ERROR";
  /**
   * The keys in this group map to ATKUPD837E through ATKUPD842E.
   */
  public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
  public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR       = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
  /**
   * The matching text reports the rejected status value as {0}.
   */
  public static final String ECC_EXC_INVALID_UPDATE_STATUS         = "ECC_EXC_INVALID_UPDATE_STATUS";
  public static final String ECC_EXC_BUILD_FILTER                  = "ECC_EXC_BUILD_FILTER";
  public static final String ECC_EXC_FILTER_TO_SQL                 = "ECC_EXC_FILTER_TO_SQL";

  /**
   * This key is declared apart from the group above, and its entry comes last among the messages,
   * as ATKUPD843E.
   */
  public static final String EXC_CREATE_UOCDATAPROVIDER              = "EXC_CREATE_UOCDATAPROVIDER";

  // Panel labels
  public static final String LABEL_CATEGORY          = "LABEL_CATEGORY";
  /**
   * The label entries have no ATKUPD identifier and no placeholders, so they can be shown as they
   * are.
   */
  public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED";
  public static final String LABEL_SEVERITY          = "LABEL_SEVERITY";

  /**
   * List of key and value pairs
   * @return Object[][]
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself. ListResourceBundle calls this when a lookup is first
    // made and loads the rows into its own map, so later changes to the array do not reach an
    // already loaded bundle. A null key or value in any row makes that load throw
    // NullPointerException. If a key appears twice, the later row overwrites the earlier one in
    // that map.
    return CONTENTS;
  }

  /**
   * Each row is a two-element array of a key string and its text. The rows follow the order of the
   * key constants, grouped the same way. A key missing here is looked up in the parent bundle of
   * the same base name, as the standard ResourceBundle fallback does. A key missing there as well
   * makes getString throw MissingResourceException.
   */
  private static final Object[][] CONTENTS =
  {

  // Keys
  {
     EXC_CREATE_UOCPROVIDER,
     "ATKUPD800E IOrderContextProvider をインスタンス化するときに例外が発生しました。"
  },
  {
     ERR_ECC_INIT,
     "ATKUPD801E ディレクトリー \"{0}\" で電子カスタマー・ケア構成を初期化するときに例外が発生しました。"
  },
  {
     ECCBASEEXTENSION_CONFLICTINGKEYS,
     "ATKUPD802E ECC PlatformExtension で、登録されている複数の eccbase 拡張インスタンスと一致するキー \"{0}\" が見つかりました。"
  },
  {
     ECC_EXC_CONN,
     "ATKUPD803E 接続エラーが発生しました。"
  },
  {
     ECC_EXC_TEMP_CONN,
     "ATKUPD804E 接続エラーが発生しました。 後で再試行してください。"
  },
  {
     ECC_EXC_HTTP,
     "ATKUPD805E HTTP エラーが発生しました。"
  },
  {
     ECC_EXC_UNEXPECTED,
     "ATKUPD806E 予期しない取得エラーが発生しました。"
  },
  {
     ECC_EXC_FILEACCESS,
     "ATKUPD807E 予期しない取得エラーが発生しました: ファイルにアクセスできません。"
  },
  {
     ECC_EXC_FILECREATE,
     "ATKUPD808E 予期しない取得エラーが発生しました: ファイルを作成できません。"
  },
  {
     ECC_EXC_FILELOCKED,
     "ATKUPD809E 予期しない取得エラーが発生しました: ファイルがロックされています。"
  },
  {
     ECC_EXC_PROXY_AUTH,
     "ATKUPD810E 構成済みのホスト名とポートを使用してプロキシー・サーバーに対して認証を行うことができません。 ホスト名: \"{0}\"。ポート: \"{1}\"。"
  },
  {
     ECC_EXC_PROXY_CONN,
     "ATKUPD811E 構成済みのホスト名とポートを使用してプロキシー・サーバーに接続できません。 ホスト名: \"{0}\"。ポート: \"{1}\"。"
  },
  {
     ECC_EXC_PROXY_DOWNLOAD_MAXSIZE,
     "ATKUPD812E 更新ライブラリーが最大構成サイズ \"{0}\" MB を超えるため、更新をダウンロードできません。"
  },
  {
     ECC_EXC_QUERY_TIMEDOUT,
     "ATKUPD813E 使用可能な更新を照会するときに、制限時間の \"{0}\" 秒を超えました。 ポート 80 および 443 経由のインターネット接続を確認してください。"
  },
  {
     ECC_EXC_DOWNLOAD_TIMEDOUT,
     "ATKUPD814E 更新を取得するときに、制限時間の \"{0}\" 秒を超えました。"
  },
  {
     ECC_EXC_CONN_TIMEDOUT,
     "ATKUPD815E 接続操作がタイムアウトになりました。 ポート 80 および 443 経由のインターネット接続を確認してください。"
  },
  {
     ECC_EXC_DOWNLOAD_AUTH,
     "ATKUPD816E ダウンロード認証に失敗しました。"
  },
  {
     ECC_EXC_DOWNLOAD_SERVER_NA,
     "ATKUPD817E ダウンロード・サーバーは現在使用できません。 ポート 80 および 443 経由のインターネット接続を確認してください。"
  },
  {
     ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR,
     "ATKUPD818E 更新ファイルの取得中に予期しないエラーが発生しました。"
  },
  {
     ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME,
     "ATKUPD819E プロキシー・サーバーのホスト名 \"{0}\" を解決できません。"
  },
  {
     ECC_EXC_PROXY_DOWNLOAD_SRV_PORT,
     "ATKUPD820E プロキシー・サーバーのポートが、非数値に設定されています: \"{0}\""
  },
  {
     ECC_EXC_CANCELED,
     "ATKUPD821E 要求された操作がキャンセルされました。"
  },
  {
     ECC_EXC_SERVICEPROVIDER,
     "ATKUPD822E サービス・プロバイダーでエラーが報告されました。"
  },
  {
     ECC_EXC_SERVICEPROVIDER_NA,
     "ATKUPD823E このサービス・プロバイダーは現在使用できません。 ポート 80 および 443 経由のインターネット接続を確認してください。"
  },
  {
     ECC_EXC_CONFIGURATION_FILE_ERROR,
     "ATKUPD824E 構成ファイルにエラーがあります。"
  },
  {
     ECC_EXC_UNEXPECTED_QUERY_ERROR,
     "ATKUPD825E 使用可能な更新を照会中に、予期しないエラーが発生しました。 ポート 80 および 443 経由のインターネット接続を確認してください。"
  },
  {
     ECC_EXC_QUERY_UPDATES_NOT_FOUND,
     "ATKUPD826E 要求された更新はいずれも、修正サービス・プロバイダーにありません。"
  },
  {
     ECC_EXC_QUERY_UPDATE_NOT_FOUND,
     "ATKUPD827E 更新 \"{0}\" は、修正サービス・プロバイダーに見つからないため、取得できません。"
  },
  {
     ECC_EXC_DOWNLOAD_UPDATE_PACKAGE,
     "ATKUPD828E 使用可能な更新を調べるときにエラーが発生しました。 更新 ID: \"{0}\"。"
  },
  {
     ECC_EXC_DOWNLOAD_METADATA_FILE,
     "ATKUPD829E 更新 ID \"{0}\" に関する情報を取得するときにエラーが発生しました。 エラーになっているファイルは \"{1}\" です。"
  },
  {
     ECC_EXC_DOWNLOAD_INSTALLABLE_FILE,
     "ATKUPD830E 更新 ID \"{0}\" の更新インストール・ファイルを取得するときにエラーが発生しました。 エラーになっているファイルは \"{1}\" です。"
  },
  {
     ECC_EXC_DOWNLOAD_FILE,
     "ATKUPD831E 更新 ID \"{0}\" のファイルを取得するときにエラーが発生しました。 エラーになっているファイルは \"{1}\" です。"
  },
  {
     ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE,
     "ATKUPD832E 更新 ID \"{0}\" に関して、予期しない取得エラーが発生しました。"
  },
  {
     ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE,
     "ATKUPD833E 更新 ID \"{0}\" に関して、予期しない取得エラーが発生しました。 エラーになっているファイルは \"{1}\" です。"
  },
  {
     ECC_EXC_TIMEDOUT,
     "ATKUPD834E 操作がタイムアウトになりました。 ポート 80 および 443 経由のインターネット接続を確認してください。"
  },
  {
     ECC_EXC_CANCEL_FAILED,
     "ATKUPD835E 取得操作の取り消し中にエラーが発生しました。"
  },
  {
     ECC_EXC_CLOSE_CONTEXT_FAILED,
     "ATKUPD836E 取得コンテキストのクローズ中にエラーが発生しました。"
  },

  // Non-ECC keys
  {
     ECC_EXC_UPDATE_STATUS_ERROR,
     "ATKUPD837E 更新状況の判別中にエラーが発生しました。"
  },
  {
     ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR,
     "ATKUPD838E 更新情報の処理中にエラーが発生しました。"
  },
  {
     ECC_EXC_CONCURRENT_ACCESS_ERROR,
     "ATKUPD839E 複数の更新取得スレッドに関して、同時アクセス・エラーが発生しました。"
  },
  {
     ECC_EXC_INVALID_UPDATE_STATUS,
     "ATKUPD840E 正しくない更新状況が検出されました。 状況: \"{0}\"。"
  },
  {
     ECC_EXC_BUILD_FILTER,
     "ATKUPD841E 更新取得基準フィルターを作成するときにエラーが発生しました。"
  },
  {
     ECC_EXC_FILTER_TO_SQL,
     "ATKUPD842E 更新取得基準フィルターを SQL 照会ストリングに変換するときにエラーが発生しました。"
  },
  {
     EXC_CREATE_UOCDATAPROVIDER,
     "ATKUPD843E IECCOrderContextDataProvider をインスタンス化するときに例外が発生しました。"
  },

  // Panel labels
  {
     LABEL_CATEGORY,
     "カテゴリー"
  },
  {
     LABEL_CATEGORY_NOT_USED,
     "未使用"
  },
  {
     LABEL_SEVERITY,
     "重大度"
  },
  };
}
