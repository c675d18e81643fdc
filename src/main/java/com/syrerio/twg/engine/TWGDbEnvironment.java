package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;

/***
 * Class to provide database environment information for the engine database
 *
 */
public class TWGDbEnvironment
{
    // 
    // Methods to provide an interface for Database Column Types
    // These methods provide consistency across supported database types
    //
    public static String DbDoubleType(String db_product_name)
    {
        // MS-SQL SERVER    DOUBLE Precision is FLOAT in MS-SQL Server
        // DB2              DOUBLE Precision is DOUBLE in DB2
        // PostgreSQL       DOUBLE Precision is FLOAT in PostgreSQL
        // Oracle           DOUBLE Precision is NUMBER in Oracle
        
        String dbType;
        // Matching is a case-sensitive prefix test on the product name, and a null name throws
        // NullPointerException. Any product not listed here, DB2 and Apache Derby included, falls
        // through to DOUBLE.
        if (db_product_name.startsWith("Microsoft SQL Server") ||
            db_product_name.startsWith("PostgreSQL") )
        {
            dbType = "FLOAT";
        }
        else if (db_product_name.startsWith("Oracle") )
        {
            dbType = "NUMBER";
        }
        else
        {
            dbType = "DOUBLE";
        }

        return dbType;
    }

    /**
     * Microsoft SQL Server and any unlisted product get DATETIME. Only DB2, PostgreSQL and Apache
     * Derby get TIMESTAMP.
     */
    public static String DbDateTimeType(String db_product_name)
    {
        // DB2            Date is TIMESTAMP in DB2
        // PostgreSQL     Date is TIMESTAMP in PostgreSQL
        // Oracle         Date is DATE in Oracle
        // ACCESS         Date is DATETIME in Access

        String dbType;
        if (db_product_name.startsWith("DB2") || db_product_name.startsWith("PostgreSQL") ||
            db_product_name.startsWith("Apache Derby"))
        {
            dbType = "TIMESTAMP";
        }
        else if (db_product_name.startsWith("Oracle"))
        {
            dbType = "DATE";
        }
        else
        {
            dbType = "DATETIME";
        }

        return dbType;
    }
    
    public static String DbDateType(String db_product_name)
    {
        // MS-SQL SERVER  Date is DATETIME in MS-SQL Server
        // DB2            Date is DATE in DB2
        //
        String dbType;
        // Only Microsoft SQL Server differs. Every other product, Oracle included, gets DATE.
        if (db_product_name.startsWith("Microsoft SQL Server"))
        {
            dbType = "DATETIME";
        } 
        else
        {
            dbType = "DATE";
        }
        return dbType;
    }

    //
    // Various maximum supported sizes for different database types
    //

    // NOTE this returns the maximum VARCHAR size in DB2
    //  0 indicates VARCHAR not allow ie size must be specified
    public static int DbMaxCharLength(String db_product_name)
    {
        // Stays 0, meaning a size must be given, for every product except DB2 and Apache Derby.
        int intMax = 0;

        if( db_product_name.startsWith("DB2") || db_product_name.startsWith("Apache Derby"))
        {
            // DB2 on OS/400 is excluded and returns 0. Apache Derby gets 254 on every platform.
            if( TWGEnvironment.isOS400() && db_product_name.startsWith("DB2") )
            {
                intMax = 0;
            }
            else
            {
                intMax = 254;
            }
        }

        return intMax;
    }

	// NOTE this returns the maximum primary keys in a composite key
	//  0 indicates size not allowed in that manner.
	public static int DbMaxPrimaryKeysLength(String db_product_name)
	{
		int intMax = 0;

		// Same rules as DbMaxCharLength: 254 for DB2 and Apache Derby, and 0 for DB2 on OS/400 and
		// for all other products.
		if( db_product_name.startsWith("DB2") || db_product_name.startsWith("Apache Derby"))
        {
			if( TWGEnvironment.isOS400() && db_product_name.startsWith("DB2") )
                intMax = 0;
            else
              intMax = 254;
			}

		return intMax;
	}

    // NOTE this returns the read connection pool size for the database
    public static int DbReadConnPoolSize(String db_product_name)
    {
        int intSize = 1;        // set read connections to 1 for MS Access databases

        // The prefix is upper-case ACCESS, so only names starting exactly that way get a single
        // read connection.
        if (!db_product_name.startsWith("ACCESS"))
        {
            intSize = 2;        // set read connections to 2 for all other databases
        }
        return intSize;
    }


    //
    // get the date/time separators
    //
    public static char getDateTimeSep()
    {
        // The separators are fixed and do not depend on the database product.
        return ' ';
    }

    public static char getTimeSep()
    {
        return ':';
    }
    
    public static char getDateSep()
    {
        return '-';
    }
}
