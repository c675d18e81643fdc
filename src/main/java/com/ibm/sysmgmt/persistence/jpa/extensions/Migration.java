/*
 * Runs database migration steps for a persistence layer along two independent paths. The first
 * path, through either migrate method, parses an XML document with this class acting as its own
 * SAX handler. The handler callbacks collect DynamicProperty and DefaultValue entries into
 * instance lists, and migrateData then applies the entries whose targetRelease maps to _632, plus
 * a few fixed JDBC fix-ups, committing or rolling back after each step. The second path,
 * migrateRSAPs, merges duplicate remote service access points of service-processor controllers: it
 * picks a primary with JPA reads, rewrites that primary's GUIDs through raw JDBC, then deletes the
 * others and links IP endpoints in JPA update transactions. Parsing must finish before migrateData
 * runs, because migrateData reads only what the callbacks stored.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.usmi.datamodel.network.IPProtocolEndpoint;
import com.ibm.usmi.datamodel.network.ProtocolEndpoint;
import com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint;
import com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint;
import com.ibm.usmi.datamodel.network.System_accessedVia_RemoteServiceAccessPoint;
import com.ibm.usmi.datamodel.physical.Chassis;
import com.ibm.usmi.datamodel.system.HardwareControlPoint_controls_ComputerSystem;
import com.ibm.usmi.datamodel.system.ManagementController;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.datamodel.users.AuthenticationRegistry;
import com.ibm.usmi.datamodel.users.AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint;
import com.ibm.usmi.datamodel.users.CredentialMapping;
import com.ibm.usmi.datamodel.users.Identity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.sql.DataSource;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.openjpa.persistence.OpenJPAPersistence;
import org.apache.openjpa.persistence.PersistenceException;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The migrate methods each build a fresh instance, so parsed lists and the entry under
 * construction belong to one run; the static members hold only the parser factory, the naming
 * rule, the metadata service and the logger.
 */
