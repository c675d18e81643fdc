/*
 * Supplies the Simplified Chinese IPC installer messages through the standard ListResourceBundle
 * lookup. Each public key constant holds its own name as its value. getContents hands the CONTENTS
 * table of key and text pairs to the base class, which answers getString calls from it.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the IPC installer.
 */
public class IPCInstallerResources_zh_CN extends ListResourceBundle
{
    /**
     * Kept only as a constant: it is not a key in CONTENTS, so getString never returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM"+
                                                                " © Copyright IBM Corp. 1999, 2011 All Rights Reserved"+
                                                                " US Government Users Restricted Rights - Use, duplicate"+
                                                                " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The _zh_CN suffix is the locale part that ResourceBundle.getBundle matches for Simplified
     * Chinese.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_zh_CN";

    /**
     * Because each value equals its field name, getString accepts either the constant or the same
     * literal string.
     */
    public static final String IPCInstaller_EXTENSION_LABEL			= "IPCInstaller_EXTENSION_LABEL";
    public static final String copyright            						= "copyright";
    public static final String BLK_FILE_NOT_FOUND							= "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP						= "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP  						= "IPC_INSTALLER_EXCEP";
    public static final String	COULD_NOT_FIND_CLASS						= "COULD_NOT_FIND_CLASS";
    public static final String	COULD_NOT_FIND_BLK_FILE					= "COULD_NOT_FIND_BLK_FILE";

    public static final String REDISCOVER_CAS_AGENT						= "REDISCOVER_CAS_AGENT";

    /**
     * Returns the shared CONTENTS array itself, and ListResourceBundle builds its key lookup from
     * it.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    static final private Object[][] CONTENTS =
    {  
    		{ 	IPCInstaller_EXTENSION_LABEL,
    				"IBM Systems Director 5.2 LL2 Agent 的安装提供程序。" },
    				
    		{ 	copyright,
    				"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },		    
		    				
    		{ BLK_FILE_NOT_FOUND,
    				"DNZSWD351E 安装请求失败，因为更新未成功分发给远程系统。"+
    				"请确定您已连接到远程系统上可访问的 IPC 协议，且该系统可访问。"+
    				"请初始化安装登台请求，以便再次将更新分发给远程系统，然后重试该操作。" },
    				
    		{ IPC_DISTRIBUTOR_EXCEP,
    				"DNZSWD352E 安装请求失败，因为更新未成功分发给远程系统。"+
    				"请确定您已连接到远程系统上可访问的 IPC 协议，且该系统可访问。"+
    				"请初始化安装登台请求，以便再次将更新分发给远程系统，然后重试该操作。" },

    		{ IPC_INSTALLER_EXCEP,
    				"DNZSWD353E 更新安装任务期间发生错误。"+
    				"请确定您已连接到远程系统上可访问的 IPC 协议，且该系统可访问，然后重试该操作。"+
    				"如果问题持续存在，请打开更新的 .dd.xml 文件，输入所列示的安装命令，以手动安装更新。" },
    		
    		{ COULD_NOT_FIND_CLASS,
					"DNZSWD354E 找不到所需服务，因此无法完成所请求的操作。"+
					" 请重新启动服务器，然后重试该操作。" },
						
			{ COULD_NOT_FIND_BLK_FILE,
    				"DNZSWD355E 安装请求失败，因为更新未成功分发给远程系统。"+
    				"请确定您已连接到远程系统上可访问的 IPC 协议，且该系统可访问。"+
    				"请初始化安装登台请求，以便再次将更新分发给远程系统，然后重试该操作。" },
					
			{ REDISCOVER_CAS_AGENT,
					"DNZSWD357I 更新安装任务期间发生错误。"+
					" 在远程系统上重新启动 IBM Systems Director 时存在潜在问题。"+
					" 请验证与远程系统的连接，然后收集系统的软件库存，并验证安装是否成功。"+
					" 如果问题持续存在，请确定您已连接到远程系统上可访问的 IPC 协议，且该系统可访问，然后重试该操作。" }					
    };

}
