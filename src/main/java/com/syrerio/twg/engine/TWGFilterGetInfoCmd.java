/*
 * Serializable request carrying a long id and a locale under one fixed command code; both values
 * are stored as given, with no checks.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.Locale;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""") 

public class TWGFilterGetInfoCmd implements Serializable {
	
    /**
     * The code is built the same way as the get-factories code: 3 * 65536 + 3 = 196611.
     */
    public static final int TWG_FILTER_GET_INFO_CMD        = 0x0003 * 0x10000 + 0x0003;

	static final long serialVersionUID = -3414767608302345828L;
	
	private long id;
	private Locale loc;

	public TWGFilterGetInfoCmd(long id, Locale loc)
	{
		this.id = id;
		this.loc = loc;
	}
	
	public Locale getLocale() {
	    return loc;
	}
	public long getId() {
			return id;
		}
}
