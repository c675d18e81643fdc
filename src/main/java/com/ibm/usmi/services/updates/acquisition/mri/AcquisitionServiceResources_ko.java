/*
 * Supplies the Korean texts for the update acquisition service's messages, status notices and
 * service label as a ListResourceBundle. Each public String constant is a lookup key whose value
 * equals its own name, and getContents hands the CONTENTS table to the ListResourceBundle
 * machinery, which builds its key-to-text map from those pairs on the first lookup. Callers look a
 * text up by passing one of these constants to getString or getObject on the bundle. Many texts
 * carry numbered placeholders such as {0} and {1} that the caller fills in with arguments after
 * lookup.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/** This is the base context for Message Catalog entries for the class file that
  * this resource belongs.  Each entry has its own text string indicating
  * the message id, plus message insertion information.
  */    

public class AcquisitionServiceResources_ko extends ListResourceBundle 
{
	/**
	 * Notice text kept as a constant; nothing in this class reads it, and it is not a key in
	 * CONTENTS, so it can never be returned by a bundle lookup.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's fully qualified name as a plain literal, so a package move or class
     * rename will not update it and it must be edited by hand to stay equal to the real name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_ko";
        
    /**
     * Keys for error conditions start here. These fields are compile-time constants, so Java
     * copies their values into every class that refers to them. Changing a value here therefore
     * has no effect on other classes until they are recompiled, and until then they would look up
     * a key that no longer exists in CONTENTS.
     */
    public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";
    public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED";
    /**
     * Its text takes three arguments: update ID, type and subtype. {0} appears twice, once as the
     * ID and again inside the suggested cleanup command. For example, arguments ("u1", "t", "s")
     * put "u1" in both places.
     */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
    public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";
    public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
    public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";
    /**
     * Same argument layout as ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, with the update ID in {0} used
     * twice, but the text refers to a prerequisite update instead of the requested one.
     */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
    /**
     * Takes a single argument, the update ID, which the text uses twice: in the message and again
     * in the cleanup command it suggests.
     */
    public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";
    public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";
    public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";
    public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";
    public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";
    public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED";

    /**
     * Keys for status events start here. Most of their texts are short notices, and some of them
     * fill one argument into {0}.
     */
    public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    /**
     * This START key and the INITIAL_ACQUIRES_END key two lines below are a start/end pair.
     * Neither text has a placeholder, so any arguments passed with them are not shown.
     */
    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START";
    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END";
    /**
     * Start/end pair for the prerequisite stage, worded like the initial-acquire pair. Neither
     * text has a placeholder.
     */
    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";
    /**
     * Takes two arguments in the order type, subtype. Unlike the PROVIDERCONFIG keys above, it
     * takes no update ID.
     */
    public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG";
    /**
     * Uses two different indices. {0} is the directory in the message and {1} goes into the
     * cleanup command, so the caller must pass two arguments. With only one argument, the {1}
     * placeholder has nothing to fill it.
     */
    public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";
    /**
     * Provider-level status keys start here. Each of their texts puts its single argument in {0}
     * as the subject of the sentence.
     */
    public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";
    public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
    public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    /**
     * Update-level status keys start here. Their texts put one argument, naming the update, into
     * {0}.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";
    public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";
    public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE";
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
    /**
     * The EXISTING keys are for an update or its information fetched again, and the NEW keys that
     * follow are for ones fetched for the first time. Each comes in a full-update form and a
     * METADATA form that covers only the update's information.
     */
    public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING";
    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
    public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";
    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
    public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
    /**
     * The three keys from here on produce texts that take the update in {0} and repeat it inside
     * the suggested cleanup command.
     */
    public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED";
    public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED";
    public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED";
    /**
     * Takes two arguments in the order update ID, update type. This is the reverse of the
     * type-first layout used by ERROR_GET_MATCHING_PROVIDERCONFIG.
     */
    public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";
    /**
     * Start/end pair whose texts take no arguments.
     */
    public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
    public static final String PROCESS_SDD_END = "PROCESS_SDD_END";
    /**
     * Unlike every other key, its text is a bare label. It has no identifier token at the front
     * and no placeholder.
     */
    public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";

