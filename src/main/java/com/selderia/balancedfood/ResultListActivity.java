/*
 * Shows the balance result for the foods whose ids arrive in the launching intent. The header
 * shows a verdict, a score out of 100, a picture and a sliding marker, and the list below it holds
 * the chosen foods. When the score is under 95, a footer lists suggested foods. The score comes
 * from averaging the per-food values the DAO returns, normalizing that average and mapping its
 * distance from zero onto 0..100. Suggestion ids found in onCreate are kept so the menu action can
 * reopen the food list with them preselected.
 */
package com.selderia.balancedfood;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ResultListActivity extends AppCompatActivity {
	private static final float TRAKA_WIDTH_KOEF = 0.4375f; // fraction of the image width the marker moves per unit of aqvn_x

	private FoodDAO dao;
	private ListView listView;
	private ResultListAdapter adapter;
	private ArrayList<Integer> selectedItems;
	/**
	 * Filled in onCreate only from a non-empty suggestion result, and read when the apply action
	 * builds the preselection.
	 */
	private ArrayList<Integer> suggestionIds = new ArrayList<Integer>();
	/**
	 * Decides in onCreateOptionsMenu whether the apply-suggestions menu is inflated.
	 */
	private boolean hasSuggestions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_list);
        LegacyLayoutFix.keepContentBelowActionBar(this);
        setTitle(R.string.activity_app_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

		// Setup data source
        this.listView = findViewById(R.id.list_view);
		LayoutInflater inflater = getLayoutInflater();
		View header = inflater.inflate(R.layout.activity_result_header, null);
		listView.addHeaderView(header);
		
		// Gather data
		dao = new FoodDAO(this);
        selectedItems = getIntent().getIntegerArrayListExtra(FoodListActivity.EXTRA_FOODLIST_SELECT);
        SharedPreferences sp = getSharedPreferences(MainActivity.MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing preference counts as true, and the same flag drives the DAO's sorting, the
        // adapter's titles and the suggestion footer.
        boolean bSortName1 = sp.getBoolean(MainActivity.SORT_NAME_ID, true);
        Food[] finalArray = dao.getSelectedFoods(selectedItems, bSortName1);

        // start adapter
        if (finalArray!=null) {
        	adapter = new ResultListAdapter(this, R.layout.food_list_item,finalArray, dao, bSortName1);
        	
        	//AQVNs
        	float[] aqvns = dao.getSelectedAQVNs_full(this.selectedItems);

	        //set colored normalized average AQVN
	        float AQVNnorm = dao.normizeAQVN(floatAverage(aqvns));
	        // Example: a normalized average of -0.23 gives 77, which is below 95, so suggestions
	        // are looked up, and its verdict is good.
	        int proc = normToProc(AQVNnorm);
	        if (proc < 95) {
	        	FoodDAO.BalanceSuggestionResult suggestionResult = dao.getBalanceSuggestions(selectedItems, bSortName1);
	        	if (suggestionResult.foods.size() > 0) {
					hasSuggestions = true;
	        		for (int si = 0; si < suggestionResult.foods.size(); si++) {
	        			suggestionIds.add(suggestionResult.foods.get(si).id);
	        		}
	        	}
	        	// The footer is added even for an empty result, in which case it shows the
	        	// no-suggestions text, and it is not selectable. Footers go in before setAdapter,
	        	// as older ListView versions require.
	        	listView.addFooterView(createSuggestionsFooter(suggestionResult, bSortName1), null, false);
	        }
	        LegacyLayoutFix.addBottomSpacerFooter(this, listView);
        	listView.setAdapter(adapter);
			// hasSuggestions may have just changed, so the menu is rebuilt to show or hide the
			// apply action.
			invalidateOptionsMenu();
	        
	        //set class message in normalized result
	    	TextView class_msgView = findViewById(R.id.class_message_textview);
	    	class_msgView.setText(getClassMessage(proc)+" ("+intToString(proc)+"/100)");
	    	//set picture in result balanced value
	        ImageView imageViewSmile = findViewById(R.id.imageView_smile);
	        setImageClass(imageViewSmile, proc);
	        
	        //slide traka image on proc result (final balance value)
			trakaIniced = false;
	        imgView_proc = findViewById(R.id.imageView_proc);
	        // The image has zero width until it is laid out, so the marker is placed from a
	        // pre-draw callback. trakaIniced limits that to the first frame, and returning true
	        // lets every draw go ahead. The listener stays registered afterwards.
	        procAQVN = proc; // measure traka position after layout is ready.
	        ViewTreeObserver viewTree = imgView_proc.getViewTreeObserver();
	        viewTree.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
	            public boolean onPreDraw() {
	                if (!trakaIniced) {
	                    slideTrakaImage_proc(imgView_proc, procAQVN);
	                    trakaIniced = true;
	                }
	                return true;
	            }
	        });
        }
	}

	/**
	 * Builds the footer as a vertical stack: a divider line, a title, and then either a
	 * no-suggestions note or a numbered list followed by the estimated score and a hint.
	 */
	private View createSuggestionsFooter(FoodDAO.BalanceSuggestionResult suggestionResult, boolean bSortName1) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(0, 0, 0, 0);

		View divider = new View(this);
		divider.setBackgroundColor(getResources().getColor(R.color.resultlist_header_shadow));
		layout.addView(divider, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelSize(R.dimen.resultlist_header_shadow_height)));

		TextView title = new TextView(this);
		title.setText(R.string.suggestions_title);
		title.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		title.setPadding(18, 26, 18, 36);
		layout.addView(title);

		// A null result is handled like an empty one.
		if (suggestionResult == null || suggestionResult.foods.size() == 0) {
			TextView body = new TextView(this);
			body.setTextAppearance(this, android.R.style.TextAppearance_Small);
			body.setPadding(18, 0, 18, 18);
			body.setText(R.string.suggestions_none);
			layout.addView(body);
			return layout;
		}

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < suggestionResult.foods.size(); i++) {
			Food food = suggestionResult.foods.get(i);
			if (i > 0) {
				sb.append("\n");
			}
			// Lines read "1. title", "2. title" and so on, joined by newlines with none at the
			// end.
			sb.append(i + 1).append(". ");
			sb.append(FoodDisplay.titleWithKind(food, bSortName1));
		}

		TextView suggestions = new TextView(this);
		suggestions.setTextAppearance(this, android.R.style.TextAppearance_Medium);
		suggestions.setTextSize(18);
		suggestions.setLineSpacing(16, 1.3f);
		suggestions.setPadding(18, 0, 18, 36);
		suggestions.setText(sb.toString());
		layout.addView(suggestions);

		TextView score = new TextView(this);
		score.setTextAppearance(this, android.R.style.TextAppearance_Small);
		// getDimension yields pixels while setTextSize takes sp, so dividing by scaledDensity
		// keeps the dimen's intended size.
		score.setTextSize(getResources().getDimension(R.dimen.result_suggestion_note_text_size)
				/ getResources().getDisplayMetrics().scaledDensity);
		score.setPadding(18, 0, 18, 18);
		score.setText(getString(R.string.suggestions_estimated_score)
				+ suggestionResult.finalScore + "/100");
		layout.addView(score);

		TextView hint = new TextView(this);
		hint.setTextAppearance(this, android.R.style.TextAppearance_Small);
		hint.setTextSize(getResources().getDimension(R.dimen.result_suggestion_note_text_size)
				/ getResources().getDisplayMetrics().scaledDensity);
		hint.setPadding(18, 0, 18, 36);
		hint.setText(R.string.suggestions_apply_hint);
		layout.addView(hint);

		return layout;
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// The menu is inflated only when suggestions exist; otherwise the default menu handling
		// applies.
		if (hasSuggestions) {
			getMenuInflater().inflate(R.menu.menu_result_list, menu);
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}

	//procAQVN is the measured AQVN value in procents 0..100%
	int procAQVN;
	/**
	 * These fields are shared between onCreate and the pre-draw listener it installs.
	 */
	ImageView imgView_proc;
	boolean trakaIniced;
	
	private void slideTrakaImage_proc(ImageView img, int proc) {
		// Maps 0..100 onto -1..1: 0 gives -1, 50 gives 0, 77 gives 0.54 and 100 gives 1. The
		// clamps only act on values outside 0..100.
		float proc_x = proc/50f-1f; //proc_x is -1..1
		if (proc_x<-1f) proc_x = -1f;
		if (proc_x>1f) proc_x = 1f;
		slideTrakaImage(img, proc_x);
	}
	
	/**
	 * Moves layer 1 of the view's LayerDrawable sideways, keeping its size and pinning its top to
	 * 0. Example: a 400 px wide view with aqvn_x 0.54 gives 400*0.54*0.4375 = 94.5, so the left
	 * edge goes to 94. A negative aqvn_x puts it left of 0. The drawable must be a LayerDrawable
	 * with at least two layers, and with no drawable nothing moves.
	 */
	private void slideTrakaImage(ImageView img, float aqvn_x) {
		// Get the view width
		int X = img.getWidth();
		double koef = X*aqvn_x*TRAKA_WIDTH_KOEF;

		LayerDrawable layerCont = (LayerDrawable) img.getDrawable();
		if (layerCont==null) {
			return;
		}
		Drawable trakaLayer = layerCont.getDrawable(1);
		Rect rect = new Rect(trakaLayer.getBounds());

		int layerH = rect.height();
		int layerW = rect.width();
		int layerX, layerY;
		layerX = (int)koef;
		layerY = 0;
			
		rect.top = layerY;
		rect.bottom = layerY+layerH;
		rect.left = layerX;
		rect.right = layerX+layerW;
		trakaLayer.setBounds(rect);

		// Both invalidations make the new bounds show on the next draw.
		trakaLayer.invalidateSelf();
		layerCont.invalidateSelf();
	}	

	private String aqvnsToString(float[] aqvns) {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<aqvns.length; i++) {
			if (i>0) sb.append(",");
			sb.append(String.format("%.2f", aqvns[i]));
		}
		return sb.toString();
	}
	
	private float floatAverage(float[] aqvns) {
		float tot = 0.0f;
		for (int i=0; i<aqvns.length; i++) {
			tot+=aqvns[i];
		}
		// An empty array returns 0 instead of the NaN that 0/0 would give.
		if (aqvns.length == 0) return 0.0f;
		return tot/aqvns.length;
	}

	private String floatToString(float fl) {
		return String.format("%.2f", fl);
	}
			
	private String intToString(int i) {
		return String.format("%d",i);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		if (id == R.id.action_apply_suggestions) {
			ArrayList<Integer> preselected = new ArrayList<Integer>();
			// selectedItems is null when the intent carried no such extra.
			if (selectedItems != null) {
				preselected.addAll(selectedItems);
			}
			// Suggested ids are appended after the current ones without removing duplicates.
			preselected.addAll(suggestionIds);

			Intent intent = new Intent(this, FoodListActivity.class);
			intent.putIntegerArrayListExtra(FoodListActivity.EXTRA_FOODLIST_PRESELECT, preselected);
			startActivity(intent);
			// finish drops this screen, so going back from the food list does not return to the
			// old score.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	private int normToProc(float result) {
		float absresult = Math.abs(result);
		// Only the distance from zero counts: -0.23 and 0.23 both give 77, while 1.5 gives -50,
		// which is clamped to 0.
		int proc = Math.round((1f-absresult)*100f);
		if (proc<0) proc=0;
		if (proc>100) proc=100;
		return proc;
	}

	// Returns result message corresponding to index AQVN value 0..100
	private String getClassMessage(int proc) {
		// Bands: 80 and up is excellent, 60-79 good, 40-59 fair and below 40 poor. setImageClass
		// uses the same cut-offs.
		if (proc >= 80)
			return getString(R.string.class_excellent);
		else if (proc >= 60)
			return getString(R.string.class_good);
		else if (proc >= 40)
			return getString(R.string.class_fair);
		else
			return getString(R.string.class_poor);
	}
	// Sets appropriate image resource in the image view
	private void setImageClass(ImageView imageView, int proc) {
		if (proc >= 80)
			imageView.setImageResource(R.drawable.bv_excelllent);
		else if (proc >= 60)
			imageView.setImageResource(R.drawable.bv_good);
		else if (proc >= 40)
			imageView.setImageResource(R.drawable.bv_fair);
		else
			imageView.setImageResource(R.drawable.bv_poor);
	}
		
}
