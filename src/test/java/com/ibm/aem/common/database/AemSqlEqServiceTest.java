/*
 * Checks that the Oracle dialect upper-cases a create-table statement and turns only the int
 * column type into NUMBER(10), leaving integer as INTEGER.
 */
package com.ibm.aem.common.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AemSqlEqServiceTest {

    @Test
    public void forOracleOnlyTheIntTypeItselfBecomesANumber() {
        String sql = new AemSqlEqService(AemSqlEqService.DBproviders.TYPE_ORACLE)
                .getSqlEqStmt("create table t (id int, pos integer, constraint pk primary key (id))");
        assertEquals("CREATE TABLE T (ID  NUMBER(10), POS INTEGER, CONSTRAINT PK PRIMARY KEY (ID))", sql);
    }
}
