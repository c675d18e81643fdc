/*
 * Brazilian Portuguese text for the shared keys. getBundle picks this class for the pt_BR locale;
 * for keys missing here it tries a plain pt class if one exists, and then the default class.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_pt_BR extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	    "Materiais Licenciados - Propriedade da IBM " +
	    "(C) Copyright IBM Corp. 1999, 2012 " +
	    "Todos os Direitos Reservados " +
	    "Direitos Restritos para Usuários do Governo dos " +
	    "Estados Unidos - Uso, duplicação ou divulgação " +
	    "restritos pelo documento GSA ADP Schedule Contract " +
	    "com a IBM Corp.";
	/**
	 * Equals this class's fully qualified name, including the _pt_BR suffix that getBundle looks
	 * for.
	 */
	public static final String CLASS_NAME =
	"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_pt_BR"; //$NON-NLS-1$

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
	return CONTENTS;
	}

	/**
	 * A null key or value makes the first lookup throw NullPointerException, and of two pairs with
	 * the same key only the later one survives.
	 */
	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
					{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Extensão de Relacionamento do Legacy Agent" }, //$NON-NLS-1$
					{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "Conformidade com os Fornecedores de {0}" }, //$NON-NLS-1$
					
	};}
