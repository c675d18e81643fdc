package com.ibm.director.core.database.activator;

import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPAMetaData;
import com.ibm.sysmgmt.persistence.jpa.extensions.Migration;
import com.ibm.sysmgmt.persistence.jpa.services.IDataModelDDLExtension;
import com.ibm.sysmgmt.persistence.jpa.services.IDataModelExtension;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAMetaDataService;
import com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CoreDatabaseBundleActivator extends Plugin implements
		ServiceTrackerCustomizer, IRegistryChangeListener {

	private static CoreDatabaseBundleActivator plugin;
	private static BundleContext bundleContext = null;
	private static final String CLASSNAME = "CoreDatabaseBundleActivator";
	public static final String EXT_ID = "datamodelextension";
	public static final String EXT_NAMESPACE = "com.ibm.sysmgmt.persistence.jpa";

	/**
	 * The key is the extension's unique identifier, so a repeated identifier replaces the earlier
	 * entry.
	 */
	private static Map<String, IDataModelExtension> dataModelExtensionMap = Collections
			.synchronizedMap(new HashMap<String, IDataModelExtension>());
	private static ClassLoader contextClassLoader;

	public static final String JNDI_NAME = "jdbc/ProxyDS"; // JNDI name of proxy DataSource
	public static final String APP_ID_RCS = "rcs";
	public static final String APP_ID_USMI = "usmi";

	private ServiceTracker jpaServiceTracker = null;
	private ServiceTracker metaDataServiceTracker = null;
	private static IJPARCSServices jpaService = null;
	private static IJPAMetaDataService metaDataService = null;
	private static Object jpaLock = new Object();
	private static Object metaLock = new Object();

	private static ManagedThreadPoolExecutor chkPwdExpireThread = null;
	private static final long CHKPWD_TIME_INTERVAL = 3600L;//3600 S (1 hour)
	
	private static final String PROPERTY_DBPWD_EXPIRES = "com.ibm.usmi.install.dbchangepw.expiration";

	public CoreDatabaseBundleActivator() {
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);

		bundleContext = context;

		// The daemon flag keeps this thread from holding the JVM open. start() returns without
		// waiting for the database.
		Thread initThread = new InitializationThread();
		initThread.setDaemon(true);
		initThread.start();

		contextClassLoader = Thread.currentThread().getContextClassLoader();

		jpaServiceTracker = new ServiceTracker(context,
				IJPAServices.class.getName(), this);
		jpaServiceTracker.open();
		metaDataServiceTracker = new ServiceTracker(context,
				IJPAMetaDataService.class.getName(), this);
		metaDataServiceTracker.open();
	}

	public void stop(BundleContext context) throws Exception {
		// Clean up the service trackers.
		jpaServiceTracker.close();
		metaDataServiceTracker.close();

		if (chkPwdExpireThread != null) {
			chkPwdExpireThread.shutdownNow();
			chkPwdExpireThread = null;
		}

		super.stop(context);
		// From here on, getBundleContext() returns null.
		bundleContext = null;
	}

	// initialization code that we don't want to do synchronously below
	class InitializationThread extends Thread {
		public void run() {
			String method = "run";
			try {
				Log.logger.logp(Level.INFO, CLASSNAME, method,
						"Initializing JPA persistence units begin");
				InitialContext ctx = new InitialContext();
				DataSource dataSource = null;
				Connection conn = null;

				// check to see if we are supposed to wait to connect to the DB:
				// if we are, just sleep until the wait is complete
				int attempt = 0;
				// The property is re-read every second, so setting it to "false" (any case) or
				// clearing it ends the wait. This waiting does not count toward the attempt limit
				// below.
				while (System.getProperty("WaitToConnect") != null
						&& !System.getProperty("WaitToConnect")
								.equalsIgnoreCase("false")) {
					JPAUtilities.log(Log.logger,
							Level.INFO,
							CLASSNAME + ".InitializationThread",
							method,
							"Waiting to connect to DB per WaitToConnect flag.");
					try {
						Thread.sleep(1000); // sleep 1 sec and check again
					} catch (Throwable t) {
					}
				}
				while (true) { // forever
					JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME
							+ ".InitializationThread", method,
							"Verifying DataSource/Connection, attempt: "
									+ attempt);
					boolean verified = false;
					try {
						// Lookup the proxy DataSource
						if (dataSource == null) {
							dataSource = (DataSource) ctx.lookup(JNDI_NAME);
							JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME
									+ ".InitializationThread", method,
									"Verified DataSource");
						}
						if (dataSource != null) {
							// Get a connection as the usmi application user
							conn = dataSource.getConnection(APP_ID_USMI, null);
							if (conn != null) {
								JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME
										+ ".InitializationThread", method,
										"Verified Connection");

								DatabaseMetaData dmd = conn.getMetaData();
								String prod = dmd.getDatabaseProductName();
								JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME
										+ ".InitializationThread", method,
										"Database product name is: " + prod);
								// These flags are case-insensitive substring matches on the
								// product name and are not exclusive. registerDataModelExtension
								// reads them to decide which DDL to execute, so they must be set
								// before initializeDataModelExtensions runs.
								EntityManagerConnectionManager.isOracle = prod
										.toUpperCase().contains("ORACLE");
								EntityManagerConnectionManager.isSqlserver = prod
										.toUpperCase().contains("SQL")
										&& prod.toUpperCase().contains("SERVER");
								EntityManagerConnectionManager.isDerby = prod
										.toUpperCase().contains("DERBY");
								EntityManagerConnectionManager.isDb2 = prod
										.toUpperCase().contains("DB2");
								conn.close();
								verified = true;
							}
						}
					} catch (Exception e) {
						if (conn != null) {
							try {
								conn.close();
							} catch (Exception ce) {
							}
							conn = null;
						}
						JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME
								+ ".InitializationThread", method,
								"Couldn't get Connection from LWI, trying again.",
								e);
					}
					// The order matters. Core DDL runs first, then extension DDL, then cleanup and
					// migration, and the services are registered last. Callers blocked in
					// getJPAServices or getJPAMetaDataService are therefore released only after
					// the schema work is done.
					if (verified) {
						// Run the database updates here.
						CoreDatabaseDDLProcessor cdbp = new CoreDatabaseDDLProcessor();
						cdbp.updateDatabase();

						// This code lets the data model extensions
						// run the database update.
						initializeDataModelExtensions();
						EntityManagerConnectionManager jpaServices = EntityManagerConnectionManager
								.getInstance();
						jpaServices.getConfiguration();

						IJPAMetaDataService metaDataService = JPAMetaData
								.getInstance();

						// Cleanup Relationship Definition Storage
						// Records
						installHandlerRestartCleanup();

						// Register a service containing the JPAServices
						// in the OSGi Registry
						if (Log.logger.isLoggable(Level.FINE)) {
							Log.logger
									.logp(Level.FINE, CLASSNAME, method,
											"Registering service: "
													+ IJPAServices.class
															.getName());
						}
						// This registration reaches the tracker opened in start, whose
						// addingService stores the service and wakes waiters on jpaLock.
						getBundleContext().registerService(
								IJPAServices.class.getName(),
								jpaServices, null);
						// Register a service for JPAMetaData in the
						// OSGi Registry
						if (Log.logger.isLoggable(Level.FINE)) {
							Log.logger
									.logp(Level.FINE,
											CLASSNAME,
											method,
											"Registering service: "
													+ IJPAMetaDataService.class
															.getName());
						}
						getBundleContext().registerService(
								IJPAMetaDataService.class.getName(),
								metaDataService, null);
						Log.logger
								.logp(Level.INFO, CLASSNAME, method,
										"Initializing JPA persistence units complete");
						break; // leave the loop and the thread
					}
					// The check runs before attempt is incremented, so the JVM exits on the 32nd
					// failed try (attempt == 31). By then it has slept about 5 × 1 s + 26 × 30 s =
					// 785 s.
					if (attempt > 30) {
						JPAUtilities.log(Log.logger,
								Level.SEVERE,
								CLASSNAME + ".InitializationThread",
								method,
								"Couldn't get Connection from LWI, will kill JVM.");
						System.exit(-1);
					}
					// attempt++ is a post-increment, so attempts 0 to 4 wait 1 s and attempts 5
					// and later wait 30 s.
					long sleepTime = attempt++ < 5 ? 1000 : 30000; // sleep for
																	// 1 second
																	// for first
																	// 5
																	// attempts
																	// (~5 sec),
																	// then 30
																	// seconds
																	// after
																	// that
					try {
						Thread.sleep(sleepTime);
					} catch (Throwable t) {
					}
				}
			} catch (Exception e) {
				Log.logger.logp(Level.SEVERE, CLASSNAME, method,
						"Failed to initialize JPA persistence units", e);
				e.printStackTrace();
			}
			
			// This runs even when initialization ended in an exception, because the catch above
			// falls through to it. Both properties must equal "true" exactly (case-sensitive). The
			// first check runs one hour after this point.
			String isMgdDB2   = System.getProperty("rcs.ManagedDB2");
			String genDBPwd   = System.getProperty("rcs.GeneratedDBPwd");
			//run checking of DB password only for managed Db2 with generated password
			if( (null != isMgdDB2) && (null != genDBPwd) && 
				isMgdDB2.equals("true") && genDBPwd.equals("true")){
				//schedule the run of checking db password for expiration
				CoreDatabaseBundleActivator.chkPwdExpireThread = new ManagedThreadPoolExecutor(1);
				CoreDatabaseBundleActivator.chkPwdExpireThread.schedule(
						new CheckPwdExpireTask(),
						CHKPWD_TIME_INTERVAL,
						TimeUnit.SECONDS);
			}
		}
	}

	public static CoreDatabaseBundleActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns the active BundleContext for this plugin
	 * 
	 * @return BundleContext
	 */
	public static BundleContext getBundleContext() {
		return bundleContext;
	}

	/**
	 * Returning null tells ServiceTracker not to track the reference. A non-null return means
	 * removedService will be called for it later.
	 */
	public Object addingService(ServiceReference servRef) {
		final String methodName = "addingService";
		Object service = null;

		service = bundleContext.getService(servRef);
		if (service instanceof IJPAServices) {
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.logp(Level.FINE, CLASSNAME, methodName,
						"Adding service: " + IJPAServices.class.getName());
			}
			jpaService = (IJPARCSServices) service;
			synchronized (jpaLock) {
				// Wakes threads blocked in getJPAServices.
				jpaLock.notifyAll();
			}
		} else if (service instanceof IJPAMetaDataService) {
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.logp(Level.FINE, CLASSNAME, methodName,
						"Adding service: "
								+ IJPAMetaDataService.class.getName());
			}
			metaDataService = (IJPAMetaDataService) service;
			synchronized (metaLock) {
				// Wakes threads blocked in getJPAMetaDataService.
				metaLock.notifyAll();
			}
		} else {
			service = null;
		}

		return service;
	}// close addingService

	public void modifiedService(ServiceReference servRef, Object service) {

		return;
	}

	public void removedService(ServiceReference servRef, Object service) {
		final String methodName = "removedService";
		if (service instanceof IJPAServices) {
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.logp(Level.FINE, CLASSNAME, methodName,
						"Removing service: " + IJPAServices.class.getName());
			}
			jpaService = null;
		} else if (service instanceof IJPAMetaDataService) {
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.logp(Level.FINE, CLASSNAME, methodName,
						"Removing service: "
								+ IJPAMetaDataService.class.getName());
			}
			metaDataService = null;
		}
		// Releases the service obtained with getService in addingService.
		bundleContext.ungetService(servRef);
	}// close removedService

	private void initializeDataModelExtensions() {
		final String method = "initializeDataModelExtensions";
		JPAUtilities.entering(Log.logger, CLASSNAME, method);

		String extName = CoreDatabaseBundleActivator.EXT_NAMESPACE + "."
				+ CoreDatabaseBundleActivator.EXT_ID;
		JPAUtilities.log(Log.logger, Level.FINEST, CLASSNAME, method,
				new String[] { "Retrieving data model extensions for: ", extName });

		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint extPoint = reg.getExtensionPoint(extName);

		if (null == extPoint) {
			JPAUtilities.log(Log.logger, Level.FINEST, CLASSNAME, method,
					new String[] { "The extension point was not found: ", extName });
		} else {
			IExtension[] ext = extPoint.getExtensions();
			IConfigurationElement[] ice = null;
			// Each data model extension definition will have an extensionID.
			// The extensionID variable is defined here,
			// but the value is actually set with the first parameter provided
			// to the registerDataModelExtension call.
			String extID = null;

			// Register each of the data model extensions.
			for (int i = 0; i < ext.length; i++) {
				extID = ext[i].getUniqueIdentifier();
				ice = ext[i].getConfigurationElements();
				registerDataModelExtension(extID, ice); // Register the data
														// model extension.
			}// close the for
		}// close the else

		// The listener is added after the initial scan, and registryChanged is empty, so
		// extensions added later are not registered.
		Platform.getExtensionRegistry().addRegistryChangeListener(this,
				extName);
		JPAUtilities.exiting(Log.logger, CLASSNAME, method);
	}// close initializeDataModelExtensions

	private void registerDataModelExtension(String extID,
			IConfigurationElement[] ice) {
		final String method = "registerDataModelExtension";
		JPAUtilities.entering(Log.logger, CLASSNAME, method);

		for (int j = 0; j < ice.length; j++)
		{
			JPAUtilities
					.log(Log.logger,
							Level.FINEST,
							CLASSNAME,
							method,
							new String[] {
							"Registering data model extension Name of extension: ",
							extID });
			String persistenceUnit = ice[j].getAttribute("persistenceUnit");
			// Only entries whose persistenceUnit attribute is exactly "usmijpa" are created. A
			// missing attribute is null and is rejected as well.
			if (!("usmijpa".equals(persistenceUnit))) {
				JPAUtilities
						.log(Log.logger,
								Level.SEVERE,
								CLASSNAME,
								method,
								new String[] {
								"An invalid persistence unit was specified for: ",
								extID });
			}// close if
			else {
				try {
					InputStream is = null;
					IDataModelExtension dataModelExtension = (IDataModelExtension) ice[j]
							.createExecutableExtension("class");
					// The extension is added to the map before any DDL runs, so it stays
					// registered even if its DDL fails.
					addDataModelExtension(extID, dataModelExtension);

					// Run the appropriate DDL for the specific database product type
					//here.
					if (dataModelExtension instanceof IDataModelDDLExtension) {
						// If the data model extension has already run its
						// database update, its DB2 sql file exists and the
						// data model ddl is skipped.
						String priority = ((IDataModelDDLExtension) dataModelExtension)
								.getPriority();
						String fileName = ((IDataModelDDLExtension) dataModelExtension)
								.getFileName();
						// Essentially, if the file exists, the
						// database update was already run and it is skipped.
						File f = new File("../../../proddata/dbconfig/sql/"
								+ IDataModelDDLExtension.DBType.DB2.toString()
								+ "/external/" + priority + "_" + fileName
								+ ".sql");
						JPAUtilities.log(
								Log.logger,
								Level.FINEST,
								CLASSNAME,
								method,
								new String[] {
								"Checking if ",
								extID,
								" sql file exists: ",
								f.getAbsolutePath() });
						// If the file does not exist, run the DDL.
						if (!(f.exists())) {
							JPAUtilities.log(Log.logger, Level.FINEST,
									CLASSNAME, method,
									new String[] { "Will process DDL for ", extID });
							
							// DDL for every product type is saved under that type's own directory,
							// but only the type matching the detected database flags is executed.
							// The DB2 file written here is what skips this block on the next
							// start.
							for (IDataModelDDLExtension.DBType dbType : IDataModelDDLExtension.DBType.values()) {
								// retrieve DB specific ddl
								is = ((IDataModelDDLExtension) dataModelExtension)
										.getDDL(dbType);
								if (null != is) {
									try {
										// we have a DDL stream so save to a file
										JPAUtilities
												.log(Log.logger,
														Level.FINEST,
														CLASSNAME,
														method,
														new String[] {
														"Processing ",
														dbType.toString(),
														" data model extension: ",
														extID });
										final String sqlFilePath = "../../../proddata/dbconfig/sql/"
												+ dbType.toString()
												+ "/external/"
												+ priority
												+ "_"
												+ fileName
												+ ".sql";
										File sqlFile = new File(sqlFilePath);

										// A second stream is requested for the file copy so that
										// is stays unread for processDDLFile.
										InputStream inputStream = ((IDataModelDDLExtension) dataModelExtension)
												.getDDL(dbType);
										try {
											OutputStream out = new FileOutputStream(
													sqlFile);
											try {
												int len;
												byte[] buf = new byte[1024];
												while ((len = inputStream.read(buf)) > 0) {
													out.write(buf, 0, len);
												}// close while
											} finally {
												out.close();
											}
										} finally {
											inputStream.close();
										}
										// Mode 400 leaves the saved DDL readable only by its
										// owner.
										setUnixFilePermissions(sqlFilePath,
												"400");

										// if we're running this specific DB, run ddl
										if( ((EntityManagerConnectionManager.isDb2 == true) &&
												(dbType == IDataModelDDLExtension.DBType.DB2)) ||
											((EntityManagerConnectionManager.isDerby == true) &&
												(dbType == IDataModelDDLExtension.DBType.DERBY)) ||
											((EntityManagerConnectionManager.isOracle == true) &&
												(dbType == IDataModelDDLExtension.DBType.ORACLE)) ||
											((EntityManagerConnectionManager.isSqlserver == true) &&
												(dbType == IDataModelDDLExtension.DBType.SQLSERVER)))
										{
											// Run the update.
											JPAUtilities
													.log(Log.logger,
															Level.FINEST,
															CLASSNAME,
															method,
															new String[] {
															"Running ",
															dbType.toString(),
															" DDL for data model extension: ",
															extID });
											CoreDatabaseDDLProcessor cdbp = new CoreDatabaseDDLProcessor();
											cdbp.processDDLFile(is, extID);
											is.close();
										}
									} catch (IOException e) {
										JPAUtilities
												.log(Log.logger,
														Level.SEVERE,
														CLASSNAME,
														method,
														new String[] {
														"Error processing ",
														dbType.toString(),
														" DDL for data model extension: ",
														extID }, e);
									}// close catch
									finally {
										try {
											is.close();
										} catch (IOException e) {
										}
									}
								} else {
									JPAUtilities.log(Log.logger,
											Level.SEVERE, CLASSNAME, method,
											new String[] {
											"No ", dbType.toString(),
											" DDL inputStream found for: ",
											extID });
								}// close if
							}// close for
						}// close if
					}// close if

					JPAUtilities
							.log(Log.logger,
									Level.FINEST,
									CLASSNAME,
									method,
									new String[] {
									"Successfully registered data model extension: ",
									extID });
				}// close try
				catch (CoreException ce) {
					JPAUtilities
							.log(Log.logger,
									Level.SEVERE,
									CLASSNAME,
									method,
									new String[] {
									"Bundle ",
									ice[j].getName(),
									" experienced an exception while creating an executable extension: ",
									ce.toString() });
				}// close catch
			}// close else
		}// close for

		JPAUtilities.exiting(Log.logger, CLASSNAME, method);
	}// close registerDataModelExtension

	/**
	 * This is the map's live values view. Callers iterating it must synchronize on the map
	 * themselves.
	 */
	public static Collection<IDataModelExtension> getDataModelExtensions() {
		return dataModelExtensionMap.values();
	}// close getDataModelExtensions

	public static void addDataModelExtension(String extensionName,
			IDataModelExtension dataModelExtension) {
		dataModelExtensionMap.put(extensionName, dataModelExtension);
	}// close addDataModelExtension

	/**
	 * Returns the context classloader that was current when this plugin was
	 * started.
	 * 
	 * @return ClassLoader
	 */
	static public ClassLoader getBundleContextClassLoader() {
		return contextClassLoader;
	}// close getBundleContextClassLoader

	// Registry changes are not handled.
	public void registryChanged(IRegistryChangeEvent event) {
	}

	/**
	 * Blocks until addingService publishes a service. There is a single wait, and an interrupt is
	 * swallowed, so the value returned after waking can still be null.
	 */
	public static IJPARCSServices getJPAServices() {
		synchronized (jpaLock) {
			if (jpaService == null) {
				try {
					jpaLock.wait();
				} catch (Throwable t) {
				}
			}
		}
		return jpaService;
	}

	public static IJPAMetaDataService getJPAMetaDataService() {
		synchronized (metaLock) {
			if (metaDataService == null) {
				try {
					metaLock.wait();
				} catch (Throwable t) {
				}
			}
		}
		return metaDataService;
	}

	/**
	 * This sets the field without notifying jpaLock, so threads already waiting in getJPAServices
	 * stay blocked until addingService runs.
	 */
	public static void setJPAServices(IJPARCSServices jpaServiceRef) {
		jpaService = jpaServiceRef;
	}

	/**
	 * This sets the field without notifying metaLock, so threads already waiting in
	 * getJPAMetaDataService stay blocked until addingService runs.
	 */
	public static void setJPAMetaDataService(
			IJPAMetaDataService metaDataServiceRef) {
		metaDataService = metaDataServiceRef;
	}

	/**
	 * The cleanup operations occur within the method installHandlerRestartCleanup() below:
	 * 
	 * The first section is the USMS restart cleanup code for the old
	 * relationship definitions.  The second section runs the database
	 * migration described by Migration.xml.  Both are committed together.
	 * 
	 * The third section of this method controls the migration of
	 * RSAPs into the database.  Note that this migration is independent of
	 * the restart cleanup and uses a separate flag file, so it runs only
	 * once.
	 */
	private void installHandlerRestartCleanup() {
		final String method = "installHandlerRestartCleanup";
		JPAUtilities.entering(Log.logger, CLASSNAME, method);
		EntityManagerConnectionManager jpaServices = EntityManagerConnectionManager
				.getInstance();
		// The same method name is passed to every query, update and tryCommit call below.
		jpaServices.getEntityManager(method,
				IJPAServices.ConnectionType.UPDATE);
		try {
			// The marker is written only after all eight deletions, so a failure partway through
			// reruns all of them. That is harmless because cleanupElementStorageRecords does
			// nothing when no matching record remains.
			if (shouldCleanup("JPAServices_RestartCleanup_6.2.1", false)) {
				// Delete the default USMS installable relationship definition
				// element storage records.
				cleanupElementStorageRecords(jpaServices,
								"Default USMS Relationships:SoftwareModule:definedUsing:SoftwareMetaDataContent");
				cleanupElementStorageRecords(jpaServices, "Default USMS Relationships:SoftwareModule:definedUsing:SoftwareResourceTemplate");
				cleanupElementStorageRecords(jpaServices,
						"Default USMS Relationships:File:realizes:SoftwareMetaDataContent");
				cleanupElementStorageRecords(
						jpaServices,
						"Default USMS Relationships:File:realizes:SoftwareInstallable");
				cleanupElementStorageRecords(
						jpaServices,
						"Default USMS Relationships:ComputerSystem:contains:File");
				cleanupElementStorageRecords(
						jpaServices,
						"Default USMS Relationships:SoftwareInstallable:represents:SoftwareModule");
				cleanupElementStorageRecords(
						jpaServices,
						"Default USMS Relationships:Template:configuredUsing:TemplateParameter");
				cleanupElementStorageRecords(
						jpaServices,
						"Default USMS Relationships:SoftwareInstallable:requires:CompletionAction");
				shouldCleanup("JPAServices_RestartCleanup_6.2.1", true);
			}
			if (shouldCleanup("DB_Migration_6.3.2", false)) {
				InputStream is = this.getClass().getResourceAsStream(
						"/com/ibm/usmi/datamodel/core/Migration.xml");
				if (is == null) {
					Log.logger.logp(Level.INFO, CLASSNAME, method,
							"No migration xml found");
				} else {
					try {
						Migration.migrate(is);
					} finally {
						is.close();
					}
				}
				shouldCleanup("DB_Migration_6.3.2", true);
			}// close if
		} catch (Exception e) {
			Log.logger.logp(Level.SEVERE, CLASSNAME, method,
					"Error performing cleanup.", e);
			e.printStackTrace();
		} finally {
			// Commit to DB
			jpaServices.tryCommit(method, IJPARCSServices.CommitAction.COMMIT);
		}// close finally

		// 3rd section
		try {
			// Migrate the RSAPs into the DB.
			if (shouldCleanup("RSAP_Migration", false)) {
				// Both the RSAP_Migration and RSAP_Migrationv2 markers are written, but only
				// RSAP_Migration is checked here.
				Migration.migrateRSAPs();
				// set a flag file so this doesn't get run again
				shouldCleanup("RSAP_Migration", true);
				// also create the v2 flag file
				shouldCleanup("RSAP_Migrationv2", true);
			}
		} catch (Exception e) {
			Log.logger.logp(Level.SEVERE, CLASSNAME, method,
					"Error performing RSAP migration.", e);
		}

		JPAUtilities.exiting(Log.logger, CLASSNAME, method);

	}

	/**
	 * This service determines whether or not certain cleanup operations need
	 * to be performed.
	 * 
	 * @param fileName
	 *            The name of the file that determines if the cleanup operation
	 *            should be performed. If the file exists, return false.
	 * @param createFile
	 *            Whether the file should be created.
	 * @return true if the cleanup operation should be performed.
	 */
	public static boolean shouldCleanup(String fileName, boolean createFile)
			throws IOException {
		final String method = "shouldCleanup";
		JPAUtilities.entering(Log.logger, CLASSNAME, method,
				new Object[] { fileName, Boolean.valueOf(createFile) });
		// A marker file's existence means that step has finished. Each step calls
		// shouldCleanup(name, false) before it runs and shouldCleanup(name, true) only after it
		// succeeds. An exception therefore leaves the marker absent, and the step is retried on
		// the next start.
		File f = new File("../../../data/JPAServicesCleanup/" + fileName);

		if (createFile) {
			File d = new File("../../../data/JPAServicesCleanup");
			if (!d.exists()) {
				Log.logger.logp(Level.INFO, CLASSNAME, method,
						"Creating directory: " + d.getAbsolutePath());
				d.mkdirs();
			}
			Log.logger.logp(Level.INFO, CLASSNAME, method,
					"Creating file: " + f.getAbsolutePath());
			f.createNewFile();
			setUnixFilePermissions("../../../data/JPAServicesCleanup/"
					+ fileName, "400");
			JPAUtilities.exiting(Log.logger, CLASSNAME, method, Boolean.valueOf(false));
			// Creating a marker always returns false, so callers use the true form only for its
			// side effect.
			return false;
		} else { // !createFile
			Log.logger.logp(Level.INFO, CLASSNAME, method, "File "
					+ f.getAbsolutePath() + " does" + (f.exists() ? "" : " not")
					+ " exist");
			JPAUtilities.exiting(Log.logger, CLASSNAME, method, Boolean.valueOf(!f.exists()));
			return !f.exists(); // We need to do the cleanup if this file
								// does not exist.
		}
	}

	private static void setUnixFilePermissions(String fileName,
			String permissions) {
		final String method = "setUnixFilePermissions";
		JPAUtilities.entering(Log.logger, CLASSNAME, method,
				new Object[] { fileName, permissions });
		// Set the given permissions on the file with chmod (skipped on Windows)
		String command = "chmod " + permissions + " " + fileName;
		try {
			String osName = "";
			// With no os.name, chmod is skipped. The Windows test is a case-insensitive substring
			// match.
			if (System.getProperties().getProperty("os.name") == null) {
				Log.logger.logp(Level.FINE, CLASSNAME, method,
						"Can not determine os type.");
				JPAUtilities.exiting(Log.logger, CLASSNAME, method);
				return;
			} else {
				osName = System.getProperties().getProperty("os.name")
						.toUpperCase();
			}
			if (osName.indexOf("WINDOWS") != -1) {
				Log.logger.logp(Level.FINE, CLASSNAME, method,
						"Operating system is Windows.");
				JPAUtilities.exiting(Log.logger, CLASSNAME, method);
				return;
			}
			Runtime rt = Runtime.getRuntime();

			Process proc = rt.exec(command, null);

			// Both output streams are drained on their own threads so the child cannot stall on a
			// full pipe before waitFor returns.
			StreamEater out = new StreamEater(proc.getInputStream());
			StreamEater err = new StreamEater(proc.getErrorStream());
			out.start();
			err.start();
			proc.waitFor();
			out.join();
			err.join();
		} catch (Exception ex) {
			Log.logger.logp(Level.WARNING, CLASSNAME, method,
					"Error setting file permissions: ", ex);
		}
		JPAUtilities.exiting(Log.logger, CLASSNAME, method);
	}

	private void cleanupElementStorageRecords(
			EntityManagerConnectionManager jpaServices, String extensionPoint) {
		final String method = "cleanupElementStorageRecords";
		JPAUtilities.entering(Log.logger, CLASSNAME, method, extensionPoint);
		String getFactoryOIDJPQL = "SELECT es.OID FROM ElementStorage es WHERE es.extensionPoint = ?1";
		List parameters = new ArrayList();
		parameters.add(extensionPoint);
		List factoryOIDs = jpaServices.processQuery(method,
				getFactoryOIDJPQL, parameters);
		// Only the first OID returned is used, so records created by any other factory with the
		// same extension point are left in place.
		if (factoryOIDs != null && factoryOIDs.size() > 0) {
			Log.logger.logp(Level.INFO, CLASSNAME, method,
					"FactoryOID for extension point: " + extensionPoint
							+ " = " + factoryOIDs.get(0));
			// Delete all element storage records created by that factory
			String deleteJPQL = "DELETE FROM ElementStorage es WHERE es.factoryOID = ?1";
			parameters = new ArrayList();
			parameters.add(factoryOIDs.get(0));
			int rowsDeleted = jpaServices.processUpdate(method, deleteJPQL,
					parameters);
			Log.logger.logp(Level.INFO, CLASSNAME, method, "Removed "
					+ rowsDeleted
					+ " ElementStorage records for extension point: "
					+ extensionPoint);
		}
		JPAUtilities.exiting(Log.logger, CLASSNAME, method);
	}

	/**
	 * Logs each line of a child-process stream at FINE. A null stream ends the thread immediately.
	 */
	private static class StreamEater extends Thread {
		BufferedReader m_is = null;
		boolean eatOutput = true;
		String output = "";

		public StreamEater(InputStream is) {
			if (is != null) {
				m_is = new BufferedReader(new InputStreamReader(is));
			}
			eatOutput = true;
		}

		public StreamEater(InputStream is, boolean eatOutput) {
			if (is != null) {
				m_is = new BufferedReader(new InputStreamReader(is));
			}
			this.eatOutput = eatOutput;
		}

		public void run() {
			eatOutput();
		}// close run

		private void eatOutput() {
			try {
				String line = null;
				if (m_is == null) {
					return;
				} else {
					while ((line = m_is.readLine()) != null) {
						Log.logger.logp(Level.FINE, CLASSNAME, "eatOutput",
								line);
					}// close while
				}// close else
			} catch (Throwable t) {
				Log.logger.logp(Level.SEVERE, CLASSNAME, "eatOutput",
						"Error reading stdout.", t);
			}// close catch
		}// close eatOutput()
	}// close private class StreamEater


	/***************************************************************************
	 * Checks for near expiration of DB Password
	 */
	private static class CheckPwdExpireTask implements Runnable{
		public void run(){
			//check for usmi app password expiration
			try{
				//first reset this property to reflect current value
				System.clearProperty(PROPERTY_DBPWD_EXPIRES);

				//check getting Db password expiration only for managed DB2 with generated password 
				String chkPwdPath = "../../../proddata/dbconfig/sql/db2/";
				// Runs the platform script with the database user as its argument. Only the first
				// line of its output is examined.
				boolean isWindows = (System.getProperty("os.name").toLowerCase().indexOf("windows") >= 0);
				String chkPwdCmd = isWindows?
						"cscript //nologo " + chkPwdPath + "db2_getpwdexp.vbs":
							chkPwdPath + "db2_getpwdexp.sh";
						Process proc = Runtime.getRuntime().exec(chkPwdCmd + 
								" " +
								System.getProperty("rcs.dbuser"));
				proc.waitFor();

				BufferedReader inStream = new BufferedReader(new InputStreamReader(proc.getInputStream()));

				// Read the first line of the script output
				String cmdOut = inStream.readLine();                		                	
				//format of the db2 pwd expiration out put is: key=value (E.g. PasswordExpiration=1347576400) 
				inStream.close();
				proc.getErrorStream().close();
				proc.getOutputStream().close();
				if(cmdOut.startsWith("PasswordExpiration=")){
					// For example, PasswordExpiration=1347576400 becomes 1347576400000 ms. It is
					// published when that time minus now is under 43,200,000 ms (12 h), which
					// includes times already past.
					long expireTime = Long.parseLong(cmdOut.substring("PasswordExpiration=".length())) * 1000;//converting sec to msec
					//only if expiring in next 12 hours
					if(expireTime >= 0 && ((expireTime - System.currentTimeMillis()) < (12 * 3600 * 1000))){
						System.setProperty(PROPERTY_DBPWD_EXPIRES, String.valueOf(expireTime));
					}
				}
			}catch(Throwable t){
				//do nothing
			}

			// The reschedule is in its own try so a failed check does not end the chain. Each run
			// is scheduled one hour after the previous run finishes, not on a fixed clock.
			try{
				// Schedule again after specified time interval
				CoreDatabaseBundleActivator.chkPwdExpireThread.schedule(
						new CheckPwdExpireTask(), 
						CHKPWD_TIME_INTERVAL, 
						TimeUnit.SECONDS);
			}catch(Throwable t){
			}
		}
	}
}
