/*
 * Holds the app's shared state as static members: screen codes, key strings, English and Thai
 * label pairs, and per-country name, flag image and filter tables keyed by numeric id strings.
 * setSettingData builds the image and check tables and a fresh activity list, and setLeagueLang
 * fills the name table for one language. The open* methods bind SharedPreferences files and load
 * saved values, which the matching set* methods later change and commit. openPreference must
 * follow setSettingData because it walks the keys that method registers, and each set* writer
 * needs its open* reader to have run first so its preferences handle is not null. The two
 * getSortCountry* methods give fixed display orders over the same ids.
 */
package com.calleto.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.calleto.act.R;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Declared abstract and holding only static members, so it is never instantiated and every caller
 * reads and writes one shared copy of each table and flag.
 */
public abstract class Resources {

	/**
	 * Screen codes, 101 to 106 for the top-level pages and 107 to 111 for their IN_ counterparts;
	 * no two share a value, so a single int can tell any of them apart.
	 */
	public static final int LIVE_PAGE = 101;
	public static final int SCHEDULE_PAGE = 102;
	public static final int RESULT_TOTAL_PAGE = 103;
	public static final int RESULT_PAGE = 104;
	public static final int TABLE_PAGE = 105;
	public static final int SETTING_PAGE = 106;
	public static final int IN_LIVE_PAGE = 107;
	public static final int IN_SCHEDULE_PAGE = 108;
	public static final int IN_RESULT_PAGE = 109;
	public static final int IN_TABLE_PAGE = 110;
	public static final int IN_SETTING_PAGE = 111;
	
	/**
	 * Handles to the three private preference files opened by openPreference, openRefreshRate and
	 * openLanguage. Each stays null until its open method runs, and the writers setPreference,
	 * setRefreshRate and setLanguage dereference them without a check.
	 */
	public static SharedPreferences countryFilter;
	public static SharedPreferences refreshRate;
	public static SharedPreferences language;
	
	/**
	 * Maps a country id to the drawable resource for its flag. setSettingData fills it with 67
	 * ids, and some ids share an image: INTER_ID and INTER_YOUTH_ID both map to inter2x, and
	 * GERMAN_AMATURE_ID reuses german2x. Final fixes only the reference; the contents stay
	 * mutable.
	 */
	public static final Hashtable<String, Integer> mCountryImg = new Hashtable<String, Integer>();
	/**
	 * Maps a country id to its filter state, true when selected. setSettingData sets every entry
	 * to true, openPreference then overwrites entries that have a saved value, and setPreference
	 * changes one entry and saves it.
	 */
	public static final Hashtable<String, Boolean> mCountryCheck = new Hashtable<String, Boolean>();
	/**
	 * Maps a country id to its display name in the current language. setLeagueLang clears it and
	 * refills all 67 ids with either the English or the Thai constant.
	 */
	public static final Hashtable<String, String> mCountryName = new Hashtable<String, String>();
	
	/**
	 * Per-league flags and texts keyed by league id, written one entry at a time through
	 * addLiveFilter and addLeagueText. Unlike the country tables these are not final and start
	 * empty.
	 */
	public static Hashtable<String, Boolean> mLiveFilter = new Hashtable<String, Boolean>();
	public static Hashtable<String, String> mLeagueName = new Hashtable<String, String>();
	
	/**
	 * refreshIndex is the saved index, 0 to 4, and refresh is the value it maps to. The defaults 0
	 * and 5 match the index-0 case in openRefreshRate.
	 */
	public static int refreshIndex = 0;
	public static int refresh = 5;
	/**
	 * langIndex mirrors isEN: 0 when English, 1 otherwise.
	 */
	public static int langIndex = 0;
	/**
	 * Named boolean values for the two languages: passing EN (true) to setLeagueLang or
	 * setLanguage selects English, and TH (false) selects Thai.
	 */
	public static boolean TH = false;
	public static boolean EN = true;
	
	/**
	 * Current language flag, true for English. openLanguage loads it with true as the default, and
	 * setLanguage changes and saves it.
	 */
	public static boolean isEN = true;
	
	public static boolean isFilter = false;
	
	public static boolean isToday = true;
	
	public static boolean resultComplete = false;
	
	/**
	 * View lists parked through the setTemp* methods. The getters return the same Vector instance
	 * that was stored, not a copy, and return null until the matching setter has run.
	 */
	private static Vector<View> mTempLiveElement;
	private static Vector<View> mTempScheduleTotalElement;
	private static Vector<View> mTempResultTotalElement;
	private static Vector<View> mTempTableTotalElement;
	
	/**
	 * Activities registered by addActivityStack so that clearActivityStack can finish them all at
	 * once. setSettingData replaces it with a new empty Vector, and addActivityStack creates one
	 * if it is still null.
	 */
	private static Vector<Activity> mStackActivity;
	
	/**
	 * File names passed to getSharedPreferences. The refresh key below is the int entry inside the
	 * refresh-rate file.
	 */
	public static final String AIS_SOCCERLIVE_COUNTRY_FILTER = "aissoccerlivecountryfilter";
	public static final String AIS_SOCCERLIVE_REFRESH_RATE = "aissoccerliverefreshrate";
	public static final String AIS_SOCCERLIVE_REFRESH_KEY = "aissoccerliverefreshkey";
	public static final String AIS_SOCCERLIVE_LANGUAGE = "aissoccerlivelanguage";
	
	/**
	 * Boolean entry in the language file that stores the English flag; it is private because only
	 * openLanguage and setLanguage read or write it.
	 */
	private static final String LANGUAGE_EN_TH = "langenth";
	
	/**
	 * Shared key strings for values passed between screens; the writer and the reader must use the
	 * same constant for a value to be found.
	 */
	public static final String EXTRA_LEAGUE_COUNTRY_ID = "_extraleaguecountryid";
	public static final String EXTRA_MATCH_ID = "_extramatchid";
	public static final String EXTRA_LEAGUE_ID = "_extraleagueid";
	public static final String EXTRA_HOME_NAME = "_extrahomename";
	public static final String EXTRA_AWAY_NAME = "_extraawayname";
	public static final String EXTRA_FROM_PAGE = "_extrafrompage";
	
	/**
	 * Label for the language setting. Its Thai counterpart is LANGUAGE_TH further down, not
	 * LANGUAGE_EN_TH, which is a preference key.
	 */
	public static final String LANGUAGE_EN = "Language";
		
	/**
	 * Each country is a triple: English name, Thai name in Unicode escapes, and an id string. The
	 * id is the key for all three country tables and both sort arrays, so it must stay unique. The
	 * names reach mCountryName only through setLeagueLang.
	 */
	public static final String SINGAPORE = "Singapore";
	public static final String SINGAPORE_TH = "\u0E2A\u0E34\u0E07\u0E04\u0E42\u0E1B\u0E23\u0E4C";
	public static final String SINGAPORE_ID = "121";

	public static final String VIETNAM = "Vietnam";
	public static final String VIETNAM_TH = "\u0E40\u0E27\u0E35\u0E22\u0E14\u0E19\u0E32\u0E21";
	public static final String VIETNAM_ID = "116";
	
	public static final String AUSTRIA = "Austria";
	public static final String AUSTRIA_TH = "\u0E2D\u0E2D\u0E2A\u0E40\u0E15\u0E23\u0E35\u0E22";
	public static final String AUSTRIA_ID = "52";
	
	public static final String CZECH = "Czech";
	public static final String CZECH_TH = "\u0E40\u0E0A\u0E47\u0E04";
	public static final String CZECH_ID = "7";
	
