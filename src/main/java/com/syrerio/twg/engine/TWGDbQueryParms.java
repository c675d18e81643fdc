/*
 * Collects the definition of a query and converts it to and from one Intel byte order record. The
 * constructors and setSortField turn each "TABLE.COLUMN" string into a TWGDbQueryField, so the
 * field lists hold query fields afterwards, and toBuffer writes them back as trimmed names. The
 * byte constructor gives each absent field a default, and a filter that is present is rebuilt from
 * its offset in the record.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.Vect;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * The definition of a query: its select fields and sort fields ({@link TWGDbQueryField}), column
 * filter, database, owner, names, format and options. It travels serialized or as one Intel byte
 * order buffer (see {@link TWGDbIntelRecord}) that {@link #TWGDbQueryParms(byte[])} reads back.
 */
public class TWGDbQueryParms implements Serializable
{
  /**
   * Serialized instances whose class has another UID fail to deserialize, so keep this value while
   * the fields stay compatible.
   */
  static final long serialVersionUID = 1L;

  private static final String BUFFER_VERSION = "1.2";
  /**
   * Field numbers of the record. The offset of field n sits in header slot n+1, and FIELDS, the
   * count, sizes the header at 4 × 14 = 56 bytes. A new field needs a number below FIELDS and a
   * raised FIELDS; otherwise reading it throws because the header is too short.
   */
  private static final int DB_NAME = 0, SELECT = 1, SORT = 2, FILTER = 3, USER = 4, GROUP = 5, ID_STRING = 6,
    DISPLAY_NAME = 7, GRAPHIC = 8, BUNDLE_NAME = 9, BUNDLE_KEY = 10, FORMAT = 11, FLAGS = 12, FIELDS = 13;
  /**
   * Bits packed into the FLAGS number; for example, distinct and saved together give 1 | 8 = 9.
   */
  private static final int DISTINCT = 1, TRANSLATE = 2, DEFAULT = 4, SAVED = 8;

  private Vect selectFields;
  private Vect sortFields = new Vect();
  private TWGDbColumnFilter columnFilter;
  private String databaseName;
  private String userId = "";
  private String groupName = "";
  private String idString = "";
  private String displayName = "";
  private String graphic = "";
  private String bundleName = "";
  private String bundleKey = "";
  private int format = TWGDatabaseQuery.JOIN_FORMAT;
  private boolean distinctRows = false;
  private boolean translateValues = true;
  private boolean isDefault = false;
  private boolean savedQuery = true;

  /**
   * @param selectFields TWGDbQueryField items, or "TABLE.COLUMN" strings
   * @param databaseName the database the query runs on
   */
  public TWGDbQueryParms(Vector selectFields, String databaseName)
  {
    this.selectFields = fields(selectFields);
    this.databaseName = databaseName;
  }

  /** Reads the parms from the buffer that {@link #setIntelByteBufferParms(Command)} writes. */
  public TWGDbQueryParms(byte[] buf) throws TWGDbException
  {
    databaseName = TWGDbIntelRecord.readString(buf, DB_NAME, "");
    // An absent list reads as empty, so selectFields is never null after this constructor.
    selectFields = fields(TWGDbIntelRecord.readStrings(buf, SELECT));
    sortFields = fields(TWGDbIntelRecord.readStrings(buf, SORT));
    int filterAt = TWGDbIntelRecord.offset(buf, FILTER);
    if (filterAt != 0)
      columnFilter = TWGDbColumnFilter.create(buf, filterAt, BUFFER_VERSION);
    userId = TWGDbIntelRecord.readString(buf, USER, "");
    groupName = TWGDbIntelRecord.readString(buf, GROUP, "");
    idString = TWGDbIntelRecord.readString(buf, ID_STRING, "");
    displayName = TWGDbIntelRecord.readString(buf, DISPLAY_NAME, "");
    graphic = TWGDbIntelRecord.readString(buf, GRAPHIC, "");
    bundleName = TWGDbIntelRecord.readString(buf, BUNDLE_NAME, "");
    bundleKey = TWGDbIntelRecord.readString(buf, BUNDLE_KEY, "");
    format = (int)TWGDbIntelRecord.readNumber(buf, FORMAT, format);
    // An absent flags field reads as 2 | 8 = 10: translate and saved on, distinct and default off,
    // which matches the field initializers.
    long flags = TWGDbIntelRecord.readNumber(buf, FLAGS, TRANSLATE | SAVED);
    distinctRows = (flags & DISTINCT) != 0;
    translateValues = (flags & TRANSLATE) != 0;
    isDefault = (flags & DEFAULT) != 0;
    savedQuery = (flags & SAVED) != 0;
  }

