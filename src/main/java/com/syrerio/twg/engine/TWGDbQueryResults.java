package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.Vect;

import java.io.Serializable;

/**
 * The answer to a run query command: the query id and format, with the result set of a join
 * query or the per-table results ({@link TWGDbQueryResult}) of a report query.
 */
public class TWGDbQueryResults implements Serializable
{
  static final long serialVersionUID = 1L;

  private static final int QUERY_ID = 0, FORMAT = 1, RESULT_SET = 2, REPORT = 3;

  private Long queryId;
  private int queryFormat;
  private TWGDbResultSet resultSet;
  private Vect reportResultSet;

  public void setQueryId(Long queryId) { this.queryId = queryId; }
  public void setQueryFormat(int queryFormat) { this.queryFormat = queryFormat; }
  public void setResultSet(TWGDbResultSet resultSet) { this.resultSet = resultSet; }

  /** The rows of a join query; a report query has none. */
  public TWGDbResultSet getResultSet() throws TWGDbException
  {
    if (resultSet == null)
      throw new TWGDbException("Query " + queryId + " of format " + queryFormat + " has no result set");
    return resultSet;
  }

  public void setReportResultSet(Vect reportResultSet) { this.reportResultSet = reportResultSet; }

  /** Adds the results to the command as one output buffer. */
  public void setIntelByteBufferParms(Command cmd) throws TWGDbException
  {
    int parts = reportResultSet == null ? 0 : reportResultSet.size();
    TWGDbIntelRecord r = new TWGDbIntelRecord(REPORT + parts);
    if (queryId != null)
      r.number(QUERY_ID, queryId.longValue());
    r.number(FORMAT, queryFormat);
    if (resultSet != null)
    {
      byte[] rs = resultSet.toRecord().toBytes();
      int at = r.block(RESULT_SET, rs.length);
      System.arraycopy(rs, 0, r.buffer(), at, rs.length);
    }
    for (int i = 0; i < parts; i++)
      ((TWGDbQueryResult)reportResultSet.elementAt(i)).write(r, REPORT + i);
    cmd.AddOutputParm(r.toBytes());
  }
}
