/*
 * Supplies the Korean text for the installer's messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _ko class-name suffix. Each public constant is a lookup
 * key whose value equals its own name, and getContents hands back the key/value table that the
 * bundle machinery reads when a key is looked up.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

public class IPCInstallerResources_ko extends ListResourceBundle
{
    /**
     * Not part of the bundle table, so ResourceBundle lookups never return it; it is reachable
     * only as a plain static field.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 " +
                                           "All Rights Reserved " +
                                           "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Matches this class's fully qualified name, the same name getBundle resolves for a Korean
     * locale.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_ko";

    public static final String IPCInstaller_EXTENSION_LABEL           = "IPCInstaller_EXTENSION_LABEL";
    public static final String copyright                              = "copyright";

    // IPCInstaller Task messages
    public static final String BLK_FILE_NOT_FOUND                     = "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP                  = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP                    = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS                   = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE                = "COULD_NOT_FIND_BLK_FILE";
    public static final String REDISCOVER_CAS_AGENT                   = "REDISCOVER_CAS_AGENT";

    /**
     * Returns the static table; a key absent here makes the lookup fall through to the parent
     * bundle in the locale chain, and getString throws MissingResourceException if no bundle holds
     * it.
     */
    public Object[][] getContents()
    {      
      return CONTENTS;
    }

    //BEGIN TRANSLATABLE STRINGS
    private static final Object[][]CONTENTS = 
    {

      { IPCInstaller_EXTENSION_LABEL, "IBM Systems Director 5.2 LL2 Agent용 설치 제공자" },
      { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },

      { BLK_FILE_NOT_FOUND, "DNZSWD351E 업데이트가 원격 시스템에 분배되지 않았으므로 설치 요청에 실패했습니다. 원격 시스템에서 액세스 가능한 IPC 프로토콜에 연결되었는지와 시스템에 액세스 가능한지를 확인하십시오. 업데이트를 원격 시스템에 다시 분배하려면 설치 스테이징 요청을 시작한 다음 조작을 재시도하십시오." },
      { IPC_DISTRIBUTOR_EXCEP, "DNZSWD352E 업데이트가 원격 시스템에 분배되지 않았으므로 설치 요청에 실패했습니다. 원격 시스템에서 액세스 가능한 IPC 프로토콜에 연결되었는지와 시스템에 액세스 가능한지를 확인하십시오. 업데이트를 원격 시스템에 다시 분배하려면 설치 스테이징 요청을 시작한 다음 조작을 재시도하십시오." },
      { IPC_INSTALLER_EXCEP, "DNZSWD353E 업데이트 설치 태스크 중에 오류가 발생했습니다. 원격 시스템에서 액세스 가능한 IPC 프로토콜에 연결되었는지와 시스템에 액세스 가능한지 확인한 다음 조작을 재시도하십시오. 문제가 지속되면 .dd.xml 파일을 열고 나열된 설치 명령을 입력하여 업데이트를 수동으로 설치하십시오." },

      { COULD_NOT_FIND_CLASS, "DNZSWD354E 요청된 조작을 완료하기 위한 필수 서비스를 찾을 수 없습니다. 서버를 재시작하고 조작을 다시 시도하십시오." },
      { COULD_NOT_FIND_BLK_FILE, "DNZSWD355E 업데이트가 원격 시스템에 분배되지 않았으므로 설치 요청에 실패했습니다. 원격 시스템에서 액세스 가능한 IPC 프로토콜에 연결되었는지와 시스템에 액세스 가능한지를 확인하십시오. 업데이트를 원격 시스템에 다시 분배하려면 설치 스테이징 요청을 시작한 다음 조작을 재시도하십시오." },
      { REDISCOVER_CAS_AGENT, "DNZSWD357I 업데이트 설치 태스크 중에 오류가 발생했습니다. 원격 시스템에서 IBM Systems Director를 재시작하는 중 잠재적인 문제가 발생했습니다. 원격 시스템에 대한 연결을 확인한 다음 시스템의 소프트웨어 자원 명세를 수집하고 설치가 완료되었는지 확인하십시오. 문제가 지속되면 원격 시스템에서 액세스 가능한 IPC 프로토콜에 연결되었는지와 시스템에 액세스 가능한지 확인한 다음 조작을 재시도하십시오." }

    };

} // End IPCInstallerResources_ko
