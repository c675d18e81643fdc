package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExecuteCommand extends Command {
	
	protected static final Logger logger = Logger.getLogger(ExecuteCommand.class.getPackage().getName());

	private static final int OPT_CAPTURE 		= 1;
	private static final int OPT_STRANGER 		= 2;
	private static final int OPT_SYNCH 		= 4;
	private static final int OPT_ASYNCH 		= 8;
	private static final int OPT_PWD_ENCRYPTED 	= 0x00000010;
	private static final int OPT_COMPUNICODE_OUTPUT = 0x00000020;
	private static final int OPT_ENVIRONMENT = 0x00000040;
	private static final int OPT_NO_WINDOW = 0x00000080;


	private static final int OUTPUT_BYTE_ARRAY 	= 1;
	private static final int OUTPUT_COMPUNICODE = 2;

	private static final int MAX_CMD_LINE_SIZE = 1024;
	private static final int REQUEST_COMP_UNICODE = 1;

	private String 			szCommandLine;
	private StringValueSet 		envSet;
	private String 			szExecutable;
	private Vector<String> 			cParameters;
	private String 			szUserId;
	private String 			szPassword;
	private String 			CWD;	// Current Working Directory
	private boolean 		bStranger;
	private boolean 		bReady;
	private int 			iTimeout;
	private long 			iTarget;
	private int				iOpt;

	
	public ExecuteCommand(long iTargetMoid) {
		super(1930577205L);
		szCommandLine = "";
		envSet = new StringValueSet(0);
		CWD = "";
		iTimeout = 0;
		iOpt = 0;
		iTarget = -1;
		szUserId = "";
		szPassword = "";
		setDestinationFromMoid(iTargetMoid);
		cParameters = new Vector<String>();
		bReady = false; 
	}

	public ExecuteCommand() {
		super(1930577205L);
		
		szCommandLine = "";
		envSet = new StringValueSet(0);
		CWD = "";
		iTimeout = 0;
		iOpt = 0;
		iTarget = -1;		
		szUserId = "";
		szPassword = "";
		cParameters = new Vector<String>();
		bReady = false; 
	}
	
	/**
	 * Use to set a specific destination MOID
	 *
	 * @param iTargetMoid - target MOID
	 */	
	public void setDestinationMoid(long iTargetMoid) {
		iTarget = iTargetMoid;
	}
		
	/**
	 * Use to set a specific destination MOID
	 *
	 * @param iTargetMoid - target MOID
	 *
	 * @return - Indication of success regarding resolving MOID to destination address 
	 */	
	public boolean setDestinationFromMoid(long iTargetMoid) {
		return setDestinationFromMoid(iTargetMoid, null);
	}
	
	public boolean setDestinationFromMoid(long iTargetMoid, ServiceNode node) {
		iTarget = iTargetMoid;		/* Set target destination */
		
		// Resolve MOID to destination address
		TWGGetAttributeCommand cGetAddress = 
				new TWGGetAttributeCommand(iTargetMoid, "NativeMO.path");
		cGetAddress.SetDestinationAddress("TWGServer");
		try {
			if (node == null)
				TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cGetAddress);
			else
				node.SendCommand(cGetAddress);
		} catch (InterruptedException x) {
			bReady = false;
			return false;
		}  catch (ServiceNodeClosedException x) {
			bReady = false;
			return false;
		} catch (ServiceNodeException x) {
			bReady = false;
			return false;
		}
		if (cGetAddress.ReturnCode() == 0) {
			// Address the process manager of the target agent
			DataValue val = cGetAddress.getAttributeValue(iTargetMoid, "NativeMO.path");
			if (val == null) {
				bReady = false;
				return false;
			}
			
			TWGString str = (TWGString)val;
				
			SetDestinationAddress(str.toString() + "::ProcMgr");
			return true;
		}
		bReady = false;
		return false;
	}
	
	
	/*
	 * Use to set the command line string.  
	 *
	 * @param szLine Shell command line
	 */
	public void setCommandLine(String szLine) {
		szCommandLine = szLine;
	}

	/*
	 * Use to set the environment string.  
	 *
	 * @param String set: Environment variable set
	 */
	public void setEnvironment(StringValueSet set) {
		if  ( set != null && set.Length() > 0) {
			envSet = new StringValueSet(set);
			iOpt |= OPT_ENVIRONMENT;		
		} else {
			envSet.reset();
		}
	}
	
	/*
	 * Use to set the option NO_WINDOW.  
	 *
	 * @param 	boolean windowOpt: on = process executes without a window, 
	 * 						off = process executes w. window.
	 */
	public void setNoWindow(boolean windowOpt) {
		if ( windowOpt == true ) {
			iOpt  |= ExecuteCommand.OPT_NO_WINDOW;
		} else {
			iOpt &= ~ExecuteCommand.OPT_NO_WINDOW;
		}
	}

	/* 
	 * Use to set the string for the executable.  Should be the full path
	 * to executable.  
	 *
	 * @param szEXEC - Full path to programName.exe
	 */
	public void setExecutable(String szExec) {
		szExecutable = szExec;
		bReady = false;
	}


	/* 
	 * Use to set the set of parameters to be passed to process.
	 * 
	 *
	 * @param 
	 * cParamms - vector of String objects that contain the parameters
	 */
	public void setParameters(Vector<String> cParams) {
		cParameters = cParams;
		bReady = false;
	}
	
	/* 
	 * Use to add a parameter to the list.
	 * 
	 *
	 * @return true if successful, false otherwise
	 */
	public boolean addParameter(String szParam) {
		bReady = false;
		if(cParameters != null) {
			cParameters.addElement(szParam);
			return true;
		} else {
			return false;
		}
	}

	/*
	 * Use to modify timeout, measured in seconds.
	 * Default = 0
	 *
	 * @param int time - timeout in seconds
	 */
	public void setTimeout(int time) {
		iTimeout = time; 
	}

	/* 
	 * Use to retrieve the current timeout setting, measured in seconds.
	 * Default 0
	 */
	public int getTimeout() {
		return iTimeout;
	}

	public boolean buildCommandLine() {


		IntelByteBuffer temp = new IntelByteBuffer(1024); 
		IntelByteBuffer itemp = new IntelByteBuffer(4);

		// initial verification
		if ( (szExecutable == null ) && (szCommandLine == null)) {
			return false;
		}

		if ( szExecutable != null) {

			// build command line
			szCommandLine = szExecutable + " ";
			Enumeration<String> cEnum = cParameters.elements();
			while(cEnum.hasMoreElements()) {
				szCommandLine += cEnum.nextElement() + " ";
			}
		}
		if (IntelByteBuffer.GetCompUnicodeLength(szCommandLine) > MAX_CMD_LINE_SIZE) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST,"ExecuteCommand","BuildCommandLine(}","Error, the size of szCommandLine exceeded. resize the buffer");
			temp.ResizeBuffer(IntelByteBuffer.GetCompUnicodeLength(szCommandLine) + 1);
		}
		// Input parm 0 - szCommandLine	
		temp.WriteCompUnicode(szCommandLine,0);
		AddInputParm( temp.GetBuffer( ) );

		// Input parm 1 - iOpt	
		itemp.WriteULONG(iOpt, 0);
		AddInputParm( itemp.GetBuffer( ) );

		// nonzero bStranger indicates user/password combination.
		// check version of the agent for encryption capability.

		if(bStranger) {
			// Input parm 2 - User ID	
			temp.WriteCompUnicode(szUserId,0);
			AddInputParm( temp.GetBuffer() );


			if ( iTarget != -1 ) {
				long lVersion = 0;
				String[] attribs = new String[1];
				attribs[0] = "NativeMO.agentVer";			
				TWGGetAttributeCommand attrCmd = new TWGGetAttributeCommand(iTarget, attribs);
				attrCmd.SetDestinationAddress("TWGServer");
				try {

					ServiceNode sn = new ServiceNode();
					try {
						sn.SendCommand(attrCmd);
						if ( attrCmd.ReturnCode() == 0 ) {
							DataValue  dv = attrCmd.getAttributeValue(iTarget, "NativeMO.agentVer");
							if (dv != null) {
								TWGLong l = new TWGLong();
								l = (TWGLong) dv;
								lVersion = l.getValue();
							}
						} else {
							logger.logp(Level.WARNING,"ExecuteCommand","buildCommandLine()", "cmd failed, rc = " + attrCmd.ReturnCode());
						}
					} finally {
						sn.Close();
					}
				} catch (InterruptedException e) {
					logger.logp(Level.SEVERE,"ExecuteCommand","buildCommandLine()", "Exception", e);
				} catch (ServiceNodeClosedException e) {
					logger.logp(Level.SEVERE,"ExecuteCommand","buildCommandLine()", "Exception", e);
				} catch (ServiceNodeException e) {
					logger.logp(Level.SEVERE,"ExecuteCommand","buildCommandLine()", "Exception", e);
				}
				if ( lVersion >= 210000000L ) {
					int pwlen = IntelByteBuffer.GetCompUnicodeLength(szPassword);
					byte[] pwbuf = new byte[pwlen];
					IntelByteBuffer.WriteCompUnicode(pwbuf, szPassword, 0);

					// Input parm 3 - Password (encrypted)
					byte[] pwbuf_e = ProcManCrypt.encrypt(pwbuf);
					AddInputParm(pwbuf_e);
				} else {
					// Input parm 3 - Password (OLD)
					temp.WriteCompUnicode(szPassword,0);
					AddInputParm( temp.GetBuffer() );
				}
			} else {
				// Input parm 3 - Password (OLD)
				temp.WriteCompUnicode(szPassword,0);
				AddInputParm( temp.GetBuffer() );
			}
		} else {
			String noName = "";
			// Input parm 2 - User ID	
			temp.WriteCompUnicode(noName,0);
			AddInputParm( temp.GetBuffer() );

			// Input parm 3 - Password (Old)
			AddInputParm( temp.GetBuffer() );
		}

		// Input parm 4 - iTimeout
		itemp.WriteULONG(iTimeout, 0);
		AddInputParm( itemp.GetBuffer() );
		SetTimeOut((iTimeout + 5) * 1000);	/* Set response timeout after process timeout */

		// Input parm 5 - CWD
		if (CWD == null) {
			String noCWD = "";
			temp.WriteCompUnicode(noCWD,0);
		} else {
			temp.WriteCompUnicode(CWD,0);
		}
		AddInputParm( temp.GetBuffer() );

		// Input parm 6 - envSet
		if ( isEnvironment() == true ) {
			try{
				int len = envSet.Length();
				IntelByteBuffer iBuf = new IntelByteBuffer(1024 * len);
				iBuf.WriteLONG(len);
				if (len > 0) {
					String strs[] = envSet.GetValues();
					for(int i = 0; i < len; i++) {
						iBuf.WriteUTF8(strs[i]);
					}
				}
				iBuf.WriteCHAR(0);
				iBuf.WriteCHAR(0); 

				// Add environment values to AddInputParas
				AddInputParm(iBuf.GetBuffer());
				iBuf = null;
			} catch(Exception e){
				logger.logp(Level.SEVERE,"ExecuteCommand","buildCommandLine()", "Exception", e);
			}
		}

		if (iTarget != -1) {
			boolean nonNMO = false;
			// Targets that are not native managed objects are routed
			// through the process manager server instead of the agent.

			TWGConManagedObject conManagedObject = (TWGConManagedObject)TWGConObject.FindObject(iTarget);
			if (conManagedObject != null) {
				if (!(conManagedObject.getBaseClassName().equals("com.syrerio.twg.engine.TWGNativeManagedObject"))) {
					nonNMO = true;
				}
			} else {
				TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID((int)iTarget);
				if ((managedObject != null) && !(managedObject instanceof TWGNativeManagedObject)) {
					nonNMO = true;
				}
			}
			
			if (nonNMO) {
				itemp.WriteULONG(iTarget, 0);
				AddInputParm( itemp.GetBuffer( ) );
		
				SetDestinationAddress("ProcManServer");
			}
		}
		Enumeration<String> cEnum = null;
		itemp = null;
		temp = null;

		bReady = true;
		return true;
	}

	public String getCommandLine() {
		if(!bReady) {
			if(!buildCommandLine())
				return null;
		}

		return szCommandLine;
	}
	public String [] getEnvironment() {
		return envSet.GetValues();
	}
	
	public boolean isReady() {
		return bReady;
	}
	
	public boolean isEnvironment(){
		return ( (iOpt & OPT_ENVIRONMENT ) > 0);
	}

	public void setCapture(boolean opt) {
		if(opt) {
			iOpt |= OPT_CAPTURE;
			iOpt |= OPT_SYNCH;
			iOpt |= OPT_COMPUNICODE_OUTPUT;
		}
		else
			iOpt &= ~OPT_CAPTURE;
	}

	public boolean getCapture() {
		return ( (iOpt & OPT_CAPTURE ) > 0);
	}

	public void setAsynch(boolean opt) {
		if(opt) {
			setCapture(false);
			iOpt |= OPT_ASYNCH;
			iOpt &= ~ OPT_SYNCH;
		}
		else {
			iOpt &= ~OPT_ASYNCH;
			iOpt |= OPT_SYNCH;
		}
	}

	public boolean getAsynch() {
		return ((iOpt & OPT_ASYNCH) > 0);
	}

	public void setSynch(boolean opt) {
		setAsynch(!opt);
	}

	public boolean getSynch() {
		return ((iOpt & OPT_SYNCH) > 0);
	}

	public void setUserId(String opt) {
		if(opt == null || opt.length() == 0) {
			szUserId = "";
			bStranger = false;
			iOpt &= ~OPT_STRANGER;
		} else {
			szUserId = new String(opt);
			bStranger = true;
			iOpt |= OPT_STRANGER;
		}
	}

	public String getUserId() {
		return new String(szUserId);
	}

	public void setPassword(String opt) {
		if(opt == null)
			szPassword = "";
		else
			szPassword = new String(opt);
		iOpt |= OPT_PWD_ENCRYPTED;
	}

	public String getPassword() {
		return new String(szPassword);
	}

	/* Use to retrieve the return code from the execution of a program.
	 *
	 * Only valid after the command has been executed.
	 */
	public int getExecRC() {
		IntelByteBuffer temp = new IntelByteBuffer( OutputParm(0) );
		return (int) temp.ReadULONG();
	}

	/* Use to retrieve the STDOUT of the executed program.
	 * Only valid after the command has been executed.
	 */
	public byte[] getOutput() {
		if(NumOutputParms( ) >= 3) {
			IntelByteBuffer temp = new IntelByteBuffer( this.OutputParm(2));
			int OutputFormat = (int) temp.ReadULONG();
			
			// If output is compunicode, then convert the data to
			// byte[] and return.
			
			if ((OutputFormat & ExecuteCommand.OUTPUT_COMPUNICODE) != 0) {
				String outputString = IntelByteBuffer.ReadCompUnicode(this.OutputParm(1), 0);
				return outputString.getBytes();
			} else {
				return OutputParm(1);
			}
		} else {
			return OutputParm(1);
		}
	}


	/* 
	 * Use to specify current working directory for new process
	 */
	public void setCWD(String workingDir) {
		if ( workingDir == null )
			CWD = "";
		else
			CWD = new String(workingDir);
	}
	public String getCWD() {
		return new String(CWD);
	}

	/*
	 * returns the target MOID for this execute command
	 */
	public long getTargetMOID() {
		return iTarget;
	}
	public static String mapRCtoResource(int rc) {

		String resName = null;

		switch( rc) {
		case 0:
			resName = "PMLogSuccess";
			break;
		case -637530367:
			resName = "PMLogExecNotFound";
			break;
		case -637530366:
			resName = "PMExecAccessDenied";
			break;
		case -637530365:
			resName = "PMExecNoMem";
			break;
		case -637530364:
			resName = "PMExecTooManyFiles";
			break;
		case -637530363:
			resName = "PMExecBadFormat";
			break;
		case -637530362:
			resName = "PMExecShareViolation";
			break;
		case -637530361:
			resName = "PMExecDynaLink";
			break;
		case -637530359:
			resName = "PMExecNoAnon";
			break;
		case -637530352:
			resName = "PMExecBadIdPw";
			break;
		case -65536:
			resName = "PMLogSendFail";
			break;
		case -65535:
			resName = "PMLogSecureFail";
			break;
		case -65534:
			resName = "PMLogTimeout";
			break;
		default:
			resName = "PMLogOther";
			break;
		}
		return resName;
	}
	
	public byte[] serialize()
	{
		if(!bReady)
			return null;
			
		int iSize = 0;
		byte[] pwbuf = null;
		byte[] pwbuf_e = null;
		int pwlen = IntelByteBuffer.GetCompUnicodeLength(szPassword);
		if (pwlen > 0) {
			pwbuf = new byte[pwlen];			
			IntelByteBuffer.WriteCompUnicode(pwbuf, szPassword, 0);	
   			pwbuf_e = ProcManCrypt.encrypt(pwbuf);   			
		}	   		
		iSize += IntelByteBuffer.GetCompUnicodeLength(szCommandLine) + 1;
		iSize += IntelByteBuffer.GetCompUnicodeLength(szUserId) + 1;
		iSize += 4;
		if (pwlen > 0) {
			iSize += pwbuf_e.length;			
		}
		iSize += IntelByteBuffer.GetCompUnicodeLength(CWD) + 1;
		iSize += 4;
		iSize += 4;
		if(isEnvironment()) {
			iSize += 4;	// Integer length of vector set.
			iSize += IntelByteBuffer.GetStringValueSetLength(envSet);
		}

		IntelByteBuffer buffer = new IntelByteBuffer(iSize);
			
		buffer.WriteCompUnicode(szCommandLine);
		buffer.WriteULONG(iOpt);
		buffer.WriteCompUnicode(szUserId);

		// Write encrypted buffer
		buffer.WriteULONG(pwlen > 0 ? pwbuf_e.length : 0);
		if (pwlen > 0) {
			for(byte b:pwbuf_e) {
				buffer.WriteUCHAR(b);	
			}	
		}

		buffer.WriteULONG(iTimeout);		
		buffer.WriteCompUnicode(CWD);
		if(isEnvironment()) {
			int len = IntelByteBuffer.GetStringValueSetLength(envSet);				
			buffer.WriteLONG(len);
			if (len > 0) {
				buffer.WriteStringValueSet(envSet);
			}
		}
		
		return buffer.GetBuffer();
	}
	
	public boolean deserialize(byte[] stream)
	{
		IntelByteBuffer buffer = new IntelByteBuffer(stream);
		String  decryptedPwd = new String("");
		int pwdLen = 0;
 		byte[] pwdBuf = null; 		
 		byte[] decryptBuf = null;
		
		szCommandLine = buffer.ReadCompUnicode();
		iOpt = (int)buffer.ReadULONG();
		szUserId = buffer.ReadCompUnicode();
		
	    if ( (iOpt & OPT_PWD_ENCRYPTED) != 0 ) {
			pwdLen = (int) buffer.ReadULONG();
			if (pwdLen > 0) {
				pwdBuf = new byte[pwdLen];
				for(int i = 0; i < pwdLen; i++) {
		    		pwdBuf[i] = (byte)buffer.ReadUCHAR();
		    	}		   
		    	decryptBuf = ProcManCrypt.decrypt(pwdBuf);	// Expects byte[] 
		    	decryptedPwd = IntelByteBuffer.ReadCompUnicode(decryptBuf, 0); 
			}
		} else {
			decryptedPwd = buffer.ReadCompUnicode();	
		}			

		iTimeout = (int)buffer.ReadULONG();		
		CWD = buffer.ReadCompUnicode();
						
		setPassword(decryptedPwd);
		setUserId(szUserId);		
		
		if(isEnvironment()) {
			int len = buffer.ReadLONG();
			
			if(len > 0) {
				envSet = buffer.ReadStringValueSet();
			} else {
				envSet.reset();
			}	
		}		
		
		buildCommandLine();
		return true;
	}	

}
