/*
 * Supplies Traditional Chinese display text for the same thirty event-filter keys through the
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested
 * locale is zh_TW, builds its lookup table from getContents on first use, and answers getString
 * from that table. Each filter has a display-name key and a description key, and both are exposed
 * as String constants.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The class name's _zh_TW suffix is what ties it to the locale. Lookup for zh_TW tries this class,
 * then a _zh variant, then the base class, so any key absent here resolves through that parent
 * chain.
 */
public class TWGDefaultEventFilters_zh_TW extends ListResourceBundle {

	/**
	 * This is a plain constant outside the lookup table, so it is not available through the
	 * bundle's getString.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) \u00a9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Nothing in the lookup path reads this name.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_zh_TW";
	
	/**
	 * These key strings must match the zh_CN bundle and the other locale variants exactly.
	 * getString compares keys with equals, so a one-letter difference makes the lookup fall
	 * through to the parent bundle, or throw MissingResourceException if no parent has the key.
	 */
	public static final String auditfilterdesckey = "auditfilterdesckey";
	public static final String auditfilterkey = "auditfilterkey";
	public static final String cpufilterdesckey = "cpufilterdesckey";
	public static final String cpukey = "cpukey";
	public static final String diskdesckey = "diskdesckey";
	public static final String diskkey = "diskkey";
	public static final String envfilterdesckey = "envfilterdesckey";
	public static final String envfilterkey = "envfilterkey";
	public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
	public static final String hardwarefilterkey = "hardwarefilterkey";
	public static final String inventorydesckey = "inventorydesckey";
	public static final String inventorykey = "inventorykey";
	public static final String memorydesckey = "memorydesckey";
	public static final String memorykey = "memorykey";
	public static final String securityfilterdesckey = "securityfilterdesckey";
	public static final String securityfilterkey = "securityfilterkey";
	public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
	public static final String directorsecurityfilterkey = "directorsecurityfilterkey";
	public static final String storagefilterdesckey = "storagefilterdesckey";
	public static final String storagefilterkey = "storagefilterkey";
	public static final String systemofflinedesckey = "systemofflinedesckey";
	public static final String systemofflinekey = "systemofflinekey";
	public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
	public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
	public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
	public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
	public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
	public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
	/**
	 * The last pair follows the same name-plus-desc pattern as the rest;
	 * ESAServiceRequestsEvtfilterkey, for example, is paired with
	 * ESAServiceRequestsEvtfilterdesckey.
	 */
	public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
	public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";

	/**
	 * ListResourceBundle reads this once, when it first needs its lookup map, and answers later
	 * lookups from that map.
	 */
	public Object[][] getContents() {
		// Hands back the same static array on every call.
		return CONTENTS;
	}

