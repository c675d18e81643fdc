/*
 * Holds the Japanese text for the four inventory error messages, keyed like the base
 * ExtDiscModResources bundle. ResourceBundle.getBundle chooses it for a Japanese locale, and a key
 * missing here resolves through the base parent bundle.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class contains the resource keys and messages for log messages.
 */
public class ExtDiscModResources_ja extends ListResourceBundle {
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2013 All Rights Reserved";
	public final static String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_ja";
	
	/**
	 * Key values identical to those of each other locale class, which is what lets one key reach
	 * the matching Japanese row.
	 */
	public final static String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
	public final static String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
	public final static String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
	public final static String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";

	/**
	 * The messages are written in Japanese characters directly, so the source must be compiled
	 * with its own file encoding; each keeps its ATKEXT number and the {0} placeholder.
	 */
	private final static Object[][] CONTENTS = {
	    {ATKEXT_RUNSON_ERROR, "ATKEXT001E オペレーティング・システム \"{0}\" に、サーバーに対する実行先関係がありません。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の接続を確認してください。"},
	    {ATKEXT_CAS_CONNECT, "ATKEXT002E 管理対象リソース \"{0}\" が CAS 接続を喪失しました。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の接続を確認し、また共通エージェントが管理対象リソース上で実行されていることを確認してください。 次に、再度インベントリーを収集してください。"},
	    {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E \"{0}\" との CAS 接続が初期化されませんでした。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の接続を確認し、また共通エージェントが管理対象リソース上で実行されていることを確認してください。 次に、再度インベントリーを収集してください。"},
	    {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E ローカル CAS サービスが使用不可です。 報告されたインベントリー・データは不完全である可能性があります。 ローカル CAS サービスが実行されていることを確認しインベントリーを再収集してください。 詳しくは、「共通エージェントの再起動」を参照してください。"},
	    
    };

  
    /**
     * Return resources.
     *
     * @see java.util.Locale
     * @see java.util.ListResourceBundle 
	 * @return Object[][] The list of resource names and values.
     */
	public Object[][] getContents() {
		return CONTENTS;
    }


}
