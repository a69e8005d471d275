/*
 * Shows one LiveFilterElement per league in a vertical list inside a scroll view, each checked
 * according to Resources.mLiveFilter. createFilterData must run before the list shows anything,
 * and it records any league not yet in mLiveFilter as checked.
 */
package com.calleto.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calleto.data.Resources;

import java.util.Enumeration;

public class LiveFilterLayout extends ScrollView{
	private Context context;
	private LinearLayout mFilterPanel;
	
	public LiveFilterLayout(Context context) {
		super(context);
		this.context = context;
		mFilterPanel = new LinearLayout(context);
		mFilterPanel.setOrientation(LinearLayout.VERTICAL);
	}

	public void createFilterData() {
		Enumeration<String> entireKey = Resources.mLeagueName.keys();
		// The loop is bounded by the map size, so nextElement is called once for each key.
		for (int i = 0; i < Resources.mLeagueName.size(); i++) {
			String key = entireKey.nextElement();
			boolean isCheck = true;
			if (Resources.mLiveFilter.containsKey(key))
				isCheck = Resources.mLiveFilter.get(key);
			else
				Resources.mLiveFilter.put(key, isCheck);
			LiveFilterElement liveFilterElem = new LiveFilterElement(context, key, 
				Resources.mLeagueName.get(key), isCheck);
			mFilterPanel.addView(liveFilterElem);
		}
		addView(mFilterPanel);
	}
}
