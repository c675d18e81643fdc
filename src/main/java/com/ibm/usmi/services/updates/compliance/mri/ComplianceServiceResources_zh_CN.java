/*
 * Supplies Simplified Chinese texts for compliance service messages through the standard
 * ResourceBundle lookup. Each public key constant has its own name as its value, so callers pass
 * the constant to getString and receive the localized text from the CONTENTS table. The base class
 * ListResourceBundle reads that table through getContents to build its key lookup. Texts hold
 * numbered placeholders that callers must fill in themselves, because the bundle returns only the
 * raw pattern string.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale because of the class name's
 * suffix, and falls back to a parent bundle for any key missing here.
 */
public class ComplianceServiceResources_zh_CN extends ListResourceBundle {
	  public static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM (xxxx-xxx) © Copyright IBM Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	  public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_zh-CN";
	  
	  /**
	   * Key constants follow the same order as their entries in CONTENTS. A new message needs both
	   * a constant here and a matching row there, or getString throws MissingResourceException
	   * when no parent bundle holds the key.
	   */
	  public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
	  public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
	  public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";

	  /**
	   * DUPLICATE_PROVIDER_REGISTERED expects four arguments: the new provider, its type, its
	   * subtype and the provider already registered for that pair. UNABLE_TO_FIND_PROVIDER_ERROR
	   * expects the provider and the initial error.
	   */
	  public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
	  public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
	  public static final String NO_PROVIDER_FOR_UPDATE_ERROR = "NO_PROVIDER_FOR_UPDATE_ERROR";
	  public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
	  
	  /**
	   * Request lifecycle texts take no arguments, except WARNING_NO_UPDATES_OR_ENDPOINTS, which
	   * expects the provider as {0}.
	   */
	  public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	  public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	  public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	  public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
	  public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	  public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
	  public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
	  
	  /**
	   * Each provider state text expects the provider name as its only argument, {0}.
	   */
	  public static final String STATUS_PROVIDER_ACTIVE ="STATUS_PROVIDER_ACTIVE";
	  public static final String STATUS_PROVIDER_COMPLETE ="STATUS_PROVIDER_COMPLETE";
	  public static final String STATUS_PROVIDER_NOT_STARTED ="STATUS_PROVIDER_NOT_STARTED";
	  public static final String STATUS_PROVIDER_FAILED ="STATUS_PROVIDER_FAILED";
	  
	  /**
	   * Per-update texts expect the update as {0} and the system as {1}. STATUS_UPDATE_UNKNOWN
	   * takes only the compliance check as {0}. WARNING_UNKNOWN_CHECK_STATE takes the state as
	   * {0}, the update as {1} and the system as {2}.
	   */
	  public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	  public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
	  public static final String STATUS_UPDATE_APPLIES_TO= "STATUS_UPDATE_APPLIES_TO";
	  public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
	  public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
	  public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	  public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
	  
	  /**
	   * Label texts carry no message identifier prefix, unlike the status and exception texts, and
	   * each takes one argument, the update or group name.
	   */
	  public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
	  public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
	  public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
	  public static final String LABEL_RECOMMENDATON_ONEOF= "LABEL_RECOMMENDATON_ONEOF";
	  	  
	  /**
	   * SUMMARY_UPDATE_ERROR takes the system as {0} and the error as {1}.
	   */
	  public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
	  
	  /**
	   * Each exception text takes a single argument, {0}, the detail to report.
	   */
	  public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
	  public static final String EXC_GENERIC = "EXC_GENERIC";
	  public static final String EXC_PARAMETER_MISSING ="EXC_PARAMETER_MISSING";
	  public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
	  public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
	  public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
	  
