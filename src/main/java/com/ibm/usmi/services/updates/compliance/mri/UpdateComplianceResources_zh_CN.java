/*
 * Supplies Simplified Chinese texts for update-compliance messages as a java.util
 * ListResourceBundle, so ResourceBundle lookups for the zh_CN locale turn a key into its text.
 * getContents hands the framework one static table of key/text pairs. The public String constants
 * repeat each key, so callers can name an entry without writing a literal. Most texts begin with a
 * message ID and hold numbered placeholders such as {0} and {1} for a provider, update or system
 * name, which whatever formats the text fills in; the label entries have neither.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by its locale-suffixed name, so the package and class name must
 * stay the base bundle name with _zh_CN appended. It relies on the public no-argument constructor
 * it gets by default.
 */
public class UpdateComplianceResources_zh_CN extends ListResourceBundle {

    /**
     * Implement getContents() method inherited from ListResourceBundle
     *
     * @return The 2 dimensional array of (key, value)
     */
    public Object[][] getContents() {
       // Returns the single static CONTENTS array itself rather than a copy; ListResourceBundle
       // reads it on first lookup and builds its own key map from it. Each key there must be a
       // non-null String, and a repeated key would leave only its last text. CONTENTS is filled
       // during class initialization, before any instance exists, so it is not null here even
       // though it is declared below.
       return CONTENTS;
    }

