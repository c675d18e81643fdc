/*
 * Supplies Korean display names and descriptions for fifteen event filters through Java's
 * ListResourceBundle mechanism. Each filter has two public key constants: one for its short name
 * and one for its longer description. CONTENTS pairs each key with its text.
 * ResourceBundle.getBundle picks this class for a Korean locale and calls getContents on the first
 * lookup. It then answers getString(key) from the map it builds from those rows.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle match this class to a Korean locale. A key
 * missing here is looked up in whatever parent bundle getBundle assigns; if none has it, getString
 * throws MissingResourceException.
 */
public class TWGDefaultEventFilters_ko extends ListResourceBundle
{
    /**
     * Each key constant holds its own name as its value, so callers can pass the constant instead
     * of a literal. Every locale bundle must use the same key strings, or a lookup for that locale
     * misses here and falls through to the parent.
     */
    public static final String auditfilterdesckey = "auditfilterdesckey";
    public static final String auditfilterkey = "auditfilterkey";
    
    public static final String cpufilterdesckey = "cpufilterdesckey";
    public static final String cpukey = "cpukey";

    public static final String diskdesckey = "diskdesckey";
    public static final String diskkey = "diskkey";

    public static final String envfilterdesckey = "envfilterdesckey";
    public static final String envfilterkey = "envfilterkey";
    
    public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
    public static final String hardwarefilterkey = "hardwarefilterkey";
    
    public static final String inventorydesckey = "inventorydesckey";
    public static final String inventorykey = "inventorykey";

    public static final String memorydesckey = "memorydesckey";
    public static final String memorykey = "memorykey";

    public static final String securityfilterdesckey = "securityfilterdesckey";
    public static final String securityfilterkey = "securityfilterkey";

    public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
    public static final String directorsecurityfilterkey = "directorsecurityfilterkey";

    public static final String storagefilterdesckey = "storagefilterdesckey";
    public static final String storagefilterkey = "storagefilterkey";

    public static final String systemofflinedesckey = "systemofflinedesckey";
    public static final String systemofflinekey = "systemofflinekey";

    /**
     * As with the pairs above, the name key and the description key are separate entries, so each
     * must be listed for both texts to resolve in this locale.
     */
    public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
    public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";

    public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
    public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
    
    public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
    public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
    public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
    public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";

   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   /**
    * Holds the fully qualified name of this class, which is the name getBundle derives from base
    * name plus locale suffix; it must be edited by hand if the class moves or is renamed.
    */
   public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_ko";

   /**
    * Each row is {key, value}. ListResourceBundle throws NullPointerException if either is null,
    * and a repeated key would let the later row replace the earlier one. Here all 30 keys are
    * distinct.
    */
   private static final Object[][] CONTENTS = {
    {auditfilterdesckey, "감사 과정에서 생성된 이벤트만 처리합니다."},
    {auditfilterkey, "감사 이벤트"},

    {cpufilterdesckey, "프로세서(CPU)의 상태가 변경된 경우 생성된 이벤트만 처리합니다."},
    {cpukey, "프로세서 사용"},

    {diskdesckey, "가용성을 고려하여 시스템에서 현재 사용 가능한 하드 디스크 공간이 변경될 때 생성되는 이벤트만 처리합니다."},
    {diskkey, "디스크 사용"},

    {envfilterdesckey, "시스템 환경의 조건(예: 전압 및 온도)과 관련된 이벤트만 처리합니다."},
    {envfilterkey, "환경 센서 이벤트"},

    {hardwarefilterdesckey, "하드웨어 구성요소에 대해 예상된 오류 분석이 발견된 경우 생성된 이벤트만 처리합니다."},
    {hardwarefilterkey, "하드웨어 예상된 오류 경고 이벤트"},

    {inventorydesckey, "Systems Director 자원 명세 상태의 변경사항이 발견될 때 생성되는 이벤트만 처리합니다."},
    {inventorykey, "자원 명세"},

    {memorydesckey, "가용성을 고려하여 시스템에서 현재 사용 가능한 메모리를 변경할 때 생성된 이벤트만 처리합니다."},
    {memorykey, "메모리 사용"},
    
    {securityfilterdesckey, "실제 하드웨어 보안 프로토콜에서 생성한 이벤트만 처리합니다."},
    {securityfilterkey, "실제 하드웨어 보안 이벤트"},

    {directorsecurityfilterdesckey, "관리 서버 보안 프로토콜에서 생성한 이벤트만 처리합니다."},
    {directorsecurityfilterkey, "관리 서버 보안 이벤트"},

    {storagefilterdesckey, "스토리지 구성요소(예: RAID 구성)에서 생성된 이벤트만 처리합니다."},
    {storagefilterkey, "스토리지 이벤트"},

    {systemofflinedesckey, "발견된 시스템이 오프라인 상태로 변경될 때 생성된 이벤트만 처리합니다."},
    {systemofflinekey, "시스템 오프라인 이벤트"},

    {SSMProcessErrEvtfilterdesckey, "서비스 및 지원 관리자에서 모니터되는 시스템에서 발견한 처리 오류 이벤트만을 처리합니다."},
    {SSMProcessErrEvtfilterkey, "서비스 및 지원 관리자 처리 오류 이벤트"},

    {SSMServiceEvtfilterdesckey, "서비스 및 지원 관리자에서 모니터되는 시스템에서 발견한 서비스 가능 이벤트만을 처리합니다."},
    {SSMServiceEvtfilterkey, "서비스 및 지원 관리자 서비스 가능 이벤트"},
    
    {ESAEventsEvtfilterdesckey, "전자 서비스 및 지원 구성요소에 의해 생성된 이벤트만 처리합니다."},
    {ESAEventsEvtfilterkey, "전자 서비스 및 지원 이벤트"},
    
    {ESAServiceRequestsEvtfilterdesckey, "지원 가능한 문제의 발견 및 보고와 연관된 이벤트만 처리합니다."},
    {ESAServiceRequestsEvtfilterkey, "전자 서비스 요청"}
   };

   /**
    * Returns the static array itself. ListResourceBundle copies its rows into a lookup map once,
    * on first use, and later lookups read that map rather than calling this again.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }        
}
