package pagecode;

public class GroupImportExportView extends PageCodeBase {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exampleco\n\n" +
			"(C) Copyright Exampleco 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n";
	
}
