/*
 * Collects SNMP objects under one OID branch, one variable binding at a time, and turns them into
 * a MIB tree for an inventory owner. A caller first prepares state with Browse (ALGORITHM mode) or
 * browseWalk (WALK mode). Load and BuildVBL then put the next OID to ask for, taken from LastName,
 * into a request. ParseVBLItem handles each reply item: it appends SNMPMIBNode entries to IDList,
 * advances LastName and sets Status to BROWSE_DONE when the browse should end. BuildTreeSetNames
 * then gives IDList to TWGMIBCompiler and empties it, and GetBrowseTree serializes the resulting
 * tree to bytes.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.MIBParser.OID;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.string.Strings;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * All browse progress lives in instance fields, so one object serves one browse at a time. Browse
 * and browseWalk reset the cursor fields, and only BuildTreeSetNames empties IDList.
 */
public class SNMPBrowse extends SNMPTableBase
{
	public static final int BROWSE_START = 0;			//	start scan
	public static final int BROWSE_SEND = 1;			//	send single request
	public static final int BROWSE_DONE = 2;			//	accumulated object IDs, build tree

	/**
	 * Values for browseOperation: ALGORITHM routes replies to parseVBLItemAlgorithm and builds the
	 * tree with TranslateAndBuildTree, while WALK uses parseVBLItemWalk and
	 * translateAndBuildWalkedTree.
	 */
	public static final int ALGORITHM = 0;
	public static final int WALK = 1;
	/**
	 * Load sets BROWSE_START. The parse methods set BROWSE_DONE when a reply leaves Branch, fails
	 * to sort after the previous reply, or has an unhandled type.
	 */
	protected int Status = BROWSE_DONE;
	protected String LastName;								//	last thing we had a hit on, did work on, etc.
	protected String Branch;								//	branch we're browsing
	protected TWGMIB2Inv Owner;							//	inventory data blocks
	private Vector IDList = new Vector(50,10);				//	list of object Ids we've found (SNMPMIBNodes)
	private SNMPMIBNode Tree;							//	tree we end up with
	private Object TreeRoot;								//	tree root of table
	private int Level;									//	a "cursor"...how deep are we in the tree

	private boolean NewStation;						//	true if this is a new station
	/**
	 * Component below Branch from the last recorded algorithm reply. A reply with the same
	 * component is not recorded; it makes the browse jump past that child instead.
	 */
	private String LastLevel = "";						//	object id level we are working on
	private boolean isTable;							//	are we browsing a table
	private boolean special;							//	is this for the BIT-STRING syntax
	/**
	 * Each new reply must sort after this OID, otherwise the browse ends, unless Branch is "" or
	 * "1".
	 */
	private String previousName = "";					//	previous name which has /was processed
	private int browseOperation;
	private static final String ADDRESSNLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

	public SNMPBrowse(TWGMIB2Inv Owner)
	{
		super(Owner);
	
		this.Owner = Owner;
	}
	
	/**
	 * Returns null when the lookup throws MissingResourceException; any other exception propagates
	 * to the caller.
	 */
	public String getNlsString(Locale locale, String ID)
	{
		String name = null;
		try 
		{
			MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
			name = mlb.getString(locale, ID);
		}
		catch (MissingResourceException e)
		{
			// just return null..
		}
		return name;
	}

	/**
	 * Browse or browseWalk must run first, because BuildVBL reads Branch. This method clears the
	 * inherited Success flag and sets BROWSE_START before building the first request.
	 */
	public SNMPPDU Load()
	{
		SNMPPDU Request = new SNMPPDU(161, this);

		Success = false;
		Status = BROWSE_START;
		return (BuildVBL(Request));
	}
	/**
	 * A null branch becomes "" with Level -1, and the parse checks then accept any reply. LastName
	 * starts at the branch, so the first request asks for it.
	 */
	protected void Browse(String branch, Object treeRoot, boolean newStation, boolean isTable, boolean special)
	{
		browseOperation = ALGORITHM;
		LastName = null;
		if (branch == null)
		{
			Branch = "";
			Level = -1;
		}
		else
		{
			Branch = branch;
			Level = 0;
		}
		previousName = "";
		TreeRoot = treeRoot;
		NewStation = newStation;
		this.isTable = isTable;
		this.special = special;
		
		
		LastName = Branch;

		char[] Temp = Branch.toCharArray();

		for (int i = 0; i < Branch.length(); i++) 
		{
			if (Temp[i] == '.')
				Level++;
		}
	}
	/**
	 * Prepares a plain walk of the given branch.
	 */
	protected void browseWalk(String branch, Object treeRoot, boolean newStation) 
	{
		// Same setup as Browse, except that table and BIT-STRING handling are always off.
		browseOperation = WALK;
		LastName = null;
		if (branch == null)
		{
			Branch = "";
			Level = -1;
		}
		else
		{
			Branch = branch;
			Level = 0;
		}
		previousName = "";
		TreeRoot = treeRoot;
		NewStation = newStation;
		isTable = false;
		special = false;
		
		
		LastName = Branch;

		char[] Temp = Branch.toCharArray();

		for (int i = 0; i < Branch.length(); i++) 
		{
			if (Temp[i] == '.')
				Level++;
		}
	}
	
