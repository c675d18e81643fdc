/*
 * Runs one inventory collection for a single managed object on a remote host, reached through a
 * shared service node. The constructor first sends a short synchronous probe; on a result of 0 or
 * 1 it sends an asynchronous get-inventory command that carries a back-reference to this session.
 * That command's completion callback calls AS400InventoryCommandComplete, which runs
 * ProcessAS400InventoryRsp when the command succeeded. The parser turns up to seven output
 * parameters (software, network, hardware, patch and regional result sets, then user/location and
 * ASP vectors) into per-table replace commands and hands them to the collector. inventoryDone then
 * reports the final code to the collector. The service node and the command template are static
 * and shared by every session.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbDeleteRowsCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbResultSet;
import com.syrerio.twg.engine.TWGDbResultSetMetaData;
import com.syrerio.twg.engine.TWGDbRow;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Each instance serves one managed object id through one probe, at most one asynchronous request
 * and its completion callback.
 */
@Copyright(

	"\n\nLicensed Materials - Property of IBM\n\n"

	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"

	+ "US Government Users Restricted Rights - Use, duplication or\n"

	+ "disclosure restricted by GSA ADP Schedule Contract with\n"

	+ "IBM Corp." + "\n\n\n"

)
/*
 * Session instance for an AS/400 remote host.
 */
public class TWGInvAS400CollectorSession {

	/**
	 * Return codes reported through inventoryDone; RC_GENERAL_FAILURE and RC_SUCCESS_310 both have
	 * the value 1, so the two cannot be told apart by value.
	 */
	static final int RC_GENERAL_FAILURE = 1;

	static final int RC_HARDWARE_FAILURE = 4;

	static final int RC_SOFTWARE_FAILURE = 5;

	static final int RC_TIMEOUT = 7;

	static final int RC_AUTH_FAILURE = 2;

	static final int RC_SUCCESS = 0;

	/**
	 * The constructor takes this as a second kind of probe success; because it equals
	 * RC_GENERAL_FAILURE, a probe answering 1 for either reason takes the inventory branch.
	 */
	static final int RC_SUCCESS_310 = 1;

	/**
	 * Limit in milliseconds for the synchronous probe: 10 × 1000 = 10000.
	 */
	static final int TEN_SECOND_TIMEOUT = 10 * 1000;

	/**
	 * Command code of the synchronous probe that the constructor sends to HOST_SVCNODE.
	 */
	static final int INV_SUBAGENT_ACTIVE = 0xa01;

	/**
	 * Same value as SOFTINV_DO_DISCOVER; it is the code built into the static GetInventoryCommand
	 * template, so every session's asynchronous request carries it.
	 */
	static final long GET_INV_INFO = 0xd0e;

	static final long GET_INV_INFO_NOPATCH = 0xd0f;

	static final long SOFTINV_DO_DISCOVER = 0xd0e;

	static final String SOFTWARE_SVCNODE = "SoftInvB";

	static final String SVCMGR_SVCNODE = "SvcMgr";

	/**
	 * Service node name that every InventoryCommand in this class is addressed to, either alone or
	 * after "ipcPath::".
	 */
	static final String HOST_SVCNODE = "TWGInventoryClientNC";

	/*
	 * We dont look at all of the fields returned, only the ones we need
	 */

	/*
	 * Licensed software inventory fields
	 */

	static final String OS400_SFW_PRODUCT_NAME = "PGMTITLE";

	static final String OS400_SFW_REVISION = "REVISION";

	/**
	 * OS400_SFW_PATH and OS400_SFW_INSTALL_PATH name the same column, so the value tested against
	 * the two machine paths is also the one stored as PKG_INSTALL_PATH.
	 */
	static final String OS400_SFW_PATH = "LCRULB";

	static final String OS400_SFW_VERSION = "LCVRSL";

	static final String OS400_SFW_RELEASE = "LCRLSL";

	static final String OS400_SFW_MOD = "LCMODL";

	static final String OS400_SFW_COPYRIGHT = "LCCPYR";

	static final String OS400_SFW_PRODUCT = "LCPRDI";

	static final String OS400_SFW_OPTION = "LCSFGI";

	/**
	 * For NPM products this column and OS400_SFW_LIB are concatenated and trimmed to form the
	 * version string, in place of the V/R/M form.
	 */
	static final String OS400_SFW_MSGF = "LCDTMF";

	/**
	 * Read on every software row; the value "*ISMPDS" marks the product as NPM, which changes how
	 * its version, vendor and option are built and keeps it out of the operating-system row.
	 */
	static final String OS400_SFW_MSGID = "LCDTMI";

	static final String OS400_SFW_LIB = "LCDTML";

	static final String OS400_SFW_FEATURE = "LCPFGI";
	
	static final String OS400_SFW_INSTALL_PATH = "LCRULB";

	/*
	 * PTF fields
	 */

	static final String OS400_SFW_PTFID = "SCPTFID";

	static final String OS400_SFW_PTFPRD = "SCPPID";

	static final String OS400_SFW_PTFSTS = "SCSTATUS";

	static final String OS400_SFW_PTFSPTF = "SCSPTF";

	static final String OS400_SFW_PTFSDATE = "SCSTDATE";

	static final String OS400_SFW_PTFSTIME = "SCSTTIME";

	/*
	 * Network fields
	 */

	static final String OS400_NET_DFT_GATEWAY = "NEXTHOP";

	static final String OS400_NET_IP_ADDRESS = "INTERNET";

	static final String OS400_NET_SUBNET_MASK = "SUBNETMASK";

	static final String OS400_NET_LCL_HOSTNAME = "LCLHOST";

	static final String OS400_NET_LCL_DOMAIN = "LCLDOMAIN";

	static final String OS400_NET_RMT_NAMESRV1 = "RMTNMESRV1";

	static final String OS400_NET_RMT_NAMESRV2 = "RMTNMESRV2";

	static final String OS400_NET_RMT_NAMESRV3 = "RMTNMESRV3";

	/*
	 * Regional information fields
	 */
	static final String OS400_REGIONAL_LOCALE = "LOCALE";

	/**
	 * Read with getInt into SECONDS; SIGN and DST are text flags "1"/"0" mapped to words.
	 */
	static final String OS400_REGIONAL_SECONDS = "SECONDS";

	static final String OS400_REGIONAL_SIGN = "SIGN";

	static final String OS400_REGIONAL_DST = "DST";

	static final String OS400_REGIONAL_TZNAME = "TZNAME";

	static final String OS400_REGIONAL_TZDSTNAME = "TZDSTNAME";

	/*
	 * Hardware resource fields
	 */

	static final String OS400_HDW_RSC_CRP = "DOCRPF";

	static final String OS400_HDW_RSC_CSA = "DOCSAF";

	static final String OS400_HDW_RSC_CMN = "DOCMNF";

	static final String OS400_HDW_RSC_LWS = "DOLWSF";

	static final String OS400_HDW_RSC_STG = "DOSTGF";

	static final String OS400_HDW_RSC_PRC = "DOPRCF";

	static final String OS400_HDW_RSC_LEVEL = "DORLVL";

	static final String OS400_HDW_RSC_NAME = "DORNAM";

	static final String OS400_HDW_RSC_PRVNAME = "DORPAR";

	static final String OS400_HDW_RSC_DESC = "DORDSC";

	static final String OS400_HDW_RSC_EXTDESC = "DOREDS";

	static final String OS400_HDW_RSC_STS = "DORSTS";

	static final String OS400_HDW_RSC_CFG = "DOCFGO";

	static final String OS400_HDW_RSC_PRVCFG = "DOCFGP";

	/**
	 * Capacity in MB, multiplied by 1024 wherever a KB column is written; for storage cards it is
	 * also summed into installed memory.
	 */
	static final String OS400_HDW_RSC_CAPACITY = "DORMSZ";

	/**
	 * Read with getInt and multiplied by 1024 only for DISK_UNIT rows with a non-zero capacity.
	 */
	static final String OS400_HDW_RSC_FREESIZE = "FREESIZE";

	/**
	 * Written unchanged as PAGE_SIZE in the single TWG_INSTALLED_MEMORY row.
	 */
	static final int OS400_HDW_RSC_PAGESIZE = 4096;

	static final String OS400_HDW_RSC_ASP = "ASP";

	static final String OS400_HDW_RSC_TYPE = "DORTYP";

	static final String OS400_HDW_RSC_MODEL = "DORMOD";

	static final String OS400_HDW_RSC_PART = "DORPRT";

	static final String OS400_HDW_RSC_SERIAL = "DORSER";

	static final String OS400_HDW_RSC_CSANAME = "DOSYTM";

	static final String OS400_HDW_RSC_CSATYPE = "DOSMTP";

	static final String OS400_HDW_RSC_CSAMODEL = "DOSMDL";

	static final String OS400_HDW_RSC_CSASERIAL = "DOSSRN";

	static final String OS400_HDW_RSC_PHY_DEV_POS = "DORADP";

	static final String OS400_HDW_RSC_PHY_CARD_POS = "DORACP";

	static final String OS400_HDW_RSC_PHY_FRAME_ID = "DORAFI";

	/**
	 * The bus, board and card columns are stored unchanged; the storage address columns DORUA2 to
	 * DORUA4 below are routed to different target columns depending on resource level and
	 * description.
	 */
	static final String OS400_HDW_RSC_SYS_BUS = "DORTF1";

	static final String OS400_HDW_RSC_SYS_BOARD = "DORTF2";

	static final String OS400_HDW_RSC_SYS_CARD = "DORTF3";

	static final String OS400_HDW_RSC_STG_IO_BUS = "DORUA1";

	static final String OS400_HDW_RSC_STG_ADAPTER = "DORUA2";

	static final String OS400_HDW_RSC_STG_CONTROLLER = "DORUA3";

	static final String OS400_HDW_RSC_STG_DEVICE = "DORUA4";

	/*
	 * System fields
	 */

	static final String OS400_HDW_SYS_SERIAL = "DOSSER";

	static final String OS400_HDW_SYS_NAME = "DOSNAM";

	static final String OS400_HDW_SYS_TYPE = "DOSTYP";

	static final String OS400_HDW_SYS_MODEL = "DOSMOD";

	/*
	 * DORRSC values represend the unique values for resource function.
	 * Used in TWG_AS400_HARDWARE
	 */

	static final int CRP = 10100000;

	static final int CSA = 10010000;

	static final int CMN = 10001000;

	static final int LWS = 10000100;

	static final int STG = 10000010;

	static final int PRC = 10000001;

	/*
	 * DORSTS values represent status of resource.  Used in TWG_AS400_HARDWARE
	 */

	static final int STS0 = 0;

	static final int STS1 = 1;

	static final int STS2 = 2;

	static final int STS3 = 3;

	/*
	 * DORDSC AND DOREDS values represent resource description.  Used 
	 * in TWG_AS400_HARDWARE
	 */

	static final int D00 = 20000;

	static final int D01 = 20001;

	static final int D02 = 20002;

	static final int D03 = 20003;

	static final int D04 = 20004;

	static final int D05 = 20005;

	static final int D06 = 20006;

	static final int D07 = 20007;

	static final int D08 = 20008;

	static final int D09 = 20009;

	static final int D10 = 20010;

	static final int D11 = 20011;

	static final int D12 = 20012;

	static final int D13 = 20013;

	static final int D14 = 20014;

	static final int D15 = 20015;

	static final int D16 = 20016;

	static final int D17 = 20017;

	static final int D18 = 20018;

	static final int D19 = 20019;

	static final int D20 = 20020;

	static final int D21 = 20021;

	static final int D22 = 20022;

	static final int D23 = 20023;

	static final int D24 = 20024;

	static final int D25 = 20025;

	static final int D26 = 20026;

	static final int D27 = 20027;

	static final int D28 = 20028;

