/*
 * Provides the pt_BR message patterns for the same template-type error keys, loaded by
 * ResourceBundle.getBundle for that locale and served from the pairs getContents returns. The key
 * constants repeat the values used by the other locale bundles, so a caller's single key resolves
 * to this text when pt_BR is chosen.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources_pt_BR extends ListResourceBundle {

	/**
	 * Not a row of CONTENTS, so no bundle lookup returns it.
	 */
	public static final String			COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
	/**
	 * Not read by bundle loading, which locates this class by its declared name.
	 */
	public static final String			CLASS_NAME = "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_pt-BR";

	/**
	 * Key values equal their constant names and must match the other locales' keys character for
	 * character, since lookups compare key strings exactly.
	 */
	public static final String  MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
	public static final String  MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
	public static final String  MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
	/**
	 * This pattern has two slots, so callers pass two arguments in order: {0} goes into the first
	 * quoted place and {1} into the second.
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
	 * Unlike the escaped ko table, these texts contain non-ASCII letters directly, such as the
	 * accent in "já", so the file must be compiled with the encoding it was saved in. A doubled
	 * apostrophe is MessageFormat's escape for one literal apostrophe: ''{0}'' with the argument
	 * vm1 gives 'vm1'. The trailing comma and blank lines before the closing brace add no rows.
	 */
	private static final Object[][] CONTENTS =
	{
		{MESSAGE_GET_MANAGED_ELEMENT_FAILED,"Falha ao obter o sistema gerenciado ''{0}''."},
		{MESSAGE_GET_DEVICE_FAILED,"Falha ao obter o sistema gerenciado ''{0}''."},
		{MESSAGE_ADD_TEMPLATE_FAILED,"Falha ao incluir o objeto de modelo."},
		{MESSAGE_TEMPLATE_ALREADY_EXISTS,"O modelo com o nome ''{0}'' e tipo ''{1}'' já existe."},
		{MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED,"Falha ao incluir a propriedade do modelo-filho."},
		{MESSAGE_GET_ASSOCIATION_FAILED,"Falha ao obter CompositeTemplateAssociation."},
		{MESSAGE_ADD_ASSOCIATION_FAILED,"Falha ao incluir CompositeTemplateAssociation."},
		{MESSAGE_ADD_ASSOCIATION_PROP_FAILED,"Falha ao incluir a propriedade em CompositeTemplateAssociation."},
		{MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED,"Falha ao obter os modelos compostos pai."},
		{MESSAGE_GET_CHILDREN_TEMPLATES_FAILED,"Falha ao obter os modelos filho."},
		{MESSAGE_REMOVE_FROM_COMPOSITE_FAILED,"Falha ao remover o modelo filho do modelo composto pai."},
		{MESSAGE_DELETE_VIR_SYSM_FAILED,"O sistema falhou ao excluir o modelo de sistema virtual ''{0}''."},
		{MESSAGE_MODIFY_VIR_SYSM_FAILED,"O sistema falhou ao modificar o modelo de sistema virtual ''{0}''."},
		{MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED,"O sistema falhou ao obter o detalhe do modelo de sistema virtual ''{0}''."},
		{MESSAGE_GET_RESOURCE_POOL_FAILED,"O sistema falhou ao obter o conjunto de recursos''{0}''."},
		{MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING,"O sistema espera uma representação TemplateManageableComponent de VirtualSystemSettings em VirtualSystemTemplate."},
		{MESSAGE_ADD_VSSD_FAILED,"O sistema falhou ao incluir VirtualSystemSettings."},
		{MESSAGE_EXPORT_FAILED,"O sistema falhou ao exportar o modelo de sistema virtual ''{0}''."},


	};
	/**
	 * Hands ListResourceBundle the static array itself, not a copy. A key with no row here is
	 * sought in the parent bundle getBundle attached for a less specific locale, such as pt.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}

}
