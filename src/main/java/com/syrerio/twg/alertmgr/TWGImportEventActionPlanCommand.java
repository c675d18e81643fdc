package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Imports event action plans from an export file, in two steps: "FIRSTPASS" reads the file and
 * returns its plans, filter and action handles and their conflicts with what the server holds;
 * "import" merges the chosen plans. Location 0 means the file is on the sender's side, and its
 * contents travel with the command.
 * <p>
 * Input parms: 0 the step, 1 the file name; for "FIRSTPASS": 2 the locale, 3 the location, 4 the
 * file contents (location 0 only); for "import": 2 the plan keys, 3 the mode (2 keeps the plan
 * associations), 4 the location, 5 the file contents (location 0 only).
 * <p>
 * Output parms of "FIRSTPASS": 0 the plan count, an association flag (short) and the plans; 1 the
 * filter handle count and the handles; 2 the action handle count and the handles; 3, 4 and 5 a
 * conflict short for each plan, filter and action: 1 not valid (not installed), 2 a different
 * version exists, 4 the name is taken, 8 the existing one is read-only.
 */
public class TWGImportEventActionPlanCommand extends Command {
  private static final int NOT_VALID = 1;
  private static final int VERSION_DIFFERENT = 2;
  private static final int NAME_DUPLICATE = 4;
  private static final int READ_ONLY = 8;

  public TWGImportEventActionPlanCommand(String fileName, Locale locale, int location) {
    super(168428302L); // EVENTMGR_IMPORT_PLANS
    SetDestinationAddress("TWGEventServer");
    AttachInputParm(compUnicode("FIRSTPASS"));
    AttachInputParm(compUnicode(fileName));
    AttachInputParm(TWGLocale.toByteBuffer(locale));
    attachLocationAndFile(fileName, location, null);
  }

  public TWGImportEventActionPlanCommand(String fileName, long[] planKeys, int mode, int location) {
    super(168428302L); // EVENTMGR_IMPORT_PLANS
    SetDestinationAddress("TWGEventServer");
    AttachInputParm(compUnicode("import"));
    AttachInputParm(compUnicode(fileName));
    byte[] keys = new byte[planKeys.length * 8];
    IntelByteBuffer.WriteLong64Array(keys, planKeys, 0);
    AttachInputParm(keys);
    byte[] buf = new byte[4];
    IntelByteBuffer.WriteLONG(buf, mode, 0);
    attachLocationAndFile(fileName, location, buf);
  }

  private static byte[] compUnicode(String s) {
    byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(s)];
    IntelByteBuffer.WriteCompUnicode(buf, s, 0);
    return buf;
  }

  /** Attaches the mode if given, the location, and the file contents when the file is local. */
  private void attachLocationAndFile(String fileName, int location, byte[] mode) {
    if (mode != null)
      AttachInputParm(mode);
    byte[] buf = new byte[4];
    IntelByteBuffer.WriteLONG(buf, location, 0);
    AttachInputParm(buf);
    if (location == 0) {
      byte[] data = new byte[0];
      try {
        data = Files.readAllBytes(new File(fileName).toPath());
      } catch (IOException e) {
        TWGRas.error(128L, e);
      }
      AttachInputParm(data);
    }
  }

  public String getFileName() {
    return IntelByteBuffer.ReadCompUnicode(InputParm(1), 0);
  }

  public int getLocation() {
    return IntelByteBuffer.ReadLONG(InputParm(3), 0);
  }

  public TWGEventActionPlan[] getPlans() {
    if (NumOutputParms() == 0)
      return null;
    IntelByteBuffer buf = new IntelByteBuffer(OutputParm(0));
    TWGEventActionPlan[] plans = new TWGEventActionPlan[buf.ReadLONG()];
    buf.ReadSHORT();
    for (int i = 0; i < plans.length; i++)
      plans[i] = new TWGEventActionPlan(buf);
    return plans;
  }

  /** Whether the file was exported by this server with plans that name its filters and actions. */
  public boolean associationPreservable() {
    return NumOutputParms() > 0 && IntelByteBuffer.ReadSHORT(OutputParm(0), 4) == 1;
  }

  public TWGEventFilterHandle[] getFilterHandles() {
    if (NumOutputParms() < 2)
      return null;
    IntelByteBuffer buf = new IntelByteBuffer(OutputParm(1));
    TWGEventFilterHandle[] handles = new TWGEventFilterHandle[buf.ReadLONG()];
    for (int i = 0; i < handles.length; i++)
      handles[i] = new TWGEventFilterHandle(buf);
    return handles;
  }

  public TWGActionHandle[] getActionHandles() {
    if (NumOutputParms() < 3)
      return null;
    IntelByteBuffer buf = new IntelByteBuffer(OutputParm(2));
    TWGActionHandle[] handles = new TWGActionHandle[buf.ReadLONG()];
    for (int i = 0; i < handles.length; i++)
      handles[i] = new TWGActionHandle(buf);
    return handles;
  }

  private boolean conflict(int parm, int i, int bit) {
    return (IntelByteBuffer.ReadSHORT(OutputParm(parm), i * 2) & bit) != 0;
  }

  public boolean planVersionDifferent(int i) { return conflict(3, i, VERSION_DIFFERENT); }
  public boolean planNameDuplicate(int i) { return conflict(3, i, NAME_DUPLICATE); }
  public boolean existPlanReadOnly(int i) { return conflict(3, i, READ_ONLY); }
  public boolean filterNotValid(int i) { return conflict(4, i, NOT_VALID); }
  public boolean filterVersionDifferent(int i) { return conflict(4, i, VERSION_DIFFERENT); }
  public boolean filterNameDuplicate(int i) { return conflict(4, i, NAME_DUPLICATE); }
  public boolean existFilterReadOnly(int i) { return conflict(4, i, READ_ONLY); }
  public boolean actionNotValid(int i) { return conflict(5, i, NOT_VALID); }
  public boolean actionVersionDifferent(int i) { return conflict(5, i, VERSION_DIFFERENT); }
  public boolean actionNameDuplicate(int i) { return conflict(5, i, NAME_DUPLICATE); }
  public boolean existActionReadOnly(int i) { return conflict(5, i, READ_ONLY); }
}