	static final int D29 = 20029;

	static final int D30 = 20030;

	static final int D31 = 20031;

	static final int D32 = 20032;

	static final int D33 = 20033;

	static final int D34 = 20034;

	static final int D35 = 20035;

	static final int D36 = 20036;

	static final int D37 = 20037;

	static final int D38 = 20038;

	static final int D39 = 20039;

	static final int D40 = 20040;

	static final int D41 = 20041;

	static final int D42 = 20042;

	/**
	 * These codes are built as "4" + DORDSC + DOREDS and are used only for communications
	 * resources; DORDSC "02" with DOREDS "05" gives "40205", which is D0205 and maps to
	 * ETHERNET_PORT. D0000, D0005, D0105 and D0106 have no case in ResourceDescription and
	 * therefore become UNKNOWN.
	 */
	static final int D0000 = 40000;

	static final int D0001 = 40001;

	static final int D0002 = 40002;

	static final int D0003 = 40003;

	static final int D0004 = 40004;

	static final int D0005 = 40005;

	static final int D0101 = 40101;

	static final int D0102 = 40102;

	static final int D0103 = 40103;

	static final int D0104 = 40104;

	static final int D0105 = 40105;

	static final int D0106 = 40106;

	static final int D0201 = 40201;

	static final int D0202 = 40202;

	static final int D0203 = 40203;

	static final int D0204 = 40204;

	static final int D0205 = 40205;

	static final int D0206 = 40206;

	static final int D0207 = 40207;

	static final int D0208 = 40208;

	static final int D0209 = 40209;

	static final int D0210 = 40210;

	static final int D0211 = 40211;

	static final int D0212 = 40212;

	static final int D0213 = 40213;

	static final int D0214 = 40214;

	static final int D0215 = 40215;

	static final int D0216 = 40216;

	static final int D0217 = 40217;

	static final int D0218 = 40218;

	static final int D0219 = 40219;

	static final int D0220 = 40220;

	static final int D0221 = 40221;

	static final int D0222 = 40222;

	static final int D0223 = 40223;

	/*
	 * class variables
	 */

	private static ServiceNode sn;

	/**
	 * Replaced by every constructor that reaches the inventory branch; each session immediately
	 * copies it into its own GetInventoryCommand.
	 */
	private static GetInventoryCommand invCmdTemplate;

	/*
	 * instance variables
	 */

	private TWGInvAS400Collector collector;

	/**
	 * Managed object id; every replace command, delete filter and stored row is keyed on it.
	 */
	private int objId;

	/**
	 * Routing prefix for command destinations; an empty string sends commands straight to
	 * HOST_SVCNODE.
	 */
	private String ipcPath;

	/**
	 * Starts as RC_GENERAL_FAILURE; it holds the probe code, then the asynchronous command code,
	 * then the parser's result, and is what inventoryDone reports.
	 */
	private int inventoryScanRc = RC_GENERAL_FAILURE;

	private boolean inventoryInProgress = false;

	private boolean inventorySvcStarted = false;

	/**
	 * Defaults to true; the constructor narrows it from the custom collection command's table list
	 * when one is given. When false, installed-package rows are built but not queued.
	 */
	private boolean storeSoftware = true;

	/**
	 * Defaults to true; when false, a patch result set is read but nothing is stored and no
	 * failure is recorded for it.
	 */
	private boolean storePatch = true;

	/*
	 * Methods
	 */
	TWGInvAS400CollectorSession(TWGInvAS400Collector collector, int objId,

								String ipcPath, TWGInvCustomCollectionCommand cccmd)

	throws TWGInvAS400CollectorException {

		// Order matters: the service node must exist before the probe, and the probe result
		// decides whether the asynchronous request is sent at all or completion is reported at
		// once. Any service-node failure reaches the creator as TWGInvAS400CollectorException.
		TWGRas.entry(16L, " CS: objId=" + objId + ", ipcPath="

					 + ipcPath);

		this.collector = collector;

		this.objId = objId;

		this.ipcPath = ipcPath;

		// The static node is created only once, by whichever session gets here first; later
		// sessions reuse it.
		if (sn == null) {

			try {

				sn = new ServiceNode("TWGInvAS400Collector");

			} catch (ServiceNodeException e) {

				throw new TWGInvAS400CollectorException(

					" CS: Service node creation exception: " + e);

			}

		}

		TWGRas.debug(16L,

					 " CS: Sending command INV_SUBAGENT_ACTIVE to objId "

					 + objId);

		// Synchronous probe limited to 10000 ms; the returned code comes from
		// InventoryCommand.CommandComplete, so 0 means success, 2 authentication failure, 7
		// timeout and 1 anything else.
		inventoryScanRc = SendCommand(new InventoryCommand(INV_SUBAGENT_ACTIVE,

							ipcPath, HOST_SVCNODE),

							TEN_SECOND_TIMEOUT);

		TWGRas.debug(16L, " CS: INV_SUBAGENT_ACTIVE rc = "

					 + inventoryScanRc);

		// Codes 0 and 1 both proceed; since RC_SUCCESS_310 equals RC_GENERAL_FAILURE, a probe that
		// failed generally also continues here.
		if (inventoryScanRc == RC_SUCCESS

				|| inventoryScanRc == RC_SUCCESS_310) {

			TWGInvConfigProperties.initialize();

			// set flags to run sw and pc

			if (cccmd != null) {

				// Software rows are stored when either the software or the installed-packages
				// table is requested, patches only when installed patches are requested; a command
				// naming only TWG_INSTALLED_PATCHES gives storeSoftware false and storePatch true.
				storeSoftware = cccmd.CollectsTable("TWG_SOFTWARE") ||

								cccmd.CollectsTable("TWG_INSTALLED_PACKAGES");

				storePatch = cccmd.CollectsTable("TWG_INSTALLED_PATCHES");

			} else {

				storeSoftware = true;

				storePatch = true;

			}

			inventorySvcStarted = true;

			InventoryCommand cmd;

			if (inventoryScanRc == RC_SUCCESS) {

				cmd = new InventoryCommand(GET_INV_INFO,

										   ipcPath, HOST_SVCNODE);

				TWGRas.debug(16L,

							 " CS: Sending Asynch command GET_INV_INFO to objId "

							 + objId);

			} else if (!storePatch) {

				cmd = new InventoryCommand(GET_INV_INFO_NOPATCH,

										   ipcPath, HOST_SVCNODE);

				TWGRas.debug(16L,

							 " CS: Sending Asynch command GET_INV_INFO_NOPATCH to objId "

							 + objId);

			} else {

				cmd = new InventoryCommand(GET_INV_INFO,

										   ipcPath, HOST_SVCNODE);

				TWGRas.debug(16L,

							 " CS: Sending Asynch command GET_INV_INFO to objId "

							 + objId);

			}

			inventoryInProgress = true;

			try {

				// A fresh template is built on every pass, then copied with this session's ipcPath
				// and a back-reference so the completion callback reaches this instance.
				invCmdTemplate = new GetInventoryCommand();

			} catch (IOException e) {

				throw new TWGInvAS400CollectorException(

					" CS: GetInventoryCommand exception: " + e);

			}

			GetInventoryCommand getInventoryCommand = new GetInventoryCommand(invCmdTemplate,

							ipcPath, this);

			inventoryInProgress = true;

			// Returns without waiting; the results arrive later through
			// GetInventoryCommand.CommandComplete, which calls AS400InventoryCommandComplete on
			// this session.
			SendAsynchCommand(getInventoryCommand);

			TWGRas.debug(16L,

						 " CS: Sent get inventory command to objId = " + objId);

		} else {

			// The probe returned a code other than 0 or 1, for example 2 or 7, so the collector is
			// told at once with that code and no inventory is requested.
			inventoryDone();

		}

		TWGRas.exit(16L, " CS: Exit, objId = " + objId);

	}

	/*
	 * Allow the command to time out after timeOut units of milliseconds
	 */
	private int SendCommand(InventoryCommand cmd, int timeOut)

	throws TWGInvAS400CollectorException {

		// Both ServiceNodeException and InterruptedException are rethrown as
		// TWGInvAS400CollectorException carrying only the original's text.
		try {

			// The limit is set on the command before it is sent, in milliseconds, for example
			// TEN_SECOND_TIMEOUT.
			cmd.SetTimeOut(timeOut);

			sn.SendCommand(cmd);

		} catch (ServiceNodeException e) {

			throw new TWGInvAS400CollectorException(e.toString());

		} catch (InterruptedException e) {

			throw new TWGInvAS400CollectorException(e.toString());

		}

		// The result is whatever CommandComplete wrote into inventory_rc for this command.
		return cmd.inventory_rc;

	}

	private void SendAsynchCommand(InventoryCommand cmd)

	throws TWGInvAS400CollectorException {

		// No code is returned here; failures to hand the command to the node are wrapped the same
		// way as in SendCommand.
		try {

			sn.SendAsynchCommand(cmd);

		} catch (ServiceNodeException e) {

			throw new TWGInvAS400CollectorException(e.toString());

		} catch (InterruptedException e) {

			throw new TWGInvAS400CollectorException(e.toString());

		}

	}

	/*
	 * Called when this session is done with the inventory for this object.
	 */
	void inventoryDone() {

		int inventorySuccess;

		// A non-zero code is passed through and success gives 0, so the collector receives 0 or
		// the stored failure code, together with the wall-clock time of the report.
		if (inventoryScanRc != RC_SUCCESS) {

			inventorySuccess = inventoryScanRc;

		} else {

			inventorySuccess = 0;
		}

		TWGRas.debug(16L, " CS: Calling inventoryComplete for objId="

					 + objId + ", rc=" + inventorySuccess);

		collector.inventoryComplete(objId, inventorySuccess,

									System.currentTimeMillis());

	}

	/*
	 * Called when the asynchronous inventory command is done
	 */
	void AS400InventoryCommandComplete(InventoryCommand cmd) {

		// Runs from the asynchronous callback; the response is parsed only when the command itself
		// succeeded, otherwise its code (1, 2 or 7) is reported unchanged.
		inventoryScanRc = cmd.inventory_rc;

		TWGRas.debug(16L, " CS: AS400InventoryCommandComplete, objId="

					 + objId + ", rc=" + inventoryScanRc);

		if (inventoryScanRc == RC_SUCCESS) {

			// The parser's return value replaces inventoryScanRc, so it is the code inventoryDone
			// reports for a parsed response.
			inventoryScanRc = ProcessAS400InventoryRsp(cmd);

		}

		inventoryInProgress = false;

		inventoryDone();

	}

	/*
	 * Process the results of the inventory command
	 */
	int ProcessAS400InventoryRsp(InventoryCommand cmd) {

		// Output parameters are read at fixed positions: 0 software, 1 network, 2 hardware, then,
		// when present, 3 patches, 4 regional, 5 user/location and 6 ASP. Each section builds its
		// own replace command keyed on objId and sends it only when it holds rows; a failing
		// section sets RC_GENERAL_FAILURE in the return value while later sections still run.
		TWGRas.entry(16L, " CS: ProcessAS400InventoryRsp");

		int inventoryRspRc = RC_SUCCESS;

		TWGDbResultSet trs;

		TWGDbStoreRow row = null;

		TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId); // empty

		trs = null;

		TWGRas.debug(16L, " CS: numOutputParms = "

					 + cmd.NumOutputParms());

		// With fewer than three output parameters nothing is stored and the method returns
		// RC_SUCCESS.
		if (cmd.NumOutputParms() >= 3) {

			try {

				// Deserialization and cast failures are only logged; trs then stays null, so this
				// section reports RC_GENERAL_FAILURE.
				trs = (TWGDbResultSet) cmd.GetObjectFromOutputParm(0);

			} catch (ClassCastException e) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ClassCastException ", e);

			} catch (ClassNotFoundException cnfe) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ClassNotFoundException ",

