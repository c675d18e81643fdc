/*
 * Provides an AWT test window that drives commands through a ServiceNode. init installs a local
 * factory when none is set, prints local system details and creates an inner echoServiceNode.
 * addNotify builds the controls, and actionPerformed turns each button press into commands sent
 * through that node to the target typed in textField4. The Send path sends a payload repeatedly,
 * treats return code 4915 as success, and ends a successful run with a command code 2 command.
 * Session mode comes from the radio group, and the hold and release checkboxes set session flags
 * on ping, on Send's first command and on its closing command.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeInternalCommand;
import com.syrerio.twg.libs.SessionHoldCommand;
import com.syrerio.twg.libs.SessionReleaseCommand;
import com.syrerio.twg.log.TWGRas;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.NotSerializableException;
import java.util.Random;

public class echo extends Frame implements ActionListener, WindowListener
{
  TextArea textArea1;
  Button Quit;
  Button Send;
  Button Hold;
  Button Rel;
  Button SvcPing;
  Button SvcStrt;
  Button SvcStop;
  TextField textField1;
  TextField textField2;
  TextField textField3;
  TextField textField4;
  TextField textField5;
  Label label1;
  Label label2;
  Label label3;
  Label label4;
  Label label5;
  Label label6;
  Label label7;
  Label label8;
  Checkbox box1;
  Checkbox box2;
  Checkbox box3;
  Checkbox boxhold;
  Checkbox boxrel;
  CheckboxGroup sessionBoxGroup;
  /**
   * Assigned only in init; it stays null when factory loading or node construction throws, and
   * actionPerformed then answers every button but Quit with "Service node not available".
   */
  echoServiceNode sn;

  public echo()
  {
  }

  public echo(String title)
  {
    this();
    // set the given title bar
    setTitle(title);
  }

  /** Shows the frame.  */
  @Override
  public synchronized void show()
  {
    // put it at a fixed position on the screen
      setLocation(50, 50);
    // show it
    super.show();
  }
  
  /**
   * Must run before the window takes input, since every command goes through sn.
   */
  public void init()
  {
	// load the service node factory here
	try
	{
	  // The class is loaded before the factory check, so a ClassNotFoundException skips all setup,
	  // even when a factory is already installed.
	  Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
	  try
	  {
	    ServiceNodeImplFactory fct = ServiceNode.GetServiceNodeFactory();
	    
	    // An already installed factory is kept and only reused for the printouts and the node.
	    if(fct == null)
	    {
	    	fct = (ServiceNodeImplFactory)cls.newInstance();
	    	ServiceNode.SetServiceNodeFactory(fct);
	    }
	  
	    System.out.println("System name: '" +fct.LocalSystemName()+ "'");
	  
	    System.out.print("MAC address: ");
	    printBytes(fct.LocalMACAddress());
	    System.out.println();

	    System.out.print("Unique ID: ");
	    printBytes(fct.LocalUniqueID());
	    System.out.println();

	    System.out.println("Feature Flags: " +Integer.toHexString(fct.GetFeatureFlags()));
	  
	    // sn is assigned before Create runs, so a false result leaves a non-null node that
	    // actionPerformed will still use.
	    sn = new echoServiceNode("echo");
	    if(sn.Create())
  		System.out.println("ServiceNode created");
	    else
  		System.out.println("ServiceNode create failed");
	  }
	  catch (InstantiationException x)
	  {
		System.out.println("Instantiation exception");
	  }
	  catch (IllegalAccessException x)
	  {
		System.out.println("Illegal access error");
	  }
	  catch (ServiceNodeException x)
	  {
		System.out.println("Service Node error");
	  }
	}
	catch (ClassNotFoundException x)
	{
	  System.out.println("Class load error");
	}
  }

  // utility method to print a byte array of data in hex
  public static void printBytes(byte [] b)
  {
    // Each byte becomes two lowercase hex digits: -1 masks to 255 and prints "ff", and 5 prints
    // "5" padded to "05".
    for(int i=0;i<b.length;i++)
    {
      String s = Integer.toHexString(0xFF & b[i]);
      if(s.length() < 2)
        System.out.print("0");
      System.out.print(s);
    }
  }

  public static void main(String[] args)
  {
	TWGRas.initialize();
    echo sessionteecho = new echo();
    // init runs before show, so the node exists before the controls that use it are built.
    sessionteecho.init();
    // Showing the frame creates its peer, which calls addNotify; textArea1 and the buttons exist
    // only after this point.
    sessionteecho.show();
  }

  /**
   * Builds every control when the native peer is created, placing each at a fixed pixel position
   * offset by the frame insets.
   */
  @Override
