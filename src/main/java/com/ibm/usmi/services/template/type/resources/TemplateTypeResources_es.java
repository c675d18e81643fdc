/*
 * Provides Spanish message patterns for the template-service error keys and is chosen by
 * ResourceBundle.getBundle for locales whose language is Spanish. The key constants repeat the
 * base bundle's values exactly, since lookups match on those strings. CONTENTS pairs each key with
 * a translated pattern that keeps the English placeholders. getContents passes that table to
 * ListResourceBundle, which indexes it on first use. When loaded through getBundle, the base
 * bundle is its parent, so a key absent here resolves to English text.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources_es extends ListResourceBundle {

	public static final String COPYRIGHT =
		"Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de los Estados Unidos - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	/**
	 * Fully qualified name of this class: the family's base name plus the _es suffix.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.services.template.type.resources.TemplateTypeResources_es";

	/**
	 * Keeping this value equal to the base key is what lets a Spanish lookup find its translation
	 * instead of falling through to the parent bundle.
	 */
	public static final String MESSAGE_GET_MANAGED_ELEMENT_FAILED =
		"MESSAGE_GET_MANAGED_ELEMENT_FAILED";

	/**
	 * Shares the exact Spanish text of MESSAGE_GET_MANAGED_ELEMENT_FAILED, so the two failures
	 * cannot be told apart by their message.
	 */
	public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";

	public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";

	/**
	 * {0} is the template name and {1} its type, in the same order as every other locale.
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
	 * Translations must keep the placeholder indexes of the base entries. With MessageFormat,
	 * ''{0}'' prints the argument in single apostrophes, so the export row with "vs1" yields El
	 * sistema no ha podido exportar la plantilla del sistema virtual 'vs1'. Characters such as ñ
	 * and ó are literal, so the source must be compiled with a matching file encoding.
	 */
	private static final Object[][]CONTENTS=
	{
	{MESSAGE_GET_MANAGED_ELEMENT_FAILED,"No se ha podido obtener el sistema gestionado ''{0}''."},
	{MESSAGE_GET_DEVICE_FAILED,"No se ha podido obtener el sistema gestionado ''{0}''."},
	{MESSAGE_ADD_TEMPLATE_FAILED,"No se ha podido añadir el objeto de plantilla."},
	{MESSAGE_TEMPLATE_ALREADY_EXISTS,"La plantilla con el nombre ''{0}'' y el tipo ''{1}'' ya existe."},
	{MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED,"No se ha podido añadir la propiedad de plantilla hijo."},
	{MESSAGE_GET_ASSOCIATION_FAILED,"No se ha podido obtener CompositeTemplateAssociation."},
	{MESSAGE_ADD_ASSOCIATION_FAILED,"No se ha podido añadir CompositeTemplateAssociation."},
	{MESSAGE_ADD_ASSOCIATION_PROP_FAILED,"No se ha podido añadir la propiedad a CompositeTemplateAssociation."},
	{MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED,"No se han podido obtener las plantillas compuestas padre."},
	{MESSAGE_GET_CHILDREN_TEMPLATES_FAILED,"No se han podido obtener las plantillas hijo."},
	{MESSAGE_REMOVE_FROM_COMPOSITE_FAILED,"No se ha podido suprimir la plantilla hijo de la plantilla compuesta padre."},
	{MESSAGE_DELETE_VIR_SYSM_FAILED,"El sistema no ha podido suprimir la plantilla del sistema virtual ''{0}''."},
	{MESSAGE_MODIFY_VIR_SYSM_FAILED,"El sistema no ha podido modificar la plantilla del sistema virtual ''{0}''."},
	{MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED,"El sistema no ha podido obtener los detalles de la plantilla del sistema virtual ''{0}''."},
	{MESSAGE_GET_RESOURCE_POOL_FAILED,"El sistema no ha podido obtener la agrupación de recursos ''{0}''."},
	{MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING,"El sistema espera una representación TemplateManageableComponent de VirtualSystemSettings en VirtualSystemTemplate."},
	{MESSAGE_ADD_VSSD_FAILED,"El sistema no ha podido añadir VirtualSystemSettings."},
	{MESSAGE_EXPORT_FAILED,"El sistema no ha podido exportar la plantilla del sistema virtual ''{0}''."}
	};	

	/**
	 * Returns the one static table, not a copy, for ListResourceBundle to load into its key map.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

}
