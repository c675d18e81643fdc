package com.syrerio.twg.engine.as400;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGServerEnvironmentImpl;
import com.syrerio.twg.libs.as400.AS400Config;
import com.syrerio.twg.libs.as400.AS400Exception;
import com.syrerio.twg.libs.as400.AS400Native;
import com.syrerio.twg.log.TWGRas;

/**
 * Extends a generic TWGServerEnvironment to provide environment aware
 * information.  This is an approach to externalize the slight
 * differences between the platorms.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class TWGServerEnvironmentAS400Impl
	extends TWGServerEnvironmentImpl
{

	/** AS400 specific data area to store data, our way to convey data to another process. */
	public static final String DATA_AREA_NAME = "QDIRREADY";

	/**
	 * Tells the startup process that we have signaled to the console we are ready and up
	 */
	public void setServerReady(boolean ready)
	{
		if (TWGRas.isTraceENGINE)
		{
			TWGRas.entry(4L, "TWGServerEnvironmentAS400Impl.setServerReady: ready = " + ready);
		}
		// Below is the name of the library that holds the data area with our ready signal
		String libraryName = AS400Config.getProdLib();

		// If we are to signal, then create the 100 byte data area 'QDIRREADY' in that library
		if (ready)
		{
			try
			{
				// Only the existence of this data area is the ready signal; nothing is written
				// into it here. AUT(*EXCLUDE) gives it no public authority.
				AS400Native.system("QSYS/CRTDTAARA DTAARA(" + libraryName + "/" + DATA_AREA_NAME + ") TYPE(*CHAR) LEN(100 0) AUT(*EXCLUDE)");
			}
			catch (AS400Exception exception)
			{
				// A failing command is only logged, so this method never throws and the caller
				// cannot tell whether the signal was set.
				TWGRas.error(4L, "TWGServerEnvironmentAS400Impl.setServerReady: exception", exception);
			}
		}
		else // Delete the ready flag
		{
			try
			{
				// Deleting the data area clears the signal. If it does not exist the command
				// fails, and that failure is only logged.
				AS400Native.system("QSYS/DLTDTAARA DTAARA(" + libraryName + "/" + DATA_AREA_NAME + ")");
			}
			catch (AS400Exception exception)
			{
				TWGRas.error(4L, "TWGServerEnvironmentAS400Impl.setServerReady: exception", exception);
			}
		}
		if (TWGRas.isTraceENGINE)
		{
			TWGRas.exit(4L, "TWGServerEnvironmentAS400Impl.setServerReady");
		}
	}
}
