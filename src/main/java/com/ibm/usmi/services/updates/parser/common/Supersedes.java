/*
 * A supersedes entry that can itself hold nested supersedes; the constructor records the enclosing
 * container so getParentSupersedes can walk back up the nesting.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public final class Supersedes extends SupersedesContainer{
	
	public Supersedes (SupersedesContainer parent){
		setParentSupersedes(parent);
	}
}
