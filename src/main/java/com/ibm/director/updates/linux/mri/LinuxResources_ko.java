/*
 * Supplies the Korean texts for the Linux update service's status, error and warning messages and
 * its display labels, as a ListResourceBundle keyed by plain strings. Each key constant holds its
 * own name as its value, and CONTENTS pairs every one of those keys with its Korean text. Java's
 * resource bundle machinery reads this table through getContents and answers lookups by key.
 * Message texts begin with a message identifier and may hold numbered placeholders such as {0},
 * which callers fill with values like a system or update name. Labels carry neither an identifier
 * nor placeholders.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

// Korean

public class LinuxResources_ko extends ListResourceBundle {

   /**
    * Not part of the bundle's lookup table: no row in CONTENTS uses it, so it can't be found by
    * key.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
         "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved " +
         "US Government Users Restricted Rights - Use, duplicate " +
         "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Holds the fully qualified name of this class as a literal, so it must be edited by hand if
    * the class is renamed or moved to another package.
    */
   public static final String CLASS_NAME =
      "com.ibm.director.updates.linux.mri.LinuxResources_ko";

   /**
    * Hands back the shared static CONTENTS array itself, not a copy, so every call returns the
    * same rows. ListResourceBundle rejects a null key or value in these rows with a
    * NullPointerException.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }

   /**
    * Each key's value equals its own name. A caller passing one of these constants to the bundle
    * therefore finds the row in CONTENTS built from the same constant. Renaming a value alone
    * would break that lookup for every locale that shares the key.
    */
   public static final String STATUS_STARTUP                = "STATUS_STARTUP";
   public static final String STATUS_ACQUISITION_STARTUP    = "STATUS_ACQUISITION_STARTUP";
   public static final String STATUS_ACQUISITION_SEARCH_UPDATES     = "STATUS_ACQUISITION_SEARCH_UPDATES";
   public static final String STATUS_ACQUISITION_COMPLETE   = "STATUS_ACQUISITION_COMPLETE";
   public static final String STATUS_CHECK_ENDPOINT         = "STATUS_CHECK_ENDPOINT";
   public static final String STATUS_INSTALL_UPDATES        = "STATUS_INSTALL_UPDATES";
   public static final String STATUS_BEGIN_INSTALLATION_UPDATES   = "STATUS_BEGIN_INSTALLATION_UPDATES";
   /**
    * Its text takes one argument, {0}, shown after the colon as the remote command being run.
    */
   public static final String STATUS_REMOTE_COMMAND_EXECUTION    = "STATUS_REMOTE_COMMAND_EXECUTION";
   public static final String STATUS_UPDATE_INSTALLED       = "STATUS_UPDATE_INSTALLED";
   public static final String STATUS_RESTART_ENDPOINT       = "STATUS_RESTART_ENDPOINT";
   /**
    * Its message identifier sits out of sequence with its neighbours. The identifier lives in the
    * text, so entry order in CONTENTS has no effect on it.
    */
   public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
   public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES   = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
   public static final String MANUAL_SERVER_RESTART   = "MANUAL_SERVER_RESTART";

   /**
    * Error texts tell the user what failed and what to retry. Where a text has {0}, the caller
    * supplies the system or file detail.
    */
   public static final String ERR_NO_UPDATE_REPO_XML   = "ERR_NO_UPDATE_REPO_XML";
   public static final String ERR_PARSE_UPDATE_XML   = "ERR_PARSE_UPDATE_XML";

   public static final String ERR_PARSE_SDD   = "ERR_PARSE_SDD";
   public static final String ERR_NOT_ENDPOINT   = "ERR_NOT_ENDPOINT";
   public static final String ERR_CANT_EXEC_COMM   = "ERR_CANT_EXEC_COMM";

   /**
    * The update-error text uses two arguments: {0} is the update and {1} is the system. A caller
    * must pass both in that order, or the names appear in the wrong places.
    */
   public static final String RELATIONSHIP_STATUS_UPDATE_ERROR      = "RELATIONSHIP_STATUS_UPDATE_ERROR";
   /**
    * This text uses only {0}, the provider whose relationship synchronization failed.
    */
   public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED   = "RELATIONSHIP_STATUS_PROVIDER_FAILED";

   public static final String ERR_FILE_NOT_WRITEABLE   = "ERR_FILE_NOT_WRITEABLE";

   public static final String ERR_NO_UPDATES   = "ERR_NO_UPDATES";

   /**
    * Its text places {0} as the system that cannot get updates and {1} as the name shown as not
    * registered with the distribution update service.
    */
   public static final String ERR_NO_SERVICE_AGREEMENT   = "ERR_NO_SERVICE_AGREEMENT";

   public static final String WARNING_NO_UPDATES   = "WARNING_NO_UPDATES";
   public static final String WARNING_NO_ENDPOINTS   = "WARNING_NO_ENDPOINTS";

   /**
    * The only text with three placeholders: {0} is the state, {1} the update and {2} the system. A
    * caller needs all three arguments in that order to fill the text completely.
    */
   public static final String WARNING_UNKNOWN_CHECK_STATE   = "WARNING_UNKNOWN_CHECK_STATE";

   /**
    * Despite the STATUS_ prefix, its text carries a warning identifier and tells the user to
    * restart the system by hand.
    */
   public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";

   /**
    * Label texts are plain display names with no message identifier and no placeholders, so they
    * are shown as stored.
    */
   public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
   public static final String LABEL_MAIN                    = "LABEL_MAIN";

   /**
    * The SUSE/Novell product label and its three category labels: recommended, optional and
    * security.
    */
   public static final String LABEL_NOVELL          = "LABEL_NOVELL";
   public static final String LABEL_NOVELL_RECOMMENDED   = "LABEL_NOVELL_RECOMMENDED";
   public static final String LABEL_NOVELL_OPTIONAL      = "LABEL_NOVELL_OPTIONAL";
   public static final String LABEL_NOVELL_SECURITY      = "LABEL_NOVELL_SECURITY";

   /**
    * The Red Hat product label, its category labels, and four security severity levels running
    * from critical down to low.
    */
   public static final String LABEL_RHEL            = "LABEL_RHEL";
   public static final String LABEL_RHEL_BUGFIXES      = "LABEL_RHEL_BUGFIXES";
   public static final String LABEL_RHEL_ENHANCEMENTS  = "LABEL_RHEL_ENHANCEMENTS";
   public static final String LABEL_RHEL_SECURITY      = "LABEL_RHEL_SECURITY";
   public static final String LABEL_RHEL_SECURITY_CRITICAL   = "LABEL_RHEL_SECURITY_CRITICAL";
   public static final String LABEL_RHEL_SECURITY_IMPORTANT  = "LABEL_RHEL_SECURITY_IMPORTANT";
   public static final String LABEL_RHEL_SECURITY_MODERATE   = "LABEL_RHEL_SECURITY_MODERATE";
   public static final String LABEL_RHEL_SECURITY_LOW        = "LABEL_RHEL_SECURITY_LOW";

   /**
    * Per-distribution task names for install, acquisition and distribution staging, one RHEL and
    * one SLES key each.
    */
   public static final String LABEL_RHEL_Install             = "LABEL_RHEL_Install";
   public static final String LABEL_SLES_Install             = "LABEL_SLES_Install";

   public static final String LABEL_RHEL_Acquisition             = "LABEL_RHEL_Acquisition";
   public static final String LABEL_SLES_Acquisition             = "LABEL_SLES_Acquisition";

   public static final String LABEL_RHEL_Distribution             = "LABEL_RHEL_Distribution";
   public static final String LABEL_SLES_Distribution             = "LABEL_SLES_Distribution";

   /**
    * Each default update group has a name key and a matching description key, one pair per
    * distribution.
    */
   public static final String LABEL_RHEL_DEFAULT_GROUP            = "LABEL_RHEL_DEFAULT_GROUP";
   public static final String LABEL_RHEL_DEFAULT_GROUP_DESC    = "LABEL_RHEL_DEFAULT_GROUP_DESC";

   public static final String LABEL_SLES_DEFAULT_GROUP            = "LABEL_SLES_DEFAULT_GROUP";
   public static final String LABEL_SLES_DEFAULT_GROUP_DESC    = "LABEL_SLES_DEFAULT_GROUP_DESC";

   /**
    * Each row is a two-element pair of key and Korean text. Lookup is by key, so row order does
    * not matter. Every key constant declared above has exactly one row here, and a key added above
    * needs its own row or lookups for it will fail in this locale.
    */
   private static final Object[][] CONTENTS = {

      { STATUS_STARTUP, "DNZULX001I " +
                  "Linux 업데이트 서비스 번들이 시작되었습니다.\" "},
      { STATUS_ACQUISITION_STARTUP, "DNZULX002I " +
                  "Linux 플러그인 획득 서비스가 시작되었습니다.\" "},
      { STATUS_ACQUISITION_SEARCH_UPDATES, "DNZULX003I " +
                  "\"  {0}\"의 업데이트 검색"},
      { STATUS_ACQUISITION_COMPLETE, "DNZULX004I " +
                  "Linux 플러그인 획득 서비스가 완료되었습니다. \" " },

      { STATUS_CHECK_ENDPOINT, "DNZULX005I " +
                  "엔드포인트의 운영 체제에서 획득 확인. \" " },

      { STATUS_INSTALL_UPDATES, "DNZULX006I " +
                  "엔드포인트에 업데이트 설치. \" " },
      { STATUS_BEGIN_INSTALLATION_UPDATES, "DNZULX007I " +
                  "\"  {0}\"의 업데이트 설치 시작" },

      { STATUS_REMOTE_COMMAND_EXECUTION, "DNZULX008I " +
                  "엔드포인트에서 원격 명령 실행 중: \"  {0}\" " },
      { STATUS_UPDATE_INSTALLED, "DNZULX009I " +
                  "엔드포인트에 다음 업데이트 설치가 완료되었습니다. \"  {0}\" " },

      { STATUS_RESTART_ENDPOINT, "DNZULX010I " +
                  "엔드포인트 재시작. \"  {0}\" " },
      { STATUS_RESTART_ENDPOINT_SUCCESSFUL, "DNZULX013I " +
   		  "원격 시스템 \"{0}\"이(가) 재시작되었습니다." },

      { STATUS_BEGIN_DISTRIBUTION_UPDATES, "DNZULX011I " +
                  "업데이트 파일의 스테이징 시작 \" " },

      { MANUAL_SERVER_RESTART, "DNZULX012I " +
                  "업데이트를 활성화하려면 이 설치를 완료한 후 관리 서버를 수동으로 재시작하십시오." },

      { ERR_NO_UPDATE_REPO_XML, "DNZULX025E " +
                  "시스템 \"{0}\"에서 Linux 업데이트를 찾지 못했습니다. 기본 저장소 소프트웨어가 시스템에서 올바르게 작동하는지 확인하고 조작을 재시도하십시오. 문제가 지속되면 기본 저장소를 제거하고 다시 구성하십시오." },

      { ERR_PARSE_UPDATE_XML, "DNZULX010E " +
                  "오류: 업데이트 xml 파일을 구문 분석하지 못했습니다. 기본 저장소 소프트웨어가 시스템에서 올바르게 작동하는지 확인하고 조작을 재시도하십시오. \"{0}\" " },

      { ERR_PARSE_SDD,   "DNZULX011E " +
                  "오류: SDD 파일을 구문 분석하지 못했습니다. 모든 linux 업데이트를 제거하고, 기본 저장소 소프트웨어가 시스템에서 올바르게 작동하는지 확인하고 조작을 재시도하십시오. \"  {0}\" " },

      { ERR_NOT_ENDPOINT,   "DNZULX012E " +
                  "오류: 관리 자원 \"  {0}\"이(가) 올바른 시스템이 아닙니다. 대상 선택항목이 올바른 시스템인지 확인하고 다시 시도하십시오." },
      { ERR_CANT_EXEC_COMM,   "DNZULX014E " +
                  "원격 명령을 실행하는 중 오류가 발생했습니다. 원격 에이전트가 작동 중인지 확인한 다음 조작을 재시도하십시오." },

      { RELATIONSHIP_STATUS_UPDATE_ERROR, "DNZULX020E " +
                  "{1}\" 시스템에서 \" 업데이트 {0}\"의 관계를 동기화하는 중 오류가 발생했습니다. \" " +
                  "기본 저장소 소프트웨어가 시스템에서 올바르게 작동하는지 확인하고 조작을 재시도하십시오." },

      { RELATIONSHIP_STATUS_PROVIDER_FAILED, "DNZULX021E " +
                  "{0}\" 제공자의 \" 관계 동기화에 실패했습니다. " +
                  "기본 저장소 소프트웨어가 시스템에서 올바르게 작동하는지 확인하고 조작을 재시도하십시오." },

      { ERR_FILE_NOT_WRITEABLE,   "DNZULX031E " +
                  "오류: 시스템에서 파일을 분배해야 하는 대상 위치가 쓰기 가능하지 않습니다. 대상 디렉토리에서 파일 권한이 쓰기 액세스를 허용하는지를 확인한 후 조작을 재시도하십시오." },

      { ERR_NO_UPDATES, "DNZULX032E " +
   		        "오류: 분배 제공자에 전달된 업데이트 목록이 비어 있습니다. 대상에서 자원 명세를 재수집하고 조작을 재시도하십시오."
                  },
      { ERR_NO_SERVICE_AGREEMENT, "DNZULX043E " +
                  "\"  {0}\" 시스템에 대한 업데이트를 가져올 수 없습니다. " +
                  "\"  {1}\" Linux 분배 업데이트 서비스에 등록되지 않았기 때문입니다. " +
                  "시스템에 분배 유형에 적합한 저장소 소프트웨어를 구성하고 조작을 재시도하십시오. \" " },

      { WARNING_NO_UPDATES, "DNZULX022W " +
                  "\"  {0}\" 제공자의 업데이트가 없습니다. 수행할 조치가 없습니다." },

      { WARNING_NO_ENDPOINTS, "DNZULX023W " +
                  "\"  {0}\" 제공자에 시스템이 없습니다. 수행할 조치가 없습니다." },

     { WARNING_UNKNOWN_CHECK_STATE, "DNZULX024W " +
                  "\"  {1}\" 업데이트 및 \"  {2}\" 시스템의 \"  {0}\" 상태가 정의되지 않았습니다." },


      { STATUS_RESTART_ENDPOINT_FAILED, "DNZULX015W " +
  		  "원격 시스템 \"{0}\"을(를) 재시작하지 못했습니다. 이 설치가 완료된 후에 시스템을 수동으로 재시작하여 업데이트를 활성화하십시오." },

      { LABEL_LINUX_COMPLIANCE_PROVIDER, "Linux 분배 파트너의 준수 제공자" },

      { LABEL_MAIN, "Linux" },

      { LABEL_NOVELL, "SUSE/Novell Linux Enterprise Server" },
      { LABEL_NOVELL_RECOMMENDED, "권장됨" },
      { LABEL_NOVELL_OPTIONAL, "선택 사항" },
      { LABEL_NOVELL_SECURITY, "보안" },
      { LABEL_RHEL, "Red Hat Enterprise Linux Server" },
      { LABEL_RHEL_BUGFIXES, "버그 수정" },
      { LABEL_RHEL_ENHANCEMENTS, "개선사항" },
      { LABEL_RHEL_SECURITY, "보안 업데이트" },
      { LABEL_RHEL_SECURITY_CRITICAL, "위험" },
      { LABEL_RHEL_SECURITY_IMPORTANT, "중요" },
      { LABEL_RHEL_SECURITY_MODERATE, "중간" },
      { LABEL_RHEL_SECURITY_LOW, "낮음" },
      { LABEL_RHEL_Install, "Linux Red Hat Enterprise Linux 설치" },
      { LABEL_SLES_Install, "Linux SUSE/Novell Linux Enterprise Server 설치" },
      { LABEL_RHEL_Acquisition, "Linux Red Hat Enterprise Linux 획득" },
      { LABEL_SLES_Acquisition, "Linux SUSE/Novell Linux Enterprise Server 획득" },
      { LABEL_RHEL_Distribution, "Linux Red Hat Enterprise Linux 업데이트 설치 스테이징" },
      { LABEL_SLES_Distribution, "Linux SUSE/Novell Linux Enterprise Server 업데이트 설치 스테이징" },
      { LABEL_RHEL_DEFAULT_GROUP, "모든 RHEL 업데이트" },
      { LABEL_RHEL_DEFAULT_GROUP_DESC, "모든 Red Hat Enterprise Linux Server 업데이트 포함" },
      { LABEL_SLES_DEFAULT_GROUP, "모든 SLES 업데이트" },
      { LABEL_SLES_DEFAULT_GROUP_DESC, "모든 SuSE/Novell Enterprise Linux Server 업데이트 포함" },

   };
}