public void addNotify()
  {
    super.addNotify();

    // register for window events
    addWindowListener(this);
    // A null layout is needed so the setBounds positions below are not overridden by a layout
    // manager.
    setLayout(null);

    setSize(getInsets().left + getInsets().right + 620,
    	getInsets().top  + getInsets().bottom + 500 );
    setBackground(new Color(12632256));
    textArea1 = new TextArea();
    textArea1.setBounds(getInsets().left + 12, getInsets().top + 132, 496, 370);
    textArea1.setFont(NLSUtilities.getBoldFont());
    add(textArea1);
    // textField1 holds the send count, textField3 the bytes per send, textField5 the timeout and
    // textField4 the target path.
    textField1 = new TextField();
    textField1.setBounds(getInsets().left + 260, getInsets().top + 36, 100, 28);
    textField1.setText("10");
    add(textField1);
    textField3 = new TextField();
    textField3.setBounds(getInsets().left + 370, getInsets().top + 36, 90, 28);
    textField3.setText("10000");
    add(textField3);
    textField5 = new TextField();
    textField5.setBounds(getInsets().left + 480, getInsets().top + 36, 60, 28);
    textField5.setText("15000");
    add(textField5);
    textField4 = new TextField();
    textField4.setBounds(getInsets().left + 12, getInsets().top + 36, 230, 28);
    // The default target matches the name under which echosvc registers its node.
    textField4.setText("echosvc");
    add(textField4);
    label4 = new Label("Target path (protocol::address::node):");
    label4.setBounds(getInsets().left + 12, getInsets().top + 12, 215, 16);
    label4.setFont(NLSUtilities.getBoldFont());
    add(label4);
    label1 = new Label("Number of sends:");
    label1.setBounds(getInsets().left + 260, getInsets().top + 12, 100, 16);
    label1.setFont(NLSUtilities.getBoldFont());
    add(label1);
    label3 = new Label("Bytes per send:");
    label3.setBounds(getInsets().left + 370, getInsets().top + 12, 100, 16);
    label3.setFont(NLSUtilities.getBoldFont());
    add(label3);
    label5 = new Label("Timeout:");
    label5.setBounds(getInsets().left + 480, getInsets().top + 12, 70, 16);
    label5.setFont(NLSUtilities.getBoldFont());
    add(label5);
    label6 = new Label("Session:");
    label6.setBounds(getInsets().left + 260, getInsets().top + 72, 50, 28);
    label6.setFont(NLSUtilities.getBoldFont());
    add(label6);
    
    sessionBoxGroup = new CheckboxGroup();
    // box1 starts selected, so the group always has a selection and actionPerformed always maps it
    // to mode 0, 1 or 2.
    box1 = new Checkbox("none", sessionBoxGroup, true);
    box1.setBounds(getInsets().left + 320, getInsets().top + 72, 65, 28);
    box1.setFont(NLSUtilities.getBoldFont());
    add(box1);
    box2 = new Checkbox("required", sessionBoxGroup, false);
    box2.setBounds(getInsets().left + 390, getInsets().top + 72, 75, 28);
    box2.setFont(NLSUtilities.getBoldFont());
    add(box2);
    box3 = new Checkbox("preferred", sessionBoxGroup, false);
    box3.setBounds(getInsets().left + 480, getInsets().top + 72, 75, 28);
    box3.setFont(NLSUtilities.getBoldFont());
    add(box3);
    
    label8 = new Label("Session wait (msec):");
    label8.setBounds(getInsets().left + 12, getInsets().top + 72, 130, 28);
    label8.setFont(NLSUtilities.getBoldFont());
    add(label8);
    textField2 = new TextField();
    textField2.setBounds(getInsets().left + 145, getInsets().top + 72, 60, 28);
    textField2.setText("0");
    add(textField2);
    
    label7 = new Label("Session flags:");
    label7.setBounds(getInsets().left + 225, getInsets().top + 100, 90, 28);
    label7.setFont(NLSUtilities.getBoldFont());
    add(label7);
    boxhold = new Checkbox("hold", false);
    boxhold.setBounds(getInsets().left + 320, getInsets().top + 100, 70, 28);
    boxhold.setFont(NLSUtilities.getBoldFont());
    add(boxhold);
    boxrel = new Checkbox("release", false);
    boxrel.setBounds(getInsets().left + 390, getInsets().top + 100, 75, 28);
    boxrel.setFont(NLSUtilities.getBoldFont());
    add(boxrel);

    Send = new Button("Send");
    Send.setBounds(getInsets().left + 530, getInsets().top + 140, 60, 28);
    Send.setFont(NLSUtilities.getBoldFont());
    Send.addActionListener(this);
    add(Send);
    SvcPing = new Button("SvcPing");
    SvcPing.setBounds(getInsets().left + 530, getInsets().top + 180, 60, 28);
    SvcPing.setFont(NLSUtilities.getBoldFont());
    SvcPing.addActionListener(this);
    add(SvcPing);
    SvcStrt = new Button("SvcStrt");
    SvcStrt.setBounds(getInsets().left + 530, getInsets().top + 220, 60, 28);
    SvcStrt.setFont(NLSUtilities.getBoldFont());
    SvcStrt.addActionListener(this);
    add(SvcStrt);
    SvcStop = new Button("SvcStop");
    SvcStop.setBounds(getInsets().left + 530, getInsets().top + 260, 60, 28);
    SvcStop.setFont(NLSUtilities.getBoldFont());
    SvcStop.addActionListener(this);
    add(SvcStop);
    Hold = new Button("Hold");
    Hold.setBounds(getInsets().left + 530, getInsets().top + 300, 60, 28);
    Hold.setFont(NLSUtilities.getBoldFont());
    Hold.addActionListener(this);
    add(Hold);
    Rel = new Button("Release");
    Rel.setBounds(getInsets().left + 530, getInsets().top + 340, 60, 28);
    Rel.setFont(NLSUtilities.getBoldFont());
    Rel.addActionListener(this);
    add(Rel);
    Quit = new Button("Quit");
    Quit.setBounds(getInsets().left + 530, getInsets().top + 380, 60, 28);
    Quit.setFont(NLSUtilities.getBoldFont());
    Quit.addActionListener(this);
    add(Quit);
    label2 = new Label("Status:");
    label2.setBounds(getInsets().left + 12, getInsets().top + 108, 396, 16);
    label2.setFont(NLSUtilities.getBoldFont());
    add(label2);
    setTitle("echo service node");
  }

  
  /**
   * Handles every button in one method by comparing the event source. Quit exits the process
   * before any other check runs.
   */
  public void actionPerformed(ActionEvent e)
  {
	  if (e.getSource() == this.Quit)
	  {
	    this.hide();
	    dispose();
	    System.exit(0);
	  }
	  
	if (sn == null)
	{
	  textArea1.append("Service node not available\n");
	  return;
	}

	byte sessionmode = 0;
	String sessmodetxt;
	sessmodetxt = "non-session";
	String dest = this.textField4.getText();
	
	// none maps to session mode 0, required to 1 and preferred to 2. The text form is used only in
	// the log lines.
	if(sessionBoxGroup.getSelectedCheckbox() == box1)
	{
	   sessionmode = 0;
	   sessmodetxt = "non-session";
	}
	else if(sessionBoxGroup.getSelectedCheckbox() == box2)
	{
	   sessionmode = 1;
	   sessmodetxt = "session (required)";
	}
	else if(sessionBoxGroup.getSelectedCheckbox() == box3)
	{
	   sessionmode = 2;
	   sessmodetxt = "session (preferred)";
	}
	
	int timeout = 0;
	try
	{
	  // A bad timeout aborts every button except SvcStrt and SvcStop. Those keep timeout at 0 and
	  // set their own 30000 below.
	  timeout = Integer.valueOf(this.textField5.getText()).intValue();
	}
	catch (NumberFormatException x)
	{
	  if (e.getSource() != this.SvcStrt && e.getSource() != this.SvcStop)
	  {
	    textArea1.append("Invalid timeout value\n");
	    return;
	  }
	}
	// Command Code for service start/stop commands
	boolean startorstop = false;
	int cc = 0;
	String cname = null;
	// Start sends command code 257 and stop sends 258. Both use the same single-parameter layout
	// built below.
	if (e.getSource() == this.SvcStrt)
	{
		cc = 257;
		startorstop = true;
		cname = "start";
	}
	else if (e.getSource() == this.SvcStop)
	{
		cc = 258;
		startorstop = true;
		cname = "stop";
	}

	if (startorstop)
	{
		Command startcmd = new Command(cc);
		byte [] input0;
		String addr;
		String svcname;
		// split the target at the last "::" into address and service name
		int idx = dest.lastIndexOf("::");
		// For "a::b::svc", idx is 4, so addr becomes "a::b" and svcname "svc". For "::svc", idx is
		// 0 and the whole string becomes the service name sent to SvcMgr.
		if (idx > 0)
		{
			addr = dest.substring(0,idx);
			svcname = dest.substring(idx + 2);
		}
		else  // if :: not included, destination is always svcmgr
		{
			addr = "SvcMgr";
			svcname = dest;
		}
		// build input parameter for service identifier
		input0 = new byte [IntelByteBuffer.GetASCIIZLength(svcname)];
		IntelByteBuffer.WriteASCIIZ(input0,svcname, 0);
		startcmd.AttachInputParm(input0);
		startcmd.SetDestinationAddress(addr);
		startcmd.SetTimeOut(30000);   // service stop/start times could vary ...
	    startcmd.SetSessionMode(sessionmode);
		textArea1.append("Sending "+cname+" service \""+svcname+"\" command over "+sessmodetxt+" to "+addr+"\n");
		try{
			// Exceptions are dropped here, and the command's return code is printed afterwards
			// either way.
			sn.SendCommand(startcmd);
		}
		catch (InterruptedException x)
		{}
		catch (ServiceNodeException x)
		{}
		textArea1.append(Command.ReturnCodeToString(startcmd.ReturnCode())+"\n");
	}

	if (e.getSource() == this.SvcPing)
	{
	    Command myCommand;
	    // A ServiceNodeInternalCommand with code 0 serves as the ping. Unlike the Send path, it
	    // takes both hold and release flags from the checkboxes on this one command.
	    myCommand = new ServiceNodeInternalCommand((long)0);
	    myCommand.SetDestinationAddress(dest);
	    myCommand.SetTimeOut(timeout);
	    myCommand.SetSessionMode(sessionmode);
	    myCommand.SetSessionHold(this.boxhold.getState());
	    myCommand.SetSessionRelease(this.boxrel.getState());
	    try
	    {
	      textArea1.append("Sending service ping command over "+sessmodetxt+" to "+dest+" ");
	      sn.SendCommand(myCommand);
	    }
	    catch (InterruptedException x)
	    {}
	    catch (ServiceNodeClosedException x)
	    {}
	    catch (ServiceNodeException x)
	    {}
	    textArea1.append("\n"+Command.ReturnCodeToString(myCommand.ReturnCode())+"\n");
	}

	if (e.getSource() == this.Rel)
	{
		// send a release command.
	    Command myCommand;
	    // Release and hold commands set only the target and timeout; no session mode is applied to
	    // them.
	    myCommand = new SessionReleaseCommand();
	    myCommand.SetDestinationAddress(dest);
	    myCommand.SetTimeOut(timeout);
        try
        {
	      textArea1.append("Sending session RELEASE command to "+dest+" ");
          sn.SendCommand(myCommand);
        }
        catch (InterruptedException x)
        {}
	    catch (ServiceNodeClosedException x)
	    {}
	    catch (ServiceNodeException x)
	    {}
	    textArea1.append("\n"+Command.ReturnCodeToString(myCommand.ReturnCode())+"\n");

	}

	if (e.getSource() == this.Hold)
	{
		// send a hold command.
	    Command myCommand;
	    myCommand = new SessionHoldCommand();
	    myCommand.SetDestinationAddress(dest);
	    myCommand.SetTimeOut(timeout);
        try
        {
	      textArea1.append("Sending session HOLD command to "+dest+" ");
          sn.SendCommand(myCommand);
        }
        catch (InterruptedException x)
        {}
	    catch (ServiceNodeClosedException x)
	    {}
	    catch (ServiceNodeException x)
	    {}
	    textArea1.append("\n"+Command.ReturnCodeToString(myCommand.ReturnCode())+"\n");

	}
	
	else if (e.getSource() == this.Send)
	{
      Integer iter;
      Integer s;
      try
      {
        // A non-numeric count or size aborts before anything is built or sent.
        iter = Integer.valueOf(this.textField1.getText());
        s = Integer.valueOf(this.textField3.getText());
      }
      catch (NumberFormatException x)
      {
        textArea1.append("Invalid iterations or size value\n");
        return;
      }
      int size = s.intValue();
      int iterations = iter.intValue();
      byte [] data = new byte[size];
      // The loop below fills only even indices, so odd bytes stay zero. For example, size 5 fills
      // indices 0, 2 and 4.
      Random r = new Random();
      // build data
      for(int i=0;i<size;i+=2) data[i]=(byte)(r.nextInt()%255);
      // The whole byte array is added as one object input parameter under command code 0x1234; a
      // NotSerializableException is ignored.
      Command myCommand = new Command((long)0x1234);
      myCommand.SetDestinationAddress(dest);
      try
      {
        myCommand.AddObjectAsInputParm(data);
      }
      catch (NotSerializableException x)
      {}
      try
      {
        String line;
        line = "Sending " + size + " bytes " + iterations + " times over "+sessmodetxt+" to " + dest + " ";
        textArea1.append(line);
        // The timer starts before the first send and stops after the closing command, so the
        // elapsed time covers the closing command too.
        long starttime = System.currentTimeMillis();
        myCommand.SetSessionMode(sessionmode);
        // The same Command object is reused on every pass, so the flags set on one pass carry over
        // unless they are reset.
        for(int i=0;i<iterations;i++)
        {
          myCommand.SetTimeOut(timeout);
          // if holding the session and we are at iteration 0, set the hold flag
          if((i == 0 ) && this.boxhold.getState())
        	{
        	  textArea1.append("(hold)");
             myCommand.SetSessionHold(true);
            }
          else
          {
             // Clearing hold after the first pass keeps a hold request to the first send only.
             myCommand.SetSessionHold(false);
          }
          sn.SendCommand(myCommand);
          // 4915 is the code echosvc sets on every command. It prints a dot, and any other code
          // prints its text and stops the run.
          if(myCommand.ReturnCode() == 4915)
            line = ".";
          else
          {
            line = "\n"+Command.ReturnCodeToString(myCommand.ReturnCode())+"\n";
            // Setting i to iterations ends the loop after this pass, leaving the failing code in
            // myCommand for the check below.
            i = iterations;
          }
          textArea1.append(line);
        }
        // The closing command is sent only when the last send succeeded, so a failed run has no
        // closing command and no timing line.
        if(myCommand.ReturnCode() == 4915)
        {
          // end the run with a command code 2 command
          Command endCommand = new Command((long)2);
          endCommand.SetDestinationAddress(dest);
          endCommand.SetSessionMode(sessionmode);
          // The release flag is applied only to the closing command, so a session held on the
          // first send lasts through the run.
          if(this.boxrel.getState())
          {
        	 textArea1.append("(release)");
             endCommand.SetSessionRelease(true);
          }
          else
            endCommand.SetSessionRelease(false);

          sn.SendCommand(endCommand);
          long elapsedtime = System.currentTimeMillis() - starttime;
          line = "\nElapsed time (msec) = "+elapsedtime+"\n";
          textArea1.append(line);
        }
        data = null;
      }
      catch (InterruptedException x)
      {
        // Any exception from a send ends the whole run, and the closing command and timing line
        // are skipped.
        textArea1.append("\nSend interrupted\n");
      }
      catch (ServiceNodeClosedException x)
      {
        textArea1.append("\nSend failed: service node closed\n");
      }
      catch (ServiceNodeException x)
      {
        textArea1.append("\nSend failed: " + x.getMessage() + "\n");
      }
    }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Closing the window exits the process the same way the Quit button does.
   */
  public void windowClosing(WindowEvent e)
  {
    this.hide();
    dispose();
    System.exit(0);
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

/**
 * A non-static inner class, so CommandReceived can append to the enclosing window's textArea1.
 */
class echoServiceNode extends ServiceNode
{
  public echoServiceNode(String sn_name)
    throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
  {
    super(sn_name,true);
  }

  // show the first input parameter of the command in the text window.
  @Override
public boolean CommandReceived(Command cmd)
  {
    String dummy = null;
    try
    {
      // The first input parameter is expected to be a String. On any exception, dummy stays null
      // and the text area shows "null".
      dummy = (String)cmd.GetObjectFromInputParm(0);
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
    String line = "\n" + dummy + "\n";
    echo.this.textArea1.append(line);
    // Returns true for every command received, whatever the parameter held.
    return true;
  }
}	

}
