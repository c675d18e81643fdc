/*
 * Supplies the zh_CN-locale message patterns for the template-type error keys as a
 * ListResourceBundle. ResourceBundle.getBundle selects it by the class-name suffix and answers
 * getString from the pairs getContents returns.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources_zh_CN extends ListResourceBundle {

	/**
	 * Not a row of CONTENTS, so no bundle lookup can return it.
	 */
	public static final String			COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) © Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Bundle loading ignores this string and finds the class by its declared name.
	 */
	public static final String			CLASS_NAME = "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_zh-CN";

	/**
	 * Keys must equal, character for character, the keys used in the other locale bundles for
	 * lookups by one constant to reach this text.
	 */
	public static final String  MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
	public static final String  MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
	public static final String  MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
	/**
	 * Callers must pass two arguments here: {0} fills the first quoted place and {1} the second.
	 */
	public static final String  MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
	public static final String  MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED = "MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";
	public static final String  MESSAGE_GET_ASSOCIATION_FAILED = "MESSAGE_GET_ASSOCIATION_FAILED";
	public static final String  MESSAGE_ADD_ASSOCIATION_FAILED = "MESSAGE_ADD_ASSOCIATION_FAILED";
	public static final String  MESSAGE_ADD_ASSOCIATION_PROP_FAILED = "MESSAGE_ADD_ASSOCIATION_PROP_FAILED";
	public static final String  MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED = "MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED";
	public static final String  MESSAGE_GET_CHILDREN_TEMPLATES_FAILED = "MESSAGE_GET_CHILDREN_TEMPLATES_FAILED";
	public static final String  MESSAGE_REMOVE_FROM_COMPOSITE_FAILED = "MESSAGE_REMOVE_FROM_COMPOSITE_FAILED";
	public static final String  MESSAGE_DELETE_VIR_SYSM_FAILED="MESSAGE_DELETE_VIR_SYSM_FAILED";
	public static final String  MESSAGE_MODIFY_VIR_SYSM_FAILED="MESSAGE_MODIFY_VIR_SYSM_FAILED";
	public static final String  MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED="MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED";
	public static final String  MESSAGE_GET_RESOURCE_POOL_FAILED="MESSAGE_GET_RESOURCE_POOL_FAILED";
	public static final String  MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING="MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING";
	public static final String  MESSAGE_ADD_VSSD_FAILED="MESSAGE_ADD_VSSD_FAILED";
	public static final String  MESSAGE_EXPORT_FAILED="MESSAGE_EXPORT_FAILED";


	/**
	 * These patterns quote arguments with curly quotation marks, which MessageFormat treats as
	 * ordinary text, so no doubled apostrophes are needed: “{0}” with the argument vm1 yields
	 * “vm1”. The characters are typed directly, so the source must be compiled with the encoding
	 * it was saved in. The space after the comma in one row lies outside the string and changes
	 * nothing.
	 */
	private static final Object[][] CONTENTS =
	{ 
		{MESSAGE_GET_MANAGED_ELEMENT_FAILED,"未能获取受管系统“{0}”。"},
		{MESSAGE_GET_DEVICE_FAILED,"未能获取受管系统“{0}”。"},
		{MESSAGE_ADD_TEMPLATE_FAILED,"未能添加模板对象。"},
		{MESSAGE_TEMPLATE_ALREADY_EXISTS,"名称为“{0}”和类型为“{1}”的模板已存在。"},
		{MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED,"未能添加子模板属性。"},
		{MESSAGE_GET_ASSOCIATION_FAILED,"未能获取组合模板关联。"},
		{MESSAGE_ADD_ASSOCIATION_FAILED,"未能添加组合模板关联。"},
		{MESSAGE_ADD_ASSOCIATION_PROP_FAILED,"未能将属性添加至组合模板关联。"},
		{MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED,"未能获取父组合模板。"},
		{MESSAGE_GET_CHILDREN_TEMPLATES_FAILED,"未能获取子模板。"},
		{MESSAGE_REMOVE_FROM_COMPOSITE_FAILED,"未能从父组合模板除去子模板。"},
		{MESSAGE_DELETE_VIR_SYSM_FAILED,"系统未能删除虚拟系统模板“{0}”。"},
		{MESSAGE_MODIFY_VIR_SYSM_FAILED,"系统未能修改虚拟系统模板“{0}”。"},
		{MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED,"系统未能获取虚拟系统模板“{0}”的详细信息。"},
		{MESSAGE_GET_RESOURCE_POOL_FAILED,"系统未能获取资源池“{0}”。"},
		{MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING, "系统期望 VirtualSystemTemplate 中有 VirtualSystemSettings 的 TemplateManageableComponent 表示。"},
		{MESSAGE_ADD_VSSD_FAILED,"系统未能添加 VirtualSystemSettings。"},
		{MESSAGE_EXPORT_FAILED,"系统未能导出虚拟系统模板“{0}”。"},

	};


	/**
	 * Returns the shared static array directly. Missing keys fall through to the parent bundle
	 * getBundle chained for a less specific locale.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}
}
