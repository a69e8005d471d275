/*
 * Fetches football data as XML over HTTP and turns each reply into Android views for the activity
 * that owns this object. A caller first sets any league, country, match or team-name state through
 * the setters, then calls connectTo with a request id. The id picks the URL and travels with the
 * request, and HttpConnections hands it back to contentData, which routes the bytes to the
 * matching process method. Each process method decodes and parses the XML with kXMLElement, builds
 * a Vector of layouts, and posts a Runnable on mHandler that gives the views to the activity found
 * by an instanceof test on context. Server "error" elements, parse failures and connection errors
 * end in a toast, alert or empty result, worded in English or Thai from Resources.isEN at that
 * moment.
 */
package com.calleto.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dalnonia.ad.io.HttpConnections;
import com.dalnonia.ad.io.HttpConnectionsListener;
import com.calleto.act.LiveActivity;
import com.calleto.act.MatchDetailActivity;
import com.calleto.act.ResultActivity;
import com.calleto.act.ResultTotalActivity;
import com.calleto.act.ScheduleActivity;
import com.calleto.act.ScheduleTotalActivity;
import com.calleto.act.TableActivity;
import com.calleto.act.TableTotalActivity;
import com.calleto.ui.LeagueElementLayout;
import com.calleto.ui.LineupElementLayout;
import com.calleto.ui.MatchEventLayout;
import com.calleto.ui.MatchHeaderLayout;
import com.calleto.ui.ResultLayout;
import com.calleto.ui.TableElementLayout;

import java.util.Hashtable;
import java.util.Vector;

import nanoxml.kXMLElement;

/**
 * Registers itself as the listener of its own HttpConnections, so one instance serves every
 * request made through it. Replies are told apart only by their id string, not by the order in
 * which they arrive.
 */
public class DataConnector implements HttpConnectionsListener
{
	private final String AUTHEN_URL 	 = "http://wap.scores.example/xml/appxml_authen.aspx";
	
	/**
	 * These two are prefixes, not pages: connectTo appends "en.xml" or "th.xml" instead of a query
	 * string.
	 */
	private final String LIVESCORE_URL 	= "http://wap.scores.example/appxml_live_";
	private final String RESULTTODAY_URL 	= "http://wap.scores.example/appxml_result_";
	
	private final String RESULTALL_URL 	= "http://wap.scores.example/xml/appxml_result.aspx";
	private final String FIXTURE_URL 	= "http://wap.scores.example/xml/appxml_schedule.aspx";
	private final String FIXTURELIST_URL 	= "http://wap.scores.example/xml/appxml_matchlist.aspx";
	private final String TABLE_URL 	= "http://wap.scores.example/xml/appxml_table.aspx";	
	
	/**
	 * MATCHLIST_URL and FIXTURELIST_URL name the same page; connectTo tells the two requests apart
	 * by adding menu=R or menu=S.
	 */
	private final String MATCHLIST_URL 	 = "http://wap.scores.example/xml/appxml_matchlist.aspx";
	private final String MATCHDETAIL_URL 	 = "http://wap.scores.example/xml/appxml_matchdetail.aspx";
	private final String TABLEDETAIL_URL	 = "http://wap.scores.example/xml/appxml_table_detail.aspx";
	private final String LINEUP_URL	 = "http://wap.scores.example/xml/appxml_lineup_match.aspx";
	
	/**
	 * Request ids given to conn.get and echoed back to contentData, which compares them with
	 * equals to pick a parser, so each must be distinct. LIVESCORE_ID and LIVEFILTER_SCORE_ID
	 * fetch the same URL and differ only in which parser handles the reply; TABLEDETAIL_ID and
	 * TABLEMATCH_ID work the same way.
	 */
	public final static String AUTHEN_ID = "m00";
	public final static String LIVESCORE_ID = "m01";
	public final static String LIVEFILTER_SCORE_ID = "m12";
	public final static String RESULTTODAY_ID = "m09";
	public final static String RESULTALL_ID = "m02";
	public final static String FIXTURE_ID = "m10";
	public final static String FIXTURELIST_ID = "m11";
	public final static String TABLE_ID = "m03";
	public final static String MATCHLIST_ID = "m04";
	public final static String MATCHDETAIL_ID = "m05";
	public final static String TABLEDETAIL_ID = "m06";
	public final static String LINEUP_ID = "m07";
	public final static String TABLEMATCH_ID = "m08";
	
	private HttpConnections conn = null;
	/**
	 * Receives the results: each process method casts it to the activity class found by
	 * instanceof, and processAuthen casts it to Activity without a test, so it must be an
	 * Activity.
	 */
	private Context context;
	
	/**
	 * Every UI update in this class goes through this Handler, so views and toasts are built on
	 * its thread rather than on the thread that delivers the reply.
	 */
	private Handler mHandler;
	
	protected boolean changingLang = false;
	/**
	 * Keyed by a league image URL after spaces have become %20. A parser adds a league header only
	 * when this table holds no bytes for that key.
	 */
	private Hashtable<String, byte[]> imageByteTable = null;
	
	/**
	 * Request parameters are kept as text because they are joined into URLs. All three start
	 * empty. setLeagueId must run before a list or table request, and setMatchId before a detail
	 * or lineup request, or the query ends in a bare tm_id= or match_id=. processMatchList also
	 * parses league_country_id back into an int.
	 */
	private String league_id = "";
	private String league_country_id = "";
	private String match_id = "";
	
	protected final static int EN = 0;
	protected final static int TH = 1;
	
	/**
	 * Team names that processTableMatch compares exactly, case included, with each team_name in
	 * the league table.
	 */
	protected String hName = "";
	protected String aName = "";
	
	/**
	 * Caps how many leagues, teams or players the outer loops read from one XML list; reading
	 * stops after 500 entries.
	 */
	private final int LIMIT = 500;

	/**
	 * Must run on a thread that has a Looper, normally the UI thread, because new Handler() binds
	 * to the Looper of the current thread. The Handler, the image table and the connection all
	 * belong to this instance alone.
	 */
	public DataConnector(Context context)
	{
		this.context = context;		
		mHandler = new Handler();
		
		imageByteTable = new Hashtable<String, byte[]>();
		
		conn = new HttpConnections();
		conn.setHttpConnectionsListener(this);
	}
	
