package com.bravizo.kalenderschweiz2018;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photos come from the stand-in of the photo hosts in stubs/, started by surefire. */
@RunWith(RobolectricTestRunner.class)
public class FotosTest {

    @After
    public void cerrarGlide() {
        // Glide keeps one instance per process; tearing it down gives the next test a fresh one.
        Glide.tearDown();
    }

    /** Loops the main looper until Glide has put a bitmap into imagen_sitio, for 20 s at most. */
    private static Bitmap fotoCargada(MainActivity actividad) throws InterruptedException {
        ImageView imagen = Navegar.pantalla(actividad).findViewById(R.id.imagen_sitio);
        for (int i = 0; i < 200; i++) {
            Drawable foto = imagen.getDrawable();
            if (foto instanceof BitmapDrawable) {
                return ((BitmapDrawable) foto).getBitmap();
            }
            Thread.sleep(100);
            // Glide sets the drawable through the main looper, which Robolectric runs only when
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no photo in imagen_sitio");
    }

    @Test
    public void touristSiteShowsItsPhoto() throws InterruptedException {
        // Row 0 is the first tourist site.
        assertTrue(fotoCargada(Navegar.abrir(Navegar.TURISTICOS, 0)).getWidth() > 0);
    }

    @Test
    public void cityShowsItsPhoto() throws InterruptedException {
        // Row 14 is the fifteenth and last city.
        assertTrue(fotoCargada(Navegar.abrir(Navegar.CIUDADES, 14)).getWidth() > 0);
    }
}