	public static final String DENMARK = "Denmark";
	public static final String DENMARK_TH = "\u0E40\u0E14\u0E19\u0E21\u0E32\u0E23\u0E4C\u0E01";
	public static final String DENMARK_ID = "8";
			
	public static final String ENGLAND = "England";
	public static final String ENGLAND_TH = "\u0E2D\u0E31\u0E07\u0E01\u0E24\u0E29";
	public static final String ENGLAND_ID = "66";
	
	public static final String SPAIN = "Spain";
	public static final String SPAIN_TH = "\u0E2a\u0E40\u0E1b\u0E19";
	public static final String SPAIN_ID = "19";
	
	public static final String ITALY = "Italy";
	public static final String ITALY_TH = "\u0E2D\u0E34\u0E15\u0E32\u0E25\u0E35";
	public static final String ITALY_ID = "15";
	
	public static final String GERMANY = "Germany";
	public static final String GERMANY_TH = "\u0E40\u0E22\u0E2D\u0E23\u0E21\u0E19\u0E35";
	public static final String GERMANY_ID = "10";
	
	public static final String FRANCE = "France";
	public static final String FRANCE_TH = "\u0E1D\u0E23\u0E31\u0E48\u0E07\u0E40\u0E28\u0E29";
	public static final String FRANCE_ID = "60";
	
	public static final String SCOTLAND = "Scotland";
	public static final String SCOTLAND_TH = "\u0E2a\u0E01\u0E2d\u0E15\u0E41\u0E25\u0E19\u0E14\u0E4c";
	public static final String SCOTLAND_ID = "63";
	
	public static final String BELGIUM = "Belgium";
	public static final String BELGIUM_TH = "\u0E40\u0E1A\u0E25\u0E40\u0E22\u0E35\u0E48\u0E22\u0E21";
	public static final String BELGIUM_ID = "4";
	
	public static final String HOLLAND = "Holland";
	public static final String HOLLAND_TH = "\u0E2E\u0E2D\u0E25\u0E41\u0E25\u0E19\u0E14\u0E4C";
	public static final String HOLLAND_ID = "68";
	
	public static final String PORTUGAL = "Portugal";
	public static final String PORTUGAL_TH = "\u0E42\u0E1B\u0E23\u0E15\u0E38\u0E40\u0E01\u0E2a";
	public static final String PORTUGAL_ID = "65";
		
	public static final String TURKEY = "Turkey";
	public static final String TURKEY_TH = "\u0E15\u0E38\u0E23\u0E01\u0E35";
	public static final String TURKEY_ID = "54";
	
	public static final String NORWAY = "Norway";
	public static final String NORWAY_TH = "\u0E19\u0E2D\u0E23\u0E4C\u0E40\u0E27\u0E22\u0E4C";
	public static final String NORWAY_ID = "16";
	
	public static final String GREECE = "Greece";
	public static final String GREECE_TH = "\u0E01\u0E23\u0E35\u0E0B";
	public static final String GREECE_ID = "11";
	
	public static final String JAPAN = "Japan";
	public static final String JAPAN_TH = "\u0E0D\u0E35\u0E48\u0E1B\u0E38\u0E48\u0E19";
	public static final String JAPAN_ID = "42";
	
	public static final String FINLAND = "Finland";
	public static final String FINLAND_TH = "\u0E1F\u0E34\u0E19\u0E41\u0E25\u0E19\u0E14\u0E4C";
	public static final String FINLAND_ID = "9";
	
	public static final String BRAZIL = "Brazil";
	public static final String BRAZIL_TH = "\u0E1A\u0E23\u0E32\u0E0B\u0E34\u0E25";
	public static final String BRAZIL_ID = "5";
	
	public static final String IRELAND = "Ireland";
	public static final String IRELAND_TH = "\u0E44\u0E2D\u0E23\u0E4C\u0E41\u0E25\u0E19\u0E14\u0E4C";
	public static final String IRELAND_ID = "14";
	
	public static final String ICELAND = "Iceland";
	public static final String ICELAND_TH = "\u0E44\u0E2D\u0E0B\u0E4C\u0E41\u0E25\u0E19\u0E14\u0E4C";
	public static final String ICELAND_ID = "41";
	
	public static final String RUSSIA = "Russia";
	public static final String RUSSIA_TH = "\u0E23\u0E31\u0E0B\u0E40\u0E0B\u0E35\u0E22";
	public static final String RUSSIA_ID = "37";
	
	public static final String MEXICO = "Mexico";
	public static final String MEXICO_TH = "\u0E40\u0E21\u0E47\u0E01\u0E0B\u0E34\u0E42\u0E01";
	public static final String MEXICO_ID = "62";
	
	public static final String SWISS = "Switzerland";
	public static final String SWISS_TH = "\u0E2A\u0E27\u0E34\u0E2A";
	public static final String SWISS_ID = "21";
	
	public static final String SWEDEN = "Sweden";
	public static final String SWEDEN_TH = "\u0E2A\u0E27\u0E35\u0E40\u0E14\u0E19";
	public static final String SWEDEN_ID = "20";
	
	public static final String USA = "Usa";
	public static final String USA_TH = "\u0E2a\u0E2b\u0E23\u0E31\u0E10\u0E2d\u0E40\u0E21\u0E23\u0E34\u0E01\u0E32";
	public static final String USA_ID = "23";
	
	public static final String SOUTH_KOREA = "South Korea";
	public static final String SOUTH_KOREA_TH = "\u0E40\u0E01\u0E32\u0E2B\u0E25\u0E35\u0E43\u0E15\u0E49";
	public static final String SOUTH_KOREA_ID = "119";
	
	public static final String AUSTRALIA = "Australia";
	public static final String AUSTRALIA_TH = "\u0E2D\u0E2D\u0E2A\u0E40\u0E15\u0E23\u0E40\u0E25\u0E35\u0E22";
	public static final String AUSTRALIA_ID = "56";
	
	public static final String ARGENTINA = "Argentina";
	public static final String ARGENTINA_TH = "\u0E2D\u0E32\u0E23\u0E4C\u0E40\u0E08\u0E19\u0E15\u0E34\u0E19\u0E48\u0E32";
	public static final String ARGENTINA_ID = "3";
	
	public static final String WALES = "Wales";
	public static final String WALES_TH = "\u0E40\u0E27\u0E25\u0E2a\u0E4c";
	public static final String WALES_ID = "95";
	
	/**
	 * Amateur entries have their own ids but reuse the parent country's flag image in
	 * setSettingData (german2x and turkey2x).
	 */
	public static final String GERMAN_AMATURE = "Germany Amature";
	public static final String GERMAN_AMATURE_TH = "\u0E40\u0E22\u0E2D\u0E23\u0E21\u0E19\u0E35 \u0E2a\u0E21\u0E31\u0E04\u0E23\u0E40\u0E25\u0E48\u0E19";
	public static final String GERMAN_AMATURE_ID = "102";
	
	public static final String SOUTH_AFRICA = "South Africa";
	public static final String SOUTH_AFRICA_TH = "\u0E41\u0E2d\u0E1f\u0E23\u0E34\u0E01\u0E32\u0E43\u0E15\u0E49";
	public static final String SOUTH_AFRICA_ID = "115";
	
	public static final String TURKEY_AMATURE = "Turkey Amature";
	public static final String TURKEY_AMATURE_TH = "\u0E15\u0E38\u0E23\u0E01\u0E35 \u0E2a\u0E21\u0E31\u0E04\u0E23\u0E40\u0E25\u0E48\u0E19";
	public static final String TURKEY_AMATURE_ID = "51";
	
	public static final String CROATIA = "Croatia";
	public static final String CROATIA_TH = "\u0E42\u0E04\u0E23\u0E40\u0E2D\u0E40\u0E0A\u0E35\u0E22";
	public static final String CROATIA_ID = "57";
	
