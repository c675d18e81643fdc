package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * Class DistributionServiceResources has a set of warning messages, data items
 * and user-targeted error messages.
 * 
 */
public class DistributionServiceResources_zh_CN extends ListResourceBundle
{
    /** Class name */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_zh_CN";
    
    /**
     * The pieces are joined from literals only, so the whole value is a compile-time constant; the
     * trailing space in each piece keeps the sentences from running together.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
            + "Copyright IBM Corp. 1999, 2011 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplicate or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The text for this key and for the next one is a plain label with no message identifier and
     * no placeholders.
     */
    public static final String ID_LABEL_SERVICENAME = "ID_LABEL_SERVICENAME";
    /**
     * Its text describes the task as staging update files to one or more systems.
     */
    public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC";
    /* Service errors */
    public static final String SERVICE_ERROR_EXTENSION_LOAD = "SERVICE_ERROR_EXTENSION_LOAD";
    /**
     * The text takes one argument, {0}, the class that could not be instantiated.
     */
    public static final String SERVICE_ERROR_EXTENSION_CLASS = "SERVICE_ERROR_EXTENSION_CLASS";
    /**
     * Takes no arguments; the text says no provider is registered, so the operation cannot go on.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS = "SERVICE_ERROR_NO_PROVIDERS";
    /**
     * Three arguments: {0} the provider, {1} the system and {2} the path, in that index order.
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
    /**
     * Takes no arguments; the text says a request cannot be modified while it is running.
     */
    public static final String REQUEST_ERROR_ACTIVE = "REQUEST_ERROR_ACTIVE";
    /**
     * One argument, {0}, the provider that raised the unexpected error.
     */
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION = "SERVICE_ERROR_PROVIDER_EXCEPTION";
    /**
     * Two arguments; {0} names the update and {1} is inserted into the cleanup command that the
     * text tells the user to run.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION = "SERVICE_ERROR_DELETE_EXCEPTION";
    /**
     * One argument, {0}, the update that cannot be removed while it is installed on a system.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED = "SERVICE_ERROR_UPDATE_INSTALLED";
    /**
     * One argument, {0}, the update whose installable files still exist.
     */
    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
    /**
     * One argument, {0}, the update that has not been downloaded yet.
     */
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
    /**
     * Two arguments: {0} the update and {1} the system for which no provider was found.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER = "SERVICE_ERROR_NO_PROVIDER";
    /**
     * One argument, {0}; unlike the key above, the text tells the user to download the externally
     * hosted update by hand through the Web interface.
     */
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
    /**
     * Takes no arguments; the text says that at least one of binary or metadata files must be
     * transferred.
     */
    public static final String SERVICE_ERROR_NO_FILES = "SERVICE_ERROR_NO_FILES";
    /**
     * Takes no arguments; the text says the request must name at least one update.
     */
    public static final String SERVICE_ERROR_NO_UPDATES = "SERVICE_ERROR_NO_UPDATES";

    /**
     * Two arguments: {0} the system and {1} the path that no provider supports.
     */
    public static final String SERVICE_LOCATION_NOT_SUPPORTED = "SERVICE_LOCATION_NOT_SUPPORTED";
    /**
     * Two arguments: {0} the update and {1} the system it does not apply to.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    /**
     * One argument, {0}, the update already present on the management server.
     */
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED = "SERVICE_WARNING_ALREADY_DOWNLOADED";

    /* Distribution task messages */
    /* Task Status Events */
    public static final String DISTRIBUTION_TASK_STARTED = "DISTRIBUTION_TASK_STARTED"; // ATKUPD625I
    /**
     * The trailing identifier matches the prefix of this key's text in CONTENTS; keep the two in
     * step when either changes.
     */
    public static final String DISTRIBUTION_TASK_ENDED_ERROR = "DISTRIBUTION_TASK_ENDED_ERROR"; // ATKUPD626W
    /**
     * Takes no arguments, like the neighbouring task status keys.
     */
    public static final String DISTRIBUTION_TASK_ENDED = "DISTRIBUTION_TASK_ENDED"; // ATKUPD627I
    /**
     * Takes no arguments; the text reports that the task is being cancelled.
     */
    public static final String DISTRIBUTION_TASK_CANCELING = "DISTRIBUTION_TASK_CANCELING"; // ATKUPD628I
    // Task configuration events
    public static final String DISTRIBUTION_TASK_SYSTEMS = "DISTRIBUTION_TASK_SYSTEMS"; // ATKUPD629I
    /**
     * Takes no arguments; the text reports that staging of the updates has finished.
     */
    public static final String DISTRIBUTION_TASK_ENDING = "DISTRIBUTION_TASK_ENDING"; // ATKUPD630I
    /**
     * One argument, {0}, placed just before the word for updates in the text.
     */
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED"; // ATKUPD631I
    /**
     * One argument, {0}, the system being started; the next key takes the same argument when that
     * system is done.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING = "DISTRIBUTION_TASK_TARGET_STARTING"; // ATKUPD632I
    /**
     * One argument, {0}, the system whose processing finished.
     */
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE = "DISTRIBUTION_TASK_TARGET_COMPLETE"; // ATKUPD633I
    /**
     * Takes no arguments; the text says no updates were passed in and the task is ending.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES = "DISTRIBUTION_TASK_NO_UPDATES"; // ATKUPD634W
    /**
     * One argument, {0}, the system that is skipped because none of the chosen updates apply to
     * it.
     */
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE = "DISTRIBUTION_TASK_NONE_APPLICABLE"; // ATKUPD635W

