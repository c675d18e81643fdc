package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * Rows use the JOINED strategy: the nine columns below live in SM_Processor and inherited columns
 * live in the parent's tables. A row is read back as a Processor when its integer DTYPE column
 * holds 158.
 */
@AbstractWithTable("false")
@Category("Device")
@Entity(name="Processor")
@Table(name="SM_Processor")
@DiscriminatorValue("158")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
/**
 Processor on an Operating System
 */
public class Processor extends com.ibm.usmi.datamodel.device.LogicalDevice implements PersistenceCapable {

    /** 
     *  Constant identifying the Processor Object
     */
    public static final String OBJECT_TYPE = "Processor";
    
    /** 
     *  Class name of the Processor Object
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Processor";
    
    /**
     * Name of the Family Attribute
     */
    public static final String ATTRNAME_FAMILY = "Family";
    /**
     * Name of the MaxClockSpeed Attribute
     */
    public static final String ATTRNAME_MAX_CLOCK_SPEED = "MaxClockSpeed";
    /**
     * Name of the CurrentClockSpeed Attribute
     */
    public static final String ATTRNAME_CURRENT_CLOCK_SPEED = "CurrentClockSpeed";
    /**
     * Name of the DataWidth Attribute
     */
    public static final String ATTRNAME_DATA_WIDTH = "DataWidth";
    /**
     * Name of the AddressWidth Attribute
     */
    public static final String ATTRNAME_ADDRESS_WIDTH = "AddressWidth";
    /**
     * Name of the UniqueID Attribute
     */
    public static final String ATTRNAME_UNIQUE_ID = "UniqueID";
    /**
     * Name of the NumberOfEnabledCores Attribute
     */
    public static final String ATTRNAME_NUMBER_OF_ENABLED_CORES = "NumberOfEnabledCores";
    /**
     * Name of the VirtualAddress Attribute
     */
    public static final String ATTRNAME_VIRTUAL_ADDRESS = "VirtualAddress";
    /**
     * Name of the VirtualUniqueID Attribute
     */
    public static final String ATTRNAME_VIRTUAL_UNIQUE_ID = "VirtualUniqueID";
    /**
     * Static unmodifiable List of Property Names, including the
     * inherited ones of LogicalDevice.
     */
    private final static java.util.List<String> PROPERTY_NAME_LIST;
    /**
     * Processor Family.
     */
    // Stored by ordinal, so the order of the values matters
    public static enum ENUM_Family {
        /**
         * _Reserved1 takes ordinal 0, _Other 1, _Unknown 2 and _8086 3. Those ordinals, not the
         * names, are what the Family column and getProperty carry, so inserting or removing a
         * constant shifts the meaning of every stored value after it.
         */
        _Reserved1,
        _Other,
        _Unknown,
        _8086,
        _80286,
        _80386,
        _80486,
        _8087,
        _80287,
        _80387,
        _80487,
        _Pentium_brand,
        _Pentium_Pro,
        _Pentium_II,
        _Pentium_processor_with_MMX_technology,
        _Celeron_,
        _Pentium_II_Xeon_,
        _Pentium_III,
        _M1_Family,
        _M2_Family,
        _Reserved2,
        _Reserved3,
        _Reserved4,
        _Reserved5,
        _K5_Family,
        _K6_Family,
        _K6_2,
        _K6_3,
        _AMD_Athlon_Processor_Family,
        _AMD_Duron_Processor,
        _AMD29000_Family,
        _K6_2_,
        _Power_PC_Family,
        _Power_PC_601,
        _Power_PC_603,
        _Power_PC_603_,
        _Power_PC_604,
        _Power_PC_620,
        _Power_PC_X704,
        _Power_PC_750,
        _Reserved6,
        _Reserved7,
        _Reserved8,
        _Reserved9,
        _Reserved10,
        _Reserved11,
        _Reserved12,
        _Reserved13,
        _Alpha_Family,
        _Alpha_21064,
        _Alpha_21066,
        _Alpha_21164,
        _Alpha_21164PC,
        _Alpha_21164a,
        _Alpha_21264,
        _Alpha_21364,
        _Reserved14,
        _Reserved15,
        _Reserved16,
        _Reserved17,
        _Reserved18,
        _Reserved19,
        _Reserved20,
        _Reserved21,
        _MIPS_Family,
        _MIPS_R4000,
        _MIPS_R4200,
        _MIPS_R4400,
        _MIPS_R4600,
        _MIPS_R10000,
        _Reserved22,
        _Reserved23,
        _Reserved24,
        _Reserved25,
        _Reserved26,
        _Reserved27,
        _Reserved28,
        _Reserved29,
        _Reserved30,
        _Reserved31,
        _SPARC_Family,
        _SuperSPARC,
        _microSPARC_II,
        _microSPARC_IIep,
        _UltraSPARC,
        _UltraSPARC_II,
        _UltraSPARC_IIi,
        _UltraSPARC_III,
        _UltraSPARC_IIIi,
        _Reserved32,
        _Reserved33,
        _Reserved34,
        _Reserved35,
        _Reserved36,
        _Reserved37,
        _Reserved38,
        _68040,
        _68xxx_Family,
        _68000,
        _68010,
        _68020,
        _68030,
        _Reserved39,
        _Reserved40,
        _Reserved41,
        _Reserved42,
        _Reserved43,
        _Reserved44,
        _Reserved45,
        _Reserved46,
        _Reserved47,
        _Reserved48,
        _Hobbit_Family,
        _Reserved49,
        _Reserved50,
        _Reserved51,
        _Reserved52,
        _Reserved53,
        _Reserved54,
        _Reserved55,
        _Crusoe_TM5000_Family,
        _Crusoe_TM3000_Family,
        _Efficeon_TM8000_Family,
        _Reserved56,
        _Reserved57,
        _Reserved58,
        _Reserved59,
        _Reserved60,
        _Weitek,
        _Reserved61,
        _Itanium_Processor,
        _AMD_Athlon_64_Processor_Family,
        _AMD_Opteron_Processor_Family,
        _AMD_Sempron_Processor_Family,
        _AMD_Turion_64_Mobile_Technology,
        _Dual_Core_AMD_Opteron_Processor_Family,
        _AMD_Athlon_64_X2_Dual_Core_Processor_Family,
        _AMD_Turion_64_X2_Mobile_Technology,
        _Quad_Core_AMD_Opteron_Processor_Family,
        _Third_Generation_AMD_Opteron_Processor_Family,
        _AMD_Phenom_FX_Quad_Core_Processor_Family,
        _AMD_Phenom_X4_Quad_Core_Processor_Family,
        _AMD_Phenom_X2_Dual_Core_Processor_Family,
        _AMD_Athlon_X2_Dual_Core_Processor_Family,
        _PA_RISC_Family,
        _PA_RISC_8500,
        _PA_RISC_8000,
        _PA_RISC_7300LC,
        _PA_RISC_7200,
        _PA_RISC_7100LC,
        _PA_RISC_7100,
        _Reserved62,
        _Reserved63,
        _Reserved64,
        _Reserved65,
        _Reserved66,
        _Reserved67,
        _Reserved68,
        _Reserved69,
        _Reserved70,
        _V30_Family,
        _Reserved71,
        _Reserved72,
        _Reserved73,
        _Reserved74,
        _Reserved75,
        _Reserved76,
        _Reserved77,
        _Reserved78,
        _Reserved79,
        _Reserved80,
        _Reserved81,
        _Reserved82,
        _Reserved83,
        _Reserved84,
        _Reserved85,
        _Pentium_III_Xeon_,
        _Pentium_III_Processor_with_Intel_SpeedStep_Technology,
        _Pentium_4,
        _Intel_Xeon_,
        _AS400_Family,
        _Intel_Xeon_processor_MP,
        _AMD_Athlon_XP_Family,
        _AMD_Athlon_MP_Family,
        _Intel_Itanium_2,
        _Intel_Pentium_M_processor,
        _Intel_Celeron_D_processor,
        _Intel_Pentium_D_processor,
        _Intel_Pentium_Processor_Extreme_Edition,
        _Intel_Core_Solo_Processor,
        _K7,
        _Intel_Core_2_Duo_Processor,
        _Reserved86,
        _Reserved87,
        _Reserved88,
        _Reserved89,
        _Reserved90,
        _Reserved91,
        _Reserved92,
        _Reserved93,
        _S_390_and_zSeries_Family,
        _ESA_390_G4,
        _ESA_390_G5,
        _ESA_390_G6,
        _z_Architectur_base,
        _Reserved94,
        _Reserved95,
        _Reserved96,
        _Reserved97,
        _Reserved98,
        _VIA_C7_M_Processor_Family,
        _VIA_C7_D_Processor_Family,
        _VIA_C7_Processor_Family,
        _VIA_Eden_Processor_Family,
        _Reserved99,
        _Reserved100,
        _Reserved101,
        _Reserved102,
        _Reserved103,
        _Reserved104,
        _Reserved105,
        _Reserved106,
        _Reserved107,
        _Reserved108,
        _Reserved109,
        _Reserved110,
        _Reserved111,
        _Reserved112,
        _Reserved113,
        _Reserved114,
        _Reserved115,
        _Reserved116,
        _Reserved117,
        _Reserved118,
        _Reserved119,
        _Reserved120,
        _Reserved121,
        _Reserved122,
        _Reserved123,
        _Reserved124,
        _Reserved125,
        _Reserved126,
        _Reserved127,
        _Reserved128,
        _Reserved129,
        _Reserved130,
        _Reserved131,
        _Reserved132,
        _Reserved133,
        _Reserved134,
        _i860,
        _i960,
        _Reserved135,
        _Reserved136,
        _Reserved_SMBIOS_Extension_,
        _Reserved_Un_initialized_Flash_Content_Lo_,
        _Reserved137,
        _Reserved138,
        _Reserved139,
        _Reserved140,
        _SH_3,
        _SH_4,
        _Reserved141,
        _Reserved142,
        _Reserved143,
        _Reserved144,
        _Reserved145,
        _Reserved146,
        _Reserved147,
        _Reserved148,
        _Reserved149,
        _Reserved150,
        _Reserved151,
        _Reserved152,
        _Reserved153,
        _Reserved154,
        _Reserved155,
        _Reserved156,
        _Reserved157,
        _Reserved158,
        _ARM,
        _StrongARM,
        _Reserved159,
        _Reserved160,
        _Reserved161,
        _Reserved162,
        _Reserved163,
        _Reserved164,
        _Reserved165,
        _Reserved166,
        _Reserved167,
        _Reserved168,
        _Reserved169,
        _Reserved170,
        _Reserved171,
        _Reserved172,
        _Reserved173,
        _Reserved174,
        _Reserved175,
        _Reserved176,
        _6x86,
        _MediaGX,
        _MII,
        _Reserved177,
        _Reserved178,
        _Reserved179,
        _Reserved180,
        _Reserved181,
        _Reserved182,
        _Reserved183,
        _Reserved184,
        _Reserved185,
        _Reserved186,
        _Reserved187,
        _Reserved188,
        _Reserved189,
        _Reserved190,
        _Reserved191,
        _Reserved192,
        _Reserved193,
        _WinChip,
        _Reserved194,
        _Reserved195,
        _Reserved196,
        _Reserved197,
        _Reserved198,
        _Reserved199,
        _Reserved200,
        _Reserved201,
        _Reserved202,
        _Reserved203,
        _Reserved204,
        _Reserved205,
        _Reserved206,
        _Reserved207,
        _Reserved208,
        _Reserved209,
        _Reserved210,
        _Reserved211,
        _Reserved212,
        _Reserved213,
        _Reserved214,
        _Reserved215,
        _Reserved216,
        _Reserved217,
        _Reserved218,
        _Reserved219,
        _Reserved220,
        _Reserved221,
        _Reserved222,
        _DSP,
        /**
         * The ten Padding constants come after _DSP, which has ordinal 350, so they add ordinals
         * 351 to 360 without moving any earlier value.
         */
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10
    }

