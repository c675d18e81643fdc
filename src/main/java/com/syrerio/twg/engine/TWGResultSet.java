/*
 * Sends each ResultSet call straight to the driver's result set held in rs, and on the way back
 * out reports any SQLException to TWGDbSqlExceptionHandler.processSQLException before throwing it
 * on to the caller. The wrapper holds no state of its own, so cursor position, current-row values
 * and update buffers all live in the driver's object. Every delegate shares one pattern: a try
 * block around the driver call and a catch block that throws the result of the private handled
 * helper. Objects a call returns, such as statements, metadata, LOBs and streams, are the driver's
 * own and are not wrapped.
 */
package com.syrerio.twg.engine;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

/**
 * Result set wrapper that passes every call to the driver's result set; a SQLException goes to
 * TWGDbSqlExceptionHandler and is then rethrown as it came.
 */
public class TWGResultSet implements ResultSet {
    /**
     * The driver's result set that receives every call. It is final, so one wrapper stays bound to
     * one cursor for its whole life. Calls made on it directly and calls made through the wrapper
     * move the same cursor.
     */
    private final ResultSet rs;

    /**
     * Takes the result set as given, with no null check. With null, each delegate would throw
     * NullPointerException from its try block. Only SQLException is caught, so that exception
     * never reaches the handler.
     */
    public TWGResultSet(ResultSet resultSet) {
        rs = resultSet;
    }

    /**
     * Reports the exception, then returns that same object so each delegate can write throw
     * handled(e). Because the throw sits in the caller, the compiler treats the catch block as
     * exiting, and value-returning delegates need no dummy return. Returning e rather than a new
     * exception keeps its SQLState, vendor code, message, chain and stack trace for the caller.
     */
    private static SQLException handled(SQLException e) {
        // Runs before the rethrow, so the handler is called with the failure even when the caller
        // later catches and ignores it.
        TWGDbSqlExceptionHandler.processSQLException(e);
        return e;
    }