  /**
   * Copies a list and turns each String into a field split at its first dot, so "A.B.C" gives
   * table "A" and column "B.C". A String without a dot makes substring throw
   * StringIndexOutOfBoundsException. Other items are kept as they are, and a null list gives an
   * empty Vect.
   */
  private static Vect fields(List list)
  {
    Vect out = new Vect();
    if (list != null)
      for (Object o : list)
      {
        if (o instanceof String)
        {
          String s = (String)o;
          int dot = s.indexOf('.');
          o = new TWGDbQueryField(s.substring(0, dot), s.substring(dot + 1));
        }
        out.addElement(o);
      }
    return out;
  }

  /**
   * Items must be TWGDbQueryField, or the cast throws ClassCastException. Tokens are trimmed
   * before they are joined, so a table token " T " with column "x" gives "T.x".
   */
  private static Vector<String> names(List fields)
  {
    Vector<String> out = new Vector<String>();
    for (Object o : fields)
    {
      TWGDbQueryField f = (TWGDbQueryField)o;
      out.add(f.getTableTokenName().trim() + "." + f.getColumnTokenName().trim());
    }
    return out;
  }

  private byte[] toBuffer()
  {
    TWGDbIntelRecord r = new TWGDbIntelRecord(FIELDS);
    r.string(DB_NAME, databaseName).strings(SELECT, names(selectFields)).strings(SORT, names(sortFields));
    // When no filter is set, its header slot stays 0, so the reader sees the filter as absent.
    if (columnFilter != null)
    {
      // Filters write absolute offsets, so they are written in place in the record.
      int at = r.block(FILTER, columnFilter.getIntelByteBufferSize());
      try
      {
        columnFilter.setIntelByteBufferParms(r.buffer(), at);
      }
      catch (TWGDbException e)
      {
        // The exception is wrapped unchecked because getQueryParmBufLen, which also builds the
        // buffer, declares no checked exception.
        throw new IllegalStateException(e);
      }
    }
    // The order of these writes sets the byte layout but not the field numbers, since the reader
    // finds each field through its header slot.
    r.string(USER, userId).string(GROUP, groupName).string(ID_STRING, idString).string(DISPLAY_NAME, displayName)
      .string(GRAPHIC, graphic).string(BUNDLE_NAME, bundleName).string(BUNDLE_KEY, bundleKey).number(FORMAT, format)
      .number(FLAGS, (distinctRows ? DISTINCT : 0) | (translateValues ? TRANSLATE : 0) | (isDefault ? DEFAULT : 0) | (savedQuery ? SAVED : 0));
    // Drops the spare capacity the record grows with and keeps only the header and the fields.
    return r.toBytes();
  }

  /** Adds the parms to the command as one input buffer. */
  public void setIntelByteBufferParms(Command cmd) throws TWGDbException
  {
    cmd.AddInputParm(toBuffer());
  }

  public int getQueryParmBufLen()
  {
    // Builds the whole record just to measure it, so the length always matches what
    // setIntelByteBufferParms adds.
    return toBuffer().length;
  }

  public Vector getSelectFields() { return selectFields; }
  public Vect getSelectFieldsInVect() { return selectFields; }
  public Vect getSortFieldsInVect() { return sortFields; }

  public void setSortField(Vector sortFields)
  {
    this.sortFields = fields(sortFields);
  }

  public TWGDbColumnFilter getColumnFilter() { return columnFilter; }
  public void setColumnFilter(TWGDbColumnFilter columnFilter) { this.columnFilter = columnFilter; }