    /* No systems on the request */
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";

    /**
     * This key and the four below it take no arguments and report the state of the whole request.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    /**
     * Takes no arguments; the text reports that the request has been initialized.
     */
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    /**
     * Takes no arguments; the text reports that a new request is active.
     */
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    /**
     * Takes no arguments; the text reports that the request has ended.
     */
    public static final String STATUS_REQUEST_ENDED = "STATUS_REQUEST_ENDED";
    /**
     * Takes no arguments; the text reports that the request ended in failure and tells the user to
     * fix earlier errors and retry.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";

    /* Provider request completed or completed in error */
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    /**
     * One argument, {0}, the provider, as with every provider status key.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    /**
     * One argument, {0}, the provider that completed successfully.
     */
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    /* User cancelled Provider request */
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    /* Provider request timed out */
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    /* Provider does not support a missing or incorrect system */
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";

    /* Associated with updates being distributed */
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
    /**
     * Arguments are {0} the update, {1} the path and {2} the system, but the Chinese text names
     * the system before the path; for example, formatting with ("U1", "/tmp", "S1") yields system
     * S1 and path /tmp, so keep the index order when passing arguments.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
    /**
     * Same three arguments as above: {0} update, {1} path, {2} system.
     */
    public static final String STATUS_UPDATE_FILE_MISSING = "STATUS_UPDATE_FILE_MISSING";
    /**
     * Same three arguments; here {1} is the directory that could not be created on system {2}.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED = "STATUS_UPDATE_DIRECTORY_FAILED";
    /**
     * Same three arguments; the text again puts system {2} ahead of path {1}.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
    /**
     * Same three arguments; {2} is named as the managed resource the update is copied from.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
    /**
     * Same three arguments; the text reports that update {0} was staged for install to {1} on
     * managed resource {2}.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO = "STATUS_UPDATE_DISTRIBUTED_TO";
    /**
     * Same three arguments; the text reports that update {0} was copied from path {1} on system
     * {2}.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM = "STATUS_UPDATE_DISTRIBUTED_FROM";
    /**
     * Two arguments: {0} the update and {1} the update file now being processed.
     */
    public static final String STATUS_UPDATE_CURRENTFILE = "STATUS_UPDATE_CURRENTFILE";

