/*
 * Holds fixed integer id sets, each a public int array, and for each set a group of int constants
 * that give the position of one id inside that array. A caller reads an id as set[index], pairing
 * an array with an index constant whose name starts with that array's name. Each array lists its
 * ids in ascending order, so the first and last hex parts of a set's name are its smallest and
 * largest ids. The same id can sit in several sets at different positions, so an index only has
 * meaning with its own array.
 */
package app.ids;

/**
 * Attribute id sets and the index of each attribute within its set.
 * <p>
 * A set is named after its first and last attribute id; an index is named
 * after its set and the attribute id it points to.
 */
public final class AttrIds
{

    /**
     * The name parts are the ids in hex: 16842964 is 16842752 + 212, that is 0x01010000 + 0xd4 =
     * 0x010100d4, and 2130969325 is 2130968576 + 749, that is 0x7f040000 + 0x2ed = 0x7f0402ed.
     * There are eight ids, so valid indices run from 0 to 7.
     */
    public static final int[] attrs_010100d4_7f0402ed = new int[]{16842964, 16843919, 16844096, 2130968874,
            2130968895, 2130969105, 2130969106, 2130969325};
    /**
     * The last part of an index name is the id found at that position: attrs_010100d4_7f0402ed[0]
     * is 16842964, which is 0x010100d4.
     */
    public static final int attrs_010100d4_7f0402ed_010100d4 = 0;
    public static final int attrs_010100d4_7f0402ed_0101048f = 1;
    public static final int attrs_010100d4_7f0402ed_01010540 = 2;
    public static final int attrs_010100d4_7f0402ed_7f04012a = 3;
    public static final int attrs_010100d4_7f0402ed_7f04013f = 4;
    public static final int attrs_010100d4_7f0402ed_7f040211 = 5;
    public static final int attrs_010100d4_7f0402ed_7f040212 = 6;
    /**
     * Index 7 is the last slot and holds 2130969325, so the set's two name parts come back as the
     * index names at 0 and at 7.
     */
    public static final int attrs_010100d4_7f0402ed_7f0402ed = 7;

    /**
     * Two ids: 2130969103 − 2130968576 = 527 = 0x20f, giving 0x7f04020f, and the next id up,
     * 0x7f040210. Valid indices are 0 and 1.
     */
    public static final int[] attrs_7f04020f_7f040210 = new int[]{2130969103, 2130969104};
    public static final int attrs_7f04020f_7f040210_7f04020f = 0;
    public static final int attrs_7f04020f_7f040210_7f040210 = 1;

    /**
     * Seven ids, from 2130968655 (0x7f04004f, since 2130968655 − 2130968576 = 79 = 0x4f) up to
     * 2130969456 (0x7f040370). Indices run from 0 to 6.
     */
    public static final int[] attrs_7f04004f_7f040370 = new int[]{2130968655, 2130968665, 2130968667, 2130968997,
            2130969149, 2130969198, 2130969456};
    public static final int attrs_7f04004f_7f040370_7f04004f = 0;
    public static final int attrs_7f04004f_7f040370_7f040059 = 1;
    public static final int attrs_7f04004f_7f040370_7f04005b = 2;
    public static final int attrs_7f04004f_7f040370_7f0401a5 = 3;
    public static final int attrs_7f04004f_7f040370_7f04023d = 4;
    public static final int attrs_7f04004f_7f040370_7f04026e = 5;
    public static final int attrs_7f04004f_7f040370_7f040370 = 6;

    /**
     * Eleven ids: first 16843840 (16842752 + 1088, so 0x01010440), then ten in the 0x7f04xxxx
     * range, ending with 2130969284 and 2130969287.
     */
    public static final int[] attrs_01010440_7f0402c7 = new int[]{16843840, 2130968663, 2130968677, 2130968678,
            2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130969284, 2130969287};
    /**
     * The named indices for this set run from 0 to 9. Position 10, the last slot, holds 2130969287
     * (0x7f0402c7), and no constant in this class names it.
     */
    public static final int attrs_01010440_7f0402c7_01010440 = 0;
    public static final int attrs_01010440_7f0402c7_7f040057 = 1;
    public static final int attrs_01010440_7f0402c7_7f040065 = 2;
    public static final int attrs_01010440_7f0402c7_7f040066 = 3;
    public static final int attrs_01010440_7f0402c7_7f040067 = 4;
    public static final int attrs_01010440_7f0402c7_7f040068 = 5;
    public static final int attrs_01010440_7f0402c7_7f04006a = 6;
    public static final int attrs_01010440_7f0402c7_7f04006b = 7;
    public static final int attrs_01010440_7f0402c7_7f04006c = 8;
    /**
     * 2130969284 (0x7f0402c4) also sits at index 35 in attrs_01010034_7f04033b and at index 0 in
     * attrs_7f0402c4_7f0402c7, so this 9 reads a different id if it is used with either of those
     * arrays.
     */
    public static final int attrs_01010440_7f0402c7_7f0402c4 = 9;

