/*
 * Holds one profile's name, description, type and id. The constructor sets the first three, the id
 * stays null until setProfileId is called, and each setter simply replaces its value without
 * checks.
 */
package com.ibm.usmi.console.inventory;

public class Profile {
    private String profileName = null;
    private String profileDescription = null;
    private String profileType = null;
    private String profileId=null;
   
    public String getProfileId(){
        
        return profileId;
    }
    public void setProfileId(String id){
        this.profileId=id;
    }
   
    public Profile(String _profileName,String _profileDescription,String _profileType){
        profileName=_profileName;
        profileDescription=_profileDescription;
        profileType=_profileType;
    }

    public String getProfileDescription(){
        return profileDescription;
    }
    
    public void setProfileDescription(String desc){
        profileDescription=desc;
    }
    
    public String getProfileName(){
        return profileName;
    }
    
    public void setProfileName(String name){
        profileName=name;
    }
    
    public String getProfileType(){
        return profileType;
    }
    
    
    public void setProfileType(String type){
        profileType=type;
    }

}
