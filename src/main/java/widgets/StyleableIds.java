/*
 * Holds static int index constants and static int arrays of attribute ids, with no methods. The
 * index constants count from zero in three groups of ten, three and three values. The arrays are
 * plain Java arrays, so reading past an array's length throws ArrayIndexOutOfBoundsException.
 */
package widgets;

// Attribute id sets and attribute indices; array names carry the first id and the length of the set.
public abstract class StyleableIds {

    /**
     * firstGroupIndex0 to firstGroupIndex9 run 0 to 9, so the highest needs at least ten entries;
     * e.g. position 9 of attrIds2130968646Of29 reads 2130968904, while position 9 of
     * attrIds2130968646Of6 is out of bounds.
     */
    public static final int firstGroupIndex0 = 0;
    public static final int firstGroupIndex1 = 1;
    public static final int firstGroupIndex2 = 2;
    public static final int firstGroupIndex3 = 3;
    public static final int firstGroupIndex4 = 4;
    public static final int firstGroupIndex5 = 5;
    public static final int firstGroupIndex6 = 6;
    public static final int firstGroupIndex7 = 7;
    public static final int firstGroupIndex8 = 8;
    public static final int firstGroupIndex9 = 9;
    /**
     * Run 0 to 2; index 2 needs at least three entries, so it is out of range for emptyAttrIds and
     * for the one- and two-element arrays.
     */
    public static final int secondGroupIndex0 = 0;
    public static final int secondGroupIndex1 = 1;
    public static final int secondGroupIndex2 = 2;
    /**
     * Same values as the second group, 0 to 2, with the same range limits.
     */
    public static final int thirdGroupIndex0 = 0;
    public static final int thirdGroupIndex1 = 1;
    public static final int thirdGroupIndex2 = 2;

    /**
     * Its first two ids, 2130968646 and 2130968653, also open attrIds2130968646Of6, but the arrays
     * diverge from index 2 on: 2130968654 here against 2130968797 there.
     */
    public static final int[] attrIds2130968646Of29 = {
            2130968646, 2130968653, 2130968654, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864,
            2130968865, 2130968904, 2130968926, 2130968927, 2130968958, 2130969082, 2130969089, 2130969095,
            2130969096, 2130969100, 2130969117, 2130969140, 2130969263, 2130969390, 2130969454, 2130969464,
            2130969465, 2130969591, 2130969595, 2130969728, 2130969742,
    };

    /**
     * Its single id is also index 0 of attrIds16842931Of4, so index 0 reads the same value in
     * both.
     */
    public static final int[] attrIds16842931Of1 = {
            16842931,
    };

    public static final int[] attrIds16843071Of1 = {
            16843071,
    };

    /**
     * Has length zero, so any index read throws and a loop over it runs no times.
     */
    public static final int[] emptyAttrIds = {

    };

    public static final int[] attrIds2130968646Of6 = {
            2130968646, 2130968653, 2130968797, 2130969082, 2130969595, 2130969742,
    };

    public static final int[] attrIds2130968984Of2 = {
            2130968984, 2130969123,
    };

    /**
     * Its first id, 16842994, also sits at index 1 of attrIds16842960Of3.
     */
    public static final int[] attrIds16842994Of8 = {
            16842994, 2130968713, 2130968716, 2130969252, 2130969253, 2130969385, 2130969534, 2130969540,
    };

    /**
     * Each entry is one less than the entry at the same position in attrIds2130968680Of3:
     * 2130968679 + 1 = 2130968680, 2130968683 + 1 = 2130968684, 2130969510 + 1 = 2130969511.
     */
    public static final int[] attrIds2130968679Of3 = {
            2130968679, 2130968683, 2130969510,
    };

    /**
     * Three consecutive ids, 2130969723 to 2130969725.
     */
    public static final int[] attrIds2130969723Of3 = {
            2130969723, 2130969724, 2130969725,
    };

    /**
     * Holds the same six values in the same order as secondAttrIds16843036Of6 but is a separate
     * array object, so == between them is false while Arrays.equals is true.
     */
    public static final int[] attrIds16843036Of6 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    /**
     * Ends with 16843161, the id that opens attrIds16843161Of1 and attrIds16843161Of4.
     */
    public static final int[] attrIds16842960Of2 = {
            16842960, 16843161,
    };

    public static final int[] attrIds16843161Of4 = {
            16843161, 16843849, 16843850, 16843851,
    };

    public static final int[] attrIds16843033Of4 = {
            16843033, 2130969562, 2130969726, 2130969727,
    };

    public static final int[] attrIds16843074Of4 = {
            16843074, 2130969719, 2130969720, 2130969721,
    };