	public static final String POLAND = "Poland";
	public static final String POLAND_TH = "\u0E42\u0E1B\u0E41\u0E25\u0E19\u0E14\u0E4C";
	public static final String POLAND_ID = "17";
	
	public static final String UKRIANE = "Ukriane";
	public static final String UKRIANE_TH = "\u0E22\u0E39\u0E40\u0E04\u0E23\u0E19";
	public static final String UKRIANE_ID = "46";
	
	public static final String COLOMBIA = "Colombia";
	public static final String COLOMBIA_TH = "\u0E42\u0E04\u0E25\u0E31\u0E21\u0E40\u0E1A\u0E35\u0E22";
	public static final String COLOMBIA_ID = "6";
	
	public static final String ISRAEL = "Israel";
	public static final String ISRAEL_TH = "\u0E2D\u0E34\u0E2a\u0E23\u0E32\u0E40\u0E2D\u0E25";
	public static final String ISRAEL_ID = "70";
	
	public static final String ROMANIA = "Romania";
	public static final String ROMANIA_TH = "\u0E42\u0E23\u0E21\u0E32\u0E40\u0E19\u0E35\u0E22";
	public static final String ROMANIA_ID = "58";
	
	public static final String CHILE = "Chile";
	public static final String CHILE_TH = "\u0E0a\u0E34\u0E25\u0E35";
	public static final String CHILE_ID = "44";
	
	public static final String HUNGARY = "Hungary";
	public static final String HUNGARY_TH = "\u0E2E\u0E31\u0E07\u0E01\u0E32\u0E23\u0E35";
	public static final String HUNGARY_ID = "53";
	
	public static final String COSTARICA = "Costarica";
	public static final String COSTARICA_TH = "\u0E04\u0E2D\u0E2A\u0E15\u0E32\u0E23\u0E34\u0E01\u0E32";
	public static final String COSTARICA_ID = "61";
	
	public static final String BULGARIA = "Bulgaria";
	public static final String BULGARIA_TH = "\u0E1A\u0E31\u0E25\u0E40\u0E40\u0E01\u0E40\u0E23\u0E35\u0E22";
	public static final String BULGARIA_ID = "59";
	
	public static final String BOSNIA = "Bosnia";
	public static final String BOSNIA_TH = "\u0E1A\u0E2D\u0E2a\u0E40\u0E19\u0E35\u0E22";
	public static final String BOSNIA_ID = "64";
	
	public static final String SERBIA = "Serbia";
	public static final String SERBIA_TH = "\u0E40\u0E0B\u0E2D\u0E23\u0E4C\u0E40\u0E1A\u0E35\u0E22";
	public static final String SERBIA_ID = "69";
	
	public static final String MACEDONIA = "Macedonia";
	public static final String MACEDONIA_TH = "\u0E21\u0E32\u0E40\u0E0B\u0E42\u0E14\u0E40\u0E19\u0E35\u0E22";
	public static final String MACEDONIA_ID = "67";
	
	public static final String CYPRUS = "Cyprus";
	public static final String CYPRUS_TH = "\u0E44\u0E0B\u0E1B\u0E23\u0E31\u0E2a";
	public static final String CYPRUS_ID = "71";
	
	public static final String MALTA = "Malta";
	public static final String MALTA_TH = "\u0E21\u0E2D\u0E25\u0E15\u0E49\u0E32";
	public static final String MALTA_ID = "114";
	
	public static final String PARAGUAY = "Paraguay";
	public static final String PARAGUAY_TH = "\u0E1B\u0E32\u0E23\u0E32\u0E01\u0E27\u0E31\u0E22";
	public static final String PARAGUAY_ID = "122";
	
	public static final String KASAKHSTAN = "Kasakhstan";
	public static final String KASAKHSTAN_TH = "\u0E04\u0E32\u0E0B\u0E31\u0E04\u0E2a\u0E16\u0E32\u0E19";
	public static final String KASAKHSTAN_ID = "123";
	
	public static final String MOLDOVA = "Moldova";
	public static final String MOLDOVA_TH = "\u0E21\u0E2D\u0E25\u0E42\u0E14\u0E27\u0E32";
	public static final String MOLDOVA_ID = "124";
	
	public static final String AZERBAIJAN = "Azerbaijan";
	public static final String AZERBAIJAN_TH = "\u0E2D\u0E32\u0E40\u0E0B\u0E2D\u0E23\u0E4C\u0E44\u0E1A\u0E08\u0E32\u0E19";
	public static final String AZERBAIJAN_ID = "125";
	
	public static final String CHINA = "China";
	public static final String CHINA_TH = "\u0E08\u0E35\u0E19";
	public static final String CHINA_ID = "126";
	
	public static final String BELARUS = "Belarus";
	public static final String BELARUS_TH = "\u0E40\u0E1A\u0E25\u0E32\u0E23\u0E38\u0E2a";
	public static final String BELARUS_ID = "45";
	
	public static final String LITHUANIA = "Lithunia";
	public static final String LITHUANIA_TH = "\u0E25\u0E34\u0E17\u0E31\u0E27\u0E40\u0E19\u0E35\u0E22";
	public static final String LITHUANIA_ID = "43";
	
	public static final String ECUADOR = "Ecuador";
	public static final String ECUADOR_TH = "\u0E40\u0E2d\u0E01\u0E27\u0E32\u0E14\u0E2d\u0E23\u0E4C";
	public static final String ECUADOR_ID = "47";
	
	public static final String LATVIA = "Latvia";
	public static final String LATVIA_TH = "\u0E25\u0E31\u0E15\u0E40\u0E27\u0E35\u0E22";
	public static final String LATVIA_ID = "49";
	
	public static final String SLOVAKIA = "Slovakia";
	public static final String SLOVAKIA_TH = "\u0E2a\u0E42\u0E25\u0E27\u0E32\u0E40\u0E01\u0E35\u0E22";
	public static final String SLOVAKIA_ID = "50";
	
	public static final String PERU = "Peru";
	public static final String PERU_TH = "\u0E40\u0E1B\u0E23\u0E39";
	public static final String PERU_ID = "36";
	
	public static final String URUGUAY = "Uruguay";
	public static final String URUGUAY_TH = "\u0E2D\u0E38\u0E23\u0E38\u0E01\u0E27\u0E31\u0E22";
	public static final String URUGUAY_ID = "22";
	
	public static final String ESTONIA = "Estonia";
	public static final String ESTONIA_TH = "\u0E40\u0E2D\u0E2a\u0E42\u0E15\u0E40\u0E19\u0E35\u0E22";
	public static final String ESTONIA_ID = "38";
	
	public static final String GUATEMALA = "Guatemala";
	public static final String GUATEMALA_TH = "\u0E01\u0E31\u0E27\u0E40\u0E15\u0E21\u0E32\u0E25\u0E32";
	public static final String GUATEMALA_ID = "39";
	
	public static final String SLOVENIA = "Slovenia";
	public static final String SLOVENIA_TH = "\u0E2a\u0E42\u0E25\u0E27\u0E35\u0E40\u0E19\u0E35\u0E22";
	public static final String SLOVENIA_ID = "18";
	
	/**
	 * INTER_CLUBS_ID, INTER_ID and INTER_YOUTH_ID are groups handled exactly like countries in
	 * every table. INTER and INTER_YOUTH share one flag image, while INTER_CLUBS has its own.
	 */
	public static final String INTER_CLUBS = "Inter Clubs";
	public static final String INTER_CLUBS_TH = "\u0E04\u0E25\u0E31\u0E1A\u0E19\u0E32\u0E19\u0E32\u0E0A\u0E32\u0E15\u0E34";
	public static final String INTER_CLUBS_ID = "40";
	
