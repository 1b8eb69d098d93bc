/*
 * TextView that always reports itself focused, so marquee scrolling can run while another view
 * holds real focus; each constructor only forwards to TextView.
 */
package com.example.society.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueeTextView(Context context) {
		super(context);
	}

	// Always report focus so the marquee keeps scrolling
	@Override
	public boolean isFocused() {
		
		return true;
	}

}