    /**
     * Forty ids, with indices 0 to 39: six in the 0x0101xxxx range come first, then thirty-four in
     * the 0x7f04xxxx range, with 2130969403 (0x7f04033b) last.
     */
    public static final int[] attrs_01010034_7f04033b = new int[]{16842804, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968731, 2130968732, 2130968734, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741,
            2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968751, 2130968752, 2130968753,
            2130968755, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764,
            2130968886, 2130968986, 2130969000, 2130969004, 2130969253, 2130969284, 2130969287, 2130969291,
            2130969400, 2130969403};
    /**
     * 16842804 − 16842752 = 52 = 0x34, which gives the 01010034 part in both the set name and this
     * index name.
     */
    public static final int attrs_01010034_7f04033b_01010034 = 0;
    public static final int attrs_01010034_7f04033b_01010098 = 1;
    public static final int attrs_01010034_7f04033b_010100ab = 2;
    public static final int attrs_01010034_7f04033b_0101011f = 3;
    public static final int attrs_01010034_7f04033b_0101014f = 4;
    public static final int attrs_01010034_7f04033b_010101e5 = 5;
    public static final int attrs_01010034_7f04033b_7f04009b = 6;
    public static final int attrs_01010034_7f04033b_7f04009c = 7;
    public static final int attrs_01010034_7f04033b_7f04009e = 8;
    public static final int attrs_01010034_7f04033b_7f0400a0 = 9;
    public static final int attrs_01010034_7f04033b_7f0400a1 = 10;
    public static final int attrs_01010034_7f04033b_7f0400a2 = 11;
    public static final int attrs_01010034_7f04033b_7f0400a4 = 12;
    public static final int attrs_01010034_7f04033b_7f0400a5 = 13;
    public static final int attrs_01010034_7f04033b_7f0400a6 = 14;
    public static final int attrs_01010034_7f04033b_7f0400a7 = 15;
    public static final int attrs_01010034_7f04033b_7f0400a8 = 16;
    public static final int attrs_01010034_7f04033b_7f0400a9 = 17;
    public static final int attrs_01010034_7f04033b_7f0400aa = 18;
    public static final int attrs_01010034_7f04033b_7f0400af = 19;
    public static final int attrs_01010034_7f04033b_7f0400b0 = 20;
    public static final int attrs_01010034_7f04033b_7f0400b1 = 21;
    public static final int attrs_01010034_7f04033b_7f0400b3 = 22;
    public static final int attrs_01010034_7f04033b_7f0400b6 = 23;
    public static final int attrs_01010034_7f04033b_7f0400b7 = 24;
    public static final int attrs_01010034_7f04033b_7f0400b8 = 25;
    public static final int attrs_01010034_7f04033b_7f0400b9 = 26;
    public static final int attrs_01010034_7f04033b_7f0400ba = 27;
    public static final int attrs_01010034_7f04033b_7f0400bb = 28;
    public static final int attrs_01010034_7f04033b_7f0400bc = 29;
    public static final int attrs_01010034_7f04033b_7f040136 = 30;
    public static final int attrs_01010034_7f04033b_7f04019a = 31;
    public static final int attrs_01010034_7f04033b_7f0401a8 = 32;
    public static final int attrs_01010034_7f04033b_7f0401ac = 33;
    public static final int attrs_01010034_7f04033b_7f0402a5 = 34;
    public static final int attrs_01010034_7f04033b_7f0402c4 = 35;
    /**
     * The constants jump from 35 to 37. Position 36 holds 2130969287 and has no constant in this
     * class. Position 37 holds 2130969291, and 2130969291 − 2130968576 = 715 = 0x2cb.
     */
    public static final int attrs_01010034_7f04033b_7f0402cb = 37;
    public static final int attrs_01010034_7f04033b_7f040338 = 38;
    public static final int attrs_01010034_7f04033b_7f04033b = 39;