	  /**
	   * Each row pairs a key with its text, and placeholders sit where Chinese word order needs
	   * them rather than in argument order. For STATUS_UPDATE_NEEDS with arguments "U1" and "S1",
	   * the pattern places {1} first and yields "ATKUPD528I 系统“S1”需要更新“U1”。". Callers therefore
	   * pass the update first and the system second, even though the system is printed first.
	   */
	  private static final Object[][] CONTENTS = {  
		  { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W 更新关系服务：对于提供程序“{0}”，在确定必需更新或适用更新的请求中没有任何受支持的系统" },
		  { STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W 更新关系服务：此请求没有一致性提供程序。" },
		  { STATUS_WARNING_NO_UPDATES, "ATKUPD502I 更新关系服务：对于提供程序“{0}”，对认为需要或适用的更新的请求没有任何受支持的更新。" },
		  { UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E 找不到请求的提供程序“{0}”。初始错误：{1}" },
		  { REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E 此请求当前正在执行中" },
		  { NO_PROVIDER_FOR_UPDATE_ERROR, "ATKUPD505E 找不到支持更新“{0}”的一致性关系提供程序。" },
		  { DUPLICATE_PROVIDER_REGISTERED, "ATKUPD506E 为提供程序类型“{1}”和提供程序子类型“{2}”注册了重复的一致性关系扩展提供程序“{0}”。已向提供程序“{3}”注册了此组合。" },
		  { STATUS_REQUEST_UNKNOWN, "ATKUPD507I 更新关系服务：请求状态未知。" },
		  { STATUS_REQUEST_INITIALIZED, "ATKUPD508I 更新关系服务：已将请求初始化。" },
		  { STATUS_REQUEST_ACTIVE, "ATKUPD509I 更新关系服务：新请求处于活动状态。" },
		  { STATUS_REQUEST_COMPLETE, "ATKUPD510I 更新关系服务：请求已完成。" },
		  { STATUS_REQUEST_FAILED, "ATKUPD511E 更新关系服务：请求已失败。" },
		  { STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E 更新关系服务：已遇到错误，但会继续处理请求。" },
		  { WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W 没有用于提供程序“{0}”的系统或更新。不会执行任何操作。" },
		  { STATUS_PROVIDER_ACTIVE, "ATKUPD521I 更新关系服务：提供程序“{0}”处于活动状态。" },
		  { STATUS_PROVIDER_COMPLETE, "ATKUPD522I 更新关系服务：提供程序“{0}”已完成。" },
		  { STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I 更新关系服务：提供程序“{0}”不处于活动状态。" },
		  { STATUS_PROVIDER_FAILED, "ATKUPD524E 更新关系服务：提供程序“{0}”的一致性检查失败。" },
		  { STATUS_UPDATE_UNKNOWN, "ATKUPD525I 一致性检查“{0}”的状态未知。" },
		  { STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I 已在系统“{1}”上安装更新“{0}”。" },
		  { STATUS_UPDATE_APPLIES_TO, "ATKUPD527I 更新“{0}”适用于系统“{1}”。" },
		  { STATUS_UPDATE_NEEDS, "ATKUPD528I 系统“{1}”需要更新“{0}”。" },
		  { STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I 更新“{0}”不适用于系统“{1}”。" },
		  { STATUS_UPDATE_ERROR, "ATKUPD530E 检查更新“{0}”和系统“{1}”的一致性时发生错误。" },
		  { WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W 未对更新“{1}”和系统“{2}”定义状态“{0}”。" },
		  
		  { LABEL_ISSUE_ALLOF, "未安装更新“{0}”。" },
		  { LABEL_ISSUE_ONEOF, "未安装组“{0}”中的更新。" },
		  { LABEL_RECOMMENDATON_ALLOF, "安装更新“{0}”及其必需更新。" },
		  { LABEL_RECOMMENDATON_ONEOF, "安装更新组中的更新“{0}”。" },

		  { SUMMARY_UPDATE_ERROR, "ATKUPD579W 修改系统“{0}”的总结表失败，发生错误：“{1}”。" },	
		  
		  { EXC_RESOURCE_COLLECTION, "ATKUPD580W 一致性处理遇到资源集合异常：“{0}”。" },
		  { EXC_GENERIC, "ATKUPD581W 一致性处理遇到异常：“{0}”。" },
		  { EXC_PARAMETER_MISSING, "ATKUPD582W 调用一致性处理时未使用参数或使用了空参数：“{0}”。"},
		  { EXC_DUPLICATES_FOUND, "ATKUPD583W 一致性处理发现单个系统或系统组的多个 ComplianceCheckData 对象：“{0}”。" },
		  { EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W 一致性处理发现 DesiredStateElement：“{0}”不与任何更新组相关联或与多个更新组相关联。" },
		  { EXC_RESOURCE_CACHING, "ATKUPD585W 一致性处理遇到资源高速缓存异常：“{0}”。"}
		 
		};
	  /**
	   * Returns the shared table itself. ListResourceBundle builds its lookup from this table, so
	   * every row must stay a two-element pair with a String key.
	   */
	  public Object[][] getContents() {
	    return CONTENTS;
	  }
}
