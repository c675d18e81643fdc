/*
 * Supplies Japanese display text for the power management category and its tasks, under the same
 * keys as the default bundle. getBundle picks this class for Japanese locales by its _ja suffix.
 * Keys it lacks are taken from the parent bundles.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the Japanese translation resource bundle
 */
public class PowerMgmtTaskResource_ja extends ListResourceBundle{
	/**
	 * Gives ListResourceBundle the table it caches as a map on first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 pairs of non-ASCII text. The source must be compiled with the encoding it is saved
	 * in, or javac will misread these literals.
	 */
	private static final Object[][] contents = 
	{
		      {"PowerMgmtCategory.Title", "電源管理"},
			{"PowerOn.Title", "電源オン"},
			{"PowerOn.Description", "管理対象リソースの電源をオンにします。"},
			{"PowerOffNow.Title", "今すぐ電源オフ"},
			{"PowerOffNow.Description", "管理対象リソースの電源を即座にオフにします。一般にアウト・オブ・バンド通信によって使用可能になります。"},
			{"PowerOnHold.Title", "電源オン保留"},
			{"PowerOnHold.Description", "管理対象リソースの電源オンを保留します。"},
			{"PowerOnRelease.Title", "電源オン解放"},
			{"PowerOnRelease.Description", "管理対象リソースの電源オンを解放します。"},
			{"Restart.Title", "再起動"},
			{"Restart.Description", "管理対象リソースをソフト・リセットします。一般にインバンド通信によって使用可能になります。"},
			{"RestartNow.Title", "今すぐ再起動"},
			{"RestartNow.Description", "管理対象リソースを即座にリセットします。一般にアウト・オブ・バンド通信によって使用可能になります。"},
			{"Resume.Title", "再開"},
			{"Resume.Description", "管理対象リソースを再開します。"},
			{"ShutDown.Title", "シャットダウン"},
			{"ShutDown.Description", "管理対象リソースをシャットダウンします。"},
			{"ShutDownAndPowerOff.Title", "シャットダウンおよび電源オフ"},
			{"ShutDownAndPowerOff.Description", "オペレーティング・システムをシャットダウンし、管理対象リソースの電源をオフにします。"},
			{"Suspend.Title", "中断"},
			{"Suspend.Description", "管理対象リソースを中断します。"}
	};


}
