package com.ibm.usmi.utils;

/**
 * Shared logger for the package of the console Jsr47Log class.
 * 
 *  
 */
public class Log {
  /**
   * Class signature member
   */
  public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme Systems\n" + "(C) Copyright Acme Systems 2000, 2005.  "
          + "All Rights Reserved. US Government Users Restricted Rights - " + "Use, duplication or disclosure"
          + "restricted by GSA ADP Schedule Contract with Acme Systems.";

  /**
   * Shared logger.
   */

  public static Jsr47Logger logger;


  /**
   * Name of the package.
   */

  public static final String PACKAGE_NAME;

  /**
   * Use this class for finding the package name.
   */

  
  static private Class logClass = null;
  
  

  static 
  {
	  if ( logClass == null ) 
	  {

		  try 
		  {
			  // The package name comes from the console Jsr47Log class. If that class is absent,
			  // static initialization fails with NoClassDefFoundError and Log cannot be used.
			  logClass = Class.forName( "com.ibm.usmi.console.utils.Jsr47Log" );
		  } 

		  catch (ClassNotFoundException e) 
		  {
			  throw new NoClassDefFoundError( e.getMessage() );
		  }
	  }
	  
	  PACKAGE_NAME = (logClass.getPackage()).getName();
	  try {
		  logger = new Jsr47Logger( PACKAGE_NAME );
	  } catch (Exception e) {
		  // This retries through reflection. If that also fails, logger stays null and the failure
		  // is only printed to System.err.
		  try {
			  logger = (Jsr47Logger)Class.forName("com.ibm.usmi.utils.Jsr47Logger").getConstructors()[0].newInstance(
					  new Object[] {PACKAGE_NAME}
					  );
		  }
		  catch (Exception e2)
		  {
			  System.err.println("Unable to create logger for "+ PACKAGE_NAME);
			  e2.printStackTrace(System.err);
		  }
	  }
  }

  /*
   * Private constructor
   */
  private Log() {
  }

}
