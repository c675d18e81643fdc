package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_es extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	            "Materiales bajo licencia - Propiedad de IBM " +
	            "(C) Copyright IBM Corp. 1999, 2012 " +
	            "Reservados todos los derechos " +
	            "Derechos restringidos de los usuarios del " +
	            "gobierno de EE.UU - El uso, la duplicación o " +
	            "la divulgación están restringidos por el " +
	            "GSA ADP Schedule Contract con IBM Corp.";
	public static final String CLASS_NAME =
	"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_es"; //$NON-NLS-1$

	public static final String copyright = "copyright"; //$NON-NLS-1$

	public static final String LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL = "LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL";
	public static final String DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL = "DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL";

	/**
	 * @return the contents
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
	// Returns the same array instance on every call, with no copy made.
	return CONTENTS;
	}

	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
	{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Ampliación de relación de agentes de legado" }, //$NON-NLS-1$
	{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "Conformidad de proveedores de {0} " }, //$NON-NLS-1$	

	};}