	public static final String INTER = "Inter";
	public static final String INTER_TH = "\u0E19\u0E32\u0E19\u0E32\u0E0a\u0E32\u0E15\u0E34";
	public static final String INTER_ID = "12";
	
	public static final String INTER_YOUTH = "Inter Youth";
	public static final String INTER_YOUTH_TH = "\u0E04\u0E25\u0E31\u0E1A\u0E40\u0E22\u0E32\u0E27\u0E0a\u0E19";
	public static final String INTER_YOUTH_ID = "13";
		
	/**
	 * Notice text as a Thai and English pair; a caller picks one side according to the current
	 * language.
	 */
	public static final String AIS_AUTHEN_TH = "\u0E40\u0E09\u0E1E\u0E32\u0E30\u0E25\u0E39\u0E01\u0E04\u0E49\u0E32 AIS \u0E40\u0E17\u0E48\u0E32\u0E19\u0E31\u0E49\u0E19";
	public static final String AIS_AUTHEN_EN = "Only for AIS customer.";
	
	/**
	 * UI labels come in _EN and _TH pairs. Some Thai values repeat: LABEL_OK_TH and LABEL_YES_TH
	 * hold the same characters, as do LABEL_TABLES_TH and LABEL_TABLE_TH.
	 */
	public static final String LABEL_SETTINGS_EN = "Settings";
	public static final String LABEL_SETTINGS_TH = "\u0E15\u0E31\u0E49\u0E07\u0E04\u0E48\u0E32";
	public static final String LABEL_ALL_EN = "All";
	public static final String LABEL_ALL_TH = "\u0E17\u0E31\u0E49\u0E07\u0E2B\u0E21\u0E14";
	public static final String LABEL_LIVE_EN = "Live";
	public static final String LABEL_LIVE_TH = "\u0E2a\u0E14";
	public static final String LABEL_RESULTS_EN = "Results";
	public static final String LABEL_RESULTS_TH = "\u0E1C\u0E25\u0E01\u0E32\u0E23\u0E41\u0E02\u0E48\u0E07\u0E02\u0E31\u0E19";
	public static final String LABEL_TABLES_EN = "Tables";
	public static final String LABEL_TABLES_TH = "\u0E15\u0E32\u0E23\u0E32\u0E07\u0E04\u0E30\u0E41\u0E19\u0E19";
	public static final String LABEL_ABOUT_EN = "About";
	public static final String LABEL_ABOUT_TH = "\u0E15\u0E34\u0E14\u0E15\u0E48\u0E2D\u0E40\u0E23\u0E32";
	public static final String LABEL_LEAGUE_FILTER_EN = "League Filter";
	public static final String LABEL_LEAGUE_FILTER_TH = "\u0E40\u0E25\u0E37\u0E2D\u0E01\u0E25\u0E35\u0E01";
	public static final String REFRESH_RATE_EN = "Refresh rate";
	public static final String REFRESH_RATE_TH = "\u0E04\u0E27\u0E32\u0E21\u0E16\u0E35\u0E48\u0E43\u0E19\u0E01\u0E32\u0E23\u0E23\u0E35\u0E40\u0E1F\u0E23\u0E0a";	
	public static final String LABEL_OK_EN = "Ok";
	public static final String LABEL_OK_TH = "\u0E15\u0E01\u0E25\u0E07";
	public static final String LABEL_TABLE_EN = "Table";
	public static final String LABEL_TABLE_TH = "\u0E15\u0E32\u0E23\u0E32\u0E07\u0E04\u0E30\u0E41\u0E19\u0E19";
	public static final String LABEL_FIXTURE_EN = "Fixtures";
	public static final String LABEL_FIXTURE_TH = "\u0E15\u0E32\u0E23\u0E32\u0E07\u0E41\u0E02\u0E48\u0E07\u0E02\u0E31\u0E19";
	public static final String LABEL_MATCH_DETAIL_EN = "Match Detail";
	public static final String LABEL_MATCH_DETAIL_TH = "\u0E23\u0E32\u0E22\u0E25\u0E30\u0E40\u0E2d\u0E35\u0E22\u0E14";
	public static final String RETRIEVE_DATA_EN = "Retrieving data...";
	public static final String RETRIEVE_DATA_TH = "\u0E42\u0E2b\u0E25\u0E14\u0E02\u0E49\u0E2d\u0E21\u0E39\u0E25..."; 
	public static final String LANGUAGE_TH = "\u0E20\u0E32\u0E29\u0E32";
	public static final String LABEL_YES_EN = "Yes";
	public static final String LABEL_YES_TH = "\u0E15\u0E01\u0E25\u0E07";
	public static final String LABEL_NO_EN = "No";
	public static final String LABEL_NO_TH = "\u0E22\u0E01\u0E40\u0E25\u0E34\u0E01";
	
	public static final String LABEL_ERROR_EN = "Sorry";
	public static final String LABEL_ERROR_TH = "\u0E02\u0E2d\u0E2d\u0E20\u0E31\u0E22";
	
	/**
	 * LABEL_SCHEDULE_TH holds the same characters as LABEL_FIXTURE_TH above.
	 */
	public static final String LABEL_SCHEDULE_EN = "Schedule";
	public static final String LABEL_SCHEDULE_TH = "\u0E15\u0E32\u0E23\u0E32\u0E07\u0E41\u0E02\u0E48\u0E07\u0E02\u0E31\u0E19";
	
	public static final String LABEL_TODAY_EN = "Today";
	public static final String LABEL_TODAY_TH = "\u0E27\u0E31\u0E19\u0E19\u0E35\u0E49";
		
