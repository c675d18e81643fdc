package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.ActionCommonUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds syslog packets from a syslog header and a message.
 */
@Copyright(
        "\n\n"
                + "Licensed Materials - Property of IBM\n\n"
                + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "IBM Corp.\n\n\n")
public class SyslogPacketGenerator {
    /**
     * Without a config, createHeader returns null and the level-based packet builders return null.
     */
    SyslogConfig config = null;
    private Logger mLogger = SyslogConstants.MLogger;
    private	String mClassName = getClass().getName();
    private String mMethodName ="";
    /**
     * Creates the packet generator.
     * @param cfg Syslog config
     */
    public SyslogPacketGenerator(SyslogConfig cfg) {
        config = cfg;
    }
    
    /**
     * buildSyslogPakcet - build a syslog packet with string message.
     * @param level level
     * @param msg message 
     * @return The packet data(in bytes).
     * */
    public byte[] buildSyslogPacket(int level, String msg ){
        mMethodName = "buildSyslogPacket";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger. entering(mClassName,
                    mMethodName,
                    new Object[]{level, msg});
        }
        byte[] packet = null;
        byte[] msgBytes = ActionCommonUtilities.getBytes(msg);
        packet = buildSyslogPacket(level, msgBytes);
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.exiting(mClassName, mMethodName);
        }
        return packet;
    }
    
    /**
     * buildSyslogPakcet - build a syslog packet with bytes message.
     * @param level level
     * @param message syslog message
     * @return The packet data(in bytes)
     * */
    public byte[] buildSyslogPacket(int level, byte[] message){
        
        mMethodName = "buildSyslogPacket";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName,
                    mMethodName, new Object[]{
                level, message});
        }
        
        byte[] packet = null;
        // createHeader returns null only when there is no config. In that case no packet is built.
        String header = createHeader(level);
        byte[] bHeader = ActionCommonUtilities.getBytes(header);
        if (header == null){
            return null;
        }
        packet = buildSyslogPacket( bHeader, message);
        
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.finer("The packet is " + 
                    ActionCommonUtilities.bytesToString(packet));
            mLogger.exiting(mClassName, mMethodName);
        }
        
        return packet;
    }
    
    /**
     * buildSyslogPakcet - build a syslog packet with bytes head and bytes
     * message.
     * @param header
     *            syslog header
     * @param message
     *            syslog message
     * @return byte[] the syslog packet
     * */
    public byte[] buildSyslogPacket(byte[] header, byte[] message){
        mMethodName = "buildSyslogPacket";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering( mClassName,
                    mMethodName,
                    new Object[]{ header, message});
        }
        
        // A null or empty header yields null. A null or empty message yields a packet holding just
        // the header.
        if (header == null || header.length <= 0){
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.exiting(mClassName, mMethodName);
            }
            return null;
        }else{
            int messageLength = (message == null) ? 0 : message.length;
            // The header bytes are followed directly by the message bytes, with no separator. The
            // header already ends with a space.
            byte[] packet = new byte[header.length + messageLength];
            System.arraycopy(header, 0, packet, 0, header.length);

            if(mLogger.isLoggable(Level.FINER)){
                mLogger.finer("head size="
                        + header.length 
                        + ";message length is "
                        + messageLength
                        + ";packet length is " + packet.length);
            }
            if (message != null && message.length > 0){
                System.arraycopy(message, 0, packet, header.length, 
                        message.length);
            }
            if(mLogger.isLoggable(Level.FINER)){
                mLogger.info("The packet data is :" 
                        + ActionCommonUtilities.bytesToString(packet));
                mLogger.exiting(mClassName, mMethodName);
            }
            return packet;
        }
    }
/**
 * createHeader - create the header for syslog data.
 * @param level the syslog level, combined with the configured facility
 * @return the header string, or null if there is no configuration
 */
    public String createHeader(int level){
        mMethodName = "createHeader";
        if(mLogger.isLoggable(Level.FINER)){
            mLogger.entering(mClassName, mMethodName,level);
        }
        if(config == null){
            mLogger.severe("SyslogCommon-SyslogPacketGenerator-"
                    + "createHeader: the configuration is null");
            return null;
        }
        // The level is ORed with the facility, so the facility must leave the low bits free for
        // the level. E.g. level 3 with facility 8 gives 11, written as "<11>".
        int priority = level | config.getFacility() ;
        StringBuffer sb = new StringBuffer();
        sb.append("<" + priority + ">");
        // English month names are always three letters, which keeps the day digits at a fixed
        // offset for the fix-up below.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("MMM dd HH:mm:ss ", Locale.ENGLISH);
        String currentDate = dateFormat.format(new Date());
        // The offset skips "MMM " to reach the tens digit of the day.
        int emptyByte = sb.length()+4; // the location of the bytes which
        // should  be modified
        sb.append(currentDate);

        // A leading zero of the day becomes a space, e.g. "<11>Mar 06 11:22:33 " turns into
        // "<11>Mar  6 11:22:33 ".
        if (sb.charAt(emptyByte) == '0'){
            sb.setCharAt(emptyByte, ' ');
        }
        String localHostName = ActionCommonUtilities.getLocalHostName();
        // The host name plus a space ends the header, and the message is appended right after it.
        sb.append(localHostName + ' ');

        if ( mLogger.isLoggable(Level.FINER)){
            mLogger.finer("The header string is "+ sb.toString());
            mLogger.exiting(mClassName, mMethodName);
        }
        
        return sb.toString();
    }
}
