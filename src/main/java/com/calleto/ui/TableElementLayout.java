/*
 * Builds one row of a table: a team name followed by eight stat cells, Gp, W, D, L, F, A, Gd and
 * Pts, each set through its own setter with text the caller has already formatted. The cells
 * follow the same order, minimum widths and centring as TableHeaderLayout, which keeps each row's
 * columns under the matching header labels.
 */
package com.calleto.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TableElementLayout extends LinearLayout{
	
	private TextView mTeamName;
	private TextView mGp;
	private TextView mW;
	private TextView mD;
	private TextView mL;
	private TextView mF;
	private TextView mA;
	private TextView mGd;
	private TextView mPts;
	
	public TableElementLayout(Context context) {
		super(context);
		this.setOrientation(LinearLayout.HORIZONTAL);
		
		mTeamName 	= new TextView(context);
		mGp			= new TextView(context);
		mW			= new TextView(context);
		mD			= new TextView(context);
		mL			= new TextView(context);
		mF			= new TextView(context);
		mA 			= new TextView(context);
		mGd			= new TextView(context);
		mPts		= new TextView(context);
		
		// The name stays on one line and is cut with an ellipsis at its end, so a long name cannot
		// wrap and make the row taller.
		mTeamName.setSingleLine (true);
		mTeamName.setEllipsize(TextUtils.TruncateAt.END);
		mTeamName.setPadding(5, 0, 5, 0);
		
		LinearLayout mGpPanel 	= new LinearLayout(context);
		LinearLayout mWPanel 	= new LinearLayout(context);
		LinearLayout mDPanel 	= new LinearLayout(context);
		LinearLayout mLPanel 	= new LinearLayout(context);
		LinearLayout mFPanel 	= new LinearLayout(context);
		LinearLayout mAPanel 	= new LinearLayout(context);
		LinearLayout mGdPanel 	= new LinearLayout(context);
		LinearLayout mPtsPanel	= new LinearLayout(context);
		
		// Each stat sits centred in a panel at least 25 pixels wide, 32 for Gd; text wider than
		// that grows its cell and shifts every later column out of line with the header.
		mGpPanel.setMinimumWidth(25);
		mWPanel.setMinimumWidth(25);
		mDPanel.setMinimumWidth(25);
		mLPanel.setMinimumWidth(25);
		mFPanel.setMinimumWidth(25);
		mAPanel.setMinimumWidth(25);
		mGdPanel.setMinimumWidth(32);
		mPtsPanel.setMinimumWidth(25);
		
		mGpPanel.setHorizontalGravity(Gravity.CENTER);
		mWPanel.setHorizontalGravity(Gravity.CENTER);
		mDPanel.setHorizontalGravity(Gravity.CENTER);
		mLPanel.setHorizontalGravity(Gravity.CENTER);
		mFPanel.setHorizontalGravity(Gravity.CENTER);
		mAPanel.setHorizontalGravity(Gravity.CENTER);
		mGdPanel.setHorizontalGravity(Gravity.CENTER);
		mPtsPanel.setHorizontalGravity(Gravity.CENTER);
		
		mGpPanel.addView(mGp);
		mWPanel.addView(mW);
		mDPanel.addView(mD);
		mLPanel.addView(mL);
		mFPanel.addView(mF);
		mAPanel.addView(mA);
		mGdPanel.addView(mGd);
		mPtsPanel.addView(mPts);
		
		// With FILL_PARENT and weight 1 in a horizontal row, the name gets the width left after
		// the eight cells, so on a narrow screen the name is what gets truncated.
		mTeamName.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
		
		// No left padding here because the name already carries 5 pixels on each side.
		this.setPadding(0, 5, 5, 5);
		this.addView(mTeamName);
		this.addView(mGpPanel);
		this.addView(mWPanel);
		this.addView(mDPanel);
		this.addView(mLPanel);
		this.addView(mFPanel);
		this.addView(mAPanel);
		this.addView(mGdPanel);
		this.addView(mPtsPanel);
	}

	public void setTeamName(String teamName){
		mTeamName.setText(teamName);
	}
	
	public void setGp(String gp){
		mGp.setText(gp);
	}
	
	public void setW(String w){
		mW.setText(w);
	}
	
	public void setD(String d){
		mD.setText(d);
	}
	
	public void setL(String l){
		mL.setText(l);
	}
	
	public void setF(String f){
		mF.setText(f);
	}
	
	public void setA(String a){
		mA.setText(a);
	}
	
	public void setGd(String gd){
		mGd.setText(gd);
	}
	
	public void setPts(String pts){
		mPts.setText(pts);
	}
}