    /**
     * Seven ids, all in the 0x7f04xxxx range, from 2130968730 (0x7f04009a) to 2130969300
     * (0x7f0402d4). Indices run from 0 to 6.
     */
    public static final int[] attrs_7f04009a_7f0402d4 = new int[]{2130968730, 2130968747, 2130968748, 2130968749,
            2130969283, 2130969299, 2130969300};
    public static final int attrs_7f04009a_7f0402d4_7f04009a = 0;
    public static final int attrs_7f04009a_7f0402d4_7f0400ab = 1;
    public static final int attrs_7f04009a_7f0402d4_7f0400ac = 2;
    public static final int attrs_7f04009a_7f0402d4_7f0400ad = 3;
    public static final int attrs_7f04009a_7f0402d4_7f0402c3 = 4;
    public static final int attrs_7f04009a_7f0402d4_7f0402d3 = 5;
    public static final int attrs_7f04009a_7f0402d4_7f0402d4 = 6;

    /**
     * Sixteen ids, from 2130968768 (0x7f0400c0) to 2130969435 (0x7f04035b), with indices 0 to 15.
     * Positions 3 to 9 hold seven consecutive ids, 2130968896 (0x7f040140) to 2130968902
     * (0x7f040146).
     */
    public static final int[] attrs_7f0400c0_7f04035b = new int[]{2130968768, 2130968769, 2130968812, 2130968896,
            2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130969267, 2130969269,
            2130969326, 2130969422, 2130969423, 2130969435};
    public static final int attrs_7f0400c0_7f04035b_7f0400c0 = 0;
    public static final int attrs_7f0400c0_7f04035b_7f0400c1 = 1;
    public static final int attrs_7f0400c0_7f04035b_7f0400ec = 2;
    public static final int attrs_7f0400c0_7f04035b_7f040140 = 3;
    public static final int attrs_7f0400c0_7f04035b_7f040141 = 4;
    public static final int attrs_7f0400c0_7f04035b_7f040142 = 5;
    public static final int attrs_7f0400c0_7f04035b_7f040143 = 6;
    public static final int attrs_7f0400c0_7f04035b_7f040144 = 7;
    public static final int attrs_7f0400c0_7f04035b_7f040145 = 8;
    public static final int attrs_7f0400c0_7f04035b_7f040146 = 9;
    public static final int attrs_7f0400c0_7f04035b_7f0402b3 = 10;
    public static final int attrs_7f0400c0_7f04035b_7f0402b5 = 11;
    public static final int attrs_7f0400c0_7f04035b_7f0402ee = 12;
    public static final int attrs_7f0400c0_7f04035b_7f04034e = 13;
    public static final int attrs_7f0400c0_7f04035b_7f04034f = 14;
    public static final int attrs_7f0400c0_7f04035b_7f04035b = 15;

    /**
     * Two consecutive ids, 2130969048 (0x7f0401d8) and 2130969049 (0x7f0401d9), at indices 0 and
     * 1.
     */
    public static final int[] attrs_7f0401d8_7f0401d9 = new int[]{2130969048, 2130969049};
    public static final int attrs_7f0401d8_7f0401d9_7f0401d8 = 0;
    public static final int attrs_7f0401d8_7f0401d9_7f0401d9 = 1;

    /**
     * Two ids, 2130968675 (0x7f040063) and 2130968676 (0x7f040064). The first one is also the
     * whole of attrs_7f040063_7f040063, where it is index 0 as well.
     */
    public static final int[] attrs_7f040063_7f040064 = new int[]{2130968675, 2130968676};
    public static final int attrs_7f040063_7f040064_7f040063 = 0;
    public static final int attrs_7f040063_7f040064_7f040064 = 1;

