package com.syrerio.snmp;

/** An SNMPv1 request or response. */
public class SnmpPDU extends SnmpMetaPDU
{
  /** 0 get, 1 get-next, 2 response, 3 set, 4 get-bulk, 5 inform, 6 trap, 7 report. */
  public int operation;
  /** The request id: matches a response to its request. */
  public int correlator;
  /** The error status; 100 marks a request that got no answer. */
  public int errorStatus;
  public int errorIndex;

  private static final String[] OPERATIONS = {"GET", "GETNEXT", "RESPONSE", "SET", "GETBULK", "INFORM", "TRAP", "REPORT"};
  private static final String[] ERRORS = {"noError", "tooBig", "noSuchName", "badValue", "readOnly", "genErr",
    "noAccess", "wrongType", "wrongLength", "wrongEncoding", "wrongValue", "noCreation", "inconsistentValue",
    "resourceUnavailable", "commitFailed", "undoFailed", "authorizationError", "notWritable", "inconsistentName"};

  public SnmpPDU() { version = 0; }

  public static String getErrorStatusString(int status)
  {
    if (status == 100) return "timeout";
    return status >= 0 && status < ERRORS.length ? ERRORS[status] : "error " + status;
  }

  public String getErrorStatusString() { return getErrorStatusString(errorStatus); }

  public String getOperationString()
  {
    return operation >= 0 && operation < OPERATIONS.length ? OPERATIONS[operation] : "operation " + operation;
  }
}