	//	make tree!
	protected void BuildTreeSetNames()
	{
		TWGMIBCompiler Temp = new TWGMIBCompiler();

		// Consumes IDList, so call it only after the reply loop has finished. The list is emptied
		// for the next browse, while Tree keeps the result.
		if (browseOperation == ALGORITHM)
			Tree = Temp.TranslateAndBuildTree(Owner.ID, NewStation, Owner.Title, IDList.elements(), isTable);
		else 
			Tree = Temp.translateAndBuildWalkedTree(Owner.ID, NewStation, Owner.Title, IDList.elements());
		
		
		IDList.removeAllElements();
		IDList.ensureCapacity(50);

		Temp = null;
	}

	public int getOperation()
	{
		return browseOperation;
	}
	public byte[] GetBrowseTree()
	{
		TWGByteArrayOutputStream Reader = new TWGByteArrayOutputStream();

		// Returns an empty array until BuildTreeSetNames has produced a tree.
		if ((Reader != null) && (Tree != null))
		{
			Tree.BuildBuffer(Reader);

			return (Reader.toByteArray());
		}
		else
			return (new byte[0]);
	}

	public Object GetBrowseRoot()
	{
		return (TreeRoot);
	}

	/**
	 * Whenever Branch is "" or "1" the item is "1.3". Otherwise it is LastName, which the parse
	 * methods move to the last reply OID or to a jump target.
	 */
	public SNMPPDU BuildVBL(SNMPPDU Request)
	{
		if (LastName == null)
		{
			if (Branch.equals("1") || Branch.equals(""))
				Request.AddVblItem(0, "1.3");
			else
				Request.AddVblItem(0, Branch);
		}
		else
		{
			if (Branch.equals("1") || Branch.equals(""))
				Request.AddVblItem(0, "1.3");
			else
				Request.AddVblItem(0, LastName);
		}

		return (Request);
	}

	public void Dump()
	{
	}

	public void DumpDB()
	{
	}
	
	public void ParseVBLItem(SNMPPDU responsePDU,int vblNumber)
	{
		if (browseOperation == ALGORITHM)
			parseVBLItemAlgorithm(responsePDU, vblNumber);
		else {
			parseVBLItemWalk(responsePDU, vblNumber);
		}
	}