    /**
     * Shares only its first id, 16842804, with attrIds16842804Of22; positions 1 to 6 differ
     * between them.
     */
    public static final int[] attrIds16842804Of7 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };

    /**
     * Contains 2130969060, 2130969069, 2130969638 and 2130969693, the last four entries of
     * attrIds16842901Of16, but at positions 16, 17, 20 and 21 rather than 12 to 15.
     */
    public static final int[] attrIds16842804Of22 = {
            16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968939, 2130968940,
            2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968962, 2130969022,
            2130969060, 2130969069, 2130969166, 2130969245, 2130969638, 2130969693,
    };

    /**
     * The longest array here at 127 ids; the index constants in this file reach only its first ten
     * positions.
     */
    public static final int[] attrIds16842839Of127 = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968612, 2130968617, 2130968619, 2130968620, 2130968621, 2130968622, 2130968639,
            2130968686, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968717, 2130968718,
            2130968744, 2130968755, 2130968810, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816,
            2130968817, 2130968835, 2130968837, 2130968847, 2130968875, 2130968923, 2130968924, 2130968925,
            2130968929, 2130968934, 2130968951, 2130968952, 2130968955, 2130968956, 2130968957, 2130969095,
            2130969111, 2130969248, 2130969249, 2130969250, 2130969251, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969425, 2130969426,
            2130969427, 2130969453, 2130969455, 2130969472, 2130969474, 2130969475, 2130969476, 2130969501,
            2130969504, 2130969505, 2130969506, 2130969550, 2130969551, 2130969603, 2130969661, 2130969663,
            2130969664, 2130969665, 2130969667, 2130969668, 2130969669, 2130969670, 2130969681, 2130969682,
            2130969745, 2130969746, 2130969748, 2130969749, 2130969802, 2130969816, 2130969817, 2130969818,
            2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825,
    };

    public static final int[] attrIds2130968680Of3 = {
            2130968680, 2130968684, 2130969511,
    };

    public static final int[] attrIds2130968623Of1 = {
            2130968623,
    };

    /**
     * Exactly ten entries, so firstGroupIndex9 reads its last id, 2130969513.
     */
    public static final int[] attrIds2130968595Of10 = {
            2130968595, 2130968914, 2130969023, 2130969024, 2130969124, 2130969424, 2130969456, 2130969508,
            2130969512, 2130969513,
    };

    /**
     * Shares its first id, 16843173, with attrIds16843173Of2; index 1 differs, 16843551 here
     * against 16844052 there.
     */
    public static final int[] attrIds16843173Of5 = {
            16843173, 16843551, 16844359, 2130968624, 2130969162,
    };

    public static final int[] attrIds16843015Of4 = {
            16843015, 2130968710, 2130968719, 2130968720,
    };

    public static final int[] attrIds2130968635Of8 = {
            2130968635, 2130968636, 2130968663, 2130968809, 2130968943, 2130969074, 2130969549, 2130969704,
    };

    /**
     * Seven consecutive ids, 2130969061 to 2130969067.
     */
    public static final int[] attrIds2130969061Of7 = {
            2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
    };

    /**
     * Its entry at index 7, 2130969069, also appears in attrIds16842804Of22 and
     * attrIds16842901Of16.
     */
    public static final int[] attrIds16844082Of10 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969059, 2130969068, 2130969069, 2130969070,
            2130969778,
    };

    public static final int[] attrIds16843165Of12 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051,
    };

    public static final int[] attrIds16843173Of2 = {
            16843173, 16844052,
    };

    public static final int[] attrIds16842927Of9 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968927, 2130968932, 2130969322, 2130969530,
    };

    /**
     * Index 0 holds 16842931, the only entry of attrIds16842931Of1.
     */
    public static final int[] attrIds16842931Of4 = {
            16842931, 16842996, 16842997, 16843137,
    };

    public static final int[] attrIds16843436Of2 = {
            16843436, 16843437,
    };

    public static final int[] attrIds16842766Of6 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };

    public static final int[] attrIds16842754Of23 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968613, 2130968615, 2130968625, 2130968859,
            2130969106, 2130969107, 2130969405, 2130969528, 2130969751,
    };

    public static final int[] attrIds16842926Of9 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969461, 2130969585,
    };

    public static final int[] attrIds16843126Of3 = {
            16843126, 16843465, 2130969414,
    };

    public static final int[] attrIds2130969571Of1 = {
            2130969571,
    };

    public static final int[] attrIds2130969416Of2 = {
            2130969416, 2130969422,
    };

    public static final int[] attrIds16842970Of17 = {
            16842970, 16843039, 16843296, 16843364, 2130968790, 2130968850, 2130968917, 2130969076,
            2130969108, 2130969169, 2130969469, 2130969470, 2130969499, 2130969500, 2130969590, 2130969599,
            2130969808,
    };

    public static final int[] attrIds16842930Of5 = {
            16842930, 16843126, 16843131, 16843362, 2130969454,
    };

    public static final int[] secondAttrIds16843036Of6 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    /**
     * Its one entry equals index 0 of attrIds16843161Of4 and index 1 of attrIds16842960Of2.
     */
    public static final int[] attrIds16843161Of1 = {
            16843161,
    };

    public static final int[] attrIds16843044Of14 = {
            16843044, 16843045, 16843074, 2130969533, 2130969556, 2130969601, 2130969602, 2130969604,
            2130969713, 2130969714, 2130969715, 2130969757, 2130969767, 2130969768,
    };

    public static final int[] attrIds16842901Of16 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969060, 2130969069, 2130969638, 2130969693,
    };

    /**
     * Positions 5 to 10 hold the six consecutive ids 2130968860 to 2130968865, which also sit at
     * positions 3 to 8 of attrIds2130968646Of29.
     */
    public static final int[] attrIds16842927Of30 = {
            16842927, 16843072, 2130968711, 2130968798, 2130968799, 2130968860, 2130968861, 2130968862,
            2130968863, 2130968864, 2130968865, 2130969263, 2130969265, 2130969315, 2130969323, 2130969387,
            2130969388, 2130969454, 2130969591, 2130969593, 2130969594, 2130969728, 2130969732, 2130969733,
            2130969734, 2130969735, 2130969736, 2130969737, 2130969739, 2130969740,
    };

    public static final int[] attrIds16842752Of5 = {
            16842752, 16842970, 2130969418, 2130969421, 2130969703,
    };

    public static final int[] attrIds16842964Of3 = {
            16842964, 2130968655, 2130968656,
    };

    /**
     * Starts with 16842960, as attrIds16842960Of2 does; their second entries differ.
     */
    public static final int[] attrIds16842960Of3 = {
            16842960, 16842994, 16842995,
    };
}
