/*
 * Maps six-digit card prefixes to CardBin records kept in one static HashMap that every method
 * shares. init fills that map with fixed entries, each built from the key itself, a per-group
 * integer, a BankEnum constant and a CardTypeEnum constant; getCardFromBin then answers lookups
 * from it. Both paths go through _prepare, which creates the map on first use, so a lookup made
 * before init sees an empty map rather than null and gets the unknown-card default. Nothing fills
 * the map on demand, so init must run once before a lookup can return a real entry.
 */
package com.rensato.card.bin;

import com.rensato.card.entity.BankEnum;
import com.rensato.card.entity.CardTypeEnum;

import java.util.HashMap;

/**
 * Every member is static, so all callers in the program read and write the same table, and an
 * instance of the class would add nothing. The table is reached either through getList, which
 * hands out the live map, or through getCardFromBin, which wraps a lookup in a length check and a
 * fallback value.
 */
public class BinList {
	
	/**
	 * The shared table, keyed by the prefix as an Integer. It starts null and is created by
	 * _prepare, not when the class loads. Because the field is public and not final, any code can
	 * replace it, clear it or set it back to null. After it is set to null, the next getList or
	 * init call builds a fresh empty map, and the entries from init are gone until init runs
	 * again.
	 */
	public static HashMap<Integer, CardBin> _list = null;
	
	// Only six-digit BINs are looked up; anything else yields an unknown card.
	public static CardBin getCardFromBin(int binNo)
	{
		// Fallback result, built anew on every call. It carries the requested number, -1 as its
		// second value, and the unknown bank and type constants. It is returned unchanged for any
		// input that fails the length test or has no entry, so a missing key never yields null
		// from the map path. Callers can tell a miss from a hit by checking the enum fields.
		CardBin card = new CardBin(binNo,-1,BankEnum.UNKNOWNBANK,CardTypeEnum.UNKNOWN);
		// Boxing once lets the same Integer serve both for the digit count through toString and as
		// the map key. HashMap compares keys with equals, so this Integer matches the one that
		// autoboxing created for the same value in init's put calls, even though they are
		// different objects.
		Integer bin = new Integer(binNo);
		// Counts the characters of the decimal form, and that form includes a minus sign. For
		// example, 454360 becomes "454360", six characters, and is looked up. A prefix written as
		// 012345 is the int 12345, five characters, and is turned away. The number -12345 becomes
		// "-12345", six characters, so it passes, but it finds no key because init stores none
		// below zero. The number 1234567 is turned away. The four-digit keys that init stores,
		// 1500 through 1590, fail this test, so this method never returns them.
		if (bin.toString().length()==6)
		{
		    // getList is called once for the test and once for the read, and each call re-runs
		    // _prepare, which after the first time only checks for null. Testing containsKey
		    // before get keeps the fallback when the key is absent. If a caller had put a null
		    // value under a six-digit key through the public map, containsKey would be true and
		    // this method would return null.
		    if (getList().containsKey(bin))
		    	card = getList().get(bin);
		}
		// On a hit, the result is the object stored in the map, not a copy. The same instance
		// therefore comes back on every lookup of that key until the map entry is replaced, for
		// example by running init again.
		return card;
	}
	
	/**
	 * Returns the live shared map itself, not a copy, after making sure it exists, so it does not
	 * return null here. Anything a caller puts or removes through it changes what getCardFromBin
	 * finds. Before init runs, the returned map is empty.
	 */
	public static HashMap<Integer, CardBin> getList()
	{
		// Creating the map here means a lookup made before init finds an empty table instead of
		// throwing NullPointerException on a null field.
		_prepare();
		return _list;
	}
	
	/**
	 * Creates the table only while _list is null. Repeated calls keep the existing map and every
	 * entry in it, so getList and init can both call this freely without wiping data.
	 */
	private static void _prepare()
	{
		// An existing map is kept as it is, even an empty one or one filled by a caller. Only null
		// leads to a new HashMap with the default capacity, which grows as init adds entries.
		if (_list==null)
			_list = new HashMap<Integer,CardBin>();
	}

