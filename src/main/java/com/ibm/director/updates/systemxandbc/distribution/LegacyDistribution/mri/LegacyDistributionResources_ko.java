/*
 * Supplies the Korean texts for the legacy distribution messages through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its "_ko" suffix and
 * calls getContents once to build a key-to-value map. Later getString calls read from that map.
 * Each key is also a public constant below. Each status text starts with a message code,
 * DNZSWD001D through DNZSWD010D, in the order of the keys.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle defines names and values for messages.
 * Resources for locale "ko".
 */
public class LegacyDistributionResources_ko extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Acme (5698-FRA) (C) Copyright Acme Corp. (2008). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    /**
     * Matches this class's fully qualified name, which is also the name getBundle forms from the
     * base name plus "_ko".
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_ko";

    /**
     * Each key constant holds its own name as its value, so
     * getString(LEGACY_DISTRIBUTION_EXTENSION_LABEL) and
     * getString("LEGACY_DISTRIBUTION_EXTENSION_LABEL") find the same row.
     */
    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    public static final String copyright = "copyright";

    public static final String LD_MESSAGE_STATUS_INITIALIZED = "LD_MESSAGE_STATUS_INITIALIZED";
    public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED = "LD_MESSAGE_STATUS_PROVIDER_CANCELED";
    public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST = "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
    public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE = "LD_MESSAGE_STATUS_CURRENT_UPDATE";
    public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION = "LD_MESSAGE_STATUS_LDO_EXCEPTION";
    public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
    public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
    public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
    public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT = "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
    public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL = "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";

    /** The value for messages. */
    private static final Object[][] CONTENTS = {
        {LEGACY_DISTRIBUTION_EXTENSION_LABEL, "레거시 레벨 2 에이전트의 레거시 분배 제공자"},
	    {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},
	    {LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D 설치 스테이징 태스크가 초기화되었습니다."},
        {LD_MESSAGE_STATUS_PROVIDER_CANCELED, "DNZSWD002D 현재 설치 스테이징 태스크가 취소되었습니다. 분배 제공자가 종료됩니다."},
        {LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST, "DNZSWD003D 설치 스테이징 요청에 분배될 수 있는 갱신사항이 없습니다. 분배 제공자가 종료됩니다."},
        {LD_MESSAGE_STATUS_CURRENT_UPDATE, "DNZSWD004D 분배 제공자가 현재 갱신사항을 분배하고 있습니다."},
        {LD_MESSAGE_STATUS_LDO_EXCEPTION, "DNZSWD005D 분배 제공자에 예기치 않은 내부 오류가 발생했으므로 설치 스테이징 태스크를 계속할 수 없습니다. 분배 조작이 종료합니다. 추가 정보는 로그 파일을 검사하십시오."},
        {LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED, "DNZSWD006D 갱신사항이 로컬 관리 서버 시스템에 다운로드되지 않았으므로 설치 스테이징 태스크를 계속할 수 없습니다."},
        {LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR, "DNZSWD007D 데이터 센터 모델에 액세스하는 중 오류가 발생했습니다."},
        {LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING, "DNZSWD008D 데이터 센터 모델에 결과를 저장하는 중 오류가 발생했습니다. 추가 정보는 로그 파일을 검사하십시오."},
        {LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT, "DNZSWD009D 분배 제공자가 경고와 함께 완료되었습니다. 추가 정보는 로그 파일을 검사하십시오."},
        {LD_MESSAGE_STATUS_FINISH_SUCCESSFUL, "DNZSWD010D 설치 스테이징이 완료되었습니다."}
    };

    /**
     * ListResourceBundle calls this method, not ordinary callers, and it returns the same static
     * array on every call. Every row must pair a String key with a non-null value, or building the
     * lookup map throws. If a key appears twice, the later row overwrites the earlier one.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
