package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.monitor.TWGMonAttributePath;

import java.util.Vector;

/**
 * Issues handles. Validates handles.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" + 
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "IBM Corp.\n\n\n")
public abstract class Handle
{
  /**
   * Handle layout is PREFIX|systemId|path|retType|. so make(12,"1.3.6",1023) gives
   * "RN|12|1.3.6|1023|." and a valid handle splits into exactly five fields.
   */
  private final static String DELIMITER ="|";
  private final static String PREFIX    ="RN";

  /**
   * Creates a handle string.
   * @param systemId system identifier
   * @param ap An attribute path.
   * @return A new RMON network instance handle.
   */
  public static String make(long systemId,TWGMonAttributePath ap)
  { return make(systemId,RmonUtil.pathToString(ap));
  } // of

  /**
   * Creates a handle string
   * @param systemId system identifier
   * @param ap An attribute path.
   * @param retType returned type
   * @return A new RMON network instance handle.
   */
  public static String make(long systemId,TWGMonAttributePath ap,int retType)
  { return make(systemId,RmonUtil.pathToString(ap),retType);
  } // of

  /**
   * Creates a handle string
   * @param systemId system identifier
   * @param ap An oid.
   * @return A new RMON network instance handle.
   */
  public static String make(long systemId,String ap)
  { return make(systemId,ap,1023);
  } // of

  /**
   * Creates a handle string
   * @param systemId system identifier
   * @param ap An oid.
   * @param retType ask the agent to return this type
   * @return A new RMON network instance handle.
   */
  public static String make(long systemId,String ap,int retType)
  { return PREFIX+DELIMITER+systemId+DELIMITER+ap+DELIMITER+retType+DELIMITER+'.';
  } // of

  /**
   * Change type for the handle.
   * @param handle existing handle
   * @param type new type to be returned
   * @return a handle with a new type
   * @throws ProgramErrorException bad handle
   */
  public static String setType(String handle,int type)
  throws ProgramErrorException
  { Vector v=parse(handle);
    // Field 3 is the return type; parse has already checked that there are five fields, so this
    // index exists.
    v.setElementAt(""+new Integer(type),3);
    // The fields are rejoined with the same delimiter, so the result parses again, including the
    // trailing "." field.
    return GpUtil.v2s(v,DELIMITER);
  } // of

  /**
   * Change type for the handle.
   * @param handles existing handles
   * @param type new type to be returned
   * @return handles with a new type
   */
  public static String[] setType(String[] handles,int type)
  { String[] result=new String[handles.length];
    // A handle that fails to parse is copied through unchanged, so the result always has the same
    // length and order as the input.
    for(int i=0; i<handles.length; i++)
    { try
      { result[i]=setType(handles[i],type);
      }
      catch(ProgramErrorException e)
      { result[i]=handles[i];
      } // of try
    } // of for
    return result;
  } // of

  /**
   * Validates a handle
   * @param handle Handle to validate.
   * @return true if handle is valid.
   */
  public static boolean isValid(String handle)
  { try
    { parse(handle);
      // Only whether parsing succeeds matters here; the fields themselves are thrown away.
      return true;
    }
    catch(ProgramErrorException e)
    { return false;
    } // of try
  } // of

  /**
   * Validates a parsed handle
   * @param handle Parsed handle to validate.
   * @return true if the handle is valid.
   */
  private static boolean isValid(Vector handle)
  { return handle.size()==5&&handle.elementAt(0).equals(PREFIX)&&handle.elementAt(4).equals(".");
  } // of

  /**
   * Extracts an id field
   * @param handle Handle to parse.
   * @return The id from the handle
   * @throws ProgramErrorException if the handle is not valid or if its value is invalid.
   */
  public static long getId(String handle)
  throws ProgramErrorException
  { long id=-1;
    // parse checks only the structure; a five-field handle with a non-numeric id passes it and is
    // rejected just below.
    java.util.Vector v=parse(handle);
    try
    { id=Long.parseLong((String)v.elementAt(1));
    }
    catch(NumberFormatException e)
    { throw new ProgramErrorException("Bad monitor object id ");
    } // of try
    return id;
  } // of

  /**
   * Extracts an id field
   * @param handle Handle to parse.
   * @return The ID from the handle or -1 if the format is not valid.
   */
  public static long getGoodId(String handle)
  { long id=-1;
    // Both structural and numeric failures give -1, so a handle that really carries id -1 looks
    // the same as a bad one.
    try
    { java.util.Vector v=parse(handle);
      id=Long.parseLong((String)v.elementAt(1));
    }
    catch(ProgramErrorException e)
    { ;
    }
    catch(NumberFormatException e)
    { ;
    } // of try
    return id;
  } // of

  /**
   * Extracts a path field
   * @param handle Handle to parse.
   * @return The context part of the handle
   * @throws ProgramErrorException if the handle is not valid or if its value is invalid.
   */
  public static String getPath(String handle)
  throws ProgramErrorException
  { return (String)parse(handle).elementAt(2);
  } // of

  /**
   * Extracts a path field without validating the handle.
   * @param handle Handle to parse.
   * @return The path part of the handle.
   */
  public static String getGoodPath(String handle)
  { return (String)parseGood(handle).elementAt(2);
  } // of

  /**
   * Parses a handle
   * @param handle Handle to parse.
   * @return The Vector containing the parsed handle.
   * @throws ProgramErrorException if the handle is not valid or if its value is invalid.
   */
  private static Vector parse(String handle)
  throws ProgramErrorException
  { Vector v=parseGood(handle);
    // The fields must number exactly five, start with PREFIX and end with "." so a path containing
    // the delimiter fails this check.
    if(!isValid(v))
    { throw new ProgramErrorException("Invalid handle: "+handle);
    } // of
    return v;
  } // of

  /**
   * Parses a handle
   * @param handle Handle to parse.
   * @return The Vector containing the parsed handle.
   */
  private static Vector parseGood(String handle)
  { return GpUtil.s2v(handle,DELIMITER);
  } // of

} // of class
