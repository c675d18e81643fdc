/*
 * Supplies the Traditional Chinese (Taiwan) text for compliance-service messages as a
 * ListResourceBundle. Each public String key constant holds its own name as its value, and
 * CONTENTS pairs every key with a localized template, which getContents hands to the
 * ResourceBundle machinery. ResourceBundle.getBundle selects this class when the base name
 * ComplianceServiceResources in this package is requested with a zh_TW locale. A key missing here
 * falls back to the parent bundles in the chain. Callers can use the constants instead of literal
 * strings, so the key spelling lives in one place.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

public class ComplianceServiceResources_zh_TW extends ListResourceBundle {
	/**
	 * Neither this nor CLASS_NAME appears in CONTENTS, so getContents never exposes them and a
	 * bundle lookup never returns them.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) \u00a9 Copyright IBM Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_zh-TW";
	
	//
	// Status message constants
	//
	
	public static final String STATUS_WARNING_NO_ENDPOINTS 		= "STATUS_WARNING_NO_ENDPOINTS";
	/**
	 * These keys are compile-time constants, so other classes that use them get the literal
	 * inlined when they compile. Renaming a value here means recompiling those callers and
	 * matching the key in every other locale's bundle.
	 */
	public static final String STATUS_WARNING_NO_PROVIDERS 		= "STATUS_WARNING_NO_PROVIDERS";
	public static final String STATUS_WARNING_NO_UPDATES	= "STATUS_WARNING_NO_UPDATES";
	public static final String UNABLE_TO_FIND_PROVIDER_ERROR 	= "UNABLE_TO_FIND_PROVIDER_ERROR";
	public static final String REQUEST_ALREADY_IN_PROGRESS 		= "REQUEST_ALREADY_IN_PROGRESS";
	public static final String NO_PROVIDER_FOR_UPDATE_ERROR = "NO_PROVIDER_FOR_UPDATE_ERROR";

	/**
	 * The template for this key uses four placeholders, {0} to {3}, and {1} and {2} appear in the
	 * sentence before {0}. Arguments are bound by index, not by position in the text, so a caller
	 * must pass four values in index order.
	 */
	public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";


	/**
	 * The six request-status keys map to templates numbered ATKUPD507I through ATKUPD512E, and
	 * only the last two carry the E suffix. None of them has a placeholder.
	 */
	public static final String STATUS_REQUEST_UNKNOWN 				= "STATUS_REQUEST_UNKNOWN";
	public static final String STATUS_REQUEST_INITIALIZED 			= "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE 				= "STATUS_REQUEST_ACTIVE";
	public static final String STATUS_REQUEST_COMPLETE 				= "STATUS_REQUEST_COMPLETE";
	public static final String STATUS_REQUEST_FAILED 				= "STATUS_REQUEST_FAILED";
	public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE 	= "STATUS_REQUEST_FAILED_WITH_CONTINUE";
	
	/**
	 * The message ID prefix in each value (here ATKUPD520W) is part of the template text itself,
	 * so it appears verbatim wherever the resolved string is shown or logged.
	 */
	public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
	
	/**
	 * Each provider-status template takes a single argument at {0}, and all four are numbered
	 * ATKUPD521I to ATKUPD524E.
	 */
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
	public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	
	/**
	 * Most update-status templates take two arguments, {0} and {1}, while STATUS_UPDATE_UNKNOWN
	 * takes only {0}. In STATUS_UPDATE_NEEDS the {1} placeholder comes first in the sentence, so
	 * swapping the arguments at the call site would put each value in the other's slot.
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
	public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
	public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
	public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	
	/**
	 * The template for this key uses three placeholders, {0} through {2}.
	 */
	public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

	//
	// DSE Compliance related message labels
	//
	public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
	/**
	 * The four label keys map to templates that carry no ATKUPD message ID, unlike the status and
	 * exception entries. Each takes one argument at {0}.
	 */
	public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
	public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
	public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
	public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR"; 
	
	/**
	 * The exception templates, numbered ATKUPD580W to ATKUPD585W, each take a single {0} argument.
	 * SUMMARY_UPDATE_ERROR, just above, takes two.
	 */
	public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION"; 
	public static final String EXC_GENERIC = "EXC_GENERIC"; 
	public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
	public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
	public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
	public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING"; 

	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own key map.
	 * Each row must be a two-element array of key then value, and a null key or value makes that
	 * load throw NullPointerException. If two rows share a key, the later row overwrites the
	 * earlier one.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Rows run in the same order as the constants above, each as a key followed by its template.
	 * The text is written as Unicode escapes, so the file compiles the same under any source
	 * encoding. The escaped double quotes inside templates are literal characters around the
	 * placeholders, not string delimiters. The ATKUPD prefixed entries number 500 to 512, 520 to
	 * 531 and 579 to 585, and the label entries in between have no ID.
	 */
	private static final Object[][] CONTENTS = {
		// -- Start of Status message constants --
		{ STATUS_WARNING_NO_ENDPOINTS,	"ATKUPD500W \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u8003\u91cf\u5fc5\u8981\u6216\u9069\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8981\u6c42\uff0c\u672a\u5177\u6709\u63d0\u4f9b\u8005 \"{0}\" \u652f\u63f4\u7684\u4efb\u4f55\u7cfb\u7d71\u3002" },
		{ STATUS_WARNING_NO_PROVIDERS,	"ATKUPD501W \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u6c92\u6709\u6b64\u8981\u6c42\u7684\u76f8\u7b26\u6027\u63d0\u4f9b\u8005\u3002"  }, 
		{ STATUS_WARNING_NO_UPDATES, "ATKUPD502I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u8003\u91cf\u5fc5\u8981\u6216\u9069\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8981\u6c42\uff0c\u672a\u5177\u6709\u63d0\u4f9b\u8005 \"{0}\" \u652f\u63f4\u7684\u4efb\u4f55\u66f4\u65b0\u9805\u76ee\u3002" },
		{ UNABLE_TO_FIND_PROVIDER_ERROR,	"ATKUPD503E \u627e\u4e0d\u5230\u8981\u6c42\u7684\u63d0\u4f9b\u8005 \"{0}\"\u3002\u539f\u59cb\u932f\u8aa4\uff1a{1}" }, 
		{ REQUEST_ALREADY_IN_PROGRESS,	"ATKUPD504E \u6b64\u8981\u6c42\u76ee\u524d\u6b63\u5728\u9032\u884c" }, 
		{ NO_PROVIDER_FOR_UPDATE_ERROR,	"ATKUPD505E \u627e\u4e0d\u5230\u652f\u63f4\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u76f8\u7b26\u6027\u95dc\u4fc2\u63d0\u4f9b\u8005\u3002" }, 
		{ DUPLICATE_PROVIDER_REGISTERED,	"ATKUPD506E \u5df2\u91cd\u8907\u767b\u9304\u63d0\u4f9b\u8005\u985e\u578b \"{1}\" \u8207\u63d0\u4f9b\u8005\u5b50\u985e\u578b \"{2}\" \u7684\u76f8\u7b26\u6027\u95dc\u4fc2\u64f4\u5145\u5de5\u5177\u63d0\u4f9b\u8005 \"{0}\"\u3002\u5df2\u5411\u63d0\u4f9b\u8005 \"{3}\" \u767b\u9304\u6b64\u7d44\u5408\u3002" }, 
		{ STATUS_REQUEST_UNKNOWN,	"ATKUPD507I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u8981\u6c42\u7684\u72c0\u614b\u4e0d\u660e\u3002"  }, 
		{ STATUS_REQUEST_INITIALIZED,	"ATKUPD508I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u5df2\u8d77\u59cb\u8a2d\u5b9a\u8981\u6c42\u3002" }, 
		{ STATUS_REQUEST_ACTIVE,	"ATKUPD509I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u65b0\u7684\u8981\u6c42\u4f5c\u7528\u4e2d\u3002" }, 
		{ STATUS_REQUEST_COMPLETE,	"ATKUPD510I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u8981\u6c42\u5df2\u5b8c\u6210\u3002"  }, 
		{ STATUS_REQUEST_FAILED,	"ATKUPD511E \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u8981\u6c42\u5931\u6557\u3002"  }, 
		{ STATUS_REQUEST_FAILED_WITH_CONTINUE,	"ATKUPD512E \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u767c\u751f\u932f\u8aa4\uff0c\u4f46\u8981\u6c42\u8655\u7406\u6703\u7e7c\u7e8c\u9032\u884c\u3002"  }, 
		{ WARNING_NO_UPDATES_OR_ENDPOINTS,	"ATKUPD520W \u6c92\u6709\u63d0\u4f9b\u8005 \"{0}\" \u9069\u7528\u7684\u66f4\u65b0\u9805\u76ee\u6216\u7cfb\u7d71\u3002\u4e0d\u6703\u9032\u884c\u4efb\u4f55\u8655\u7406\u3002" }, 
		{ STATUS_PROVIDER_ACTIVE,	"ATKUPD521I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u63d0\u4f9b\u8005 \"{0}\" \u4f5c\u7528\u4e2d\u3002"  }, 
		{ STATUS_PROVIDER_COMPLETE,	"ATKUPD522I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u63d0\u4f9b\u8005 \"{0}\" \u5df2\u5b8c\u6210\u3002" }, 
		{ STATUS_PROVIDER_NOT_STARTED,	"ATKUPD523I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u63d0\u4f9b\u8005 \"{0}\" \u975e\u4f5c\u7528\u4e2d\u3002" }, 
		{ STATUS_PROVIDER_FAILED,	"ATKUPD524E \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u670d\u52d9\u7a0b\u5f0f\uff1a\u63d0\u4f9b\u8005 \"{0}\" \u7684\u76f8\u7b26\u6027\u5931\u6557\u3002" }, 
		{ STATUS_UPDATE_UNKNOWN,	"ATKUPD525I \u76f8\u7b26\u6027\u6aa2\u67e5 \"{0}\" \u7684\u72c0\u614b\u4e0d\u660e\u3002" }, 
		{ STATUS_UPDATE_ALREADY_INSTALLED,	"ATKUPD526I \u66f4\u65b0\u9805\u76ee \"{0}\" \u5df2\u5b89\u88dd\u65bc\u7cfb\u7d71 \"{1}\" \u4e0a\u3002"  }, 
		{ STATUS_UPDATE_APPLIES_TO,	"ATKUPD527I \u66f4\u65b0\u9805\u76ee \"{0}\" \u9069\u7528\u65bc\u7cfb\u7d71 \"{1}\"\u3002"  }, 
		{ STATUS_UPDATE_NEEDS,	"ATKUPD528I \u7cfb\u7d71 \"{1}\" \u9700\u8981\u66f4\u65b0\u9805\u76ee \"{0}\"\u3002"  }, 
		{ STATUS_UPDATE_NOT_APPLICABLE,	"ATKUPD529I \u66f4\u65b0\u9805\u76ee \"{0}\" \u4e0d\u9069\u7528\u65bc\u7cfb\u7d71 \"{1}\"\u3002"  }, 
		{ STATUS_UPDATE_ERROR,	"ATKUPD530E \u6aa2\u67e5\u66f4\u65b0\u9805\u76ee \"{0}\" \u53ca\u7cfb\u7d71 \"{1}\" \u4e0a\u7684\u76f8\u7b26\u6027\u6642\u767c\u751f\u932f\u8aa4\u3002"  }, 
		{ WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W \u672a\u5b9a\u7fa9\u66f4\u65b0\u9805\u76ee \"{1}\" \u53ca\u7cfb\u7d71 \"{2}\" \u7684\u72c0\u614b \"{0}\"\u3002"},

		// -- Start of DSE Issue label(s) --
		{ LABEL_ISSUE_ALLOF,	"\u672a\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\"\u3002" }, 
		{ LABEL_ISSUE_ONEOF,	"\u672a\u5f9e\u7fa4\u7d44 \"{0}\" \u4e2d\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002" }, 

		// -- Start of DSE Recommendation label(s) --
		{ LABEL_RECOMMENDATON_ALLOF,	"\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\" \u53ca\u5176\u5fc5\u8981\u66f4\u65b0\u9805\u76ee\u3002" }, 
		{ LABEL_RECOMMENDATON_ONEOF,	"\u5f9e\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u4e2d\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\"\u3002" }, 

		{ SUMMARY_UPDATE_ERROR,	"ATKUPD579W \u4fee\u6539\u7cfb\u7d71 \"{0}\" \u7684\u300c\u6458\u8981\u300d\u8868\u683c\u5931\u6557\uff0c\u932f\u8aa4\u70ba\uff1a\"{1}\"\u3002"}, 

		// -- Error and exceptions --
		{ EXC_RESOURCE_COLLECTION,		"ATKUPD580W \u76f8\u7b26\u6027\u8655\u7406\u767c\u751f\u8cc7\u6e90\u96c6\u5408\u7570\u5e38\u72c0\u6cc1\uff1a\"{0}\"\u3002" },
		{ EXC_GENERIC, 	    			"ATKUPD581W \u76f8\u7b26\u6027\u8655\u7406\u767c\u751f\u7570\u5e38\u72c0\u6cc1\uff1a\"{0}\"\u3002" },
		{ EXC_PARAMETER_MISSING, 	    "ATKUPD582W \u547c\u53eb\u7684\u76f8\u7b26\u6027\u8655\u7406\u907a\u6f0f\u53c3\u6578\u6216\u5177\u6709\u7a7a\u503c\u53c3\u6578\uff1a\"{0}\"\u3002" },
		{ EXC_DUPLICATES_FOUND, 	    "ATKUPD583W \u76f8\u7b26\u6027\u8655\u7406\u767c\u73fe\u55ae\u4e00\u7cfb\u7d71\u6216\u7cfb\u7d71\u7fa4\u7d44 \"{0}\" \u6709\u591a\u500b ComplianceCheckData \u7269\u4ef6\u3002" },
		{ EXC_MULTIPLE_GROUPS_DSE, 	    "ATKUPD584W \u76f8\u7b26\u6027\u8655\u7406\u767c\u73fe DesiredStateElement \"{0}\" \u8207\u96f6\u6216\u591a\u500b\u300c\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u300d\u76f8\u95dc\u806f\u3002" }, 
		{ EXC_RESOURCE_CACHING, 	    "ATKUPD585W \u76f8\u7b26\u6027\u8655\u7406\u767c\u751f\u300c\u8cc7\u6e90\u5feb\u53d6\u7570\u5e38\u72c0\u6cc1\u300d\uff1a\"{0}\"\u3002" }, 
	};
}
