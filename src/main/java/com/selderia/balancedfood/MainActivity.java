/*
 * Shows the main menu as a list with a header row whose entries open four other screens, and
 * drives a tilt parallax on the image with id imageView. Each accelerometer event pushes its X and
 * Y readings into two ring buffers, averages each buffer, and passes the averages with the display
 * rotation to LayerSlider.slideMainImage. The rotation is read once, in onCreate. The listener is
 * registered in onResume and removed in onPause and onDestroy, so updates arrive only while the
 * screen is in front.
 */
package com.selderia.balancedfood;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements SensorEventListener {
    public static final String MY_PREFS_NAME = "com.selderia.balancedfood.FoodList.PrefsFile";
    public static final String SORT_NAME_ID = "sortName";
    private SensorManager mSensorManager;
    private Sensor accelerometer;
    /**
     * Captured once at creation and reused for every sensor event.
     */
    private int mRotation ;

    /**
     * Number of samples averaged; a larger value smooths the motion more but reacts more slowly.
     */
    public static final int ORIENT_BUFFER_LEN = 10;
    /**
     * Parallel ring buffers for the X and Y readings, both written at slot apLen.
     */
    private float[] azimuts;
    private float[] pitchs;
    /**
     * Next slot to write; it wraps to 0 at ORIENT_BUFFER_LEN.
     */
    private int apLen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        LegacyLayoutFix.keepContentBelowActionBar(this);
        setTitle(R.string.activity_app_title);

        final ListView listview = findViewById(R.id.list_view);

        // Create a header
        final View header = getLayoutInflater().inflate(R.layout.activity_main_header, null);
        listview.addHeaderView(header);

        final String[] items = getResources().getStringArray(R.array.main_menu_array);
        final ArrayAdapter<String> itemsAdapter =
                new ArrayAdapter<String>(this, R.layout.menu_list_item, R.id.title, items);
        listview.setAdapter(itemsAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The header takes position 0, so pos re-bases clicks onto indexes of
                // main_menu_array.
                if(position == 0) //header
                    return;

                int pos = position - 1;

                Intent intent;

                // Cases follow the array order; any other position does nothing.
                switch(pos){
                    case 0: //Показать таблицу
                        intent = new Intent(MainActivity.this, FoodListActivity.class);
                        startActivity(intent);
                        break;
                    case 1: //Сортировка
                        intent = new Intent(MainActivity.this, FoodTypePreferencesActivity.class);
                        startActivity(intent);
                        break;
                    case 2: //Теоретические основы
                        intent = new Intent(MainActivity.this, BackgroundActivity.class);
                        startActivity(intent);
                        break;
                    case 3: //Как пользоваться
                        intent = new Intent(MainActivity.this, HowtouseActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        // The buffers are built here, before onResume registers the listener, so onSensorChanged
        // always finds them allocated.
        initOrientBuffer();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
         final Display display = windowManager.getDefaultDisplay();
        mRotation = display.getRotation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here pairs with the unregister in onPause, so no events are delivered while
        // the screen is hidden.
        mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        mSensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A second release point, for the case where the activity is destroyed.
        mSensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void initOrientBuffer() {
        azimuts = new float[ORIENT_BUFFER_LEN];
        pitchs = new float[ORIENT_BUFFER_LEN];

        for(int i = 0; i < ORIENT_BUFFER_LEN; i++) {
            azimuts[i] = 0;
            pitchs[i] = 0;
        }
        // Restarts writing at slot 0.
        apLen = 0;
    }

    private void addAzimutPitch(float azimut, float pitch) {
        azimuts[apLen] = azimut;
        pitchs[apLen] = pitch;

        // After slot 9 is written, apLen reaches 10 and resets to 0, so the eleventh sample
        // overwrites the oldest.
        apLen++;
        if(apLen >= ORIENT_BUFFER_LEN)
            apLen = 0;
    }

    private float getAverageAzimut() {
        float ret = 0;
        for(int i = 0; i < ORIENT_BUFFER_LEN; i++) {
            ret += azimuts[i];
        }
        // Always divides by the full length, so until ten samples arrive the zero slots pull the
        // average toward 0; two readings of 5.0 average to 1.0.
        return ret / ORIENT_BUFFER_LEN;
    }

    private float getAveragePitch() {
        float ret = 0;
        for(int i = 0; i < ORIENT_BUFFER_LEN; i++) {
            ret += pitchs[i];
        }
        return ret / ORIENT_BUFFER_LEN;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;

        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
               // The X acceleration feeds the buffers as azimut and the Y acceleration as pitch;
               // values[2] is not used.
               addAzimutPitch(sensorEvent.values[0], sensorEvent.values[1]);

            // The view is looked up on every event; slideMainImage casts its drawable to
            // LayerDrawable and does nothing if it is null.
            final ImageView image = findViewById(R.id.imageView);
              LayerSlider.slideMainImage(image, this, getAverageAzimut(), getAveragePitch(), mRotation);

        }
    }

}
