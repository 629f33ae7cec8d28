/*
 * Moves the layers of an ImageView's LayerDrawable to give a parallax effect, driven either by the
 * image's position inside a list or by device tilt. Each slide method copies a layer's current
 * bounds, keeps its size, rewrites only the offset from a per-layer coefficient, and then
 * invalidates the layer and the container so the view redraws. getListHY supplies the list height
 * and on-screen Y that slideList takes as listH and listY. Layers are indexed from 0 up to the
 * coefficient table's length.
 */
package com.selderia.balancedfood;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

public class LayerSlider {

	//relation of layer bounds sliding to the bias between the image and its container
	private static final double[] K = {-0.28, -0.2, -0.15};

	/**
	 * Returns the real display height in pixels through getRealSize; where that method is missing,
	 * the NoSuchMethodError falls back to the older getHeight.
	 */
	public static int getScreenHeight(final Activity act)
	{
		final WindowManager mWndMgr = act.getWindowManager ();
		final Display display = mWndMgr.getDefaultDisplay ();
		final Point size = new Point ();
		try
		{
			display.getRealSize (size);

			return size.y;
		}
		catch(NoSuchMethodError e)
		{ //doesn't have the method so return the usual
			return display.getHeight ();
		}
	}

	/**
	 * ret must hold at least two elements: it receives the height in ret[0] and the on-screen top
	 * Y in ret[1].
	 */
	public static void getListHY(final ListView mListView, final int[] ret) {
		final int listH = mListView.getHeight();
		ret[0] = listH;
		final int[] poss = new int[2];
		mListView.getLocationOnScreen(poss);
		ret[1] = poss[1];
	}

	public static void slideList(final ListView mListView, final ImageView image, final Context context, final int screenH, int listH, final int listY) {
		final int[] poss = new int[2];
		image.getLocationOnScreen(poss);
		// Subtracting listY puts imageY relative to the list's top, since both positions come from
		// screen coordinates.
		final int imageY = poss[1] - listY;
		final int imageH = image.getHeight();
		final LayerDrawable layerCont = (LayerDrawable)image.getDrawable();
		if(layerCont == null)
			return;

		for(int i=0; i< K.length; i++) {
			final Drawable layer = layerCont.getDrawable(i);
			final Rect rect = new Rect(layer.getBounds());
			final int layerH = rect.height();

			// cy is the image top that would centre the image in the list; listH 1000 and imageH
			// 200 give cy 400.
			int cy = (listH / 2) - (imageH / 2);

			double koef;
			// When cy is 0, koef is zeroed to avoid dividing by zero, which leaves every layer at
			// top 0.
			if(cy != 0)
				koef = (imageH * 1.0) / cy;
			else
				koef = 0;

			// cy goes negative when the image is taller than the list, so koef is made positive to
			// keep the direction set by K alone.
			if(koef < 0)
				koef = koef * -1;

			// Example: imageY 600, cy 400, imageH 200 gives koef 0.5; for layer 0 this is 200 ×
			// 0.5 × -0.28 = -28, shifting that layer up 28 px.
			final int layerY = (int) (((imageY - cy) * koef) * K[i]);

			// Only the vertical offset changes; bottom is rebuilt from the saved height so the
			// layer moves without stretching.
			rect.top = layerY;
			rect.bottom = layerY + layerH;

			layer.setBounds(rect);
			layer.invalidateSelf();
		}

		layerCont.invalidateSelf();
	}

	//relation of layer bounds sliding to the device tilt
	private static final double[] Kmain = {0.0, 0.2, 0.4, 0.6, 0.8};

	/**
	 * Subtracted from the vertical reading as a baseline, so that reading maps to zero vertical
	 * offset.
	 */
	private static final float startAP = 5.0f;

	/**
	 * Scale readings to pixels: koefW = imageW / maxAzimut, so with imageW 980 an azimut of 4.9
	 * moves layer 4 (Kmain 0.8) by 0.8 × 100 × 4.9 = 392 px.
	 */
	private static final float maxAzimut = 9.8f;
	private static final float maxPitch = 10.3f;

	public static void slideMainImage(final ImageView image, final Context context, final float azimut, final float pitch, final int rotation) {
		final int imageH = image.getHeight();
		final int imageW = image.getWidth();

		final double koefW = imageW / maxAzimut;
		// koefH is negative, so a larger vertical reading moves layers up.
		final double koefH = ((imageH * -1) / maxPitch);

		final LayerDrawable layerCont = (LayerDrawable)image.getDrawable();
		if(layerCont == null)
			return;

		for(int i=0; i< Kmain.length; i++) {
			final Drawable layer = layerCont.getDrawable(i);
			final Rect rect = new Rect(layer.getBounds());

			final int layerH = rect.height();
			final int layerW = rect.width();


			int layerY;
			int layerX;

			// The rotation chooses which reading drives each axis and flips signs to follow the
			// displayed orientation; an unknown rotation puts every layer at the origin.
			switch (rotation) {
				case Surface.ROTATION_0:
					layerY = (int) ((Kmain[i] * koefH) * (pitch - startAP));
					layerX = (int) ((Kmain[i] * koefW) * azimut);
					break;
				case Surface.ROTATION_90:
					//pitch by X
					//azimut by Y
					layerY = (int) ((Kmain[i] * koefH) * (azimut - startAP));
					layerX = (int) ((Kmain[i] * koefW) * pitch * -1);
					break;
				case Surface.ROTATION_180:
					layerY = (int) (((-1 * pitch - startAP)) * (Kmain[i] * koefH));
					layerX = (int) ((Kmain[i] * koefW) * (azimut * -1));
					break;
				case Surface.ROTATION_270:
					layerY = (int) (((-1 * azimut - startAP)) * (Kmain[i] * koefH));
					layerX = (int) ((Kmain[i] * koefW) * (pitch));
					break;
				default:
					layerY = 0;
					layerX = 0;
			}

			// Edges are rebuilt from the saved size so layers shift without resizing; layer 0,
			// with Kmain 0, stays at (0,0).
			rect.top = layerY;
			rect.bottom = layerY + layerH;
			rect.left = layerX;
			rect.right = layerX + layerW;

			layer.setBounds(rect);
			layer.invalidateSelf();
		}

		layerCont.invalidateSelf();

	}

}