	/**
	 * Keeps the first reply in each child directly below Branch; a later reply in the same child
	 * only redirects LastName. For example, with Branch "1.3.6.1.2.1", reply "1.3.6.1.2.1.1.1.0"
	 * is recorded under the name "1.3.6.1.2.1.1" and LastLevel becomes "1". The next reply,
	 * "1.3.6.1.2.1.1.2.0", also has "1", so nothing is added and LastName becomes the last node's
	 * OID plus ".4294967295".
	 */
	private void parseVBLItemAlgorithm(SNMPPDU responsePDU,int vblNumber)
	{
		String name = null;
		String value = null;
		String orginalName = null;

		name = responsePDU.GetVblItemName(vblNumber);		//	get the object id
		orginalName = name;
		
		// Any reply outside Branch ends the browse; an empty Branch accepts every reply.
		if (!name.startsWith(Branch + ".") && !Branch.equals(""))
		{
			Status = BROWSE_DONE;
			return;
		}

		//convert previous object id to compare w/the current.
		//if this one is later than we are in\near\past the end of the mib tree
		//we stop processing.
		
		if ((new OID(previousName).compareTo(new OID(orginalName)) >= 0) && !Branch.equals("") 
				&& !Branch.equals("1"))
		{
			// Reached when the reply does not sort after the previous one; stopping here keeps
			// repeated or backward replies from looping the browse.
			Status = BROWSE_DONE;
			return;
		}
		previousName = orginalName;

		String tempName = null;
		String savedName = name;							//	save the name in case spec object ID frm the BIT-STRING syntax
		SNMPMIBNode lastMIBNode = null;

		int bottom = 0;
		String levelCompare = "";

		char[] nameCharArray = name.toCharArray();
		int dotCount = 0;

		// Cuts name down to one component below Branch. With Level 5, dot 6 marks where that
		// component starts and dot 7 where it ends. If there is no dot 7, name stays whole and
		// levelCompare stays "".
		for (int i = 0; i < nameCharArray.length; i++) 
		{
			if (nameCharArray[i] == '.')
			{
				dotCount++;

				if (dotCount == Level + 1)
					bottom = i + 1;

				if (dotCount == Level + 2)
				{
					tempName = name.substring(0, i);
					name = tempName;

					if (special)
					{
						levelCompare = savedName.substring(bottom);
					}
					else
					{
						levelCompare = name.substring(bottom, i);
					}

					break;
				}
			}
		}


		// A changed component means a new child, so the reply is recorded below. An unchanged one
		// means the previous child has more objects, so the code jumps instead.
		if (LastLevel.equals("") || !LastLevel.equals(levelCompare))
			LastLevel = levelCompare;
		else
		{
			try 
			{
				lastMIBNode = (SNMPMIBNode)IDList.lastElement();
				lastMIBNode.HasChildren = true;
				// 4294967295 is the largest 32-bit sub-identifier, so this OID sorts after every
				// descendant of the last node.
				tempName = lastMIBNode.OID.concat(".4294967295");
				
				// If LastName already equals this target, the previous jump landed in the same
				// child again, so the browse stops.
				if (!isTable && (LastName != null) && LastName.equals(tempName))
					Status = BROWSE_DONE;
				else
				{
					
					// For tables the target is the last node's OID plus the next component of
					// name. If name has nothing past that OID, the target is the full reply OID.
					if (isTable && LastName.startsWith(lastMIBNode.OID))	//this should make lastname expand later on other tables
					{														//  and compared on more than one number....
						LastName = lastMIBNode.OID;
						String tmpstr = null;
						if (name.length() > lastMIBNode.OID.length()+1)
						{
							tmpstr = name.substring(lastMIBNode.OID.length()+1);
							LastName = LastName + "." + tmpstr.substring(0, tmpstr.indexOf('.'));
						}
						else
							LastName = savedName;
					}
					else
						LastName = tempName;
				}

				return;
			}
			catch (NoSuchElementException e)
			{
				// IDList was empty, so there is no node to jump past. Status is set to done, but
				// this reply is still recorded below.
				Status = BROWSE_DONE;
			}
		}
		
		int type = responsePDU.GetVblItemType(vblNumber);

		byte[] octetBytes;
		
		// An unlisted type code ends the browse, yet the node is still added with a null value.
		switch (type)
		{
			case 2:
				value = String.valueOf(responsePDU.GetVblInt(vblNumber));
				break;
			case 4:
				octetBytes = responsePDU.GetVblOctet(vblNumber);
				boolean onlyAscii = Strings.hasOnlyAsciiKeys(new String(octetBytes), true);
				// if we have printable ascii chars then we are a string
				if(onlyAscii) {
					value = responsePDU.GetVblString(vblNumber);
					break;
				}
				// non printable chars then fall through to binary type.
			case 3:
			case 68:
			value = new String();
			octetBytes = responsePDU.GetVblOctet(vblNumber);
			for (int i = 0; i < octetBytes.length; i++)				{
				// Each byte is masked to 0..255 and written unpadded, followed by a space, so
				// bytes 0x0A and 0xFF give "a ff ".
				value += (Integer.toHexString( (new Integer(octetBytes[i])).intValue() & 0xff )) + " ";
			}

			break;

			case 6:
				value = responsePDU.GetVblOID(vblNumber);
				break;
			case 64:
				value = responsePDU.GetVblString(vblNumber);
				break;
			case 65:
			case 66:
			case 67:
			case 71:
				long tempVal = responsePDU.GetVblInt64(vblNumber);
				value = String.valueOf(tempVal);
				break;
			case 70:
				value = responsePDU.GetVblString(vblNumber);
				break;
			default:
				Status = BROWSE_DONE;
				break;
		}
		// When name was not shortened and this is not a table, the node is named after Branch
		// itself.
		String temp = name;
		if (name.equals(orginalName) && !isTable)
			temp = Branch;

		SNMPMIBNode tmpmibnode = new SNMPMIBNode(orginalName, temp, value, type, Owner.ID);

		if (isTable)
			tmpmibnode.HasChildren = true;

		IDList.addElement(tmpmibnode);
		LastName = orginalName;
	}

