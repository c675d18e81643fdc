package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbQueryField implements Serializable
{

    /**
     * Name of the table for which the column belongs to
     */
    private String tableTokenName;

    /**
     * Name of the column in the database
     */
    private String columnTokenName;


    /**
     * The serialVersionUID is a universal version identifier for a Serializable class
     */

    static final long               serialVersionUID = 2615895363609220501L;

    /**
     * Both tokens are stored as given and neither is checked. A null reaches the getters
     * unchanged, and toString prints it as "null".
     */
    public TWGDbQueryField(String tableTokenName, String columnTokenName)
    {
        this.tableTokenName   = tableTokenName;
        this.columnTokenName  = columnTokenName;
    }


    public String getTableTokenName()
    {
        return tableTokenName;
    }


    public String getColumnTokenName()
    {
        return columnTokenName;
    }
    


    public String toString()
    {

	    String out = null;

	    out =
        " TWGDbQueryField Object: \n" +
                " \tTable Token Name:       " + tableTokenName + "\n" +
		" \tColumn Token Name:      " + columnTokenName + "\n";
	
        return out;
    }

}