    /**
     * ResourceBundle calls this when it builds the bundle's lookup table, so it must return a
     * non-null array of {key, value} pairs. Without it, getString on a Korean-locale bundle of
     * this name would find none of these keys here.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, the same array on every call, rather than
        // building a new one each time.
        return CONTENTS;
    }

    /**
     * Each row is one {key, text} pair, and each key constant above has exactly one row here, in
     * the same order as the constants. Order does not matter for lookup, because
     * ListResourceBundle loads the rows into a hash map. A null key or text makes that first load
     * throw NullPointerException. If two rows share a key, the later row's text silently replaces
     * the earlier one. The array initializer refers only to compile-time constants, so it does not
     * depend on where the constants are declared relative to it. A key added above without a row
     * here is not found in this class, and a lookup then falls back to a parent bundle or throws
     * MissingResourceException.
     */
    private static final Object[][] CONTENTS = {
        {
            AcquisitionServiceResources_ko.ERROR_REQUEST_IN_PROGRESS,                   
            "ATKUPD400E 가져오기가 진행 중일 때에는 가져오기 요청을 수정할 수 없습니다. 현재 가져오기가 완료될 때까지 기다린 다음 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.AS_CREATE_PROVIDER_FAILED,
            "ATKUPD402E 업데이트 가져오기 제공자 \"{0}\"을(를) 인스턴스화하지 못했습니다. 서버를 재시작하고 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.ERROR_GET_PROVIDERCONFIG_FOR_UPDATE,
            "ATKUPD403E 업데이트의 가져오기 제공자를 찾을 수 없습니다. 업데이트 ID: \"{0}\", 업데이트 유형: \"{1}\", 업데이트 하위 유형: \"{2}\". 가져오기 제공자가 로드되지 않았을 수 있거나 업데이트에 오류가 있을 가능성이 있습니다. 서버를 재시작하고 조작을 다시 시도하십시오. 문제가 지속되면 \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.ACQ_ERROR_INVALID_UPDATE_STATUS,
            "ATKUPD407E 잘못된 가져오기 업데이트 상태 \"{0}\"입니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 다음 해당 메시지의 지시를 따르십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.ACQ_ERROR_INVALID_SUPERSEDE_MODE,
            "ATKUPD408E 가져오기 요청에 잘못된 대체 모드가 있습니다. 대체 모드: \"{0}\". 대체 모드를 정정하고 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.ACQ_UNEXPECTED_ERROR,
            "ATKUPD409E 예상치 못한 가져오기 오류가 발생했습니다. 세부사항은 오류 로그를 확인하십시오."
        },

        {
            AcquisitionServiceResources_ko.ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE,
            "ATKUPD410E 전제조건 업데이트의 가져오기 제공자를 찾을 수 없습니다. 업데이트 ID: \"{0}\", 업데이트 유형: \"{1}\", 업데이트 하위 유형: \"{2}\". 가져오기 제공자가 로드되지 않았을 수 있거나 업데이트에 오류가 있을 가능성이 있습니다. 서버를 재시작하고 조작을 다시 시도하십시오. 문제가 지속되면 \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.ERROR_ADD_UPDATE_TO_RCS,
            "ATKUPD411E \"{0}\" 업데이트의 자원을 삽입하는 중 오류가 발생했습니다. 연관된 데이터베이스 또는 업데이트 파일에 잠재적인 오류가 있습니다. \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.INVALID_CRITERIA_QUERY_TYPE,
            "ATKUPD412E \"{0}\" 유형의 잘못된 업데이트 가져오기 기준 쿼리가 지정되었습니다. 쿼리 유형을 정정한 다음 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.INVALID_CRITERIAVALUE_CONFIG_ID,
            "ATKUPD413E \"{0}\"의 잘못된 업데이트 가져오기 기준 구성 ID가 지정되었습니다. 업데이트 가져오기 기준 구성 ID를 정정하고 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.INVALID_CRITERIAVALUE_ORDER_VALUE,
            "ATKUPD414E \"{0}\"의 잘못된 업데이트 가져오기 기준 값이 지정되었습니다. 업데이트 가져오기 기준 구성 값을 정정하고 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.INVALID_HTTP_CONNECTION_TYPE,
            "ATKUPD416E \"{0}\"의 잘못된 HTTP 연결 유형이 지정되었습니다. HTTP 연결 유형을 정정한 다음 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.AS_CREATE_CRITERIACONFIG_FAILED,
            "ATKUPD417E \"{0}\" 기준 제공자를 로드할 수 없습니다. 서버를 재시작하고 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UNKNOWN,
            "ATKUPD418W 알 수 없는 유형의 상태 이벤트가 생성되었습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_UNKNOWN,
            "ATKUPD419W 가져오기 요청의 상태를 알 수 없습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_INITIALIZED,
            "ATKUPD420I 업데이트 가져오기 요청이 초기화되었습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_ACTIVE,
            "ATKUPD421I 새 업데이트 가져오기 요청이 활성화 상태입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_INITIAL_ACQUIRES_START,
            "ATKUPD422I 업데이트 가져오기 제공자를 호출하는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_INITIAL_ACQUIRES_END,
            "ATKUPD423I 업데이트 가져오기 제공자 호출을 완료했습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_REQUISITE_ACQUIRES_START,
            "ATKUPD424I 전제조건 업데이트에 대한 정보를 가져오는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_REQUISITE_ACQUIRES_END,
            "ATKUPD425I 전제조건 업데이트에 대한 정보를 가져왔습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_SUCCESS,
            "ATKUPD426I 업데이트 가져오기 요청이 종료되었습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_CANCELED,
            "ATKUPD427I 업데이트 가져오기 요청이 취소되었습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_REQUEST_FAILED,
            "ATKUPD428E 업데이트 가져오기 요청이 실패했습니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 다음 해당 메시지의 지시를 따르십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_POSTPROVIDER_FAILED,
            "ATKUPD429E 최종 처리 중에 \"{0}\"이(가) 실패했습니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 다음 해당 메시지의 지시를 따르십시오. 문제가 지속되면 자세한 정보는 오류 로그를 확인하십시오."
        },

        {
            AcquisitionServiceResources_ko.ERROR_GET_MATCHING_PROVIDERCONFIG,
            "ATKUPD432E 업데이트를 가져오기 위한 가져오기 제공자를 찾을 수 없습니다. 업데이트 유형: \"{0}\". 업데이트 하위 유형: \"{1}\". 자세한 내용은 오류 로그를 확인하십시오."
        },

        {
            AcquisitionServiceResources_ko.GENERATE_DESCRIPTORS,
            "ATKUPD433E \"{0}\" 디렉토리에서 업데이트 디스크립터를 생성할 수 없습니다. \"smcli cleanupd -m -F -v {1}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 가져오고 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_QUERY_ACTIVE,
            "ATKUPD434I \"{0}\"이(가) 업데이트를 조회하는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_DOWNLOAD_ACTIVE,
            "ATKUPD435I \"{0}\"이(가) 업데이트 정보 또는 파일을 가져오는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_SUCCESS,
            "ATKUPD436I \"{0}\"이(가) 완료되었습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_NOUPDATESMATCHCRITERIA,
            "ATKUPD437I \"{0}\"이(가) 완료되었지만 가져올 수 있는 기준에 일치하는 업데이트가 없습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_NOUPDATESMATCHIDS,
            "ATKUPD438E 지정된 업데이트를 찾을 수 없으므로 \"{0}\"이(가)실패했습니다. 다른 업데이트를 지정하고 조작을 다시 시도하거나 조작을 나중에 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_FAILED,
            "ATKUPD439E 업데이트 가져오기 중에 \"{0}\"이(가) 실패했습니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 다음 해당 메시지의 지시를 따르십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_TIMEDOUT,
            "ATKUPD440E 요청을 처리하는 데 걸린 시간 길이가 최대 설정을 초과했으므로 \"{0}\"에 실패했습니다. 네트워크 연결을 확인한 후 조작을 다시 시도하십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_PROVIDER_CANCELED,
            "ATKUPD441I \"{0}\"이(가) 취소되었습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_UNKNOWN,
            "ATKUPD442W 업데이트 \"{0}\"의 상태를 알 수 없습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_AVAILABLE,
            "ATKUPD443I \"{0}\" 업데이트를 가져올 수 있습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_ERROR,
            "ATKUPD444E 업데이트 가져오기 서버가 \"{0}\" 업데이트의 오류를 보고했습니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 후 해당 메시지의 지시를 따르십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_NOT_FOUND,
            "ATKUPD445E \"{0}\" 업데이트를 업데이트 가져오기 서버에서 찾을 수 없습니다. 다른 업데이트를 지정하고 조작을 다시 시도하거나 조작을 나중에 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DISABLED,
            "ATKUPD446W \"{0}\" 업데이트를 현재 가져올 수 없습니다. 신임 정보가 필요한 제한된 업데이트인 경우 신임 정보를 확보한 후 가져오기 조작을 재시도하십시오. 업데이트가 아직 릴리스되지 않은 경우에는 업데이트가 릴리스될 때까지 기다린 후 가져오기 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOAD_ACTIVE,
            "ATKUPD447I \"{0}\" 업데이트를 가져오는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE,
            "ATKUPD448I 업데이트 \"{0}\"에 대한 정보를 가져오는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOADED_EXISTING,
            "ATKUPD449W 업데이트 \"{0}\"을(를) 다시 가져왔습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING,
            "ATKUPD450I 업데이트 \"{0}\"에 대한 정보를 다시 가져왔습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOADED_NEW,
            "ATKUPD451I 새 업데이트 \"{0}\"을(를) 가져왔습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOADED_METADATA_NEW,
            "ATKUPD452I 업데이트 \"{0}\"에 대한 새로운 정보를 가져왔습니다."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOAD_FAILED,
            "ATKUPD453E \"{0}\" 업데이트를 가져오지 못했습니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 후 해당 메시지의 지시를 따르십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_DOWNLOAD_METADATA_FAILED,
            "ATKUPD454E \"{0}\" 업데이트의 정보를 가져오지 못했습니다. 작업 로그의 이전 메시지에서 처음 발생한 오류를 검색한 다음 해당 메시지의 지시를 따르십시오. 문제가 지속되면 조작을 나중에 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_GEN_SDD_FAILED,
            "ATKUPD455E \"{0}\" 업데이트의 업데이트 정보 파일을 생성하지 못했습니다. 업데이트 정보 파일에 잠재적인 오류가 있습니다. \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_UPDATE_PARSE_SDD_FAILED,
            "ATKUPD456E \"{0}\" 업데이트의 업데이트 정보 파일을 구문 분석하지 못했습니다. 업데이트 정보 파일에 잠재적인 오류가 있습니다. \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.STATUS_LOAD_DESCRIPTOR_FAILED,
            "ATKUPD457E \"{0}\" 업데이트의 업데이트 정보를 로드하지 못했습니다. 업데이트 정보 파일에 잠재적인 오류가 있습니다. \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.INCORRECT_UPDATE_PROVIDER_TYPE,
            "ATKUPD459E 업데이트 유형이 올바르지 않습니다. 업데이트 ID: \"{0}\", 업데이트 유형: \"{1}\". 업데이트 유형을 정정하고 조작을 다시 시도하십시오."
        },

        {
            AcquisitionServiceResources_ko.PROCESS_SDD_START,
            "ATKUPD461I 업데이트 정보를 처리하는 중입니다."
        },

        {
            AcquisitionServiceResources_ko.PROCESS_SDD_END,
            "ATKUPD462I 업데이트 정보 처리가 완료되었습니다."
        },

        {
            AcquisitionServiceResources_ko.LABEL_SERVICE_NAME,
            "업데이트 가져오기 서비스"
        }
    };
}
