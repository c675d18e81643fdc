/*
 * Provides Korean message text for the legacy agent installation messages through the
 * ListResourceBundle contract. The key constants name the entries, and getContents exposes the
 * static CONTENTS table from which the base class builds its lookup map. Each message value starts
 * with the same identifier as the matching entry in the other locale files shown, such as
 * DNZSWD201W, so a logged message can be matched across languages.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

public class LegacyAgentInstallResources_ko  extends ListResourceBundle
{
    
    public static final String COPYRIGHT	    = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    public static final String CLASS_NAME       = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_ko";

    // General keys used by all bundles
    public static final String  copyright		    = "copyright";  //$NON-NLS-1$

    // Keys used for the messages
    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL      = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$
    public static final String INSTALL_ERROR           = "INSTALL_ERROR";                    //$NON-NLS-1$         
    public static final String NO_UPDATES_TO_INSTALL      = "NO_UPDATES_TO_INSTALL";            //$NON-NLS-1$
    public static final String UPDATE_INSTALLED          = "UPDATE_INSTALLED";                 //$NON-NLS-1$
    public static final String INSTALL_MANUALLY             = "INSTALL_MANUALLY";                 //$NON-NLS-1$
    public static final String RESTART_AGENT             = "RESTART_AGENT";                    //$NON-NLS-1$       
    public static final String NO_IPC_PROTOCOL                           = "NO_IPC_PROTOCOL";                  //$NON-NLS-1$               

    /**
     * The base class calls this once, on the first lookup, and loads the pairs into a map. A null
     * key or value there throws NullPointerException, and if a key appears twice the later value
     * is kept.
     */
    @Override
    public Object[][] getContents() {
	return CONTENTS;
    }

	/**
	 * Several values end with a space after the closing quote, and getString returns that space as
	 * part of the text.
	 */
	private static final Object[][] CONTENTS =
	{
	    // Copyright
	    { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$ 
	    { LEGACY_AGENT_INSTALL_EXTENSION_LABEL,          "레거시 에이전트 설치 확장자"},
	    { INSTALL_ERROR,                                   "DNZSWD201W 설치 태스크 프로세스중 오류: \"{0}\" "},
	    { NO_UPDATES_TO_INSTALL,                           "DNZSWD202W 설치할 업데이트가 없습니다."},
	    { UPDATE_INSTALLED,                               "DNZSWD203W 업데이트 설치 완료: \"{0}\" "},
	    { INSTALL_MANUALLY,                               "DNZSWD204I 에이전트에 발생한 오류 때문에 수동으로 업그레이드를 실시해야 합니다. 다음 패키지를 대상 시스템에 설치하십시오. \"{0}\" "},
	    { RESTART_AGENT,                                  "DNZSWD205I 캐시된 Director 에이전트 버전을 현재 버전과 동기화하려면 다음 자원의 Director 에이전트에서 CIM 서버를 재시작해야 합니다. \"{0}\". 재시작이 완료된 후 대상 자원에서 자원 명세를 재수집하여 호환 문제를 해결하십시오."},
	    { NO_IPC_PROTOCOL,                                "DNZSWD206W \"{0}\" 시스템의 통신 프로토콜에 액세스할 수 없거나 지원되지 않습니다. 액세스 가능한 IPC 프로토콜에 연결한 후 조작을 재시도하십시오."},
		};


}
