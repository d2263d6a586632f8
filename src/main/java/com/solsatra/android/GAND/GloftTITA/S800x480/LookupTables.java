/*
 * Holds short tables and no methods. recordTable has five columns per row, while pairTable and the
 * four group tables have two. The tables share values: recordTable's fifth column names other
 * recordTable first-column values, most pairTable first values recur in recordTable's second
 * column, and most first values of groupE and groupF are recordTable first-column values. The
 * arrays are package-private and not final, so any class in the package can replace or edit them,
 * and every reader sees the change.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

/**
 * Has only static members, so its tables are reached through the class name without an instance.
 */
public final class LookupTables
{
	/**
	 * Each row holds five shorts. No first-column value repeats, but the rows are not sorted by
	 * it, so finding a row by that value takes a scan. The third column is 0 on every row except
	 * {3, 16384, 100, 0, 0}. The fifth column is -1, 0, or another row's first-column value, as in
	 * 1037 to 1038 to 1039 to 1040 to -1. Rows 1099, 1106 and 1114 name themselves, and 1071, 1072
	 * and 1074 all name 1023. Renumbering a first-column value therefore means updating every
	 * fifth-column entry that names it.
	 */
	static short[][] recordTable =
	{
	{ (short) 0, (short) 0, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1, (short) 2, (short) 0, (short) 18, (short) ( -1 ) },
	{ (short) 2, (short) 100, (short) 0, (short) 18, (short) 0 },
	{ (short) 3, (short) 16384, (short) 100, (short) 0, (short) 0 },
	{ (short) 8, (short) 32, (short) 0, (short) 0, (short) 0 },
	{ (short) 10, (short) 34, (short) 0, (short) 0, (short) 17 },
	{ (short) 17, (short) 36, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 9, (short) 290, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1107, (short) 262, (short) 0, (short) 0, (short) 0 },
	{ (short) 1113, (short) 191, (short) 0, (short) 0, (short) 0 },
	{ (short) 1025, (short) 106, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1026, (short) 187, (short) 0, (short) ( -8 ), (short) 1025 },
	{ (short) 1034, (short) 50, (short) 0, (short) ( -15 ), (short) 1035 },
	{ (short) 1035, (short) 52, (short) 0, (short) ( -15 ), (short) 1036 },
	{ (short) 1036, (short) 185, (short) 0, (short) 0, (short) 0 },
	{ (short) 1013, (short) 197, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1014, (short) 199, (short) 0, (short) 5, (short) ( -1 ) },
	{ (short) 1015, (short) 205, (short) 0, (short) 0, (short) 1013 },
	{ (short) 1068, (short) 201, (short) 0, (short) 0, (short) 1013 },
	{ (short) 1016, (short) 197, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1055, (short) 0, (short) 0, (short) 0, (short) 0 },

	{ (short) 1002, (short) 4, (short) 0, (short) 0, (short) 1003 },
	{ (short) 1003, (short) 6, (short) 0, (short) 42, (short) ( -1 ) },
	{ (short) 1004, (short) 4, (short) 0, (short) 0, (short) 1005 },
	{ (short) 1005, (short) 6, (short) 0, (short) 42, (short) ( -1 ) },
	{ (short) 1006, (short) 8, (short) 0, (short) 0, (short) 1007 },
	{ (short) 1007, (short) 10, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1009, (short) 12, (short) 0, (short) 0, (short) 0 },

	{ (short) 1056, (short) 90, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1057, (short) 90, (short) 0, (short) 5, (short) ( -1 ) },
	{ (short) 1058, (short) 90, (short) 0, (short) 0, (short) 1056 },
	{ (short) 1069, (short) 288, (short) 0, (short) 0, (short) 1056 },

	{ (short) 1037, (short) 152, (short) 0, (short) 0, (short) 1038 },
	{ (short) 1038, (short) 154, (short) 0, (short) 3, (short) 1039 },
	{ (short) 1039, (short) 156, (short) 0, (short) 0, (short) 1040 },
	{ (short) 1040, (short) 158, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1042, (short) 160, (short) 0, (short) 1, (short) ( -1 ) },
	{ (short) 1041, (short) 162, (short) 0, (short) 9, (short) ( -1 ) },
	{ (short) 1044, (short) 240, (short) 0, (short) 0, (short) 1005 },
	{ (short) 1045, (short) 144, (short) 0, (short) 9, (short) 1046 },
	{ (short) 1046, (short) 146, (short) 0, (short) 9, (short) 1047 },
	{ (short) 1047, (short) 148, (short) 0, (short) 9, (short) ( -1 ) },
	{ (short) 1017, (short) 38, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1019, (short) 42, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1018, (short) 40, (short) 0, (short) 0, (short) ( -1 ) },

	{ (short) 1021, (short) 104, (short) 0, (short) 0, (short) ( -1 ) },

	{ (short) 1048, (short) 68, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1049, (short) 71, (short) 0, (short) 7, (short) ( -1 ) },
	{ (short) 1051, (short) 75, (short) 0, (short) 0, (short) 1052 },
	{ (short) 1052, (short) 79, (short) 0, (short) 42, (short) ( -1 ) },
	{ (short) 1082, (short) 84, (short) 0, (short) 0, (short) 1048 },
	{ (short) 1050, (short) 69, (short) 0, (short) 0, (short) 1048 },

	{ (short) 1033, (short) 134, (short) 0, (short) 0, (short) 1032 },
	{ (short) 1060, (short) 164, (short) 0, (short) 0, (short) 1084 },
	{ (short) 1084, (short) 166, (short) 0, (short) 0, (short) 0 },

	{ (short) 1031, (short) 96, (short) 0, (short) 0, (short) 1032 },
	{ (short) 1032, (short) 98, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1053, (short) 94, (short) 0, (short) 10, (short) ( -1 ) },

	{ (short) 1020, (short) 44, (short) 0, (short) 0, (short) 0 },
	{ (short) 1027, (short) 116, (short) 0, (short) 0, (short) 0 },

	{ (short) 1010, (short) 62, (short) 0, (short) 0, (short) 1011 },
	{ (short) 1011, (short) 66, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1012, (short) 64, (short) 0, (short) 0, (short) 0 },
	{ (short) 1030, (short) 54, (short) 0, (short) 22, (short) ( -1 ) },
	{ (short) 1059, (short) 60, (short) 0, (short) 0, (short) 0 },

	{ (short) 1062, (short) 14, (short) 0, (short) 6, (short) 0 },
	{ (short) 1063, (short) 16, (short) 0, (short) 9, (short) 0 },
	{ (short) 1064, (short) 18, (short) 0, (short) 0, (short) 1065 },
	{ (short) 1065, (short) 18, (short) 0, (short) 15, (short) 0 },
	{ (short) 1066, (short) 124, (short) 0, (short) 22, (short) 0 },
	{ (short) 1067, (short) 368, (short) 0, (short) 0, (short) 0 },

	{ (short) 1078, (short) 48, (short) 0, (short) 0, (short) 0 },
	{ (short) 1079, (short) 225, (short) 0, (short) 0, (short) 0 },
	{ (short) 1080, (short) 246, (short) 0, (short) 0, (short) 0 },

	{ (short) 1081, (short) 189, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1086, (short) 191, (short) 0, (short) 0, (short) 1087 },
	{ (short) 1087, (short) 264, (short) 0, (short) 0, (short) 0 },

	{ (short) 1088, (short) 22, (short) 0, (short) 0, (short) 0 },
	{ (short) 1091, (short) 26, (short) 0, (short) 0, (short) 0 },

	{ (short) 1092, (short) 28, (short) 0, (short) 0, (short) 1093 },
	{ (short) 1093, (short) 30, (short) 0, (short) 0, (short) 0 },

	{ (short) 1095, (short) 164, (short) 0, (short) 0, (short) 1096 },
	{ (short) 1094, (short) 92, (short) 0, (short) 0, (short) 1095 },
	{ (short) 1096, (short) 166, (short) 0, (short) 0, (short) 0 },

	{ (short) 1104, (short) 138, (short) 0, (short) 0, (short) 1106 },
	{ (short) 1108, (short) 108, (short) 0, (short) 0, (short) 0 },
	{ (short) 1106, (short) 140, (short) 0, (short) 0, (short) 1106 },
	{ (short) 1105, (short) 136, (short) 0, (short) 0, (short) 1032 },
	{ (short) 1111, (short) 138, (short) 0, (short) 0, (short) 1106 },
	{ (short) 1112, (short) 366, (short) 0, (short) 0, (short) 0 },
	{ (short) 1114, (short) 217, (short) 0, (short) 0, (short) 1114 },
	{ (short) 1115, (short) 219, (short) 0, (short) 0, (short) 0 },
	{ (short) 1116, (short) 221, (short) 0, (short) ( -7 ), (short) 0 },
	{ (short) 1118, (short) 396, (short) 0, (short) 0, (short) 1114 },
	{ (short) 1119, (short) 398, (short) 0, (short) 0, (short) 0 },
	{ (short) 1120, (short) 400, (short) 0, (short) ( -7 ), (short) 0 },

	{ (short) 1097, (short) 258, (short) 0, (short) 0, (short) 0 },
	{ (short) 1098, (short) 260, (short) 0, (short) 0, (short) 0 },
	{ (short) 1102, (short) 256, (short) 0, (short) 0, (short) 0 },

	{ (short) 1099, (short) 250, (short) 0, (short) 0, (short) 1099 },

	{ (short) 1100, (short) 252, (short) 0, (short) 0, (short) 0 },
	{ (short) 1101, (short) 254, (short) 0, (short) 0, (short) 0 },

	{ (short) 1070, (short) 268, (short) 0, (short) 0, (short) 0 },

	{ (short) 1071, (short) 299, (short) 0, (short) 0, (short) 1023 },
	{ (short) 1072, (short) 301, (short) 0, (short) 0, (short) 1023 },
	{ (short) 1073, (short) 303, (short) 0, (short) 0, (short) 1074 },
	{ (short) 1074, (short) 305, (short) 0, (short) 0, (short) 1023 },

	{ (short) 1075, (short) 274, (short) 0, (short) 0, (short) 0 },
	{ (short) 1076, (short) 278, (short) 0, (short) 0, (short) 0 },
	{ (short) 1077, (short) 276, (short) 0, (short) 0, (short) 0 },

	{ (short) 1023, (short) 307, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1024, (short) 284, (short) 0, (short) 0, (short) 0 },

	{ (short) 1008, (short) 282, (short) 0, (short) 0, (short) ( -1 ) },
	{ (short) 1117, (short) 20, (short) 0, (short) 0, (short) 0 } };

