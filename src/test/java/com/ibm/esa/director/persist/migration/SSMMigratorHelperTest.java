/*
 * Copies one row of a table with BIGINT, DECIMAL(10,2), DOUBLE and INTEGER columns between two
 * in-memory Derby databases with SSMMigratorHelper.copyTable, then reads the row back from the
 * target to check each value and its type.
 */
package com.ibm.esa.director.persist.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class SSMMigratorHelperTest {

    @Test
    public void copyTableKeepsLargeFractionalAndNullNumbers() throws Exception {
        String create = "CREATE TABLE APP.T (B BIGINT, D DECIMAL(10,2), F DOUBLE, N INTEGER)";
        // memory: databases live only in this JVM; create=true makes them on first connect.
        Connection src = DriverManager.getConnection("jdbc:derby:memory:ssmSrc;create=true");
        Connection dst = DriverManager.getConnection("jdbc:derby:memory:ssmDst;create=true");
        src.createStatement().execute(create);
        dst.createStatement().execute(create);
        // 5000000000 exceeds the int maximum of 2147483647, so it only survives as a long; NULL in
        // N checks that a null stays null instead of turning into 0.
        src.createStatement().execute("INSERT INTO APP.T VALUES (5000000000, 12.34, 2.5, NULL)");

        SSMMigratorHelper.copyTable(src, src.getMetaData(), dst, "APP", "T", SSMMigratorHelper.DB_DERBY);

        ResultSet rs = dst.createStatement().executeQuery("SELECT B, D, F, N FROM APP.T");
        assertTrue(rs.next());
        assertEquals(5000000000L, rs.getLong(1));
        // BigDecimal.equals compares scale too, so 12.34 must come back with two decimals.
        assertEquals(new BigDecimal("12.34"), rs.getBigDecimal(2));
        assertEquals(2.5, rs.getDouble(3), 0.0);
        assertNull(rs.getObject(4));
    }
}
