/*
 * String constants shared by the composite template code: resource type names for templates and
 * associations, the XML element tag, and the relationship type name.
 */
package com.ibm.usmi.services.template.type.composite;

public class CompositeTemplateConstants {

    public static final String RESOURCE_TYPE_COMPOSITE_TEMPLATE = "CompositeTemplate"; //$NON-NLS-1$
    public static final String RESOURCE_TYPE_COMPOSITE_TEMPLATE_ASSOC = "CompositeTemplateAssociation"; //$NON-NLS-1$
    public static final String TAG_COMPOSITE_TEMPLATE = "CompositeTemplate"; //$NON-NLS-1$
    public static final String REL_TYPE_COMPOSITE_TEMPLATE___TEMPLATE = "federates"; //$NON-NLS-1$ 
}
