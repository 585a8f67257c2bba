/*
 * Shows a paged list of challenges fetched from a server, with a current/expired filter,
 * pull-to-refresh, and an offline copy of the first page kept in a local database. initViews wires
 * the views and listeners, shows any cached list through loadOfflineData, and posts a first load
 * that goes through checkConnection to callingNextPage. callingNextPage advances pageNo, gets a
 * connection quality from ConnectionDetector, builds the URL with a page size and calls
 * getChallengeList, whose response handler replaces the list on page 1 or appends to it on later
 * pages. The flags refreshing, isloading and loadOffline are shared across these callbacks to gate
 * touches, paging and the offline load.
 */
package com.velraria.cinco;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.ChallengesAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.listeners.HidingScrollListener;
import com.velraria.cinco.model.ChallengesModelData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengesActivity extends VelrariaBaseActivity implements  View.OnClickListener{
	ServerResponse serverResponse;
	private RecyclerView mRecylerview;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private DefaultPreferences defaultPreferences;
	public ConnectionStatus connectionStatus;
	private LinearLayout topIntroLayout;
	private LinearLayout bottom_filters;
	/**
	 * Page size sent with each request; it comes from the connection quality, except that page 1
	 * always asks for 6.
	 */
	private int feedPerPage=0;
	/**
	 * pageNo is the last page requested and is incremented before each request, so 0 means the
	 * next request is page 1; currentPage and totalpage come from the server and stop scroll
	 * paging once they are equal.
	 */
	private int pageNo=0,currentPage,totalpage;
	boolean refreshing=false;
	private Jsonhandler jsonhandler;
	private ChallengesAdapter challengesAdapter;
	private List<ChallengesModelData> challengesModelData;
	String challengeList;
	private TextView toolbartitle;
	private ImageButton backButtonImageView;
	boolean isloading=false;
	/**
	 * Passed to the URL builder; empty for current challenges and "expired" for expired ones.
	 */
	private String typeFilter="";
	private TextView currentChallengesTextView;
	private TextView expiredChallengesTextview;
	private ProgressBar paginationProgressBar;
	private TextView noConnectionTextView;
	private DataBaseHelper dataBaseHelper;
	/**
	 * Set once the cached list has been shown, so loadOfflineData shows it at most once until
	 * checkConnection finds no network and clears the flag.
	 */
	private boolean loadOffline=false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.challenges_activity);
		initViews();
		    
	}
	 public void initViews(){
		 jsonhandler=new Jsonhandler();
		 dataBaseHelper=new DataBaseHelper(ChallengesActivity.this);
		 pageNo=0;
		 typeFilter="";
		 loadOffline=false;
		 challengesModelData=new ArrayList<ChallengesModelData>();
		 toolbartitle=((TextView) findViewById(R.id.title_custom_toolbar));
		 backButtonImageView=((ImageButton)findViewById(R.id.back_btn));
		 toolbartitle.setText("Challenges");
		 mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
		 mRecylerview=(RecyclerView)findViewById(R.id.challenges_recycler);
         defaultPreferences=new DefaultPreferences(ChallengesActivity.this);
         bottom_filters=(LinearLayout)findViewById(R.id.bottom_filters);
         currentChallengesTextView=(TextView)findViewById(R.id.current_challenges);
         expiredChallengesTextview=(TextView)findViewById(R.id.expired_challenges);
         noConnectionTextView=(TextView)findViewById(R.id._no_connection_textView);
         paginationProgressBar=(ProgressBar)findViewById(R.id.progress_pagignation);
	     topIntroLayout=(LinearLayout)findViewById(R.id.top_intro_layout);
      	  
         mSwipeRefreshLayout.setProgressViewOffset(true, 100, 180);
         mSwipeRefreshLayout.post(new Runnable() {
        	
        	 @Override
        	 public void run() {
        		 mSwipeRefreshLayout.setRefreshing(false);

         }});
    	  
         // Block touches on the list while a refresh is running
         mRecylerview.setOnTouchListener(new View.OnTouchListener() {
        	 @Override
        	 public boolean onTouch(View v, MotionEvent event) {
        		 // Returning true consumes the event, so the list cannot be scrolled or tapped
        		 // while a request is in flight.
        		 if(refreshing)
        			 return true;
        		 
        		 return false;
    		   
             }});
         mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color, R.color.swipe_refresh_color,
        		 R.color.swipe_refresh_color,
        		 R.color.swipe_refresh_color);
         
         mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         	 @Override
	         public void onRefresh() {
         		 // Resetting to 0 makes callingNextPage ask for page 1 again, which takes the
         		 // replace-and-cache path in the response handler.
         		 pageNo=0;
         		 challengesModelData.clear();
         		 if(challengesAdapter!=null)
         			 challengesAdapter.notifyDataSetChanged();
         		 
         		 checkConnection();
	        	
	           } });
        setUpRecyclerview();
        initListeners();
        
   	    // The first load goes through checkConnection, so with no network it falls back to the
   	    // cached list instead of requesting.
   	    mSwipeRefreshLayout.post(new Runnable() {           
	    	 @Override
	    	 public void run() {
	    		 mSwipeRefreshLayout.setRefreshing(true);
	    		 checkConnection();
	    		 
	    	} });
	    // Runs before the posted load, so a cached first page is visible while the request is
	    // pending; its adapter is replaced when page 1 arrives.
	    loadOfflineData();
	    paginationProgressBar.setVisibility(View.GONE);
	    noConnectionTextView.setVisibility(View.GONE);
	 }
	 
	 public void initListeners(){
		 
		 currentChallengesTextView.setOnClickListener(this);
		 expiredChallengesTextview.setOnClickListener(this);
		 backButtonImageView.setOnClickListener(this);
		 mRecylerview.addOnScrollListener(new HidingScrollListener() {
			 @Override
			 public void onHide() {
				 hideViews();
			 }

			 @Override
			 public void onShow() {
				 showViews();
			 }

			 @Override
			 public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				 // Pages are fetched only on downward scrolls while more pages remain and no
				 // request is running. isloading stays true until a response arrives or no connection
				 // is found, so each page is requested only once.
				 if(dy>0 && currentPage<totalpage && !refreshing && !isloading){
					 paginationProgressBar.setVisibility(View.VISIBLE);
					 callingNextPage();
					 isloading=true;
				 }
				 super.onScrolled(recyclerView, dx, dy);
			 }
		 });
	 }
	
	  public void setUpRecyclerview(){
		 LinearLayoutManager llm = new LinearLayoutManager(this);
		 mRecylerview.setLayoutManager(llm);
	  }
	 
	 
	 
	 
	 /*-------------------------------------------*/
	   
	   public void getChallengeList(String url) {
		      // This flag blocks list touches and new page requests. It is cleared when a
		      // response arrives.
		      refreshing=true;
		      serverResponse=new ServerResponse() {
		      @Override
		      public void ServerReponse(String response) {
		       // Clearing the flags before parsing means an empty, unsuccessful or unparsable
		       // response still re-enables touches and paging, although the list is left as it
		       // was.
		       stopLoading();
			   try {
		     	   if(response!=null && response.length()>0){
			           JSONObject challengesdetailresponse=new JSONObject(response);
			            if(challengesdetailresponse.optString("success").equals("true")){
			            	 JSONArray jsonArray=challengesdetailresponse.optJSONArray("result");
	    			    	 totalpage=Integer.parseInt(challengesdetailresponse.optString("totalPages"));
	    			    	 currentPage=Integer.parseInt(challengesdetailresponse.optString("currentPage"));
	    			    	 // Page 1 replaces the list object and later pages add to it; the page
	    			    	 // 1 adapter is built on that same object, so if page 1 holds 6 items,
	    			    	 // page 2's items are appended after those 6 and shown by updateList.
	    			    	 if(pageNo==1)
	    			    		 challengesModelData=  jsonhandler.getChallenegsData(jsonArray);
	    			    	 else
	    			    		 challengesModelData.addAll(jsonhandler.getChallenegsData(jsonArray));

			            	 if(pageNo==1){
			            		 // Only the raw page 1 response is cached, replacing any earlier
			            		 // copy and whatever filter was active, so the offline view shows
			            		 // the first page of the last successful load.
			            		 dataBaseHelper.DeleteChallengesFeeds();
			            		 dataBaseHelper.InsertOfflineChallengesJSON(response);
				        		 challengesAdapter=new ChallengesAdapter(challengesModelData, ChallengesActivity.this);
					     		 mRecylerview.setAdapter(challengesAdapter);
					     		 mSwipeRefreshLayout.setRefreshing(false);
					    	     refreshing=false;
				     	     }
			            	 else{
			            		 // Relies on the adapter created by an earlier page 1 response,
			            		 // which holds the same list that was just extended.
			            		 challengesAdapter.updateList();
					    		 mSwipeRefreshLayout.setRefreshing(false);
				    			 refreshing=false;
			            	 }
			            	 isloading=false;
			            	 paginationProgressBar.setVisibility(View.GONE);
			            	
			             }
		     		  
	     		         }
			        
				   } catch (JSONException e) {
					   e.printStackTrace();
					   paginationProgressBar.setVisibility(View.GONE);
				  }
			     }
		        };
		        CustomVolleyRequest volleyRequest;
		        volleyRequest = new CustomVolleyRequest(ChallengesActivity.this, serverResponse);
		        volleyRequest.simpleStringRquestion(0,url, null);
          }
	   
	 /**
	  * Called at the start of every response, so both the pull-to-refresh spinner and the footer
	  * progress bar stop whatever the outcome.
	  */
	 private void stopLoading(){
		 refreshing=false;
		 isloading=false;
		 mSwipeRefreshLayout.setRefreshing(false);
		 paginationProgressBar.setVisibility(View.GONE);
	 }

	 private void hideViews() {
			// Slides the intro layout 180 pixels up when scrolling hides it; showViews returns it
			// to 0.
			topIntroLayout.animate().translationY(-180.0F).setInterpolator(new AccelerateInterpolator(2));
		}

	 
	private void showViews() {
			topIntroLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
		}
	 
	 
	 @Override
	 public void onClick(View view) {
		 // Both filter buttons store the choice under "activebutton" (1 current, 2 expired), clear
		 // the list and restart from page 1; current goes through checkConnection with its offline
		 // fallback, while expired calls callingNextPage directly and relies only on the
		 // connection quality result.
		 switch (view.getId()) {
		 case R.id.back_btn:
			 finish();
			 overridePendingTransition(R.anim.stay, R.anim.stay);
			 break;
		 case R.id.current_challenges:
			 expiredChallengesTextview.setTextColor(getResources().getColor(R.color.lighter_gray));
			 currentChallengesTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
			 defaultPreferences.saveIntValue("activebutton", 1);
			 pageNo=0;
			 typeFilter="";
			 challengesModelData.clear();
			 if(challengesAdapter!=null)
				 challengesAdapter.notifyDataSetChanged();
			 mSwipeRefreshLayout.post(new Runnable() {           
		    	 @Override
		    	 public void run() {
		    		 mSwipeRefreshLayout.setRefreshing(true);
		    		 checkConnection();
		    		 
		    	} });
			 break;
		 case R.id.expired_challenges:
			 expiredChallengesTextview.setTextColor(getResources().getColor(R.color.colorPrimary));
			 currentChallengesTextView.setTextColor(getResources().getColor(R.color.lighter_gray));
			 defaultPreferences.saveIntValue("activebutton", 2);
			 pageNo=0;
			 typeFilter="expired";
			 challengesModelData.clear();
			 if(challengesAdapter!=null)
				 challengesAdapter.notifyDataSetChanged();
			 mSwipeRefreshLayout.post(new Runnable() {           
		    	 @Override
		    	 public void run() {
		    		 mSwipeRefreshLayout.setRefreshing(true);
		    		 callingNextPage();
		    		 
		    	} });
			 break;
		 }
		 
	 }
	 
	 public void callingNextPage(){
		 // pageNo advances before the connection check, so from 0 the request built in the
		 // callback is for page 1.
		 pageNo=pageNo+1;
		 connectionStatus=new ConnectionStatus() {

			 @Override
			 public void getConnectionStatus(int connectionQuality) {
				 feedPerPage=new Utils().generateResultPerPage(connectionQuality);
				 // A quality-based size of 0 or less is treated as no connection, which shows the
				 // notice and stops the spinner without requesting.
				 if(feedPerPage>0){
					 noConnectionTextView.setVisibility(View.GONE);
					 if(pageNo==1)
						 feedPerPage=6;
					 challengeList=new Config().getChallengesUrl(defaultPreferences.getValueString("cid"), pageNo,typeFilter);
					 // The page size is added as an extra query parameter after the URL built from
					 // the stored "cid", page number and filter.
					 challengeList=challengeList+"&feedPerPage="+feedPerPage;
					 getChallengeList(challengeList);
				 }
				 else{
					 isloading=false;
					 noConnectionTextView.setVisibility(View.VISIBLE);
					 paginationProgressBar.setVisibility(View.GONE);
					 mSwipeRefreshLayout.post(new Runnable() {           
				    	 @Override
				    	 public void run() {
				    		 mSwipeRefreshLayout.setRefreshing(false);
				    		 
				    	} });
					
					
				 }
			 }
		 };
		 new ConnectionDetector(ChallengesActivity.this, connectionStatus).checkConnection();
	 }
	 
	 

	
	 public void loadOfflineData(){
			// Reads the cached response only when one exists and it has not been shown yet; it
			// gets its own list and adapter, so it does not touch challengesModelData or the
			// paging counters.
			if(dataBaseHelper.getOfflineChallengesJSON().length()>0 && !loadOffline){
			   String offlinechallengesJSON=dataBaseHelper.getOfflineChallengesJSON();
			   try {
					JSONObject offlineresponse=new JSONObject(offlinechallengesJSON);
					JSONArray JSONArray=   offlineresponse.optJSONArray("result");
		    	    List<ChallengesModelData> challengedatalist= new Jsonhandler().getChallenegsData(JSONArray);
				    ChallengesAdapter challengesadapter=new ChallengesAdapter(challengedatalist, ChallengesActivity.this);
				    mRecylerview.setAdapter(challengesadapter);
			       } catch (JSONException e) {
			    	   e.printStackTrace();
				   }	
			   // Set even when parsing fails, so a bad cache is not retried until checkConnection
			   // clears the flag.
			   loadOffline=true;
			 }
		
		}
	 
	 /**
	  * Asks the system for an active connected network before requesting; without one it clears
	  * loadOffline so the cached list is shown again and shows the no-connection notice.
	  */
	 public void checkConnection(){
		 /**************CHECK CONNECTION************/
		 ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		 if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
			 callingNextPage();
		 }else{
			 loadOffline=false;
			 isloading=false;
			 mSwipeRefreshLayout.setRefreshing(false);
			 // The extra posted call stops the spinner after anything already queued on the layout
			 // runs, as well as right away.
			 mSwipeRefreshLayout.post(new Runnable() {           
		    	 @Override
		    	 public void run() {
		    		 mSwipeRefreshLayout.setRefreshing(false);
		    		 
		    	} });
			 noConnectionTextView.setVisibility(View.VISIBLE);
			 paginationProgressBar.setVisibility(View.GONE);
			 loadOfflineData();
		
		 }
		
	 }
	 
	 
	
}
