/*
 * Holds the English message patterns for the template-service error keys, selected by
 * ResourceBundle.getBundle for English locales before the unsuffixed base bundle is tried. Its
 * keys and texts duplicate the base TemplateTypeResources class entry for entry. A wording change
 * made in only one of the two would make English output depend on which bundle resolves the
 * lookup. getContents exposes the key-to-pattern table that ListResourceBundle indexes on first
 * use.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources_en extends ListResourceBundle {

	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, the base name with the _en suffix appended.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.services.template.type.resources.TemplateTypeResources_en";

	/**
	 * Lookup keys are matched exactly, so each value here must stay equal to the key of the same
	 * name in every sibling bundle.
	 */
	public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED =
		"MESSAGE_GET_MANAGED_ELEMENT_FAILED";

	public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

	public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";

	/**
	 * Two placeholders: {0} receives the template name and {1} its type.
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

	/**
	 * Its pattern has no placeholder, so it reads the same whatever arguments a formatter is
	 * given.
	 */
	public static final String MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING =
		"MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING";

	public static final String MESSAGE_ADD_VSSD_FAILED =
		"MESSAGE_ADD_VSSD_FAILED";

	public static final String MESSAGE_EXPORT_FAILED =
		"MESSAGE_EXPORT_FAILED";

	/**
	 * Each of the 18 key constants has exactly one row. With MessageFormat, the doubled
	 * apostrophes produce literal quotes, so the resource-pool row formatted with "pool1" reads
	 * The system failed to get the resource pool 'pool1'.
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
	 * Returns the shared static table, not a copy; ListResourceBundle reads it when the bundle
	 * first serves a key.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

}