    /**
     * next returns false past the last row. That is a normal result and not an exception, so
     * reaching the end of the rows never involves the handler.
     */
    public boolean next() throws SQLException { try { return rs.next(); } catch (SQLException e) { throw handled(e); } }
    /**
     * Failures while closing go through the handler like any other call. JDBC has calls on a
     * closed result set throw SQLException, and those would be reported as well.
     */
    public void close() throws SQLException { try { rs.close(); } catch (SQLException e) { throw handled(e); } }
    /**
     * wasNull answers for the last column read on the driver's result set. Getters here pass
     * straight through, so wasNull after a wrapped getter describes that same read. Example: a
     * NULL integer column makes getInt return 0 and wasNull then return true.
     */
    public boolean wasNull() throws SQLException { try { return rs.wasNull(); } catch (SQLException e) { throw handled(e); } }
    /**
     * Index getters use JDBC's 1-based column numbers, so getString(1) reads the first column. An
     * index of 0, or one beyond the column count, makes the driver throw SQLException, which is
     * reported and rethrown.
     */
    public String getString(int a0) throws SQLException { try { return rs.getString(a0); } catch (SQLException e) { throw handled(e); } }
    public boolean getBoolean(int a0) throws SQLException { try { return rs.getBoolean(a0); } catch (SQLException e) { throw handled(e); } }
    public byte getByte(int a0) throws SQLException { try { return rs.getByte(a0); } catch (SQLException e) { throw handled(e); } }
    public short getShort(int a0) throws SQLException { try { return rs.getShort(a0); } catch (SQLException e) { throw handled(e); } }
    public int getInt(int a0) throws SQLException { try { return rs.getInt(a0); } catch (SQLException e) { throw handled(e); } }
    public long getLong(int a0) throws SQLException { try { return rs.getLong(a0); } catch (SQLException e) { throw handled(e); } }
    public float getFloat(int a0) throws SQLException { try { return rs.getFloat(a0); } catch (SQLException e) { throw handled(e); } }
    public double getDouble(int a0) throws SQLException { try { return rs.getDouble(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * This is the deprecated JDBC form that takes a scale. It is forwarded as is, and the driver
     * applies the scale, not this class.
     */
    public BigDecimal getBigDecimal(int a0, int a1) throws SQLException { try { return rs.getBigDecimal(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public byte[] getBytes(int a0) throws SQLException { try { return rs.getBytes(a0); } catch (SQLException e) { throw handled(e); } }
    public Date getDate(int a0) throws SQLException { try { return rs.getDate(a0); } catch (SQLException e) { throw handled(e); } }
    public Time getTime(int a0) throws SQLException { try { return rs.getTime(a0); } catch (SQLException e) { throw handled(e); } }
    public Timestamp getTimestamp(int a0) throws SQLException { try { return rs.getTimestamp(a0); } catch (SQLException e) { throw handled(e); } }
    public InputStream getAsciiStream(int a0) throws SQLException { try { return rs.getAsciiStream(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * A driver that does not support this deprecated call throws SQLFeatureNotSupportedException.
     * That is a SQLException subclass, so the catch takes it and the handler sees it too.
     */
    public InputStream getUnicodeStream(int a0) throws SQLException { try { return rs.getUnicodeStream(a0); } catch (SQLException e) { throw handled(e); } }
    public InputStream getBinaryStream(int a0) throws SQLException { try { return rs.getBinaryStream(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * Label getters resolve the column label in the driver. An unknown label is a driver
     * SQLException that is reported here. When labels repeat, JDBC returns the first matching
     * column.
     */
    public String getString(String a0) throws SQLException { try { return rs.getString(a0); } catch (SQLException e) { throw handled(e); } }
    public boolean getBoolean(String a0) throws SQLException { try { return rs.getBoolean(a0); } catch (SQLException e) { throw handled(e); } }
    public byte getByte(String a0) throws SQLException { try { return rs.getByte(a0); } catch (SQLException e) { throw handled(e); } }
    public short getShort(String a0) throws SQLException { try { return rs.getShort(a0); } catch (SQLException e) { throw handled(e); } }
    public int getInt(String a0) throws SQLException { try { return rs.getInt(a0); } catch (SQLException e) { throw handled(e); } }
    public long getLong(String a0) throws SQLException { try { return rs.getLong(a0); } catch (SQLException e) { throw handled(e); } }
    public float getFloat(String a0) throws SQLException { try { return rs.getFloat(a0); } catch (SQLException e) { throw handled(e); } }
    public double getDouble(String a0) throws SQLException { try { return rs.getDouble(a0); } catch (SQLException e) { throw handled(e); } }
    public BigDecimal getBigDecimal(String a0, int a1) throws SQLException { try { return rs.getBigDecimal(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public byte[] getBytes(String a0) throws SQLException { try { return rs.getBytes(a0); } catch (SQLException e) { throw handled(e); } }
    public Date getDate(String a0) throws SQLException { try { return rs.getDate(a0); } catch (SQLException e) { throw handled(e); } }
    public Time getTime(String a0) throws SQLException { try { return rs.getTime(a0); } catch (SQLException e) { throw handled(e); } }
    public Timestamp getTimestamp(String a0) throws SQLException { try { return rs.getTimestamp(a0); } catch (SQLException e) { throw handled(e); } }
    public InputStream getAsciiStream(String a0) throws SQLException { try { return rs.getAsciiStream(a0); } catch (SQLException e) { throw handled(e); } }
    public InputStream getUnicodeStream(String a0) throws SQLException { try { return rs.getUnicodeStream(a0); } catch (SQLException e) { throw handled(e); } }
    public InputStream getBinaryStream(String a0) throws SQLException { try { return rs.getBinaryStream(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * Warnings come from the driver's chain unchanged. They are not thrown, so they never reach
     * the handler. clearWarnings below empties that same chain.
     */
    public SQLWarning getWarnings() throws SQLException { try { return rs.getWarnings(); } catch (SQLException e) { throw handled(e); } }
    public void clearWarnings() throws SQLException { try { rs.clearWarnings(); } catch (SQLException e) { throw handled(e); } }
    public String getCursorName() throws SQLException { try { return rs.getCursorName(); } catch (SQLException e) { throw handled(e); } }
    /**
     * The metadata object is the driver's own and is not wrapped. A SQLException from one of its
     * methods later does not pass through TWGDbSqlExceptionHandler.
     */
    public ResultSetMetaData getMetaData() throws SQLException { try { return rs.getMetaData(); } catch (SQLException e) { throw handled(e); } }
    public Object getObject(int a0) throws SQLException { try { return rs.getObject(a0); } catch (SQLException e) { throw handled(e); } }
    public Object getObject(String a0) throws SQLException { try { return rs.getObject(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * findColumn maps a label to its 1-based index. A caller can resolve a label once and then use
     * the index getters inside a row loop.
     */
    public int findColumn(String a0) throws SQLException { try { return rs.findColumn(a0); } catch (SQLException e) { throw handled(e); } }
    public Reader getCharacterStream(int a0) throws SQLException { try { return rs.getCharacterStream(a0); } catch (SQLException e) { throw handled(e); } }
    public Reader getCharacterStream(String a0) throws SQLException { try { return rs.getCharacterStream(a0); } catch (SQLException e) { throw handled(e); } }
    public BigDecimal getBigDecimal(int a0) throws SQLException { try { return rs.getBigDecimal(a0); } catch (SQLException e) { throw handled(e); } }
    public BigDecimal getBigDecimal(String a0) throws SQLException { try { return rs.getBigDecimal(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * The position queries and scroll moves below need a scrollable result set. On a
     * TYPE_FORWARD_ONLY set, JDBC lets the driver throw SQLException for calls such as previous,
     * first or absolute, and that failure is reported like any other.
     */
    public boolean isBeforeFirst() throws SQLException { try { return rs.isBeforeFirst(); } catch (SQLException e) { throw handled(e); } }
    public boolean isAfterLast() throws SQLException { try { return rs.isAfterLast(); } catch (SQLException e) { throw handled(e); } }
    public boolean isFirst() throws SQLException { try { return rs.isFirst(); } catch (SQLException e) { throw handled(e); } }
    public boolean isLast() throws SQLException { try { return rs.isLast(); } catch (SQLException e) { throw handled(e); } }
    public void beforeFirst() throws SQLException { try { rs.beforeFirst(); } catch (SQLException e) { throw handled(e); } }
    public void afterLast() throws SQLException { try { rs.afterLast(); } catch (SQLException e) { throw handled(e); } }
    public boolean first() throws SQLException { try { return rs.first(); } catch (SQLException e) { throw handled(e); } }
    public boolean last() throws SQLException { try { return rs.last(); } catch (SQLException e) { throw handled(e); } }
    /**
     * getRow gives the driver's 1-based row number, or 0 when there is no current row, for example
     * before the first row.
     */
    public int getRow() throws SQLException { try { return rs.getRow(); } catch (SQLException e) { throw handled(e); } }
    /**
     * absolute counts from the end when its argument is negative. absolute(1) is the first row and
     * absolute(-1) the last. absolute(0) puts the cursor before the first row and returns false.
     */
    public boolean absolute(int a0) throws SQLException { try { return rs.absolute(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * relative moves from the current row, and relative(0) leaves the cursor where it is. A move
     * past either end leaves the cursor before the first row or after the last one, and the call
     * returns false.
     */
    public boolean relative(int a0) throws SQLException { try { return rs.relative(a0); } catch (SQLException e) { throw handled(e); } }
    public boolean previous() throws SQLException { try { return rs.previous(); } catch (SQLException e) { throw handled(e); } }
    /**
     * Fetch direction and size are hints to the driver. No copy is kept here, so getFetchSize
     * reports whatever value the driver kept.
     */
    public void setFetchDirection(int a0) throws SQLException { try { rs.setFetchDirection(a0); } catch (SQLException e) { throw handled(e); } }
    public int getFetchDirection() throws SQLException { try { return rs.getFetchDirection(); } catch (SQLException e) { throw handled(e); } }
    public void setFetchSize(int a0) throws SQLException { try { rs.setFetchSize(a0); } catch (SQLException e) { throw handled(e); } }
    public int getFetchSize() throws SQLException { try { return rs.getFetchSize(); } catch (SQLException e) { throw handled(e); } }
    /**
     * The statement that made the result set fixes its type and concurrency. Those decide whether
     * the scroll and update methods in this class can succeed.
     */
    public int getType() throws SQLException { try { return rs.getType(); } catch (SQLException e) { throw handled(e); } }
    public int getConcurrency() throws SQLException { try { return rs.getConcurrency(); } catch (SQLException e) { throw handled(e); } }
    public boolean rowUpdated() throws SQLException { try { return rs.rowUpdated(); } catch (SQLException e) { throw handled(e); } }
    public boolean rowInserted() throws SQLException { try { return rs.rowInserted(); } catch (SQLException e) { throw handled(e); } }
    public boolean rowDeleted() throws SQLException { try { return rs.rowDeleted(); } catch (SQLException e) { throw handled(e); } }
    /**
     * Update methods only change the driver's buffer for the current row or the insert row.
     * Nothing reaches the database until updateRow or insertRow below. On a CONCUR_READ_ONLY set
     * the driver throws, and that exception is reported here.
     */
    public void updateNull(int a0) throws SQLException { try { rs.updateNull(a0); } catch (SQLException e) { throw handled(e); } }
    public void updateBoolean(int a0, boolean a1) throws SQLException { try { rs.updateBoolean(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateByte(int a0, byte a1) throws SQLException { try { rs.updateByte(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateShort(int a0, short a1) throws SQLException { try { rs.updateShort(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateInt(int a0, int a1) throws SQLException { try { rs.updateInt(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateLong(int a0, long a1) throws SQLException { try { rs.updateLong(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateFloat(int a0, float a1) throws SQLException { try { rs.updateFloat(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateDouble(int a0, double a1) throws SQLException { try { rs.updateDouble(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBigDecimal(int a0, BigDecimal a1) throws SQLException { try { rs.updateBigDecimal(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateString(int a0, String a1) throws SQLException { try { rs.updateString(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBytes(int a0, byte[] a1) throws SQLException { try { rs.updateBytes(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateDate(int a0, Date a1) throws SQLException { try { rs.updateDate(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateTime(int a0, Time a1) throws SQLException { try { rs.updateTime(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateTimestamp(int a0, Timestamp a1) throws SQLException { try { rs.updateTimestamp(a0, a1); } catch (SQLException e) { throw handled(e); } }
    /**
     * The length is the number of bytes or characters the driver reads from the stream. The
     * long-length overloads further down differ only in the width of that count.
     */
    public void updateAsciiStream(int a0, InputStream a1, int a2) throws SQLException { try { rs.updateAsciiStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateBinaryStream(int a0, InputStream a1, int a2) throws SQLException { try { rs.updateBinaryStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateCharacterStream(int a0, Reader a1, int a2) throws SQLException { try { rs.updateCharacterStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateObject(int a0, Object a1, int a2) throws SQLException { try { rs.updateObject(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateObject(int a0, Object a1) throws SQLException { try { rs.updateObject(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNull(String a0) throws SQLException { try { rs.updateNull(a0); } catch (SQLException e) { throw handled(e); } }
    public void updateBoolean(String a0, boolean a1) throws SQLException { try { rs.updateBoolean(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateByte(String a0, byte a1) throws SQLException { try { rs.updateByte(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateShort(String a0, short a1) throws SQLException { try { rs.updateShort(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateInt(String a0, int a1) throws SQLException { try { rs.updateInt(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateLong(String a0, long a1) throws SQLException { try { rs.updateLong(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateFloat(String a0, float a1) throws SQLException { try { rs.updateFloat(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateDouble(String a0, double a1) throws SQLException { try { rs.updateDouble(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBigDecimal(String a0, BigDecimal a1) throws SQLException { try { rs.updateBigDecimal(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateString(String a0, String a1) throws SQLException { try { rs.updateString(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBytes(String a0, byte[] a1) throws SQLException { try { rs.updateBytes(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateDate(String a0, Date a1) throws SQLException { try { rs.updateDate(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateTime(String a0, Time a1) throws SQLException { try { rs.updateTime(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateTimestamp(String a0, Timestamp a1) throws SQLException { try { rs.updateTimestamp(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateAsciiStream(String a0, InputStream a1, int a2) throws SQLException { try { rs.updateAsciiStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateBinaryStream(String a0, InputStream a1, int a2) throws SQLException { try { rs.updateBinaryStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateCharacterStream(String a0, Reader a1, int a2) throws SQLException { try { rs.updateCharacterStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateObject(String a0, Object a1, int a2) throws SQLException { try { rs.updateObject(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateObject(String a0, Object a1) throws SQLException { try { rs.updateObject(a0, a1); } catch (SQLException e) { throw handled(e); } }
    /**
     * JDBC adds a row in this order: moveToInsertRow, the update calls for the columns, insertRow,
     * then moveToCurrentRow to return to the row the cursor was on. Each step is forwarded without
     * any check of that order, so a step out of order fails in the driver and is reported.
     */
    public void insertRow() throws SQLException { try { rs.insertRow(); } catch (SQLException e) { throw handled(e); } }
    public void updateRow() throws SQLException { try { rs.updateRow(); } catch (SQLException e) { throw handled(e); } }
    public void deleteRow() throws SQLException { try { rs.deleteRow(); } catch (SQLException e) { throw handled(e); } }
    /**
     * Per JDBC, refreshRow reloads the current row and drops updater changes not yet sent by
     * updateRow. Call updateRow first to keep those changes.
     */
    public void refreshRow() throws SQLException { try { rs.refreshRow(); } catch (SQLException e) { throw handled(e); } }
    public void cancelRowUpdates() throws SQLException { try { rs.cancelRowUpdates(); } catch (SQLException e) { throw handled(e); } }
    public void moveToInsertRow() throws SQLException { try { rs.moveToInsertRow(); } catch (SQLException e) { throw handled(e); } }
    public void moveToCurrentRow() throws SQLException { try { rs.moveToCurrentRow(); } catch (SQLException e) { throw handled(e); } }
    /**
     * Returns the driver's Statement, not a wrapped one. SQLExceptions raised while using that
     * statement are not passed to TWGDbSqlExceptionHandler by this class.
     */
    public Statement getStatement() throws SQLException { try { return rs.getStatement(); } catch (SQLException e) { throw handled(e); } }
    /**
     * The driver uses the type map to turn user-defined SQL types into the mapped classes. The map
     * is handed over unchanged.
     */
    public Object getObject(int a0, Map<String, Class<?>> a1) throws SQLException { try { return rs.getObject(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Ref getRef(int a0) throws SQLException { try { return rs.getRef(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * Blob, Clob, Array and Ref objects come back from the driver unwrapped. A failure in one of
     * their own methods, such as reading a Blob later, skips the handler.
     */
    public Blob getBlob(int a0) throws SQLException { try { return rs.getBlob(a0); } catch (SQLException e) { throw handled(e); } }
    public Clob getClob(int a0) throws SQLException { try { return rs.getClob(a0); } catch (SQLException e) { throw handled(e); } }
    public Array getArray(int a0) throws SQLException { try { return rs.getArray(a0); } catch (SQLException e) { throw handled(e); } }
    public Object getObject(String a0, Map<String, Class<?>> a1) throws SQLException { try { return rs.getObject(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Ref getRef(String a0) throws SQLException { try { return rs.getRef(a0); } catch (SQLException e) { throw handled(e); } }
    public Blob getBlob(String a0) throws SQLException { try { return rs.getBlob(a0); } catch (SQLException e) { throw handled(e); } }
    public Clob getClob(String a0) throws SQLException { try { return rs.getClob(a0); } catch (SQLException e) { throw handled(e); } }
    public Array getArray(String a0) throws SQLException { try { return rs.getArray(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * With the Calendar overloads, the driver builds the date, time or timestamp in the calendar's
     * time zone when the stored value carries no zone.
     */
    public Date getDate(int a0, Calendar a1) throws SQLException { try { return rs.getDate(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Date getDate(String a0, Calendar a1) throws SQLException { try { return rs.getDate(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Time getTime(int a0, Calendar a1) throws SQLException { try { return rs.getTime(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Time getTime(String a0, Calendar a1) throws SQLException { try { return rs.getTime(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Timestamp getTimestamp(int a0, Calendar a1) throws SQLException { try { return rs.getTimestamp(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public Timestamp getTimestamp(String a0, Calendar a1) throws SQLException { try { return rs.getTimestamp(a0, a1); } catch (SQLException e) { throw handled(e); } }
    /**
     * The driver throws SQLException when the column value is not a well-formed URL. That
     * exception goes through the handler like the rest.
     */
    public URL getURL(int a0) throws SQLException { try { return rs.getURL(a0); } catch (SQLException e) { throw handled(e); } }
    public URL getURL(String a0) throws SQLException { try { return rs.getURL(a0); } catch (SQLException e) { throw handled(e); } }
    public void updateRef(int a0, Ref a1) throws SQLException { try { rs.updateRef(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateRef(String a0, Ref a1) throws SQLException { try { rs.updateRef(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBlob(int a0, Blob a1) throws SQLException { try { rs.updateBlob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBlob(String a0, Blob a1) throws SQLException { try { rs.updateBlob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateClob(int a0, Clob a1) throws SQLException { try { rs.updateClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateClob(String a0, Clob a1) throws SQLException { try { rs.updateClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateArray(int a0, Array a1) throws SQLException { try { rs.updateArray(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateArray(String a0, Array a1) throws SQLException { try { rs.updateArray(a0, a1); } catch (SQLException e) { throw handled(e); } }
    /**
     * RowId, NClob, SQLXML and the national-string calls are forwarded like the rest. A driver
     * that lacks one throws SQLFeatureNotSupportedException, which is still a SQLException and so
     * is reported.
     */
    public RowId getRowId(int a0) throws SQLException { try { return rs.getRowId(a0); } catch (SQLException e) { throw handled(e); } }
    public RowId getRowId(String a0) throws SQLException { try { return rs.getRowId(a0); } catch (SQLException e) { throw handled(e); } }
    public void updateRowId(int a0, RowId a1) throws SQLException { try { rs.updateRowId(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateRowId(String a0, RowId a1) throws SQLException { try { rs.updateRowId(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public int getHoldability() throws SQLException { try { return rs.getHoldability(); } catch (SQLException e) { throw handled(e); } }
    /**
     * JDBC allows isClosed on a closed result set. A caller can use it to check state after close
     * without causing an exception that would reach the handler.
     */
    public boolean isClosed() throws SQLException { try { return rs.isClosed(); } catch (SQLException e) { throw handled(e); } }
    public void updateNString(int a0, String a1) throws SQLException { try { rs.updateNString(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNString(String a0, String a1) throws SQLException { try { rs.updateNString(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNClob(int a0, NClob a1) throws SQLException { try { rs.updateNClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNClob(String a0, NClob a1) throws SQLException { try { rs.updateNClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public NClob getNClob(int a0) throws SQLException { try { return rs.getNClob(a0); } catch (SQLException e) { throw handled(e); } }
    public NClob getNClob(String a0) throws SQLException { try { return rs.getNClob(a0); } catch (SQLException e) { throw handled(e); } }
    public SQLXML getSQLXML(int a0) throws SQLException { try { return rs.getSQLXML(a0); } catch (SQLException e) { throw handled(e); } }
    public SQLXML getSQLXML(String a0) throws SQLException { try { return rs.getSQLXML(a0); } catch (SQLException e) { throw handled(e); } }
    public void updateSQLXML(int a0, SQLXML a1) throws SQLException { try { rs.updateSQLXML(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateSQLXML(String a0, SQLXML a1) throws SQLException { try { rs.updateSQLXML(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public String getNString(int a0) throws SQLException { try { return rs.getNString(a0); } catch (SQLException e) { throw handled(e); } }
    public String getNString(String a0) throws SQLException { try { return rs.getNString(a0); } catch (SQLException e) { throw handled(e); } }
    public Reader getNCharacterStream(int a0) throws SQLException { try { return rs.getNCharacterStream(a0); } catch (SQLException e) { throw handled(e); } }
    public Reader getNCharacterStream(String a0) throws SQLException { try { return rs.getNCharacterStream(a0); } catch (SQLException e) { throw handled(e); } }
    /**
     * The long-length overloads work like the int ones above, but accept lengths beyond
     * Integer.MAX_VALUE.
     */
    public void updateNCharacterStream(int a0, Reader a1, long a2) throws SQLException { try { rs.updateNCharacterStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateNCharacterStream(String a0, Reader a1, long a2) throws SQLException { try { rs.updateNCharacterStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateAsciiStream(int a0, InputStream a1, long a2) throws SQLException { try { rs.updateAsciiStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateBinaryStream(int a0, InputStream a1, long a2) throws SQLException { try { rs.updateBinaryStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateCharacterStream(int a0, Reader a1, long a2) throws SQLException { try { rs.updateCharacterStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateAsciiStream(String a0, InputStream a1, long a2) throws SQLException { try { rs.updateAsciiStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateBinaryStream(String a0, InputStream a1, long a2) throws SQLException { try { rs.updateBinaryStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateCharacterStream(String a0, Reader a1, long a2) throws SQLException { try { rs.updateCharacterStream(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateBlob(int a0, InputStream a1, long a2) throws SQLException { try { rs.updateBlob(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateBlob(String a0, InputStream a1, long a2) throws SQLException { try { rs.updateBlob(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateClob(int a0, Reader a1, long a2) throws SQLException { try { rs.updateClob(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateClob(String a0, Reader a1, long a2) throws SQLException { try { rs.updateClob(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateNClob(int a0, Reader a1, long a2) throws SQLException { try { rs.updateNClob(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    public void updateNClob(String a0, Reader a1, long a2) throws SQLException { try { rs.updateNClob(a0, a1, a2); } catch (SQLException e) { throw handled(e); } }
    /**
     * With no length given, the driver reads the stream or reader until it ends.
     */
    public void updateNCharacterStream(int a0, Reader a1) throws SQLException { try { rs.updateNCharacterStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNCharacterStream(String a0, Reader a1) throws SQLException { try { rs.updateNCharacterStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateAsciiStream(int a0, InputStream a1) throws SQLException { try { rs.updateAsciiStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBinaryStream(int a0, InputStream a1) throws SQLException { try { rs.updateBinaryStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateCharacterStream(int a0, Reader a1) throws SQLException { try { rs.updateCharacterStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateAsciiStream(String a0, InputStream a1) throws SQLException { try { rs.updateAsciiStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBinaryStream(String a0, InputStream a1) throws SQLException { try { rs.updateBinaryStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateCharacterStream(String a0, Reader a1) throws SQLException { try { rs.updateCharacterStream(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBlob(int a0, InputStream a1) throws SQLException { try { rs.updateBlob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateBlob(String a0, InputStream a1) throws SQLException { try { rs.updateBlob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateClob(int a0, Reader a1) throws SQLException { try { rs.updateClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateClob(String a0, Reader a1) throws SQLException { try { rs.updateClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNClob(int a0, Reader a1) throws SQLException { try { rs.updateNClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public void updateNClob(String a0, Reader a1) throws SQLException { try { rs.updateNClob(a0, a1); } catch (SQLException e) { throw handled(e); } }
    /**
     * The typed getObject asks the driver to convert the column to the given class. A conversion
     * the driver does not support is a SQLException, which is reported and rethrown.
     */
    public <T> T getObject(int a0, Class<T> a1) throws SQLException { try { return rs.getObject(a0, a1); } catch (SQLException e) { throw handled(e); } }
    public <T> T getObject(String a0, Class<T> a1) throws SQLException { try { return rs.getObject(a0, a1); } catch (SQLException e) { throw handled(e); } }
    /**
     * The driver's result set answers unwrap and isWrapperFor, and it knows nothing of this
     * wrapper. unwrap therefore yields the driver's object or one it wraps, and calls on that
     * object do not pass through the handler.
     */
    public <T> T unwrap(Class<T> a0) throws SQLException { try { return rs.unwrap(a0); } catch (SQLException e) { throw handled(e); } }
    public boolean isWrapperFor(Class<?> a0) throws SQLException { try { return rs.isWrapperFor(a0); } catch (SQLException e) { throw handled(e); } }
}