    /**
     * Persisted as the constant's ordinal in a column declared as an unsigned 16-bit value; a null
     * field is stored as null.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="Family")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_Family Family;

    /**
     * Long rather than Integer because an unsigned 32-bit value can reach 4294967295, above
     * Integer.MAX_VALUE of 2147483647. The unit is megahertz, so 3600 means 3.6 GHz.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name="MaxClockSpeed")
    @Units("MegaHertz")
    private Long MaxClockSpeed;

    /**
     * Same range reasoning and megahertz unit as MaxClockSpeed; no code in this class compares the
     * two values.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name="CurrentClockSpeed")
    @Units("MegaHertz")
    private Long CurrentClockSpeed;

    /**
     * An unsigned 16-bit value tops out at 65535, which fits in an Integer; the width is counted
     * in bits, for example 64.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="DataWidth")
    @Units("Bits")
    private Integer DataWidth;

    /**
     * Same 16-bit range and bit unit as DataWidth; no code here enforces the 0 to 65535 range.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="AddressWidth")
    @Units("Bits")
    private Integer AddressWidth;

    /**
     * The column allows up to 256 characters; the setters pass strings on without checking their
     * length.
     */
    @Basic
    @OriginalType("string")
    @Column(name="UniqueID", length=256)
    private String UniqueID;

    /**
     * An unsigned 16-bit count held in an Integer; null means no value has been set or loaded.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="NumberOfEnabledCores")
    private Integer NumberOfEnabledCores;

    /**
     * Allows 32 characters, the shortest of the three string columns.
     */
    @Basic
    @OriginalType("string")
    @Column(name="VirtualAddress", length=32)
    private String VirtualAddress;

    /**
     * Allows 128 characters.
     */
    @Basic
    @OriginalType("string")
    @Column(name="VirtualUniqueID", length=128)
    private String VirtualUniqueID;

    static {
        // Inherited names are added first, so the list holds LogicalDevice's properties followed
        // by these nine in declaration order.
        List<String> nameList = new ArrayList<String>();
        // Calling this static method initializes LogicalDevice first, so its own list is complete
        // before it is copied here.
        nameList.addAll(LogicalDevice.getStaticPropertyNames());
        nameList.add(ATTRNAME_FAMILY);
        nameList.add(ATTRNAME_MAX_CLOCK_SPEED);
        nameList.add(ATTRNAME_CURRENT_CLOCK_SPEED);
        nameList.add(ATTRNAME_DATA_WIDTH);
        nameList.add(ATTRNAME_ADDRESS_WIDTH);
        nameList.add(ATTRNAME_UNIQUE_ID);
        nameList.add(ATTRNAME_NUMBER_OF_ENABLED_CORES);
        nameList.add(ATTRNAME_VIRTUAL_ADDRESS);
        nameList.add(ATTRNAME_VIRTUAL_UNIQUE_ID);
        // The wrapper makes the shared list read-only: any add or remove on it throws
        // UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
    }