    /**
     * Contents in Simplified Chinese
     */
    static final private Object[][] CONTENTS =
            {
                    { DistributionServiceResources_zh_CN.ID_LABEL_SERVICENAME, "更新安装登台服务" },
                    { DistributionServiceResources_zh_CN.LABEL_DISTRIBUTE_TASKDESC, "用于将更新文件安装到一个或多个系统的安装登台。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_EXTENSION_LOAD,
                            "ATKUPD600E 装入安装登台扩展“{0}”时出错。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_EXTENSION_CLASS,
                            "ATKUPD601E 未能实例化安装登台扩展类“{0}”。请重试该操作，如果问题仍然存在，请检查错误日志以获取更多详细信息。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_NO_PROVIDERS,
                            "ATKUPD602E 未注册安装登台提供程序，无法继续执行操作。请重试该操作，如果问题仍然存在，请检查错误日志以获取更多详细信息。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_UNSUPPORTED_ENDPOINT,
                            "ATKUPD603E 安装登台提供程序“{0}”不支持指定的系统（系统“{1}”，路径“{2}”）。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },

                    { DistributionServiceResources_zh_CN.REQUEST_ERROR_ACTIVE,
                            "ATKUPD604E 在执行安装登台请求时，无法修改该请求。请重试该操作，如果问题仍然存在，请检查错误日志以获取更多详细信息。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_PROVIDER_EXCEPTION,
                            "ATKUPD606E 安装登台提供程序“{0}”发生意外错误。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_DELETE_EXCEPTION,
                            "ATKUPD607E 尝试从管理服务器删除更新“{0}”时发生内部错误。 请运行命令“smcli cleanupd -mFv {1}” 以手动除去更新，然后重试该操作。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_UPDATE_INSTALLED,
                            "ATKUPD608E 无法从数据库中除去更新“{0}”，因为它当前安装在系统上。请从所有系统中卸载此更新，然后重试该操作或运行 cleanupd 命令以手动除去此更新。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_UPDATE_HAS_INSTALLABLES,
                            "ATKUPD609E 无法从数据库中除去更新“{0}”，因为可安装文件仍然存在。请运行 cleanupd 命令以手动除去此更新。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_UPDATE_NOT_DOWNLOADED,
                            "ATKUPD611E 尚未下载更新“{0}”，因此将不对它进行登台或安装。在 Web 界面中，下载更新并重试执行该操作。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_NO_PROVIDER,
                            "ATKUPD612E 找不到支持更新“{0}”和系统“{1}” 的安装登台提供程序。安装登台提供程序仅支持某些系统。确保注册了支持该更新和系统的安装登台提供程序，然后重试该操作。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED,
                            "ATKUPD613E 尚未下载更新“{0}”，因此将不对它进行登台或安装。请注意，此更新是以外部方式主管的。 因此，必须手动下载该更新。Web 界面将引导您完成下载位于外部的更新。在 Web 界面中，选择该更新并选择“下载”选项。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_NO_FILES,
                            "ATKUPD614E 安装登台请求已指示不应该传送二进制文件和元数据文件。请求必须指定将至少传送这两种类型的其中一种。必须传送元数据文件，或者必须传送二进制文件。修改该请求以指定传送二进制文件或元数据文件，然后重试该请求。" },

                    { DistributionServiceResources_zh_CN.SERVICE_ERROR_NO_UPDATES,
                            "ATKUPD615E 安装登台请求上未指定任何更新，必须至少在请求中指定一个更新。修改该请求以指定一个更新，然后重试该请求。" },

                    {
                            DistributionServiceResources_zh_CN.SERVICE_LOCATION_NOT_SUPPORTED,
                            "ATKUPD616W 任何安装登台服务提供程序都不支持系统“{0}”和路径“{1}”。将不会使更新登台以安装到此位置。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },

                    {
                            DistributionServiceResources_zh_CN.SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
                            "ATKUPD617W 更新“{0}”不适用于系统“{1}”，将不会使该更新登台以安装到此系统。" },

                    {
                            DistributionServiceResources_zh_CN.SERVICE_WARNING_ALREADY_DOWNLOADED,
                            "ATKUPD618W 更新“{0}”在管理服务器系统上已存在，将不会从系统中检索该更新。" },

                    /* ATKUPD625-ATKUPD635 */
                    /* Distribution Task status events ATKUPD625-ATKUPD627 */
                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_STARTED, "ATKUPD625I 安装登台任务已启动。" },
                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_ENDED_ERROR,
                            "ATKUPD626W 安装登台任务已完成，但有错误。" },
                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_ENDED, "ATKUPD627I 安装登台任务已成功完成。" },
                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_CANCELING,
                            "ATKUPD628I 正在取消安装登台任务。" },

                    /* Task configuration ATKUPD629-ATKUPD635 events */
                    {
                            DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_SYSTEMS,
                            "ATKUPD629I 将对 {0} 系统执行安装登台。" },

                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_ENDING, "ATKUPD630I 更新安装登台已完成。" },
                    {
                            DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_DOWNLOAD_NEEDED,
                            "ATKUPD631I 更新安装登台首先需要下载 {0} 更新，正在启动下载。" },
                    {
                            DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_TARGET_STARTING,
                            "ATKUPD632I 安装登台任务正在开始处理系统“{0}”。" },
                    {
                            DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_TARGET_COMPLETE,
                            "ATKUPD633I 安装登台任务已完成处理系统“{0}”。" },
                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_NO_UPDATES,
                            "ATKUPD634W 未将任何更新传递至安装登台任务；该任务正在结束。" },

                    { DistributionServiceResources_zh_CN.DISTRIBUTION_TASK_NONE_APPLICABLE,
                            "ATKUPD635W 为此任务选择的任何更新都不适用于系统“{0}”。将跳过该系统。" },

                    /* ATKUPD640-ATKUPD665 */
                    /* Status Messages ATKUPD640-ATKUPD645 */
                    {
                            DistributionServiceResources_zh_CN.STATUS_WARNING_NO_ENDPOINTS,
                            "ATKUPD640W 安装登台请求上没有任何系统。此操作正在退出。" },
                    { DistributionServiceResources_zh_CN.STATUS_REQUEST_UNKNOWN,
                            "ATKUPD641W 安装登台请求的状态未知。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_REQUEST_INITIALIZED,
                            "ATKUPD642I 已初始化安装登台请求。" },
                    { DistributionServiceResources_zh_CN.STATUS_REQUEST_ACTIVE,
                            "ATKUPD643I 新的安装登台请求处于活动状态。" },
                    { DistributionServiceResources_zh_CN.STATUS_REQUEST_ENDED,
                            "ATKUPD644I 安装登台请求已结束。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_REQUEST_FAILED,
                            "ATKUPD645E 安装登台请求已由于故障而结束。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },

                    /* Status Messages ATKUPD660-ATKUPD665 */
                    {
                            DistributionServiceResources_zh_CN.STATUS_PROVIDER_FAILED,
                            "ATKUPD660E 对于提供程序“{0}”，安装登台请求失败。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },
                    { DistributionServiceResources_zh_CN.STATUS_PROVIDER_ACTIVE,
                            "ATKUPD661I 安装登台提供程序“{0}”处于活动状态。" },
                    { DistributionServiceResources_zh_CN.STATUS_PROVIDER_SUCCESS,
                            "ATKUPD662I 安装登台提供程序“{0}”已成功完成。" },
                    { DistributionServiceResources_zh_CN.STATUS_PROVIDER_CANCELED,
                            "ATKUPD663E 对于“{0}”，用户已取消了安装登台请求。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_PROVIDER_TIMEDOUT,
                            "ATKUPD664E 对于“{0}”，安装登台操作已超时。操作未在指定的时间限制内完成。尝试确定增加时间是否会导致成功，或者，如果该函数不知何故被挂起，那么增加时间也不会导致成功。如果需要增加时间，请改变参数以提供更多时间，或将该函数拆分为较小的部分，然后分别运行每个部分。如果存在挂起情况，请与服务代表联系。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_PROVIDER_BAD_ENDPOINT,
                            "ATKUPD665E 安装登台提供程序“{0}”不支持缺少系统或不正确的系统。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },

                    /* Update specific messages ATKUPD680-ATKUPD688 */
                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DISTRIBUTETO_FAILED,
                            "ATKUPD680E 将更新“{0}”传送至 系统“{2}”上的 路径“{1}”失败。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DISTRIBUTEFROM_FAILED,
                            "ATKUPD681E 从系统“{2}”上的路径“{1}”传输更新“{0}”失败。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_FILE_MISSING,
                            "ATKUPD682E 更新“{0}”在系统“{2}”上的路径“{1}”中缺少文件。尝试确定缺少该文件的原因，或获取已知是正确的副本，然后重试该操作。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DIRECTORY_FAILED,
                            "ATKUPD683E 更新传输“{0}”失败， 因为无法在本地系统“{2}” 上创建目录“{1}”。查询目标系统以获取无法创建目录的原因，如：名称已存在、没有足够的空间、未授予写权限等等。解决明显问题，然后重试该操作。" },

                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DISTRIBUTETO_ACTIVE,
                            "ATKUPD684I 正在将更新“{0}”传输至系统“{2}”上的路径“{1}”。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE,
                            "ATKUPD685I 正在从受管资源“{2}”上的路径“{1}”传输更新“{0}”。" },

                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DISTRIBUTED_TO,
                            "ATKUPD686I 已成功地使更新“{0}”登台，以便该更新安装到受管资源“{2}”上的“{1}”。" },
                    {
                            DistributionServiceResources_zh_CN.STATUS_UPDATE_DISTRIBUTED_FROM,
                            "ATKUPD687I 已成功地从系统“{2}”上的路径“{1}”复制更新 “{0}”。" },
                            { DistributionServiceResources_zh_CN.STATUS_UPDATE_CURRENTFILE, "ATKUPD688I 更新“{0}”正在处理更新文件“{1}”。" }
            };

    /**
     * Returns an array stored in this ResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls this when it builds its lookup map, so each row must be exactly
        // a non-null String key followed by a non-null value. A key absent from the table makes
        // getString look in any parent bundle, and it throws MissingResourceException if no bundle
        // has the key. Because the texts are likely passed through MessageFormat, a plain ASCII
        // apostrophe in any text would act as a quote character and hide the placeholders after
        // it. The Chinese curly quotes in these texts are not ASCII apostrophes, so they do not
        // cause this.
        return CONTENTS;
    }
}