    /**
     * Message keys paired with their localized texts.
     */
    private static final Object[][] CONTENTS = {
        {"STATUS_WARNING_NO_ENDPOINTS",
            "ATKUPD500W 对于提供程序“{0}”，要考虑所需更新或适用更新的请求中没有任何受支持的系统。"},
        {"STATUS_WARNING_NO_PROVIDERS",
            "ATKUPD501W 对于此请求，没有一致性提供程序。"},
        {"STATUS_WARNING_NO_UPDATES",
            "ATKUPD502I 对于提供程序“{0}”，要考虑所需更新或适用更新的请求中没有任何受支持的更新。"},
        {"UNABLE_TO_FIND_PROVIDER_ERROR",
            "ATKUPD503E 未能找到一致性关系提供程序“{0}”。请确保关系提供程序可用并且已注册。错误详细信息：{1}"},
        {"REQUEST_ALREADY_IN_PROGRESS",
            "ATKUPD504E 此一致性关系请求已在执行中。请等待当前请求完成，然后再发出新请求。"},            
        {"STATUS_REQUEST_CANCELLED",
            "ATKUPD506I 更新一致性关系请求已取消。"},
        {"STATUS_REQUEST_UNKNOWN",
            "ATKUPD507I 更新一致性关系请求的状态未知。"},
        {"STATUS_REQUEST_INITIALIZED",
            "ATKUPD508I 已初始化更新一致性关系请求。"},
        {"STATUS_REQUEST_ACTIVE",
            "ATKUPD509I 新的更新一致性关系请求处于活动状态。"},
        {"STATUS_REQUEST_COMPLETE",
            "ATKUPD510I 更新一致性关系请求已完成。"},
        {"STATUS_REQUEST_FAILED",
            "ATKUPD511E 更新一致性关系请求已失败。 搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。"},
        {"STATUS_REQUEST_FAILED_WITH_CONTINUE",
            "ATKUPD512E 更新一致性关系请求已失败。更新关系处理将继续。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。"},
        {"NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR",
            "ATKUPD513E 更新关系处理无法确定支持更新“{0}”和系统“{1}”的关系提供程序。请确保所注册提供程序的端点过滤器支持该系统。"},
        {"STATUS_INFO_NO_ENDPOINTS",
            "ATKUPD514I 对于提供程序“{0}”，要考虑所需更新或适用更新的请求中没有任何受支持的系统。"},
        {"WARNING_NO_UPDATES_OR_ENDPOINTS",
                "ATKUPD520W 没有用于关系提供程序“{0}”的系统或更新。不会执行任何操作。"},
        {"STATUS_PROVIDER_ACTIVE",
                "ATKUPD521I 更新关系提供程序“{0}”处于活动状态。"},
        {"STATUS_PROVIDER_COMPLETE",
                "ATKUPD522I 更新关系提供程序“{0}”已完成。"},
        {"STATUS_PROVIDER_NOT_STARTED",
                "ATKUPD523I 更新关系提供程序“{0}”处于不活动状态。"},
        {"STATUS_PROVIDER_FAILED",
                "ATKUPD524E 对于提供程序“{0}”，运行一致性失败。 搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。"},
        {"STATUS_UPDATE_UNKNOWN", "ATKUPD525I 一致性检查“{0}”的状态未知。"},
        {"STATUS_UPDATE_ALREADY_INSTALLED",
                "ATKUPD526I 已在系统“{1}”上安装更新“{0}”。"},
        {"STATUS_UPDATE_APPLIES_TO",
                "ATKUPD527I 更新“{0}”适用于系统“{1}”。"},
        {"STATUS_UPDATE_NEEDS", "ATKUPD528I 系统“{1}”需要更新“{0}”。"},
        {"STATUS_UPDATE_NOT_APPLICABLE",
                "ATKUPD529I 更新“{0}”不适用于系统“{1}”。"},
        {"STATUS_UPDATE_ERROR",
                "ATKUPD530E 检查更新“{0}”和系统“{1}”的一致性时发生错误。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。"},
        {"WARNING_UNKNOWN_CHECK_STATE",
                "ATKUPD531W 未对更新“{1}”和系统“{2}”定义状态“{0}”。"},
        {"LABEL_ISSUE_ALLOF",
                "未安装更新"},
        {"LABEL_ISSUE_ONEOF",
                "未安装更新组中的更新"},
        {"LABEL_RECOMMENDATON_ALLOF",
                "安装"},
        {"LABEL_RECOMMENDATON_ONEOF",
                "安装"},
        {"SUMMARY_UPDATE_ERROR",
                "ATKUPD579W 修改系统“{0}”的摘要表失败，发生错误：“{1}”。"},
        {"EXC_RESOURCE_COLLECTION",
                "ATKUPD580W 一致性处理遇到资源集合错误：“{0}”。"},
        {"EXC_GENERIC",
                "ATKUPD581W 一致性处理遇到错误：“{0}”。"},
        {"EXC_PARAMETER_MISSING",
                "ATKUPD582W 调用一致性处理时未使用参数或使用了空参数：“{0}”。"},
        {"EXC_DUPLICATES_FOUND",
                "ATKUPD583W 一致性处理发现单个系统或系统组的多个 ComplianceCheckData 对象：“{0}”。"},
        {"EXC_MULTIPLE_GROUPS_DSE",
                "ATKUPD584W 一致性处理发现 DesiredStateElement“{0}”不与任何更新组相关联或与多个更新组相关联。"},
        {"EXC_RESOURCE_CACHING",
                "ATKUPD585W 一致性处理遇到资源高速缓存异常：“{0}”。"},
        {"SYSTEM_VALIDATION_CANCELLED",
                "ATKUPD586I 已对系统“{0}”取消一致性策略验证。"}
    };

    /**
     * Not part of CONTENTS, so no bundle lookup can return it; it is reachable only as a field.
     */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of Example Corp \u00a9 Copyright Example Corp. 1999, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Fully qualified name of this class
     */
    public static final String CLASS_NAME =
            "com.ibm.usmi.services.updates.compliance.mri." +
            "UpdateComplianceResources_zh_CN";