	/**
	 * Loads the fixed table through direct put calls. It does not clear the map first, so entries
	 * a caller added through getList stay, and any such key that is also written here gets the
	 * value below. Running init a second time rewrites the same keys with new CardBin objects
	 * built from the same arguments, so the key set does not grow. Each entry repeats its key as
	 * the first CardBin argument. Each block of puts shares one second argument and one BankEnum
	 * constant.
	 */
	public static void init()
	{
		// Needed because init writes to _list directly rather than through getList. Without this
		// call, the first put would throw NullPointerException whenever init ran before any lookup
		// had created the map.
		_prepare();
		// Block with second argument 10: 30 entries covering keys 407814 through 676124, written
		// in ascending key order and mixing DEBIT and CREDIT. HashMap keeps no insertion order, so
		// the order of these puts matters only where a key is written twice.
		_list.put(407814, new CardBin(407814, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(413226, new CardBin(413226, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(444676, new CardBin(444676, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(444677, new CardBin(444677, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(444678, new CardBin(444678, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(447504, new CardBin(447504, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(453955, new CardBin(453955, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(453956, new CardBin(453956, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(454671, new CardBin(454671, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(454672, new CardBin(454672, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(454673, new CardBin(454673, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(454674, new CardBin(454674, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(454894, new CardBin(454894, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(469884, new CardBin(469884, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(476619, new CardBin(476619, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(512440, new CardBin(512440, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(516932, new CardBin(516932, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(527682, new CardBin(527682, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(528208, new CardBin(528208, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(530905, new CardBin(530905, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(531102, new CardBin(531102, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(534981, new CardBin(534981, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(540130, new CardBin(540130, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(540134, new CardBin(540134, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(541001, new CardBin(541001, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(541033, new CardBin(541033, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(542374, new CardBin(542374, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(547287, new CardBin(547287, 10, BankEnum.ZIRAAT, CardTypeEnum.CREDIT));
		_list.put(676123, new CardBin(676123, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		_list.put(676124, new CardBin(676124, 10, BankEnum.ZIRAAT, CardTypeEnum.DEBIT));
		// Block with second argument 12: 19 entries, keys 415514 through 676258, in ascending
		// order. Adjacent keys can differ in type: 415514 is CREDIT and 415515 is DEBIT. The type
		// is therefore stored per key and cannot be read off a range, so getCardFromBin(415515)
		// returns a DEBIT record.
		_list.put(415514, new CardBin(415514, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(415515, new CardBin(415515, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(421030, new CardBin(421030, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(440776, new CardBin(440776, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(447505, new CardBin(447505, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(492094, new CardBin(492094, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(492095, new CardBin(492095, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(498852, new CardBin(498852, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(499821, new CardBin(499821, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(510056, new CardBin(510056, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(521378, new CardBin(521378, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(526289, new CardBin(526289, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(526290, new CardBin(526290, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(540435, new CardBin(540435, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(543081, new CardBin(543081, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(552879, new CardBin(552879, 12, BankEnum.HALKBANK, CardTypeEnum.CREDIT));
		_list.put(588843, new CardBin(588843, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(639001, new CardBin(639001, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		_list.put(676258, new CardBin(676258, 12, BankEnum.HALKBANK, CardTypeEnum.DEBIT));
		// First of two blocks with second argument 15: ten four-digit keys from 1500 to 1590 in
		// steps of 10, all DEBIT. They are stored and can be read through getList. getCardFromBin
		// turns them away at its six-character test, though: 1500 becomes "1500", four characters,
		// so a lookup of 1500 returns the unknown fallback even though the key is present.
		_list.put(1500, new CardBin(1500, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1510, new CardBin(1510, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1520, new CardBin(1520, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1530, new CardBin(1530, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1540, new CardBin(1540, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1550, new CardBin(1550, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1560, new CardBin(1560, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1570, new CardBin(1570, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1580, new CardBin(1580, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(1590, new CardBin(1590, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		// Second block with second argument 15: 25 six-digit entries, keys 402940 through 589311.
		// Only 491005 and 589311 are DEBIT and the other 23 are CREDIT. Together with the
		// four-digit block above, 35 puts use 15, of which these 25 can be reached through
		// getCardFromBin.
		_list.put(402940, new CardBin(402940, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(409084, new CardBin(409084, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(411724, new CardBin(411724, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(411942, new CardBin(411942, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(411943, new CardBin(411943, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(411944, new CardBin(411944, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(411979, new CardBin(411979, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(415792, new CardBin(415792, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(416757, new CardBin(416757, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(428945, new CardBin(428945, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(442671, new CardBin(442671, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(491005, new CardBin(491005, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		_list.put(493840, new CardBin(493840, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(493841, new CardBin(493841, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(493846, new CardBin(493846, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(520017, new CardBin(520017, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(540045, new CardBin(540045, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(540046, new CardBin(540046, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(542119, new CardBin(542119, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(542798, new CardBin(542798, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(542804, new CardBin(542804, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(547244, new CardBin(547244, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(552101, new CardBin(552101, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(554548, new CardBin(554548, 15, BankEnum.VAKIFBANK, CardTypeEnum.CREDIT));
		_list.put(589311, new CardBin(589311, 15, BankEnum.VAKIFBANK, CardTypeEnum.DEBIT));
		// Block with second argument 32: 49 entries, keys 402142 through 676578. Neighbouring keys
		// again carry different types: 440273 is CREDIT, 440274 is DEBIT, 440293 and 440294 are
		// CREDIT, and 440295 is DEBIT. Looking up 440274 and 440273 therefore returns records with
		// the same bank and second value but different card types.
		_list.put(402142, new CardBin(402142, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(402458, new CardBin(402458, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(402459, new CardBin(402459, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(404315, new CardBin(404315, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(406015, new CardBin(406015, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(427308, new CardBin(427308, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(427707, new CardBin(427707, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(438040, new CardBin(438040, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(440247, new CardBin(440247, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(440273, new CardBin(440273, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(440274, new CardBin(440274, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(440293, new CardBin(440293, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(440294, new CardBin(440294, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(440295, new CardBin(440295, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(447503, new CardBin(447503, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(450918, new CardBin(450918, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(455645, new CardBin(455645, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(459026, new CardBin(459026, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(479227, new CardBin(479227, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(489494, new CardBin(489494, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(489495, new CardBin(489495, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(489496, new CardBin(489496, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(510138, new CardBin(510138, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(510139, new CardBin(510139, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(510221, new CardBin(510221, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(512753, new CardBin(512753, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(512803, new CardBin(512803, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(516742, new CardBin(516742, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(519780, new CardBin(519780, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(524346, new CardBin(524346, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(524839, new CardBin(524839, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(524840, new CardBin(524840, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(525314, new CardBin(525314, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(527026, new CardBin(527026, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(528823, new CardBin(528823, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(528825, new CardBin(528825, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(528920, new CardBin(528920, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(530853, new CardBin(530853, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(542259, new CardBin(542259, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(545124, new CardBin(545124, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(545148, new CardBin(545148, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(547985, new CardBin(547985, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(549998, new CardBin(549998, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(550449, new CardBin(550449, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(552207, new CardBin(552207, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(553090, new CardBin(553090, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.CREDIT));
		_list.put(606329, new CardBin(606329, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(676406, new CardBin(676406, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		_list.put(676578, new CardBin(676578, 32, BankEnum.TURKEKONOMIBANK, CardTypeEnum.DEBIT));
		// Block with second argument 46: 21 entries, keys 413252 through 589004. Six are DEBIT
		// (474853, 474854, 516840, 516841, 521942 and 589004) and the other 15 are CREDIT.
		_list.put(413252, new CardBin(413252, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(425669, new CardBin(425669, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(432071, new CardBin(432071, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(432072, new CardBin(432072, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(435508, new CardBin(435508, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(435509, new CardBin(435509, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(474853, new CardBin(474853, 46, BankEnum.AKBANK, CardTypeEnum.DEBIT));
		_list.put(474854, new CardBin(474854, 46, BankEnum.AKBANK, CardTypeEnum.DEBIT));
		_list.put(512754, new CardBin(512754, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(516840, new CardBin(516840, 46, BankEnum.AKBANK, CardTypeEnum.DEBIT));
		_list.put(516841, new CardBin(516841, 46, BankEnum.AKBANK, CardTypeEnum.DEBIT));
		_list.put(520932, new CardBin(520932, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(521807, new CardBin(521807, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(521942, new CardBin(521942, 46, BankEnum.AKBANK, CardTypeEnum.DEBIT));
		_list.put(524347, new CardBin(524347, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(552608, new CardBin(552608, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(552609, new CardBin(552609, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(553056, new CardBin(553056, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(557113, new CardBin(557113, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(557829, new CardBin(557829, 46, BankEnum.AKBANK, CardTypeEnum.CREDIT));
		_list.put(589004, new CardBin(589004, 46, BankEnum.AKBANK, CardTypeEnum.DEBIT));
		// Block with second argument 59: 21 entries, keys 403836 through 676832. It includes the
		// run 411156 to 411159, four consecutive CREDIT keys, each needing its own put because the
		// map matches exact keys only and does not cover ranges.
		_list.put(403836, new CardBin(403836, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(411156, new CardBin(411156, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(411157, new CardBin(411157, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(411158, new CardBin(411158, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(411159, new CardBin(411159, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(423833, new CardBin(423833, 59, BankEnum.SEKERBANK, CardTypeEnum.DEBIT));
		_list.put(433383, new CardBin(433383, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(433384, new CardBin(433384, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(459068, new CardBin(459068, 59, BankEnum.SEKERBANK, CardTypeEnum.DEBIT));
		_list.put(489401, new CardBin(489401, 59, BankEnum.SEKERBANK, CardTypeEnum.DEBIT));
		_list.put(494063, new CardBin(494063, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(494064, new CardBin(494064, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(521394, new CardBin(521394, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(521827, new CardBin(521827, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(525404, new CardBin(525404, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(530866, new CardBin(530866, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(539703, new CardBin(539703, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(547311, new CardBin(547311, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(549208, new CardBin(549208, 59, BankEnum.SEKERBANK, CardTypeEnum.CREDIT));
		_list.put(589713, new CardBin(589713, 59, BankEnum.SEKERBANK, CardTypeEnum.DEBIT));
		_list.put(676832, new CardBin(676832, 59, BankEnum.SEKERBANK, CardTypeEnum.DEBIT));
		// Block with second argument 62: 91 entries, keys 401738 through 676827, the largest block
		// in init. Types switch within close runs: 426886 to 426888 are CREDIT while 426889 is
		// DEBIT, and 517040 to 517042 and 517048 to 517049 are all DEBIT with no keys stored in
		// between.
		_list.put(401738, new CardBin(401738, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(403280, new CardBin(403280, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(403666, new CardBin(403666, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(404308, new CardBin(404308, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(405051, new CardBin(405051, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(405090, new CardBin(405090, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(409219, new CardBin(409219, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(410141, new CardBin(410141, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(413836, new CardBin(413836, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(420556, new CardBin(420556, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(420557, new CardBin(420557, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(426886, new CardBin(426886, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(426887, new CardBin(426887, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(426888, new CardBin(426888, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(426889, new CardBin(426889, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(427314, new CardBin(427314, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(427315, new CardBin(427315, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(428220, new CardBin(428220, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(428221, new CardBin(428221, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(432154, new CardBin(432154, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(448472, new CardBin(448472, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(461668, new CardBin(461668, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(462274, new CardBin(462274, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(467293, new CardBin(467293, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(467294, new CardBin(467294, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(467295, new CardBin(467295, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(474151, new CardBin(474151, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(482489, new CardBin(482489, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(482490, new CardBin(482490, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(482491, new CardBin(482491, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(486567, new CardBin(486567, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(487074, new CardBin(487074, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(487075, new CardBin(487075, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(489455, new CardBin(489455, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(489478, new CardBin(489478, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(490175, new CardBin(490175, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(492186, new CardBin(492186, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(492187, new CardBin(492187, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(492193, new CardBin(492193, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(493845, new CardBin(493845, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(514915, new CardBin(514915, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(516943, new CardBin(516943, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(516961, new CardBin(516961, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(517040, new CardBin(517040, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(517041, new CardBin(517041, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(517042, new CardBin(517042, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(517048, new CardBin(517048, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(517049, new CardBin(517049, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(520097, new CardBin(520097, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(520922, new CardBin(520922, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(520940, new CardBin(520940, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(520988, new CardBin(520988, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(521368, new CardBin(521368, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(521824, new CardBin(521824, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(521825, new CardBin(521825, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(521832, new CardBin(521832, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(522204, new CardBin(522204, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(524659, new CardBin(524659, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(526955, new CardBin(526955, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(528939, new CardBin(528939, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(528956, new CardBin(528956, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(533169, new CardBin(533169, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(534261, new CardBin(534261, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540036, new CardBin(540036, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540037, new CardBin(540037, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540118, new CardBin(540118, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540226, new CardBin(540226, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540227, new CardBin(540227, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540669, new CardBin(540669, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(540709, new CardBin(540709, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(541865, new CardBin(541865, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(542030, new CardBin(542030, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(543738, new CardBin(543738, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(544078, new CardBin(544078, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(545102, new CardBin(545102, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(546001, new CardBin(546001, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(547302, new CardBin(547302, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(548935, new CardBin(548935, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(552095, new CardBin(552095, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(553130, new CardBin(553130, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(554796, new CardBin(554796, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(554960, new CardBin(554960, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(557023, new CardBin(557023, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(557945, new CardBin(557945, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(558699, new CardBin(558699, 62, BankEnum.GARANTI, CardTypeEnum.CREDIT));
		_list.put(589318, new CardBin(589318, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(670606, new CardBin(670606, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(676255, new CardBin(676255, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(676283, new CardBin(676283, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(676651, new CardBin(676651, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		_list.put(676827, new CardBin(676827, 62, BankEnum.GARANTI, CardTypeEnum.DEBIT));
		// Block with second argument 67: 36 entries, keys 401622 through 676166, mixing DEBIT and
		// CREDIT. Consecutive keys 540061 to 540063 are each CREDIT and stored separately, because
		// lookups match one exact key.
		_list.put(401622, new CardBin(401622, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(404809, new CardBin(404809, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(413382, new CardBin(413382, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(414392, new CardBin(414392, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(420342, new CardBin(420342, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(442106, new CardBin(442106, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(446212, new CardBin(446212, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(450634, new CardBin(450634, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(455359, new CardBin(455359, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(476625, new CardBin(476625, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(476626, new CardBin(476626, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(479794, new CardBin(479794, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(479795, new CardBin(479795, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(490983, new CardBin(490983, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(491205, new CardBin(491205, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(491206, new CardBin(491206, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(492128, new CardBin(492128, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(492130, new CardBin(492130, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(492131, new CardBin(492131, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(494314, new CardBin(494314, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(510054, new CardBin(510054, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(525864, new CardBin(525864, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(533913, new CardBin(533913, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(537833, new CardBin(537833, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(540061, new CardBin(540061, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(540062, new CardBin(540062, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(540063, new CardBin(540063, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(540122, new CardBin(540122, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(540129, new CardBin(540129, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(542117, new CardBin(542117, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(545103, new CardBin(545103, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(552645, new CardBin(552645, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(552659, new CardBin(552659, 67, BankEnum.YAPIKREDI, CardTypeEnum.CREDIT));
		_list.put(603797, new CardBin(603797, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(639004, new CardBin(639004, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		_list.put(676166, new CardBin(676166, 67, BankEnum.YAPIKREDI, CardTypeEnum.DEBIT));
		// Block with second argument 92: 18 entries, keys 426391 through 555087. Only 508129 is
		// DEBIT, and the other 17 are CREDIT.
		_list.put(426391, new CardBin(426391, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(426392, new CardBin(426392, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(437897, new CardBin(437897, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(450050, new CardBin(450050, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(450051, new CardBin(450051, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(471509, new CardBin(471509, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(508129, new CardBin(508129, 92, BankEnum.CITIBANK, CardTypeEnum.DEBIT));
		_list.put(521376, new CardBin(521376, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(530597, new CardBin(530597, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(531245, new CardBin(531245, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(544127, new CardBin(544127, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(544445, new CardBin(544445, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(544460, new CardBin(544460, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(547161, new CardBin(547161, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(547712, new CardBin(547712, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(549220, new CardBin(549220, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(553493, new CardBin(553493, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		_list.put(555087, new CardBin(555087, 92, BankEnum.CITIBANK, CardTypeEnum.CREDIT));
		// Block with second argument 96: five entries. 518599, 529939 and 552098 are CREDIT, and
		// 589288 and 677522 are DEBIT.
		_list.put(518599, new CardBin(518599, 96, BankEnum.TURKISHBANK, CardTypeEnum.CREDIT));
		_list.put(529939, new CardBin(529939, 96, BankEnum.TURKISHBANK, CardTypeEnum.CREDIT));
		_list.put(552098, new CardBin(552098, 96, BankEnum.TURKISHBANK, CardTypeEnum.CREDIT));
		_list.put(589288, new CardBin(589288, 96, BankEnum.TURKISHBANK, CardTypeEnum.DEBIT));
		_list.put(677522, new CardBin(677522, 96, BankEnum.TURKISHBANK, CardTypeEnum.DEBIT));
		// Block with second argument 99: 32 entries, keys 400684 through 676402. 490805 to 490807
		// are CREDIT while the next key, 490808, is DEBIT, so a lookup that is off by one in the
		// last digit can return a different card type.
		_list.put(400684, new CardBin(400684, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(408579, new CardBin(408579, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(414070, new CardBin(414070, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(420322, new CardBin(420322, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(420323, new CardBin(420323, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(420324, new CardBin(420324, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(455571, new CardBin(455571, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(474823, new CardBin(474823, 99, BankEnum.INGBANK, CardTypeEnum.DEBIT));
		_list.put(480296, new CardBin(480296, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(490805, new CardBin(490805, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(490806, new CardBin(490806, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(490807, new CardBin(490807, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(490808, new CardBin(490808, 99, BankEnum.INGBANK, CardTypeEnum.DEBIT));
		_list.put(510151, new CardBin(510151, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(515755, new CardBin(515755, 99, BankEnum.INGBANK, CardTypeEnum.DEBIT));
		_list.put(515895, new CardBin(515895, 99, BankEnum.INGBANK, CardTypeEnum.DEBIT));
		_list.put(526973, new CardBin(526973, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(526975, new CardBin(526975, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(532443, new CardBin(532443, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(540024, new CardBin(540024, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(540025, new CardBin(540025, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(542029, new CardBin(542029, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(542605, new CardBin(542605, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(542965, new CardBin(542965, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(542967, new CardBin(542967, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(547765, new CardBin(547765, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(548819, new CardBin(548819, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(550074, new CardBin(550074, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(554297, new CardBin(554297, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(554570, new CardBin(554570, 99, BankEnum.INGBANK, CardTypeEnum.CREDIT));
		_list.put(603322, new CardBin(603322, 99, BankEnum.INGBANK, CardTypeEnum.DEBIT));
		_list.put(676402, new CardBin(676402, 99, BankEnum.INGBANK, CardTypeEnum.DEBIT));
		// Block with second argument 103: four entries, three CREDIT keys followed by 603343 as
		// DEBIT.
		_list.put(518679, new CardBin(518679, 103, BankEnum.FIBABANKA, CardTypeEnum.CREDIT));
		_list.put(534913, new CardBin(534913, 103, BankEnum.FIBABANKA, CardTypeEnum.CREDIT));
		_list.put(543624, new CardBin(543624, 103, BankEnum.FIBABANKA, CardTypeEnum.CREDIT));
		_list.put(603343, new CardBin(603343, 103, BankEnum.FIBABANKA, CardTypeEnum.DEBIT));
		// Block with second argument 108: two entries, 603005 and 676429, both DEBIT.
		_list.put(603005, new CardBin(603005, 108, BankEnum.TURKLANDBANK, CardTypeEnum.DEBIT));
		_list.put(676429, new CardBin(676429, 108, BankEnum.TURKLANDBANK, CardTypeEnum.DEBIT));
		// Block with second argument 109: 11 entries, keys 413729 through 589416. Only 445988 and
		// 589416 are DEBIT.
		_list.put(413729, new CardBin(413729, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(413972, new CardBin(413972, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(445988, new CardBin(445988, 109, BankEnum.TEKSTILBANK, CardTypeEnum.DEBIT));
		_list.put(456057, new CardBin(456057, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(456059, new CardBin(456059, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(514025, new CardBin(514025, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(521875, new CardBin(521875, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(545769, new CardBin(545769, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(545770, new CardBin(545770, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(558634, new CardBin(558634, 109, BankEnum.TEKSTILBANK, CardTypeEnum.CREDIT));
		_list.put(589416, new CardBin(589416, 109, BankEnum.TEKSTILBANK, CardTypeEnum.DEBIT));
		// Block with second argument 111: 41 entries, keys 402277 through 677238. 499850 to 499852
		// are CREDIT and 499853 is DEBIT, so each of the four neighbouring keys is stored on its
		// own.
		_list.put(402277, new CardBin(402277, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(402278, new CardBin(402278, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(402563, new CardBin(402563, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(403082, new CardBin(403082, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(406386, new CardBin(406386, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(409364, new CardBin(409364, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(410147, new CardBin(410147, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(413583, new CardBin(413583, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(414388, new CardBin(414388, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(415565, new CardBin(415565, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(415956, new CardBin(415956, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(420092, new CardBin(420092, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(422376, new CardBin(422376, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(423277, new CardBin(423277, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(423398, new CardBin(423398, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(427311, new CardBin(427311, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(431379, new CardBin(431379, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(435653, new CardBin(435653, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(441007, new CardBin(441007, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(442395, new CardBin(442395, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(444029, new CardBin(444029, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(498749, new CardBin(498749, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(499850, new CardBin(499850, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(499851, new CardBin(499851, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(499852, new CardBin(499852, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(499853, new CardBin(499853, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(516835, new CardBin(516835, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(519324, new CardBin(519324, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(521022, new CardBin(521022, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(521836, new CardBin(521836, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(529572, new CardBin(529572, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(530818, new CardBin(530818, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(531157, new CardBin(531157, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(542404, new CardBin(542404, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(545120, new CardBin(545120, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(545616, new CardBin(545616, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(545847, new CardBin(545847, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(547567, new CardBin(547567, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(547800, new CardBin(547800, 111, BankEnum.FINANSBANK, CardTypeEnum.CREDIT));
		_list.put(601050, new CardBin(601050, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		_list.put(677238, new CardBin(677238, 111, BankEnum.FINANSBANK, CardTypeEnum.DEBIT));
		// Block with second argument 123: 31 entries, keys 405903 through 677193. Within the short
		// run 405917 to 405919, the first two are CREDIT and the last is DEBIT.
		_list.put(405903, new CardBin(405903, 123, BankEnum.HSBCBANKASI, CardTypeEnum.DEBIT));
		_list.put(405913, new CardBin(405913, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(405917, new CardBin(405917, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(405918, new CardBin(405918, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(405919, new CardBin(405919, 123, BankEnum.HSBCBANKASI, CardTypeEnum.DEBIT));
		_list.put(408969, new CardBin(408969, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(409071, new CardBin(409071, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(422629, new CardBin(422629, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(424909, new CardBin(424909, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(428240, new CardBin(428240, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(496019, new CardBin(496019, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(510005, new CardBin(510005, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(512651, new CardBin(512651, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(519399, new CardBin(519399, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(521045, new CardBin(521045, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(522054, new CardBin(522054, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(525413, new CardBin(525413, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(525795, new CardBin(525795, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(540643, new CardBin(540643, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(542254, new CardBin(542254, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(545183, new CardBin(545183, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(550472, new CardBin(550472, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(550473, new CardBin(550473, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(552143, new CardBin(552143, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(556030, new CardBin(556030, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(556031, new CardBin(556031, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(556033, new CardBin(556033, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(556034, new CardBin(556034, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(556665, new CardBin(556665, 123, BankEnum.HSBCBANKASI, CardTypeEnum.CREDIT));
		_list.put(676401, new CardBin(676401, 123, BankEnum.HSBCBANKASI, CardTypeEnum.DEBIT));
		_list.put(677193, new CardBin(677193, 123, BankEnum.HSBCBANKASI, CardTypeEnum.DEBIT));
		// Block with second argument 124: 11 entries. 466280 to 466283 are CREDIT, 466284 is
		// DEBIT, and the last two keys, 627768 and 670670, are DEBIT.
		_list.put(466280, new CardBin(466280, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(466281, new CardBin(466281, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(466282, new CardBin(466282, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(466283, new CardBin(466283, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(466284, new CardBin(466284, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.DEBIT));
		_list.put(516458, new CardBin(516458, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(522221, new CardBin(522221, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(544836, new CardBin(544836, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(558485, new CardBin(558485, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.CREDIT));
		_list.put(627768, new CardBin(627768, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.DEBIT));
		_list.put(670670, new CardBin(670670, 124, BankEnum.ALTERNATIFBANK, CardTypeEnum.DEBIT));
		// Block with second argument 125: eight entries. 414941 and 589298 are DEBIT, and the six
		// consecutive keys 498516 to 498521 between them are CREDIT.
		_list.put(414941, new CardBin(414941, 125, BankEnum.BURGANBANK, CardTypeEnum.DEBIT));
		_list.put(498516, new CardBin(498516, 125, BankEnum.BURGANBANK, CardTypeEnum.CREDIT));
		_list.put(498517, new CardBin(498517, 125, BankEnum.BURGANBANK, CardTypeEnum.CREDIT));
		_list.put(498518, new CardBin(498518, 125, BankEnum.BURGANBANK, CardTypeEnum.CREDIT));
		_list.put(498519, new CardBin(498519, 125, BankEnum.BURGANBANK, CardTypeEnum.CREDIT));
		_list.put(498520, new CardBin(498520, 125, BankEnum.BURGANBANK, CardTypeEnum.CREDIT));
		_list.put(498521, new CardBin(498521, 125, BankEnum.BURGANBANK, CardTypeEnum.CREDIT));
		_list.put(589298, new CardBin(589298, 125, BankEnum.BURGANBANK, CardTypeEnum.DEBIT));
		// Block with second argument 134: 51 entries, keys 403134 through 677047. In 460345 to
		// 460347, only the middle key is DEBIT, which shows again that a card type cannot be
		// inferred from a neighbouring key.
		_list.put(403134, new CardBin(403134, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(404990, new CardBin(404990, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(408625, new CardBin(408625, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(409070, new CardBin(409070, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(411924, new CardBin(411924, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(423667, new CardBin(423667, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(424360, new CardBin(424360, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(424361, new CardBin(424361, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(441139, new CardBin(441139, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(460345, new CardBin(460345, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(460346, new CardBin(460346, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(460347, new CardBin(460347, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(462276, new CardBin(462276, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(465574, new CardBin(465574, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(472914, new CardBin(472914, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(476662, new CardBin(476662, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(483747, new CardBin(483747, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(489456, new CardBin(489456, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(489457, new CardBin(489457, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(489458, new CardBin(489458, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(510063, new CardBin(510063, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(510118, new CardBin(510118, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(510119, new CardBin(510119, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(512017, new CardBin(512017, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(512117, new CardBin(512117, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(512446, new CardBin(512446, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(514924, new CardBin(514924, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(515865, new CardBin(515865, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(516731, new CardBin(516731, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(516740, new CardBin(516740, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(517047, new CardBin(517047, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(520019, new CardBin(520019, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(520303, new CardBin(520303, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(520909, new CardBin(520909, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(539605, new CardBin(539605, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(543358, new CardBin(543358, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(543400, new CardBin(543400, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(543427, new CardBin(543427, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(546764, new CardBin(546764, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(549938, new CardBin(549938, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(552679, new CardBin(552679, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(554483, new CardBin(554483, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(554566, new CardBin(554566, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(558443, new CardBin(558443, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(558446, new CardBin(558446, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(558448, new CardBin(558448, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(558460, new CardBin(558460, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(558514, new CardBin(558514, 134, BankEnum.DENIZBANK, CardTypeEnum.CREDIT));
		_list.put(601912, new CardBin(601912, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(670610, new CardBin(670610, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		_list.put(677047, new CardBin(677047, 134, BankEnum.DENIZBANK, CardTypeEnum.DEBIT));
		// Block with second argument 135: 11 entries. 425846 to 425848 are CREDIT and 425849 is
		// DEBIT.
		_list.put(425846, new CardBin(425846, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(425847, new CardBin(425847, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(425848, new CardBin(425848, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(425849, new CardBin(425849, 135, BankEnum.ANADOLUBANK, CardTypeEnum.DEBIT));
		_list.put(441341, new CardBin(441341, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(522240, new CardBin(522240, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(522241, new CardBin(522241, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(554301, new CardBin(554301, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(558593, new CardBin(558593, 135, BankEnum.ANADOLUBANK, CardTypeEnum.CREDIT));
		_list.put(603072, new CardBin(603072, 135, BankEnum.ANADOLUBANK, CardTypeEnum.DEBIT));
		_list.put(676460, new CardBin(676460, 135, BankEnum.ANADOLUBANK, CardTypeEnum.DEBIT));
		// Block with second argument 146: nine entries. The first key, 516944, and the last key,
		// 670868, are DEBIT, and the seven keys between them are CREDIT.
		_list.put(516944, new CardBin(516944, 146, BankEnum.ODEABANK, CardTypeEnum.DEBIT));
		_list.put(519261, new CardBin(519261, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(522347, new CardBin(522347, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(522356, new CardBin(522356, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(522362, new CardBin(522362, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(524677, new CardBin(524677, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(526952, new CardBin(526952, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(527369, new CardBin(527369, 146, BankEnum.ODEABANK, CardTypeEnum.CREDIT));
		_list.put(670868, new CardBin(670868, 146, BankEnum.ODEABANK, CardTypeEnum.DEBIT));
		// Block with second argument 203: nine entries. 417715 is CREDIT and the next key, 417716,
		// is DEBIT. The last two keys, 627510 and 677397, are also DEBIT.
		_list.put(417715, new CardBin(417715, 203, BankEnum.ALBARAKA, CardTypeEnum.CREDIT));
		_list.put(417716, new CardBin(417716, 203, BankEnum.ALBARAKA, CardTypeEnum.DEBIT));
		_list.put(432284, new CardBin(432284, 203, BankEnum.ALBARAKA, CardTypeEnum.CREDIT));
		_list.put(432285, new CardBin(432285, 203, BankEnum.ALBARAKA, CardTypeEnum.CREDIT));
		_list.put(534264, new CardBin(534264, 203, BankEnum.ALBARAKA, CardTypeEnum.CREDIT));
		_list.put(547234, new CardBin(547234, 203, BankEnum.ALBARAKA, CardTypeEnum.CREDIT));
		_list.put(548232, new CardBin(548232, 203, BankEnum.ALBARAKA, CardTypeEnum.CREDIT));
		_list.put(627510, new CardBin(627510, 203, BankEnum.ALBARAKA, CardTypeEnum.DEBIT));
		_list.put(677397, new CardBin(677397, 203, BankEnum.ALBARAKA, CardTypeEnum.DEBIT));
		// Block with second argument 205: 16 entries, keys 402589 through 677055. Within 402589 to
		// 402592, only 402591 is DEBIT.
		_list.put(402589, new CardBin(402589, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(402590, new CardBin(402590, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(402591, new CardBin(402591, 205, BankEnum.KUVEYTTURK, CardTypeEnum.DEBIT));
		_list.put(402592, new CardBin(402592, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(403360, new CardBin(403360, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(403810, new CardBin(403810, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(410555, new CardBin(410555, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(410556, new CardBin(410556, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(431024, new CardBin(431024, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(511660, new CardBin(511660, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(512595, new CardBin(512595, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(518896, new CardBin(518896, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(520180, new CardBin(520180, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(525312, new CardBin(525312, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(547564, new CardBin(547564, 205, BankEnum.KUVEYTTURK, CardTypeEnum.CREDIT));
		_list.put(677055, new CardBin(677055, 205, BankEnum.KUVEYTTURK, CardTypeEnum.DEBIT));
		// Block with second argument 206: 14 entries. 435627 and 435628 are CREDIT and 435629 is
		// DEBIT. The last three keys, 606043, 627161 and 677451, are DEBIT.
		_list.put(404952, new CardBin(404952, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(411685, new CardBin(411685, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(428462, new CardBin(428462, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(435627, new CardBin(435627, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(435628, new CardBin(435628, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(435629, new CardBin(435629, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.DEBIT));
		_list.put(512360, new CardBin(512360, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(521848, new CardBin(521848, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(537719, new CardBin(537719, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(549294, new CardBin(549294, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(552610, new CardBin(552610, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.CREDIT));
		_list.put(606043, new CardBin(606043, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.DEBIT));
		_list.put(627161, new CardBin(627161, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.DEBIT));
		_list.put(677451, new CardBin(677451, 206, BankEnum.TURKIYEFINANS, CardTypeEnum.DEBIT));
		// Block with second argument 208: 18 entries, keys 402275 through 677131, mixing DEBIT and
		// CREDIT.
		_list.put(402275, new CardBin(402275, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(402276, new CardBin(402276, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(402280, new CardBin(402280, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(407112, new CardBin(407112, 208, BankEnum.BANKASYA, CardTypeEnum.DEBIT));
		_list.put(407381, new CardBin(407381, 208, BankEnum.BANKASYA, CardTypeEnum.DEBIT));
		_list.put(416987, new CardBin(416987, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(441033, new CardBin(441033, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(477206, new CardBin(477206, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(515849, new CardBin(515849, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(524384, new CardBin(524384, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(527585, new CardBin(527585, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(529462, new CardBin(529462, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(531334, new CardBin(531334, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(533149, new CardBin(533149, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(547799, new CardBin(547799, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(552529, new CardBin(552529, 208, BankEnum.BANKASYA, CardTypeEnum.CREDIT));
		_list.put(627462, new CardBin(627462, 208, BankEnum.BANKASYA, CardTypeEnum.DEBIT));
		_list.put(677131, new CardBin(677131, 208, BankEnum.BANKASYA, CardTypeEnum.DEBIT));
		// Block with second argument 64, placed after blocks with larger second arguments. Its
		// first 15 puts are not in ascending key order (450803, then 454360 down to 454358, and so
		// on). This has no effect on lookups, because HashMap places entries by hash, not by
		// insertion order.
		_list.put(450803, new CardBin(450803, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454360, new CardBin(454360, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454359, new CardBin(454359, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454358, new CardBin(454358, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(540667, new CardBin(540667, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(540668, new CardBin(540668, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(543771, new CardBin(543771, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(552096, new CardBin(552096, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(510152, new CardBin(510152, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418342, new CardBin(418342, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418343, new CardBin(418343, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418344, new CardBin(418344, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418345, new CardBin(418345, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454314, new CardBin(454314, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
		_list.put(589283, new CardBin(589283, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));		
		// The 21 puts from here to the end of init still use 64. Fifteen of them repeat keys
		// already written earlier in this block, with the same four arguments. put replaces the
		// value for an existing key, so each repeat swaps in a new CardBin built from the same
		// arguments and the map gains no entry. After init, a lookup of 418342 returns the object
		// created by this second put, not the first one.
		_list.put(418342, new CardBin(418342, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418343, new CardBin(418343, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418344, new CardBin(418344, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(418345, new CardBin(418345, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		// 441075 to 441077 are the first keys in this run of puts that were not written before.
		// All three are DEBIT and each adds a new entry to the map.
		_list.put(441075, new CardBin(441075, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
		_list.put(441076, new CardBin(441076, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
		_list.put(441077, new CardBin(441077, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
		// This put and the repeats that follow replace existing entries with records holding the
		// same bank, second value and type. Reordering or removing one of a repeated pair would
		// leave lookups returning the same values.
		_list.put(450803, new CardBin(450803, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454314, new CardBin(454314, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
		// 454318 is new to the map, and it is CREDIT. The keys written around it are repeats of
		// earlier puts in this block.
		_list.put(454318, new CardBin(454318, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454358, new CardBin(454358, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454359, new CardBin(454359, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(454360, new CardBin(454360, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(510152, new CardBin(510152, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(540667, new CardBin(540667, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(540668, new CardBin(540668, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(543771, new CardBin(543771, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(552096, new CardBin(552096, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		// 553058 is new. With 441075 to 441077, 454318 and 603125 below, it is one of the six keys
		// this second run adds, giving the block with 64 a total of 21 distinct keys.
		_list.put(553058, new CardBin(553058, 64, BankEnum.ISBANK, CardTypeEnum.CREDIT));
		_list.put(589283, new CardBin(589283, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
		// Last put of init. After it, the map holds every key written above, and for any key
		// written more than once it holds the object from the latest put. Nothing else is set up,
		// so lookups can start as soon as init returns.
		_list.put(603125, new CardBin(603125, 64, BankEnum.ISBANK, CardTypeEnum.DEBIT));
	}

}
