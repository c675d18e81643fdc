package com.ibm.usmi.console.utils.persistence;

public class PersistenceTest {
public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";

	public PersistenceTest() {
		super();
	}
}
