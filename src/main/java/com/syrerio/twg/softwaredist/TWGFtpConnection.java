package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.Vector;

/*
<p>
This class manages the control connection to the remote FTP server once it has been established.  Most of the work
that is done by this class is simple request/response with the server.  The public methods are named after common
FTP commands.<p>

Once an instance of this class has been constructed, the client can use the FTP methods to communicate with the 
FTP server.  Throughout the time that the connection is active, a listener thread will be active, waiting for replies
from the server.  Replies are stored (at least the pertinent parts of the reply) and the calling thread waits on this class
for the reply.<p>
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGFtpConnection implements TWGFtpReplyListener {

   // host we are communicating with
   private String host;

   // user name
   private String userid;

   // password
   private String password;
   
   // socket which we are using for communication
   private Socket socket = null;

   // success of last command
   private boolean lastCmdSuccess = false;

   // code of last reply
   private int lastCmdReplyCode = 0;

   // text of last reply
   private String lastCmdReplyString = null;

   // ref to reply proc
   private TWGFtpReplyProc rp = null;

   // reply proc thread
   private java.lang.Thread replyProcThread = null;

   // input/output streams for talking to the server
   private BufferedReader in_stream = null;
   private DataOutputStream out_stream = null;

   // contents of the directory returned for dir calls
   private Vector directoryContents = null;

   // flag to indicate when a reply has been received
   private boolean replyReceived = false;

   // FTP properties pulled from the properties file
   private Properties ftpProps = null;

   // port number for FTP processing
   private int ftpPort;

   // Control connection time out for FTP functions
   private int ftpControlTO;

   // Reply time out for ftp functions
   private int ftpReplyTO;

   // Data connection time out
   private int ftpDataConnAcceptTO;
   
   // reply buffer size for reply proc
   private int ftpReplyBufSize;

   // data transfer buffer size
   private int ftpDataBufSize;

   // passive mode
   private boolean passiveMode = false;

   // local interface address
   private java.net.InetAddress localInterface = null;

   // thread counter
   private static long threadCount = 0;
   
   /**
   This constructor uses the host to set up the connection.  In general, this method will throw an
   exception if there is a timeout or some other error.
   This method starts the reply handler thread, creates streams for talking with the FTP server, and waits for a response
   from the host.  This is an important function that can be used as an indicator of the ability to talk with the server.
   */
   public TWGFtpConnection(String h) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.TWGFtpConnection. Host:" + h);

      // store the host
      this.host = h;

      java.net.Socket s = null;
      java.net.InetAddress a = null;
      FileInputStream fis = null;
      boolean processProperties = true;

      // A missing or unreadable properties file makes every setting fall back to its default.
      // Settings absent from a readable file, or not a number, also fall back one by one.
      try {
         fis = new FileInputStream(TWGFtpConstants.FTP_PROP_FILE);
         ftpProps = new Properties();
         ftpProps.load(fis);
         fis.close();
      } catch (IOException iox) {
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. Using default FTP properties.");
         // we're using defaults so don't process what we got out of the properties file.
         processProperties = false;
         // With these defaults the accept timeout is nonzero, so the connection starts in PORT
         // mode.
         ftpPort = 21;
         ftpControlTO = 5000;
         ftpReplyTO = 90000;
         ftpDataConnAcceptTO = 30000;
         ftpReplyBufSize = 1024;
         ftpDataBufSize = 4096;
      }

      if (processProperties) {
         // extract the information we care about from the properties
         String portString = (String) ftpProps.get("FTP.Server.Port");
         if (portString != null) {
            try {
               // A value that is not a number falls back to the default. Range is not checked:
               // zero or a negative value is used as given.
               this.ftpPort = Integer.valueOf(portString);
            } catch (NumberFormatException nfx) {
               this.ftpPort = 21;
            }
         } else {
            this.ftpPort = 21;
         }
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. ftpPort " + this.ftpPort);

         String timeOutString = (String) ftpProps.get("FTP.Control.Connection.TimeOut");
         if (timeOutString != null) {
            try {
               this.ftpControlTO = Integer.valueOf(timeOutString);
            } catch (NumberFormatException nfx) {
               ftpControlTO = 5000;
            }
         } else {
            ftpControlTO = 5000;
         }
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. ftpControlTO " + this.ftpControlTO);

         String replyTOutString = (String) ftpProps.get("FTP.Command.Reply.TimeOut");
         if (replyTOutString != null) {
            try {
               this.ftpReplyTO = Integer.valueOf(replyTOutString);
            } catch (NumberFormatException nfx) {
               ftpReplyTO = 90000;
            }
         } else {
            ftpReplyTO = 90000;
         }
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. ftpReplyTO " + this.ftpReplyTO);

         String connTOutString = (String) ftpProps.get("FTP.Data.Connection.Accept.TimeOut");
         if (connTOutString != null) {
            try {
               this.ftpDataConnAcceptTO = Integer.valueOf(connTOutString);
            } catch (NumberFormatException nfx) {
               ftpDataConnAcceptTO = 30000;
            }
         } else {
            ftpDataConnAcceptTO = 30000;
         }
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L, "TWGFtpConnection.TWGFtpConnection. ftpDataConnAcceptTO " + this.ftpDataConnAcceptTO);

         // an accept time out of zero selects passive mode
         if (this.ftpDataConnAcceptTO == 0)
            passiveMode = true;

         String replySizeString = (String) ftpProps.get("FTP.Reply.Buffer.Size");
         if (replySizeString != null) {
            try {
               this.ftpReplyBufSize = Integer.valueOf(replySizeString);
            } catch (NumberFormatException nfx) {
               ftpReplyBufSize = 1024;
            }
         } else {
            ftpReplyBufSize = 1024;
         }
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. ftpReplyBufSize " + this.ftpReplyBufSize);

         String dataSizeString = (String) ftpProps.get("FTP.Data.Buffer.Size");
         if (dataSizeString != null) {
            try {
               this.ftpDataBufSize = Integer.valueOf(dataSizeString);
            } catch (NumberFormatException nfx) {
               ftpDataBufSize = 4096;
            }
         } else {
            ftpDataBufSize = 4096;
         }
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. ftpDataBufSize " + this.ftpDataBufSize);
      }

      // get the address associated with the host
      try {
         a = java.net.InetAddress.getByName(host);
      } catch (UnknownHostException x) {
         throw new TWGFtpException("Unknown host name " + host, 1, host);
      }

      // Reads on the control connection time out after ftpControlTO ms; the default is 5000.
      try {
         // open the socket on the host and port
         socket = new Socket(a, ftpPort);

         // get the address of the "local" interface for this socket.  This is 
         // so that, if the use has several NICS, we don't use the wrong address in the PORT commands.
         localInterface = socket.getLocalAddress();
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.TWGFtpConnection. Using local address " + localInterface.getHostAddress());

         // set socket options
         socket.setSoTimeout(ftpControlTO);

         // set up input and output streams
         in_stream = new BufferedReader(new InputStreamReader(socket.getInputStream()));
         out_stream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception opening socket connection to " + host + " with port " + ftpPort, 2, host, Integer.toString(ftpPort));
      }

      // create the reply handling class to provide the functionality to deal
      // with the responses that come from the server.
      rp = new TWGFtpReplyProc(in_stream, ftpReplyBufSize);
      rp.addReplyListener(this);

      // now the reply proc is set up to do the listening, start the listening
      replyProcThread = new Thread(rp);

      // The reply thread is started while the monitor is held. Its first ftpReply call blocks
      // until wait releases the monitor, so resetting replyReceived after start() cannot lose the
      // greeting.
      synchronized (this) {
         replyProcThread.setName("FTP_ReplyProc_" + ++threadCount);
         replyProcThread.start();

         // wait until we hear from the server before proceeding.
         try {
            // replyReceived is reset and waited on inside one synchronized block in every command.
            // The reply to the command just written cannot be marked before this thread is
            // waiting.
            this.replyReceived = false;
            this.wait(ftpReplyTO);
         } catch (InterruptedException ix) {
            closeConnSocket();
            throw new TWGFtpException("Interrupted waiting for initial server connection response.", 6);
         }
      }

      // check to see if we got a response.
      if (!replyReceived) {
         closeConnSocket();
         throw new TWGFtpException("Timeout waiting for initial server connection response.", 9, host);
      }

      // normal exit.  All initial connection setup is finished
      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.TWGFtpConnection. ");
         
      return;
   }

   // The following methods implement the user (UI) interface functionality for the API.

   /**
   This method logs a user into the host.  It sends the user name and, if the server replies that a password
   is needed, sends the password as well.
   @param u is the user name.  This can be "anonymous".
   @param p is the password.
   @return a boolean indicating success or failure.
   */
   public boolean login(String u, String p) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.login. ");

      this.userid = u;
      this.password = p;

      String msg;

      // send the user name to the server
      try {
         // The user name is sent as given, and the line is ended with CR LF as FTP requires.
         msg = "USER " + userid + "\r\n";

         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.login. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for USER command response.", 6);
            }
         }

         // check to see if we got a response.
         if (!replyReceived)
            throw new TWGFtpException("Timeout waiting for USER command response.", 20, host, userid);

      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }

      // if the USER command succeeded and the server requests a password (reply code 3), send the password
      if ((lastCmdSuccess) && (lastCmdReplyCode == 3)) {
         // okay, send the password to the server
         try {
            // Unlike USER, the PASS line is never traced, so the password is kept out of the
            // trace.
            msg = "PASS " + this.password + "\r\n";
            synchronized (this) {
               try {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debugH(262144L, "TWGFtpConnection.login. Password ><");
                  out_stream.writeBytes(msg);
                  out_stream.flush();
               // wait until we hear back from the ftp handler
                  this.replyReceived = false;
                  this.wait(ftpReplyTO);
               } catch(InterruptedException ix) {
                  throw new TWGFtpException("Interrupted waiting for PASS command response.", 6);
               }
            }
         } catch(IOException iox) {
            throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
         }

         // check to see if we got a response.
         if (!replyReceived)
            throw new TWGFtpException("Timeout waiting for PASS command response.", 12, host, userid);
      } else {
         // the server did not ask for a password
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debugH(262144L, "TWGFtpConnection.login. No password required.");
      }

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.login. " + lastCmdSuccess);

      // This is the result of the last command sent: PASS if a password was asked for, USER
      // otherwise.
      return lastCmdSuccess;
   }

   /**
   Change directory method
   <BR>
   @param d is the directory on the host which we wish to use.
   @return A boolean indicating the success or failure of the operation
   */
   public boolean changeDir(String d) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.changeDir. ");

      // send the cwd request to the server
      try {
         String msg = "CWD " + d + "\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.changeDir. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for CWD command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      // replyReceived is still false only if the wait ran out without any reply.
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for CWD command response.", 7, host, d);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.changeDir. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   This method sends a logout string to the server.
   <BR>
   @return a boolean indicating success or failure
   */ 
   public boolean logout() throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.logout. ");

      // send the logout request to the server
      try {
         // QUIT does not close the socket here; closeConnSocket does that.
         String msg = "QUIT\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.logout. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for QUIT command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server QUIT command response", 15, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.logout. " + lastCmdSuccess);

      return lastCmdSuccess;
   }

   /**
   Delete a file on the host.
   <br>
   @param f is the name of the file which we wish to delete on the host system
   @return true if the file was successfully deleted, false if not.
   */
   public boolean delete(String f) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.delete. ");

      // send the dele request to the server
      try {
         String msg = "DELE " + f + "\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.delete. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for DELE command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server DELE command response", 8, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.delete. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   remove host directory
   <br>
   @param d is the directory name on the host system which we wish to delete.
   @return true if the directory was successfully deleted, false if not
   */
   public boolean rmdir(String d) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.rmdir. ");

      // send the rmd request to the server
      try {
         String msg = "RMD " + d + "\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.rmdir. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for RMD command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server RMD command response", 17, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.rmdir. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   Make a directory on the host file system
   <br>
   @param d is the name of the directory on the host which should be created
   @return true if the directory was successfully created, false if not
   */
   public boolean mkdir(String d) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.mkdir. ");

      // send the mkd request to the server
      try {
         String msg = "MKD " + d + "\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.mkdir. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for MKD command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server MKD command response", 10, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.mkdir. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   Put the host in binary mode by sending the TYPE I command.
   @return true if the TYPE I was successsfully sent, false if not
   */
   public boolean binary() throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.binary. ");

      // send the TYPE I request to the server
      try {
         // Every data transfer after this reply is in image (binary) type.
         String msg = "TYPE I\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpConnection.binary. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for TYPE I command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server TYPE I command response", 19, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.binary. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   This method is like a UNIX ls of the current directory on the remote host.
   <br>
   This method calls the other dir method with an empty string.
   @return true if the dir was successful, false otherwise
   */
   public boolean dir() throws TWGFtpException {
      // An empty argument sends a bare NLST.
      return this.dir("");
   }

   /**
   Method which sends the NLST command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   <br>
   The caller may retrieve the directory contents by calling the getDirContents public method of this class.
   @param f node or absoute node path (filesystem entry) for which we want the contents
   */
   public boolean dir(String f) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.dir. ");
         
      TWGFtpDataConn dc = null;
      java.lang.Thread t = null;
      
      // if we are not in passive mode, listen for the server's data connection
      if (!passiveMode) {
         dc = new TWGFtpDataConn(28, true, ftpDataConnAcceptTO, rp);

         // because we need to issue a port command to the server, we need to start the connection/listening threads
         // prior to sending the port command.
         int port = dc.getListeningPort();

         // start the thread
         t = new java.lang.Thread(dc);
         t.setName("FTP_Dir");
         t.start();

         // send the port command
         this.sendPortCommand(port);
      } else {
         // we are working in passive mode
         // send the PASV command and get back the reply.
         String dest = this.sendPassiveCommand();

         // set up a object to parse the reply and pull out the IP address and the port
         FTPPASVReply pr = new FTPPASVReply(dest);
         java.net.InetAddress a = pr.getHostFromPASVReply();
         int p = pr.getPortFromPASVReply();

         dc = new TWGFtpDataConn(28, true, a, p, rp);

         t = new java.lang.Thread(dc);
         t.setName("FTP_DirP");
         t.start();
      }

      // lastCmdSuccess here is the result of the PORT or PASV reply. If that failed, NLST is not
      // sent, and the method returns false after cleanup. In PORT mode cleanup waits for the data
      // thread, which ends only when its accept times out.
      if (lastCmdSuccess) {
         // send the list command to the server
         try {
            // With a null or empty argument, NLST is sent with no parameter, which lists the
            // current remote directory.
            String msg = "NLST" + (((f == null) || (f.length() == 0)) ? "" : " " + f) + "\r\n";
            synchronized (this) {
               try {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debugH(262144L, "TWGFtpConnection.dir. MSG:" + msg);
                  out_stream.writeBytes(msg);
                  out_stream.flush();
                  // wait until we hear back from the ftp handler
                  this.replyReceived = false;
                  // A single timed wait is not enough for a transfer. The loop keeps waiting in
                  // steps of ftpReplyTO while the data thread is alive, so a long listing is not
                  // cut off. It stops as soon as a reply is recorded or the data thread has
                  // finished.
                  do {
                     this.wait(ftpReplyTO);
                  } while ((t.isAlive()) && (!replyReceived));

               } catch (InterruptedException ix) {
                  // cleanup joins the data thread with no time limit before it closes the sockets.
                  // It returns only when the transfer thread has stopped.
                  dc.cleanup(t);
                  dc = null;
                  throw new TWGFtpException("Interrupted waiting for NLST command response.", 6);
               }
            }
         } catch (IOException iox) {
            dc.cleanup(t);
            dc = null;
            throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
         }
      }
      
      // When the PORT or PASV command failed, replyReceived is still true from its reply, so this
      // does not throw.
      if (!replyReceived) {
         dc.cleanup(t);
         dc = null;
         throw new TWGFtpException("Timeout waiting for server NLST command response", 11, host);
      }

      // clean up the dir data connection
      dc.cleanup(t);
      dc = null;

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.dir. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   This method is like a "dir" of the current directory except that it calls LIST on the remote server.
   <br>
   This method calls the other list method with an empty string.
   @return true if the list was successful, false otherwise
   */
   public boolean list() throws TWGFtpException {
      // An empty argument sends a bare LIST.
      return this.list("");
   }

   /**
   Method which sends the LIST command to the server.
   <br>
   The contents of a file or directory other than the current working directory. Filename specifying a
   directory or a group of files. The server transmits status information about the file(s) that would
   be displayed if the file(s) were to be listed locally.
   <br>
   This is different than the FTP NLST command, which returns list of files for a directory or group
   of files. Information is returned line by line.
   @param f file directory to get information from
   */
   public boolean list(String f) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.list.");
      TWGFtpDataConn dc = null;
      java.lang.Thread t = null;
      
      // if we are not in passive mode, listen for the server's data connection
      if (!passiveMode) {
         dc = new TWGFtpDataConn(29, true, ftpDataConnAcceptTO, rp);

         // because we need to issue a port command to the server, we need to start the connection/listening threads
         // prior to sending the port command.
         int port = dc.getListeningPort();

         // start the thread
         t = new java.lang.Thread(dc);
         t.setName("FTP_Dir");
         t.start();

         // send the port command
         this.sendPortCommand(port);
      } else {
         // we are working in passive mode
         // send the PASV command and get back the reply.
         String dest = this.sendPassiveCommand();

         // set up a object to parse the reply and pull out the IP address and the port
         FTPPASVReply pr = new FTPPASVReply(dest);
         java.net.InetAddress a = pr.getHostFromPASVReply();
         int p = pr.getPortFromPASVReply();

         dc = new TWGFtpDataConn(29, true, a, p, rp);

         t = new java.lang.Thread(dc);
         t.setName("FTP_ListP");
         t.start();
      }

      if (lastCmdSuccess) {
         // send the list command to the server
         try {
            String msg = "LIST" + (((f == null) || (f.length() == 0)) ? "" : " " + f) + "\r\n";
            synchronized (this) {
               try {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debugH(262144L, "TWGFtpConnection.list. MSG:" + msg);
                  out_stream.writeBytes(msg);
                  out_stream.flush();
                  // wait until we hear back from the ftp handler
                  this.replyReceived = false;
                  do {
                     this.wait(ftpReplyTO);
                  } while ((t.isAlive()) && (!replyReceived));
               } catch (InterruptedException ix) {
                  dc.cleanup(t);
                  dc = null;
                  throw new TWGFtpException("Interrupted waiting for LIST command response.", 6);
               }
            }
         } catch (IOException iox) {
            dc.cleanup(t);
            dc = null;
            throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
         }
      }

      if (!replyReceived) {
         dc.cleanup(t);
         dc = null;
         throw new TWGFtpException("Timeout waiting for server LIST command response", 11, host);
      }

      // clean up the data connection
      dc.cleanup(t);
      dc = null;

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.list. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   Method which sends the RETR command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   @param remoteFile name of file on remote host we want to get
   @param localFile name of file on local host that we want to use to receive the get data
   @param rate rate at which data will come in to the client system, in bytes per second
   @return true if get was successful, false if not.
   */
   public boolean get(String remoteFile, String localFile, int rate) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.get. 1");

      TWGFtpDataConn dc = null;
      java.lang.Thread t = null;
      
      if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L, "TWGFtpConnection.get() - passiveMode =  " + passiveMode);
      
      // if we are not in passive mode, listen for the server's data connection
      if (!passiveMode) {
         // because we need to issue a port command to the server, we need to start the connection/listening threads
         // prior to sending the port command.
         dc = new TWGFtpDataConn(14, true, ftpDataConnAcceptTO, localFile, rp);
         int port = dc.getListeningPort();
         // the data thread starts at once, so the rate must be set before it runs
         if (rate > 0)
            dc.setDataRate(rate);

         // start the thread
         t = new java.lang.Thread(dc);
         t.setName("FTP_Get");
         t.start();

         // send the port command
         this.sendPortCommand(port);
      } else {
         // we are working in passive mode
         // send the PASV command and get back the reply.
         String dest = this.sendPassiveCommand();

         // set up a object to parse the reply and pull out the IP address and the port
         FTPPASVReply pr = new FTPPASVReply(dest);
         java.net.InetAddress a = pr.getHostFromPASVReply();
         int p = pr.getPortFromPASVReply();

         dc = new TWGFtpDataConn(14, true, a, p, localFile, rp);
         // the data thread starts at once, so the rate must be set before it runs
         if (rate > 0)
            dc.setDataRate(rate);

         t = new java.lang.Thread(dc);
         t.setName("FTP_GetP");
         t.start();
      }

      // A rate of zero or less leaves the transfer unthrottled. The rate was passed to the data
      // connection above, before its thread started.
      if (lastCmdSuccess) {
         // send the retr command to the server
         try {
            String msg = "RETR " + remoteFile + "\r\n";
            synchronized (this) {
               try {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debugH(262144L, "TWGFtpConnection.get. MSG:" + msg);
                  out_stream.writeBytes(msg);
                  out_stream.flush();
                  // wait until we hear back from the ftp handler
                  this.replyReceived = false;
                  do {
                     this.wait(ftpReplyTO);
                  } while ((t.isAlive()) && (!replyReceived));
               } catch (InterruptedException ix) {
                  dc.cleanup(t);
                  dc = null;
                  throw new TWGFtpException("Interrupted waiting for PORT command response.", 6);
               }
            }
         } catch (IOException iox) {
            dc.cleanup(t);
            dc = null;
            throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
         }
      }

      if (!replyReceived) {
         dc.cleanup(t);
         dc = null;
         throw new TWGFtpException("Timeout waiting for server RETR command response", 16, host);
      }
      
      // clean up
      dc.cleanup(t);
      dc = null;

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.get. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   Method which sends the RETR command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   <p>
   Assumes same remote and local filenames.
   <p>
   @param rf name of file on remote host we want to get
   @param rate rate at which data will come in to the client system, in bytes per second
   */
   public boolean get(String rf, int rate) throws TWGFtpException {
      return this.get(rf, rf, rate);
   }

   /**
   Method which sends the RETR command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   <p>
   No data rate limit is applied.
   <p>
   @param rf name of file on remote host we want to get
   @param lf name of file on local host that receives the data
   */
   public boolean get(String rf, String lf) throws TWGFtpException {
      // -1 means no rate limit.
      return this.get(rf, lf, -1);
   }

   /**
   Method which sends the RETR command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   <p>
   Assumes same remote and local filenames.
   <p>
   @param rf name of file on remote host we want to get
   */
   public boolean get(String rf) throws TWGFtpException {
      // The local file gets the remote name, with no rate limit.
      return this.get(rf, rf, -1);
   }

   /**
   Method which sends the STOR command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   @param localFile name of file on local host we want to send to remote host
   @param remoteFile name of file on remote host that we want to use to receive the data
   @return status true if put was successful, false if not.
   */
   public boolean put(String localFile, String remoteFile) throws TWGFtpException {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.put. ");

      TWGFtpDataConn dc = null;
      java.lang.Thread t = null;
      
      // if we are not in passive mode, listen for the server's data connection
      if (!passiveMode) {
         // because we need to issue a port command to the server, we need to start the connection/listening threads
         // prior to sending the port command.
         dc = new TWGFtpDataConn(15, false, ftpDataConnAcceptTO, localFile, rp);
         int port = dc.getListeningPort();

         // start the thread
         t = new java.lang.Thread(dc);
         t.setName("FTP_Put");
         t.start();

         // send the port command
         this.sendPortCommand(port);
      } else {
         // we are working in passive mode
         // send the PASV command and get back the reply.
         String dest = this.sendPassiveCommand();

         // set up a object to parse the reply and pull out the IP address and the port
         FTPPASVReply pr = new FTPPASVReply(dest);
         java.net.InetAddress a = pr.getHostFromPASVReply();
         int p = pr.getPortFromPASVReply();

         dc = new TWGFtpDataConn(15, false, a, p, localFile, rp);

         t = new java.lang.Thread(dc);
         t.setName("FTP_PutP");
         t.start();
      }

      // If the PORT or PASV reply failed, STOR is not sent and false is returned once the data
      // thread has finished.
      if (lastCmdSuccess) {
         // send the STOR command to the server
         try {
            // send the command
            String msg = "STOR " + remoteFile + "\r\n";
            synchronized (this) {
               try {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debugH(262144L, "TWGFtpConnection.put. MSG:" + msg);
                  out_stream.writeBytes(msg);
                  out_stream.flush();
                  // wait until we hear back from the ftp handler
                  this.replyReceived = false;
                  do {
                     this.wait(ftpReplyTO);
                  } while ((t.isAlive()) && (!replyReceived));
               } catch (InterruptedException ix) {
                  dc.cleanup(t);
                  dc = null;
                  throw new TWGFtpException("Interrupted waiting for PORT command response.", 6);
               }
            }
         } catch (IOException iox) {
            dc.cleanup(t);
            dc = null;
            throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
         }
      }

      if (!replyReceived) {
         dc.cleanup(t);
         dc = null;
         throw new TWGFtpException("Timeout waiting for server STOR command response", 18, host);
      }

      // The data thread has read the local file to its end or reported an error before the sockets
      // are closed.
      dc.cleanup(t);
      dc = null;

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.put. " + lastCmdSuccess);
      return lastCmdSuccess;
   }

   /**
   Method which sends the STOR command to the server.  The string that is passed as an argument will be sent as the parameter to the command.
   @param lf name of file on local host we want to send to remote host
   @return status true if put was successful, false if not.
   */
   public boolean put(String lf) throws TWGFtpException {
      // The remote file gets the same name as the local file.
      return this.put(lf, lf);
   }

   /**
   Start a TWGFtpDataConn so that the user can write the data.  The call to this method is based on the implied information
   that the semantics of this method will be "put".
   */
   public Socket userPutStart(String remoteFile) throws TWGFtpException {
      Socket dataSocket = null;

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.userPutStart. ");

      // instantiate a data connection to send the file
      TWGFtpDataConn dc = null;
      java.lang.Thread t = null;
      
      // if we are not in passive mode, listen for the server's data connection
      if (!passiveMode) {
         // because we need to issue a port command to the server, we need to start the connection/listening threads
         // prior to sending the port command.
         dc = new TWGFtpDataConn(115, false, ftpDataConnAcceptTO, rp);
         int port = dc.getListeningPort();

         // start the thread
         t = new java.lang.Thread(dc);
         t.setName("FTP_UPut");
         t.start();

         // send the port command
         this.sendPortCommand(port);
      } else {
         // we are working in passive mode
         // send the PASV command and get back the reply.
         String dest = this.sendPassiveCommand();

         // set up a object to parse the reply and pull out the IP address and the port
         FTPPASVReply pr = new FTPPASVReply(dest);
         java.net.InetAddress a = pr.getHostFromPASVReply();
         int p = pr.getPortFromPASVReply();

         dc = new TWGFtpDataConn(115, false, a, p, rp);

         t = new java.lang.Thread(dc);
         t.setName("FTP_UPutP");
         // the thread is started below, once the data connection monitor is held
      }

      if (lastCmdSuccess) {
         // send the STOR command to the server
         try {
            // send the command to store the file
            String msg = "STOR " + remoteFile + "\r\n";
            // The monitor is the data connection because its run() method notifies on itself for
            // command 115. Holding it from the write to the wait means that notification cannot
            // land before this thread waits.
            synchronized (dc) {
               try {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debugH(262144L, "TWGFtpConnection.userPutStart. MSG:" + msg);
                  out_stream.writeBytes(msg);
                  out_stream.flush();
                  // wait until the data connection is ready
                  this.replyReceived = false;
                  // in passive mode the data thread starts here, so its notification follows this wait
                  if (t.getState() == Thread.State.NEW)
                     t.start();
                  // In PORT mode this waits on the data connection object, not on this one. The
                  // notifyAll for command 115 in run() wakes it once the server's data connection
                  // is accepted. A server reply sets replyReceived but notifies only this object,
                  // so the loop sees that only when a wait times out. The loop ends when either
                  // has happened or the data thread has ended.
                  do {
                     dc.wait(ftpReplyTO);
                  } while ((t.isAlive()) && (!replyReceived));
               } catch (InterruptedException ix) {
                  dc.cleanup(t);
                  dc = null;
                  throw new TWGFtpException("Interrupted waiting for PORT command response.", 6);
               }
            }
         } catch (IOException iox) {
            dc.cleanup(t);
            dc = null;
            throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
         }
      }

      if (!replyReceived) {
         dc.cleanup(t);
         dc = null;
         throw new TWGFtpException("Timeout waiting for server STOR command response", 18, host);
      }

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.userPutStart. ");

      // In PORT mode this is the accepted connection; in passive mode it is the one opened in the
      // constructor. It is null if no connection was accepted. The caller writes the file data on
      // it and must then call userPutEnd.
      // the listening socket is not needed once the data connection is accepted or has failed
      try {
         if (dc.getServerSocket() != null)
            dc.getServerSocket().close();
      } catch (IOException iox) {
      }
      dataSocket = dc.getDataSocket();
      return dataSocket;
   }

   /**
   Wrap up the put when the user is doing things themselves.
   */
   public boolean userPutEnd(Socket s) throws TWGFtpException {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpConnection.userPutEnd. ");
      
      synchronized (this) {
         try {
            int port = s.getLocalPort();
            try {
               // Closing the data socket ends the data stream, and the server then sends its
               // completion reply for the STOR. A failed close is ignored, and the method still
               // waits for that reply.
               s.close();
               s = null;
            } catch (IOException iox) {
            }
            
            // wait until we hear back from the ftp handler
            this.replyReceived = false;
            // replyReceived is reset after the close but still under the monitor. A reply that
            // arrives meanwhile waits for the monitor, so it is seen once wait releases it.
            this.wait(ftpReplyTO);
         } catch (InterruptedException ix) {
            throw new TWGFtpException("Interrupted waiting for PORT command response.", 6);
         }
      }

      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server command response to put.", 18, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpConnection.userPutEnd. " + lastCmdSuccess);
      return (lastCmdSuccess);
   }
   
   // The following area is a set of private helpers used by the public methods defined above.

   /*
   Set up a "mini class" which is used to process data connections.
   The command codes used are:
      14)  get.  The data read from the connection is written to the local file.
      15)  put.  The local file data is sent on the connection.
      28)  dir (NLST) and 29) list (LIST).  The lines read from the connection are stored as the directory contents.
      115) user put.  The connection is handed to the caller, who writes the data.
   
   In "PORT" mode a ServerSocket is created and the remote host connects to it after the PORT command.
   In passive mode the connection is made to the port given in the PASV reply on the host of the control connection.
   */
   private class TWGFtpDataConn implements Runnable {

      // port number we are waiting to receive on, for an incoming socket connection.
      private int port;

      // socket on which we are listening for data connections
      private java.net.ServerSocket ss = null;

      // data socket
      private java.net.Socket dataSocket;

      // connection accept time out
      private int connAcceptTO;

      // command code for this data connection
      private int command;

      // flag that says what the directionality of the data flow is.  In bidirectional flows, this method is only concerned with
      // receiving data.
      private boolean inputData;

      // name of local file
      private String localFile = null;

      // reference to the object that processes ftp replies
      private TWGFtpReplyProc replyProc = null;

      // server IP address
      private java.net.InetAddress serverDataAddr;

      // server data port
      private int serverDataPort;

      // reader for directory listings on the data connection
      private BufferedReader br = null;
      
      // number of times you've read from the RAF.  Close and reopen at every 10 reads so we don't
     // get the exception where we get the ending data early.
     private int fileReadCount;

      // user attached variables to throttle the data rates
      private int dataRate = -1;
      private boolean throttleBack = false;
      private long msPerPacket = 0;
      /**
       * These timing fields are used only while throttleBack is set.
       */
      long throttleStart, throttleEnd = 0;

      /**
      <br>We call this constructor if we want to act as a server when running in "PORT" mode
      @param cmd command to use with data connection
      @param direction flag which indicates whether the data flow is input.  If the flow is output, set the direction to "false"
      @param to accept time out value; 0 selects passive mode.
      @param r reference to the reply proc, used to report errors
      */
      public TWGFtpDataConn(int cmd, boolean direction, int to, TWGFtpReplyProc r) {
         if (TWGRas.isTraceSW_DIST)
            TWGRas.entryH(262144L, "TWGFtpDataConn.TWGFtpDataConn. CMD 2:" + cmd);

         this.command = cmd;
         this.inputData = direction;
         this.connAcceptTO = to;
         this.replyProc = r;

         // An accept timeout of zero means passive mode. No server socket is made, and the port
         // stays 0. This also switches the whole connection into passive mode for later calls.
         if (this.connAcceptTO == 0) {
            if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGFtpDataConn.TWGFtpDataConn. Passive");
            TWGFtpConnection.this.passiveMode = true;
         } else {
            // we are receiving the data in "PORT" mode.  We will act as a server.
            if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGFtpDataConn.TWGFtpDataConn() -  NOT PASSIVE mode");

            // set up a server socket which will get the data from the client running on the remote host
            try {
               // Port 0 lets the system pick a free port, which getListeningPort() later reports
               // for the PORT command. Binding to the control connection's local interface keeps
               // the advertised address and the listening address the same.
               this.ss = new java.net.ServerSocket(0, 50, TWGFtpConnection.this.localInterface);
               this.port = ss.getLocalPort();
            } catch (IOException iox) {
               throw new TWGFtpException("IO exception creating server socket.", 5, TWGFtpConnection.this.localInterface.getHostName(), Integer.toString(port));
            }

            // Set the accept time out so we don't get hung up waiting for a connection that
            // never occurs
            try {
               // accept() waits at most connAcceptTO ms; the default is 30000. When it expires,
               // run() treats it as a failed connection.
               this.ss.setSoTimeout(connAcceptTO);
            } catch (SocketException sx) {
               throw new TWGFtpException("Socket exception setting socket timeout.", 5, ss.getInetAddress().getHostName(), Integer.toString(port));
            }
         }

         if (TWGRas.isTraceSW_DIST)
            TWGRas.exitH(262144L, "TWGFtpDataConn.TWGFtpDataConn. ");

         return;
      }

      /**
      <br>We call this constructor if we want to act as a server when running in "PORT" mode
      @param cmd command to use with data connection
      @param direction flag which indicates whether the data flow is input.  If the flow is output, set the direction to "false"
      @param to accept time out value; 0 selects passive mode.
      @param lf local file name
      @param r reference to the reply proc, used to report errors
      */
      public TWGFtpDataConn(int cmd, boolean direction, int to, String lf, TWGFtpReplyProc r) {
         this(cmd, direction, to, r);
         this.localFile = lf;
         return;
      }

      /**
      <br>We call this constructor if we received a reply to the PASV command<br>
      @param cmd command to use with data connection
      @param direction flag which indicates whether the data flow is input.  If the flow is output, set the direction to "false"
      @param a address the server was listening at
      @param p the port that the server was listening at
      @param r reference to the reply proc, used to report errors
      */
      public TWGFtpDataConn(int cmd, boolean direction, java.net.InetAddress a, int p, TWGFtpReplyProc r) {

         if (TWGRas.isTraceSW_DIST)
            TWGRas.entryH(262144L, "TWGFtpDataConn.TWGFtpDataConn. CMD1:" + cmd);

         this.command = cmd;
         this.inputData = direction;
         this.connAcceptTO = 0;
         this.serverDataAddr = a;
         this.serverDataPort = p;
         this.replyProc = r;

         try {
            // In passive mode the data socket is opened here, before the transfer command is sent,
            // so the server must already be listening after its PASV reply. Reads on it time out
            // after ftpControlTO ms, not the accept timeout.
            dataSocket = new Socket(this.serverDataAddr, this.serverDataPort);
            dataSocket.setSoTimeout(ftpControlTO);
         } catch (IOException iox) {
            throw new TWGFtpException("IO Exception opening socket connection to " + serverDataAddr + " with port " + serverDataPort, 2, serverDataAddr.toString(), Integer.toString(serverDataPort));
         }

         if (TWGRas.isTraceSW_DIST)
            TWGRas.exitH(262144L, "TWGFtpDataConn.TWGFtpDataConn. ");

         return;
      }

      /**
      <br>We call this constructor if we received a reply to the PASV command<br>
      @param cmd command to use with data connection
      @param direction flag which indicates whether the data flow is input.  If the flow is output, set the direction to "false"
      @param a address the server was listening at
      @param p the port that the server was listening at
      @param lf local file name
      @param r reference to the reply proc, used to report errors
      */
      public TWGFtpDataConn(int cmd, boolean direction, java.net.InetAddress a, int p, String lf, TWGFtpReplyProc r) {
         this(cmd, direction, a, p, r);
         this.localFile = lf;
      }

      /**
      Accepts the data connection if running in "PORT" mode, then transfers the data for the command.
      */
      public void run() {

         if (TWGRas.isTraceSW_DIST)
            TWGRas.entryH(262144L, "TWGFtpDataConn.run. ");

         RandomAccessFile sraf = null;
         RandomAccessFile draf = null;

         // if the timeout value of the data connection accept is zero, we are working in PASSIVE mode
         if (connAcceptTO != 0)
            try {
               // Only a connection from the control connection's peer is used. Connections from
               // any other address are closed and accept is called again, each under the same
               // accept timeout.
               dataSocket = ss.accept();
               // only the host of the control connection may open the data connection
               while (!dataSocket.getInetAddress().equals(TWGFtpConnection.this.socket.getInetAddress())) {
                  if (TWGRas.isTraceSW_DIST)
                  TWGRas.debug(262144L, "TWGFtpDataConn.run() - Ignoring data connection from " + dataSocket.getInetAddress());
                  dataSocket.close();
                  dataSocket = ss.accept();
               }
            } catch (IOException iox) {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L, "TWGFtpDataConn.run() - IO Exception. Most likely a socket accept timeout " + iox);
               // This covers an accept timeout after connAcceptTO ms or any other accept failure.
               // Code 99 falls to the default case, so nothing is transferred and the thread ends.
               // That lets the waiting loops in the caller finish.
               command = 99;
            }

         // check the command code.

         if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGFtpDataConn.run() - command = " + command);

         // take action based on the command
         switch (command) {
            /*
            DIR (28) is implemented as an NLST FTP command, LIST (29) as a LIST FTP command.
            */
            case 28 :
            case 29 :
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpDataConn.run. Dir");

               try {
                  // Lines are read until the server closes the connection. A read error or timeout
                  // keeps the lines already read and reports the error to the reply proc
                  // listeners.
                  this.br = new BufferedReader(new InputStreamReader(dataSocket.getInputStream()));

                  // we are going to allocate a vector for the data and let it grow dynamically.
                  directoryContents = new Vector();

                  // loop until we read nothing in.
                  boolean keepReading = true;
                  String item;
                  int count = 0;

                  do {

                     item = this.br.readLine();

                     if (item == null) { // at EOF
                        keepReading = false;
                     } else {
                        directoryContents.addElement(item);
                     }
                  } while (keepReading);
               } catch (IOException iox) {
                  replyProc.tellListenersErrorDetected("IO Exception reading from socket on " + host + " with port " + port);
               }

               // clean up
               this.closeDataSocket();

               break;

                /*
                User STORE (115): the caller writes the data on the connection itself.
                */
            case 115 : if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpDataConn.run. User store");

               // notify any waiters that the data connection is ready for the user to write to.
               synchronized (this) {
                  // This sets the outer object's replyReceived and notifies waiters on this data
                  // connection, which userPutStart waits on. The data socket is left open for the
                  // caller to write to.
                  replyReceived = true;
                  this.notifyAll();
               }

               break;

                /*
                STORE (15) is implemented as a STOR FTP command.
                */
            case 15 : if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpDataConn.run. Store");

               try {
                  DataOutputStream dos = new DataOutputStream(dataSocket.getOutputStream());

                  int bytesRead;

                  try {
                     sraf = new RandomAccessFile(this.localFile, "r");
                  } catch (IOException iox) {
                     replyProc.tellListenersErrorDetected("IO Exception opening file " + localFile);
                     // The break leaves the switch, so if the file cannot be opened nothing is
                     // sent.
                     break;
                  } 

                  bytesRead = 0;
                  this.fileReadCount = 0;
                  do {
                     // The store path always uses a 4096-byte buffer, without throttling.
                     byte[] buf = new byte[4096];

                     try {
                        // the raf has been open to read, periodically close/reopen it to make sure none of the data gets trapped in the
                        // buffer or something like that.
                        if (fileReadCount >= 10) {
                           // The file is reopened every 10 reads, at most 40960 bytes apart with
                           // 4096-byte buffers. seek restores the position so no byte is read
                           // twice or skipped.
                           long cfp = sraf.getFilePointer();
                           sraf.close();
                           sraf = null;
                           sraf = new RandomAccessFile(localFile, "r");
                           sraf.seek(cfp);
                           fileReadCount = 0;
                        }
                        bytesRead = sraf.read(buf);
                        ++fileReadCount;
                     } catch (IOException iox) {
                        replyProc.tellListenersErrorDetected("IO Exception reading file " + this.localFile);
                        break;
                     }

                     // write the bytes from the buffer to the socket.
                     try {
                        // A read of -1 means end of file; nothing is written and the loop ends.
                        if (bytesRead != -1) {
                           dos.write(buf, 0, bytesRead);
                           dos.flush();
                        }
                     } catch (IOException iox) {
                        replyProc.tellListenersErrorDetected("IO Exception writing to socket on " + host + " with port " + port);
                        break;
                     }

                  } while (bytesRead != -1);

                  // clean up
                  try {
                     // Closing the stream closes the data socket, which tells the server the file
                     // has ended.
                     dos.close();
                  } catch (IOException iox) {
                  }
                  dos = null;

                  try {
                     sraf.close();
                  } catch (IOException iox) {
                     replyProc.tellListenersErrorDetected("IO Exception closing file " + localFile);
                  }

                  dataSocket.close();

               } catch (IOException iox) {
                  replyProc.tellListenersErrorDetected("IO Exception on connection to " + host + " with port " + port);
               }
               break;
                /*
                RETRIEVE (14) is implemented as a RETR FTP command.
                */
            case 14 : if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpDataConn.run. Retrieve");

               try {
                  DataInputStream dis = new DataInputStream(dataSocket.getInputStream());

                  int bytesRead;

                  try {
                     // Mode "rw" creates the file if it does not exist. An existing file is
                     // truncated first and then written from offset 0.
                     draf = new RandomAccessFile(this.localFile, "rw");
                     draf.setLength(0);
                  } catch (IOException iox) {
                     replyProc.tellListenersErrorDetected("IO Exception opening file " + localFile);
                     if (draf != null) {
                        try {
                           draf.close();
                        } catch (IOException cx) {
                        }
                        draf = null;
                     }
                     break;
                  } 

                  bytesRead = 0;

                  // create the buffer to be used.  If the user has specified a transfer rate, adjust the buffer size
                  int bufSize = 4096;
                  // dataRate changes from -1 only through setDataRate, which get() calls only for
                  // a rate above zero.
                  if (dataRate != -1) {
                     bufSize = ((dataRate < bufSize) ? dataRate : bufSize);
                     // Throttling sends at most one buffer per msPerPacket. bufSize is never
                     // larger than dataRate, so the divisor is at least 1. Example: rate 10000
                     // gives bufSize 4096, 10000/4096 = 2, and 1000/2 = 500 ms, so about 8192
                     // bytes per second. Rate 1000 gives bufSize 1000 and 1000 ms per buffer.
                     msPerPacket = (long) (1000 / (dataRate / bufSize));
                     if (TWGRas.isTraceSW_DIST)
                     TWGRas.debug(262144L, "TWGFtpDataConn.run. dataRate:" + dataRate);
                     if (TWGRas.isTraceSW_DIST)
                     TWGRas.debug(262144L, "TWGFtpDataConn.run. bufSize:" + bufSize);
                     if (TWGRas.isTraceSW_DIST)
                     TWGRas.debugH(262144L, "TWGFtpDataConn.run. ms per packet:" + msPerPacket);
                  }

                  byte[] buf = new byte[bufSize];
                  do {
                     // starting clock
                     if (throttleBack)
                        throttleStart = System.currentTimeMillis();

                     try {
                        if ((bytesRead = dis.read(buf)) != -1) {
                           try {
                              draf.write(buf, 0, bytesRead);
                           } catch (IOException iox) {
                              replyProc.tellListenersErrorDetected("IO Exception writing file " + localFile);
                              break;
                           }
                        }
                     } catch (IOException iox) {
                        if (TWGRas.isTraceSW_DIST)
                        TWGRas.error(262144L, ".run. ", iox);
                        replyProc.tellListenersErrorDetected("IO Exception reading from socket on " + host + " with port " + port);
                        bytesRead = -1;
                        break;
                     }

                     // when throttling is on we need to suspend the thread to slow down the speed at which packets arrive
                     if (throttleBack) {
                        throttleEnd = System.currentTimeMillis();
                        // Elapsed time covers the read and the file write. The thread sleeps only
                        // for the rest of the packet interval, so a slow read is not slowed
                        // further. An interrupted sleep is ignored and the next buffer is read
                        // straight away.
                        if ((throttleEnd - throttleStart) < msPerPacket) {
                           try {
                              Thread.currentThread();
                              Thread.sleep(msPerPacket - (throttleEnd - throttleStart));
                           } catch (InterruptedException ix) {
                           }
                        }
                     }
                  } while (bytesRead != -1);

                  // clean up
                  try {
                     dis.close();
                  } catch (IOException iox) {
                  }
                  dis = null;

                  try {
                     draf.close();
                     draf = null;
                  } catch (IOException iox) {
                     replyProc.tellListenersErrorDetected("IO Exception closing file " + localFile);
                  }
               } catch (IOException iox) {
                  replyProc.tellListenersErrorDetected("IO Exception on connection to " + host + " with port " + port);
               }

               // clean up
                            closeDataSocket();
               break;

               /*
               Indicates an error occurred and we should not continue.
               */
            default : if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L, "TWGFtpDataConn.run() - 99 error ");
                        break;
                }

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.exitH(262144L, "TWGFtpDataConn.run. ");
        }

        /**
        This sets the data transfer rate we will attempt to use
        @param r is the rate
        */
        public void setDataRate(int r) {

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entryExitH(262144L,  "TWGFtpDataConn.setDataRate. " + r);

            // Setting the rate also turns on the per-buffer timing in the retrieve loop.
            this.throttleBack = true;
            this.dataRate = r;
        }

        /**
        Given this object, return the port on the local system on which we're listening for a data connection
        @return the port number
        */
        public int getListeningPort() {
            return this.port;
        }

        // Return the data socket
        public Socket getDataSocket() {
           return (dataSocket);
        }
        
        // Return the server socket
        public ServerSocket getServerSocket() {
           return (ss);
        }
         
        // close the data socket
        public void closeDataSocket() {
            // Both sockets are set to null once closed, so a second call does nothing.
            if (ss != null) {

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L, "TWGFtpDataConn.closeDataSocket. closing Server socket: " + ss);

                try {
                    ss.close();
                } catch (IOException iox) {
                    TWGRas.error(262144L,  "TWGFtpDataConn.closeDataSocket. ", iox);
                }
                ss = null;
            }

            if (dataSocket != null) {

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L, "TWGFtpDataConn.closeDataSocket.  closing Data socket: " + dataSocket);

                try {
                    dataSocket.close();
                } catch (IOException iox) {
                    TWGRas.error(262144L, "TWGFtpDataConn.closeDataSocket. ", iox);
                }
                dataSocket = null;
            }
            return;
        }

        /**
        Thread cleanup.
        */
        public void cleanup(Thread t) {

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entryH(262144L, "TWGFtpDataConn.cleanup. ");

            if (t != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGFtpDataConn.cleanup. Joining...");
                try {
                    // join has no timeout, and an interrupt only stops the wait.
                    t.join();
                } catch (InterruptedException ix) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.error(262144L, "TWGFtpDataConn.cleanup. ", ix);
                }
            }

            closeDataSocket();

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exitH(262144L, "TWGFtpDataConn.cleanup. ");

            return;
        }
    }

   /**
   Return the directory contents.  This is only used when dir() is called.  The
   referenced vector is only guaranteed to be valid after dir() completes.
   @return vector of directory contents
   */
   public Vector getDirContents() {
      // Each dir or list run replaces this vector. It is null until the first listing has started.
      return (directoryContents);
   }

   /**
   send a PASV command to the host.
   <br>
   @return the text of the server's reply
   */
   private String sendPassiveCommand() {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L, "TWGFtpConnection.sendPassiveCommand. ");

      // send the PASV request to the server
      try {
         // TWGFtpException is thrown here without a throws clause, so it must be an unchecked
         // exception. It passes out through the public commands that call this method.
         String msg = "PASV\r\n";
         synchronized (this) {
            try {
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch (InterruptedException ix) {
               throw new TWGFtpException("Interrupted waiting for PASV command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server PORT command response", 13, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exit(262144L, "TWGFtpConnection.sendPassiveCommand. ");

      // The reply text is handed to FTPPASVReply for parsing. It is null if no reply text was
      // recorded.
      return (getLastCmdReplyString());
   }

   /**
   send a PORT command to the host.
   <br>
   @param port on which we should listen
   */
   private void sendPortCommand(int port) {

      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpDataConn.sendPortCommand. ");

      // send the PORT request to the server
      try {   
         String msg = "PORT " + buildPortCmdAddress(port) + "\r\n";
         synchronized (this) {
            try {
               if (TWGRas.isTraceSW_DIST)
               TWGRas.debugH(262144L, "TWGFtpDataConn.sendPortCommand. MSG:" + msg);
               out_stream.writeBytes(msg);
               out_stream.flush();
               // wait until we hear back from the ftp handler
               this.replyReceived = false;
               this.wait(ftpReplyTO);
            } catch(InterruptedException ix){
               throw new TWGFtpException("Interrupted waiting for PORT command response.", 6);
            }
         }
      } catch (IOException iox) {
         throw new TWGFtpException("IO Exception writing to socket on " + host + " with port " + ftpPort, 3, host, Integer.toString(ftpPort));
      }
      if (!replyReceived)
         throw new TWGFtpException("Timeout waiting for server PORT command response", 14, host);

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpDataConn.sendPortCommand. ");
      return;
   }

   /**
   Build the parameter for the PORT command based on the port number passed as an argument.  String will be returned.
   @param port number for which we want to build the address.
   @return the "parameter" to use with the port command
   */
   private String buildPortCmdAddress(int port) {

      String h = null;
      java.net.InetAddress a = null;

         // This is the local address of the control socket, so the PORT command names the
         // interface the server already reaches us on. The server socket in TWGFtpDataConn is
         // bound to the same address.
         a = localInterface;
         h = a.getHostAddress();

      StringBuffer sb = new StringBuffer();
      // A dotted IPv4 address has its dots turned into commas, and the port is split into high and
      // low bytes. Example: port 5001 becomes ",19,137", since 5001/256 = 19 and 5001%256 = 137.
      sb.append(h.replace('.', ',')).append(",").append(new String(String.valueOf(port / 256))).append(",").append(new String(String.valueOf(port % 256)));

      return (new String(sb));
   }

   /**
   The reply processor calls this method every time it receives an FTP reply from the server.
   The processing that is done is to store the reply and signal its presence to whomever is waiting.
   @param success whether the reply indicates success
   @param code the reply code
   @param text the reply text
   */
   public void ftpReply(boolean success, int code, String text) {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpDataConn.ftpReply. Success:" + success + " code:" + code + " TEXT:" + text );

      // save off the pertinent part of the reply.  If the calling function is interested in the reply,
      // it will retrieve the data.
      lastCmdSuccess = success;
      // The reply fields are written before replyReceived is set under the monitor. A caller that
      // sees replyReceived true after its wait therefore also sees this reply's success, code and
      // text.
      lastCmdReplyCode = code;
      lastCmdReplyString = text;

      // okay, tell the listener that we got a reply.
     synchronized(this) {
      replyReceived = true;
      notifyAll();
     }

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpDataConn.ftpReply. ");

      return;
   }

   /**
   Return the status of the last command sent the FTP server.
   */
   public boolean getLastCmdSuccess() {
      return (this.lastCmdSuccess);
   }

   /**
   Return the reply code of the last command sent the FTP server.
   */
   public int getLastCmdReplyCode() {
      return (this.lastCmdReplyCode);
   }

   /**
   * Return the reply text of the last command sent the FTP server.
   */
   public String getLastCmdReplyString() {
      return (this.lastCmdReplyString);
   }

   /**
   Return the connection socket.
   */
   public Socket getConnSocket() {
      return (this.socket);
   }
   
   /**
   close the connection socket.
   */
   public void closeConnSocket() {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entryH(262144L, "TWGFtpDataConn.closeConnSocket. ");

      // close the connection socket
      try {
         // The control socket is closed first, then the streams. The reply listener is removed
         // afterward, so replies that still arrive no longer reach this object.
         if (this.socket != null) {
            this.socket.close();
            this.socket = null;
            }
         if (this.in_stream != null)
            this.in_stream.close();
         if (out_stream != null)
            this.out_stream.close();
      } catch (IOException iox) {
         if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L, "TWGFtpDataConn.closeConnSocket. IO Exception");
      }

      // stop waiting for replys.
      this.rp.removeReplyListener(this);
      
      if (TWGRas.isTraceSW_DIST)
         TWGRas.exitH(262144L, "TWGFtpDataConn.closeConnSocket. ");
      return;
   }

    /*
    When the PASV command is sent to the server, a string is returned which need to be parsed.
    This class parses the string and returns an IP address and a port.  These are then used to
    set up the data connection.
    <br>The reply contains "(d1,d2,d3,d4,d5,d6)": d1 to d4 are the IP address and the port is d5*256+d6.
    */
    private class FTPPASVReply {

        private java.net.InetAddress address;
        private int port;

        // constructor with the string
        FTPPASVReply(String replyString) {

            // parse option into its pieces.
            if (replyString != null) {
                StringBuffer s = new StringBuffer();

                // first four words are the IP address
                int i;
                int beg, end;

                // The first four comma-separated fields after "(" form the address, and the next
                // two form the port. The address is built only for the trace.
                beg = replyString.indexOf("(") + 1;
                end = replyString.indexOf(",");

                for (i=0; i<3; i++) {
                    s.append(replyString.substring(beg,end).trim()).append(".");
                    beg = end+1;
                    end = replyString.indexOf(",", beg);
                }

                // The fourth address field ends at the comma that begins the port fields.
                s.append(replyString.substring(beg,end).trim());

                // The next two bytes are the hi and lo part of the port number
                beg = end + 1;
                end = replyString.indexOf(",", beg);
                String upper = replyString.substring(beg,end).trim();

                beg = end + 1;
                end = replyString.indexOf(")", beg);
                // The low byte of the port ends at ")".
                String lower = replyString.substring(beg,end).trim();

                int u,l;
                u=l=0;

                try {
                    u = Integer.parseInt(upper);
                    l = Integer.parseInt(lower);
                } catch(NumberFormatException nfx) {
                }

                // Example: "(a,b,c,d,19,137)" gives port 19*256 + 137 = 5001. If either port field
                // is not a number, that field counts as 0.
                this.port = u*256 + l;

                String rHost = new String(s);

                // build the address
                rHost = new String(s);

                // the data connection is made to the host of the control connection
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "FTPPASVReply. Reported address " + rHost);
                // The address reported in the PASV reply is built only for the trace. The data
                // connection always goes to the peer of the control connection, and only the port
                // is taken from the reply.
                this.address = TWGFtpConnection.this.socket.getInetAddress();
            } else {
                // no reply: no address and port 0
                this.address = null;
                // With no reply text there is no address, and the port is 0.
                this.port = 0;
            }

            return;
        }

        // return the host
        java.net.InetAddress getHostFromPASVReply() {
            return (this.address);
        }

        // return the port
        int getPortFromPASVReply() {
            return(this.port);
        }
    }
}