    /**
     * Thirty-nine ids, with indices 0 to 38, from 2130968663 (0x7f040057) up to 2130969452
     * (0x7f04036c).
     */
    public static final int[] attrs_7f040057_7f04036c = new int[]{2130968663, 2130968664, 2130968685, 2130968874,
            2130968886, 2130968910, 2130968911, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
            2130968923, 2130968924, 2130968925, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933,
            2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968986, 2130968998, 2130969150, 2130969235, 2130969253, 2130969284,
            2130969287, 2130969291, 2130969452};
    /**
     * The named indices here cover positions 0 to 6, 30 to 34, 37 and 38. Positions 7 to 29
     * (2130968917 to 2130968943) and positions 35 and 36 have no constant in this class.
     */
    public static final int attrs_7f040057_7f04036c_7f040057 = 0;
    public static final int attrs_7f040057_7f04036c_7f040058 = 1;
    public static final int attrs_7f040057_7f04036c_7f04006d = 2;
    public static final int attrs_7f040057_7f04036c_7f04012a = 3;
    public static final int attrs_7f040057_7f04036c_7f040136 = 4;
    public static final int attrs_7f040057_7f04036c_7f04014e = 5;
    public static final int attrs_7f040057_7f04036c_7f04014f = 6;
    /**
     * Position 30 holds 2130968986, and 2130968986 − 2130968576 = 410 = 0x19a, which matches the
     * 7f04019a suffix. In attrs_01010034_7f04033b the same id sits at index 31.
     */
    public static final int attrs_7f040057_7f04036c_7f04019a = 30;
    public static final int attrs_7f040057_7f04036c_7f0401a6 = 31;
    public static final int attrs_7f040057_7f04036c_7f04023e = 32;
    public static final int attrs_7f040057_7f04036c_7f040293 = 33;
    public static final int attrs_7f040057_7f04036c_7f0402a5 = 34;
    /**
     * Index 37 holds 2130969291 (0x7f0402cb), which is also index 37 in attrs_01010034_7f04033b.
     * Shared ids are not kept at equal positions, though: 0x7f04012a is index 3 here but index 8
     * in attrs_010101b7_7f0402f0.
     */
    public static final int attrs_7f040057_7f04036c_7f0402cb = 37;
    public static final int attrs_7f040057_7f04036c_7f04036c = 38;

    /**
     * This set has one element, so its first and last id are both 2130968675 (0x7f040063). That is
     * why the name repeats the same part, and 0 is the only valid index.
     */
    public static final int[] attrs_7f040063_7f040063 = new int[]{2130968675};
    public static final int attrs_7f040063_7f040063_7f040063 = 0;

    /**
     * Two ids, 2130969032 (0x7f0401c8) and 2130969108 (0x7f040214), at indices 0 and 1.
     */
    public static final int[] attrs_7f0401c8_7f040214 = new int[]{2130969032, 2130969108};
    public static final int attrs_7f0401c8_7f040214_7f0401c8 = 0;
    public static final int attrs_7f0401c8_7f040214_7f040214 = 1;

    /**
     * Three ids: 16843017 (0x01010109), 16843264 (0x01010200) and 2130968967 (0x7f040187), at
     * indices 0, 1 and 2.
     */
    public static final int[] attrs_01010109_7f040187 = new int[]{16843017, 16843264, 2130968967};
    public static final int attrs_01010109_7f040187_01010109 = 0;
    public static final int attrs_01010109_7f040187_01010200 = 1;
    public static final int attrs_01010109_7f040187_7f040187 = 2;

    /**
     * Twenty ids, with indices 0 to 19. Five are in the 0x0101xxxx range, from 16843191
     * (0x010101b7) to 16843237. Fifteen are in the 0x7f04xxxx range, ending at 2130969328
     * (0x7f0402f0).
     */
    public static final int[] attrs_010101b7_7f0402f0 = new int[]{16843191, 16843192, 16843193, 16843194, 16843237,
            2130968663, 2130968664, 2130968821, 2130968874, 2130968999, 2130969001, 2130969002, 2130969003,
            2130969005, 2130969006, 2130969253, 2130969284, 2130969287, 2130969327, 2130969328};
    /**
     * The first four ids, 0x010101b7 to 0x010101ba, also open attrs_010101b7_7f0401ce at the same
     * indices 0 to 3, so both set names begin with 010101b7.
     */
    public static final int attrs_010101b7_7f0402f0_010101b7 = 0;
    public static final int attrs_010101b7_7f0402f0_010101b8 = 1;
    public static final int attrs_010101b7_7f0402f0_010101b9 = 2;
    public static final int attrs_010101b7_7f0402f0_010101ba = 3;
    public static final int attrs_010101b7_7f0402f0_010101e5 = 4;
    public static final int attrs_010101b7_7f0402f0_7f040057 = 5;
    public static final int attrs_010101b7_7f0402f0_7f040058 = 6;
    public static final int attrs_010101b7_7f0402f0_7f0400f5 = 7;
    public static final int attrs_010101b7_7f0402f0_7f04012a = 8;
    public static final int attrs_010101b7_7f0402f0_7f0401a7 = 9;
    public static final int attrs_010101b7_7f0402f0_7f0401a9 = 10;
    public static final int attrs_010101b7_7f0402f0_7f0401aa = 11;
    public static final int attrs_010101b7_7f0402f0_7f0401ab = 12;
    public static final int attrs_010101b7_7f0402f0_7f0401ad = 13;
    public static final int attrs_010101b7_7f0402f0_7f0401ae = 14;
    public static final int attrs_010101b7_7f0402f0_7f0402a5 = 15;
    /**
     * The constants jump from 15 to 18. Positions 16 and 17 hold 2130969284 and 2130969287, and no
     * constant in this class names them.
     */
    public static final int attrs_010101b7_7f0402f0_7f0402ef = 18;
    public static final int attrs_010101b7_7f0402f0_7f0402f0 = 19;

