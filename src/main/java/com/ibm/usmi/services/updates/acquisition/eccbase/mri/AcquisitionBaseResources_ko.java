/*
 * Supplies the Korean text for the acquisition component's error messages and labels as a
 * ListResourceBundle. Each key is declared once as a public String constant whose value equals its
 * own name. The CONTENTS table pairs each constant with its Korean text, and getContents hands
 * that table to the ListResourceBundle machinery, which builds its lookup map on first use.
 * ResourceBundle.getBundle picks this class for Korean locales because of the _ko suffix on the
 * class name, so callers look up a text by passing one of the key constants. Error texts begin
 * with a message ID, and some carry numbered placeholders for values the caller fills in.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/** Korean messages and labels for the ECC acquisition base component.
 */
public class AcquisitionBaseResources_ko extends ListResourceBundle 
{
    /**
     * Legal notice text kept as a public constant of the class; it is not part of the bundle
     * contents, so getString cannot return it.
     */
    public static final String COPYRIGHT   = "Licensed Materials - Property of Example Vendor (5698-FRA) (C) Copyright Example Vendor (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    /**
     * Holds this class's fully qualified name as a plain literal, so it has to be edited by hand
     * if the class is moved or renamed.
     */
    public static final String CLASS_NAME  = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_ko";
   