	/**
	 * Holds 40 rows of two shorts, with first values from 0 to 400 and second values from 299
	 * upward. The rows {225, 360} and {246, 362} each appear twice, and 20 and 124 both pair with
	 * 305. Every first value except 46 and 195 also occurs in recordTable's second column. Among
	 * the second values, only 299, 301, 303, 305 and 307 occur there.
	 */
	static short[][] pairTable =
	{
	{ (short) 0, (short) 307 },
	{ (short) 2, (short) 309 },
	{ (short) 4, (short) 311 },
	{ (short) 6, (short) 313 },
	{ (short) 8, (short) 315 },
	{ (short) 10, (short) 317 },
	{ (short) 12, (short) 319 },
	{ (short) 26, (short) 321 },
	{ (short) 30, (short) 325 },
	{ (short) 28, (short) 323 },

	{ (short) 164, (short) 402 },
	{ (short) 166, (short) 404 },
	{ (short) 396, (short) 408 },
	{ (short) 398, (short) 410 },
	{ (short) 400, (short) 412 },

	{ (short) 32, (short) 327 },
	{ (short) 54, (short) 331 },
	{ (short) 62, (short) 333 },
	{ (short) 64, (short) 335 },
	{ (short) 66, (short) 337 },
	{ (short) 92, (short) 339 },
	{ (short) 100, (short) 341 },
	{ (short) 106, (short) 343 },
	{ (short) 187, (short) 345 },
	{ (short) 195, (short) 347 },

	{ (short) 46, (short) 351 },
	{ (short) 189, (short) 349 },

	{ (short) 44, (short) 406 },

	{ (short) 225, (short) 360 },
	{ (short) 246, (short) 362 },

	{ (short) 14, (short) 299 },
	{ (short) 16, (short) 301 },
	{ (short) 18, (short) 303 },
	{ (short) 20, (short) 305 },
	{ (short) 124, (short) 305 },
	{ (short) 48, (short) 329 },
	{ (short) 225, (short) 360 },
	{ (short) 246, (short) 362 },
	{ (short) 366, (short) 392 },
	{ (short) 368, (short) 394 } };