	/**
	 * Builds the fixed country tables: a new empty activity list, a flag image for each of the 67
	 * ids, and a filter state of true for each. Because it overwrites every check with true, it
	 * must run before openPreference; running it again afterwards would discard the restored
	 * filter choices. It does not touch mCountryName, which setLeagueLang fills separately.
	 */
	public static void setSettingData() {
		
		// Replaces any existing list, so activities added before this call are no longer tracked
		// and clearActivityStack will not finish them.
		mStackActivity = new Vector<Activity>();
		
		// These are the same 67 ids, in the same order, as the mCountryCheck block below.
		// openPreference relies on both tables holding the same key set.
		mCountryImg.put(INTER_ID, R.drawable.inter2x);
		mCountryImg.put(INTER_CLUBS_ID, R.drawable.uefa2x);
		mCountryImg.put(INTER_YOUTH_ID, R.drawable.inter2x);
		mCountryImg.put(ENGLAND_ID, R.drawable.england2x);
		mCountryImg.put(SPAIN_ID, R.drawable.spain2x);
		mCountryImg.put(ITALY_ID, R.drawable.italy2x);
		mCountryImg.put(GERMANY_ID, R.drawable.german2x);
		mCountryImg.put(FRANCE_ID, R.drawable.france2x);
		mCountryImg.put(SCOTLAND_ID, R.drawable.scotland2x);
		mCountryImg.put(HOLLAND_ID, R.drawable.holland2x);
		mCountryImg.put(PORTUGAL_ID, R.drawable.portugal2x);
		mCountryImg.put(TURKEY_ID, R.drawable.turkey2x);
		mCountryImg.put(NORWAY_ID, R.drawable.norway2x);
		mCountryImg.put(GREECE_ID, R.drawable.greece2x);
		mCountryImg.put(JAPAN_ID, R.drawable.japan2x);
		mCountryImg.put(DENMARK_ID, R.drawable.denmark2x);
		mCountryImg.put(BELGIUM_ID, R.drawable.belgium2x);
		mCountryImg.put(FINLAND_ID, R.drawable.finland2x);
		mCountryImg.put(BRAZIL_ID, R.drawable.brazil2x);
		mCountryImg.put(IRELAND_ID, R.drawable.ireland2x);
		mCountryImg.put(ICELAND_ID, R.drawable.iceland2x);
		mCountryImg.put(RUSSIA_ID, R.drawable.russia2x);
		mCountryImg.put(MEXICO_ID, R.drawable.mexico2x);
		mCountryImg.put(SWISS_ID, R.drawable.switzerland2x);
		mCountryImg.put(SWEDEN_ID, R.drawable.sweden2x);
		mCountryImg.put(USA_ID, R.drawable.usa2x);
		mCountryImg.put(CZECH_ID, R.drawable.czech2x);
		mCountryImg.put(AUSTRALIA_ID, R.drawable.australia2x);		
		mCountryImg.put(AUSTRIA_ID, R.drawable.austria2x);
		mCountryImg.put(SOUTH_KOREA_ID, R.drawable.skorea2x);
		mCountryImg.put(ARGENTINA_ID, R.drawable.argentina2x);
		mCountryImg.put(WALES_ID, R.drawable.wales2x);
		mCountryImg.put(SINGAPORE_ID, R.drawable.singapore2x);
		mCountryImg.put(VIETNAM_ID, R.drawable.vietnam2x);
		mCountryImg.put(SOUTH_AFRICA_ID, R.drawable.safrica2x);
		mCountryImg.put(GERMAN_AMATURE_ID, R.drawable.german2x);
		mCountryImg.put(TURKEY_AMATURE_ID, R.drawable.turkey2x);
		mCountryImg.put(CROATIA_ID, R.drawable.croatia2x);
		mCountryImg.put(POLAND_ID, R.drawable.poland2x);
		mCountryImg.put(UKRIANE_ID, R.drawable.ukriane2x);
		mCountryImg.put(COLOMBIA_ID, R.drawable.columbia2x);
		mCountryImg.put(ISRAEL_ID, R.drawable.israel2x);
		mCountryImg.put(ROMANIA_ID, R.drawable.romania2x);
		mCountryImg.put(CHILE_ID, R.drawable.chile2x);
		mCountryImg.put(HUNGARY_ID, R.drawable.hungary2x);
		mCountryImg.put(COSTARICA_ID, R.drawable.costarica2x);
		mCountryImg.put(BULGARIA_ID, R.drawable.bulgaria2x);
		mCountryImg.put(BOSNIA_ID, R.drawable.bosnia2x);
		mCountryImg.put(SERBIA_ID, R.drawable.serbia2x);
		mCountryImg.put(MACEDONIA_ID, R.drawable.macedonia2x);
		mCountryImg.put(CYPRUS_ID, R.drawable.cyprus2x);
		mCountryImg.put(MALTA_ID, R.drawable.malta2x);
		mCountryImg.put(PARAGUAY_ID, R.drawable.paraguay2x);
		mCountryImg.put(KASAKHSTAN_ID, R.drawable.kazakhstan2x);
		mCountryImg.put(MOLDOVA_ID, R.drawable.moldova2x);
		mCountryImg.put(AZERBAIJAN_ID, R.drawable.azerbaijan2x);
		mCountryImg.put(CHINA_ID, R.drawable.china2x);
		mCountryImg.put(BELARUS_ID, R.drawable.belarus2x);
		mCountryImg.put(LITHUANIA_ID, R.drawable.lithuania2x);
		mCountryImg.put(ECUADOR_ID, R.drawable.ecuador2x);
		mCountryImg.put(LATVIA_ID, R.drawable.latvia2x);
		mCountryImg.put(SLOVAKIA_ID, R.drawable.slovakia2x);
		mCountryImg.put(PERU_ID, R.drawable.peru2x);
		mCountryImg.put(URUGUAY_ID, R.drawable.uruguay2x);
		mCountryImg.put(ESTONIA_ID, R.drawable.estonia2x);
		mCountryImg.put(GUATEMALA_ID, R.drawable.guatemala2x);
		mCountryImg.put(SLOVENIA_ID, R.drawable.slovenia2x);
		
		// Every country starts selected. A saved choice replaces this default only when
		// openPreference finds a stored key for that id.
		mCountryCheck.put(INTER_ID, true);
		mCountryCheck.put(INTER_CLUBS_ID, true);
		mCountryCheck.put(INTER_YOUTH_ID, true);
		mCountryCheck.put(ENGLAND_ID, true);
		mCountryCheck.put(SPAIN_ID, true);
		mCountryCheck.put(ITALY_ID, true);
		mCountryCheck.put(GERMANY_ID, true);
		mCountryCheck.put(FRANCE_ID, true);
		mCountryCheck.put(SCOTLAND_ID, true);
		mCountryCheck.put(HOLLAND_ID, true);
		mCountryCheck.put(PORTUGAL_ID, true);
		mCountryCheck.put(TURKEY_ID, true);
		mCountryCheck.put(NORWAY_ID, true);
		mCountryCheck.put(GREECE_ID, true);
		mCountryCheck.put(JAPAN_ID, true);
		mCountryCheck.put(DENMARK_ID, true);
		mCountryCheck.put(BELGIUM_ID, true);
		mCountryCheck.put(FINLAND_ID, true);
		mCountryCheck.put(BRAZIL_ID, true);
		mCountryCheck.put(IRELAND_ID, true);
		mCountryCheck.put(ICELAND_ID, true);
		mCountryCheck.put(RUSSIA_ID, true);
		mCountryCheck.put(MEXICO_ID, true);
		mCountryCheck.put(SWISS_ID, true);
		mCountryCheck.put(SWEDEN_ID, true);
		mCountryCheck.put(USA_ID, true);
		mCountryCheck.put(CZECH_ID, true);
		mCountryCheck.put(AUSTRALIA_ID, true);		
		mCountryCheck.put(AUSTRIA_ID, true);
		mCountryCheck.put(SOUTH_KOREA_ID, true);
		mCountryCheck.put(ARGENTINA_ID, true);
		mCountryCheck.put(WALES_ID, true);
		mCountryCheck.put(SINGAPORE_ID, true);
		mCountryCheck.put(VIETNAM_ID, true);
		mCountryCheck.put(SOUTH_AFRICA_ID, true);
		mCountryCheck.put(GERMAN_AMATURE_ID, true);
		mCountryCheck.put(TURKEY_AMATURE_ID, true);
		mCountryCheck.put(CROATIA_ID, true);
		mCountryCheck.put(POLAND_ID, true);
		mCountryCheck.put(UKRIANE_ID, true);
		mCountryCheck.put(COLOMBIA_ID, true);
		mCountryCheck.put(ISRAEL_ID, true);
		mCountryCheck.put(ROMANIA_ID, true);
		mCountryCheck.put(CHILE_ID, true);
		mCountryCheck.put(HUNGARY_ID, true);
		mCountryCheck.put(COSTARICA_ID, true);
		mCountryCheck.put(BULGARIA_ID, true);
		mCountryCheck.put(BOSNIA_ID, true);
		mCountryCheck.put(SERBIA_ID, true);
		mCountryCheck.put(MACEDONIA_ID, true);
		mCountryCheck.put(CYPRUS_ID, true);
		mCountryCheck.put(MALTA_ID, true);
		mCountryCheck.put(PARAGUAY_ID, true);
		mCountryCheck.put(KASAKHSTAN_ID, true);
		mCountryCheck.put(MOLDOVA_ID, true);
		mCountryCheck.put(AZERBAIJAN_ID, true);
		mCountryCheck.put(CHINA_ID, true);
		mCountryCheck.put(BELARUS_ID, true);
		mCountryCheck.put(LITHUANIA_ID, true);
		mCountryCheck.put(ECUADOR_ID, true);
		mCountryCheck.put(LATVIA_ID, true);
		mCountryCheck.put(SLOVAKIA_ID, true);
		mCountryCheck.put(PERU_ID, true);
		mCountryCheck.put(URUGUAY_ID, true);
		mCountryCheck.put(ESTONIA_ID, true);
		mCountryCheck.put(GUATEMALA_ID, true);
		mCountryCheck.put(SLOVENIA_ID, true);
	}
	