    /**
     * Nine ids, from 16843277 (16842752 + 525, so 0x0101020d) to 2130969472 (0x7f040380). Indices
     * run from 0 to 8.
     */
    public static final int[] attrs_0101020d_7f040380 = new int[]{16843277, 2130968835, 2130968838, 2130968839,
            2130968840, 2130969242, 2130969470, 2130969471, 2130969472};
    /**
     * The constants start at 1. Position 0 holds 16843277 (0x0101020d) and has no constant here,
     * even though it gives the set the first part of its name.
     */
    public static final int attrs_0101020d_7f040380_7f040103 = 1;
    public static final int attrs_0101020d_7f040380_7f040106 = 2;
    public static final int attrs_0101020d_7f040380_7f040107 = 3;
    public static final int attrs_0101020d_7f040380_7f040108 = 4;
    public static final int attrs_0101020d_7f040380_7f04029a = 5;
    public static final int attrs_0101020d_7f040380_7f04037e = 6;
    public static final int attrs_0101020d_7f040380_7f04037f = 7;
    public static final int attrs_0101020d_7f040380_7f040380 = 8;

    /**
     * Ten ids, with indices 0 to 9: the same four 0x0101xxxx ids as attrs_010101b7_7f0402f0, then
     * six ids in the 0x7f04xxxx range ending at 2130969038 (0x7f0401ce).
     */
    public static final int[] attrs_010101b7_7f0401ce = new int[]{16843191, 16843192, 16843193, 16843194, 2130969016,
            2130969025, 2130969026, 2130969033, 2130969034, 2130969038};
    public static final int attrs_010101b7_7f0401ce_010101b7 = 0;
    public static final int attrs_010101b7_7f0401ce_010101b8 = 1;
    public static final int attrs_010101b7_7f0401ce_010101b9 = 2;
    public static final int attrs_010101b7_7f0401ce_010101ba = 3;
    public static final int attrs_010101b7_7f0401ce_7f0401b8 = 4;
    public static final int attrs_010101b7_7f0401ce_7f0401c1 = 5;
    public static final int attrs_010101b7_7f0401ce_7f0401c2 = 6;
    public static final int attrs_010101b7_7f0401ce_7f0401c9 = 7;
    public static final int attrs_010101b7_7f0401ce_7f0401ca = 8;
    public static final int attrs_010101b7_7f0401ce_7f0401ce = 9;

    /**
     * Two ids, 2130968714 (0x7f04008a) and 2130969453 (0x7f04036d). 0x7f04036d is index 1 here but
     * index 0 in the one-element set below.
     */
    public static final int[] attrs_7f04008a_7f04036d = new int[]{2130968714, 2130969453};
    public static final int attrs_7f04008a_7f04036d_7f04008a = 0;
    public static final int attrs_7f04008a_7f04036d_7f04036d = 1;

    /**
     * This set holds one id, 2130969453, so 0 is its only valid index.
     */
    public static final int[] attrs_7f04036d_7f04036d = new int[]{2130969453};
    public static final int attrs_7f04036d_7f04036d_7f04036d = 0;

    /**
     * Two ids, 2130969284 (0x7f0402c4) and 2130969287 (0x7f0402c7). The same pair ends
     * attrs_01010440_7f0402c7 and appears at higher indices in several larger sets.
     */
    public static final int[] attrs_7f0402c4_7f0402c7 = new int[]{2130969284, 2130969287};
    public static final int attrs_7f0402c4_7f0402c7_7f0402c4 = 0;
    public static final int attrs_7f0402c4_7f0402c7_7f0402c7 = 1;

