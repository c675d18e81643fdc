/*
 * Supplies Japanese display text for the Linux update plug-in as a ListResourceBundle whose keys
 * are the public String constants below, each equal to its own name. Callers pass a constant to a
 * ResourceBundle lookup. The bundle fetches CONTENTS through getContents and maps that key to a
 * localized pattern or label. Message patterns start with an identifier whose last letter gives
 * the severity (I, E or W) and may hold numbered {n} placeholders that callers fill with arguments
 * after lookup. A new message needs a row in CONTENTS; its constant only gives callers a checked
 * name for that key.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * The _ja suffix makes ResourceBundle.getBundle pick this class for a Japanese locale under the
 * base name ending in LinuxResources, and keys absent here fall back to the parent bundles in that
 * locale chain.
 */
public class LinuxResources_ja extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 1999, 2011 All Rights Reserved";
    /**
     * Holds this class's fully qualified name as a plain string that matches the package and class
     * declarations, so moving or renaming the class means updating it by hand.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_ja";

    // General status messages
    public static final String STATUS_STARTUP = "STATUS_STARTUP";
    public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
    /**
     * Its pattern has one {0} slot, filled with the update being searched for.
     */
    public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
    public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
    public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
    public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
    public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
    public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
    public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
    public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
    public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
    public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
    /**
     * Lacks the STATUS_ prefix, but its row is an informational message (suffix I) with no
     * placeholders.
     */
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";

    // Error messages
    public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
    /**
     * Message numbers are unique only together with their severity letter: this error is 010E
     * while STATUS_RESTART_ENDPOINT maps to 010I, and ERR_NOT_ENDPOINT's 012E shares its number
     * with MANUAL_SERVER_RESTART's 012I.
     */
    public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
    public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
    public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
    public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
    /**
     * Its pattern quotes {1} before {0}, so arguments are placed by number, not by text order.
     * With arguments ("u1", "sysA"), the first quoted value shown is sysA, the system, and u1
     * appears second.
     */
    public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
    public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
    public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
    public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
    /**
     * Takes two arguments, {0} and {1}, with the second quoted as the system that cannot get
     * updates.
     */
    public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";

    // Warning messages
    public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
    public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
    /**
     * This is the only pattern here with three slots: {0} is the undefined state, {1} the update
     * and {2} the system.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Grouped with the warnings because its row uses a W identifier (015W), unlike the other
     * restart keys, which map to informational messages.
     */
    public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";

    // General labels
    public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
    public static final String LABEL_MAIN = "LABEL_MAIN";

    /**
     * The three keys after this one map to this distribution's update categories: recommended,
     * optional and security.
     */
    public static final String LABEL_NOVELL = "LABEL_NOVELL";
    public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
    public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
    public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";

    /**
     * The two keys after this one map to the bug-fix and enhancement categories; the security keys
     * follow separately.
     */
    public static final String LABEL_RHEL = "LABEL_RHEL";
    public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
    public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";

    /**
     * The next four keys map to severity levels under the security label, running from critical
     * down to low.
     */
    public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
    public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
    public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
    public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
    public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";

    // Task names
    public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install"; 
    /**
     * The Install, Acquisition and Distribution keys come in pairs, one per distribution, naming
     * the tasks; the Distribution labels read as staging of the update installation.
     */
    public static final String LABEL_SLES_Install = "LABEL_SLES_Install";
    public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";
    public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";
    public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";
    public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";
    /**
     * Each default group key has a _DESC partner that holds its longer description.
     */
    public static final String LABEL_RHEL_DEFAULT_GROUP = "LABEL_RHEL_DEFAULT_GROUP";
    public static final String LABEL_RHEL_DEFAULT_GROUP_DESC = "LABEL_RHEL_DEFAULT_GROUP_DESC";
    public static final String LABEL_SLES_DEFAULT_GROUP = "LABEL_SLES_DEFAULT_GROUP";
    public static final String LABEL_SLES_DEFAULT_GROUP_DESC = "LABEL_SLES_DEFAULT_GROUP_DESC";

    /**
     * Each row is a two-element {key, value} pair. ListResourceBundle reads the rows into its
     * lookup table the first time a key is needed and throws a NullPointerException for a null key
     * or value. Row order has no effect on lookup, which is why 013I can sit before 011I; if a key
     * appears twice, the later row replaces the earlier one.
     */
    private static final Object[][] CONTENTS = {
                {STATUS_STARTUP,"DNZULX001I Linux 更新保守バンドルが開始しました \" "},
                {STATUS_ACQUISITION_STARTUP,"DNZULX002I Linux プラグインの取得サービスが開始しました \" "},
                {STATUS_ACQUISITION_SEARCH_UPDATES,"DNZULX003I 次の更新を検索しています\"  {0}\" "},
                {STATUS_ACQUISITION_COMPLETE,"DNZULX004I Linux プラグインの取得サービスは正常に完了しました。 \" "},
                {STATUS_CHECK_ENDPOINT,"DNZULX005I 取得のためにエンドポイントのオペレーティング・システムを検査しています。 \" "},
                {STATUS_INSTALL_UPDATES,"DNZULX006I エンドポイントに更新をインストールしています。 \" "},
                {STATUS_BEGIN_INSTALLATION_UPDATES,"DNZULX007I 次の更新のインストールを開始しています\"  {0}\" "},
                {STATUS_REMOTE_COMMAND_EXECUTION,"DNZULX008I 次のエンドポイントでリモート・コマンドを実行しています: \"  {0}\" "},
                {STATUS_UPDATE_INSTALLED,"DNZULX009I 以下の更新がエンドポイントに正常にインストールされました。 \"  {0}\" "},
                {STATUS_RESTART_ENDPOINT,"DNZULX010I エンドポイントを再起動しています。 \"  {0}\" "},
		{STATUS_RESTART_ENDPOINT_SUCCESSFUL,"DNZULX013I リモート・システム \"{0}\" が正常に再起動されました。"},	
                {STATUS_BEGIN_DISTRIBUTION_UPDATES,"DNZULX011I 更新ファイルのステージングを開始しています \" "}, 
		{MANUAL_SERVER_RESTART,"DNZULX012I インストールの完了後に管理サーバーを手動で再起動して、更新を有効にしてください。"},

                {ERR_NO_UPDATE_REPO_XML,"DNZULX025E システム \"{0}\" 上で Linux 更新が見つかりません。 基本リポジトリー・ソフトウェアがシステムで正しく機能していることを確認し、操作を再試行してください。 問題が解決しない場合は、基本リポジトリーを削除し、再度構成してください。"},
                {ERR_PARSE_UPDATE_XML,"DNZULX010E エラー: 更新 xml ファイルを解析できませんでした。 根底にあるリポジトリー・ソフトウェアがシステムで正しく機能していることを確認して、操作をやり直してください。 \"{0}\" "}, 
                {ERR_PARSE_SDD,"DNZULX011E エラー: SDD ファイルを解析できませんでした。 すべての Linux 更新を削除し、根底にあるリポジトリー・ソフトウェアがシステムで正しく機能していることを確認して、操作をやり直してください。 \"  {0}\" "},  
                {ERR_NOT_ENDPOINT,"DNZULX012E エラー: 管理対象リソース \"  {0}\" は無効なシステムです。 有効なシステムをターゲット・システムとして選択していることを確認して、やり直してください。"},
                {ERR_CANT_EXEC_COMM,"DNZULX014E リモート・コマンドの実行中にエラーが発生しました。 リモート・エージェントが起動していることを確認して、操作をやり直してください。"}, 
                {RELATIONSHIP_STATUS_UPDATE_ERROR,"DNZULX020E システム \"{1}\" で更新 \"{0}\" の関係を同期中にエラーが発生しました。 基本リポジトリー・ソフトウェアがシステムで正しく機能していることを確認し、操作を再試行してください。"},
                {RELATIONSHIP_STATUS_PROVIDER_FAILED,"DNZULX021E プロバイダー \"  {0}\" の関係を同期できませんでした。 根底にあるリポジトリー・ソフトウェアがシステムで正しく機能していることを確認して、操作をやり直してください。"},
                {ERR_FILE_NOT_WRITEABLE,"DNZULX031E エラー: システム上のファイル配布先となるターゲット・ロケーションが書き込み不能です。 ターゲット・ディレクトリーに対するファイル許可で書き込みアクセスが許可されていることを確認して、操作をやり直してください。"},
                {ERR_NO_UPDATES,"DNZULX032E エラー: 配布プロバイダーに渡される更新のリストが空でした。 ターゲットでインベントリーを再収集して、操作をやり直してください。"},
                {ERR_NO_SERVICE_AGREEMENT,"DNZULX043E \"{0}\" システム \"{1}\" の更新を 入手できません。 このシステムが Linux ディストリビューション更新サービスに登録されていないためです。 ご使用の配布タイプに適したリポジトリー・ソフトウェアを使用してシステムを構成し、操作をやり直してください。 \" "}, 

                {WARNING_NO_UPDATES,"DNZULX022W プロバイダー \"  {0}\" の更新がありません。実行するアクションはありません。"},  
                {WARNING_NO_ENDPOINTS,"DNZULX023W プロバイダー \"  {0}\" 用のシステムがありません。 実行するアクションはありません。"}, 
                {WARNING_UNKNOWN_CHECK_STATE,"DNZULX024W 状況 \"  {0}\" は次の項目に対して定義されていません: 更新 \"  {1}\" およびシステム \"  {2}\" "}, 
                {STATUS_RESTART_ENDPOINT_FAILED,"DNZULX015W リモート・システム \"{0}\" の再起動に失敗しました。 このインストールの完了後、システムを手動で再起動して、更新をアクティブ化してください。"}, 

                {LABEL_LINUX_COMPLIANCE_PROVIDER,"Linux ディストリビューション・パートナーの準拠プロバイダー"},
                {LABEL_MAIN,"Linux"}, 
                {LABEL_NOVELL,"SUSE/Novell Linux Enterprise Server"},
                {LABEL_NOVELL_RECOMMENDED,"推奨"},
                {LABEL_NOVELL_OPTIONAL,"オプション"},
                {LABEL_NOVELL_SECURITY,"セキュリティー"},
                {LABEL_RHEL,"Red Hat Enterprise Linux Server"},
                {LABEL_RHEL_BUGFIXES,"バグ修正"},
                {LABEL_RHEL_ENHANCEMENTS,"機能拡張"},
                {LABEL_RHEL_SECURITY,"セキュリティー更新"},
                {LABEL_RHEL_SECURITY_CRITICAL,"クリティカル"},
                {LABEL_RHEL_SECURITY_IMPORTANT,"重要"},
                {LABEL_RHEL_SECURITY_MODERATE,"通常"},
                {LABEL_RHEL_SECURITY_LOW,"低"},

                {LABEL_RHEL_Install,"Linux Red Hat Enterprise Linux インストール"},
                {LABEL_SLES_Install,"Linux SUSE/Novell Linux Enterprise Server インストール"},
                {LABEL_RHEL_Acquisition,"Linux Red Hat Enterprise Linux 取得"},
                {LABEL_SLES_Acquisition,"Linux SUSE/Novell Linux Enterprise Server 取得"},
                {LABEL_RHEL_Distribution,"Linux Red Hat Enterprise Linux 更新インストールのステージング"},
                {LABEL_SLES_Distribution,"Linux SUSE/Novell Linux Enterprise Server 更新インストールのステージング"},
                {LABEL_RHEL_DEFAULT_GROUP,"すべての RHEL 更新"},
                {LABEL_RHEL_DEFAULT_GROUP_DESC,"すべての Red Hat Enterprise Linux Server の更新を含みます"},
                {LABEL_SLES_DEFAULT_GROUP,"すべての SLES 更新"},
                {LABEL_SLES_DEFAULT_GROUP_DESC,"すべての SUSE/Novell Enterprise Linux Server の更新を含みます"}
	};

    /**
     * ListResourceBundle calls this to build its table, and every call returns the same static
     * array.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}
