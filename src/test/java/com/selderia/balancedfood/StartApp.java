package com.selderia.balancedfood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): Robolectric, the app's host here,
 * starts the manifest's launcher activity as a launcher would, and this prints the screen's title
 * and its main-menu rows. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(activity.getTitle());
		ListView list = activity.findViewById(R.id.list_view);
		ListAdapter rows = list.getAdapter();
		for (int iIndex = list.getHeaderViewsCount(); iIndex < rows.getCount() - list.getFooterViewsCount(); iIndex++) {
			System.out.println("  " + rows.getItem(iIndex));
		}
	}
}
