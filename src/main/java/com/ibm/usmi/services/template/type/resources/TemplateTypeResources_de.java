/*
 * Provides German message patterns for the same template-service error keys as the base
 * TemplateTypeResources bundle, and ResourceBundle.getBundle picks it when the requested locale's
 * language is German. It repeats the key constants with identical values. CONTENTS pairs each key
 * with a German pattern that keeps the placeholders of the English text, and getContents passes
 * the table to ListResourceBundle, which indexes it on first use. When loaded through getBundle,
 * the base bundle becomes its parent, so a key missing here resolves to the English text.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources_de extends ListResourceBundle {

	public static final String COPYRIGHT =
		"Lizenziertes Material - Eigentum der IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten";

	/**
	 * Matches this class's fully qualified name: the base name plus the _de suffix that getBundle
	 * looks for with German locales.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.services.template.type.resources.TemplateTypeResources_de";

	/**
	 * Values must equal the base bundle's keys character for character; a changed key here would
	 * resolve through the parent chain to the English message rather than fail.
	 */
	public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED =
		"MESSAGE_GET_MANAGED_ELEMENT_FAILED";

	public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

	public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";

	/**
	 * The German pattern keeps {0} as the name and {1} as the type, so callers pass arguments in
	 * the same order for every locale.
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
	 * Each translation must keep the placeholder indexes of its base entry. Under MessageFormat,
	 * ''{0}'' prints the argument between single apostrophes, so the delete row with "vs1" gives
	 * Das System konnte die virtuelle Systemschablone 'vs1' nicht löschen. Letters such as ü and ö
	 * are literal characters, so the source must be compiled with a matching file encoding.
	 */
	private static final Object[][]CONTENTS=
	{
	{MESSAGE_GET_MANAGED_ELEMENT_FAILED,"Fehler beim Abrufen des Systems ''{0}''."},
	{MESSAGE_GET_DEVICE_FAILED,"Fehler beim Abrufen des Systems ''{0}''."},
	{MESSAGE_ADD_TEMPLATE_FAILED,"Fehler beim Hinzufügen des Schablonenobjekts."},
	{MESSAGE_TEMPLATE_ALREADY_EXISTS,"Die Schablone mit dem Namen ''{0}'' und dem Typ ''{1}'' ist bereits vorhanden."},
	{MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED,"Fehler beim Hinzufügen einer Eigenschaft der untergeordneten Schablone."},
	{MESSAGE_GET_ASSOCIATION_FAILED,"Fehler beim Abrufen von CompositeTemplateAssociation."},
	{MESSAGE_ADD_ASSOCIATION_FAILED,"Fehler beim Hinzufügen von CompositeTemplateAssociation."},
	{MESSAGE_ADD_ASSOCIATION_PROP_FAILED,"Fehler beim Hinzufügen der Eigenschaft zu CompositeTemplateAssociation."},
	{MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED,"Fehler beim Abrufen von übergeordneten Kombinationsschablonen."},
	{MESSAGE_GET_CHILDREN_TEMPLATES_FAILED,"Fehler beim Abrufen von untergeordneten Schablonen."},
	{MESSAGE_REMOVE_FROM_COMPOSITE_FAILED,"Fehler beim Entfernen von untergeordneten Schablonen aus übergeordneten Kombinationsschablonen."},
	{MESSAGE_DELETE_VIR_SYSM_FAILED,"Das System konnte die virtuelle Systemschablone ''{0}'' nicht löschen."},
	{MESSAGE_MODIFY_VIR_SYSM_FAILED,"Das System konnte die virtuelle Systemschablone ''{0}'' nicht ändern."},
	{MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED,"Das System konnte die Details zur virtuellen Systemschablone ''{0}'' nicht abrufen."},
	{MESSAGE_GET_RESOURCE_POOL_FAILED,"Das System konnte den Ressourcenpool ''{0}'' nicht abrufen."},
	{MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING,"Das System erwartet eine TemplateManageableComponent-Darstellung von VirtualSystemSettings in VirtualSystemTemplate."},
	{MESSAGE_ADD_VSSD_FAILED,"Das System konnte VirtualSystemSettings nicht hinzufügen."},
	{MESSAGE_EXPORT_FAILED,"Das System konnte die virtuelle Systemschablone ''{0}'' nicht exportieren."}
	};	

	/**
	 * Returns the single static table, not a copy, for ListResourceBundle to load.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

}