	/**
	 * Three rows, each a pair of consecutive values (17-18, 19-20, 21-22), so each second value is
	 * its first value plus one.
	 */
	static short[][] groupC =
	{
	{ (short) 17, (short) 18 },
	{ (short) 19, (short) 20 },
	{ (short) 21, (short) 22 } };

	/**
	 * Same shape as groupC, with pairs 26-27, 28-29 and 30-31; 26, 28 and 30 also begin pairTable
	 * rows.
	 */
	static short[][] groupD =
	{
	{ (short) 26, (short) 27 },
	{ (short) 28, (short) 29 },
	{ (short) 30, (short) 31 } };

	/**
	 * Eight rows, and every first value is a recordTable first-column value. Second values repeat
	 * in pairs: 24 for 8 and 1034, 15 for 1003 and 1005, and 11 for 1045 and 1040, while 29 and 23
	 * occur once each.
	 */
	static short[][] groupE =
	{
	{ (short) 8, (short) 24 },
	{ (short) 1003, (short) 15 },
	{ (short) 1005, (short) 15 },
	{ (short) 1026, (short) 29 },
	{ (short) 10, (short) 23 },
	{ (short) 1045, (short) 11 },
	{ (short) 1040, (short) 11 },
	{ (short) 1034, (short) 24 } };

	/**
	 * Six rows in which every first value except 1001 is a recordTable first-column value. The
	 * entry written (short) - 1 is unary minus, so the row for 8 holds -1, the only negative here.
	 * 1001, 1002 and 1007 all map to 10.
	 */
	static short[][] groupF =
	{
	{ (short) 1001, (short) 10 },
	{ (short) 1002, (short) 10 },
	{ (short) 1007, (short) 10 },
	{ (short) 8, (short) - 1 },
	{ (short) 10, (short) 9 },
	{ (short) 1006, (short) 13 } };

	static
	{
		short[] recordSeed =
		{ 1, 2, 3, 4, 5 };
	}
}
