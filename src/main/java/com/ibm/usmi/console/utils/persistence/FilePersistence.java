/*
 * Stores XML documents as UTF-8 files under a storage root read once from the console
 * configuration. Each of the four data methods first calls retrieveFileRoot, which fills the
 * static storageRoot shared by all instances and creates its directories, then builds the path
 * storageRoot/[user_]id.xml and uses isWithinStorageRoot to reject any path whose canonical form
 * lies outside that root. checkData reports the file's modification time, retrieveDomDocument
 * parses the file into a DOM Document with a pooled builder, saveDomDocument replaces the file
 * with a serialized Document, and deleteDocument removes it. Root and path failures are thrown as
 * MessageException by the three document methods but come back as a 0 timestamp from checkData.
 */
package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.console.utils.EsmConsoleConfiguration;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilder;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
     * The FilePersistence class provides a reading and writing File utility.
     *
     */
public class FilePersistence implements IPersistence
{
    static public final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";


    /**
     * Source name attached to every log event this class emits.
     */
    private static final String className = "FilePersistence"; 
   
   /**
    * Subdirectory appended to the configured data directory to form storageRoot.
    */
   private static String PERSISTENCE_STORAGE = "persistence";

   /**
    * Static flag shared by all instances: once true, retrieveFileRoot skips the configuration
    * lookup for the rest of the class's life.
    */
   private static boolean retrievedRoot = false;

   /**
    * Stays "/" until retrieveFileRoot succeeds; then dataDir plus separator plus "persistence", so
    * /var/data becomes /var/data/persistence. isWithinStorageRoot tests against this value, so the
    * root must be loaded before any path check.
    */
   private static String storageRoot = "/";

   /**
   * Creates a new instance of FilePersistence
   */
   public FilePersistence()  
   {
       if (Jsr47Log.logger.isTraceEnabled())
       {
          Jsr47Log.logger.trace(new TextLogEvent(className, "ctor",
                     "Creating new FilePersistence"));
       }
   }


   /**
    * @param fileRoot - String
    */
   public void setFileRoot(String fileRoot)
   {
       
   }


