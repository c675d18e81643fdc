package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
	+ "(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Northwind Systems.\n\n\n")
public class TWGGetEventTypeChildrenCmd extends Command {
    public static final int CommandCode = 168428805;
    public static final int CommandCodeV2 = 168428821;
    private String[] qualifiers = null;
    private boolean newFormat = false;

    /**
     * The getEventTypeChildren ("GET_CHILDREN") command.
     * 
     * @param qualifiers -
     *            An array of Strings representing the category values to pass
     *            to the GET_CHILDREN command. (In the GET_CHILDREN paramter,
     *            this consists of the number of qualifiers, plus a LEN+BMU
     *            string for each qualifier.)
     */
    public TWGGetEventTypeChildrenCmd(Locale locale, String[] qualifiers) {
	this(locale, qualifiers, false);
    }

    /**
     * useNewCommand selects CommandCodeV2 and also switches getChildren to the packed reply
     * format, so the two must agree.
     */
    public TWGGetEventTypeChildrenCmd(Locale locale, String[] qualifiers,
	    boolean useNewCommand) {
	super(useNewCommand ? CommandCodeV2 : CommandCode);
	this.newFormat = useNewCommand;
	this.qualifiers = qualifiers;
	SetDestinationAddress("TWGEventServer");
	SetTimeOut(600000); // 10 minute timeout

	AttachInputParm(TWGLocale.toByteBuffer(locale));

	// A null array and an empty array build the same request: the locale, then a single 4-byte
	// count of zero.
	if (qualifiers == null) {
	    byte[] buf = new byte[4];
	    IntelByteBuffer.WriteLONG(buf, 0, 0); // num of qualifiers = 0

	    AttachInputParm(buf); // use a byte array of length 4 rather than a
	    // string
	} else {
	    byte[] buf = new byte[4];
	    IntelByteBuffer.WriteLONG(buf, qualifiers.length, 0); // num of
	    // qualifiers

	    AttachInputParm(buf);
	    // A second parm repeats the count and then carries every qualifier as a compact Unicode
	    // string.
	    if (qualifiers.length > 0) {
		// 4 bytes for the repeated count, plus each qualifier's encoded length.
		int size = 4;
		for (int i = 0; i < qualifiers.length; i++) {
		    size += IntelByteBuffer
			    .GetCompUnicodeLength(qualifiers[i]);
		}
		IntelByteBuffer iby = new IntelByteBuffer(size);
		iby.WriteLONG(qualifiers.length);
		for (int i = 0; i < qualifiers.length; i++) {
		    iby.WriteCompUnicode(qualifiers[i]);
		}

		AttachInputParm(iby.GetBuffer());
	    }
	}
    }

    /**
     * Returns the total number of children in the tree.
     * 
     * @return the number of children in the tree, based on the qualifiers.
     */
    public int getNumChildren() {
	if ((ReturnCode() == 0) && (NumOutputParms() != 0)) {
	    return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
	}
	return 0;
    }

    /**
     * Return the children of the tree
     * 
     * @return a Vect of TWGConEventTypeNodes
     */
    public Vect getChildren() {
	if ((ReturnCode() == 0) && (NumOutputParms() >= 2)) {
	    int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
	    Vect children = new Vect(cnt);
	    // New format: output parms from 1 on each pack up to 500 nodes, each behind a 2-byte size.
	    if (this.newFormat) {
		// each output parm holds up to 500 length-prefixed nodes
		for (int i = 0; i <= cnt / 500; i++) {
		    IntelByteBuffer ibb = new IntelByteBuffer(OutputParm(i + 1));
		    // Nodes in this parm are 500 for a full chunk and the remainder for the last; for
		    // example, cnt 1200 reads three parms of 500, 500 and 200.
		    int pcount = (((i + 1) * 500) <= cnt) ? 500 : cnt - (i * 500);
		    int j = 0;
		    try
		    {
		    for (j = 0; j < pcount; j++) {
			int nsiz = ibb.ReadSHORT();
			// A zero size adds nothing, so the result can hold fewer than cnt nodes.
			if (nsiz > 0) {
			    byte[] ba = ibb.ReadCHARArray(nsiz);
			    children.addElement(new TWGConEventTypeNode(
				    new IntelByteBuffer(ba)));
			}
		    }
		    }catch(ArrayIndexOutOfBoundsException aioob){} // stop at the end of a short buffer

		}
	    } else {
		// Old format: one node per output parm, parms 1 to cnt.
		for (int i = 1; i <= cnt; i++) {

		    children.addElement(new TWGConEventTypeNode(
			    new IntelByteBuffer(OutputParm(i))));
		}
	    }

	    return children;

	}
	return null;
    }

    public String[] getQualifiers() {
	return qualifiers;
    }
}
