/*
 * Brazilian Portuguese entries for the parser service bundle; getBundle matches it only for
 * language pt with country BR, and its parent chain runs through a pt bundle, if one exists, to
 * the base.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_pt_BR extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 1999, 2011 Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_pt_BR";

    public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * A lookup that misses here goes to the parent bundles, never to other locale bundles.
	 */
	private static final Object[][] CONTENTS = {
        { DUMMY_LABEL                           , "Etiqueta Fictícia" },
	};

	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