    /**
     * Two ids: 16844159 (16842752 + 1407, so 0x0101057f) and 2130969107 (0x7f040213).
     */
    public static final int[] attrs_0101057f_7f040213 = new int[]{16844159, 2130969107};
    public static final int attrs_0101057f_7f040213_0101057f = 0;
    public static final int attrs_0101057f_7f040213_7f040213 = 1;

    /**
     * This is the pair above with 16842804 (0x01010034) added in front, so each of those two ids
     * moves up one place. For example, 0x0101057f is index 1 here but index 0 in
     * attrs_0101057f_7f040213.
     */
    public static final int[] attrs_01010034_7f040213 = new int[]{16842804, 16844159, 2130969107};
    public static final int attrs_01010034_7f040213_01010034 = 0;
    public static final int attrs_01010034_7f040213_0101057f = 1;
    public static final int attrs_01010034_7f040213_7f040213 = 2;

    /**
     * This set holds one id, 2130968681 (0x7f040069, since 2130968681 − 2130968576 = 105), so only
     * index 0 is valid.
     */
    public static final int[] attrs_7f040069_7f040069 = new int[]{2130968681};
    public static final int attrs_7f040069_7f040069_7f040069 = 0;

    /**
     * Ten ids, from 2130968816 (0x7f0400f0) to 2130968826 (0x7f0400fa). 2130968821 (0x7f0400f5) is
     * not in the list, so from index 5 on the hex suffix is one ahead of a plain count.
     */
    public static final int[] attrs_7f0400f0_7f0400fa = new int[]{2130968816, 2130968817, 2130968818, 2130968819,
            2130968820, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826};
    public static final int attrs_7f0400f0_7f0400fa_7f0400f0 = 0;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f1 = 1;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f2 = 2;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f3 = 3;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f4 = 4;
    /**
     * Index 5 holds 2130968822 (0x7f0400f6) because 0x7f0400f5 is not in this set.
     */
    public static final int attrs_7f0400f0_7f0400fa_7f0400f6 = 5;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f7 = 6;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f8 = 7;
    public static final int attrs_7f0400f0_7f0400fa_7f0400f9 = 8;
    public static final int attrs_7f0400f0_7f0400fa_7f0400fa = 9;

    /**
     * Eight ids, from 16843039 (0x0101011f) to 2130969147 (0x7f04023b), with indices 0 to 7.
     */
    public static final int[] attrs_0101011f_7f04023b = new int[]{16843039, 2130968608, 2130968622, 2130968660,
            2130968663, 2130968664, 2130968874, 2130969147};
    public static final int attrs_0101011f_7f04023b_0101011f = 0;
    public static final int attrs_0101011f_7f04023b_7f040020 = 1;
    public static final int attrs_0101011f_7f04023b_7f04002e = 2;
    public static final int attrs_0101011f_7f04023b_7f040054 = 3;
    public static final int attrs_0101011f_7f04023b_7f040057 = 4;
    public static final int attrs_0101011f_7f04023b_7f040058 = 5;
    public static final int attrs_0101011f_7f04023b_7f04012a = 6;
    public static final int attrs_0101011f_7f04023b_7f04023b = 7;

    /**
     * Twenty-five ids, from 2130969348 (0x7f040304) to 2130969373 (0x7f04031d). 2130969370
     * (0x7f04031a) is not in the list, so the run of consecutive ids ends at index 21.
     */
    public static final int[] attrs_7f040304_7f04031d = new int[]{2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969371, 2130969372, 2130969373};
    public static final int attrs_7f040304_7f04031d_7f040304 = 0;
    public static final int attrs_7f040304_7f04031d_7f040305 = 1;
    public static final int attrs_7f040304_7f04031d_7f040306 = 2;
    public static final int attrs_7f040304_7f04031d_7f040307 = 3;
    public static final int attrs_7f040304_7f04031d_7f040308 = 4;
    public static final int attrs_7f040304_7f04031d_7f040309 = 5;
    public static final int attrs_7f040304_7f04031d_7f04030a = 6;
    public static final int attrs_7f040304_7f04031d_7f04030b = 7;
    public static final int attrs_7f040304_7f04031d_7f04030c = 8;
    public static final int attrs_7f040304_7f04031d_7f04030d = 9;
    public static final int attrs_7f040304_7f04031d_7f04030e = 10;
    public static final int attrs_7f040304_7f04031d_7f04030f = 11;
    public static final int attrs_7f040304_7f04031d_7f040310 = 12;
    public static final int attrs_7f040304_7f04031d_7f040311 = 13;
    public static final int attrs_7f040304_7f04031d_7f040312 = 14;
    public static final int attrs_7f040304_7f04031d_7f040313 = 15;
    public static final int attrs_7f040304_7f04031d_7f040314 = 16;
    public static final int attrs_7f040304_7f04031d_7f040315 = 17;
    public static final int attrs_7f040304_7f04031d_7f040316 = 18;
    public static final int attrs_7f040304_7f04031d_7f040317 = 19;
    public static final int attrs_7f040304_7f04031d_7f040318 = 20;
    public static final int attrs_7f040304_7f04031d_7f040319 = 21;
    /**
     * Index 22 holds 2130969371 (0x7f04031b), one step past the gap at 0x7f04031a.
     */
    public static final int attrs_7f040304_7f04031d_7f04031b = 22;
    public static final int attrs_7f040304_7f04031d_7f04031c = 23;
    public static final int attrs_7f040304_7f04031d_7f04031d = 24;

