/*
 * Stores and loads named secret keys in the server database. Each public method borrows a
 * connection from USMSDatabaseService and calls createTable before any query, so the first use
 * creates the table. A finally block returns the connection even when a statement throws. A key is
 * written as its algorithm name plus Base64 of its encoded bytes, and read back from those two
 * columns into a SecretKeySpec.
 */
package com.ibm.tivoli.rest.db;

import com.ibm.usmi.kernel.database.USMSDatabaseService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The REST server's data in the server database: the password keys, by name, in the table
 * REST_PASSWORD_KEY (made on first use).
 */
public class DBUtil {

    private static final String TABLE = "REST_PASSWORD_KEY";

    /** The locale is that of the caller's messages; the keys are the same in every one. */
    public static DBUtil getDBUtil(Locale locale) {
        // The locale is not used. Each call gives a new instance that holds no state, so callers
        // need not share one.
        return new DBUtil();
    }

    /** The key kept under the name, or null. */
    public SecretKey getPasswordKey(String name) throws SQLException {
        USMSDatabaseService db = USMSDatabaseService.getInstance();
        Connection c = db.getConnection();
        try {
            createTable(c);
            PreparedStatement ps = c.prepareStatement("SELECT ALGORITHM, KEYDATA FROM " + TABLE + " WHERE NAME = ?");
            try {
                ps.setString(1, name);
                ResultSet rs = ps.executeQuery();
                // Column 1 is the algorithm and column 2 the Base64 key bytes. NAME is the primary
                // key, so at most one row matches, and an unknown name gives null rather than an
                // exception.
                return rs.next() ? new SecretKeySpec(Base64.getDecoder().decode(rs.getString(2)), rs.getString(1)) : null;
            } finally {
                ps.close();
            }
        } finally {
            db.returnConnection(c);
        }
    }

    /** Keeps the key under the name, in place of any other. */
    public void setPasswordKey(String name, SecretKey key) throws SQLException {
        USMSDatabaseService db = USMSDatabaseService.getInstance();
        Connection c = db.getConnection();
        try {
            createTable(c);
            // Replacing is a delete and then an insert. Because NAME is the primary key, the
            // insert alone would fail with a duplicate key once a key is already kept under the
            // name.
            PreparedStatement delete = c.prepareStatement("DELETE FROM " + TABLE + " WHERE NAME = ?");
            PreparedStatement insert = c.prepareStatement("INSERT INTO " + TABLE + " (NAME, ALGORITHM, KEYDATA) VALUES (?, ?, ?)");
            try {
                delete.setString(1, name);
                delete.executeUpdate();
                insert.setString(1, name);
                insert.setString(2, key.getAlgorithm());
                insert.setString(3, Base64.getEncoder().encodeToString(key.getEncoded()));
                insert.executeUpdate();
            } finally {
                delete.close();
                insert.close();
            }
        } finally {
            db.returnConnection(c);
        }
    }

    private static void createTable(Connection c) throws SQLException {
        // Looks the table up by name through the connection metadata. Any returned row means it
        // exists, so CREATE runs only when none is found.
        ResultSet rs = c.getMetaData().getTables(null, null, TABLE, null);
        boolean exists = rs.next();
        rs.close();
        if (!exists) {
            Statement s = c.createStatement();
            try {
                s.executeUpdate("CREATE TABLE " + TABLE
                        + " (NAME VARCHAR(255) NOT NULL PRIMARY KEY, ALGORITHM VARCHAR(32) NOT NULL, KEYDATA VARCHAR(1024) NOT NULL)");
            } finally {
                s.close();
            }
        }
    }
}
