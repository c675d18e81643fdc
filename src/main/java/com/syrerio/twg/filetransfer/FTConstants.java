package com.syrerio.twg.filetransfer;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This file consists of the common constants that are used 
 * by the File Transfer components.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
   public interface FTConstants {
   
  /**
   * Declared as float, so 1.21 is stored as the nearest float value. Comparing it with the double
   * literal 1.21 gives false, so compare against this constant or another float.
   */
  public static final float VERSION_121  = (float)1.21;
  
  /**
   *  Task identifier of the file transfer task.
   */
  public static final String TASK_ID = "Tivoli|TWGFtransTask";
  
  /**
   *  Name of the task that starts the file transfer client.
   */
  public static final String START_AGENT_TASK_NAME = "StartFTClient";
    
  //*************************************************************//
  // These are constants corresponding to the kinds of 
  // file transfer endpoints.
  //*************************************************************//

  /** Identifies a console. */
  public static final int CONSOLE  = 0;  
  
  /** Identifies an agent. */
  public static final int AGENT    = 1;
  
  /** Identifies a server. */
  public static final int SERVER   = 2;
  
  /** Identifies a version 1 server. */
  public static final int V1_SERVER  = 3;
  
  //******************************************************************//
  //  These enumerations correspond to the kinds of file systems.
  //******************************************************************//
  /**  Identifies a system having a (UNIX) directory structure.
    */
  public static final int DIRECTORY_SYSTEM = 0;
  
  /**  Identifies a system having a (WIN32) drive/directory structure.
   */
  public static final int DRIVE_SYSTEM = 1;

  //******************************************************************//
  //  These constants define the various states of a file source.
  //******************************************************************//
  /**
   *  Defines the state of the underlying file source as uninitialized.
   */
  public static final int UNINITIALIZED_FILE_SOURCE  = 0;
  
  /**
   *  Defines the state of the underlying file source as being initialized.
   */
  public static final int INITIALIZING_FILE_SOURCE  = 1;
  
  /**
   *  Defines the state of the underlying file source as initialized
   *  and ready for use.
   */
  public static final int FILE_SOURCE_READY  = 2;
  
  
  /**
   *  Defines the state of the underlying file source as unavailable.
   */
  public static final int FILE_SOURCE_UNAVAILABLE  = 3;
  
  //******************************************************************//
  //  These constants define the request command codes.
  //******************************************************************//

  /**
   * This request is used to retrieve configuration information
   * from the agent.
   */
  public static final int STATELESS_INIT  = 256;
  
  /**
   * This request is used to negotiate operational parameters with
   * the file transfer agent.
   */
  public static final int STATELESS_NEGOTIATE  = 257;
  
  /**
   * This request is used to perform all directory list operations.
   */
  public static final int STATELESS_DIR_LIST  = 258;

  /**
   * This request is used to perform all file list operations.
   */
  public static final int STATELESS_FILE_LIST  = 259;

  /**
   * This request is used to send the contents of a local
   * file to a remote system.
   */
  public static final int STATELESS_SEND_FILE  = 260;

  /**
   * This request is used to obtain the contents of a remote
   * file on a local system.
   */
  public static final int STATELESS_RECV_FILE  = 261;

  /**
   * This request is used to remove files.
   */
  public static final int STATELESS_DELETE_FILE  = 262;

  /**
   * This request is used to retrieve file attributes.
   */
  public static final int STATELESS_GET_ATTRIBS  = 263;

  /**
   * This request is used to retrieve drive information.
   */
  public static final int STATELESS_GET_DRIVE_INFO  = 264;

  /**
   * This request is used to create new directories.
   */
  public static final int STATELESS_MKDIR 	     = 265;

  /**
   * This request is used to remove directories.
   */
  public static final int STATELESS_RMDIR        = 272;

  /**
   * This request is used to clean a remote system directory.
   */
  public static final int STATELESS_CLEANUP_SCAN  = 273;

  /**
   * This request is used to request the transmission of
   * file data to a system.
   */
  public static final int STATELESS_DIRECTED_SEND         = 274;

  /**
   * This request is used to request that a directed file data
   * transmission be stopped.
   */
  public static final int STATELESS_CANCEL_DIRECTED         = 275;

  /**
   * This request is used to obtain the size of a file before getting it.
   */
  public static final int STATELESS_DIRECTED_GET_SIZE     = 276;
  
  /**
   * This request is used to rename a file on the target system.
   */
  public static final int STATELESS_RENAME_FILE     = 277;
  
  /**
   * This request is used to retrieve configuration data from
   * the system registry.
   */
  public static final int STATELESS_GET_REG     = 266;
  
  /**
   * This request is used to retrieve environment data.
   */
  public static final int STATELESS_GET_ENV     = 267;
  
  /**
   * This request is used to request that file data be sent to a client
   */
  public static final int STATELESS_DIRECTED_GET     = 278;
  
  /**
   * This request is used to determine if access to the agent file
   * system is granted.
   */
  public static final int REQUEST_ACCESS     = 279;
  
  /**
   * This request is used to remove any state information maintained
   * for the current authorization.
   */
  public static final int CLEANUP     = 280;
  
  //*****************************************************************//
  // This section contains commands that were added for LONG FILE NAME
  // support.
  //*****************************************************************//
  /**
   * This request is used to send the contents of a local
   * file to a remote system.
   */
  public static final int STATELESS_SEND_FILE2  = 288;

  /**
   * This request is used to obtain the contents of a remote
   * file on a local system.
   */
  public static final int STATELESS_RECV_FILE2  = 289;

  /**
   * This request is used to determine the exact size of the file to transfer before actually getting it.
   */
  public static final int STATELESS_DIRECTED_GET_SIZE2     = 290;
  
  /**
   * This request is used to retrieve file attributes.
   */
  public static final int STATELESS_GET_ATTRIBS2  = 291;

  /**
   * This request is used to clean a remote system directory.
   */
  public static final int STATELESS_CLEANUP_SCAN2  = 292;

  /**
   * This request is used to request that file data be sent to a client.
   */
  public static final int STATELESS_DIRECTED_GET2     = 293;
  
  /**
   * This request is used to request the transmission of file data
   * to a system.
   */
  public static final int STATELESS_DIRECTED_SEND2     = 294;
  
  //******************************************************************//
  //  These are the supported compression types.
  //******************************************************************//
  
  /**
   *  Defines the compression method as NONE.
   */
  public static final short BC_TYPE_UNCOMP  = 0;
  
  /**
   *  Defines the compression method as the java default value.
   */
  public static final int BC_TYPE_DEFAULT_COMPRESSION  = 3;
  
  /**
   *  Defines the compression method as the java best compression value.
   */
  public static final int BC_TYPE_BEST_COMPRESSION  = 4;
  
  /**
   *  Defines the compression method as the java best speed value.
   */
  public static final int BC_TYPE_BEST_SPEED  = 5;
  
     
  //******************************************************************//
  //  These constants define the V1 values.
  //******************************************************************//
  
  /**
   *  Identifies that there was not a failure during the operation.
   */
  static final int V1_SUCCESS                          = 0;
  
  /**
   *  Identifies a generic failure.
   */
  static final int V1_FAILURE                          = 1;  
  
  /**
   *  Identifies that the Read/Write file is too large.
   */
  static final int V1_FILE_TOO_LARGE                   = 4096;
  
  /**
   *  This indicates that the file was not found.
   */
  static final int V1_FILE_NOT_FOUND                   = 4097;
  
  /**
   *  This indicates that an I/O exception occurred.
   */
  static final int V1_IO_EXCEPTION                     = 4098;
  
  /**
   *  This indicates a registry error.
   */
  static final int V1_REGISTRY_ERROR                   = 4099;
  
  
  /**
   *  This is the maximum transferable file size.
   */
  static final long V1_MAX_READ_WRITE_FILE_SIZE           = 1024 * 48;
  
  /**
   *  Indicates that the source system is a drive system.
   */
  static final byte V1_SOURCE_IS_DRIVE_SYSTEM              = 0;

  /**
   *  Indicates that the source system is NOT a drive system.
   */
  static final byte V1_SOURCE_NOT_DRIVE_SYSTEM              = 1;
  
  /**
   *  Name of the version 1 client service node.
   */
  static final String V1_CLIENT_SN_NAME          = "FSClientNode";
  
  /**
   *  Name of the version 1 server service node.
   */
  static final String V1_SERVER_SN_NAME          = "TWGNewFtransTaskServer";
  
  //******************************************************************//
  //  These constants refer to the version 1 file transfer commands.
  //******************************************************************//
  
  /**
   *  Puts data OUT to a remote file system.
   */
  static final int V1_PUT_LOCAL_FILES               = 0x0201;

  /**
   *  Gets files IN from a remote file system.
   */
  static final int V1_GET_REMOTE_FILES              = 0x0202;

  /**
   *  Makes a directory on the remote file system.
   */
  static final int V1_MAKE_LOCAL_DIRECTORY          = 0x0203;

  /**
   *  Gets the file stat information on the remote file system.
   */
  static final int V1_GET_LOCAL_PROPERTIES          = 0x0204;

  /**
   *  Deletes files from the remote file system.
   */
  static final int V1_DELETE_LOCAL_FILES            = 0x0205;

  /**
   *  Determines if a directory exists on the remote file system.
   */
  static final int V1_DOES_DIR_EXIST                = 0x0206;

  /**
   *  Determines if the remote source is a drive system.
   */
  static final int V1_IS_DRIVE_SYSTEM               = 0x0207;

  /**
   *  Gets the drives of the remote file system.
   */
  static final int V1_GET_DRIVES                    = 0x0208;

  /**
   *  Fills in the contents of a directory.
   */
  static final int V1_FILL_DIRECTORY               = 0x0209;

  /**
   *  Determines if the given file exists on the remote file system.
   */
  static final int V1_DOES_FILE_EXIST              = 0x020A;

  /**
   *  Determines if the given path is a directory.
   */
  static final int V1_IS_DIRECTORY                = 0x020E;

  /**
   *  Determines if the given path is absolute.
   */
  static final int V1_IS_ABSOLUTE                  = 0x020F;

  /**
   *  Determines if the given path can be written.
   */
  static final int V1_CAN_WRITE                    = 0x0210;

  /**
   *  Private data value for reading a remote file.
   */
  static final long V1_READ_FILE                              = 0x04;
  
  /**
   *  Private data value for writing a remote file.
   */
  static final long V1_WRITE_FILE                             = 0x05;
  
  //******************************************************************//
  //  These constants define the default transfer session
  //  parameters.
  //******************************************************************//

  /**
   * This field contains the default maximum buffer size for requests 
   */
  public static final int DEFAULT_MAXIMUM_BUFFER_SIZE = 64000;
  
  /**
   * This field contains the default buffer size for requests.
   */
  public static final int DEFAULT_BUFFER_SIZE = 64000;
  
  
  /**
   * This field contains the maximum buffer size for requests.
   */
  public static final int MAXIMUM_BUFFER_SIZE = 64000;
  
  
  /**
   * This field contains the default timeout value for waiting for 
   * file transfer request responses.
   */
  public static final int DEFAULT_TIMEOUT =  120000;
  
  
  /**
   * This field is used to indicate the number of times that a 
   * command will be issued in order to successfully transfer 
   * data. 
   */
  public static final int NUMBER_SEND_RETRIES = 1;
  
  /**
   * This field contains the string used for delimiting between
   * drive designations and real addresses.
   * i.e. c::\ ==> drive c: path \
   */
  public static final String ADDRESS_DELIMITER = "::";
  
  /**
   * This field contains the string used for delimiting between
   * drive designators AND the following file name and/or path 
   * information.
   */
  public static final String DEFAULT_DRIVE_DELIMITER = ":";
  
  /**
   * This field contains the string used for delimiting between
   * individual directory entries in a path.
   */
  public static final String DEFAULT_NAME_DELIMITER = "\\";
  
  /**
   * This field contains the string used for delimiting between
   * individual directory entries in a path or more specifically,
   * between a highest level parent directory/drive and the following
   * directory and/or file name.
   */
  public static final String DEFAULT_PATH_DELIMITER = "\\";
  
  /**
   * This field contains the default root for retrieving
   * information from a file system.
   */
  public static final String  DEFAULT_ROOT = DEFAULT_NAME_DELIMITER;
  
  /**
   * This field contains the default search parameter for directory and
   * file list requests. It contains '*.*' for an unfiltered request.
   */
  public static final String  DEFAULT_SEARCH_STRING = "*.*";
  
  //Service node addresses.
  
  /**
   * This field contains the Service Node name 
   * of file transfer base object
   */
  public static final String TWG_FILE_TRANSFER_BASE  = "FileBase";

  /**
   * This field contains the Service Node name 
   * of the generic service manager.
   */
  public static final String TWG_SERVICE_MANAGER  = "SvcMgr";
  
  /**
   * This field indicates the buffer being sent is at the
   * beginning of a set of transfer buffers.
   */
  public static final short FIRST_CHUNK = 1;
  
  /**
   * This field indicates the buffer being sent is not the
   * beginning nor the end of a set of transfer buffers.
   */
  public static final short MIDDLE_CHUNK = 0;
  
  /**
   * This field indicates the buffer being sent is at the
   * end of a set of transfer buffers.
   */
  public static final short LAST_CHUNK = 2;
  
  /**
   * This field indicates the buffer being sent is at the
   * beginning and end of a set of transfer buffers.
   */
  public static final short ONLY_CHUNK = 3;
  
  
  //******************************************************************//
  //  Registry value types
  //******************************************************************//
  /**  No value type. */
  public static final int REG_NONE                 = 0;
  
  /**  Unicode nul terminated string. */
  public static final int REG_SZ                   = 1;
  
  /**  Unicode nul terminated string, w/environment replacement. */
  public static final int REG_EXPAND_SZ            = 2;
  
  /**  Free form binary. */
  public static final int REG_BINARY               = 3;
  
  /**  32-bit number. */
  public static final int REG_DWORD                = 4;
  
  /**  32-bit number. same as REG_DWORD */
  public static final int REG_DWORD_LITTLE_ENDIAN  = 4;
  
  /**  32-bit number. */
  public static final int REG_DWORD_BIG_ENDIAN     = 5;
  
  /**  Size of a drive information entry.
   */
  public static final int DRIVE_SIZE               = 64;
  
  //******************************************************************//
  //  File transfer base return codes.
  //******************************************************************//
  
  
  /**
   * FILE TRANSFER BASE return code indicating success.
   */
  public static final int FILE_TRANSFER_BASE_SUCCESS  = 0x0000;
  
  /**
   * FILE TRANSFER BASE return code indicating that the target
   * drive space requirement could not be met.
   */
  public static final int FILE_TRANSFER_BASE_INSUFFICIENT_STORAGE  = 0x0003;

  /**
   * FILE TRANSFER BASE return code indicating that the target
   * system is not available.
   */
  public static final int FILE_TRANSFER_BASE_SYSTEM_NOT_AVAILABLE = 0x0013;  
  
  /**
   * FILE TRANSFER BASE return code indicating that a bad parameter 
   * was passed to the target system.
   */
  public static final int FILE_TRANSFER_BASE_INVALID_PARAMETER = 0x0011;    
  
  /**
   * FILE TRANSFER BASE return code indicating that the timeout
   * for a return message from the target system expired.
   */
  public static final int FILE_TRANSFER_BASE_TIME_OUT = 0x002A;  
  
  /**
   * FILE TRANSFER BASE return code indicating that the operation
   * is not authorized.
   */
  public static final int FILE_TRANSFER_BASE_NOT_AUTHORIZED = 0x0012;     
  
  /**
   * FILE TRANSFER BASE return code indicating that a request to
   * create a directory is for a directory that already exists.
   */
  public static final int FILE_TRANSFER_BASE_DIRECTORY_ALREADY_EXISTS = 0x0014;      
  
  /**
   * FILE TRANSFER BASE return code indicating that a file was 
   * requested but it could not be found in the target environment.
   */
  public static final int FILE_TRANSFER_BASE_FILE_NOT_FOUND = 0x0015;      
  
  /**
   * FILE TRANSFER BASE return code indicating an unexpected error.
   */
  public static final int FILE_TRANSFER_BASE_UNEXPECTED_ERROR = 0x2;     
  
  /**
   * FILE TRANSFER BASE return code indicating that a requested
   * directory doesn't exist.
   */
  public static final int FILE_TRANSFER_BASE_DIRECTORY_DOES_NOT_EXIST = 0x0016; 
  
  /**
   * FILE TRANSFER BASE return code indicating that a request to
   * delete a directory is for a directory that contains files and
   * or directories.
   */
  public static final int FILE_TRANSFER_BASE_DIRECTORY_NOT_EMPTY = 0x002F;

  /**
   * FILE TRANSFER BASE return code indicating that a request to
   * delete a directory has failed.
   */
  public static final int FILE_TRANSFER_BASE_RMDIR_FAILED = 0x0030;
  
  /**
   * FILE TRANSFER BASE return code indicating that an attempt to
   * open a target file failed.
   */
  public static final int FILE_TRANSFER_BASE_OPEN_FAILED  = 0x0031;

  /**
   * FILE TRANSFER BASE return code indicating that a request to
   * make a directory failed.
   */
  public static final int FILE_TRANSFER_BASE_MKDIR_FAILED = 0x0032;  
  
  /**
   * FILE TRANSFER BASE return codes indicating that a request to
   * enumerate the contents of a directory has failed due to an
   * invalid directory designator.
   */
  public static final int INVALID_DIR_QUERY1 = 0x000f;    
  /**
   * These share the meaning of INVALID_DIR_QUERY1. The values 0x1A = 26, 0x6C = 108 and 0x6F = 111
   * join 0x0F = 15 as codes for an invalid directory designator, so a check for that failure has
   * to test all four.
   */
  public static final int INVALID_DIR_QUERY2 = 0x001A; 
  public static final int INVALID_DIR_QUERY3 = 0x006C;
  public static final int INVALID_DIR_QUERY4 = 0x006F;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file or directory
   * set request has not been performed successfully.
   */
  public static final int INVALID_DIR_SET1 = 0x002;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file or directory
   * set request has not been performed successfully.
   */
  public static final int INVALID_DIR_SET2 = 0x003;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file or directory
   * set request has not been performed successfully.
   */
  public static final int INVALID_DIR_SET3 = 0x0005;

  /**
   * FILE TRANSFER BASE return code indicating that a file or directory
   * set request has not been performed successfully.
   */
  public static final int INVALID_DIR_SET4 = 0x0008;

  /**
   * FILE TRANSFER BASE return code indicating that a file or directory
   * set request has not been performed successfully.
   */
  public static final int INVALID_DIR_SET5 = 0x0057;

  /**
   * FILE TRANSFER BASE return code indicating that a file or directory
   * set request has not been performed successfully.
   */
  public static final int INVALID_DIR_SET6 = 0x00CE;
  
  /**
   * FILE TRANSFER BASE return code indicating that a target system request
   * to perform an operation has timed out.
   */
  public static final int TIMEOUT = 0xFFFF0002;
  
  /**
   * FILE TRANSFER BASE return code indicating that the target system has
   * returned an unspecified error.
   */
  public static final int BASE_DEAD = 1000;
  
  // disk Error Codes
  
  /**
   * FILE TRANSFER BASE return code indicating that target disk access
   * has failed.
   */
  public static final int DISK_ACCESS = 1001;
  
  /**
   * FILE TRANSFER BASE return code indicating that there was an error in 
   * opening the named file in the target environment.
   */
  public static final int DOSOPENS_ERR = 1002;
  
  /**
   * FILE TRANSFER BASE return code indicating that there was an error in 
   * writing to the named file in the target environment.
   */
  public static final int DOSWRITE_ERR = 1003;
  
  /**
   * FILE TRANSFER BASE return code indicating a mismatch of the
   * transfer size.
   */
  public static final int TRANSFER_SIZE_MISMATCH = 1004;
  
  /**
   * FILE TRANSFER BASE return code indicating that there was an error in 
   * closing the named file in the target environment.
   */
  public static final int DOSCLOSE_ERR = 1005;
  
  /**
   * FILE TRANSFER BASE return code indicating that there was an error in 
   * reading a file.
   */
  public static final int DOSREAD_ERR = 1006;
  
  /**
   * FILE TRANSFER BASE return code indicating that the file size
   * is not known.
   */
  public static final int NO_FILESIZE = 1007;
  
  /**
   * FILE TRANSFER BASE return code indicating that opening a file failed.
   */
  public static final int DOSOPENS_FAIL = 1008;
  
  /**
   * FILE TRANSFER BASE return code indicating that writing a file failed.
   */
  public static final int DOSWRITE_FAIL = 1009;
  
  /**
   * FILE TRANSFER BASE return code indicating that reading a file failed.
   */
  public static final int DOSREAD_FAIL = 1010;
  
  /**
   * FILE TRANSFER BASE return code indicating that determining the
   * file size failed.
   */
  public static final int NO_FILESIZE_FAIL = 1011;
  
  /**
   * FILE TRANSFER BASE return code indicating that initialization failed.
   */
  public static final int INIT_FAIL = 1012;
  
  /**
   * FILE TRANSFER BASE return code indicating that a directory query request
   * failed.
   */
  public static final int QUERY_DISK_FAIL = 1013;
  
  /**
   * FILE TRANSFER BASE return code indicating that a directory set request
   * failed.
   */
  public static final int SET_DISK_FAIL = 1014;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file query request has
   * failed.
   */
  public static final int FILE_QUERY_FAIL = 1015;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file set request has
   * failed.
   */
  public static final int FILE_SET_FAIL = 1016;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file delete request has
   * failed.
   */
  public static final int DOSDELETE_FAIL = 1017;
  
  /**
   * FILE TRANSFER BASE return code indicating an invalid command.
   */
  public static final int INVALID_COMMAND = 1018;
  
  /**
   * FILE TRANSFER BASE return code indicating that a directory delete request
   * did not complete.
   */
  public static final int DIR_DELETE_ERROR = 1019;
  
  /**
   * FILE TRANSFER BASE return code indicating that a file delete request
   * did not complete.
   */
  public static final int FILE_DELETE_ERROR = 1020;
  
  /**
   * FILE TRANSFER BASE return code indicating that a delete of
   * subordinate entries has failed.
   */
  public static final int SUB_DELETE_ERROR = 1021;
  
  /**
   * FILE TRANSFER BASE return code indicating that attribute set has failed.
   */
  public static final int ATSET_ERR = 1022;
  
  /**
   * FILE TRANSFER BASE return code indicating a read only error.
   */
  public static final int DOSREADONLY_ERR = 1023;
  
  /**
   * FILE TRANSFER BASE return code indicating that a directory create 
   * request did not complete.
   */
  public static final int DOSCREATEDIR_FAIL = 1024;
  
  /**
   * FILE TRANSFER BASE return code indicating that a directory set 
   * request did not complete.
   */
  public static final int DOSSETCURRENT_FAIL = 1025;
  
  /**
   * Codes 1026 to 1034 continue the 1000-series base return codes one by one from
   * DOSSETCURRENT_FAIL (1025).
   */
  public static final int FILE_PTR_ERR = 1026;
  
  /**
   * FILE_SIZE_MISMATCH (1027) is a different value from TRANSFER_SIZE_MISMATCH (1004); a test for
   * a size mismatch has to name the one it means.
   */
  public static final int FILE_SIZE_MISMATCH = 1027;
  
  public static final int REMXCOPY_FAIL = 1028;
  
  public static final int SEM_FAIL = 1029;
  
  public static final int RECEIVE_DIR_ERR = 1030;
  
  /**
   * SEM_TIMEOUT (1031) is distinct from FILE_TRANSFER_BASE_TIME_OUT (0x2A = 42) and from TIMEOUT
   * (0xFFFF0002, which is -65534 as a signed int).
   */
  public static final int SEM_TIMEOUT = 1031;
  
  public static final int DOSFINDDIRS_FAIL = 1032;
  
  public static final int FS_QUERY_FAIL = 1033;
  
  /**
   * 1034 ends the unbroken run that starts at 1001. The UNIX-server codes below take 1035 to 1039
   * but are declared in the order 1035, 1038, 1039, 1036, 1037, so look a value up by number, not
   * by position.
   */
  public static final int NOT_ENOUGH_ROOM = 1034;
  
  /// error codes for UNIX servers
  
  /**
   * FILE TRANSFER BASE return code indicating an attribute failure.
   */
  public static final int ATTRIBUTE_ERR = 1035;
  
  /**
   * FILE TRANSFER BASE return code indicating a pre-attributes failure.
   */
  public static final int PREATTRIBUTE_ERR = 1038;
  
  /**
   * FILE TRANSFER BASE return code indicating a post-attributes failure.
   */
  public static final int POSTATTRIBUTE_ERR = 1039;
  
  /**
   * FILE TRANSFER BASE return code indicating an error opening
   * a directory.
   */
  public static final int DOSOPENT_ERR = 1036;
  
  /**
   * FILE TRANSFER BASE return code indicating a failure opening
   * a directory.
   */
  public static final int DOSOPENT_FAIL = 1037;
  
  /**
   * FILE TRANSFER BASE return code indicating that the file
   * transfer session is in use.
   */
  public static final int SORRY_IN_USE = 1040;
  
  /**
   * FILE TRANSFER BASE return failing result code indicating
   * that the compression operation has failed.
   */
  public static final int COMPRESSION_FAILED = 1041;

  /**
   * FILE TRANSFER BASE return failing result code indicating
   * that the decompression operation has failed.
   */
  public static final int DECOMPRESSION_FAILED = 1042;
  
  ////////////////////////////////////////////
  // LFN code values.
  ////////////////////////////////////////////
  public static final int NEED_MORE_INFO = 1050;
  
  /**
   * LFN codes run consecutively from NEED_MORE_INFO (1050), leaving 1043 to 1049 unused after
   * DECOMPRESSION_FAILED (1042). MKDIR_FAILED (1051) is not FILE_TRANSFER_BASE_MKDIR_FAILED (0x32
   * = 50).
   */
  public static final int MKDIR_FAILED = 1051;
  
  /**
   * RMDIR_FAILED is 1052, whereas FILE_TRANSFER_BASE_RMDIR_FAILED is 0x30 = 48. A test written
   * against one set never matches a reply coded with the other.
   */
  public static final int RMDIR_FAILED = 1052;
  
  /**
   * Distinct from FILE_DELETE_ERROR (1020) and DOSDELETE_FAIL (1017).
   */
  public static final int REMOVE_FILE_FAILED = 1053;

  /**
   * Three not-found values exist side by side: FILE_NOT_FOUND is 1054,
   * FILE_TRANSFER_BASE_FILE_NOT_FOUND is 0x15 = 21 and V1_FILE_NOT_FOUND is 4097.
   */
  public static final int FILE_NOT_FOUND = 1054;
  
  public static final int AMBIGUOUS = 1055;
  
  /**
   * OPEN_FAILED (1056) differs from FILE_TRANSFER_BASE_OPEN_FAILED (0x31 = 49), DOSOPENS_FAIL
   * (1008) and DOSOPENT_FAIL (1037).
   */
  public static final int OPEN_FAILED = 1056;
  
  public static final int MEMORY_CONSTRAINED = 1057;
  
  public static final int SEEK_FAILED = 1058;


  /// other errors.
  
  public static final int INSUFFICIENT_INPUT_PARMS = 1059;
  
  /**
   * The "other errors" continue the LFN numbering without a gap: INSUFFICIENT_INPUT_PARMS is 1059
   * and this is 1060. It is unrelated to FILE_TRANSFER_BASE_INVALID_PARAMETER (0x11 = 17) and
   * INVALID_PARM_EXCEPTION (0x2006 = 8198).
   */
  public static final int INVALID_INPUT_PARM = 1060;
  
  public static final int TOO_MANY = 1061;
  
  /**
   * 1062 is the last value of the run that starts at 1050. The generic failure for the V1 protocol
   * is the separate V1_FAILURE = 1.
   */
  public static final int GENERIC_FAILURE = 1062;
  
  ////////////////////////////////////////////
  // end LFN code values.
  ////////////////////////////////////////////
  
  //  values for Java exceptions
  public static final int GENERAL_EXCEPTION = 0x2000;
  
  /**
   * Exception codes start at GENERAL_EXCEPTION = 0x2000 = 8192 and rise by one, up to 0x2008 =
   * 8200. They sit above the V1 codes 4096 to 4099 (0x1000 to 0x1003) and above the 1000-series,
   * so none of these collide.
   */
  public static final int IO_EXCEPTION = 0x2001;
  
  public static final int COMMUNICATION_EXCEPTION = 0x2002;
  
  public static final int SERVICENODE_EXCEPTION = 0x2003;
  
  public static final int SERVICE_ACTIVATION_EXCEPTION = 0x2004;
  
  public static final int SECURITY_EXCEPTION = 0x2005;
  
  public static final int INVALID_PARM_EXCEPTION = 0x2006;
  
  public static final int INTERRUPTED_EXCEPTION = 0x2007;
  
  /**
   * SYSTEM_SECURED (0x2008) is a separate value from SECURITY_EXCEPTION (0x2005).
   */
  public static final int SYSTEM_SECURED = 0x2008;
  
  /**
   * 0x2100 = 8448 stands apart from the 0x2000 run, leaving 0x2009 to 0x20FF unassigned between
   * them.
   */
  public static final int CANCEL_TRANSFER_FAILED = 0x2100;
 
  
  //  Result codes
  public static final int RESULT_OK = 0;
  /**
   * Result codes 0 to 6 form their own set, and their values overlap other sets: 1 equals
   * V1_FAILURE, 2 equals FILE_TRANSFER_BASE_UNEXPECTED_ERROR and 3 equals
   * FILE_TRANSFER_BASE_INSUFFICIENT_STORAGE. The number alone does not say which set a code
   * belongs to.
   */
  public static final int RESULT_UNSUPPORTED = 1;
  public static final int RESULT_NOT_AVAIL = 2;
  public static final int RESULT_NOT_ACCESSABLE = 3;
  /**
   * RESULT_NOT_AUTHORIZED is 4, not FILE_TRANSFER_BASE_NOT_AUTHORIZED (0x12 = 18); the two cannot
   * be used in place of each other.
   */
  public static final int RESULT_NOT_AUTHORIZED = 4;
  /**
   * 5 also equals BC_TYPE_BEST_SPEED and REG_DWORD_BIG_ENDIAN, so read the value in the context of
   * the field that carries it.
   */
  public static final int RESULT_FAILED = 5;
  /**
   * 6 is the highest result code.
   */
  public static final int RESULT_BAD_PWD_LEN = 6;
}
