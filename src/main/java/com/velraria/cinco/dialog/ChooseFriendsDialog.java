/*
 * An activity that lets the user pick people to mention and returns them to the caller. It shows a
 * paged list of mutual followers and a remote search panel. onCreate binds the views, disables
 * Done, then registers scroll paging, keyboard tracking, the search watcher and the click handler
 * for search results, and loads the first page. Picks from search results go into selectUserLocal
 * and are moved to the top of the main list. The multi-select adapter replaces selectUserLocal
 * through onSelectFriendMention, which also turns Done on or off. Done returns the selection as a
 * parcelable list under MENTIONARRAYLIST with RESULT_OK.
 */
package com.velraria.cinco.dialog;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.PeopleSuggestionAdapter;
import com.velraria.cinco.adapter.PeopleSuggestionMultiSelectAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.SelectedFriendsMentionListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PeopleDataRepository;
import com.velraria.cinco.utils.CleverTapUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SelectedFriendsMentionListener so the multi-select adapter can report the current
 * selection back through onSelectFriendMention.
 */
public class ChooseFriendsDialog extends VelrariaBaseActivity implements SelectedFriendsMentionListener
{

	private static final String TAG=ChooseFriendsDialog.class.getSimpleName ();

	/**
	 * Pixel threshold for keyboard tracking: a change in visible height larger than this between
	 * two layouts counts as the keyboard opening or closing, and smaller changes are ignored.
	 */
	final int MIN_KEYBOARD_HEIGHT_PX = 150;

	@BindView(R.id.linearLayoutRemoteSearch)
	public RelativeLayout linearLayoutRemoteSearch;

	@BindView(R.id.progressbarRemoteSearch)
	public ProgressBar progressBarRemoteSearch;

	@BindView(R.id.recyclerViewRemoteSearch)
	public RecyclerView recyclerViewRemoteSearch;

	@BindView(R.id.chooseFriendsRecyclerView)
	public RecyclerView peopleListRecycler;

	/**
	 * Search text for peoples
	 */
	@BindView(R.id.searchEditText)
	public EditText searchEditText;

	@BindView(R.id.button_next)
	public Button doneButton;

	@BindView(R.id.toolbar_title)
	public TextView toolbarTitle;

	@BindView(R.id.shimmer_layout)
	public LinearLayout shimmerLayout;