							 cnfe);

			} catch (ObjectStreamException ose) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ObjectStreamException ",

							 ose);

			}

			if (trs == null) {

				TWGRas.error(16L,

							 " CS: No software data returned");

				inventoryRspRc = RC_GENERAL_FAILURE;

			} else {

				TWGDbResultSetMetaData trsmd;

				trsmd = trs.getMetaData();

				int columnCount = trsmd.getColumnCount();

				int[] columnType = new int[columnCount];

				TWGRas.debug(16L, " CS: columnCount = "

							 + columnCount);

				for (int i = 0; i < columnCount; i++) {

					try {

						columnType[i] = trsmd.getColumnType(i + 1);

					} catch (com.syrerio.twg.engine.TWGDbException dbx) {

					}

				}

				TWGDbRow dbRow = null;

				TWGDbStoreRow osRow = null; // operating system row

				// Holds one row for each regular product row whose product id has "SS1" at indexes
				// 4 to 6 and option "0000"; it is separate from dbCmd so the operating-system
				// table is written even when storeSoftware is false.
				TWGDbReplaceManagedObjCmd dbCmdOperatingSystem = new TWGDbReplaceManagedObjCmd(objId);

				try {

					String productId = "";

					String sfwVrm = "";

					String productOption = "";

					String productFeature = "";

					String productInstallPath = "";

					String copyright = "";

					String tempCopyright = "";

					String prodNameDescription = "";

					String tempVer = "";

					String tempRls = "";

					String tempMod = "";

					TWGRas.debug(16L, " CS: Read software inventory data");

					dbRow = null;

					dbCmd = new TWGDbReplaceManagedObjCmd(objId);

					// Localized fallback for unreadable product titles and for vendors that cannot
					// be determined; it stays empty when the key is missing from the bundle.
					MultiLocaleBundle nlsRes = MultiLocaleBundle.getSharedBundle(

													   "com.syrerio.twg.inventory.TWGInvTicResources");

					Locale loc = Locale.getDefault();

					String softwareUnknown = "";

					try {

						softwareUnknown = nlsRes.getString(loc, "InstalledPackagesTableProgramTitleUnknown");

					} catch (MissingResourceException e) {

						TWGRas.debug(16L,

									 " CS: pgmTitle not in resource bundle");

					}

					// Rewinds the result set; rows are then fetched with a 1-based counter that
					// advances with each next().
					trs.setPosition(0);

					int rowCount = 1;

					while (trs.next()) {

						dbRow = trs.getRow(rowCount++);

						// Products with message id *ISMPDS are handled as NPM

						boolean isNPM;

						String msgID = "";

						msgID = trs.getString(OS400_SFW_MSGID);

						// NPM detection from the message id column decides the version, vendor and
						// option rules below.
						if (msgID.equals("*ISMPDS")) {

							isNPM = true;

						} else {

							isNPM = false;

						}

						// Product ID

						productId = trs.getString(OS400_SFW_PRODUCT).trim();

						// Software version, release,modification

						if (isNPM) {

							sfwVrm = trs.getString(OS400_SFW_MSGF);

							sfwVrm += trs.getString(OS400_SFW_LIB);

							sfwVrm = sfwVrm.trim();

						} else {

							tempVer = trs.getString(OS400_SFW_VERSION);

							tempRls = trs.getString(OS400_SFW_RELEASE);

							tempMod = trs.getString(OS400_SFW_MOD);

							// Regular versions are built from three fields with leading zeros
							// removed: VERSION "05", RELEASE "04", MOD "00" give "V5R4M0".
							sfwVrm = "V" + stripZero(tempVer) + "R"

									 + stripZero(tempRls) + "M"

									 + stripZero(tempMod);

						}

						// Save the install path

						String sfwPath = trs.getString(OS400_SFW_PATH);

						// Rows with these two machine paths get no package row but can still yield
						// the operating-system row below.
						if (!sfwPath.equals("##MACH#A") &&

								!sfwPath.equals("##MACH#B")) {

							row = new TWGDbStoreRow("TWG_INSTALLED_PACKAGES");

							row.addColumnValue("MANAGED_OBJ_ID", objId);

							row.addColumnValue("PKG_ID", productId);

							// Program Title, use the unknown title when it is

							// invalid

							if (trs.getString(OS400_SFW_PRODUCT_NAME).equals(

										"\uFFFF")) {

								// A title made of a single U+FFFF character is treated as
								// unreadable and replaced by the localized unknown text.
								prodNameDescription = softwareUnknown;

							} else {

								prodNameDescription = trs.getString(

														  OS400_SFW_PRODUCT_NAME);

							}

							row.addColumnValue("PKG_VERSION", sfwVrm);

							copyright = softwareUnknown;

							tempCopyright = trs.getString(OS400_SFW_COPYRIGHT).trim();

							if (tempCopyright.length() != 0) {

								if (tempCopyright.indexOf(" IBM ") != -1) {

									copyright = "IBM Corp.";

								} else if (isNPM) {

									copyright = tempCopyright;

								}

							}

							row.addColumnValue("PKG_VENDOR", copyright);

							productOption = trs.getString(OS400_SFW_OPTION);

							// Option "0000" becomes "*BASE"; other regular options lose their
							// leading zeros, so "0012" becomes "12", while NPM options are kept as
							// read. The loop stops at index 4, so the option must have at least
							// four characters.
							if (productOption.equals("0000")) {

								productOption = "*BASE";

							} else if (!isNPM) {

								int i = 0;

								for (i = 0; i < 4; i++) {

									if (productOption.charAt(i) != '0') {

										break;

									}

								}

								productOption = productOption.substring(i);

							}

							row.addColumnValue("PKG_REVISION", productOption);

							productFeature = trs.getString(OS400_SFW_FEATURE);

							row.addColumnValue("PKG_CATEGORY", productFeature);

							// Install path

							productInstallPath = trs.getString(OS400_SFW_INSTALL_PATH);

							row.addColumnValue("PKG_INSTALL_PATH",

											   productInstallPath);

							// Name field will have option/feature in description

							prodNameDescription = prodNameDescription

												  + " (OPTION: " + productOption +

												  "  FEATURE: " + productFeature + ")";

							// PKG_NAME combines title, option and feature, for example "Title
							// (OPTION: *BASE  FEATURE: X)".
							row.addColumnValue("PKG_NAME", prodNameDescription);

							// The row is built in every case; it is queued only when software
							// collection was requested.
							if (storeSoftware) {

								dbCmd.addRow(row);

							}

						}

						// The following code stores data in TWG_OPERATING_SYSTEM.

						if (!isNPM) {

							// Characters 4 to 6 of the trimmed product id pick out the base system
							// product, so an id "xxxxSS1" gives "SS1"; together with option "0000"
							// only the base option qualifies. The id must have at least seven
							// characters here.
							String productId4thru6 = productId.substring(4, 7);

							String productOptionOS = trs.getString(OS400_SFW_OPTION);

							if (productId4thru6.equals("SS1") && productOptionOS.equals("0000")) {

								TWGRas.debug(16L, " CS: Read operating system data");

								osRow = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");

								osRow.addColumnValue("MANAGED_OBJ_ID", objId);

								// One operating system per managed object, so the index is fixed
								// at 1.
								osRow.addColumnValue("OP_SYS_INDEX", 1);

								osRow.addColumnValue(

									"OP_SYS_NAME", "OS400"); // static

								osRow.addColumnValue(

									"OP_SYS_TYPE", "OS400"); // static

								osRow.addColumnValue(

									"OP_SYS_PRODUCT_ID", productId); // PRODUCT_ID

								osRow.addColumnValue(

									"OP_SYS_VERSION", sfwVrm); // VRM

								// Major and minor are the single characters at positions 1 and 3
								// of the V/R/M string: "V5R4M0" gives 5 and 4.
								Integer intMajor = new Integer(sfwVrm.substring(1, 2));

								Integer intMinor = new Integer(sfwVrm.substring(3, 4));

								osRow.addColumnValue(

									"OP_SYS_MAJ_VER", intMajor.intValue());

								osRow.addColumnValue(

									"OP_SYS_MIN_VER", intMinor.intValue());

								osRow.addColumnValue(

									"OP_SYS_PRIMARY", "TRUE"); // static for OS/400

								osRow.addColumnValue(

									"OP_SYS_REVISION", trs.getString("REVISION"));

								dbCmdOperatingSystem.addRow(osRow);

							}

						}

					} // end WHILE

				} catch (com.syrerio.twg.engine.TWGDbException dbx) {

					TWGRas.debug(16L,

								 " CS: TWGDbException in CollectorSession " + dbx);

					// A database exception ends the software loop, but the rows already queued are
					// still sent below.
					inventoryRspRc = RC_GENERAL_FAILURE;

				}

				// send Sofware data to inventory DB

				if (dbCmd.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Sending software inventory to database, # rows = "

								 + dbCmd.getNumRows() + " last row = " + row);

					// No command is sent when nothing was queued, for example when storeSoftware
					// is false.
					collector.sendToDb(65554, dbCmd);

				}

				// send OperatingSystem data to inventory DB

				if (dbCmdOperatingSystem.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Sending operating system data to database, row = " + osRow);

					collector.sendToDb(65554, dbCmdOperatingSystem);

				} else {

					// There was no operating system data, table is missing

					// so we should fail inventory

					TWGRas.debug(16L,

								 " CS: Error reading SOFTWARE data for moid = " + objId);

					// No base operating-system row means the software data counts as failed; this
					// is recorded in the inventoryScanRc field, not in inventoryRspRc.
					inventoryScanRc = RC_SOFTWARE_FAILURE;

				}

				// remove previous sofware data

				try {

					// Removes every TWG_SOFTWARE row for this object through a MANAGED_OBJ_ID =
					// objId filter; it runs whenever a software result set was present, whatever
					// storeSoftware says, and a failure here is only logged.
					TWGDbIntegerColumnFilter column_filter =

						new TWGDbIntegerColumnFilter(

						"TWG_SOFTWARE", "MANAGED_OBJ_ID", "=");

					column_filter.addColumnValue(objId);

					TWGDbDeleteRowsCmd dbDeleteRowsCmd =

						new TWGDbDeleteRowsCmd(column_filter);

					collector.sendToDb(

						65542, dbDeleteRowsCmd);

				} catch (com.syrerio.twg.engine.TWGDbException e) {

					TWGRas.debug(16L,

								 " CS: Error trying to remove previous SOFTWARE data for moid = "

								 + objId, e);

				}

			} // end software data else

			try {

				// now the ip config data

				trs = (TWGDbResultSet) cmd.GetObjectFromOutputParm(1);

			} catch (ClassCastException e) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ClassCastException ", e);

			} catch (ClassNotFoundException cnfe) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ClassNotFoundException ",

							 cnfe);

			} catch (ObjectStreamException ose) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ObjectStreamException ",

							 ose);

			}

			TWGDbRow dbRow;

			if (trs == null) {

				TWGRas.error(16L, " CS: No ip config data returned");

				inventoryRspRc = RC_GENERAL_FAILURE;

			} else {

				try {

					TWGDbResultSetMetaData trsmd;

					trsmd = trs.getMetaData();

					int columnCount = trsmd.getColumnCount();

					int[] columnType = new int[columnCount];

					TWGRas.debug(16L, " CS: columnCount = "

								 + columnCount);

					for (int i = 0; i < columnCount; i++) {

						try {

							columnType[i] = trsmd.getColumnType(i + 1);

						} catch (com.syrerio.twg.engine.TWGDbException dbx) {

						}

					}

					TWGRas.debug(16L, " CS: Read network inventory data");

					row = null;

					dbRow = null;

					dbCmd = new TWGDbReplaceManagedObjCmd(objId);

					// IP_INDEX counts only stored lines: rows for *LOOPBACK, ETH1 and ETH2 are
					// stored with indexes 1 and 2.
					int adapterCount = 1;

					trs.setPosition(0);

					int rowCount = 1;

					while (trs.next()) {

						dbRow = trs.getRow(rowCount++);

						String tempLind = trs.getString("LIND");

						// Lines with an empty LIND and the *LOOPBACK line are skipped.
						if (tempLind.equals("") || tempLind.equals("*LOOPBACK")) {

							// DO nothing

						} else {

							// add a row to the TWG_IP_ADDRESS table for

							// each non-loopback line in the result set

							row = new TWGDbStoreRow("TWG_IP_ADDRESS");

							row.addColumnValue("MANAGED_OBJ_ID", objId);

							row.addColumnValue("IP_INDEX", adapterCount++);

							row.addColumnValue("IP_ADDRESS", trs.getString(

												   OS400_NET_IP_ADDRESS));

							row.addColumnValue("IP_HOSTNAME", trs.getString(

												   OS400_NET_LCL_HOSTNAME));

							row.addColumnValue("IP_DOMAIN", trs.getString(

												   OS400_NET_LCL_DOMAIN));

							row.addColumnValue("SUBNET_MASK", trs.getString(

												   OS400_NET_SUBNET_MASK));

							row.addColumnValue("NAMESERVER1", trs.getString(

												   OS400_NET_RMT_NAMESRV1));

							row.addColumnValue("NAMESERVER2", trs.getString(

												   OS400_NET_RMT_NAMESRV2));

							row.addColumnValue("DEFAULT_GATEWAY", trs.getString(

												   OS400_NET_DFT_GATEWAY));

							dbCmd.addRow(row);

						}

					}

				} catch (com.syrerio.twg.engine.TWGDbException dbx) {

					TWGRas.debug(16L,

								 " CS: TWGDbException in CollectorSession " + dbx);

					inventoryRspRc = RC_GENERAL_FAILURE;

				}

				// send network data to inventory DB

				if (dbCmd.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Sending network inventory to database, # rows = "

								 + dbCmd.getNumRows() + " last row = " + row);

					collector.sendToDb(65554, dbCmd);

				} else {

					// There was no network data, table is missing

					// so we should fail inventory

					TWGRas.debug(16L,

								 " CS: Error reading NETWORK data for moid = " + objId);

					// No non-loopback line means the network data counts as failed, recorded in
					// inventoryScanRc.
					inventoryScanRc = RC_SOFTWARE_FAILURE;

				}

			}

			/*
			 * Take 3rd set of returned results and store data in
			 * TWG_AS400_HARDWARE table
			 */

			TWGDbStoreRow ahwRow = null; // an as400 hardware row

			TWGDbStoreRow diskRow = null; // a disk row

			TWGDbStoreRow procRow = null; // a processor row

			TWGDbStoreRow iMemRow = null; // an installed memory row

			// Each target table gets its own replace command, so each is sent, or counted as
			// missing, on its own.
			TWGDbReplaceManagedObjCmd dbCmdDisk = new TWGDbReplaceManagedObjCmd(objId); // empty

			TWGDbReplaceManagedObjCmd dbCmdProcessor = new TWGDbReplaceManagedObjCmd(objId); // empty

			TWGDbReplaceManagedObjCmd dbCmdInstalledMemory = new TWGDbReplaceManagedObjCmd(objId); // empty

			dbCmd = new TWGDbReplaceManagedObjCmd(objId); // empty

			try {

				trs = (TWGDbResultSet) cmd.GetObjectFromOutputParm(2);

			} catch (ClassCastException e) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ClassCastException ", e);

			} catch (ClassNotFoundException cnfe) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ClassNotFoundException ", cnfe);

			} catch (ObjectStreamException ose) {

				TWGRas.error(16L,

							 " CS: CommamdComplete ObjectStreamException ", ose);

			}

			if (trs == null) {

				TWGRas.error(16L, " CS: No hardware data returned");

				inventoryRspRc = RC_GENERAL_FAILURE;

			} else {

				try {

					TWGDbResultSetMetaData trsmd;

					trsmd = trs.getMetaData();

					int columnCount = trsmd.getColumnCount();

					int[] columnType = new int[columnCount];

					TWGRas.debug(16L, " CS: columnCount = "

								 + columnCount);

					for (int i = 0; i < columnCount; i++) {

						try {

							columnType[i] = trsmd.getColumnType(i + 1);

						} catch (com.syrerio.twg.engine.TWGDbException dbx) {

						}

					}

					/*
					 * Get physical enclosure info
					 */
					row = null;

					dbRow = null;

					TWGRas.debug(16L,

								 " CS: Get physical enclosure data");

					trs.setPosition(0);

					// Only the first hardware row supplies the system-wide type, model and serial
					// for the enclosure row; the walk below rewinds and reads it again as an
					// ordinary resource.
					trs.next();

					dbRow = trs.getRow(1);

					MultiLocaleBundle nlsRes = MultiLocaleBundle.getSharedBundle(

								 "com.syrerio.twg.inventory.TWGInvAS400Resources");

					Locale loc = Locale.getDefault();

					String sysName = "";

					try {

						sysName = nlsRes.getString(loc, "TWGSystemNameAS400");

					} catch (MissingResourceException e) {

						TWGRas.debug(16L,

									 " CS: sysName not in resource bundle");

					}

					TWGRas.debug(16L,

								 " CS: loc = " + loc + " sys = " + sysName);

					row = new TWGDbStoreRow("TWG_PHYS_CONTAINER_GLOBAL");

					row.addColumnValue("MANAGED_OBJ_ID", objId);

					row.addColumnValue("ASSET_TAG", trs.getString(

										   OS400_HDW_SYS_SERIAL));

					row.addColumnValue("MACHINE_MODEL_NAME", sysName);

					row.addColumnValue("MACHINE_TYPE", trs.getString(

										   OS400_HDW_SYS_TYPE));

					row.addColumnValue("MACHINE_MODEL", trs.getString(

										   OS400_HDW_SYS_MODEL));

					row.addColumnValue("MACHINE_SERIAL", trs.getString(

										   OS400_HDW_SYS_SERIAL));

					dbCmd.addRow(row);

					TWGRas.debug(16L,

								 " CS: Sending physical enclosure inventory to database, # rows = "

								 + dbCmd.getNumRows() + " last row = " + row);

					// The enclosure row is sent at once, before the resource walk; dbCmd is then
					// replaced for the TWG_AS400_HARDWARE rows.
					collector.sendToDb(65554, dbCmd);

					/*
					 * Walk all hardware resources
					 */
					dbCmd = new TWGDbReplaceManagedObjCmd(objId); // empty

					String rscFunction = null;

					String rscSts = null;

					// Starts as "0" so that a result set without DOCRPF still contributes a digit
					// to the function code; the catch below keeps the last value read.
					String tempCRP = "0";

					String tempCSA = null;

					String tempCMN = null;

					String tempLWS = null;

					String tempSTG = null;

					String tempPRC = null;

					String tempRscDesc = null;

					String tempRscExtDesc = null;

					String tempRscSts = null;

					String tempRscFunction = null;

					int intRscFunction = 0;

					int intRscSts = 0;

					// Disk and processor indexes count only rows written to those tables, starting
					// at 1.
					int diskIndex = 1;

					int processorIndex = 1;

					// Sum in MB of the storage-card capacities seen on PRC rows; converted to KB
					// after the loop.
					int tempMemory = 0;

					trs.setPosition(0);

					int rowCount = 1;

					while (trs.next()) {

						dbRow = trs.getRow(rowCount++);

						/*
						 * DORSTS resource status
						 */
						tempRscSts = trs.getString(OS400_HDW_RSC_STS);

						try {

							// A parse failure leaves intRscSts at the previous row's value, and
							// rscSts is not reset per row, so a status outside 0 to 3 keeps the
							// previous row's text (null on the first row).
							intRscSts = Integer.parseInt(tempRscSts);

						} catch (NumberFormatException nfx) {

							nfx.printStackTrace();

						}

						switch (intRscSts) {

						case STS0:

							rscSts = "NOT_DETECTED";

							break;

						case STS1:

							rscSts = "INOPERATIVE";

							break;

						case STS2:

							rscSts = "NOT_READY";

							break;

						case STS3:

							rscSts = "OPERATIONAL";

							break;

						default:

							// do nothing

						}

						/*
						 * DORRSC resource function
						 */
						try {

							tempCRP = trs.getString(OS400_HDW_RSC_CRP);

						} catch (com.syrerio.twg.engine.TWGDbException dbx) {

							// the column may be missing, keep the previous value

						}

						tempCSA = trs.getString(OS400_HDW_RSC_CSA);

						tempCMN = trs.getString(OS400_HDW_RSC_CMN);

						tempLWS = trs.getString(OS400_HDW_RSC_LWS);

						tempSTG = trs.getString(OS400_HDW_RSC_STG);

						tempPRC = trs.getString(OS400_HDW_RSC_PRC);

						// The concatenation order defines the code layout: flags
						// "0","0","0","0","1","0" give "10000010", which is STG.
						tempRscFunction = "10" + tempCRP + tempCSA + tempCMN +

										  tempLWS + tempSTG + tempPRC;

						/*
						 * DORDSC and DOREDS resource description
						 */
						tempRscDesc = trs.getString(OS400_HDW_RSC_DESC);

						tempRscExtDesc = trs.getString(OS400_HDW_RSC_EXTDESC);

						// The extended code is DORDSC followed by DOREDS, while the plain code
						// keeps only DORDSC; the prefixes added next place them in the D0000 and
						// D00 ranges.
						tempRscExtDesc = tempRscDesc + tempRscExtDesc;

						tempRscDesc = "200" + tempRscDesc;

						tempRscExtDesc = "4" + tempRscExtDesc;

						try {

							// A parse failure leaves the previous row's function value in place.
							intRscFunction = Integer.parseInt(tempRscFunction);

						} catch (NumberFormatException nfx) {

							nfx.printStackTrace();

						}

						ResourceDescription rscDesc;

						switch (intRscFunction) {

						case LWS:

							rscFunction = "LOCAL_WORK_STATION";

							rscDesc = new ResourceDescription(tempRscDesc);

							break;

						case CSA:

							rscFunction = "COUPLED_SYSTEM_ADAPTER";

							rscDesc = new ResourceDescription(tempRscDesc);

							break;

						case CRP:

							rscFunction = "CRYPTOGRAPHIC";

							rscDesc = new ResourceDescription(tempRscDesc);

							break;

						case STG:

							rscFunction = "STORAGE";

							rscDesc = new ResourceDescription(tempRscDesc);

							// Only descriptions with a disk type (tape unit, disk unit, diskette
							// unit, optical unit, optical library, tape library) produce a
							// TWG_DISK row.
							if (rscDesc.diskTypeEnum != null) { // handle a

								// storage

								// device

								// TWG_DISK

								// DISK_TYPE is NOT NULL

								diskRow = new TWGDbStoreRow("TWG_DISK");

								diskRow.addColumnValue("MANAGED_OBJ_ID", objId);

								diskRow.addColumnValue("DISK_INDEX",

													   diskIndex++);

								diskRow.addColumnValue("DISK_TYPE",

													   rscDesc.diskTypeEnum);

								diskRow.addColumnValue("DISK_MEDIA_LOADED",

													   rscDesc.diskLoadedEnum);

								diskRow.addColumnValue("DISK_REMOVABLE_MEDIA",

													   rscDesc.diskRemoveEnum);

								diskRow.addColumnValue("DISK_SERIAL_NUMBER",

													   trs.getString(OS400_HDW_RSC_SERIAL));

								// DISK_MODEL joins type and model with a hyphen, for example
								// "TTTT-MMM".
								diskRow.addColumnValue("DISK_MODEL", trs.getString(

														   OS400_HDW_RSC_TYPE) + "-" +

													   trs.getString(OS400_HDW_RSC_MODEL));

								// set the disk size only for a DISK_UNIT

								// whose capacity is not 0

								if (rscDesc.descriptionEnum == "DISK_UNIT" &&

										trs.getInt(OS400_HDW_RSC_CAPACITY) != 0) {

									// The size is set only for DISK_UNIT rows with non-zero
									// capacity: 8192 MB becomes 8192 × 1024 = 8388608 KB.
									diskRow.addColumnValue(

										"DISK_TOTAL_SIZE_KB",

										trs.getInt(OS400_HDW_RSC_CAPACITY) *

										1024);

								}

								// add row to DISK table

								dbCmdDisk.addRow(diskRow);

							}

							break;

						case CMN:

							rscFunction = "COMMUNICATIONS";

							// Communications resources are described with the extended code from
							// the D0000 to D0223 range.
							rscDesc = new ResourceDescription(tempRscExtDesc);

							break;

						case PRC:

							rscFunction = "PROCESSOR";

							rscDesc = new ResourceDescription(tempRscDesc);

							// TWG_PROCESSOR table
							if (rscDesc.descriptionEnum == "SYSTEM_PROCESSOR") {

								// Only SYSTEM_PROCESSOR descriptions yield TWG_PROCESSOR rows.
								procRow = new TWGDbStoreRow("TWG_PROCESSOR");

								procRow.addColumnValue("MANAGED_OBJ_ID", objId);

								procRow.addColumnValue("PROCESSOR_INDEX",

													   processorIndex++);

								// An operational processor gets fixed family, type and cache
								// values; any other status gets UNKNOWN or DISABLED values and
								// CURRENT_SPEED 0.
								if (rscSts.equals("OPERATIONAL")) {

									procRow.addColumnValue("FAMILY",

														   "POWERPC");

									procRow.addColumnValue("PROCESSOR_TYPE",

														   "CPU");

									procRow.addColumnValue("INTERNAL_CACHE",

														   "ENABLED");

									procRow.addColumnValue("EXTERNAL_CACHE",

														   "UNKNOWN");

								} else {

									procRow.addColumnValue("FAMILY",

														   "UNKNOWN");

									procRow.addColumnValue("PROCESSOR_TYPE",

														   "UNKNOWN");

									procRow.addColumnValue("INTERNAL_CACHE",

														   "DISABLED");

									procRow.addColumnValue("EXTERNAL_CACHE",

														   "DISABLED");

									procRow.addColumnValue("CURRENT_SPEED", 0);

								}

								procRow.addColumnValue("VERSION", trs.getString(

														   OS400_HDW_RSC_TYPE) + "-" +

													   trs.getString(OS400_HDW_RSC_MODEL));

								procRow.addColumnValue("PROCESSOR_SERIAL",

													   trs.getString(OS400_HDW_RSC_SERIAL));

								// add row to PROCESSOR table

								dbCmdProcessor.addRow(procRow);

							}

							/*
							 * Add processor total memory for iMemRow
							 */
							if ((rscDesc.descriptionEnum == "MAIN_STORAGE_CARD") |

									(rscDesc.descriptionEnum == "NEXT_LEVEL_MAIN_STORAGE_CARD")) {

								// Only storage cards reached through the PRC function code count
								// toward installed memory.
								tempMemory += trs.getInt(OS400_HDW_RSC_CAPACITY);

							}

							break;

						default:

							// Any other function code, including rows with several flags set, is
							// stored as COMBINED with the plain description.
							rscFunction = "COMBINED";

							rscDesc = new ResourceDescription(tempRscDesc);

						}

						/*
						 * The Row Count is Dynamic based on the number of
						 * discoveries, the RESOURCE_INDEX should be unique based
						 * on total results.
						 */
						ahwRow = new TWGDbStoreRow("TWG_AS400_HARDWARE");

						ahwRow.addColumnValue("MANAGED_OBJ_ID", objId);

						// rowCount was already advanced past this row, so rowCount - 1 is its
						// 1-based position: the first row gives 1.
						ahwRow.addColumnValue("RESOURCE_INDEX", rowCount - 1);

						ahwRow.addColumnValue("RESOURCE_FUNCTION",

											  rscFunction);

						ahwRow.addColumnValue("RESOURCE_LEVEL",

											  trs.getString(OS400_HDW_RSC_LEVEL));

						ahwRow.addColumnValue("RESOURCE_NAME",

											  trs.getString(OS400_HDW_RSC_NAME));

						ahwRow.addColumnValue("PREVIOUS_LEVEL_RESOURCE_NAME",

											  trs.getString(OS400_HDW_RSC_PRVNAME));

						ahwRow.addColumnValue("RESOURCE_DESCRIPTION",

											  rscDesc.descriptionEnum);

						ahwRow.addColumnValue("RESOURCE_STATUS",

											  rscSts);

						ahwRow.addColumnValue("CONFIGURATION_OBJECT_NAME",

											  trs.getString(OS400_HDW_RSC_CFG));

						ahwRow.addColumnValue("PREVIOUS_LEVEL_CONFIGURATION",

											  trs.getString(OS400_HDW_RSC_PRVCFG));

						// write Capacity and Capacity Free to AHW

						if (trs.getInt(OS400_HDW_RSC_CAPACITY) != 0) {

							// Capacity columns are written only for a non-zero DORMSZ, converted
							// from MB to KB; free size and ASP are added only for disk units.
							ahwRow.addColumnValue(

								"RESOURCE_CAPACITY_KB", trs.getInt(OS400_HDW_RSC_CAPACITY) * 1024);

							if (rscDesc.descriptionEnum == "DISK_UNIT") {

								ahwRow.addColumnValue(

									"RESOURCE_FREE_SIZE_KB", trs.getInt(OS400_HDW_RSC_FREESIZE) * 1024);

								ahwRow.addColumnValue(

									"RESOURCE_ASP", trs.getInt(OS400_HDW_RSC_ASP));

							}

						} else if (rscDesc.descriptionEnum == "DISK_UNIT") {

							// Do nothing...

						}

						ahwRow.addColumnValue("RESOURCE_TYPE",

											  trs.getString(OS400_HDW_RSC_TYPE));

						ahwRow.addColumnValue("RESOURCE_MODEL",

											  trs.getString(OS400_HDW_RSC_MODEL));

						ahwRow.addColumnValue("RESOURCE_PART_NUMBER",

											  trs.getString(OS400_HDW_RSC_PART));

						ahwRow.addColumnValue("RESOURCE_SERIAL_NUMBER",

											  trs.getString(OS400_HDW_RSC_SERIAL));

						ahwRow.addColumnValue("COUPLED_SYSTEM_NAME",

											  trs.getString(OS400_HDW_RSC_CSANAME));

						ahwRow.addColumnValue("COUPLED_SYSTEM_TYPE",

											  trs.getString(OS400_HDW_RSC_CSATYPE));

						ahwRow.addColumnValue("COUPLED_SYSTEM_MODEL",

											  trs.getString(OS400_HDW_RSC_CSAMODEL));

						ahwRow.addColumnValue("COUPLED_SYSTEM_SERIAL_NUMBER",

											  trs.getString(OS400_HDW_RSC_CSASERIAL));

						/*
						 * The following if statement omits the physical
						 * frame id and card position for BUS_EXTENDER and
						 * BUS_EXPANSION_ADAPTER
						 */
						if (!rscDesc.descriptionEnum.equals(

									"BUS_EXTENDER") &&

								!rscDesc.descriptionEnum.equals(

									"BUS_EXPANSION_ADAPTER")) {

							ahwRow.addColumnValue("PHYSICAL_FRAME_ID",

												  trs.getString(OS400_HDW_RSC_PHY_FRAME_ID));

							ahwRow.addColumnValue("PHYSICAL_CARD_POSITION",

												  trs.getString(OS400_HDW_RSC_PHY_CARD_POS));

						}

						ahwRow.addColumnValue("PHYSICAL_DEVICE_POSITION",

											  trs.getString(OS400_HDW_RSC_PHY_DEV_POS));

						ahwRow.addColumnValue("RESOURCE_SYSTEM_BUS",

											  trs.getString(OS400_HDW_RSC_SYS_BUS));

						ahwRow.addColumnValue("RESOURCE_SYSTEM_BOARD",

											  trs.getString(OS400_HDW_RSC_SYS_BOARD));

						ahwRow.addColumnValue("RESOURCE_SYSTEM_CARD",

											  trs.getString(OS400_HDW_RSC_SYS_CARD));

						ahwRow.addColumnValue("RESOURCE_STORAGE_IO_BUS",

											  trs.getString(OS400_HDW_RSC_STG_IO_BUS));

						// For resource_level 3 the data populates the output

						// differently

						if (trs.getString(OS400_HDW_RSC_LEVEL).equals("3")) {

							// Level "3" rows shift the address columns: tape and disk units take
							// the adapter from DORUA4 and the controller from DORUA3, optical
							// units only the controller, and all others store DORUA3 as the port.
							if (rscDesc.descriptionEnum.equals(

										"TAPE_UNIT") ||

									rscDesc.descriptionEnum.equals("DISK_UNIT")) {

								ahwRow.addColumnValue("RESOURCE_STORAGE_ADAPTER",

													  trs.getString(OS400_HDW_RSC_STG_DEVICE));

								ahwRow.addColumnValue("RESOURCE_STORAGE_CONTROLLER",

													  trs.getString(OS400_HDW_RSC_STG_CONTROLLER));

							} else if (rscDesc.descriptionEnum.equals(

										   "OPTICAL_STORAGE_UNIT")) {

								ahwRow.addColumnValue("RESOURCE_STORAGE_CONTROLLER",

													  trs.getString(OS400_HDW_RSC_STG_CONTROLLER));

							} else {

								ahwRow.addColumnValue("RESOURCE_STORAGE_ADAPTER",

													  trs.getString(OS400_HDW_RSC_STG_ADAPTER));

								ahwRow.addColumnValue("RESOURCE_STORAGE_PORT",

													  trs.getString(OS400_HDW_RSC_STG_CONTROLLER));

							}

						} else { // Resource Level is NOT EQUAL to 3

							// For every other level DORUA2 is the adapter and DORUA3 the
							// controller.
							ahwRow.addColumnValue("RESOURCE_STORAGE_ADAPTER",

												  trs.getString(OS400_HDW_RSC_STG_ADAPTER));

							ahwRow.addColumnValue("RESOURCE_STORAGE_CONTROLLER",

												  trs.getString(OS400_HDW_RSC_STG_CONTROLLER));

						}

						// DORUA4 is stored as the device for every resource row.
						ahwRow.addColumnValue("RESOURCE_STORAGE_DEVICE",

											  trs.getString(OS400_HDW_RSC_STG_DEVICE));

						dbCmd.addRow(ahwRow);

					} // end WHILE

					// capacity values are reported in MB, stored in KB

					tempMemory = tempMemory * 1024;

					// assign tempMemory to iMemRow
					iMemRow = new TWGDbStoreRow("TWG_INSTALLED_MEMORY");

					// The memory row is added once the walk ends without a database exception,
					// even if no storage card was seen, in which case it holds 0 KB; two cards of
					// 4096 MB give 8192 × 1024 = 8388608 KB.
					iMemRow.addColumnValue("MANAGED_OBJ_ID", objId);

					iMemRow.addColumnValue("PHYSICAL_MEMORY_KB", tempMemory);

					iMemRow.addColumnValue("PAGE_SIZE", OS400_HDW_RSC_PAGESIZE);

					dbCmdInstalledMemory.addRow(iMemRow);

				} catch (com.syrerio.twg.engine.TWGDbException dbx) {

					TWGRas.debug(16L,

								 " CS: TWGDbException in CollectorSession " + dbx);

					// An exception in the middle of the walk leaves partial rows queued; they are
					// still sent below.
					inventoryRspRc = RC_GENERAL_FAILURE;

				}

				// send as400hardware data to inventory DB

				if (dbCmd.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Send AS/400 HARDWARE inv to db, # ahwRows = "

								 + dbCmd.getNumRows() + " last row = " + ahwRow);

					collector.sendToDb(65554, dbCmd);

				}

				/* send processor data to inventory DB */

				if (dbCmdProcessor.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Send PROCESSOR inv to db, # procRows = "

								 + dbCmdProcessor.getNumRows() + " last procRow = " + procRow);

					collector.sendToDb(65554, dbCmdProcessor);

				} else {

					// There was no processor data, table is missing

					// so we should fail inventory

					TWGRas.debug(16L,

								 " CS: Error reading HARDWARE data for moid = " + objId);

					// Missing processor rows record a hardware failure in inventoryScanRc; missing
					// memory and disk rows do the same below.
					inventoryScanRc = RC_HARDWARE_FAILURE;

				}

				/* send iMemRow data to inventory DB */

				// tempMemory is only > 0 when rscDesc.descriptionEnum equals

				// "MAIN_STORAGE_CARD" or "NEXT_LEVEL_MAIN_STORAGE_CARD"

				if (dbCmdInstalledMemory.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Send MEMORY inv to db, # imemRows = "

								 + dbCmdInstalledMemory.getNumRows() + " iMemRow = " + iMemRow);

					collector.sendToDb(65554, dbCmdInstalledMemory);

				} else {

					// There was no memory data, table is missing

					// so we should fail inventory

					TWGRas.debug(16L,

								 " CS: Error reading HARDWARE data for moid = " + objId);

					inventoryScanRc = RC_HARDWARE_FAILURE;

				}

				/* send DISK data to inventory DB */

				if (dbCmdDisk.getNumRows() > 0) {

					TWGRas.debug(16L,

								 " CS: Send DISK inv to db, # diskRows = "

								 + dbCmdDisk.getNumRows() + " last diskRow = " + diskRow);

					collector.sendToDb(65554, dbCmdDisk);

				} else {

					// There was no disk data, table is missing

					// so we should fail inventory

					TWGRas.debug(16L,

								 " CS: Error reading HARDWARE data for moid = " + objId);

					inventoryScanRc = RC_HARDWARE_FAILURE;

				}

			} // end hardware data else

			// Patch data exists only when the response carries a fourth output parameter.
			if (cmd.NumOutputParms() >= 4) {

				try {

					// now the patch config data

					trs = (TWGDbResultSet) cmd.GetObjectFromOutputParm(3);

				} catch (ClassCastException e) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ClassCastException ", e);

				} catch (ClassNotFoundException cnfe) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ClassNotFoundException ", cnfe);

				} catch (ObjectStreamException ose) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ObjectStreamException ", ose);

				}

				if (trs == null) {

					TWGRas.error(16L, " CS: No patch data returned");

					inventoryRspRc = RC_GENERAL_FAILURE;

				} else {

					// With storePatch false the result set is read but nothing is stored and no
					// failure is recorded.
					if (!storePatch) {

						TWGRas.debug(16L,

									 " CS: Do not process patch data");

					} else {

						try {

							TWGDbResultSetMetaData trsmd;

							trsmd = trs.getMetaData();

							int columnCount = trsmd.getColumnCount();

							int[] columnType = new int[columnCount];

							TWGRas.debug(16L, " CS: columnCount = "

										 + columnCount);

							for (int i = 0; i < columnCount; i++) {

								try {

									columnType[i] = trsmd.getColumnType(i + 1);

								} catch (com.syrerio.twg.engine.TWGDbException dbx) {

								}

							}

							TWGRas.debug(16L, " CS: Read patch data");

							row = null;

							dbRow = null;

							dbCmd = new TWGDbReplaceManagedObjCmd(objId);

							int rowCount = 1;

							// Once the date/time lookup throws, later rows omit STATUS_DATETIME
							// instead of retrying it.
							boolean skipColumn = false;

							trs.setPosition(0);

							while (trs.next()) {

								dbRow = trs.getRow(rowCount++);

								row = new

									  TWGDbStoreRow("TWG_INSTALLED_PATCHES");

								row.addColumnValue("MANAGED_OBJ_ID", objId);

								// Same 1-based position rule as RESOURCE_INDEX: the first patch
								// gets 1.
								row.addColumnValue("PATCH_INDEX", rowCount - 1);

								row.addColumnValue("PATCH_ID",

												   trs.getString(OS400_SFW_PTFID));

								row.addColumnValue("STATUS",

												   trs.getString(OS400_SFW_PTFSTS));

								row.addColumnValue("SUPERSEDE",

												   trs.getString(OS400_SFW_PTFSPTF));

								row.addColumnValue("PACKAGE_ID",

												   trs.getString(OS400_SFW_PTFPRD));

								if (!skipColumn) {

									try {

										// Date and time are joined with one space.
										row.addColumnValue(

											"STATUS_DATETIME",

											trs.getString(OS400_SFW_PTFSDATE) +

											" " + trs.getString(OS400_SFW_PTFSTIME));

									} catch (com.syrerio.twg.engine.TWGDbException dbexcp) {

										skipColumn = true;

									}

								}

								dbCmd.addRow(row);

							}

						} catch (com.syrerio.twg.engine.TWGDbException dbx) {

							TWGRas.debug(16L,

										 " CS: TWGDbException in CollectorSession " + dbx);

							inventoryRspRc = RC_GENERAL_FAILURE;

						}

						if (dbCmd.getNumRows() > 0) {

							TWGRas.debug(16L,

										 " CS: Sending patch data to database, # rows = "

										 + dbCmd.getNumRows() + " last row = " + row);

							collector.sendToDb(65554, dbCmd);

						} else { // There was no patch data

							// table is missing so we should fail inventory

							TWGRas.debug(16L,

										 " CS: Error reading PATCH data for moid = " + objId);

							inventoryScanRc = RC_SOFTWARE_FAILURE;

						}

					} // end patch data

				} // end patch data flag

			}

			// Regional settings exist only when a fifth output parameter is present.
			if (cmd.NumOutputParms() >= 5) {

				try {

					// now the regional config data

					trs = (TWGDbResultSet) cmd.GetObjectFromOutputParm(4);

				} catch (ClassCastException e) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ClassCastException ", e);

				} catch (ClassNotFoundException cnfe) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ClassNotFoundException ", cnfe);

				} catch (ObjectStreamException ose) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ObjectStreamException ", ose);

				}

				if (trs == null) {

					TWGRas.error(16L, " CS: No patch data returned");

					inventoryRspRc = RC_GENERAL_FAILURE;

				} else {

					try {

						TWGDbResultSetMetaData trsmd;

						trsmd = trs.getMetaData();

						int columnCount = trsmd.getColumnCount();

						int[] columnType = new int[columnCount];

						TWGRas.debug(16L, " CS: columnCount = "

									 + columnCount);

						for (int i = 0; i < columnCount; i++) {

							try {

								columnType[i] = trsmd.getColumnType(i + 1);

							} catch (com.syrerio.twg.engine.TWGDbException dbx) {

							}

						}

						TWGRas.debug(16L, " CS: Read regional data");

						row = null;

						dbRow = null;

						dbCmd = new TWGDbReplaceManagedObjCmd(objId);

						int rowCount = 1;

						trs.setPosition(0);

						while (trs.next()) {

							dbRow = trs.getRow(rowCount++);

							row = new TWGDbStoreRow("TWG_REGIONAL");

							row.addColumnValue("MANAGED_OBJ_ID", objId);

							row.addColumnValue("LOCALE",

											   trs.getString(OS400_REGIONAL_LOCALE));

							row.addColumnValue("SECONDS",

											   trs.getInt(OS400_REGIONAL_SECONDS));

							String tempSign = trs.getString(OS400_REGIONAL_SIGN);

							// SIGN "1" gives PLUS and "0" gives MINUS; any other value leaves
							// PLUSMINUS unset. DST maps to DAYLIGHT the same way.
							if (tempSign.equals("1")) {

								row.addColumnValue("PLUSMINUS", "PLUS");

							} else if (tempSign.equals("0")) {

								row.addColumnValue("PLUSMINUS", "MINUS");

							}

							String tempDst = trs.getString(OS400_REGIONAL_DST);

							if (tempDst.equals("1")) {

								row.addColumnValue("DAYLIGHT", "TRUE");

							} else if (tempDst.equals("0")) {

								row.addColumnValue("DAYLIGHT", "FALSE");

							}

							row.addColumnValue("NAME",

											   trs.getString(OS400_REGIONAL_TZNAME));

							row.addColumnValue("NAMEDAYLIGHT",

												trs.getString(OS400_REGIONAL_TZDSTNAME));

							dbCmd.addRow(row);

						}

					} catch (com.syrerio.twg.engine.TWGDbException dbx) {

						TWGRas.debug(16L, " CS: TWGDbException in CollectorSession " + dbx);

						inventoryRspRc = RC_GENERAL_FAILURE;

					}

					// send regional data to inventory DB

					if (dbCmd.getNumRows() > 0) {

						TWGRas.debug(16L,

									 " CS: Sending regional data to database, # rows = "

									 + dbCmd.getNumRows() + " last row = " + row);

						collector.sendToDb(65554, dbCmd);

					} else { // There was no regional data

						// There was no regional data, table is missing

						// so we should fail inventory

						TWGRas.debug(16L,

									 " CS: Error reading REGIONAL data for moid = " + objId);

						inventoryScanRc = RC_SOFTWARE_FAILURE;

					}

				} // end regional data

			}

			if (cmd.NumOutputParms() >= 6) {

				// now the User/Location information

				Vector rsVector = null;

				TWGDbStoreRow rowLoc = null;

				TWGDbStoreRow rowUser = null;

				try {

					// Parameter 5 is a flat vector of alternating key and value strings.
					rsVector = (Vector) cmd.GetObjectFromOutputParm(5);

				} catch (ClassNotFoundException cnfe) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ClassNotFoundException ", cnfe);

				} catch (ObjectStreamException ose) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ObjectStreamException ", ose);

				}

				if (rsVector == null) {

					TWGRas.error(16L,

								 " CS: No User Information data returned");

					inventoryRspRc = RC_GENERAL_FAILURE;

				} else {

					TWGRas.debug(16L,

								 " CS: Store User/Location Information!");

					/*
					 * Store data in database
					 */
					dbCmd = new TWGDbReplaceManagedObjCmd(objId);

					// Both rows are created up front with only MANAGED_OBJ_ID, so they are stored
					// even if no key matched.
					rowUser = new TWGDbStoreRow("TWG_SYSTEM_USER");

					rowUser.addColumnValue("MANAGED_OBJ_ID", objId);

					rowLoc = new TWGDbStoreRow("TWG_SYSTEM_LOCATION");

					rowLoc.addColumnValue("MANAGED_OBJ_ID", objId);

					int total = rsVector.size();

					// The vector must hold an even number of elements; keys are upper-cased before
					// matching, so "user.first_name" matches USER.FIRST_NAME, and unknown keys are
					// ignored.
					for (int i = 0; i < total; i += 2) {

						String type = (String) rsVector.elementAt(i);

						type = type.toUpperCase();

						String data = (String) rsVector.elementAt(i + 1);

						// enter data into rows to get pushed to db

						if (type.equals("USER.FIRST_NAME")) {

							rowUser.addColumnValue("FIRST_NAME", data);

						} else if (type.equals("USER.MIDDLE_NAME")) {

							rowUser.addColumnValue("MIDDLE_NAME", data);

						} else if (type.equals("USER.LAST_NAME")) {

							rowUser.addColumnValue("LAST_NAME", data);

						} else if (type.equals("USER.EMPLOYEE_ID")) {

							rowUser.addColumnValue("EMPLOYEE_ID", data);

						} else if (type.equals("USER.TITLE")) {

							rowUser.addColumnValue("TITLE", data);

						} else if (type.equals("USER.DEPT_NAME")) {

							rowUser.addColumnValue("DEPT_NAME", data);

						} else if (type.equals("USER.DEPT_NUMBER")) {

							rowUser.addColumnValue("DEPT_NUMBER", data);

						} else if (type.equals("USER.DIVISION")) {

							rowUser.addColumnValue("DIVISION", data);

						} else if (type.equals("USER.WORK_PHONE")) {

							rowUser.addColumnValue("WORK_PHONE", data);

						} else if (type.equals("USER.CELLULAR_PHONE")) {

							rowUser.addColumnValue("CELLULAR_PHONE", data);

						} else if (type.equals("USER.FAX_NUMBER")) {

							rowUser.addColumnValue("FAX_NUMBER", data);

						} else if (type.equals("USER.PAGER_NUMBER")) {

							rowUser.addColumnValue("PAGER_NUMBER", data);

						} else if (type.equals("USER.PAGER_TYPE")) {

							rowUser.addColumnValue("PAGER_TYPE", data);

						} else if (type.equals("USER.EMAIL_ADDRESS")) {

							rowUser.addColumnValue("EMAIL_ADDRESS", data);

						} else if (type.equals("USER.HOME_PHONE")) {

							rowUser.addColumnValue("HOME_PHONE", data);

						} else if (type.equals("LOCATION.CITY")) {

							rowLoc.addColumnValue("CITY", data);

						} else if (type.equals("LOCATION.STATE")) {

							rowLoc.addColumnValue("STATE", data);

						} else if (type.equals("LOCATION.ZIPCODE")) {

							rowLoc.addColumnValue("ZIPCODE", data);

						} else if (type.equals("LOCATION.COUNTRY")) {

							rowLoc.addColumnValue("COUNTRY", data);

						} else if (type.equals("LOCATION.ROOM_NUMBER")) {

							rowLoc.addColumnValue("ROOM_NUMBER", data);

						} else if (type.equals("LOCATION.BUILDING")) {

							rowLoc.addColumnValue("BUILDING", data);

						} else if (type.equals("LOCATION.FLOOR")) {

							rowLoc.addColumnValue("FLOOR", data);

						} else if (type.equals("LOCATION.LATITUDE")) {

							rowLoc.addColumnValue("LATITUDE", data);

						} else if (type.equals("LOCATION.LONGITUDE")) {

							rowLoc.addColumnValue("LONGITUDE", data);

						} else if (type.equals("LOCATION.USER_DATA1")) {

							rowLoc.addColumnValue("USER_DATA1", data);

						} else if (type.equals("LOCATION.USER_DATA2")) {

							rowLoc.addColumnValue("USER_DATA2", data);

						}

					}
					// end for loop

					dbCmd.addRow(rowUser);

					dbCmd.addRow(rowLoc);

					if (dbCmd.getNumRows() > 0) {

						TWGRas.debug(16L, " CS: Sending User/"

									 + "Location Information to database, "

									 + "\nUser row = " + rowUser + "\nLocation row = "

									 + rowLoc);

						collector.sendToDb(65554,

										   dbCmd);

					} else { // There was no data

						TWGRas.debug(16L, " CS: Error reading User/"

									 + "Location Information for moid = " + objId);

						inventoryRspRc = RC_GENERAL_FAILURE;

					}

					TWGRas.debug(16L,

								 " CS: Store User/Location Information Completed!");

				} // end user/location data

			}

			// ASP data exists only when a seventh output parameter is present.
			if (cmd.NumOutputParms() >= 7) {

				TWGRas.debug(16L, " CS: Store ASP Information!");

				// now the ASP information

				Vector rsVector = null;

				try {

					rsVector = (Vector) cmd.GetObjectFromOutputParm(6);

				} catch (ClassNotFoundException cnfe) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ClassNotFoundException ", cnfe);

				} catch (ObjectStreamException ose) {

					TWGRas.error(16L,

								 " CS: CommamdComplete ObjectStreamException ", ose);

				}

				if (rsVector == null) {

					TWGRas.error(16L,

								 " CS: No ASP Information data returned");

					inventoryRspRc = RC_GENERAL_FAILURE;

				} else {

					dbCmd = new TWGDbReplaceManagedObjCmd(objId);

					TWGDbStoreRow ASProw = null;

					int total = rsVector.size();

					String dataString = null;

					Integer dataInteger = null;

					int counter = 1;

					/*
					 * The vector holds name/value pairs. A NUMBER entry starts
					 * a new TWG_AS400_ASP row, which is stored once its
					 * NUMBER_MULTIPLE_CONN_DISKS entry is read.
					 * 
					 * RESOURCE_INDEX is meant to show the order of the rows.
					 */

					for (int i = 0; i < total; i += 2) {

						String type = (String) rsVector.elementAt(i);

						// These five keys carry String values; every other key's value is cast to
						// Integer, so the vector must follow this typing.
						if (type.equals("TYPE") ||

								type.equals("OVERFLOW_RECOVERY") ||

								type.equals("END_IMMEDIATE_CONTROL") ||

								type.equals("COMPRESSION_RECOV_POLICY") ||

								type.equals("COMPRESSED_DISK_UNITS")) {

							dataString = (String) rsVector.elementAt(i + 1);

						} else {

							dataInteger = (Integer) rsVector.elementAt(i + 1);

						}

						// NUMBER opens a new row, so every other key must follow at least one
						// NUMBER entry.
						if (type.equals("NUMBER")) {

							ASProw = new TWGDbStoreRow("TWG_AS400_ASP");

							ASProw.addColumnValue("MANAGED_OBJ_ID", objId);

							ASProw.addColumnValue("ASP_NUMBER", dataInteger.intValue());

							// counter numbers ASP rows from 1 in the order their NUMBER entries
							// appear.
							ASProw.addColumnValue("RESOURCE_INDEX", counter);

							counter++;

						} else if (type.equals("NUMBER_DISK_UNITS")) {

							ASProw.addColumnValue("NUMBER_DISK_UNITS", dataInteger.intValue());

						} else if (type.equals("CAPACITY_TOTAL")) {

							ASProw.addColumnValue("CAPACITY_TOTAL", dataInteger.intValue());

						} else if (type.equals("CAPACITY_TOTAL_AVAILABLE")) {

							ASProw.addColumnValue("CAPACITY_TOTAL_AVAILABLE", dataInteger.intValue());

						} else if (type.equals("CAPACITY_PROTECTED")) {

							ASProw.addColumnValue("CAPACITY_PROTECTED", dataInteger.intValue());

						} else if (type.equals("CAPACITY_PROTECTED_AVAIL")) {

							ASProw.addColumnValue("CAPACITY_PROTECTED_AVAIL", dataInteger.intValue());

						} else if (type.equals("CAPACITY_UNPROTECTED")) {

							ASProw.addColumnValue("CAPACITY_UNPROTECTED", dataInteger.intValue());

						} else if (type.equals("CAPACITY_UNPROTECTED_AVAIL")) {

							ASProw.addColumnValue("CAPACITY_UNPROTECTED_AVAIL", dataInteger.intValue());

						} else if (type.equals("SYSTEM_STORAGE")) {

							ASProw.addColumnValue("SYSTEM_STORAGE", dataInteger.intValue());

						} else if (type.equals("TYPE")) {

							// TYPE "00" gives SYSTEM, "10" gives USER_NO_LIB and anything else
							// USER_WITH_LIB.
							if (dataString.equals("00")) {

								ASProw.addColumnValue("TYPE", "SYSTEM");

							} else if (dataString.equals("10")) {

								ASProw.addColumnValue("TYPE", "USER_NO_LIB");

							} else {

								ASProw.addColumnValue("TYPE", "USER_WITH_LIB");

							}

						} else if (type.equals("OVERFLOW_STORAGE")) {

							ASProw.addColumnValue("OVERFLOW_STORAGE", dataInteger.intValue());

						} else if (type.equals("OVERFLOW_RECOVERY")) {

							// "0" and "1" map to successful and failed; any other value is stored
							// as cancelled.
							if (dataString.equals("0")) {

								ASProw.addColumnValue("OVERFLOW_RECOVERY", "RECOVERY_SUCCESSFUL");

							} else if (dataString.equals("1")) {

								ASProw.addColumnValue("OVERFLOW_RECOVERY", "RECOVERY_FAILED");

							} else {

								ASProw.addColumnValue("OVERFLOW_RECOVERY", "RECOVERY_CANCELLED");

							}

						} else if (type.equals("END_IMMEDIATE_CONTROL")) {

							if (dataString.equals("0")) {

								ASProw.addColumnValue("END_IMMEDIATE_CONTROL", "CONTROL_CONTINUE");

							} else {

								ASProw.addColumnValue("END_IMMEDIATE_CONTROL", "CONTROL_END");

							}

						} else if (type.equals("COMPRESSION_RECOV_POLICY")) {

							if (dataString.equals("1")) {

								ASProw.addColumnValue("COMPRESSION_RECOV_POLICY", "POST_MESSAGE");

							} else if (dataString.equals("2")) {

								ASProw.addColumnValue("COMPRESSION_RECOV_POLICY", "IMMEDIATE");

							} else {

								ASProw.addColumnValue("COMPRESSION_RECOV_POLICY", "USER_ACTION_REQ");

							}

						} else if (type.equals("COMPRESSED_DISK_UNITS")) {

							if (dataString.equals("0")) {

								ASProw.addColumnValue("COMPRESSED_DISK_UNITS", "NONE");

							} else if (dataString.equals("1")) {

								ASProw.addColumnValue("COMPRESSED_DISK_UNITS", "SOME");

							} else {

								ASProw.addColumnValue("COMPRESSED_DISK_UNITS", "ALL");

							}

						} else if (type.equals("NUMBER_MULTIPLE_CONN_DISKS")) {

							// This key closes the row; a row whose pairs lack it is never added.
							ASProw.addColumnValue("NUMBER_MULTIPLE_CONN_DISKS", dataInteger.intValue());

							dbCmd.addRow(ASProw);

						}

					}
					// end for loop

					if (dbCmd.getNumRows() > 0) {

						// Only the last ASP row is logged.
						TWGRas.debug(16L, " CS: Sending ASP Information to database, "

									 + "\nASP Info = " + ASProw);

						collector.sendToDb(65554, dbCmd);

					} else { // There was no data

						TWGRas.debug(16L, " CS: Error reading ASP Information for moid = " + objId);

						inventoryRspRc = RC_GENERAL_FAILURE;

					}

					TWGRas.debug(16L, " CS: Store ASP Information Completed!");

				} // end ASP if

			}

		}

		// RC_SUCCESS unless a section met an unreadable or missing result, a database exception,
		// or an absent user or ASP vector; failures recorded through inventoryScanRc are not part
		// of this value.
		return inventoryRspRc;

	}

	/* *********************************************************** */
	/*                                                             */
	/* Methods that Strip zeroes from version, realease and modification */
	/*                                                             */
	/* *********************************************************** */

	private static String stripZero(String str) {

		// Returns the substring from the first non-'0' character, or "0" when the string is empty
		// or all zeros: "007" gives "7", "010" gives "10", "000" gives "0". Setting i to the
		// length ends the loop after the first match.
		String tmpStr = "0";

		for (int i = 0; i < str.length(); i++) {

			if (str.charAt(i) != '0') {

				tmpStr = str.substring(i);

				i = str.length();

			}

		}

		return tmpStr;

	}

	/**
	 * Command addressed to a named service node, optionally through an ipcPath route, whose
	 * completion maps the framework return code into one of this class's RC values in
	 * inventory_rc.
	 */
	class InventoryCommand extends Command {

		/**
		 * Written by CommandComplete and read by SendCommand and AS400InventoryCommandComplete.
		 */
		public int inventory_rc;

		InventoryCommand(long cmd_code, String ipcPath, String sname) {

			super(cmd_code);

			// An empty ipcPath addresses the node directly; otherwise the route is joined with
			// "::", for example "path::TWGInventoryClientNC".
			if (ipcPath.length() == 0) {

				SetDestinationAddress(sname);

			} else {

				SetDestinationAddress(ipcPath + "::" + sname);

			}

		}

		InventoryCommand(InventoryCommand cmd, String ipcPath, String sname) {

			// Built from an existing command, then addressed the same way as the other
			// constructor.
			super(cmd);

			if (ipcPath.length() == 0) {

				SetDestinationAddress(sname);

			} else {

				SetDestinationAddress(ipcPath + "::" + sname);

			}

		}

		/*
		 * Service Manager callback setup for asynch command completion
		 */
		public void CommandComplete() {

			// 0 becomes RC_SUCCESS, the two recognized codes become authentication failure and
			// timeout, and anything else RC_GENERAL_FAILURE.
			if (ReturnCode() == 0L) {

				inventory_rc = RC_SUCCESS;

			} else if (ReturnCode() == 4294901761L) { // authentication failed

				inventory_rc = RC_AUTH_FAILURE;

			} else if (ReturnCode() == 4294901762L) { // destination timeout

				inventory_rc = TWGInvAS400CollectorSession.RC_TIMEOUT;

			} else {

				inventory_rc = RC_GENERAL_FAILURE;

			}

		}

	}

	/*
	 * Inventory command that reports its completion back to the session
	 */
	private class GetInventoryCommand extends InventoryCommand {

		/**
		 * Set only by the copy constructor; the template leaves it null, so only copies can run
		 * the completion callback.
		 */
		TWGInvAS400CollectorSession session;

		private GetInventoryCommand(GetInventoryCommand cmd, String ipcPath,

									TWGInvAS400CollectorSession session) {

			super(cmd, ipcPath, HOST_SVCNODE);

			this.session = session;

		}

		/**
		 * Template settings: GET_INV_INFO, no route, and a limit of 3600000 ms = 60 × 60 × 1000;
		 * each session builds its own command from it through the other constructor.
		 */
		private GetInventoryCommand() throws IOException {

			super(GET_INV_INFO, "", HOST_SVCNODE);

			SetTimeOut(3600000); // 1 hour timeout

		}

		@Override
		public void CommandComplete() {

			// Same mapping as the base class, with 1 listed explicitly, followed by the hand-off
			// to the session.
			if (ReturnCode() == 0L) {

				inventory_rc = RC_SUCCESS;

			} else if (ReturnCode() == 1L) {

				inventory_rc = RC_GENERAL_FAILURE;

			} else if (ReturnCode() == 4294901761L) { // authentication failed

				inventory_rc = RC_AUTH_FAILURE;

			} else if (ReturnCode() == 4294901762L) { // destination timeout

				inventory_rc = TWGInvAS400CollectorSession.RC_TIMEOUT;

			} else {

				inventory_rc = RC_GENERAL_FAILURE;

			}

			// Must come after the mapping, because the session reads the inventory_rc just set.
			session.AS400InventoryCommandComplete(this);

		}

	}

	/**
	 * Decodes a numeric description code into a description name and, for storage media, the disk
	 * type and the loaded and removable flags written to TWG_DISK.
	 */
	private static class ResourceDescription {

		String descriptionEnum;

		String diskTypeEnum;

		String diskLoadedEnum;

		String diskRemoveEnum;

		/*
		 * Class to parse the resource description data
		 */
		private ResourceDescription(String description) {

			// Defaults: no disk type, so no TWG_DISK row, and loaded and removable UNKNOWN.
			descriptionEnum = null;

			diskTypeEnum = null;

			diskLoadedEnum = "UNKNOWN";

			diskRemoveEnum = "UNKNOWN";

			int intDesc = 0;

			try {

				// An unparsable code leaves 0, which matches no case and yields UNKNOWN.
				intDesc = Integer.parseInt(description);

			} catch (NumberFormatException nfx) {

				nfx.printStackTrace();

			}

			switch (intDesc) {

			// D00 and D0001 both yield COMMUNICATIONS_PROCESSOR; several names recur across the
			// two ranges this way.
			case D00:

				descriptionEnum = "COMMUNICATIONS_PROCESSOR";

				break;

			case D01:

				descriptionEnum = "COMMUNICATIONS_ADAPTER";

				break;

			case D02:

				descriptionEnum = "COMMUNICATIONS_PORT";

				break;

			case D03:

				descriptionEnum = "WORK_STATION_CONTROLLER";

				break;

			case D04:

				descriptionEnum = "PRINTER_DEVICE";

				break;

			case D05:

				descriptionEnum = "WORK_STATION_DEVICE";

				break;

			case D06:

				descriptionEnum = "ASCII_WORK_STATION_CONTROLLER";

				break;

			case D07:

				descriptionEnum = "WORK_STATION_PRINTER";

				break;

			case D08:

				descriptionEnum = "MAIN_CARD_ENCLOSURE";

				break;

			case D09:

				descriptionEnum = "BUS_EXTENDER";

				break;

			case D10:

				descriptionEnum = "SYSTEM_PROCESSOR";

				break;

			case D11:

				descriptionEnum = "SERVICE_PROCESSOR";

				break;

			case D12:

				descriptionEnum = "MAIN_STORAGE_CARD";

				break;

			case D13:

				descriptionEnum = "STORAGE_CONTROLLER";

				break;

			case D14:

				descriptionEnum = "TAPE_CONTROLLER";

				break;

			case D15:

				descriptionEnum = "DISK_STORAGE_CONTROLLER";

				break;

			case D16:

				descriptionEnum = "DISKETTE_CONTROLLER";

				break;

			case D17:

				descriptionEnum = "TAPE_UNIT";

				diskTypeEnum = "TAPE";

				diskRemoveEnum = "TRUE";

				break;

			case D18:

				// Only DISK_UNIT sets media loaded TRUE and removable FALSE, and it is the only
				// description whose capacity becomes DISK_TOTAL_SIZE_KB.
				descriptionEnum = "DISK_UNIT";

				diskTypeEnum = "HARDDISK";

				diskLoadedEnum = "TRUE";

				diskRemoveEnum = "FALSE";

				break;

			case D19:

				descriptionEnum = "DISKETTE_UNIT";

				diskTypeEnum = "FLOPPY";

				diskRemoveEnum = "TRUE";

				break;

			case D20:

				descriptionEnum = "TAPE_IO_PROCESSOR";

				break;

			case D21:

				descriptionEnum = "WORK_STATION_PROCESSOR";

				break;

			case D22:

				descriptionEnum = "SYSTEM_CONTROL_PANEL";

				break;

			case D23:

				descriptionEnum = "NEXT_LEVEL_MAIN_STORAGE_CARD";

				break;

			case D24:

				descriptionEnum = "COMBINED_FUNCTION_IO_PROCESSOR";

				break;

			case D25:

				descriptionEnum = "MFIO_PROCESSOR";

				break;

			case D26:

				descriptionEnum = "VIRTUAL_CONTROLLER";

				break;

			case D27:

				descriptionEnum = "SHARED_BUS_EXPANSION_ADAPTER";

				break;

			case D28:

				descriptionEnum = "BUS_EXPANSION_ADAPTER";

				break;

			case D29:

				descriptionEnum = "HOST_BUS";

				break;

			case D30:

				descriptionEnum = "NONHOST_BUS";

				break;

			case D31:

				descriptionEnum = "OPTICAL_CONTROLLER";

				break;

			case D32:

				descriptionEnum = "OPTICAL_STORAGE_UNIT";

				diskTypeEnum = "CDROM";

				diskRemoveEnum = "TRUE";

				break;

			case D33:

				descriptionEnum = "OPTICAL_LIBRARY";

				diskTypeEnum = "OPTICALWORM";

				diskRemoveEnum = "TRUE";

				break;

			case D34:

				descriptionEnum = "TAPE_LIBRARY";

				diskTypeEnum = "TAPE";

				diskRemoveEnum = "TRUE";

				break;

			case D35:

				descriptionEnum = "CRYPTO_PROCESSOR";

				break;

			case D36:

				descriptionEnum = "CRYPTO_ADAPTER";

				break;

			case D37:

				descriptionEnum = "CRYPTO_DEVICE";

				break;

			case D38:

				descriptionEnum = "READ_CACHE";

				break;

			case D39:

				descriptionEnum = "PROCESSOR_CAPACITY_CARD";

				break;

			case D40:

				descriptionEnum = "INTERACTIVE_CARD";

				break;

			case D41:

				descriptionEnum = "DEVICE_SERVICES";

				break;

			case D42:

				descriptionEnum = "SI_CONTROLLER";

				break;

			case D0001:

				descriptionEnum = "COMMUNICATIONS_PROCESSOR";

				break;

			case D0002:

				descriptionEnum = "MFIO_PROCESSOR";

				break;

			case D0003:

				descriptionEnum = "COMBINED_FUNCTION_IO_PROCESSOR";

				break;

			case D0004:

				descriptionEnum = "FILE_SERVER_IO_PROCESSOR";

				break;

			case D0101:

				descriptionEnum = "COMMUNICATIONS_ADAPTER";

				break;

			case D0102:

				descriptionEnum = "LAN_ADAPTER";

				break;

			case D0103:

				descriptionEnum = "ISDN_ADAPTER";

				break;

			case D0104:

				descriptionEnum = "FAX_ADAPTER";

				break;

			case D0201:

				descriptionEnum = "COMMUNICATIONS_PORT";

				break;

			case D0202:

				descriptionEnum = "ISDN_PORT";

				break;

			case D0203:

				descriptionEnum = "TOKEN_RING_PORT";

				break;

			case D0204:

				descriptionEnum = "AUTOCALL_PORT";

				break;

			case D0205:

				descriptionEnum = "ETHERNET_PORT";

				break;

			case D0206:

				descriptionEnum = "V24_PORT";

				break;

			case D0207:

				descriptionEnum = "X21_PORT";

				break;

			case D0208:

				descriptionEnum = "V35_PORT";

				break;

			case D0209:

				descriptionEnum = "V24_ENHANCED_SUPPORT";

				break;

			case D0210:

				descriptionEnum = "V36_PORT";

				break;

			case D0211:

				descriptionEnum = "FDDI_PORT";

				break;

			case D0212:

				descriptionEnum = "SDDI_PORT";

				break;

			case D0213:

				descriptionEnum = "FAX_PORT";

				break;

			case D0214:

				descriptionEnum = "WIRELESS_CONNECTION";

				break;

			case D0215:

				descriptionEnum = "LAN_PORT";

				break;

			case D0216:

				descriptionEnum = "VIRTUAL_PORT";

				break;

			case D0217:

				descriptionEnum = "ATM_PORT_25MBPS";

				break;

			case D0218:

				descriptionEnum = "ATM_PORT_34MBPS";

				break;

			case D0219:

				descriptionEnum = "ATM_PORT_45MBPS";

				break;

			case D0220:

				descriptionEnum = "ATM_PORT_100MBPS";

				break;

			case D0221:

				descriptionEnum = "ATM_PORT_155MBPS";

				break;

			case D0222:

				descriptionEnum = "ATM_PORT_622MBPS";

				break;

			case D0223:

				descriptionEnum = "ATM_PORT";

				break;

			default:

				// Codes without a case, such as D0000 or D0005, end here.
				descriptionEnum = "UNKNOWN";

			}

		}

	}

	// end class ResourceDescription.

}
