/*
 * Supplies Simplified Chinese display text for a fixed set of event filters through the standard
 * ListResourceBundle lookup. Each filter has two keys, a short name and a one-line description,
 * and the public String constants let callers pass those keys without retyping them.
 * ResourceBundle.getBundle selects this class when the requested locale is zh_CN, reads
 * getContents once to build its lookup table, and then answers getString for any of the thirty
 * keys from that table.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class only through its locale suffix. For zh_CN the lookup chain tries
 * this class first, then the _zh and base variants, so a key missing here is taken from a parent
 * bundle if one has it. If no bundle has the key, getString throws MissingResourceException.
 */
public class TWGDefaultEventFilters_zh_CN extends ListResourceBundle {

	/**
	 * This notice is not placed in CONTENTS, so getString cannot fetch it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) \u00a9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_zh_CN";
	
	/**
	 * Each key constant's value is the same as its own name, and the keys come in pairs of a name
	 * key and a matching desc key, such as auditfilterkey and auditfilterdesckey. They are
	 * compile-time constants, so other classes copy the values in when they are compiled. Changing
	 * a value means recompiling those classes and changing the other locale bundles to match,
	 * because lookup works by exact key.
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
	/**
	 * Lookup is case-sensitive, so these mixed-case keys must be spelled exactly as here in every
	 * locale variant.
	 */
	public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
	public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
	public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
	public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
	public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
	public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
	public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
	public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";
	

