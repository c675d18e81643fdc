/*
 * Supplies Japanese labels and descriptions for the nine event filter keys as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for the ja language.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_ja extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Values are kept exactly as written, including the trailing space after the memorydesckey
	 * text, because getString returns the stored String unchanged.
	 */
	private static final Object[][] contents = {
		{"hardwarefilterkey","ハードウェア障害予知アラート・イベント"},
		{"memorykey","メモリー使用"},
	    {"envfilterkey","環境センサー・イベント"},
		{"storagefilterkey","ストレージ・イベント"},
		{"securityfilterdesckey","セキュリティー・プロトコルによって生成されるイベントのみを処理します。"},
		{"inventorykey","インベントリー"},
		{"envfilterdesckey","システム環境の条件 (電圧や温度など) に関連付けられたイベントのみを処理します。"},
		{"cpufilterdesckey","プロセッサー (CPU) の状態が変化したときに生成されるイベントのみを処理します。"},
		{"inventorydesckey","IBM Systems Director の状態で変化が検出されたときに生成されるイベントのみを処理します。"},
		{"diskdesckey","システム内で現在使用可能なハード・ディスク・スペースのアベイラビリティーが変更されたときに生成されるイベントのみを処理します。"},
		{"systemofflinekey","共通エージェント・オフライン"},
		{"cpukey","プロセッサー使用"},
		{"storagefilterdesckey","ストレージ・コンポーネント (RAID 構成など) によって生成されるイベントのみを処理します。"},
		{"systemofflinedesckey","共通エージェントがオフラインになると生成されるイベントのみを処理します。"},
		{"hardwarefilterdesckey","ハードウェア・コンポーネントに対して障害予知機能 PFA (Predictive Failure Analysis(R)) が検出されたときに生成されるイベントのみを処理します。"},
		{"diskkey","ディスク使用"},
		{"securityfilterkey","セキュリティー・イベント"},
		{"memorydesckey","システム内で現在使用可能なメモリーのアベイラビリティーが変更されたときに生成されるイベントのみを処理します。 "}
	};

}