	/**
	 * The values are Unicode escapes that the compiler turns into characters, so the file compiles
	 * the same way under any source encoding. Each of the thirty keys appears once. A repeated key
	 * would keep the later row's value, and a null key or value would make the first lookup throw
	 * NullPointerException.
	 */
	private static final Object[][] CONTENTS = {{auditfilterdesckey, "\u50c5\u8655\u7406\u5be9\u6838\u6642\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6\u3002"},{auditfilterkey, "\u5be9\u6838\u4e8b\u4ef6"},{cpufilterdesckey, "\u50c5\u8655\u7406\u5df2\u8b8a\u66f4\u8655\u7406\u5668 (CPU) \u7684\u72c0\u614b\u6642\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6"},{cpukey, "\u8655\u7406\u5668\u7528\u9014"},{diskdesckey, "\u50c5\u8655\u7406\u5728\u7cfb\u7d71\u4e2d\u76ee\u524d\u8207\u53ef\u7528\u6027\u6709\u95dc\u7684\u53ef\u7528\u786c\u789f\u7a7a\u9593\u8b8a\u66f4\u6642\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6\u3002"},{diskkey, "\u78c1\u789f\u4f7f\u7528"},{envfilterdesckey, "\u50c5\u8655\u7406\u8207\u7cfb\u7d71\u74b0\u5883\u72c0\u6cc1\u76f8\u95dc\u806f\u7684\u90a3\u4e9b\u4e8b\u4ef6\uff0c\u4f8b\u5982\u96fb\u58d3\u53ca\u6eab\u5ea6\u3002"},{envfilterkey, "\u74b0\u5883\u611f\u61c9\u5668\u4e8b\u4ef6"},{hardwarefilterdesckey, "\u50c5\u8655\u7406\u5728\u5075\u6e2c\u5c0d\u786c\u9ad4\u5143\u4ef6\u9032\u884c\u300c\u9810\u6e2c\u5931\u6557\u5206\u6790\u300d\u6642\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6\u3002"},{hardwarefilterkey, "\u786c\u9ad4\u9810\u6e2c\u5931\u6557\u8b66\u793a\u4e8b\u4ef6"},{inventorydesckey, "\u50c5\u8655\u7406\u5075\u6e2c\u5230 Systems Director \u914d\u5099\u76e4\u9ede\u72c0\u614b\u8b8a\u66f4\u6642\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6\u3002"},{inventorykey, "\u914d\u5099\u76e4\u9ede"},{memorydesckey, "\u50c5\u8655\u7406\u5728\u7cfb\u7d71\u4e2d\u76ee\u524d\u8207\u53ef\u7528\u6027\u6709\u95dc\u7684\u53ef\u7528\u8a18\u61b6\u9ad4\u8b8a\u66f4\u6642\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6"},{memorykey, "\u8a18\u61b6\u9ad4\u4f7f\u7528"},{securityfilterdesckey, "\u50c5\u8655\u7406\u5be6\u9ad4\u786c\u9ad4\u5b89\u5168\u901a\u8a0a\u5354\u5b9a\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6"},{securityfilterkey, "\u5be6\u9ad4\u786c\u9ad4\u5b89\u5168\u4e8b\u4ef6"},{directorsecurityfilterdesckey, "\u50c5\u8655\u7406\u7ba1\u7406\u4f3a\u670d\u5668\u5b89\u5168\u901a\u8a0a\u5354\u5b9a\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6"},{directorsecurityfilterkey, "\u7ba1\u7406\u4f3a\u670d\u5668\u5b89\u5168\u4e8b\u4ef6"},{storagefilterdesckey, "\u50c5\u8655\u7406\u5132\u5b58\u5143\u4ef6\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6\uff0c\u4f8b\u5982 RAID \u914d\u7f6e"},{storagefilterkey, "\u5132\u5b58\u9ad4\u4e8b\u4ef6"},{systemofflinedesckey, "\u50c5\u8655\u7406\u6240\u63a2\u7d22\u7684\u7cfb\u7d71\u96e2\u7dda\u6642\u6240\u7522\u751f\u7684\u90a3\u4e9b\u4e8b\u4ef6"},{systemofflinekey, "\u7cfb\u7d71\u96e2\u7dda\u4e8b\u4ef6"},{SSMProcessErrEvtfilterdesckey, "\u50c5\u8655\u7406\u5728\u300c\u670d\u52d9\u53ca\u652f\u63f4\u7ba1\u7406\u7a0b\u5f0f\u300d\u6240\u76e3\u8996\u7cfb\u7d71\u4e0a\u5075\u6e2c\u5230\u7684\u90a3\u4e9b\u8655\u7406\u932f\u8aa4\u4e8b\u4ef6\u3002"},{SSMProcessErrEvtfilterkey, "\u300c\u670d\u52d9\u53ca\u652f\u63f4\u7ba1\u7406\u7a0b\u5f0f\u300d\u8655\u7406\u932f\u8aa4\u4e8b\u4ef6"},{SSMServiceEvtfilterdesckey, "\u50c5\u8655\u7406\u5728\u300c\u670d\u52d9\u53ca\u652f\u63f4\u7ba1\u7406\u7a0b\u5f0f\u300d\u6240\u76e3\u8996\u7cfb\u7d71\u4e0a\u5075\u6e2c\u5230\u7684\u90a3\u4e9b\u53ef\u670d\u52d9\u4e8b\u4ef6\u3002"},{SSMServiceEvtfilterkey, "\u300c\u670d\u52d9\u53ca\u652f\u63f4\u7ba1\u7406\u7a0b\u5f0f\u300d\u53ef\u670d\u52d9\u4e8b\u4ef6"},{ESAEventsEvtfilterdesckey, "\u53ea\u8655\u7406\u90a3\u4e9b\u7531\u300c\u96fb\u5b50\u670d\u52d9\u53ca\u652f\u63f4\u300d\u5143\u4ef6\u6240\u7522\u751f\u7684\u4e8b\u4ef6"},{ESAEventsEvtfilterkey, "\u96fb\u5b50\u670d\u52d9\u53ca\u652f\u63f4\u4e8b\u4ef6"},{ESAServiceRequestsEvtfilterdesckey, "\u53ea\u8655\u7406\u90a3\u4e9b\u8207\u5f85\u8655\u7406\u554f\u984c\u7684\u5075\u6e2c\u53ca\u5831\u544a\u76f8\u95dc\u806f\u7684\u4e8b\u4ef6"},{ESAServiceRequestsEvtfilterkey, "\u96fb\u5b50\u670d\u52d9\u8981\u6c42"}
	};

}
