/*
 * Supplies the Traditional Chinese IPC installer messages through ListResourceBundle, keyed by the
 * same constants and message IDs as the Simplified Chinese table. getContents returns CONTENTS,
 * and the base class resolves each getString key against its rows. A key missing from this table
 * makes getString fall back to a parent bundle or fail.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for the IPC installer.
 */
public class IPCInstallerResources_zh_TW extends ListResourceBundle
{
    /**
     * Legal notice held only as a field. It has no row in CONTENTS, so it cannot be looked up by
     * key.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM"+
                                                                " © Copyright IBM Corp. 1999, 2011 All Rights Reserved"+
                                                                " US Government Users Restricted Rights - Use, duplicate"+
                                                                " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fully qualified bundle name. Its _zh_TW suffix is the locale part that
     * ResourceBundle.getBundle matches.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_zh_TW";

    /**
     * The key strings must match those in the other locale tables, or lookups for this locale will
     * miss.
     */
    public static final String IPCInstaller_EXTENSION_LABEL			= "IPCInstaller_EXTENSION_LABEL";
    public static final String copyright            						= "copyright";
    public static final String BLK_FILE_NOT_FOUND							= "BLK_FILE_NOT_FOUND";	
    public static final String IPC_DISTRIBUTOR_EXCEP						= "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP  						= "IPC_INSTALLER_EXCEP";    
    public static final String	COULD_NOT_FIND_CLASS						= "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE					= "COULD_NOT_FIND_BLK_FILE";	
    public static final String REDISCOVER_CAS_AGENT						= "REDISCOVER_CAS_AGENT";    

    /**
     * Hands over the CONTENTS array itself, which the base class reads to build its lookup.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    static final private Object[][] CONTENTS =
    {  
    		{ 	IPCInstaller_EXTENSION_LABEL,
    				"IBM Systems Director 5.2 LL2 代理程式的安裝提供者。" },
    				
    		{ 	copyright,
    				"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },		    
		    				
    		{ BLK_FILE_NOT_FOUND,
    				"DNZSWD351E 安裝要求失敗，因為更新項目未順利配送至遠端系統。"+
    				" 請確保您已連接至遠端系統上可存取的 IPC 通訊協定，並確保可以存取系統。"+
    				" 請起始安裝暫置要求，讓更新項目可以配送至遠端系統，然後重試作業。" },
    				
    		{ IPC_DISTRIBUTOR_EXCEP,
    				"DNZSWD352E 安裝要求失敗，因為更新項目未順利配送至遠端系統。"+
    				" 請確保您已連接至遠端系統上可存取的 IPC 通訊協定，並確保可以存取系統。"+
    				" 請起始安裝暫置要求，讓更新項目可以配送至遠端系統，然後重試作業。" },

    		{ IPC_INSTALLER_EXCEP,
    				"DNZSWD353E 進行更新項目安裝作業期間發生錯誤。"+
    				"請確保您已連接至遠端系統上可存取的 IPC 通訊協定，並確保可以存取系統，然後重試作業。"+
    				" 如果問題持續發生，請開啟更新項目的 .dd.xml 檔案，然後輸入列出的安裝指令，來手動安裝更新項目。" },
    		
    		{ COULD_NOT_FIND_CLASS,
					"DNZSWD354E 找不到必要服務，無法完成所要求的作業。"+
					" 請重新啟動伺服器，然後重試作業。" },
						
			{ COULD_NOT_FIND_BLK_FILE,
    				"DNZSWD355E 安裝要求失敗，因為更新項目未順利配送至遠端系統。"+
    				" 請確保您已連接至遠端系統上可存取的 IPC 通訊協定，並確保可以存取系統。"+
    				" 請起始安裝暫置要求，讓更新項目可以配送至遠端系統，然後重試作業。" },
					
			{ REDISCOVER_CAS_AGENT,
					"DNZSWD357I 進行更新項目安裝作業期間發生錯誤。"+
					"在遠端系統上重新啟動 IBM Systems Director 時可能發生問題。"+
					" 請驗證遠端系統的連線，然後收集系統的軟體配備盤點，並驗證安裝是否成功。"+
					" 如果問題持續發生，請確保您已連接至遠端系統上可存取的 IPC 通訊協定，並確保可以存取系統，然後重試作業。" }					
    };

}
