/*
 * Checks LayerSlider's measurement helpers and slideList, which moves the header image's layers as
 * the list slides, each by its own factor. It also checks FoodListAdapter's row binding for foods
 * sorted with the name-setting flag false.
 */
package com.selderia.balancedfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayerSliderAndFoodListAdapterTest {
	@Test
	public void listSlidingMovesTheFirstThreeLayers() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = activity.findViewById(R.id.list_view);
		ImageView image = activity.findViewById(R.id.imageView);
		int[] listHY = new int[2];
		// getListHY fills a two-slot array with the list's height and its on-screen top; both are
		// compared with the view's own values below.
		LayerSlider.getListHY(list, listHY);
		int[] location = new int[2];
		list.getLocationOnScreen(location);
		assertEquals(list.getHeight(), listHY[0]);
		assertEquals(location[1], listHY[1]);
		assertTrue(LayerSlider.getScreenHeight(activity) >= listHY[0]);

		// In a list five images high the image is centred two image heights down; three image
		// heights down, the layers move by half an image height times their factor.
		int iImageH = image.getHeight();
		image.getLocationOnScreen(location);
		LayerSlider.slideList(list, image, activity, LayerSlider.getScreenHeight(activity), 5 * iImageH, location[1] - 3 * iImageH);
		LayerDrawable layers = (LayerDrawable) image.getDrawable();
		// Layers 0 and 2 move up by different factors, and layer 3 stays put. For a 100-pixel
		// image the tops are -14 and -7, since (int) truncates -7.5 toward zero.
		assertEquals((int) (iImageH * 0.5 * -0.28), layers.getDrawable(0).getBounds().top);
		assertEquals((int) (iImageH * 0.5 * -0.15), layers.getDrawable(2).getBounds().top);
		assertEquals(0, layers.getDrawable(3).getBounds().top);
	}

	@Test
	public void foodListAdapterShowsFoodsByPosition() {
		Context context = RuntimeEnvironment.getApplication();
		FoodDAO dao = new FoodDAO(context);
		// With the flag false the foods are sorted by name1, and the title shows name1 with its
		// kind label.
		FoodListAdapter adapter = new FoodListAdapter(context, R.layout.food_list_item, dao.getAllFoods(false), dao, false);
		View row = adapter.getView(0, null, new ListView(context));
		assertEquals("Bademi (Nuts/Seeds)", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("Almonds", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
		// getFoodID maps a row position back to the food's id, so the first row is food 20.
		assertEquals(20, adapter.getFoodID(0));
	}
}
