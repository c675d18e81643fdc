package com.ibm.sysmgmt.persistence.jpa.extensions;

import org.apache.openjpa.jdbc.schema.Column;
import org.apache.openjpa.jdbc.schema.Unique;
import org.apache.openjpa.jdbc.sql.DerbyDictionary;

/**
 * The usmijpa unit's Derby dictionary, for building the data model's schema on Derby.
 * The data model marks the character columns that take double-byte text with the column
 * definition "DBCSEnable"; Derby's VARCHAR holds any Unicode text, so such a column is a VARCHAR
 * of the column's length. Many tables keep their Guid unique under the same unnamed constraint,
 * and Derby wants constraint names unique in the schema, so each name takes its table's name.
 */
public class DataModelDerbyDictionary extends DerbyDictionary {
    public String getTypeName(Column col) {
        if ("DBCSEnable".equalsIgnoreCase(col.getTypeName())) {
            return appendSize(col, varcharTypeName);
        }
        return super.getTypeName(col);
    }

    protected String getUniqueConstraintSQL(Unique unq) {
        String sql = super.getUniqueConstraintSQL(unq);
        String name = unq.getName();
        int at = (name == null) ? -1 : sql.indexOf(name);
        if (at < 0) {
            return sql;
        }
        at += name.length();
        return sql.substring(0, at) + "_" + unq.getTable().getName() + sql.substring(at);
    }
}