  /** The column filter when it is on the table, else null. */
  public TWGDbColumnFilter getColumnFilterByTable(String table)
  {
    // The filter's table name is compared as given, without the trim that the field methods apply.
    return columnFilter != null && columnFilter.getTableName().equals(table) ? columnFilter : null;
  }

  /** The sort fields on the table. */
  public Vector getSortFieldsByTable(String table)
  {
    Vector out = new Vector();
    for (Object o : sortFields)
      if (((TWGDbQueryField)o).getTableTokenName().trim().equals(table))
        out.addElement(o);
    return out;
  }

  /** The tables of the select fields, each once, in order of first use. */
  public Vect getListTableTokens()
  {
    // contains keeps only the first occurrence, so fields A.x, B.y, A.z give [A, B].
    Vect tables = new Vect();
    for (Object o : selectFields)
    {
      String table = ((TWGDbQueryField)o).getTableTokenName().trim();
      if (!tables.contains(table))
        tables.addElement(table);
    }
    return tables;
  }

  /**
   * Adds the select fields on the table to tableFields and returns their column ids, taken from
   * columnIds, which holds one id per selected column with "*" counting every column of its
   * table; null when the table has no select field.
   */
  public int[] getFieldsByTable(String table, Vect columnIds, Vector tableFields) throws TWGDbException
  {
    Vector<Object> ids = new Vector<Object>();
    // next is the index in columnIds where the current field's ids start, and it advances for
    // every field, matched or not. For example, with A.x, B.*, A.y and a table B of 3 columns,
    // there are ids 0 to 4, and table A takes positions 0 and 4.
    int next = 0;
    for (Object o : selectFields)
    {
      TWGDbQueryField f = (TWGDbQueryField)o;
      String tableToken = f.getTableTokenName().trim();
      // A "*" field spans every column of its table, so its table is looked up even when it is not
      // the one asked for. A columnIds shorter than the total makes subList throw
      // IndexOutOfBoundsException.
      int n = f.getColumnTokenName().trim().equals("*") ? TWGDatabaseTable.getTable(tableToken).getNumberOfColumns() : 1;
      if (tableToken.equals(table))
      {
        tableFields.addElement(f);
        ids.addAll(columnIds.subList(next, next + n));
      }
      next += n;
    }
    if (ids.isEmpty())
      return null;
    int[] out = new int[ids.size()];
    for (int i = 0; i < out.length; i++)
      out[i] = ((Integer)ids.get(i)).intValue();
    return out;
  }

  public String getDatabaseName() { return databaseName; }
  public String getUserId() { return userId; }
  public void setUserId(String userId) { this.userId = userId; }
  public String getGroupName() { return groupName; }
  public void setGroupName(String groupName) { this.groupName = groupName; }
  public String getIdString() { return idString; }
  public void setIdString(String idString) { this.idString = idString; }
  public String getQueryDisplayName() { return displayName; }
  public void setQueryDisplayName(String displayName) { this.displayName = displayName; }
  public String getQueryGraphic() { return graphic; }
  public void setGraphic(String graphic) { this.graphic = graphic; }
  public String getResourceBundleName() { return bundleName; }
  public void setResourceBundleName(String bundleName) { this.bundleName = bundleName; }
  public String getResourceBundleKey() { return bundleKey; }
  public void setResourceBundleKey(String bundleKey) { this.bundleKey = bundleKey; }
  public int getFormat() { return format; }
  public void setFormat(int format) { this.format = format; }
  public boolean getDistinctRows() { return distinctRows; }
  public void setRowDistinct(boolean distinctRows) { this.distinctRows = distinctRows; }
  public boolean getTranslateValues() { return translateValues; }
  public void setTranslateValues(boolean translateValues) { this.translateValues = translateValues; }
  public boolean getDefault() { return isDefault; }
  public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
  public boolean getSavedQuery() { return savedQuery; }
  public void setSavedQuery(boolean savedQuery) { this.savedQuery = savedQuery; }

  public String toString()
  {
    return "TWGDbQueryParms[db=" + databaseName + " select=" + names(selectFields) + " sort=" + names(sortFields)
      + " filter=" + columnFilter + " format=" + format + " id=" + idString + "]";
  }
}