	/**
	 * ListResourceBundle calls this lazily, on the first getObject, getString or getKeys call, and
	 * copies the pairs into its own map.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, value} pair. The values are written as Unicode escapes, which the
	 * compiler turns into characters, so the source stays ASCII whatever encoding it is compiled
	 * with. Order has no effect on lookup. A null key or value makes the first lookup throw
	 * NullPointerException, and a repeated key keeps the later row's value.
	 */
	private static final Object[][] CONTENTS = {{auditfilterdesckey, "\u4ec5\u5904\u7406\u5728\u5ba1\u8ba1\u8fc7\u7a0b\u4e2d\u751f\u6210\u7684\u90a3\u4e9b\u4e8b\u4ef6\u3002"},{auditfilterkey, "\u5ba1\u8ba1\u4e8b\u4ef6"},{cpufilterdesckey, "\u4ec5\u5904\u7406\u5f53\u5904\u7406\u5668 (CPU) \u7684\u72b6\u6001\u5df2\u6539\u53d8\u65f6\u751f\u6210\u7684\u4e8b\u4ef6\u3002"},{cpukey, "\u5904\u7406\u5668\u4f7f\u7528\u60c5\u51b5"},{diskdesckey, "\u4ec5\u5904\u7406\u5728\u7cfb\u7edf\u4e2d\u5f53\u524d\u53ef\u7528\u7684\u786c\u76d8\u7a7a\u95f4\u7684\u53ef\u7528\u6027\u6539\u53d8\u65f6\u751f\u6210\u7684\u4e8b\u4ef6\u3002"},{diskkey, "\u78c1\u76d8\u4f7f\u7528\u60c5\u51b5"},{envfilterdesckey, "\u4ec5\u5904\u7406\u4e0e\u7cfb\u7edf\u73af\u5883\u7684\u6761\u4ef6\uff08\u5982\u7535\u538b\u548c\u6e29\u5ea6\uff09\u76f8\u5173\u8054\u7684\u4e8b\u4ef6\u3002"},{envfilterkey, "\u73af\u5883\u4f20\u611f\u5668\u4e8b\u4ef6"},{hardwarefilterdesckey, "\u4ec5\u5904\u7406\u5f53\u68c0\u6d4b\u786c\u4ef6\u7ec4\u4ef6\u7684\u9884\u6d4b\u6027\u6545\u969c\u5206\u6790\u65f6\u751f\u6210\u7684\u4e8b\u4ef6\u3002"},{hardwarefilterkey, "\u786c\u4ef6\u9884\u6d4b\u6027\u6545\u969c\u8b66\u62a5\u4e8b\u4ef6"},{inventorydesckey, "\u4ec5\u5904\u7406\u5f53\u68c0\u6d4b\u5230 Systems Director \u6e05\u5355\u7684\u72b6\u6001\u6539\u53d8\u65f6\u751f\u6210\u7684\u4e8b\u4ef6\u3002"},{inventorykey, "\u6e05\u5355"},{memorydesckey, "\u4ec5\u5904\u7406\u5728\u7cfb\u7edf\u4e2d\u5f53\u524d\u53ef\u7528\u7684\u5185\u5b58\u7684\u53ef\u7528\u6027\u6539\u53d8\u65f6\u751f\u6210\u7684\u4e8b\u4ef6\u3002"},{memorykey, "\u5185\u5b58\u4f7f\u7528\u60c5\u51b5"},{securityfilterdesckey, "\u4ec5\u5904\u7406\u7269\u7406\u786c\u4ef6\u5b89\u5168\u6027\u534f\u8bae\u751f\u6210\u7684\u4e8b\u4ef6"},{securityfilterkey, "\u7269\u7406\u786c\u4ef6\u5b89\u5168\u6027\u4e8b\u4ef6"},{directorsecurityfilterdesckey, "\u4ec5\u5904\u7406\u7ba1\u7406\u670d\u52a1\u5668\u5b89\u5168\u6027\u534f\u8bae\u751f\u6210\u7684\u4e8b\u4ef6"},{directorsecurityfilterkey, "\u7ba1\u7406\u670d\u52a1\u5668\u5b89\u5168\u6027\u4e8b\u4ef6"},{storagefilterdesckey, "\u4ec5\u5904\u7406\u5b58\u50a8\u5668\u7ec4\u4ef6\uff08\u5982 RAID \u914d\u7f6e\uff09\u751f\u6210\u7684\u4e8b\u4ef6\u3002"},{storagefilterkey, "\u5b58\u50a8\u5668\u4e8b\u4ef6"},{systemofflinedesckey, "\u4ec5\u5904\u7406\u6240\u53d1\u73b0\u7cfb\u7edf\u5728\u8131\u673a\u65f6\u751f\u6210\u7684\u4e8b\u4ef6"},{systemofflinekey, "\u7cfb\u7edf\u8131\u673a\u4e8b\u4ef6"},{SSMProcessErrEvtfilterdesckey, "\u4ec5\u5904\u7406\u5728\u670d\u52a1\u4e0e\u652f\u6301\u7ba1\u7406\u5668\u76d1\u89c6\u7684\u7cfb\u7edf\u4e0a\u68c0\u6d4b\u5230\u7684\u5904\u7406\u9519\u8bef\u4e8b\u4ef6\u3002"},{SSMProcessErrEvtfilterkey, "\u670d\u52a1\u548c\u652f\u6301\u7ba1\u7406\u5668\u5904\u7406\u9519\u8bef\u4e8b\u4ef6"},{SSMServiceEvtfilterdesckey, "\u4ec5\u5904\u7406\u5728\u670d\u52a1\u4e0e\u652f\u6301\u7ba1\u7406\u5668\u76d1\u89c6\u7684\u7cfb\u7edf\u4e0a\u68c0\u6d4b\u5230\u7684\u670d\u52a1\u6027\u4e8b\u4ef6\u3002"},{SSMServiceEvtfilterkey, "\u670d\u52a1\u4e0e\u652f\u6301\u7ba1\u7406\u5668\u670d\u52a1\u6027\u4e8b\u4ef6"},{ESAEventsEvtfilterdesckey, "\u4ec5\u5904\u7406\u7531\u201c\u7535\u5b50\u670d\u52a1\u4e0e\u652f\u6301\u201d\u7ec4\u4ef6\u751f\u6210\u7684\u4e8b\u4ef6"},{ESAEventsEvtfilterkey, "\u201c\u7535\u5b50\u670d\u52a1\u4e0e\u652f\u6301\u201d\u4e8b\u4ef6"},{ESAServiceRequestsEvtfilterdesckey, "\u4ec5\u5904\u7406\u4e0e\u53ef\u7ef4\u62a4\u95ee\u9898\u7684\u68c0\u6d4b\u548c\u62a5\u544a\u76f8\u5173\u8054\u7684\u4e8b\u4ef6"},{ESAServiceRequestsEvtfilterkey, "\u7535\u5b50\u670d\u52a1\u8bf7\u6c42"}
	};
}
