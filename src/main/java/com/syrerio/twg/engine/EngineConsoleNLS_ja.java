/*
 * Supplies Japanese text for the engine console as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Japanese locale because of the _ja suffix on the class
 * name. A single static table maps string keys, grouped by the console panel or dialog that uses
 * them, to translated labels, accessible descriptions, status indicators and message texts.
 * getContents hands that table to ListResourceBundle, which reads it when the first key is looked
 * up. Any key missing from this table falls back to the parent bundle in the locale chain.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * This class provides Japanese resources for the engine console
 */
public class EngineConsoleNLS_ja extends ListResourceBundle
{
   /**
    * Each row is a two-element key/value pair. ListResourceBundle throws a NullPointerException
    * for a null key or value, and if a key appeared twice, the later row would replace the earlier
    * one in its lookup map. Values containing {0} are patterns whose placeholder must survive
    * translation. An embedded \n splits a dialog message over two lines, as in addpanel.err.msg,
    * whose two concatenated literals are joined at compile time.
    */
   private static final Object[][] contents =
   {
      //MOFConfigPanel
      { "mofconfig.label.autoadd", "サーバーに接続する未知のエージェントを自動的に追加する" },
      { "mofconfig.label.autoclientsecure", "非セキュア・システムを自動的にセキュアにする" },
      { "mofconfig.label.autodiscperiod", "自動検出周期 (時間)" },
      { "mofconfig.label.autopingperiod", "存在検査期間 (分)" },
      { "mofconfig.label.disabled", "無効" },
      { "mofconfig.label.autodiscperiod.accessibleDesc",
         "管理を目的として SNMP デバイスの自動検出を試行する間隔の時間数。" },
      { "mofconfig.label.autopingperiod.accessibleDesc",
         "管理対象の各 SNMP デバイスの状況の検査を試行する間隔の分数。" },

      { "mofconfig.accessibleDesc.autoadd",
        "このボックスにチェック・マークを付けて、サーバーに接続している不明な {0} を「グループ・コンテンツ」ペインに自動的に追加するようサーバーに指示します。" },
      { "mofconfig.accessibleDesc.autoclientsecure",
        "このボックスにチェック・マークを付けて、サーバーが検出した、管理可能な非セキュア {0} を自動的にセキュアにすることをサーバーに指示します。" },
      { "mofconfig.accessibleDesc.autodiscperiod",
        "このコンボ・ボックスから、サーバーが管理のために他の {0} を自動的に検出しようとする頻度を選択します。" },
      { "mofconfig.accessibleDesc.autopingperiod",
        "このコンボ・ボックスから、サーバーが管理可能な {0} の状況を検査する頻度を選択します。" },
      { "mofconfig.accessibleDesc.clientpanel",
        "このパネルでは、{0} のディスカバリー、存在検査、および自動セキュリティー・プリファレンスを指定できます。" },
      //AddClientPanel(console)
      { "addpanel.field.address.AccDesc",
        "このフィールドにネットワーク・アドレスを入力してください。" },
      { "addpanel.field.sysname.AccDesc",
        "このフィールドにシステム名を入力してください。" },
      { "addpanel.combo.protocol.AccDesc",
        "このコンボ・ボックスからネットワーク・プロトコルを選択してください。" },
      { "addpanel.err.title", "サーバー通信エラー" },
      { "addpanel.err.msg",
        "サポートされているネットワーク・プロトコルにアクセス\n" +
        "しようとしたときに、通信エラーが発生しました。" },
      { "addpanel.label.address", "ネットワーク・アドレス *" },
      { "addpanel.label.protocol", "ネットワーク・プロトコル *" },
      { "addpanel.label.note", "* は必須フィールドを示します" },
      { "addpanel.label.sysname", "システム名" },
      { "addpanel.indicator.ready", "作動可能" },
      { "addpanel.indicator.searching", "検索しています..." },
      { "addpanel.indicator.protocols", "プロトコルを判別しています..." },

      // the info message that tells the user how long it takes
      // for the new system to show. IMPORTANT: preserve the
      // {0}!!
      { "addobject.goodrslt.msg",
      "新しいシステムの追加が完了しました。\n" +
      "新しいシステムが現在オンラインでなく、{0} エージェントが実行されていない場合\n" +
      "すぐに表示されない可能性があります。" },
      { "addobject.badaddrrslt.msg",
      "新しいシステム用として指定されたアドレスは無効です。" },
      { "addobject.badothrrslt.msg",
      "新しいシステムの追加中にエラーが発生しました。\n" +
      "システムは追加されませんでした。" },
      { "addobject.goodrslt.title", "追加されました" },
      { "addobject.badaddrrslt.title", "無効なアドレス・エラー" },
      { "addobject.badothrrslt.title", "システム・エラーの追加" },

      //servprefs.restart.message
      { "servprefs.message.restart", "コンソール接続設定に行った変更は、\nサーバーを再起動するまで反映されません。" },
      { "servprefs.message.noconn", "TCP および SSL 接続がどちらも使用不可になっている場合、コンソールから\nサーバーに接続することはできません。" },
      { "servprefs.title.restart", "再起動が必要" },
      { "servprefs.title.noconn", "接続が構成されていません" },

      //ServerLinkPrefsPanel
     { "servlinkprefs.label.tcpcon", "非セキュア TCP コンソール接続を許可します。" },
     { "servlinkprefs.label.sslcon", "セキュア SSL コンソール接続を許可します。" },
     { "servlinkprefs.label.tabtooltip",
       "このタブを使用してコンソール接続を構成できます。" },
     { "servlinkprefs.title.border", "コンソール接続" },
     { "servlinkprefs.title.panel", "接続" },

   };

   /**
    * Overrides the one abstract method of ListResourceBundle, which supplies the table that
    * getString and getObject search by key.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so every instance of this bundle is
      // built from the same table.
      return contents;
   }
}