    /**
     * Sixteen ids, with indices 0 to 15: twelve in the 0x0101xxxx range, then four in the
     * 0x7f04xxxx range ending at 2130969402 (0x7f04033a).
     */
    public static final int[] attrs_01010095_7f04033a = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968957, 2130968965,
            2130969375, 2130969402};
    /**
     * 16842901 − 16842752 = 149 = 0x95, which gives the 01010095 name part.
     */
    public static final int attrs_01010095_7f04033a_01010095 = 0;
    public static final int attrs_01010095_7f04033a_01010096 = 1;
    public static final int attrs_01010095_7f04033a_01010097 = 2;
    public static final int attrs_01010095_7f04033a_01010098 = 3;
    public static final int attrs_01010095_7f04033a_0101009a = 4;
    public static final int attrs_01010095_7f04033a_0101009b = 5;
    public static final int attrs_01010095_7f04033a_01010161 = 6;
    public static final int attrs_01010095_7f04033a_01010162 = 7;
    public static final int attrs_01010095_7f04033a_01010163 = 8;
    public static final int attrs_01010095_7f04033a_01010164 = 9;
    public static final int attrs_01010095_7f04033a_010103ac = 10;
    /**
     * The named indices skip 11, 13 and 15. Index 12 holds 2130968957 (0x7f04017d) and index 14
     * holds 2130969375 (0x7f04031f). Positions 11, 13 and 15 (the last slot) have no constant in
     * this class.
     */
    public static final int attrs_01010095_7f04033a_7f04017d = 12;
    public static final int attrs_01010095_7f04033a_7f04031f = 14;

    /**
     * Sixty-two ids, with indices 0 to 61. Three are in the 0x0101xxxx range: 16842766, 16842906
     * and 16843088. Fifty-nine are in the 0x7f04xxxx range, ending at 2130969338 (0x7f0402fa).
     */
    public static final int[] attrs_0101000e_7f0402fa = new int[]{16842766, 16842906, 16843088, 2130968691,
            2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699,
            2130968700, 2130968701, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832,
            2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968887, 2130968888,
            2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968982, 2130968983, 2130968984,
            2130968985, 2130968991, 2130968992, 2130968993, 2130968994, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969220, 2130969221, 2130969222, 2130969230, 2130969231, 2130969232,
            2130969284, 2130969287, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969336,
            2130969337, 2130969338};
    public static final int attrs_0101000e_7f0402fa_0101000e = 0;
    public static final int attrs_0101000e_7f0402fa_0101009a = 1;
    public static final int attrs_0101000e_7f0402fa_01010150 = 2;
    public static final int attrs_0101000e_7f0402fa_7f040073 = 3;
    public static final int attrs_0101000e_7f0402fa_7f040074 = 4;
    public static final int attrs_0101000e_7f0402fa_7f040075 = 5;
    public static final int attrs_0101000e_7f0402fa_7f040076 = 6;
    public static final int attrs_0101000e_7f0402fa_7f040077 = 7;
    public static final int attrs_0101000e_7f0402fa_7f040078 = 8;
    public static final int attrs_0101000e_7f0402fa_7f040079 = 9;
    public static final int attrs_0101000e_7f0402fa_7f04007a = 10;
    public static final int attrs_0101000e_7f0402fa_7f04007b = 11;
    public static final int attrs_0101000e_7f0402fa_7f04007c = 12;
    public static final int attrs_0101000e_7f0402fa_7f04007d = 13;
    public static final int attrs_0101000e_7f0402fa_7f0400fb = 14;
    public static final int attrs_0101000e_7f0402fa_7f0400fc = 15;
    public static final int attrs_0101000e_7f0402fa_7f0400fd = 16;
    public static final int attrs_0101000e_7f0402fa_7f0400fe = 17;
    public static final int attrs_0101000e_7f0402fa_7f0400ff = 18;
    public static final int attrs_0101000e_7f0402fa_7f040100 = 19;
    public static final int attrs_0101000e_7f0402fa_7f04012e = 20;
    public static final int attrs_0101000e_7f0402fa_7f04012f = 21;
    public static final int attrs_0101000e_7f0402fa_7f040130 = 22;
    public static final int attrs_0101000e_7f0402fa_7f040131 = 23;
    public static final int attrs_0101000e_7f0402fa_7f040132 = 24;
    public static final int attrs_0101000e_7f0402fa_7f040133 = 25;
    public static final int attrs_0101000e_7f0402fa_7f040137 = 26;
    public static final int attrs_0101000e_7f0402fa_7f040138 = 27;
    public static final int attrs_0101000e_7f0402fa_7f040139 = 28;
    public static final int attrs_0101000e_7f0402fa_7f04013a = 29;
    public static final int attrs_0101000e_7f0402fa_7f04013b = 30;
    public static final int attrs_0101000e_7f0402fa_7f04013c = 31;
    public static final int attrs_0101000e_7f0402fa_7f04013d = 32;
    public static final int attrs_0101000e_7f0402fa_7f040196 = 33;
    public static final int attrs_0101000e_7f0402fa_7f040197 = 34;
    public static final int attrs_0101000e_7f0402fa_7f040198 = 35;
    public static final int attrs_0101000e_7f0402fa_7f040199 = 36;
    public static final int attrs_0101000e_7f0402fa_7f04019f = 37;
    public static final int attrs_0101000e_7f0402fa_7f0401a0 = 38;
    public static final int attrs_0101000e_7f0402fa_7f0401a1 = 39;
    public static final int attrs_0101000e_7f0402fa_7f0401a2 = 40;
    public static final int attrs_0101000e_7f0402fa_7f04027d = 41;
    public static final int attrs_0101000e_7f0402fa_7f04027e = 42;
    public static final int attrs_0101000e_7f0402fa_7f04027f = 43;
    public static final int attrs_0101000e_7f0402fa_7f040280 = 44;
    public static final int attrs_0101000e_7f0402fa_7f040281 = 45;
    public static final int attrs_0101000e_7f0402fa_7f040284 = 46;
    public static final int attrs_0101000e_7f0402fa_7f040285 = 47;
    public static final int attrs_0101000e_7f0402fa_7f040286 = 48;
    public static final int attrs_0101000e_7f0402fa_7f04028e = 49;
    public static final int attrs_0101000e_7f0402fa_7f04028f = 50;
    public static final int attrs_0101000e_7f0402fa_7f040290 = 51;
    /**
     * The constants jump from 51 to 54. Positions 52 and 53 hold 2130969284 and 2130969287 and
     * have no constant in this class. Position 54 holds 2130969313, and 2130969313 − 2130968576 =
     * 737 = 0x2e1.
     */
    public static final int attrs_0101000e_7f0402fa_7f0402e1 = 54;
    public static final int attrs_0101000e_7f0402fa_7f0402e2 = 55;
    public static final int attrs_0101000e_7f0402fa_7f0402e3 = 56;
    public static final int attrs_0101000e_7f0402fa_7f0402e4 = 57;
    public static final int attrs_0101000e_7f0402fa_7f0402e5 = 58;
    public static final int attrs_0101000e_7f0402fa_7f0402f8 = 59;
    public static final int attrs_0101000e_7f0402fa_7f0402f9 = 60;
    /**
     * 61 is the highest index in this class. The next longest set has 40 entries, so 61 used with
     * any other array here goes out of bounds.
     */
    public static final int attrs_0101000e_7f0402fa_7f0402fa = 61;

    /**
     * Three ids: 16842804 (0x01010034), 2130968884 (0x7f040134) and 2130968885 (0x7f040135). The
     * set name gives the first and the last, and the middle id has its own constant at index 1.
     */
    public static final int[] attrs_01010034_7f040135 = new int[]{16842804, 2130968884, 2130968885};
    public static final int attrs_01010034_7f040135_01010034 = 0;
    public static final int attrs_01010034_7f040135_7f040134 = 1;
    public static final int attrs_01010034_7f040135_7f040135 = 2;

}