   /**
   * Resolves the storage root from the console configuration once and
   * creates the directories if needed.
   * @return false if the storage root could not be retrieved
   */
   private static synchronized boolean retrieveFileRoot() throws MessageException
   {
       final String methodName = "retrieveFileRoot";

       final Object[] methodParms = new Object[]{};

       // Stays true on a cached root, so later calls cost only the class lock and the flag test.
       boolean status = true;
       
       try
       {
           // The method is synchronized on the class, so concurrent first calls read the
           // configuration and create the directories only once.
           if(!retrievedRoot)
           {
                if (Jsr47Log.logger.isDebugEnabled())
                {
                   Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                "Calling retrieveAppDataStorage"));
                }
                //retrieve storage area from the console configuration
                String dataDir = EsmConsoleConfiguration.getConfiguration().retrieveDataStorageLocation();

                if (Jsr47Log.logger.isDebugEnabled())
                {
                   Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                "Done retrieveAppDataStorage: " + dataDir));
                }

                // mkdirs, which also creates parents, is called for the data directory and then
                // for the persistence subdirectory when each is missing.
                File path = new File(dataDir);

                if(!path.exists())
                {
                   path.mkdirs();
                }

                // Set before storageRoot is built; from here on later calls return true without
                // rereading the configuration, even if the directories are later removed.
                retrievedRoot = true;
                
                storageRoot = dataDir +
                              File.separatorChar +
                              PERSISTENCE_STORAGE;

                File storageFile = new File(storageRoot);
                
                if(!storageFile.exists())
                {
                   storageFile.mkdirs();
                }

                if (Jsr47Log.logger.isDebugEnabled())
                {
                   Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                "Setting storageRoot: " + storageRoot));
                   Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
                }
           }
       }
       catch (java.lang.RuntimeException re)
       {
          // Only runtime exceptions are caught; a failure before retrievedRoot is set leaves it
          // false, so the next call retries the lookup, and the caller sees false.
          Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                   "Problem retrieving root storage - probably config session problem - very bad"));

          status = false;
       }
       
       return status;
   }

   /**
   * Checks that the given file lies within the storage root.
   * @return true if the file resolves to a location under the storage root
   */
   private static boolean isWithinStorageRoot(File file)
   {
       try
       {
           // Canonical paths resolve '..' segments and symbolic links before the prefix test: id
           // ../x yields storageRoot/../x.xml, which resolves to the data directory and fails the
           // test.
           String root = new File(storageRoot).getCanonicalPath();
           // The trailing separator stops a sibling that shares the prefix from passing: with root
           // /d/persistence, /d/persistence2/a.xml does not start with /d/persistence/.
           if (!root.endsWith(File.separator))
           {
               root = root + File.separator;
           }
           return file.getCanonicalPath().startsWith(root);
       }
       catch (IOException e)
       {
           // A path that cannot be resolved is treated as outside the root.
           return false;
       }
   }
   



    /**
    * 
    * Returns the last-modified time of the stored file,
    * or 0 if it does not exist
    *
    * @param type
    * @param user
    * @param id
    * @return timeStamp 
    * 
    */
    public long checkData (int type, String user, String id) throws MessageException
    {
        final String methodName = "checkData";

        Object[] params = new Object[]{new Integer(type),
                                                    user,
                                                     id};
         if (Jsr47Log.logger.isTraceEnabled())
         {
             Jsr47Log.logger.trace(new EntryLogEvent(className,
                                            methodName, params));
         }

        long timeStamp = 0l;

        // Must run before the file name is built, because storageRoot is "/" until the root is
        // loaded.
        boolean status = retrieveFileRoot();

        // Unlike the document methods, a root failure here is not thrown; it yields 0, the same as
        // a missing file.
        if(!status)
        {
            if (Jsr47Log.logger.isDebugEnabled())
            {
               Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                "Problem loading root file dir"));
            }

            return 0l;
        }

        //prefix the user name to identify the user's data

        if(user != null)
        {
            //replace any backslashes with underscores
            user = user.replace('\\','_');
            
            id = user + "_" + id;

        }


        //id will be used as the filename
        final String fileName = storageRoot + File.separatorChar + id + ".xml";

         if (Jsr47Log.logger.isDebugEnabled())
         {
            Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                   "Retrieving filename: " + fileName));
         }

        final File file = new File(fileName);
        
        // An id resolving outside the root also reports 0 instead of an error.
        if(!isWithinStorageRoot(file))
        {
            return 0l;
        }

        // lastModified is in milliseconds since the epoch; a missing file leaves timeStamp at 0.
        if(file.exists())
        {
            timeStamp = file.lastModified();
        }

        if (Jsr47Log.logger.isTraceEnabled())
        {
           Jsr47Log.logger.trace(new ExitLogEvent(className, methodName,
                                  "Filename timestamp: " + timeStamp));
        }
        return timeStamp;
    }




    /**
    * Retrieve a DOM Document based on a parametized id.  User data is
    * stored under a user-specific name.
    */
   public Document retrieveDomDocument(int type, String user, String id)
             throws MessageException
   {
        final String methodName = "retrieveDomDocument";

        Object[] methodParms = new Object[]{new Integer(type),
                                                    user,
                                                     id};
        if (Jsr47Log.logger.isTraceEnabled())
         {
             Jsr47Log.logger.trace(new EntryLogEvent(className,
                                            methodName, methodParms));
         }

       // Remains null when no file exists, so a null return means nothing has been saved under
       // this id.
       Document document = null;

       boolean status = retrieveFileRoot();

       if(!status)
       {
           if (Jsr47Log.logger.isDebugEnabled())
           {
               Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                "Problem loading root file dir"));
           }

          // A root failure is thrown rather than returning null, so callers can tell it apart from
          // a document that was never saved.
          GlobalizedMessage docMsg = new GlobalizedMessage
              ("MESSAGE_PERSISTENCE_PROBLEM",
               "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "");
          docMsg.m_isDisplayable = true;
          
          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
          throw new MessageException(docMsg);
       }


       //prefix the user name to identify the user's data

       if(user != null)
       {
           //replace any backslashes with underscores
           user = user.replace('\\','_');
           
           id = user + "_" + id;

       }

       final String fileName = storageRoot + File.separatorChar + id + ".xml";

       final File file = new File(fileName);

       // An id whose path escapes the root throws instead of reading outside it.
       if(!isWithinStorageRoot(file))
       {
          GlobalizedMessage docMsg = new GlobalizedMessage
              ("MESSAGE_PERSISTENCE_PROBLEM",
               "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "");
          docMsg.m_isDisplayable = true;

          throw new MessageException(docMsg);
       }

       // When the file is missing the read is skipped and null is returned.
       if(file.exists())
       {

           FileReader fr = null;
           
           InputStreamReader isr = null;
           try
           {
			   // Multibyte support: read the file as UTF-8
			   isr = new InputStreamReader(new FileInputStream(fileName), "UTF-8");

               // The builder comes from a shared pool and is handed back after the parse.
               final DocumentBuilder builder = Utilities.borrowDocumentBuilder();

               try
               {
			       // Parsing from a character stream means the parser reads the characters decoded
			       // as UTF-8 above rather than detecting the encoding from the file's bytes.
			       document = builder.parse(new InputSource(isr));
               }
               finally
               {
                   // Returned in finally so a parse failure does not keep the pooled builder out
                   // of the pool.
                   Utilities.returnDocumentBuilder(builder);
               }
           } 
		  
           catch(Exception e)
           {
              // Any Exception, whether from opening, decoding or parsing, is logged and rethrown
              // as MessageException with the cause attached.
              Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                              "Problem reading in the persistence file"));
              Jsr47Log.logger.debug(new ExceptionLogEvent(className,
                                           methodName), e);

              GlobalizedMessage docMsg = new GlobalizedMessage
                  ("MESSAGE_PERSISTENCE_PROBLEM",
                   "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 5, "");
              docMsg.m_isDisplayable = true;
              
              throw new MessageException(docMsg, e);
           }
           finally
           {
               if(fr != null)
               {
                   try
                   {
                       fr.close();
                   }
                   catch(IOException e)
                   {
                      
                   }
               }
               // Closing the reader also closes the FileInputStream it wraps; a close failure is
               // ignored, since the document is already parsed or an exception is already
               // propagating.
               if(isr != null)
               {
                   try
                   {
                       isr.close();
                   }
                   catch(IOException e)
                   {
                      
                   }
               }
           }
       }
  
       if (Jsr47Log.logger.isTraceEnabled())
       {
          Jsr47Log.logger.trace(new ExitLogEvent(className, methodName));
       }


       return document;

   }

   
   /**
    * Writes the Document as the file for the user-prefixed id after the same root and path checks
    * as retrieveDomDocument; every failure is thrown as MessageException.
    */
   public void saveDomDocument(int type, String user, String id,
                               Document document) throws MessageException
   {
       final String methodName = "saveDomDocument";
       
       Object[] methodParms = new Object[]{new Integer(type),
                                                    user,
                                                     id};
       if (Jsr47Log.logger.isDebugEnabled())
       {
            Jsr47Log.logger.debug(new EntryLogEvent(className,
                                            methodName, methodParms));
       }
       

       // The root must be loaded before the file name below is built; a failure throws.
       boolean status = retrieveFileRoot();

       if(!status)
       {
           if (Jsr47Log.logger.isDebugEnabled())
           {
              Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                               "Problem loading root file dir"));
           }


          GlobalizedMessage docMsg = new GlobalizedMessage
              ("MESSAGE_PERSISTENCE_PROBLEM",
               "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "");
          docMsg.m_isDisplayable = true;
          
          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));

          throw new MessageException(docMsg);
       }


       //prefix the user name to identify the user's data

       if(user != null)
       {
           //replace any backslashes with underscores
           user = user.replace('\\','_');
           
           id = user + "_" + id;
       }


       //id will be used as the filename
       final String fileName = storageRoot + File.separatorChar + id + ".xml";

        if (Jsr47Log.logger.isDebugEnabled())
        {
           Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                 "File name: " + fileName));
        }
       final File file = new File(fileName);

       if(!isWithinStorageRoot(file))
       {
          GlobalizedMessage docMsg = new GlobalizedMessage
              ("MESSAGE_PERSISTENCE_PROBLEM",
               "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "");
          docMsg.m_isDisplayable = true;

          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));

          throw new MessageException(docMsg);
       }

       try
       {
           // The old file is removed before writing begins, so if serialization fails no earlier
           // version remains, only a new partial file or none.
           if (file.exists())
           {
               file.delete();
           }
       }
       catch(java.lang.RuntimeException re)
       {
          // File.delete reports failure by returning false; this catch only sees runtime
          // exceptions such as SecurityException, and writing proceeds either way.
          Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                  "Couldn't delete the file - might not be there: " + fileName));
       }

       PrintWriter writer = null;
       
       try
       {
          // Use an outputstream to force UTF-8 encoding
          OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
         
          writer = new PrintWriter(out);
          
          // The serializer walks the whole Document and writes it through the UTF-8 writer using a
          // default OutputFormat.
          final XMLSerializer ser = new XMLSerializer(writer,
                                                      new OutputFormat());
          ser.serialize(document);
          // The writer swallows I/O errors (a full disk, for example); they are read back here.
          writer.close();
          // checkError is read after close so errors raised while close flushes the buffer are
          // caught too.
          if (writer.checkError())
          {
              throw new IOException("Problem writing to persistence file");
          }
       }
       catch(Exception e)
       {
           // Errors from opening, encoding, serializing or the checkError test all arrive here and
           // leave as MessageException with the cause.
           Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                             "Problem writing to persistence file"));
           Jsr47Log.logger.debug(new ExceptionLogEvent(className,
                                       methodName), e);

           GlobalizedMessage docMsg = new GlobalizedMessage
               ("MESSAGE_PERSISTENCE_PROBLEM",
                "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "");
           docMsg.m_isDisplayable = true;
           Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
           
           throw new MessageException(docMsg, e);
       }
       finally
       {
           // On success the writer is already closed and a second close does nothing; this block
           // closes it when serialization threw first.
           if(writer != null)
           {
               writer.flush();
               writer.close();
           }
           
       }
       
       if (Jsr47Log.logger.isDebugEnabled())
       {
          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
       }


   }

    /**
     * Removes the file for the user-prefixed id after the same root and path checks as
     * saveDomDocument; a missing file is not an error.
     */
    public void deleteDocument(int type, String user, String id)
        throws MessageException
    {
        final String methodName = "deleteDocument";
       
       final Object[] methodParms = new Object[]{new Integer(type),
                                                    user,
                                                     id};
       if (Jsr47Log.logger.isDebugEnabled())
       {
            Jsr47Log.logger.debug(new EntryLogEvent(className,
                                            methodName, methodParms));
       }
       

       boolean status = retrieveFileRoot();

       if(!status)
       {
           if (Jsr47Log.logger.isDebugEnabled())
           {
              Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                               "Problem loading root file dir"));
           }


          GlobalizedMessage docMsg = new GlobalizedMessage
              ("MESSAGE_PERSISTENCE_PROBLEM",
               "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "");
          docMsg.m_isDisplayable = true;
          
          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));

          throw new MessageException(docMsg);
       }


       //prefix the user name to identify the user's data

       if(user != null)
       {
           //replace any backslashes with underscores
           user = user.replace('\\','_');
           
           id = user + "_" + id;
       }


       final String fileName = storageRoot + File.separatorChar + id + ".xml";

        if (Jsr47Log.logger.isDebugEnabled())
        {
           Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                                 "File name: " + fileName));
        }
       final File file = new File(fileName);

       // A path escaping the root throws, so this method deletes nothing outside the storage
       // directory.
       if(!isWithinStorageRoot(file))
       {
          GlobalizedMessage docMsg = new GlobalizedMessage
              ("MESSAGE_PERSISTENCE_PROBLEM",
               "com.ibm.msc.web.console.lang.ConsoleResourceBundle", 4, "");
          docMsg.m_isDisplayable = true;

          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));

          throw new MessageException(docMsg);
       }

       try
       {
           // Skipped when no file exists, so deleting twice succeeds both times.
           if (file.exists())
           {
               file.delete();
           }
       }
       catch(java.lang.RuntimeException re)
       {
          // Runtime exceptions from delete are only logged; the method still returns normally.
          Jsr47Log.logger.debug(new TextLogEvent(className, methodName,
                  "Couldn't delete the file - might not be there: " + fileName));
       }

       
       if (Jsr47Log.logger.isDebugEnabled())
       {
          Jsr47Log.logger.debug(new ExitLogEvent(className, methodName));
       }

    }
    
}
