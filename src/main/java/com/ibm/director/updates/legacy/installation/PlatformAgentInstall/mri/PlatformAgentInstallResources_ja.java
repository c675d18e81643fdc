/*
 * Supplies Japanese message texts for the platform agent update installer as a ListResourceBundle.
 * Public key constants name each entry. The CONTENTS table pairs each key with its text, and
 * getContents hands that table to the ResourceBundle machinery, which resolves lookups such as
 * getString(INVALID_ENDPOINT). Most texts carry MessageFormat placeholders that callers fill with
 * system names, update names, error text or command lines.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * NLS text for Platform Agent extension.
 * This class is a list resource bundle for the Japanese locale.
 */
public class PlatformAgentInstallResources_ja extends ListResourceBundle {

	public static final String  COPYRIGHT =
	        "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014 All Rights Reserved";

    /**
     * Equals the fully qualified name of this class written out as a literal string, so it has to
     * be edited by hand if the class is moved or renamed.
     */
    public static final String CLASS_NAME  ="com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_ja";

	// Keys into CONTENTS
    public static final String copyright="copyright";

    /**
     * Each key's value is identical to its constant name, and CONTENTS refers to the constants
     * rather than to literals, so a key string can be changed in one place here.
     */
    public static final String BUNDLE_NAME="BUNDLE_NAME";
	public static final String INVALID_ENDPOINT="INVALID_ENDPOINT";
	public static final String NO_CONNECTION_TO_MEP="NO_CONNECTION_TO_MEP";
    public static final String INSTALLING_ERROR="INSTALLING_ERROR";
    public static final String CANT_GET_INSTALL_CMD_LINE= "CANT_GET_INSTALL_CMD_LINE";
    public static final String CANT_VALIDATE_PATH= "CANT_VALIDATE_PATH";
    public static final String UPDATE_NOT_INSTALLED= "UPDATE_NOT_INSTALLED";
    /**
     * Placeholders in this text run {0} update, {1} system, {2} error message, {3} install command
     * to run by hand, so callers pass four arguments in that order.
     */
    public static final String UPDATE_NOT_INSTALLED_CMD_STR="UPDATE_NOT_INSTALLED_CMD_STR";
    public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED= "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";
    public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED="RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";
    public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED="RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";
    public static final String AGENT_INSTALL_MSG="AGENT_INSTALL_MSG";
    public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART";
    /**
     * In this text {0} is the command line used for the restart attempt and {1} the system, the
     * reverse of most entries, and {3} is the command line for a manual restart.
     */
    public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED";
    /**
     * Here {0} is the update and {1} the system being validated.
     */
    public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION";

