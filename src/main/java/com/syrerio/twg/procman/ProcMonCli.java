/*
 * Implements a command-line bundle for process monitor tasks. help and list print usage lines,
 * listPMTasks prints the tasks ProcMonAPI returns, createPMTask builds one task from per-program
 * option strings, and applyPMTask applies a task to systems given as hex object ids. Each public
 * command first loads the localized ProcMonCliNLS strings into nlsBundle. listPMTasks also stores
 * its writer and locale in fields that printPMTaskData reads, so that helper needs listPMTasks to
 * run first. Commands return 1 for syntax or id-format errors and 5 when ProcMonAPI reports an
 * overall failure.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.cli.CliHelper;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Writer;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

@Copyright
(
              "\n\nLicensed Materials - Property of Sample Vendor\n\n"
            + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Sample Vendor.\n\n\n"
)
public class ProcMonCli implements ICliBundle
{
    // Base name handed to ResourceBundle.getBundle; the locale variants resolved from it are the
    // ProcMonCliNLS_de, _en and _es classes beside the base ProcMonCliNLS.
    private static final String LanguageBundle="com.syrerio.twg.procman.ProcMonCliNLS";
    // Reloaded for the caller's locale at the start of every public command and also read by
    // printPMTaskData, so it always reflects the latest call on this instance.
    private ResourceBundle nlsBundle=null;
    // Set only by listPMTasks so printPMTaskData can write without a writer parameter; it stays
    // null until listPMTasks has run.
    private Writer clientOut=null;
    private Locale clientLocale=null;
    // Result of CliHelper.parseOnlyAReportingType for the current listPMTasks call: -1 is a syntax
    // error, 2 and 1 select the -r and -t one-line formats, and any other value prints full task
    // detail.
    private int reportingType;


    // help
    
    @Override
    public int help( Locale locale, String[] args, Writer out )
        throws Exception
    {                                                  
        // Prints the localized TITLE and then reuses list, so help and list share one command
        // listing.
        nlsBundle=getBundle(LanguageBundle,locale);
        out.write(nlsBundle.getString("TITLE")+"\n");
        return list(locale,args,out); 
    }
    
    // list
    
    public int list( Locale locale, String[] args, Writer out )
        throws Exception
    {                                                   
        int i=1;
        String str;
        
        nlsBundle=getBundle(LanguageBundle,locale);
        
        try {
            for(str=nlsBundle.getString("CLI_COMMANDS."+i);str!=null;str=nlsBundle.getString("CLI_COMMANDS."+(++i)))
                out.write(str+"\n");
        } catch (MissingResourceException e) { }
        
        return 0;
    }

    
    public int listPMTasks( Locale locale, String[] args, Writer out )
        throws Exception
    {
        TWGTask task;
        Iterator i;
        
        nlsBundle=getBundle(LanguageBundle,locale);
               
        // save input parameters so we can get them to subsequent print function calls.
        
        clientOut=out;
        clientLocale=locale;
        
        reportingType=CliHelper.parseOnlyAReportingType(args);

        // A rejected option writes ERROR.SYNTAX and exits 1 before ProcMonAPI is queried.
        if(reportingType==-1)  { // ERROR.SYNTAX
            out.write(nlsBundle.getString("ERROR.SYNTAX")); return 1; }        
        
        Set tasks=ProcMonAPI.getAllProcessMonitorTasks();
        // An empty task set is not an error: it prints EMPTY_RTRV and returns 0.
        if(tasks.size()==0) {
            out.write(nlsBundle.getString("EMPTY_RTRV")+"\n");
            return 0;
        } 
        
        i=tasks.iterator();
        while(i.hasNext())
        {
            // Ids print as upper-case hex of the long ObjectID, so 255 prints as FF and -1 as
            // FFFFFFFFFFFFFFFF, the same form applyPMTask parses back.
            task=(TWGTask)i.next();
                     
            //handle the report types
            
            if(reportingType==2) // -r
                out.write(Long.toHexString(task.ObjectID()).toUpperCase()+"  "+task.getTitle(locale)+"\n");
            else if(reportingType==1) // -t
                out.write(Long.toHexString(task.ObjectID()).toUpperCase()+"\n");
            else printPMTaskData(task);
        }

        return 0;

    }
    
    // args[0] is passed as the task name and each later argument becomes one ProcMonPacket, so at
    // least two arguments are required.
    public int createPMTask( Locale locale, String[] args, Writer out )
        throws Exception
    {
        int i,rc,exitCode=0;
        ProcMonPacket[] pkt;
        
        nlsBundle=getBundle(LanguageBundle,locale);

        if(args.length<2) { out.write(nlsBundle.getString("ERROR.SYNTAX")); return 1; }            
        
        pkt=new ProcMonPacket[args.length-1];
        // Every spec is parsed before ProcMonAPI is called, so one malformed spec ends the command
        // with exit 1 and nothing is created.
        for(i=1;i<args.length;i++) {
            pkt[i-1]=parseCreateInput(args[i]); 
            if(pkt[i-1]==null) { out.write(nlsBundle.getString("ERROR.SYNTAX")); return 1; }
        }

        rc=ProcMonAPI.createProcessMonitorTask(args[0],pkt);
        // -1 means missing resources, -2 creation failed and -3 a resource error; any other
        // nonzero code prints ERROR.DEFAULT followed by the number. Every failure exits 5.
        switch(rc) {
            case 0:  break; // SUCCESS
            
            case -1:  out.write(nlsBundle.getString("ERROR.MISSING_RESOURCES"));
                      exitCode=5; break;
            case -2:  out.write(nlsBundle.getString("ERROR.TASK_CREATION_FAILED"));
                      exitCode=5; break;
            case -3:  out.write(nlsBundle.getString("ERROR.RESOURCE_ERROR"));
                      exitCode=5; break;
            default:  out.write(nlsBundle.getString("ERROR.DEFAULT")+" "+rc);
                      exitCode=5; break;
        }

        return exitCode;

    }

    public int applyPMTask( Locale locale, String[] args, Writer out )
        throws Exception
    {
        int i,rc[],exitCode=0;
        long toid,moids[];
        
        nlsBundle=getBundle(LanguageBundle,locale);
  
        if(args.length<2) { out.write(nlsBundle.getString("ERROR.SYNTAX")); return 1; }

        try {
            // BigInteger accepts hex of any length, and longValue keeps only the low 64 bits, so
            // FFFFFFFFFFFFFFFF becomes -1. A non-hex character throws NumberFormatException,
            // reported as ERROR.NUMFORMAT with exit 1.
            toid = new BigInteger(args[0], 16).longValue();

            moids=new long[args.length-1];
            for(i=1;i<args.length;i++) {
                moids[i-1]=new BigInteger(args[i], 16).longValue();
            }

            rc = ProcMonAPI.applyProcessMonitorTask(toid,moids);
            // rc[0] is the overall status. For 0 and -7 to -10, the loop reads rc[i] as the result
            // for moids[i], so the returned array lines up index by index with the system ids.
            switch(rc[0]) {
                case 0:   // SUCCESS - now check for individual system errors
                case -7:
                case -8: 
                case -9:
                case -10:
                    // Each failing system gets its own line ending in its hex id. Entries with any
                    // other code, such as 0, print nothing, and this branch leaves the exit code
                    // at 0.
                    for(i=0;i<rc.length;i++) {
                        if(rc[i]==-7) //OBJECT NOT FOUND
                            out.write(nlsBundle.getString("ERROR.SYS_NOT_FOUND")+Long.toHexString(moids[i]).toUpperCase()+"\n");
                        else if(rc[i]==-8)  //TYPE INVALID
                            out.write(nlsBundle.getString("ERROR.SYS_TYPE_INVALID")+Long.toHexString(moids[i]).toUpperCase()+"\n");
                        else if(rc[i]==-10)  //ACCESS DENIED
                            out.write(nlsBundle.getString("ERROR.ACCESS_DENIED")+Long.toHexString(moids[i]).toUpperCase()+"\n");
                        else if(rc[i]==-9)  //APPLY ERROR
                            out.write(nlsBundle.getString("ERROR.APPLY_FAILED")+Long.toHexString(moids[i]).toUpperCase()+"\n");
                    }
                    break;
                // -4, -5 and -6 concern the task id rather than any one system, so no per-system
                // lines are written and the command exits 5.
                case -4:  out.write(nlsBundle.getString("ERROR.INVAILID_TASKID"));
                          exitCode=5; break;
                case -5:  out.write(nlsBundle.getString("ERROR.NOT_PROCMON_TASK"));
                          exitCode=5; break;
                case -6:  out.write(nlsBundle.getString("ERROR.NO_DATA"));
                          exitCode=5; break;
                default:  out.write(nlsBundle.getString("ERROR.DEFAULT")+" "+rc[0]);
                          exitCode=5; break;
            }
            
        } catch(NumberFormatException e) { 
            // All ids are parsed before applyProcessMonitorTask, so a bad id means no apply is
            // attempted.
            out.write(nlsBundle.getString("ERROR.NUMFORMAT")+"\n"); exitCode=1;
        }

        return exitCode;
    }

    
    // Reads nlsBundle, clientOut and clientLocale, so it depends on listPMTasks having set them.
    // It writes name and id lines, then one line per program entry in the task data.
    void printPMTaskData(TWGTask task)
        throws Exception
    {
        IntelByteBuffer packet;
        long count;
        ProcMonPacket p;
        String name=nlsBundle.getString("NAME"),
               id=nlsBundle.getString("ID");
        int i;
        byte [] buf;
        
        clientOut.write(name+task.getTitle(clientLocale)+"\n");
        clientOut.write(id+Long.toHexString(task.ObjectID()).toUpperCase()+"\n");
        
        //print the contained PM tasks
        buf = task.getTaskData();
        // A task without data still gets its name and id lines, but no Applications section.
        if (buf == null)
        	return;
        packet=new IntelByteBuffer(task.getTaskData());
        // The first ULONG is read only to skip it; the second is used as the number of entries to
        // decode.
        packet.ReadULONG();

        count=packet.ReadULONG();
        clientOut.write(nlsBundle.getString("APPS")+"\n");
        for(i=0;i<count;i++)
        {
            // The same buffer is handed to each new ProcMonPacket, count times, so entries are
            // decoded in stored order.
            p=new ProcMonPacket(packet);
            // With the English bundle a line reads like "    vs.exe Start:true  Stop:true
            // Fail:true  Timeout(sec):45".
            clientOut.write("    "+p.getExecutable()+" ");
            clientOut.write(nlsBundle.getString("START")+
                    (p.getStartAlert() ? nlsBundle.getString("TRUE"):nlsBundle.getString("FALSE")));
            clientOut.write("  "+nlsBundle.getString("STOP")+
                    (p.getStopAlert() ? nlsBundle.getString("TRUE"):nlsBundle.getString("FALSE")));
            clientOut.write("  "+nlsBundle.getString("FAIL")+
                    (p.getFailAlert() ? nlsBundle.getString("TRUE"):nlsBundle.getString("FALSE")));
            clientOut.write("  "+nlsBundle.getString("TIMEOUT")+p.getTimeout()+"\n");
        }
        
    }
 
    // Turns name[+s][+e][+fN] into a packet, or returns null on any syntax error. Option letters
    // are case-insensitive and may repeat in any order, and a later +fN replaces an earlier
    // timeout.
    ProcMonPacket parseCreateInput(String inp) {
        int i,timeout;
        char ch;
        ProcMonPacket p=new ProcMonPacket();

        try {
            i=inp.indexOf("+");  //look for a plus
            // A leading '+' would leave the program name empty.
            if(i==0) return null;  // process name is empty 
            // Without any '+', the whole string is the executable and the packet keeps the flags
            // and timeout it was constructed with.
            if(i==-1) { //no plus means no options
                p.setExecutable(inp);
                return p;
            }

            p.setExecutable(inp.substring(0,i)); //everything before + is process name
            // Stepping back one lets the loop's i++ land on the first '+', so every option goes
            // through the same check.
            i--; // start header for error catch loop in one place.
    
            for(;;) {
                i++;
                // Reaching the end right after an option is the only way to succeed. Trailing text
                // not starting with '+', as in a.exe+sx, returns null.
                if(i>=inp.length()) return p;
                if(inp.charAt(i)!='+') return null; // error not a '+'
                // A '+' at the very end makes this charAt throw, which is caught below as a syntax
                // error.
                ch=inp.charAt(++i);
                switch(ch) {
                    case 's':
                    case 'S': p.setStartAlert(true); break;
                    case 'e':
                    case 'E': p.setStopAlert(true); break;
                    case 'f':
                    case 'F': 
                        p.setFailAlert(true); 
                        i++;
                        // +f needs at least one digit, so both a trailing +f and +fx fail.
                        if(Character.isDigit(inp.charAt(i))) {
                            timeout=i;
                            // Trace for vs.exe+s+e+f45: 'f' sits at index 11, i moves to 12, and
                            // the scan stops at 14, the end. The timeout becomes 45, and i--
                            // leaves 13, so the next i++ reaches 14 and returns the packet.
                            for(;i<inp.length();i++)
                                if(!Character.isDigit(inp.charAt(i))) break;
                            timeout=Integer.parseInt(inp.substring(timeout,i));
                            p.setTimeout(timeout); 
                            i--;
                        } else return null;  // Error f not followed by digit                          
                        break;
                    default: return null; // error not a valid option  
                }
            }

        } catch (IndexOutOfBoundsException e) {
            return null; //command line input error, option missing after '+'
        } catch (NumberFormatException e) {
            // A digit run too long for an int, such as +f99999999999, makes parseInt throw.
            return null; //timeout digits out of integer range
        }

    }
    

    // Tries the requested locale first. If that lookup throws, including NullPointerException for
    // a null locale, it retries with Locale.US, and any exception from that retry reaches the
    // command.
    ResourceBundle getBundle(String cls, Locale locale) {
        ResourceBundle nlsBundle=null;
        try { nlsBundle = ResourceBundle.getBundle(cls, locale); } 
        catch (Exception e) { nlsBundle = ResourceBundle.getBundle(cls,Locale.US); }
        return nlsBundle;
    }


}
