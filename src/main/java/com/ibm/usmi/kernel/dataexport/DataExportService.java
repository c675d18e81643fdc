/*
 * Keeps one lazily created, process-wide instance of the service. Building that instance calls
 * DISExporter.getInstance(), so the first getInstance call also obtains the exporter.
 */
package com.ibm.usmi.kernel.dataexport;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.exporter.dis.DISExporter;

@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class DataExportService {

	private static DataExportService s_instance = null;
	/**
	 * Creates the service and initializes the DIS exporter.
	 */
	private DataExportService() {
		// The return value is discarded. The call is made only so the exporter is obtained while
		// the service is constructed.
		DISExporter.getInstance();
	}

	/**
	 * getInstance.
	 * 
	 * @return DataExportService instance of type {@link DataExportService}
	 */
	public static DataExportService getInstance() {
		// The class lock makes the null check and creation atomic, so concurrent first callers
		// share one instance and the constructor runs once.
		synchronized (DataExportService.class) {
			if (s_instance == null) {
				s_instance = new DataExportService();
			}
		}
		return s_instance;
	}
}