    /**
     * Each row is a key/text pair that ListResourceBundle reads as row[0] and row[1], so a row
     * missing its text fails when the bundle builds its lookup table. Each text starts with a
     * message identifier ahead of the translated sentence, and embedded quotes are escaped as \"
     * in the Java source.
     */
    private static final Object [][] CONTENTS = {

    	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
    	{ BUNDLE_NAME, "プラットフォーム・エージェント・インストール拡張" },
        {INVALID_ENDPOINT, "DNZSWD300E システム \"{0}\" の通信プロトコルがアクセス不能であるか、またはサポートされていません。 アクセス可能な CAS または CIM プロトコルに接続して、操作をやり直してください。"},
        {NO_CONNECTION_TO_MEP, "DNZSWD301E システム \"{0}\" に完全にはアクセスできません。 システムに接続していること、およびシステムがアクセス可能であることを確認して、操作をやり直してください。"},
        {INSTALLING_ERROR, "DNZSWD302E 更新インストール・タスクの途中でエラーが発生しました。 関連するエラーが以前に発生していないかどうか上の情報を検索し、それぞれのエラーを修正してから、操作を再試行してください。"},
        {CANT_GET_INSTALL_CMD_LINE, "DNZSWD304E 更新 \"{0}\" 用のインストール・コマンドを取得できません。 関連するデータベースでエラーが発生した可能性があります。 あるいは、コマンドライン・ファイルがないか、または定義されていません。 コマンド \"smcli cleanupd -m -F -v {0}\" を実行して更新を削除してから、 更新を再度取得して、操作をやり直してください。 問題が解決しない場合は、更新用の .dd.xml ファイルを開いて、リストにあるインストール・コマンドを入力し、 手動で更新をインストールしてください。"},
        {CANT_VALIDATE_PATH, "DNZSWD305E システム \"{0}\" 上の更新パスを検証して更新インストールを続行することができません。 このシステムに接続していること、およびこのシステムがアクセス可能であることを確認して、操作をやり直してください。"},
        {UPDATE_NOT_INSTALLED, "DNZSWD306E システム問題が発生したか、または更新にエラーがあるため、 更新 \"{0}\" はシステム \"{1}\" に インストールされませんでした。 このシステムに接続していること、およびこのシステムがアクセス可能であることを確認して、操作をやり直してください。 問題が解決しない場合は、更新用の .dd.xml ファイルを開いて、リストにあるインストール・コマンドを入力し、 手動で更新をインストールしてください。"},
        {UPDATE_NOT_INSTALLED_CMD_STR, "DNZSWD313E システム問題が発生したか、または更新にエラーがあるため、 更新 \"{0}\" はシステム \"{1}\" に インストールされませんでした。 エラー・メッセージは \"{2}\" です。 フリー・スペース前提条件が満たされていること、およびアクセス可能なシステムに接続していることを確認し、操作を再試行してください。 問題が解決しない場合は、システム上でインストール・コマンド \"{3}\" を手動で実行してください。"},
        {PROMOTETOCIM_SYSTEMDISCOVERY_FAILED, "DNZSWD307W \"{0}\" システムのシステム・ディスカバリーが失敗したか、構成された制限時間内に完了しませんでした。 このシステムに接続していること、およびこのシステムが SSH または DCOM プロトコルを使用してアクセス可能であることを確認してください。 システムに対して「システム・ディスカバリー」タスクを手動で開始し、システムが CIM プロトコルを使用してアクセス可能であることを確認してください。 問題が解決しない場合は、システムの「オペレーティング・システム」および「サーバー」リソースを削除した後で、システムの「システム・ディスカバリー」タスクを手動で開始してください。"},
        {RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED, "DNZSWD308W IBM Systems Director コア・サービス 5.2x からプラットフォーム・エージェント 6.x へのアップグレード後、RHEL システム \"{0}\" 上の共通エージェントがオフラインになっています。 このシステムの「オペレーティング・システム」リソースと「サーバー」リソースを削除してから、このシステムに対して「システム・ディスカバリー」タスクを手動で開始してください。 問題が解決しない場合は、システムが CAS プロトコルを使用してアクセス可能であることを確認してください。"},
        {RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED, "DNZSWD309W IBM Systems Director コア・サービス 5.2x からプラットフォーム・エージェント 6.x へのアップグレード後、RHEL システム \"{0}\" 上のプラットフォーム・エージェントがオフラインになっています。 このシステムの「オペレーティング・システム」リソースと「サーバー」リソースを削除してから、このシステムに対して「システム・ディスカバリー」タスクを手動で開始してください。 問題が解決しない場合は、システムが CIM プロトコルと、SSH または DCOM のいずれかのプロトコルの両方を使用してアクセス可能であることを確認してください。"},
        {AGENT_INSTALL_MSG, "DNZSWD310E 更新インストール・プログラムからのエラー・メッセージ: \"{0}\"."},
        {WAIT_FOR_CAS_RESTART, "DNZSWD311I システム \"{0}\" で共通エージェント・サービスが再起動するのを待っています。 これには最大 1 時間かかる可能性があります。"},
        {CIM_SERVER_STATUS_FAILED, "DNZSWD312W プラットフォーム・エージェントが更新されました。 ただし、CIM サーバーを \"{1}\" システムの \"{0}\" コマンドラインを使用して再始動できませんでした。 エラー・メッセージは \"{2}\" です。 \"{3}\" コマンドラインを使用して手動で CIM サーバーを再始動してください。 CIM サーバーがまだリブートされていない場合は、このシステムを手動で再始動し、このシステムでインベントリーを再度収集してください。"  },
        { PA_UPDATING_VALIDATOR_EXCEPTION, "DNZSWD314E システム \"{1}\" の更新 \"{0}\" を妥当性検査中にエラーが発生しました。"  },
	};

    @Override
    public Object[][] getContents() {
    	// Returns the static array itself rather than a copy; ListResourceBundle builds its lookup
    	// from it, so callers receiving this array should not modify it.
    	return CONTENTS;
	}
}