	/**
	 * Records every reply in the branch and adds any missing ancestors between Branch and the
	 * reply, so the walked tree stays connected.
	 */
	private void parseVBLItemWalk(SNMPPDU responsePDU,int vblNumber)
	{
		String name = null;
		String value = null;
		String orginalName = null;

		name = responsePDU.GetVblItemName(vblNumber);		//	get the object id
		orginalName = name;
		if (!name.startsWith(Branch + ".") && !Branch.equals(""))
		{
			Status = BROWSE_DONE;
			return;
		}

		//convert previous object id to compare w/the current.
		//if this one is later than we are in\near\past the end of the mib tree
		//we stop processing.
		
		if ((new OID(previousName).compareTo(new OID(orginalName)) >= 0) && !Branch.equals("") 
				&& !Branch.equals("1"))
		{
			Status = BROWSE_DONE;
			return;
		}
		
		previousName = orginalName;

		int type = responsePDU.GetVblItemType(vblNumber);

		byte[] octetBytes;
		
		switch (type)
		{
			// These codes get an empty value. Further down they create no node, but LastName still
			// advances past them.
			case -128:
			case -127:
			case 5:
			case 65535:
				value = new String("");
				break;
			case 2:
				value = String.valueOf(responsePDU.GetVblInt(vblNumber));
				break;
			case 4:
				octetBytes = responsePDU.GetVblOctet(vblNumber);
				boolean onlyAscii = Strings.hasOnlyAsciiKeys(new String(octetBytes), true);
				// if we have printable ascii chars then we are a string
				if(onlyAscii) {
					value = responsePDU.GetVblString(vblNumber);
					break;
				}
				// non printable chars then fall through to binary type.
			case 3:
			case 68:
			value = new String();
			octetBytes = responsePDU.GetVblOctet(vblNumber);
			for (int i = 0; i < octetBytes.length; i++)				{
				value += (Integer.toHexString( (new Integer(octetBytes[i])).intValue() & 0xff )) + " ";
			}

			break;

			case 6:
				value = responsePDU.GetVblOID(vblNumber);
				break;
			case 64:
				value = responsePDU.GetVblString(vblNumber);
				break;
			case 65:
			case 66:
			case 67:
			case 71:
				long tempVal = responsePDU.GetVblInt64(vblNumber);
				value = String.valueOf(tempVal);
				break;
			case 70:
				value = responsePDU.GetVblString(vblNumber);
				break;
			default:
				Status = BROWSE_DONE;
				break;
		}
		// For example, "1.3.6.1.2.1.1.5.0" becomes "1.3.6.1.2.1.1.5".
		String trimmedName = orginalName;
		if(orginalName.endsWith(".0")) {
			trimmedName = orginalName.substring(0, orginalName.length() - 2);
		}
        
		SNMPMIBNode lastNode = null;
		if(IDList.size() >0) {
			lastNode = (SNMPMIBNode)IDList.lastElement();
		}
        if(type != 65535 && type != 5 && type != -128 && type != -127) {
			// Ancestors are searched for only when this reply's parent differs from the last
			// node's parent, so a run of siblings skips this step.
			if(lastNode == null || 
					!(lastNode.getOID().substring(0,lastNode.getOID().lastIndexOf('.')).equals(trimmedName.substring(0,trimmedName.lastIndexOf('.')))) ) {
				//must create parents
				int branchDotCount = dotCount(Branch + ".");
				int newNodeDotCount = dotCount(trimmedName);
				SNMPMIBNode newBranchNode = null;
				int dotStop = 0;
				// Adds one ancestor per dot past the branch. With Branch "1.3.6.1.2.1" (6 dots
				// once "." is appended) and "1.3.6.1.2.1.1.5" (7 dots), the loop runs once. It
				// adds "1.3.6.1.2.1.1" with a null value and type -1, unless IDList already holds
				// that OID.
				if(newNodeDotCount > branchDotCount) {
					for(int i = 0; i < newNodeDotCount - branchDotCount; i++) {
						dotStop = branchDotCount + i + 1;
						int branchEnd = 0;
						int dotCount = 0;
						for(branchEnd = 0; branchEnd < trimmedName.length(); ++branchEnd) {
							if(trimmedName.charAt(branchEnd) == '.') {
								if(++dotCount == dotStop) {
									break;
								}
							}
						}
						String newBranchName = trimmedName.substring(0, branchEnd);
						newBranchNode = new SNMPMIBNode(orginalName, newBranchName, null, -1, Owner.ID);
						boolean alreadyInVector = false;
						for(int j = 0; j < IDList.size(); ++j) {
							SNMPMIBNode node = (SNMPMIBNode)IDList.elementAt(j);
							if(newBranchName.equals(node.getOID())) {
								alreadyInVector = true;
								break;
							}
						}
						if(!alreadyInVector) {
							IDList.addElement(newBranchNode);
						}
					}
				}
			}

			SNMPMIBNode newEndNode = new SNMPMIBNode(orginalName, trimmedName, value, type, Owner.ID);
			IDList.addElement(newEndNode);
		}
		LastName = orginalName;

	}
	private int dotCount(String str) {
		int counter=0;
		for(int i = 0; i < str.length(); ++i) {
			if(str.charAt(i) == '.') {
				counter++;
			}
		}
		return counter;
	}
}
