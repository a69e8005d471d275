/*
 * Shows a vector of pre-built row views as a list and forwards row taps to an optional
 * OnElemementListener. Its adapter reads the vector held by the container, so setAllData or
 * setData followed by notifyDataSetChanged changes what is shown. Each row's background is picked
 * by its view type, the hosting activity and its position.
 */
package com.calleto.container;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calleto.act.LiveActivity;
import com.calleto.act.R;
import com.calleto.act.ResultActivity;
import com.calleto.act.ResultTotalActivity;
import com.calleto.act.ScheduleActivity;
import com.calleto.data.Resources;
import com.calleto.listener.OnElemementListener;
import com.calleto.ui.LeagueElementLayout;
import com.calleto.ui.LineupElementLayout;
import com.calleto.ui.MatchEventLayout;
import com.calleto.ui.TableElementLayout;

import java.util.Vector;

public class ListContainer extends ListView implements
		AdapterView.OnItemClickListener {

	/* list adapter */
	private ListAdapter mListAdapter;
	/**
	 * The caller's vector is kept by reference, so changes the caller makes to it also show in the
	 * list.
	 */
	private Vector<View> mView;

	/**
	 * Stays null until setOnElementListener is called, and taps are ignored while it is null.
	 */
	private OnElemementListener listener = null;


	public ListContainer(Context context, Vector<View> allView) {
		super(context);
		mView = allView;

		mListAdapter = new ListAdapter(
				context);
		setItemsCanFocus(true);
		// A negative height asks the list to draw no dividers between rows.
		setDividerHeight(-1);
		setOnItemClickListener(this);
		setCacheColorHint(Color.TRANSPARENT);
		// Weight 1 gives the list the space left by the header and menu in a vertical layout.
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1));
		setAdapter(mListAdapter);
	}
	
	public void setOnElementListener(OnElemementListener listener) {
		this.listener = listener;
	}

	/**
	 * Only swaps the vector; rows on screen change after notifyDataSetChanged.
	 */
	public void setAllData(Vector<View> allView) {
		mView = allView;
	}
	
	/**
	 * Inserting shifts later rows down by one, so inserting at 0 into three rows leaves four with
	 * the old first row at index 1.
	 */
	public void setData(int index, View view) {
		mView.insertElementAt(view, index);
	}

	public void updateAdapter() {
		setAdapter(mListAdapter);
	}

	public void notifyDataSetChanged() {
		mListAdapter.notifyDataSetChanged();
	}

	/*********************************************
	 * * * * Container behavior * * *
	 *********************************************/
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (listener != null) {
			listener.OnElementClick(v, position);
		}
	}

	public class ListAdapter extends BaseAdapter {

		private Context context = null;

		public ListAdapter(Context context) {
			this.context = context;
		}

		public int getCount() {
			return mView.size();
		}

		public Object getItem(int position) {
			return mView.elementAt(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returns the stored view and never uses convertView, so each row keeps its own view and
		 * state.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = mView.get(position);

			if (v instanceof MatchEventLayout
					|| v instanceof LineupElementLayout
					|| v instanceof TableElementLayout) {
				if (position % 2 == 0) {
					v.setBackgroundResource(R.drawable.matchdetailbglight);
				} else {
					v.setBackgroundResource(R.drawable.matchdetailbgdark);
				}
			} else if (v instanceof LeagueElementLayout
					&& (context instanceof ScheduleActivity
							|| context instanceof ResultActivity || context instanceof LiveActivity)) {

				v.setBackgroundResource(R.layout.league_element_gradients);
				
			} else if (v instanceof LeagueElementLayout
					&& (context instanceof ResultTotalActivity)) {

				// In the result list a league row is restyled only when the two flags agree; when
				// they differ it keeps its current background.
				if (Resources.isToday && Resources.resultComplete)
					v.setBackgroundResource(R.layout.league_element_gradients);
				else if(!Resources.isToday && !Resources.resultComplete)
					v.setBackgroundResource(R.layout.league_element_gradients);
				
			} else {
				// Other rows alternate backgrounds by position: even rows 0, 2, 4 use
				// cellbackground and odd rows cellbackgroundlight.
				if (position % 2 == 0) {
					v.setBackgroundResource(R.drawable.cellbackground);
				} else {
					v.setBackgroundResource(R.drawable.cellbackgroundlight);
				}
			}
			return v;
		}
	  }
	
}