    /**
     * Mirrors how this class's static block starts from LogicalDevice.getStaticPropertyNames(). It
     * returns the shared read-only list, not a copy.
     */
    protected static java.util.List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Get all of the Property Names.
     * 
     * @return a modifiable copy of the list of Property Names
     */
    public java.util.List<String> getPropertyNames() {
        // create a new ArrayList that can be modified
        List<String> propertyNameList = new ArrayList<String>(PROPERTY_NAME_LIST);
        // Each call builds a fresh ArrayList, so a caller adding or removing names changes only
        // its own copy and never PROPERTY_NAME_LIST.
        return propertyNameList;
    }

    /**
     * Processor Object Constructor.  Sets ObjectType
     * and Classname Properties.
     *
     */
    public Processor() {
        // LogicalDevice's constructor runs first. ObjectType and Classname are then set through
        // the superclass's setProperty, which skips this class's override; neither name matches a
        // Processor attribute in any case.
        super();
        // Set the Object Type Property
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Set the Class Name Property
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Returns the Processor Family.
     * 
@persistent.field name="Family"
     * @return the Processor Family
     */
    public ENUM_Family getFamily() {
        // pcGetFamily tells an attached state manager about the read before returning the field,
        // so the value returned is whatever the state manager has placed there by then.
        return pcGetFamily(this);
    }

    /**
     * Sets the Processor Family.
     * 
@persistent.field name="Family"
     * @param Family the Processor Family
     */
    public void setFamily(ENUM_Family Family) {
        // When attached, the new value goes to the state manager rather than being written to the
        // field here.
        pcSetFamily(this, Family);
    }

    /** 
     * Display names of the Processor Family values, indexed by ordinal.
     * 
     */
    public static String[] ENUM_Family_Values = {
        "Reserved1",                    /*1*/
        "Other",                        /*2*/
        "Unknown",                      /*3*/
        "8086",                         /*4*/
        "80286",                        /*5*/
        "80386",                        /*6*/
        "80486",                        /*7*/
        "8087",                         /*8*/
        "80287",                        /*9*/
        "80387",                        /*10*/
        "80487",                        /*11*/
        "Pentium\u00ae brand",          /*12*/
        "Pentium\u00ae Pro",            /*13*/
        "Pentium\u00ae II",             /*14*/
        "Pentium\u00ae processor with MMX\u2122 technology", /*15*/
        "Celeron\u2122",                /*16*/
        "Pentium\u00ae II Xeon\u00ae",  /*17*/
        "Pentium\u00ae III",            /*18*/
        "M1 Family",                    /*19*/
        "M2 Family",                    /*20*/
        "Reserved2",                    /*21*/
        "Reserved3",                    /*22*/
        "Reserved4",                    /*23*/
        "Reserved5",                    /*24*/
        "K5 Family",                    /*25*/
        "K6 Family",                    /*26*/
        "K6-2",                         /*27*/
        "K6-3",                         /*28*/
        "AMD Athlon\u2122 Processor Family", /*29*/
        "AMD\u00ae Duron\u2122 Processor", /*30*/
        "AMD29000 Family",              /*31*/
        "K6-2+",                        /*32*/
        "Power PC Family",              /*33*/
        "Power PC 601",                 /*34*/
        "Power PC 603",                 /*35*/
        "Power PC 603+",                /*36*/
        "Power PC 604",                 /*37*/
        "Power PC 620",                 /*38*/
        "Power PC X704",                /*39*/
        "Power PC 750",                 /*40*/
        "Reserved6",                    /*41*/
        "Reserved7",                    /*42*/
        "Reserved8",                    /*43*/
        "Reserved9",                    /*44*/
        "Reserved10",                   /*45*/
        "Reserved11",                   /*46*/
        "Reserved12",                   /*47*/
        "Reserved13",                   /*48*/
        "Alpha Family",                 /*49*/
        "Alpha 21064",                  /*50*/
        "Alpha 21066",                  /*51*/
        "Alpha 21164",                  /*52*/
        "Alpha 21164PC",                /*53*/
        "Alpha 21164a",                 /*54*/
        "Alpha 21264",                  /*55*/
        "Alpha 21364",                  /*56*/
        "Reserved14",                   /*57*/
        "Reserved15",                   /*58*/
        "Reserved16",                   /*59*/
        "Reserved17",                   /*60*/
        "Reserved18",                   /*61*/
        "Reserved19",                   /*62*/
        "Reserved20",                   /*63*/
        "Reserved21",                   /*64*/
        "MIPS Family",                  /*65*/
        "MIPS R4000",                   /*66*/
        "MIPS R4200",                   /*67*/
        "MIPS R4400",                   /*68*/
        "MIPS R4600",                   /*69*/
        "MIPS R10000",                  /*70*/
        "Reserved22",                   /*71*/
        "Reserved23",                   /*72*/
        "Reserved24",                   /*73*/
        "Reserved25",                   /*74*/
        "Reserved26",                   /*75*/
        "Reserved27",                   /*76*/
        "Reserved28",                   /*77*/
        "Reserved29",                   /*78*/
        "Reserved30",                   /*79*/
        "Reserved31",                   /*80*/
        "SPARC Family",                 /*81*/
        "SuperSPARC",                   /*82*/
        "microSPARC II",                /*83*/
        "microSPARC IIep",              /*84*/
        "UltraSPARC",                   /*85*/
        "UltraSPARC II",                /*86*/
        "UltraSPARC IIi",               /*87*/
        "UltraSPARC III",               /*88*/
        "UltraSPARC IIIi",              /*89*/
        "Reserved32",                   /*90*/
        "Reserved33",                   /*91*/
        "Reserved34",                   /*92*/
        "Reserved35",                   /*93*/
        "Reserved36",                   /*94*/
        "Reserved37",                   /*95*/
        "Reserved38",                   /*96*/
        "68040",                        /*97*/
        "68xxx Family",                 /*98*/
        "68000",                        /*99*/
        "68010",                        /*100*/
        "68020",                        /*101*/
        "68030",                        /*102*/
        "Reserved39",                   /*103*/
        "Reserved40",                   /*104*/
        "Reserved41",                   /*105*/
        "Reserved42",                   /*106*/
        "Reserved43",                   /*107*/
        "Reserved44",                   /*108*/
        "Reserved45",                   /*109*/
        "Reserved46",                   /*110*/
        "Reserved47",                   /*111*/
        "Reserved48",                   /*112*/
        "Hobbit Family",                /*113*/
        "Reserved49",                   /*114*/
        "Reserved50",                   /*115*/
        "Reserved51",                   /*116*/
        "Reserved52",                   /*117*/
        "Reserved53",                   /*118*/
        "Reserved54",                   /*119*/
        "Reserved55",                   /*120*/
        "Crusoe\u2122 TM5000 Family",   /*121*/
        "Crusoe\u2122 TM3000 Family",   /*122*/
        "Efficeon\u2122 TM8000 Family", /*123*/
        "Reserved56",                   /*124*/
        "Reserved57",                   /*125*/
        "Reserved58",                   /*126*/
        "Reserved59",                   /*127*/
        "Reserved60",                   /*128*/
        "Weitek",                       /*129*/
        "Reserved61",                   /*130*/
        "Itanium\u2122 Processor",      /*131*/
        "AMD Athlon\u2122 64 Processor Family", /*132*/
        "AMD Opteron\u2122 Processor Family", /*133*/
        "AMD Sempron\u2122 Processor Family", /*134*/
        "AMD Turion\u2122 64 Mobile Technology", /*135*/
        "Dual-Core AMD Opteron\u2122 Processor Family", /*136*/
        "AMD Athlon\u2122 64 X2 Dual-Core Processor Family", /*137*/
        "AMD Turion\u2122 64 X2 Mobile Technology", /*138*/
        "Quad-Core AMD Opteron\u2122 Processor Family", /*139*/
        "Third-Generation AMD Opteron\u2122 Processor Family", /*140*/
        "AMD Phenom\u2122 FX Quad-Core Processor Family", /*141*/
        "AMD Phenom\u2122 X4 Quad-Core Processor Family", /*142*/
        "AMD Phenom\u2122 X2 Dual-Core Processor Family", /*143*/
        "AMD Athlon\u2122 X2 Dual-Core Processor Family", /*144*/
        "PA-RISC Family",               /*145*/
        "PA-RISC 8500",                 /*146*/
        "PA-RISC 8000",                 /*147*/
        "PA-RISC 7300LC",               /*148*/
        "PA-RISC 7200",                 /*149*/
        "PA-RISC 7100LC",               /*150*/
        "PA-RISC 7100",                 /*151*/
        "Reserved62",                   /*152*/
        "Reserved63",                   /*153*/
        "Reserved64",                   /*154*/
        "Reserved65",                   /*155*/
        "Reserved66",                   /*156*/
        "Reserved67",                   /*157*/
        "Reserved68",                   /*158*/
        "Reserved69",                   /*159*/
        "Reserved70",                   /*160*/
        "V30 Family",                   /*161*/
        "Reserved71",                   /*162*/
        "Reserved72",                   /*163*/
        "Reserved73",                   /*164*/
        "Reserved74",                   /*165*/
        "Reserved75",                   /*166*/
        "Reserved76",                   /*167*/
        "Reserved77",                   /*168*/
        "Reserved78",                   /*169*/
        "Reserved79",                   /*170*/
        "Reserved80",                   /*171*/
        "Reserved81",                   /*172*/
        "Reserved82",                   /*173*/
        "Reserved83",                   /*174*/
        "Reserved84",                   /*175*/
        "Reserved85",                   /*176*/
        "Pentium\u00ae III Xeon\u00ae", /*177*/
        "Pentium\u00ae III Processor with Intel\u00ae SpeedStep\u2122 Technology", /*178*/
        "Pentium\u00ae 4",              /*179*/
        "Intel\u00ae Xeon\u00ae",       /*180*/
        "AS400 Family",                 /*181*/
        "Intel\u00ae Xeon\u00ae processor MP", /*182*/
        "AMD Athlon\u2122 XP Family",   /*183*/
        "AMD Athlon\u2122 MP Family",   /*184*/
        "Intel\u00ae Itanium\u00ae 2",  /*185*/
        "Intel\u00ae Pentium\u00ae M processor", /*186*/
        "Intel\u00ae Celeron\u00ae D processor", /*187*/
        "Intel\u00ae Pentium\u00ae D processor", /*188*/
        "Intel\u00ae Pentium\u00ae Processor Extreme Edition", /*189*/
        "Intel\u00ae Core\u2122 Solo Processor", /*190*/
        "K7",                           /*191*/
        "Intel\u00ae Core\u21222 Duo Processor", /*192*/
        "Reserved86",                   /*193*/
        "Reserved87",                   /*194*/
        "Reserved88",                   /*195*/
        "Reserved89",                   /*196*/
        "Reserved90",                   /*197*/
        "Reserved91",                   /*198*/
        "Reserved92",                   /*199*/
        "Reserved93",                   /*200*/
        "S/390 and zSeries Family",     /*201*/
        "ESA/390 G4",                   /*202*/
        "ESA/390 G5",                   /*203*/
        "ESA/390 G6",                   /*204*/
        "z/Architectur base",           /*205*/
        "Reserved94",                   /*206*/
        "Reserved95",                   /*207*/
        "Reserved96",                   /*208*/
        "Reserved97",                   /*209*/
        "Reserved98",                   /*210*/
        "VIA C7\u2122-M Processor Family", /*211*/
        "VIA C7\u2122-D Processor Family", /*212*/
        "VIA C7\u2122 Processor Family", /*213*/
        "VIA Eden\u2122 Processor Family", /*214*/
        "Reserved99",                   /*215*/
        "Reserved100",                  /*216*/
        "Reserved101",                  /*217*/
        "Reserved102",                  /*218*/
        "Reserved103",                  /*219*/
        "Reserved104",                  /*220*/
        "Reserved105",                  /*221*/
        "Reserved106",                  /*222*/
        "Reserved107",                  /*223*/
        "Reserved108",                  /*224*/
        "Reserved109",                  /*225*/
        "Reserved110",                  /*226*/
        "Reserved111",                  /*227*/
        "Reserved112",                  /*228*/
        "Reserved113",                  /*229*/
        "Reserved114",                  /*230*/
        "Reserved115",                  /*231*/
        "Reserved116",                  /*232*/
        "Reserved117",                  /*233*/
        "Reserved118",                  /*234*/
        "Reserved119",                  /*235*/
        "Reserved120",                  /*236*/
        "Reserved121",                  /*237*/
        "Reserved122",                  /*238*/
        "Reserved123",                  /*239*/
        "Reserved124",                  /*240*/
        "Reserved125",                  /*241*/
        "Reserved126",                  /*242*/
        "Reserved127",                  /*243*/
        "Reserved128",                  /*244*/
        "Reserved129",                  /*245*/
        "Reserved130",                  /*246*/
        "Reserved131",                  /*247*/
        "Reserved132",                  /*248*/
        "Reserved133",                  /*249*/
        "Reserved134",                  /*250*/
        "i860",                         /*251*/
        "i960",                         /*252*/
        "Reserved135",                  /*253*/
        "Reserved136",                  /*254*/
        "Reserved (SMBIOS Extension)",  /*255*/
        "Reserved (Un-initialized Flash Content - Lo)", /*256*/
        "Reserved137",                  /*257*/
        "Reserved138",                  /*258*/
        "Reserved139",                  /*259*/
        "Reserved140",                  /*260*/
        "SH-3",                         /*261*/
        "SH-4",                         /*262*/
        "Reserved141",                  /*263*/
        "Reserved142",                  /*264*/
        "Reserved143",                  /*265*/
        "Reserved144",                  /*266*/
        "Reserved145",                  /*267*/
        "Reserved146",                  /*268*/
        "Reserved147",                  /*269*/
        "Reserved148",                  /*270*/
        "Reserved149",                  /*271*/
        "Reserved150",                  /*272*/
        "Reserved151",                  /*273*/
        "Reserved152",                  /*274*/
        "Reserved153",                  /*275*/
        "Reserved154",                  /*276*/
        "Reserved155",                  /*277*/
        "Reserved156",                  /*278*/
        "Reserved157",                  /*279*/
        "Reserved158",                  /*280*/
        "ARM",                          /*281*/
        "StrongARM",                    /*282*/
        "Reserved159",                  /*283*/
        "Reserved160",                  /*284*/
        "Reserved161",                  /*285*/
        "Reserved162",                  /*286*/
        "Reserved163",                  /*287*/
        "Reserved164",                  /*288*/
        "Reserved165",                  /*289*/
        "Reserved166",                  /*290*/
        "Reserved167",                  /*291*/
        "Reserved168",                  /*292*/
        "Reserved169",                  /*293*/
        "Reserved170",                  /*294*/
        "Reserved171",                  /*295*/
        "Reserved172",                  /*296*/
        "Reserved173",                  /*297*/
        "Reserved174",                  /*298*/
        "Reserved175",                  /*299*/
        "Reserved176",                  /*300*/
        "6x86",                         /*301*/
        "MediaGX",                      /*302*/
        "MII",                          /*303*/
        "Reserved177",                  /*304*/
        "Reserved178",                  /*305*/
        "Reserved179",                  /*306*/
        "Reserved180",                  /*307*/
        "Reserved181",                  /*308*/
        "Reserved182",                  /*309*/
        "Reserved183",                  /*310*/
        "Reserved184",                  /*311*/
        "Reserved185",                  /*312*/
        "Reserved186",                  /*313*/
        "Reserved187",                  /*314*/
        "Reserved188",                  /*315*/
        "Reserved189",                  /*316*/
        "Reserved190",                  /*317*/
        "Reserved191",                  /*318*/
        "Reserved192",                  /*319*/
        "Reserved193",                  /*320*/
        "WinChip",                      /*321*/
        "Reserved194",                  /*322*/
        "Reserved195",                  /*323*/
        "Reserved196",                  /*324*/
        "Reserved197",                  /*325*/
        "Reserved198",                  /*326*/
        "Reserved199",                  /*327*/
        "Reserved200",                  /*328*/
        "Reserved201",                  /*329*/
        "Reserved202",                  /*330*/
        "Reserved203",                  /*331*/
        "Reserved204",                  /*332*/
        "Reserved205",                  /*333*/
        "Reserved206",                  /*334*/
        "Reserved207",                  /*335*/
        "Reserved208",                  /*336*/
        "Reserved209",                  /*337*/
        "Reserved210",                  /*338*/
        "Reserved211",                  /*339*/
        "Reserved212",                  /*340*/
        "Reserved213",                  /*341*/
        "Reserved214",                  /*342*/
        "Reserved215",                  /*343*/
        "Reserved216",                  /*344*/
        "Reserved217",                  /*345*/
        "Reserved218",                  /*346*/
        "Reserved219",                  /*347*/
        "Reserved220",                  /*348*/
        "Reserved221",                  /*349*/
        "Reserved222",                  /*350*/
        "DSP",                          /*351*/
    };
    /**
     * Returns the Processor MAX Clock Speed (MHz).
     * 
@persistent.field name="MaxClockSpeed"
     * 
     * @return the Processor MAX Clock Speed (MHz)
     */
    public Long getMaxClockSpeed() {
        // Returns the raw field when detached, and notifies the state manager before reading when
        // attached.
        return pcGetMaxClockSpeed(this);
    }

    /**
     * Sets the Processor MAX Clock Speed (MHz).
     * 
@persistent.field name="MaxClockSpeed"
     * 
     * @param MaxClockSpeed the Processor MAX Clock Speed (MHz)
     */
    public void setMaxClockSpeed(Long MaxClockSpeed) {
        // A null argument clears the value; nothing checks it against the unsigned 32-bit limit.
        pcSetMaxClockSpeed(this, MaxClockSpeed);
    }

    /**
     * Returns the Processor Current Clock Speed(MHz).
     * 
@persistent.field name="CurrentClockSpeed"
     * 
     * @return the Processor Current Clock Speed(MHz)
     */
    public Long getCurrentClockSpeed() {
        // Returns null when no current speed was set or loaded.
        return pcGetCurrentClockSpeed(this);
    }

    /**
     * Sets the Processor Current Clock Speed(MHz).
     * 
@persistent.field name="CurrentClockSpeed"
     * 
     * @param CurrentClockSpeed the Processor Current Clock Speed(MHz)
     */
    public void setCurrentClockSpeed(Long CurrentClockSpeed) {
        // The value is in megahertz; null clears it.
        pcSetCurrentClockSpeed(this, CurrentClockSpeed);
    }

    /**
     * Returns the Processor Data Width.
     * 
@persistent.field name="DataWidth"
     * The Data width of the processor in Bits
     * 
     * @return the Processor Data Width
     */
    public Integer getDataWidth() {
        // Read through the same managed-access helper pattern as every other typed getter.
        return pcGetDataWidth(this);
    }

    /**
     * Sets the Processor Data Width.
     * 
@persistent.field name="DataWidth"
     * The Data width of the processor in Bits
     * 
     * @param DataWidth the Processor Data Width
     */
    public void setDataWidth(Integer DataWidth) {
        // Integer values outside the unsigned 16-bit range are passed on unchanged.
        pcSetDataWidth(this, DataWidth);
    }

    /**
     * Returns the Processor Address Width.
     * 
@persistent.field name="AddressWidth"
     * The Address width of the processor in Bits
     * 
     * @return the Processor Address Width
     */
    public Integer getAddressWidth() {
        // Width in bits, or null when unset.
        return pcGetAddressWidth(this);
    }

    /**
     * Sets the Processor Address Width.
     * 
@persistent.field name="AddressWidth"
     * The Address width of the processor in Bits
     * 
     * @param AddressWidth the Processor Address Width
     */
    public void setAddressWidth(Integer AddressWidth) {
        // Stored through pcSetAddressWidth, which writes directly only when no state manager is
        // attached.
        pcSetAddressWidth(this, AddressWidth);
    }

    /**
     * Returns the Processor Unique ID.
     * 
@persistent.field name="UniqueID"
     * 
     * @return the Processor Unique ID
     */
    public String getUniqueID() {
        // String fields also use a pcGet helper, so an attached state manager sees the read.
        return pcGetUniqueID(this);
    }

    /**
     * Sets the Processor Unique ID.
     * 
@persistent.field name="UniqueID"
     * 
     * @param UniqueID the Processor Unique ID
     */
    public void setUniqueID(String UniqueID) {
        // A string longer than the 256-character column is passed on without a length check.
        pcSetUniqueID(this, UniqueID);
    }

    /**
     * Returns the Number Of Enabled Cores.
     * 
@persistent.field name="NumberOfEnabledCores"
     * 
     * @return the Number Of Enabled Cores
     */
    public Integer getNumberOfEnabledCores() {
        // Null when the count was never set or loaded.
        return pcGetNumberOfEnabledCores(this);
    }

    /**
     * Sets the Number Of Enabled Cores.
     * 
@persistent.field name="NumberOfEnabledCores"
     * 
     * @param NumberOfEnabledCores the Number Of Enabled Cores
     */
    public void setNumberOfEnabledCores(Integer NumberOfEnabledCores) {
        // No check that the count is positive or within 65535.
        pcSetNumberOfEnabledCores(this, NumberOfEnabledCores);
    }

    /**
     * Returns the VirtualAddress.
     * 
@persistent.field name="VirtualAddress"
     * 
     * @return the VirtualAddress
     */
    public String getVirtualAddress() {
        // Goes through the managed-read helper like the numeric getters.
        return pcGetVirtualAddress(this);
    }

    /**
     * Sets the VirtualAddress.
     * 
@persistent.field name="VirtualAddress"
     * 
     * @param VirtualAddress the Virtual Address
     */
    public void setVirtualAddress(String VirtualAddress) {
        // The column holds at most 32 characters; no length check is made here.
        pcSetVirtualAddress(this, VirtualAddress);
    }

    /**
     * Returns the VirtualUniqueID.
     * 
@persistent.field name="VirtualUniqueID"
     * 
     * @return the VirtualUniqueID
     */
    public String getVirtualUniqueID() {
        // Null when unset; read through the managed-read helper.
        return pcGetVirtualUniqueID(this);
    }

    /**
     * Sets the VirtualUniqueID.
     * 
@persistent.field name="VirtualUniqueID"
     * 
     * @param VirtualUniqueID the VirtualUniqueID
     */
    public void setVirtualUniqueID(String VirtualUniqueID) {
        // Last typed setter; it follows the same detached-or-managed split as the others.
        pcSetVirtualUniqueID(this, VirtualUniqueID);
    }

    /**
     * Returns the Processor meta data values as a String.
     * A toString() method for Processor. 
     *
     * @return a string containing the Processor meta data values
     */
    public String toString() {
        // Collects LogicalDevice's text first, then one tab-indented "Name: value" line per
        // processor attribute, in the same order as PROPERTY_NAME_LIST.
        StringBuffer sbtmp = new StringBuffer();
        // The inherited attributes appear first because super.toString() is appended before any
        // processor line.
        sbtmp.append(super.toString());
        // output Family
        sbtmp.append("\n\t").append(ATTRNAME_FAMILY).append(": ").append(getPropertyString(ATTRNAME_FAMILY));
        // output MaxClockSpeed
        sbtmp.append("\n\t").append(ATTRNAME_MAX_CLOCK_SPEED).append(": ").append(getPropertyString(ATTRNAME_MAX_CLOCK_SPEED));
        // output CurrentClockSpeed
        sbtmp.append("\n\t").append(ATTRNAME_CURRENT_CLOCK_SPEED).append(": ").append(getPropertyString(ATTRNAME_CURRENT_CLOCK_SPEED));
        // output DataWidth
        sbtmp.append("\n\t").append(ATTRNAME_DATA_WIDTH).append(": ").append(getPropertyString(ATTRNAME_DATA_WIDTH));
        // output AddressWidth
        sbtmp.append("\n\t").append(ATTRNAME_ADDRESS_WIDTH).append(": ").append(getPropertyString(ATTRNAME_ADDRESS_WIDTH));
        // output UniqueID
        sbtmp.append("\n\t").append(ATTRNAME_UNIQUE_ID).append(": ").append(getPropertyString(ATTRNAME_UNIQUE_ID));
        // output NumberOfEnabledCores
        sbtmp.append("\n\t").append(ATTRNAME_NUMBER_OF_ENABLED_CORES).append(": ").append(getPropertyString(ATTRNAME_NUMBER_OF_ENABLED_CORES));
        // output VirtualAddress
        sbtmp.append("\n\t").append(ATTRNAME_VIRTUAL_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_ADDRESS));
        // output VirtualUniqueID
        sbtmp.append("\n\t").append(ATTRNAME_VIRTUAL_UNIQUE_ID).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_UNIQUE_ID));
        return sbtmp.toString();
    }


    public Object getProperty(String name) {
        // Names match ignoring case, so "family" also selects this branch. Family is returned as
        // an Integer ordinal, not as the enum constant.
        if (name.equalsIgnoreCase(ATTRNAME_FAMILY)) {
            if (pcGetFamily(this) == null) {
                return null;
            } else {
                // For _8086 this yields 3, the same number setProperty expects back. pcGetFamily
                // runs a second time here, so an attached state manager is notified twice for one
                // lookup.
                return pcGetFamily(this).ordinal();
            }
        }
        // The other fields come back as their stored boxed Long, Integer or String values, or null
        // when unset.
        if (name.equalsIgnoreCase(ATTRNAME_MAX_CLOCK_SPEED)) return pcGetMaxClockSpeed(this);
        if (name.equalsIgnoreCase(ATTRNAME_CURRENT_CLOCK_SPEED)) return pcGetCurrentClockSpeed(this);
        if (name.equalsIgnoreCase(ATTRNAME_DATA_WIDTH)) return pcGetDataWidth(this);
        if (name.equalsIgnoreCase(ATTRNAME_ADDRESS_WIDTH)) return pcGetAddressWidth(this);
        if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID)) return pcGetUniqueID(this);
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_ENABLED_CORES)) return pcGetNumberOfEnabledCores(this);
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_ADDRESS)) return pcGetVirtualAddress(this);
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_UNIQUE_ID)) return pcGetVirtualUniqueID(this);

        // Any name that is not one of the nine goes to LogicalDevice, including ObjectType and
        // Classname set by the constructor.
        return super.getProperty(name);
    }
    public String getPropertyString(String propertyName)
    {
        // Formatting is left entirely to LogicalDevice, and toString relies on it for every
        // processor attribute line.
        String propertyString = super.getPropertyString(propertyName);

        return propertyString;
    }
    public void setProperty(String name, Object value) {
        // A non-null Family value must be an Integer ordinal. For example, 3 selects _8086, a Long
        // throws ClassCastException, and a number outside 0 to values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        if (name.equalsIgnoreCase(ATTRNAME_FAMILY)) {if (value != null){Integer i = (Integer) value;pcSetFamily(this, ENUM_Family.values()[i]); return;}else {pcSetFamily(this, null);} }
        // Each branch casts to the field's exact boxed type, so an Integer passed for a clock
        // speed throws ClassCastException rather than widening. A matched name returns without
        // reaching the superclass.
        if (name.equalsIgnoreCase(ATTRNAME_MAX_CLOCK_SPEED)) {pcSetMaxClockSpeed(this, (Long)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_CURRENT_CLOCK_SPEED)) {pcSetCurrentClockSpeed(this, (Long)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_DATA_WIDTH)) {pcSetDataWidth(this, (Integer)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_ADDRESS_WIDTH)) {pcSetAddressWidth(this, (Integer)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID)) {pcSetUniqueID(this, (String)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_ENABLED_CORES)) {pcSetNumberOfEnabledCores(this, (Integer)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_ADDRESS)) {pcSetVirtualAddress(this, (String)value); return;}
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_UNIQUE_ID)) {pcSetVirtualUniqueID(this, (String)value); return;}

        // Reached only for names that none of the branches above returned from.
        super.setProperty(name, value);
    }
    public void addCollection(String propertyName, java.util.Collection collection) {
        // Processor declares no collection-valued fields of its own, so both collection methods
        // pass every property straight to LogicalDevice.
        super.addCollection(propertyName, collection);
    }
    public void removeCollection(String propertyName, java.util.Collection collection) {
        super.removeCollection(propertyName, collection);
    }
    /**
     * Lazily filled caches for Class objects. Each static initializer expression below fills its
     * slot on first use and reuses it for later entries; for example, integerClass is looked up
     * once and serves three pcFieldTypes entries.
     */
    static Class logicalDeviceClass;
    static Class integerClass;
    static Class longClass;
    static Class familyEnumClass;
    static Class stringClass;
    static Class processorClass;
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
     * message, so the method can be called from static field initializers, where checked
     * exceptions are not allowed.
     */
    static Class classForName(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * LogicalDevice clears its fields first, then the nine processor fields are set to null. The
     * assignments go straight to the fields without informing any state manager.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        AddressWidth = null;
        CurrentClockSpeed = null;
        DataWidth = null;
        Family = null;
        MaxClockSpeed = null;
        NumberOfEnabledCores = null;
        UniqueID = null;
        VirtualAddress = null;
        VirtualUniqueID = null;
    }
    /**
     * Builds a fresh instance bound to state manager sm and loads its key fields from the object
     * id oid.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean clear) {
        Processor result = new Processor();
        // The constructor has already run, so a clear resets the managed fields, including the
        // inherited ones cleared by super.pcClearFields, before the state manager is attached.
        if (clear)
            result.pcClearFields();
        // The state manager is assigned only after clearing, so pcClearFields runs while the
        // instance is still unmanaged.
        result.pcStateManager = sm;
        // The key fields are filled from the id only in this overload; the other overload leaves
        // them as they are.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (org.apache.openjpa.enhance.PersistenceCapable) result;
    }
    /**
     * Same as the overload above, but takes no object id and does not touch key fields.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
        Processor result = new Processor();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return (org.apache.openjpa.enhance.PersistenceCapable) result;
    }
    /**
     * Defines the local field order: entry i is local index i in every switch and pcGet/pcSet
     * helper below, and pcFieldTypes and pcFieldFlags must list their entries in the same order.
     * The names are alphabetical, so a new field slotted in would shift every later index.
     */
    private static final String[] pcFieldNames = {
                "AddressWidth",
                "CurrentClockSpeed",
                "DataWidth",
                "Family",
                "MaxClockSpeed",
                "NumberOfEnabledCores",
                "UniqueID",
                "VirtualAddress",
                "VirtualUniqueID",
            };
    /**
     * Declared types, matching pcFieldNames one to one: AddressWidth is Integer, CurrentClockSpeed
     * is Long, DataWidth is Integer, Family is the nested enum, and so on down to three Strings.
     */
    private static final Class[] pcFieldTypes = {
                (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
                (familyEnumClass != null) ? familyEnumClass : (familyEnumClass = classForName("com.ibm.usmi.datamodel.device.Processor$ENUM_Family")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
                (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
            };
    /**
     * One flag byte per field, in pcFieldNames order, passed unchanged to PCRegistry.register; all
     * nine entries hold the same value.
     */
    private static final byte[] pcFieldFlags = {
                26,
                26,
                26,
                26,
                26,
                26,
                26,
                26,
                26,
            };
    /**
     * Set in the static block below to LogicalDevice's Class and given to PCRegistry as the
     * persistent superclass.
     */
    private static Class pcPCSuperclass;
    /**
     * The number of managed fields held by LogicalDevice and its ancestors, added to a local index
     * to form OpenJPA's absolute index. It is read once, during class initialization.
     */
    private static int pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
    static {
        // Java runs static initializers in textual order, and this block sits after the metadata
        // arrays. So pcFieldNames, pcFieldTypes, pcFieldFlags and pcInheritedFieldCount are all
        // set before registration uses them.
        pcPCSuperclass = logicalDeviceClass != null ? logicalDeviceClass : (logicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));
        // Registration passes the metadata arrays, the superclass, the alias Processor (matching
        // @Entity(name)) and a new Processor instance. Creating that instance runs the constructor
        // during class initialization, after PROPERTY_NAME_LIST is ready.
        org.apache.openjpa.enhance.PCRegistry.register(processorClass != null ? processorClass : (processorClass = classForName("com.ibm.usmi.datamodel.device.Processor")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Processor", (org.apache.openjpa.enhance.PersistenceCapable)new Processor());
    }
    /**
     * Total managed fields through this class: the nine in pcFieldNames plus the inherited count.
     * If LogicalDevice reported 20, this returns 29 and Processor's fields hold absolute indices
     * 20 to 28. The literal 9 has to track the length of pcFieldNames.
     */
    protected static int pcGetManagedFieldCount() {
        return 9 + LogicalDevice.pcGetManagedFieldCount() ;
    }
    /**
     * Pulls a value from the state manager for the field at the given absolute index and assigns
     * it directly, with no notification back.
     */
    public void pcReplaceField(int index) {
        // Converts to a local index: with 20 inherited fields, absolute index 23 becomes 3 and
        // lands on Family.
        index -= pcInheritedFieldCount;
        // A negative result means the index belongs to LogicalDevice, so the original absolute
        // index is restored and passed up.
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        // Object-typed fields use replaceObjectField and need a cast. The state manager always
        // receives the absolute index, not the local one.
        case 0: this.AddressWidth = (Integer) pcStateManager.replaceObjectField(this, index +pcInheritedFieldCount);
                return;
        case 1: this.CurrentClockSpeed = (Long) pcStateManager.replaceObjectField(this, index +pcInheritedFieldCount);
                return;
        case 2: this.DataWidth = (Integer) pcStateManager.replaceObjectField(this, index +pcInheritedFieldCount);
                return;
        case 3: this.Family = (ENUM_Family) pcStateManager.replaceObjectField(this, index +pcInheritedFieldCount);
                return;
        case 4: this.MaxClockSpeed = (Long) pcStateManager.replaceObjectField(this, index +pcInheritedFieldCount);
                return;
        case 5: this.NumberOfEnabledCores = (Integer) pcStateManager.replaceObjectField(this, index +pcInheritedFieldCount);
                return;
        // The String fields use the typed replaceStringField, so no cast is needed.
        case 6: this.UniqueID = pcStateManager.replaceStringField(this, index +pcInheritedFieldCount);
                return;
        case 7: this.VirtualAddress = pcStateManager.replaceStringField(this, index +pcInheritedFieldCount);
                return;
        case 8: this.VirtualUniqueID = pcStateManager.replaceStringField(this, index +pcInheritedFieldCount);
                return;
            default:
                // Local indices of 9 or more are not owned by this class and are rejected.
                throw new IllegalArgumentException();
        }
    }
    /**
     * Replaces each listed field in array order. An invalid index stops the loop with
     * IllegalArgumentException, and fields earlier in the array stay replaced.
     */
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }
    /**
     * The reverse of pcReplaceField: it hands the current value of one field to the state manager,
     * using the same local-index translation and superclass delegation.
     */
    public void pcProvideField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        // The absolute index is passed back, so the state manager can match the value to the index
        // it asked for.
        case 0: pcStateManager.providedObjectField(this, index +pcInheritedFieldCount, this.AddressWidth);
                return;
        case 1: pcStateManager.providedObjectField(this, index +pcInheritedFieldCount, this.CurrentClockSpeed);
                return;
        case 2: pcStateManager.providedObjectField(this, index +pcInheritedFieldCount, this.DataWidth);
                return;
        case 3: pcStateManager.providedObjectField(this, index +pcInheritedFieldCount, this.Family);
                return;
        case 4: pcStateManager.providedObjectField(this, index +pcInheritedFieldCount, this.MaxClockSpeed);
                return;
        case 5: pcStateManager.providedObjectField(this, index +pcInheritedFieldCount, this.NumberOfEnabledCores);
                return;
        // The String fields go through providedStringField; the rest use providedObjectField.
        case 6: pcStateManager.providedStringField(this, index +pcInheritedFieldCount, this.UniqueID);
                return;
        case 7: pcStateManager.providedStringField(this, index +pcInheritedFieldCount, this.VirtualAddress);
                return;
        case 8: pcStateManager.providedStringField(this, index +pcInheritedFieldCount, this.VirtualUniqueID);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
     * Fields are provided in the order listed; an unknown index throws partway through.
     */
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }
    /**
     * Copies one field's raw value from another Processor, using the same index translation. No
     * state manager is told, and Strings and boxed numbers are shared by reference rather than
     * duplicated.
     */
    protected void pcCopyField(Processor objectToCopy, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) { 
            // Inherited indices are handed to LogicalDevice's copy logic with the absolute index
            // restored.
            super.pcCopyField(objectToCopy, index + pcInheritedFieldCount);
            return;
        }
        // Cases end with break rather than return, which has the same effect because nothing
        // follows the switch.
        switch (index) {
        case 0: this.AddressWidth = objectToCopy.AddressWidth;
                 break;
        case 1: this.CurrentClockSpeed = objectToCopy.CurrentClockSpeed;
                 break;
        case 2: this.DataWidth = objectToCopy.DataWidth;
                 break;
        case 3: this.Family = objectToCopy.Family;
                 break;
        case 4: this.MaxClockSpeed = objectToCopy.MaxClockSpeed;
                 break;
        case 5: this.NumberOfEnabledCores = objectToCopy.NumberOfEnabledCores;
                 break;
        case 6: this.UniqueID = objectToCopy.UniqueID;
                 break;
        case 7: this.VirtualAddress = objectToCopy.VirtualAddress;
                 break;
        case 8: this.VirtualUniqueID = objectToCopy.VirtualUniqueID;
                 break;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
     * Both instances must share the same non-null state manager, and fromObject must be a
     * Processor or the cast throws ClassCastException.
     */
    public void pcCopyFields(Object fromObject, int[] fields)
    {
        Processor other = (Processor) fromObject;
        // This is checked before the null test, so two unmanaged instances pass here and then fail
        // the next check with IllegalStateException.
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        // Fields are copied in array order; an invalid index throws after earlier fields were
        // already copied.
        for (int i = 0; i < fields.length; i++)
             pcCopyField(other, fields[i]);
    }
    /**
     * The pattern shared by all nine pcGet helpers: an unmanaged instance returns its field as is,
     * while a managed one first calls accessingField with the absolute index, giving the state
     * manager a chance to load the value before it is read.
     */
    private static final Integer pcGetAddressWidth(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.AddressWidth;
        // Local index 0 matches AddressWidth's slot in pcFieldNames and case 0 in each switch.
        int index = 0 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.AddressWidth;
    }
    /**
     * The pattern shared by all nine pcSet helpers: an unmanaged instance assigns the field
     * directly, while a managed one passes the old and new values to the state manager and does
     * not assign the field itself.
     */
    private static final void pcSetAddressWidth(Processor inst, Integer AddressWidth) {
        if (inst.pcStateManager == null) { 
            inst.AddressWidth = AddressWidth;
            return;
        }
        // settingObjectField receives the absolute index, the current value and the new one; every
        // setter in this class passes the same trailing 0.
        inst.pcStateManager.settingObjectField(inst, 0 + pcInheritedFieldCount, inst.AddressWidth, AddressWidth, 0);
    }
    private static final Long pcGetCurrentClockSpeed(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.CurrentClockSpeed;
        // Local index 1, matching CurrentClockSpeed's place between AddressWidth and DataWidth in
        // pcFieldNames.
        int index = 1 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.CurrentClockSpeed;
    }
    private static final void pcSetCurrentClockSpeed(Processor inst, Long CurrentClockSpeed) {
        if (inst.pcStateManager == null) { 
            inst.CurrentClockSpeed = CurrentClockSpeed;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 1 + pcInheritedFieldCount, inst.CurrentClockSpeed, CurrentClockSpeed, 0);
    }
    private static final Integer pcGetDataWidth(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.DataWidth;
        int index = 2 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.DataWidth;
    }
    private static final void pcSetDataWidth(Processor inst, Integer DataWidth) {
        if (inst.pcStateManager == null) { 
            inst.DataWidth = DataWidth;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 2 + pcInheritedFieldCount, inst.DataWidth, DataWidth, 0);
    }
    /**
     * Family sits at local index 3, matching case 3 in each switch.
     */
    private static final ENUM_Family pcGetFamily(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.Family;
        int index = 3 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.Family;
    }
    /**
     * The enum constant itself, not its ordinal, is handed to the state manager; conversion to the
     * ordinal column is left to the JPA mapping.
     */
    private static final void pcSetFamily(Processor inst, ENUM_Family Family) {
        if (inst.pcStateManager == null) { 
            inst.Family = Family;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 3 + pcInheritedFieldCount, inst.Family, Family, 0);
    }
    private static final Long pcGetMaxClockSpeed(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.MaxClockSpeed;
        // Local index 4 for MaxClockSpeed, which sorts after Family in pcFieldNames.
        int index = 4 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.MaxClockSpeed;
    }
    private static final void pcSetMaxClockSpeed(Processor inst, Long MaxClockSpeed) {
        if (inst.pcStateManager == null) { 
            inst.MaxClockSpeed = MaxClockSpeed;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 4 + pcInheritedFieldCount, inst.MaxClockSpeed, MaxClockSpeed, 0);
    }
    private static final Integer pcGetNumberOfEnabledCores(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.NumberOfEnabledCores;
        // Local index 5 for NumberOfEnabledCores.
        int index = 5 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.NumberOfEnabledCores;
    }
    private static final void pcSetNumberOfEnabledCores(Processor inst, Integer NumberOfEnabledCores) {
        if (inst.pcStateManager == null) { 
            inst.NumberOfEnabledCores = NumberOfEnabledCores;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 5 + pcInheritedFieldCount, inst.NumberOfEnabledCores, NumberOfEnabledCores, 0);
    }
    /**
     * The String fields follow the same read pattern; only their setters differ, calling
     * settingStringField.
     */
    private static final String pcGetUniqueID(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.UniqueID;
        int index = 6 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.UniqueID;
    }
    private static final void pcSetUniqueID(Processor inst, String UniqueID) {
        if (inst.pcStateManager == null) { 
            inst.UniqueID = UniqueID;
            return;
        }
        // settingStringField is the String-typed counterpart of settingObjectField, used by all
        // three String fields.
        inst.pcStateManager.settingStringField(inst, 6 + pcInheritedFieldCount, inst.UniqueID, UniqueID, 0);
    }
    private static final String pcGetVirtualAddress(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.VirtualAddress;
        // Local index 7, between UniqueID and VirtualUniqueID.
        int index = 7 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.VirtualAddress;
    }
    private static final void pcSetVirtualAddress(Processor inst, String VirtualAddress) {
        if (inst.pcStateManager == null) { 
            inst.VirtualAddress = VirtualAddress;
            return;
        }
        inst.pcStateManager.settingStringField(inst, 7 + pcInheritedFieldCount, inst.VirtualAddress, VirtualAddress, 0);
    }
    /**
     * Local index 8 is the last entry in pcFieldNames, so with 20 inherited fields it is absolute
     * index 28.
     */
    private static final String pcGetVirtualUniqueID(Processor inst) {
        if (inst.pcStateManager == null) 
            return inst.VirtualUniqueID;
        int index = 8 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField(index);
        return inst.VirtualUniqueID;
    }
    /**
     * The last pcSet helper. A new field would need its own pair, indexed by its alphabetical slot
     * in pcFieldNames.
     */
    private static final void pcSetVirtualUniqueID(Processor inst, String VirtualUniqueID) {
        if (inst.pcStateManager == null) { 
            inst.VirtualUniqueID = VirtualUniqueID;
            return;
        }
        inst.pcStateManager.settingStringField(inst, 8 + pcInheritedFieldCount, inst.VirtualUniqueID, VirtualUniqueID, 0);
    }
}
