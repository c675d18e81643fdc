/*
 * Hands out blocks of 50 identifiers per named sequence, keeping one row per name in the
 * sm_sequence table. nextRange opens a connection, from a JNDI data source or, when the
 * jpaSeqGenDatabaseURL system property is set, through DriverManager. It then calls nextRangeImpl,
 * which reads the current value with load and tries to advance it with a conditional update until
 * one update succeeds. The work is committed, and closeConnection then rolls back anything left
 * and closes the connection.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * IDRangeGenerator implementation. 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
		   "(C) Copyright Acme Inc. 2009, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Inc.\n\n\n")
public class SequenceGenerator implements HILOGenerator.IDRangeGenerator {
    /**
     * Not final, because the static block may prefix the table name with a schema once at class
     * load, before any statement is prepared.
     */
    private static String INSERT_SQL = "INSERT INTO sm_sequence (seq_name, seq_val) VALUES (?, ?)";
    private static String UPDATE_SQL = "UPDATE sm_sequence SET seq_val = ? WHERE seq_name = ? AND seq_val = ?";
    private static String SELECT_SQL = "SELECT seq_val FROM sm_sequence WHERE seq_name = ?";
    private static String DELETE_SQL = "DELETE FROM sm_sequence WHERE seq_name = ?";
	private final String sequenceName;
    
    static {
    	String dbUser = System.getProperty("rcs.dbuser");
    	String dbType = System.getProperty("rcs.dbprovider");
    	// On DB2, qualify the sequence table with the database user's schema.
    	if(dbUser != null && dbType != null && dbType.indexOf("DB2") >= 0) {
	    	INSERT_SQL = INSERT_SQL.replaceAll("sm_sequence", dbUser + ".sm_sequence");
	        UPDATE_SQL = UPDATE_SQL.replaceAll("sm_sequence", dbUser + ".sm_sequence");
	        SELECT_SQL = SELECT_SQL.replaceAll("sm_sequence", dbUser + ".sm_sequence");
	        DELETE_SQL = DELETE_SQL.replaceAll("sm_sequence", dbUser + ".sm_sequence");
    	}
    }

    public SequenceGenerator(String sequenceName) {
        this.sequenceName = sequenceName;
    }

    /**
     * Leaves result.to unset for incementAndUpdate to fill. A missing row is inserted with value 1
     * while from is set to 0, so for a new name the first update (matching seq_val = 0) changes no
     * row. The loop then reloads with from 1, giving the range 1..50 and storing 51.
     */
    static HILOGenerator.IDRange load(Connection conn, String sequenceName) throws JPAServicesException, SQLException {
        HILOGenerator.IDRange result = new HILOGenerator.IDRange();
        PreparedStatement ps = conn.prepareStatement(SELECT_SQL);
        try {
            ps.setString(1, sequenceName);
            ResultSet rs = ps.executeQuery();
            try {
                if ( !rs.next() ) {
                    insert(conn, sequenceName, 1);
                    result.from = 0;
                }
                else {
                    result.from = rs.getInt(1);
                }
            }
            finally {
                rs.close();
            }
        }
        finally {
            ps.close();
        }
        return result;
    }

    /**
     * Claims from through from+49 and stores from+50, but only if seq_val still equals from. If
     * another caller advanced it first, no row matches and the method returns false. Example: from
     * 100 gives to 149 and stores 150.
     */
    static boolean incementAndUpdate(Connection conn, String sequenceName, HILOGenerator.IDRange range) throws SQLException {
        range.to = range.from + 50 - 1;
        PreparedStatement ps = conn.prepareStatement(UPDATE_SQL);
        try {
            ps.setLong(1, range.to + 1);
            ps.setString(2, sequenceName);
            ps.setLong(3, range.from);
            return ( ps.executeUpdate() == 1 );
        }
        finally {
            ps.close();
        }
    }

    static void insert(Connection conn, String name, int value) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(INSERT_SQL);
        try {
            ps.setString(1, name);
            ps.setInt(2, value);
            ps.executeUpdate();
        }
        finally {
            ps.close();
        }
    }

    /**
     * Removes the sequence row, so a later load starts the sequence again at 1.
     */
    static void delete(Connection conn, String sequenceName) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(DELETE_SQL);
        try {
            ps.setString(1, sequenceName);
            ps.executeUpdate();
        }
        finally {
            ps.close();
        }
    }

    static HILOGenerator.IDRange nextRangeImpl(Connection conn, String sequenceName) throws JPAServicesException, SQLException {
        HILOGenerator.IDRange range;
        // Retries with no limit or delay until an update succeeds, rereading each time the value
        // that a competing writer left.
        for ( range = load(conn, sequenceName); !incementAndUpdate(conn, sequenceName, range); range = load(conn, sequenceName) ){}
        return( range );
    }

    /**
     * Any SQLException is wrapped in JPAServicesException. The finally block runs after the
     * commit, so on success its rollback has nothing to undo, and an exception thrown from
     * closeConnection replaces any earlier one.
     */
    public HILOGenerator.IDRange nextRange() throws JPAServicesException {
    	Connection conn = null;
		String jpaSeqGenDatabaseURL = System.getProperty("jpaSeqGenDatabaseURL");
		if(jpaSeqGenDatabaseURL == null) {
			conn = this.getConnection();
		} else {
			conn = this.getConnectionOverride(jpaSeqGenDatabaseURL);
		}
        try {
            HILOGenerator.IDRange range = nextRangeImpl(conn, sequenceName);
            conn.commit();
            return( range );
        }
        catch (SQLException sqe) {
            throw new JPAServicesException("Failed to get new range of OIDs :", sqe);
        }
        finally {
        	this.closeConnection(conn);
        }
    }
    
	/**
	 * @return Connection
	 * @throws JPAServicesException
	 */
	private Connection getConnection() throws JPAServicesException {

		Connection conn = null;

		try {

			final String JNDI_NAME = "jdbc/ProxyDS";
			final String APP_ID = "APP_ID_PLACEHOLDER";

			InitialContext ctx = new javax.naming.InitialContext();
			DataSource ds = (javax.sql.DataSource) ctx.lookup(JNDI_NAME);
			conn = ds.getConnection(APP_ID, null);

			if (conn == null) {
				throw new JPAServicesException("Failed to get database connection.");
			}

			// Auto-commit is switched off so the select, the insert and the update commit together
			// in nextRange.
			conn.setAutoCommit(false);
		}
		catch (SQLException e) {
			throw new JPAServicesException("Failed to get database connection :", e);
		}
		catch (NamingException e) {
			throw new JPAServicesException("Failed to get database connection :", e);
		}

		return conn;
	}
	
	/**
	 * @param conn - the JDBC Connection
	 * @throws JPAServicesException
	 */
	private void closeConnection(Connection conn) {

		try {
			 // close runs in the finally block even if rollback fails, and either failure becomes
			 // an unchecked JPAServicesException, since this method declares no exceptions.
			 try {
			 // Discard any uncommitted work before closing.
			 conn.rollback();
			 }
			 finally {
			 conn.close();
			 }
		}
        catch (SQLException e) {
            throw new JPAServicesException("Failed to close database connection :", e);
        }
	}
	
	/**
	 * @param jpaSeqGenDatabaseURL
	 * @return JDBC connection
	 * @throws JPAServicesException
	 */
	private Connection getConnectionOverride(String jpaSeqGenDatabaseURL) throws JPAServicesException {

		Connection conn = null;

		try {

			String jpaSeqGenDatabaseUser = System.getProperty("jpaSeqGenDatabaseUser");
			String jpaSeqGenDatabasePassword = System.getProperty("jpaSeqGenDatabasePassword");
			String jpaSeqGenDatabaseDriver = System.getProperty("jpaSeqGenDatabaseDriver");

			// User, password and driver each fall back to a default when their system property is
			// unset.
			if(jpaSeqGenDatabaseUser == null) {
				jpaSeqGenDatabaseUser = "exampleuser";
			}
			if(jpaSeqGenDatabasePassword == null) {
				jpaSeqGenDatabasePassword = "PASSWORD_PLACEHOLDER";
			}
			if(jpaSeqGenDatabaseDriver == null) {
				jpaSeqGenDatabaseDriver = "org.apache.derby.jdbc.EmbeddedDriver";
			}

			/*
			 * Register the driver
			 */
			Driver driver = (Driver)Class.forName(jpaSeqGenDatabaseDriver).newInstance();
			// A new driver instance is registered with DriverManager on every call.
			DriverManager.registerDriver(driver);

			/*
			 * Open the connection
			 */
			if("null".equalsIgnoreCase(jpaSeqGenDatabaseUser) && 
				"null".equalsIgnoreCase(jpaSeqGenDatabasePassword)) { // connect without user ID and password
				// The connection is made without credentials only when user and password are both
				// the literal text null, in any letter case.
				conn = DriverManager.getConnection(jpaSeqGenDatabaseURL);
			}
			else {
				conn = DriverManager.getConnection(jpaSeqGenDatabaseURL, jpaSeqGenDatabaseUser, jpaSeqGenDatabasePassword);
			}
			
			// A null connection is returned as it is, without auto-commit being switched off.
			if(conn == null) {
				return conn;
			}

			conn.setAutoCommit(false);
		}
		catch (Exception e) {
			// Any failure, including driver loading, instantiation and SQL errors, is wrapped in
			// JPAServicesException.
			throw new JPAServicesException(e);
		}

		return conn;
	}
}