public class Migration extends DefaultHandler
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp\n\n" +
      "(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
      "Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n";

   /**
    * Release labels produced by mapTargetRelease from the targetRelease attribute; migrateData
    * acts only on _632, and mapTargetRelease never returns _61, _611 or _612.
    */
   public enum ENUM_ISDRelease { _UNKNOWN, _61, _611, _612, _62, _621, _63, _631, _632};

   /**
    * Holds text reported by characters(); startElement empties it at every new element.
    */
   private StringBuffer cachedCharacters = new StringBuffer();
   /**
    * Entry being filled between a DynamicProperty start tag and its end tag; endElement appends it
    * to dynamicProperties and sets this back to null.
    */
   private DynamicPropertyMigration dynamicPropertyMigration;
   /**
    * All parsed DynamicProperty entries in document order, which is the order migrateData applies
    * them in.
    */
   private List<DynamicPropertyMigration> dynamicProperties = new ArrayList<DynamicPropertyMigration>();
   /**
    * Entry being filled between a DefaultValue start tag and its end tag, handled like
    * dynamicPropertyMigration.
    */
   private DefaultValue defaultValue;
   /**
    * All parsed DefaultValue entries in document order; migrateData applies them only after every
    * selected dynamic property succeeded.
    */
   private List<DefaultValue> defaultValues = new ArrayList<DefaultValue>();
   /**
    * Shared by every parse and set up once in the static block. If newInstance throws, the error
    * is swallowed and the factory stays null, so newSAXParser fails inside migrate's catch and
    * migrate returns false; if only setFeature throws, the factory is kept with the features set
    * so far.
    */
   private static SAXParserFactory saxFactory = null;
   
   /**
    * Class name passed to every entering, exiting and log call so trace records name this class.
    */
   private static final String CLASSNAME = Migration.class.getName();
   /**
    * Type codes read from the newType and type attributes; convertValue and getDefaultValue switch
    * on them, and the literals 1 to 5 in convertValue's error path stand for the first five of
    * them.
    */
   private static final int STRING = 1;
   private static final int INTEGER = 2;
   private static final int LONG = 3;
   private static final int BOOLEAN = 4;
   private static final int TIMESTAMP = 5;
   private static final int STRINGARRAY = 6;

   /**
    * Supplies the naming rules searched in the static block.
    */
   private static JPAMetaData metaDataService = JPAMetaData.getInstance();
	/**
	 * The RemoteServiceAccessPoint naming rule called UniqueId (in any case), passed to
	 * generateGuidAliases when a primary RSAP gets its new GUID; it stays null if no rule has that
	 * name.
	 */
	private static NamingRule nr = null;

   private static Logger logger = Logger.getLogger("com.ibm.sysmgmt.persistence.jpa.extensions.migration");
	static
	{
		// The loop keeps the first rule whose name equals UniqueId ignoring case and stops there.
		List<NamingRule> namingRules = metaDataService.getNamingRules("RemoteServiceAccessPoint");
		for (NamingRule rule : namingRules)
		{
			if (rule.name().equalsIgnoreCase("UniqueId")) {
				nr = rule;
				break;
			}
		}

      try
      {
         // The factory is built once per class load, while each migrate call asks it for a new
         // parser.
         saxFactory = SAXParserFactory.newInstance();
         // Migration files never need external entities resolved
         saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (Throwable t)
      {
      }
	}
   
   /**
    * Parses the migration XML from the stream, then applies it on a connection obtained from
    * getConnection and closes that connection afterwards. Returns false when parsing fails, in
    * which case no connection is opened, and also when applying throws or reports failure.
    */
   public static boolean migrate(InputStream stream)
   {
      String method = "migrate";
      JPAUtilities.entering(logger, CLASSNAME, method);
      boolean success = true;
      // The instance is the SAX handler: the callbacks fill its lists, and migrateData on the same
      // instance reads them.
      Migration migration = new Migration();
      Connection conn = null;
      
      // parse the migration xml
      try
      {
         SAXParser parser = saxFactory.newSAXParser();
         // A malformed document, or a runtime exception from a callback such as a bad number
         // attribute, ends here, so nothing is applied to the database.
         parser.parse(new InputSource(stream), migration);
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error Parsing Migration File", e);
         JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(false));
         return false;
      }
      
      // Run through the sql migration statements
      try
      {
         // getConnection hands back a connection with autocommit off, so the commits and rollbacks
         // inside migrateData decide what persists.
         conn = getConnection();
         success = migration.migrateData(conn);
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error Migrating Data", e);
         success = false;
      }
      finally
      {
         // The close sits in finally so it also runs after a failed migration; a close error is
         // only logged and does not change the returned result.
         if (conn != null)
         {
            try {conn.close();}
            catch (Exception e)
            {
               logger.log(Level.SEVERE, "Error Closing connection.", e);
            }
         }
      }
      
      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }
   
   /**
    * Applies, in fixed order, the selected dynamic property moves, the selected column defaults
    * and then three fixed fix-ups, with each unit committed or rolled back on its own outcome.
    * Work committed by an earlier unit stays committed when a later one fails.
    */
   private boolean migrateData(Connection conn) throws SQLException
   {
      final String method = "migrateData";
      JPAUtilities.entering(logger, CLASSNAME, method);
      boolean success = true;

      // The loop condition stops at the first dynamic property that fails. Entries whose
      // targetRelease is not _632, including _UNKNOWN ones from a missing or unrecognised
      // attribute, are skipped without affecting success.
      for (int i=0; success && i<dynamicProperties.size(); i++)
      {
         DynamicPropertyMigration property = dynamicProperties.get(i);
         if (property.targetRelease == ENUM_ISDRelease._632)
         {
            logger.info("Running Migration for Dynamic Property '" + property.name + "'");
            success = migrateDynamicProperty(conn, property);
            if (success)
               conn.commit();
            else
               conn.rollback();
         }
      }
      
      // Column defaults are applied only when every selected dynamic property succeeded, and they
      // also stop at the first failure.
      if (success)
      {
         for (int i=0; success && i<defaultValues.size(); i++)
         {
            DefaultValue dv = defaultValues.get(i);
            if (dv.targetRelease == ENUM_ISDRelease._632)
            {
               logger.info("Setting default for " + dv.table + "." + dv.column);
               success = setDefaultValue(conn, dv);
               if (success)
                  conn.commit();
               else
                  conn.rollback();
            }
         }
      }

      // The three fixed steps below run whether or not the parsed entries succeeded, each
      // committed or rolled back on its own result.
      success = migrateZoneMemberOfZoneSet(conn);
      if (success)
         conn.commit();
      else
         conn.rollback();

      success = migrateDiskGroupContainsStorageExtent(conn);
      if (success)
         conn.commit();
      else
         conn.rollback();

      
      success = removeRequiredUserId(conn);
      if (success)
         conn.commit();
      else
         conn.rollback();

      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }

   /**
    * Moves one dynamic property from the generic sm_dynamic_property table into a typed column:
    * every matching property row's value is converted, written to newColumn of the newTable row
    * whose oid the property applies to, and the property row is deleted. No commit happens here;
    * migrateData commits or rolls back the whole batch, so on failure both the updates and the
    * deletes are undone.
    */
   private boolean migrateDynamicProperty(Connection conn, DynamicPropertyMigration property) throws SQLException
   {
      final String method = "migrateDynamicProperty";
      JPAUtilities.entering(logger, CLASSNAME, method, property);
      boolean success = true;

      String select =
         "select oldtable.id, oldtable.isarray, oldtable.name, oldtable.type, oldtable.value, newtable.oid " +
         "from sm_dynamic_property oldtable,";

      // Name matching ignores case, since both the column and the bound parameter are lower-cased;
      // an entry named ServiceUpgradeID matches rows stored as serviceupgradeid. Table and column
      // names from the entry are spliced into the text because JDBC can bind only values as
      // parameters.
      select += property.newTable + " newtable where oldtable.appliesto_managedelement = newtable.oid and " +
                "lower(oldtable.name) = ?";
      
      String update = "update " + property.newTable + " set " + property.newColumn + " = ? where " +
                      property.newTable + ".oid = ?";
      String delete = "delete from sm_dynamic_property where id = ?";

      logger.log(Level.INFO, "Select stmt - " + select);
      logger.log(Level.INFO, "Update stmt - " + update);
      logger.log(Level.INFO, "Delete stmt - " + delete);

      PreparedStatement selectStmt = null;
      PreparedStatement updateStmt = null;
      PreparedStatement deleteStmt = null;
      ResultSet rs = null;

      try
      {
         selectStmt = conn.prepareStatement(select);
         selectStmt.setString(1, property.name.toLowerCase());
         rs = selectStmt.executeQuery();
         // The update and delete statements are prepared once and re-bound for every row of the
         // result.
         updateStmt = conn.prepareStatement(update);
         deleteStmt = conn.prepareStatement(delete);
         while (rs.next())
         {
            Long propId = rs.getLong(1);
            String value = rs.getString(5);
            Long oid = rs.getLong(6);

            // A null from convertValue still writes NULL into the column, and the property row is
            // still deleted, so an unconvertible value is dropped rather than left in the old
            // table.
            updateStmt.setObject(1, convertValue(property, value));
            updateStmt.setLong(2, oid);
            updateStmt.executeUpdate();

            // The delete uses the property's own id, so other dynamic properties of the same
            // element are untouched.
            deleteStmt.setLong(1, propId);
            deleteStmt.executeUpdate();
         }
      }
      catch (Exception e)
      {
         // Any failure, including an SQL error partway through the rows, is logged with the three
         // statements and reported as false so migrateData rolls the batch back.
         logger.log(Level.SEVERE, "Error migrating dynamic properties", e);
         logger.log(Level.SEVERE, "Select stmt - " + select);
         logger.log(Level.SEVERE, "Update stmt - " + update);
         logger.log(Level.SEVERE, "Delete stmt - " + delete);
         success = false;
      }
      finally
      {
         if (selectStmt != null) {selectStmt.close();}
         if (updateStmt != null) {updateStmt.close();}
         if (deleteStmt != null) {deleteStmt.close();}
         if (rs != null) {rs.close();}
      }

      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }
   
   /**
    * Converts the stored text to the Java type named by newType. It returns null for empty input,
    * out-of-range integers, unknown type codes and conversion errors, and the caller writes that
    * null into the column.
    */
   private Object convertValue(DynamicPropertyMigration property, String value)
   {
      try
      {
         if (value == null || value.length() == 0)
         {
            logger.log(Level.INFO, "Dynamic property value for property " + property.name +
                                   " was null or zero length.  Discarding.");
            return null;
         }

         switch(property.newType)
         {
            case STRING:
               // Example: with maxLen 10, the 20-character value mumbojumbomumbojumbo is stored as
               // mumbojumbo; a null maxLen means no limit.
               if (property.maxLen != null && value.length() > property.maxLen)
               {
                  logger.log(Level.WARNING, "Value " + value + " longer than max length for column.  Truncating.");
                  return value.substring(0, property.maxLen);
               }
               return value;
            case INTEGER:
               // Integer.decode accepts decimal, 0x hex and leading-0 octal, so 0x1F becomes 31
               // and 010 becomes 8. With minValue 0 and maxValue 100, 150 is discarded as null
               // while 100 is kept; either bound may be absent.
               Integer tempVal = Integer.decode(value);
               if ((property.minValue != null && (tempVal < property.minValue)) ||
                   (property.maxValue != null && (tempVal > property.maxValue)))
               {
                  logger.log(Level.WARNING,
                        "Value " + value + " outside boundaries of minValue " + property.minValue + " or maxValue " +
                        property.maxValue + " for " + property.name + ".  Discarding.");
                  return null;
               }
               return tempVal;
            case LONG:
               // Long values get no range check, unlike INTEGER.
               return Long.decode(value);
            case BOOLEAN:
               // Boolean.valueOf yields true only for the text true in any case; anything else,
               // such as yes, becomes false rather than an error.
               return Boolean.valueOf(value);
            case TIMESTAMP:
               // The text goes through Property.parseDate and is stored as a java.sql.Timestamp of
               // the same instant; a parse error lands in the catch below and yields null.
               return new Timestamp(Property.parseDate(value).getTime());
            default:
               // STRINGARRAY and any other code reach here, log a warning and fall through to the
               // final return null.
               logger.log(Level.WARNING, "Type " + property.newType + " unknown.  Unable to migrate dynamic property.");
         }
      }
      catch (Exception e)
      {
         // Names the type for the log message only; the literals mirror STRING through TIMESTAMP,
         // and any other code is reported as Unknown.
         String type = "Unknown";
         switch(property.newType)
         {
            case 1:
               type = "String";
               break;
            case 2:
               type = "Integer";
               break;
            case 3:
               type = "Long";
               break;
            case 4:
               type = "Boolean";
               break;
            case 5:
               type = "TimeStamp";
               break;
            default:
               break;
         }
         logger.log(Level.SEVERE, "Value " + value + " could not be converted from String to type " +
                                  type + ". Discarding.", e);
         return null;
      }
      
      return null;
   }
   
   /**
    * Fills NULL cells of one column with the entry's default and leaves non-null cells alone, so a
    * second run finds nothing more to change. The caller commits or rolls back.
    */
   private boolean setDefaultValue(Connection conn, DefaultValue dv) throws SQLException
   {
      final String method = "setDefaultValue";
      JPAUtilities.entering(logger, CLASSNAME, method, dv);
      boolean success = true;
      PreparedStatement stmt = null;
      PreparedStatement alterStmt = null;
      
      String alterSql = "alter table " + dv.table + " activate not logged initially";
      
      String sql = "update " + dv.table + " set " + dv.column + " = ? where " + dv.column + " is null";
      try
      {
         // Only on DB2 is the ALTER issued, on the same connection and before the update, so it
         // falls in the same unit of work that migrateData commits or rolls back.
         if (EntityManagerConnectionManager.isDb2)
         {
            logger.log(Level.INFO, "Issuing sql : " + alterSql);
            alterStmt = conn.prepareStatement(alterSql);
            alterStmt.execute();

         }

         logger.log(Level.INFO, "Issuing sql : " + sql);
         stmt = conn.prepareStatement(sql);
         // dv.type is unboxed to int here, so an entry parsed without a type attribute throws, is
         // logged and makes the method return false.
         stmt.setObject(1, getDefaultValue(dv.type, dv.value));
         stmt.executeUpdate();
         // Closed and nulled inside the try so the finally block does not close it a second time.
         stmt.close();
         stmt = null;
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error setting default value", e);
         logger.log(Level.SEVERE, "Update statement : " + sql);
         success = false;
      }
      finally
      {
         if (stmt != null){stmt.close();}
         if (alterStmt != null){alterStmt.close();}
      }

      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }
   
   /**
    * Types other than STRING, INTEGER, LONG and BOOLEAN give null, and setting NULL cells to NULL
    * leaves them as they were. A decoding error propagates to setDefaultValue's catch and is
    * reported as failure.
    */
   private Object getDefaultValue(int type, String value)
   {
      switch(type)
      {
         case STRING:
            return value;
         case INTEGER:
            return Integer.decode(value);
         case LONG:
            return Long.decode(value);
         case BOOLEAN:
            return Boolean.valueOf(value);
      }
      
      return null;
   }

   /**
    * Copies the memberOf_ZoneSet reference kept on each sm_zones row into the
    * SM_Zone_memberOf_ZoneSet link table as a (zone oid, zone set oid) pair. Rows with a null
    * reference are filtered out by the query, and the old column is not cleared.
    */
   private boolean migrateZoneMemberOfZoneSet(Connection conn) throws SQLException
   {
      final String method = "migrateZoneMemberOfZoneSet";
      JPAUtilities.entering(logger, CLASSNAME, method);
      boolean success = true;
      PreparedStatement selectStmt = null;
      PreparedStatement insertStmt = null;
      ResultSet rs = null;

      String selectSql = "select oid, memberOf_ZoneSet from sm_zones where memberOf_ZoneSet is not null";
      String insertSql = "insert into SM_Zone_memberOf_ZoneSet (sourceId, targetId) values (?,?)";
      
      try
      {
         selectStmt = conn.prepareStatement(selectSql);
         insertStmt = conn.prepareStatement(insertSql);
         rs = selectStmt.executeQuery();
         while (rs.next())
         {
            insertStmt.setLong(1, rs.getLong(1));
            insertStmt.setLong(2, rs.getLong(2));
            insertStmt.execute();
         }
      }
      catch(Exception e)
      {
         logger.log(Level.SEVERE, "Error migrating Zone memberOf ZoneSet relationship", e);
         success = false;
      }
      finally
      {
         if (rs != null) {rs.close();}
         if (selectStmt != null) {selectStmt.close();}
         if (insertStmt != null) {insertStmt.close();}
      }
      
      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }

   /**
    * Same pattern for disk groups, but the source is the DiskGroup_contains reference and the
    * target is the extent's own oid, the reverse column order from the zone step.
    */
   private boolean migrateDiskGroupContainsStorageExtent(Connection conn) throws SQLException
   {
      final String method = "migrateDiskGroupcontainsStorageExtent";
      JPAUtilities.entering(logger, CLASSNAME, method);
      boolean success = true;
      PreparedStatement selectStmt = null;
      PreparedStatement insertStmt = null;
      ResultSet rs = null;

      String selectSql = "select DiskGroup_contains, oid from SM_StorageExtent where DiskGroup_contains is not null";
      String insertSql = "insert into SM_DiskGro_contains_Storage (sourceId, targetId) values (?,?)";
      
      try
      {
         selectStmt = conn.prepareStatement(selectSql);
         insertStmt = conn.prepareStatement(insertSql);
         rs = selectStmt.executeQuery();
         while (rs.next())
         {
            insertStmt.setLong(1, rs.getLong(1));
            insertStmt.setLong(2, rs.getLong(2));
            insertStmt.execute();
         }
      }
      catch(Exception e)
      {
         logger.log(Level.SEVERE, "Error migrating DiskGroup contains StorageExtent relationship", e);
         success = false;
      }
      finally
      {
         if (rs != null) {rs.close();}
         if (selectStmt != null) {selectStmt.close();}
         if (insertStmt != null) {insertStmt.close();}
      }
      
      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }

   /**
    * Deletes dynamic properties named RequiredUserId, compared in lower case, but only those
    * attached to an sm_systemresource row whose dtype is 29; matching properties on other rows
    * stay.
    */
   private boolean removeRequiredUserId(Connection conn) throws SQLException
   {
      final String method = "removeRequiredUserId";
      JPAUtilities.entering(logger, CLASSNAME, method);
      boolean success = true;

      String select = "select dp.id from sm_dynamic_property dp, sm_systemresource sr " +
                      "where sr.dtype = 29 and sr.oid = dp.appliesTo_ManagedElement " +
                      "and lower(dp.name) = 'requireduserid'";
      String delete = "delete from sm_dynamic_property where id = ?";

      logger.log(Level.INFO, "Select stmt - " + select);
      logger.log(Level.INFO, "Delete stmt - " + delete);

      PreparedStatement selectStmt = null;
      PreparedStatement deleteStmt = null;
      ResultSet rs = null;

      try
      {
         selectStmt = conn.prepareStatement(select);
         deleteStmt = conn.prepareStatement(delete);
         rs = selectStmt.executeQuery();
         while (rs.next())
         {
            deleteStmt.setLong(1, rs.getLong(1));
            deleteStmt.execute();
         }
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error migrating RequiredUserId", e);
         logger.log(Level.SEVERE, "Select stmt - " + select);
         logger.log(Level.SEVERE, "Delete stmt - " + delete);
         success = false;
      }
      finally
      {
         if (selectStmt != null) {selectStmt.close();}
         if (deleteStmt != null) {deleteStmt.close();}
         if (rs != null) {rs.close();}
      }
      
      JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
      return success;
   }

   // startDocument() is called at the start.
   @Override
   public void startDocument() throws SAXException
   {
   }

   // endDocument() is called at the end.
   @Override
   public void endDocument() throws SAXException
   {
   }

   // startElement() is called at the start of each element.
   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
   {
      // Empties the text buffer so it holds only text that follows this tag.
      cachedCharacters.setLength(0);
      // A DynamicProperty element becomes a new entry filled from its attributes; optional numeric
      // attributes stay null when absent, and name, newTable and newColumn are stored as given,
      // possibly null.
      if (qName.equals("DynamicProperty"))
      {
         dynamicPropertyMigration = new DynamicPropertyMigration();
         dynamicPropertyMigration.name = attributes.getValue("name");
         dynamicPropertyMigration.newTable = attributes.getValue("newTable");
         dynamicPropertyMigration.newColumn = attributes.getValue("newColumn");
         // Integer.decode throws NumberFormatException on text such as abc; that is a runtime
         // exception rather than a SAXException, so it leaves the parse and makes migrate return
         // false.
         if (attributes.getValue("newType") != null)
            dynamicPropertyMigration.newType = Integer.decode(attributes.getValue("newType"));

         if (attributes.getValue("primaryTable") != null)
            dynamicPropertyMigration.primaryTable = attributes.getValue("primaryTable");
         if (attributes.getValue("primaryTablePK") != null)
            dynamicPropertyMigration.primaryTablePK = attributes.getValue("primaryTablePK");
         if (attributes.getValue("newTablePK") != null)
            dynamicPropertyMigration.newTablePK = attributes.getValue("newTablePK");
         if (attributes.getValue("maxLen") != null)
            dynamicPropertyMigration.maxLen = Integer.decode(attributes.getValue("maxLen"));
         if (attributes.getValue("minValue") != null)
            dynamicPropertyMigration.minValue = Integer.decode(attributes.getValue("minValue"));
         if (attributes.getValue("maxValue") != null)
            dynamicPropertyMigration.maxValue = Integer.decode(attributes.getValue("maxValue"));
         // A missing targetRelease is logged and marked _UNKNOWN, which migrateData skips.
         if (attributes.getValue("targetRelease") != null)
            dynamicPropertyMigration.targetRelease = mapTargetRelease(attributes.getValue("targetRelease"));
         else
         {
            logger.log(Level.WARNING, "Missing targetRelease for " + attributes.getValue("name"));
            dynamicPropertyMigration.targetRelease = ENUM_ISDRelease._UNKNOWN;
         }
      }
      
      // DefaultValue elements follow the same rules; table, column and value are stored as given,
      // and type stays null when absent.
      if (qName.equals("DefaultValue"))
      {
         defaultValue = new DefaultValue();
         defaultValue.table = attributes.getValue("table");
         defaultValue.column = attributes.getValue("column");
         defaultValue.value = attributes.getValue("value");
         if (attributes.getValue("type") != null)
            defaultValue.type = Integer.decode(attributes.getValue("type"));
         if (attributes.getValue("targetRelease") != null)
            defaultValue.targetRelease = mapTargetRelease(attributes.getValue("targetRelease"));
         else
         {
            logger.log(Level.WARNING, "Missing targetRelease for " + attributes.getValue("column"));
            defaultValue.targetRelease = ENUM_ISDRelease._UNKNOWN;
         }
      }
   }
   
   private static ENUM_ISDRelease mapTargetRelease(String release)
   {
      if (release.startsWith("6.3.2"))
         return ENUM_ISDRelease._632;
      else if (release.startsWith("6.3.1"))
         return ENUM_ISDRelease._631;
      else if (release.startsWith("6.3"))
         return ENUM_ISDRelease._63;
      else if (release.startsWith("6.2.1"))
         return ENUM_ISDRelease._621;
      else if (release.startsWith("6.2"))
         return ENUM_ISDRelease._62;
      
      logger.log(Level.WARNING, "Unknown targetRelease of " + release);
      return ENUM_ISDRelease._UNKNOWN;
   }
   
   // endElement() is called at the end of each element.
   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException
   {
      // The finished entry is appended in document order and the field cleared for the next
      // element of the same kind.
      if (qName.equals("DynamicProperty"))
      {
         dynamicProperties.add(dynamicPropertyMigration);
         dynamicPropertyMigration = null;
      }
      
      if (qName.equals("DefaultValue"))
      {
         defaultValues.add(defaultValue);
         defaultValue = null;
      }
   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException
   {
      // Text is appended rather than replaced because a SAX parser may split one text node across
      // several characters calls.
      cachedCharacters.append(ch, start, length);
   }

   /**
    * Whitespace the parser marks as ignorable is dropped instead of being buffered.
    */
   @Override
   public void ignorableWhitespace (char[] ch, int start, int length) throws SAXException
   {
   }

   /**
    * Holder for one DynamicProperty element; startElement sets the fields, and
    * migrateDynamicProperty and convertValue read name, newTable, newColumn, newType, maxLen,
    * minValue and maxValue, while migrateData checks targetRelease.
    */
   static class DynamicPropertyMigration
   {
      String name;
      String primaryTable;
      String primaryTablePK;
      String newTable;
      String newTablePK;
      String newColumn;
      Integer newType;
      Integer maxLen;
      Integer minValue;
      Integer maxValue;
      ENUM_ISDRelease targetRelease;
   }
   
   /**
    * Holder for one DefaultValue element: table and column name the target, type is one of the
    * type codes and value is the default in text form.
    */
   static class DefaultValue
   {
      String table;
      String column;
      Integer type;
      String value;
      ENUM_ISDRelease targetRelease;
   }
   
  /**
   * Variant for a caller-owned connection, used by main. It parses and applies like
   * migrate(InputStream) but neither closes the connection nor logs entry and exit; an exception
   * from migrateData is logged and yields false.
   */
  public static boolean migrate(InputStream stream, Connection conn)
   {
      boolean success = false;
      Migration migration = new Migration();
      
      // parse the migration xml
      try
      {
         SAXParser parser = saxFactory.newSAXParser();
         parser.parse(new InputSource(stream), migration);
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error Parsing Migration File", e);
         return false;
      }
      
      // Run through the sql migration statements
      try
      {
         success = migration.migrateData(conn);
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error Migrating Data", e);
      }
      
      return success;
   }
  
  
	/**
	 * Consolidates service-processor RSAPs in four stages: a read-only JPA pass that picks
	 * primaries and collects OIDs to delete, a JDBC pass in changePrimaryGuids that rewrites the
	 * primaries' GUIDs, a JPA update transaction that deletes the rest with their orphaned
	 * registries and identities and links primaries to IP endpoints, and a last transaction that
	 * adds ElementStorage records for those links. Each stage runs only when the earlier ones
	 * succeeded.
	 */
	public static boolean migrateRSAPs()
	{
		final String method = "migrateRSAPs";
		JPAUtilities.entering(logger, CLASSNAME, method);
		boolean success = true;
		EntityManagerConnectionManager emcm = null;
		EntityManager em = null;
		// Keyed by the primary's GUID as still stored; the value is a detached copy carrying the
		// primary's OID with its new GUID and UniqueId.
		Map<String, RemoteServiceAccessPoint> rsapsWithNewGuids = new HashMap<String, RemoteServiceAccessPoint>(); //Used to track old guid to new guid
		// OIDs of the non-primary RSAPs that the update stage deletes.
		List<Long> rsapsToDelete = new ArrayList<Long>(); //OIDs of rsaps that need to be deleted

		// Go through all of the server processors
		try
		{
			emcm = EntityManagerConnectionManager.getInstance();
			em = emcm.getEntityManager(method, IJPAServices.ConnectionType.READ);

			// Only service-processor controllers with machine type, model and serial are
			// considered, since generateUniqueId builds the new UniqueId from those three values.
			Query query = em.createQuery("SELECT m from ManagementController m where m.ControllerType = \'cec-service-processor\' and " +
					"m.MachineType is not null and m.Model is not null and m.SerialNumber is not null");

			@SuppressWarnings("unchecked")
			List<ManagementController> mcs = query.getResultList();

			
			// For each ManagementController go through all of their RSAPs.  If it does not have a primary guid, 
			// see if there is a rsap we can change into a primary guid.
			for (ManagementController mc : mcs)
			{
				List<RemoteServiceAccessPoint> cimSaps = new ArrayList<RemoteServiceAccessPoint>();
				List<RemoteServiceAccessPoint> cimProxySaps = new ArrayList<RemoteServiceAccessPoint>();
				System_accessedVia_RemoteServiceAccessPoint[] accessedViaRsaps = null;
				// Controllers with no accessedVia RSAPs have nothing to consolidate and are
				// skipped.
				if (mc.getaccessedVia_RemoteServiceAccessPoint() == null || mc.getaccessedVia_RemoteServiceAccessPoint().size() == 0)
				{
					continue;
				}
				accessedViaRsaps = new System_accessedVia_RemoteServiceAccessPoint[mc.getaccessedVia_RemoteServiceAccessPoint().size()];
				accessedViaRsaps = mc.getaccessedVia_RemoteServiceAccessPoint().toArray(accessedViaRsaps);
				boolean cimSapWithUniqueIdFound = false;
				boolean cimProxySapWithUniqueIdFound = false;

				for (System_accessedVia_RemoteServiceAccessPoint accessedViaRsap : accessedViaRsaps)
				{
					RemoteServiceAccessPoint rsap = (RemoteServiceAccessPoint) accessedViaRsap.getTarget();
					if (rsap == null)
					{
						continue;
					}
					if (rsap.getAccessClass() == null)
					{
						continue;
					}
					// RSAPs are grouped by access class into CIM and CIM proxy; any other class, a
					// null class or a null target is ignored and never deleted. A group counts as
					// already migrated once a member has both a UniqueId and a port.
					if (rsap.getAccessClass().equals("com.ibm.sysmgt.power.accesspoint.cim.cimsap"))
					{
						cimSaps.add((RemoteServiceAccessPoint) accessedViaRsap.getTarget());
						if (rsap.getUniqueId() != null && rsap.getPort() != null)
						{
							cimSapWithUniqueIdFound = true;
						}
					}
					else if (rsap.getAccessClass().equals("com.ibm.sysmgt.power.accesspoint.cimproxy.cimproxysap"))
					{
						cimProxySaps.add((RemoteServiceAccessPoint) accessedViaRsap.getTarget());
						if (rsap.getUniqueId() != null && rsap.getPort() != null)
						{
							cimProxySapWithUniqueIdFound = true;
						}
					}
				}

				// now we have all cim saps for this mc
				if (!cimSaps.isEmpty())
				{
					// With a migrated member present, every member lacking a UniqueId or a port is
					// marked for deletion: of A (UniqueId and port), B (port only) and C
					// (neither), B and C go. Otherwise consolidateRsaps picks and rebuilds a
					// primary.
					if (cimSapWithUniqueIdFound)
					{
						for (RemoteServiceAccessPoint cimSap : cimSaps)
						{
							if (cimSap.getUniqueId() == null || cimSap.getPort() == null)
							{
								rsapsToDelete.add(cimSap.getOID());
							}
						}
					}
					else
					{
						consolidateRsaps(cimSaps, mc, rsapsWithNewGuids, rsapsToDelete, em);
					}
				}
				if (!cimProxySaps.isEmpty())
				{
					// The CIM proxy group is decided the same way, independently of the CIM
					// group's outcome.
					if (cimProxySapWithUniqueIdFound)
					{
						for (RemoteServiceAccessPoint cimProxySap : cimProxySaps)
						{
							if (cimProxySap.getUniqueId() == null || cimProxySap.getPort() == null)
							{
								rsapsToDelete.add(cimProxySap.getOID());
							}
						}
					}
					else
					{
						consolidateRsaps(cimProxySaps, mc, rsapsWithNewGuids, rsapsToDelete, em);
					}
				}
			}
			//Clear OpenJPA cache before we disconnect
			OpenJPAPersistence.cast(em).getEntityManagerFactory().getStoreCache().evictAll();
			// Both the store cache and the query result cache are emptied, since the following
			// stages change rows through JDBC, outside the entity manager.
			OpenJPAPersistence.cast(em).getEntityManagerFactory().getQueryResultCache().evictAll();

			emcm.tryClose(method);
		}
		catch(PersistenceException pe)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", pe);
			Throwable[] exceptions = pe.getNestedThrowables();
			for(Throwable exception : exceptions)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", exception);
			}
			success = false;
		}
		catch(Exception e)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", e);
			success = false;
		}
		finally
		{
			try
			{
				// Closes only when emcm still reports a connection type. A failed getInstance
				// leaves emcm null and success false, so the later stages that use emcm are
				// skipped.
				if(emcm != null && emcm.getConnectionType() != null)
				{
					emcm.tryClose(method);
				}
			}
			catch(Exception e)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Error closing entity manager - ", e);
			}
		}

		//Now, delete all the RSAPs, associated authregs & identity and associate the IP endpoints with the new primaries
		success = success && changePrimaryGuids(rsapsWithNewGuids);
		// The delete stage runs only when both the read pass and the GUID rewrite succeeded.
		if (success)
		{
			List<Long> authRegDeleteCandidates = new ArrayList<Long>();
			List<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> newRsapAccessedViaIppeRels = new ArrayList<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>();
			
			try
			{
				// A fresh UPDATE entity manager is opened after changePrimaryGuids committed its
				// JDBC changes.
				em = emcm.getEntityManager(method, IJPAServices.ConnectionType.UPDATE);

				// Deletions come before cleanUpAuthRegs so that registries whose RSAPs were all
				// just removed can be recognised as no longer accessed.
				for (Long oid : rsapsToDelete)
				{
					cleanUpRsap(oid, em, authRegDeleteCandidates);
				}
				cleanUpAuthRegs(authRegDeleteCandidates, em);
				
				associateIPPEs(rsapsWithNewGuids, em, newRsapAccessedViaIppeRels);
				
				// One commit covers all deletions and new relationships; the finally block issues
				// a ROLLBACK whenever emcm still reports a connection type.
				emcm.tryCommit(method, IJPARCSServices.CommitAction.COMMIT);
			}
			catch(PersistenceException pe)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", pe);
				Throwable[] exceptions = pe.getNestedThrowables();
				for(Throwable exception : exceptions)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", exception);
				}
				success = false;
			}
			catch(Exception e)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", e);
				success = false;
			}
			finally
			{
				try
				{
					if(emcm != null && emcm.getConnectionType() != null)
					{
						emcm.tryCommit(method, IJPARCSServices.CommitAction.ROLLBACK);
					}
				}
				catch(Exception e)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Error closing entity manager - ", e);
				}
			}
			
			// ElementStorage records for the new relationships are added in a separate transaction
			// after the relationships themselves were committed, and only when associateIPPEs
			// created at least one.
			if (success && !newRsapAccessedViaIppeRels.isEmpty())
			{
				try
				{
					em = emcm.getEntityManager(method, IJPAServices.ConnectionType.UPDATE);
					addESRecordsForRsapAccessedViaIppe(em, newRsapAccessedViaIppeRels);
					emcm.tryCommit(method, IJPARCSServices.CommitAction.COMMIT);
				}
				catch(PersistenceException pe)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", pe);
					Throwable[] exceptions = pe.getNestedThrowables();
					for(Throwable exception : exceptions)
					{
						JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", exception);
					}
					success = false;
				}
				catch(Exception e)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected Error:", e);
					success = false;
				}
				finally
				{
					try
					{
						if(emcm != null && emcm.getConnectionType() != null)
						{
							emcm.tryCommit(method, IJPARCSServices.CommitAction.ROLLBACK);
						}
					}
					catch(Exception e)
					{
						JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Error closing entity manager - ", e);
					}
				}
			}
		}

		JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
		return success;
	}

	
	/**
	 * Picks one primary among RSAPs of the same access class on one controller, gives it a new
	 * UniqueId and GUID through generateRsapGuid, records it under its old GUID and marks every
	 * other member for deletion. If no member has a port, nothing is recorded or marked, so the
	 * whole group stays untouched.
	 */
	private static void consolidateRsaps(List<RemoteServiceAccessPoint> rsaps, ManagementController mc, Map<String, RemoteServiceAccessPoint> rsapsWithNewGuids, List<Long> rsapsToDelete, EntityManager em)
	{
		final String method = "consolidateRsaps";
		JPAUtilities.entering(logger, CLASSNAME, method, rsaps);

		// Try to choose the best RSAP
		// 1) Trusted
		// 2) Unlocked
		// 3) Something with an identity
		// 4) The last one with a port
		RemoteServiceAccessPoint primaryRsap = null;

		// Let's first try to find a trusted one with an identity
		for (RemoteServiceAccessPoint rsap : rsaps)
		{
			// Pass 1 requires trust state Trusted or Not_Applicable, access state Unlocked in any
			// case, at least one identity and a port; the first match wins.
			if (rsap.getTrustState() != null && 
					(rsap.getTrustState().equals(RemoteServiceAccessPoint.ENUM_TrustState._Trusted) || 
							rsap.getTrustState().equals(RemoteServiceAccessPoint.ENUM_TrustState._Not_Applicable)) &&
							rsap.getAccessState() != null &&
							rsap.getAccessState().equalsIgnoreCase("Unlocked") &&
							rsap.getIdentity_appliesTo() != null &&
							rsap.getIdentity_appliesTo().size() > 0 &&
							rsap.getPort() != null)
			{
				primaryRsap = rsap;
				break;
			}
		}

		//no trusted one found, try to find unlocked one with an identity
		if (primaryRsap == null)
		{
			// Pass 2 drops the trust requirement but keeps Unlocked, identity and port.
			for (RemoteServiceAccessPoint rsap : rsaps)
			{
				if (rsap.getAccessState() != null &&
						rsap.getAccessState().equalsIgnoreCase("Unlocked") &&
						rsap.getIdentity_appliesTo() != null &&
						rsap.getIdentity_appliesTo().size() > 0 &&
						rsap.getPort() != null)
				{
					primaryRsap = rsap;
					break;
				}
			}
		}

		//still not found one, lets see if we can get something with an identity
		if (primaryRsap == null)
		{
			// Pass 3 needs only an identity and a port. Example: A locked with identity and port,
			// B unlocked without identity, C with a port only; passes 1 and 2 find nothing and
			// pass 3 picks A.
			for (RemoteServiceAccessPoint rsap : rsaps)
			{
				if (rsap.getIdentity_appliesTo() != null &&
						rsap.getIdentity_appliesTo().size() > 0 &&
						rsap.getPort() != null)
				{
					primaryRsap = rsap;
					break;
				}
			}
		}

		//still no luck, take the last one that has a port
		if (primaryRsap == null)
		{
			// There is no break here, so the last member with a port wins, unlike the first-match
			// passes above.
			for (RemoteServiceAccessPoint rsap : rsaps)
			{
				if (rsap.getPort() != null)
				{
					primaryRsap = rsap;
				}
			}
		}

		if (primaryRsap == null)
		{
			JPAUtilities.exiting(logger, CLASSNAME, method, "No RSAP selected to be primary.");
			return;		
		}
		
		// The old GUID is read before generateRsapGuid so the map key is the GUID still stored in
		// the database, which changePrimaryGuids uses to clear alias rows.
		String oldGuid = primaryRsap.getGuid();
		RemoteServiceAccessPoint newRsap = generateRsapGuid(primaryRsap, mc, em);
		rsapsWithNewGuids.put(oldGuid, newRsap);

		for (RemoteServiceAccessPoint rsap : rsaps)
		{
			// Compared by OID so the primary is the one member left unmarked.
			if (rsap.getOID() != primaryRsap.getOID())
			{
				rsapsToDelete.add(rsap.getOID());
			}
		}

		JPAUtilities.exiting(logger, CLASSNAME, method, primaryRsap);
		return;		
	}


	/**
	 * Writes each recorded primary's new GUID and UniqueId through JDBC and repoints GUID-keyed
	 * bookkeeping: alias map, deleted-resource and deleted-relationship tombstones, element
	 * storage and relationship info. Each RSAP is committed on its own, so after a failure earlier
	 * RSAPs stay changed and only the current one is rolled back. An empty map returns true
	 * without opening a connection.
	 */
	private static boolean changePrimaryGuids(Map<String, RemoteServiceAccessPoint> rsaps)
	{
		final String method = "changePrimaryGuid";
		JPAUtilities.entering(logger, CLASSNAME, method, rsaps);
		boolean success = true;

		if (rsaps.isEmpty())
		{
			JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(true));
			return true;
		}

		Connection conn = null;
		RemoteServiceAccessPoint rsap = null;
		PreparedStatement updateGuidStmt = null;
		PreparedStatement updateUniqueIdStmt = null;
		PreparedStatement insertIntoAliasMapStmt = null;
		PreparedStatement deleteFromAliasMapStmt = null;
		PreparedStatement deleteFromDeletedResourceStmt = null;
		PreparedStatement deleteFromDeletedRelationshipStmt = null;
		PreparedStatement updateElementStorageStmt = null;
		PreparedStatement selectAsSourceFromRelationshipInfoStmt = null;
		PreparedStatement selectAsTargetFromRelationshipInfoStmt = null;
		PreparedStatement updateAsSourceFromRelationshipInfoStmt = null;
		PreparedStatement updateAsTargetFromRelationshipInfoStmt = null;
		ResultSet rs = null;
		try
		{
			conn = getConnection();
			// getConnection logs and returns null instead of throwing, so an unavailable data
			// source ends here as failure.
			if (conn == null)
			{
				JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(false));
				return false;
			}

			updateGuidStmt = conn.prepareStatement("update SM_ServiceAccessPoint set GUID = ? where OID = ?");
			updateUniqueIdStmt = conn.prepareStatement("update SM_RemoteServiceAccessPoint set UniqueId = ? where OID = ?");
			insertIntoAliasMapStmt = conn.prepareStatement("insert into SM_ALIAS_MAP (ALIAS_GUID,PRIMARY_GUID) values(?,?)");
			deleteFromAliasMapStmt = conn.prepareStatement("delete from SM_ALIAS_MAP where PRIMARY_GUID = ?");
			deleteFromDeletedResourceStmt = conn.prepareStatement("delete from SM_DELETED_RESOURCE where GUID = ?");
			deleteFromDeletedRelationshipStmt = conn.prepareStatement("delete from SM_DELETED_RELATIONSHIP where GUID = ?");
			updateElementStorageStmt = conn.prepareStatement("update SM_ELEMENT_STORAGE set GUID = ? where OID = ?");
			selectAsSourceFromRelationshipInfoStmt = conn.prepareStatement("select RELATIONSHIP_OID, RELATIONSHIP_TYPE, TARGET_GUID from SM_RELATIONSHIP_INFO where SOURCE_OID = ?");
			updateAsSourceFromRelationshipInfoStmt = conn.prepareStatement("update SM_RELATIONSHIP_INFO set RELATIONSHIP_GUID = ?,  SOURCE_GUID = ? where RELATIONSHIP_OID = ?");
			selectAsTargetFromRelationshipInfoStmt = conn.prepareStatement("select RELATIONSHIP_OID, RELATIONSHIP_TYPE, SOURCE_GUID from SM_RELATIONSHIP_INFO where TARGET_OID = ?");
			updateAsTargetFromRelationshipInfoStmt = conn.prepareStatement("update SM_RELATIONSHIP_INFO set RELATIONSHIP_GUID = ?,  TARGET_GUID = ? where RELATIONSHIP_OID = ?");

			// The key is the old GUID; the value supplies the OID, new GUID and UniqueId.
			Iterator<String> it = rsaps.keySet().iterator();
			while (it.hasNext())
			{
				String oldGuid = it.next();
				rsap = rsaps.get(oldGuid);
				String newGuid = rsap.getGuid();

				//First change the GUID for the RSAP
				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "Changing guid for RSAP " + rsap + " from " + oldGuid + " to " + newGuid);
				}
				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "Issuing statement - update SM_ServiceAccessPoint set GUID = " + newGuid + " where OID = " + rsap.getOID());
				}
				updateGuidStmt.setString(1, newGuid);
				updateGuidStmt.setLong(2, rsap.getOID());
				updateGuidStmt.executeUpdate();

				//Next change the unique id for the RSAP
				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "Issuing statement - update SM_RemoteServiceAccessPoint set UniqueId = " + rsap.getUniqueId() + " where OID = " + rsap.getOID());
				}
				updateUniqueIdStmt.setString(1, rsap.getUniqueId());
				updateUniqueIdStmt.setLong(2, rsap.getOID());
				updateUniqueIdStmt.executeUpdate();

				//Now add it to SM_ALIAS_MAP table
				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "Issuing statement - insert into SM_ALIAS_MAP (ALIAS_GUID,PRIMARY_GUID) values(" + newGuid + " , " + newGuid);
				}
				// The new GUID is recorded as an alias of itself, and alias rows whose primary was
				// the old GUID are then removed.
				insertIntoAliasMapStmt.setString(1, newGuid);
				insertIntoAliasMapStmt.setString(2, newGuid);
				insertIntoAliasMapStmt.executeUpdate();

				//Remove old guid associations
				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "delete from SM_ALIAS_MAP where PRIMARY_GUID = " + oldGuid);
				}
				deleteFromAliasMapStmt.setString(1, oldGuid);
				deleteFromAliasMapStmt.executeUpdate();

				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "delete from SM_DELETED_RESOURCE where GUID = " + newGuid);
				}
				// Any tombstone carrying the new GUID is removed so the renamed RSAP is not listed
				// as deleted under it.
				deleteFromDeletedResourceStmt.setString(1, newGuid);
				deleteFromDeletedResourceStmt.executeUpdate();

				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "update SM_ELEMENT_STORAGE set GUID = " + newGuid + " where OID = " + rsap.getOID());
				}
				// The RSAP's own element storage row shares its OID.
				updateElementStorageStmt.setString(1, newGuid); 
				updateElementStorageStmt.setLong(2, rsap.getOID());
				updateElementStorageStmt.executeUpdate();

				// Now generate new guids for all of its relationships and adjust all of the extents/deleted resources/relationships
				selectAsSourceFromRelationshipInfoStmt.setLong(1, rsap.getOID());
				// Every relationship where the RSAP is the source gets a new GUID computed from
				// the new source GUID, its type and the unchanged target GUID; the info row, any
				// tombstone with that GUID and the element storage row follow.
				rs = selectAsSourceFromRelationshipInfoStmt.executeQuery();
				while(rs.next())
				{
					long relOid = rs.getLong(1);
					String relType = rs.getString(2);
					String targetGuid = rs.getString(3);
					String newRelGuid = JPACorrelator.generateRelationshipGUID(newGuid, relType, targetGuid);
					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "update SM_RELATIONSHIP_INFO set RELATIONSHIP_GUID = " + newRelGuid + " SOURCE_GUID = " + newGuid + " where RELATIONSHIP_OID = " + relOid);
					}
					updateAsSourceFromRelationshipInfoStmt.setString(1, newRelGuid);
					updateAsSourceFromRelationshipInfoStmt.setString(2, newGuid);
					updateAsSourceFromRelationshipInfoStmt.setLong(3, relOid);
					updateAsSourceFromRelationshipInfoStmt.executeUpdate();

					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "delete from SM_DELETED_RELATIONSHIP where GUID = " + newRelGuid);
					}
					deleteFromDeletedRelationshipStmt.setString(1, newRelGuid);
					deleteFromDeletedRelationshipStmt.executeUpdate();

					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "update SM_ELEMENT_STORAGE set GUID = " + newRelGuid  + " where OID = " + -relOid);
					}
					updateElementStorageStmt.setString(1, newRelGuid);
					// The element storage row updated is the one whose OID is the negated
					// RELATIONSHIP_OID: for relationship OID 42 it is row -42.
					updateElementStorageStmt.setLong(2, -relOid);
					updateElementStorageStmt.executeUpdate();
				}
				
				selectAsTargetFromRelationshipInfoStmt.setLong(1, rsap.getOID());
				// Same treatment for relationships where the RSAP is the target, with the
				// unchanged source GUID first in the GUID calculation.
				rs = selectAsTargetFromRelationshipInfoStmt.executeQuery();
				while(rs.next())
				{
					long relOid = rs.getLong(1);
					String relType = rs.getString(2);
					String sourceGuid = rs.getString(3);
					String newRelGuid = JPACorrelator.generateRelationshipGUID(sourceGuid, relType, newGuid);
					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "update SM_RELATIONSHIP_INFO set RELATIONSHIP_GUID = " + newRelGuid + " TARGET_GUID = " + newGuid + " where RELATIONSHIP_OID = " + relOid);
					}
					updateAsTargetFromRelationshipInfoStmt.setString(1, newRelGuid);
					updateAsTargetFromRelationshipInfoStmt.setString(2, newGuid);
					updateAsTargetFromRelationshipInfoStmt.setLong(3, relOid);
					updateAsTargetFromRelationshipInfoStmt.executeUpdate();

					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "delete from SM_DELETED_RELATIONSHIP where GUID = " + newRelGuid);
					}
					deleteFromDeletedRelationshipStmt.setString(1, newRelGuid);
					deleteFromDeletedRelationshipStmt.executeUpdate();

					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "update SM_ELEMENT_STORAGE set GUID = " + newRelGuid  + " where OID = " + -relOid);
					}
					updateElementStorageStmt.setString(1, newRelGuid);
					updateElementStorageStmt.setLong(2, -relOid);
					updateElementStorageStmt.executeUpdate();
				}

				// Commit per RSAP; a later failure rolls back only the RSAP in progress.
				conn.commit();
			}
		}
		catch(Exception e)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Error changing GUID for RSAP - " + rsap, e);
			success = false;
			// Rolls back only the current RSAP's uncommitted statements.
			if (conn != null)
			{
				try { conn.rollback();} catch (Exception f)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Error rolling back changes", f);
				}
			}
		}
		finally
		{
			try
			{
				if (rs != null){rs.close();}
				if (updateGuidStmt != null) {updateGuidStmt.close();}
				if (updateUniqueIdStmt != null) {updateUniqueIdStmt.close();}
				if (insertIntoAliasMapStmt != null) {insertIntoAliasMapStmt.close();}
				if (deleteFromAliasMapStmt != null) {deleteFromAliasMapStmt.close();}
				if (deleteFromDeletedResourceStmt != null) {deleteFromDeletedResourceStmt.close();}
				if (deleteFromDeletedRelationshipStmt != null) {deleteFromDeletedRelationshipStmt.close();}
				if (updateElementStorageStmt != null) {updateElementStorageStmt.close();}
				if (selectAsSourceFromRelationshipInfoStmt != null) {selectAsSourceFromRelationshipInfoStmt.close();}
				if (selectAsTargetFromRelationshipInfoStmt != null) {selectAsTargetFromRelationshipInfoStmt.close();}
				if (updateAsSourceFromRelationshipInfoStmt != null) {updateAsSourceFromRelationshipInfoStmt.close();}
				if (updateAsTargetFromRelationshipInfoStmt != null) {updateAsTargetFromRelationshipInfoStmt.close();}
				if (conn != null) {conn.close();}
			}
			catch(Exception e)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Error cleaning up JDBC entities", e);
			}
		}

		JPAUtilities.exiting(logger, CLASSNAME, method, Boolean.valueOf(success));
		return success;
	}

	/**
	 * Builds a detached RemoteServiceAccessPoint copy for the chosen primary: the UniqueId is a
	 * class prefix plus generateUniqueId's result, the port is copied, the GUID comes from
	 * generateGuidAliases with the UniqueId naming rule, and the primary's OID is kept so later
	 * stages can find the stored row. Example: a cimsap primary on a controller with machine type
	 * MT, model M1 and serial S1 gets UniqueId CIM MT-M1-S1. Nothing here persists the copy.
	 */
	private static RemoteServiceAccessPoint generateRsapGuid(RemoteServiceAccessPoint rsap, ManagementController mc, EntityManager em)
	{
		final String method = "generateRsapGuid";
		JPAUtilities.entering(logger, CLASSNAME, method, rsap);
		String uniqueId = "";

		// Only cimsap and cimproxysap reach here from migrateRSAPs, and cimproxysap does not end
		// with cimsap, so it takes the else branch.
		if (rsap.getAccessClass().endsWith("cimsap"))
		{
			uniqueId += "CIM ";
		}
		else //Must be cimproxysap
		{
			uniqueId += "CIM Proxy ";
		}

		uniqueId += generateUniqueId(mc, em);	

		JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "UniqueId - " + uniqueId);

		RemoteServiceAccessPoint newRsap = new RemoteServiceAccessPoint();
		newRsap.setUniqueId(uniqueId);
		newRsap.setPort(rsap.getPort());
		String newGuid = JPACorrelator.generateGuidAliases(newRsap, null, nr);
		newRsap.setGuid(newGuid);
		newRsap.setOID(rsap.getOID());

		JPAUtilities.exiting(logger, CLASSNAME, method, newRsap);
		return newRsap;
	}


	/**
	 * Returns MachineType-Model-SerialNumber of the controller, e.g. MT-M1-S1, unless the
	 * controller controls exactly one Server contained in exactly one Chassis whose PackageGUID
	 * equals the controller's SystemBoardUUID ignoring case; then the chassis model and serial
	 * replace the controller's, giving e.g. MT-CM-CS. Any exception keeps the controller-based
	 * value.
	 */
	private static String generateUniqueId(ManagementController mc, EntityManager em)
	{
		// Lets get the ManagementController Info...
		String uniqueId = mc.getMachineType();
		uniqueId = uniqueId + "-";
		uniqueId = uniqueId + mc.getModel();
		uniqueId = uniqueId + "-";
		uniqueId = uniqueId + mc.getSerialNumber();

		try
		{
			int server_count = 0;
			Chassis chassis = null;

			Collection<HardwareControlPoint_controls_ComputerSystem> hcp_controls_cs = mc.getcontrols_ComputerSystem();

			// A controller that controls nothing keeps the controller-based value.
			if ((hcp_controls_cs == null) || (hcp_controls_cs.isEmpty()))
			{
				logger.severe("Did not find a mc_controls_server.");
				return uniqueId;
			}

			// If the controller controls exactly one server, look for an associated chassis whose
			// PackageGUID matches the controller's SystemBoardUUID.
			HardwareControlPoint_controls_ComputerSystem[] mc_controls_server = new HardwareControlPoint_controls_ComputerSystem[hcp_controls_cs.size()];
			hcp_controls_cs.toArray(mc_controls_server);
			Server server = null;

			// First go through the ones targeting a server and count them
			for (HardwareControlPoint_controls_ComputerSystem control : mc_controls_server)
			{
				// Targets other than Server are ignored; with two servers the count is 2 and the
				// controller-based value is returned.
				if (control.getTargetType().equals("Server"))
				{
					server_count++;
					server = (Server) control.getTarget();
				}
			}
			if (server_count != 1)
			{
				logger.severe("Did not find exactly one server. server_count is: " + server_count);
				return uniqueId;
			}

			//Look for an associated chassis
			Query query = em.createQuery("SELECT c from Chassis c, ComputerSystem_contains_PhysicalElement assoc where c.OID = assoc.Target.OID and assoc.Source.OID=" + server.getOID());
			@SuppressWarnings("unchecked")
			List<Chassis> chassisList = query.getResultList();

			// Zero or several chassis also keep the controller-based value.
			if (chassisList == null || chassisList.size() != 1)
			{
				return uniqueId;
			}

			String chassis_packageGUID = (String) chassisList.get(0).getProperty("PackageGUID");
			String mc_SystemBoardUUID = mc.getSystemBoardUUID();
			// An empty PackageGUID never matches, even against an empty SystemBoardUUID.
			if (chassis_packageGUID != null && mc_SystemBoardUUID != null && 
					chassis_packageGUID.length() > 0 && chassis_packageGUID.equalsIgnoreCase(mc_SystemBoardUUID))
			{
				chassis = chassisList.get(0);
			}
			if (chassis != null)
			{
				uniqueId = "";
				uniqueId = uniqueId + mc.getMachineType();
				uniqueId = uniqueId + "-";
				uniqueId = uniqueId + chassis.getModel();
				uniqueId = uniqueId + "-";
				uniqueId = uniqueId + chassis.getSerialNumber();
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Exception trying to find the chassis", e);
		}

		return uniqueId;
	}

	/**
	 * Deletes one non-primary RSAP through deleteObject after noting every AuthenticationRegistry
	 * that reaches it, as candidates for cleanUpAuthRegs; an OID that no longer resolves is logged
	 * and skipped. A registry shared by several deleted RSAPs is added once per RSAP.
	 */
	private static void cleanUpRsap(Long oid, EntityManager em, List<Long> authRegDeleteCandidates)
	{
		final String method = "cleanUpRsap";
		JPAUtilities.entering(logger, CLASSNAME, method, oid);

		RemoteServiceAccessPoint rsap = em.find(RemoteServiceAccessPoint.class, oid);
		if (rsap == null)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not find RSAP with OID - " + oid);
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return;
		}
		if (rsap.getAuthenticationRegistry_accessedVia() != null && rsap.getAuthenticationRegistry_accessedVia().size() > 0)
		{
			Iterator<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> it = rsap.getAuthenticationRegistry_accessedVia().iterator();
			while (it.hasNext())
			{
				AuthenticationRegistry authReg = (AuthenticationRegistry) it.next().getSource();
				authRegDeleteCandidates.add(authReg.getOID());
			}
		}

		deleteObject(rsap, em);

		JPAUtilities.exiting(logger, CLASSNAME, method, rsap);
		return;
	}

	private static void cleanUpAuthRegs(List<Long> authRegDeleteCandidates, EntityManager em)
	{
		final String method = "cleanUpAuthRegs";
		JPAUtilities.entering(logger, CLASSNAME, method, authRegDeleteCandidates);

		// For each authreg that has a relationship to the RSAPs
		// but is not accessedVia an active rsap, lets delete it.
		for (Long oid : authRegDeleteCandidates)
		{
			// The check runs after every RSAP deletion in the same entity manager, so a registry
			// still reached by a kept primary survives.
			AuthenticationRegistry authReg = em.find(AuthenticationRegistry.class, oid);			
			if (authReg == null || 
					(authReg.getaccessedVia_RemoteServiceAccessPoint() != null &&
					authReg.getaccessedVia_RemoteServiceAccessPoint().size() > 0))
			{
				continue; // Either it's gone, or we shouldn't delete it
			}
			deleteAuthReg(authReg, em);
		}

		JPAUtilities.exiting(logger, CLASSNAME, method);
		return;
	}

	private static void deleteAuthReg(AuthenticationRegistry authReg, EntityManager em)
	{
		final String method = "deleteAuthReg";
		JPAUtilities.entering(logger, CLASSNAME, method, authReg);

		// We already know there are no other rsaps accessedVia the passed in authReg.
		// Lets loop through all of the identities and delete
		// them and the authreg.
		if (authReg.getcontains_Identity() != null && authReg.getcontains_Identity().size() > 0)
		{
			Iterator<Identity> it = authReg.getcontains_Identity().iterator();
			while (it.hasNext())
			{
				Identity id = it.next();
				if(logger.isLoggable(Level.FINE))
				{
					JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "Removing Identity - " + id);
				}
				deleteObject(id, em);
			}
		}

		// The registry is removed after its identities.
		deleteObject(authReg, em);

		JPAUtilities.exiting(logger, CLASSNAME, method, authReg);
		return;
	}

	/**
	 * For each new primary, ensures an accessedVia relationship to every IPProtocolEndpoint hosted
	 * by each ManagementController the RSAP is accessed via; existing ones, matched by source and
	 * target OID, are not duplicated. New relationships are added to the collections on both ends
	 * and collected for addESRecordsForRsapAccessedViaIppe.
	 */
	private static void associateIPPEs(Map<String, RemoteServiceAccessPoint> rsaps, EntityManager em, List<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> newRsapAccessedViaIppeRels)
	{
		final String method = "associateIPPEs";
		JPAUtilities.entering(logger, CLASSNAME, method);

		Iterator<String> rsapIterator = rsaps.keySet().iterator();
		while (rsapIterator.hasNext())
		{
			RemoteServiceAccessPoint dummyRsap = rsaps.get(rsapIterator.next());

			// Load the rsap in this entity manager instead of using the copy built in generateRsapGuid
			RemoteServiceAccessPoint rsap = em.find(RemoteServiceAccessPoint.class, dummyRsap.getOID());
			if (rsap == null)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not find RSAP with OID " + dummyRsap.getOID());
				continue;
			}

			Iterator<System_accessedVia_RemoteServiceAccessPoint> sarIterator = rsap.getSystem_accessedVia().iterator();
			while (sarIterator.hasNext())
			{
				System_accessedVia_RemoteServiceAccessPoint sar = sarIterator.next();
				// Only controller sources are followed; other system types reaching the RSAP are
				// ignored.
				if (!sar.getSourceType().equals("ManagementController"))
				{
					continue;
				}

				ManagementController mc = em.find(ManagementController.class, sar.getSourceOid());
				if (mc == null)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not find ManagementController with OID " + sar.getSourceOid());
					continue;
				}

				if (mc.gethosts_ProtocolEndpoint() == null || mc.gethosts_ProtocolEndpoint().size() == 0)
				{
					continue;
				}
				
				Iterator<ProtocolEndpoint> peIterator = mc.gethosts_ProtocolEndpoint().iterator();
				while (peIterator.hasNext())
				{
					ProtocolEndpoint pe = peIterator.next();
					// Endpoints hosted by the controller that are not IP endpoints are skipped.
					if (!(pe instanceof IPProtocolEndpoint))
					{
						continue;
					}
					// We have an RemoteServiceAccessPoint which is accessedVia a System and we found an
					// IPProtocolEndpoint which is hostedAt the System.  Ensure that there's an
					// accessedVia relationship between the RemoteServiceAccessPoint and the IPProtocolEndpoint
					boolean found = false;

					if (rsap.getaccessedVia_IPProtocolEndpoint() != null)
					{
						Iterator<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> rsapIppeIterator = 
								rsap.getaccessedVia_IPProtocolEndpoint().iterator();
						while (rsapIppeIterator.hasNext())
						{
							RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint rel = rsapIppeIterator.next();
							if (rel.getSourceOid() == rsap.getOID() && rel.getTargetOid() == pe.getOID())
							{
								found = true;
								break;
							}
						}
					}
					if (found)
					{
						continue;
					}
					// create new relationship 
					RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint rsapIppeRel = new RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint();
					rsapIppeRel.setSource(rsap);
					rsapIppeRel.setTarget(pe);

					Collection<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> rels = rsap.getaccessedVia_IPProtocolEndpoint();
					// A null collection on either end is replaced by a new list and set back, so
					// both ends carry the relationship afterwards.
					if (rels == null)
					{
						rels = new ArrayList<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>();
					}
					rels.add(rsapIppeRel);
					rsap.setaccessedVia_IPProtocolEndpoint(rels);

					rels = ((IPProtocolEndpoint) pe).getRemoteServiceAccessPoint_accessedVia();
					if (rels == null)
					{
						rels = new ArrayList<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint>();
					}
					rels.add(rsapIppeRel);
					((IPProtocolEndpoint) pe).setRemoteServiceAccessPoint_accessedVia(rels);

					newRsapAccessedViaIppeRels.add(rsapIppeRel);
				}
			}
		}

		JPAUtilities.exiting(logger, CLASSNAME, method);
		return;
	}

	/**
	 * Creates ElementStorage rows for relationships made by associateIPPEs. It needs exactly one
	 * factory record whose extensionPoint ends with
	 * RemoteServiceAccessPoint:accessedVia:IPProtocolEndpoint and the ES_Types of an existing
	 * relationship record; if either is missing it returns without changes. Errors are logged and
	 * not rethrown, so the caller still commits.
	 */
	private static void addESRecordsForRsapAccessedViaIppe(EntityManager em, List<RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint> newRsapAccessedViaIppeRels)
	{
		final String method = "addESRecordsForRsapAccessedViaIppe";
		JPAUtilities.entering(logger, CLASSNAME, method);

		try
		{
			// Find the factory for RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint
			Query q = em.createQuery("select es from ElementStorage es where es.extensionPoint LIKE ?1");
			q.setParameter(1, "%RemoteServiceAccessPoint:accessedVia:IPProtocolEndpoint");
			List<?> results = q.getResultList();
			ES_Types esTypes = null;
			Long factoryOID = null;
			if (results.size() == 1)
			{
				ElementStorage es = (ElementStorage) results.get(0);
				factoryOID = (Long) es.getProperty("OID");
				//now that we have the OID of the factory, find the ES_Types reference used by relationships
				q = em.createQuery("select es.ofType_ES_Types from ElementStorage es where es.OID < ?1 and es.resourceType = ?2");
				q.setParameter(1, Long.valueOf(0));
				q.setParameter(2, "com.ibm.usmi.services.relationship.IRelationship");
				results = q.getResultList();
				if (results.size() > 0)
				{
					esTypes = (ES_Types) results.get(0);
				}
				else
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not find an ElementStorage record for a relationship.");
				}
			}
			else
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not find an ElementStorage record for the factory for RemoteServiceAccessPoint:accessedVia:IPProtocolEndpoint");
			}
			if (factoryOID == null || esTypes == null)
			{
				return;
			}

			// Now go through all of  relationships, lookup relationship info and create an ES record for them
			for (RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint rel : newRsapAccessedViaIppeRels)
			{
				// RelationshipInfo is looked up by source OID, target OID and relationship type to
				// get the relationship's own OID and GUID.
				Query riQuery = em.createQuery(new StringBuilder().append("SELECT ri from ")
						.append("RelationshipInfo")
						.append(" ri where ri.")
						.append("sourceOID")
						.append(" = ")
						.append(rel.getSourceOid())
						.append(" and ri.")
						.append("targetOID")
						.append(" = ")
						.append(rel.getTargetOid())
						.append(" and ri.")
						.append("relationshipType")
						.append(" = '")
						.append(rel.getRelationshipType())
						.append("'").toString());

				RelationshipInfo ri = (RelationshipInfo) riQuery.getSingleResult();
				if (ri == null)
				{
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Did not find relationship - " + rel);
				}
				else
				{
					// The new record takes the relationship OID and GUID as stored in
					// RelationshipInfo, the IRelationship resource type, the borrowed ES_Types and
					// the factory OID, with no extension point.
					ElementStorage relationshipEs = new ElementStorage(
							(Long) ri.getProperty("relationshipOID"), //oid
							(String) ri.getProperty("relationshipGUID"), //guid
							"com.ibm.usmi.services.relationship.IRelationship", 
							esTypes, 
							factoryOID, 
							null); //extension point

					if(logger.isLoggable(Level.FINE))
					{
						JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, "Persisting: " + relationshipEs + "\n");
					}

					em.persist(relationshipEs);
				}
			}
		}
		catch(Exception e)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected error updating element storage - ", e);
		}

		JPAUtilities.exiting(logger, CLASSNAME, method);
		return;
	}

	
	/**
	 * Removes the entity together with its ElementStorage record and the ElementStorage records of
	 * all relationships where it is the source or the target.  For an Identity, the CredentialMappings
	 * that refer to it are removed as well.
	 */
	private static void deleteObject(Object res, EntityManager em)
	{
		final String method = "deleteObject";
		JPAUtilities.entering(logger, CLASSNAME, method, res);

		try
		{
			// The entity is removed first and its OID read afterwards from the same object, which
			// must be a ManagedElement.
			em.remove(res);
			long oid = ((ManagedElement)res).getOID();

			if (res instanceof Identity)
			{
				// Credential mappings naming the identity as source, then as target, are removed
				// together with the ElementStorage row sharing each mapping's OID.
				Query query = em.createQuery("SELECT cm from CredentialMapping cm where cm.SourceIdentityId = " + oid);
				@SuppressWarnings("unchecked")
				List<CredentialMapping> cms = query.getResultList();
				for (CredentialMapping cm : cms)
				{
					em.remove(cm);
					ElementStorage es = em.find(ElementStorage.class, cm.getOID());
					if (es != null)
					{
						em.remove(es);
					}
				}
				query = em.createQuery("SELECT cm from CredentialMapping cm where cm.TargetIdentityId = " + oid);
				cms = query.getResultList();
				for (CredentialMapping cm : cms)
				{
					em.remove(cm);
					ElementStorage es = em.find(ElementStorage.class, cm.getOID());
					if (es != null)
					{
						em.remove(es);
					}
				}
			}

			// First the element storage info
			ElementStorage es = em.find(ElementStorage.class, Long.valueOf(oid));
			if (es != null)
			{
				em.remove(es);
			}

			// Find all the relationshipinfo records where the object is the
			// source or the target and remove their associated es records
			Query query = em.createQuery("SELECT ri from RelationshipInfo ri where ri.sourceOID = " + oid);
			@SuppressWarnings("unchecked")
			List<RelationshipInfo> ris = query.getResultList();
			// Only the relationships' ElementStorage rows are removed here, found through
			// relationshipOID; the RelationshipInfo rows are not touched.
			for (RelationshipInfo ri : ris)
			{
				es = em.find(ElementStorage.class, ri.getProperty("relationshipOID"));
				if (es != null)
				{
					em.remove(es);
				}
			}

			query = em.createQuery("SELECT ri from RelationshipInfo ri where ri.targetOID = " + oid);
			ris = query.getResultList();
			for (RelationshipInfo ri : ris)
			{
				es = em.find(ElementStorage.class, ri.getProperty("relationshipOID"));
				if (es != null)
				{
					em.remove(es);
				}
			}

		}
		catch(PersistenceException pe)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected error removing entity :", pe);
			Throwable[] exceptions = pe.getNestedThrowables();
			for(Throwable exception : exceptions)
			{
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected error removing entity:", exception);
			}
		}
		catch(Exception e)
		{
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unexpected error removing entity:", e);
		}

		JPAUtilities.exiting(logger, CLASSNAME, method);
		return;
	}

   /**
    * Looks up the jdbc/ProxyDS data source through JNDI and opens a connection for a fixed user,
    * with autocommit and read-only both off, so every caller must commit or roll back itself. On
    * any failure it logs and returns null instead of throwing.
    */
   private static Connection getConnection()
   {
      final String method = "cleanUpRsaps";
      JPAUtilities.entering(logger, CLASSNAME, method);
      Connection conn = null;
      try
      {
         InitialContext ctx = new InitialContext();
         DataSource dataSource = (DataSource) ctx.lookup("jdbc/ProxyDS");
         conn = dataSource.getConnection("rcs", null);

         if (conn != null)
         {
            conn.setAutoCommit(false);
            conn.setReadOnly(false);
         }
         else
         {
            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Unable to get a database connection.  Examine error-log-0 for details.");
         }
      }
      catch(Exception e)
      {
         JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Exception getting database connection - ", e);
      }

      JPAUtilities.exiting(logger, CLASSNAME, method, conn);
      return conn;
   }

   /**
    * Manual harness: loads the DB2 JDBC driver, connects to a local database, seeds rows with
    * testSetup1 and testSetup2, then runs the caller-owned-connection migrate on a migration file
    * and prints the result.
    */
   public static void main(String[] args)
   throws Throwable
   {
      Driver driver = (Driver)Class.forName("com.ibm.db2.jcc.DB2Driver").newInstance();
      DriverManager.registerDriver(driver);
      Connection conn = DriverManager.getConnection( "jdbc:db2:tc22", "<db_user>", "<db_password>" );
      conn.setAutoCommit(false);
      FileInputStream fstream = new FileInputStream("C:\\temp\\Migration.xml");
      
      testSetup1(conn);
      testSetup2(conn);
      
      boolean rc = migrate(fstream, conn);
      System.out.println("Migrate Successful ?" + rc);

      fstream.close();
      conn.close();
   }

   /**
    * Resets two computer systems and two ServiceUpgradeID dynamic properties pointing at them, one
    * value of 10 characters and one of 20, so a migration entry for that name has rows to move.
    * Deletes run first so the setup can be repeated, each step commits at once, and failures are
    * only logged.
    */
   private static void testSetup1(Connection conn)
   {
      PreparedStatement selectStmt = null;
      PreparedStatement updateStmt = null;
      PreparedStatement insertStmt = null;
      PreparedStatement deleteStmt = null;
      ResultSet rs = null;
      try
      {
         String insert = "insert into sm_dynamic_property (id,isarray,name,type,value,appliesto_managedelement) values(?,?,?,?,?,?)";
         
         deleteStmt = conn.prepareStatement("delete from sm_computersystem where oid = 12345678");
         deleteStmt.execute();
         conn.commit();

         deleteStmt = conn.prepareStatement("delete from sm_computersystem where oid = 12345679");
         deleteStmt.execute();
         conn.commit();

         deleteStmt = conn.prepareStatement("delete from sm_dynamic_property where name = 'ServiceUpgradeID'");
         deleteStmt.execute();
         conn.commit();
         
         deleteStmt = conn.prepareStatement("delete from sm_dynamic_property where id = 1111111");
         deleteStmt.execute();
         conn.commit();
         
         deleteStmt = conn.prepareStatement("delete from sm_dynamic_property where id = 1111112");
         deleteStmt.execute();
         conn.commit();

         insertStmt = conn.prepareStatement("insert into sm_computersystem (oid) values(12345678)");
         insertStmt.execute();
         conn.commit();

         insertStmt = conn.prepareStatement("insert into sm_computersystem (oid) values(12345679)");
         insertStmt.execute();
         conn.commit();

         insertStmt = conn.prepareStatement("insert into sm_dynamic_property " +
                 "(id,isarray,name,type,value,appliesto_managedelement) " +
                 "values(1111111,0,'ServiceUpgradeID',1,'mumbojumbo',12345678)");
         insertStmt.executeUpdate();
         
         insertStmt = conn.prepareStatement("insert into sm_dynamic_property " +
                 "(id,isarray,name,type,value,appliesto_managedelement) " +
                 "values(1111112,0,'ServiceUpgradeID',1,'mumbojumbomumbojumbo',12345679)");
         insertStmt.executeUpdate();

         conn.commit();
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Failed setting up test data", e);
      }
      finally
      {
         try
         {
            if (selectStmt != null) {selectStmt.close();}
            if (updateStmt != null) {updateStmt.close();}
            if (insertStmt != null) {insertStmt.close();}
            if (deleteStmt != null) {deleteStmt.close();}
            if (rs != null){rs.close();}
         }
         catch(Exception e){}
      }
   }

   /**
    * Removes and re-inserts two ProtocolEndpoint rows by OID so repeated runs start from the same
    * state; failures are only logged.
    */
   private static void testSetup2(Connection conn)
   {
      PreparedStatement selectStmt = null;
      PreparedStatement updateStmt = null;
      PreparedStatement insertStmt = null;
      PreparedStatement deleteStmt = null;
      ResultSet rs = null;
      try
      {
         deleteStmt = conn.prepareStatement("delete from sm_ProtocolEndpoint where oid = 555555");
         deleteStmt.execute();
         deleteStmt = conn.prepareStatement("delete from sm_ProtocolEndpoint where oid = 555556");
         deleteStmt.execute();
         conn.commit();

         String insert = "insert into sm_ProtocolEndpoint (oid) values(?)";
         insertStmt = conn.prepareStatement(insert);
         insertStmt.setLong(1, 555555);
         insertStmt.executeUpdate();
         insertStmt.setLong(1, 555556);
         insertStmt.executeUpdate();
         conn.commit();
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Failed setting up test data", e);
      }
      finally
      {
         try
         {
            if (selectStmt != null) {selectStmt.close();}
            if (updateStmt != null) {updateStmt.close();}
            if (insertStmt != null) {insertStmt.close();}
            if (deleteStmt != null) {deleteStmt.close();}
            if (rs != null){rs.close();}
         }
         catch(Exception e){}
      }
   }
}
