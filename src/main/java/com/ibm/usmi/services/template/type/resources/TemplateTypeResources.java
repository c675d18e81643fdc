/*
 * Supplies the default English text for the template-service error messages as a
 * java.util.ListResourceBundle. ResourceBundle lookups fall back to it when no locale-suffixed
 * sibling, such as the _de or _es class, matches the requested locale. They also reach it when
 * such a sibling lacks a key. Each public string constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs every key with a message pattern. getContents hands that table to
 * ListResourceBundle, which builds its key map from it on first lookup.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources extends ListResourceBundle {

	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Equals this class's fully qualified name, the same string a ResourceBundle.getBundle call
	 * would take as the base name to select this family of bundles.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.services.template.type.resources.TemplateTypeResources";

	/**
	 * Key values must stay identical across all locale classes, because a lookup matches on the
	 * exact key, and a key absent from every bundle in the chain makes getString throw
	 * MissingResourceException.
	 */
	public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED =
		"MESSAGE_GET_MANAGED_ELEMENT_FAILED";

	/**
	 * Maps to the same text as MESSAGE_GET_MANAGED_ELEMENT_FAILED, so the two failures read
	 * identically.
	 */
	public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

	public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";

	/**
	 * Its pattern takes two arguments: {0} is the template name and {1} the type.
	 */
	public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS =
		"MESSAGE_TEMPLATE_ALREADY_EXISTS";

	public static final String MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED =
		"MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";

	public static final String MESSAGE_GET_ASSOCIATION_FAILED =
		"MESSAGE_GET_ASSOCIATION_FAILED";

	public static final String MESSAGE_ADD_ASSOCIATION_FAILED =
		"MESSAGE_ADD_ASSOCIATION_FAILED";

	public static final String MESSAGE_ADD_ASSOCIATION_PROP_FAILED =
		"MESSAGE_ADD_ASSOCIATION_PROP_FAILED";

	public static final String MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED =
		"MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED";

	public static final String MESSAGE_GET_CHILDREN_TEMPLATES_FAILED =
		"MESSAGE_GET_CHILDREN_TEMPLATES_FAILED";

	public static final String MESSAGE_REMOVE_FROM_COMPOSITE_FAILED =
		"MESSAGE_REMOVE_FROM_COMPOSITE_FAILED";

	public static final String MESSAGE_DELETE_VIR_SYSM_FAILED =
		"MESSAGE_DELETE_VIR_SYSM_FAILED";

	public static final String MESSAGE_MODIFY_VIR_SYSM_FAILED =
		"MESSAGE_MODIFY_VIR_SYSM_FAILED";

	public static final String MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED =
		"MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED";
		
	public static final String MESSAGE_GET_RESOURCE_POOL_FAILED =
		"MESSAGE_GET_RESOURCE_POOL_FAILED";

	public static final String MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING =
		"MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING";

	public static final String MESSAGE_ADD_VSSD_FAILED =
		"MESSAGE_ADD_VSSD_FAILED";

	public static final String MESSAGE_EXPORT_FAILED =
		"MESSAGE_EXPORT_FAILED";

	/**
	 * Patterns use java.text.MessageFormat syntax, where a doubled apostrophe yields one literal
	 * apostrophe. Formatting the already-exists row with "web" and "VS" gives The template with
	 * name 'web' and type 'VS' already exists. A null key or value in any row makes
	 * ListResourceBundle throw NullPointerException when it loads the table.
	 */
	private static final Object[][]CONTENTS=
	{
	{MESSAGE_GET_MANAGED_ELEMENT_FAILED,"Failed to get the managed system ''{0}''."},
	{MESSAGE_GET_DEVICE_FAILED,"Failed to get the managed system ''{0}''."},
	{MESSAGE_ADD_TEMPLATE_FAILED,"Failed to add the template object."},
	{MESSAGE_TEMPLATE_ALREADY_EXISTS,"The template with name ''{0}'' and type ''{1}'' already exists."},
	{MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED,"Failed to add the child template property."},
	{MESSAGE_GET_ASSOCIATION_FAILED,"Failed to get CompositeTemplateAssociation."},
	{MESSAGE_ADD_ASSOCIATION_FAILED,"Failed to add CompositeTemplateAssociation."},
	{MESSAGE_ADD_ASSOCIATION_PROP_FAILED,"Failed to add the property to CompositeTemplateAssociation."},
	{MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED,"Failed to get the parent composite templates."},
	{MESSAGE_GET_CHILDREN_TEMPLATES_FAILED,"Failed to get the child templates."},
	{MESSAGE_REMOVE_FROM_COMPOSITE_FAILED,"Failed to remove the child template from parent composite template."},
	{MESSAGE_DELETE_VIR_SYSM_FAILED,"The system failed to delete the virtual system template ''{0}''."},
	{MESSAGE_MODIFY_VIR_SYSM_FAILED,"The system failed to modify the virtual system template ''{0}''."},
	{MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED,"The system failed to get the detail of the virtual system template ''{0}''."},
	{MESSAGE_GET_RESOURCE_POOL_FAILED,"The system failed to get the resource pool ''{0}''."},
	{MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING,"The system expects a TemplateManageableComponent representation of VirtualSystemSettings in VirtualSystemTemplate."},
	{MESSAGE_ADD_VSSD_FAILED,"The system failed to add VirtualSystemSettings."},
	{MESSAGE_EXPORT_FAILED,"The system failed to export the virtual system template ''{0}''."}
	};	

	/**
	 * ListResourceBundle calls this to build its lookup map; the returned array is the single
	 * static table, not a copy.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

}