	/**
	 * Rebuilds mCountryName for one language. Clearing first means no name from the other language
	 * survives. Both branches put the same 67 ids, so the key set is the same either way and only
	 * the values differ. Example: setLeagueLang(false) maps "66" to ENGLAND_TH instead of
	 * "England".
	 */
	public static void setLeagueLang(boolean isEnglish) {
		
		mCountryName.clear();
		
		if(isEnglish) {
			mCountryName.put(INTER_ID, INTER);
			mCountryName.put(INTER_CLUBS_ID, INTER_CLUBS);
			mCountryName.put(INTER_YOUTH_ID, INTER_YOUTH);
			mCountryName.put(ENGLAND_ID, ENGLAND);
			mCountryName.put(SPAIN_ID, SPAIN);
			mCountryName.put(ITALY_ID, ITALY);
			mCountryName.put(GERMANY_ID, GERMANY);
			mCountryName.put(FRANCE_ID, FRANCE);
			mCountryName.put(SCOTLAND_ID, SCOTLAND);
			mCountryName.put(HOLLAND_ID, HOLLAND);
			mCountryName.put(PORTUGAL_ID, PORTUGAL);
			mCountryName.put(TURKEY_ID, TURKEY);
			mCountryName.put(NORWAY_ID, NORWAY);
			mCountryName.put(GREECE_ID, GREECE);
			mCountryName.put(JAPAN_ID, JAPAN);
			mCountryName.put(DENMARK_ID, DENMARK);
			mCountryName.put(BELGIUM_ID, BELGIUM);
			mCountryName.put(FINLAND_ID, FINLAND);
			mCountryName.put(BRAZIL_ID, BRAZIL);
			mCountryName.put(IRELAND_ID, IRELAND);
			mCountryName.put(ICELAND_ID, ICELAND);
			mCountryName.put(RUSSIA_ID, RUSSIA);
			mCountryName.put(MEXICO_ID, MEXICO);
			mCountryName.put(SWISS_ID, SWISS);
			mCountryName.put(SWEDEN_ID, SWEDEN);
			mCountryName.put(USA_ID, USA);
			mCountryName.put(CZECH_ID, CZECH);
			mCountryName.put(AUSTRALIA_ID, AUSTRALIA);		
			mCountryName.put(AUSTRIA_ID, AUSTRIA);
			mCountryName.put(SOUTH_KOREA_ID, SOUTH_KOREA);
			mCountryName.put(ARGENTINA_ID, ARGENTINA);
			mCountryName.put(WALES_ID, WALES);
			mCountryName.put(SINGAPORE_ID, SINGAPORE);
			mCountryName.put(VIETNAM_ID, VIETNAM);
			mCountryName.put(SOUTH_AFRICA_ID, SOUTH_AFRICA);
			mCountryName.put(GERMAN_AMATURE_ID, GERMAN_AMATURE);
			mCountryName.put(TURKEY_AMATURE_ID, TURKEY_AMATURE);
			mCountryName.put(CROATIA_ID, CROATIA);
			mCountryName.put(POLAND_ID, POLAND);
			mCountryName.put(UKRIANE_ID, UKRIANE);
			mCountryName.put(COLOMBIA_ID, COLOMBIA);
			mCountryName.put(ISRAEL_ID, ISRAEL);
			mCountryName.put(ROMANIA_ID, ROMANIA);
			mCountryName.put(CHILE_ID, CHILE);
			mCountryName.put(HUNGARY_ID, HUNGARY);
			mCountryName.put(COSTARICA_ID, COSTARICA);
			mCountryName.put(BULGARIA_ID, BULGARIA);
			mCountryName.put(BOSNIA_ID, BOSNIA);
			mCountryName.put(SERBIA_ID, SERBIA);
			mCountryName.put(MACEDONIA_ID, MACEDONIA);
			mCountryName.put(CYPRUS_ID, CYPRUS);
			mCountryName.put(MALTA_ID, MALTA);
			mCountryName.put(PARAGUAY_ID, PARAGUAY);
			mCountryName.put(KASAKHSTAN_ID, KASAKHSTAN);
			mCountryName.put(MOLDOVA_ID, MOLDOVA);
			mCountryName.put(AZERBAIJAN_ID, AZERBAIJAN);
			mCountryName.put(CHINA_ID, CHINA);
			mCountryName.put(BELARUS_ID, BELARUS);
			mCountryName.put(LITHUANIA_ID, LITHUANIA);
			mCountryName.put(ECUADOR_ID, ECUADOR);
			mCountryName.put(LATVIA_ID, LATVIA);
			mCountryName.put(SLOVAKIA_ID, SLOVAKIA);
			mCountryName.put(PERU_ID, PERU);
			mCountryName.put(URUGUAY_ID, URUGUAY);
			mCountryName.put(ESTONIA_ID, ESTONIA);
			mCountryName.put(GUATEMALA_ID, GUATEMALA);
			mCountryName.put(SLOVENIA_ID, SLOVENIA);
			
		} else {
			// Thai branch: the same ids, each paired with its _TH constant.
			mCountryName.put(INTER_ID, INTER_TH);
			mCountryName.put(INTER_CLUBS_ID, INTER_CLUBS_TH);
			mCountryName.put(INTER_YOUTH_ID, INTER_YOUTH_TH);
			mCountryName.put(ENGLAND_ID, ENGLAND_TH);
			mCountryName.put(SPAIN_ID, SPAIN_TH);
			mCountryName.put(ITALY_ID, ITALY_TH);
			mCountryName.put(GERMANY_ID, GERMANY_TH);
			mCountryName.put(FRANCE_ID, FRANCE_TH);
			mCountryName.put(SCOTLAND_ID, SCOTLAND_TH);
			mCountryName.put(HOLLAND_ID, HOLLAND_TH);
			mCountryName.put(PORTUGAL_ID, PORTUGAL_TH);
			mCountryName.put(TURKEY_ID, TURKEY_TH);
			mCountryName.put(NORWAY_ID, NORWAY_TH);
			mCountryName.put(GREECE_ID, GREECE_TH);
			mCountryName.put(JAPAN_ID, JAPAN_TH);
			mCountryName.put(DENMARK_ID, DENMARK_TH);
			mCountryName.put(BELGIUM_ID, BELGIUM_TH);
			mCountryName.put(FINLAND_ID, FINLAND_TH);
			mCountryName.put(BRAZIL_ID, BRAZIL_TH);
			mCountryName.put(IRELAND_ID, IRELAND_TH);
			mCountryName.put(ICELAND_ID, ICELAND_TH);
			mCountryName.put(RUSSIA_ID, RUSSIA_TH);
			mCountryName.put(MEXICO_ID, MEXICO_TH);
			mCountryName.put(SWISS_ID, SWISS_TH);
			mCountryName.put(SWEDEN_ID, SWEDEN_TH);
			mCountryName.put(USA_ID, USA_TH);
			mCountryName.put(CZECH_ID, CZECH_TH);
			mCountryName.put(AUSTRALIA_ID, AUSTRALIA_TH);		
			mCountryName.put(AUSTRIA_ID, AUSTRIA_TH);
			mCountryName.put(SOUTH_KOREA_ID, SOUTH_KOREA_TH);
			mCountryName.put(ARGENTINA_ID, ARGENTINA_TH);
			mCountryName.put(WALES_ID, WALES_TH);
			mCountryName.put(SINGAPORE_ID, SINGAPORE_TH);
			mCountryName.put(VIETNAM_ID, VIETNAM_TH);
			mCountryName.put(SOUTH_AFRICA_ID, SOUTH_AFRICA_TH);
			mCountryName.put(GERMAN_AMATURE_ID, GERMAN_AMATURE_TH);
			mCountryName.put(TURKEY_AMATURE_ID, TURKEY_AMATURE_TH);
			mCountryName.put(CROATIA_ID, CROATIA_TH);
			mCountryName.put(POLAND_ID, POLAND_TH);
			mCountryName.put(UKRIANE_ID, UKRIANE_TH);
			mCountryName.put(COLOMBIA_ID, COLOMBIA_TH);
			mCountryName.put(ISRAEL_ID, ISRAEL_TH);
			mCountryName.put(ROMANIA_ID, ROMANIA_TH);
			mCountryName.put(CHILE_ID, CHILE_TH);
			mCountryName.put(HUNGARY_ID, HUNGARY_TH);
			mCountryName.put(COSTARICA_ID, COSTARICA_TH);
			mCountryName.put(BULGARIA_ID, BULGARIA_TH);
			mCountryName.put(BOSNIA_ID, BOSNIA_TH);
			mCountryName.put(SERBIA_ID, SERBIA_TH);
			mCountryName.put(MACEDONIA_ID, MACEDONIA_TH);
			mCountryName.put(CYPRUS_ID, CYPRUS_TH);
			mCountryName.put(MALTA_ID, MALTA_TH);
			mCountryName.put(PARAGUAY_ID, PARAGUAY_TH);
			mCountryName.put(KASAKHSTAN_ID, KASAKHSTAN_TH);
			mCountryName.put(MOLDOVA_ID, MOLDOVA_TH);
			mCountryName.put(AZERBAIJAN_ID, AZERBAIJAN_TH);
			mCountryName.put(CHINA_ID, CHINA_TH);
			mCountryName.put(BELARUS_ID, BELARUS_TH);
			mCountryName.put(LITHUANIA_ID, LITHUANIA_TH);
			mCountryName.put(ECUADOR_ID, ECUADOR_TH);
			mCountryName.put(LATVIA_ID, LATVIA_TH);
			mCountryName.put(SLOVAKIA_ID, SLOVAKIA_TH);
			mCountryName.put(PERU_ID, PERU_TH);
			mCountryName.put(URUGUAY_ID, URUGUAY_TH);
			mCountryName.put(ESTONIA_ID, ESTONIA_TH);
			mCountryName.put(GUATEMALA_ID, GUATEMALA_TH);
			mCountryName.put(SLOVENIA_ID, SLOVENIA_TH);
		}
	}
	