    /**
    * Message keys
    */
    public static final String STATUS_WARNING_NO_ENDPOINTS =
            "STATUS_WARNING_NO_ENDPOINTS";
    /**
     * Each constant's value is exactly a key string in CONTENTS, as with
     * STATUS_WARNING_NO_ENDPOINTS above. Lookups are case-sensitive, and a key absent here and in
     * any parent bundle makes ResourceBundle.getString throw MissingResourceException, so renaming
     * a key means changing both places.
     */
    public static final String STATUS_WARNING_NO_PROVIDERS =
            "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES =
            "STATUS_WARNING_NO_UPDATES";
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR =
            "UNABLE_TO_FIND_PROVIDER_ERROR";
    /**
     * Its text has no placeholder, unlike the provider-scoped entries around it, so it needs no
     * formatting arguments.
     */
    public static final String REQUEST_ALREADY_IN_PROGRESS =
    		"REQUEST_ALREADY_IN_PROGRESS";        
    public static final String STATUS_REQUEST_CANCELLED =
            "STATUS_REQUEST_CANCELLED";
    public static final String STATUS_REQUEST_UNKNOWN =
            "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED =
            "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE =
            "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE =
            "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED =
            "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE =
            "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    /**
     * This text takes two arguments: {0} is the update and {1} the system, the same order the
     * STATUS_UPDATE_* entries below use.
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR =
            "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
    public static final String STATUS_INFO_NO_ENDPOINTS =
            "STATUS_INFO_NO_ENDPOINTS";
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS =
            "WARNING_NO_UPDATES_OR_ENDPOINTS";
    public static final String STATUS_PROVIDER_ACTIVE =
            "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE =
            "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED =
            "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED =
            "STATUS_PROVIDER_FAILED";
    /**
     * Its single {0} names a compliance check. From STATUS_UPDATE_ALREADY_INSTALLED through
     * STATUS_UPDATE_ERROR, argument 0 is the update and argument 1 the system.
     */
    public static final String STATUS_UPDATE_UNKNOWN =
            "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED =
            "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO =
            "STATUS_UPDATE_APPLIES_TO";
    public static final String STATUS_UPDATE_NEEDS =
            "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE =
            "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String STATUS_UPDATE_ERROR =
            "STATUS_UPDATE_ERROR";
    /**
     * Takes three arguments, which shifts the usual order: {0} is the undefined state, {1} the
     * update and {2} the system. For example, arguments (state, update, system) fill {0}, {1} and
     * {2} in that order, and a caller passing update and system first would put them in the wrong
     * slots.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE =
            "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * The four LABEL_* texts are short labels with no message ID or placeholder. Both
     * recommendation labels map to the same text, so their output does not tell them apart.
     */
    public static final String LABEL_ISSUE_ALLOF =
            "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF =
            "LABEL_ISSUE_ONEOF";
    public static final String LABEL_RECOMMENDATON_ALLOF =
            "LABEL_RECOMMENDATON_ALLOF";
    public static final String LABEL_RECOMMENDATON_ONEOF =
            "LABEL_RECOMMENDATON_ONEOF";
    /**
     * Takes {0} as the system whose summary table changed and {1} as the error text.
     */
    public static final String SUMMARY_UPDATE_ERROR =
            "SUMMARY_UPDATE_ERROR";
    public static final String EXC_RESOURCE_COLLECTION =
            "EXC_RESOURCE_COLLECTION";
    /**
     * Each EXC_* text takes one argument, {0}, carrying the error or the item involved.
     */
    public static final String EXC_GENERIC =
            "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING =
            "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND =
            "EXC_DUPLICATES_FOUND";
    public static final String EXC_MULTIPLE_GROUPS_DSE =
            "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING =
            "EXC_RESOURCE_CACHING";
    /**
     * Takes one argument, the system name in {0}. It is the last key, so adding a message means
     * adding both a row to CONTENTS and a matching constant here.
     */
    public static final String SYSTEM_VALIDATION_CANCELLED =
            "SYSTEM_VALIDATION_CANCELLED";

} //End UpdateComplianceResources_zh_CN.java