	/**
	 * Reads Resources.isEN on every call instead of caching it. If the language changes between a
	 * request and its reply, the new language decides that reply's messages.
	 */
	protected int getLanguage()
	{
		return Resources.isEN ? EN : TH;
	}
	
	/**
	 * Stores the id as decimal text, so 12 becomes "12". processMatchList later parses it back to
	 * set each header's country.
	 */
	public void setLeagueCountryId(int league_country_id_s)
	{
		league_country_id = league_country_id_s + "";
	}
	
	public void setLeagueId(int league_id_s)
	{
		league_id = league_id_s + "";
	}
	
	public void setMatchId(int match_id_s)
	{
		match_id = match_id_s + "";
	}
	
	public void setHomeName(String hName)
	{
		this.hName = hName;
	}
	
	public void setAwayName(String aName)
	{
		this.aName = aName;
	}
	
	/**
	 * Maps a request id to its URL and starts the fetch. English selects en.xml or lng=E, and any
	 * other language selects th.xml or lng=T. For example, a Thai match list for league 42
	 * requests MATCHLIST_URL with ?lng=T&menu=R&tm_id=42. An id that matches no branch sends
	 * nothing and raises nothing.
	 */
	public void connectTo(String type, boolean showLoading)
	{			
		try
		{
			if (type.equals(LIVESCORE_ID)) {
				conn.get(LIVESCORE_ID, LIVESCORE_URL+(getLanguage()==EN ? "en.xml" : "th.xml"));
			}
			else if (type.equals(LIVEFILTER_SCORE_ID)) {
				conn.get(LIVEFILTER_SCORE_ID, LIVESCORE_URL+(getLanguage()==EN ? "en.xml" : "th.xml"));
			}
			else if (type.equals(RESULTTODAY_ID)) {
				conn.get(RESULTTODAY_ID, RESULTTODAY_URL+(getLanguage()==EN ? "en.xml" : "th.xml"));
			}
			else if (type.equals(RESULTALL_ID)) {
				conn.get(RESULTALL_ID, RESULTALL_URL+"?lng="+(getLanguage()==EN ? "E" : "T"));
			}
			else if (type.equals(FIXTURE_ID)) {
				conn.get(FIXTURE_ID, FIXTURE_URL+"?lng="+(getLanguage()==EN ? "E" : "T"));
			}
			else if (type.equals(FIXTURELIST_ID)) {
				conn.get(FIXTURELIST_ID, FIXTURELIST_URL+"?lng="+(getLanguage()==EN ? "E" : "T")+"&menu=S&tm_id="+league_id);
			}
			else if (type.equals(TABLE_ID)) {
				conn.get(TABLE_ID, TABLE_URL+"?lng="+(getLanguage()==EN ? "E" : "T"));
			}
			else if (type.equals(MATCHLIST_ID)) {
				conn.get(MATCHLIST_ID, MATCHLIST_URL+"?lng="+(getLanguage()==EN ? "E" : "T")+"&menu=R&tm_id="+league_id);
			}
			else if (type.equals(TABLEDETAIL_ID)) {
				conn.get(TABLEDETAIL_ID, TABLEDETAIL_URL+"?lng="+(getLanguage()==EN ? "E" : "T")+"&tm_id="+league_id);
			}	
			else if (type.equals(MATCHDETAIL_ID)) {
				conn.get(MATCHDETAIL_ID, MATCHDETAIL_URL+"?lng="+(getLanguage()==EN ? "E" : "T")+"&match_id="+match_id);
			}
			else if (type.equals(LINEUP_ID)) {
				conn.get(LINEUP_ID, LINEUP_URL+"?lng="+(getLanguage()==EN ? "E" : "T")+"&match_id="+match_id);
			}	
			else if (type.equals(TABLEMATCH_ID)) {
				conn.get(TABLEMATCH_ID, TABLEDETAIL_URL+"?lng="+(getLanguage()==EN ? "E" : "T")+"&tm_id="+league_id);
			}
			else if (type.equals(AUTHEN_ID)) {
				conn.get(AUTHEN_ID, AUTHEN_URL);
			}
			
		}
		catch (Exception e)
		{ 			
			// Only a failure thrown while starting the request reaches this catch. The toast is
			// made directly here, whereas the callbacks below post theirs through mHandler.
			System.out.println("connectTo ["+type+"] error: "+e.toString());
			if (getLanguage() == EN) {
				Toast.makeText(context, "Connection is lost. Please, try again later.", Toast.LENGTH_LONG).show();
			}
			else {
				Toast.makeText(context, "การเชื่อมต่อผิดพลาด โปรดลองใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Callback from HttpConnections with the id that was given to conn.get and the raw reply body.
	 * FIXTURE_ID, RESULTALL_ID and TABLE_ID share one league-list parser, and MATCHLIST_ID and
	 * FIXTURELIST_ID share another. A reply with an unknown id is dropped.
	 */
	public void contentData(String id, byte[] data)
	{						
		try
		{						
			if (id.equals(DataConnector.AUTHEN_ID))
			{
				processAuthen(data);
			}
			else if (id.equals(DataConnector.LIVESCORE_ID))
			{
				processLiveScore(data, "");
			}
			else if (id.equals(DataConnector.LIVEFILTER_SCORE_ID))
			{
				processLiveFilterScore(data, "");
			}
			else if (id.equals(DataConnector.FIXTURE_ID) || id.equals(DataConnector.RESULTALL_ID) || id.equals(DataConnector.TABLE_ID))
			{
				processCountryLeague(id, data);
			}
			else if (id.equals(DataConnector.RESULTTODAY_ID))
			{
				processResultToday(data);
			}
			else if (id.equals(DataConnector.MATCHLIST_ID) || id.equals(DataConnector.FIXTURELIST_ID))
			{
				processMatchList(id, data);
			}
			else if (id.equals(DataConnector.MATCHDETAIL_ID))
			{
				processMatchDetail(data);
			}
			else if (id.equals(DataConnector.LINEUP_ID))
			{
				processLineup(data);
			}
			else if (id.equals(DataConnector.TABLEMATCH_ID))
			{
				processTableMatch(data);
			}
			else if (id.equals(DataConnector.TABLEDETAIL_ID))
			{
				processTableDetail(data);
			}
		}
		catch (Exception e)
		{
			// Any exception from a parser lands here and stops that parse, for example a missing
			// expected element or a non-numeric id or score given to Integer.parseInt. The user
			// sees a generic toast, and the views built before the failure are never delivered.
			System.out.println("Response Data - "+e.toString());
			
			if (getLanguage() == EN) {
				mHandler.post(new Runnable() {
					public void run() 
					{
						Toast.makeText(context, "Data is lost. Please, try again later.", Toast.LENGTH_LONG).show();
					}
				});
			}
			else {
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Toast.makeText(context, "ข้อมูลไม่พร้อมใช้งาน โปรดลองใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
					}
				});	
			}
		}
	}

	/**
	 * Called by HttpConnections when a request fails. The id and detail are not read, so every
	 * failure shows the same toast, and disableLoadingData is not called on the activity here.
	 */
	public void errorEvent(String id, String detail)
	{		
		if (getLanguage() == EN) {
			mHandler.post(new Runnable() {
				public void run() 
				{    		
					Toast.makeText(context, "Connection is lost. Please, try again later.", Toast.LENGTH_LONG).show();
				}
			});
		}
		else {
			mHandler.post(new Runnable() {
				public void run() 
				{
					Toast.makeText(context, "การเชื่อมต่อขัดข้อง โปรดลองใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
				}
			});	
		}
	}
	
	/**
	 * Decides whether the user may continue to LiveActivity, based on the Wi-Fi state and the
	 * server's status element. It starts LiveActivity and finishes the current activity on
	 * success, or shows a dialog on refusal.
	 */
	protected void processAuthen(byte[] data) throws Exception
	{
		System.out.println("processAuthen");
		
		String xmlstr;
		try
		{
			// UTF-8 is tried first; the platform default charset is used only if that constructor
			// throws. Every parser below decodes its reply this way.
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();		
		xml.parseString(xmlstr);	
		
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		// On wifi the operator status from the server is not checked
		if (wifi.getWifiState() == WifiManager.WIFI_STATE_ENABLED || wifi.getWifiState() == WifiManager.WIFI_STATE_ENABLING)
		{
			Intent mainIntent = new Intent(context, LiveActivity.class);
			context.startActivity(mainIntent); 
			((Activity) context).finish();
		}
		else if (xml.getChild("status").getContents().toUpperCase().equals("YES"))
		{
			Intent mainIntent = new Intent(context, LiveActivity.class);
			context.startActivity(mainIntent); 
			((Activity) context).finish();
		
		}
		else
		{
			// The refusal dialog is built through mHandler. Its only button finishes the activity.
			if (Resources.isEN)
			{	mHandler.post(new Runnable() {
				public void run() 
				{
					new AlertDialog.Builder(context).setTitle("Sorry").setMessage("Only for ExampleTel customer.")
					.setNeutralButton("Ok", new DialogInterface.OnClickListener() 
                	{public void onClick(DialogInterface dialog, int which) {((Activity)context).finish();  }      	
                }).show();
				}
			});
			}
			else
			{	mHandler.post(new Runnable() {
				public void run() 
				{
					new AlertDialog.Builder(context).setTitle("ขออภัย").setMessage("เฉพาะลูกค้า ExampleTel เท่านั้น")
					.setNeutralButton("ตกลง", new DialogInterface.OnClickListener() 
                	{public void onClick(DialogInterface dialog, int which) {((Activity)context).finish();  }      	
                }).show();
				}
			});}
		}
	
	}
	
	/**
	 * Expects root > matchdate with a date attribute > league elements > match elements, each
	 * holding a match_detail. The output interleaves one header per league with one ResultLayout
	 * per match, in XML order, and every header carries the matchdate date. The method also
	 * records every league name in Resources.mLeagueName, keyed by league id.
	 */
	protected void processLiveScore(byte[] data, String countryFilter) throws Exception
	{
		System.out.println("processLiveScore");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();		
		xml.parseString(xmlstr);		
		
		// An error child means no data: showAlert informs the activity and nothing else is built.
		if (xml.getChild("error") != null)
		{
			showAlert(context, getLanguage());
		}
		else
		{		
			kXMLElement matchdate = xml.getChild("matchdate");
			String date = matchdate.getProperty("date");
			
			Vector<kXMLElement> league_s = matchdate.getChildren();	
			final Vector<View> mixElement = new Vector<View>();
			
			for (int i=0; i<league_s.size() && i<LIMIT; i++)
			{
				kXMLElement league = league_s.elementAt(i);
				
				String league_id = league.getProperty("id");
				String league_name = league.getProperty("name");
				String league_countryId = league.getProperty("countryId");
				String league_country = league.getProperty("country");
				String league_img_url = league.getProperty("img_url");
				// Spaces become %20 so the URL matches the key form used in imageByteTable; for
				// example, "a b.png" becomes "a%20b.png".
				league_img_url = stringReplace(league_img_url, " ", "%20");
			
				if(imageByteTable.get(league_img_url) == null) {
					Resources.mLeagueName.put(league_id, league_name);
					
					LeagueElementLayout leagueElem = new LeagueElementLayout(context, LeagueElementLayout.TYPE_HEADER);
					leagueElem.setCountryId(Integer.parseInt(league_countryId));
					leagueElem.setLeagueId(Integer.parseInt(league_id));
					leagueElem.setLeagueText(league_country+" - "+league_name);
					// A country without an image in Resources.mCountryImg falls back to the
					// INTER_ID picture.
					if (Resources.mCountryImg.containsKey(league_countryId)) {
						leagueElem.setTeamPic(Resources.mCountryImg.get(league_countryId));
					}
					else {
						leagueElem.setTeamPic(Resources.mCountryImg.get(Resources.INTER_ID));
					}
					leagueElem.setDateText(date);
					mixElement.add(leagueElem);
				}
				
				Vector<kXMLElement> match_s = league.getChildren();
				
				for (int j=0; j<match_s.size() && i<LIMIT; j++)
				{	
					kXMLElement match = match_s.elementAt(j);
					
					String match_id = match.getProperty("id");
					
					kXMLElement match_detail = match.getChild("match_detail");
				
					String match_status = match_detail.getChild("status").getContents();
					String match_teamH = match_detail.getChild("teamH").getContents();
					String match_resultH = match_detail.getChild("resultH").getContents();
					String match_resultA = match_detail.getChild("resultA").getContents();
					String match_teamA = match_detail.getChild("teamA").getContents();
					
					ResultLayout mResult = new ResultLayout(context);
					mResult.setLeagueId(Integer.parseInt(league_id));
					mResult.setMatchId(Integer.parseInt(match_id));
					// A status that contains a colon is a kick-off time and is shown unchanged.
					// Any other status gets a minute mark, so "67" becomes "67'".
					if (match_status.contains(":")) {
						mResult.setTimeText(match_status);
					}
					else {
						mResult.setTimeText(match_status+"'");
					}
					mResult.setHomeText(match_teamH);
					mResult.setAwayText(match_teamA);
					// The two results are joined with a bare hyphen, so 2 and 1 give "2-1".
					mResult.setScoreText(match_resultH+"-"+match_resultA);
								
					mixElement.add(mResult);
				}
			}
			
			// Only a LiveActivity receives the views. On mHandler, the same Vector is first stored
			// in Resources as the temporary live list and then passed to setViewComing. For any
			// other context, the built views are discarded.
			if (context instanceof LiveActivity) {
				System.out.println("Data Result in LiveActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Resources.setTempLiveElement(mixElement);
						LiveActivity result = (LiveActivity) context;
						result.setViewComing(mixElement);
					}
				});
			}
		}
	}
	
	/**
	 * Parses the same XML shape as processLiveScore, but keeps only the headers and matches of
	 * leagues allowed by Resources.mLiveFilter. League names are still recorded for every league,
	 * including hidden ones.
	 */
	protected void processLiveFilterScore(byte[] data, String countryFilter) throws Exception
	{
		System.out.println("processLiveFilterScore");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();		
		xml.parseString(xmlstr);		
		
		if (xml.getChild("error") != null)
		{
			showAlert(context, getLanguage());
		}
		else
		{		
			kXMLElement matchdate = xml.getChild("matchdate");
			String date = matchdate.getProperty("date");
			
			Vector<kXMLElement> league_s = matchdate.getChildren();	
			final Vector<View> mixElement = new Vector<View>();
			
			for (int i=0; i<league_s.size() && i<LIMIT; i++)
			{
				kXMLElement league = league_s.elementAt(i);
				
				String league_id = league.getProperty("id");
				String league_name = league.getProperty("name");
				String league_countryId = league.getProperty("countryId");
				String league_country = league.getProperty("country");
				String league_img_url = league.getProperty("img_url");
				league_img_url = stringReplace(league_img_url, " ", "%20");
			
				if(imageByteTable.get(league_img_url) == null) {
					Resources.mLeagueName.put(league_id, league_name);
					
					// A league is shown when the filter map is not empty and its entry is not
					// Boolean.FALSE, so an absent entry counts as shown. With
					// {"7":true,"12":false}, league 7 and an unlisted league 9 appear, while
					// league 12 is hidden. An empty map hides everything.
					if (Resources.mLiveFilter.size() != 0 && !Boolean.FALSE.equals(Resources.mLiveFilter.get(league_id)))
					{
						LeagueElementLayout leagueElem = new LeagueElementLayout(context, LeagueElementLayout.TYPE_HEADER);
						leagueElem.setCountryId(Integer.parseInt(league_countryId));
						leagueElem.setLeagueId(Integer.parseInt(league_id));
						leagueElem.setLeagueText(league_country+" - "+league_name);
						if (Resources.mCountryImg.containsKey(league_countryId)) {
							leagueElem.setTeamPic(Resources.mCountryImg.get(league_countryId));
						}
						else {
							leagueElem.setTeamPic(Resources.mCountryImg.get(Resources.INTER_ID));
						}
						leagueElem.setDateText(date);
						mixElement.add(leagueElem);
					}
				}
				
				Vector<kXMLElement> match_s = league.getChildren();
				
				for (int j=0; j<match_s.size() && i<LIMIT; j++)
				{	
					kXMLElement match = match_s.elementAt(j);
					
					String match_id = match.getProperty("id");
					
					kXMLElement match_detail = match.getChild("match_detail");
				
					String match_status = match_detail.getChild("status").getContents();
					String match_teamH = match_detail.getChild("teamH").getContents();
					String match_resultH = match_detail.getChild("resultH").getContents();
					String match_resultA = match_detail.getChild("resultA").getContents();
					String match_teamA = match_detail.getChild("teamA").getContents();
					
					if (Resources.mLiveFilter.size() != 0 && !Boolean.FALSE.equals(Resources.mLiveFilter.get(league_id))) {
						ResultLayout mResult = new ResultLayout(context);
						mResult.setLeagueId(Integer.parseInt(league_id));
						mResult.setMatchId(Integer.parseInt(match_id));
						if (match_status.contains(":")) {
							mResult.setTimeText(match_status);
						}
						else {
							mResult.setTimeText(match_status+"'");
						}
						mResult.setHomeText(match_teamH);
						mResult.setAwayText(match_teamA);
						mResult.setScoreText(match_resultH+"-"+match_resultA);
					
						mixElement.add(mResult);
					}
				}
			}
			
			if (context instanceof LiveActivity) {
				System.out.println("Data Result in LiveActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Resources.setTempLiveElement(mixElement);
						LiveActivity result = (LiveActivity) context;
						result.setViewComing(mixElement);
					}
				});
			}
		}
	}
	
		
	/**
	 * Handles the overall result, table and fixture pages, whose root children are league elements
	 * with no matchdate level. It builds only league headers, with no dates and no matches. The
	 * receiving activity is chosen by the type of context, not by the id.
	 */
	protected void processCountryLeague(final String id, byte[] data) throws Exception
	{
		System.out.println("processCountryLeague ["+id+"]");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		if (xml.getChild("error") != null)
		{
			showAlert(context, getLanguage());
		}
		else
		{			
			Vector<kXMLElement> league_s = xml.getChildren();
			final Vector<View> leagueElement = new Vector<View>();
			for (int i=0; i<league_s.size() && i<LIMIT; i++) 
			{
				kXMLElement league = league_s.elementAt(i);
				
				String league_id = league.getProperty("id");
				String league_name = league.getProperty("name");
				String league_countryId = league.getProperty("countryId");
				String league_country = league.getProperty("country");
				String league_img_url = league.getProperty("img_url");
			
				league_img_url = stringReplace(league_img_url, " ", "%20");
			
				if(imageByteTable.get(league_img_url) == null) {
					// contentData routes only these three ids here, so for every reply the test
					// passes and only the image-table check decides whether a header is built.
					if (id.equals(DataConnector.TABLE_ID) || id.equals(DataConnector.FIXTURE_ID) || id.equals(DataConnector.RESULTALL_ID)) {
						LeagueElementLayout leagueElem = new LeagueElementLayout(context, LeagueElementLayout.TYPE_HEADER);
						leagueElem.setCountryId(Integer.parseInt(league_countryId));
						leagueElem.setLeagueId(Integer.parseInt(league_id));
						leagueElem.setLeagueText(league_country+" - "+league_name);
						if (Resources.mCountryImg.containsKey(league_countryId)) {
							leagueElem.setTeamPic(Resources.mCountryImg.get(league_countryId));
						}
						else {
							leagueElem.setTeamPic(Resources.mCountryImg.get(Resources.INTER_ID));
						}
						leagueElement.add(leagueElem);
					}
				}			
			}
			
			if (context instanceof ResultTotalActivity) {
				// This flag is set before the Runnable is posted, so it is already true before the
				// views reach the activity.
				Resources.resultComplete = true;
				System.out.println("Data Result in ResultTotalActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Resources.setTempResultTotalElement(leagueElement);
						ResultTotalActivity resultTotal = (ResultTotalActivity) context;
						resultTotal.setViewComing(leagueElement);						
					}
				});
			}
			else if (context instanceof TableTotalActivity) {
				System.out.println("Data Result in TableTotalActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Resources.setTempTableTotalElement(leagueElement);
						TableTotalActivity tableTotal = (TableTotalActivity) context;
						tableTotal.setViewComing(leagueElement);						
					}
				});
			}
			else if (context instanceof ScheduleTotalActivity) {
				System.out.println("Data Result in ScheduleTotalActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Resources.setTempScheduleTotalElement(leagueElement);
						ScheduleTotalActivity scheduleTotal = (ScheduleTotalActivity) context;
						scheduleTotal.setViewComing(leagueElement);												
					}
				});
			}
		}
	}
	
	/**
	 * Reads the same matchdate > league > match shape as the live parser. Headers get no date, the
	 * status is shown unchanged with no minute mark, and the views go only to ResultTotalActivity.
	 */
	protected void processResultToday(byte[] data) throws Exception
	{
		System.out.println("processResultToday");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		if (xml.getChild("error") != null)
		{
			showAlert(context, getLanguage());
		}
		else
		{		
			kXMLElement matchdate = xml.getChild("matchdate");		
			Vector<kXMLElement> league_s = matchdate.getChildren();		
			final Vector<View> mixElement = new Vector<View>();
		
			for (int i=0; i<league_s.size() && i<LIMIT; i++)
			{
				kXMLElement league = league_s.elementAt(i);
				
				String league_id = league.getProperty("id");
				String league_name = league.getProperty("name");
				String league_countryId = league.getProperty("countryId");
				String league_country = league.getProperty("country");
				String league_img_url = league.getProperty("img_url");
			
				league_img_url = stringReplace(league_img_url, " ", "%20");
			
				if(imageByteTable.get(league_img_url) == null) {
					LeagueElementLayout leagueElem = new LeagueElementLayout(context, LeagueElementLayout.TYPE_HEADER);
					leagueElem.setCountryId(Integer.parseInt(league_countryId));
					leagueElem.setLeagueId(Integer.parseInt(league_id));
					leagueElem.setLeagueText(league_country+" - "+league_name);
					if (Resources.mCountryImg.containsKey(league_countryId)) {
						leagueElem.setTeamPic(Resources.mCountryImg.get(league_countryId));
					}
					else {
						leagueElem.setTeamPic(Resources.mCountryImg.get(Resources.INTER_ID));
					}
					mixElement.add(leagueElem);
				}
				
				Vector<kXMLElement> match_s = league.getChildren();
				
				for (int j=0; j<match_s.size() && i<LIMIT; j++)
				{	
					kXMLElement match = match_s.elementAt(j);
					
					String match_id = match.getProperty("id");
					
					kXMLElement match_detail = match.getChild("match_detail");
				
					String match_status = match_detail.getChild("status").getContents();
					String match_teamH = match_detail.getChild("teamH").getContents();
					String match_resultH = match_detail.getChild("resultH").getContents();
					String match_resultA = match_detail.getChild("resultA").getContents();
					String match_teamA = match_detail.getChild("teamA").getContents();
					
					ResultLayout mResult = new ResultLayout(context);
					mResult.setLeagueId(Integer.parseInt(league_id));
					mResult.setMatchId(Integer.parseInt(match_id));
					mResult.setTimeText(match_status);
					mResult.setHomeText(match_teamH);
					mResult.setAwayText(match_teamA);
					mResult.setScoreText(match_resultH+"-"+match_resultA);
								
					mixElement.add(mResult);
				}
			}
			
			if (context instanceof ResultTotalActivity) {
				Resources.resultComplete = true;
				System.out.println("Data Result in ResultTotalActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						Resources.setTempResultTotalElement(mixElement);
						ResultTotalActivity resultTotal = (ResultTotalActivity) context;
						resultTotal.setViewComing(mixElement);						
					}
				});
			}
		}
	}
		
	/**
	 * The root may hold several matchdate elements, and every one is read. For each date, the
	 * method adds a header per league, stamped with that date, followed by the league's matches.
	 */
	protected void processMatchList(final String id, byte[] data) throws Exception
	{
		System.out.println("processMatchList ["+id+"]");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		if (xml.getChild("error") != null)
		{
			showAlert(context, getLanguage());
		}
		else
		{		
			Vector<kXMLElement> matchdate_s = xml.getChildren();
			final Vector<View> mixElement = new Vector<View>();
			
			for (int k=0; k<matchdate_s.size(); k++) {
				kXMLElement matchdate = matchdate_s.elementAt(k);
				String date = matchdate.getProperty("date");
				
				Vector<kXMLElement> league_s = matchdate.getChildren();		
				for (int i=0; i<league_s.size() && i<LIMIT; i++)
				{
					kXMLElement league = league_s.elementAt(i);
					
					String league_id = league.getProperty("id");
					String league_name = league.getProperty("name");
					// The country comes from the field set by setLeagueCountryId, not from the
					// XML. If that setter was never called, the value is "" and Integer.parseInt
					// throws, so the whole reply is lost.
					String league_countryId = league_country_id;
					String league_country = league.getProperty("country");
					String league_img_url = league.getProperty("img_url");
				
					league_img_url = stringReplace(league_img_url, " ", "%20");
				
					if(imageByteTable.get(league_img_url) == null) {
						LeagueElementLayout leagueElem = new LeagueElementLayout(context, LeagueElementLayout.TYPE_HEADER);
						leagueElem.setCountryId(Integer.parseInt(league_countryId));
						leagueElem.setLeagueId(Integer.parseInt(league_id));
						leagueElem.setLeagueText(league_country+" - "+league_name);
						if (Resources.mCountryImg.containsKey(league_countryId)) {
							leagueElem.setTeamPic(Resources.mCountryImg.get(league_countryId));
						}
						else {
							leagueElem.setTeamPic(Resources.mCountryImg.get(Resources.INTER_ID));
						}
						leagueElem.setDateText(date);
						mixElement.add(leagueElem);
					}
					
					Vector<kXMLElement> match_s = league.getChildren();
					
					for (int j=0; j<match_s.size() && i<LIMIT; j++)
					{
						kXMLElement match = match_s.elementAt(j);
						
						String match_id = match.getProperty("id");
						
						kXMLElement match_detail = match.getChild("match_detail");
					
						String match_status = match_detail.getChild("status").getContents();
						String match_teamH = match_detail.getChild("teamH").getContents();
						// Only a result list reads scores. A fixture list shows "?" on both sides,
						// giving "? - ?"; a result list shows, for example, "2 - 1", with spaces
						// around the hyphen, unlike the live lists.
						String match_resultH = id.equals(DataConnector.MATCHLIST_ID) ? match_detail.getChild("resultH").getContents() : "?";
						String match_resultA = id.equals(DataConnector.MATCHLIST_ID) ? match_detail.getChild("resultA").getContents() : "?";
						String match_teamA = match_detail.getChild("teamA").getContents();
						
						ResultLayout mResult = new ResultLayout(context);
						mResult.setMatchId(Integer.parseInt(match_id));
						mResult.setLeagueId(Integer.parseInt(league_id));
						mResult.setTimeText(match_status);
						mResult.setHomeText(match_teamH);
						mResult.setAwayText(match_teamA);
						mResult.setScoreText(match_resultH+" - "+match_resultA);
									
						mixElement.add(mResult);
					}
				}
			}
			
			// ResultActivity receives result lists and ScheduleActivity receives fixture lists.
			// Nothing is stored in Resources on this path.
			if (context instanceof ResultActivity) {
				System.out.println("Data Result in ResultActivity");
								
				mHandler.post(new Runnable() {
					public void run() 
					{
						ResultActivity result = (ResultActivity) context;
						result.setViewComing(mixElement);
					}
				});
			}
			else if (context instanceof ScheduleActivity) {
				System.out.println("Data Result in ScheduleActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{
						ScheduleActivity schedule = (ScheduleActivity) context;
						schedule.setViewComing(mixElement);
					}
				});
			}
		}
	}
	
	/**
	 * Expects root > league > team elements in table order. It builds one TableElementLayout per
	 * team and sends the rows to TableActivity only.
	 */
	protected void processTableDetail(final byte[] data) throws Exception
	{
		System.out.println("processTableDetail");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		final Vector<View> mixElement = new Vector<View>();
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		if (xml.getChild("error") != null)
		{
			showAlert(context, getLanguage());
		}
		else
		{		
			
			kXMLElement league = xml.getChild("league");
			Vector<kXMLElement> team_s = league.getChildren();	
			for (int i=0; i<team_s.size() && i<LIMIT; i++)
			{
				kXMLElement team = team_s.elementAt(i);
		
				String team_name = team.getChild("team_name").getContents();
				String team_play = team.getChild("total_player").getContents();
				String team_point = team.getChild("total_point").getContents();
				String team_win = team.getChild("total_win").getContents();
				String team_draw = team.getChild("total_draw").getContents();
				String team_loss = team.getChild("total_loss").getContents();
				String team_against = team.getChild("total_a").getContents();
				String team_for = team.getChild("total_f").getContents();
				
				
				TableElementLayout table = new TableElementLayout(context);
				// Teams are numbered from 1 by their order in the XML, so the third team becomes
				// "3. Name".
				table.setTeamName((i+1)+". "+team_name);
				table.setGp(team_play);
				table.setW(team_win);
				table.setD(team_draw);
				table.setL(team_loss);
				table.setF(team_for);
				table.setA(team_against);
				// Goal difference is goals for minus goals against: 12 for and 7 against give "5",
				// and 3 for and 8 against give "-5". Both values must be plain integers, or
				// parseInt throws.
				int gd = Integer.parseInt(team_for)-Integer.parseInt(team_against);
				table.setGd(gd+"");
				table.setPts(team_point);
				mixElement.add(table);
			}
								
			if (context instanceof TableActivity) {
				System.out.println("Data Result in TableActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						TableActivity table = (TableActivity) context;
						table.setViewComing(mixElement);
					}
				});
			}
		}
	}
	
	/**
	 * Reads the children of the match element into local state as they arrive and fills one
	 * MatchHeaderLayout plus one MatchEventLayout per event. The header and events are then posted
	 * together to MatchDetailActivity.
	 */
	protected void processMatchDetail(final byte[] data) throws Exception
	{
		System.out.println("processMatchDetail");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		// When an error element is present, the method returns without building anything; unlike
		// the list parsers, it does not call showAlert.
		if (xml.getChild("error") == null)
		{
			kXMLElement match = xml.getChild("match");
			Vector<kXMLElement> detail_s = match.getChildren();
			final Vector<View> mixElement = new Vector<View>();
			
			String matchdate = "";
			String status = "";
			String lineup = "";
			String table = "";
			String nameH = "";
			String nameA = "";
			String resultH = "?";
			String resultA = null;
			
			int goalH = 0;
			int goalA = 0;
			
			final MatchHeaderLayout matchHeader = new MatchHeaderLayout(context);
			
			for (int i=0; i<detail_s.size() && i<LIMIT; i++)
			{			
				kXMLElement detail = detail_s.elementAt(i);
				
				// Values are taken in document order. matchdate and status must come before teamH
				// to affect the header date, and teamH must come before any event so event teams
				// can be matched against nameH.
				if (detail.getTagName().equals("matchdate")) {
					matchdate = detail.getContents();
				}
				else if (detail.getTagName().equals("status")) {
					status = detail.getContents();
				}
				else if (detail.getTagName().equals("lineup")) {
					lineup = detail.getContents();
				}
				else if (detail.getTagName().equals("table")) {
					table = detail.getContents();
				}
				else if (detail.getTagName().equals("teamH")) {
					nameH = detail.getChild("nameH").getContents();
					resultH = detail.getChild("resultH").getContents();
					matchHeader.setHomeText(nameH);
					// A running or finished match shows its status, otherwise the kick-off date
					if (!status.equals("") && (status.equals("FT") || !status.contains(":"))) {
						matchHeader.setDateText(status);
					}
					else if (!matchdate.equals("")) {
						matchHeader.setDateText(matchdate);
					}
				}
				else if (detail.getTagName().equals("teamA")) {
					nameA = detail.getChild("nameA").getContents();
					resultA = detail.getChild("resultA").getContents();
					matchHeader.setAwayText(nameA);
					// The score is set when teamA arrives, using the resultH already read from
					// teamH.
					matchHeader.setScoreText(resultH+" - "+resultA);
				}
				else if (detail.getTagName().equals("event")) {
					
					String event_type = detail.getChild("type").getContents();
					String event_minute = detail.getChild("minute").getContents();
					String event_player = detail.getChild("player").getContents();
					String event_team = detail.getChild("team").getContents();
					
					// The event team is compared exactly with nameH. Any other name, including one
					// read before teamH was seen, is treated as away.
					int homeOrAway = event_team.equals(nameH) ? MatchEventLayout.HOME : MatchEventLayout.AWAY;
				
					MatchEventLayout matchEvent = new MatchEventLayout(context, homeOrAway);
					
					if (event_type.equals("Goal")) 
					{
						if (homeOrAway == MatchEventLayout.HOME) {
							goalH++;
						}
						else {
							goalA++;
						}
						
						// The tally counts only the Goal events seen so far and ignores resultH
						// and resultA. For example, a home goal then an away goal label the
						// players with "[1 - 0]  " and "[1 - 1]  ".
						event_player = "["+goalH+" - "+goalA+"]  "+event_player;
					}
					
					matchEvent.setTimeEventText(event_minute);
					matchEvent.setPlayerEventText(event_player);
					matchEvent.setTeamEventText(event_team);
					// The raw type string, for example "Goal", is passed to setPicEvent as it
					// stands.
					matchEvent.setPicEvent(event_type);
				
					mixElement.add(matchEvent);
				}
			}
						
			if (context instanceof MatchDetailActivity) {
				System.out.println("Data Result in Fact MatchDetailActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						MatchDetailActivity matchDetail = (MatchDetailActivity) context;
						
						matchDetail.setHeader(matchHeader);
						matchDetail.setEventViewComing(mixElement);
					}
				});
			}
		}
	}
	
	/**
	 * Reads the teamH and teamA player lists into parallel number and name arrays, then pairs them
	 * row by row, home beside away. The rows go to MatchDetailActivity.
	 */
	protected void processLineup(final byte[] data) throws Exception
	{
		System.out.println("processLineup");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		final Vector<View> mixElement = new Vector<View>();
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		if (xml.getChild("error") == null)
		{
			kXMLElement teamH = xml.getChild("teamH");
			Vector<kXMLElement> playerH_s = teamH.getChildren();
			// The arrays are sized to each team's full child count before the loop fills them.
			String[] hPlayerNum = new String[playerH_s.size()];
			String[] hPlayerName = new String[playerH_s.size()];
			for (int i=0; i<playerH_s.size() && i<LIMIT; i++)
			{		
				kXMLElement player = playerH_s.elementAt(i);
				 
				String player_number = player.getChild("number").getContents();
				String player_name = player.getChild("name").getContents();
				
				hPlayerNum[i] = player_number;
				hPlayerName[i] = player_name;
			}
			
			kXMLElement teamA = xml.getChild("teamA");
			Vector<kXMLElement> playerA_s = teamA.getChildren();
			String[] aPlayerNum = new String[playerA_s.size()];
			String[] aPlayerName = new String[playerA_s.size()];
			for (int i=0; i<playerA_s.size() && i<LIMIT; i++)
			{		
				kXMLElement player = playerA_s.elementAt(i);
				 
				String player_number = player.getChild("number").getContents();
				String player_name = player.getChild("name").getContents();
				
				aPlayerNum[i] = player_number;
				aPlayerName[i] = player_name;
			}
			
			// The row count is the larger squad. With 11 home and 12 away players, 12 rows are
			// built, and the last one has only the away side filled.
			for (int i=0; i<Math.max(hPlayerNum.length, aPlayerNum.length); i++) {
				LineupElementLayout lineup = new LineupElementLayout(context);
				if (i < hPlayerNum.length) {
					lineup.setHomePlayerName(hPlayerName[i]);
					lineup.setHomePlayerNumber(hPlayerNum[i]);
				}
				if (i < aPlayerNum.length) {
					lineup.setAwayPlayerName(aPlayerName[i]);
					lineup.setAwayPlayerNumber(aPlayerNum[i]);
				}
				mixElement.add(lineup);
			}
			
			if (context instanceof MatchDetailActivity) {
				System.out.println("Data Result in Lineup MatchDetailActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						MatchDetailActivity matchDetail = (MatchDetailActivity) context;
						matchDetail.setLineupViewComing(mixElement);
					}
				});
			}
		}
		else
		{
			// When the reply has an error element, an empty Vector is still delivered, so the
			// lineup area is set even when there is no data.
			mHandler.post(new Runnable() {
				public void run() 
				{      
					MatchDetailActivity matchDetail = (MatchDetailActivity) context;
					matchDetail.setLineupViewComing(mixElement);
				}
			});
		}
	}
	
	/**
	 * Reads the same league table shape as processTableDetail, but keeps only the rows for hName
	 * and aName, so setHomeName and setAwayName must run before the TABLEMATCH_ID request. On an
	 * error element, an empty table is still delivered.
	 */
	protected void processTableMatch(final byte[] data) throws Exception
	{
		System.out.println("processTableMatch");
		
		String xmlstr;
		try
		{
			xmlstr = new String(data, "UTF-8");
		}
		catch (Exception e)
		{
			xmlstr = new String(data);
		}
		
		final Vector<View> mixElement = new Vector<View>();
		
		kXMLElement xml = new kXMLElement();
		xml.parseString(xmlstr);
		
		if (xml.getChild("error") != null)
		{
			mHandler.post(new Runnable() {
				public void run() 
				{      
					MatchDetailActivity matchDetail = (MatchDetailActivity) context;
					matchDetail.setTableViewComing(mixElement);
				}
			});
		}
		else
		{		
			
			kXMLElement league = xml.getChild("league");
			Vector<kXMLElement> team_s = league.getChildren();	
			for (int i=0; i<team_s.size() && i<LIMIT; i++)
			{
				kXMLElement team = team_s.elementAt(i);
		
				String team_name = team.getChild("team_name").getContents();
				String team_play = team.getChild("total_player").getContents();
				String team_point = team.getChild("total_point").getContents();
				String team_win = team.getChild("total_win").getContents();
				String team_draw = team.getChild("total_draw").getContents();
				String team_loss = team.getChild("total_loss").getContents();
				String team_against = team.getChild("total_a").getContents();
				String team_for = team.getChild("total_f").getContents();
				
				// The match is exact, so a name that differs in case or spacing from the table's
				// team_name gives no row.
				if (team_name.equals(hName) || team_name.equals(aName)) {
					TableElementLayout table = new TableElementLayout(context);
					// The number keeps the team's position in the full table; a match between the
					// 3rd and 9th teams shows "3." and "9.", not "1." and "2.".
					table.setTeamName((i+1)+". "+team_name);
					table.setGp(team_play);
					table.setW(team_win);
					table.setD(team_draw);
					table.setL(team_loss);
					table.setF(team_for);
					table.setA(team_against);
					int gd = Integer.parseInt(team_for)-Integer.parseInt(team_against);
					table.setGd(gd+"");
					table.setPts(team_point);
					mixElement.add(table);
				}
			}
								
			if (context instanceof MatchDetailActivity) {
				System.out.println("Data Result in Table MatchDetailActivity");
				
				mHandler.post(new Runnable() {
					public void run() 
					{      
						MatchDetailActivity matchDetail = (MatchDetailActivity) context;
						matchDetail.setTableViewComing(mixElement);
					}
				});
			}
		}
	}
	
	/**
	 * Posts one Runnable that finds the owning activity by instanceof, stops its loading state and
	 * toasts "Data not found" or the Thai text. A context of any other type gets no message. The
	 * language is the value the caller passes in.
	 */
	protected void showAlert(Context context, final int type_lang)
	{
		if (type_lang == EN) {
			mHandler.post(new Runnable() {
				public void run() 
				{    		
					if (context instanceof LiveActivity) {
						LiveActivity live = (LiveActivity) context;
						live.disableLoadingData();
						live.toastAlert("Data not found");
					}
					else if (context instanceof ResultTotalActivity) {
						ResultTotalActivity resultTotal = (ResultTotalActivity) context;
						resultTotal.disableLoadingData();
						resultTotal.toastAlert("Data not found");						
					}
					else if (context instanceof ResultActivity) {
						ResultActivity result = (ResultActivity) context;
						result.disableLoadingData();
						result.toastAlert("Data not found");						
					}
					else if (context instanceof MatchDetailActivity) {
						MatchDetailActivity matchDetail = (MatchDetailActivity) context;
						matchDetail.disableLoadingData();
						matchDetail.toastAlert("Data not found");						
					}
					else if (context instanceof TableActivity) {
						TableActivity table = (TableActivity) context;
						table.disableLoadingData();
						table.toastAlert("Data not found");						
					}
					else if (context instanceof ScheduleTotalActivity) {
						ScheduleTotalActivity schedule = (ScheduleTotalActivity) context;
						schedule.disableLoadingData();
						schedule.toastAlert("Data not found");						
					}
					else if (context instanceof ScheduleActivity) {
						ScheduleActivity schedule = (ScheduleActivity) context;
						schedule.disableLoadingData();
						schedule.toastAlert("Data not found");
					}
					else if (context instanceof TableTotalActivity) {
						TableTotalActivity tableTotal = (TableTotalActivity) context;
						tableTotal.disableLoadingData();
						tableTotal.toastAlert("Data not found");
					}
				}
			});
		}
		else {
			mHandler.post(new Runnable() {
				public void run() 
				{
					if (context instanceof LiveActivity) {
						LiveActivity live = (LiveActivity) context;
						live.disableLoadingData();
						live.toastAlert("ไม่พบข้อมูล");						
					}
					else if (context instanceof ResultTotalActivity) {
						ResultTotalActivity resultTotal = (ResultTotalActivity) context;
						resultTotal.disableLoadingData();
						resultTotal.toastAlert("ไม่พบข้อมูล");						
					}
					else if (context instanceof ResultActivity) {
						ResultActivity result = (ResultActivity) context;
						result.disableLoadingData();
						result.toastAlert("ไม่พบข้อมูล");						
					}
					else if (context instanceof MatchDetailActivity) {
						MatchDetailActivity matchDetail = (MatchDetailActivity) context;
						matchDetail.disableLoadingData();
						matchDetail.toastAlert("ไม่พบข้อมูล");						
					}
					else if (context instanceof TableActivity) {
						TableActivity table = (TableActivity) context;
						table.disableLoadingData();
						table.toastAlert("ไม่พบข้อมูล");						
					}
					else if (context instanceof ScheduleTotalActivity) {
						ScheduleTotalActivity schedule = (ScheduleTotalActivity) context;
						schedule.disableLoadingData();
						schedule.toastAlert("ไม่พบข้อมูล");						
					}
					else if (context instanceof ScheduleActivity) {
						ScheduleActivity schedule = (ScheduleActivity) context;
						schedule.disableLoadingData();
						schedule.toastAlert("ไม่พบข้อมูล");
					}
					else if (context instanceof TableTotalActivity) {
						TableTotalActivity tableTotal = (TableTotalActivity) context;
						tableTotal.disableLoadingData();
						tableTotal.toastAlert("ไม่พบข้อมูล");
					}
				}
			});
		}
	}
	
	/**
	 * Replaces every occurrence of token with retoken and returns the result.
	 */
	protected String stringReplace(String str, String token, String retoken)
    {
	    while(true)
	    {
	        // The search restarts from the beginning after each replacement. retoken must
	        // therefore not contain token, and token must not be empty, or indexOf keeps finding a
	        // match and the loop never ends.
	        int ix = str.indexOf(token);
	        if(ix == -1)
	            return str;
	        // Each pass splices retoken over one match; "a b c" with " " and "%20" takes two
	        // passes and becomes "a%20b%20c".
	        str = str.substring(0, ix)+retoken+str.substring(ix + token.length());
	    }
    }
}