	/**
	 * Stores or overwrites the flag for one league id, so a repeated id replaces the earlier
	 * value. Hashtable rejects a null id with NullPointerException; the boolean is autoboxed and
	 * never null.
	 */
	public static void addLiveFilter(String leagueId, boolean isCheck) {
		
		mLiveFilter.put(leagueId, isCheck);
		
	}
	
	/**
	 * Stores the display text for one league id, and a repeated id overwrites it. A null id or
	 * null text throws NullPointerException because Hashtable accepts no nulls.
	 */
	public static void addLeagueText(String leagueId, String text) {
		
		mLeagueName.put(leagueId, text);
		
	}
	
	/**
	 * Returns the stored Vector itself, so edits made through the result change what every later
	 * caller sees. Returns null until setTempLiveElement runs.
	 */
	public static Vector<View> getTempLiveElement() {
		
		return mTempLiveElement;
		
	}
	
	/**
	 * Same reference semantics as getTempLiveElement: null until setTempScheduleTotalElement runs,
	 * otherwise the very instance that was stored.
	 */
	public static Vector<View> getTempScheduleTotalElement() {
		
		return mTempScheduleTotalElement;
		
	}
	
	/**
	 * Returns the instance given to setTempResultTotalElement, or null if that has not run.
	 */
	public static Vector<View> getTempResultTotalElement() {
		
		return mTempResultTotalElement;
		
	}
	
	/**
	 * Returns the instance given to setTempTableTotalElement, or null if that has not run.
	 */
	public static Vector<View> getTempTableTotalElement() {
		
		return mTempTableTotalElement;
		
	}
	
	/**
	 * Keeps the caller's Vector by reference, not a copy, so later changes by the caller show
	 * through the getter. Passing null clears it.
	 */
	public static void setTempLiveElement(Vector<View> live) {
		
		mTempLiveElement = live;
		
	}
	
	public static void setTempScheduleTotalElement(Vector<View> schedule) {
		
		mTempScheduleTotalElement = schedule;
		
	}
	
	public static void setTempResultTotalElement(Vector<View> result) {
		
		mTempResultTotalElement = result;
		
	}
	
	public static void setTempTableTotalElement(Vector<View> table) {
		
		mTempTableTotalElement = table;
		
	}
	
	/**
	 * Opens the refresh-rate file and converts the saved index into refresh. When nothing is saved
	 * the index reads as 0, which gives 5; a saved 3 gives 45. An index outside 0 to 4 still lands
	 * in refreshIndex, but no branch matches, so refresh keeps whatever value it had.
	 */
	public static void openRefreshRate(Context context) {
		
		// Must run before setRefreshRate, which writes through this handle.
		refreshRate = context.getSharedPreferences(AIS_SOCCERLIVE_REFRESH_RATE, Context.MODE_PRIVATE);
		
		refreshIndex = refreshRate.getInt(AIS_SOCCERLIVE_REFRESH_KEY, 0);
		
		if(refreshIndex == 0) {
			
			refresh = 5;
			
		} else if(refreshIndex == 1) {
			
			refresh = 15;
			
		} else if(refreshIndex == 2) {
			
			refresh = 30;
			
		} else if(refreshIndex == 3) {
			
			refresh = 45;
			
		} else if(refreshIndex == 4) {
			
			refresh = 60;
			
		}
		
	}
	
	/**
	 * Maps the index to refresh with the same table as openRefreshRate (for example, 2 gives 30),
	 * then persists the raw index so the next openRefreshRate restores the same choice.
	 */
	public static void setRefreshRate(int rate) {
		
		refreshIndex = rate;
		
		if(refreshIndex == 0) {
			
			refresh = 5;
			
		} else if(refreshIndex == 1) {
			
			refresh = 15;
			
		} else if(refreshIndex == 2) {
			
			refresh = 30;
			
		} else if(refreshIndex == 3) {
			
			refresh = 45;
			
		} else if(refreshIndex == 4) {
			
			refresh = 60;
			
		}
		
		// refreshRate is null, and this line throws NullPointerException, if openRefreshRate has
		// not run. commit writes synchronously before returning.
		SharedPreferences.Editor sEditor = refreshRate.edit();
		// Saves the raw argument, even one outside 0 to 4. openRefreshRate would then read it back
		// without changing refresh.
		sEditor.putInt(AIS_SOCCERLIVE_REFRESH_KEY, rate);
		sEditor.commit();	
		
	}
	
	/**
	 * Loads the saved language flag and derives langIndex from it. This must run before
	 * setLanguage.
	 */
	public static void openLanguage(Context context) {
		
		language = context.getSharedPreferences(AIS_SOCCERLIVE_LANGUAGE, Context.MODE_PRIVATE);
		
		// With no saved value the default is true, so the app starts in English with langIndex 0.
		isEN = language.getBoolean(LANGUAGE_EN_TH, true);
		
		if(isEN) {
			
			langIndex = 0;
			
		} else {
			
			langIndex = 1;
			
		}
		
	}
	
