/*
 * Japanese-locale counterpart of the Italian bundle. The same eight key constants map to Japanese
 * texts, and getContents returns the static table that ResourceBundle loads into its lookup map on
 * first use.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

public class IPCInstallerResources_ja extends ListResourceBundle
{

      public static final String  	COPYRIGHT = 
"Licensed Materials - Property of IBM " +
"(C) Copyright IBM Corp. 1999, 2011 " +
"All Rights Reserved";

	public static final String  	CLASS_NAME =
		"com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_ja";
		
	/**
	 * The key values equal their names and are the same strings as in the Italian bundle, so one
	 * key finds the matching entry in either locale.
	 */
	public static final String	IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
	public static final String copyright = "copyright";
	public static final String	BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
	public static final String  IPC_DISTRIBUTOR_EXCEP =  "IPC_DISTRIBUTOR_EXCEP";
	public static final String	IPC_INSTALLER_EXCEP =  "IPC_INSTALLER_EXCEP";
	public static final String	COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
	public static final String  COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";
	public static final String	REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";
	
	private static final Object[][] CONTENTS =
	{
		{IPCInstaller_EXTENSION_LABEL,"Installation Provider for IBM Systems Director 5.2 LL2 エージェント。"},
		{copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},
		{BLK_FILE_NOT_FOUND,
		"DNZSWD351E 更新がリモート・システムに正常に配布されなかったため、"+
		"インストール要求は失敗しました。 リモート・システム上のアクセス可能な IPC プロトコルに接続していること、および"+
		"システムがアクセス可能であることを確認してください。 更新をリモート・システムに再配布するためにインストール・ステージング要求を開始して、"+
		"操作をやり直してください。"},
		{IPC_DISTRIBUTOR_EXCEP,
		"DNZSWD352E 更新がリモート・システムに正常に配布されなかったため、"+
		"インストール要求は失敗しました。 リモート・システム上のアクセス可能な IPC プロトコルに接続していること、および"+ 
		"システムがアクセス可能であることを確認してください。 更新をリモート・システムに再配布するためにインストール・ステージング要求を開始して、"+
		"操作をやり直してください。"},
		{IPC_INSTALLER_EXCEP,
		"DNZSWD353E 更新インストール・タスクの途中でエラーが発生しました。 "+
		"リモート・システム上のアクセス可能な IPC プロトコルに接続していること、および"+
		"システムがアクセス可能であることを確認して、 "+
		"操作をやり直してください。 "+
		"問題が解決しない場合は、更新用の .dd.xml ファイルを開いて、"+
		"リストにあるインストール・コマンドを入力し、 "+
		"手動で更新をインストールしてください。"},
		{COULD_NOT_FIND_CLASS,
		"DNZSWD354E 要求された操作を完了するために必要なサービスが見つかりませんでした。 "+
		"サーバーを再起動して、操作をやり直してください。"},
		{COULD_NOT_FIND_BLK_FILE,
		"DNZSWD355E 更新がリモート・システムに正常に配布されなかったため、"+
		"インストール要求は失敗しました。 リモート・システム上のアクセス可能な IPC プロトコルに接続していること、および"+
		"システムがアクセス可能であることを確認してください。 更新をリモート・システムに再配布するためにインストール・ステージング要求を開始して、"+
		"操作をやり直してください。"},
		{REDISCOVER_CAS_AGENT,
		"DNZSWD357I 更新インストール・タスクの途中でエラーが発生しました。 "+
		"リモート・システムで IBM Systems Director を再起動するときに、問題が発生した可能性があります。 リモート・システムへの接続を検査し、システムのソフトウェア・インベントリーを収集して、 "+
		"インストールが正常に完了したことを確認してください。 問題が解決しない場合は、"+
		"リモート・システム上のアクセス可能な IPC プロトコルに接続していること、 "+
		"およびシステムがアクセス可能であることを確認して、操作をやり直してください。"}
	};
	
	/**
	 * Returns the static array itself, not a copy. It is read once to build the bundle's lookup
	 * map, and later lookups use that map.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
