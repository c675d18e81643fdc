/*
 * Supplies the Japanese display text for an inventory view of IBM iSeries systems. The text covers
 * the factory name, the system name, two table names (hardware and ASP), their column headings,
 * and the coded values shown in some columns. Java's ResourceBundle.getBundle selects this class
 * by its _ja suffix when the requested locale is Japanese. It then calls getContents to fill its
 * key lookup. Keys that are absent here are looked up in the parent bundles of the same family, so
 * this class only has to hold the Japanese text.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table. Only getContents is overridden. Lookup, caching and
 * parent fallback all come from ListResourceBundle, so a caller reaches these strings through
 * getString on the bundle and never through this class directly.
 */
public class TWGInvAS400Resources_ja extends ListResourceBundle
{
  /**
   * Each row pairs a String key with its Japanese String value. ListResourceBundle expects exactly
   * two elements per row. Keys are dotted paths. ColumnName.<table>.<column> gives a heading, and
   * ColumnValue.<table>.<column>.<code> gives the text for one coded value. For example,
   * ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.OPERATIONAL resolves to the status text
   * 操作可能. Long values are split across literals joined with +. The compiler folds these into one
   * constant, and no separator is added at the joins, so any space must sit inside a literal. Thus
   * "物理フレーム" + " ID" becomes 物理フレーム ID, and "ATM ポート " + "622Mbps" becomes ATM ポート 622Mbps. Keys
   * must be unique, because the lookup holds one value per key.
   */
  private static final Object[][] contents = {

      { "FactoryName.Inventory.as400",                               "インベント" +
                                                                     "リー (iSeries" + ")" },
      { "TWGSystemNameAS400",                                        "IBM iSeries" },

      { "TableName.TWGAS400HardwareTable",                           "iSeries ハー" +
                                                                     "ドウェア" },
      { "TableName.TWGAS400ASPTable",                                "ASP" },



      { "ColumnName.TWGAS400HardwareTable.MANAGED_OBJ_ID",           "管理対象オブ" +
                                                                     "ジェクト ID" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BUS",      "リソース・" +
                                                                     "システム・" +
                                                                     "バス" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_CARD",     "リソース・" +
                                                                     "システム・" +
                                                                     "カード" },
      { "ColumnName.TWGAS400HardwareTable.PHYSICAL_CARD_POSITION",   "物理カードの" +
                                                                     "位置" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BOARD",    "リソース・" +
                                                                     "システム・" +
                                                                     "ボード" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_INDEX",           "索引" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_NAME",            "物理リソース" +
                                                                     "名" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_LEVEL",           "レベル" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_TYPE",            "タイプ" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_DESCRIPTION",     "説明" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_STATUS",          "状況" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_FUNCTION",        "リソース機能" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_DEVICE",  "リソース・" +
                                                                     "ストレー" +
                                                                     "ジ・デバイ" +
                                                                     "ス" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_ADAPTER", "リソース・" +
                                                                     "ストレー" +
                                                                     "ジ・アダプ" +
                                                                     "ター" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_IO_BUS",  "リソース・" +
                                                                     "ストレー" +
                                                                     "ジ I/O " +
                                                                     "バス" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_CONTROLLER", "リソース・" +
                                                                     "ストレー" +
                                                                     "ジ・コン" +
                                                                     "トローラー" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_PART_NUMBER",     "部品番号" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_PORT",    "リソース・" +
                                                                     "ストレー" +
                                                                     "ジ・ポー" +
                                                                     "ト" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_MODEL",           "モデル" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_SERIAL_NUMBER",   "シリアル番号" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_CAPACITY_KB",     "容量 (KB)" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_FREE_SIZE_KB",    "残りの空きス" +
                                                                     "ペース (KB)" },
      { "ColumnName.TWGAS400HardwareTable.RESOURCE_ASP",             "補助ストレー" +
                                                                     "ジ・プール" },
      { "ColumnName.TWGAS400HardwareTable.PROCESSOR_FEATURE_CODE",   "プロセッサー" +
                                                                     "・フィー" +
                                                                     "チャー・コ" +
                                                                     "ード" },
      { "ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_NAME",      "結合システム" +
                                                                     "名" },
      { "ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_TYPE",      "結合システム" +
                                                                     "・タイプ" },
      { "ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_MODEL",     "結合システム" +
                                                                     "・モデル" },
      { "ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_SERIAL_NUMBER", "結合システム" +
                                                                     "・シリアル" +
                                                                     "番号" },
      { "ColumnName.TWGAS400HardwareTable.PHYSICAL_FRAME_ID",        "物理フレーム" +
                                                                     " ID" },
      { "ColumnName.TWGAS400HardwareTable.PHYSICAL_DEVICE_POSITION", "物理デバイス" +
                                                                     "の位置" },
      { "ColumnName.TWGAS400HardwareTable.CONFIGURATION_OBJECT_NAME", "論理構成オブ" +
                                                                     "ジェクト名" },
      { "ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_RESOURCE_NAME", "前のレベルの" +
                                                                     "物理リソー" +
                                                                     "ス名" },
      { "ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_CONFIGURATION", "前のレベルの" +
                                                                     "論理構成名" },



      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TOKEN_RING_PORT", "トークンリ" +
                                                                     "ング・ポー" +
                                                                     "ト" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WIRELESS_CONNECTION", "無線接続" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_ADAPTER", "仮想アダプ" +
                                                                     "ター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_IO_UNIT", "テープ入出力" +
                                                                     "プロセッサ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AIX_IO_PROCESSOR", "AIX 入出力" +
                                                                     "プロセッサ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_ADAPTER", "暗号アダプ" +
                                                                     "ター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MFIO_PROCESSOR", "MFIO プロセ" +
                                                                     "ッサー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ASCII_WORK_STATION_CONTROLLER",
                                                                     "ASCII ワー" +
                                                                     "クステーシ" +
                                                                     "ョン・コン" +
                                                                     "トローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_CONTROLLER",
                                                                     "ワーク" +
                                                                     "ステーショ" +
                                                                     "ン・コン" +
                                                                     "トローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.HOST_BUS", "ホスト・バ" +
                                                                     "ス" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.INTERACTIVE_CARD", "対話式カー" +
                                                                     "ド" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_UNIT", "ディスク装置" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PORT", "通信ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NEXT_LEVEL_MAIN_STORAGE_CARD",
                                                                     "次のレベルの" +
                                                                     "メイン・スト" +
                                                                     "レージ・カ" +
                                                                     "ード" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_IO_PROCESSOR", "ファイル" +
                                                                     "・サーバー" +
                                                                     "入出力プロ" +
                                                                     "セッサー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FDDI_PORT", "FDDI ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ETHERNET_PORT", "イーサネット" +
                                                                     "・ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_CONTROL_PANEL", "システム制" +
                                                                     "御パネル" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_LIBRARY", "テープ・ライ" +
                                                                     "ブラリー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_PORT", "LAN ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.X21_PORT", "X.21 ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AUTOCALL_PORT", "自動呼び出し" +
                                                                     "ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXTENDER", "バス・エクス" +
                                                                     "テンダー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PROCESSOR_CAPACITY_CARD", "プロセッサ" +
                                                                     "ー・キャパ" +
                                                                     "シティー・" +
                                                                     "カード" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V36_PORT", "V.36 ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_CARD_ENCLOSURE", "メイン・カー" +
                                                                     "ド筐体" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_PORT", "V.24 ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_CONTROLLER", "テープ・コン" +
                                                                     "トローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_622MBPS", "ATM ポート " +
                                                                     "622Mbps" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PROCESSOR",
                                                                     "通信プロセッ" +
                                                                     "サー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_DEVICE", "ワーク" +
                                                                     "ステーショ" +
                                                                     "ン・デバイ" +
                                                                     "ス" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SHARED_BUS_EXPANSION_ADAPTER",
                                                                     "共用バス拡張" +
                                                                     "アダプター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_145MBPS", "ATM ポート " +
                                                                     "45Mbps" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_CONTROLLER", "光ディス" +
                                                                     "クコント" +
                                                                     "ローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DEVICE_SERVICES", "デバイス・サ" +
                                                                     "ービス" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_STORAGE_CARD", "メイン・スト" +
                                                                     "レージ・カ" +
                                                                     "ード" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_25MBPS", "ATM ポート" +
                                                                     " 25Mbps" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_PORT", "FAX ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_CONTROLLER", "ディスケット" +
                                                                     "・コントロ" +
                                                                     "ーラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_UNIT", "テープ装置" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_ADAPTER", "通信アダプ" +
                                                                     "ター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_155MBPS", "ATM ポート " +
                                                                     "155Mbps" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_DEVICE", "暗号デバイス" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NONHOST_BUS", "非ホスト・バ" +
                                                                     "ス" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STAION_PROCESSOR", "ワークステ" +
                                                                     "ーション・" +
                                                                     "プロセッサ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.UNKNOWN", "不明" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SERVICE_PROCESSOR", "サービス・" +
                                                                     "プロセッサ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_STORAGE_CONTROLLER", "ディスク" +
                                                                     "・ストレ" +
                                                                     "ージ・コン" +
                                                                     "トローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_ADAPTER", "ファイル" +
                                                                     "・サーバ" +
                                                                     "ー・アダプ" +
                                                                     "ター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_PROCESSOR", "暗号プロセ" +
                                                                     "ッサー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_ADAPTER", "ISDN アダプ" +
                                                                     "ター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_ADAPTER", "LAN アダプタ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_PORT", "仮想ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SDDI_PORT", "SDDI ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT", "ATM ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_34MBPS", "ATM ポート " +
                                                                     "34Mbps" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_100MBPS", "ATM ポート " +
                                                                     "100Mbps" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_IO_PROCESSOR", "結合機能" +
                                                                     "入出力プロ" +
                                                                     "セッサー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_FUNCTION_IO_PROCESSOR", "結合機能" +
                                                                     "入出力プロ" +
                                                                     "セッサー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V35_PORT", "V.35 ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_PROCESSOR", "システム・" +
                                                                     "プロセッサ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_ENHANCED_PORT", "V.24 拡張" +
                                                                     "ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_PRINTER", "ワーク" +
                                                                     "ステーショ" +
                                                                     "ン・プリン" +
                                                                     "ター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_UNIT", "ディスケット" +
                                                                     "装置" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PRINTER_DEVICE", "プリンター・" +
                                                                     "デバイス" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_PORT", "ISDN ポート" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.READ_CACHE", "リード・キャッ" +
                                                                     "シュ" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_ADAPTER", "FAX アダプター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SI_CONTROLLER", "SI コントロー" +
                                                                     "ラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_LIBRARY", "光ディスク・" +
                                                                     "ライブラリ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_CONTROLLER", "仮想コント" +
                                                                     "ローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.STORAGE_CONTROLLER", "ストレー" +
                                                                     "ジ・コント" +
                                                                     "ローラー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXPANSION_ADAPTER", "バス拡張ア" +
                                                                     "ダプター" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_STORAGE_UNIT", "光ディス" +
                                                                     "ク・ストレ" +
                                                                     "ージ装置" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.LOCAL_WORK_STATION", "ローカル・" +
                                                                     "ワークステ" +
                                                                     "ーション" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COUPLED_SYSTEM_ADAPTER",
                                                                     "結合アダプタ" +
                                                                     "ー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.CRYPTOGRAPHIC", "暗号" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.PROCESSOR", "プロセッサー" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMMUNICATIONS", "通信" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMBINED", "結合" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.STORAGE", "ストレージ" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.OPERATIONAL", "操作可能" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.INOPERATIVE", "操作不能" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_DETECTED", "検出されません" },
      { "ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_READY", "作動不能" },



      { "ColumnName.TWGAS400ASPTable.RESOURCE_INDEX",                "索引" },
      { "ColumnName.TWGAS400ASPTable.ASP_NUMBER",                    "補助ストレー" +
                                                                     "ジ・プール" },
      { "ColumnName.TWGAS400ASPTable.TYPE",                          "タイプ" },
      { "ColumnName.TWGAS400ASPTable.COMPRESSED_DISK_UNITS",         "圧縮済みディ" +
                                                                     "スク装置" },
      { "ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL",                "容量の合計 " +
                                                                     "(MB)" },
      { "ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL_AVAILABLE",      "使用可能な容" +
                                                                     "量の合計 " +
                                                                     "(MB)" },
      { "ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED",            "保護されてい" +
                                                                     "る容量 " +
                                                                     "(MB)" },
      { "ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED_AVAIL",      "保護されてい" +
                                                                     "る使用可能な" +
                                                                     "容量 " +
                                                                     "(MB)" },
      { "ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED",          "保護されてい" +
                                                                     "ない容量" +
                                                                     " (MB)" },
      { "ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED_AVAIL",    "保護されてい" +
                                                                     "ない使用可能" +
                                                                     "な容量 " +
                                                                     "(MB)" },
      { "ColumnName.TWGAS400ASPTable.NUMBER_DISK_UNITS",             "ディスク装置" +
                                                                     "の数" },
      { "ColumnName.TWGAS400ASPTable.NUMBER_MULTIPLE_CONN_DISKS",    "多重接続され" +
                                                                     "たディスクの" +
                                                                     "数" },
      { "ColumnName.TWGAS400ASPTable.OVERFLOW_STORAGE",              "オーバーフロ" +
                                                                     "ー・ストレー" +
                                                                     "ジ (MB)" },
      { "ColumnName.TWGAS400ASPTable.SYSTEM_STORAGE",                "システム・ス" +
                                                                     "トレージ" +
                                                                     " (MB)" },
      { "ColumnName.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY",      "圧縮リカバリ" +
                                                                     "ー・ポリシー" },
      { "ColumnName.TWGAS400ASPTable.END_IMMEDIATE_CONTROL",         "即時制御の終" +
                                                                     "了" },
      { "ColumnName.TWGAS400ASPTable.OVERFLOW_RECOVERY",             "オーバーフロ" +
                                                                     "ー・リカバ" +
                                                                     "リー結果" },




      { "ColumnValue.TWGAS400ASPTable.TYPE.SYSTEM",                  "システム ASP" },
      { "ColumnValue.TWGAS400ASPTable.TYPE.USER_NO_LIB",             "ライブラリー" +
                                                                     "を含まないユ" +
                                                                     "ーザー ASP" },
      { "ColumnValue.TWGAS400ASPTable.TYPE.USER_WITH_LIB",           "ライブラリー" +
                                                                     "を含むユーザ" +
                                                                     "ー ASP" },
      { "ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.ALL",    "すべて" },
      { "ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.SOME",   "一部" },
      { "ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.NONE",   "なし" },
      { "ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.IMMEDIATE", "即時にシステム ASP" +
                                                                     " にオーバー" +
                                                                     "フローする" },
      { "ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.POST_MESSAGE", "システム・メッ" +
                                                                     "セージを通知" +
                                                                     "して、データ" +
                                                                     "がシステム A" +
                                                                     "SP にオーバ" +
                                                                     "ーフローする" +
                                                                     "まで一定時間" +
                                                                     "待機します" },
      { "ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.USER_ACTION_REQ", "通常の操作を再" +
                                                                     "開するまでユ" +
                                                                     "ーザーのアク" +
                                                                     "ションを待機" +
                                                                     "します" },
      { "ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_END", "即時終了 (システ" +
                                                                     "ム ASP のみ)" },
      { "ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_CONTINUE", "実行継続 (システ" +
                                                                     "ム ASP のみ)" },
      { "ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_CANCELLED", "オーバーフロー・" +
                                                                     "リカバリー" +
                                                                     "は、実行前に" +
                                                                     "取り消されま" +
                                                                     "した" },
      { "ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_FAILED", "ユーザー ASP 内" +
                                                                     "のスペースが" +
                                                                     "不足しているた" +
                                                                     "め、オーバーフ" +
                                                                     "ロー・リカバ" +
                                                                     "リーが失敗しま" +
                                                                     "した" },
      { "ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_SUCCESSFUL", "オーバーフロー" +
                                                                     "したすべての" +
                                                                     "ストレージが" +
                                                                     "正常に移動さ" +
                                                                     "れました" },
   };


  /**
   * ListResourceBundle calls this method when it builds its key lookup, and it answers getString,
   * getObject and getKeys from that lookup.
   */
  @Override
  public Object[][] getContents(){
    // Returns the static array itself rather than a new array. Every call, and every instance of
    // this bundle, therefore sees the same rows.
    return  contents;
  }


}
