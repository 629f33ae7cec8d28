/*
 * Exercises MainActivity under Robolectric: its title, its five-layer header image and its
 * five-row menu list. It checks that the menu rows open their screens and that the two info
 * screens built on BackgroundActivity show their titles and texts. It also checks that
 * accelerometer readings move the header layers. The tilt test adds a shadow accelerometer before
 * setting up the activity, so a sensor is present when the activity asks for one.
 */
package com.selderia.balancedfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsTitleHeaderAndMenu() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("Balanced Food", activity.getTitle().toString());
		ImageView header = activity.findViewById(R.id.imageView);
		assertEquals(5, ((LayerDrawable) header.getDrawable()).getNumberOfLayers());
		ListView list = activity.findViewById(R.id.list_view);
		// Five rows, of which rows 1 to 4 open screens and row 0 opens nothing, as checked below.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Food list", list.getAdapter().getItem(1));
		assertEquals("How to use", list.getAdapter().getItem(4));
	}

	@Test
	public void menuRowsOpenTheirScreens() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = activity.findViewById(R.id.list_view);
		Class<?>[] screens = {FoodListActivity.class, FoodTypePreferencesActivity.class, BackgroundActivity.class, HowtouseActivity.class};
		// Row n opens screens[n-1]; getNextStartedActivity takes each intent off the queue, so
		// each pass reads only its own.
		for (int iRow = 1; iRow <= screens.length; iRow++) {
			shadowOf(list).performItemClick(iRow);
			assertEquals(screens[iRow - 1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		shadowOf(list).performItemClick(0);
		// Clicking row 0 starts no activity.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void infoScreensShowTitlesAndTextsAndCloseOnUp() {
		assertInfoScreen(BackgroundActivity.class, "Theoretical Background", R.string.backgr_text_1);
		assertInfoScreen(HowtouseActivity.class, "How to Use", R.string.howtouse_text_1);
	}

	private static void assertInfoScreen(Class<? extends AppCompatActivity> screen, String title, int iTextId) {
		// An empty Intent is enough, because neither info screen reads its intent.
		AppCompatActivity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
		assertEquals(title, activity.getTitle().toString());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The text is the second child of the content's first child's first child, so this
		// assertion depends on how the layout files nest their views.
		ViewGroup texts = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(activity.getString(iTextId), ((TextView) texts.getChildAt(1)).getText().toString());
		// Up finishes the screen through BackgroundActivity.onOptionsItemSelected, which
		// HowtouseActivity inherits.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tiltMovesHeaderLayersByTheAverageOfTenReadings() {
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ImageView header = activity.findViewById(R.id.imageView);
		LayerDrawable layers = (LayerDrawable) header.getDrawable();

		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {40f, 90f, 0f}).build());
		// Ten equal readings follow the first one.
		for (int iReading = 0; iReading < 10; iReading++) {
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {4f, 9f, 0f}).build());
		}
		// The first reading has dropped out: the average is 4 and 9, and layer 4 moves by 0.8 of it.
		Rect moved = layers.getDrawable(4).getBounds();
		// Layer 4's left offset is 0.8 x (width / 9.8) x the x reading; for a 980-pixel header
		// that is 0.8 x 100 x 4 = 320.
		assertEquals((int) (0.8 * (header.getWidth() / 9.8f) * 4f), moved.left);
		// The top offset uses the y reading minus 5 and a negative scale, so a y reading above 5
		// moves the layer up; for a 1030-pixel header that is 0.8 x -100 x 4 = -320.
		assertEquals((int) (0.8 * (-header.getHeight() / 10.3f) * (9f - 5f)), moved.top);
		// Layer 0 does not move, and layer 2 moves less than layer 4.
		assertEquals(0, layers.getDrawable(0).getBounds().left);
		assertTrue(layers.getDrawable(2).getBounds().left < moved.left);
	}
}
