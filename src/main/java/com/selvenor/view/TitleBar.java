/*
 * Custom title bar that inflates its own layout, shows a title read from the titlebar styleable
 * attribute, and closes the hosting Activity when the back text or the menu icon is clicked. The
 * constructor runs readAttributes, initViews and updateTitle in that order, because updateTitle
 * needs both the title string and the found title view. setSearchMode swaps the title for a search
 * row: its delete icon tracks whether text is present, and its search button hands the trimmed
 * text to a SearchListener. setTitle and setSearchMode return the bar so calls can be chained.
 */
package com.selvenor.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvenor.R;

/**
 *
 * Title Bar widget
 *
 */
public class TitleBar extends RelativeLayout {
    /**
     * Set by casting the constructor's context, so a context that is not an Activity makes
     * construction throw ClassCastException.
     */
    Activity activity;

    private LinearLayout searchLayout;
    EditText searchEditText;
    ImageView deleteIcon;

    private TextView                 backText;
    private TextView                 titleText;
    private TextView                 menuText;
    private ImageView                menuIcon;
    private TextView searchText;
    private String                   title;


    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        // Attaches the inflated views as children of this bar, which is what lets the findViewById
        // calls in initViews find them.
        LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titlebar, 0, 0);
        try {
            readAttributes(a);
            initViews();
            updateTitle();
        } finally { // release the TypedArray so that it can be reused.
            a.recycle();
        }
    }

    private void initViews() {
        searchLayout = (LinearLayout) findViewById(R.id.layout_search_include);
        searchEditText = (EditText) findViewById(R.id.titlebar_searchEt);
        deleteIcon = (ImageView) findViewById(R.id.titlebar_deleteIv);
        backText = (TextView) findViewById(R.id.titlebar_backTv);
        titleText = (TextView) findViewById(R.id.titlebar_titleTv);
        menuText = (TextView) findViewById(R.id.titlebar_menuTv);
        menuIcon = (ImageView) findViewById(R.id.titlebar_menuIv);
        searchText = (TextView) findViewById(R.id.titlebar_searchTv);
        // clickListener is already assigned here, because field initializers run right after
        // super() and before the rest of the constructor body.
        backText.setOnClickListener(clickListener);
        menuIcon.setOnClickListener(clickListener);
    }

    private void readAttributes(TypedArray a) {
        String title = a.getString(R.styleable.titlebar_titlebar_titleText);
        // A missing attribute becomes an empty string, so title is never null.
        this.title = title == null ? "" : title;
    }

    private void updateTitle() {
        titleText.setText("" + title);
    }

    public TitleBar setTitle(String title) {
        // Null or empty input leaves the shown text unchanged, and the title field is not updated
        // either.
        if (title != null && !title.equals(""))
            titleText.setText(title);

        return this;
    }

    public TitleBar setSearchMode(boolean enabled, final TextWatcher watcher, final SearchListener searchListener) {
        if (enabled) {
            searchLayout.setVisibility(View.VISIBLE);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The delete icon shows only while the box holds text, and only onTextChanged
                    // reaches the caller's watcher.
                    if (s.length() > 0) 
                        deleteIcon.setVisibility(View.VISIBLE);
                    else
                        deleteIcon.setVisibility(View.GONE);
                    if(watcher != null) {
                        watcher.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            deleteIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting empty text fires onTextChanged with length 0, which hides the delete
                    // icon again.
                    searchEditText.setText("");
                }
            });

            titleText.setVisibility(View.GONE);

            searchText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Surrounding spaces are dropped, so a box holding "  tea " reports "tea".
                    searchListener.onSearch(searchEditText.getText().toString().trim());
                }
            });
        } else {
            // Listeners added by an earlier enabled call stay attached while the row is hidden.
            searchLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void setMenu(String menu, OnClickListener listener) {
        // With a null listener the menu text is left as it was, which is hidden unless an earlier
        // call showed it.
        if (listener != null) {
            menuText.setVisibility(View.VISIBLE);
            menuText.setText(menu);
            menuText.setOnClickListener(listener);
        }
    }

    /**
     * Click Listener
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.titlebar_backTv || id == R.id.titlebar_menuIv) {
                // Both views close the activity; only the menu icon sets result code 100 first.
                if (id == R.id.titlebar_menuIv) {
                    activity.setResult(100);
                }
                activity.finish();
            }
        }
    };
}
