package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the Korean messages.
 */
public class TaskServiceResources_ko extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * ResourceBundle finds this class by its fully qualified name: the base name plus the "_ko"
     * locale suffix. Moving the package or renaming the class therefore breaks Korean lookups.
     * This string is a plain literal and does not follow such a rename, so it must be edited by
     * hand to stay equal to the real class name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_ko";

    /**
     * Each key constant's value is the exact string used for lookup, and in this class every value
     * equals the constant's own name. The same value must appear as a key in the base bundle and
     * in the other locale bundles. A key missing here makes Korean lookups fall back to the parent
     * bundle's text instead of failing. These are compile-time constants, so classes that use them
     * compile the literal into their own code; changing a value means recompiling those classes as
     * well. Message values carry positional placeholders such as {0} and {1}. A translation keeps
     * the same indexes as the other locales so each argument lands in the same meaning even when
     * Korean word order moves it. In IMPORT_UPDATES_MISSING_MEMBER, for example, {1} (the member
     * update) comes before {0} (the collection). Quotes around placeholders are escaped as \"
     * inside the Java literal.
     */
    public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";

    /**
     * Label for updates.
     */
    public static final String LABEL_UPDATES = "LABEL_UPDATES";

    /**
     * Label for new updates found.
     */
    public static final String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";

    /**
     * Label for a failed check for new updates.
     */
    public static final String LABEL_CHECK_FAILED = "LABEL_CHECK_FAILED";

    /**
     * Label for a failed acquisition of update(s).
     */
    public static final String LABEL_ACQUIRE_FAILED = "LABEL_ACQUIRE_FAILED";

    /**
     * Label for a failed export of update(s).
     */
    public static final String LABEL_EXPORT_FAILED = "LABEL_EXPORT_FAILED";

    /**
     * Label for a successful export of update(s).
     */
    public static final String LABEL_EXPORT_SUCCESS = "LABEL_EXPORT_SUCCESS";

    /**
     * Label for successful installation of updates.
     */
    public static final String LABEL_INST_SUCCESS = "LABEL_INST_SUCCESS";

    /**
     * Label for failed installation of updates.
     */
    public static final String LABEL_INST_FAILED = "LABEL_INST_FAILED";

    /**
     * Label for successful uninstallation of updates.
     */
    public static final String LABEL_UNINST_SUCCESS = "LABEL_UNINST_SUCCESS";

    /**
     * Label for failed uninstallation of updates.
     */
    public static final String LABEL_UNINST_FAILED = "LABEL_UNINST_FAILED";

    /**
     * Label used for successful compliance completion.
     */
    public static final String LABEL_COMPLIANCE_COMPLETE = "LABEL_COMPLIANCE_COMPLETE";

    /**
     * Label used to indicate a compliance failure.
     */
    public static final String LABEL_COMPLIANCE_FAILED = "LABEL_COMPLIANCE_FAILED";

    /**
     * Label used to indicate a compliance preprocessing error.
     */
    public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";

    /**
     * Label used when staging of an update installation fails.
     */
    public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";

    /**
     * Label used when staging of an update installation succeeds.
     */
    public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";

    /**
     * Name of the install staging task.
     */
    public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";

    /**
     * Label used when a task has updates and system info
     */
    public static final String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";

    /**
     * Name of the Uninstall Updates task
     */
    public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";

    /**
     * Description of the Uninstall Updates task
     */
    public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";

    /**
     * Message for when Uninstall Updates task has started
     */
    public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";

    /**
     * Message for when Uninstall Update task has ended with error
     */
    public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";

    /**
     * Message for when Uninstall Updates task has ended
     */
    public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";

    /**
     * Message to report any error parsing a SDD file
     */
    public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";

    /**
     * Message to report that an incompatible task is already running.
     */
    public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";

    /**
     * Message for when the Cancel Task command is issued on a non-cancelable task.
     */
    public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";

    /**
     * Message for when the task service can't find a specified task.
     */
    public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";

    /**
     * Message for when an update is imported successfully.
     */
    public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";

    /**
     * Message for when the import update task completes without importing any updates.
     */
    public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";

    /**
     * Message used when the Import Updates task completes with errors.
     */
    public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

    /**
     * Message used when the Import Updates task completes.
     */
    public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";

    /**
     * Message warning that files on read only media will be copied.
     */
    public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";

    /**
     * Message for when the Export Updates task is complete.
     */
    public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";

    /**
     * Message used when an update requires another update that could not be found.
     */
    public static final String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";

    /**
     * Message used when a compound update (bundle) is missing a member update.
     */
    public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";

    /**
     * Message used for missing file when importing updates.
     */
    public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";

    /**
     * Message for when an update is imported successfully.
     */
    public static final String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";

    /**
     * Message for when an update is already in the library.
     */
    public static final String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";

    /**
     * Name of the Import Updates task.
     */
    public static final String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";

    /**
     * Description of the Import Updates task.
     */
    public static final String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";

    /**
     * Message for when the Export Updates task is complete with errors.
     */
    public static final String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

    /**
     * Message for when an export task is invoked without systems or updates.
     */
    public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";

    /**
     * Message when a directory doesn't exist.
     */
    public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";

    /**
     * Message used when an update download task fails.
     */
    public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";

    /**
     * Message for when an export task is successful.
     */
    public static final String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";

    /**
     * Description of the Export Updates Task
     */
    public static final String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";

    /**
     * Name of the Export Updates Task
     */
    public static final String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";

    /**
     * Name of the Updates Check Task
     */
    public static final String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";

    /**
     * Description of the Update Check Task
     */
    public static final String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";

    /**
     * Message used when the Update Check Task has started.
     */
    public static final String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";

    /**
     * Message used when the Update Check Task has successfully completed.
     */
    public static final String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";

    /**
     * Message used when the Update Check Task has succesfully completed with results.
     */
    public static final String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";

    /**
     * Message used when the Update Check Task fails.
     */
    public static final String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";

    /**
     * Message used when the provider can't be found.
     */
    public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

    /**
     * Message for when a new update installation task try to start but one existing already
     * exists for the same target
     */
    public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";

    /**
     * Name of the Update Acquire Task
     */
    public static final String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";

    /**
     * Description of the Update Acquire Task
     */
    public static final String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";

    /**
     * Message used when the Acquire Update Task has started.
     */
    public static final String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";

    /**
     * Message used when the Acquire Update Task has ended in an error.
     */
    public static final String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";

    /**
     * Message used when the Acquire Update Task has ended.
     */
    public static final String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";

    /**
     * Label used for the Update Install Task Name.
     */
    public static final String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";

    /**
     * Description of the Update Install Task.
     */
    public static final String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";

    /**
     * Message used when the Install Update Task has started.
     */
    public static final String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";

    /**
     * Message used when the Install Update Task has ended in an error.
     */
    public static final String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";

    /**
     * Message used when the Update Install Task has ended.
     */
    public static final String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";

    /**
     * Message used when cancel has been called on the install task.
     */
    public static final String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";

    /**
     * Message used when one or more updates in the install request could not be found.
     */
    public static final String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";

    /**
     * Message used when a thread times out in a install task.
     */
    public static final String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";

    /**
     * Message used when a property is not valid in an install task.
     */
    public static final String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";

    /**
     * Message used when a thread is interrupted without time out in an install task.
     */
    public static final String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";

    /**
     * Message used when a bad systems are defined in an install task.
     */
    public static final String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";

    /**
     * Message used when errors are encountered during a task.
     */
    public static final String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED = "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";

    /**
     * Message used when no updates are defined in an install task.
     */
    public static final String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED = "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";

    /**
     * Message used when no systems are defined in an install task.
     */
    public static final String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";

    /**
     * Message used when none of the selected updates is applicable to a system for an install task.
     */
    public static final String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";

    /**
     * Message used when none of the updates are uninstallable for an uninstall task.
     */
    public static final String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";

    /**
     * Message used when the base handler is collecting inventory for a target.
     */
    public static final String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";

    /**
     * Message used when inline inventory collection fails for a system.
     */
    public static final String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";

    /**
     * Message used when finding the state of the Install task.
     */
    public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";

    /**
     * Message used when finding the state of the Install task.
     */
    public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";

    /**
     * Message used when finding the state of the Uninstall task.
     */
    public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";

    /**
     * Message used when finding the state of the Install task.
     */
    public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";

    /**
     * Message used when finding the state of the Install task.
     */
    public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";

    /**
     * Message used when finding the state of a task.
     */
    public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";

    /**
     * Message used when the Install task is downloading.
     */
    public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

    /**
     * Name of the Collect Inventory Task.
     */
    public static final String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";

    /**
     * Name of the Run Compliance Check Task.
     */
    public static final String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";

    /**
     * Description of the Run Compliance Check Task.
     */
    public static final String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";

    /**
     * Message used when the Run Compliance Check Task encounters an error.
     */
    public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";

    /**
     * Message used when relationship preprocessing fails for a compliance task.
     */
    public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";

    /**
     * Message used when a compliance check is halted by both relationship and system compliance errors.
     */
    public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";

    /**
     * Message used when a task fails. The parameters will be for the task name and the exception details.
     */
    public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";

    /**
     * Message used when a compliance task is invoked without specifying any targets.
     */
    public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";

    /**
     * Message used when a compliance task begins.
     */
    public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";

    /**
     * Message used when a compliance task ends.
     */
    public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";

    /**
     * Message used when the status set has been successfully refreshed for a category.
     */
    public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";

    /**
     * Message used when a service required for a task isn't available.
     */
    public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";

    /**
     * Error used to log when inline compliance checks failed for a system.
     */
    public static final String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";

    /**
     * Error used to log when inline compliance checks failed for one or more systems and the new updates.
     */
    public static final String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";

    /**
     * Error used to log when inline compliance checks failed for all new updates.
     */
    public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";

    /**
     * Error used to log when inline compliance checks failed for all new updates as a warning.
     */
    public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";

    /**
     * Message used to log when inline compliance checks are run for a system.
     */
    public static final String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";

    /**
     * Message used to log when inline compliance checks are run for all new updates.
     */
    public static final String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";

    /**
     * Message used to log when inline compliance checks are run for one or more systems.
     */
    public static final String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";

    /**
     * Description of the Install Needed Task
     */
    public static final String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";

    /**
     * Name of the Install Needed Task
     */
    public static final String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";

    /**
     * Message used when the Install Needed Task has completed with errors.
     */
    public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";

    /**
     * Message used when the Install Needed Task is complete.
     */
    public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";

    /**
     * Message used when inventory collection fails for one or more systems.
     */
    public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";

    /**
     * Message used when the Import Updates task completes with errors.
     */
    public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";

    /**
     * Message used when the Install Needed Task fails to import any updates.
     */
    public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";

    /**
     * Message used when the Needed Updates group fails to create.
     */
    public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";

    /**
     * Message used to indicate the resumption of a High-Availability environment interrupted
     * Install Updates task.
     */
    public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";

    /**
     * Message used to indicate the collection of an endpoint inventory is still running.
     */
    public static final String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";

    /**
     * Message used to indicate the running of Compliance task for endpoint is still running.
     */
    public static final String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";

    /**
     * Message used to indicate that a download operation is still running.
     */
    public static final String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";

    /**
     * Message used to indicate the collection of inventory for one or more systems is still running.
     */
    public static final String STILL_COLLECTING_INVENTORY_SYSTEMS = "STILL_COLLECTING_INVENTORY_SYSTEMS";

    /**
     * Message used to indicate the running of Compliance task for one or more systems is still running.
     */
    public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS = "STILL_RUNNING_COMPLIANCE_SYSTEMS";
    
    /**
     * Message when no updates were found that need to be installed.
     */
    public static final String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";
    
    /**
     * Message used when no updates need to be installed for an appliance.
     */
    public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";
    
    /**
     * Message used when updates fail to install for a target
     */
    public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";

    /**
     * Message used to indicate that inventory is being collected for one or more systems.
     */
    public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

    /**
     * The contents array of this resource.
     */
    private static final Object[][] CONTENTS = {
        { ENDPOINT_NOT_FOUND, "ATKUPD200E \"{0}\" 시스템을 찾을 수 없습니다. 발견을 실행한 후 다시 시도하거나 대체 시스템을 사용하십시오." },
        { LABEL_UPDATES, "업데이트" },
        { LABEL_NEW_UPDATES_FOUND, "새 업데이트를 찾았음" },
        { LABEL_CHECK_FAILED, "업데이트 확인 실패" },
        { LABEL_ACQUIRE_FAILED, "업데이트 다운로드 실패" },
        { LABEL_EXPORT_FAILED, "업데이트 내보내기 실패" },
        { LABEL_EXPORT_SUCCESS, "업데이트 내보내기 성공" },
        { LABEL_INST_SUCCESS, "설치 성공" },
        { LABEL_INST_FAILED, "설치 실패" },
        { LABEL_UNINST_SUCCESS, "설치 제거 성공" },
        { LABEL_UNINST_FAILED, "설치 제거 실패" },
        { LABEL_COMPLIANCE_COMPLETE, "준수 완료" },
        { LABEL_COMPLIANCE_FAILED,"준수 실패" },
        { LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "준수 관계 확인 실패" },
        { LABEL_DISTRIBUTE_FAILED, "업데이트 설치 스테이징 실패" },
        { LABEL_DISTRIBUTE_SUCCESS, "업데이트 설치 스테이징 성공" },
        { LABEL_DISTRIBUTE_TASKNAME, "설치 스테이징" },
        { LABEL_UPDATE_TARGET, "관리 시스템 업데이트 및 대상 지정" },
        { LABEL_UPDATEUNINSTALL_TASKNAME, "업데이트 설치 제거" },
        { LABEL_UPDATEUNINSTALL_TASKDESC, "하나 이상의 시스템에서 업데이트를 설치 제거합니다." },
        { UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I 업데이트 설치 제거 태스크가 시작되었습니다." },
        { UPDATEUNINSTALL_TASK_ENDED_ERROR, "ATKUPD272W 업데이트 설치 제거 태스크가 완료되었으나 오류가 발생했습니다." },
        { UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I 업데이트 설치 제거 태스크가 완료되었습니다." },
        { SDD_FORMAT_ERROR, "ATKUPD278E \"{0}\" 파일을 구문 분석하는 중 오류가 발생했습니다. 지정된 파일이 올바르게 형식화되지 않았습니다. 파일이 스키마에 대해 유효한지 및 모든 요구사항이 충족되었는지 확인하십시오." },
        { INCOMPATIBLE_TASK_RUNNING, "ATKUPD279E 호환되지 않는 태스크가 하나 이상 실행 중이므로 \"{0}\" 태스크가 성공적으로 완료되지 않았습니다. 다음 태스크가 완료될 때까지 기다린 다음 다시 시도하십시오. 호환되지 않는 태스크는 {1}입니다." },
        { TASK_NOT_CANCELABLE, "ATKUPD281I \"{0}\" 태스크는 취소를 지원하지 않습니다." },
        { UNABLE_TO_GET_TASK, "ATKUPD282E 태스크 서비스에서 \"{0}\" 태스크를 가져올 수 없습니다. 태스크 ID가 올바른지 확인하고 다시 시도하십시오." },
        { UPDATE_FILE_IMPORTED, "ATKUPD275I \"{0}\" 파일을 \"{1}\" 업데이트에 대해 가져왔습니다." },
        { IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES, "ATKUPD284E \"{0}\"(으)로부터 업데이트가 가져오기되지 않았습니다. 대상 디렉토리에 업데이트 디스크립터 파일(.sdd) 또는 .sdd 파일로 생성할 수 있는 파일이 있는지 확인하십시오. 또한 업데이트가 업데이트 라이브러리에 이미 있지 않은지도 확인하십시오." },
        { IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD285E 업데이트 가져오기 태스크가 완료되었으나 오류가 발생했습니다. 다음 세부사항을 읽고 다시 시도하십시오: {0} " },
        { IMPORT_UPDATES_TASK_COMPLETE, "ATKUPD286I 업데이트 가져오기 태스크가 완료되었습니다." },
        { IMPORT_FROM_READ_ONLY_MEDIA, "ATKUPD287I 가져오기 경로 \"{0}\"이(가) 읽기 전용이어서 파일이 임시 로컬 경로로 복사됩니다. 가져오기 경로에 있는 파일 수에 따라 복사 프로세스를 수행하는 데 시간이 오래 걸릴 수 있습니다." },
        { EXPORT_UPDATES_TASK_COMPLETE, "ATKUPD289I 업데이트 내보내기 태스크가 완료되었습니다." },
        { IMPORT_UPDATES_MISSING_REQUISITE, "ATKUPD290W \"{0}\" 업데이트에 \"{1}\" 업데이트가 필요한데 필요한 업데이트를 찾을 수 없습니다. \"{0}\"을(를) 설치하기 전에 필수 업데이트를 가져오십시오." },
        { IMPORT_UPDATES_MISSING_MEMBER, "ATKUPD291E 멤버 업데이트 \"{1}\"이(가) 누락되어 업데이트 콜렉션 \"{0}\"을(를) 가져올 수 없습니다. 멤버 업데이트가 있는지 확인하고 업데이트 콜렉션 가져오기를 다시 시도하십시오." },
        { IMPORT_UPDATES_MISSING_FILE, "ATKUPD292W 업데이트 가져오기 태스크에서 \"{1}\" 업데이트에 대한 \"{0}\" 파일을 찾을 수 없습니다. 파일이 소스 디렉토리에 있는지 확인하고 -u 옵션과 함께 importupd 명령을 사용하여 파일을 가져오거나 기존 파일을 겹쳐쓰도록 하려면 -o 옵션을 사용하여 업데이트를 다시 가져오십시오." },
        { IMPORT_UPDATE_COMPLETED, "ATKUPD293I 업데이트 \"{0}\"을(를) 라이브러리로 가져왔습니다." },
        { IMPORT_UPDATE_EXISTS_IN_LIBRARY, "ATKUPD294I SDD 파일 \"{0}\"에 대한 업데이트가 이미 라이브러리에 있습니다. 업데이트를 건너뛰십시오. 이것은 오류가 아닙니다." },
        { LABEL_IMPORT_UPDATES_TASKNAME, "업데이트 가져오기" },
        { LABEL_IMPORT_UPDATES_TASKDESC, "관리할 수 있도록 업데이트를 가져옵니다." },
        { EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD295E 업데이트 내보내기 태스크가 완료되었으나 오류가 발생했습니다. 다음 원인을 정정하고 다시 시도하십시오: \"{0}\" " },
        { NO_TARGETS_FOR_EXPORT_TASK, "ATKUPD296E \"{0}\" 태스크는 하나 이상의 시스템 또는 업데이트와 함께 호출해야 합니다. 시스템 또는 업데이트를 지정하거나 다시 시도하십시오." },
        { SOURCE_DIRECTORY_DOES_NOT_EXIST, "ATKUPD297E \"{0}\" 디렉토리가 없습니다. 디렉토리가 존재하는지 확인하고 다시 시도하십시오." },
        { UPDATE_DOWNLOAD_FAILED, "ATKUPD298E 업데이트 다운로드에 실패했습니다. 다음 원인을 정정하고 다시 시도하십시오: {0}" },
        { EXPORT_UPDATES_TASK_TARGET_DIR, "ATKUPD299I \"{0}\" 업데이트를 \"{1}\"(으)로 성공적으로 내보냈습니다." },
        { LABEL_EXPORT_UPDATES_TASKDESC, "디렉토리 경로로 업데이트를 내보냅니다." },
        { LABEL_EXPORT_UPDATES_TASKNAME, "업데이트 내보내기" },
        { LABEL_UPDATECHECK_TASKNAME, "업데이트 확인" },
        { LABEL_UPDATECHECK_TASKDESC, "사용 가능한 업데이트 확인" },
        { UPDATECHECK_TASK_STARTED, "ATKUPD470I 업데이트 확인 태스크가 시작되었습니다." },
        { UPDATECHECK_TASK_COMPLETED, "ATKUPD472I 업데이트 확인 태스크가 완료되었습니다. 새 업데이트가 없습니다." },
        { UPDATECHECK_TASK_NEW_UPDATES_FOUND, "ATKUPD473I 업데이트 확인 태스크가 완료되었습니다. 새 업데이트가 있습니다." },
        { UPDATECHECK_TASK_ERROR, "ATKUPD475E 업데이트 확인 태스크가 완료되었으나 오류가 발생했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { PROVIDER_NOT_FOUND, "ATKUPD477E \"{0}\" 가져오기 제공자를 찾을 수 없습니다. 제공자가 사용 가능한지와 제대로 등록되어 있는지 확인하십시오." },
        { UPDATEINSTALL_TASK_ACTIVE_UPDATE, "ATKUPD484E \"{1}\" 시스템에서 또 다른 설치 또는 설치 제거 태스크가 이미 활성이므로 \"{0}\" 태스크를 완료할 수 없습니다. 다른 태스크가 완료될 때까지 기다린 후 다시 시도해 보십시오." },
        { LABEL_UPDATEACQUIRE_TASKNAME, "업데이트 다운로드" },
        { LABEL_UPDATEACQUIRE_TASKDESC, "업데이트를 다운로드합니다." },
        { UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I 다운로드 태스크가 시작되었습니다." },
        { UPDATEACQUIRE_TASK_ENDED_ERROR, "ATKUPD486E 다운로드 태스크가 완료되었으나 오류가 발생했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I 다운로드 태스크가 완료되었습니다." },
        { LABEL_UPDATEINSTALL_TASKNAME, "업데이트 설치" },
        { LABEL_UPDATEINSTALL_TASKDESC, "하나 이상의 시스템에 업데이트를 설치합니다." },
        { UPDATEINSTALL_TASK_STARTED, "ATKUPD725I 업데이트 설치 태스크가 시작되었습니다." },
        { UPDATEINSTALL_TASK_ENDED_ERROR, "ATKUPD726E 업데이트 설치 태스크가 완료되었으나 오류가 발생했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { UPDATEINSTALL_TASK_ENDED, "ATKUPD727I 업데이트 설치 태스크가 완료되었습니다." },
        { UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I {0} 태스크가 취소됩니다." },
        { UPDATEINSTALL_TASK_UPDATE_NOT_FOUND, "ATKUPD729E 설치 요청에서 하나 이상의 업데이트를 찾을 수 없습니다. 업데이트를 가져오거나 업데이트를 확인한 다음 작업을 재시도하십시오." },
        { UPDATEINSTALL_TASK_THREAD_TIMEOUT, "ATKUPD730E \"{0}\" 태스크 스레드가 시간종료되었습니다. 태스크를 다시 시도하십시오. 문제가 지속되면 애플리케이션을 재시작하십시오." },
        { UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W \"{0}\" 태스크 특성 \"{1}\"이(가) 올바르지 않습니다." },
        { UPDATEINSTALL_TASK_THREAD_INTERUPTION, "ATKUPD732E \"{0}\" 태스크 스레드가 인터럽트되었습니다.태스크를 다시 시도하십시오. 문제가 지속되면 애플리케이션을 재시작하십시오." },
        { UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED, "ATKUPD733E \"{0}\" 대상이 \"{1}\" 태스크에 대해 올바르지 않습니다. 관리 시스템을 지정하고 다시 시도하십시오." },
        { UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED, "ATKUPD734E \"{0}\" 태스크 중에 오류가 발생했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { UPDATEINSTALL_TASK_NO_UPDATES_DEFINED, "ATKUPD735E \"{0}\" 태스크에 대해 업데이트가 지정되지 않았습니다. 업데이트를 지정하고 다시 시도하십시오." },
        { UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED, "ATKUPD736E \"{0}\" 태스크에 대해 시스템 대상이 지정되지 않았습니다. 시스템 대상을 지정하고 다시 시도하십시오." },
        { UPDATEINSTALL_TASK_NONE_APPLICABLE, "ATKUPD737W 선택된 업데이트 중 시스템 \"{0}\"에 적용할 수 있는 업데이트가 없습니다. 시스템을 건너뜁니다. 시스템에 대해 자원 명세가 수집되며 최근 상태인지 확인하십시오." },
        { UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE, "ATKUPD738W 선택된 업데이트 중 시스템 \"{0}\"에서 설치 제거할 수 있는 업데이트가 없습니다. 시스템을 건너뜁니다." },
        { BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I \"{0}\" 시스템에 대한 자원 명세를 수집 중입니다." },
        { INLINE_INVENTORY_COLLECTION_FAILED, "ATKUPD706E \"{0}\" 시스템에 대한 자원 명세 수집에 실패했습니다. 시스템 연결을 확인한 후 자원 명세를 수집하십시오." },
        { STATUS_INSTALL_STAGING, "\"{0}\"에 업데이트를 스테이징합니다." },
        { STATUS_INSTALL_INSTALLING, "\"{0}\"에 업데이트를 설치합니다." },
        { STATUS_INSTALL_UNINSTALLING, "\"{0}\"에서 업데이트를 설치 제거합니다." },
        { STATUS_INSTALL_RESTART, "\"{0}\"을(를) 재시작합니다." },
        { STATUS_INSTALL_COMPLIANCE, "\"{0}\"에서 준수를 실행합니다." },
        { STATUS_INSTALL_INVENTORY, "\"{0}\"에서 자원 명세를 수집합니다." },
        { STATUS_INSTALL_DOWNLOADING, "\"{0}\"에 업데이트를 다운로드합니다." },
        { LABEL_COLLECT_INVENTORY, "하나 이상의 시스템에서 자원 명세 수집" },
        { LABEL_UPDATECOMPLIANCE_TASKNAME, "업데이트 준수" },
        { LABEL_UPDATECOMPLIANCE_TASKDESC, "자원에 대한 업데이트 준수를 확인합니다." },
        { ENDPOINT_COMPLIANCE_CHECKS_ERROR, "ATKUPD550E 자원에 대해 준수 확인을 수행하는 중 오류가 발생했습니다. 오류에 대한 다음 세부사항을 읽으십시오: {0}" },
        { ERROR_COMPLIANCE_REL_SERVICE, "ATKUPD551E 준수 관계 사전 처리에 실패했습니다. 오류에 대한 다음 세부사항을 읽으십시오: {0}" },
        { ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS, "ATKUPD552E 준수 관계 사전 처리 및 시스템 준수 확인에 실패했습니다. 관계 사전 처리 오류의 세부사항은 로그를 확인하십시오. 시스템 준수 오류에 대한 세부사항은 다음을 읽으십시오: {0}" },
        { COMPLIANCE_TASK_FAILED, "ATKUPD553E \"{0}\" 태스크가 실패했습니다. 오류에 대해서는 다음 세부사항을 읽으십시오: {1}" },
        { NO_TARGETS_FOR_COMPLIANCE_TASK, "ATKUPD554E \"{0}\" 태스크는 하나 이상의 시스템 대상과 함께 호출되어야 합니다. 하나 이상의 시스템 대상을 지정하고 다시 시도하십시오." },
        { COMPLIANCE_TASK_STARTED, "ATKUPD555I \"{0}\" 태스크가 시작되었습니다." },
        { COMPLIANCE_TASK_ENDED, "ATKUPD556I \"{0}\" 태스크가 완료되었습니다." },
        { REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE, "ATKUPD557I \"{0}\" 카테고리에 대해 설정된 상태 새로 고침이 완료되었습니다." },
        { REQUIRED_SERVICE_NOT_AVAILABLE, "ATKUPD558E 필수 서비스 \"{0}\"을(를) 사용할 수 없습니다. 문제가 지속되면 애플리케이션을 재시작하십시오." },
        { INLINE_COMPLIANCE_FAILED, "ATKUPD559E \"{0}\" 시스템에 대한 준수가 실패했습니다. 자세한 정보는 관련 업데이트 준수 작업 로그를 확인하십시오." },
        { INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS, "ATKUPD575E 하나 이상의 시스템에 대한 준수에 실패했습니다. 자세한 정보는 관련 업데이트 준수 작업 로그를 확인하십시오." },
        { INLINE_COMPLIANCE_FAILED_ALL_UPDATES, "ATKUPD574E 준수에 실패했습니다. 자세한 정보는 관련 업데이트 준수 작업 로그를 확인하십시오." },
        { INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING, "ATKUPD576W 업데이트를 성공적으로 가져오거나 획득했지만 업데이트 또는 관리 서버 중 하나 이상에 대한 준수 확인에 실패했습니다. 실패에 대한 자세한 정보는 관련 업데이트 준수 작업 로그를 참조하고 문제를 해결하십시오. 모든 문제가 해결되면 준수를 성공적으로 실행할 수 있도록 영향 받는 서버에서 자원 명세를 다시 수집하십시오." },
        { INLINE_RUN_COMPLIANCE, "ATKUPD572I \"{0}\" 시스템에서 준수를 실행 중입니다." },
        { INLINE_RUN_COMPLIANCE_ALL_UPDATE, "ATKUPD573I 발견된 모든 새 업데이트의 준수를 실행 중입니다." },
        { INLINE_RUN_COMPLIANCE_SYSTEMS, "ATKUPD577I 하나 이상의 시스템에 대해 준수를 실행 중입니다." },
        { LABEL_INSTALLNEEDED_TASKDESC, "업데이트를 가져오거나 다운로드하고 필요한 업데이트 설치" },
        { LABEL_INSTALLNEEDED_TASKNAME, "필요한 업데이트 설치" },
        { INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS, "ATKUPD287E 필요한 업데이트 설치 태스크가 완료되었으나 오류가 발생했습니다. 오류에 대한 세부사항은 위의 메시지를 읽으십시오." },
        { INSTALLNEEDED_TASK_COMPLETE, "ATKUPD288I 필요한 업데이트 설치 태스크가 완료되었습니다." },
        { INVENTORY_COLLECTION_FAILED, "ATKUPD707E 하나 이상의 시스템에 대한 자원 명세 수집이 실패했습니다. 시스템 연결이 이 태스크를 대상으로 하는지 확인한 다음 작업을 재시도하십시오." },
        { IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, "ATKUPD708E 업데이트 가져오기 태스크가 완료되었으나 오류가 발생했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { INSTALLNEEDED_NO_UPDATES_IMPORTED, "ATKUPD488E 가져오기 경로 \"{0}\"에서 새 업데이트를 가져오지 못했습니다. 다른 정보를 보려면 작업 로그에서 이전의 관련 오류 메시지를 참조하십시오. 가져올 다른 업데이트가 있는 경우 다른 가져오기 경로를 지정하십시오. 기존에 가져온 업데이트를 설치하려면 가져오기 경로 대신 -I 옵션을 지정하여 installneeded 명령을 다시 실행하십시오." },
        { CREATE_NEEDED_UPDATES_GROUP_FAILED, "ATKUPD709E 시스템 \"{0}\"에 대해 필요한 업데이트 그룹을 작성하지 못했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { RESUME_HA_INSTALL, "ATKUPD710I \"{0}\" 시스템에 대해 진행 중인 업데이트 설치 작업의 일부분으로 고가용성 장애 복구가 발생했습니다. 영향을 받지 않은 기타 작업의 진행 상태를 모니터하려면 대상 시스템의 특성 페이지로 이동하여 적용된 활동 탭을 확인하십시오." },
        { STILL_COLLECTING_INVENTORY, "ATKUPD711I \"{0}\" 시스템에 대한 자원 명세를 여전히 수집 중입니다." },
        { STILL_RUNNING_COMPLIANCE, "ATKUPD712I \"{0}\" 시스템에 대한 준수를 여전히 실행 중입니다." },
        { STILL_DOWNLOADING_UPDATES, "ATKUPD713I 업데이트를 여전히 다운로드 중입니다." },
        { STILL_COLLECTING_INVENTORY_SYSTEMS, "ATKUPD720I 하나 이상의 시스템에 대해 자원 명세를 여전히 수집 중입니다." },
        { STILL_RUNNING_COMPLIANCE_SYSTEMS, "ATKUPD721I 하나 이상의 시스템에 대해 준수를 여전히 실행 중입니다." },
        { INSTALLNEEDED_NO_UPDATES_NEEDED,  "ATKUPD478I 설치 필요 태스크에서 시스템 \"{0}\"에 대해 설치할 업데이트를 찾지 못했습니다." },
        { INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE,  "ATKUPD479I 설치 필요 태스크에서 시스템 \"{0}\"에 대해 설치할 업데이트를 찾지 못했습니다. 시스템이 최신 업데이트 패키지를 설치하기 위한 최소 버전 요구사항을 충족하지 않거나 시스템에 이미 최신 패키지가 적용되어 있기 때문입니다." },
        { INSTALLNEEDED_INSTALL_FAILED, "ATKUPD483E 시스템 \"{0}\"에 대해 업데이트를 설치하지 못했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." },
        { COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I 하나 이상의 시스템에 대해 자원 명세를 수집 중입니다." }
    };

    /**
     * Method that is used to get the contents of the resources for this bundle.
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this the first time a key is requested and builds its own
        // lookup table from the rows, then keeps that table. Later changes to the array do not
        // reach an instance that has already loaded. The array is returned itself, not a copy, so
        // a caller that writes into it changes CONTENTS for every bundle that loads afterwards.
        // Every key and value in CONTENTS must be non-null, because a null entry makes that
        // loading throw NullPointerException. Keys must be unique: with a repeated key only one of
        // the values survives, and the other text can never be looked up. Row order has no effect
        // on lookup.
        return CONTENTS;
    }

}
