package com.syrerio.twg.engine.as400;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbProvider;
import com.syrerio.twg.libs.as400.AS400Config;
import com.syrerio.twg.libs.as400.AS400Exception;
import com.syrerio.twg.libs.as400.AS400Rdb;

/**
 * This is a construction helper class, used to resolve the configuration
 * based on the database's libary.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class TWGDbAS400Provider
	implements TWGDbProvider
{

	/**
	 * Returns the JDBC sub name.
	 *
	 * @return Just the database/library to use for the JDBC URL.
	 */
	public String getJdbcSubname()
	{

		String name = null;

		try
		{
			// Builds "<rdb name>/<db library>"; for example, RDB name MYRDB and library MYLIB give
			// "MYRDB/MYLIB".
			name = AS400Rdb.getRdbName() + '/' + AS400Config.getDbLib();
		}
		catch (AS400Exception e)
		{
			// Any AS400Exception from either lookup gives null rather than a partial subname, so
			// callers must handle a null subname.
			name = null;
		}

		return name;
	}

	/**
	 * This returns the Database name, we use "db2"
	 *
	 * @return "db2"
	 */
	public String getJdbcSubprotocolName()
	{
		return "db2";
	}

}
