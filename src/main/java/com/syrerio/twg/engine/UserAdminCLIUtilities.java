/*
 * Collects the outcome of privilege lookups for user administration CLI commands and turns
 * recorded errors into localized messages and an exit code. The static lookups build a fresh
 * instance, adding resolved privilege tokens to one list and unresolved entries to the error list
 * as code and target pairs. processPkgOutputCodes or processErrors then writes one stderr message
 * per privilege-not-found error and returns 63 when any were written, else 0.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright("")

/**
 * CLI utilities for user administration
 */
public final class UserAdminCLIUtilities
{
   /**
    * The name of the language resource bundle for this package.
    */
   private static final String LanguageBundle = 
   "com.syrerio.twg.engine.CLIUserBundleNLS";


   /**
    * Error code indicating a privilege was not found.
    */
   public static final int ERR_PRIV_NOT_FOUND_INT = 107;
   /**
    * Boxed form of the code stored in error entries; processErrors unboxes it and matches on
    * ERR_PRIV_NOT_FOUND_INT.
    */
   public static final Integer ERR_PRIV_NOT_FOUND =
   new Integer(ERR_PRIV_NOT_FOUND_INT);
   
   
   /**
    * Each entry is an Object[] of {Integer code, String target}; toString and processErrors cast
    * entries back to that shape.
    */
   List errorList = new ArrayList();

   List warningList = new ArrayList();

   /**
    * Holds TWGPrivToken objects in the order they were resolved.
    */
   List privList = new ArrayList();

   boolean processingFailed = false;

   public UserAdminCLIUtilities() {}
   
   /**
    * The error constructors record one entry and mark processing as failed; the one-argument form
    * uses an empty target.
    */
   public UserAdminCLIUtilities(Integer errorCode)
   {        
      errorList.add(new Object[] {errorCode, ""});
      processingFailed = true;                
   }
   
   public UserAdminCLIUtilities(Integer errorCode, String target)
   {
      errorList.add(new Object[] {errorCode, target});
      processingFailed = true;        
   }
   
   /**
    * Unlike the error constructors, addError and addWarning leave processingFailed unchanged.
    */
   public void addError(Integer errorCode, String errorTarget)
   {
      errorList.add(new Object[] {errorCode, errorTarget});
   }
   
   public void addWarning(Integer warningCode, String warningTarget)
   {
      warningList.add(new Object[] {warningCode, warningTarget});
   }   


   public void addPrivilege(TWGPrivToken priv)
   {
      privList.add(priv);
   }   

   public List getErrorList() { return errorList; }
   public List getWarningList() { return warningList; }
   public List getPrivilegeList() { return privList; }

   void setProcessingFailed(boolean _processingFailed)
   {        
      processingFailed = _processingFailed;        
   }

   public boolean getProcessingFailed()

   {        
      return processingFailed;        
   }

   /**
    * Only errors and warnings are printed; the privilege list is left out.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append("Error List:\n");
      
      for (int i=0; i<errorList.size(); i++)
      {
         Object[] err = (Object[])errorList.get(i);
         sb.append("Error Code = ");
         sb.append(err[0]);
         sb.append("--Error Target = " + err[1]);
         sb.append("\n");                
      }
      sb.append("Warning List:\n");
      
      for (int i=0; i<warningList.size(); i++)
      {
         Object[] war = (Object[])warningList.get(i);
         sb.append("Warning Code = ");
         sb.append(war[0]);
         sb.append(" Warning Target = " + war[1]);
         sb.append("\n");
      }
      return sb.toString();        

   }

   /**
    * Collects every known privilege token.
    */
   public static UserAdminCLIUtilities getAllPrivileges()
   {
      UserAdminCLIUtilities outputs =
      new UserAdminCLIUtilities();

      // Each token ID is resolved again by findPrivToken; IDs that resolve to null are skipped
      // without adding an error.
      StringValueSet privTokenIDs = TWGPrivToken.getTokenIDs();
      int len = privTokenIDs.Length();

      for( int i=0; i < len; i++ )
      {
         TWGPrivToken tok =
         TWGPrivToken.findPrivToken(privTokenIDs.GetValue(i));
         if( tok != null )
            outputs.addPrivilege(tok);
      }

      return outputs;
   }

   /**
    * Looks up the privileges named in a delimited list.
    */
   public static UserAdminCLIUtilities getPrivilegesByList(String privList, Locale loc)
   {
      TWGRas.debugH(4L,
                    "UserAdminCLIUtilities.getPrivilegesByList() " +
                    "privList=" + privList);

      // Splits the single string into entries and delegates to the array overload, so both
      // overloads resolve entries the same way.
      String[] privListArray = CLIUtilities.parseDelimitedList(privList);
      
      // The joined debug text is built only when high-detail tracing is on; entries are
      // concatenated with no separator.
      if (TWGRas.isDebugEnabledH(4L))
      {
         String out = "";
         
         for (int i = 0; i < privListArray.length; i++) 
            out += privListArray[i];
         TWGRas.debugH(4L,
                       "UserAdminCLIUtilities.getPrivilegesByList() " +
                       out);
      }

      return getPrivilegesByList( privListArray, loc );
   }