    // KEYS
    public static final String EXC_CREATE_UOCPROVIDER                   = "EXC_CREATE_UOCPROVIDER";
    /**
     * Each key constant's value is spelled the same as its name, so callers should pass the
     * constant rather than a literal and a renamed key then shows up as a compile error. This text
     * takes one argument: the directory in which initialization failed.
     */
    public static final String ERR_ECC_INIT                             = "ERR_ECC_INIT";
    /**
     * One argument: the key that was found on more than one registered extension instance.
     */
    public static final String ECCBASEEXTENSION_CONFLICTINGKEYS         = "ECCBASEEXTENSION_CONFLICTINGKEYS";
    public static final String ECC_EXC_CONN                             = "ECC_EXC_CONN";
    /**
     * Same connection error as the key above, but its text also asks the user to try again later.
     */
    public static final String ECC_EXC_TEMP_CONN                        = "ECC_EXC_TEMP_CONN";
    public static final String ECC_EXC_HTTP                             = "ECC_EXC_HTTP";
    public static final String ECC_EXC_UNEXPECTED                       = "ECC_EXC_UNEXPECTED";
    public static final String ECC_EXC_FILEACCESS                       = "ECC_EXC_FILEACCESS";
    public static final String ECC_EXC_FILECREATE                       = "ECC_EXC_FILECREATE";
    public static final String ECC_EXC_FILELOCKED                       = "ECC_EXC_FILELOCKED";
    /**
     * Two arguments, host name then port. If formatted with MessageFormat and the port passed as
     * the Integer 8080, a Korean locale renders it as 8,080 inside the quotes, so passing the port
     * as a String keeps it as typed.
     */
    public static final String ECC_EXC_PROXY_AUTH                       = "ECC_EXC_PROXY_AUTH";
    public static final String ECC_EXC_PROXY_CONN                       = "ECC_EXC_PROXY_CONN";
    /**
     * One argument: the configured maximum size of the update library, in megabytes.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE           = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
    /**
     * One argument: the time limit in seconds; the text also tells the user to check that the
     * internet connection goes through ports 80 and 443.
     */
    public static final String ECC_EXC_QUERY_TIMEDOUT                   = "ECC_EXC_QUERY_TIMEDOUT";
    public static final String ECC_EXC_DOWNLOAD_TIMEDOUT                = "ECC_EXC_DOWNLOAD_TIMEDOUT";
    public static final String ECC_EXC_CONN_TIMEDOUT                    = "ECC_EXC_CONN_TIMEDOUT";
    public static final String ECC_EXC_DOWNLOAD_AUTH                    = "ECC_EXC_DOWNLOAD_AUTH";
    public static final String ECC_EXC_DOWNLOAD_SERVER_NA               = "ECC_EXC_DOWNLOAD_SERVER_NA";
    public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR        = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
    /**
     * One argument: the proxy host name that could not be resolved.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME      = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
    /**
     * One argument: the port value that was not numeric.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT          = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
    public static final String ECC_EXC_CANCELED                         = "ECC_EXC_CANCELED";
    public static final String ECC_EXC_SERVICEPROVIDER                  = "ECC_EXC_SERVICEPROVIDER";
    public static final String ECC_EXC_SERVICEPROVIDER_NA               = "ECC_EXC_SERVICEPROVIDER_NA";
    public static final String ECC_EXC_CONFIGURATION_FILE_ERROR         = "ECC_EXC_CONFIGURATION_FILE_ERROR";
    public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR           = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
    public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND          = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
    /**
     * One argument: the update that the provider does not have, while the key above covers the
     * case where none of the requested updates were found.
     */
    public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND           = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
    public static final String ECC_EXC_DOWNLOAD_UPDATE_PACKAGE          = "ECC_EXC_DOWNLOAD_UPDATE_PACKAGE";
    /**
     * This key and the next two take two arguments, update ID then the file name that failed; they
     * differ only in the kind of file named in the text.
     */
    public static final String ECC_EXC_DOWNLOAD_METADATA_FILE           = "ECC_EXC_DOWNLOAD_METADATA_FILE";
    public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE        = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
    public static final String ECC_EXC_DOWNLOAD_FILE                    = "ECC_EXC_DOWNLOAD_FILE";
    /**
     * The NO_FILE variant takes only the update ID, while the next key adds the file name as a
     * second argument.
     */
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE  = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE     = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
    public static final String ECC_EXC_TIMEDOUT                         = "ECC_EXC_TIMEDOUT";
    public static final String ECC_EXC_CANCEL_FAILED                    = "ECC_EXC_CANCEL_FAILED";
    public static final String ECC_EXC_CLOSE_CONTEXT_FAILED             = "ECC_EXC_CLOSE_CONTEXT_FAILED";
    public static final String ECC_EXC_UPDATE_STATUS_ERROR              = "ECC_EXC_UPDATE_STATUS_ERROR";
    public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR    = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
    public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR          = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
    /**
     * One argument: the status value that was rejected.
     */
    public static final String ECC_EXC_INVALID_UPDATE_STATUS            = "ECC_EXC_INVALID_UPDATE_STATUS";
    public static final String ECC_EXC_BUILD_FILTER                     = "ECC_EXC_BUILD_FILTER";
    public static final String ECC_EXC_FILTER_TO_SQL                    = "ECC_EXC_FILTER_TO_SQL";
    public static final String EXC_CREATE_UOCDATAPROVIDER               = "EXC_CREATE_UOCDATAPROVIDER";
    /**
     * These three label keys map to plain words with no message ID or placeholders.
     */
    public static final String LABEL_CATEGORY                           = "LABEL_CATEGORY";
    public static final String LABEL_CATEGORY_NOT_USED                  = "LABEL_CATEGORY_NOT_USED";
    public static final String LABEL_SEVERITY                           = "LABEL_SEVERITY";
    
        
    
    
    /**
     * Key/text pairs read by getContents. Every row must hold exactly two entries, the String key
     * first and the text second, and a null key or value makes ListResourceBundle throw
     * NullPointerException when the table is loaded. Error texts carry IDs ATKUPD800E to
     * ATKUPD843E in the same order as the key constants, while the three label rows have no ID.
     * {0} and {1} follow java.text.MessageFormat pattern syntax, so a single quote added to a
     * pattern would need doubling if the text is formatted that way.
     */
    private static final Object[][] CONTENTS = 
    {
        { EXC_CREATE_UOCPROVIDER,                       "ATKUPD800E IOrderContextProvider를 인스턴스화하는 중 예외가 발생했습니다." },
        { ERR_ECC_INIT,                                 "ATKUPD801E \"{0}\" 디렉토리에서 초기 전자 고객 관리를 초기화하는 중 예외가 발생했습니다." },
        { ECCBASEEXTENSION_CONFLICTINGKEYS,             "ATKUPD802E ECC PlatformExtension에서 등록된 둘 이상의 eccbase 확장 인스턴스에 일치하는 \"{0}\" 키가 발생했습니다." },      
        { ECC_EXC_CONN,                                 "ATKUPD803E 연결 오류가 발생했습니다." },
        { ECC_EXC_TEMP_CONN,                            "ATKUPD804E 연결 오류가 발생했습니다. 나중에 다시 시도하십시오." },
        { ECC_EXC_HTTP,                                 "ATKUPD805E HTTP 오류가 발생했습니다." },
        { ECC_EXC_UNEXPECTED,                           "ATKUPD806E 예상치 못한 가져오기 오류가 발생했습니다." },
        { ECC_EXC_FILEACCESS,                           "ATKUPD807E 예상치 못한 가져오기 오류가 발생했습니다. 파일에 액세스할 수 없습니다." },
        { ECC_EXC_FILECREATE,                           "ATKUPD808E 예상치 못한 가져오기 오류가 발생했습니다. 파일을 작성할 수 없습니다." },
        { ECC_EXC_FILELOCKED,                           "ATKUPD809E 예상치 못한 가져오기 오류가 발생했습니다. 파일이 잠겨 있습니다." },
        { ECC_EXC_PROXY_AUTH,                           "ATKUPD810E 구성된 호스트 이름 및 포트를 사용하는 프록시 서버를 인증할 수 없습니다. 호스트 이름: \"{0}\". 포트: \"{1}\"." },
        { ECC_EXC_PROXY_CONN,                           "ATKUPD811E 구성된 호스트 이름 및 포트를 사용하여 프록시 서버에 연결할 수 없습니다. 호스트 이름: \"{0}\". 포트: \"{1}\"." },
        { ECC_EXC_PROXY_DOWNLOAD_MAXSIZE,               "ATKUPD812E 갱신 라이브러리가 구성된 최대 크기인 \"{0}\"MB를 초과하게 되므로 갱신을 다운로드할 수 없습니다." },
        { ECC_EXC_QUERY_TIMEDOUT,                       "ATKUPD813E 사용 가능한 갱신을 쿼리하는 동안 \"{0}\"초의 시간 제한을 초과했습니다. 인터넷 연결이 포트 80 및 443을 통해 수행되는지 확인하십시오." },
        { ECC_EXC_DOWNLOAD_TIMEDOUT,                    "ATKUPD814E 갱신을 가져오는 동안 \"{0}\"초의 시간 제한을 초과했습니다." },
        { ECC_EXC_CONN_TIMEDOUT,                        "ATKUPD815E 연결 오퍼레이션이 시간종료되었습니다. 인터넷 연결이 포트 80 및 443을 통해 수행되는지 확인하십시오." },
        { ECC_EXC_DOWNLOAD_AUTH,                        "ATKUPD816E 다운로드 인증에 실패했습니다." },
        { ECC_EXC_DOWNLOAD_SERVER_NA,                   "ATKUPD817E 다운로드 서버를 현재 사용할 수 없습니다. 인터넷 연결이 포트 80 및 443을 통해 수행되는지 확인하십시오." },
        { ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR,            "ATKUPD818E 갱신 파일을 가져오는 중 예상치 못한 오류가 발생했습니다." }, 
        { ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME,          "ATKUPD819E 프록시 서버 호스트 이름을 분석할 수 없습니다. \"{0}\"" }, 
        { ECC_EXC_PROXY_DOWNLOAD_SRV_PORT,              "ATKUPD820E 프록시 서버 포트에 숫자가 아닌 값이 설정되었습니다. \"{0}\"" }, 
        { ECC_EXC_CANCELED,                             "ATKUPD821E 요청된 조작이 취소되었습니다." },
        { ECC_EXC_SERVICEPROVIDER,                      "ATKUPD822E 서비스 제공자가 오류를 보고했습니다." },
        { ECC_EXC_SERVICEPROVIDER_NA,                   "ATKUPD823E 서비스 제공자를 현재 사용할 수 없습니다. 인터넷 연결이 포트 80 및 443을 통해 수행되는지 확인하십시오." },
        { ECC_EXC_CONFIGURATION_FILE_ERROR,             "ATKUPD824E 구성 파일 오류가 발생했습니다." },
        { ECC_EXC_UNEXPECTED_QUERY_ERROR,               "ATKUPD825E 사용 가능한 갱신을 쿼리하는 중 예상치 못한 오류가 발생했습니다. 인터넷 연결이 포트 80 및 443을 통해 수행되는지 확인하십시오." },
        { ECC_EXC_QUERY_UPDATES_NOT_FOUND,              "ATKUPD826E 요청한 갱신 중 수정사항 서비스 제공자에서 발견된 것이 없습니다." },
        { ECC_EXC_QUERY_UPDATE_NOT_FOUND,               "ATKUPD827E 다음 갱신이 수정사항 서비스 제공자에 없어서 가져올 수 없습니다. \"{0}\"" },
        { ECC_EXC_DOWNLOAD_UPDATE_PACKAGE,              "ATKUPD828E 사용 가능한 갱신을 조사하는 중 오류가 발생했습니다. 갱신 ID: \"{0}\"." },
        { ECC_EXC_DOWNLOAD_METADATA_FILE,               "ATKUPD829E 갱신 ID \"{0}\"에 대한 정보를 가져오는 중 오류가 발생했습니다. 오류가 있는 파일은 \"{1}\"입니다." },
        { ECC_EXC_DOWNLOAD_INSTALLABLE_FILE,            "ATKUPD830E 갱신 ID \"{0}\"의 갱신 설치 파일을 가져오는 중 오류가 발생했습니다. 오류가 있는 파일은 \"{1}\"입니다." },
        { ECC_EXC_DOWNLOAD_FILE,                        "ATKUPD831E 갱신 ID \"{0}\"의 파일을 가져오는 중 오류가 발생했습니다. 오류가 있는 파일은 \"{1}\"입니다." },
        { ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE,      "ATKUPD832E 갱신 ID \"{0}\"에서 예상치 못한 가져오기 오류가 발생했습니다." },
        { ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE,         "ATKUPD833E 갱신 ID \"{0}\"에서 예상치 못한 가져오기 오류가 발생했습니다. 오류가 있는 파일은 \"{1}\"입니다." },
        { ECC_EXC_TIMEDOUT,                             "ATKUPD834E 오퍼레이션이 시간종료되었습니다. 인터넷 연결이 포트 80 및 443을 통해 수행되는지 확인하십시오." },
        { ECC_EXC_CANCEL_FAILED,                        "ATKUPD835E 가져오기 조작을 취소하는 중 오류가 발생했습니다." },
        { ECC_EXC_CLOSE_CONTEXT_FAILED,                 "ATKUPD836E 가져오기 컨텍스트를 닫는 중 오류가 발생했습니다." },
        { ECC_EXC_UPDATE_STATUS_ERROR,                  "ATKUPD837E 갱신 상태를 판별하는 중 오류가 발생했습니다." },
        { ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR,        "ATKUPD838E 갱신 정보를 처리하는 중 오류가 발생했습니다." },
        { ECC_EXC_CONCURRENT_ACCESS_ERROR,              "ATKUPD839E 다중 갱신 가져오기 스레드와 관련된 동시 액세스 오류가 발생했습니다." },
        { ECC_EXC_INVALID_UPDATE_STATUS,                "ATKUPD840E 올바르지 않은 갱신 상태가 발견되었습니다. 상태: \"{0}\"." },
        { ECC_EXC_BUILD_FILTER,                         "ATKUPD841E 갱신 가져오기 기준 필터를 빌드하는 중 오류가 발생했습니다." },
        { ECC_EXC_FILTER_TO_SQL,                        "ATKUPD842E 갱신 가져오기 기준 필터를 SQL 쿼리 스트링으로 변환하는 중 오류가 발생했습니다." },
        { EXC_CREATE_UOCDATAPROVIDER,                   "ATKUPD843E IECCOrderContextDataProvider를 인스턴스화하는 중 예외가 발생했습니다." },
        { LABEL_CATEGORY,                               "카테고리" },
        { LABEL_CATEGORY_NOT_USED,                      "사용되지 않음" }, 
        { LABEL_SEVERITY,                               "심각도" }
    
    };

    /**
     * Called by ListResourceBundle when the first lookup on this bundle happens; it returns the
     * static table itself rather than building a new one each time.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
    
    

}
