/*
 * A plain holder for one outgoing message. The constructor copies the encoding name, body text,
 * post list, reply-to address, subject and listener into package-visible fields, and deliverers
 * then read those fields directly.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
class MessageStruct
{
    String localenc = null;

    String text = null;

    String postList = null;

    String replyTo = null;

    String subject = null;

    /**
     * Links to another MessageStruct, so instances can form a singly linked chain that ends at
     * null.
     */
    MessageStruct next = null;

    TWGMessageListener messageListener = null;
    
    int returnCode = 0;

    MessageStruct(String localEncoding, String txt, String pl, String rt, String subj,
            TWGMessageListener ml)
    {
        localenc = localEncoding;
        text = txt;
        postList = pl;
        replyTo = rt;
        subject = subj;
        messageListener = ml;
    }

    /**
     * The subject alone identifies the message in logs and lists, and it may be null.
     */
    @Override
    public String toString()
    {
        return subject;
    }
}