   /**
    * Looks up privileges by token ID or by hexadecimal object ID prefixed with "0x";
    * entries that cannot be resolved are recorded as errors.
    */
   public static UserAdminCLIUtilities getPrivilegesByList(String[] privList, Locale loc)
   {
      TWGRas.debugH(4L,
                    "UserAdminCLIUtilities.getPrivilegesByList()");

      UserAdminCLIUtilities outputs =
      new UserAdminCLIUtilities();


      for (int i=0; i<privList.length; i++)
      {
         String id = privList[i];
         // The prefix test is case-sensitive, so an entry such as 0X1A falls through to the token
         // ID lookup below.
         if (id.startsWith("0x"))
         {
            id = id.substring(2);
            TWGPrivToken tok = null;

            try
            {
               // For example, 0x1A leaves 1A, which is parsed as 26 and looked up as object ID 26.
               // An empty remainder (just 0x), non-hex digits or a value above 7FFFFFFFFFFFFFFF
               // throw NumberFormatException and become an error.
               long oid = Long.parseLong(id, 16);
               TWGObject twgobj = TWGObject.FindObject(oid);
               if (twgobj == null)
               {
                  TWGRas.debugH(4L,
                                "UserAdminCLIUtilities.getPrivilegesByList " +
                                "oid not found " + privList[i]);

                  // Errors record the entry as typed, including the 0x prefix, so messages show
                  // what the user entered.
                  outputs.addError(
                  ERR_PRIV_NOT_FOUND, privList[i]);

               }
               else if (twgobj instanceof TWGPrivToken)
               {
                  tok = (TWGPrivToken)twgobj;
                  outputs.addPrivilege(tok);
               }
               else
               {
                  // An object that exists but is not a privilege token is reported with the same
                  // not-found code.
                  TWGRas.debugH(4L,
                                "UserAdminCLIUtilities.getPrivilegesByList " +
                                "object not a privilege: " + privList[i]);

                  outputs.addError(
                  ERR_PRIV_NOT_FOUND, privList[i]);

               }
            }
            catch (NumberFormatException e)
            {
               TWGRas.debugH(4L,
                             "UserAdminCLIUtilities.getPrivilegesByList " +
                             "NFE " + privList[i]);

               outputs.addError(
               ERR_PRIV_NOT_FOUND, privList[i]);

            }
         }
         else
         {
            TWGPrivToken tok = TWGPrivToken.findPrivToken(id);
            if (tok != null)
               outputs.addPrivilege(tok);
            else
            {
               TWGRas.debugH(4L,
                             "UserAdminCLIUtilities.getPrivilegesByList " +
                             "id not found:" + id);

               outputs.addError(
               ERR_PRIV_NOT_FOUND, privList[i]);

            }
         }
      }
      return outputs;
   }


   public static int processPkgOutputCodes(UserAdminCLIUtilities pkg,
                                           Writer stdout, Writer stderr,
                                           boolean verbose, Locale loc) throws IOException
   {
      int rc = processErrors(pkg, verbose, stderr, loc);
      // Flushing makes the messages written by processErrors reach the stream before the exit code
      // is returned.
      stderr.flush();

      // stdout and the verbose flag are not used

      return rc;
   }


   /**
    * Writes a message to stderr for each recorded error and returns the exit code.
    */
   public static int processErrors(UserAdminCLIUtilities pkg,
                                   boolean verbose,
                                   Writer stderr, Locale loc) throws IOException
   {
      int rc = 0;
      if (pkg.getErrorList().size() > 0)
      {
         List eList = pkg.getErrorList();
         for (int i=0; i<eList.size(); i++)
         {
            String msg;
            Object[] err = (Object[])eList.get(i);
            int errCode = ((Integer)err[0]).intValue();
            // Only ERR_PRIV_NOT_FOUND_INT produces a message; any other code is ignored and leaves
            // rc as it was. For example, two not-found entries write two messages and return 63,
            // while a list holding only other codes returns 0.
            switch (errCode)
            {
            case ERR_PRIV_NOT_FOUND_INT:
               // The entry's target is passed as the argument for the localized
               // exec.err.PrivNotFound text in the given locale.
               msg = CLIUtilities.getString(LanguageBundle,
                                            "exec.err.PrivNotFound",
                                            new String[] {err[1].toString()},
                                            loc);

               stderr.write(msg);
               rc = 63;
               break;

            default:
            }
         }
      }
      return rc;
   }
}
