/*
 * Migrates threshold definitions from the old ThresholdPersistenceData table, read over a JDBC
 * connection found through JNDI, into JPA threshold definition entities, as a persistence
 * extension that acts only on the Restore operation. execute hands Restore to doRestore, which
 * opens the connection and copies rows one at a time through migrateThresholdPersistenceData and
 * createJPABaseThresholdDefinition. doRestore drops the old table only if every row was stored,
 * then closes the connection. The JDBC connection, the entity manager connection manager and the
 * cached metric provider are fields shared by these steps, so getConnection must run before the
 * query and drop steps.
 */
package com.ibm.usmi.kernel.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition;
import com.ibm.usmi.datamodel.metrics.ChangeBasedThresholdDefinition;
import com.ibm.usmi.datamodel.metrics.MetricProvider;
import com.ibm.usmi.datamodel.metrics.NumericThresholdDefinition;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.sql.DataSource;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class VSMThresholdMigration implements IPersistenceExtension
{

	/**
	 * Logger
	 */
	private final static String CLASS_NAME = VSMThresholdMigration.class.getName();
	private static Logger logger = Logger.getLogger(CLASS_NAME);

	// Connection for old persistence calls
	private Connection conn = null;
	/**
	 * Set from the singleton at the start of doRestore; each row's insert creates its own update
	 * entity manager from it.
	 */
	private EntityManagerConnectionManager JPAServices = null;

	/**
	 * Cached by getMetricProviderGeneric on its first successful lookup and reused for every later
	 * row.
	 */
	private MetricProvider metricProvider;


	/**
     * Execute engine
     * @param op <code>Operation</code> The operation to be performed
     * @return <code>ReturnCode</code> the result
     */
	public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc)
	{
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS_NAME, "execute");

		// Save and Reset do nothing and fall through to the default Success return.
		if (op == Operation.Save)
		{
			; // NOP 
		}
		else if (op == Operation.Restore)
		{
			try
			{
				return doRestore(messages, absPayloadLoc);
			}
			catch (FileNotFoundException fnf)
			{
				// A FileNotFoundException, which migrateThresholdPersistenceData raises for any
				// error while querying or copying the old table, is reported as nothing to migrate
				// and counted as success.
				try { messages.write(CLASS_NAME + ":execute : No data to migrate.\n"); } catch (Exception ex) {}
				return ReturnCode.Success;
			}
			catch (Exception e)
			{
				// Any other exception ends Restore as Failure; errors writing to the message
				// writer are ignored so they cannot change the result.
				try { messages.write(CLASS_NAME + ":execute : Restore failed.\n"); } catch (Exception ex) {}
				return ReturnCode.Failure;
			}
		}
		else if (op == Operation.Reset)
		{
			; // NOP
		}

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS_NAME, "execute");

		// ByDefaultTreat as success
		return ReturnCode.Success;
	}

	/**
	 * Migrates data from the old tables to the new JPA tables.
	 * @param messages A writer to which messages can be written
	 * @param absPayloadLoc The location of the persistence data
	 * @return A return code indicating success or failure condition
	 */
	private ReturnCode doRestore(Writer messages, String absPayloadLoc) throws Exception
	{
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, "doRestore");

		// Must be set before migrating, since createJPABaseThresholdDefinition builds its entity
		// managers from this field.
		JPAServices = EntityManagerConnectionManager.getInstance();

		boolean success = true;
		ArrayList<String> dropFiles = new ArrayList<String>();

		try
		{
			// Opens conn with auto-commit off; the migrate and drop steps below both use it.
			getConnection();


			success = migrateThresholdPersistenceData();
			// The old table is queued for dropping only when every row was stored; after a row
			// failure the list stays empty, so dropFiles only commits and the old table remains.
			if (success)
				dropFiles.add("ThresholdPersistenceData");


			dropFiles(dropFiles);
			closeConnection();
		}
		catch (FileNotFoundException fnf)
		{
			// Rethrown so execute can treat an unreadable old table as success rather than
			// failure.
			throw fnf;
		}
		catch (Exception e)
		{
			// Failures from connecting or dropping become a Failure return instead of an
			// exception.
			success = false;
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, "doRestore");

		if (success)
		{
			return ReturnCode.Success;
		}
		else
		{
			try { messages.write(CLASS_NAME + ":doRestore : Restore failed.\n"); } catch (Exception ex) {}
			logger.log(Level.SEVERE, CLASS_NAME + ":doRestore : Restore failed.");
			return ReturnCode.Failure;

		}
	}

	/**
	 * Migrates data from the old ThresholdPersistenceData table to the JPA threshold definitions.
	 * @return boolean indicated success status
	 */
	private boolean migrateThresholdPersistenceData() throws Exception
	{
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, "migrateThresholdPersistenceData");

		boolean success = true;

		PreparedStatement queryStmt = null;
		ResultSet rs = null;
		String querySql = null;

		// Fields to set for each JPA call
		Long Id;						// PK
		Timestamp TimeEnd;
		Timestamp TimeStart;			// Map to CreatedDate
		Timestamp ExpirationTime;
		Long hasDataFor_MetricSetDefMERela;
		Long MOID;
		String ProviderID;
		Long ResendDelay;				// Map to ResendDelay
		Long SendDelay;
		Long QueueDepth;
		Boolean GroupThresholdForMOID;
		Boolean SetState;				// Not mapped
		Boolean Activated;				// Map to EnableEventing
		Boolean ChangeBased;
		Short ChangeBasedSeverity;
		Short EventState;
		String Name;
		String Description;
		String DisplayPath;
		String ProgramPath;
		String ThresholdID;
		Short DefaultEventLevel;
		Integer ThresholdType;			// Not mapped
		Object HighCritical;
		Object LowCritical;
		Object HighWarning;
		Object LowWarning;

		try
		{
			// Select data from the ThresholdPersistenceData table in the old DB
			querySql = "SELECT Id, TimeEnd, TimeStart, ExpirationTime, hasDataFor_MetricSetDefMERela, MOID, ProviderID, ResendDelay, "
				+ "SendDelay, QueueDepth, GroupThresholdForMOID, SetState, Activated, ChangeBased, ChangeBasedSeverity, EventState, "
				+ "Name, Description, DisplayPath, ProgramPath, ThresholdID, DefaultEventLevel, ThresholdType, "
				+ "HighCritical, LowCritical, HighWarning, LowWarning FROM ThresholdPersistenceData";

			queryStmt = conn.prepareStatement(querySql);
			rs = queryStmt.executeQuery();

			// SQL NULL in the numeric and boolean columns arrives as 0 or false, because getLong,
			// getBoolean, getShort and getInt return primitives that are then boxed; the four
			// threshold columns use getObject, so their null and their type are kept.
			while (rs.next()) {
				Id = rs.getLong(1);
				TimeEnd = rs.getTimestamp(2);
				TimeStart = rs.getTimestamp(3);
				ExpirationTime = rs.getTimestamp(4);
				hasDataFor_MetricSetDefMERela = rs.getLong(5);
				MOID = rs.getLong(6);
				ProviderID = rs.getString(7);
				ResendDelay = rs.getLong(8);
				SendDelay = rs.getLong(9);
				QueueDepth = rs.getLong(10);
				GroupThresholdForMOID = rs.getBoolean(11);
				SetState = rs.getBoolean(12);
				Activated = rs.getBoolean(13);
				ChangeBased = rs.getBoolean(14);
				ChangeBasedSeverity = rs.getShort(15);
				EventState = rs.getShort(16);
				Name = rs.getString(17);
				Description = rs.getString(18);
				DisplayPath = rs.getString(19);
				ProgramPath = rs.getString(20);
				ThresholdID = rs.getString(21);
				DefaultEventLevel = rs.getShort(22);
				ThresholdType = rs.getInt(23);
				HighCritical = rs.getObject(24);
				LowCritical = rs.getObject(25);
				HighWarning = rs.getObject(26);
				LowWarning = rs.getObject(27);

				// Rows are stored one at a time, each in its own transaction, so rows before a
				// failing one stay committed in the new store; the loop stops at the first
				// failure.
				if(!createJPABaseThresholdDefinition(Id, TimeEnd, TimeStart, ExpirationTime, hasDataFor_MetricSetDefMERela,
						MOID, ProviderID, ResendDelay, SendDelay, QueueDepth, GroupThresholdForMOID, SetState, Activated,
						ChangeBased, ChangeBasedSeverity, EventState, Name, Description, DisplayPath, ProgramPath, ThresholdID,
						DefaultEventLevel, ThresholdType, HighCritical, LowCritical, HighWarning, LowWarning))
				{
					success = false;
					break;
				}

			}
			// Commits on the old connection; this is also reached after a break on a row failure.
			conn.commit();

		}
		catch (Exception e)
		{
			// Every error in the query or the loop is turned into FileNotFoundException, which the
			// callers treat as no data to migrate.
			logger.log(Level.SEVERE, CLASS_NAME + ":migrateThresholdPersistenceData : Error reading from ThresholdPersistenceData. File may not exist.");
			throw new FileNotFoundException();
		}
		finally
		{
			if (queryStmt != null)
				try { queryStmt.close(); }
			catch (SQLException e)
			{
				logger.log(Level.SEVERE, CLASS_NAME + ":migrateThresholdPersistenceData : Error closing PreparedStatement", e);
			}
			if (rs != null)
				try { rs.close(); }
			catch (SQLException e)
			{
				logger.log(Level.SEVERE, CLASS_NAME + ":migrateThresholdPersistenceData : Error closing ResultSet", e);
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, "migrateThresholdPersistenceData", "success=" + success);

		return success;
	}

	/**
	 * Creates a JPA BaseThresholdDefinition entity from the original threshold persistence data.
	 * @return boolean indicating success status
	 */
	private boolean createJPABaseThresholdDefinition(Long Id, Timestamp TimeEnd, Timestamp TimeStart, Timestamp ExpirationTime,
			Long hasDataFor_MetricSetDefMERela, Long MOID, String ProviderID, Long ResendDelay,
			Long SendDelay, Long QueueDepth, Boolean GroupThresholdForMOID, Boolean SetState, Boolean Activated,
			Boolean ChangeBased, Short ChangeBasedSeverity, Short EventState, String Name, String Description, 
			String DisplayPath, String ProgramPath, String ThresholdID, Short DefaultEventLevel, Integer ThresholdType, 
			Object HighCritical, Object LowCritical, Object HighWarning, Object LowWarning)
	{
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, "createJPABaseThresholdDefinition");

		boolean success = false;
		// A fresh update entity manager for each row; the finally block below closes it whatever
		// the outcome.
		EntityManager updateEM =  JPAServices.createEntityManager(IJPAServices.ConnectionType.UPDATE);
		BaseThresholdDefinition baseThresholdDefinition = null;

		// The ChangeBased column picks the concrete type; change-based rows get a fixed harmless
		// default event level and ignore both the four threshold columns and DefaultEventLevel.
		if (ChangeBased)
		{
			ChangeBasedThresholdDefinition changeBaseThresholdDefinition = new ChangeBasedThresholdDefinition();
			changeBaseThresholdDefinition.setDefaultEventLevel(ChangeBasedThresholdDefinition.ENUM_DefaultEventLevel._Harmless);
			baseThresholdDefinition = changeBaseThresholdDefinition;
		}
		else
		{
			NumericThresholdDefinition numericThresholdDefinition = new NumericThresholdDefinition();
			// Each threshold is copied only when the driver returned a Double: HighCritical 90.0
			// sets highCritical to 90.0, while null or another numeric type leaves it unset.
			if (HighCritical instanceof Double)
				numericThresholdDefinition.setHighCritical(((Double)HighCritical).doubleValue());
			if (HighWarning instanceof Double)
				numericThresholdDefinition.setHighWarning(((Double)HighWarning).doubleValue());
			if (LowCritical instanceof Double)
				numericThresholdDefinition.setLowCritical(((Double)LowCritical).doubleValue());
			if (LowWarning instanceof Double)
				numericThresholdDefinition.setLowWarning(((Double)LowWarning).doubleValue());
			baseThresholdDefinition = numericThresholdDefinition;
		}

		try
		{
			// Only these values carry over: TimeStart becomes the created date, DisplayPath the
			// display name, the ThresholdID column the program path and Activated the eventing
			// flag. Id, TimeEnd, ExpirationTime, the relation id, MOID, ProviderID,
			// GroupThresholdForMOID, SetState, ChangeBasedSeverity, EventState, ProgramPath,
			// DefaultEventLevel and ThresholdType are not carried over.
			baseThresholdDefinition.setCreatedDate(TimeStart);
			baseThresholdDefinition.setDescription(Description);
			baseThresholdDefinition.setDisplayName(DisplayPath);
			baseThresholdDefinition.setName(Name);
			baseThresholdDefinition.setProgramPath(ThresholdID);
			baseThresholdDefinition.setEnableEventing(Activated.booleanValue());
			baseThresholdDefinition.setQueueDepth(QueueDepth);
			baseThresholdDefinition.setResendDelay(ResendDelay);
			baseThresholdDefinition.setSendDelay(SendDelay);


			// Get the MetricSetProvider
			MetricProvider metricProvider = getMetricProviderGeneric(updateEM);
			// A missing provider is thrown as a RuntimeException so it takes the same catch path
			// as a persist failure and the method returns false.
			if (null == metricProvider)
				throw new RuntimeException("VSM MetricSetProvider not found!");

			// Associate provider with the threshold definition
			baseThresholdDefinition.setownedBy_MetricProvider(metricProvider);


			// Persist the definitions
			updateEM.getTransaction().begin();

			// The concrete definition is an entity, so cast it for GUID assignment
			IEntity entity = JPAServices.assignGuids((IEntity) baseThresholdDefinition, metricProvider);
			// The entity returned by assignGuids, not the original reference, is the one persisted
			// and committed.
			updateEM.persist(entity);
			updateEM.getTransaction().commit();

			success = true;
		}
		catch (RuntimeException e)
		{
			// Rolls back only a transaction that actually began; a rollback error is swallowed so
			// the original exception is the one logged.
			if (updateEM.getTransaction().isActive())
			{
				try
				{
					updateEM.getTransaction().rollback();
				}
				catch (RuntimeException rollBackE)
				{
					// Do nothing
				}
			}
			success = false;
			logger.log(Level.SEVERE, CLASS_NAME + ":createJPABaseThresholdDefinition : Error persisting to BaseThresholdDefinition: ", e);
		}
		finally
		{
			if (null != updateEM)
				updateEM.close();
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, "createJPABaseThresholdDefinition");

		return success;
	}

	/**
	 * This will create a connection to USMI database
	 * @throws java.lang.Exception
	 */
	private void getConnection() throws Exception
	{
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS_NAME, "getConnection");

		try
		{			
			// The old store is reached through this JNDI data source under the usmi application
			// id, with a null password.
			String JNDI_NAME = "jdbc/ProxyDS";
			String APP_ID = "usmi"; 
			InitialContext ctx = new InitialContext();
			DataSource ds = (DataSource) ctx.lookup(JNDI_NAME);
			conn = ds.getConnection(APP_ID, null);
			// With auto-commit off, the query and the drops take effect only at the explicit
			// commits in the migrate and drop steps.
			conn.setAutoCommit(false);

		}
		catch (Exception e)
		{

			logger.log(Level.SEVERE, "Failed to get database connection: ", e);
			throw e;
		}

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS_NAME, "getConnection");
	}

	/**
	 * This will close the connection created by getConnection.
	 */
	private void closeConnection()
	{
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS_NAME, "closeConnection");

		try
		{
			// Rolls back any uncommitted work before closing; errors here are only logged, so a
			// close failure cannot change the restore result.
			conn.rollback();
			conn.close();
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Failed to close connection :", e);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS_NAME, "closeConnection");
	}

	/**
	 * Drop the given tables from the old persistence store.
	 * @param files The tables to drop.
	 */
	private void dropFiles(List<String> files) throws Exception
	{
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS_NAME, "dropFiles");

		PreparedStatement dltStmt = null;
		String dltSql = null;
		try
		{
			// Each name is concatenated directly into a drop table statement, so entries must be
			// table names; an empty list issues no statement and only commits.
			for (int i = 0; i < files.size(); i++)
			{
				dltSql = "drop table " + files.get(i);
				logger.log(Level.FINE, CLASS_NAME + "dropObjects: Issuing sql - " + dltSql);
				dltStmt = conn.prepareStatement(dltSql);
				dltStmt.execute();
			}
			conn.commit();
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, CLASS_NAME + "dropObjects: Error deleting old objects of type ", e);
			// Rethrown so doRestore reports Failure.
			throw e;
		}
		finally
		{
			if (dltStmt != null)
				try { dltStmt.close(); }
			catch (SQLException e)
			{
				logger.log(Level.SEVERE, "Error closing PreparedStatement", e);
			}
		}

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS_NAME, "dropFiles");
	}

	/**
	 * Return a MetricSetProvider entity for the VSM provider.
	 * @param updateEM The entity manager used for the lookup
	 * @return <code>MetricProvider</code> the provider
	 */
	private MetricProvider getMetricProviderGeneric(EntityManager updateEM)
	{
		// The lookup by the fixed provider name runs only while the cache is empty; a null result
		// is not cached, so the next row repeats the lookup.
		if (null == metricProvider)
		{
			metricProvider = USMSMetricPersistenceManager.getMetricProviderByName(updateEM, "VSM_METRIC_SET_PROVIDER");

			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASS_NAME, "getMetricProviderGeneric", "metricProvider=" + metricProvider);
		}
		return metricProvider;
	}


}
