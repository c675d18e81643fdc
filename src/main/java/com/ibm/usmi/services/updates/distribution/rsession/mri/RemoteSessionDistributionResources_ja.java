/*
 * Supplies the Japanese text for the messages and the label of a remote session distribution
 * provider, as a standard Java resource bundle. Each public ID_ constant is a lookup key whose
 * value is its own name, and CONTENTS pairs every one of those keys with its translated string.
 * ListResourceBundle builds its key table from the array that getContents returns, so the
 * constants and the array rows must be kept in step. Messages carry numbered placeholders such as
 * {0}, {1} and {2}, which whoever formats the text fills in with names of files, systems and
 * paths.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Because of the _ja suffix, ResourceBundle.getBundle picks this class for a Japanese locale under
 * the same base name. Any key that is not found here is looked up in the parent bundle.
 */
public class RemoteSessionDistributionResources_ja extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved"; //$NON-NLS-1$
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_ja"; //$NON-NLS-1$

	// Constant Definitions
	
	/**
	 *  ID_LABEL_REMOTE_SESSION_PROVIDER = リモート実行およびアクセス (RXA) 配布プロバイダー (Label)
	 */
	
	public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER";

	/**
	 *  ID_MESSAGE_INTERNAL_ERROR = ATKUPD901E 配布プロバイダーで、予期しない内部エラーが発生しました。配布操作は終了します。 関連するエラーが以前に発生していないかどうか上の情報を検索し、それぞれのエラーを修正してから、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR";

	/**
	 *  ID_MESSAGE_CACHING_SERVICE_ERROR = ATKUPD902E データベースへのアクセス中に、予期しない内部エラーが発生しました。関連するエラーが以前に発生していないかどうか上の情報を検索し、それぞれのエラーを修正してから、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR";

	/**
	 *  ID_MESSAGE_REVERSE = ATKUPD903I 配布プロバイダーにより、更新がシステムからローカル管理サーバー更新ライブラリー ("{0}") に取り出されます。
	 */
	
	public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE";

	/**
	 *  ID_MESSAGE_CANCELED = ATKUPD904I 現在の配布操作はキャンセルされました。配布プロバイダーは終了します。
	 */
	
	public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED";

	/**
	 * Its CONTENTS entry is the ATKUPD907E message, which takes two arguments: {0} for the file
	 * and {1} for the remote system. As with every key here, the value equals the constant's name,
	 * so passing the constant or the literal "ID_MESSAGE_DELETE_ERROR" to getString finds the same
	 * row.
	 */
	public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR";
	
	/**
	 *  ID_MESSAGE_GET_FILE_ERROR = ATKUPD908E リモート・システム "{1}" にある ファイル "{0}" を "{2}" にある ローカル・システムにコピーするときにエラーが発生しました。システムに対する接続を確認し、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR";

	/**
	 *  ID_MESSAGE_PUT_FILE_ERROR = ATKUPD909E ファイル "{0}" をローカル管理サーバー更新ライブラリーからシステム "{1}" 上の場所 "{2}" にコピーしようとしたときにエラーが発生しました。 システムに対する接続を確認し、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR";

	/**
	 *  ID_MESSAGE_CHECK_EXISTENCE = ATKUPD910E ファイル "{0}" が リモート・システム "{1}" に存在するかどうかを検査するときに エラーが発生しました。システムに対する接続を確認し、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE";

	/**
	 *  ID_MESSAGE_STAGING_SERVER_USED = ATKUPD911I 更新はインストール・ステージング・サーバー "{0}" (パス: "{1}") にコピーされます。
	 */
	
	public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED";

	/**
	 *  ID_MESSAGE_OVERRIDE_BASE_PATH = ATKUPD912I 代替更新基本ディレクトリー "{0}" がシステム "{1}" で使用されます。 この値は、デフォルトの場所 "{2}" をオーバーライドします。
	 */
	
	public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH";

	/**
	 *  ID_MESSAGE_SYSTEM_LOCKED = ATKUPD913E システム "{0}" にアクセスできません。更新を転送するには、アクセス可能な状態になっている必要があります。システムに対するアクセス権限を取得してから、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED";

	/**
	 *  ID_MESSAGE_TIMEOUT = ATKUPD914E ファイル "{0}" をシステム "{1}" に転送またはこのシステムから転送しようとしているときに、タイムアウトが発生しました。デフォルトでは、エージェントレス・システムへの更新の配布は 120 分が経過するとタイムアウトになります。製品がインストールされたディレクトリーで、./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties ファイルを編集してください。 プロパティー "AgentlessDistributionTimeoutInMinutes=120" (この 120 は転送タイムアウトが発生するまでの分数) の行を追加して、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT";

	/**
	 *  ID_MESSAGE_MISSING_CREDENTIALS_ERROR = ATKUPD915E システム "{0}" に接続しようとしていたときに、エラーが発生しました。 ユーザー名とパスワードの信用証明情報が定義されていません。IBM i システムの場合は、コンソール・リモート・サービス・アクセス・ポイントに資格情報があることを 確認してください。
	 */
	
	public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";

	/**
	 *  ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = ATKUPD916E システム "{0}" に接続しようとしていたときに、エラーが発生しました。 指定したユーザー名またはパスワードが正しくありませんでした。 このシステム用に入力されたユーザー名およびパスワードが適合し、正しいことを確認してください。 資格情報を確認して、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";

	/**
	 *  ID_MESSAGE_STAGING_SERVER_NOT_FOUND = ATKUPD917E 配布プロバイダー "{0}" は、システム "{1}" の有効なステージング・サーバーに解決されませんでした。 構成済みのステージング・サーバーが正しく検出およびアンロックされていることを確認し、ステージング・サーバーへの接続を確認して、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";

	/**
	 *  ID_MESSAGE_NO_SAPS_ERROR = ATKUPD924E システム "{0}" に接続できません。このシステムのサービス・アクセス・ポイントはいずれも、更新の配布に使用できません。SSH または Windows サービス・アクセス・ポイントが必要です。 システム上のインベントリーを収集し、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR";

	/**
	 *  ID_MESSAGE_MISSING_INFORMATION_ERROR = ATKUPD925E システム "{0}" に接続できません。リモート・サービス・アクセス・ポイント "{1}" に AccessInfo プロパティーまたは AccessType プロパティーがありません。システムのリモート・サービス・アクセス・ポイントが正しく定義されていることを確認し、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR";

	/**
	 *  ID_MESSAGE_FILE_TOO_LARGE_ERROR = ATKUPD926E ファイル "{0}" が、システム "{1}" で 許可される最大ファイル・サイズを超えています。 AIX および Linux システムでは、ulimit コマンドを使用してファイル・サイズ制限を表示および変更できます。 ファイル・サイズ制限を大きくして、操作を再試行してください。
	 */
	
	public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR";

	/**
	 * CONTENTS
	 * <p>
	 * The Object[][] returned by the {@link #getContents()} method
	 */
	static final private Object[][] CONTENTS = { 
		
		{ ID_LABEL_REMOTE_SESSION_PROVIDER, "\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c\u304a\u3088\u3073\u30a2\u30af\u30bb\u30b9 (RXA) \u914d\u5e03\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc" }, //$NON-NLS-1$
		
		{ ID_MESSAGE_INTERNAL_ERROR, "ATKUPD901E \u914d\u5e03\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u3067\u3001\u4e88\u671f\u3057\u306a\u3044\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u914d\u5e03\u64cd\u4f5c\u306f\u7d42\u4e86\u3057\u307e\u3059\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
				
		{ ID_MESSAGE_CACHING_SERVICE_ERROR, "ATKUPD902E \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u30a2\u30af\u30bb\u30b9\u4e2d\u306b\u3001\u4e88\u671f\u3057\u306a\u3044\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
		
		{ ID_MESSAGE_REVERSE, "ATKUPD903I \u914d\u5e03\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u306b\u3088\u308a\u3001\u66f4\u65b0\u304c\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30ed\u30fc\u30ab\u30eb\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u66f4\u65b0\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc (\"{0}\") \u306b\u53d6\u308a\u51fa\u3055\u308c\u307e\u3059\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_CANCELED, "ATKUPD904I \u73fe\u5728\u306e\u914d\u5e03\u64cd\u4f5c\u306f\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3057\u305f\u3002\u914d\u5e03\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u306f\u7d42\u4e86\u3057\u307e\u3059\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_DELETE_ERROR, "ATKUPD907E \u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u30ea\u30e2\u30fc\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u304b\u3089\u524a\u9664\u3059\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30d5\u30a1\u30a4\u30eb\u304c\u73fe\u5728\u4f7f\u7528\u4e2d\u3067\u306a\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3001\u30d5\u30a1\u30a4\u30eb\u3092\u624b\u52d5\u3067\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E \u30ea\u30e2\u30fc\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u3042\u308b \u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092 \"{2}\" \u306b\u3042\u308b \u30ed\u30fc\u30ab\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u30b3\u30d4\u30fc\u3059\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
		
		{ ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E \u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u30ed\u30fc\u30ab\u30eb\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u66f4\u65b0\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u304b\u3089\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u4e0a\u306e\u5834\u6240 \"{2}\" \u306b\u30b3\u30d4\u30fc\u3057\u3088\u3046\u3068\u3057\u305f\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
	
		{ ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E \u30d5\u30a1\u30a4\u30eb \"{0}\" \u304c \u30ea\u30e2\u30fc\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u5b58\u5728\u3059\u308b\u304b\u3069\u3046\u304b\u3092\u691c\u67fb\u3059\u308b\u3068\u304d\u306b \u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
		
		{ ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I \u66f4\u65b0\u306f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30b5\u30fc\u30d0\u30fc \"{0}\" (\u30d1\u30b9: \"{1}\") \u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3059\u3002" }, //$NON-NLS-1$
	
		{ ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I \u4ee3\u66ff\u66f4\u65b0\u57fa\u672c\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc \"{0}\" \u304c\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3067\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002 \u3053\u306e\u5024\u306f\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5834\u6240 \"{2}\" \u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002" }, //$NON-NLS-1$
	
		{ ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002\u66f4\u65b0\u3092\u8ee2\u9001\u3059\u308b\u306b\u306f\u3001\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u306a\u72b6\u614b\u306b\u306a\u3063\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u53d6\u5f97\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_TIMEOUT, "ATKUPD914E \u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u8ee2\u9001\u307e\u305f\u306f\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u8ee2\u9001\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u308b\u3068\u304d\u306b\u3001\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u306f\u3001\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30ec\u30b9\u30fb\u30b7\u30b9\u30c6\u30e0\u3078\u306e\u66f4\u65b0\u306e\u914d\u5e03\u306f 120 \u5206\u304c\u7d4c\u904e\u3059\u308b\u3068\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u308a\u307e\u3059\u3002\u88fd\u54c1\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u3067\u3001./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties \u30d5\u30a1\u30a4\u30eb\u3092\u7de8\u96c6\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"AgentlessDistributionTimeoutInMinutes=120\" (\u3053\u306e 120 \u306f\u8ee2\u9001\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u304c\u767a\u751f\u3059\u308b\u307e\u3067\u306e\u5206\u6570) \u306e\u884c\u3092\u8ffd\u52a0\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u63a5\u7d9a\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u305f\u3068\u304d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002IBM i \u30b7\u30b9\u30c6\u30e0\u306e\u5834\u5408\u306f\u3001\u30b3\u30f3\u30bd\u30fc\u30eb\u30fb\u30ea\u30e2\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u30fb\u30dd\u30a4\u30f3\u30c8\u306b\u8cc7\u683c\u60c5\u5831\u304c\u3042\u308b\u3053\u3068\u3092 \u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, "ATKUPD916E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u63a5\u7d9a\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u305f\u3068\u304d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u6307\u5b9a\u3057\u305f\u30e6\u30fc\u30b6\u30fc\u540d\u307e\u305f\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u3053\u306e\u30b7\u30b9\u30c6\u30e0\u7528\u306b\u5165\u529b\u3055\u308c\u305f\u30e6\u30fc\u30b6\u30fc\u540d\u304a\u3088\u3073\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u9069\u5408\u3057\u3001\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u8cc7\u683c\u60c5\u5831\u3092\u78ba\u8a8d\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_STAGING_SERVER_NOT_FOUND, "ATKUPD917E \u914d\u5e03\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306f\u3001\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306e\u6709\u52b9\u306a\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u89e3\u6c7a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u69cb\u6210\u6e08\u307f\u306e\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30b5\u30fc\u30d0\u30fc\u304c\u6b63\u3057\u304f\u691c\u51fa\u304a\u3088\u3073\u30a2\u30f3\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3001\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_NO_SAPS_ERROR, "ATKUPD924E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u30fb\u30dd\u30a4\u30f3\u30c8\u306f\u3044\u305a\u308c\u3082\u3001\u66f4\u65b0\u306e\u914d\u5e03\u306b\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002SSH \u307e\u305f\u306f Windows \u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u30fb\u30dd\u30a4\u30f3\u30c8\u304c\u5fc5\u8981\u3067\u3059\u3002 \u30b7\u30b9\u30c6\u30e0\u4e0a\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_MISSING_INFORMATION_ERROR, "ATKUPD925E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002\u30ea\u30e2\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u30fb\u30dd\u30a4\u30f3\u30c8 \"{1}\" \u306b AccessInfo \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u307e\u305f\u306f AccessType \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u30b7\u30b9\u30c6\u30e0\u306e\u30ea\u30e2\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u30fb\u30dd\u30a4\u30f3\u30c8\u304c\u6b63\u3057\u304f\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E \u30d5\u30a1\u30a4\u30eb \"{0}\" \u304c\u3001\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3067 \u8a31\u53ef\u3055\u308c\u308b\u6700\u5927\u30d5\u30a1\u30a4\u30eb\u30fb\u30b5\u30a4\u30ba\u3092\u8d85\u3048\u3066\u3044\u307e\u3059\u3002 AIX \u304a\u3088\u3073 Linux \u30b7\u30b9\u30c6\u30e0\u3067\u306f\u3001ulimit \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066\u30d5\u30a1\u30a4\u30eb\u30fb\u30b5\u30a4\u30ba\u5236\u9650\u3092\u8868\u793a\u304a\u3088\u3073\u5909\u66f4\u3067\u304d\u307e\u3059\u3002 \u30d5\u30a1\u30a4\u30eb\u30fb\u30b5\u30a4\u30ba\u5236\u9650\u3092\u5927\u304d\u304f\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$

			};

	/**
	 * The method for getting the objects required for this resource bundle.
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 * @return The Object[][] where each object requires two elements,
	 * the key and the corresponding message.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a new one, so every call sees the
		// same rows. ListResourceBundle reads each row as a key/value pair: the first element must
		// be a String key and the second is the localized text. A null key or null value in any
		// row makes the bundle fail with a NullPointerException when it loads its table. If a row
		// is left out, lookups of that key fall through to the parent bundle, and getString throws
		// MissingResourceException if no bundle has it.
		return CONTENTS;
	}
}
