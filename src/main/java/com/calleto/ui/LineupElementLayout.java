/*
 * One lineup row that places a home player and an away player side by side, each shown as a
 * bracketed number followed by a name.
 */
package com.calleto.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LineupElementLayout extends LinearLayout{

	private TextView mHomePlayerNumber;
	private TextView mAwayPlayerNumber;
	private TextView mHomePlayerName;
	private TextView mAwayPlayerName;
	
	public LineupElementLayout(Context context) {
		super(context);
		
		LinearLayout.LayoutParams lp;
		
		this.setOrientation(HORIZONTAL);
		
		// create UI component and style //
		mHomePlayerNumber = new TextView(context);
		mAwayPlayerNumber = new TextView(context);
		mHomePlayerName = new TextView(context);
		mAwayPlayerName = new TextView(context);
		
		// player name on a single line, ellipsized at end //
		mHomePlayerName.setSingleLine(true);
		// Long names are cut with an ellipsis on one line instead of wrapping, so every row keeps
		// the same height.
		mHomePlayerName.setEllipsize(TextUtils.TruncateAt.END);
		mAwayPlayerName.setSingleLine(true);
		mAwayPlayerName.setEllipsize(TextUtils.TruncateAt.END);
		
		// set padding //
		mHomePlayerNumber.setPadding(5, 0, 5, 0);
		mAwayPlayerNumber.setPadding(5, 0, 5, 0);
		mHomePlayerName.setPadding(0, 0, 5, 0);
		mAwayPlayerName.setPadding(0, 0, 5, 0);
		this.setPadding(0, 5, 0, 5);

		LinearLayout homePlayer = new LinearLayout(context);
		// The two halves have equal weight and equal widths, so each gets half the row; this keeps
		// home and away columns aligned across rows whatever the name lengths.
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		homePlayer.setLayoutParams(lp);
		homePlayer.addView(mHomePlayerNumber);
		homePlayer.addView(mHomePlayerName);
		
		LinearLayout awayPlayer = new LinearLayout(context);
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		awayPlayer.setLayoutParams(lp);
		awayPlayer.addView(mAwayPlayerNumber);
		awayPlayer.addView(mAwayPlayerName);
		
		this.addView(homePlayer);
		this.addView(awayPlayer);
		
	}
	
	/**
	 * Wraps the value in parentheses, e.g. "7" shows as "(7)"; a null argument shows as "(null)"
	 * because string concatenation turns null into that text.
	 */
	public void setHomePlayerNumber(String number) {
		mHomePlayerNumber.setText("("+number+")");
	}
	
	public void setAwayPlayerNumber(String number) {
		mAwayPlayerNumber.setText("("+number+")");
	}
	
	public void setHomePlayerName(String name) {
		mHomePlayerName.setText(name);
	}
	
	public void setAwayPlayerName(String name) {
		mAwayPlayerName.setText(name);
	}
}