	/**
	 * True from the moment a page request is sent until a non-null response is handled, so scroll
	 * events do not send duplicate page requests.
	 */
	boolean isloading = false;
	private int pointer = 0;
	/**
	 * Paging cursor sent with the next request and taken from the last response; -1 means no
	 * further pages.
	 */
	private int nextPointer = 0;
	/**
	 * Cursor of the last page received; scroll paging runs only while this is below nextPointer.
	 */
	int currentPointer = 0;
	/**
	 * Search term sent with page requests; nothing in this class changes it, so it stays empty.
	 */
	private String peopleSearchKey = "";
	/**
	 * URL-encoded text of the search box, set once the input is longer than two characters;
	 * responses for older keys are dropped by comparing against it.
	 */
	private String peopleRemoteSearchKey = "";
	private List<LanguageModel> languageModelList;
	private PeopleSuggestionMultiSelectAdapter peopleSuggestionMultiSelectAdapter;
	private DefaultPreferences defaultPreferences;
	/**
	 * Results of the latest remote search; result-click positions index into this list.
	 */
	private List<CommentReplyTagModel> peopleRemoteSearchList;
	private onDismissFriends onDismissLanguage;
	/**
	 * Mirror of the adapter's complete list, used when a pick is moved to the top.
	 */
	private List<CommentReplyTagModel> peopleSearchList;
	/**
	 * Current selection returned by Done; reassigned to whatever list the adapter passes to
	 * onSelectFriendMention.
	 */
	private List<CommentReplyTagModel> selectUserLocal = new ArrayList<>();
	private String screenName = "";

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.choose_friends_dialog);
		ButterKnife.bind (this);
		// getStringExtra returns null when the extra is absent, and that null is then passed on to
		// the adapter.
		screenName = getIntent ().getStringExtra ("screenName");
		defaultPreferences = new DefaultPreferences (this);
		shimmerLayout.setVisibility (View.VISIBLE);
		// The cast requires the button background to be a GradientDrawable; it is kept so
		// setNextEnable and setNextDisable can recolour it.
		grayGradientDrawable = (GradientDrawable) doneButton.getBackground ();
		doneButton.setText ("Done");
		toolbarTitle.setText ("Choose Friends");
		// Done stays disabled until onSelectFriendMention reports a non-empty selection.
		doneButton.setEnabled (false);
		doneButton.setClickable (false);
		toolbarTitle.setTextColor (ResourcesCompat.getColor (getResources (), R.color.half_black, null));
		toolbarTitle.setTextSize (14);
		peopleSearchList = new ArrayList<> ();
		initListener ();
		keyboardEvents ();
		// First call sends nextPointer 0, requesting the first page.
		fetchFriendList ();
		initSearch ();
		setRecyclerViewClickListerner ();
	}

	@OnClick(R.id.close_layout)
	public void closeLayout (View view)
	{
		// on pressing cross button
		finish ();
	}

	@OnClick(R.id.button_next)
	public void onClickDone (View view)
	{
		CleverTapUtils.buttonClickedNew ("Add Caption Screen", "choose_friends_done");
		Intent intent = new Intent ();
		// The caller reads the picks under MENTIONARRAYLIST; the cast needs the current list
		// object to be an ArrayList.
		intent.putParcelableArrayListExtra ("MENTIONARRAYLIST", (ArrayList<? extends Parcelable>) selectUserLocal);
		setResult (RESULT_OK, intent);
		finish ();
	}

	public void initListener ()
	{
		peopleListRecycler.addOnScrollListener (new RecyclerView.OnScrollListener ()
		{
			@Override
			public void onScrolled (RecyclerView recyclerView, int dx, int dy)
			{
				// Loads the next page only while scrolling down, when more pages remain and no
				// request is pending; e.g. currentPointer 20, nextPointer 40 and dy 12 fetches,
				// while nextPointer -1 stops paging.
				if (currentPointer < nextPointer && nextPointer != -1)
				{
					if (dy > 0)
					{
						if (!isloading)
							fetchFriendList ();
					}
				}

				super.onScrolled (recyclerView, dx, dy);
			}
		});
	}

	public void initSearch ()
	{
		searchEditText.addTextChangedListener (new TextWatcher ()
		{
			@Override
			public void beforeTextChanged (CharSequence charSequence, int i, int i1, int i2)
			{
			}

			@Override
			public void onTextChanged (CharSequence charSequence, int i, int i1, int i2)
			{
			}

			@Override
			public void afterTextChanged (Editable editable)
			{
				// Remote search starts at the third character: "ann" sends a request, "an" hides
				// the panel, and each further keystroke sends a new request.
				if (editable.length () > 2)
				{
					linearLayoutRemoteSearch.setVisibility (View.VISIBLE);
					progressBarRemoteSearch.setVisibility (View.VISIBLE);
					recyclerViewRemoteSearch.setVisibility (View.VISIBLE);
					try
					{
						// The key is appended unescaped into the query string, so it must be
						// encoded here; if encoding fails, the previous key is reused.
						peopleRemoteSearchKey = URLEncoder.encode (editable.toString (), "UTF-8");
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace ();
					}
					getSuggestionResult ();
				}
				else
				{
					hideRemoteSearch ();
				}
			}
		});
	}

	public void fetchFriendList ()
	{
		if (nextPointer == -1)
			return;
		isloading = true;
		// Counts requests. The first non-empty page creates the adapter unless a pick already did,
		// and later pages append to it.
		pageNo++;
		// The callback runs after the request completes, and the cursors from the response decide
		// whether scrolling may request another page.
		PeopleDataRepository.getPeopleListFollowEachOther (this, "userMentionList", peopleSearchKey, nextPointer, response ->
		{

			if (response != null)
			{
				nextPointer = response.nextPointer;
				currentPointer = response.currentPointer;
				// An empty page leaves the adapter untouched but still shows the list and hides
				// the shimmer below.
				if (response.result != null && response.result.size () > 0)
				{
					List<CommentReplyTagModel> list = peopleListToCommentList (response.result);
					if (peopleSuggestionMultiSelectAdapter == null)
					{
						peopleSuggestionMultiSelectAdapter = new PeopleSuggestionMultiSelectAdapter (list, this, ChooseFriendsDialog.this, screenName);
						peopleListRecycler.setLayoutManager (new LinearLayoutManager (this));
						peopleListRecycler.setAdapter (peopleSuggestionMultiSelectAdapter);
					}
					else
					{
						peopleSuggestionMultiSelectAdapter.addAll (list);
					}

					// Refreshes the mirror so reflectRecyclerviewChange reorders the full loaded
					// list.
					if (peopleSuggestionMultiSelectAdapter != null)
						peopleSearchList = peopleSuggestionMultiSelectAdapter.getCompleteList ();
				}
				peopleListRecycler.setVisibility (View.VISIBLE);

				shimmerLayout.setVisibility (View.GONE);
				isloading = false;
			}
		});

	}

	public void keyboardEvents ()
	{
		final View decorView = getWindow ().getDecorView ();
		// Detects the keyboard by comparing the visible window height across successive layouts.
		decorView.getViewTreeObserver ().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener ()
		{

			private final Rect windowVisibleDisplayFrame = new Rect ();
			private int lastVisibleDecorViewHeight;

			@Override
			public void onGlobalLayout ()
			{
				decorView.getWindowVisibleDisplayFrame (windowVisibleDisplayFrame);
				int visibleDecorViewHeight = (windowVisibleDisplayFrame.height ());

				int lastDecorViewHeight = lastVisibleDecorViewHeight;
				// The first layout only records a height, since the stored value starts at 0.
				if (0 != lastDecorViewHeight)
				{
					// Visible height shrank by more than the threshold, e.g. from 1800 to 1000
					// (1800 > 1000 + 150), which is read as the keyboard opening.
					if (lastDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX)
					{
						int currentHeight = decorView.getHeight ();
						int keyboardHeight = currentHeight - windowVisibleDisplayFrame.bottom;
					}
					else if ((lastDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) < visibleDecorViewHeight)
					{
						// keyboard hidden: close the remote search results

						hideRemoteSearch ();
						// Clearing the text also fires afterTextChanged with length 0, which hides
						// the panel again.
						searchEditText.setText ("");
					}
				}
				// Stored for the comparison on the next layout.
				lastVisibleDecorViewHeight = visibleDecorViewHeight;
			}
		});
	}

	/**
	 * for people search
	 */

	/** Closes the remote search panel: its list, its frame and its spinner. */
	private void hideRemoteSearch ()
	{
		recyclerViewRemoteSearch.setVisibility (View.GONE);
		linearLayoutRemoteSearch.setVisibility (View.GONE);
		progressBarRemoteSearch.setVisibility (View.GONE);
	}

	public void getSuggestionResult ()
	{
		// The click handler indexes into this list, so it is replaced only together with the
		// adapter set below.
		if (peopleRemoteSearchList == null)
			peopleRemoteSearchList = new ArrayList<> ();
		// Captures the key at send time so the response can tell whether the user has typed since.
		final String requestKey = peopleRemoteSearchKey;
		Config config = new Config ();
		// Uses the base URL for the stored "cid" plus tagging parameters, and requests only page 1
		// with 20 results.
		String url = config.getFeedTagSuggestionUrl (defaultPreferences.getValueString ("cid")) + "&list=tagging&searchTagging=" + peopleRemoteSearchKey + "&page=1&feedPerPage=20";

		ServerResponse serverResponse = new ServerResponse ()
		{
			@Override
			public void ServerReponse (String response)
			{
				// E.g. typing "ann" then "anna": the reply for "ann" arrives after the key has
				// become "anna" and is discarded.
				if (!requestKey.equals (peopleRemoteSearchKey))
					return;
				try
				{
					// A null or empty response leaves the panel and spinner as they were.
					if (response != null && response.length () > 0)
					{
						JSONObject jsonObj = new JSONObject (response);
						String success = jsonObj.optString ("success");
						if (success != null && success.equals ("true"))
						{
							// get throws JSONException when "result" is missing, and the catch
							// below hides the frame and spinner.
							if (jsonObj.get ("result") instanceof JSONArray)
							{
								JSONArray jsonArray = jsonObj.optJSONArray ("result");
								if (jsonArray != null && jsonArray.length () > 0)
								{
									// Empties the list held by the previous adapter before the
									// field is pointed at the newly parsed list.
									peopleRemoteSearchList.clear ();
									Gson gson = new Gson ();
									peopleRemoteSearchList = gson.fromJson (String.valueOf (jsonArray), new TypeToken<List<CommentReplyTagModel>> ()
									{
									}.getType ());
									// A fresh adapter is built for each response, so click
									// positions line up with the new list.
									PeopleSuggestionAdapter peopleSuggestionAdapter = new PeopleSuggestionAdapter (peopleRemoteSearchList, ChooseFriendsDialog.this);
									recyclerViewRemoteSearch.setLayoutManager (new LinearLayoutManager (ChooseFriendsDialog.this));
									recyclerViewRemoteSearch.setAdapter (peopleSuggestionAdapter);
									recyclerViewRemoteSearch.setVisibility (View.VISIBLE);

									linearLayoutRemoteSearch.setVisibility (View.VISIBLE);
									progressBarRemoteSearch.setVisibility (View.GONE);

								}
								else
								{
									hideRemoteSearch ();
								}

							}
							else
							{
								hideRemoteSearch ();
							}
						}
						else
						{
							hideRemoteSearch ();
						}
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace ();
					linearLayoutRemoteSearch.setVisibility (View.GONE);
					progressBarRemoteSearch.setVisibility (View.GONE);
				}

			}
		};
		CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest (ChooseFriendsDialog.this, serverResponse);
		customVolleyRequest.simpleStringRquestion (Request.Method.GET, url, null);
	}

	public void setRecyclerViewClickListerner ()
	{

		recyclerViewRemoteSearch.addOnItemTouchListener (new RecyclerTouchListener (this, recyclerViewRemoteSearch, new RecyclerTouchListener.ClickListener ()
		{
			@Override
			public void onClick (View view, int position)
			{
				try
				{
					// An out-of-range position throws here and is swallowed by the outer catch, so
					// nothing is selected.
					CommentReplyTagModel commentReplyTagModel = peopleRemoteSearchList.get (position);
					try
					{
						InputMethodManager imm = (InputMethodManager) getSystemService (INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow (view.getWindowToken (), 0);
					}
					catch (Exception e)
					{
						e.printStackTrace ();
					}

					// Picks made here are capped at five; the duplicate check relies on
					// CommentReplyTagModel equality.
					if (selectUserLocal != null && selectUserLocal.size () < 5)
					{
						// With an empty selection, contains would be false anyway, so both
						// branches add the pick.
						if (selectUserLocal.size () > 0)
						{
							if (!selectUserLocal.contains (commentReplyTagModel))
							{
								selectUserLocal.add (commentReplyTagModel);
								reflectRecyclerviewChange (commentReplyTagModel);
							}
							else
							{
								Toast.makeText (ChooseFriendsDialog.this, "Already Selected", Toast.LENGTH_SHORT).show ();
							}
						}
						else
						{
							selectUserLocal.add (commentReplyTagModel);
							reflectRecyclerviewChange (commentReplyTagModel);
						}

					}
					else
						Toast.makeText (ChooseFriendsDialog.this, "You can't select more than 5 friends at a time", Toast.LENGTH_SHORT).show ();

					// The panel closes and the text clears whether the pick was added or refused.
					hideRemoteSearch ();
					searchEditText.setText ("");
				}
				catch (Exception e)
				{
					e.printStackTrace ();
				}

			}

			@Override
			public void onLongClick (View view, int position)
			{
			}
		}));
	}

	@Override
	public void onSelectFriendMention (List<CommentReplyTagModel> commentReplyTagModelList)
	{
		// The adapter's list becomes the selection, and Done is enabled only when that list is
		// non-empty.
		selectUserLocal = commentReplyTagModelList;
		if (commentReplyTagModelList.size () > 0)
			setNextEnable ();
		else
			setNextDisable ();
	}

	/**
	 * @param commentReplyTagModel ;adds selected model to the peopleListRecycler at first.
	 */
	public void reflectRecyclerviewChange (CommentReplyTagModel commentReplyTagModel)
	{
		// Moves the pick to the front of the mirror, marks the selected entries, then pushes the
		// list into the adapter; if no page has loaded yet, the adapter is created here.
		List<CommentReplyTagModel> list = new ArrayList<> ();
		// Removing the pick first keeps it from appearing as two rows once it is inserted at index
		// 0.
		if (peopleSearchList.contains (commentReplyTagModel))
		{
			peopleSearchList.remove (commentReplyTagModel);
		}
		peopleSearchList.add (0, commentReplyTagModel);

		for (CommentReplyTagModel commentReplyTagModel1 : peopleSearchList)
		{
			// Only sets the flag to true; entries that are not selected keep their existing flag.
			if (selectUserLocal.contains (commentReplyTagModel1))
			{
				commentReplyTagModel1.setSelected (true);
			}
			list.add (commentReplyTagModel1);
		}
		if (peopleSuggestionMultiSelectAdapter == null)
		{
			peopleSuggestionMultiSelectAdapter = new PeopleSuggestionMultiSelectAdapter (list, this, ChooseFriendsDialog.this, screenName);
			peopleListRecycler.setLayoutManager (new LinearLayoutManager (this));
			peopleListRecycler.setAdapter (peopleSuggestionMultiSelectAdapter);
		}
		peopleSuggestionMultiSelectAdapter.updateAdapter (list);
	}

	GradientDrawable grayGradientDrawable;

	public void setNextEnable ()
	{
		doneButton.setEnabled (true);
		doneButton.setClickable (true);
		grayGradientDrawable.setColor (ResourcesCompat.getColor (getResources (), R.color.colorPrimary, null));
		// E.g. three picks show "Choose Friends (3 Selected)".
		int no = selectUserLocal.size ();
		toolbarTitle.setText ("Choose Friends (" + no + " Selected)");
		toolbarTitle.setTextColor (ResourcesCompat.getColor (getResources (), R.color.colorPrimary, null));
	}

	public void setNextDisable ()
	{
		doneButton.setEnabled (false);
		doneButton.setClickable (false);
		grayGradientDrawable.setColor (ResourcesCompat.getColor (getResources (), R.color.lighter_gray, null));
		toolbarTitle.setText ("Choose Friends");
		toolbarTitle.setTextColor (ResourcesCompat.getColor (getResources (), R.color.half_black, null));
	}

	int pageNo;

	/**
	 * Maps each entry in order, copying the first name, the photo, and the user id as PERSON_ID;
	 * other fields keep their defaults.
	 */
	public List<CommentReplyTagModel> peopleListToCommentList (List<PeoplesMetaData> pList)
	{
		List<CommentReplyTagModel> list = new ArrayList<> ();
		for (PeoplesMetaData pData : pList)
		{
			CommentReplyTagModel model = new CommentReplyTagModel ();
			model.setFIRSTNAME (pData.getFIRSTNAME ());
			model.setPHOTO (pData.getPHOTO ());
			model.setPERSON_ID (pData.getUSERID ());
			list.add (model);
		}
		return list;
	}

	public interface onDismissFriends
	{
		void onDismissFriendsDialog (LanguageModel selectedLanguages);
	}

}
