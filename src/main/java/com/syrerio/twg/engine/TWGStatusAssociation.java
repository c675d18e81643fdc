/*
 * Builds and maintains a tree of status relationships inside a relationship set, grouping managed
 * objects by status. initializeDefault saves one default association under a fixed ID, but only if
 * none exists yet. Each evaluation first finds or creates a root relationship. Under the root it
 * finds or creates one relationship per status group, and under each group one per status ID. It
 * then re-links the added and changed objects under every status whose status set contains them.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
class TWGStatusAssociation extends TWGAssociation {
  public static final String DEFAULT_STATUS_ASSOC_ID = "default.status";

  private static final String DEFAULT_STATUS_ASSOC_NAME_ID =
                                                        "assoc.status.name";
  static final String DEFAULT_STATUS_ASSOC_NLS_BUNDLE =
                                                      "com.syrerio.twg.engine.EngineNLS"; 
  
  public TWGStatusAssociation() {
  }
  
  public static void initializeDefault() throws TWGPersistentObjectSaveException {
    
    // The lookup makes repeated calls harmless: the default is saved only when no association with
    // this ID exists.
    if ( TWGStatusAssociation.findByIDString(DEFAULT_STATUS_ASSOC_ID) == null ) {
      TWGStatusAssociation assoc = new TWGStatusAssociation();
  
      assoc.setName(DEFAULT_STATUS_ASSOC_NAME_ID, DEFAULT_STATUS_ASSOC_NLS_BUNDLE);
      assoc.setIDString(DEFAULT_STATUS_ASSOC_ID);
      // Integer.MIN_VALUE + 30 is -2147483618, a weight near the bottom of the int range.
      assoc.setMenuWeight(Integer.MIN_VALUE + 30);
  
      assoc.save();
    }
  }
  
  @Override
  public void evaluateNewAndChangedObjects(TWGRelationshipSet rel, 
                                      IntValueSet add_set,
                                      IntValueSet chg_set,
                                      TWGManagedObjectSet mos) {
    
    TWGRelationship base_r = null;
      
    // The root is reused across evaluations and is created, with a null parent, only on the first
    // one.
    base_r = rel.findRelationshipByID("root");
    
    if ( base_r == null ) {
      try {
        base_r = new TWGRelationship(null, rel, "root");
      } catch ( InvalidObjectIDException ioidx ) {
        // If the root cannot be created, evaluation stops and no objects are linked.
        return;
      }

      base_r.setName("All status-bearing systems");    
    }
    
    // Added and changed IDs are merged into one set, then converted to long IDs for the status-set
    // membership tests.
    IntValueSet iids = new IntValueSet(add_set);
    iids.InsertSet(chg_set);
    LongValueSet oids = new LongValueSet(iids);
    
    TWGManagedObjectStatusGroup[] sg = TWGManagedObjectStatusGroup.getAllStatusGroups();
    
    for ( int i=0; i<sg.length; i++ ) {
      StatusRelationship grp_rel = (StatusRelationship) rel.findRelationshipByID(sg[i].getGroupID());
      
      if ( grp_rel == null ) {
        try {
          TWGImageSet grp_img = sg[i].getGroupImageSet();
          TWGImageSet rel_img = null;

          if ( grp_img != null ) {
            String image0 = grp_img.getImageName(0);
            String image1 = grp_img.getImageName(1);

            if ( image0 != null && image1 != null ) {
              // The first image name fills slots 0 and 1 and the second fills slots 2 and 3, so
              // names A and B give {A, A, B, B}. If either name is null, or there is no image set,
              // the relationship gets no image.
              String[] images = new String[4];
            
              images[3] = images[2] = image1;
              images[1] = images[0] = image0;

              rel_img = TWGImageSet.FindImageSet(images);
            }
          }

          grp_rel = new StatusRelationship(sg[i].getGroupLabel(), base_r, rel, sg[i].getGroupID(), rel_img);
        } catch ( InvalidObjectIDException ioidx ) {
          // An invalid ID or a failed image-set save ends the whole evaluation, so any later
          // groups and statuses are left unprocessed.
          return;
        } catch ( TWGPersistentObjectSaveException posx ) {
          TWGRas.error(4L, "Error creating image set in TWGStatusAssociation");
          return;        
        }
      }
        
      String ids[] = sg[i].getAllStatusIDs();
      
      for ( int j=0; j<ids.length; j++ ) {
        // Group "g" with status "s" gives key "g/s". The same key names the relationship and looks
        // up the matching status set below.
        String key = sg[i].getGroupID() + '/' + ids[j];
        StatusRelationship stat_rel = (StatusRelationship) rel.findRelationshipByID(key);
        
        if ( stat_rel == null ) {
          try {
            TWGImageSet grp_img = sg[i].getStatusImageSet(ids[j]);
            TWGImageSet rel_img = null;
            
            if ( grp_img != null ) {
              String image0 = grp_img.getImageName(0);
              String image1 = grp_img.getImageName(1);
              
              if ( image0 != null && image1 != null ) {
                String[] images = new String[4];
              
                images[3] = images[2] = image1;
                images[1] = images[0] = image0;

                rel_img = TWGImageSet.FindImageSet(images);
              }
            }          
            
            stat_rel = new StatusRelationship(sg[i].getStatusLabel(ids[j]), grp_rel, rel, key, rel_img);
          } catch ( InvalidObjectIDException ioidx ) {
            return;
          } catch ( TWGPersistentObjectSaveException posx ) {
            TWGRas.error(4L, "Error creating image set in TWGStatusAssociation");
            return;          
          }
        }
        
        
        TWGManagedObjectStatusSet ss = TWGManagedObjectStatusSet.findStatusSet(key);
        
        if ( ss != null ) {
          LongValueSet match = ss.testIDsForMembership(oids);
          
          // All evaluated IDs are unlinked first, so objects that no longer have this status drop
          // out. Only the members found by the membership test are then linked back.
          stat_rel.RemoveDownLink(oids);
          stat_rel.AddDownLink(match);
        
        } else {  // no status set for this key: unlink all evaluated IDs
          stat_rel.RemoveDownLink(oids);
        }
      } 
    }
  }
        
    /**
     * The display name comes from a localizable label chosen per call, not from a fixed name
     * string.
     */
    private static class StatusRelationship extends TWGRelationship {
    private DataValue label;
    
    private StatusRelationship(DataValue lbl, TWGRelationship parent, TWGRelationshipSet rel_set,
                      String relationship_id, TWGImageSet imgset)
                                                   throws InvalidObjectIDException {
      super(parent, rel_set, relationship_id, imgset);
      this.label = lbl;
    }  

    @Override
    public String getName(Locale loc) {
      // The stored label is rendered for the caller's locale each time the name is requested.
      return(label.toNLSString(loc));
    }
  }
}
