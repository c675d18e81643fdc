/*
 * Turns a SQLException and every exception chained behind it through getNextException into one
 * line of text. For each link it appends the message with line endings normalised, the SQL state
 * and the vendor error code, and it flags links that have neither a state nor a code. The joined
 * text is then passed through filterOutBadChars with tab, carriage return and line feed. When
 * database tracing is on, the raw exception and the final text are both logged.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.sql.SQLException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")



public class TWGDbSqlExceptionHandler {
    private final static int[]
            BAD_CHARS = new int[]{0x0009, 0x000D, 0x000A};

    // Not instantiable; only static helpers
    private TWGDbSqlExceptionHandler() {
    }   // end private constructor: TWGDbSqlExceptionHandler()

    static String processSQLException(SQLException sqlException) {
        if (TWGRas.isTraceDATABASE) {
            TWGRas.debug(2L, "TWGDbSqlExceptionHandler.processSQLException: " +
                    TWGDbDisplayUtilities.processGenericException(sqlException));
        }// end if (TWGRas.isTraceDATABASE)

        StringBuffer sb = new StringBuffer();

        // Example for one link with message x, state 42000 and code -204: the text is SqlMessage:
        // x, SqlState: 42000 and SqlErrorCode: -204, each followed by four spaces. A null state is
        // appended as the text null.
        for (; sqlException != null; sqlException = sqlException.getNextException()) {

            String sqlExceptionMessage = sqlException.getMessage();

            sb.append("SqlMessage: ");
            if (sqlExceptionMessage != null) {
                sb.append(TWGDbDisplayUtilities.convertCrLfToLfAndCrToLf(sqlExceptionMessage));
            } // end if-else (sqlExceptionMessage != null)
            else { // sqlExceptionMessage is null
                sb.append("null");
            } // end else from  if-else (sqlExceptionMessage != null)
            sb.append("    ");
            sb.append("SqlState: ");
            sb.append(sqlException.getSQLState());
            sb.append("    ");

            sb.append("SqlErrorCode: ");
            sb.append(sqlException.getErrorCode());
            sb.append("    ");

            // A null state together with code 0 gives no way to identify the error, so the text
            // says so explicitly.
            if ((sqlException.getSQLState() == null) &&
                    (sqlException.getErrorCode() == 0)) {
                sb.append("    ");
                sb.append("Undetermined SQL Error");
            } // end if ((sqlException.getSQLState() == null) &&
        } // end for(; sqlException != null; sqlException = sqlException.getNextException())

        String sqlMessage = TWGDbDisplayUtilities.filterOutBadChars(sb.toString(),
                BAD_CHARS);

        if (TWGRas.isTraceDATABASE) {
            TWGRas.debug(2L, "TWGDbSqlExceptionHandler.processSQLException: " +
                    sqlMessage);
        }// end if (TWGRas.isTraceDATABASE)

        return sqlMessage;


    } // end of processSQLException(SQLException sqlException)

} // end of class TWGDbSqlExceptionHandler