	/**
	 * Updates isEN and langIndex together and then saves the flag. Throws NullPointerException if
	 * openLanguage has not run.
	 */
	public static void setLanguage(boolean en) {
		
		isEN = en;
		
		if(isEN) {
			
			langIndex = 0;
			
		} else {
			
			langIndex = 1;
			
		}
		
		// Saved with commit, so the value is on disk before setLanguage returns; openLanguage
		// reads it back the next time it runs.
		SharedPreferences.Editor sEditor = language.edit();
		sEditor.putBoolean(LANGUAGE_EN_TH, en);
		sEditor.commit();
		
	}
	
	/**
	 * Opens the country-filter file and copies each saved choice into mCountryCheck; ids without a
	 * saved value keep the true that setSettingData set. The loop count comes from mCountryCheck
	 * while the keys come from mCountryImg, so the two tables must hold the same ids, as
	 * setSettingData leaves them. Before setSettingData both are empty and the loop runs zero
	 * times.
	 */
	public static void openPreference(Context context) {
		
		countryFilter = context.getSharedPreferences(AIS_SOCCERLIVE_COUNTRY_FILTER, Context.MODE_PRIVATE);			
		// Enumerates in Hashtable's internal order, not insertion order. Order does not matter
		// here because each key is handled on its own.
		Enumeration<String> entireKey = mCountryImg.keys();
		
		// restore the saved filter state of every known country
		for(int i = 0; i < mCountryCheck.size(); i++) {
			
			// nextElement throws NoSuchElementException if the loop asks for more keys than
			// mCountryImg holds.
			String key = entireKey.nextElement();
			
			// contains is checked first so that getBoolean's false default is never applied to an
			// id with no saved entry.
			if(countryFilter.contains(key)) {
				
				mCountryCheck.put(key, countryFilter.getBoolean(key, false));
				
			}
			
		}
		
	}
	
	/**
	 * Updates the in-memory check and saves it with the country id as key, so openPreference
	 * restores it on the next start. openPreference must have run first so that countryFilter is
	 * not null. An id not already in the table is added to mCountryCheck as a new entry.
	 */
	public static void setPreference(String key, boolean isCheck) {
		
		mCountryCheck.put(key, isCheck);
		SharedPreferences.Editor sEditor = countryFilter.edit();
		sEditor.putBoolean(key, isCheck);
		sEditor.commit();
		
	}
	
	/**
	 * Adds an activity only once: contains uses equals, so registering the same instance twice
	 * leaves one entry. The list is created here if setSettingData has not yet made one.
	 */
	public static void addActivityStack(Activity act) {
		
		if(mStackActivity == null) {
			mStackActivity = new Vector<Activity>();
		}
		
		if(!mStackActivity.contains(act)) {
			mStackActivity.add(act);
		}
		
	}
	
	/**
	 * Calls finish on each registered activity in insertion order, then empties the list, so a
	 * second call does nothing until activities are added again. A null list is skipped.
	 */
	public static void clearActivityStack() {
		
		if(mStackActivity != null) {
			for(int i = 0; i < mStackActivity.size(); i++) {
				
				Activity actInStack = mStackActivity.get(i);
				actInStack.finish();
				
			}
			
			// Emptying after the loop rather than during it keeps the indexes stable while the
			// loop walks the list.
			mStackActivity.removeAllElements();
		}
		
	}
	
	/**
	 * Returns a new array on each call, so a caller may reorder or change it without affecting
	 * later calls. It lists the 67 ids from setSettingData in a fixed hand-written order. It
	 * returns ids, not names, so a caller looks each name up in mCountryName.
	 */
	public static String[] getSortCountryEnKey() {
		
		String[] sortCountry = {ARGENTINA_ID, AUSTRALIA_ID, AUSTRIA_ID, AZERBAIJAN_ID,
				BELARUS_ID, BELGIUM_ID, BOSNIA_ID, BRAZIL_ID, BULGARIA_ID, CHILE_ID, CHINA_ID,
				COLOMBIA_ID, COSTARICA_ID, CROATIA_ID, CYPRUS_ID, CZECH_ID, DENMARK_ID, ECUADOR_ID,
				ENGLAND_ID, ESTONIA_ID, FRANCE_ID, FINLAND_ID, GERMANY_ID, GERMAN_AMATURE_ID, 
				GREECE_ID, GUATEMALA_ID, HOLLAND_ID, HUNGARY_ID, ICELAND_ID, INTER_ID, 
				INTER_CLUBS_ID, INTER_YOUTH_ID, IRELAND_ID, ISRAEL_ID, ITALY_ID, JAPAN_ID, 
				KASAKHSTAN_ID, LITHUANIA_ID, LATVIA_ID, MACEDONIA_ID, MALTA_ID, MEXICO_ID, 
				MOLDOVA_ID, NORWAY_ID, PARAGUAY_ID, PERU_ID, POLAND_ID, PORTUGAL_ID, ROMANIA_ID,
				RUSSIA_ID, SCOTLAND_ID, SERBIA_ID, SINGAPORE_ID, SLOVAKIA_ID, SLOVENIA_ID,
				SOUTH_AFRICA_ID, SOUTH_KOREA_ID, SPAIN_ID, SWEDEN_ID, SWISS_ID, TURKEY_ID, 
				TURKEY_AMATURE_ID, UKRIANE_ID, URUGUAY_ID, USA_ID, VIETNAM_ID, WALES_ID};
		
		return sortCountry;
	}
	
	/**
	 * A second hand-written order over the same 67 ids, different from the English one. Like
	 * getSortCountryEnKey, it builds a fresh array on each call.
	 */
	public static String[] getSortCountryThKey() {
		
		String[] sortCountry = {GREECE_ID, GUATEMALA_ID, SOUTH_KOREA_ID, INTER_CLUBS_ID, COSTARICA_ID,
				CROATIA_ID, COLOMBIA_ID, KASAKHSTAN_ID, CHINA_ID, CHILE_ID, CZECH_ID, SERBIA_ID, 
				CYPRUS_ID, JAPAN_ID, DENMARK_ID, TURKEY_ID, TURKEY_AMATURE_ID, NORWAY_ID, INTER_ID,
				BRAZIL_ID, BOSNIA_ID, BULGARIA_ID, BELGIUM_ID, BELARUS_ID, PARAGUAY_ID, PERU_ID, PORTUGAL_ID,
				POLAND_ID, FRANCE_ID, FINLAND_ID, MOLDOVA_ID, MALTA_ID, MACEDONIA_ID, MEXICO_ID, UKRIANE_ID,
				GERMANY_ID, GERMAN_AMATURE_ID, INTER_YOUTH_ID, RUSSIA_ID, ROMANIA_ID, LITHUANIA_ID, LATVIA_ID, 
				WALES_ID, VIETNAM_ID, SCOTLAND_ID, SINGAPORE_ID, SPAIN_ID, SLOVAKIA_ID, SLOVENIA_ID, SWISS_ID, 
				SWEDEN_ID, USA_ID, AUSTRALIA_ID, AUSTRIA_ID, ENGLAND_ID, AZERBAIJAN_ID, ARGENTINA_ID, ITALY_ID,
				ISRAEL_ID, URUGUAY_ID, IRELAND_ID, ICELAND_ID, ECUADOR_ID, ESTONIA_ID, SOUTH_AFRICA_ID, HOLLAND_ID,
				HUNGARY_ID};
		
		return sortCountry;
	}
}
