/*
 * Provides the Simplified Chinese texts for the legacy distribution messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the zh_CN locale and builds
 * its key-to-value map from getContents. The keys, the public key constants and the message codes
 * DNZSWD001D to DNZSWD010D are the same as in the other locale bundles; only the text after each
 * code is translated.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle defines names and values for messages.
 * Resources for locale "zh_CN".
 */
public class LegacyDistributionResources_zh_CN extends ListResourceBundle {

    /**
     * Unlike the other locales, this notice uses the © sign. It is only a public constant and is
     * never served through the bundle lookup.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme (5698-FRA) © Copyright Acme Corp. (2008). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_zh_CN";

    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    /**
     * The value stored under this key is a dotted name string, not Chinese text, so lookups return
     * it unchanged.
     */
    public static final String copyright = "copyright";

    /**
     * Each key constant's value equals its name. For example,
     * getString(LD_MESSAGE_STATUS_INITIALIZED) returns the text that begins "DNZSWD001D".
     */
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
        {LEGACY_DISTRIBUTION_EXTENSION_LABEL, "旧级别 2 代理程序的旧分发提供程序。"},
	    {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},
	    {LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D 已初始化“安装登台”任务。"},
        {LD_MESSAGE_STATUS_PROVIDER_CANCELED, "DNZSWD002D 当前“安装登台”任务已取消，分发提供程序正在退出。"},
        {LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST, "DNZSWD003D 没有可在“安装登台请求”中分发的更新，分发提供程序正在退出。"},
        {LD_MESSAGE_STATUS_CURRENT_UPDATE, "DNZSWD004D 分发提供程序正在分发“当前更新”。"},
        {LD_MESSAGE_STATUS_LDO_EXCEPTION, "DNZSWD005D 因为分发提供程序中发生了意外的内部错误，所以“安装登台”任务不能继续，分发操作将结束。请检查日志文件以了解其他信息。"},
        {LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED, "DNZSWD006D “安装登台”任务不能继续，因为未将更新下载至本地管理服务器系统。"},
        {LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR, "DNZSWD007D 访问数据中心模型时出错。"},
        {LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING, "DNZSWD008D 将结果保存至数据中心模型时发生了错误。请检查日志文件以了解其他信息。"},
        {LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT, "DNZSWD009D 分发提供程序运行完成，但带有警告。请检查日志文件以了解其他信息。"},
        {LD_MESSAGE_STATUS_FINISH_SUCCESSFUL, "DNZSWD010D “安装登台”已成功完成。"}
    };

    /**
     * Returns the same static array on every call. ListResourceBundle reads it to build its lookup
     * map, and a repeated key would leave only the last row's value.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
